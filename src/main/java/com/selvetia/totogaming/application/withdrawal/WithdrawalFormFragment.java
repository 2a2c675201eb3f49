/*
 * Shows the withdrawal methods in the online list of the deposit methods layout, with the offline
 * section hidden. The items come from a WithdrawalViewModel reloaded on each view creation and
 * appear in a two-column grid. Tapping a method stores it in NotificationHandler and opens
 * WithdrawalFragment when a general config exists, otherwise WithdrawalPaymentFragment. Either
 * form gets the listener given to setListener.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppSession;
import app.velderio.CollectionUtils;
import app.velderio.FragmentNavigator;
import app.withdrawal.WithdrawalItemListener;
import bindings.FragmentDepositMethodsBinding;
import callback.WithdrawalCallback;
import notification.NotificationHandler;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.WithdrawalPaymentFragment;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

/**
 * Withdrawal form tab: lists the withdrawal methods; picking one opens the matching withdrawal
 * form, the configurable partner form when a general config exists, else the local payment form.
 */
public final class WithdrawalFormFragment extends HiltInjectedFragment<FragmentDepositMethodsBinding>
        implements WithdrawalItemListener {

    /**
     * Handed to whichever form opens; null if setListener was never called, and cleared in
     * onDestroy.
     */
    private WithdrawalCallback listener;
    private WithdrawalViewModel viewModel;
    /**
     * Created with the first non-empty list and reused for later ones; dropped together with the
     * view.
     */
    private WithdrawalListAdapter adapter;

    public static WithdrawalFormFragment newInstance() {
        return new WithdrawalFormFragment();
    }

    public void setListener(WithdrawalCallback listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view from super is not used; this binding's root becomes the fragment's view.
        binding = FragmentDepositMethodsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setOnlineTitle(getString(R.string.menu_item_withdrawals));
        // Only the online list is used, so the offline header and list stay hidden.
        binding.offlineHeader.container.setVisibility(View.GONE);
        binding.offlineList.setVisibility(View.GONE);
        // Scoped to the fragment, so it survives view recreation, while the items observer below
        // is tied to the view's lifecycle.
        viewModel = new ViewModelProvider(this).get(WithdrawalViewModel.class);
        observeViewModel(viewModel);
        viewModel.getWithdrawalItemsLiveData().observe(getViewLifecycleOwner(), this::onWithdrawalItemsLoaded);
        viewModel.reloadWithdrawals();
    }

    private void onWithdrawalItemsLoaded(List<WithdrawalItem> items) {
        // A null or empty list, or a call after the fragment is detached, is ignored, so an
        // existing grid keeps its previous items.
        if (!isAdded() || CollectionUtils.isEmpty(items)) {
            return;
        }
        setLoading(false);
        if (adapter == null) {
            adapter = new DefaultWithdrawalAdapter(items, this);
            // The two-column grid is set up only once, together with the first adapter.
            setupGridList(binding.onlineList, 2, false);
            setAdapter(adapter);
        } else {
            // Later lists replace the items of the existing adapter instead of building a new one.
            adapter.updateItems(items);
        }
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // Loading is shown through the layout's own loading view.
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onItem(@NonNull WithdrawalItem item) {
        final FragmentActivity activity = getActivity();
        // Without an activity there is no fragment manager to navigate with, so the tap is
        // dropped.
        if (activity == null) {
            return;
        }
        // Both forms read the selected method from NotificationHandler.
        NotificationHandler.getInstance().setSelectedWithdrawal(item);
        final Fragment fragment;
        // A general config chooses the configurable form; without one the local payment form
        // opens.
        if (AppSession.getInstance().getGeneralConfig() != null) {
            WithdrawalFragment withdrawalFragment = WithdrawalFragment.newInstance();
            withdrawalFragment.setCallback(listener);
            fragment = withdrawalFragment;
        } else {
            WithdrawalPaymentFragment paymentFragment = WithdrawalPaymentFragment.newInstance();
            paymentFragment.setCallback(listener);
            fragment = paymentFragment;
        }
        // The form is placed in R.id.content_holder_full of the activity's fragment manager.
        FragmentNavigator.navigate(fragment, activity.getSupportFragmentManager(), R.id.content_holder_full, true, 2);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Removes observers this fragment registered on the view model; the items observer
            // ends with the view lifecycle.
            viewModel.removeObservers(this);
        }
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The listener is cleared so the destroyed fragment no longer holds it.
        listener = null;
        super.onDestroy();
    }
}
