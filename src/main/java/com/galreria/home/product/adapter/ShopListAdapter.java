/*
 * Binds each ShopListBean to an ItemShopBinding row, filling in its banner image, title and
 * address; the inherited adapter supplies the holder and mContext and calls convert once for each
 * row it binds.
 */
package com.galreria.home.product.adapter;

import com.galreria.home.databinding.ItemShopBinding;
import com.galreria.home.product.model.ShopListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class ShopListAdapter extends BaseBindingQuickAdapter<ShopListBean, ItemShopBinding> {
    public ShopListAdapter(List<ShopListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, ShopListBean model) {
        ItemShopBinding binding = holder.getViewBinding();
        // The radius is 5 dp converted to pixels, the same value the product list row uses.
        ImageLoader.loadRadiusImage(mContext,model.getBannerUrl(), Utils.dip2px(mContext,5),binding.img);
        binding.tvName.setText(model.getTitle());
        binding.tvAddress.setText(model.getAddress());
    }
}
