/*
 * Base view model that holds the repository, scheduler provider and preferences passed in by its
 * subclass. It also keeps a loading flag for data binding and LiveData channels for review and
 * picture-upload results. RxJava subscriptions added to the composite disposable are disposed in
 * onCleared, when the view model's scope ends. The navigator is kept only through a weak
 * reference.
 */
package bd.com.evaly.hero.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.data.remote.AppRepository;
import bd.com.evaly.hero.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {

    private final ObservableBoolean mIsLoading = new ObservableBoolean();

    public MutableLiveData<String> onReviewSuccess = new MutableLiveData<>();
    public MutableLiveData<String> onReviewError = new MutableLiveData<>();

    public MutableLiveData<String> onPicUploadSuccess = new MutableLiveData<>();
    public MutableLiveData<String> onPicUploadErrorResponse = new MutableLiveData<>();

    /**
     * Null until setNavigator is called, so getNavigator needs setNavigator first. The weak
     * reference lets the navigator be collected, after which get returns null.
     */
    private WeakReference<N> mNavigator;

    private final CompositeDisposable mCompositeDisposable;
    private final SchedulerProvider mSchedulerProvider;
    private final PreferencesHelper appPreferencesHelper;
    private final AppRepository appRepository;

    public BaseViewModel(AppRepository appRepository, SchedulerProvider schedulerProvider, PreferencesHelper appPreferencesHelper){

        mCompositeDisposable = new CompositeDisposable();
        this.appRepository = appRepository;
        this.appPreferencesHelper = appPreferencesHelper;
        this.mSchedulerProvider = schedulerProvider;
        
    }

    @Override
    protected void onCleared() {
        // Disposing cancels every subscription still held, so their results cannot reach a cleared
        // view model. A disposed CompositeDisposable also disposes anything added to it later.
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    public N getNavigator() {
        return mNavigator.get();
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }

    public AppRepository getAppRepository() {
        return appRepository;
    }

    public PreferencesHelper getAppPreferencesHelper() {
        return appPreferencesHelper;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public boolean isLoggedIn() {
        return getAppPreferencesHelper().getLoggedInStatus();
    }


}
