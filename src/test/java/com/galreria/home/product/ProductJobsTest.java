/*
 * Reaches the products screen through home menu entry 2 and checks its shop and specialty tabs.
 * The checks cover paging by scrolling, row texts, the detail screens with their place, like and
 * collect checks, a shop whose brief is a link, and the search on the shop tab.
 */
package com.galreria.home.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.ListDetailTestCase;
import com.galreria.home.R;

import java.util.Arrays;

import org.junit.Test;

/** Job 24, shops and specialties (two tabs); the search on the shop tab. */
public class ProductJobsTest extends ListDetailTestCase {

    @Test
    public void shopsAndSpecialtiesFromTheHomeTab() {
        // The shops list shows a first page of 10 and one more after scrolling to the end; the
        // specialties list likewise shows 20 and then 21.
        addRows("shops", "店铺", 8);
        addRows("specialties", "特产", 17);
        deviceOneDegreeSouthOf(23.5031, 111.3127);
        ProductMainActivity main = fromHomeMenu(2, ProductMainActivity.class);
        RecyclerView shops = tabList(main, 0);
        waitForRows(shops, 10);
        assertTrue(row(shops, 0).containsAll(Arrays.asList("河口土特产商行", "城东街道商贸街20号")));
        scrollToEnd(shops);
        waitForRows(shops, 11);
        tapRow(shops, 0);
        ShopDetailsActivity shop = openStarted(ShopDetailsActivity.class);
        // The detail loads after the screen opens, so the wait runs until the address text is
        // filled before anything is compared.
        waitUntil("the detail", () -> !text(shop, R.id.tv_address).isEmpty());
        assertEquals("河口土特产商行", text(shop, R.id.tv_name));
        checkPlace(shop, "城东街道商贸街20号", 23.5031, 111.3127, "0774-5831601");
        checkLikeAndCollect(shop, "dptj", 601);

        RecyclerView specialties = showTab(main, 1);
        waitForRows(specialties, 20);
        assertEquals("[荔枝干]", row(specialties, 0).toString());
        scrollToEnd(specialties);
        waitForRows(specialties, 21);
        // Row 1 is tapped, so the detail shown is 六堡茶 and not the first row's 荔枝干.
        tapRow(specialties, 1);
        ProductDetailsActivity product = openStarted(ProductDetailsActivity.class);
        // The specialty's description arrives as HTML in the web view, so the wait runs until some
        // HTML has been loaded before its text is checked.
        waitUntil("the detail", () -> loadedHtml(product.findViewById(R.id.desc_web)) != null);
        assertTrue(loadedHtml(product.findViewById(R.id.desc_web)).contains("红浓陈醇"));
        assertEquals("六堡茶", text(product, R.id.tv_name));
        checkLikeAndCollect(product, "tcjs", 652);
    }

    @Test
    public void shopWithALinkBriefLoadsThePage() {
        // The added shop is the fourth row, index 3; its detail web view must load the returned
        // page URL rather than HTML.
        String page = addLinkBriefRow("shops", "六堡茶庄");
        RecyclerView shops = tabList(fromHomeMenu(2, ProductMainActivity.class), 0);
        waitForRows(shops, 4);
        tapRow(shops, 3);
        ShopDetailsActivity shop = openStarted(ShopDetailsActivity.class);
        waitUntil("the page", () -> page.equals(loadedUrl(shop.findViewById(R.id.desc_web))));
    }

    @Test
    public void searchOnTheShopTab() {
        ProductMainActivity main = fromHomeMenu(2, ProductMainActivity.class);
        RecyclerView shops = tabList(main, 0);
        waitForRows(shops, 3);
        EditText search = main.findViewById(R.id.et_search);
        // The query has a leading space and a space between its words, yet it must match the
        // single shop 老街茶庄.
        search.setText(" 老街 茶庄");
        main.findViewById(R.id.btn_search).performClick();
        waitForRows(shops, 1);
        assertEquals("老街茶庄", row(shops, 0).get(0));
    }
}
