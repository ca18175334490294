/*
 * Binds countryside list entries into square image tiles with a title and rounded image corners.
 * Every tile's size comes from the screen width captured in the constructor. The first and last
 * tiles get doubled outer margins, so the row's edges are spaced wider than the gaps between
 * tiles.
 */
package com.galreria.home.rs_home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.databinding.ItemZmxcBinding;
import com.galreria.home.rs_home.model.ZmxcListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class ZmxcAdapter extends BaseBindingQuickAdapter<ZmxcListBean.BeautifulCountrysideHomeListBean, ItemZmxcBinding> {
    private int[] size;
    private float imgWidth;
    private float height;
    private int itemMargin;

    public ZmxcAdapter(Context ctx, List<ZmxcListBean.BeautifulCountrysideHomeListBean> dataList) {
        super(dataList);
        // Screen size is read once per adapter, and convert uses only index 0 as the width.
        size = Utils.getScreenSize(ctx);
        itemMargin = Utils.dip2px(ctx, 5);
    }

    @Override
    protected void convert(BaseBindingHolder holder, ZmxcListBean.BeautifulCountrysideHomeListBean itemBean) {
        ItemZmxcBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(itemBean.getTitle());
        ImageLoader.loadRadiusImage(mContext, itemBean.getBannerUrl(), Utils.dip2px(mContext, 5), binding.img);
        RecyclerView.LayoutParams rl = (RecyclerView.LayoutParams) binding.topLayout.getLayoutParams();
        // square item sized to 90/220 of the usable screen width
        float allWidth = size[0];
        float w = allWidth - Utils.dip2px(mContext, 40);
        // For example, on a 1080 px wide screen at density 3, w = 1080 − 120 = 960, and each side
        // is 90 × 960 / 220 ≈ 392.7, truncated to 392 px.
        imgWidth = 90 * w / 220;
        height = imgWidth;
        rl.height = (int) imgWidth;
        rl.width = (int) imgWidth;
        int position = holder.getPosition();
        // Both margins are set in every branch because recycled views keep their old layout
        // params. A single-item list takes the first branch.
        if (position == 0) {
            rl.leftMargin = itemMargin * 2;
            rl.rightMargin = itemMargin;
        } else if (position == getItemCount() - 1) {
            rl.rightMargin = itemMargin * 2;
            rl.leftMargin = itemMargin;
        } else {
            rl.leftMargin = itemMargin;
            rl.rightMargin = itemMargin;
        }
        binding.topLayout.setLayoutParams(rl);
    }
}
