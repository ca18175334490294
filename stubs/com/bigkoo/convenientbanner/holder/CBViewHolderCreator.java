// Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner.holder.CBViewHolderCreator),
// a library no registry here serves. Written from its callers, which pass
// `() -> new NetworkImageHolderView()` or `NetworkImageHolderView::new` to ConvenientBanner.setPages.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new {@link Holder} for each banner page.
 */
public interface CBViewHolderCreator {
    Holder createHolder();
}
