/*
 * Application class for the home module; onCreate only defers to BaseApplication.
 */
package com.galreria.home;

import com.fentebex.core.app.BaseApplication;

public class HomeApplication extends BaseApplication {

    public void onCreate() {
        super.onCreate();
    }
}
