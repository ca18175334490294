/*
 * Binds dynamic-news items into list rows: the title, a banner image with rounded corners, a tag
 * shown only when hotStatus is "0", the description and the release date. With needMeasure set, it
 * sizes each row's top layout from the screen width and sets margins so the two ends of the list
 * get a double margin. Without it, every row gets a double margin on the left, right and top, and
 * keeps its layout size. The constructor reads the screen size once, and convert reuses it for
 * every row.
 */
package com.galreria.home.yuegui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.databinding.ItemYueguiDynamicBinding;
import com.galreria.home.yuegui.model.YueguiDynamicListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class YueguiDynamicAdapter extends BaseBindingQuickAdapter<YueguiDynamicListBean, ItemYueguiDynamicBinding> {

    /**
     * Filled only when needMeasure is true, and convert reads only index 0 as the screen width, so
     * it stays null in the other mode and must not be read there.
     */
    private int[] size;
    /**
     * imgWidth and height are fields, but they only hold scratch values inside convert and carry
     * nothing from one row to the next.
     */
    private float imgWidth;
    private float height;

    //true表示需要按屏幕宽度测量item尺寸
    private boolean needMeasure = false;
    /**
     * 5dp converted to pixels; every margin below is one or two times this unit.
     */
    private int itemMargin;

    public YueguiDynamicAdapter(Context context,List<YueguiDynamicListBean> data,boolean needMeasure) {
        super(data);
        this.needMeasure = needMeasure;
        itemMargin = Utils.dip2px(context,5);
        if(needMeasure){
            size = Utils.getScreenSize(context);
        }
    }

    @Override
    protected void convert(BaseBindingHolder holder, YueguiDynamicListBean bean) {
        ItemYueguiDynamicBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(bean.getTitle());
        ImageLoader.loadRadiusImage(mContext,bean.getBannerUrl(),Utils.dip2px(mContext,5),binding.img);
        // Calling equals on the literal means a null hotStatus hides the tag instead of throwing.
        binding.newTag.setVisibility( "0".equals(bean.getHotStatus())?View.VISIBLE:View.GONE);
        binding.tvDesc.setText(bean.getDescribeContent());
        binding.tvDate.setText(bean.getReleaseDate());

        // The cast works only while topLayout's params are RecyclerView.LayoutParams, which holds
        // when it is the row's root view.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.topLayout.getLayoutParams();
        //需要测量宽高
        if(needMeasure) {
            // A single item fills the screen width minus 20dp and keeps a 380:130 ratio. For
            // example, on a 1080px screen where 20dp is 60px, the width is 1020 and the height is
            // 1020*130/380 = 348.9, which truncates to 348.
            if (getItemCount() == 1) {
                imgWidth = size[0] - Utils.dip2px(mContext, 20);
                height = imgWidth * 130f / 380f;
                params.height = (int) height;
                params.width = (int) imgWidth;
                //使用itemMargin作为基准。
                //由于只有一个item,那么其Margin左右都设置为2倍的itemMargin.
                params.leftMargin = 2*itemMargin;
                params.rightMargin = 2*itemMargin;
            } else {
                // With several items, each card is the screen width minus 60dp at a 370:140 ratio.
                // For example, 1080 - 180 = 900 wide and 900*140/370 = 340.5, which truncates to
                // 340 high.
                imgWidth = size[0] - Utils.dip2px(mContext, 60);
                height = imgWidth * 140f / 370f;
                params.height = (int) height;
                params.width = (int) imgWidth;
                //开头的item的左margin,需要要设置为2倍的itemMargin
                int position = holder.getPosition();
                if(position == 0){
                    //开头
                    params.leftMargin = 2*itemMargin;
                    //右边的Margin需要设置一下
                    params.rightMargin = 1*itemMargin;
                }else if(position == getItemCount()-1){
                    //是最后的一个Item,给右边的Margin设置为2*itemMargin。 leftMargin设置为1*itemMargin
                    params.rightMargin = 2*itemMargin;
                    params.leftMargin = 1*itemMargin;
                }else{
                    params.leftMargin = itemMargin;
                    params.rightMargin = itemMargin;
                }
            }
        }else{
            // Rows are recycled, so each branch must set every margin it relies on. Only the
            // width, height and top margin are left to the layout XML here.
            params.leftMargin = 2*itemMargin;
            params.rightMargin = 2*itemMargin;
            params.topMargin = 2*itemMargin;
        }
        // The params object was changed in place; setting it back requests a new layout, so the
        // new sizes take effect on a recycled row.
        binding.topLayout.setLayoutParams(params);
    }
}
