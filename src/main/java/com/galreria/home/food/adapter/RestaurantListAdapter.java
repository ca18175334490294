/*
 * Binds each restaurant entry to a row of RestaurantFragment's list, showing its banner image with
 * rounded corners, its title and its address.
 */
package com.galreria.home.food.adapter;

import com.galreria.home.databinding.ItemRestaurantBinding;
import com.galreria.home.food.model.RestaurantListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class RestaurantListAdapter extends BaseBindingQuickAdapter<RestaurantListBean, ItemRestaurantBinding> {
    public RestaurantListAdapter(List<RestaurantListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, RestaurantListBean item) {
        ItemRestaurantBinding binding = holder.getViewBinding();
        // The 5 dp corner radius is converted to pixels for the current screen density, matching
        // the food list's rows.
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext, 5), binding.img);
        binding.tvName.setText(item.getTitle());
        binding.tvAddress.setText(item.getAddress());
    }
}
