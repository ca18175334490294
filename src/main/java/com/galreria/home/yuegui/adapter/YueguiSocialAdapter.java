/*
 * Binds each social-assistance-funds entry to a row that shows its name, and its value followed
 * immediately by its unit, with no gap.
 */
package com.galreria.home.yuegui.adapter;

import com.galreria.home.databinding.ItemYueguiSocialBinding;
import com.galreria.home.yuegui.model.YueguiSocialBangfuBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class YueguiSocialAdapter extends BaseBindingQuickAdapter<YueguiSocialBangfuBean.YeguiSocialBangfuListBean, ItemYueguiSocialBinding> {

    public YueguiSocialAdapter(List<YueguiSocialBangfuBean.YeguiSocialBangfuListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, YueguiSocialBangfuBean.YeguiSocialBangfuListBean bean) {
        ItemYueguiSocialBinding binding = holder.getViewBinding();
        binding.itemName.setText(bean.getName());
        // String.format with "%s%s" joins value and unit directly, so "30" and "m" give "30m". If
        // either is null, the row shows "null" in its place.
        binding.itemData.setText(String.format("%s%s",bean.getValue(),bean.getUnit()));
    }
}
