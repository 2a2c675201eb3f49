/*
 * Drives a bet-slip screen: it shows the selected stakes in a list, reads a typed amount,
 * recomputes total odds and possible winnings, and hands the shared state to a bet view model to
 * place a bet or request the maximum bet. A host supplies the BetSlipHost, StakeListener and
 * JalveDorViewModel through the bridge setters. bindViewModel has to run before onViewCreated for
 * binding.setViewModel and resetViewModel to see a non-null view model. Working data lives in two
 * singletons, JalveDorState and SettingsStore, which this class reads and writes throughout. Typed
 * amounts are tracked only while the amount field has focus, through an Rx text-change
 * subscription that feeds the shared state and the view model.
 */
package jalvedor.ui;

import rx.Subscription;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import app.velderio.AmountFormatter;

import bindings.AmountBinding;
import bindings.BetSlipBinding;
import bindings.FavoriteBetsBinding;
import bindings.QuickStakesBinding;

import app.jalvedor.doubledouble.DoubleDoubleFragment;

import app.core.AppPreferences;
import app.core.AppSession;
import app.core.NumberStatistics;

import base.BaseListFragment;

import jalvedor.BetCalculator;
import jalvedor.JalveDorState;
import jalvedor.SettingsStore;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import stakes.StakeListener;
import stakes.StakesAdapter;

import com.jakewharton.rxbinding.widget.RxTextView;

import callbacks.BetSlipCallback;
import callbacks.BetSlipHost;

import help.HelpDialog;

import lottery.LotteryNumber;

import event.EventObserver;

import quickstakes.QuickStakeProvider;

import listeners.BetSlipListener;
import listeners.ItemClickListener;

/**
 * Serves as its own item-click listener and bet-slip callback: onStakesChanged passes this for
 * both roles when it builds the StakesAdapter.
 */
public abstract class JalveDorFragment extends BaseListFragment<BetSlipBinding> implements ItemClickListener, JalveDorBridge, BetSlipListener, BetSlipCallback {

    /**
     * Shared singleton. onCreateView re-reads it, and onJalveDorUpdated copies pushed values into
     * it rather than replacing the reference.
     */
    protected JalveDorState jalveDorState = JalveDorState.getInstance();
    /**
     * Set only by bindViewModel and cleared in onDestroy, so most methods check it for null before
     * using it.
     */
    JalveDorViewModel viewModel;
    private StakesAdapter stakesAdapter;
    private EditText amountInput;
    private BetSlipHost host;
    /**
     * Exists only while the amount field has focus (see toggleAmountWatcher); onDestroyView
     * unsubscribes it.
     */
    private Subscription amountSubscription;
    private StakeListener stakeListener;
    /**
     * In mode 0, getAmount reports 1 or 0 for whether every stake has a single-bet amount, typed
     * text becomes the view model's single amount, and quick stakes stay hidden; any other value
     * reads one amount from the input field.
     */
    int mode;
    /**
     * Threshold for showing the sport-loto button, read in onViewCreated; it is 0.0 without user
     * data, so any non-negative amount passes.
     */
    private double minOrderValue;
    /**
     * Index of the last tapped favorite button into the favorites list; the value 4 marks the
     * maximum-bet button rather than a list index.
     */
    private int favoriteBetIndex = 0;

    /**
     * Does nothing when getActivity() returns null, so no listeners are attached in that case.
     */
    void bindViews(BetSlipBinding binding) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        binding.clearLayout.clearButton.setOnClickListener(view -> onClearClick(view));
        binding.oddsHeader.removeAllButton.setOnClickListener(view -> onClearAllClick(view));

        binding.setWinningLabel(getString(R.string.label_text_possible_winning_amount));
        binding.setWinningLabel(getString(R.string.label_text_possible_winning_amount));

        AmountBinding amountBinding = binding.formLayout.amountLayout;
        amountBinding.setHint(getString(R.string.text_zero));
        amountInput = amountBinding.amountEditText;
        ((SimpleItemAnimator) this.binding.stakesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        attachFocusListener(amountInput);
        // Odds-change consent is restored from preferences only when a view model is already
        // bound.
        if (viewModel != null) {
            jalveDorState.setAcceptOddChanges(AppPreferences.isAgreeOddChanges());
            jalveDorState.setAcceptHigherOddsChanges(AppPreferences.isAgreeHigherOddsChanges());
        }
        // The two checkboxes act as exclusive options in state: checking one sets its own flag and
        // clears the other's (see onOptionOneChecked and onOptionTwoChecked).
        binding.formLayout.firstOddsOption.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onOptionOneChecked(buttonView, isChecked));
        binding.formLayout.secondOddsOption.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onOptionTwoChecked(buttonView, isChecked));
        setupLinearList(binding.stakesRecyclerView, false, false);
        binding.setLoading(false);
        binding.setError(false);
        binding.oddsHeader.setTitle(getString(R.string.label_text_total_odds));
        // Guests see a login label, and placeBet sends them to authentication instead of placing a
        // bet.
        this.binding.placeBetButton.setText(AppSession.getInstance().isGuest() ? R.string.label_login : R.string.button_label_place_bet);
        setOnClickWhenOnline(binding.placeBetButton, view -> onPlaceBetClick(view));
        bindFavoriteButtons(binding);
        binding.formLayout.sportLotoButton.setOnClickListener(view -> showHelpDialog(activity, view));
        this.binding.stakesRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Re-read the singleton so each new view binds to the current instance.
        jalveDorState = JalveDorState.getInstance();
        binding = BetSlipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // View and host references are dropped here, and the view model loses this fragment as
        // observer before it is released.
        amountInput = null;
        amountSubscription = null;
        host = null;
        if (viewModel != null) {
            viewModel.unregisterObservers(this);
            viewModel = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Text tracking stops before the view is torn down so the subscription no longer reaches
        // the EditText.
        if (amountSubscription != null) {
            amountSubscription.unsubscribe();
        }
        stakeListener = null;
        stakesAdapter = null;
        // onJalveDorUpdated and setLoadingVisible check for this null binding before using it.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(View view, int position) {
        // Only single and bonus holders carry a stake; any other holder, or a position with no
        // laid-out holder (null), leaves stakeItem null and the click has no effect.
        Stake stakeItem = null;
        RecyclerView.ViewHolder viewHolder = binding.stakesRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof StakesAdapter.SingleHolder) {
            stakeItem = ((StakesAdapter.SingleHolder) viewHolder).getStake();
        } else if (viewHolder instanceof StakesAdapter.BonusHolder) {
            stakeItem = ((StakesAdapter.BonusHolder) viewHolder).getBonusStake();
        }
        hideKeyboard();
        if (stakeItem != null && viewModel != null) {
            // The stake is removed and stakes are refreshed in the view model, then a full notify
            // redraws every row of the list.
            viewModel.removeStake(stakeItem);
            viewModel.refreshStakes();

            if (stakesAdapter != null) {
                stakesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen hides the favorites panel and the keyboard.
        hideJalveDorPanel();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateWinnings(getAmount());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mode, shared state and view model go into the binding before bindViews attaches
        // listeners; the view model is null here unless bindViewModel ran first.
        binding.formLayout.amountLayout.amountEditText.setHint(R.string.text_zero);
        binding.setMode(mode);
        binding.setState(jalveDorState);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViews(binding);
        ((SimpleItemAnimator) binding.stakesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Resets and reloads stakes for this view; the stakes adapter itself is created only when
        // the stakes observer later delivers a list.
        resetViewModel();
        if (stakeListener != null) {
            stakeListener.onModeSet(mode);
        }
        // Without user data the minimum order is 0.0, so the sport-loto check then depends only on
        // the user-data feature flag.
        minOrderValue = AppSession.getInstance().getUserData() != null
                ? AppSession.getInstance().getUserData().getLotoOrderMinValue() : 0.0;
        getBetViewModel().getPlaceBetResult().observe(getViewLifecycleOwner(), new EventObserver<>(response -> onBetPlaced(response)));
        SettingsStore.getInstance().getPendingCount().observe(getViewLifecycleOwner(), count -> onPendingCountChanged(count));
        // The host's badge starts from the stored selection count before any stakes list arrives.
        updateBetCount(SettingsStore.getInstance().getSelections().size());
    }

    @Override
    public void setJalveDorHost(BetSlipHost jalveDorHost) {
        host = jalveDorHost;
    }

    protected void setPlaceBetEnabled(boolean enabled) {
        // Does nothing until a view model is bound.
        if (viewModel != null) {
            viewModel.placeBetEnabled.postValue(enabled);
        }
    }

    @Override
    public void setStakeListener(StakeListener stakeListener) {
        this.stakeListener = stakeListener;
    }

    void resetViewModel() {
        if (viewModel != null) {
            // reset runs before loadStakes so the reload starts from cleared view-model state.
            viewModel.reset();
            viewModel.loadStakes();
        }
    }

    protected double getAmount() {
        // Mode 0 returns a flag, not a sum: 1 when every stake has a nonzero single amount, else
        // 0, which is all that canPlaceBet's > 0 test needs.
        if (mode == 0) {
            return allStakesHaveAmount() ? 1 : 0;
        }

        if (amountInput != null) {
            String editableAmount = amountInput.getText().toString().trim();
            if (!TextUtils.isEmpty(editableAmount)) {
                // A lone "." is parsed as "0." and gives 0.0; text such as "12.5" parses directly,
                // and text Double cannot parse throws NumberFormatException.
                return Double.parseDouble(editableAmount.equals(".") ? "0." : editableAmount);
            }
        }
        return 0;
    }

    void refreshPlaceBetState() {
        boolean canPlaceBet = canPlaceBet();
        setPlaceBetEnabled(canPlaceBet);
    }

    void updateAmountText(String amount, int stakeAmountResId) {
        // State's possible winning changes only when the type matches the current bet type or -1
        // is passed, e.g. clearBets passes (null, -1), which stores null and shows the zero string
        // in the label.
        if (jalveDorState.getCurrentBetType() == stakeAmountResId || stakeAmountResId == -1) {
            jalveDorState.setPossibleWinning(amount);
        }
        binding.setWinningText(TextUtils.isEmpty(amount) ? getString(R.string.text_zero) : amount);
        // The current odd is passed to quick stakes as the balance argument.
        updateQuickStakes(jalveDorState.getCurrentOdd(), amount);
    }

    void updateTotalText(String odds) {
        // Currency label and stake amounts are refreshed before total odds are shown.
        updateCurrencyLabel();
        binding.setTotalOdds(odds);
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isVisible) {
        // The favorites panel follows the keyboard: visible while it is up, gone when it closes.
        setLoadingVisible(isVisible);
    }

    @Override
    public void onStakeAmountChanged(Stake stake, double amount) {
        // Enablement updates first, then the input mirrors the stake amount, then winnings and
        // total odds are recomputed from all stored stakes.
        refreshPlaceBetState();
        updateAmountInput(amount);
        updateAmountText(formatPossibleWinning(), 0);
        updateTotalText(BetCalculator.calculateTotalOdds(SettingsStore.getInstance().getStakes()));
    }

    void updateWinnings(double amount) {
        if (viewModel != null) {
            viewModel.recalculate();
        }
    }

    void updatePossibleWin(double amount) {
        // Called with total odds from the view model observer and with 0 from clearBets; e.g. 2.5
        // with multiplier 4 gives 10.0, formatted for both the state and the binding.
        double winnings = (amount * SettingsStore.getInstance().getMultiplier());
        jalveDorState.setPossibleWinning(AmountFormatter.format(winnings));
        binding.setPossibleWinning(AmountFormatter.format(winnings));
    }

    protected void updateQuickStakes(double balance, String amount) {
        // Runs only while the fragment has a context, since the quick-stake provider needs it.
        if (getContext() == null) {
            return;
        }
        // Null or non-numeric text leaves the quick stakes exactly as they were.
        if (amount != null && AmountFormatter.isNumber(amount)) {

            double currentAmount = Double.parseDouble(amount);
            SparseArray<String> stakeValues = QuickStakeProvider
                    .getInstance()
                    .getQuickStakes(getContext(), balance, currentAmount);

            QuickStakesBinding stakesBinding = binding.formLayout.quickStakesLayout.quickStakes;
            boolean isEnabled = QuickStakeProvider
                    .getInstance()
                    .isEnabled();

            // Quick stakes show only outside mode 0, with the provider enabled and a positive
            // balance; the values are still set when hidden, so they are ready once shown.
            boolean shouldShow = mode != 0 && isEnabled && balance > 0;

            binding.formLayout.setQuickStakesVisible(shouldShow);

            stakesBinding.setStakes(stakeValues);
        }
    }

    void setFieldsEnabled(boolean enabled) {
        binding.formLayout.setFieldsEnabled(enabled);
        binding.notifyPropertyChanged(304);
    }

    private void setTotalVisibility(Integer visibility) {
        // The view model's Integer visibility value is applied to the whole quick-stakes block.
        binding.formLayout.quickStakesLayout.getRoot().setVisibility(visibility);
    }

    private void setOptionChecked(Boolean checked) {
        // Checking one box unchecks the other, and through the change listeners this also clears
        // that box's state flag.
        binding.formLayout.firstOddsOption.checkBox.setChecked(checked);
        binding.formLayout.secondOddsOption.checkBox.setChecked(!checked);
    }

    @Override
    public void bindViewModel(JalveDorViewModel jalveDorViewModel) {
        viewModel = jalveDorViewModel;
        // Observers use the fragment, not the view lifecycle, as owner, so they stay registered
        // across view recreation until onDestroy unregisters them; total odds feed
        // updatePossibleWin and the selected amount rewrites the input field.
        viewModel.getStakes().observe(this, stakes -> onStakesChanged(stakes));
        viewModel.getTotalOdds().observe(this, odds -> updatePossibleWin(odds));
        viewModel.getSelectedAmount().observe(this, amount -> showAmount(amount));
        viewModel.getMaxStake().observe(this, aDouble -> onMaxStakeChanged(aDouble));
        viewModel.getTotalVisibility().observe(this, integer -> setTotalVisibility(integer));
        viewModel.getOddsOptionChecked().observe(this, aBoolean -> setOptionChecked(aBoolean));
    }

    @Override
    public void onJalveDorUpdated(JalveDorState jalveDorStateCopy) {
        // Updates that arrive after onDestroyView are dropped.
        if (binding == null) {
            return;
        }
        // Values are copied into the shared instance instead of swapping references, so every
        // holder of the singleton sees them; the binding then shows the passed copy.
        jalveDorState.copyFrom(jalveDorStateCopy);
        SettingsStore.getInstance().notifyChanged();
        binding.setState(jalveDorStateCopy);
        updateWinnings(jalveDorStateCopy.getCurrentOdd());
    }

    private void hideJalveDorPanel() {
        binding.favoriteBets.getRoot().setVisibility(View.GONE);
        hideKeyboard();
    }

    private void attachFocusListener(EditText edittextAmount) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The listener captures the activity found at attach time.
        edittextAmount.setOnFocusChangeListener((view, hasFocus) -> onAmountFocusChanged(activity, edittextAmount, view, hasFocus));
    }

    private void onAmountChanged(EditText edittextAmount, CharSequence charSequence) {
        // The view model gets the text first in every case, even when it is empty.
        updateViewModelAmount(charSequence);
        if (!TextUtils.isEmpty(charSequence)) {
            // Non-empty text is parsed and applied through setAmount, then the cursor is kept at
            // the end of the typed text.
            setAmount(charSequence.toString());
            edittextAmount.setSelection(charSequence.length());
        } else {
            // Empty text resets the winning and total labels to "0" and swaps the quick stakes for
            // their placeholder.
            refreshPlaceBetState();
            updateAmountText("0", -1);
            updateTotalText("0");
            binding.formLayout.quickStakesLayout.quickStakesPlaceholder.setVisibility(View.VISIBLE);
            binding.formLayout.quickStakesLayout.quickStakes.stakesView.setVisibility(View.GONE);
        }
    }

    private void onAmountFocusChanged(FragmentActivity activity, EditText edittextAmount, View view, boolean hasFocus) {
        // Losing focus hides the keyboard; gaining it registers this fragment with MainActivity as
        // its listener.
        if (!hasFocus) {
            hideKeyboard();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).setJalveDorListener(this);
        }
        // Focus decides tracking: a new text subscription on gain, unsubscribe on loss.
        toggleAmountWatcher(hasFocus, edittextAmount);
    }

    private void onClearClick(View view) {
        hideKeyboard();
        // Clear and remove-all buttons share the same behavior: hide the keyboard and clear
        // stakes.
        resetJalveDor();
    }

    private void onClearAllClick(View view) {
        hideKeyboard();
        resetJalveDor();
    }

    private void onOptionOneChecked(CompoundButton buttonView, boolean isChecked) {
        // Accepting any odd change switches off the higher-only option; unchecking leaves the
        // other flag unchanged.
        jalveDorState.setAcceptOddChanges(isChecked);
        if (isChecked) {
            jalveDorState.setAcceptHigherOddsChanges(false);
        }
    }

    private void onOptionTwoChecked(CompoundButton buttonView, boolean isChecked) {
        // Mirror of onOptionOneChecked for the second option.
        jalveDorState.setAcceptHigherOddsChanges(isChecked);
        if (isChecked) {
            jalveDorState.setAcceptOddChanges(false);
        }
    }

    private void onPlaceBetClick(View view) {
        placeBet();
    }

    private void onBetPlaced(PlaceBetResponse placeBetResponse) {
        if (placeBetResponse == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        int winMultipliedFactor = placeBetResponse.getWinMultipliedFactor();
        // A factor above 1 opens the DoubleDoubleFragment dialog with the input stake (0 when none
        // is stored) before the slip is cleared.
        if (winMultipliedFactor > 1 && activity != null) {
            String possibleWin = jalveDorState.getInputStake();
            double dPossibleWin = Double.parseDouble(possibleWin == null ? "0" : possibleWin);
            DoubleDoubleFragment.newInstance(winMultipliedFactor, dPossibleWin)
                    .showDialog(activity.getSupportFragmentManager());
        }
        // Local amounts and state are cleared first, then the view model's stakes, then the host's
        // progress indicator is hidden.
        clearBets();
        resetJalveDor();
        setProgressVisible(false);
    }

    private static void showHelpDialog(FragmentActivity activity, View view) {
        FragmentManager fm = activity.getSupportFragmentManager();
        HelpDialog.newInstance().show(fm);
    }

    private void showAmount(double amount) {
        // Both showAmount and setAmountText push the amount into state; only setAmountText also
        // forwards the formatted text to the view model.
        jalveDorState.updateSingleOdd(amount);
        if (amountInput != null) {
            amountInput.setText(AmountFormatter.formatAmount(amount));
        }
    }

    private void setAmountText(double amount) {
        jalveDorState.updateSingleOdd(amount);
        String text = AmountFormatter.formatInput(amount);
        if (amountInput != null) {
            amountInput.setText(text);
        }
        updateViewModelAmount(text);
    }

    private void placeBet() {
        // Text is read before the guest check; for a signed-in user a trailing dot, e.g. "12.", is
        // completed to "12.0" through setAmount before betting.
        CharSequence amount = binding.formLayout.amountLayout.amountEditText.getText();

        // A guest leaves guest mode and is sent to authentication with no bet placed; without a
        // context a guest falls through to the normal path.
        if (AppSession.getInstance().isGuest() && getContext() != null) {
            AppSession.clearGuestMode(getContext());
            AuthenticationActivity.startWithSection(getContext(), 1);
            return;
        } else {
            if (!TextUtils.isEmpty(amount) && amount.charAt(amount.length() - 1) == '.') {
                setAmount(amount + "0");
            }
        }

        if (viewModel != null) {
            // The mode is stored as the bet type, and only the odd-change consent is saved to
            // preferences before the state goes to the bet view model.
            jalveDorState.setCurrentBetType(mode);
            AppPreferences.setAgreeOddChanges(jalveDorState.isAcceptOddChanges());

            getBetViewModel().placeBet(jalveDorState);
            hideKeyboard();
        }
    }

    private void setAmount(String amount) {
        // Callers pass non-empty text: onAmountChanged checks it first, and placeBet only appends
        // to an amount that is already non-empty.
        if (".".equals(amount)) {
            amount = "0.";
        }
        double amountEdit = Double.parseDouble(amount);
        boolean isSportLotoAppAndBetGreaterThanMinOrder = !TextUtils.isEmpty(amount)
                && amountEdit >= minOrderValue;

        // The sport-loto button shows only for users with that feature and an amount at or above
        // the minimum, e.g. with a minimum of 50 it shows for 50 but not for 49.99.
        if (AppSession.getInstance().getUserData() != null
                && AppSession.getInstance().getUserData().hasSportLotoJalveDor()
                && isSportLotoAppAndBetGreaterThanMinOrder) {
            binding.formLayout.sportLotoButton.setVisibility(View.VISIBLE);
        } else {
            binding.formLayout.sportLotoButton.setVisibility(View.GONE);
        }

        // State keeps both the parsed value and the raw text, then winnings and bet enablement are
        // refreshed.
        jalveDorState.updateOddWithText(amountEdit, amount);
        updateWinnings(amountEdit);
        refreshPlaceBetState();
    }

    private void updateViewModelAmount(CharSequence charSequence) {
        // Only mode 0 with a live adapter forwards the text as the single amount; "" and "." both
        // count as 0.
        if (mode == 0 && stakesAdapter != null) {
            stakesAdapter.refreshAmounts();
            if (viewModel == null) {
                return;
            }
            double singleAmount = charSequence.length() == 0 || ".".equals(charSequence.toString()) ? 0 : Double.parseDouble(charSequence.toString());
            viewModel.setSingleAmount(singleAmount);
            updateAmountText(formatPossibleWinning(), 0);
            updateTotalText(BetCalculator.calculateTotalOdds(SettingsStore.getInstance().getStakes()));
        }
    }

    private boolean canPlaceBet() {
        // A bet needs a positive amount, at least one stake and no locked stake.
        if (getAmount() > 0 && SettingsStore.getInstance().hasStakes()) {
            return !SettingsStore.getInstance().hasLockedStakes();
        }
        return false;
    }

    private boolean allStakesHaveAmount() {
        // An empty stake list returns true, so canPlaceBet depends on hasStakes to reject it.
        for (Stake stake : SettingsStore.getInstance().getStakes()) {
            if (stake.getSingleBetAmount() == 0) {
                return false;
            }
        }
        return true;
    }

    private void onStakesChanged(List<Stake> stakes) {
        // Ignored for a null list or while isAdded() is false.
        if (stakes == null || !isAdded()) {
            return;
        }
        if (stakesAdapter == null) {
            // On the first list for this view, the view model is asked to refresh stakes before
            // the adapter exists.
            if (viewModel != null) {
                viewModel.refreshStakes();
            }
            // The adapter is created once a view, and its mode is fixed at that point; later lists
            // only replace its stakes.
            stakesAdapter = new StakesAdapter(stakes, mode, this, this);
            setAdapter(stakesAdapter);
        } else {
            stakesAdapter.setStakes(stakes);
        }
        refreshPlaceBetState();
        updateStakeUi(stakes);
        updateWinnings(getAmount());
        updateBetCount(stakes.size());
        // An empty list clears amounts and state; otherwise the host's progress indicator is
        // hidden.
        if (stakes.isEmpty()) {
            clearBets();
        } else {
            setProgressVisible(false);
        }
    }

    private void updateStakeUi(List<Stake> stakes) {
        int stakesCount = stakes.size();
        // Clear button and actions are enabled only for more than one stake, so a single stake
        // leaves them disabled.
        setPlaceBetButtonEnabled(stakesCount > 1);
        setEmptyStateVisible(stakes.isEmpty());
        binding.setStakeCount(stakesCount);
    }

    private void updateBetCount(int count) {
        // Host calls are skipped before setJalveDorHost and after onDestroy.
        if (host != null) {
            host.updateBetCount(count);
        }
    }

    private void setEmptyStateVisible(boolean isVisible) {
        if (host != null) {
            host.setEmptyStateVisible(isVisible);
        }
    }

    private void toggleAmountWatcher(boolean beginTrack, EditText edittextAmount) {
        if (beginTrack) {
            // A new subscription is made on each focus gain; textChanges emits the current text at
            // once, so onAmountChanged runs right away.
            amountSubscription = RxTextView.textChanges(edittextAmount)
                    .subscribe(charSequence -> onAmountChanged(edittextAmount, charSequence));
            return;
        }
        if (amountSubscription != null && !amountSubscription.isUnsubscribed()) {
            amountSubscription.unsubscribe();
            amountSubscription = null;
        }
    }

    private void resetJalveDor() {
        if (viewModel != null) {
            // Does nothing without a view model, leaving the buttons as they are.
            viewModel.clearStakes();
            setPlaceBetButtonEnabled(false);
        }
    }

    private void clearBets() {
        // Possible winning and winning label go back to zero, the input is emptied (while focused
        // this fires onAmountChanged with empty text), then the state is reset.
        updatePossibleWin(0);
        updateAmountText(null, -1);
        if (amountInput != null) {
            amountInput.setText(null);
        }
        jalveDorState.reset();
    }

    @Override
    protected void setLoading(boolean isLoading) {
    }

    private void setLoadingVisible(boolean isVisible) {
        if (binding != null) {
            binding.favoriteBets.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void updateCurrencyLabel() {
        if (stakesAdapter != null) {
            stakesAdapter.refreshAmounts();
        }
        // Tournament state shows no currency; otherwise the user's short currency name, or a fixed
        // fallback label without user data.
        if (jalveDorState.isTournament()) {
            binding.setCurrency("");
        } else {
            UserData userData = AppSession.getInstance().getUserData();
            String label = userData != null ? userData.getCurrencyShortName() : "INR";
            binding.setCurrency(label);
        }
    }

    private void setProgressVisible(boolean isVisible) {
        if (host != null) {
            host.setProgressVisible(isVisible);
        }
    }

    private String formatPossibleWinning() {
        double possibleWinning = 0;
        // Sum of factor times single amount over every stored stake, e.g. factors 2.0 and 1.5 with
        // amounts 10 and 20 give 50.0.
        for (Stake stake : SettingsStore.getInstance().getStakes()) {
            possibleWinning += (stake.getFactor() * stake.getSingleBetAmount());
        }
        return AmountFormatter.format(possibleWinning, false);
    }

    private void updateAmountInput(double amount) {
        if (viewModel != null && amountInput != null) {
            // Amounts the view model rejects clear the field instead of showing a number.
            if (viewModel.isAmountValid(amount)) {
                amountInput.setText(AmountFormatter.format(amount, false));
            } else {
                amountInput.setText(null);
            }
        }
    }

    private void setPlaceBetButtonEnabled(boolean enabled) {
        // Toggles the clear button and the binding's actions-disabled flag together.
        View placeBetView = binding.clearLayout.clearButton;
        binding.setActionsDisabled(!enabled);
        placeBetView.setEnabled(enabled);
    }

    private void onMaxStakeChanged(Double maxStake) {
        // State takes the max stake only while the input view exists.
        if (amountInput != null) {
            jalveDorState.updateSingleOdd(maxStake);
        }
    }

    private void onPendingCountChanged(Integer pendingCount) {
        // Any pending-count change refreshes the currency label and stake amounts.
        updateCurrencyLabel();
    }

    private void onFavoriteClick(List list, View view) {
        // Buttons one to three pick list indices 0 to 2; the fourth sets 4, which requests the max
        // bet instead of reading the list, and an unknown id keeps the previous index.
        switch (view.getId()) {
            default:
                break;
            case R.id.favorite_bet_1:
                favoriteBetIndex = 0;
                break;
            case R.id.favorite_bet_2:
                favoriteBetIndex = 1;
                break;
            case R.id.favorite_bet_3:
                favoriteBetIndex = 2;
                break;
            case R.id.favorite_bet_4:
                favoriteBetIndex = 4;
                break;
        }
        // The fourth button asks for the maximum bet amount
        if (favoriteBetIndex == 4) {
            submitBet();
            return;
        }
        // The chosen prediction's amount is stored as the favorite and written to the input, which
        // forwards it to the view model.
        double amount = ((LotteryNumber) list.get(favoriteBetIndex)).getAmount();
        SettingsStore.getInstance().setFavoriteAmount(amount);
        setAmountText(amount);
    }

    private void bindFavoriteButtons(BetSlipBinding binding) {
        if (getActivity() == null) {
            return;
        }
        FavoriteBetsBinding bind = binding.favoriteBets;
        // The max-bet entry is appended to the list getPredictions returns, so it sits after the
        // predictions.
        List<LotteryNumber> lotteryNumbers = NumberStatistics.getPredictions();
        LotteryNumber lotteryNumber = new LotteryNumber(-1.0);
        lotteryNumber.setLabel(getString(R.string.text_maximum_bet_amount));
        lotteryNumbers.add(lotteryNumber);
        bind.setItems(lotteryNumbers);
        // One listener serves all four buttons and tells them apart by view id.
        View.OnClickListener clickListener = view -> onFavoriteClick(lotteryNumbers, view);
        bind.firstBet.button.setOnClickListener(clickListener);
        bind.secondBet.button.setOnClickListener(clickListener);
        bind.thirdBet.button.setOnClickListener(clickListener);
        bind.fourthBet.button.setOnClickListener(clickListener);
    }

    private void submitBet() {
        if (viewModel != null) {
            // Same bet-type stamping as placeBet, but the view model is asked for the maximum bet
            // instead.
            jalveDorState.setCurrentBetType(mode);
            viewModel.requestMaxBet(jalveDorState);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
