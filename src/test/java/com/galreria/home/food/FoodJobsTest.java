/*
 * Covers the two-tab food screen opened from the first home menu entry, with restaurants on tab 0
 * and dishes on tab 1. Each tab gets paging, a detail screen, likes and collections. The
 * restaurant detail also shows its place, checked with the device put one degree of latitude
 * south, and a price line that reads 人均：-- for a restaurant without a price. Search applies to the
 * tab being shown and leaves the other tab's list as it was.
 */
package com.galreria.home.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.ListDetailTestCase;
import com.galreria.home.R;

import java.util.Arrays;

import org.junit.Test;

/** Job 22, food and restaurants (two tabs); the search going to the shown tab; the price rule. */
public class FoodJobsTest extends ListDetailTestCase {

    @Test
    public void restaurantsAndFoodFromTheHomeTab() {
        // Added rows join the ones already there. Restaurants go from 3 to 11, shown as a page of
        // 10 and then 11; dishes go from 4 to 21, shown as 20 and then 21.
        addRows("restaurants", "餐馆", 8);
        addRows("foods", "美食", 17);
        // The device sits one degree south of the restaurant's coordinates, which checkPlace
        // expects to see as a distance of 111.19 km.
        deviceOneDegreeSouthOf(23.5008, 111.3098);
        FoodActivity food = fromHomeMenu(0, FoodActivity.class);
        RecyclerView restaurants = tabList(food, 0);
        waitForRows(restaurants, 10);
        assertTrue(row(restaurants, 0).containsAll(Arrays.asList("江边人家饭店", "城东街道滨江路66号")));
        scrollToEnd(restaurants);
        waitForRows(restaurants, 11);
        tapRow(restaurants, 0);
        RestaurantDetailsActivity restaurant = openStarted(RestaurantDetailsActivity.class);
        waitUntil("the detail", () -> text(restaurant, R.id.tv_price).startsWith("人均"));
        assertEquals("江边人家饭店", text(restaurant, R.id.tv_name));
        assertEquals("人均：¥60(仅供参考)", text(restaurant, R.id.tv_price));
        checkPlace(restaurant, "城东街道滨江路66号", 23.5008, 111.3098, "0774-5821451");
        checkLikeAndCollect(restaurant, "tscg", 451);

        RecyclerView foods = showTab(food, 1);
        waitForRows(foods, 20);
        assertEquals("[纸包鸡]", row(foods, 0).toString());
        scrollToEnd(foods);
        waitForRows(foods, 21);
        tapRow(foods, 1);
        FoodDetailsActivity dish = openStarted(FoodDetailsActivity.class);
        waitUntil("the detail", () -> loadedHtml(dish.findViewById(R.id.desc_web)) != null);
        assertTrue(loadedHtml(dish.findViewById(R.id.desc_web)).contains("清热解暑"));
        assertEquals("龟苓膏", text(dish, R.id.tv_name));
        checkLikeAndCollect(dish, "tsms", 402);
    }

    @Test
    public void searchGoesToTheShownTab() {
        FoodActivity food = fromHomeMenu(0, FoodActivity.class);
        RecyclerView restaurants = tabList(food, 0);
        waitForRows(restaurants, 3);
        RecyclerView foods = showTab(food, 1);
        waitForRows(foods, 4);
        EditText search = food.findViewById(R.id.et_search);
        // A query with an inner and a trailing space still finds 河口米粉 on the dish tab. After a
        // query with no match, the dish tab's no-data view, two parents above its list, is shown
        // while the restaurant tab keeps its 3 rows.
        search.setText("河口 米粉 ");
        food.findViewById(R.id.btn_search).performClick();
        waitForRows(foods, 1);
        assertEquals("[河口米粉]", row(foods, 0).toString());
        search.setText("没有这一项");
        food.findViewById(R.id.btn_search).performClick();
        View noData = ((View) foods.getParent().getParent()).findViewById(R.id.no_data_include);
        waitUntil("the no-data view", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals(3, rows(restaurants));
    }

    @Test
    public void foodWithALinkBriefLoadsThePage() {
        // The added row becomes the fifth dish, at position 4, and the expected page is the link
        // that addLinkBriefRow gave it.
        String page = addLinkBriefRow("foods", "豆腐酿");
        FoodActivity food = fromHomeMenu(0, FoodActivity.class);
        RecyclerView foods = showTab(food, 1);
        waitForRows(foods, 5);
        tapRow(foods, 4);
        FoodDetailsActivity dish = openStarted(FoodDetailsActivity.class);
        waitUntil("the page", () -> page.equals(loadedUrl(dish.findViewById(R.id.desc_web))));
    }

    @Test
    public void restaurantWithoutPrice() {
        FoodActivity food = fromHomeMenu(0, FoodActivity.class);
        RecyclerView restaurants = tabList(food, 0);
        waitForRows(restaurants, 3);
        tapRow(restaurants, 2);
        RestaurantDetailsActivity restaurant = openStarted(RestaurantDetailsActivity.class);
        waitUntil("the detail", () -> text(restaurant, R.id.tv_price).startsWith("人均"));
        assertEquals("人均：--", text(restaurant, R.id.tv_price));
    }
}
