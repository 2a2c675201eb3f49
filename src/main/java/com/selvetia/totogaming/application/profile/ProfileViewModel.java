package com.selvetia.totogaming.application.profile;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import app.repository.RegistrationDataSource;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

/**
 * View model of the profile menu (ProfileFragment): the loading and message states of its rows,
 * which open their own screens. DaggerAppComponent also hands it the registration data source,
 * which no row of the menu reads.
 */
public final class ProfileViewModel extends BaseViewModel {

    public ProfileViewModel(Application application, RegistrationDataSource registrationDataSource) {
        super(application);
    }

    /** Drops the state observers the profile view registered with this owner. */
    public void observeData(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
