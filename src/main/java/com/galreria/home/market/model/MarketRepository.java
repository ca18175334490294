/*
 * Turns market screen requests into MarketApi calls. Each call's Observable is passed, with the
 * caller's observer, to addDisposableObserveOnMain from BaseRepository. Read calls pass their
 * arguments straight through. Writes build either a multipart form of files and text fields or a
 * JSON body. The API proxy is created once per repository instance.
 */
package com.galreria.home.market.model;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.galreria.home.market.api.MarketApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MarketRepository extends BaseRepository {
    private MarketApi api;

    public MarketRepository() {
        // retrofitManager is inherited from BaseRepository.
        api = retrofitManager.createRs(MarketApi.class);
    }

    /**
     * 商品集市分类列表
     *
     * @param baseObserver
     */
    public void getTradeFairsClassificationList(BaseObserver<BaseDataBean<ClassResultBean>> baseObserver) {
        Observable<BaseDataBean<ClassResultBean>> observable = api.getTradeFairsClassificationList();
        addDisposableObserveOnMain(observable, baseObserver);
    }

    /**
     * 根据类型，搜索内容获取市集列表
     *
     * @param title
     * @param classificationId
     * @param baseObserver
     */
    public void getTradeFairsPageList(String title, long classificationId, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<MarketListBean>>> baseObserver) {
        // orderByColumn and isAsc are passed as null, so Retrofit leaves them out of the query
        // string.
        Observable<BaseDataBean<List<MarketListBean>>> observable = api.getTradeFairsPageList(title, classificationId, pageSize, pageNum, null, null);
        addDisposableObserveOnMain(observable, baseObserver);
    }

    /**
     * 获取我的商品集市更新详情数据
     *
     * @param tradeFairsId
     * @param baseObserver
     */
    public void getMyTradeFairsUpdateDetail(long tradeFairsId, BaseObserver<BaseDataBean<MarketUpdateDetailsBean>> baseObserver) {
        Observable<BaseDataBean<MarketUpdateDetailsBean>> observable = api.getMyTradeFairsUpdateDetail(tradeFairsId);
        addDisposableObserveOnMain(observable, baseObserver);
    }

    /**
     * 获取商品集市详情
     *
     * @param tradeFairsId
     * @param baseObserver
     */
    public void getTradeFairsDetail(long tradeFairsId, BaseObserver<BaseDataBean<MarketDetailsBean>> baseObserver) {
        Observable<BaseDataBean<MarketDetailsBean>> observable = api.getTradeFairsDetail(tradeFairsId);
        addDisposableObserveOnMain(observable, baseObserver);
    }

    /**
     * 添加商品集市
     *
     * @param title
     * @param price
     * @param expirationTime
     * @param describeContent
     * @param classId
     * @param address
     * @param longitude
     * @param latitude
     * @param photoList
     * @param baseObserver
     */
    public void addTradeFairs(String title, String price, String expirationTime, String describeContent, long classId, String address, String longitude, String latitude, List<LocalMedia> photoList, BaseObserver<BaseDataBean> baseObserver) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // A null or empty photoList sends no file parts; only the text fields go out.
        if (photoList != null && photoList.size() > 0) {
            for (LocalMedia localMedia : photoList) {
                // Each photo is read from its compressPath, so that path must point to a local
                // file.
                File file = new File(localMedia.getCompressPath());
                RequestBody requestBody_file = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // All images share the field name "files" and keep their own file names, so the
                // server receives a repeated field.
                requestBody.addFormDataPart("files", file.getName(), requestBody_file);
            }
        }
        requestBody.addFormDataPart("title", title);
        requestBody.addFormDataPart("price", price);
        requestBody.addFormDataPart("expirationTime", expirationTime);
        requestBody.addFormDataPart("describeContent", describeContent);
        // The long id becomes text by concatenation; for example, 7 becomes "7".
        requestBody.addFormDataPart("classificationId", classId + "");
        requestBody.addFormDataPart("address", address);
        requestBody.addFormDataPart("longitude", longitude);
        requestBody.addFormDataPart("latitude", latitude);
        // The body is built only to extract its parts; Retrofit's @Multipart reassembles them into
        // a new request body.
        MultipartBody build = requestBody.build();
        List<MultipartBody.Part> parts = build.parts();
        Observable<BaseDataBean> observable = api.addTradeFairs(parts);
        addDisposableObserveOnMain(observable, baseObserver);
    }

    /**
     * 添加或取消收藏
     *
     * @param moduleId
     * @param operationType
     * @param moduleName
     * @param title
     * @param bannerUrl
     * @param baseObserver
     */
    public void addOrDeleteCollectLike(long moduleId, String operationType, String moduleName, String title, String bannerUrl, BaseObserver<BaseDataBean> baseObserver) {
        // The five properties form the JSON body, which the inherited toRequestBody converts
        // before sending.
        JsonObject object = new JsonObject();
        object.addProperty("moduleId", moduleId);
        object.addProperty("operationType", operationType);
        object.addProperty("moduleName", moduleName);
        object.addProperty("title", title);
        object.addProperty("bannerUrl", bannerUrl);
        RequestBody requestBody = toRequestBody(object);
        Observable<BaseDataBean> observable = api.addOrDeleteCollectLike(requestBody);
        addDisposableObserveOnMain(observable, baseObserver);
    }

    /**
     * 修改商品集市信息
     *
     * @param tradeFairsId
     * @param title
     * @param price
     * @param expirationTime
     * @param describeContent
     * @param classId
     * @param address
     * @param longitude
     * @param latitude
     * @param fileList
     * @param bannerUrlList
     * @param baseObserver
     */
    public void updateMyTradeFairs(long tradeFairsId, String title, String price, String expirationTime, String describeContent, long classId, String address, String longitude, String latitude, List<LocalMedia> fileList, List<LocalMedia> bannerUrlList, BaseObserver<BaseDataBean> baseObserver) {

        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Newly picked photos are uploaded as file parts under "files", the same as when creating
        // a listing.
        if (fileList != null && fileList.size() > 0) {
            for (LocalMedia localMedia : fileList) {
                File file = new File(localMedia.getCompressPath());
                RequestBody requestBody_file = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                requestBody.addFormDataPart("files", file.getName(), requestBody_file);
            }
        }
        // Kept images are sent as plain text fields under "bannerUrlList", one per entry, holding
        // each compressPath. For example, two kept URLs yield two fields.
        if (bannerUrlList != null && bannerUrlList.size() > 0) {
            for (LocalMedia imageBean : bannerUrlList) {
                requestBody.addFormDataPart("bannerUrlList", imageBean.getCompressPath());
            }
        }
        // tradeFairsId selects the listing to update; the remaining fields mirror addTradeFairs.
        requestBody.addFormDataPart("tradeFairsId", tradeFairsId + "");
        requestBody.addFormDataPart("title", title);
        requestBody.addFormDataPart("price", price);
        requestBody.addFormDataPart("expirationTime", expirationTime);
        requestBody.addFormDataPart("describeContent", describeContent);
        requestBody.addFormDataPart("classificationId", classId + "");
        requestBody.addFormDataPart("address", address);
        requestBody.addFormDataPart("longitude", longitude);
        requestBody.addFormDataPart("latitude", latitude);
        MultipartBody build = requestBody.build();
        List<MultipartBody.Part> parts = build.parts();
        Observable<BaseDataBean> observable = api.updateMyTradeFairs(parts);
        addDisposableObserveOnMain(observable, baseObserver);
    }

}
