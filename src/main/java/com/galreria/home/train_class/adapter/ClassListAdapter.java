/*
 * Binds each ClassListBean to one ItemClassBinding row: a banner image with corners rounded by 5
 * dp converted to pixels, the title, the study count formatted into its label, the creation time,
 * and a video icon.
 */
package com.galreria.home.train_class.adapter;

import android.view.View;

import com.galreria.home.databinding.ItemClassBinding;
import com.galreria.home.train_class.model.ClassListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class ClassListAdapter extends BaseBindingQuickAdapter<ClassListBean, ItemClassBinding> {
    public ClassListAdapter(List<ClassListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, ClassListBean item) {
        ItemClassBinding itemClassBinding = holder.getViewBinding();
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext, 5), itemClassBinding.img);
        itemClassBinding.tvName.setText(item.getTitle());
        itemClassBinding.tvStudyCount.setText(String.format("%d人学习", item.getStudyCount()));
        itemClassBinding.tvDate.setText(item.getCreateTime());
        // Calling equals on the literal keeps a null classroomType from throwing; null or any
        // value other than "0" hides the icon with GONE, which also frees its layout space.
        itemClassBinding.ivVideo.setVisibility("0".equals(item.getClassroomType()) ? View.VISIBLE : View.GONE);
    }
}
