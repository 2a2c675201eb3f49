package com.selvetia.totogaming.application.search;

import android.view.View;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.core.AppCache;
import detail.DetailListener;
import listeners.FilterListener;

/**
 * Receives the row, stake and filter events of the search results.
 */
public interface SearchListener extends FilterListener, DetailListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

    void onStakeClick(View view, Stake stake);

    void onItemChanged(View view, int firstVisibleItemPosition, int lastVisibleItemPosition);

    /** Tells whether the user's session has expired (the session state holds true). */
    interface SessionChecker {
        boolean isSessionExpired();
    }

    default SessionChecker getSessionChecker() {
        return () -> Boolean.TRUE.equals(AppCache.getInstance().getSessionState().getValue());
    }
}
