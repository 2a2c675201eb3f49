/*
 * Shows the user's deposit history. When the view is created it sets up the list, observes
 * DepositHistoryViewModel and loads transactions for the stored request, or for a default
 * yesterday-to-today request when none is stored. Filter results come back through
 * onFilterApplied, which stores the request and reloads. Each transaction list either creates the
 * adapter or is diffed into it, and the count from the view model is passed to an optional
 * CountListener. The request is cleared only in onDestroy, so a rebuilt view reloads the last
 * filter.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.DateFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;
import java.util.List;

import bindings.FragmentDepositHistoryBinding;

import app.core.AppPreferences;

import app.velderio.FragmentNavigator;

import app.deposit.filter.DepositFilterFragment;

import notification.NotificationHandler;

import dialogs.QrCodeDialog;

import filters.CountListener;
import filter.TransferFilterListener;

public final class DepositHistoryFragment extends DepositHistoryBaseFragment<FragmentDepositHistoryBinding>
        implements TransferFilterListener {

    private DepositHistoryAdapter adapter;
    private DepositHistoryViewModel viewModel;

    /**
     * Set from outside through setFilterListener. Until then it is null and count updates are
     * dropped.
     */
    private CountListener filterListener;
    /**
     * The last request sent to the view model. It is kept when the view is recreated, so a reload
     * repeats the current filter.
     */
    private GetDepositTransactionRequest request;

    private void showMessage(@NonNull final String message) {
        // The adapter uses this as its QR callback, so a row's QR link arrives here as the dialog
        // message.
        QrCodeDialog.show(getChildFragmentManager(), message);
    }

    private void onFilterClicked(View view) {
        showFilterDialog();
    }

    private void onTransactionCountChanged(@Nullable Integer count) {
        if (filterListener != null) {
            // A null count is reported as 0.
            filterListener.onCountChanged(count != null ? count : 0);
        }
    }

    public static DepositHistoryFragment newInstance() {
        return new DepositHistoryFragment();
    }

    private void showFilterDialog() {
        // The current request is handed to NotificationHandler before the filter screen opens.
        NotificationHandler.getInstance().setTransactionRequest(request);

        final DepositFilterFragment filter = DepositFilterFragment.newInstance();
        filter.setFilterListener(this);

        final FragmentActivity activity = getActivity();
        // Nothing opens when the fragment has no activity or the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            final FragmentManager manager = activity.getSupportFragmentManager();
            FragmentNavigator.navigate(filter, manager, R.id.content_holder_full,
                    true, 2);
        }
    }

    private void updateEmptyState(final boolean isEmpty) {
        // The stub is non-null only until it is first inflated. So the empty view is inflated on
        // the first result, even when that result has items, and later calls only change its
        // visibility.
        ViewStub stub = binding.emptyView.getViewStub();
        if (stub != null) {
            stub.inflate();
        }

        if (binding.emptyView.isInflated()) {
            binding.emptyView.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViewModel() {
        // The view model is scoped to this fragment, so it and its LiveData outlive the view and
        // are reused when the view is rebuilt.
        viewModel = new ViewModelProvider(this).get(DepositHistoryViewModel.class);
        super.observeViewModel(viewModel);

        // Observing with the view lifecycle owner ties delivery to the current view, so callbacks
        // stop once that view is destroyed.
        viewModel.getTransactions().observe(getViewLifecycleOwner(), this::onTransactionsChanged);
        viewModel.getTransactionCount().observe(getViewLifecycleOwner(), this::onTransactionCountChanged);
    }

    /**
     * The first result creates the adapter, and later results are diffed into it. Nothing happens
     * unless isAdded() holds.
     */
    private void onTransactionsChanged(List<DepositTransaction> transactions) {
        if (isAdded()) {
            if (adapter == null) {
                createAdapter(transactions);
            } else {
                adapter.updateItems(transactions);
            }

            updateEmptyState(transactions.isEmpty());
        }
    }

    // Default range: from yesterday to today.
    private GetAllUserTransactionRequest buildDefaultRequest() {
        final Calendar currentDate = Calendar.getInstance();
        final Calendar yesterdayDate = Calendar.getInstance();
        // Setting DAY_OF_MONTH one lower relies on Calendar's lenient rollover. On March 1 the day
        // becomes 0, which resolves to the last day of February, so the range still runs from
        // yesterday to today.
        yesterdayDate.set(Calendar.DAY_OF_MONTH, currentDate.get(Calendar.DAY_OF_MONTH) - 1);

        return new GetAllUserTransactionRequest(1,
                DateFormatter.formatDate(yesterdayDate),
                DateFormatter.formatDate(currentDate),
                1);
    }

    private void createAdapter(List<DepositTransaction> list) {
        // The QR callback sends the link to showMessage, which shows it in a QrCodeDialog.
        adapter = new DepositHistoryAdapter(list, this::showMessage);
        setAdapter(adapter);
    }

    private void setupFab() {
        // The button sits inside filterContainer, so it is found by its id.
        FloatingActionButton fab = binding
                .filterContainer
                .findViewById(R.id.fab_deposit_filter);

        fab.setOnClickListener(this::onFilterClicked);
    }

    public void setFilterListener(CountListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onFilterApplied(GetDepositTransactionRequest request) {
        // Until the view model exists the filter is ignored completely, and the request is not
        // stored either.
        if (viewModel != null) {
            this.request = request;
            viewModel.loadTransactions(request);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The return value of super.onCreateView is discarded. This binding's root becomes the
        // fragment's view.
        binding = FragmentDepositHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Both of these live as long as the fragment rather than one view, so they are cleared
        // only here.
        filterListener = null;
        request = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        // The next view gets a new list, which needs its own adapter.
        adapter = null;

        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The RecyclerView is set up as a linear list before any result can create and attach the
        // adapter.
        setupLinearList(binding.recyclerView, false, false);

        // This must run before loadInitialTransactions, which does nothing while viewModel is
        // null.
        setupViewModel();
        setupFab();
        loadInitialTransactions();
    }

    public void loadInitialTransactions() {
        if (viewModel != null) {
            // Only the first load builds the default request, with zeros for the two middle
            // arguments and the app's language id. Later calls, including after a view rebuild,
            // send the stored request again.
            if (request == null) {
                request = new GetDepositTransactionRequest(buildDefaultRequest(), 0, 0, AppPreferences.getLanguageId());
            }
            viewModel.loadTransactions(request);
        }
    }
}
