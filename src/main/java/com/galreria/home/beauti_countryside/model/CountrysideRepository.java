/*
 * Builds the countryside Retrofit service once in the constructor and forwards list and detail
 * requests to it. Each Observable is passed with its observer to addDisposableObserveOnMain from
 * the base class.
 */
package com.galreria.home.beauti_countryside.model;

import com.galreria.home.beauti_countryside.api.CountrysideApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

public class CountrysideRepository extends BaseRepository {

    private CountrysideApi api;

    public CountrysideRepository() {
        api = retrofitManager.createRs(CountrysideApi.class);
    }


    public void getBeautifulCountrysidePageList(String searchTitle, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<CountrysideListBean>>> ob) {
        // Sorting is never set from here: both ordering arguments are null.
        addDisposableObserveOnMain(api.getBeautifulCountrysidePageList(searchTitle, pageSize, pageNum, null, null), ob);
    }

    public void getDetails(long id, BaseObserver<BaseDataBean<CountrySideDetailsBean>> ob) {
        addDisposableObserveOnMain(api.getDetails(id),ob);

    }


}
