/*
 * Drives the 粤桂 tab of HomeActivity under Robolectric and checks what it shows and which screens
 * its taps open. openTab clicks the bottom-navigation item and polls until a visible
 * YueguiFragment is laid out with rows in both rv_dynamic and rv_rencai. It stores that view in
 * tab, which list and every later lookup read, so openTab must run first. title reads a row's
 * title text; html waits for the data last handed to a WebView.
 */
package com.galreria.home.yuegui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.R;
import com.galreria.home.home.HomeActivity;
import com.galreria.home.train_class.ScreenTestCase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Jobs 38–41: the 粤桂 bottom tab, all news, a news item, the cooperation achievements page. */
public class YueguiJobsTest extends ScreenTestCase {

    /**
     * Root view of the visible YueguiFragment, set only by openTab; it stays null until then.
     */
    private View tab;

    /** The 粤桂 tab, opened from the bottom navigation, once its cards and sections are shown. */
    private View openTab() {
        HomeActivity home = home();
        home.findViewById(R.id.bnv_yuegui).performClick();
        waitUntil("the 粤桂 tab", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof YueguiFragment && f.isVisible()) {
                    // The view is laid out at 1080×1920 so its rows get bound and measured; if
                    // several visible YueguiFragments matched, the last one in the list would win.
                    tab = laidOut(f.getView(), 1080, 1920);
                }
            }
            // The tab counts as open only when both the news cards and the talent section have
            // rows, because the tests read both at once; while tab is null the short-circuit skips
            // the list lookups.
            return tab != null && count(list(R.id.rv_dynamic)) > 0 && count(list(R.id.rv_rencai)) > 0;
        });
        return tab;
    }

    private RecyclerView list(int id) {
        return tab.findViewById(id);
    }

    private static String title(RecyclerView list, int position) {
        return ((android.widget.TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static String html(WebView web) {
        // Content reaches the WebView after the screen opens, so this polls until
        // loadDataWithBaseURL has been called; the result is the data of that last call.
        waitUntil("the HTML", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void dashboardShowsNewsCardsAndTheFiveSectionsAndRefreshes() {
        openTab();
        RecyclerView cards = list(R.id.rv_dynamic);
        assertEquals(11, count(cards));
        assertEquals(Arrays.asList("粤桂协作产业园新签约项目5个", "帮扶医生团队开展义诊", "东西部消费帮扶专柜进驻广州"),
                Arrays.asList(title(cards, 0), title(cards, 1), title(cards, 2)));
        assertEquals(View.VISIBLE, row(cards, 0).findViewById(R.id.new_tag).getVisibility());
        assertEquals(View.GONE, row(cards, 2).findViewById(R.id.new_tag).getVisibility());
        assertEquals(3, count(list(R.id.rv_social)));
        // The whole tab is laid out again so that sections below the first screen are measured
        // too; each figure must match one shown text exactly.
        List<String> texts = visibleTexts(laidOut(tab, 1080, 1920));
        for (String shown : new String[]{"1.2亿元", "财政帮扶资金", "3560万元", "28家", "15.6亿元", "荔枝", "六堡茶", "沙田柚",
                "2.3亿元", "消费帮扶金额", "8600人", "转移就业", "医疗", "农技", "152人", "专业技术人才"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Two figures are also pinned to their own fields, since visibleTexts does not say which
        // view shows a text.
        assertEquals(Arrays.asList("28家", "15.6亿元"), Arrays.asList(
                ((android.widget.TextView) tab.findViewById(R.id.tv_add_company)).getText().toString(),
                ((android.widget.TextView) tab.findViewById(R.id.tv_touzi)).getText().toString()));

        SmartRefreshLayout pull = tab.findViewById(R.id.srl_list);
        assertTrue(pull.autoRefresh());
        // the header reaches refreshing, and is closed when the answers are in
        waitUntil("the pull", () -> {
            // Each poll advances 50 frames so the header can move on; RefreshFinish is also
            // accepted because a quick answer can pass Refreshing between two checks.
            frames(50);
            return pull.getState() == RefreshState.Refreshing || pull.getState() == RefreshState.RefreshFinish;
        });
        waitUntil("the refresh done", () -> {
            frames(50);
            return pull.getState() == RefreshState.None && tab.findViewById(R.id.dynamic_layout).getVisibility() == View.VISIBLE;
        });
        // After the refresh the cards are replaced rather than appended: still 11 rows, with the
        // same first title.
        assertEquals(11, count(cards));
        assertEquals("粤桂协作产业园新签约项目5个", title(cards, 0));
    }

    @Test
    public void allNewsPagesNewestFirstAndAnItemShowsItsHtml() {
        openTab().findViewById(R.id.opt_dynamic).performClick();
        YueguiDynamicActivity news = openStarted(YueguiDynamicActivity.class);
        RecyclerView list = findList(news.getWindow().getDecorView());
        // The first page holds 10 items.
        waitUntil("page 1", () -> count(list) == 10);
        assertTrue(visibleTexts(news.getWindow().getDecorView()).contains("最新动态"));
        // The list is laid out 400 pixels high and scrolled far past its end, which makes it load
        // the next page; that page adds one item, giving 11.
        laidOut(list, 1080, 400).scrollBy(0, 100000);
        waitUntil("page 2", () -> count(list) == 11);
        assertEquals(Arrays.asList("粤桂协作产业园新签约项目5个", "帮扶医生团队开展义诊", "东西部消费帮扶专柜进驻广州",
                "县乡村振兴工作推进会召开", "帮扶车间吸纳就业120人", "劳务协作专列送800名务工人员返岗", "粤桂协作教师培训班开班",
                "广东游客专列抵达", "协作共建现代农业示范区", "东西部协作招商推介会举办", "帮扶资金项目验收"),
                Arrays.asList(title(list, 0), title(list, 1), title(list, 2), title(list, 3), title(list, 4), title(list, 5),
                        title(list, 6), title(list, 7), title(list, 8), title(list, 9), title(list, 10)));

        row(list, 0).performClick();
        YueguiDynamicDetailsActivity item = openStarted(YueguiDynamicDetailsActivity.class);
        // The first item has no link, so its body arrives as HTML data rather than as a URL.
        assertEquals("<p>产业园新签约项目5个，涵盖食品加工、物流等领域。</p>", html(shown(item.findViewById(R.id.detail_web))));
        assertTrue(visibleTexts(item.getWindow().getDecorView()).contains("粤桂协作产业园新签约项目5个"));
    }

    @Test
    public void aNewsCardWithALinkLoadsItAndSectionsAndGridItemsOpenTheAchievements() {
        openTab();
        // The third card (position 2) has a link, so its detail screen loads base() plus the page
        // path instead of HTML data.
        row(list(R.id.rv_dynamic), 2).performClick();
        WebView linked = shown(openStarted(YueguiDynamicDetailsActivity.class).findViewById(R.id.detail_web));
        waitUntil("the link", () -> (base() + "/h5/dyn-1202.html").equals(shadowOf(linked).getLastLoadedUrl()));

        // Each of the five sections opens the same achievements screen with id 1 and the same
        // HTML, so one set of checks covers them all.
        for (int section : new int[]{R.id.social_layout, R.id.chanye_layout, R.id.xiaofei_layout, R.id.laowu_layout, R.id.rencai_layout}) {
            tab.findViewById(section).performClick();
            YueguiDetailsActivity details = openStarted(YueguiDetailsActivity.class);
            // 0 is the default when the extra is absent, so a missing id fails here.
            assertEquals(1L, details.getIntent().getLongExtra("id", 0));
            assertEquals("<h3>粤桂协作成果</h3><p>财政帮扶资金、产业协作、消费帮扶、劳务协作、人才帮扶全面推进。</p>", html(shown(details.findViewById(R.id.detail_web))));
            assertTrue(visibleTexts(details.getWindow().getDecorView()).contains("粤桂协作成就展"));
        }
        // Grid rows are checked only by the class their started intent names; the screen is not
        // opened.
        for (int grid : new int[]{R.id.rv_social, R.id.rv_xiaofei, R.id.rv_laowu, R.id.rv_rencai}) {
            row(list(grid), 1).performClick();
            assertEquals(YueguiDetailsActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        }
    }
}
