/*
 * Binds each collection entry to a list row: title, a banner image with rounded corners, type
 * text, a collect-time label and a collect icon whose drawable follows the entry's collect flag.
 * Tapping the icon passes the entry and the row's position to the supplied listener. The adapter
 * never changes the flag itself.
 */
package com.galreria.home.mycollection.adapter;

import com.galreria.home.R;
import com.galreria.home.databinding.ItemCollectionBinding;
import com.galreria.home.mycollection.model.CollectionListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class CollectionAdapter extends BaseBindingQuickAdapter<CollectionListBean,ItemCollectionBinding> {
    private CollectListener listener;
    public CollectionAdapter(List<CollectionListBean> data,CollectListener listener) {
        super(data);
        this.listener =listener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, CollectionListBean item) {
        ItemCollectionBinding binding = holder.getViewBinding();
        binding.tvName.setText(item.getTitle());
        // The corner radius is 5 dp, converted to pixels for the current screen density.
        ImageLoader.loadRadiusImage(mContext,item.getBannerUrl(),Utils.dip2px(mContext,5.0F),binding.img);
        binding.tvType.setText(item.getModuleDesc());
        binding.tvDate.setText("收藏时间："+item.getAddTime());
        binding.ivCollect.setImageResource(item.isCollect()?R.drawable.icon_collect_check:R.drawable.icon_collect);
        // The listener is checked when the icon is tapped, so a null listener makes the tap do
        // nothing.
        binding.ivCollect.setOnClickListener(v->{
            if (listener!=null){
                // The position is read when the tap happens, not when the row is bound, so it is
                // the row's place in the list at that moment.
                listener.collect(item,holder.getPosition());
            }
        });
    }

    public interface CollectListener{
        void collect(CollectionListBean bean,int pos);
    }
}
