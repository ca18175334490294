// Stand-in for the Baidu map SDK's map controller (com.baidu.mapapi.map.BaiduMap), a native renderer
// that no registry here serves. Written from its callers, LocationMapActivity and PointMapActivity:
// the map status and its changes, overlays, the own-location layer, and the listeners they set.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a {@link MapView}. It keeps the map status, the overlays and the own-location data,
 * and calls the listeners set on it: the status listener whenever the status changes (at once for
 * setMapStatus, on the main looper for animateMapStatus, and while the view is dragged), the touch
 * listener for each touch of the view, and the loaded callback once the view is attached.
 */
public class BaiduMap {

    /**
     * A new map looks at the centre of Beijing at zoom 12 until it is moved.
     */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.915, 116.404);
    private static final float DEFAULT_ZOOM = 12f;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> overlays = new ArrayList<>();

    private MapStatus mapStatus = new MapStatus(DEFAULT_TARGET, DEFAULT_ZOOM, new Point());
    private boolean compassEnabled = true;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private boolean loaded;

    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCompassEnable(boolean enabled) {
        this.compassEnabled = enabled;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /**
     * Changes the status at once; the status listener hears of it before this returns.
     */
    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /**
     * Changes the status as an animation that ends on the main looper, after the caller's code
     * has run on; the status listener hears of it then.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        handler.post(() -> changeStatus(update));
    }

    private void changeStatus(MapStatusUpdate update) {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(mapStatus);
        }
        mapStatus = update.applyTo(mapStatus, centreOfView());
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(mapStatus);
            onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    private Point centreOfView() {
        return new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    /**
     * Removes every overlay.
     */
    public void clear() {
        overlays.clear();
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.myLocationConfiguration = configuration;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.onMapStatusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.onMapTouchListener = listener;
    }

    /**
     * The callback runs once, on the main looper, when the map view is attached (at once if it is
     * already).
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.onMapLoadedCallback = callback;
        if (loaded) {
            handler.post(callback::onMapLoaded);
        }
    }

    /**
     * Called by the MapView when it is attached to a window.
     */
    void onViewAttached() {
        handler.post(() -> {
            if (!loaded) {
                loaded = true;
                if (onMapLoadedCallback != null) {
                    onMapLoadedCallback.onMapLoaded();
                }
            }
        });
    }

    /**
     * Called by the MapView for each touch: the touch listener hears it, and a drag pans the map
     * (the centre moves against the finger, scaled by the zoom level as in web maps: 256 pixels
     * span the world at zoom 0). The drag's status change finishes on finger-up, after the touch
     * listener has heard the up.
     */
    void onTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                float dy = event.getY() - lastTouchY;
                if (dx == 0 && dy == 0) {
                    break;
                }
                if (!dragging) {
                    dragging = true;
                    if (onMapStatusChangeListener != null) {
                        onMapStatusChangeListener.onMapStatusChangeStart(mapStatus);
                    }
                }
                double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, mapStatus.zoom));
                LatLng target = mapStatus.target;
                double latitude = target.latitude + dy * degreesPerPixel * Math.cos(Math.toRadians(target.latitude));
                double longitude = target.longitude - dx * degreesPerPixel;
                mapStatus = new MapStatus(new LatLng(latitude, longitude), mapStatus.zoom, centreOfView());
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if (onMapStatusChangeListener != null) {
                    onMapStatusChangeListener.onMapStatusChange(mapStatus);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (onMapStatusChangeListener != null) {
                        onMapStatusChangeListener.onMapStatusChangeFinish(mapStatus);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by the MapView when it is destroyed: pending animations and callbacks are dropped.
     */
    void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnMapStatusChangeListener {
        /**
         * The status starts to change (a gesture, setMapStatus or animateMapStatus).
         */
        void onMapStatusChangeStart(MapStatus mapStatus);

        /**
         * The status is changing.
         */
        void onMapStatusChange(MapStatus mapStatus);

        /**
         * The status has finished changing.
         */
        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
