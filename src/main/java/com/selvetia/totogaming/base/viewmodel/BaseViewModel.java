package com.selvetia.totogaming.base.viewmodel;

import android.app.Application;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.ErrorResult;
import app.velderio.AppLog;

import java.net.UnknownHostException;

import jj.l_2;

import mj.a_2;
import mj.b_2;

import pj.d_2;

import app.core.AppSession;

import events.Event;

/**
 * Base ViewModel with lazily created LiveData states. Each getter creates its state on first use,
 * so observing and posting work in either order.
 */
public class BaseViewModel extends AndroidViewModel {

    private final a_2 disposables = new a_2();
    /**
     * Loading state observer
     */
    private MutableLiveData<Boolean> loadingState;
    /**
     * Overlay state with its container view
     */
    private MutableLiveData<Pair<Boolean, ViewGroup>> overlayState;
    /**
     * Messages state observer
     */
    private MutableLiveData<Event<ErrorResult>> messageState;
    /**
     * Dismiss state observer
     */
    private MutableLiveData<Boolean> dismissState;
    /**
     * Counter state observer
     */
    private MutableLiveData<Integer> counterState;

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * Default api error handler
     */
    private void onApiError(Throwable throwable) {
        setLoading(false);
        AppLog.logWarning("Api Error: " + throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposables.h()) {
            disposables.c();
        }
    }

    /**
     * @return Lazy initialize and get dismiss state observer
     */
    public MutableLiveData<Boolean> getDismissState() {
        if (dismissState == null) {
            dismissState = new MutableLiveData<>();
        }
        return dismissState;
    }

    /**
     * @return Lazy initialize and get message state observer
     */
    public MutableLiveData<Event<ErrorResult>> getMessages() {
        if (messageState == null) {
            messageState = new MutableLiveData<>();
        }
        return messageState;
    }

    /**
     * @return Counter state observer
     */
    public MutableLiveData<Integer> getCounter() {
        if (counterState == null) {
            counterState = new MutableLiveData<>();
        }
        return counterState;
    }

    /**
     * @return Lazy initialize and get loading state observer
     */
    public MutableLiveData<Boolean> getLoading() {
        if (loadingState == null) {
            loadingState = new MutableLiveData<>();
        }
        return loadingState;
    }

    /**
     * @return Lazy initialize and get overlay state observer
     */
    public MutableLiveData<Pair<Boolean, ViewGroup>> getOverlay() {
        if (overlayState == null) {
            overlayState = new MutableLiveData<>();
        }
        return overlayState;
    }

    /**
     * The translated text is posted as an ErrorResult with code 8. The stack trace is only
     * printed; nothing is thrown, and the caller continues.
     */
    protected void showError(String errorMessage) {
        String normMessage = AppSession.getInstance().translate(errorMessage);
        postMessage(
                ErrorResult.newBuilder()
                        .setCode(8)
                        .setData(normMessage)
                        .build());

        AppLog.logWarning("Error:" + normMessage);
        new Exception(String.format("%s (%s)", errorMessage, normMessage)).printStackTrace();
    }

    /**
     * Handle throwable: unknown hosts post a network message, other errors are shown
     *
     * @param throwable    what
     * @param message      custom message of the network message
     * @param dismissState error type of the network message
     */
    protected void handleError(Throwable throwable, String message, Object dismissState) {
        // An UnknownHostException posts code 6 with the given message and error type. Any other
        // throwable shows its message through showError, and that message may be null.
        if (throwable instanceof UnknownHostException) {
            postMessage(
                    ErrorResult.newBuilder()
                            .setCode(6)
                            .setCustomMessage(message)
                            .setErrorType(dismissState)
                            .build());
        } else {
            showError(throwable.getMessage());
        }
    }

    /**
     * Errors go to onApiError, which ends loading and logs the message.
     */
    protected <T> void subscribeSafely(l_2<T> apiCall, d_2<? super T> onSuccess) {
        subscribeWithError(apiCall, onSuccess, this::onApiError);
    }

    protected <T> void subscribeWithError(l_2<T> apiCall, d_2<? super T> onSuccess, d_2<? super Throwable> onError) {
        ek.a_2.w(AppLog::logValue);
        addDisposable(apiCall
                .i(lj.a_2.a())
                .k(onSuccess, onError)
        );
    }

    protected void addDisposable(b_2 disposable) {
        disposables.b(disposable);
    }

    /**
     * Removes the state observers of the given owner.
     */
    public void observeStates(LifecycleOwner owner) {
        getLoading().removeObservers(owner);
        getMessages().removeObservers(owner);
        getDismissState().removeObservers(owner);
        getCounter().removeObservers(owner);
    }

    /**
     * Notify view that new message should be displayed
     */
    protected void postMessage(ErrorResult errorResult) {
        getMessages().o(new Event<>(errorResult));
    }

    /**
     * Notify view about the loading state
     *
     * @param loading Update loading state
     */
    protected void setLoading(boolean loading) {
        getLoading().o(loading);
    }
}
