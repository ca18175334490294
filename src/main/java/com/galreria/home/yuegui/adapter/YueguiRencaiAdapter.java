/*
 * Binds each talent-assistance entry to a row showing its name and its value with the unit
 * appended straight after it.
 */
package com.galreria.home.yuegui.adapter;

import com.galreria.home.databinding.ItemYueguiRencaiBinding;
import com.galreria.home.yuegui.model.YueguiRencaiBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class YueguiRencaiAdapter extends BaseBindingQuickAdapter<YueguiRencaiBean.YueguiRencaiListBean, ItemYueguiRencaiBinding> {

    public YueguiRencaiAdapter(List<YueguiRencaiBean.YueguiRencaiListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, YueguiRencaiBean.YueguiRencaiListBean bean) {
        ItemYueguiRencaiBinding binding = holder.getViewBinding();
        binding.itemName.setText(bean.getName());
        // The two parts are joined with no separator, so "8" and "k" give "8k". A null value or
        // unit appears as the literal text "null".
        binding.itemData.setText(String.format("%s%s",bean.getValue(),bean.getUnit()));
    }
}
