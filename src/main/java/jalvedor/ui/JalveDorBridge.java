/*
 * Declares the callbacks a host uses to wire a bet-slip screen: its BetSlipHost, StakeListener and
 * view model, plus state updates pushed to it.
 */
package jalvedor.ui;

import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

import stakes.StakeListener;

import callbacks.BetSlipHost;

import jalvedor.JalveDorState;

public interface JalveDorBridge {
    void setJalveDorHost(BetSlipHost jalveDorHost);

    void setStakeListener(StakeListener stakeListener);

    void bindViewModel(JalveDorViewModel jalveDorViewModel);

    void onJalveDorUpdated(JalveDorState jalveDorStateCopy);
}
