/*
 * Shows a searchable, paged, two-column staggered list of countryside entries with pull-to-refresh
 * and load-more. Each request goes through the view model with the current search title, a page
 * size of 14 and a page number. Results arrive on countrySideEvent, where the page counter decides
 * whether they replace or extend the adapter's data, and the counter is then advanced. Tapping an
 * entry opens the details screen through ARouter with its title and id.
 */
package com.galreria.home.beauti_countryside;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.R;
import com.galreria.home.beauti_countryside.adapter.CountrysideListAdapter;
import com.galreria.home.beauti_countryside.model.CountrysideListBean;
import com.galreria.home.beauti_countryside.vm.CountrysideViewModel;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.ShowUtil;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/CountrysideActivity")
public class CountrysideActivity extends BaseRefreshVmActivity<CountrysideViewModel, UltraPullRefreshRecyViewBinding, CountrysideListBean> implements BaseQuickAdapter.OnItemClickListener {
    private List<CountrysideListBean> countrysideListBeans = new ArrayList<>();
    /**
     * Null until the first search, so the initial load and any refresh before a search send a null
     * title.
     */
    private String searchTitle;


    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.topImg.setImageResource(R.mipmap.countryside_bg);
        binding.include.baseTopBarTvTitle.setText("最美乡村");
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        int padding = Utils.dip2px(this,5);
        binding.recyclerview.setPadding(padding,padding,padding,padding);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.btnSearch.setOnClickListener(this);
        // Requests the first page of 14; the same size is checked in dataObserver to decide
        // whether more pages exist.
        mViewModel.getBeautifulCountrysidePageList(searchTitle, 14, 1);
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getBeautifulCountrysidePageList(searchTitle, 14, 1);
    }

    @Override
    protected void onLoadView(int currPage) {
        // Uses the field currPage, which dataObserver advances after each delivery, not the passed
        // value.
        mViewModel.getBeautifulCountrysidePageList(searchTitle, 14, this.currPage);

    }

    @Override
    protected void dataObserver() {
        mViewModel.countrySideEvent.observe(this, (List<CountrysideListBean> result) -> {
            // Page 1 means a fresh or refreshed list, so earlier entries are dropped before the
            // new ones are added.
            if (currPage == 1) {
                countrysideListBeans.clear();
            }
            countrysideListBeans.addAll(result);
            showEmptyUI(false);
            dataList.addAll(result);
            // The adapter is created on the first delivery with that page's list; later deliveries
            // replace its data for page 1 and append to it otherwise.
            if (adapter == null) {
                adapter = new CountrysideListAdapter(result);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(result);
                } else {
                    adapter.addData(result);
                }
            }
            // The counter now names the next page to request, for example 2 after the first page
            // arrives.
            currPage++;
            // A short page signals the end: 14 items keep load-more on, while 9 turn it off.
            binding.ultraPull.setEnableLoadMore(result.size() == 14);
        });
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // Only the end of a request matters here, so both the refresh and the load-more indicators
        // are stopped.
        if (!loading) {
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CountrysideListBean countrysideListBean = (CountrysideListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The keys "title" and "id" must match what CountrysideDetailsActivity reads.
        bundle.putString("title", countrysideListBean.getTitle());
        bundle.putLong("id", countrysideListBean.getBeautifulCountrysideId());
        ARouter
                .getInstance()
                .build("/home/CountrysideDetailsActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            ShowUtil.closeSoftKeyboard();
            // The text is trimmed and all inner spaces are removed, so " a b " searches for "ab".
            searchTitle = binding.etSearch.getText().toString().trim();
            if (searchTitle.contains(" ")) {
                searchTitle = searchTitle.replace(" ", "");
            }
            // Restarts the list through the refresh path with the new search title.
            onRefresh();
        }
    }


}
