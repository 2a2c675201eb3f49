package com.selvetia.totogaming.application.profile;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import app.core.AppSession;
import app.repository.RegistrationDataSource;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

/**
 * View model of the profile menu (ProfileFragment): the loading and message states of its rows,
 * which open their own screens. The document types of the registration data source go to the
 * session, where the attach-document screen reads them.
 */
public final class ProfileViewModel extends BaseViewModel {

    public ProfileViewModel(Application application, RegistrationDataSource registrationDataSource) {
        super(application);
        subscribeSafely(registrationDataSource.loadDocumentTypes(false), AppSession.getInstance()::setDocumentTypes);
    }

    /** Drops the state observers the profile view registered with this owner. */
    public void observeData(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
