/*
 * Wraps YueguiApi calls and hands each Observable, with the caller's observer, to
 * addDisposableObserveOnMain from the base class. The situation summary comes back with five
 * categories as raw JSON strings in YueguiResultBean. dealData then parses them with Gson inside a
 * new Observable and writes the typed results back into that same bean. A caller therefore has to
 * fetch the summary first and then pass its bean to dealData; until then, the bean's typed getters
 * return null.
 */
package com.galreria.home.yuegui.model;

import com.google.gson.Gson;
import com.galreria.home.yuegui.api.YueguiApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import io.reactivex.Observable;

import java.util.List;

public class YueguiRepository extends BaseRepository {

    /**
     * Built once per repository instance during field initialization, from the retrofitManager
     * this class uses without declaring it.
     */
    private YueguiApi api = retrofitManager.createRs(YueguiApi.class);

    public void getYueguiDynamic(BaseObserver<BaseDataBean<List<YueguiDynamicListBean>>> observer){
        addDisposableObserveOnMain(api.getYueguiDynamics(),observer);
    }

    public void getLatestDynamicDetail(long latestDynamicId, BaseObserver<BaseDataBean<YueguiDynamicDetailsBean>> observer){
        addDisposableObserveOnMain(api.getLatestDynamicDetail(latestDynamicId),observer);
    }

    public void getLatestDynamicPageList(int pageSize , int pageNo, BaseObserver<BaseDataBean<List<YueguiDynamicListBean>>>  observer){
        // Sends no title filter (null) and always sorts by releaseDate, newest first. The pageNo
        // argument goes out as the pageNum query.
        addDisposableObserveOnMain(api.getLatestDynamicPageList(null,pageSize, pageNo,"releaseDate","desc"),observer);
    }

    public void getYgxzSituation(BaseObserver<BaseDataBean<YueguiResultBean>> observer){
        addDisposableObserveOnMain(api.getYgxzSituation(),observer);
    }

    /**
     * Emits the same bean it receives, now with its five typed fields set, or sends the observer
     * an error.
     */
    public void dealData(YueguiResultBean bean, BaseObserver<YueguiResultBean> observer){
        Gson gson = new Gson();
        addDisposableObserveOnMain(
                Observable.create(emitter->{
                    try{

                        // Gson returns null for a null or empty JSON string, so an absent category
                        // leaves its typed field null. Malformed JSON throws and goes to onError.
                        YueguiSocialBangfuBean social = gson.fromJson(bean.getAssistanceFunds(),YueguiSocialBangfuBean.class);
                        YueguiChanyeBean chanye = gson.fromJson(bean.getIndustrialCollaboration(),YueguiChanyeBean.class);
                        YueguiXiaofeiBean xiaofei = gson.fromJson(bean.getConsumerAssistance(),YueguiXiaofeiBean.class);
                        YueguiLaowutBean laowutBean = gson.fromJson(bean.getLaborCooperation(),YueguiLaowutBean.class);
                        YueguiRencaiBean rencaiBean = gson.fromJson(bean.getTalentAssistance(),YueguiRencaiBean.class);

                        //将解析结果写回bean
                        bean.setSocialBean(social);
                        bean.setChanyeBean(chanye);
                        bean.setXiaofeiBean(xiaofei);
                        bean.setLaowutBean(laowutBean);
                        bean.setRencaiBean(rencaiBean);

                        emitter.onNext(bean);
                        emitter.onComplete();
                    }catch (Exception e){
                        // The exception reaches the observer's error path instead of escaping the
                        // emitter.
                        emitter.onError(e);
                    }
                }),observer);
    }

    public void getYgxzSituationDetail(long ygxzSituationId, BaseObserver<BaseDataBean<YueguiDetailBean>> observer){
        addDisposableObserveOnMain(api.getYgxzSituationDetail(ygxzSituationId),observer);
    }
}
