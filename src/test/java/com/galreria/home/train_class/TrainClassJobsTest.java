/*
 * Exercises the training hub opened from the home tab: its classes and trainings tabs, paging,
 * search, the video and picture class details, and signing up for a training. openHub sets the
 * shared hub field, which tab and search then use. tab switches tabs and polls the fragment
 * manager until the tab's list shows enough rows. The sign-up test keeps a list loaded while
 * logged out, logs in, and checks the sign-up count against the backend's own listing, fetched
 * with the stored token.
 */
package com.galreria.home.train_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.galreria.home.R;
import com.galreria.home.location_map.PointMapActivity;
import com.galreria.login.LoginActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Jobs 35–37: the training hub from the home tab's training button, class details, sign-up. */
public class TrainClassJobsTest extends ScreenTestCase {

    /**
     * Set by openHub and used by tab and search, so each test must call openHub first; a second
     * openHub replaces it with the new screen.
     */
    private TrainClassMainActivity hub;

    private TrainClassMainActivity openHub() {
        home().findViewById(R.id.iv_px).performClick();
        hub = openStarted(TrainClassMainActivity.class);
        return hub;
    }

    /** The list of the hub's tab (0 classes, 1 trainings), once it shows at least `rows` rows. */
    private RecyclerView tab(int position, int rows) {
        // Clicking the tab's own view switches the tab the same way a user tap would.
        hub.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tab).getTabAt(position).view.performClick();
        laidOut(hub.getWindow().getDecorView(), 1080, 1920);
        Class<?> type = position == 0 ? ClassFragment.class : TrainFragment.class;
        RecyclerView[] list = new RecyclerView[1];
        // The decor view is laid out again on each poll because the fragment's view and list may
        // appear only after a later layout pass.
        waitUntil("tab " + position, () -> {
            laidOut(hub.getWindow().getDecorView(), 1080, 1920);
            for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    // A one-element array holds the result because the lambda can only capture
                    // effectively final locals; if several fragments match, the last one wins.
                    list[0] = f.getView().findViewById(R.id.recyclerview);
                }
            }
            return list[0] != null && count(list[0]) >= rows;
        });
        return list[0];
    }

    private void search(String text) {
        type(hub.findViewById(R.id.et_search), text);
        hub.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void hubListsClassesAndTrainingsPagesAndSearches() {
        openHub();
        RecyclerView classes = tab(0, 5);
        // Row texts are in view order: title, learner count, date.
        assertEquals(Arrays.asList("荔枝病虫害防治", "128人学习", "2024-05-20"), rows(classes).get(0));
        // Row 0 is a video class and shows the play icon; row 1 is not and hides it.
        assertEquals(View.VISIBLE, row(classes, 0).findViewById(R.id.iv_video).getVisibility());
        assertEquals(View.GONE, row(classes, 1).findViewById(R.id.iv_video).getVisibility());

        RecyclerView trainings = tab(1, 10);
        // A training row reads title, organiser, start time, sign-up count and the 报名 button
        // label.
        assertEquals(Arrays.asList("电工技能培训班", "县职业技术学校", "2024-07-15 09:00", "12人报名", "报名"), rows(trainings).get(0));
        // scrolling to the end loads page 2
        laidOut(trainings, 1080, 400).scrollBy(0, 100000);
        // Page 2 adds a single row, so the count goes from 10 to 11.
        waitUntil("page 2", () -> count(trainings) == 11);
        assertEquals("沙田柚种植技术", firsts(trainings).get(10));

        // the search goes to the tab shown, spaces removed
        search(" 沙田 柚 ");
        // " 沙田 柚 " becomes 沙田柚 once the spaces are removed, and only one training matches it.
        waitUntil("the found training", () -> count(trainings) == 1);
        assertEquals("沙田柚种植技术", firsts(trainings).get(0));
        // Switching back to the classes tab makes the next search apply to classes.
        RecyclerView found = tab(0, 1);
        search("电商");
        waitUntil("the found class", () -> count(found) == 1);
        assertEquals("农村电商入门", firsts(found).get(0));
        search("没有这门课");
        // The no-data view sits two parents above the list, so it is looked up from there and not
        // inside the list.
        View noData = ((View) found.getParent().getParent()).findViewById(R.id.no_data_include);
        waitUntil("the no-data view", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, found.getVisibility());
    }

    @Test
    public void videoClassPlaysItsVideoInThePlayer() {
        openHub();
        row(tab(0, 5), 0).performClick();
        ClassVideoDetailsActivity video = openStarted(ClassVideoDetailsActivity.class);
        JZVideoPlayer player = video.findViewById(R.id.jcvideoView);
        // The expected URL is base() plus the seed video of class 1001.
        String url = base() + "/files/seed/class-1001.mp4";
        // The player reports what it is playing through JZMediaManager's static
        // CURRENT_PLAYING_URL, so the wait polls that field.
        waitUntil("the player started", () -> url.equals(JZMediaManager.CURRENT_PLAYING_URL));
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        // The title reaches the player as its first extra object.
        assertEquals("荔枝病虫害防治", player.objects[0]);
    }

    @Test
    public void pictureClassesShowHtmlOrLinkAndAVideoClassWithoutVideoIsAnError() {
        openHub();
        RecyclerView classes = tab(0, 5);
        // Row 1 carries its content as HTML, row 2 as a link and row 4 is a video class with no
        // video.
        row(classes, 1).performClick();
        ClassPicDetailsActivity html = openStarted(ClassPicDetailsActivity.class);
        WebView web = shown(html.findViewById(R.id.detail_web));
        // HTML content arrives through loadDataWithBaseURL, whereas the linked class further on
        // arrives through loadUrl.
        waitUntil("the HTML", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>开店、上架、发货三步走。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(visibleTexts(html.getWindow().getDecorView()).contains("农村电商入门"));

        row(classes, 2).performClick();
        WebView linked = shown(openStarted(ClassPicDetailsActivity.class).findViewById(R.id.detail_web));
        waitUntil("the link", () -> (base() + "/h5/class-1003.html").equals(shadowOf(linked).getLastLoadedUrl()));

        row(classes, 4).performClick();
        ClassVideoDetailsActivity noVideo = openStarted(ClassVideoDetailsActivity.class);
        waitForToast("信息错误");
        // After the 信息错误 toast the screen finishes itself and keeps its player hidden.
        assertTrue(noVideo.isFinishing());
        assertEquals(View.GONE, noVideo.findViewById(R.id.jcvideoView).getVisibility());
    }

    /** 中式烹调师培训 as the stand-in lists it to the logged-in user. */
    private JsonObject listed() throws Exception {
        // Element 1 of data is the second training, the same one as row 1 in the trainings tab;
        // the request carries the logged-in user's stored token.
        return call("GET", "getOfflineTrainingPageList?pageNum=1&pageSize=10", SharePreferenceUtil.getString("token"), null).getAsJsonArray("data").get(1).getAsJsonObject();
    }

    @Test
    public void signingUpNeedsLoginCountsOnceAndARowOpensTheMap() throws Exception {
        openHub();
        // Kept from the logged-out hub so that its stale 报名 button can be tapped again after
        // logging in.
        RecyclerView loadedLoggedOut = tab(1, 10);
        row(loadedLoggedOut, 1).findViewById(R.id.tv_join).performClick();
        // Logged out, 报名 starts LoginActivity and no sign-up request is made.
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());

        logIn("13800000002");
        openHub();
        RecyclerView trainings = tab(1, 10);
        row(trainings, 1).findViewById(R.id.tv_join).performClick();
        waitForToast("报名成功");
        List<String> signedUp = rows(trainings).get(1);
        // One sign-up raises the count to 6 and relabels the button 已报名.
        assertTrue(signedUp.toString(), signedUp.containsAll(Arrays.asList("6人报名", "已报名")));
        assertFalse(row(trainings, 1).findViewById(R.id.tv_join).isEnabled());
        assertTrue(listed().get("isSignUp").getAsBoolean());

        // the hub loaded before the login still offers it: the stand-in refuses a second sign-up
        row(loadedLoggedOut, 1).findViewById(R.id.tv_join).performClick();
        waitForToast("您已报名该培训，请勿重复报名");
        // The count is still 6 after the refused second attempt, so a user counts once; singUpNum
        // is the backend's field name as spelled.
        assertEquals(6, listed().get("singUpNum").getAsInt());

        // Tapping the row body, not its button, opens the map with the training's address and
        // coordinates.
        row(trainings, 1).performClick();
        Intent map = nextStartedIntent();
        assertEquals(PointMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("城东街道培训中心", map.getStringExtra("address"));
        // The coordinates are compared within 1e-9; the default 0 would fail if an extra were
        // missing.
        assertEquals(23.5002, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(111.3141, map.getDoubleExtra("lng", 0), 1e-9);
    }
}
