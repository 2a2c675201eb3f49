/*
 * Sends a password change request and turns the reply into user messages and a success signal.
 * changePassword turns loading on and subscribes to the service call. On success, the result
 * handler clears loading, stores the new password on the first account of the app's type in
 * AccountManager, posts a success message, then posts true on passwordChangedLiveData. A
 * non-success response or a thrown error posts the same wrong-password message and no signal.
 */
package com.selvetia.totogaming.application.myprofile.change.password;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.ErrorResult;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import app.request.ChangePasswordRequest;

import retrofit2.Response;

import service.ProfileService;

import event.Event;

public final class ChangePasswordViewModel extends BaseViewModel {

    private ProfileService repository;
    private MutableLiveData<Boolean> passwordChangedLiveData;

    public ChangePasswordViewModel(Application application, ProfileService repository) {
        super(application);
        this.repository = repository;
    }

    private void handleChangePasswordResult(CharSequence newPassword, Response<Void> response) {
        setLoading(false);
        // Any HTTP status outside the 2xx range lands in the else branch and gets the same message
        // as a thrown error.
        if (response.isSuccessful()) {
            AccountManager accountManager = AccountManager.get(getApplication());
            final Account[] availableAccounts = accountManager.getAccountsByType("com.selvetia.iqpari");
            // With no stored account, the password update is skipped, but success is still
            // reported.
            if (availableAccounts.length > 0) {
                accountManager.setPassword(accountManager.getAccountsByType("com.selvetia.iqpari")[0],
                        newPassword.toString());
            }
            getMessages().postValue(new Event<>(ErrorResult.newBuilder()
                    .setTitle(R.string.label_change_password)
                    .setLevel(R.string.success_message)
                    .setCode(4)
                    .build()));
            // Only successful responses post here, and the value is always true.
            getPasswordChangedLiveData().postValue(Boolean.TRUE);
        } else {
            getMessages().postValue(new Event<>(ErrorResult.newBuilder()
                    .setTitle(R.string.label_change_password)
                    .setLevel(R.string.error_message_wrong_password)
                    .setCode(8)
                    .build()));
        }
    }

    private void handleChangePasswordError(final Throwable throwable) {
        setLoading(false);
        getMessages().postValue(new Event<>(ErrorResult.newBuilder()
                .setTitle(R.string.label_change_password)
                .setLevel(R.string.error_message_wrong_password)
                .setCode(8)
                .build()));
    }

    void changePassword(CharSequence oldPassword, CharSequence newPassword) {
        setLoading(true);
        // The new password fills both the new and the confirmation fields of the request.
        subscribe(this.repository.changePassword(new ChangePasswordRequest(
                        null,
                        oldPassword.toString(),
                        newPassword.toString(),
                        newPassword.toString()
                )),
                response -> handleChangePasswordResult(newPassword, response),
                this::handleChangePasswordError
        );
    }

    MutableLiveData<Boolean> getPasswordChangedLiveData() {
        // Created lazily so that the fragment and removeObservers share one instance.
        if (passwordChangedLiveData == null) {
            passwordChangedLiveData = new MutableLiveData<>();
        }
        return passwordChangedLiveData;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Goes through the getter, so removal works even if the stream was never observed.
        getPasswordChangedLiveData().removeObservers(owner);
    }
}
