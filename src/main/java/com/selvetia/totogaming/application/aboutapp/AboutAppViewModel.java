/*
 * Fetches release notes from a remote service and publishes them through a lazily created LiveData
 * that AboutAppFragment observes. The fragment also detaches its observers through
 * removeObservers.
 */
package com.selvetia.totogaming.application.aboutapp;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.velderio.UrlProvider;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

import api.BankListServiceProvider;

import app.core.AppSession;

public final class AboutAppViewModel extends BaseViewModel {

    @Nullable
    private MutableLiveData<List<ReleaseNoteData>> releaseNotes;

    public AboutAppViewModel(@NonNull Application application) {
        super(application);
    }

    private void setReleaseNotes(List<ReleaseNoteData> releaseNotes) {
        // postValue accepts calls from any thread and delivers the value on the main thread; if
        // several posts arrive before delivery, observers see only the last one.
        getReleaseNotes().postValue(releaseNotes);
    }

    void loadReleaseNotes(@NonNull Context context) {
        // Without a general config no request is made and the LiveData gets no value, so observers
        // are never called.
        if (AppSession.getInstance().getGeneralConfig() != null) {
            String url = UrlProvider.getWhatsNewUrl(context);
            subscribeSafely(BankListServiceProvider.getInstance().fetchReleaseNotes(url), this::setReleaseNotes);
        }
    }

    @NonNull
    MutableLiveData<List<ReleaseNoteData>> getReleaseNotes() {
        // Created on first access, so the fragment can observe before any load and every later
        // post goes to that same instance.
        if (releaseNotes == null) {
            releaseNotes = new MutableLiveData<>();
        }
        return releaseNotes;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner fragment) {
        super.removeObservers(fragment);
        getReleaseNotes().removeObservers(fragment);
    }
}
