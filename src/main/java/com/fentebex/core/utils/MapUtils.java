/*
 * Builds a route-planning URI for each of three navigation apps and launches it as an ACTION_VIEW
 * intent bound to that app's package; separate methods report whether each app is installed. Each
 * open method adds an origin depending on the start latitude, then appends the destination, the
 * names and the caller's package, and hands the string to start.
 */
package com.fentebex.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.fentebex.core.app.BaseApplication;

/**
 * 第三方地图导航：判断是否安装，并通过Intent打开百度、高德、腾讯地图的路线规划。
 * 坐标均为国测局坐标(gcj02)；起点经纬度为0时以"我的位置"为起点。
 */
public class MapUtils {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is turned into false.
            BaseApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车导航
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        // Only slat is tested; when it is 0, the origin parameter is left out whatever slon holds.
        if (slat != 0) {
            // Example: slat 30.5, slon 114.3 and sname "A" give origin=latlng:30.5,114.3|name:A&.
            uri.append("origin=latlng:").append(slat).append(",").append(slon)
                    .append("|name:").append(encode(sname)).append("&");
        }
        // src carries the caller's package name as the source of the request.
        uri.append("destination=latlng:").append(dlat).append(",").append(dlon)
                .append("|name:").append(encode(dname))
                .append("&coord_type=gcj02&mode=driving&src=").append(context.getPackageName());
        start(context, uri.toString(), PN_BAIDU_MAP);
    }

    /**
     * 高德地图驾车导航
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // sourceApplication opens the query string, so every later parameter starts with &.
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(context.getPackageName());
        if (slat != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(encode(dname))
                .append("&dev=0&t=0");
        start(context, uri.toString(), PN_GAODE_MAP);
    }

    /**
     * 腾讯地图驾车导航
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        // Unlike the other two, the Tencent URI always has a start: a zero slat switches to the
        // current-location form.
        if (slat != 0) {
            uri.append("&from=").append(encode(sname))
                    .append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            uri.append("&from=").append(encode("我的位置")).append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname))
                .append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        start(context, uri.toString(), PN_TENCENT_MAP);
    }

    private static String encode(String text) {
        // Null or empty names become an empty value instead of the text "null"; other names are
        // percent-encoded, so |, & and non-ASCII text cannot break the URI.
        return TextUtils.isEmpty(text) ? "" : Uri.encode(text);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the intent to that one app; if it is not installed, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
