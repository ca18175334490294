/*
 * Binds job list rows: convert loads the company avatar with rounded corners and fills the title,
 * company, salary, contact and creation time texts. It then hands the welfare tag strings to
 * initTagList, which builds a TagFlowLayout of styled TextViews or hides the layout when there are
 * no tags.
 */
package com.galreria.home.recruit.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galreria.home.R;
import com.galreria.home.databinding.ItemJobBinding;
import com.galreria.home.recruit.model.JobListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class JobListAdapter extends BaseBindingQuickAdapter<JobListBean, ItemJobBinding> {

    public JobListAdapter(List<JobListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, JobListBean bean) {
        ItemJobBinding binding = holder.getViewBinding();
        // Corner radius is 10dp converted to pixels for the current screen density.
        ImageLoader.loadRadiusImage(mContext,
                bean.getAvatar(),
                Utils.dip2px(mContext, 10),
                binding.ivCompany);
        binding.tvJobName.setText(bean.getTitle());
        binding.tvCompany.setText(bean.getUserName());
        binding.tvSalary.setText(bean.getSalary());
        binding.tvUser.setText(bean.getContacts());
        binding.tvDate.setText(bean.getCreateTime());

        initTagList(binding.tagsView, bean.getWelfareTagList());
    }

    /**
     * A row view that is bound again keeps its previous visibility and tags, so both branches set
     * visibility explicitly.
     */
    private void initTagList(TagFlowLayout tagsView, List<String> tagList) {
        // Null and empty lists are treated alike; GONE removes the layout's space instead of
        // leaving a blank gap.
        if (tagList == null || tagList.isEmpty()) {
            tagsView.setVisibility(View.GONE);
        } else {
            tagsView.setVisibility(View.VISIBLE);
            // A fresh TagAdapter is attached on each bind with tags; getView builds one new
            // TextView per tag position.
            tagsView.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = new TextView(mContext);

                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Chained assignment: topMargin gets 5dp in pixels and rightMargin the same
                    // value, spacing tags apart horizontally and vertically.
                    layoutParams.rightMargin =
                            layoutParams.topMargin =
                                    Utils.dip2px(mContext, 5);
                    tv.setLayoutParams(layoutParams);

                    tv.setBackgroundResource(R.drawable.grey2_stroke_bg);
                    int padding = Utils.dip2px(mContext, 4);
                    tv.setPadding(padding, padding, padding, padding);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_80a));
                    // Single-argument setTextSize is in scaled pixels, so 13 follows the user's
                    // font scale.
                    tv.setTextSize(13);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }
}
