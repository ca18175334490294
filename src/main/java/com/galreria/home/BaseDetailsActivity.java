/*
 * Base for detail screens that show the distance from the device to a given point. initMyLocation
 * stores the target point and the listener and configures a single high-accuracy GCJ02 Baidu
 * location request. It starts the client from the callback of checkPermissionsRequest for fine and
 * coarse location. The inner listener turns the fix into a LatLng and hands the formatted distance
 * to the DistanceListener. onDestroy stops the client if one was created.
 */
package com.galreria.home;

import android.Manifest;

import androidx.viewbinding.ViewBinding;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.base.BaseViewModel;

public abstract class BaseDetailsActivity<T extends BaseViewModel, VB extends ViewBinding> extends BaseVmActivity<T, VB> {

    private LocationClient mLocationClient;
    private MyBDLocationListner mListner;
    private DistanceListener distanceListener;
    private LatLng pointLocation;

    protected void initMyLocation(LatLng latlng, DistanceListener distanceListener) {
        this.pointLocation = latlng;
        this.distanceListener = distanceListener;
        mLocationClient = new LocationClient(this);
        mListner = new MyBDLocationListner();
        mLocationClient.registerLocationListener(mListner);
        LocationClientOption option = new LocationClientOption();
        // Fixes arrive in GCJ02, so the target point passed in must use the same coordinate system
        // for the distance to be meaningful.
        option.setCoorType("GCJ02");
        option.setOpenGps(true);
        // One fix per start, so the listener reports the distance once.
        option.setOnceLocation(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocationClient.setLocOption(option);
        checkPermissionsRequest(this, (result) -> mLocationClient.start()
        , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed without initMyLocation ever being called.
        if(mLocationClient!=null) mLocationClient.stop();
    }

    public interface DistanceListener {
        /**
         * Receives kilometres as text with two decimals, as produced by getDistance.
         */
        void getDistance(String distance);
    }


    private class MyBDLocationListner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if(location == null){
                return;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            LatLng startLatlng = new LatLng(latitude, longitude);
            // Both fields are set together in initMyLocation, so this only skips when that was
            // called with nulls.
            if(distanceListener != null && pointLocation != null) distanceListener.getDistance(getDistance(startLatlng, pointLocation));
        }
    }

    /**
     * Uses the spherical law of cosines on a 6371 km sphere. For example, two equator points one
     * degree of longitude apart give cos = cos(1°), acos = 0.017453 rad, and 6371 × 0.017453 gives
     * "111.19".
     */
    public String getDistance(LatLng startLatlng, LatLng pointLatlng) {
        double EARTH_RADIUS = 6371.0;//地球半径
        //将角度转换为弧度
        double radiansAX = Math.PI * startLatlng.longitude / 180.0; // A经弧度
        double radiansAY = Math.PI * pointLatlng.longitude / 180.0; // B经弧度
        double radiansBX = Math.PI * startLatlng.latitude / 180.0; // A纬弧度
        double radiansBY = Math.PI * pointLatlng.latitude / 180.0; // B纬弧度
        double cos = Math.cos(radiansAY - radiansAX) * Math.cos(radiansBX) * Math.cos(radiansBY) + Math.sin(radiansBX) * Math.sin
                (radiansBY); // 公式部分
        // Rounding can put cos just above 1 for (nearly) identical points: acos would give NaN.
        double acos = Math.acos(Math.min(cos, 1.0)); // 反余弦值
        // String.format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        return String.format("%.2f",EARTH_RADIUS * acos);
    }
}
