// Stand-in for the Baidu map SDK's marker image (com.baidu.mapapi.map.BitmapDescriptor), a native SDK
// that no registry here serves. Made by BitmapDescriptorFactory.
package com.baidu.mapapi.map;

/**
 * An image for a map marker, given by its drawable resource id.
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
