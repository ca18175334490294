/*
 * Drives the scenic-spot list and detail screens against the local backend and checks how opening
 * hours, price, tags, description and the VR link are shown. The first test adds rows, opens the
 * list from the home menu and checks that scrolling pages from 10 to 11 rows. It then opens the
 * first spot's detail, follows its VR link into H5Activity and checks like and collect. The second
 * test covers the all-day, free, unpriced, no-VR and no-description cases on rows 1 and 2.
 */
package com.galreria.home.scenic_spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.ListDetailTestCase;
import com.galreria.home.R;
import com.galreria.home.h5.H5Activity;

import org.junit.Test;

/** Job 20, scenic spots; and the opening-hours and price rules. */
public class ScenicJobsTest extends ListDetailTestCase {

    @Test
    public void scenicSpotsFromTheHomeTab() {
        // Without this call the second test waits for only 4 rows; with it the first page stops at
        // 10 and an 11th row appears only after scrolling to the end.
        addRows("scenicSpots", "景点", 7);
        // The pair given here is the same latitude and longitude that checkPlace later expects on
        // the detail screen.
        deviceOneDegreeSouthOf(23.5123, 111.3241);
        ScenicActivity list = fromHomeMenu(3, ScenicActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitForRows(rows, 10);
        // containsAll checks the row's texts as a set, so their order and any further texts in the
        // row do not matter.
        assertTrue(row(rows, 0).toString(), row(rows, 0).containsAll(java.util.Arrays.asList(
                "石表山景区", "开放时间：周一至周日 08:30-17:30", "参考：成人票60元", "AAAA景区")));
        scrollToEnd(rows);
        waitForRows(rows, 11);

        tapRow(rows, 0);
        ScenicDetailsActivity detail = openStarted(ScenicDetailsActivity.class);
        // tv_open starts with 开放时间 only once the detail has loaded; asserting before this would
        // read the layout's initial texts.
        waitUntil("the detail", () -> text(detail, R.id.tv_open).startsWith("开放时间"));
        assertEquals("石表山景区", text(detail, R.id.tv_name));
        assertEquals("开放时间：周一至周日 08:30-17:30", text(detail, R.id.tv_open));
        assertEquals("参考：成人票60元", text(detail, R.id.tv_price));
        // The tags are compared in display order through the list's toString, so a reordering
        // fails the test.
        assertEquals("[AAAA景区, 丹霞地貌, 亲子游]", visibleTexts(detail.findViewById(R.id.tags_view)).toString());
        assertTrue(loadedHtml(detail.findViewById(R.id.desc_web)).contains("丹霞地貌"));
        checkPlace(detail, "河口镇石表山路1号", 23.5123, 111.3241, "0774-5801201");

        View vr = detail.findViewById(R.id.tv_vr);
        assertEquals(View.VISIBLE, vr.getVisibility());
        vr.performClick();
        Intent h5 = nextStartedIntent();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        // The expected URL is the backend port plus an H5 path naming the same type key jqjd and
        // id 201 that checkLikeAndCollect receives.
        assertEquals("http://127.0.0.1:" + backend.port() + "/h5/jqjd-201-vr.html", h5.getStringExtra("url"));

        checkLikeAndCollect(detail, "jqjd", 201);
    }

    @Test
    public void openAllDayFreeOrUnpricedAndNoVr() {
        ScenicActivity list = fromHomeMenu(3, ScenicActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitForRows(rows, 4);
        // Row 1 is open all day and free, and row 2 has no price, shown as --.
        assertTrue(row(rows, 1).containsAll(java.util.Arrays.asList("开放时间：周一至周日 全天开放", "免费进入")));
        assertTrue(row(rows, 2).contains("参考：--"));

        tapRow(rows, 1);
        ScenicDetailsActivity free = openStarted(ScenicDetailsActivity.class);
        waitUntil("the detail", () -> text(free, R.id.tv_open).startsWith("开放时间"));
        assertEquals("开放时间：周一至周日 全天开放", text(free, R.id.tv_open));
        assertEquals("免费进入", text(free, R.id.tv_price));
        // A spot without a VR page hides the VR link entirely instead of disabling it.
        assertEquals(View.GONE, free.findViewById(R.id.tv_vr).getVisibility());

        tapRow(rows, 2);
        ScenicDetailsActivity unpriced = openStarted(ScenicDetailsActivity.class);
        waitUntil("the detail", () -> text(unpriced, R.id.tv_open).startsWith("开放时间"));
        assertEquals("开放时间：周二至周日 09:00-18:00", text(unpriced, R.id.tv_open));
        assertEquals("参考：--", text(unpriced, R.id.tv_price));
        // With no description the web view is GONE rather than showing an empty page.
        assertEquals(View.GONE, unpriced.findViewById(R.id.desc_web).getVisibility());
    }
}
