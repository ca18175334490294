package com.galreria.home.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galreria.digital.AppTestCase;
import com.galreria.home.R;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the start, home and login tests: the launcher, the tabs, the backend over HTTP. */
public abstract class StartTestCase extends AppTestCase {

    /** Opens the launcher activity as the system does and lets its first requests finish. */
    protected HomeActivity launchHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = launch(HomeActivity.class, launch);
        settle();
        return home;
    }

    /** The bottom-navigation item at index (0 首页, 1 粤桂, 2 我的). */
    protected static ViewGroup tab(HomeActivity home, int index) {
        BottomNavigationView nav = home.findViewById(R.id.bnv_main);
        return (ViewGroup) ((BottomNavigationMenuView) nav.getChildAt(0)).getChildAt(index);
    }

    /** Taps the 我的 tab and waits for the profile to show. */
    protected static void openMine(HomeActivity home) {
        tab(home, 2).performClick();
        waitUntil("the 我的 tab", () -> home.findViewById(R.id.userName) != null
                && home.findViewById(R.id.userName).isShown());
        settle();
    }

    /** The component the app started next. */
    protected static String nextScreen() {
        return nextStartedIntent().getComponent().getClassName();
    }

    protected static void assertNextScreen(Class<?> screen) {
        assertEquals(screen.getName(), nextScreen());
    }

    /** The system WebView that a (X5) web view shows its page in. */
    protected static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
