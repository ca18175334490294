/*
 * Base ViewModel that exposes loading, empty-page and error LiveData for views to observe, and
 * owns a repository of the type argument T.
 */
package com.fentebex.core.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.utils.TUtil;

public class BaseViewModel<T extends BaseRepository> extends AndroidViewModel {

    public T mRepository;
    //通用LiveData
    public MutableLiveData<Boolean> loadingEvent;
    public MutableLiveData<Boolean> emptyPageEvent;
    public MutableLiveData<String> errEvent;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        loadingEvent = new MutableLiveData<>();
        emptyPageEvent = new MutableLiveData<>();
        errEvent = new MutableLiveData<>();
        // 反射创建对象
        mRepository = TUtil.getNewInstance(this, 0);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the repository's disposables when the ViewModel is cleared; the null check
        // skips this when no repository was set.
        if (mRepository != null) {
            mRepository.removeDisposable();
        }

    }

}
