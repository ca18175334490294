package com.fentebex.core.base;

import com.google.gson.JsonObject;
import com.fentebex.core.net.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 数据仓库基类，持有网络请求管理类并统一管理订阅
 */
public class BaseRepository {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Set by this field initializer, which runs before any subclass field initializer or
     * constructor body, so subclasses may call createRs on it in either place.
     */
    protected RetrofitManager retrofitManager = RetrofitManager.getInstance();

    /**
     * 所有请求的订阅，ViewModel销毁时统一取消
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseRepository() {
    }

    /**
     * 在io线程请求，在主线程回调，并保存订阅
     *
     * @param observable 请求
     * @param observer   回调
     */
    protected <T> void addDisposableObserveOnMain(Observable<T> observable, BaseObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * JsonObject转为json请求体
     */
    protected RequestBody toRequestBody(JsonObject jsonObject) {
        return RequestBody.create(JSON, jsonObject.toString());
    }

    /**
     * 取消所有订阅
     */
    public void removeDisposable() {
        compositeDisposable.clear();
    }
}
