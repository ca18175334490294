/*
 * Builds and sends identity verification requests for a person or an enterprise. Each method
 * assembles a multipart form from the compressed image of the given LocalMedia and its text
 * fields, takes the form's parts, and posts them through the single AuthenticationApi call,
 * handing the caller's observer to the base repository's helper. The two forms differ in the file
 * field name, the authenticationType value and the set of text fields.
 */
package com.galreria.home.auth.model;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.galreria.home.auth.api.AuthenticationApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationRepository extends BaseRepository {
    /**
     * Created once per repository from the inherited retrofitManager and shared by both methods.
     */
    private AuthenticationApi api = retrofitManager.createRs(AuthenticationApi.class);

    public void authPerson(String realName, String idCardNumber, LocalMedia localMedia, BaseObserver<BaseDataBean> baseObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The upload uses the compressed copy's path, so the LocalMedia must have one, since new
        // File(null) throws; OkHttp reads the file only when the body is written.
        File file = new File(localMedia.getCompressPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("idCardFrontFile", file.getName(), requestBody);
        // Person requests send "0" here, while authGroup sends "1".
        builder.addFormDataPart("authenticationType", "0");
        builder.addFormDataPart("realName", realName);
        builder.addFormDataPart("idCardNumber", idCardNumber);
        MultipartBody requestBodyForm = builder.build();
        // Only the parts are passed on, because the interface's @Multipart method builds its own
        // body from them.
        List<MultipartBody.Part> parts = requestBodyForm.parts();
        Observable<BaseDataBean> observable = api.addUserAuthentication(parts);
        addDisposableObserveOnMain(observable, baseObserver);
    }

    public void authGroup(String enterpriseName, String creditIdentifier, LocalMedia localMedia, String enterpriseSize, String enterpriseIndustry, BaseObserver<BaseDataBean> baseObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(localMedia.getCompressPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("businessLicenseFile", file.getName(), requestBody);
        builder.addFormDataPart("authenticationType", "1");
        builder.addFormDataPart("enterpriseName", enterpriseName);
        builder.addFormDataPart("unifiedSocialCreditIdentifier", creditIdentifier);
        // Optional fields: a null or empty size or industry is left out of the form rather than
        // sent blank.
        if (!TextUtils.isEmpty(enterpriseSize)) {
            builder.addFormDataPart("enterpriseSize", enterpriseSize);
        }
        if (!TextUtils.isEmpty(enterpriseIndustry)) {
            builder.addFormDataPart("enterpriseIndustry", enterpriseIndustry);
        }
        MultipartBody requestBodyForm = builder.build();
        List<MultipartBody.Part> parts = requestBodyForm.parts();
        Observable<BaseDataBean> observable = api.addUserAuthentication(parts);
        addDisposableObserveOnMain(observable, baseObserver);
    }
}
