/*
 * Binds menu entries as rows of an icon and a name. If a non-empty array of icon URLs has been
 * set, each row loads its icon with Glide from that array; otherwise it uses the bean's local
 * image resource.
 */
package com.galreria.home.rs_home.adapter;

import com.bumptech.glide.Glide;
import com.galreria.home.databinding.ItemHomeMenuBinding;
import com.galreria.home.rs_home.model.MenuItemBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class HomeItemMenuAdapter extends BaseBindingQuickAdapter<MenuItemBean, ItemHomeMenuBinding> {

    private String[] menuIcons;

    public HomeItemMenuAdapter(List<MenuItemBean> dataList) {
        super(dataList);
    }

    public void setMenuIcon(String[] menuIcons) {
        this.menuIcons = menuIcons;
    }

    @Override
    protected void convert(BaseBindingHolder holder, MenuItemBean itemBean) {
        ItemHomeMenuBinding binding = holder.getViewBinding();
        // A non-empty URL array overrides every bean's resource id. The array is indexed by row
        // position, so it needs an entry for each row shown.
        if (menuIcons != null && menuIcons.length != 0) {
            Glide.with(mContext).load(menuIcons[holder.getPosition()]).into(binding.itemImg);
        } else {
            binding.itemImg.setImageResource(itemBean.getItemImgId());
        }
        binding.itemName.setText(itemBean.getItemName());
    }
}
