/*
 * Binds job-fair list rows: convert copies a bean's title and address into two text views and
 * joins its start date, start time and end time into one date line.
 */
package com.galreria.home.recruit.adapter;

import com.galreria.home.databinding.ItemJobFairsBinding;
import com.galreria.home.recruit.model.JobFairsListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class JobFairsListAdapter extends BaseBindingQuickAdapter<JobFairsListBean, ItemJobFairsBinding> {

    public JobFairsListAdapter(List<JobFairsListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, JobFairsListBean bean) {
        ItemJobFairsBinding binding = holder.getViewBinding();
        binding.tvJobFairsName.setText(bean.getTitle());
        binding.tvAddress.setText(bean.getAddress());
        // For start date D, start time S and end time E the line reads "D S-E".
        binding.tvDate.setText(String.format("%s %s-%s", bean.getStartDate(), bean.getStartTime(), bean.getEndTime()));
    }
}
