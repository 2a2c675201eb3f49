/*
 * Holds no state or logic of its own and only passes the Application on to BaseViewModel.
 */
package com.selvetia.totogaming.application.transaction;

import android.app.Application;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public final class TransactionHistoryViewModel extends BaseViewModel {

    public TransactionHistoryViewModel(Application application) {
        super(application);
    }
}
