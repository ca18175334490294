/*
 * Binds each CultureListBean to an ItemCultureBinding row, showing the bean's banner image with
 * rounded corners and its title. The list is handed to the base adapter when the adapter is
 * constructed.
 */
package com.galreria.home.culture.adapter;

import com.galreria.home.culture.model.CultureListBean;
import com.galreria.home.databinding.ItemCultureBinding;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class CultureListAdapter extends BaseBindingQuickAdapter<CultureListBean, ItemCultureBinding> {

    public CultureListAdapter(List<CultureListBean> listBeanList) {
        super(listBeanList);
    }

    @Override
    protected void convert(BaseBindingHolder holder, CultureListBean item) {
        ItemCultureBinding binding = holder.getViewBinding();

        // The corner radius comes from Utils.dip2px applied to 5.0F with the adapter's context.
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext, 5.0F), binding.img);
        binding.tvName.setText(item.getTitle());
    }
}
