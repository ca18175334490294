/*
 * Retrofit interface declaring the market endpoints: the category list, the paged listing, the
 * detail reads, creating and editing a listing, and toggling a collect. Each call returns an
 * RxJava Observable of BaseDataBean. MarketRepository builds the arguments and subscribes.
 */
package com.galreria.home.market.api;

import com.galreria.home.market.model.ClassResultBean;
import com.galreria.home.market.model.MarketDetailsBean;
import com.galreria.home.market.model.MarketListBean;
import com.galreria.home.market.model.MarketUpdateDetailsBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MarketApi {
    /**
     * 商品集市分类列表
     *
     * @return
     */
    @GET("app/getTradeFairsClassificationList")
    Observable<BaseDataBean<ClassResultBean>> getTradeFairsClassificationList();

    /**
     * 根据类型，搜索内容获取市集列表
     *
     * @param title
     * @param classificationId
     * @return
     */
    @GET("app/getTradeFairsPageList")
    Observable<BaseDataBean<List<MarketListBean>>> getTradeFairsPageList(@Query("title") String title, @Query("classificationId") long classificationId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("orderByColumn") String orderByColumn, @Query("isAsc") String isAsc);

    /**
     * 获取我的商品集市更新详情数据
     *
     * @param tradeFairsId
     * @return
     */
    @GET("app/getMyTradeFairsUpdateDetail")
    Observable<BaseDataBean<MarketUpdateDetailsBean>> getMyTradeFairsUpdateDetail(@Query("tradeFairsId") long tradeFairsId);

    /**
     * 获取商品集市详情
     *
     * @param tradeFairsId
     * @return
     */
    @Headers("Cache-Control: public, max-age=60")
    @GET("app/getTradeFairsDetail")
    Observable<BaseDataBean<MarketDetailsBean>> getTradeFairsDetail(@Query("tradeFairsId") long tradeFairsId);

    /**
     * 添加商品集市
     *
     * @param parts
     * @return
     */
    @Multipart
    @POST("app/addTradeFairs")
    Observable<BaseDataBean> addTradeFairs(@Part List<MultipartBody.Part> parts);

    /**
     * 添加或取消收藏
     *
     * @param requestBody
     * @return
     */
    @POST("app/addOrDeleteCollectLike")
    Observable<BaseDataBean> addOrDeleteCollectLike(@Body RequestBody requestBody);

    /**
     * 修改商品集市信息
     *
     * @param parts
     * @return
     */
    @Multipart
    @PUT("app/updateMyTradeFairs")
    Observable<BaseDataBean> updateMyTradeFairs(@Part List<MultipartBody.Part> parts);
}
