/*
 * Folk-culture list screen with pull-to-refresh, paged loading in pages of 10 and a title search.
 * Each load asks the view model for a page. The observer in dataObserver replaces the adapter data
 * on page 1 or appends to it otherwise, then advances currPage. Tapping a row opens the detail
 * screen with the item's id and title. The search button rebuilds the search term and refreshes.
 */
package com.galreria.home.culture;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.R;
import com.galreria.home.culture.adapter.CultureListAdapter;
import com.galreria.home.culture.model.CultureListBean;
import com.galreria.home.culture.vm.CultureViewModel;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.ShowUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 民俗文化
 */
@Route(path = "/home/CultureActivity")
public class CultureActivity extends BaseRefreshVmActivity<CultureViewModel, UltraPullRefreshRecyViewBinding, CultureListBean> implements BaseQuickAdapter.OnItemClickListener {

    private List<CultureListBean> cultureListBeans = new ArrayList<>();
    /**
     * Null until the first search; it is sent as the title filter on every load.
     */
    private String searchTitle;


    @Override
    protected void initView() {
        super.initView();
        binding.topImg.setImageResource(R.mipmap.minsu_bg);
        binding.include.baseTopBarTvTitle.setText("民俗文化");
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 with 10 items per page.
        mViewModel.getFolkCulturePageList(searchTitle, 10, 1);
    }

    @Override
    protected void onRefreshView() {
        // Refresh always asks for page 1 with the current search term.
        mViewModel.getFolkCulturePageList(searchTitle,10,1);
    }

    @Override
    protected void onLoadView(int page) {
        // Uses currPage, not the page argument; the observer advances currPage after each page it
        // receives.
        mViewModel.getFolkCulturePageList(searchTitle,10,currPage);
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
    protected void dataObserver() {
        mViewModel.cultureListEvent.observe(this, cultureListBeans -> {
            // A currPage of 1 means a first load or a refresh, so the old rows are dropped first.
            if(currPage == 1){
                this.cultureListBeans.clear();
            }
            this.cultureListBeans.addAll(cultureListBeans);

            showEmptyUI(false);
            dataList.addAll(cultureListBeans);
            if(adapter == null){
                adapter = new CultureListAdapter(cultureListBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            }else{
                if(currPage == 1){
                    // On page 1 the adapter data is replaced; on later pages it is appended.
                    adapter.setNewData(cultureListBeans);
                }else{
                    adapter.addData(cultureListBeans);
                }
            }
            // currPage advances only when data arrives, so a failed load asks for the same page
            // again.
            currPage++;
            // A full page keeps loading more enabled; a page of 7 items, fewer than 10, switches
            // it off as the last page.
            binding.ultraPull.setEnableLoadMore(cultureListBeans.size() == 10);
        });
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // Only the hide call does anything: it stops both the refresh and the load-more
        // indicators.
        if(!isShow){
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        setIsErrData(true,msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CultureListBean itemBean = (CultureListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail screen reads these two keys, id and title, from its extras.
        bundle.putLong("id", itemBean.getFolkCultureId());
        bundle.putString("title", itemBean.getTitle());
        ARouter.getInstance().build("/home/CultureDetailsActivity").with(bundle).navigation();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            ShowUtil.closeSoftKeyboard();
            searchTitle = binding.etSearch.getText().toString().trim();
            // Spaces inside the term are removed as well, so "old town" becomes "oldtown".
            if(searchTitle.contains(" ")){
                searchTitle = searchTitle.replace(" ","");
            }
            // Refreshes the list so the new term applies.
            onRefresh();
        }
    }
}
