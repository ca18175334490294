/*
 * Application subclass that adds nothing beyond BaseApplication's onCreate.
 */
package com.galreria.login;

import com.fentebex.core.app.BaseApplication;

public class LoginApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
