/*
 * Binds each food entry to a list row, showing its banner image with rounded corners and its
 * title.
 */
package com.galreria.home.food.adapter;

import com.galreria.home.databinding.ItemFoodBinding;
import com.galreria.home.food.model.FoodListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class FoodListAdapter extends BaseBindingQuickAdapter<FoodListBean, ItemFoodBinding> {
    public FoodListAdapter(List<FoodListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, FoodListBean item) {
        ItemFoodBinding binding = holder.getViewBinding();
        // The 5 dp corner radius is converted to pixels, so the rounding looks the same at any
        // screen density.
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext, 5), binding.img);
        binding.tvName.setText(item.getTitle());
    }
}
