/*
 * Backs UserViewModel with the user API calls and a local cache wipe. Each is built as an RxJava
 * stream and passed, with the caller's observer, to the inherited addDisposableObserveOnMain.
 * updateUserInfo turns an optional picked image into multipart parts before calling the API, and
 * clearCache deletes two cache folders inside a stream of its own.
 */
package com.galreria.home.user.model;

import com.luck.picture.lib.entity.LocalMedia;
import com.galreria.home.user.api.UserApi;
import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.utils.FileUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserRepository extends BaseRepository {

    private UserApi api;

    public UserRepository() {
        // Built once from the inherited retrofitManager; every request this repository makes goes
        // through this proxy.
        api = retrofitManager.createRs(UserApi.class);
    }

    /**
     * 拉取用户信息
     */
    public void getUserInfo(BaseObserver<BaseDataBean<UserInfoBean>> observer) {
        addDisposableObserveOnMain(api.getUserInfo(), observer);
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(LocalMedia localMedia, BaseObserver<BaseDataBean> observer) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (localMedia != null) {
            // Uploads the compressed copy of the picked media, so getCompressPath must hold a
            // path; new File(null) throws NullPointerException.
            File file = new File(localMedia.getCompressPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part goes out under the form field name file, with the file's own name as its
            // filename.
            multipartBuilder.addFormDataPart("file", file.getName(), requestBody);
        }
        // Only the parts are passed on, because the @Multipart method in UserApi assembles its own
        // body and boundary from them. The builder refuses to build with no part, so no media
        // passes an empty list.
        List<MultipartBody.Part> multipartBodyPartList = localMedia != null ? multipartBuilder.build().parts() : new ArrayList<>();
        addDisposableObserveOnMain(api.updateUserInfo(multipartBodyPartList), observer);
    }

    /**
     * 获取用户认证信息
     */
    public void getUserAuthenticationInfo(BaseObserver<BaseDataBean<UserAuthInfoBean>> observer) {
        addDisposableObserveOnMain(api.getUserAuthenticationInfo(), observer);
    }

    /**
     * 清除缓存
     */
    public void clearCache(BaseObserver<Boolean> observer) {
        // The deletion runs only when the stream is subscribed. It then emits a single true and
        // completes, or emits the caught exception as an error.
        Observable<Boolean> observable = Observable.create(e -> {
            try {
                // getExternalFilesDir(null) returns null when shared storage is unavailable. The
                // NullPointerException that follows is caught below, and the OkHttpCache folder is
                // then not cleared.
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalFilesDir(null).getPath() + File.separator + "luban_disk_cache" + File.separator, false);
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getCacheDir().getPath() + File.separator + "OkHttpCache" + File.separator, false);

                e.onNext(true);
                e.onComplete();
            } catch (Exception exception){
                exception.printStackTrace();
                e.onError(exception);
            }
        });
        addDisposableObserveOnMain(observable, observer);
    }
}
