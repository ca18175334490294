/*
 * Binds each MarketListBean into a market card: a rounded banner, a rounded user avatar, title,
 * price, nickname and a collect count. The collect label is hidden when the count is zero.
 */
package com.galreria.home.market.adapter;

import android.view.View;

import com.galreria.home.databinding.ItemMarketBinding;
import com.galreria.home.market.model.MarketListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class MarketListAdapter extends BaseBindingQuickAdapter<MarketListBean, ItemMarketBinding> {
    public MarketListAdapter(List<MarketListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, MarketListBean item) {
        ItemMarketBinding binding = baseBindingHolder.getViewBinding();
        //展示banner
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext, 5), binding.img);
        //代表商品的用户头像
        ImageLoader.loadRadiusImage(mContext, item.getAvatar(), Utils.dip2px(mContext, 10), binding.ivUser);
        //标题
        binding.tvName.setText(item.getTitle());
        //价格
        binding.tvPrice.setText(item.getPrice());
        //收藏数据
        if (item.getCollect() == 0) {
            // A zero count hides the label rather than showing "0人收藏".
            binding.tvCollect.setVisibility(View.GONE);
        } else {
            binding.tvCollect.setVisibility(View.VISIBLE);
            // For example, a count of 12 renders as "12人收藏".
            binding.tvCollect.setText(String.format("%d人收藏", item.getCollect()));
        }
        //用户
        binding.tvUser.setText(item.getNickName());
    }
}
