package com.galreria.home.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.digital.AppTestCase;
import com.galreria.home.R;
import com.galreria.home.location_map.LocationMapActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the market and map tests share: rows, the device location, the picker's part, the map pick. */
public abstract class MarketTestCase extends AppTestCase {

    /**
     * PictureSelector drops a second open within 600 ms of SystemClock; the test clock starts anew
     * in each test while the library's static stays, so the last open is put well in the past.
     */
    @Before
    public void pickerNotJustOpened() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1_000_000L);
    }

    /** The texts of each row, in adapter order. */
    protected static List<List<String>> rows(RecyclerView list) {
        laidOut(list, 1080, 4000);
        List<List<String>> rows = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            rows.add(visibleTexts(laidOut(list, 1080, 4000).findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    protected static View row(RecyclerView list, int position) {
        return laidOut(list, 1080, 4000).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.MOUNT_UNMOUNT_FILESYSTEMS",
                Manifest.permission.CAMERA);
    }

    /**
     * The user's part of PictureSelector, after the app opened it: new image files (w x h PNGs) are
     * chosen and confirmed; as the picker does, the app's compress engine runs on them and the
     * result list (preselected first) goes to the app's result listener.
     */
    protected static void chooseInPicker(int... sizes) throws Exception {
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        ArrayList<LocalMedia> result = new ArrayList<>(config.getSelectedResult());
        ArrayList<Uri> source = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < sizes.length; i += 2) {
            File file = new File(app.getCacheDir(), "camera_" + System.nanoTime() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(sizes[i], sizes[i + 1], Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff33aa55);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setMimeType("image/png");
            media.setWidth(sizes[i]);
            media.setHeight(sizes[i + 1]);
            result.add(media);
            source.add(Uri.fromFile(file));
        }
        int[] done = {0};
        config.compressFileEngine.onStartCompress(app, source, (key, compressed) -> {
            for (LocalMedia media : result) {
                if (key.equals(media.getPath())) {
                    media.setCompressed(compressed != null);
                    media.setCompressPath(compressed);
                }
            }
            done[0]++;
        });
        waitUntil("the compressed pictures", () -> done[0] == source.size());
        config.onResultCallListener.onResult(result);
    }

    /**
     * Picks a place on LocationMapActivity as the caller opened it: waits for the nearby list, taps
     * the row, confirms, and hands the result back to the caller.
     */
    protected static LocationMapActivity pickOnMap(Activity caller, int rowIndex) {
        Intent opened = nextStartedIntent();
        assertEquals(LocationMapActivity.class.getName(), opened.getComponent().getClassName());
        LocationMapActivity map = launch(LocationMapActivity.class, opened);
        RecyclerView places = map.findViewById(R.id.recyclerview);
        waitUntil("nearby places", () -> places.getAdapter() != null && places.getAdapter().getItemCount() > rowIndex);
        row(places, rowIndex).findViewById(R.id.address_select_item_ll).performClick();
        settle();
        map.findViewById(R.id.confirm_tv).performClick();
        assertTrue(map.isFinishing());
        shadowOf(caller).receiveResult(opened, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        settle();
        return map;
    }

    protected static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
