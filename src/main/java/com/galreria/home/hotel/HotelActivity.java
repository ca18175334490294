/*
 * Shows a pull-to-refresh list of hotels and homestays, optionally filtered by a search title.
 * Each request asks the view model for a page of 10, and results return through hotelListEvent.
 * The observer there replaces or appends adapter data depending on currPage and then advances it.
 * Load-more stays on only while pages come back full, and tapping an item routes to the details
 * screen with its id and title.
 */
package com.galreria.home.hotel;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.R;
import com.galreria.home.hotel.adapter.HotelListAdapter;
import com.galreria.home.hotel.model.HotelListBean;
import com.galreria.home.hotel.vm.HotelViewModel;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.ShowUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/HotelActivity")
public class HotelActivity extends BaseRefreshVmActivity<HotelViewModel, UltraPullRefreshRecyViewBinding, HotelListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Local copy of the loaded rows, cleared on page 1 and appended on later pages.
     */
    private List<HotelListBean> hotelListBeans = new ArrayList<>();
    private String searchTitle;

    @Override
    protected void initView() {
        super.initView();
        binding.topImg.setImageResource(R.mipmap.hotel_bg);
        binding.include.baseTopBarTvTitle.setText("酒店民宿");
        binding.include.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // searchTitle is still null on the first load, before any search.
        mViewModel.getHotelsHomestaysPageList(searchTitle, 10, 1);
    }

    @Override
    protected void onRefreshView() {
        // A refresh always asks for page 1 with the current searchTitle.
        mViewModel.getHotelsHomestaysPageList(searchTitle, 10, 1);
    }

    @Override
    protected void onLoadView(int page) {
        // Sends the inherited currPage, which the observer has already advanced to the next page
        // to fetch.
        mViewModel.getHotelsHomestaysPageList(searchTitle, 10, currPage);
    }

    @Override
    protected void dataObserver() {
        mViewModel.hotelListEvent.observe(HotelActivity.this, beans -> {
            // Page 1 is a fresh result, so earlier rows are dropped before the new ones are added.
            if (currPage == 1) {
                hotelListBeans.clear();
            }
            hotelListBeans.addAll(beans);
            showEmptyUI(false);
            dataList.addAll(beans);
            // The first delivery creates the adapter; later ones replace its data on page 1 or
            // append on later pages.
            if (adapter == null) {
                adapter = new HotelListAdapter(beans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(beans);
                } else {
                    adapter.addData(beans);
                }
            }
            // currPage now names the next page, e.g. 2 after page 1 arrives.
            currPage++;
            // A full page of 10 keeps load-more on, and 7 rows turn it off. A last page of exactly
            // 10 leaves it on until a later load returns fewer.
            binding.ultraPull.setEnableLoadMore(beans.size() != 10 ? false : true);

        });
    }

    @Override
    public void showLoadingUI(boolean show) {
        // Only the hide case matters: it ends the refresh and load-more animations; show=true does
        // nothing.
        if (!show) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errMsg) {
        setIsErrData(true, errMsg);
        ToastUtil.showCenterToast(errMsg);
    }


    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter passed in, so position indexes its current data.
        HotelListBean hotelListBean = (HotelListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("id", hotelListBean.getHotelsHomestaysId());
        bundle.putString("title", hotelListBean.getTitle());
        ARouter.getInstance().build("/home/HotelDetailsActivity").with(bundle).navigation();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            ShowUtil.closeSoftKeyboard();
            // Trims the input, and the next step removes every inner space, e.g. " Grand Hotel "
            // becomes "GrandHotel", before the inherited onRefresh runs.
            searchTitle = binding.etSearch.getText().toString().trim();
            if (searchTitle.contains(" ")) {
                searchTitle = searchTitle.replace(" ", "");
            }
            onRefresh();
        }
    }
}
