/*
 * Turns repository callbacks into LiveData events for the recruitment screens. Each public method
 * starts one request and supplies an anonymous BaseObserver that posts the payload to its own
 * LiveData field and posts a failure's message to the inherited errEvent. The detail and write
 * calls also toggle the inherited loadingEvent in onStart and onEnd. The list methods instead
 * report an empty result through the inherited emptyPageEvent.
 */
package com.galreria.home.recruit.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.recruit.model.JobDetailsBean;
import com.galreria.home.recruit.model.JobFairsDetailsBean;
import com.galreria.home.recruit.model.JobFairsListBean;
import com.galreria.home.recruit.model.JobListBean;
import com.galreria.home.recruit.model.RecruitRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class RecruitViewModel extends BaseViewModel<RecruitRepository> {

    /**
     * Public so screens can observe them; values are set only with postValue from the observers
     * below.
     */
    public MutableLiveData<List<JobFairsListBean>> jobFairsListEvent = new MutableLiveData<>();
    public MutableLiveData<List<JobListBean>> jobListEvent = new MutableLiveData<>();
    public MutableLiveData<JobDetailsBean> jobDetailsEvent = new MutableLiveData<>();
    public MutableLiveData<JobFairsDetailsBean> jobFairsDetailsEvent = new MutableLiveData<>();
    /**
     * The two String events carry the server's message from a successful add or update, not the
     * saved post.
     */
    public MutableLiveData<String> addRecruitmentJobsEvent = new MutableLiveData<>();
    public MutableLiveData<String> updateEvent = new MutableLiveData<>();

    public RecruitViewModel(Application application) {
        super(application);
    }

    /**
     * List requests show no loading indicator; they only post a list, an empty page or an error.
     */
    public void getRecruitmentJobsPageList(String title, int pageSize, int pageNum) {
        mRepository.getRecruitmentJobsPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<JobListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<JobListBean>> bean) {
                // A null bean, null data or zero items all post emptyPageEvent, so a later page
                // with no items reports an empty page rather than an empty list; for example
                // pageNum 3 returning [] triggers emptyPageEvent.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    jobListEvent.postValue(bean.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only msg reaches the UI; the error code is dropped.
                errEvent.postValue(msg);
            }
        });
    }

    /**
     * Wraps the request in loadingEvent true and false through onStart and onEnd, calling super
     * first so the base observer's own start and end handling still runs.
     */
    public void getRecruitmentJobsDetail(long recruitmentJobsId) {
        mRepository.getRecruitmentJobsDetail(recruitmentJobsId, new BaseObserver<BaseDataBean<JobDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<JobDetailsBean> bean) {
                // A success with null data posts nothing, so observers see neither data nor an
                // error.
                if (bean != null && bean.getData() != null) {
                    jobDetailsEvent.postValue(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Mirrors getRecruitmentJobsPageList for job fairs, including the empty-page rule.
     */
    public void getJobsFairPageList(String title, int pageSize, int pageNum) {
        mRepository.getJobsFairPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<JobFairsListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<JobFairsListBean>> bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    jobFairsListEvent.postValue(bean.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    /**
     * Mirrors getRecruitmentJobsDetail: loading toggled around the call, null data ignored.
     */
    public void getJobsFairDetail(long jobsFairId) {
        mRepository.getJobsFairDetail(jobsFairId, new BaseObserver<BaseDataBean<JobFairsDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<JobFairsDetailsBean> bean) {
                if (bean != null && bean.getData() != null) {
                    jobFairsDetailsEvent.postValue(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Forwards the form fields unchanged to the repository, which serialises them to JSON.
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
            String welfareTags
    ) {
        mRepository.addRecruitmentJobs(title, salary, contacts, phoneNumber, jobDescribe, address, latitude, longitude, welfareTags,
                new BaseObserver<BaseDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean bean) {
                        // bean.getMsg() becomes the payload, so observers react to the event
                        // arriving rather than to a saved record.
                        addRecruitmentJobsEvent.postValue(bean.getMsg());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        errEvent.postValue(msg);
                    }

                    @Override
                    protected void onEnd() {
                        super.onEnd();
                        loadingEvent.postValue(false);
                    }
                });
    }

    /**
     * Same flow as addRecruitmentJobs with the post's id in front, reporting success on
     * updateEvent instead.
     */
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
            String welfareTags

    ) {
        mRepository.updateMyRecruitmentJobs(recruitmentJobsId, title, salary, contacts, phoneNumber, jobDescribe, address,
                latitude, longitude, welfareTags,
                new BaseObserver<BaseDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean bean) {
                        // postValue delivers on the main thread; two posts made before delivery
                        // leave observers with only the last value.
                        updateEvent.postValue(bean.getMsg());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        errEvent.postValue(msg);
                    }

                    @Override
                    protected void onEnd() {
                        super.onEnd();
                        loadingEvent.postValue(false);
                    }
                });
    }
}
