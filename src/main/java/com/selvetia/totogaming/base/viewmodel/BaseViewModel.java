package com.selvetia.totogaming.base.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import android.app.Application;
import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.ErrorResult;
import app.velderio.AppLog;

import java.net.UnknownHostException;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.core.AppSession;

import event.Event;

/**
 * Base ViewModel with lazily created LiveData states. Each getter creates its state on first use,
 * so observing and posting work in either order.
 */
public class BaseViewModel extends AndroidViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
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
        if (!disposables.isDisposed()) {
            disposables.dispose();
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
    protected <T> void subscribeSafely(Single<T> apiCall, Consumer<? super T> onSuccess) {
        subscribeWithError(apiCall, onSuccess, this::onApiError);
    }

    protected <T> void subscribeWithError(Single<T> apiCall, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        RxJavaPlugins.setErrorHandler(AppLog::logValue);
        addDisposable(apiCall
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError)
        );
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Removes the state observers of the given owner.
     */
    public void removeObservers(LifecycleOwner owner) {
        getLoading().removeObservers(owner);
        getMessages().removeObservers(owner);
        getDismissState().removeObservers(owner);
        getCounter().removeObservers(owner);
        getOverlay().removeObservers(owner);
    }

    protected <T> void subscribe(Single<T> apiCall, Consumer<? super T> onSuccess) {
        subscribeSafely(apiCall, onSuccess);
    }

    protected void showMessage(ErrorResult errorResult) {
        postMessage(errorResult);
    }

    protected <T> void subscribe(Single<T> apiCall, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        subscribeWithError(apiCall, onSuccess, onError);
    }

    /**
     * Dialog messages go through the message state, whose ErrorResult carries the dialog fields.
     */
    public MutableLiveData<Event<ErrorResult>> getDialogEvent() {
        return getMessages();
    }

    protected void postError(ErrorResult errorResult) {
        postMessage(errorResult);
    }

    protected void subscribeWithError(ErrorResult errorResult) {
        postMessage(errorResult);
    }

    protected Application getApp() {
        return getApplication();
    }

    protected Context getContext() {
        return getApplication();
    }

    /**
     * Notify view that new message should be displayed
     */
    protected void postMessage(ErrorResult errorResult) {
        getMessages().postValue(new Event<>(errorResult));
    }

    /**
     * Notify view about the loading state
     *
     * @param loading Update loading state
     */
    protected void setLoading(boolean loading) {
        getLoading().postValue(loading);
    }
}
