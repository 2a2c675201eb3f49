package com.selvetia.totogaming.application.jalvedor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import callbacks.BetSlipHost;

/**
 * The bet slip tab of the main screen. It shares the activity's JalveDorViewModel and hosts
 * itself: the slip's count, empty state and progress show in its own layout.
 */
public final class JalveDorFragment extends jalvedor.ui.JalveDorFragment implements BetSlipHost {

    private JalveDorViewModel jalveDorViewModel;

    public static JalveDorFragment newInstance() {
        return new JalveDorFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jalveDorViewModel = new ViewModelProvider(requireActivity()).get(JalveDorViewModel.class);
        bindViewModel(jalveDorViewModel);
        setJalveDorHost(this);
    }

    /**
     * Shows the slip's current stakes again, e.g. after a deep link filled it.
     */
    public void refresh() {
        if (jalveDorViewModel != null) {
            jalveDorViewModel.loadStakes();
        }
    }

    @Override
    public void updateBetCount(int count) {
        if (binding != null) {
            binding.setStakeCount(count);
        }
    }

    @Override
    public void setEmptyStateVisible(boolean isVisible) {
        if (binding != null) {
            binding.formLayout.getRoot().setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        if (binding != null) {
            binding.setLoading(isVisible);
        }
    }
}
