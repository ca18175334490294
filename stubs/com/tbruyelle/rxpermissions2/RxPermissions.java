// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), a library no registry here
// serves. Written from its callers, core's BaseComActivity and BaseComFragment:
// new RxPermissions(activity), setLogging, request(String...).subscribe(...).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and reports, as one Boolean, whether all of them are granted.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final AtomicInteger nextRequestKey = new AtomicInteger();

    private final FragmentActivity activity;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /**
     * Emits one value, true only when every permission is granted, then completes. Permissions
     * already granted are not asked for; when all are, true is emitted at once. Otherwise the
     * system is asked (on subscription) for the others and the value follows its answer.
     */
    public Observable<Boolean> request(final String... permissions) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        log("request " + Arrays.toString(permissions) + ", not yet granted: " + missing);
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        return Observable.create(emitter -> {
            // A launcher of its own per request, registered without a lifecycle so that it may be
            // asked for at any point of the activity's life; it is dropped after its answer.
            final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            launcher.set(activity.getActivityResultRegistry().register(
                    "rxpermissions#" + nextRequestKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher.get().unregister();
                        boolean granted = true;
                        for (String permission : missing) {
                            boolean one = Boolean.TRUE.equals(result.get(permission));
                            log(permission + (one ? " granted" : " denied"));
                            granted &= one;
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }));
            launcher.get().launch(missing.toArray(new String[0]));
        });
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
