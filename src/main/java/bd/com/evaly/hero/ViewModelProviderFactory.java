/*
 * Builds view models for ViewModelProvider from three injected dependencies; only MessageViewModel
 * is supported and any other class throws IllegalArgumentException.
 */
package bd.com.evaly.hero;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.data.remote.AppRepository;
import bd.com.evaly.hero.ui.message.MessageViewModel;
import bd.com.evaly.hero.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {

    private final AppRepository appRepository;
    private final SchedulerProvider schedulerProvider;
    private final PreferencesHelper preferencesHelper;

    @Inject
    public ViewModelProviderFactory(AppRepository appRepository, SchedulerProvider schedulerProvider, PreferencesHelper preferencesHelper) {
        this.appRepository = appRepository;
        this.schedulerProvider = schedulerProvider;
        this.preferencesHelper = preferencesHelper;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom lets a request for MessageViewModel or any supertype of it get a
        // MessageViewModel, so the unchecked cast to T holds. Each call builds a new instance, and
        // caching is left to ViewModelProvider.
        if (modelClass.isAssignableFrom(MessageViewModel.class))
            return (T) new MessageViewModel(appRepository, schedulerProvider, preferencesHelper);
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
