package com.galreria.digital;

import com.galreria.home.HomeApplication;

import stubserver.StubBackend;

/**
 * The app's own HomeApplication, pointed at the stand-in backend on this machine through the
 * initBaseUrl() hook that BaseApplication offers. The backend starts once per JVM (port from the
 * system property stub.port, any free port by default).
 */
public class TestHomeApplication extends HomeApplication {
    private static StubBackend backend;

    public static synchronized StubBackend backend() {
        if (backend == null) {
            backend = StubBackend.start(Integer.getInteger("stub.port", 0));
        }
        return backend;
    }

    @Override
    public String initBaseUrl() {
        return "http://127.0.0.1:" + backend().port() + "/";
    }
}
