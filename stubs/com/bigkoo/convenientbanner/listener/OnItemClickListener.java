// Stand-in for ConvenientBanner's click listener (com.bigkoo.convenientbanner.listener.OnItemClickListener),
// a library no registry here serves. Written from its caller, HomeFragment's `position -> ...`.
package com.bigkoo.convenientbanner.listener;

/**
 * Called with the position of the banner page that was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
