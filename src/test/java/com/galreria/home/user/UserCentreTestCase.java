package com.galreria.home.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galreria.digital.AppTestCase;
import com.galreria.home.R;
import com.galreria.home.home.HomeActivity;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Helpers for the 我的 screens: the 我的 tab, tip dialogs, and the user's part of PictureSelector. */
public abstract class UserCentreTestCase extends AppTestCase {

    /** Opens the app from its launcher and taps the 我的 tab. */
    protected static UserFragment openMyTab() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = launch(HomeActivity.class, launch);
        home.findViewById(R.id.bnv_user).performClick();
        settle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return (UserFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** A row of a list, after laying the list out as the screen would. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        layOut(list.getRootView());
        // a tall list, so that every row is laid out
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static int rows(androidx.recyclerview.widget.RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog shown in this fragment manager. */
    protected static void tapInDialog(FragmentManager manager, int id) {
        waitUntil("a dialog", () -> dialogIn(manager) != null);
        dialogIn(manager).getDialog().findViewById(id).performClick();
        settle();
    }

    protected static DialogFragment dialogIn(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The picture an ImageView was last asked to show (Glide's request model). */
    protected static Object shownImage(ImageView view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertNotNull("no image requested", request);
        return ReflectionHelpers.getField(request, "model");
    }

    /** A real photo file, as a gallery would hold it. */
    protected static File photo(String name) {
        try {
            BufferedImage image = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 1600; x++) {
                image.setRGB(x, x * 3 / 4, 0xff3366);
            }
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), name + ".png");
            ImageIO.write(image, "png", file);
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The user's part of the picker the app opened: PictureSelector's screen comes up, the photo is
     * ticked in its grid and 完成 is tapped; the library then compresses it and hands the result back.
     */
    protected static void pickInGallery(View opener, File photo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        // the picker ignores a tap within 600 ms of the last one on SystemClock, whose fake time
        // starts again in each test: forget a tap made in an earlier test
        ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", -1_000_000L);
        opener.performClick();
        PictureSelectorSupporterActivity picker = openStarted(PictureSelectorSupporterActivity.class);
        PictureCommonFragment grid = (PictureCommonFragment) picker.getSupportFragmentManager().getFragments().get(0);
        grid.confirmSelect(LocalMedia.generateLocalMedia(picker, photo.getAbsolutePath()), false);
        settle();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        waitUntil("the picker to close", picker::isFinishing);
    }
}
