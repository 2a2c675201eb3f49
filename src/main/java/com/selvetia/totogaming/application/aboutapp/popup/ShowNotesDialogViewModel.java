/*
 * Loads release notes for the popup and exposes them as LiveData, but sends a request only when a
 * general config is present.
 */
package com.selvetia.totogaming.application.aboutapp.popup;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import app.velderio.UrlProvider;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

import api.BankListServiceProvider;

import app.core.AppSession;

public final class ShowNotesDialogViewModel extends BaseViewModel {

    @Nullable
    private MutableLiveData<List<ReleaseNoteData>> releaseNotes;

    public ShowNotesDialogViewModel(@NonNull Application application) {
        super(application);
    }

    private void setReleaseNotes(List<ReleaseNoteData> releaseNotes) {
        // postValue accepts calls from any thread and delivers on the main thread; if several
        // posts land before delivery, observers see only the last one.
        getReleaseNotes().postValue(releaseNotes);
    }

    void loadReleaseNotes(@NonNull Context context) {
        if (AppSession.getInstance().getGeneralConfig() != null) {
            String url = UrlProvider.getWhatsNewUrl(context);
            subscribeSafely(BankListServiceProvider.getInstance().fetchReleaseNotes(url), this::setReleaseNotes);
        }
    }

    @NonNull
    MutableLiveData<List<ReleaseNoteData>> getReleaseNotes() {
        // Created lazily, so observing before the first fetch and posting afterwards both use the
        // same instance.
        if (releaseNotes == null) {
            releaseNotes = new MutableLiveData<>();
        }
        return releaseNotes;
    }
}
