// Stand-in for the Baidu location SDK's listener (com.baidu.location.BDLocationListener), an SDK that
// no registry here serves. Written from its implementers, BaseDetailsActivity, LocationMapActivity
// and PointMapActivity.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
