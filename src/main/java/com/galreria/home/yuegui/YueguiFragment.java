/*
 * Shows a home screen with a horizontal news strip, a pair of figures with their units, and grid
 * sections with optional tag rows, all fed by a view model. initData and pull-to-refresh both call
 * getYueguiDynamic and getYgxzSituation, and the results come back through the two events observed
 * in dataObserver. Each list's adapter is built on its first result and given new data on later
 * results. The second result also stores a situation id that onClick and onItemClick share. They
 * open the details screen only when that id is positive.
 */
package com.galreria.home.yuegui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.R;
import com.galreria.home.databinding.FragmentYueguiBinding;
import com.galreria.home.yuegui.adapter.YueguiDynamicAdapter;
import com.galreria.home.yuegui.adapter.YueguiLaowuAdapter;
import com.galreria.home.yuegui.adapter.YueguiRencaiAdapter;
import com.galreria.home.yuegui.adapter.YueguiSocialAdapter;
import com.galreria.home.yuegui.adapter.YueguiXiaofeiAdapter;
import com.galreria.home.yuegui.model.YueguiDynamicListBean;
import com.galreria.home.yuegui.model.YueguiLaowutBean;
import com.galreria.home.yuegui.model.YueguiRencaiBean;
import com.galreria.home.yuegui.model.YueguiSocialBangfuBean;
import com.galreria.home.yuegui.model.YueguiXiaofeiBean;
import com.galreria.home.yuegui.vm.YueguiViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.toast.ToastUtil;

/**
 * Registered under this path so the fragment can be looked up and created through ARouter.
 */
@Route(path = "/home/YueguiFragment")
public class YueguiFragment extends BaseVmFragment<YueguiViewModel, FragmentYueguiBinding> implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Id taken from the latest situation result. It stays 0 until the first result arrives, so
     * taps on sections before then do nothing, because both click handlers require it to be
     * greater than zero.
     */
    private long ygxzSituationId;
    /**
     * Each adapter stays null until its section first gets data, then is kept so that refreshes
     * reuse it through setNewData instead of setting a new adapter.
     */
    private YueguiDynamicAdapter dynamicAdapter;
    private YueguiSocialAdapter yueguiSocialAdapter;
    private YueguiXiaofeiAdapter yueguiXiaofeiAdapter;
    private YueguiRencaiAdapter yueguiRencaiAdapter;
    private YueguiLaowuAdapter yueguiLaowuAdapter;

    @Override
    protected void initView() {
        super.initView();
        // Top padding equal to the status bar height keeps the top layout's content from drawing
        // under the status bar.
        binding.topLayout.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.srlList.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        // Pull-to-refresh gestures are delivered to onRefresh in this class.
        binding.srlList.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.rvDynamic.setLayoutManager(linearLayoutManager);
        binding.rvDynamic.setHasFixedSize(true);
        // The strip takes no part in nested scrolling with its parent.
        binding.rvDynamic.setNestedScrollingEnabled(false);
        // 调用attachToRecyclerView会把单步滚动开启
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // After a fling, LinearSnapHelper settles the list on the item nearest the centre.
        snapHelper.attachToRecyclerView(binding.rvDynamic);

        // Each grid section shows three items per row, so seven items fill rows of 3, 3 and 1.
        GridLayoutManager xiaofeiLayoutManager = new GridLayoutManager(getContext(),3);
        binding.rvXiaofei.setLayoutManager(xiaofeiLayoutManager);

        GridLayoutManager laowuLayoutManager = new GridLayoutManager(getContext(),3);
        binding.rvLaowu.setLayoutManager(laowuLayoutManager);

        GridLayoutManager rencaiLayoutManager = new GridLayoutManager(getContext(),3);
        binding.rvRencai.setLayoutManager(rencaiLayoutManager);

        GridLayoutManager socialLayoutManager = new GridLayoutManager(getContext(),3);
        binding.rvSocial.setLayoutManager(socialLayoutManager);

        // The strip header and the five section layouts all send clicks to onClick, which tells
        // them apart by view id.
        binding.optDynamic.setOnClickListener(this);

        binding.socialLayout.setOnClickListener(this);
        binding.chanyeLayout.setOnClickListener(this);
        binding.laowuLayout.setOnClickListener(this);
        binding.rencaiLayout.setOnClickListener(this);
        binding.xiaofeiLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both requests run on the first load, and their results reach the UI only through the
        // events observed in dataObserver.
        mViewModel.getYueguiDynamic();
        mViewModel.getYgxzSituation();
    }

    @Override
    protected void dataObserver() {
        mViewModel.yueguiDynamicEvent.observe(this, yueguiDynamicListBeans -> {
            // The strip is shown only when this event fires. onRefresh hides it first, so it
            // reappears only once a new list is delivered.
            binding.dynamicLayout.setVisibility(View.VISIBLE);
            if (dynamicAdapter == null) {
                dynamicAdapter = new YueguiDynamicAdapter(getContext(), yueguiDynamicListBeans, true);
                dynamicAdapter.setOnItemClickListener(this);
                binding.rvDynamic.setAdapter(dynamicAdapter);
            } else {
                dynamicAdapter.setNewData(yueguiDynamicListBeans);
            }
        });

        mViewModel.yueguiResultBeanEvent.observe(this, yueguiResultBean -> {
            // The id is stored before any section is filled, so a tap during the rest of this
            // update already uses the new id.
            ygxzSituationId = yueguiResultBean.getYgxzSituationId();
            initSocial(yueguiResultBean.getSocialBean());

            // Value and unit are joined with no separator, so a value of 12 with unit "k" is shown
            // as "12k".
            binding.tvAddCompany.setText(String.format("%s%s", yueguiResultBean.getChanyeBean().getValue1(), yueguiResultBean.getChanyeBean().getUnit1()));
            binding.tvTouzi.setText(String.format("%s%s", yueguiResultBean.getChanyeBean().getValue2(), yueguiResultBean.getChanyeBean().getUnit2()));

            initXiaofei(yueguiResultBean.getXiaofeiBean());
            initLaowu(yueguiResultBean.getLaowutBean());
            initRencai(yueguiResultBean.getRencaiBean());
        });
    }

    /**
     * Unlike initRencai and initXiaofei, there is no empty-list check here. The adapter is created
     * or updated with whatever list the bean holds.
     */
    private void initSocial(YueguiSocialBangfuBean socialBean) {
        if (yueguiSocialAdapter == null) {
            yueguiSocialAdapter = new YueguiSocialAdapter(socialBean.getDynamicDataList());
            yueguiSocialAdapter.setOnItemClickListener(this);
            binding.rvSocial.setAdapter(yueguiSocialAdapter);
        } else {
            yueguiSocialAdapter.setNewData(socialBean.getDynamicDataList());
        }
    }

    private void initRencai(YueguiRencaiBean rencaiBean) {
        // The tag row is shown only for a non-empty list and hidden otherwise. A new TagAdapter is
        // set on every result, so tags are rebuilt in full each time.
        if (rencaiBean.getTagList() != null && rencaiBean.getTagList().size() > 0) {
            binding.tagsRencai.setVisibility(View.VISIBLE);
            binding.tagsRencai.setAdapter(new TagAdapter<String>(rencaiBean.getTagList()) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    // Each tag is its own TextView with 3dp right and top margins, 4dp by 2dp
                    // padding and 11sp text. Utils.dip2px turns the dp values into pixels for this
                    // device.
                    TextView tv = new TextView(mContext);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    lp.rightMargin = Utils.dip2px(mContext, 3);
                    lp.topMargin = Utils.dip2px(mContext, 3);
                    tv.setLayoutParams(lp);
                    tv.setBackgroundResource(R.drawable.purple2_stroke_bg);
                    tv.setPadding(Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2), Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_purple));
                    tv.setTextSize(11);
                    tv.setText(data);
                    return tv;
                }
            });
        } else {
            binding.tagsRencai.setVisibility(View.GONE);
        }
        // A null or empty list leaves the grid untouched, so it keeps showing the previous items
        // or stays without an adapter.
        if (rencaiBean.getDynamicDataList() != null && rencaiBean.getDynamicDataList().size() > 0) {
            if (yueguiRencaiAdapter == null) {
                yueguiRencaiAdapter = new YueguiRencaiAdapter(rencaiBean.getDynamicDataList());
                yueguiRencaiAdapter.setOnItemClickListener(this);
                binding.rvRencai.setAdapter(yueguiRencaiAdapter);
            } else {
                yueguiRencaiAdapter.setNewData(rencaiBean.getDynamicDataList());
            }
        }
    }

    /**
     * Like initSocial, this creates or updates the adapter even when the list is empty.
     */
    private void initLaowu(YueguiLaowutBean laowutBean) {
        if (yueguiLaowuAdapter == null) {
            yueguiLaowuAdapter = new YueguiLaowuAdapter(laowutBean.getDynamicDataList());
            yueguiLaowuAdapter.setOnItemClickListener(this);
            binding.rvLaowu.setAdapter(yueguiLaowuAdapter);
        } else {
            yueguiLaowuAdapter.setNewData(laowutBean.getDynamicDataList());
        }
    }

    /**
     * Same steps as initRencai, but with the blue outline drawable and low-blue text colour for
     * the tags.
     */
    private void initXiaofei(YueguiXiaofeiBean xiaofeiBean) {
        if (xiaofeiBean.getTagList() != null && xiaofeiBean.getTagList().size() > 0) {
            binding.tagsXiaofei.setVisibility(View.VISIBLE);
            binding.tagsXiaofei.setAdapter(new TagAdapter<String>(xiaofeiBean.getTagList()) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    TextView tv = new TextView(mContext);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    lp.rightMargin = Utils.dip2px(mContext, 3);
                    lp.topMargin = Utils.dip2px(mContext, 3);
                    tv.setLayoutParams(lp);
                    tv.setBackgroundResource(R.drawable.blue2_stroke_bg);
                    tv.setPadding(Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2), Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_lowblue));
                    tv.setTextSize(11);
                    tv.setText(data);
                    return tv;
                }
            });
        } else {
            binding.tagsXiaofei.setVisibility(View.GONE);
        }
        // A null or empty list skips the grid, so earlier items stay on screen after a refresh.
        if (xiaofeiBean.getDynamicDataList() != null && xiaofeiBean.getDynamicDataList().size() > 0) {
            if (yueguiXiaofeiAdapter == null) {
                yueguiXiaofeiAdapter = new YueguiXiaofeiAdapter(xiaofeiBean.getDynamicDataList());
                yueguiXiaofeiAdapter.setOnItemClickListener(this);
                binding.rvXiaofei.setAdapter(yueguiXiaofeiAdapter);
            } else {
                yueguiXiaofeiAdapter.setNewData(xiaofeiBean.getDynamicDataList());
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.opt_dynamic) {
            // The strip header opens the full news list with no extras.
            ARouter.getInstance().build("/home/YueguiDynamicActivity").navigation();
        } else if(id == R.id.social_layout || id == R.id.chanye_layout || id == R.id.xiaofei_layout || id == R.id.laowu_layout || id == R.id.rencai_layout) {
            // No id has arrived yet while this is 0, so the tap is ignored rather than opening
            // details with no valid id.
            if(ygxzSituationId > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "粤桂协作成就展");
                bundle.putLong("id", ygxzSituationId);
                ARouter.getInstance().build("/home/YueguiDetailsActivity").with(bundle).navigation();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The strip is hidden before both requests are sent again, and the dynamic observer shows
        // it once new data comes back.
        binding.dynamicLayout.setVisibility(View.GONE);
        mViewModel.getYueguiDynamic();
        mViewModel.getYgxzSituation();
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // The same callback covers both loading states. When loading ends, it closes the dialog
        // and also stops the pull-to-refresh header, which otherwise keeps spinning.
        if (isLoading) {
            show("正在加载...");
        } else {
            dismiss();
            binding.srlList.finishRefresh();
        }
    }

    @Override
    public void showErr(String errMsg) {
        // Error text from the view model is shown as a centred toast. Neither layout nor data is
        // changed.
        ToastUtil.showCenterToast(errMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's type decides the target. News items open their own details page with that
        // item's id and title.
        if(adapter instanceof YueguiDynamicAdapter) {
            // The position indexes the adapter's current data, so after setNewData it refers to
            // the new list.
            YueguiDynamicListBean bean = (YueguiDynamicListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getLatestDynamicId());
            bundle.putString("title", bean.getTitle());
            ARouter.getInstance().build("/home/YueguiDynamicDetailsActivity").with(bundle).navigation();
        } else if(adapter instanceof YueguiSocialAdapter || adapter instanceof YueguiXiaofeiAdapter || adapter instanceof YueguiLaowuAdapter || adapter instanceof YueguiRencaiAdapter) {
            if(ygxzSituationId > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "粤桂协作成就展");
                bundle.putLong("id", ygxzSituationId);
                ARouter.getInstance().build("/home/YueguiDetailsActivity").with(bundle).navigation();
            }
        }
    }
}
