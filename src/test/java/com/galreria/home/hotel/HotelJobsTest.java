/*
 * Drives the hotel list and detail screens the way a user does. The list is opened from the home
 * menu, rows are tapped, and each detail screen is checked field by field. The first test also
 * covers paging and the place, like and collect controls. The second checks the texts shown when a
 * hotel has no star level or no price.
 */
package com.galreria.home.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.ListDetailTestCase;
import com.galreria.home.R;

import org.junit.Test;

/** Job 21, hotels; and the level and price rules. */
public class HotelJobsTest extends ListDetailTestCase {

    @Test
    public void hotelsFromTheHomeTab() {
        addRows("hotels", "客房", 7);
        deviceOneDegreeSouthOf(23.5012, 111.3105);
        HotelActivity list = fromHomeMenu(1, HotelActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The first answer fills ten rows, and scrolling to the end must fetch a page that adds
        // exactly one more.
        waitForRows(rows, 10);
        assertTrue(row(rows, 0).toString(), row(rows, 0).contains("江景大酒店"));
        scrollToEnd(rows);
        waitForRows(rows, 11);

        tapRow(rows, 0);
        HotelDetailsActivity detail = openStarted(HotelDetailsActivity.class);
        // The detail loads asynchronously. The level text serves as the readiness signal because
        // every case fills it, even a hotel without a level, which gets 暂无星级.
        waitUntil("the detail", () -> !text(detail, R.id.tv_level).isEmpty());
        assertEquals("江景大酒店", text(detail, R.id.tv_name));
        assertEquals("四星级", text(detail, R.id.tv_level));
        assertEquals("¥268起(仅供参考)", text(detail, R.id.tv_price));
        assertEquals("[江景房, 免费停车, 含早餐]", visibleTexts(detail.findViewById(R.id.tags_view)).toString());
        assertTrue(loadedHtml(detail.findViewById(R.id.desc_web)).contains("会议室"));
        checkPlace(detail, "城东街道滨江路88号", 23.5012, 111.3105, "0774-5811301");
        checkLikeAndCollect(detail, "jdms", 301);
    }

    @Test
    public void noLevelOrNoPrice() {
        HotelActivity list = fromHomeMenu(1, HotelActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitForRows(rows, 4);
        tapRow(rows, 1);
        HotelDetailsActivity noLevel = openStarted(HotelDetailsActivity.class);
        waitUntil("the detail", () -> !text(noLevel, R.id.tv_level).isEmpty());
        // Row 1 has no star level, but its price is still shown in the usual ¥…起(仅供参考) form.
        assertEquals("暂无星级", text(noLevel, R.id.tv_level));
        assertEquals("¥158起(仅供参考)", text(noLevel, R.id.tv_price));
        tapRow(rows, 2);
        HotelDetailsActivity noPrice = openStarted(HotelDetailsActivity.class);
        waitUntil("the detail", () -> !text(noPrice, R.id.tv_level).isEmpty());
        assertEquals("三星级", text(noPrice, R.id.tv_level));
        assertEquals("暂无价格", text(noPrice, R.id.tv_price));
        // For the hotel without a price, the tag view is GONE rather than just empty.
        assertEquals(android.view.View.GONE, noPrice.findViewById(R.id.tags_view).getVisibility());
    }
}
