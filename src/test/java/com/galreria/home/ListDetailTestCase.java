package com.galreria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.galreria.digital.AppTestCase;
import com.galreria.home.home.HomeActivity;
import com.galreria.home.location_map.PointMapActivity;
import com.galreria.login.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URL;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the list → detail jobs (19–24): the home tab's entries, list rows, load-more by
 * scrolling, the detail's like / collect and its place (distance, map, dial).
 */
public abstract class ListDetailTestCase extends AppTestCase {
    protected static final String PHONE = "13800000002";

    /** Opens the launcher screen and returns its home fragment's root view once the menu is there. */
    protected View homeTab() {
        Context app = RuntimeEnvironment.getApplication();
        HomeActivity home = launch(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        waitUntil("the home menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 5);
        return home.getWindow().getDecorView();
    }

    /** Taps the home tab's menu item at the position and opens the screen it starts. */
    protected <A extends Activity> A fromHomeMenu(int position, Class<A> screen) {
        tapRow(homeTab().findViewById(R.id.rv_menu), position);
        return openStarted(screen);
    }

    /** Measures and lays out the window of a view, as a frame would. */
    protected static void layOut(View view) {
        View root = view.getRootView();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
    }

    protected static void tapRow(RecyclerView list, int position) {
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
    }

    /** The texts shown in a row. */
    protected static List<String> row(RecyclerView list, int position) {
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        return visibleTexts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static void waitForRows(RecyclerView list, int count) {
        waitUntil(count + " rows", () -> rows(list) == count);
    }

    /** Scrolls the list to its end as a user's swipe does, which asks for the next page. */
    protected static void scrollToEnd(RecyclerView list) {
        layOut(list);
        list.scrollBy(0, 100_000);
    }

    /** The list of the tab page shown in a two-tab screen (food, shops), once its fragment exists. */
    protected static RecyclerView tabList(FragmentActivity screen, int tab) {
        String tag = "f" + tab;
        Fragment[] page = new Fragment[1];
        waitUntil("tab page " + tab, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            layOut(screen.getWindow().getDecorView());
            page[0] = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return page[0] != null && page[0].getView() != null;
        });
        return page[0].getView().findViewById(R.id.recyclerview);
    }

    /** Taps a tab of a two-tab screen and returns that tab's list. */
    protected static RecyclerView showTab(FragmentActivity screen, int tab) {
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tab)).getTabAt(tab).view.performClick();
        return tabList(screen, tab);
    }

    /** Adds rows to a stand-in table, titled prefix + number. */
    protected void addRows(String table, String prefix, int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("title", prefix + i);
            backend.addRow(table, row);
        }
    }

    /** Adds a row whose brief is a link with no content; answers the link. */
    protected String addLinkBriefRow(String table, String title) {
        String page = "http://127.0.0.1:" + backend.port() + "/h5/" + table + ".html";
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("briefContent", "");
        row.addProperty("briefLink", page);
        backend.addRow(table, row);
        return page;
    }

    /** Puts the device (GPS, permissions granted) one degree of latitude south of the point. */
    protected static void deviceOneDegreeSouthOf(double lat, double lng) {
        deviceAt(lat - 1, lng);
    }

    /**
     * A detail with coordinates: the distance from the device (one degree south: 111.19 km), the
     * map button opening the point map with address, lat and lng, the phone button dialling.
     */
    protected static void checkPlace(Activity detail, String address, double lat, double lng, String phone) {
        TextView distance = detail.findViewById(R.id.tv_distance);
        waitUntil("the distance", () -> "与我相距111.19km".equals(distance.getText().toString()));
        assertEquals(address, ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("联系电话：" + phone, ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        detail.findViewById(R.id.mapLayout).performClick();
        Intent map = nextStartedIntent();
        assertEquals(PointMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(address, map.getStringExtra("address"));
        assertEquals(lat, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(lng, map.getDoubleExtra("lng", 0), 1e-9);
        detail.findViewById(R.id.tv_phone).performClick();
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    protected static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Like and collect on a detail screen: without a token each opens the login screen; logged in,
     * (logging in first when there is none) like and collect turn on (icon and the stand-in's record), and like turns off again.
     */
    protected void checkLikeAndCollect(Activity detail, String moduleName, long id) {
        ImageView like = detail.findViewById(R.id.iv_like);
        ImageView collect = detail.findViewById(R.id.iv_collect);
        waitUntil("the detail's icons", () -> shownIcon(like) == R.drawable.icon_like && shownIcon(collect) == R.drawable.icon_collect);
        if (SharePreferenceUtil.getString("token").isEmpty()) {
            like.performClick();
            assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
            collect.performClick();
            assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
            logIn(PHONE);
        }
        like.performClick();
        waitUntil("liked", () -> shownIcon(like) == R.drawable.icon_like_check);
        collect.performClick();
        waitUntil("collected", () -> shownIcon(collect) == R.drawable.icon_collect_check);
        assertTrue(marked("1", moduleName, id));
        assertTrue(marked("0", moduleName, id));
        like.performClick();
        waitUntil("like removed", () -> shownIcon(like) == R.drawable.icon_like);
        assertFalse(marked("1", moduleName, id));
        assertTrue(marked("0", moduleName, id));
    }

    /** Asks the stand-in, as the app does, whether the logged-in user's likes ("1") / collections ("0") hold the item. */
    protected boolean marked(String operationType, String moduleName, long id) {
        JsonObject reply = call("GET", "getMyCollectLikePageList?pageNum=1&pageSize=100&operationType=" + operationType,
                SharePreferenceUtil.getString("token"), null);
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        JsonArray rows = reply.getAsJsonArray("data");
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (moduleName.equals(o.get("moduleName").getAsString()) && o.get("moduleId").getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    /** The system WebView inside the app's X5 WebView (no X5 core here, so it is a system one). */
    private static org.robolectric.shadows.ShadowWebView shownWeb(View web) {
        return shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web).getView());
    }

    /** The HTML the WebView was given with loadDataWithBaseURL, or null. */
    protected static String loadedHtml(View web) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shownWeb(web).getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    /** The URL the WebView was last told to load, or null. */
    protected static String loadedUrl(View web) {
        return shownWeb(web).getLastLoadedUrl();
    }
}
