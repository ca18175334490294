// Stand-in for the Baidu map SDK's gesture settings (com.baidu.mapapi.map.UiSettings), a native SDK
// that no registry here serves. Written from its callers, LocationMapActivity and PointMapActivity.
package com.baidu.mapapi.map;

/**
 * Which gestures a map takes. The stand-in map only pans by dragging; it keeps these settings.
 */
public final class UiSettings {

    private boolean overlookingGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        this.overlookingGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }
}
