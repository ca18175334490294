// Stand-in for ConvenientBanner's page holder interface (com.bigkoo.convenientbanner.holder.Holder),
// a library no registry here serves. Written from its users: core's NetworkImageHolderView
// implements it and ConvenientBanner makes its pages through it.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and shows a data item in it.
 *
 * @param <T> the type of the banner's data items
 */
public interface Holder<T> {

    /**
     * Creates the page view; called once per page.
     */
    View createView(Context context);

    /**
     * Shows data, the item at position, in the view made by {@link #createView}.
     */
    void UpdateUI(Context context, int position, T data);
}
