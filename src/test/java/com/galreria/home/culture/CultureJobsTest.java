/*
 * Tests the folk-culture list reached through the home menu entry at position 4, its detail
 * screen, and the search and no-data view that list screens share. The list tests add rows to the
 * folkCultures table and page through them by scrolling. They then open details whose description
 * is either HTML or a linked page.
 */
package com.galreria.home.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.ListDetailTestCase;
import com.galreria.home.R;

import org.junit.Test;

/** Job 19, folk culture; and the list behaviour the list screens share (search, no-data view). */
public class CultureJobsTest extends ListDetailTestCase {

    @Test
    public void folkCultureFromTheHomeTab() {
        // The eight added rows bring the list to 12: a page of 10 first, then the remaining 2
        // after scrolling, the last one being 民俗8.
        addRows("folkCultures", "民俗", 8);
        CultureActivity list = fromHomeMenu(4, CultureActivity.class);
        assertEquals("民俗文化", ((TextView) list.findViewById(R.id.base_topBar_tv_title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitForRows(rows, 10);
        assertEquals("[舞火狮]", row(rows, 0).toString());
        scrollToEnd(rows);
        waitForRows(rows, 12);
        assertEquals("[民俗8]", row(rows, 11).toString());

        tapRow(rows, 1);
        CultureDetailsActivity detail = openStarted(CultureDetailsActivity.class);
        waitUntil("the detail", () -> loadedHtml(detail.findViewById(R.id.desc_web)) != null);
        assertTrue(loadedHtml(detail.findViewById(R.id.desc_web)).contains("每年端午"));
        assertEquals("龙舟竞渡", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // The detail of row 1 has module name mswh and id 102; checkLikeAndCollect uses these to
        // find the item among the user's likes and collections.
        checkLikeAndCollect(detail, "mswh", 102);
    }

    @Test
    public void linkBriefLoadsThePage() {
        RecyclerView rows = fromHomeMenu(4, CultureActivity.class).findViewById(R.id.recyclerview);
        waitForRows(rows, 4);
        tapRow(rows, 3);
        CultureDetailsActivity detail = openStarted(CultureDetailsActivity.class);
        String page = "http://127.0.0.1:" + backend.port() + "/h5/mswh-104.html";
        waitUntil("the page", () -> page.equals(loadedUrl(detail.findViewById(R.id.desc_web))));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.desc_web).getVisibility());
    }

    @Test
    public void searchByTitleAndTheNoDataView() {
        CultureActivity list = fromHomeMenu(4, CultureActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        View noData = list.findViewById(R.id.no_data_include);
        waitForRows(rows, 4);
        EditText search = list.findViewById(R.id.et_search);

        // The spaces in the query do not stop 采茶戏 from being the single match. A query matching
        // nothing hides the list and shows the no-data view, and an empty query brings back all 4
        // rows.
        search.setText(" 采 茶");
        list.findViewById(R.id.btn_search).performClick();
        waitForRows(rows, 1);
        assertEquals("[采茶戏]", row(rows, 0).toString());

        search.setText("没有这一项");
        list.findViewById(R.id.btn_search).performClick();
        waitUntil("the no-data view", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getVisibility());

        search.setText("");
        list.findViewById(R.id.btn_search).performClick();
        waitForRows(rows, 4);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, noData.getVisibility());
    }
}
