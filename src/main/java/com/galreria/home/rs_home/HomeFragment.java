/*
 * Builds the home tab from three view-model events: a banner carousel, a five-column menu grid and
 * a horizontal list. initData and pull-to-refresh issue the same three requests, and showLoadingUI
 * closes the refresh header when loading stops. Taps on banners, menu items, list items and four
 * fixed views route to other screens through ARouter. Ids are passed in a Bundle where a detail
 * screen needs one.
 */
package com.galreria.home.rs_home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.R;
import com.galreria.home.databinding.FragmentRsHomeBinding;
import com.galreria.home.rs_home.adapter.HomeItemMenuAdapter;
import com.galreria.home.rs_home.adapter.ZmxcAdapter;
import com.galreria.home.rs_home.model.BannerListBean;
import com.galreria.home.rs_home.model.ZmxcListBean;
import com.galreria.home.rs_home.vm.RsHomeViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseVmFragment<RsHomeViewModel, FragmentRsHomeBinding> implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private ZmxcAdapter zmxcAdapter;
    private HomeItemMenuAdapter homeItemMenuAdapter;
    /**
     * Banner image URLs, refilled in place on each banner event. It is kept as a field so
     * onHiddenChanged can decide whether to resume turning.
     */
    private List<String> imgs = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        // Top padding clears the status bar; the 40-pixel bottom padding is fixed.
        binding.topLayout.setPadding(0, getStatusBarHeight(), 0, 40);

        binding.srlList.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        binding.srlList.setOnRefreshListener(this);


        // The five columns match the five menu positions handled in onItemClick.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        binding.rvMenu.setLayoutManager(layoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvZmxc.setLayoutManager(linearLayoutManager);
        binding.rvZmxc.setHasFixedSize(true);
        // Nested scrolling is off, so this horizontal list does not join its parent's nested
        // scrolling.
        binding.rvZmxc.setNestedScrollingEnabled(false);

        // These four views are dispatched by view id in onClick.
        binding.ivJiaoyi.setOnClickListener(this);
        binding.ivZp.setOnClickListener(this);
        binding.ivPx.setOnClickListener(this);
        binding.optZmxc.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        mViewModel.getBanner();
        mViewModel.getHomeMenus();
        mViewModel.getZmxcList();
    }

    @Override
    protected void dataObserver() {
        mViewModel.bannerEvent.observe(this, this::InitBanner);
        //初始化菜单
        mViewModel.menuItemListEvent.observe(this, menusBeans -> {
            // A new adapter is built on every menu event, so each refresh replaces the grid and
            // re-attaches the click listener.
            homeItemMenuAdapter = new HomeItemMenuAdapter(menusBeans);
            homeItemMenuAdapter.setOnItemClickListener(this);
            binding.rvMenu.setAdapter(homeItemMenuAdapter);
        });
        mViewModel.zmxcListEvent.observe(this, this::InitZmxcList);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Turning stops while hidden and resumes only with more than one image, at 3000 ms here
        // rather than the 5000 ms set in InitBanner.
        if (hidden)
            binding.banner.stopTurning();
        else {
            if (imgs != null && imgs.size() > 1)
                binding.banner.startTurning(3000);
        }
    }

    //初始化banner
    private void InitBanner(List<BannerListBean.BannerHomeListBean> list) {
        imgs.clear();
        for (int i = 0; i < list.size(); i++) {
            imgs.add(list.get(i).getBannerUrl());
        }
        binding.banner.setPages(() -> new NetworkImageHolderView(), imgs);
        // A single image never auto-turns. With two or more, each page slides over 2000 ms and
        // pages advance every 5000 ms.
        if (imgs != null && imgs.size() > 1) {
            binding.banner.setScrollDuration(2000);
            binding.banner.startTurning(5000);
        }
        binding.banner.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", list.get(position).getAppBannerId());
            // Jump type "1" opens the video screen and "0" the web detail screen, each given the
            // banner id under "id". Any other value, including null, ignores the tap.
            if ("1".equals(list.get(position).getJumpType()))
                ARouter.getInstance().build("/home/BannerVideoDetailsActivity").with(bundle).navigation();
            else if ("0".equals(list.get(position).getJumpType())) {
                ARouter.getInstance().build("/home/BannerDetailsActivity").with(bundle).navigation();
            }
        });
    }

    //初始化美丽乡村item
    private void InitZmxcList(List<ZmxcListBean.BeautifulCountrysideHomeListBean> zmxcListBeans) {
        // The adapter is created once, and later events only swap its data, so the click listener
        // is set a single time.
        if (zmxcAdapter == null) {
            zmxcAdapter = new ZmxcAdapter(getContext(), zmxcListBeans);
            zmxcAdapter.setOnItemClickListener(this);
            binding.rvZmxc.setAdapter(zmxcAdapter);
        } else zmxcAdapter.setNewData(zmxcListBeans);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.opt_zmxc) {//美丽乡村
            ARouter.getInstance().build("/home/CountrysideActivity").navigation();
        } else if (id == R.id.iv_jiaoyi) {//农村电商
            ARouter.getInstance().build("/home/MarketActivity").navigation();
        } else if (id == R.id.iv_zp) {//在线招聘
            ARouter.getInstance().build("/home/RecruitMainActivity").navigation();
        } else if (id == R.id.iv_px) {//职业培训
            ARouter.getInstance().build("/home/TrainClassMainActivity").navigation();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getBanner();
        mViewModel.getHomeMenus();
        mViewModel.getZmxcList();
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading)
            show("正在加载...");
        else {
            dismiss();
            // The refresh header closes only when the view model reports loading as false after a
            // request.
            binding.srlList.finishRefresh();
        }
    }

    @Override
    public void showErr(@Nullable String msg) {
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HomeItemMenuAdapter) {
            // Routes depend on position alone, not on the menu data. For example, tapping the
            // third item opens ProductMainActivity whatever it shows, and positions past 4 do
            // nothing.
            switch (position) {
                case 0://餐饮
                    ARouter.getInstance().build("/home/FoodActivity").navigation();
                    break;
                case 1://酒店
                    ARouter.getInstance().build("/home/HotelActivity").navigation();
                    break;
                case 2://农产品
                    ARouter.getInstance().build("/home/ProductMainActivity").navigation();
                    break;
                case 3://旅游
                    ARouter.getInstance().build("/home/ScenicActivity").navigation();
                    break;
                case 4://文化
                    ARouter.getInstance().build("/home/CultureActivity").navigation();
                    break;
            }
        } else if (adapter instanceof ZmxcAdapter) {
            // The position indexes the adapter's current data, and its title and id are passed on
            // to the detail screen.
            ZmxcListBean.BeautifulCountrysideHomeListBean datum = ((ZmxcListBean.BeautifulCountrysideHomeListBean) adapter.getData().get(position));
            Bundle bundle = new Bundle();
            bundle.putString("title", datum.getTitle());
            bundle.putLong("id", datum.getBeautifulCountrysideId());
            ARouter.getInstance().build("/home/CountrysideDetailsActivity").with(bundle).navigation();
        }
    }

}
