/*
 * Lets the user pick a place on a map and returns it to the caller as an activity result. The
 * first device fix centres the map, and a reverse geocode of that point fills the list with an
 * address entry followed by nearby points of interest. Dragging the map geocodes the new centre
 * again, while tapping a list entry moves the map without geocoding. The flags isUseGeoCoder and
 * isNeedAnimation are set by touches, list taps and the locate button, and they decide what the
 * next finished map move does.
 */
package com.galreria.home.location_map;

import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityLocationMapBinding;
import com.galreria.home.location_map.adapter.AddressSelectAdapter;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationMapActivity extends BaseComActivity<ActivityLocationMapBinding>
        implements AddressSelectAdapter.OnAddressSelectItemClickListener {

    /**
     * Only the first fix is used. After this becomes false, later fixes from the running client
     * are ignored.
     */
    boolean isFirstLoc = true;
    /**
     * The screen point of the map centre, read once in initMyLocation.
     */
    Point mCenterPoint = null;

    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    GeoCoder mGeoCoder = null;
    MyBDLocationListner mListner = null;


    /**
     * Coordinates of the first fix. mLoactionLatLng holds the same point for the locate button.
     */
    double mLantitude;
    double mLongtitude;

    private AddressSelectAdapter adapter;

    /**
     * Entry built from the reverse geocode result itself, always placed first in mInfoList.
     */
    PoiInfo mCurentInfo;

    /**
     * Cleared and refilled in place on each successful geocode, so the adapter created from it
     * keeps working with the same list object.
     */
    List<PoiInfo> mInfoList;

    /**
     * Starts as the map's initial centre and is replaced by the first device fix. The locate
     * button animates back to this point.
     */
    LatLng mLoactionLatLng;
    /**
     * True when the next finished map move should geocode the new centre. A list tap sets it
     * false, so moving to the tapped entry keeps the current list; a touch or the locate button
     * sets it true again.
     */
    private boolean isUseGeoCoder = true;
    /**
     * Whether the centre marker plays its animation after a move. Every path shown that moves the
     * map sets it true.
     */
    private boolean isNeedAnimation = true;

    private RotateAnimation mAnimation;
    private Animation centerAnimation;
    /**
     * The entry returned on confirm: entry 0 after each geocode, or the entry the user tapped.
     */
    private PoiInfo selPoiDetailInfo;

    private MKOfflineMap mOffline;
    private ArrayList<MKOLSearchRecord> mkolSearchRecords;
    /**
     * City id of the current selection, stored as text. It comes from the geocode result, or from
     * the offline city search after a tap on any entry other than the first.
     */
    private String selectCityCode;

    //============================Base=================================

    @Override
    protected void initView() {
        initEvent();
        // The offline map is initialised here so a list tap can search its city records. Its state
        // listener does nothing.
        mOffline = new MKOfflineMap();
        mOffline.init(new MKOfflineMapListener() {
            @Override
            public void onGetOfflineMapState(int type, int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Confirm does nothing until a selection exists, for example before the first geocode
        // returns. The result carries the name, lat and lng extras.
        if (id == R.id.confirm_tv) {
            if (null != selPoiDetailInfo) {
                Intent intent = new Intent();
                intent.putExtra("address", selPoiDetailInfo.name);
                intent.putExtra("lat", selPoiDetailInfo.location.latitude);
                intent.putExtra("lng", selPoiDetailInfo.location.longitude);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (id == R.id.cancle_tv) {
            // Cancel finishes without calling setResult, so the caller gets the default canceled
            // result.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //activity 恢复时，同时恢复地图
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
        // Stopping the client ends further location callbacks into mListner.
        if (null != mLocationClient)
            mLocationClient.stop();
        if (null != mGeoCoder)
            mGeoCoder.destroy();
        if (null != mOffline) {
            mOffline.destroy();
        }
    }


    private void initEvent() {
        mBaiduMap = binding.bmapView.getMap();
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        // Tilt and rotation gestures are off, so the map stays flat and north-up.
        mUiSettings.setOverlookingGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.cancleTv.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);

        mAnimation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        mAnimation.setDuration(1000);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setInterpolator(new LinearInterpolator());

        // Played on the centre marker after each finished move while isNeedAnimation is true.
        centerAnimation = AnimationUtils.loadAnimation(this, R.anim.center_anim);

        // initMyLocation needs mBaiduMap, assigned above, because it configures the map and
        // registers its listeners.
        initMyLocation();
        mBaiduMap.setCompassEnable(false);

        // Animates back to the stored location at zoom 17 and turns geocoding back on, so when the
        // move finishes the list refreshes for that spot.
        binding.locationIv.setOnClickListener(view -> {
            if (null != mLoactionLatLng){
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(mLoactionLatLng).zoom(17.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                isUseGeoCoder = true;
                isNeedAnimation = true;
            }
        });
    }

    private void initMyLocation() {
        binding.bmapView.showZoomControls(false);
        // The map starts at zoom 17, the same level the locate button returns to.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap.setMapStatus(msu);
        mInfoList = new ArrayList<>();

        //固定mapcenter
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        mLoactionLatLng = mBaiduMap.getMapStatus().target;

        mBaiduMap.setMyLocationEnabled(true);

        mLocationClient = new LocationClient(this);
        mListner = new MyBDLocationListner();
        mLocationClient.registerLocationListener(mListner);
        LocationClientOption option = new LocationClientOption();
        // Requests fixes in GCJ-02 coordinates, with GPS on and high-accuracy mode.
        option.setCoorType("GCJ02");
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        mLocationClient.setLocOption(option);
        mLocationClient.start();

        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(mGeoListener);
        // A finger lift means the user moved the map by hand, so the move it ends should geocode
        // and animate.
        mBaiduMap.setOnMapTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isUseGeoCoder = true;
                isNeedAnimation = true;
            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             *
             * @param mapStatus 地图状态改变开始时的地图状态
             */
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            /**
             * 地图状态变化中
             *
             * @param mapStatus 当前地图状态
             */
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            /**
             * 地图状态改变结束
             *
             * @param mapStatus 地图状态改变结束后的地图状态
             */
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                //清除覆盖物
                mBaiduMap.clear();
                // The marker animation and the geocode are gated separately, so a list tap still
                // animates the marker but skips the geocode.
                if (isNeedAnimation) {
                    binding.centerImage.startAnimation(centerAnimation);//设置中间
                }
                //     获取经纬度
                LatLng target = mapStatus.target;
                // Right away, the list selection resets to entry 0 and scrolls to the top, before
                // the new geocode result replaces the contents.
                if (isUseGeoCoder) {
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(target));
                    if (null != adapter) {
                        adapter.changeSelected(0);
                        binding.recyclerview.smoothScrollToPosition(0);
                    }
                }
            }

            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }
        });
    }


    @Override
    public void onAddressSelectItemClick(PoiInfo item,int position) {
        // Geocoding is turned off before the animation starts, so the onMapStatusChangeFinish it
        // triggers keeps this list instead of replacing it.
        isUseGeoCoder = false;
        isNeedAnimation = true;
        mBaiduMap.clear();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(item.location);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        selPoiDetailInfo = item;
        if(null != adapter) adapter.changeSelected(position);
        // Entry 0 already has its city code from the geocode. Other entries look up their city
        // name in the offline city search and use the first record, if any.
        if (0 != position){
            mkolSearchRecords = mOffline.searchCity(selPoiDetailInfo.getCity());
            // Only the first record counts. If the search finds nothing, selectCityCode keeps its
            // previous value.
            if (null != mkolSearchRecords && mkolSearchRecords.size() > 0) {
                MKOLSearchRecord mkolSearchRecord = mkolSearchRecords.get(0);
                selectCityCode = String.valueOf(mkolSearchRecord.cityID);
            }
        }
    }

    OnGetGeoCoderResultListener mGeoListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Only a successful result rebuilds the list. A network error shows a centred toast,
            // and any other error leaves the old list in place.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                // The geocoded address becomes entry 0. Its name is the full address and its city
                // is the numeric city code written as text.
                mCurentInfo = new PoiInfo();
                mCurentInfo.address = result.getAddress();
                mCurentInfo.location = result.getLocation();
                mCurentInfo.name = result.getAddress();
                mCurentInfo.city = String.valueOf(result.getCityCode());
                selectCityCode = String.valueOf(result.getCityCode());
                mInfoList.clear();
                mInfoList.add(mCurentInfo);
                if (result.getPoiList() != null) {
                    mInfoList.addAll(result.getPoiList());
                }
                // The first successful result creates the adapter with mInfoList. Later results
                // refill that list and only notify the adapter.
                if (null == adapter) {
                    adapter = new AddressSelectAdapter(mInfoList, LocationMapActivity.this);
                    binding.recyclerview.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Entry 0 becomes the selection, matching the changeSelected(0) made when the move
                // finished.
                selPoiDetailInfo = mInfoList.get(0);
            } else if (result != null && result.error == SearchResult.ERRORNO.NETWORK_ERROR) {
                ToastUtil.showCenterToast("网络异常");
            }
        }

    };

    private class MyBDLocationListner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;

            if (isFirstLoc) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();

                mBaiduMap.setMyLocationData(locData);

                // NORMAL mode shows the location dot without making the map follow it. false turns
                // off the direction arrow, and null keeps the default icon.
                MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);
                mBaiduMap.setMyLocationConfigeration(config);

                mLantitude = location.getLatitude();
                mLongtitude = location.getLongitude();
                LatLng point = new LatLng(mLantitude, mLongtitude);
                mLoactionLatLng = new LatLng(mLantitude, mLongtitude);
                isFirstLoc = false;
                MapStatusUpdate pointLoc = MapStatusUpdateFactory.newLatLng(point);
                mBaiduMap.animateMapStatus(pointLoc);
                // This geocode fills the list for the first fix. The animated move above also ends
                // in onMapStatusChangeFinish, where isUseGeoCoder is still at its initial true, so
                // that centre is geocoded as well.
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
            }
        }
    }

}
