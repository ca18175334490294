/*
 * Callback interface taking a single boolean result flag.
 */
package com.fentebex.core.listener;

public interface PermissionListener {
    void permissionResult(boolean flag);
}
