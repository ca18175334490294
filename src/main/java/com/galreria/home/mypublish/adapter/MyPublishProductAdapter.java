/*
 * Binds each of the user's own listings to a row showing banner, seller avatar, title, price,
 * favourites count and nickname, and forwards the row's edit and delete taps to a
 * PublishProductBtnListener given at construction. The listener receives the item and the holder
 * position read at the moment of the tap.
 */
package com.galreria.home.mypublish.adapter;

import android.view.View;

import com.galreria.home.databinding.ItemMyPublishProductBinding;
import com.galreria.home.mypublish.model.MyPublishProductListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class MyPublishProductAdapter extends BaseBindingQuickAdapter<MyPublishProductListBean, ItemMyPublishProductBinding> {
    private PublishProductBtnListener publishProductBtnListener;
    public MyPublishProductAdapter(List<MyPublishProductListBean> data, PublishProductBtnListener publishProductBtnListener) {
        super(data);
        this.publishProductBtnListener = publishProductBtnListener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, MyPublishProductListBean item) {
        ItemMyPublishProductBinding binding = holder.getViewBinding();
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext, 5), binding.img);
        ImageLoader.loadRadiusImage(mContext, item.getAvatar(), Utils.dip2px(mContext, 10), binding.ivUser);
        binding.tvName.setText(item.getTitle());
        binding.tvPrice.setText(item.getPrice());
        // A count of 0 hides the label; any other value shows it, so 3 becomes "3人收藏". The else
        // branch sets VISIBLE again because the row may have been hidden while bound to an earlier
        // item.
        if (item.getCollectNum() == 0) {
            binding.tvCollect.setVisibility(View.GONE);
        } else {
            binding.tvCollect.setVisibility(View.VISIBLE);
            binding.tvCollect.setText(String.format("%d人收藏", item.getCollectNum()));
        }
        binding.tvUser.setText(item.getNickName());
        // Taps are ignored when no listener was passed; the position comes from the holder when
        // the button is pressed.
        binding.tvEdit.setOnClickListener(v -> {
            if (publishProductBtnListener != null) {
                publishProductBtnListener.edit(item, holder.getPosition());
            }
        });

        binding.tvDelete.setOnClickListener(v -> {
            if (publishProductBtnListener != null) {
                publishProductBtnListener.delete(item, holder.getPosition());
            }
        });
    }

    public interface PublishProductBtnListener{
        void edit(MyPublishProductListBean item, int pos);
        void delete(MyPublishProductListBean item, int pos);

    }
}
