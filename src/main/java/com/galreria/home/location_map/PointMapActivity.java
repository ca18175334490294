/*
 * Shows one target point on a Baidu map next to the device's own location, and offers navigation
 * to that point through an external map app. The point comes from the "lat", "lng" and "address"
 * extras. initView wires the clicks and calls initEvent, which gets the map, turns off tilt and
 * rotate gestures and runs initMyLocation. initMyLocation zooms to 17, starts a GCJ02
 * LocationClient and registers this activity for the map-loaded callback. onMapLoaded places a
 * marker on the target, while the inner listener keeps only the first location fix, which the
 * locate button returns to. onDestroy stops location updates and releases the offline map object.
 */
package com.galreria.home.location_map;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.model.LatLng;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityPointMapBinding;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.utils.MapUtils;
import com.fentebex.core.widget.dialog.CommonDialog;
import com.fentebex.core.widget.toast.ToastUtil;

@Route(path = "/home/PointMapActivity")
public class PointMapActivity extends BaseComActivity<ActivityPointMapBinding> implements BaiduMap.OnMapLoadedCallback {

    /**
     * Assigned only when extras exist and stays null otherwise, which the click handlers and
     * onMapLoaded check. Missing "lat" or "lng" keys default to 0, so a bundle without them gives
     * a point at (0, 0), not null.
     */
    private LatLng addressPointLocation;
    private String address;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private RotateAnimation mAnimation;
    /**
     * Cleared after the first non-null fix, so later fixes neither move the location dot nor
     * overwrite mLoactionLatLng.
     */
    boolean isFirstLoc   = true;
    /**
     * Starts as the map's initial center captured in initMyLocation and is replaced by the first
     * location fix; the locate button animates to whichever value it holds.
     */
    LatLng  mLoactionLatLng;
    Point   mCenterPoint = null;
    MyBDLocationListner mListner = null;
    /**
     * Created in initView with a no-op listener and destroyed in onDestroy.
     */
    private MKOfflineMap mOffline;

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the top bar content below the status
        // bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });
        binding.navIv.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);

        // initEvent assigns mBaiduMap, which onClick, onMapLoaded, the location listener and
        // onDestroy all dereference.
        initEvent();
        mOffline = new MKOfflineMap();
        mOffline.init((type, state) -> {});
    }

    @Override
    protected void initData() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            double lat = bundle.getDouble("lat", 0);
            double lng = bundle.getDouble("lng", 0);
            address = bundle.getString("address", "");
            addressPointLocation = new LatLng(lat, lng);
        }
        // TextUtils.isEmpty treats null like "", so a missing bundle or address shows the
        // placeholder text.
        binding.tvAddress.setText(TextUtils.isEmpty(address) ? "地址为空" : address);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.nav_iv) {
            // With no extras there is no point to navigate to, so the tap is ignored.
            if (addressPointLocation == null) {
                return;
            }
            showMapNav();
        } else if (v.getId() == R.id.tv_address) {
            if (addressPointLocation == null) {
                return;
            }
            // Uses zoom 17, the same level as the initial view, the marker animation and the
            // locate button.
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(addressPointLocation).zoom(17);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * Bottom-anchored, full-width dialog. Cancel dismisses it, while the three app buttons launch
     * navigation but leave it open. Those launchers read addressPointLocation without a null check
     * and rely on onClick having returned early when it is null.
     */
    private void showMapNav() {
        new CommonDialog.Builder(mFragmentManager)
                .setCancelableOutside(true)
                .setLayoutRes(R.layout.dialog_nav)
                .setGravity(Gravity.BOTTOM)
                .setScreenWidthAspect(this, 1.0f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_baidu_map, R.id.tv_gaode_map, R.id.tv_tencent_map)
                .setDialogAnimationRes(R.anim.pickerview_slide_in_bottom)
                .setOnViewClickListener((holder, view, dialogFragment) -> {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {
                        dialogFragment.dismiss();
                    } else if (id == R.id.tv_baidu_map) {//百度地图
                        openBaiDuMap();
                    } else if (id == R.id.tv_gaode_map) {//高德地图
                        openGaoDeMap();
                    } else if (id == R.id.tv_tencent_map) {//腾讯地图
                        openTencentMap();
                    }
                })
                .create()
                .show();
    }

    //高德地图
    private void openGaoDeMap() {
        // All three launchers follow the same pattern: if MapUtils reports the app installed, pass
        // it the target latitude, longitude and address; otherwise show a centered toast.
        if (MapUtils.isGdMapInstalled()) {
            MapUtils.openGaoDeNavi(this, 0, 0, null,  addressPointLocation.latitude, addressPointLocation.longitude, address);
        } else {
            ToastUtil.showCenterToast("尚未安装高德地图");
        }
    }

    //百度地图
    private void openBaiDuMap() {
        if (MapUtils.isBaiduMapInstalled()) {
            MapUtils.openBaiDuNavi(this, 0, 0, null, addressPointLocation.latitude, addressPointLocation.longitude, address);
        } else {
            ToastUtil.showCenterToast("尚未安装百度地图");
        }
    }

    //腾讯地图
    private void openTencentMap() {
        if (MapUtils.isTencentMapInstalled()) {
            MapUtils.openTencentMap(this, 0, 0, null, addressPointLocation.latitude, addressPointLocation.longitude, address);
        } else {
            ToastUtil.showCenterToast("尚未安装腾讯图");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.bmapView.onDestroy();
        mBaiduMap.setMyLocationEnabled(false);
        if (null != mLocationClient) {
            // Stopping the client ends the fixes delivered to MyBDLocationListner.
            mLocationClient.stop();
        }
        if (mOffline != null) {
            mOffline.destroy();
        }
    }

    /**
     * 事件监听
     */
    private void initEvent() {
        mBaiduMap = binding.bmapView.getMap();

        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // With tilt and rotation off, and the compass hidden below, the map stays flat and
        // north-up.
        uiSettings.setOverlookingGesturesEnabled(false);//取消俯视事件
        uiSettings.setRotateGesturesEnabled(false);//旋转事件

        initMyLocation();

        mBaiduMap.setCompassEnable(false);

        binding.locationIv.setOnClickListener(view -> {
            // Before the first fix, this still moves to the map center captured in initMyLocation.
            if (mLoactionLatLng != null) {
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(mLoactionLatLng).zoom(17);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        });
    }

    /**
     * 初始化地图
     */
    private void initMyLocation() {
        binding.bmapView.showZoomControls(false);//关闭缩放按钮
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap.setMapStatus(msu);
        // Captures the center in screen and geographic coordinates right after zoom 17 is applied.
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        mLoactionLatLng = mBaiduMap.getMapStatus().target;
        mBaiduMap.setMyLocationEnabled(true);

        mLocationClient = new LocationClient(this);
        mListner = new MyBDLocationListner();
        mLocationClient.registerLocationListener(mListner);
        LocationClientOption mOption = new LocationClientOption();
        // The target from the extras is plotted without conversion, so it lines up with the
        // location dot only if it uses the same coordinate system.
        mOption.setCoorType("GCJ02");
        mOption.setOpenGps(true);
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocationClient.setLocOption(mOption);
        mLocationClient.start();//开启定位

        // The marker is added only once the map reports it has finished loading.
        mBaiduMap.setOnMapLoadedCallback(this);
    }

    @Override
    public void onMapLoaded() {
        // Without extras no marker is drawn and the camera stays at the default zoom-17 center.
        if (addressPointLocation != null) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_positioning);
            MarkerOptions markerOptions = new MarkerOptions().position(addressPointLocation).icon(bitmap);
            mBaiduMap.addOverlay(markerOptions);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(addressPointLocation).zoom(17);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }


    /**
     * Receives every fix from mLocationClient but acts only on the first non-null one. NORMAL mode
     * with no custom icon shows the default dot without following the user.
     */
    private class MyBDLocationListner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            if (isFirstLoc) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);
                mBaiduMap.setMyLocationConfigeration(config);

                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                mLoactionLatLng = new LatLng(latitude, longitude);
                isFirstLoc = false;
            }
        }

    }
}
