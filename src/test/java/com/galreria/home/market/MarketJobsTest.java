/*
 * Exercises the market screens against the HTTP backend: browsing and searching categories, the
 * details screen's distance, dial and collect controls, paging, publishing a product field by
 * field, and editing one of the user's own products. Screens are opened by clicks or ARouter
 * routes, and each started activity is picked up with openStarted or nextStartedIntent. Setup
 * order matters: logIn stores the token that the app and the direct backend calls read from
 * SharePreferenceUtil, and deviceAt and grantAll come before any screen that needs a location or
 * permissions. After each change, the stored record is read back from the backend.
 */
package com.galreria.home.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.galreria.home.R;
import com.galreria.home.home.HomeActivity;
import com.galreria.home.mypublish.MyPublishActivity;
import com.galreria.home.mypublish.MyPublishProductFragment;
import com.galreria.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 25 (market by category, details, collect), 26 (publish) and 27 (edit from 我的发布). */
public class MarketJobsTest extends MarketTestCase {

    /**
     * The home screen is launched with a plain Intent. Three tabs means the category answer has
     * arrived.
     */
    private static MarketActivity openMarket() {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        settle();
        home.findViewById(R.id.iv_jiaoyi).performClick();
        MarketActivity market = openStarted(MarketActivity.class);
        TabLayout tabs = market.findViewById(R.id.tab);
        waitUntil("category tabs", () -> tabs.getTabCount() == 3);
        return market;
    }

    /** The list of the category's page, once its first answer is shown. */
    private static View categoryPage(MarketActivity market, long classificationId) {
        // A one-element array lets the polling lambda hand the page out.
        View[] page = new View[1];
        waitUntil("category " + classificationId, () -> {
            for (Fragment f : market.getSupportFragmentManager().getFragments()) {
                // Pages are matched by the id argument of their MarketFragment, which is the
                // category id and not the tab index: tab 0 holds category 1, tab 1 holds 2, and
                // tab 2 holds 3.
                if (f instanceof MarketFragment && f.getArguments().getLong("id") == classificationId && f.getView() != null) {
                    RecyclerView list = findList(f.getView());
                    // A page counts as answered once its list has an adapter or its no-data view
                    // is visible, so an empty category is accepted too.
                    if (list.getAdapter() != null || f.getView().findViewById(R.id.no_data_include).getVisibility() == View.VISIBLE) {
                        page[0] = f.getView();
                        return true;
                    }
                }
            }
            return false;
        });
        return page[0];
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (List<String> row : rows(list)) {
            titles.add(row.get(0));
        }
        return titles;
    }

    @Test
    public void browseTheMarketByCategoryOpenDetailsAndCollect() throws Exception {
        deviceAt(23.4770, 111.3060);
        grantAll();
        MarketActivity market = openMarket();
        TabLayout tabs = market.findViewById(R.id.tab);
        assertEquals("农副产品", tabs.getTabAt(0).getText().toString());
        assertEquals("二手闲置", tabs.getTabAt(1).getText().toString());
        RecyclerView produce = findList(categoryPage(market, 1));
        // Category 1 starts with these three products, in this order.
        assertEquals(List.of("新鲜妃子笑荔枝", "土鸡蛋 30枚", "沙田柚树苗"), titles(produce));
        tabs.getTabAt(1).view.performClick();
        View used = categoryPage(market, 2);
        assertEquals(List.of("九成新电动车"), titles(findList(used)));
        // search in the shown category, spaces dropped; nothing found shows the no-data view
        type(market.findViewById(R.id.et_search), "荔 枝");
        // The search applies to the tab currently shown, 二手闲置. It has no match for 荔枝, so that
        // page switches to its no-data view.
        market.findViewById(R.id.btn_search).performClick();
        waitUntil("no data", () -> used.findViewById(R.id.no_data_include).getVisibility() == View.VISIBLE);
        tabs.getTabAt(0).view.performClick();
        settle();
        // The text is still in the field, so searching again after switching to tab 0 narrows
        // category 1 to the single lychee row.
        market.findViewById(R.id.btn_search).performClick();
        waitUntil("the found row", () -> titles(produce).equals(List.of("新鲜妃子笑荔枝")));

        row(produce, 0).performClick();
        MarketDetailsActivity details = openStarted(MarketDetailsActivity.class);
        TextView category = details.findViewById(R.id.tv_class);
        waitUntil("the details", () -> "农副产品".equals(category.getText().toString()));
        assertEquals("新鲜妃子笑荔枝", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12", ((TextView) details.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("太平镇荔枝园", ((TextView) details.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("联系电话：13800000001", ((TextView) details.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("河口农业发展有限公司", ((TextView) details.findViewById(R.id.tv_user)).getText().toString());

        // The distance is computed from the location set by deviceAt at the start of the test, and
        // it gets its own wait.
        waitUntil("the distance", () -> "与我相距2.59km".equals(((TextView) details.findViewById(R.id.tv_distance)).getText().toString()));
        details.findViewById(R.id.tv_phone).performClick();
        // Tapping the phone number starts ACTION_DIAL with a tel: URI built from the number
        // without its label.
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // collect: the login screen without a token, then a toggle in the stand-in and on the icon
        ImageView collect = details.findViewById(R.id.iv_collect);
        // Without a token, tapping the icon opens LoginActivity instead of collecting.
        collect.performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        logIn("13800000002");
        collect.performClick();
        // The icon is checked by the resource it was created from; icon_collect_check marks the
        // collected state.
        waitUntil("collected", () -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.icon_collect_check);
        // Reading with the same token makes isCollect describe this user. collect reads 1 after
        // the first tap.
        JsonObject stored = call("GET", "getTradeFairsDetail?tradeFairsId=701", SharePreferenceUtil.getString("token"), null).getAsJsonObject("data");
        assertTrue(stored.get("isCollect").getAsBoolean());
        assertEquals(1, stored.get("collect").getAsInt());
        collect.performClick();
        waitUntil("uncollected", () -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.icon_collect);
        assertFalse(call("GET", "getTradeFairsDetail?tradeFairsId=701", SharePreferenceUtil.getString("token"), null).getAsJsonObject("data").get("isCollect").getAsBoolean());
    }

    @Test
    public void theCategoryListLoadsItsNextPageOnScroll() throws Exception {
        logIn("13800000002");
        // The products are posted straight to the backend as multipart forms with a bearer token,
        // bypassing the form screen. Each response is closed at once.
        OkHttpClient http = new OkHttpClient();
        // Category 1 starts with three items, so 18 more make 21: a first page of 20 and a next
        // page of one.
        for (int i = 0; i < 18; i++) {
            MultipartBody product = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("title", "砂糖橘 " + i).addFormDataPart("price", "5")
                    .addFormDataPart("expirationTime", "2031-01-01 23:59:59").addFormDataPart("describeContent", "橘")
                    .addFormDataPart("classificationId", "1").addFormDataPart("address", "河口镇")
                    .addFormDataPart("longitude", "111.3").addFormDataPart("latitude", "23.5").build();
            http.newCall(new Request.Builder().url("http://127.0.0.1:" + backend.port() + "/app/addTradeFairs")
                    .header("Authorization", "Bearer " + SharePreferenceUtil.getString("token")).post(product).build()).execute().close();
        }
        MarketActivity market = openMarket();
        RecyclerView produce = findList(categoryPage(market, 1));
        assertEquals(20, produce.getAdapter().getItemCount());
        // the user scrolls a phone-high list to its end
        laidOut(produce, 1080, 1200).scrollBy(0, 100000);
        waitUntil("the next page", () -> produce.getAdapter().getItemCount() == 21);
        laidOut(produce, 1080, 1200).scrollToPosition(20);
        // Position 20 holds 沙田柚树苗, the last of the three original products, so the 18 new ones are
        // listed before it.
        assertEquals("沙田柚树苗", visibleTexts(laidOut(produce, 1080, 1200).findViewHolderForAdapterPosition(20).itemView).get(0));
    }

    @Test
    public void publishAProductFieldByField() throws Exception {
        MarketActivity market = openMarket();
        market.findViewById(R.id.base_topBar_tv_right).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        logIn("13800000002");
        grantAll();
        deviceAt(23.4770, 111.3060);
        market.findViewById(R.id.base_topBar_tv_right).performClick();
        SendMarketProductActivity form = openStarted(SendMarketProductActivity.class);
        View send = form.findViewById(R.id.tv_send);
        // missing[i] is the toast shown while field i is the first empty one, and fill[i] fills
        // exactly that field. The two arrays must stay in the same order.
        String[] missing = {"请输入产品名", "请输入产品价格", "请输入产品描述", "请选择分类", "请选择产品图片",
                "请输入交易地点", "请在地图选择交易地点", "请选择失效日期"};
        Runnable[] fill = {
                () -> type(form.findViewById(R.id.et_product_name), "二手 打谷机"),
                () -> type(form.findViewById(R.id.et_price), "680"),
                () -> type(form.findViewById(R.id.et_desc), "八成新，能正常使用"),
                () -> ((android.view.ViewGroup) ((android.view.ViewGroup) form.findViewById(R.id.tags_view)).getChildAt(2)).getChildAt(0).performClick(),
                () -> {
                    row(form.findViewById(R.id.pic_recycler), 0).performClick();
                    try {
                        chooseInPicker(2600, 130, 400, 300);
                    } catch (Exception e) {
                        // A Runnable cannot throw a checked exception, so the picker's exception
                        // is wrapped in an AssertionError.
                        throw new AssertionError(e);
                    }
                },
                () -> type(form.findViewById(R.id.et_address), "随便写的地点"),
                () -> {
                    form.findViewById(R.id.iv_map).performClick();
                    // Row 2 of the picker is 梧州中山公园. Picking it replaces the typed address, as the
                    // check after the loop shows.
                    pickOnMap(form, 2);
                },
                () -> {
                    form.findViewById(R.id.et_expirationTime).performClick();
                    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                    // DatePickerDialog months are zero-based, so 0 is January. The form then shows
                    // 2031-01-15 with 23:59:59 appended.
                    picker.updateDate(2031, 0, 15);
                    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }};
        // Each of the eight rounds taps send, expects the toast for the first empty field, fills
        // that field and settles. After the last round, every field is filled.
        for (int i = 0; i < missing.length; i++) {
            send.performClick();
            assertEquals(missing[i], latestToast());
            fill[i].run();
            settle();
        }
        // Three slots: the two chosen pictures plus the add slot. The tall layout makes every row
        // exist.
        assertEquals(3, laidOut((RecyclerView) form.findViewById(R.id.pic_recycler), 1080, 4000).getAdapter().getItemCount());
        assertEquals("梧州中山公园", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        assertEquals("2031-01-15 23:59:59", ((TextView) form.findViewById(R.id.et_expirationTime)).getText().toString());
        send.performClick();
        waitForToast("发布成功");
        assertTrue(form.isFinishing());

        // Tapping the third tag put the product in category 3, and it is expected first on page 1
        // of that category.
        JsonArray used = call("GET", "getTradeFairsPageList?classificationId=3&pageNum=1&pageSize=20", SharePreferenceUtil.getString("token"), null).getAsJsonArray("data");
        JsonObject listed = used.get(0).getAsJsonObject();
        assertEquals("二手 打谷机", listed.get("title").getAsString());
        JsonObject mine = call("GET", "getMyTradeFairsUpdateDetail?tradeFairsId=" + listed.get("tradeFairsId").getAsLong(), SharePreferenceUtil.getString("token"), null).getAsJsonObject("data");
        assertEquals("680", mine.get("price").getAsString());
        assertEquals("八成新，能正常使用", mine.get("describeContent").getAsString());
        assertEquals("2031-01-15 23:59:59", mine.get("expirationTime").getAsString());
        assertEquals("梧州中山公园", mine.get("address").getAsString());
        assertEquals(23.4824, mine.get("latitude").getAsDouble(), 1e-6);
        assertEquals(111.3094, mine.get("longitude").getAsDouble(), 1e-6);
        assertEquals(2, mine.getAsJsonArray("bannerUrlList").size());
        // the compress engine's JPEGs are what was uploaded: the long side brought down to 1280
        byte[] first = download(mine.getAsJsonArray("bannerUrlList").get(0).getAsString());
        // The two bytes are combined low byte first, so 0xd8ff means byte 0 is 0xff and byte 1 is
        // 0xd8, the JPEG start marker.
        assertEquals(0xd8ff, (first[0] & 0xff) | (first[1] & 0xff) << 8);
        assertEquals(1280, javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(first)).getWidth());

        // shown in its category of the market and under 我的发布
        MarketActivity again = openMarket();
        ((TabLayout) again.findViewById(R.id.tab)).getTabAt(2).view.performClick();
        // Tab 2 shows category 3. The same title must also lead the user's 我的发布 product list.
        assertEquals("二手 打谷机", titles(findList(categoryPage(again, 3))).get(0));
        assertEquals("二手 打谷机", titles(findList(myPublishedProducts())).get(0));
    }

    @Test
    public void theFormAsksForTheItemOnlyWhenEditing() {
        // The market opens before logIn, and its publish button later yields the form intent that
        // the edit reuses.
        MarketActivity market = openMarket();
        logIn("13800000001");
        grantAll();
        // a new product before the market's categories arrived: the form fetches them, and no item
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/SendMarketProductActivity").navigation();
        SendMarketProductActivity blank = openStarted(SendMarketProductActivity.class);
        waitUntil("the categories", () -> ((android.view.ViewGroup) blank.findViewById(R.id.tags_view)).getChildCount() == 3);
        settle();
        // No item was requested, so the not-found toast must not appear and the name stays empty.
        assertFalse("数据不存在或已删除".equals(latestToast()));
        assertEquals("", text(blank, R.id.et_product_name));

        // editing with the categories passed in
        market.findViewById(R.id.base_topBar_tv_right).performClick();
        // Adding isUpdate and id 701 to the intent the publish button started turns it into an
        // edit, and the form must load the item and fill its fields.
        Intent edit = nextStartedIntent().putExtra("isUpdate", true).putExtra("id", 701L);
        SendMarketProductActivity form = launch(SendMarketProductActivity.class, edit);
        waitUntil("the filled form", () -> "新鲜妃子笑荔枝".equals(text(form, R.id.et_product_name)));
    }

    private static View myPublishedProducts() {
        // The page is returned once MyPublishProductFragment's list, shown on the second tab, has
        // an adapter.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/MyPublishActivity").navigation();
        MyPublishActivity mine = openStarted(MyPublishActivity.class);
        ((TabLayout) mine.findViewById(R.id.tab)).getTabAt(1).view.performClick();
        View[] page = new View[1];
        waitUntil("my products", () -> {
            for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyPublishProductFragment && f.getView() != null && findList(f.getView()).getAdapter() != null) {
                    page[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return page[0];
    }

    @Test
    public void editMyProductKeepingOnePictureAndAddingOne() throws Exception {
        logIn("13800000001");
        grantAll();
        RecyclerView mine = findList(myPublishedProducts());
        List<String> before = titles(mine);
        // The row is found by its title, so the test does not depend on its position.
        int index = before.indexOf("新鲜妃子笑荔枝");
        row(mine, index).findViewById(R.id.tv_edit).performClick();
        SendMarketProductActivity form = openStarted(SendMarketProductActivity.class);
        TextView name = form.findViewById(R.id.et_product_name);
        waitUntil("the filled form", () -> "新鲜妃子笑荔枝".equals(name.getText().toString()));
        assertEquals("12", ((TextView) form.findViewById(R.id.et_price)).getText().toString());
        // The edit form shows the expiration date without its time part.
        assertEquals("2030-07-31", ((TextView) form.findViewById(R.id.et_expirationTime)).getText().toString());
        assertEquals("太平镇荔枝园", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        RecyclerView pictures = form.findViewById(R.id.pic_recycler);
        assertEquals(3, laidOut(pictures, 1080, 4000).getAdapter().getItemCount());
        // The first picture's URL is saved here so it can be compared after saving; that picture
        // is left untouched.
        String kept = call("GET", "getMyTradeFairsUpdateDetail?tradeFairsId=701", SharePreferenceUtil.getString("token"), null).getAsJsonObject("data").getAsJsonArray("bannerUrlList").get(0).getAsString();

        row(pictures, 1).performClick();   // the second picture taken off
        // Settling lets the list rebind, so position 1 is the add slot before it is tapped.
        settle();
        row(pictures, 1).performClick();   // the add slot
        chooseInPicker(400, 300);
        settle();
        // Back to three slots: the kept picture, the new one and the add slot.
        assertEquals(3, laidOut(pictures, 1080, 4000).getAdapter().getItemCount());
        type(name, "新鲜妃子笑荔枝 特价");
        form.findViewById(R.id.tv_send).performClick();
        waitForToast("修改成功");
        assertTrue(form.isFinishing());

        JsonObject stored = call("GET", "getMyTradeFairsUpdateDetail?tradeFairsId=701", SharePreferenceUtil.getString("token"), null).getAsJsonObject("data");
        assertEquals("新鲜妃子笑荔枝 特价", stored.get("title").getAsString());
        JsonArray urls = stored.getAsJsonArray("bannerUrlList");
        // The first URL must equal the kept one, and the second comes from the new upload. The
        // category stays 1 because it was not changed.
        assertEquals(2, urls.size());
        assertEquals(kept, urls.get(0).getAsString());
        assertEquals(1, stored.get("classificationId").getAsInt());
        // the 我的发布 list refreshed through RefreshProductBusBean
        waitUntil("the refreshed list", () -> titles(mine).contains("新鲜妃子笑荔枝 特价"));
    }
}
