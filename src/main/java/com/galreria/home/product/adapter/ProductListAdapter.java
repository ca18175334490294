/*
 * Binds each ProductListBean to an ItemProductBinding row, showing its banner image and title; the
 * inherited adapter supplies the holder and mContext and calls convert once for each row it binds.
 */
package com.galreria.home.product.adapter;

import com.galreria.home.databinding.ItemProductBinding;
import com.galreria.home.product.model.ProductListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class ProductListAdapter extends BaseBindingQuickAdapter<ProductListBean, ItemProductBinding> {
    public ProductListAdapter(List<ProductListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, ProductListBean model) {
        ItemProductBinding binding = holder.getViewBinding();
        // The radius argument is 5 dp converted to pixels for the current screen density, so the
        // rounded corners look the same size on every screen.
        ImageLoader.loadRadiusImage(mContext,model.getBannerUrl(), Utils.dip2px(mContext,5),binding.img);
        binding.tvName.setText(model.getTitle());
    }
}
