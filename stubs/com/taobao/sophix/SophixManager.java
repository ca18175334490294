// Stand-in for the Sophix hot-patch client (com.taobao.sophix.SophixManager), whose patch service
// cannot be reached here and which no registry serves. Written from its only caller, core's
// BaseHomeActivity: getInstance().queryAndLoadNewPatch().
package com.taobao.sophix;

/**
 * The patch client. There is no patch service here, so a query finds no new patch and nothing is
 * loaded.
 */
public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for a new patch: none is found, so the running code stays as it is.
     */
    public void queryAndLoadNewPatch() {
    }
}
