/*
 * Binds each consumer-assistance entry to a row showing the entry's name and a single text made of
 * its value followed by its unit.
 */
package com.galreria.home.yuegui.adapter;

import com.galreria.home.databinding.ItemYueguiXiaofeiBinding;
import com.galreria.home.yuegui.model.YueguiXiaofeiBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class YueguiXiaofeiAdapter extends BaseBindingQuickAdapter<YueguiXiaofeiBean.YueguiXiaofeiListBean, ItemYueguiXiaofeiBinding> {
    public YueguiXiaofeiAdapter(List<YueguiXiaofeiBean.YueguiXiaofeiListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, YueguiXiaofeiBean.YueguiXiaofeiListBean bean) {
        ItemYueguiXiaofeiBinding binding = holder.getViewBinding();
        binding.itemName.setText(bean.getName());
        // The format adds no space, so "5" and "kg" give "5kg". String.format turns a null
        // argument into the text "null".
        binding.itemData.setText(String.format("%s%s",bean.getValue(),bean.getUnit()));
    }
}
