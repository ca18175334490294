/*
 * Binds each labor-cooperation entry to a row that shows its name and, next to it, its value
 * directly followed by its unit.
 */
package com.galreria.home.yuegui.adapter;

import com.galreria.home.databinding.ItemYueguiLaowuBinding;
import com.galreria.home.yuegui.model.YueguiLaowutBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class YueguiLaowuAdapter extends BaseBindingQuickAdapter<YueguiLaowutBean.YueguiLaowuListBean, ItemYueguiLaowuBinding> {

    public YueguiLaowuAdapter(List<YueguiLaowutBean.YueguiLaowuListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, YueguiLaowutBean.YueguiLaowuListBean bean) {
        ItemYueguiLaowuBinding binding = holder.getViewBinding();
        binding.itemName.setText(bean.getName());
        // "%s%s" joins the two with no space, so value "12" and unit "t" give "12t". String.format
        // prints a null part as the text "null".
        binding.itemData.setText(String.format("%s%s",bean.getValue(),bean.getUnit()));
    }
}
