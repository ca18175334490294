/*
 * Binds each liked entry to a row: title, a banner image with rounded corners, type text, a
 * like-time label and a like icon chosen by the entry's like flag. Tapping the icon passes the
 * entry and its current position to LikeListener. The adapter never changes the flag itself.
 */
package com.galreria.home.mylike.adapter;

import com.galreria.home.R;
import com.galreria.home.databinding.ItemLikeBinding;
import com.galreria.home.mylike.model.LikeListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class LikeAdapter extends BaseBindingQuickAdapter<LikeListBean, ItemLikeBinding> {
    private LikeListener listener;
    public LikeAdapter(List<LikeListBean> data,LikeListener listener) {
        super(data);
        this.listener =listener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, LikeListBean item) {
        ItemLikeBinding binding = holder.getViewBinding();
        binding.tvName.setText(item.getTitle());
        // The corner radius is 5 dp, converted to pixels for the screen density.
        ImageLoader.loadRadiusImage(mContext,item.getBannerUrl(),Utils.dip2px(mContext,5.0F),binding.img);
        binding.tvType.setText(item.getModuleDesc());
        binding.tvDate.setText("点赞时间："+item.getAddTime());
        binding.ivLike.setImageResource(item.isLike()?R.drawable.icon_like_check:R.drawable.icon_like);
        // The listener is checked at tap time, so with a null listener the tap is ignored.
        binding.ivLike.setOnClickListener(v->{
            if (listener!=null){
                // The position is read when the tap happens, so it is the row's current place in
                // the list.
                listener.like(item,holder.getPosition());
            }
        });
    }

    /**
     * LikeActivity implements this: it records the position, sends the toggle request and removes
     * the row once the request succeeds.
     */
    public interface LikeListener{
        void like(LikeListBean bean,int pos);
    }
}
