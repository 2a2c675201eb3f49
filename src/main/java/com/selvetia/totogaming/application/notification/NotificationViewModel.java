/*
 * Holds the paging setup and the read-marking actions for the notification screen. A single data
 * source factory carries the filter and is invalidated to reload pages. A five-thread pool runs
 * page fetches and is shut down when the view model is cleared. Mark-read requests go through the
 * client service, and a successful response whose data is true triggers a reload.
 */
package com.selvetia.totogaming.application.notification;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import api.ClientServiceProvider;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationReadPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NotificationViewModel extends BaseViewModel {

    private final NotificationDataSourceFactory dataSourceFactory;

    private final ExecutorService fetchExecutor = Executors.newFixedThreadPool(5);

    public NotificationViewModel(Application application) {
        super(application);

        dataSourceFactory = new NotificationDataSourceFactory();
    }

    /**
     * Each call builds a new LiveData sharing this view model's five-thread fetch pool. Pages hold 10 items,
     * and rows not yet loaded appear as null placeholders.
     */
    public LiveData<PagedList<NotificationModel>> getNotifications() {
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(10)
                .build();

        return new LivePagedListBuilder<>(dataSourceFactory, config)
                .setFetchExecutor(fetchExecutor)
                .build();
    }

    @Override
    protected void onCleared() {
        // The pool is created and held only by this view model, so it is shut down here, and after
        // shutdown it accepts no new fetches.
        fetchExecutor.shutdown();
        super.onCleared();
    }

    public void setFilter(int type, String start, String end) {
        dataSourceFactory.setFilter(type, start, end);
    }

    void markAllAsRead() {
        // The list is reloaded once when the request starts and again after a successful response,
        // so it refreshes both before and after the server change.
        dataSourceFactory.invalidate();
        setLoading(true);

        // Both actions use the same endpoint and payload type: this one sends TRUE, while
        // markAsRead sends the notification id.
        NotificationReadPayload readPayload = new NotificationReadPayload(Boolean.TRUE);

        subscribeSafely(ClientServiceProvider.getClientService().markNotificationsRead(readPayload),
                this::onMarkAllResponse);
    }

    private void onMarkAllResponse(ResponseData responseData) {
        // Loading is cleared on any response before the result is checked.
        setLoading(false);

        if (responseData.isSuccessPlatform() && (Boolean) responseData.getData()) {
            dataSourceFactory.invalidate();
        }
    }

    void markAsRead(int id) {
        NotificationReadPayload readPayload = new NotificationReadPayload(Integer.valueOf(id));

        subscribeSafely(ClientServiceProvider.getClientService().markNotificationsRead(readPayload),
                this::onMarkSingleResponse);
    }

    private void onMarkSingleResponse(ResponseData responseData) {
        if (responseData.isSuccessPlatform() && (Boolean) responseData.getData()) {
            dataSourceFactory.invalidate();
        }
    }
}
