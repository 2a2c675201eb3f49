/*
 * Merges the Hilt fragment component and its view-model-factory entry point with the app's
 * per-screen injector and listener interfaces into one abstract type with no members of its own. A
 * concrete subclass must implement every method those interfaces declare. These cover login,
 * callback forms, registration, picker, options, details, deposit and filter, payment, history,
 * verification codes, profile, web view, withdrawal and the transaction list.
 */
package com.selvetia.totogaming;

import account.transactions.TransactionListListener;

import app.account.RegistrationResultListener;
import app.account.RegistrationStepListener;
import app.callback.CallbackFormInjector;
import app.callback.CallbackFragmentInjector;
import app.deposit.DepositMethodListener;
import app.deposit.filter.FilterCallback;
import app.details.DetailsFragmentInjector;
import app.history.HistoryFragmentInjector;
import app.login.FragmentComponent;
import app.login.ResetComponent;
import app.myprofile.verify.SendCodeFragmentInjector;
import app.myprofile.verify.VerificationCodeFragmentInjector;
import app.options.OptionsFragmentInjector;
import app.payment.PaymentFragmentInjector;
import app.picker.PickerInjector;
import app.ui.ProfileFragmentInjector;
import app.ui.ProfileFragmentListener;
import app.web2.WebViewFragmentInjector;
import app.withdrawal.WithdrawalResultListener;
import app.withdrawal.WithdrawalStatusListener;

import com.selvetia.totogaming.application.authentication.LoginFragmentCallback;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The Hilt FragmentComponent is written with its full name because app.login.FragmentComponent is
 * imported under the same simple name; they are different interfaces.
 */
public abstract class BaseActivityComponent implements
        LoginFragmentCallback,
        CallbackFragmentInjector,
        CallbackFormInjector,
        FragmentComponent,
        ResetComponent,
        RegistrationResultListener,
        RegistrationStepListener,
        PickerInjector,
        OptionsFragmentInjector,
        DetailsFragmentInjector,
        DepositMethodListener,
        FilterCallback,
        PaymentFragmentInjector,
        HistoryFragmentInjector,
        SendCodeFragmentInjector,
        VerificationCodeFragmentInjector,
        ProfileFragmentListener,
        ProfileFragmentInjector,
        WebViewFragmentInjector,
        WithdrawalResultListener,
        WithdrawalStatusListener,
        TransactionListListener,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
