/*
 * Binds each hotel entry into an item row through view binding: a banner image with rounded
 * corners, the title, the description, a price line and a flow layout of tag chips. The base
 * adapter calls convert once per row. convert hands the tags to initTagList, which builds a new
 * TagAdapter on every bind, so a recycled row shows only the current entry's tags.
 */
package com.galreria.home.hotel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galreria.home.R;
import com.galreria.home.databinding.ItemHotelBinding;
import com.galreria.home.hotel.model.HotelListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class HotelListAdapter extends BaseBindingQuickAdapter<HotelListBean, ItemHotelBinding> {

    public HotelListAdapter(List<HotelListBean> data) {
        super(data);

    }


    @Override
    protected void convert(BaseBindingHolder holder, HotelListBean item) {
        ItemHotelBinding binding = holder.getViewBinding();
        // The corner radius is 5 dp, converted to pixels for the screen density through
        // Utils.dip2px.
        ImageLoader.loadRadiusImage(mContext,item.getBannerUrl(), Utils.dip2px(mContext,5), binding.img);
        binding.tvName.setText(item.getTitle());
        binding.tvDesc.setText(item.getDescribeContent());
        // A null or empty price shows the fixed no-price text. Any other value is wrapped with the
        // yuan sign and a trailing 起. For example, price "199" becomes "¥199起".
        binding.tvPrice.setText(TextUtils.isEmpty(item.getPrice()) ? "暂无价格" : String.format("¥%s起", item.getPrice()));
        //标签列表
        initTagList(binding.tagsView, item.getTagList());
    }

    private void initTagList(TagFlowLayout flowLayout, List<String> tagList) {
        // A null or empty tag list hides the whole flow layout. GONE also removes the layout's
        // space, so the row collapses.
        if(tagList==null || tagList.isEmpty()){
            flowLayout.setVisibility(View.GONE);
            return;
        }
        // This must be reset to VISIBLE because a recycled row may have been hidden for an earlier
        // entry that had no tags.
        flowLayout.setVisibility(View.VISIBLE);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each chip is built in code rather than inflated. It has wrap-content size, 3 dp
                // right and top margins so chips do not touch, a green stroke background, 4 by 2
                // dp padding, and 11 sp green text, since setTextSize with a bare number uses sp.
                TextView textView = new TextView(mContext);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = Utils.dip2px(mContext, 3);
                layoutParams.topMargin = Utils.dip2px(mContext, 3);
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.green2_stroke_bg);
                textView.setPadding(Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2),
                        Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_green));
                textView.setTextSize(11);
                textView.setText(s);
                return textView;
            }
        };
        flowLayout.setAdapter(tagAdapter);
    }
}
