/*
 * Lists the available deposit methods in two grids, online and offline. Each grid is filled from
 * its own DepositViewModel LiveData and shown with its header only once a non-empty list arrives.
 * Choosing a method stores it in NotificationHandler and opens a deposit screen picked from the
 * app's general config and the item's fund id. The HistoryRefreshListener from setSelectListener
 * is passed to the screens that accept one. Adapters are dropped with the view and rebuilt from
 * the next result.
 */
package com.selvetia.totogaming.application.deposit.methods;

import app.deposit.HistoryRefreshListener;
import app.deposit.DepositItemListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.CollectionUtils;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.deposit.arca.ArcaDepositFragment;
import com.selvetia.totogaming.application.deposit.DepositFragment;
import com.selvetia.totogaming.application.deposit.IdramDepositFragment;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import base.BaseFragment;

import bindings.FragmentDepositMethodsBinding;

import app.core.AppSession;

import notification.NotificationHandler;

import onlinedeposit.DepositOnlineAdapter;
import offlinedeposit.DepositOfflineAdapter;

import funds.FundDepositFragment;

public final class DepositMethodsFragment extends DepositMethodsBaseFragment<FragmentDepositMethodsBinding>
        implements DepositItemListener {

    /**
     * This is passed to DepositFragment or IdramDepositFragment when a method is chosen. It must
     * be set before then, or those screens get null.
     */
    private HistoryRefreshListener selectListener;
    private DepositViewModel viewModel;
    private DepositOnlineAdapter onlineAdapter;
    private DepositOfflineAdapter offlineAdapter;

    private void onDepositItemsLoaded(List<DepositItem> depositItems) {
        // An empty or null list returns early, so the header stays hidden and this path does not
        // switch the loading view off.
        if (!isAdded() || CollectionUtils.isEmpty(depositItems)) {
            return;
        }
        // The methods are in: the spinner the empty screen starts with stops.
        setLoading(false);
        binding.onlineHeader.container.setVisibility(View.VISIBLE);
        if (onlineAdapter == null) {
            createOnlineAdapter(depositItems);
        } else {
            onlineAdapter.updateItems(depositItems);
        }
    }

    private void createOfflineAdapter(List<DepositItem> items) {
        offlineAdapter = new DepositOfflineAdapter(items, this);
        // Two columns. The grid is set up before the adapter is assigned.
        setupGridList(binding.offlineList, 2, false);
        setAdapter(offlineAdapter);
    }

    private void createOnlineAdapter(List<DepositItem> items) {
        onlineAdapter = new DepositOnlineAdapter(items, this);
        setupGridList(binding.onlineList, 2, false);
        setAdapter(onlineAdapter);
    }

    public static DepositMethodsFragment newInstance() {
        return new DepositMethodsFragment();
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(DepositViewModel.class);
        super.observeViewModel(viewModel);

        // Each grid has its own observer, so the online and offline lists arrive and render
        // independently.
        viewModel.getDepositItems().observe(getViewLifecycleOwner(), this::onDepositItemsLoaded);
        viewModel.getOfflineDepositItems().observe(getViewLifecycleOwner(), this::onOfflineItemsLoaded);
    }

    private void onOfflineItemsLoaded(List<DepositItem> offlineDepositItems) {
        // Same guard as the online list: an empty result leaves the offline header hidden.
        if (!isAdded() || CollectionUtils.isEmpty(offlineDepositItems)) {
            return;
        }
        binding.offlineHeader.container.setVisibility(View.VISIBLE);
        if (offlineAdapter == null) {
            createOfflineAdapter(offlineDepositItems);
        } else {
            offlineAdapter.updateItems(offlineDepositItems);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDepositMethodsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The listener belongs to the fragment rather than to one view, so it is cleared only when
        // the fragment is destroyed.
        selectListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        // The next view gets new grids, which need their own adapters.
        onlineAdapter = null;
        offlineAdapter = null;

        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The titles go into the binding before the lists load, so the headers already have text
        // when they become visible.
        binding.setOnlineTitle(getString(R.string.title_online_deposit));
        binding.setOfflineTitle(getString(R.string.title_offline_deposit));

        setupViewModel();

        if (viewModel != null) {
            // The check always passes after setupViewModel. refresh starts the fetch whose result
            // reaches onDepositItemsLoaded.
            viewModel.refresh();
        }
    }

    @Override
    public void onDepositSelected(DepositItem selectedType) {
        final FragmentActivity activity = getActivity();
        // Nothing happens without an activity or a selected item.
        if (activity == null || selectedType == null) {
            return;
        }

        final FragmentManager manager = activity.getSupportFragmentManager();
        NotificationHandler.getInstance().setDepositItem(selectedType);
        final BaseFragment fragment;

        // When a general config is present, every method opens DepositFragment. Only without one
        // does the fund id pick the screen: 24 opens ArcaDepositFragment, 16 opens
        // FundDepositFragment, and any other id opens IdramDepositFragment. The Arca and Fund
        // screens get no listener.
        if (AppSession.getInstance().getGeneralConfig() != null) {
            fragment = DepositFragment.newInstance();
            ((DepositFragment) fragment).setCallback(selectListener);
        } else {
            if (selectedType.getFoundId() == 24) {
                fragment = ArcaDepositFragment.newInstance();
            } else if (selectedType.getFoundId() == 16) {
                fragment = FundDepositFragment.newInstance();
            } else {
                fragment = IdramDepositFragment.newInstance();
                ((IdramDepositFragment) fragment).setCallback(selectListener);
            }
        }

        // The chosen screen is opened in R.id.content_holder through FragmentNavigator.
        FragmentNavigator.navigate(fragment, manager, R.id.content_holder,
                true, 2);
    }

    public void setSelectListener(HistoryRefreshListener selectListener) {
        this.selectListener = selectListener;
    }
}
