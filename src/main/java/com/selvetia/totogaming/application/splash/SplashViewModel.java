package com.selvetia.totogaming.application.splash;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.core.ConfigLoader;
import app.core.UpdateCheckTask;
import app.repository.LaunchRepository;
import app.repository.UserLoginRepository;
import app.velderio.DeviceUtils;

import base.ConfigCallback;

import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;

/**
 * Start-up loading of the launcher: the general config first, then the static content
 * (translations and app config) of the current language. contentLoaded turns true once both are
 * applied and false when the static content failed; a failed config download is reported by
 * UpdateCheckTask through AppCache's connection error.
 */
public final class SplashViewModel extends AuthenticationViewModel implements UpdateCheckTask.UpdateCallback, ConfigCallback {

    private MutableLiveData<Boolean> contentLoaded;

    public SplashViewModel(Application application, MutableLiveData<Boolean> loginState,
                           LaunchRepository launchRepository, UserLoginRepository repository) {
        super(application, loginState, launchRepository, repository);
    }

    public MutableLiveData<Boolean> getContentLoaded() {
        if (contentLoaded == null) {
            contentLoaded = new MutableLiveData<>();
        }
        return contentLoaded;
    }

    public void loadContent() {
        setLoading(true);
        ConfigLoader.load(getApplication(), this);
    }

    @Override
    public void onFinished() {
        DeviceUtils.fetchConfig(this);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
        setLoading(false);
        getContentLoaded().setValue(true);
    }

    @Override
    public void onError(Throwable throwable) {
        setLoading(false);
        getContentLoaded().setValue(false);
    }
}
