/*
 * Binds a list of picked photos into a grid in which the last list entry is the add slot rather
 * than a photo. Every other entry shows its image through Glide, loaded from a URL or a local
 * file. The last entry shows the add icon unless the list holds six entries. projectQuestionItemId
 * is only stored and returned for callers; binding never reads it.
 */
package com.galreria.home.market.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.galreria.home.R;
import com.galreria.home.databinding.ItemSelectedPhotoBinding;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;

import java.io.File;
import java.util.List;

public class ChooseAdapter extends BaseBindingQuickAdapter<LocalMedia, ItemSelectedPhotoBinding> {
    private Context mContext;
    //项目详情id
    private long projectQuestionItemId;

    public ChooseAdapter(Context mContext, List<LocalMedia> data) {
        super(data);
        this.mContext = mContext;
    }

    public long getProjectQuestionItemId() {
        return projectQuestionItemId;
    }

    public void setProjectQuestionItemId(long projectQuestionItemId) {
        this.projectQuestionItemId = projectQuestionItemId;
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, LocalMedia item) {
        ItemSelectedPhotoBinding binding = baseBindingHolder.getViewBinding();
        int position = baseBindingHolder.getPosition();
        // The final position is the add slot, so the caller's list always carries one entry more
        // than the photos shown.
        if (position == getData().size() - 1) {
            // With six entries (size minus one equals 5), the slot hides the add frame and shows
            // the close icon instead of the add button.
            if (getData().size() - 1 == 5) {
                binding.ImgRe.setVisibility(View.GONE);
                binding.closeIv.setVisibility(View.VISIBLE);
            } else {
                //最后一个添加按钮 无数据
                binding.closeIv.setVisibility(View.GONE);
                binding.ImgRe.setVisibility(View.VISIBLE);
                binding.image.setImageResource(R.mipmap.icon_addimg_icon);
            }
        } else {
            // Every photo row shows the close icon.
            binding.closeIv.setVisibility(View.VISIBLE);
            //展示图片
            LocalMedia media = getData().get(position);
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                    .load(media.getCompressPath().startsWith("http") ? media.getCompressPath() : new File(media.getCompressPath()))
                    .centerCrop();
            requestBuilder.into(binding.image);
        }
    }
}
