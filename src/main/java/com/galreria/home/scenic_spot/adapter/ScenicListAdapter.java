/*
 * Binds each row of the scenic spot list: a banner image with 5dp rounded corners, the name,
 * opening hours, a price line and a tag row. Hours and price follow the same rules as the detail
 * screen, and tags are built one TextView per string.
 */
package com.galreria.home.scenic_spot.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galreria.home.R;
import com.galreria.home.databinding.ItemScenicBinding;
import com.galreria.home.scenic_spot.model.ScenicListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class ScenicListAdapter extends BaseBindingQuickAdapter<ScenicListBean, ItemScenicBinding> {

    /**
     * The list is handed to the base adapter, which calls convert once per bound row.
     */
    public ScenicListAdapter(List<ScenicListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, ScenicListBean item) {
        ItemScenicBinding binding = holder.getViewBinding();
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext, 5), binding.img);
        binding.tvName.setText(item.getTitle());
        // timeMode "0" means open all day and "1" adds start and end times. Other values skip
        // setText, so the view keeps whatever text it held before.
        if ("0".equals(item.getTimeMode())) {
            binding.tvOpen.setText(String.format("开放时间：%s至%s 全天开放", item.getStartWeek(), item.getEndWeek()));
        } else if ("1".equals(item.getTimeMode())) {
            binding.tvOpen.setText(String.format("开放时间：%s至%s %s-%s", item.getStartWeek(), item.getEndWeek(), item.getStartTime(), item.getEndTime()));
        }
        // chargeMode "0" shows free entry; otherwise chargeContent, or "--" when empty. For
        // example, "1" with "30元" gives "参考：30元".
        binding.tvPrice.setText("0".equals(item.getChargeMode()) ? "免费进入" : TextUtils.isEmpty(item.getChargeContent()) ? "参考：--" : String.format("参考：%s", item.getChargeContent()));

        initTagList(binding.tagsView, item.getTagList());
    }

    private void initTagList(TagFlowLayout labelsView, List<String> tagList) {
        // Visibility is set in both branches because row views are rebound for different items.
        if (tagList != null && !tagList.isEmpty()) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Tag style: 11sp green text on a green stroke background, 3dp right and top
                    // margins, 4dp by 2dp padding.
                    TextView tv = new TextView(mContext);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = Utils.dip2px(mContext, 3);
                    layoutParams.topMargin = Utils.dip2px(mContext, 3);
                    tv.setLayoutParams(layoutParams);
                    tv.setBackgroundResource(R.drawable.green2_stroke_bg);
                    tv.setPadding(Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2),
                            Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_green));
                    tv.setTextSize(11);
                    tv.setText(o);
                    return tv;
                }
            });
        } else {
            labelsView.setVisibility(View.GONE);
        }
    }
}
