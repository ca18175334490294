/*
 * Starts the app's home screen against the test backend and checks four things: the update check,
 * tab switching with the Back exit, the home tab's content and the banner targets. The update
 * tests set the version the backend reports through newerVersion, then look for the dialog
 * fragment tagged CommonDialog. The content tests compare what the screens show with the backend's
 * own answers, fetched through call. frame and row idle the main looper so rows are laid out
 * before they are read, and tapBanner finds the page the ViewPager shows by its position.
 */
package com.galreria.home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.dialog.CommonDialog;
import com.galreria.home.R;
import com.galreria.home.beauti_countryside.CountrysideActivity;
import com.galreria.home.beauti_countryside.CountrysideDetailsActivity;
import com.galreria.home.culture.CultureActivity;
import com.galreria.home.food.FoodActivity;
import com.galreria.home.hotel.HotelActivity;
import com.galreria.home.market.MarketActivity;
import com.galreria.home.product.ProductMainActivity;
import com.galreria.home.recruit.RecruitMainActivity;
import com.galreria.home.rs_home.BannerDetailsActivity;
import com.galreria.home.rs_home.BannerVideoDetailsActivity;
import com.galreria.home.scenic_spot.ScenicActivity;
import com.galreria.home.train_class.TrainClassMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.Permission;
import java.time.Duration;

import cn.jzvd.JZMediaManager;

import org.junit.Test;

/** Jobs 1 to 4: the start with its update check, the tabs and Back, the home tab, the banners. */
public class HomeJobsTest extends StartTestCase {

    /**
     * Builds a version record newer than the installed one: versionCode 3 against 2. The tests
     * show that updateType 0 gives an optional update with a cancel button and 1 a forced one.
     */
    private static JsonObject newerVersion(int updateType) {
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", 3);
        v.addProperty("versionName", "1.0.2");
        v.addProperty("state", 1);
        v.addProperty("updateType", updateType);
        v.addProperty("updateDesc", "修复已知问题");
        v.addProperty("downUrl", "http://127.0.0.1/files/app-1.0.2.apk");
        return v;
    }

    private static CommonDialog dialogOf(HomeActivity home) {
        return (CommonDialog) home.getSupportFragmentManager().findFragmentByTag("CommonDialog");
    }

    /**
     * Waits until the fragment exists and has its view, since the tests read widgets from that
     * view; returns the fragment.
     */
    private static CommonDialog waitForUpdateDialog(HomeActivity home) {
        waitUntil("the update dialog", () -> dialogOf(home) != null && dialogOf(home).getView() != null);
        return dialogOf(home);
    }

    /** Lets the window draw a frame (layout of the shown views). */
    private static void frame() {
        // Idling the main looper for 50 ms runs the pending layout and callbacks, which
        // findViewHolderForAdapterPosition and the banner pages' positions depend on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndABadgeOnMine() {
        backend.setAppVersion(newerVersion(0));
        HomeActivity home = launchHome();
        View dialog = waitForUpdateDialog(home).getView();
        assertEquals("1.0.2", text(dialog, R.id.tv_info));
        assertEquals("修复已知问题", text(dialog, R.id.tv_content));
        // An optional update keeps its cancel button, the new version's name is stored under
        // new_version_name, and the 我的 tab shows a badge of 1.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals("1", text(tab(home, 2), R.id.tv_badge));
        assertEquals("1.0.2", SharePreferenceUtil.getString("new_version_name"));

        // Confirm starts a VIEW intent on the download URL; cancel dismisses the dialog, so after
        // settling no fragment holds the tag.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent download = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/files/app-1.0.2.apk", download.getDataString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        settle();
        assertNull(dialogOf(home));
    }

    @Test
    public void noDialogForTheInstalledVersionAndNoWayOutOfAForcedUpdate() {
        HomeActivity current = launchHome(); // the stand-in's version is the installed one (versionCode 2)
        assertNull(dialogOf(current));
        assertNull(tab(current, 2).findViewById(R.id.tv_badge));

        backend.setAppVersion(newerVersion(1));
        // A forced update hides cancel, and a full Back press (down and up) sent to the dialog
        // leaves it showing.
        CommonDialog forced = waitForUpdateDialog(launchHome());
        assertEquals(View.GONE, forced.getView().findViewById(R.id.tv_cancel).getVisibility());
        forced.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        assertTrue(forced.getDialog().isShowing());
    }

    /**
     * For each of the three tab fragments, asserts that it is visible exactly when its tag is the
     * one given, so each call also checks that the other two are hidden or absent.
     */
    private static void assertShownTab(HomeActivity home, String tag) {
        for (String t : new String[] {"HomeFragment", "YueguiHomeFragment", "UserHomeFragment"}) {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(t);
            assertEquals(t, t.equals(tag), f != null && f.isVisible());
        }
    }

    /**
     * Sends a full key press, down then up, through the activity's dispatch, as a hardware Back
     * key would.
     */
    private static void pressBack(HomeActivity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theTabsSwitchAndTwoBackPressesWithinTwoSecondsLeave() {
        HomeActivity home = launchHome();
        assertShownTab(home, "HomeFragment");
        tab(home, 1).performClick();
        settle();
        assertShownTab(home, "YueguiHomeFragment");
        openMine(home);
        assertShownTab(home, "UserHomeFragment");
        assertEquals("请登录", text(home.getWindow().getDecorView(), R.id.userName));
        tab(home, 0).performClick();
        settle();
        assertShownTab(home, "HomeFragment");

        pressBack(home);
        assertEquals("再次返回退出应用", latestToast());
        long first = System.currentTimeMillis(); // the app times the presses by the wall clock
        // Waiting past 2100 ms of real time, a margin over the 2 s window, makes the next press
        // count as a first press again.
        waitUntil("2 s after the first Back", () -> System.currentTimeMillis() - first > 2100);
        pressBack(home); // more than 2 s after the first: only the hint again
        assertFalse(home.isFinishing());
        // the second press within 2 s closes every screen and ends the process (System.exit, trapped here)
        SecurityManager before = System.getSecurityManager();
        // The replacement manager allows every permission check, which also lets the finally block
        // restore the previous manager. It refuses only exit, throwing a SecurityException whose
        // message carries the status, so the test can check that the status was 0.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            pressBack(home);
            fail("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Even with the exit trapped, the home activity has been finished.
        assertTrue(home.isFinishing());
    }

    /**
     * Lets a frame pass so the list has laid out its rows, then returns the item view at the
     * position. If that row is not laid out, the holder is null and this call throws.
     */
    private static View row(RecyclerView list, int position) {
        frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHomeTabShowsBannersAndVillagesAndOpensEachScreen() {
        HomeActivity home = launchHome();
        // The banner widget's first child is the ViewPager holding the pages, and its page count
        // must equal the number of banners the backend lists.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(call("GET", "getIndexBannerListNew", null, null).getAsJsonObject("data").getAsJsonArray("bannerHomeList").size(),
                pager.getAdapter().getCount());
        JsonArray villages = call("GET", "getBeautifulCountrysideHomeList", null, null).getAsJsonObject("data")
                .getAsJsonArray("beautifulCountrysideHomeList");
        RecyclerView strip = home.findViewById(R.id.rv_zmxc);
        assertEquals(villages.size(), strip.getAdapter().getItemCount());
        JsonObject first = villages.get(0).getAsJsonObject();
        assertEquals(first.get("title").getAsString(), text(row(strip, 0), R.id.tv_title));

        RecyclerView menu = home.findViewById(R.id.rv_menu);
        // Menu entries 0 to 4 and the four buttons each open their own screen; screens and names
        // are parallel arrays indexed by menu position.
        Class<?>[] screens = {FoodActivity.class, HotelActivity.class, ProductMainActivity.class, ScenicActivity.class, CultureActivity.class};
        String[] names = {"餐饮美食", "酒店民宿", "名优产品", "景区景点", "民俗文化"};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(names[i], text(row(menu, i), R.id.itemName));
            row(menu, i).performClick();
            assertNextScreen(screens[i]);
        }
        int[] buttons = {R.id.iv_jiaoyi, R.id.iv_zp, R.id.iv_px, R.id.opt_zmxc};
        Class<?>[] targets = {MarketActivity.class, RecruitMainActivity.class, TrainClassMainActivity.class, CountrysideActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertNextScreen(targets[i]);
        }
        // Tapping the first village opens its detail with the village's beautifulCountrysideId as
        // the id extra and its title as the title extra.
        row(strip, 0).performClick();
        Intent detail = nextStartedIntent();
        assertEquals(CountrysideDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.get("beautifulCountrysideId").getAsLong(), detail.getLongExtra("id", 0));
        assertEquals(first.get("title").getAsString(), detail.getStringExtra("title"));
    }

    /** Turns the banner to a page and taps the page shown. */
    private static void tapBanner(ViewPager pager, int position) {
        // Without smooth scrolling the pager jumps straight to the page. After a frame, the page
        // shown is the child whose left edge equals the pager's scroll offset; if no child lines
        // up, the test fails, naming the position.
        pager.setCurrentItem(position, false);
        frame();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        fail("no banner page shown at " + position);
    }

    @Test
    public void bannersOpenTheirArticleOrVideo() {
        HomeActivity home = launchHome();
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        JsonArray banners = call("GET", "getIndexBannerListNew", null, null).getAsJsonObject("data").getAsJsonArray("bannerHomeList");
        int article = -1;
        int video = -1;
        // Keeps the first banner with jumpType "0" as the article and the first with "1" as the
        // video, because once an index is set the ternary keeps it. For example, jump types 1, 0,
        // 1 give video 0 and article 1.
        for (int i = 0; i < banners.size(); i++) {
            String jumpType = banners.get(i).getAsJsonObject().get("jumpType").getAsString();
            article = article < 0 && jumpType.equals("0") ? i : article;
            video = video < 0 && jumpType.equals("1") ? i : video;
        }

        tapBanner(pager, article);
        BannerDetailsActivity page = openStarted(BannerDetailsActivity.class);
        JsonObject detail = call("GET", "getBannerDetail?appBannerId=" + banners.get(article).getAsJsonObject().get("appBannerId"), null, null)
                .getAsJsonObject("data");
        TextView title = page.findViewById(R.id.base_topBar_tv_title);
        waitUntil("the article", () -> detail.get("title").getAsString().equals(title.getText().toString()));
        // The data passed to loadDataWithBaseURL on the article's web view is the banner's linkUrl
        // itself.
        assertEquals(detail.get("linkUrl").getAsString(),
                shadowOf(webViewIn(page.findViewById(R.id.detail_web))).getLastLoadDataWithBaseURL().data);

        tapBanner(pager, video);
        BannerVideoDetailsActivity player = openStarted(BannerVideoDetailsActivity.class);
        JsonObject clip = call("GET", "getBannerDetail?appBannerId=" + banners.get(video).getAsJsonObject().get("appBannerId"), null, null)
                .getAsJsonObject("data");
        TextView videoTitle = player.findViewById(R.id.base_topBar_tv_title);
        waitUntil("the video", () -> clip.get("title").getAsString().equals(videoTitle.getText().toString()));
        assertEquals(View.VISIBLE, player.findViewById(R.id.jcvideoView).getVisibility());
        // The video banner shows the player and hands the clip's videoUrl to the player's manager
        // as the URL currently playing.
        assertEquals(clip.get("videoUrl").getAsString(), JZMediaManager.CURRENT_PLAYING_URL);
    }
}
