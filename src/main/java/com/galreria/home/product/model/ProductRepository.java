/*
 * Adapts ProductApi for ProductViewModel: each method builds the matching Retrofit Observable and
 * passes it, with the caller's BaseObserver, to the inherited addDisposableObserveOnMain. The list
 * methods fix the sort arguments to null, and the collect or like method packs its arguments into
 * a JSON request body.
 */
package com.galreria.home.product.model;

import com.google.gson.JsonObject;
import com.galreria.home.product.api.ProductApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class ProductRepository extends BaseRepository {
    /**
     * Created once for each repository instance, when the instance is built, and then shared by
     * every request method below.
     */
    private ProductApi api = retrofitManager.createRs(ProductApi.class);

    public void getShopPageList(String title,int pageSize,int pageNum, BaseObserver<BaseDataBean<List<ShopListBean>>> observer) {
        // The trailing nulls drop orderByColumn and isAsc from the query, so the server chooses
        // the order.
        addDisposableObserveOnMain(api.getShopPageList(title,pageSize,pageNum,null,null),observer);
    }

    public void getShopDetail(long localSpecialtiesId, BaseObserver<BaseDataBean<ShopDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getShopDetail(localSpecialtiesId),observer);
    }

    public void getSpecialtyPageList(String title,int pageSize,int pageNum, BaseObserver<BaseDataBean<List<ProductListBean>>> observer) {
        addDisposableObserveOnMain(api.getSpecialtyPageList(title,pageSize,pageNum,null,null),observer);
    }

    public void getSpecialtyDetail(long localSpecialtiesId, BaseObserver<BaseDataBean<ProductDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getSpecialtyDetail(localSpecialtiesId),observer);
    }

    public void addOrDeleteCollectLike(long moduleId,String operationType,String moduleName,String title,String bannerUrl,BaseObserver<BaseDataBean> observer) {
        // Gson stores a null String argument as a JSON null, so a missing title or bannerUrl is
        // still sent as a key whose value is null.
        JsonObject params = new JsonObject();
        params.addProperty("moduleId",moduleId);
        params.addProperty("operationType",operationType);
        params.addProperty("moduleName",moduleName);
        params.addProperty("title",title);
        params.addProperty("bannerUrl",bannerUrl);
        RequestBody body = toRequestBody(params);
        addDisposableObserveOnMain(api.addOrDeleteCollectLike(body),observer);
    }
}
