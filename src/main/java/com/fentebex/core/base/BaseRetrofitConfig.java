/*
 * Keeps the base URL as process-wide static state, so getBaseUrl returns whatever setBaseUrl last
 * stored.
 */
package com.fentebex.core.base;

public class BaseRetrofitConfig {
    private static String baseUrl;
    private static String reportBaseUrl;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        BaseRetrofitConfig.baseUrl = baseUrl;
    }
}
