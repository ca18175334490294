/*
 * Binds each TrainListBean to one ItemTrainBinding row and passes taps on the row's sign-up button
 * to a TrainBtnListener that the caller supplies, together with the bean and the holder's
 * position.
 */
package com.galreria.home.train_class.adapter;

import com.galreria.home.databinding.ItemTrainBinding;
import com.galreria.home.train_class.model.TrainListBean;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;

import java.util.List;

public class TrainListAdapter extends BaseBindingQuickAdapter<TrainListBean, ItemTrainBinding> {
    /**
     * May be null; the click handler checks for it, so rows still bind when no listener is given.
     */
    private TrainBtnListener trainBtnListener;
    public TrainListAdapter(List<TrainListBean> data, TrainBtnListener trainBtnListener) {
        super(data);
        this.trainBtnListener = trainBtnListener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, TrainListBean item) {
        ItemTrainBinding itemTrainBinding = holder.getViewBinding();
        ImageLoader.loadRadiusImage(mContext, item.getBannerUrl(), Utils.dip2px(mContext,5), itemTrainBinding.img);
        itemTrainBinding.tvName.setText(item.getTitle());
        itemTrainBinding.tvJoinCount.setText(String.format("%d人报名",item.getSingUpNum()));
        itemTrainBinding.tvAddress.setText(item.getAddress());
        itemTrainBinding.tvDate.setText(item.getStartTime());
        // isSignUp sets both the enabled state and the label, so a row already signed up shows a
        // disabled button; a disabled view does not perform clicks, so the listener fires only for
        // rows not yet signed up.
        itemTrainBinding.tvJoin.setEnabled(!item.isSignUp());
        itemTrainBinding.tvJoin.setText(item.isSignUp()?"已报名":"报名");
        itemTrainBinding.tvJoin.setOnClickListener(v->{
            if (trainBtnListener != null) {
                // The position is read when the tap happens, not when the row is bound, so it
                // reflects the holder at click time.
                trainBtnListener.join(item, holder.getPosition());
            }
        });
    }

    public interface TrainBtnListener {
        void join(TrainListBean bean, int position);
    }

}
