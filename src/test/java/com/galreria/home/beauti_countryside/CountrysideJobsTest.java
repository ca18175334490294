/*
 * Checks the beautiful-countryside list opened by the home tab's opt_zmxc button, and its detail
 * screen. The detail shows either HTML content in its web view or a linked page, depending on the
 * row. Both tests go through fromHomeTab and the ListDetailTestCase helpers.
 */
package com.galreria.home.beauti_countryside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.ListDetailTestCase;
import com.galreria.home.R;

import org.junit.Test;

/** Job 23, beautiful countryside; the detail as HTML or as a link by briefType. */
public class CountrysideJobsTest extends ListDetailTestCase {

    private CountrysideActivity fromHomeTab() {
        homeTab().findViewById(R.id.opt_zmxc).performClick();
        return openStarted(CountrysideActivity.class);
    }

    @Test
    public void countrysideFromTheHomeTab() {
        // With eleven rows added, the first load shows 14 rows and scrolling to the end fetches
        // one more, for 15 in all.
        addRows("countrysides", "乡村", 11);
        CountrysideActivity list = fromHomeTab();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitForRows(rows, 14);
        assertTrue(row(rows, 0).toString(), row(rows, 0).contains("江畔村"));
        scrollToEnd(rows);
        waitForRows(rows, 15);

        tapRow(rows, 0);
        CountrysideDetailsActivity detail = openStarted(CountrysideDetailsActivity.class);
        assertEquals("江畔村", ((TextView) detail.findViewById(R.id.base_topBar_tv_title)).getText().toString());
        waitUntil("the detail", () -> loadedHtml(detail.findViewById(R.id.detail_web)) != null);
        assertTrue(loadedHtml(detail.findViewById(R.id.detail_web)).contains("江畔村依江而建"));
    }

    @Test
    public void linkBriefLoadsThePage() {
        RecyclerView rows = fromHomeTab().findViewById(R.id.recyclerview);
        waitForRows(rows, 4);
        tapRow(rows, 1);
        CountrysideDetailsActivity detail = openStarted(CountrysideDetailsActivity.class);
        // Row 1 has a link brief whose page is served by the local backend, so the URL is built
        // from the backend's port, and no HTML is loaded.
        String page = "http://127.0.0.1:" + backend.port() + "/h5/mlxc-502.html";
        waitUntil("the page", () -> page.equals(loadedUrl(detail.findViewById(R.id.detail_web))));
        assertEquals(null, loadedHtml(detail.findViewById(R.id.detail_web)));
    }
}
