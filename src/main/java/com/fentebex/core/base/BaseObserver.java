/*
 * Adapts an RxJava stream to two callbacks. Each onNext value goes to onSuccess. Any failure,
 * including an exception thrown by onSuccess itself, becomes an int code and a message for
 * onError(int, String). onEnd runs after either path, so subclasses can put shared follow-up work
 * there. A BaseException with code 401 also posts a ReLoginEventBean on the default EventBus
 * before the error callback runs.
 */
package com.fentebex.core.base;

import com.google.gson.JsonParseException;
import com.fentebex.core.bean.ReLoginEventBean;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    @Override
    protected void onStart() {

    }

    @Override
    public void onNext(T t) {
        // If onSuccess throws, the onEnd call on the next line is skipped and onError below runs
        // onEnd instead, so onEnd still runs once.
        try {
            onSuccess(t);
            onEnd();
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            BaseException mBaseException;

            //获取error
            if (e != null) {
                // Order matters here. A BaseException keeps its own code and message, and only
                // other throwables are mapped to the fixed codes below: -8888 for parse failures
                // and -9999 for everything else.
                if (e instanceof BaseException) {//接口返回错误
                    mBaseException = (BaseException) e;
                    if (mBaseException.getErrorCode() == 401) {// token过期，重新登陆
                        EventBus.getDefault().post(new ReLoginEventBean());
                    }
                } else if (e instanceof HttpException) {//http错误
                    mBaseException = new BaseException(-9999, "http异常", e);
                } else if (e instanceof ConnectException
                        || e instanceof UnknownHostException) {//连接错误
                    mBaseException = new BaseException(-9999, "连接错误", e);
                } else if (e instanceof InterruptedIOException) {//连接超时
                    mBaseException = new BaseException(-9999, "连接超时", e);
                } else if (e instanceof JsonParseException
                        || e instanceof JSONException
                        || e instanceof ParseException) {//解析错误
                    mBaseException = new BaseException(-8888, "解析数据失败", e);
                } else {
                    mBaseException = new BaseException(-9999, e.getMessage(), e);
                }
            } else {
                mBaseException = new BaseException(-9999, e.getMessage());
            }

            e.printStackTrace();
            onError(mBaseException.getErrorCode(), mBaseException.getErrorMsg());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        onEnd();
    }

    @Override
    public void onComplete() {

    }

    protected void onEnd() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String msg);
}
