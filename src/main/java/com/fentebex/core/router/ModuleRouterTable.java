/*
 * Central table of route path strings that name screens across modules, so callers share one
 * constant instead of retyping a literal. Every value follows "/group/ClassName": a leading slash,
 * a group segment, then a single name segment. Only two groups appear: login for the sign-in
 * screens and home for everything else, including the shopping and consumer sections. Interface
 * fields are implicitly public static final, so each is a compile-time constant inlined into
 * callers, which must be recompiled after a value changes.
 */
package com.fentebex.core.router;

/**
 * Module之间跳转注册表
 */
public interface ModuleRouterTable {

    /**
     * 组件名统一为根路径
     */

    /*************************   登录注册模块    ***********************/
        //登录
        String LOGIN_PAGE = "/login/LoginActivity";
        //验证码登录绑定手机号
        String LOGIN_BINDING_PAGE = "/login/LoginBindingActivity";


    /*************************   首页模块    ***********************/
        //首页
        String HOME = "/home/HomeActivity";
        /**
         * Fragment paths share the /home group with activities; only the name segment tells an
         * activity from a fragment.
         */
        String HOME_FRAGMENT = "/home/HomeFragment"; // 首页碎片
        String USER_FRAGMENT = "/home/UserFragment"; // 个人信息碎片
        String PERSON_AUTH_FRAGMENT = "/home/PersonAuthFragment"; // 个人认证
        String GROUP_AUTH_FRAGMENT = "/home/GroupAuthFragment"; // 集体认证

        //乡村振兴
        String COUNTRYSIDE_ACTIVITY = "/home/CountrysideActivity"; //乡村振兴页面
        /**
         * Detail routes pair with their list route by appending Details to the same name, a
         * pattern repeated for jobs, food, products, hotels, culture, scenic spots and others
         * below.
         */
        String COUNTRYSIDE_DETAILS_ACTIVITY = "/home/CountrysideDetailsActivity";
        //招聘模块
        String RECRUIT_PAGE = "/home/RecruitMainActivity";
        String JOB_FRAGMENT = "/home/JobFragment";
        String JOB_DETAILS_ACTIVITY = "/home/JobDetailsActivity";
        String JOB_PUBLISH_ACTIVITY = "/home/JobPublishActivity";
        String AUTHENTICATION_ACTIVITY = "/home/AuthenticationActivity";

        //培训模块
        String TRAIN_CLASS_PAGE = "/home/TrainClassMainActivity";
        String TRAIN_FRAGMENT = "/home/TrainFragment";
        String CLASS_FRAGMENT = "/home/ClassFragment";
        String CLASS_PIC_DETAILS_ACTIVITY = "/home/ClassPicDetailsActivity";
        String CLASS_VIDEO_DETAILS_ACTIVITY = "/home/ClassVideoDetailsActivity";

        /*************************   消费扶贫模块    ***********************/
        //美食
        String FOOD_PAGE = "/home/FoodActivity";
        String FOOD_FRAGMENT = "/home/FoodFragment";
        String FOOD_DETAILS_ACTIVITY = "/home/FoodDetailsActivity";
        //消费扶贫
        String PRODUCT_PAGE = "/home/ProductMainActivity";
        String PRODUCT_FRAGMENT = "/home/ProductFragment";
        String PRODUCT_DETAILS_ACTIVITY = "/home/ProductDetailsActivity";
        //餐厅
        String RESTAURANT_FRAGMENT = "/home/RestaurantFragment";
        String RESTAURANT_DETAILS_ACTIVITY = "/home/RestaurantDetailsActivity";
        //酒店
        String HOTEL_ACTIVITY = "/home/HotelActivity";
        String HOTEL_DETAILS_ACTIVITY = "/home/HotelDetailsActivity";
        //弦歌文化中心
        String CULTURE_ACTIVITY = "/home/CultureActivity";
        String CULTURE_DETAILS_ACTIVITY = "/home/CultureDetailsActivity";
        //旅游
        String SCENIC_ACTIVITY = "/home/ScenicActivity";
        String SCENIC_DETAILS_ACTIVITY = "/home/ScenicDetailsActivity";
        //轮播
        String BANNER_DETAILS_ACTIVITY = "/home/BannerDetailsActivity";
        String BANNER_VIDEO_DETAILS_ACTIVITY = "/home/BannerVideoDetailsActivity";


        //网页
        String H5_ACTIVITY = "/home/H5Activity";
        //收藏
        String COLLECTION_ACTIVITY = "/home/CollectionActivity";
        String LIKE_ACTIVITY = "/home/LikeActivity";
        //关于我们
        String ABOUT_ACTIVITY = "/home/AboutActivity";
        //地图读点
        String POINT_MAP_PAGE = "/home/PointMapActivity";
        //我的发布
        String MY_PUBLISH_ACTIVITY = "/home/MyPublishActivity";
        /**************************** 商城模块   **************************/
        //生鲜超市
        String MARKET_PAGE = "/home/MarketActivity";
        /**
         * The market section is set apart by the banner comment above, yet it still uses the /home
         * group like every entry after the login ones.
         */
        String MARKET_FRAGMENT = "/home/MarketFragment";
        String MARKET_DETAILS_ACTIVITY = "/home/MarketDetailsActivity";
        String SEND_MARKET_PRODUCT_ACTIVITY = "/home/SendMarketProductActivity";

        //悦归
        String YUEGUI_FRAGMENT = "/home/YueguiFragment";
        String YUEGUI_DETAILS_ACTIVITY = "/home/YueguiDetailsActivity";
        String YUEGUI_DYNAMIC_ACTIVITY = "/home/YueguiDynamicActivity";
        /**
         * Dynamic routes stack a second suffix, so the name segment reads
         * YueguiDynamicDetailsActivity rather than adding a new path level.
         */
        String YUEGUI_DYNAMIC_DETAILS_ACTIVITY = "/home/YueguiDynamicDetailsActivity";
        //商家
        String SHOP_FRAGMENT = "/home/ShopFragment";
        String SHOP_DETAILS_ACTIVITY = "/home/ShopDetailsActivity";
        //地图
        String LOCATION_MAP_PAGE = "/home/LocationMapActivity";

        //招聘会
    String JOB_FAIRS_FRAGMENT = "/home/JobFairsFragment";
    /**
     * The job-fair routes sit at a different indentation yet are ordinary members of the interface
     * with the same /home group; every value in the table is distinct, and a duplicate string
     * would make two constants indistinguishable to any code comparing paths.
     */
    String JOB_FAIRS_DETAILS_ACTIVITY = "/home/JobFairsDetailsActivity";





}
