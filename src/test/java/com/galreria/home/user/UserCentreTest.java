/*
 * Covers the 我的 tab: the logged-out and logged-in profile, changing the avatar, the about screen's
 * update check, clearing the cache, logging out and an expired session. Each test reaches the tab
 * through openMyTab, and most wait for the profile first, since its logout button appears only
 * when a logged-in profile has loaded. Dialogs are found and tapped through the fragment's child
 * fragment manager or the activity's support fragment manager. The backend is configured within
 * tests, through setAppVersion for a newer release and reset to forget tokens.
 */
package com.galreria.home.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fentebex.core.eventbus.RefreshPersonalBusBean;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.galreria.home.R;
import com.galreria.home.about.AboutActivity;
import com.galreria.login.LoginActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 我的: profile (job 9), avatar (10), about and update check (15), clear cache (16), log out (17), 401 (18). */
public class UserCentreTest extends UserCentreTestCase {

    /**
     * tv_logout becomes visible only once a logged-in profile has loaded, so its visibility marks
     * the load as complete.
     */
    private static void waitForProfile(View root) {
        waitUntil("the profile", () -> root.findViewById(R.id.tv_logout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void profileShowsPleaseLogInThenTheLoggedInUser() {
        // Nobody is logged in here, so the name reads 请登录 and the logout button and auth area are
        // hidden.
        View root = openMyTab().getView();
        assertEquals("请登录", text(root, R.id.userName));
        assertEquals(View.GONE, root.findViewById(R.id.tv_logout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.top_auth_layout).getVisibility());
        // logged out, each personal entry opens the login screen
        for (int entry : new int[] {R.id.headerImg, R.id.userName, R.id.collect_c, R.id.like_c, R.id.publish_c, R.id.auth_layout}) {
            root.findViewById(entry).performClick();
            // nextStartedIntent takes one started intent per tap, so each entry must start the
            // login screen on its own.
            assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        }

        logIn("13800000002"); // the login screen posts RefreshPersonalBusBean
        waitForProfile(root);
        // The account's phone number is shown as the user name and its nickname under the auth
        // badge.
        assertEquals("13800000002", text(root, R.id.userName));
        assertEquals(View.VISIBLE, root.findViewById(R.id.top_auth_layout).getVisibility());
        assertEquals("李秀英", text(root, R.id.head_auth_name));
        assertTrue(String.valueOf(shownImage(root.findViewById(R.id.headerImg))).endsWith("/files/seed/avatar-2.png"));
        // userid is kept as a long in the share_data preferences, 2 for this account.
        assertEquals(2L, RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).getLong("userid", 0));
        assertEquals("13800000002", SharePreferenceUtil.getString("username"));
        assertEquals("李秀英", SharePreferenceUtil.getString("nickname"));
    }

    @Test
    public void changeAvatarUploadsTheCompressedPicture() throws Exception {
        logIn("13900000010");
        View root = openMyTab().getView();
        waitForProfile(root);
        // Account 13900000010 has no auth, so the auth area stays hidden even when logged in.
        assertEquals(View.GONE, root.findViewById(R.id.top_auth_layout).getVisibility());
        // photo makes a 1600 by 1200 PNG in the external DCIM folder for the picker to return.
        pickInGallery(root.findViewById(R.id.headerImg), photo("me"));
        // Right after picking, the view shows the local compressed file from luban_disk_cache,
        // before any reload.
        waitUntil("the compressed picture shown", () -> String.valueOf(shownImage(root.findViewById(R.id.headerImg))).contains("luban_disk_cache"));
        assertTrue(new File(String.valueOf(shownImage(root.findViewById(R.id.headerImg)))).isFile());

        // Posting RefreshPersonalBusBean reloads the profile, which now shows the avatar URL the
        // backend stored.
        EventBus.getDefault().post(new RefreshPersonalBusBean());
        waitUntil("the stored avatar shown", () -> String.valueOf(shownImage(root.findViewById(R.id.headerImg))).contains("/files/u"));
        // what the stand-in stored from part "file" is the compressed JPEG: long side 1280
        BufferedImage stored = ImageIO.read(new URL(String.valueOf(shownImage(root.findViewById(R.id.headerImg)))));
        // 1600 by 1200 scaled by 1280/1600 = 0.8 gives 1280 by 960, keeping the 4:3 ratio.
        assertEquals(1280, stored.getWidth());
        assertEquals(960, stored.getHeight());
    }

    @Test
    public void aboutChecksForUpdates() {
        View root = openMyTab().getView();
        root.findViewById(R.id.about_layout).performClick();
        AboutActivity about = openStarted(AboutActivity.class);
        // The about screen shows the installed version name after 版本：.
        assertEquals("版本：1.0.1", text(about.findViewById(android.R.id.content), R.id.tv_versionName));
        about.findViewById(R.id.ly_version_update).performClick();
        // The backend's default version is not newer, so the check only toasts and hides the
        // update label.
        waitForToast("当前已经是最新版了");
        assertEquals(View.GONE, about.findViewById(R.id.tv_setting_update).getVisibility());

        JsonObject newer = new JsonObject();
        // versionCode 3 is newer than the installed build, which makes the next check offer 1.0.2.
        newer.addProperty("versionCode", 3);
        newer.addProperty("versionName", "1.0.2");
        newer.addProperty("state", 1);
        newer.addProperty("updateType", 1);
        newer.addProperty("updateDesc", "修复问题");
        newer.addProperty("downUrl", "http://127.0.0.1/files/app-1.0.2.apk");
        backend.setAppVersion(newer);
        about.findViewById(R.id.ly_version_update).performClick();
        waitUntil("the update dialog", () -> dialogIn(about.getSupportFragmentManager()) != null);
        View dialog = dialogIn(about.getSupportFragmentManager()).getDialog().getWindow().getDecorView();
        assertEquals("1.0.2", text(dialog, R.id.tv_info));
        assertEquals("修复问题", text(dialog, R.id.tv_content));
        // With updateType 1 the dialog shows no cancel button, so the update cannot be dismissed.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals("新版本：1.0.2", text(about.findViewById(android.R.id.content), R.id.tv_setting_update));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        // A file planted in luban_disk_cache under the external files dir, where the avatar
        // compression writes, must be gone after clearing.
        File compressed = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "luban_disk_cache/old.jpg");
        compressed.getParentFile().mkdirs();
        assertTrue(compressed.createNewFile());
        UserFragment my = openMyTab();
        my.getView().findViewById(R.id.clear_layout).performClick();
        tapInDialog(my.getChildFragmentManager(), R.id.tv_confirm);
        waitForToast("清理完成");
        assertTrue(!compressed.exists());
    }

    @Test
    public void logOutConfirmsAndOpensTheLoginScreen() {
        logIn("13800000001");
        UserFragment my = openMyTab();
        View root = my.getView();
        waitForProfile(root);
        root.findViewById(R.id.tv_logout).performClick();
        // Cancel closes the dialog and leaves the user logged in with the same name.
        tapInDialog(my.getChildFragmentManager(), R.id.tv_cancel);
        assertEquals("13800000001", text(root, R.id.userName));

        root.findViewById(R.id.tv_logout).performClick();
        tapInDialog(my.getChildFragmentManager(), R.id.tv_confirm);
        assertEquals("请登录", text(root, R.id.userName));
        openStarted(LoginActivity.class);
        // After confirming, token and username are both cleared to empty strings.
        assertEquals("", SharePreferenceUtil.getString("token"));
        assertEquals("", SharePreferenceUtil.getString("username"));
    }

    @Test
    public void anExpiredSessionOpensTheLoginScreen() {
        logIn("13800000001");
        backend.reset(); // the stand-in no longer knows the token: its answer is 401
        View root = openMyTab().getView();
        // Opening the tab requests the profile; the 401 answer brings this toast, the login screen
        // and a cleared token.
        waitForToast("登录状态已过期，请重新登录");
        openStarted(LoginActivity.class);
        assertEquals("请登录", text(root, R.id.userName));
        assertEquals("", SharePreferenceUtil.getString("token"));
    }
}
