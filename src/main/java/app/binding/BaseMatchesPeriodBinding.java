/*
 * Holds the views of a period-based list: a current-period header with its date, two recycler
 * views for current and upcoming entries, a loading container and a stub proxy for a guest-mode
 * layout. No bindable properties are declared, so callers push content into these views directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BaseMatchesPeriodBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout currentPeriod;
    @NonNull
    public final MaterialTextView currentPeriodDate;
    @NonNull
    public final RecyclerView currentRv;
    /**
     * Until the stub is inflated, the proxy only offers its ViewStub; getBinding and getRoot
     * return null at that point.
     */
    @NonNull
    public final ViewStubProxy guestModeStub;
    @NonNull
    public final LoadingContainerView loading;
    @NonNull
    public final RecyclerView upcomingRv;

    protected BaseMatchesPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout currentPeriod, MaterialTextView currentPeriodDate, RecyclerView currentRv, ViewStubProxy guestModeStub, LoadingContainerView loading, RecyclerView upcomingRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPeriod = currentPeriod;
        this.currentPeriodDate = currentPeriodDate;
        this.currentRv = currentRv;
        this.guestModeStub = guestModeStub;
        this.loading = loading;
        this.upcomingRv = upcomingRv;
    }
}
