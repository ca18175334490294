/*
 * Exposes the folk culture list, detail and collect/like requests to the UI as LiveData. Each
 * method calls CultureRepository with an anonymous BaseObserver that turns the response into a
 * postValue. It posts to one of the three fields here, or to emptyPageEvent, errEvent or
 * loadingEvent inherited from BaseViewModel. Because postValue is used, values posted in quick
 * succession may reach observers only as the last one.
 */
package com.galreria.home.culture.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galreria.home.culture.model.CultureDetailsBean;
import com.galreria.home.culture.model.CultureListBean;
import com.galreria.home.culture.model.CultureRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class CultureViewModel extends BaseViewModel<CultureRepository> {

    /**
     * Receives only non-empty pages. An empty or missing page goes to emptyPageEvent instead and
     * leaves this value unchanged.
     */
    public MutableLiveData<List<CultureListBean>> cultureListEvent = new MutableLiveData<>();
    public MutableLiveData<CultureDetailsBean> cultureDetailsEvent = new MutableLiveData<>();
    /**
     * Carries back the operationType string that the successful collect/like request was sent
     * with, so the screen can tell which toggle went through.
     */
    public MutableLiveData<String> collectOrLikeEvent = new MutableLiveData<>();

    public CultureViewModel(@NonNull Application application) {
        super(application);
    }


    //非遗文化-分页列表查询
    public void getFolkCulturePageList(String title,int pageSize, int pageNum){
        mRepository.getFolkCulturePageList(title,pageSize,pageNum,new BaseObserver<BaseDataBean<List<CultureListBean>>>(){

            @Override
            public void onSuccess(BaseDataBean<List<CultureListBean>> stringBaseDataBean) {
                // A null bean, null data and a zero-length list are all treated as an empty page.
                // Unlike the other two requests, the list request posts no loading events.
                if (stringBaseDataBean != null && stringBaseDataBean.getData() != null && stringBaseDataBean.getData().size() > 0) {
                    cultureListEvent.postValue(stringBaseDataBean.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                errEvent.postValue(errorMsg);
            }
        });
    }



    //非遗文化-详情
    public void getFolkCultureDetail(long folkCultureId){
        mRepository.getFolkCultureDetail(folkCultureId,new BaseObserver<BaseDataBean<CultureDetailsBean>>(){
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<CultureDetailsBean> bean) {
                // With null data nothing is posted, so the screen gets neither details nor an
                // error for that response.
                if (bean != null && bean.getData() != null) {
                    cultureDetailsEvent.postValue(bean.getData());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                errEvent.postValue(errorMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    //收藏/点赞
    public void addOrDeleteCollectLike(long moduleId,String operationType,String moduleName,String title,String bannerUrl){
        mRepository.addOrDeleteCollectLike(moduleId,operationType,moduleName,title,bannerUrl,new BaseObserver<BaseDataBean>(){
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean bean) {
                // Only operationType is echoed back; the response body itself is not read.
                collectOrLikeEvent.postValue(operationType);
            }

            @Override
            public void onError(int code, String errorMsg) {
                errEvent.postValue(errorMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

}
