/*
 * Exposes the market screens' server calls as LiveData events. Each public method hands the
 * repository an anonymous BaseObserver whose callbacks turn the response into a post to one of the
 * event fields below, or to the inherited error, loading and empty-page events. Because every
 * callback uses postValue, results can arrive on any thread and reach observers on the main
 * thread, and several posts before delivery leave only the last value. Every call except the paged
 * list brackets itself with loadingEvent true in onStart and false in onEnd, so observers can show
 * progress for exactly the request's duration.
 */
package com.galreria.home.market.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.galreria.home.market.model.ClassListBean;
import com.galreria.home.market.model.ClassResultBean;
import com.galreria.home.market.model.MarketDetailsBean;
import com.galreria.home.market.model.MarketListBean;
import com.galreria.home.market.model.MarketRepository;
import com.galreria.home.market.model.MarketUpdateDetailsBean;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MarketViewModel extends BaseViewModel<MarketRepository> {
    /**
     * Receives only a non-empty classification list; an empty or missing list posts nothing, so
     * observers keep whatever value they last saw.
     */
    public MutableLiveData<ArrayList<ClassListBean>> classListEvent = new MutableLiveData<>();
    public MutableLiveData<List<MarketListBean>> marketListEvent = new MutableLiveData<>();
    public MutableLiveData<MarketDetailsBean> marketDetailsEvent = new MutableLiveData<>();
    public MutableLiveData<MarketUpdateDetailsBean> marketUpdateDetailsEvent = new MutableLiveData<>();
    /**
     * addTradeFairsEvent and updateEvent carry the server's message text. collectOrLikeEvent
     * instead carries the request's own type argument back, not anything read from the response.
     */
    public MutableLiveData<String> addTradeFairsEvent = new MutableLiveData<>();
    public MutableLiveData<String> collectOrLikeEvent = new MutableLiveData<>();
    public MutableLiveData<String> updateEvent = new MutableLiveData<>();


    public MarketViewModel(Application application) {
        super(application);
    }

    public void getTradeFairsClassificationList() {
        mRepository.getTradeFairsClassificationList(new BaseObserver<BaseDataBean<ClassResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ClassResultBean> br) {
                // All four checks must pass. A null response, null data, null list or zero-size
                // list is dropped silently, with no error or empty-page post, and only onEnd
                // clears loading.
                if (br != null && br.getData() != null && br.getData().getTradeFairsClassificationList() != null && br.getData().getTradeFairsClassificationList().size() > 0) {
                    classListEvent.postValue(br.getData().getTradeFairsClassificationList());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Only the message is forwarded to errEvent; the numeric code is discarded. The
                // same pattern holds in every onError below.
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void getTradeFairsPageList(String title, long classificationId, int pageSize, int pageNum) {
        // This observer has no onStart or onEnd overrides, so paging never toggles loadingEvent,
        // unlike the other calls in this class.
        mRepository.getTradeFairsPageList(title, classificationId, pageSize, pageNum, new BaseObserver<BaseDataBean<List<MarketListBean>>>() {

            @Override
            public void onSuccess(BaseDataBean<List<MarketListBean>> br) {
                // A null or empty page posts emptyPageEvent(true) instead of an empty list, so
                // marketListEvent only ever receives at least one item. A page number past the
                // last page therefore also reads as empty.
                if (br != null && br.getData() != null && br.getData().size() > 0) {
                    marketListEvent.postValue(br.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }

            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }
        });
    }

    public void getTradeFairsDetail(long id) {
        mRepository.getTradeFairsDetail(id, new BaseObserver<BaseDataBean<MarketDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<MarketDetailsBean> br) {
                // Null data posts nothing. The screen then sees loading switch on and off with no
                // details and no error.
                if (br != null && br.getData() != null) {
                    marketDetailsEvent.postValue(br.getData());
                }

            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void getMyTradeFairsUpdateDetail(long id) {
        mRepository.getMyTradeFairsUpdateDetail(id, new BaseObserver<BaseDataBean<MarketUpdateDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<MarketUpdateDetailsBean> br) {
                if (br != null && br.getData() != null) {
                    marketUpdateDetailsEvent.postValue(br.getData());
                }

            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Every field is forwarded unchanged; price, expiration time and the coordinate strings are
     * neither parsed nor checked here, so any format rules live in the caller or the repository.
     */
    public void addTradeFairs(String title,
                              String price,
                              String expirationTime,
                              String describeContent,
                              long classificationId,
                              String address,
                              String longitude,
                              String latitude,
                              List<LocalMedia> photoList) {
        mRepository.addTradeFairs(title,
                price,
                expirationTime,
                describeContent,
                classificationId,
                address,
                longitude,
                latitude,
                photoList,
                new BaseObserver<BaseDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean br) {
                        // Only the response's message is posted; the body's data is not read.
                        addTradeFairsEvent.postValue(br.getMsg());
                    }

                    @Override
                    public void onError(int code, String message) {
                        errEvent.postValue(message);
                    }

                    @Override
                    protected void onEnd() {
                        super.onEnd();
                        loadingEvent.postValue(false);
                    }
                });
    }

    /**
     * Whether this adds or removes is decided by the repository and server from these arguments;
     * this method only reports success through collectOrLikeEvent.
     */
    public void addOrDeleteCollectLike(long relationId, String type, String moduleName, String title, String content) {
        mRepository.addOrDeleteCollectLike(relationId, type, moduleName, title, content, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean br) {
                // Echoes the type passed to the request rather than anything from the response,
                // which lets observers tell which kind of toggle completed.
                collectOrLikeEvent.postValue(type);
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * The new files and the kept banner URLs are passed as separate lists, and the repository
     * receives them in that order.
     */
    public void updateMyTradeFairs(long tradeFairsId,
                                   String title,
                                   String price,
                                   String expirationTime,
                                   String describeContent,
                                   long classificationId,
                                   String address,
                                   String longitude,
                                   String latitude,
                                   List<LocalMedia> fileList,
                                   List<LocalMedia> bannerUrlList) {
        mRepository.updateMyTradeFairs(
                tradeFairsId,
                title,
                price,
                expirationTime,
                describeContent,
                classificationId,
                address,
                longitude,
                latitude,
                fileList,
                bannerUrlList,
                new BaseObserver<BaseDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean br) {
                        // Same message-only pattern as addTradeFairs, but on its own updateEvent
                        // so observers of the two actions stay separate.
                        updateEvent.postValue(br.getMsg());
                    }

                    @Override
                    public void onError(int code, String message) {
                        errEvent.postValue(message);
                    }

                    @Override
                    protected void onEnd() {
                        super.onEnd();
                        loadingEvent.postValue(false);
                    }
                });
    }

}
