/*
 * Turns FoodRepository results into LiveData that the food screens observe. Each public method
 * starts one request with an anonymous BaseObserver whose callbacks post either to a field of this
 * class or to the inherited emptyPageEvent, errEvent and loadingEvent. List requests treat null or
 * empty data as an empty page and raise no loading state. Detail and collect requests set
 * loadingEvent in onStart and clear it in onEnd. Because postValue is used, callbacks may run on
 * any thread, and observers receive the values on the main thread.
 */
package com.galreria.home.food.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.food.model.FoodDetailBean;
import com.galreria.home.food.model.FoodListBean;
import com.galreria.home.food.model.FoodRepository;
import com.galreria.home.food.model.RestaurantDetailBean;
import com.galreria.home.food.model.RestaurantListBean;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class FoodViewModel extends BaseViewModel<FoodRepository> {

    /**
     * Each event holds only its latest value; several postValue calls made before the main thread
     * runs collapse into the last one.
     */
    public MutableLiveData<List<RestaurantListBean>> restaurantListEvent=new MutableLiveData<>();
    public MutableLiveData<List<FoodListBean>> foodListEvent=new MutableLiveData<>();
    public MutableLiveData<FoodDetailBean> foodDetailsEvent=new MutableLiveData<>();
    public MutableLiveData<RestaurantDetailBean> restaurantDetailsEvent=new MutableLiveData<>();
    /**
     * Carries the operationType string of a collect or like request that succeeded, so the screen
     * can tell which action finished.
     */
    public MutableLiveData<String> collectOrLikeEvent=new MutableLiveData<>();

    public FoodViewModel(Application application) {
        super(application);
    }

    /**
     * 获取 餐馆列表
     * @param title
     * @param pageSize
     * @param pageNum
     */
    public void getRestaurantPageList(String title,int pageSize,int pageNum){
        mRepository.getRestaurantPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<RestaurantListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<RestaurantListBean>> restaurantListBeanList) {
                // Data is forwarded only when it has at least one item. For example, a page
                // response whose data has size 0 posts true to emptyPageEvent and leaves
                // restaurantListEvent unchanged.
                if (restaurantListBeanList!=null
                        &&restaurantListBeanList.getData()!=null
                        &&restaurantListBeanList.getData().size()>0){
                    restaurantListEvent.postValue(restaurantListBeanList.getData());
                }else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Only the message reaches the UI; the error code is dropped.
                errEvent.postValue(message);
            }
        });
    }

    /**
     * 获取 美食列表
     * @param title
     * @param pageSize
     * @param pageNum
     */
    public void getFoodPageList(String title,int pageSize,int pageNum){
        mRepository.getFoodPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<FoodListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<FoodListBean>> foodListBeanList) {
                // Same rule as the restaurant list: null data or zero items posts true to
                // emptyPageEvent instead of a list.
                if (foodListBeanList!=null
                        &&foodListBeanList.getData()!=null
                        &&foodListBeanList.getData().size()>0){
                    foodListEvent.postValue(foodListBeanList.getData());
                }else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }
        });
    }

    /**
     *  获取 美食详情
     * @param foodBeverageId
     */
    public void getFoodDetails(long foodBeverageId){
        mRepository.getFoodDetails(foodBeverageId, new BaseObserver<BaseDataBean<FoodDetailBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<FoodDetailBean> foodDetailBean) {
                // A null response or null data posts nothing, so neither the detail event nor
                // emptyPageEvent changes, and the screen sees only onEnd's loading false.
                if (foodDetailBean!=null
                        &&foodDetailBean.getData()!=null){
                    foodDetailsEvent.postValue(foodDetailBean.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                // Pairs with onStart so that the loading indicator is turned off again.
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }


    /**
     *  获取 餐馆详情
     * @param foodBeverageId
     */
    public void getRestaurantDetail(long foodBeverageId){
        mRepository.getRestaurantDetail(foodBeverageId, new BaseObserver<BaseDataBean<RestaurantDetailBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<RestaurantDetailBean> restaurantDetailBean) {
                // Same null handling as the food detail: missing data leaves
                // restaurantDetailsEvent untouched.
                if (restaurantDetailBean!=null
                        &&restaurantDetailBean.getData()!=null){
                    restaurantDetailsEvent.postValue(restaurantDetailBean.getData());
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
     * 对餐馆 或 美食 收藏、点赞、取消收藏、取消点赞
     * @param moduleId
     * @param operationType
     * @param moduleName
     * @param title
     * @param bannerUrl
     */
    public void addOrDeleteCollectLike(long moduleId,String operationType,String moduleName,String title,String bannerUrl){
        // The arguments pass straight to the repository, which serialises them into the JSON body.
        mRepository.addOrDeleteCollectLike(moduleId, operationType, moduleName, title, bannerUrl, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // The response body is not inspected; reaching onSuccess is enough to report the
                // operationType that was sent.
                collectOrLikeEvent.postValue(operationType);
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
