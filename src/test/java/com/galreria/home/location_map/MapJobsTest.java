/*
 * Walks the two map screens end to end: the place picker opened from the publish form, and the
 * single-point map opened from a market item's details. Each test first sets the device location
 * with deviceAt, and the picker's own-address row and nearby list depend on that call coming
 * before the screen opens. Results are read back through the Robolectric shadows: the picker's
 * result code and intent, the map's overlays and camera target, toasts, and the intents that the
 * navigation dialog starts once a map app is installed.
 */
package com.galreria.home.location_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.galreria.home.R;
import com.galreria.home.market.MarketDetailsActivity;
import com.galreria.home.market.MarketTestCase;
import com.galreria.home.market.SendMarketProductActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 28 (pick a place on LocationMapActivity) and 29 (PointMapActivity and navigation). */
public class MapJobsTest extends MarketTestCase {

    /** LocationMapActivity as the publish form opens it. */
    private static LocationMapActivity openPlacePicker() {
        // The picker is reached only through the form's map button, so openStarted picks up the
        // intent the form started. Permissions are granted before that chain begins.
        grantAll();
        ARouter.getInstance().build("/home/SendMarketProductActivity").navigation();
        SendMarketProductActivity form = openStarted(SendMarketProductActivity.class);
        form.findViewById(R.id.iv_map).performClick();
        return openStarted(LocationMapActivity.class);
    }

    @Test
    public void pickANearbyPlace() {
        deviceAt(23.4770, 111.3060);
        LocationMapActivity map = openPlacePicker();
        RecyclerView places = map.findViewById(R.id.recyclerview);
        // The adapter stays null until the first answer arrives, so both checks are needed before
        // rows() can read the list.
        waitUntil("nearby places", () -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        List<List<String>> rows = rows(places);
        // the device's own address first, then the places within 5 km, nearest first
        assertEquals(List.of("广西壮族自治区梧州市万秀区大中路", "广西壮族自治区梧州市万秀区大中路"), rows.get(0));
        assertEquals(List.of("梧州骑楼城", "梧州中山公园", "梧州市人民医院", "白云山公园"),
                List.of(rows.get(1).get(0), rows.get(2).get(0), rows.get(3).get(0), rows.get(4).get(0)));
        assertEquals(5, rows.size());
        // Row 3 is 梧州市人民医院. The tap goes on the row's address_select_item_ll layout, not on the
        // row view itself.
        row(places, 3).findViewById(R.id.address_select_item_ll).performClick();
        settle();
        assertTrue(checked(places, 3));
        assertFalse(checked(places, 0));
        // Confirming finishes the picker with RESULT_OK and puts the chosen place's name and
        // coordinates in the address, lat and lng extras.
        map.findViewById(R.id.confirm_tv).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("梧州市人民医院", result.getStringExtra("address"));
        assertEquals(23.4855, result.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(111.3018, result.getDoubleExtra("lng", 0), 1e-9);
    }

    /**
     * A row counts as selected when its check image holds a drawable. After the tap, row 0 has
     * lost its drawable, which shows the selection moved.
     */
    private static boolean checked(RecyclerView places, int position) {
        return ((android.widget.ImageView) row(places, position).findViewById(R.id.check_image_iv)).getDrawable() != null;
    }

    @Test
    public void confirmWithoutATapTakesTheOwnAddressAndNothingWithoutALocation() {
        deviceAt(23.0750, 112.4730);
        LocationMapActivity map = openPlacePicker();
        RecyclerView places = map.findViewById(R.id.recyclerview);
        waitUntil("nearby places", () -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        // No row was tapped, so confirming returns row 0, which holds the device's own address and
        // position.
        map.findViewById(R.id.confirm_tv).performClick();
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("广东省肇庆市端州区七星岩路", result.getStringExtra("address"));
        assertEquals(23.0750, result.getDoubleExtra("lat", 0), 1e-9);

        // far from every known place: nothing listed, confirm does nothing
        deviceAt(30.0, 100.0);
        LocationMapActivity far = openPlacePicker();
        settle();
        // With nothing nearby, the adapter is never set, and confirming leaves the screen open
        // instead of finishing.
        assertEquals(null, ((RecyclerView) far.findViewById(R.id.recyclerview)).getAdapter());
        far.findViewById(R.id.confirm_tv).performClick();
        assertFalse(far.isFinishing());
    }

    @Test
    public void seeAPlaceAndNavigateWithAnInstalledMapApp() {
        deviceAt(23.4770, 111.3060);
        Bundle extras = new Bundle();
        extras.putLong("id", 701);
        extras.putString("title", "新鲜妃子笑荔枝");
        ARouter.getInstance().build("/home/MarketDetailsActivity").with(extras).navigation();
        MarketDetailsActivity details = openStarted(MarketDetailsActivity.class);
        TextView address = details.findViewById(R.id.tv_address);
        waitUntil("the details", () -> "太平镇荔枝园".equals(address.getText().toString()));
        details.findViewById(R.id.mapLayout).performClick();
        PointMapActivity point = openStarted(PointMapActivity.class);
        settle();
        assertEquals("太平镇荔枝园", ((TextView) point.findViewById(R.id.tv_address)).getText().toString());
        BaiduMap map = ((MapView) point.findViewById(R.id.bmapView)).getMap();
        // Markers are read by reflection from the map's field named overlays. One entry means only
        // the product's marker was drawn.
        List<?> markers = ReflectionHelpers.getField(map, "overlays");
        assertEquals(1, markers.size());
        MapStatus status = map.getMapStatus();
        assertEquals(23.4695, status.target.latitude, 1e-9);
        assertEquals(111.2820, status.target.longitude, 1e-9);

        point.findViewById(R.id.nav_iv).performClick();
        View dialog = navDialog(point);
        dialog.findViewById(R.id.tv_gaode_map).performClick();
        // Before any map app is installed, each choice only shows a toast.
        assertEquals("尚未安装高德地图", latestToast());
        dialog.findViewById(R.id.tv_tencent_map).performClick();
        assertEquals("尚未安装腾讯图", latestToast());
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registering com.autonavi.minimap with the shadow package manager makes the same tap
        // start navigation instead of showing a toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        dialog.findViewById(R.id.tv_gaode_map).performClick();
        Intent navigation = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        String uri = navigation.getData().toString();
        // 111.2820 appears as dlon=111.282 because a double's string form drops the trailing zero.
        // The place name is URI-encoded.
        assertTrue(uri, uri.startsWith("amapuri://route/plan/") && uri.contains("dlat=23.4695") && uri.contains("dlon=111.282")
                && uri.contains("dname=" + android.net.Uri.encode("太平镇荔枝园")));

        // without an address
        Bundle none = new Bundle();
        none.putDouble("lat", 23.4695);
        none.putDouble("lng", 111.2820);
        ARouter.getInstance().build("/home/PointMapActivity").with(none).navigation();
        PointMapActivity empty = openStarted(PointMapActivity.class);
        assertEquals("地址为空", ((TextView) empty.findViewById(R.id.tv_address)).getText().toString());

        // opened with no extras at all: no place to navigate to, with a map app installed
        PointMapActivity bare = launch(PointMapActivity.class, new Intent());
        bare.findViewById(R.id.nav_iv).performClick();
        settle();
        for (Fragment f : bare.getSupportFragmentManager().getFragments()) {
            f.getView().findViewById(R.id.tv_gaode_map).performClick();
        }
        assertEquals("地址为空", ((TextView) bare.findViewById(R.id.tv_address)).getText().toString());
    }

    private static View navDialog(PointMapActivity point) {
        // A one-element array lets the polling lambda pass the found view out, because any local
        // it captures must be effectively final.
        View[] found = new View[1];
        waitUntil("the navigation dialog", () -> {
            for (Fragment f : point.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) {
                    found[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
