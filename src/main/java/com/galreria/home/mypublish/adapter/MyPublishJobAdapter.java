/*
 * Binds each job posting in the user's own list to a row showing logo, title, company, salary,
 * contact, creation time and a flow of welfare tags, and wires the row's edit and delete buttons
 * to a PublishJobBtnListener passed at construction. The listener gets the tapped item and the
 * holder position, so the screen that owns the adapter decides what editing or deleting means.
 * Tags are rebuilt on every bind by a fresh TagAdapter that creates one styled TextView per tag
 * string.
 */
package com.galreria.home.mypublish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galreria.home.R;
import com.galreria.home.databinding.ItemMyPublishJobBinding;
import com.galreria.home.mypublish.model.MyPublishJobListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class MyPublishJobAdapter extends BaseBindingQuickAdapter<MyPublishJobListBean, ItemMyPublishJobBinding> {
    /**
     * Optional callback target; when it is null the edit and delete buttons are still wired but
     * taps do nothing.
     */
    private PublishJobBtnListener publishJobBtnListener;
    public MyPublishJobAdapter(List<MyPublishJobListBean> data, PublishJobBtnListener publishJobBtnListener) {
        super(data);
        this.publishJobBtnListener = publishJobBtnListener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, MyPublishJobListBean item) {
        ItemMyPublishJobBinding binding = holder.getViewBinding();
        ImageLoader.loadRadiusImage(mContext, item.getEnterpriseLogoUrl(), Utils.dip2px(mContext, 10), binding.ivCompany);
        binding.tvJobName.setText(item.getTitle());
        binding.tvCompany.setText(item.getEnterpriseTitle());
        binding.tvSalary.setText(item.getSalary());
        binding.tvUser.setText(item.getContacts());
        binding.tvDate.setText(item.getCreateTime());
        //岗位福利标签
        initTagList(binding.tagsView, item.getWelfareTagList());
        // The position is read from the holder when the button is tapped, not when the row is
        // bound, so it reflects the row's place at click time.
        binding.tvEdit.setOnClickListener(v -> {
            if(publishJobBtnListener != null) {
                publishJobBtnListener.edit(item, holder.getPosition());
            }
        });

        binding.tvDelete.setOnClickListener(v -> {
            if(publishJobBtnListener != null) {
                publishJobBtnListener.delete(item, holder.getPosition());
            }
        });
    }

    //初始化职位福利
    private void initTagList(TagFlowLayout mTagflowlayout, List<String> welfareTem) {
        if (welfareTem == null || welfareTem.isEmpty()) {
            mTagflowlayout.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because the same layout may have been hidden while
        // bound to an earlier item that had no tags.
        mTagflowlayout.setVisibility(View.VISIBLE);
        mTagflowlayout.setAdapter(new TagAdapter<String>(welfareTem) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag gets its own TextView with right and top margins from
                // Utils.dip2px(mContext, 5), padding from Utils.dip2px(mContext, 4) on all sides,
                // a grey stroke background and text size 13, which setTextSize reads as sp.
                TextView tv = new TextView(mContext);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                params.rightMargin = Utils.dip2px(mContext, 5);
                params.topMargin = Utils.dip2px(mContext, 5);
                tv.setLayoutParams(params);
                tv.setBackgroundResource(R.drawable.grey2_stroke_bg);
                int padding = Utils.dip2px(mContext, 4);
                tv.setPadding(padding, padding, padding, padding);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_80a));
                tv.setTextSize(13f);
                tv.setText(s);
                return tv;
            }
        });
    }


    /**
     * Implemented by the owning screen; pos is the holder position at tap time, passed alongside
     * the bound item.
     */
    public interface PublishJobBtnListener{
        void edit(MyPublishJobListBean item, int pos);
        void delete(MyPublishJobListBean item, int pos);

    }
}
