/*
 * Binds each countryside list item: a rounded banner image, a title and a row of tags. convert
 * runs for every bound holder and fills that item's view binding. The tags go through initTagList,
 * which hides the row when there are no tags, or builds a fresh TagAdapter that makes one styled
 * TextView per tag string.
 */
package com.galreria.home.beauti_countryside.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galreria.home.R;
import com.galreria.home.beauti_countryside.model.CountrysideListBean;
import com.galreria.home.databinding.ItemCountrysideBinding;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @Description: 美丽乡村
 */
public class CountrysideListAdapter extends BaseBindingQuickAdapter<CountrysideListBean, ItemCountrysideBinding> {

    public CountrysideListAdapter(List<CountrysideListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, CountrysideListBean item) {
        // Holders are reused across rows, so each view below is set on every bind, including the
        // tag row's visibility; otherwise an earlier row's state would show through.
        ItemCountrysideBinding binding = holder.getViewBinding();

        //图片
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext, 5), binding.img);

        //主标题
        binding.tvName.setText(item.getTitle());

        //标签
        initTagList(binding.tagsView, item.getTagList());
    }

    //标签列表
    private void initTagList(TagFlowLayout tagFlowLayout, List<String> tagList) {
        // A null or empty tag list hides the whole tag row and sets no adapter.
        if (tagList == null || tagList.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        // The row is shown again explicitly because a reused holder may have been hidden by an
        // earlier item that had no tags.
        tagFlowLayout.setVisibility(View.VISIBLE);
        // A new adapter is made on every bind; its getView is called once per tag position with
        // that tag's string.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView mFlowTextView = new TextView(mContext);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Tags sit 3dp apart, to the right and from the line above. Padding is 4dp
                // horizontally and 2dp vertically, each converted to pixels for the screen
                // density.
                layoutParams.rightMargin = Utils.dip2px(mContext, 3);
                layoutParams.topMargin = Utils.dip2px(mContext, 3);
                mFlowTextView.setLayoutParams(layoutParams);
                mFlowTextView.setBackgroundResource(R.drawable.green2_stroke_bg);
                mFlowTextView.setPadding(Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2), Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2));
                mFlowTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_green));
                // setTextSize with a plain float uses sp units, so size 11 scales with the user's
                // font setting.
                mFlowTextView.setTextSize(11);
                mFlowTextView.setText(item);
                return mFlowTextView;
            }
        });
    }
}
