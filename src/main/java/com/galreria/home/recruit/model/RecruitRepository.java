/*
 * Wraps RecruitApi for the view model: each method builds the Retrofit call and passes it with the
 * caller's observer to the inherited addDisposableObserveOnMain. The two write methods first pack
 * their arguments into a JSON object, which the inherited toRequestBody turns into a request body.
 * Results reach the caller only through the observer.
 */
package com.galreria.home.recruit.model;

import com.google.gson.JsonObject;
import com.galreria.home.recruit.api.RecruitApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class RecruitRepository extends BaseRepository {

    /**
     * Created once per repository from the inherited retrofitManager during field initialisation,
     * and shared by every method below.
     */
    private RecruitApi api = retrofitManager.createRs(RecruitApi.class);

    public void getRecruitmentJobsPageList(
            String title,
            int pageSize,
            int pageNum,
            BaseObserver<BaseDataBean<List<JobListBean>>> observer) {
        // orderByColumn and isAsc are passed as null, so Retrofit sends neither parameter.
        addDisposableObserveOnMain(api.getRecruitmentJobsPageList(title, pageSize, pageNum, null, null), observer);
    }

    public void getRecruitmentJobsDetail(long recruitmentJobsId, BaseObserver<BaseDataBean<JobDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getRecruitmentJobsDetail(recruitmentJobsId), observer);
    }

    public void getJobsFairPageList(String title, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<JobFairsListBean>>> observer) {
        addDisposableObserveOnMain(api.getJobsFairPageList(title, pageSize, pageNum, null, null), observer);
    }

    public void getJobsFairDetail(long jobsFairId, BaseObserver<BaseDataBean<JobFairsDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getJobsFairDetail(jobsFairId), observer);
    }

    /**
     * Each argument maps to a JSON property of the same name; latitude, longitude and welfareTags
     * go as strings, so welfareTags carries all tags in one string.
     */
    public void addRecruitmentJobs(
            String title,
            String salary,
            String contacts,
            String phoneNumber,
            String jobDescribe,
            String address,
            String latitude,
            String longitude,
            String welfareTags,
            BaseObserver<BaseDataBean> observer
    ) {
        // Gson's addProperty stores a null string as JsonNull rather than skipping the key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("salary", salary);
        jsonObject.addProperty("contacts", contacts);
        jsonObject.addProperty("phoneNumber", phoneNumber);
        jsonObject.addProperty("jobDescribe", jobDescribe);
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("latitude", latitude);
        jsonObject.addProperty("longitude", longitude);
        jsonObject.addProperty("welfareTags", welfareTags);
        RequestBody requestBody = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.addRecruitmentJobs(requestBody), observer);
    }

    public void updateMyRecruitmentJobs(
            long recruitmentJobsId,
            String title,
            String salary,
            String contacts,
            String phoneNumber,
            String jobDescribe,
            String address,
            String latitude,
            String longitude,
            String welfareTags,
            BaseObserver<BaseDataBean> observer
    ) {
        JsonObject jsonObject = new JsonObject();
        // Same properties as addRecruitmentJobs plus recruitmentJobsId, stored as a JSON number.
        jsonObject.addProperty("recruitmentJobsId", recruitmentJobsId);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("salary", salary);
        jsonObject.addProperty("contacts", contacts);
        jsonObject.addProperty("phoneNumber", phoneNumber);
        jsonObject.addProperty("jobDescribe", jobDescribe);
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("latitude", latitude);
        jsonObject.addProperty("longitude", longitude);
        jsonObject.addProperty("welfareTags", welfareTags);
        RequestBody requestBody = toRequestBody(jsonObject);
        // Sent with PUT to app/updateMyRecruitmentJobs rather than the POST used for adding.
        addDisposableObserveOnMain(api.updateMyRecruitmentJobs(requestBody), observer);
    }
}
