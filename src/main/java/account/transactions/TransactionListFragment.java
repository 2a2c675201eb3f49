/*
 * Shows the user's deposit transactions loaded through WithdrawalViewModel, and lets a row be
 * cancelled or its QR link be shown. A default request covering about one day up to now is built
 * on the first load. It is replaced when the filter screen reports a new one through
 * onRequestUpdated, and openFilter passes the current request to that screen through SessionStore.
 * Each list from the view model either creates the adapter or is diffed into it, and a successful
 * cancel triggers a reload. The count of cancelable items goes to the CountListener set by the
 * host.
 */
package account.transactions;

import app.deposit.HistoryRefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.DateFormatter;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import app.binding.BaseWithdrawalHistoryBinding;
import com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import filters.CountListener;
import filters.FilterListener;

import java.util.Calendar;
import java.util.List;

import app.core.AppPreferences;
import app.core.SportTreeCache;

import dialogs.QrCodeDialog;
import session.SessionStore;

public class TransactionListFragment extends HiltFragment<BaseWithdrawalHistoryBinding>
        implements TransactionAdapter.OnTransactionClickListener, FilterListener,
        TransactionAdapter.OnSelectionListener, HistoryRefreshListener {

    public static TransactionListFragment newInstance() {
        return new TransactionListFragment();
    }

    /**
     * Outlives the view, so a recreated view reloads with the last filter rather than the default.
     */
    private GetDepositTransactionRequest request;
    private BaseWithdrawalHistoryBinding historyBinding;
    private CountListener filterListener;
    private TransactionAdapter adapter;
    private WithdrawalViewModel viewModel;

    public void setListener(CountListener listener) {
        this.filterListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        historyBinding = BaseWithdrawalHistoryBinding.inflate(inflater, container, false);
        return historyBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Nulling the adapter makes the next view creation build a fresh one for the new
        // RecyclerView.
        filterListener = null;
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupLinearList(historyBinding.recyclerView, false, false);
        // Must come before loadTransactions, which does nothing while viewModel is null.
        setupViewModel();

        loadTransactions();

        historyBinding.filterButton.setOnClickListener(this::onFilterClick);
    }

    private void onFilterClick(View v) {
        openFilter();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        historyBinding.loadingIndicator.setLoading(isLoading);
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(WithdrawalViewModel.class);
        observeViewModel(viewModel);
        // Observers use the view lifecycle, so they detach with the view and are added again when
        // it is recreated.
        viewModel.getDepositTransactionsLiveData().observe(getViewLifecycleOwner(), this::onTransactionsChanged);
        viewModel.getCancelSuccessLiveData().observe(getViewLifecycleOwner(), this::onWithdrawalEnabled);
        viewModel.getCancelableCountLiveData().observe(getViewLifecycleOwner(), this::onCountChanged2);
    }

    private void onTransactionsChanged(List<DepositTransaction> response) {
        if (response != null) {
            showTransactions(response);
        }
    }

    private void showTransactions(List<DepositTransaction> transactions) {
        // Lists delivered while the fragment is not added are skipped.
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(transactions);
            } else {
                adapter.updateList(transactions);
                // After a diff update, the list scrolls back to the top so the first results are
                // visible.
                historyBinding.recyclerView.scrollToPosition(0);
            }
            updateEmptyState(transactions.isEmpty());
        }
    }

    private void openFilter() {
        // The filter screen reads this request during its setup and clears it when it is
        // destroyed.
        SessionStore.getInstance().setDepositTransactionRequest(request);
        TransactionFilterFragment filter = TransactionFilterFragment.newInstance();
        filter.setListener(this);
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentNavigator.addFragment(filter, activity.getSupportFragmentManager(), R.id.child_content_holder_left, true, 2);
        }
    }

    private void updateEmptyState(boolean b) {
        // The stub is inflated on the first call only. After that getViewStub returns null, so
        // later calls just show or hide the inflated empty view.
        ViewStub viewStub = historyBinding.emptyStateStub.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }
        if (historyBinding.emptyStateStub.isInflated()) {
            historyBinding.emptyStateStub.getRoot().setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    private void onWithdrawalEnabled(boolean success) {
        if (success) {
            loadTransactions();
            SportTreeCache.getInstance().unsubscribeUpdates();
        }
    }

    private GetAllUserTransactionRequest createDefaultRequest() {
        Calendar endCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // Moves one day back. On the 1st the day becomes 0, which the lenient Calendar turns into
        // the last day of the previous month.
        startCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        return new GetAllUserTransactionRequest(1,
                DateFormatter.formatDate(startCalendar),
                DateFormatter.formatDate(endCalendar),
                2);
    }

    @Override
    public void onTransactionClick(DepositTransaction response) {
        runIfOnline(() -> onRetryTransaction(response));
    }

    private void onRetryTransaction(DepositTransaction response) {
        // The transaction code must be numeric text; otherwise Integer.parseInt throws
        // NumberFormatException.
        viewModel.cancelTransaction(response.getFundId(), Integer.parseInt(response.getCode()), response.getPaymentMethod());
    }

    private void setupAdapter(List<DepositTransaction> transactions) {
        // The fragment serves as both the click listener and the selection listener, and QR links
        // are shown through showMessage.
        adapter = new TransactionAdapter(transactions, this, this, this::showMessage);
        setAdapter(adapter);
    }

    @Override
    public void onRequestUpdated(GetDepositTransactionRequest request) {
        // Ignored when no view model exists yet, which leaves the previous request in place.
        if (viewModel != null) {
            this.request = request;
            viewModel.loadDepositTransactions(request);
        }
    }

    private void onCountChanged2(Integer count) {
        if (filterListener != null) {
            // A null count is reported as 0.
            filterListener.onCountChanged(count != null ? count : 0);
        }
    }

    public void loadTransactions() {
        if (viewModel != null) {
            // The default request is built only once; later calls reuse whatever request is
            // stored, filtered or not.
            if (request == null) {
                request = new GetDepositTransactionRequest(createDefaultRequest(), 0, 0, AppPreferences.getLanguageId());
            }
            viewModel.loadDepositTransactions(request);
        }
    }

    private void showMessage(String message) {
        QrCodeDialog.show(getChildFragmentManager(), message);
    }

    @Override
    public void refreshHistory() {
    }
}
