/*
 * Displays the casino transfer history list and opens the filter screen. The ViewModel is obtained
 * in onCreate and its transaction LiveData is observed with the fragment as owner. Each onStart
 * triggers a reload, and each emission either builds the adapter or diffs into it and then toggles
 * the empty view. Because onDestroyView removes the observers and drops the adapter, onViewCreated
 * observes again when the view is rebuilt, such as after returning from the filter screen, and the
 * first emission then creates a fresh adapter for the new RecyclerView.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import base.BaseListFragment;

import binding.TransferToCasinoHistoryBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import app.velderio.FragmentNavigator;

public final class TransferToCasinoHistoryFragment extends BaseListFragment<TransferToCasinoHistoryBinding> {
    
    private TransferToCasinoHistoryViewModel viewModel;
    private TransferToCasinoHistoryAdapter adapter;
    
    public static TransferToCasinoHistoryFragment newInstance() {
        return new TransferToCasinoHistoryFragment();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewModel();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransferToCasinoHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Detaches both LiveData observers for this fragment and also clears the ViewModel's
            // request.
            viewModel.removeObservers(this);
        }
        // Dropped so that the next emission creates an adapter for the recreated RecyclerView.
        adapter = null;
        super.onDestroyView();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(binding.recyclerView, false, false);
        // On first creation onCreate has already observed, so this re-observes only after
        // onDestroyView has removed the observers.
        if (viewModel != null && !viewModel.getTransactions().hasObservers()) {
            setupViewModel();
        }
        setupListeners();
    }
    
    @Override
    protected void setLoading(boolean isLoading) {
        binding.progressView.setLoading(isLoading);
    }
    
    // Refresh the history
    @Override
    public void onStart() {
        super.onStart();
        loadHistory();
    }
    
    public void loadHistory() {
        if (viewModel != null) {
            viewModel.loadHistory();
        }
    }
    
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(TransferToCasinoHistoryViewModel.class);
        super.observeViewModel(viewModel);
        // Observes with the fragment rather than the view lifecycle, so the observer outlives the
        // view until removeObservers runs.
        viewModel.getTransactions().observe(this, this::onTransactionsChanged);
    }
    
    private void onTransactionsChanged(List<DepositTransaction> transactions) {
        // Ignores an emission that arrives while the fragment is not attached.
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(transactions);
            } else {
                adapter.updateTransactions(transactions);
            }
            updateEmptyState(transactions.isEmpty());
        }
    }
    
    private void setupAdapter(List<DepositTransaction> transactions) {
        adapter = new TransferToCasinoHistoryAdapter(transactions);
        setAdapter(adapter);
    }
    
    private void updateEmptyState(boolean isEmpty) {
        ViewStub stub = binding.emptyStub.getViewStub();
        if (stub != null) {
            // Inflates on the first call only; after that getViewStub returns null and only the
            // visibility changes.
            stub.inflate();
        }
        if (binding.emptyStub.isInflated()) {
            binding.emptyStub.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
    
    private void setupListeners() {
        binding.filterView.setOnClickListener(this::onFilterClick);
    }
    
    private void onFilterClick(View view) {
        openFilterScreen();
    }
    
    private void openFilterScreen() {
        TransferToCasinoFilterFragment filterFragment = TransferToCasinoFilterFragment.newInstance();
        // Handed over before the transaction, while the ViewModel still holds the current request,
        // because this fragment's onDestroyView will clear it.
        filterFragment.setViewModel(viewModel);
        
        final FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentNavigator.replaceFragment(
                    filterFragment,
                    activity.getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true,
                    2
            );
        }
    }
}
