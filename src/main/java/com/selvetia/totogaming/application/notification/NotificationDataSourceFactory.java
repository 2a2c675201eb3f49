/*
 * Creates the paging data source for notifications from the current type and date filter, and
 * keeps the most recently created source in a LiveData holder so it can be invalidated later.
 * Changing the filter stores the new values and invalidates that source, which makes the paging
 * library call create again with those values.
 */
package com.selvetia.totogaming.application.notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import datasource.NotificationDataSource;

final class NotificationDataSourceFactory extends DataSource.Factory<Integer, NotificationModel> {

    private final MutableLiveData<NotificationDataSource> dataSourceHolder;

    private Integer notificationType;
    private String startDate;
    private String endDate;

    NotificationDataSourceFactory() {
        this.dataSourceHolder = new MutableLiveData<>();
    }

    @NonNull
    @Override
    public DataSource<Integer, NotificationModel> create() {
        NotificationDataSource dataSource = new NotificationDataSource(notificationType, startDate, endDate);
        // postValue sets the holder asynchronously on the main thread, so it can be called from
        // whichever thread runs create.
        dataSourceHolder.postValue(dataSource);

        return dataSource;
    }

    public void invalidate() {
        DataSource dataSource = dataSourceHolder.getValue();

        if (dataSource != null) {
            dataSource.invalidate();
        }
    }

    public void setFilter(int type, String start, String end) {
        // Type 0 means no type filter
        if (type == 0) {
            notificationType = null;
        } else {
            notificationType = type;
        }

        endDate = end;
        startDate = start;

        invalidate();
    }
}
