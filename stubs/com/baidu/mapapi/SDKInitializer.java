// Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi.SDKInitializer): the map SDK is a
// native renderer that no registry here serves. Written from its caller, core's BaseHomeActivity:
// setAgreePrivacy, initialize, setCoordType.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Keeps the SDK-wide settings: whether the user agreed to the privacy policy, the application
 * context and the coordinate type the maps use. The stand-in's maps need nothing more to run.
 */
public class SDKInitializer {

    private static boolean agreePrivacy;
    private static Context context;
    private static CoordType coordType;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }
}
