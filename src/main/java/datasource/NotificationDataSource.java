/*
 * Loads notification history pages for the paging library, calling the client service
 * synchronously for each page. loadInitial fixes the page size that later loadAfter calls reuse,
 * and requests page 1. Each page passes its index plus one as the next key, or null once a page
 * comes back shorter than the page size. loadBefore always ends the list at the front, and any
 * failure yields an empty page, which also stops paging.
 */
package datasource;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PageKeyedDataSource;

import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationHistoryModel;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import java.util.Collections;
import java.util.List;

import api.ClientServiceProvider;

/**
 * Pages of the push notification history, filtered by type and date range. Pages are numbered
 * from 1; a page shorter than requested is the last one. Loads run on the paging fetch thread.
 */
public final class NotificationDataSource extends PageKeyedDataSource<Integer, NotificationModel> {

    @Nullable
    private final Integer notificationType;
    @Nullable
    private final String startDate;
    @Nullable
    private final String endDate;
    /**
     * Written by loadInitial and read by loadAfter, possibly on another thread; volatile makes the
     * written value visible there. It is zero until loadInitial runs.
     */
    private volatile int pageSize;

    public NotificationDataSource(@Nullable Integer notificationType, @Nullable String startDate, @Nullable String endDate) {
        this.notificationType = notificationType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, NotificationModel> callback) {
        pageSize = params.requestedLoadSize;
        List<NotificationModel> items = loadPage(1, pageSize);
        // With 20 requested, a full page of 20 gives next key 2, while 7 items give null and there
        // are no more pages. The previous key is null because page 1 comes first.
        callback.onResult(items, null, items.size() < params.requestedLoadSize ? null : 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NotificationModel> callback) {
        // Paging only moves forward, so nothing is ever loaded before a page.
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NotificationModel> callback) {
        List<NotificationModel> items = loadPage(params.key, pageSize);
        // Uses the initial size rather than params.requestedLoadSize, so every page lines up with
        // the numbering the server uses. For example, page 3 returning 20 items gives key 4.
        callback.onResult(items, items.size() < pageSize ? null : params.key + 1);
    }

    private List<NotificationModel> loadPage(int pageIndex, int pageSize) {
        NotificationPayload payload = new NotificationPayload(startDate, endDate, notificationType, pageIndex, pageSize);
        try {
            ResponseData<NotificationHistoryModel> response = ClientServiceProvider.getClientService()
                    .getPushNotifications(payload)
                    .blockingGet();
            // A failed response, missing data or a missing list all fall through to an empty page.
            if (response != null && response.isSuccessPlatform() && response.getData() != null
                    && response.getData().getNotifications() != null) {
                return response.getData().getNotifications();
            }
        } catch (RuntimeException e) {
            // Errors are logged and turned into an empty page. Because that page is shorter than
            // the page size, paging stops there.
            Log.e(NotificationDataSource.class.getSimpleName(), String.valueOf(e.getMessage()));
        }
        return Collections.emptyList();
    }
}
