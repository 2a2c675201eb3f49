/*
 * Shows the withdrawal form for one payment method, taken as selectedItem from the
 * NotificationHandler singleton, and builds a single payment-form view chosen by the item's
 * foundId. onCreateView inflates the binding, and onViewCreated builds the form, disables submit
 * and creates the view model last. onResume asks for the balance, and onBalanceLoaded pushes
 * balance figures into whichever form view exists. A submit tap dispatches to that view, and its
 * callback onSubmit sends a WithdrawalPayload through the view model, whose success, failure and
 * completed results all go to handleResult. Card scanning, saved-card picking and bet-shop picking
 * run through child fragments and the camera permission flow.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment;

import app.web.WebPageFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.FragmentNavigator;
import app.velderio.UrlProvider;
import app.velderio.CollectionUtils;
import app.velderio.PrefsUtils;

import com.bumptech.glide.Glide;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.withdrawal.betshoplist.BetShopListFragment.BetShopSelectListener;
import com.selvetia.totogaming.application.withdrawal.betshoplist.BetShopSelectFragment;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.arca.LayoutArcaView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.bankTransfer.LayoutBankView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.cash.LayoutCashView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easyterminal.LayoutEasyTerminalView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easywallet.LayoutEasyWalletView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.hayPost.LayoutHayPostView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram.LayoutIdramView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram.CardListFragment;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.mobidram.LayoutMobidram;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.mobidram.LayoutMobidramBranches;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.telcell.LayoutTelcell;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import app.account.FormFragment;

import app.withdrawal.WithdrawalSubmitListener;
import callback.WithdrawalCallback;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.List;

import app.binding.CardNumberBinding;
import app.binding.WithdrawalBindingBase;

import app.core.SportTreeCache;
import app.core.AppSession;

import notification.NotificationHandler;

/**
 * Acts as the bet-shop select listener for BetShopSelectFragment and as the submit listener passed
 * to every form view through setCallback(this), so the views report back through onSubmit.
 */
public final class WithdrawalPaymentFragment extends
        FormFragment<WithdrawalBindingBase> implements BetShopSelectListener, WithdrawalSubmitListener {

    /**
     * Host callback set through setCallback; handleResult calls onSuccess on it only when a result
     * is true. It is cleared in onDestroy.
     */
    private WithdrawalCallback callback;
    /**
     * One field per payment form. Only the setup method matching the current foundId fills one, so
     * every dispatching switch null-checks before use.
     */
    private LayoutCashView cashView;
    private LayoutArcaView arcaView;
    private LayoutIdramView idramView;
    private CardListFragment cardListFragment;
    /**
     * Card or wallet numbers shared by the selector row, the card list and the setup methods. The
     * setup methods fill it from the item's options list, view-model updates replace it, and a
     * reset sets it to null.
     */
    private ArrayList<String> cardNumbers;

    /**
     * Created in observeData at the end of onViewCreated, so methods that call vm expect the view
     * to have been created first.
     */
    private WithdrawalPaymentViewModel vm;
    private WithdrawalItem selectedItem;

    /**
     * Shared by all keyboard and focus handlers of every payment type: the selector row is shown
     * only while the keyboard is up and the amount input has focus.
     */
    private boolean keyboardShown, inputIsFocused;
    /**
     * Stays 0 until the first balance arrives, so forms built during the first onViewCreated get 0
     * here and receive the real figure later through setAvailableMoney.
     */
    private double availableBalance;
    /**
     * Last balance from the view model; getExcessAmount and refreshWithdrawalData read it, so both
     * expect onBalanceLoaded to have run.
     */
    private WithdrawalBalanceResponse withdrawalBalance;

    private LayoutEasyWalletView easyWalletView;
    private LayoutEasyTerminalView easyTerminalView;
    private LayoutHayPostView hayPostView, hayPostAltView;
    private LayoutBankView bankView;
    private LayoutTelcell telcellView;
    private LayoutMobidram mobidramView;
    private LayoutMobidramBranches mobidramBranchesView;

    /**
     * Replaces the shared list only; no view is refreshed here, so the new list takes effect the
     * next time the card list or the visibility check reads cardNumbers.
     */
    private void onCardNumbersUpdatesLoaded(ArrayList<String> list) {
        cardNumbers = list;
    }

    /**
     * Acts only on Boolean.TRUE; null or false leave the list alone. Passing null to
     * setupCardSelector already hides the row, and the explicit call repeats that.
     */
    private void onResetLoaded(Boolean resetCardsList) {
        if (resetCardsList != null && resetCardsList) {
            cardNumbers = null;
            setupCardSelector(null);
            updateCardSelectorVisibility(false);
        }
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same range and with the same flags, so tapping
     * stays inside the app. Links containing "youtube" open through an ACTION_VIEW intent. Every
     * other link opens in a WebPageFragment with "hideHeader=true" added to its query.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // Start, end and flags are read before the URLSpan is removed, because after removal the
        // builder no longer knows its range.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                if (span.getURL().contains("youtube")) {
                    Uri webpage = Uri.parse(span.getURL());
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(webIntent);
                } else {
                    // A URL without a query gets "?hideHeader=true" appended, and one that already
                    // contains "?" gets "&hideHeader=true", so the existing parameters are kept.
                    FragmentNavigator.show(WebPageFragment.newInstanceWithUrl(span.getURL()
                                    + (span.getURL().contains("?") ? "&" : "?") + "hideHeader=true"),
                            getChildFragmentManager(),
                            R.id.content_holder_full, true);
                }
            }
        };
        // The new span is set before the old one is removed, so the range always carries a span;
        // with both present, the old span is dropped right after.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Takes no arguments; the payment item is read from NotificationHandler in onViewCreated
     * instead.
     */
    public static WithdrawalPaymentFragment newInstance() {
        return new WithdrawalPaymentFragment();
    }

    /**
     * Receives success, failure and completed results alike, and anything false is ignored. On
     * true it hides the keyboard, stops SportTreeCache updates, closes child screens such as the
     * card list or bet-shop picker, then notifies the host callback.
     */
    private void handleResult(boolean isOk) {
        if (isOk) {
            hideKeyboard();
            SportTreeCache.getInstance().unsubscribeUpdates();
            FragmentNavigator.clearBackStack(getChildFragmentManager());
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    /**
     * isForCashout is true when opened from the easy-terminal form and false from the cash form.
     * The chosen shop comes back through onBetShopSelected, which clears the back stack again.
     */
    private void showBetShopSelect(boolean isForCashout) {
        BetShopSelectFragment fragment = BetShopSelectFragment.newInstance(isForCashout);
        FragmentNavigator.show(fragment,
                getChildFragmentManager(),
                R.id.child_content_holder_left, true);
        fragment.setSelectListener(this);
        hideKeyboard();
    }

    /**
     * The result returns to onActivityResult under request code 1, where the formatted card number
     * is copied into arcaView.
     */
    private void openCardScanner() {
        // request code 1: card scan
        startActivityForResult(new Intent(getContext(), CardIOActivity.class), 1);
    }

    /**
     * The list fragment gets a snapshot of the current cardNumbers. A tapped card is routed to
     * onCardSelected with the paymentId captured here, and the host callback lets the list trigger
     * a balance reload.
     */
    private void showCardList(FragmentManager fm, int paymentId) {
        hideKeyboard();
        cardListFragment = CardListFragment.newInstance(cardNumbers);
        FragmentNavigator.show(cardListFragment, fm, R.id.content_holder_full, true);
        cardListFragment.setOnCardClickListener(cardNumber -> onCardSelected(paymentId, fm, cardNumber));
        cardListFragment.setHostCallback(this::reloadBalance);
    }

    /**
     * Does nothing while the fragment is detached from an activity, so no permission prompt
     * appears then.
     */
    private void requestCameraPermission() {
        Activity activity = getActivity();
        if (activity != null) {
            // request code 2: camera permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The fragment's own requestPermissions delivers the result to this fragment's
                // onRequestPermissionsResult, which opens the scanner on grant.
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        2);
            } else {
                // Below API 23 the request goes through the activity, so the result is delivered
                // to the activity rather than to this fragment's handler.
                ActivityCompat.requestPermissions(
                        activity, new String[]{Manifest.permission.CAMERA},
                        2);
            }
        }
    }

    /**
     * Submit taps reach onSubmitClick through the base form helper; the button starts disabled and
     * is enabled by the views' text-change listeners calling setSubmitEnabled.
     */
    private void setupSubmitButton() {
        setOnClickWhenOnline(binding.submitButton, this::onSubmitClick);
    }

    /**
     * Pushes the item and the latest balance into the form view matching foundId. It is a no-op
     * when no item is set, when the id matches no case, or when that view was never built.
     */
    private void refreshWithdrawalData() {
        if (selectedItem == null) {
            return;
        }

        int foundId = selectedItem.getFoundId();

        switch (foundId) {
            case 28:
                if (easyWalletView != null) {
                    easyWalletView.setWithdrawalData(selectedItem, withdrawalBalance);
                }
                break;
            case 17:
                if (easyTerminalView != null) {
                    easyTerminalView.setWithdrawalData(selectedItem, withdrawalBalance);
                }
                break;
            case 11:
                if (idramView != null) {
                    idramView.setData(selectedItem, withdrawalBalance);
                }
                break;
            case 81:
                if (bankView != null) {
                    bankView.setData(selectedItem, withdrawalBalance);
                }
                break;
            case 32:
                if (hayPostView != null) {
                    hayPostView.setData(selectedItem, withdrawalBalance);
                }
                break;
            case 33:
                if (hayPostAltView != null) {
                    hayPostAltView.setData(selectedItem, withdrawalBalance);
                }
                break;

            case 18:
                if (telcellView != null) {
                    telcellView.setWithdrawalData(selectedItem, withdrawalBalance);
                }
                break;
            case 21:
                if (mobidramView != null) {
                    mobidramView.setWithdrawalData(selectedItem, withdrawalBalance);
                }
                break;
            case 35:
                if (mobidramBranchesView != null) {
                    mobidramBranchesView.setWithdrawalData(selectedItem, withdrawalBalance);
                }
                break;

            case 1:
                if (arcaView != null) {
                    arcaView.setData(selectedItem, withdrawalBalance);
                }
                break;

            case 4:
                if (cashView != null) {
                    cashView.setWithdrawalData(selectedItem, withdrawalBalance);
                }
                break;
        }
    }

    /**
     * isExpanded is the current state: when the description is visible it is hidden, the label
     * becomes "more" and the arrow points down, and the reverse happens when it is hidden.
     */
    private void toggleDescription(boolean isExpanded) {
        int img = isExpanded ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.descriptionText.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        binding.toggleText.setText(isExpanded ? R.string.text_more : R.string.text_hide);
        binding.toggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, img, 0);
    }

    /**
     * A null list hides the selector row. Otherwise a list with exactly one entry shows that
     * number with select and remove buttons, and any other size (0, or for example ["A","B"])
     * leaves cardNo null, so the row shows the choose-card prompt and opens the card list on tap.
     */
    private void setupCardSelector(ArrayList<String> cardNumbers) {
        if (cardNumbers == null) {
            updateCardSelectorVisibility(false);
            return;
        }

        // Returns without touching the row when no item is set, because the handlers wired below
        // read selectedItem.
        if (selectedItem == null) {
            return;
        }

        String cardNo = cardNumbers.size() == 1 ? cardNumbers.get(0) : null;
        boolean isEmpty = TextUtils.isEmpty(cardNo);

        CardNumberBinding numberBinding = binding.cardNumberLayout;
        // setHasCard switches the layout between the single-card state and the chooser state.
        binding.cardNumberLayout.setHasCard(!isEmpty);
        if (isEmpty) {
            numberBinding.setCardText(getString(R.string.text_choose_arca_card_number));
            numberBinding.cardButton.setOnClickListener(this::onCardSelectorClick);
        } else {
            numberBinding.setCardText(cardNo);
            numberBinding.cardButton.setOnClickListener(view -> onSelectedCardClick(cardNo, view));
            numberBinding.removeButton.setOnClickListener(view -> onRemoveCardClick(cardNo, view));
        }
    }

    /**
     * getSpans returns an array captured before the loop, so replacing spans inside
     * makeLinkClickable does not disturb the iteration.
     */
    private void setHtmlDescription(TextView descView, String htmlContent) {
        CharSequence sequence = Html.fromHtml(htmlContent);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        descView.setText(strBuilder);
        // LinkMovementMethod is what dispatches taps to the ClickableSpans; without it the links
        // render but do nothing.
        descView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The row is shown only if the caller asks for it and the list has at least one entry; a null
     * or empty list always hides it.
     */
    private void updateCardSelectorVisibility(boolean isVisible) {
        boolean show = isVisible && cardNumbers != null && !cardNumbers.isEmpty();
        binding.cardNumberLayout.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Every observer is tied to the view lifecycle owner, so updates stop once the view is
     * destroyed; onDestroyView also removes observers explicitly.
     */
    private void observeData() {
        vm = new ViewModelProvider(this).get(WithdrawalPaymentViewModel.class);
        observeViewModel(vm);

        vm.getBalanceLiveData().observe(getViewLifecycleOwner(), this::onBalanceLoaded);
        vm.getSuccessLiveData().observe(getViewLifecycleOwner(), this::handleResult);
        vm.getFailureLiveData().observe(getViewLifecycleOwner(), this::handleResult);
        vm.getCompletedLiveData().observe(getViewLifecycleOwner(), this::handleResult);
        vm.getCardNumbersLiveData().observe(getViewLifecycleOwner(), this::onCardNumbersLoaded);
        vm.getCardNumbersUpdatesLiveData().observe(getViewLifecycleOwner(), this::onCardNumbersUpdatesLoaded);
        vm.getResetLiveData().observe(getViewLifecycleOwner(), this::onResetLoaded);
    }

    /**
     * Returns the part of the amount above the used balance, or 0. For example, with a used
     * balance of 1000, an amount of 1200 gives 200 and an amount of 800 gives 0. It expects
     * withdrawalBalance to have been loaded.
     */
    private double getExcessAmount(double enteredAmount) {
        return enteredAmount > withdrawalBalance.getUsedBalance()
                ? enteredAmount - withdrawalBalance.getUsedBalance() : 0;
    }

    /**
     * Opens the scanner directly when the camera is already granted; otherwise the scan resumes
     * from onRequestPermissionsResult after a grant.
     */
    private void startCardScan() {
        if (hasCameraPermission()) {
            openCardScanner();
        } else {
            requestCameraPermission();
        }
    }

    /**
     * Deducts each percentage from its own part of the balance. For example, a used balance of
     * 1000 at 10% gives 900, and an unused balance of 500 at 2% gives 490, so the total is 1390.
     * Returns 0 when no item is selected.
     */
    private double calculateAvailableMoney(WithdrawalBalanceResponse balance) {
        double usedBalance = balance.getUsedBalance();
        double nonUsedBalance = balance.getUnUsedBalance();
        return selectedItem != null ?
                (usedBalance - (usedBalance * selectedItem.getCreditPercentForUsed()) / 100) +
                        (nonUsedBalance - (nonUsedBalance * selectedItem.getCreditPercent() / 100)) : 0;
    }

    /**
     * The title colour is only applied while a context is attached; the title text is set either
     * way.
     */
    private void setupAmountTitle() {
        binding.titleBar.setTitle(getString(R.string.text_amount_idram));
        if (getContext() != null) {
            binding.titleBar.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.deposit_first_row_text_color));
        }
    }

    /**
     * Triggers a load only when an item is selected; the result arrives through the balance
     * LiveData in onBalanceLoaded.
     */
    private void reloadBalance() {
        if (selectedItem != null) {
            vm.loadBalance();
        }
    }

    /**
     * Besides the text-change and submit callbacks, this form gets the scan button listener, which
     * feeds the card scanner flow and returns its number through onActivityResult.
     */
    private void setupArcaView() {
        arcaView = new LayoutArcaView(getContext(), availableBalance);
        arcaView.setScanClickListener(this::onScanClick);
        arcaView.setOnTextChangeListener(this::setSubmitEnabled);
        arcaView.setCallback(this);
        binding.contentContainer.addView(arcaView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        setupAmountTitle();
    }

    /**
     * Uses the same view class as setupHayPostView but is stored in a separate field, so foundId
     * 32 and 33 each keep their own instance.
     */
    private void setupHayPostAltView() {
        hayPostAltView = new LayoutHayPostView(getContext(), availableBalance, selectedItem);
        hayPostAltView.setOnTextChangeListener(this::setSubmitEnabled);
        hayPostAltView.setCallback(this);
        binding.contentContainer.addView(hayPostAltView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void setupBankView() {
        bankView = new LayoutBankView(getContext(), availableBalance, selectedItem);
        bankView.setOnTextChangeListener(this::setSubmitEnabled);
        bankView.setCallback(this);
        binding.contentContainer.addView(bankView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * The bet-shop button opens the picker in non-cashout mode, and the chosen shop is written
     * back in onBetShopSelected.
     */
    private void setupCashView() {
        cashView = new LayoutCashView(getContext(), availableBalance);
        cashView.setOnBetClickListener(this::onCashBetShopClick);
        cashView.setOnTextChangeListener(this::setSubmitEnabled);
        cashView.setCallback(this);
        binding.contentContainer.addView(cashView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Same wiring as the cash form, but the bet-shop picker is opened with isForCashout true.
     */
    private void setupEasyTerminalView() {
        easyTerminalView = new LayoutEasyTerminalView(getContext(), availableBalance);
        easyTerminalView.setOnBetClickListener(this::onEasyTerminalBetShopClick);
        easyTerminalView.setOnTextChangeListener(this::setSubmitEnabled);
        easyTerminalView.setCallback(this);
        binding.contentContainer.addView(easyTerminalView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * The wallet list comes from the item's options list and is shared through cardNumbers. The
     * saved "mobile_number" preference picks the initial wallet only if it is still in the list;
     * for example, with the list ["A","B"], a saved "B" selects "B" and a saved "C" falls back to
     * "A".
     */
    private void setupEasyWalletView() {
        easyWalletView = new LayoutEasyWalletView(getContext(), availableBalance);
        easyWalletView.setOnTextChangeListener(this::setSubmitEnabled);
        if (selectedItem != null) {
            cardNumbers = (ArrayList<String>) selectedItem.getOptionsList();
            setupCardSelector(cardNumbers);
            if (!CollectionUtils.isEmpty(cardNumbers) && getContext() != null) {
                String walletNumber = cardNumbers.get(0);
                String savedNumber = PrefsUtils.getString(getContext(), "mobile_number", walletNumber);
                walletNumber = cardNumbers.contains(savedNumber) ? savedNumber : cardNumbers.get(0);
                easyWalletView.setCardNumberText(walletNumber);
            }
        }
        easyWalletView.setCallback(this);
        binding.contentContainer.addView(easyWalletView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // For a null list or any size other than one, the selector label shows the choose prompt;
        // setupCardSelector sets the single-number text only for a one-entry list.
        if (cardNumbers == null || cardNumbers.size() != 1) {
            binding.cardNumberLayout.setCardText(getResources().getString(R.string.text_choose_arca_card_number));
        }
        // The activity's keyboard listener is a single slot, so setting it here replaces any
        // earlier one; onDestroyView clears it.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setKeyboardListener(this::onEasyWalletKeyboardChange);
        }
        easyWalletView.setInputOnFocusChangeListener(this::onEasyWalletFocusChange);
        setupAmountTitle();
    }

    /**
     * Gets the item at construction, unlike the forms that receive it only through setData and
     * setWithdrawalData.
     */
    private void setupHayPostView() {
        hayPostView = new LayoutHayPostView(getContext(), availableBalance, selectedItem);
        hayPostView.setOnTextChangeListener(this::setSubmitEnabled);
        hayPostView.setCallback(this);
        binding.contentContainer.addView(hayPostView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Mirrors the wallet setup but reads the "idram_number" preference, and calls
     * setupCardSelector only when the options list is non-empty, so an empty list leaves the
     * selector row untouched here.
     */
    private void setupIdramView() {
        idramView = new LayoutIdramView(getContext(), availableBalance);
        idramView.setOnTextChangeListener(this::setSubmitEnabled);
        if (selectedItem != null && getContext() != null) {
            this.cardNumbers = (ArrayList<String>) selectedItem.getOptionsList();
            if(!CollectionUtils.isEmpty(cardNumbers)) {
                String fundNumber = cardNumbers.get(0);
                String savedNumber = PrefsUtils.getString(getContext(), "idram_number", fundNumber);
                setupCardSelector(cardNumbers);
                fundNumber = cardNumbers.contains(savedNumber) ? savedNumber : cardNumbers.get(0);
                idramView.setCardNumberText(fundNumber);
            }
        }
        idramView.setCallback(this);
        binding.contentContainer.addView(idramView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        if (cardNumbers == null || cardNumbers.size() != 1) {
            binding.cardNumberLayout.setCardText(getResources().getString(R.string.text_choose_arca_card_number));
        }
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setKeyboardListener(this::onIdramKeyboardChange);
        }
        idramView.setInputOnFocusChangeListener(this::onIdramFocusChange);
        setupAmountTitle();
    }

    /**
     * Receives the item at construction, and its amount checks go through checkAmount rather than
     * validateAmount.
     */
    private void setupMobidramBranchesView() {
        mobidramBranchesView = new LayoutMobidramBranches(getContext(), availableBalance, selectedItem);
        mobidramBranchesView.setOnTextChangeListener(this::setSubmitEnabled);
        mobidramBranchesView.setCallback(this);
        binding.contentContainer.addView(mobidramBranchesView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Fills cardNumbers and the initial number the same way as setupIdramView, reading the same
     * "idram_number" preference, but sets no choose prompt on the selector label afterwards.
     */
    private void setupMobidramView() {
        mobidramView = new LayoutMobidram(getContext(), availableBalance);
        mobidramView.setOnTextChangeListener(this::setSubmitEnabled);
        if (selectedItem != null && getContext() != null) {
            this.cardNumbers = (ArrayList<String>) selectedItem.getOptionsList();
            if (!CollectionUtils.isEmpty(cardNumbers)) {
                String fundNumber = cardNumbers.get(0);
                String savedNumber = PrefsUtils.getString(getContext(), "idram_number", fundNumber);
                setupCardSelector(cardNumbers);
                fundNumber = cardNumbers.contains(savedNumber) ? savedNumber : cardNumbers.get(0);
                mobidramView.setCardNumberText(fundNumber);
            }
        }
        mobidramView.setCallback(this);
        binding.contentContainer.addView(mobidramView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setKeyboardListener(this::onMobidramKeyboardChange);
        }
        mobidramView.setInputOnFocusChangeListener(this::onMobidramFocusChange);
        setupAmountTitle();
    }

    /**
     * The field ends up holding the second instance, built with the context and balance only; that
     * instance is the one wired below and added to the container.
     */
    private void setupTelcellView() {
        telcellView = new LayoutTelcell(getContext(), availableBalance, selectedItem);
        telcellView = new LayoutTelcell(getContext(), availableBalance);
        telcellView.setOnTextChangeListener(this::setSubmitEnabled);
        // The initial number comes from the options list, using the saved "idram_number"
        // preference when it is still in the list and otherwise the first entry.
        if (selectedItem != null && getContext() != null) {
            this.cardNumbers = (ArrayList<String>) selectedItem.getOptionsList();
            if (!CollectionUtils.isEmpty(cardNumbers)) {
                String fundNumber = cardNumbers.get(0);
                String savedNumber = PrefsUtils.getString(getContext(), "idram_number", fundNumber);
                setupCardSelector(cardNumbers);
                fundNumber = cardNumbers.contains(savedNumber) ? savedNumber : cardNumbers.get(0);
                telcellView.setCardNumberText(fundNumber);
            }
        }
        telcellView.setCallback(this);
        binding.contentContainer.addView(telcellView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setKeyboardListener(this::onTelcellKeyboardChange);
        }
        telcellView.setInputOnFocusChangeListener(this::onTelcellFocusChange);
        setupAmountTitle();
    }

    /**
     * requireContext throws when the fragment is detached, so this is called only from the
     * attached click flow.
     */
    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void onScanClick(View view) {
        startCardScan();
    }

    private void onCashBetShopClick(View view) {
        showBetShopSelect(false);
    }

    private void onEasyTerminalBetShopClick(View view) {
        showBetShopSelect(true);
    }

    /**
     * The keyboard and focus handler pairs for each payment type share the same two flags; each
     * pair records its own event and shows the row only when both are true.
     */
    private void onEasyWalletKeyboardChange(boolean isVisible) {
        keyboardShown = isVisible;
        updateCardSelectorVisibility(isVisible && this.inputIsFocused);
    }

    private void onEasyWalletFocusChange(View v, boolean isFocused) {
        inputIsFocused = isFocused;
        updateCardSelectorVisibility(isFocused && keyboardShown);
    }

    private void onIdramKeyboardChange(boolean isVisible) {
        keyboardShown = isVisible;
        updateCardSelectorVisibility(isVisible && this.inputIsFocused);
    }

    private void onIdramFocusChange(View v, boolean isFocused) {
        inputIsFocused = isFocused;
        updateCardSelectorVisibility(isFocused && keyboardShown);
    }

    private void onMobidramKeyboardChange(boolean isVisible) {
        keyboardShown = isVisible;
        updateCardSelectorVisibility(isVisible && this.inputIsFocused);
    }

    private void onMobidramFocusChange(View v, boolean isFocused) {
        inputIsFocused = isFocused;
        updateCardSelectorVisibility(isFocused && keyboardShown);
    }

    private void onTelcellKeyboardChange(boolean isVisible) {
        keyboardShown = isVisible;
        updateCardSelectorVisibility(isVisible && this.inputIsFocused);
    }

    private void onTelcellFocusChange(View v, boolean isFocused) {
        inputIsFocused = isFocused;
        updateCardSelectorVisibility(isFocused && keyboardShown);
    }

    /**
     * Passes the current visibility as the expanded state, so each tap flips the description.
     */
    private void onToggleDescription(View v) {
        toggleDescription(binding.descriptionText.getVisibility() == View.VISIBLE);
    }

    /**
     * Hides the keyboard before delegating to the activity's back handling, so it does not stay
     * open over the previous screen.
     */
    private void onNavigationBack(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Only foundId 11 and 28 take a picked card into their form; for any other id the pick is
     * dropped. The back stack of fm is cleared in every case, closing the card list.
     */
    private void onCardSelected(int paymentId, FragmentManager fm, String cardNumber) {
        switch (paymentId) {
            case 11:
                if (idramView != null) {
                    idramView.setCardNumberText(cardNumber);
                }
                break;
            case 28:
                if (easyWalletView != null) {
                    easyWalletView.setCardNumberText(cardNumber);
                }
                break;
        }
        FragmentNavigator.clearBackStack(fm);
    }

    /**
     * Records the method's name key in the view model, then hands the item to the matching form
     * view. The telcell and mobidram forms use submitPayment instead of submit. The views call
     * onSubmit through their registered callback.
     */
    private void onSubmitClick(View v) {
        if (selectedItem != null) {
            vm.selectPaymentMethod(selectedItem.getNameKey());
            hideKeyboard();

            switch (selectedItem.getFoundId()) {
                case 4:
                    if (cashView != null) {
                        cashView.submit(selectedItem);
                    }
                    break;
                case 11:
                    if (idramView != null) {
                        idramView.submit(selectedItem);
                    }
                    break;
                case 17:
                    if (easyTerminalView != null) {
                        easyTerminalView.submit(selectedItem);
                    }
                    break;
                case 28:
                    if (easyWalletView != null) {
                        easyWalletView.submit(selectedItem);
                    }
                    break;
                case 81:
                    if (bankView != null) {
                        bankView.submit(selectedItem);
                    }
                    break;
                case 32:
                    if (hayPostView != null) {
                        hayPostView.submit(selectedItem);
                    }
                    break;

                case 33:
                    if (hayPostAltView != null) {
                        hayPostAltView.submit(selectedItem);
                    }
                    break;

                case 18:
                    if (telcellView != null) {
                        telcellView.submitPayment(selectedItem);
                    }
                    break;
                case 21:
                    if (mobidramView != null) {
                        mobidramView.submitPayment(selectedItem);
                    }
                    break;
                case 35:
                    if (mobidramBranchesView != null) {
                        mobidramBranchesView.submitPayment(selectedItem);
                    }
                    break;

                case 1:
                    if (arcaView != null) {
                        arcaView.submit(selectedItem);
                    }
                    break;
            }
        }
    }

    /**
     * Reads selectedItem without a null check; setupCardSelector only wires this handler after
     * confirming an item is set.
     */
    private void onCardSelectorClick(View v) {
        showCardList(getChildFragmentManager(), selectedItem.getFoundId());
    }

    /**
     * Re-applies the single shown card to the active form; only foundId 11 and 28 react.
     */
    private void onSelectedCardClick(String cardNumber, View v) {
        switch (selectedItem.getFoundId()) {
            case 11:
                if (idramView != null) {
                    idramView.setCardNumberText(cardNumber);
                }
                break;
            case 28:
                if (easyWalletView != null) {
                    easyWalletView.setCardNumberText(cardNumber);
                }
                break;
        }
    }

    /**
     * Removal goes through the view model; the refreshed list comes back through the card-number
     * or reset LiveData.
     */
    private void onRemoveCardClick(String cardNumber, View v) {
        if (selectedItem != null) {
            vm.removeCard(selectedItem.getFoundId(), cardNumber);
        }
    }

    /**
     * A null balance is ignored. The order is: store the balance, push item and balance into the
     * active form, compute the available amount from the credit percentages, bind both figures,
     * and then hand that amount to the form matching foundId.
     */
    private void onBalanceLoaded(WithdrawalBalanceResponse balance) {
        if (balance != null) {
            this.withdrawalBalance = balance;
            refreshWithdrawalData();
            availableBalance = calculateAvailableMoney(balance);
            binding.setBalance(balance);
            binding.setWithdrawalBalance(availableBalance);

            if (selectedItem == null) {
                return;
            }
            switch (selectedItem.getFoundId()) {
                case 28:
                    if (easyWalletView != null) {
                        easyWalletView.setAvailableMoney(availableBalance);
                    }
                    break;
                case 17:
                    if (easyTerminalView != null) {
                        easyTerminalView.setAvailableMoney(availableBalance);
                    }
                    break;
                case 11:
                    if (idramView != null) {
                        idramView.setAvailableMoney(availableBalance);
                    }
                    break;
                case 81:
                    if (bankView != null) {
                        bankView.setAvailableMoney(availableBalance);
                    }
                    break;
                case 32:
                    if (hayPostView != null) {
                        hayPostView.setAvailableMoney(availableBalance);
                    }
                    break;
                case 33:
                    if (hayPostAltView != null) {
                        hayPostAltView.setAvailableMoney(availableBalance);
                    }
                    break;

                case 18:
                    if (telcellView != null) {
                        telcellView.setAvailableMoney(availableBalance);
                    }
                    break;
                // For foundId 21 both mobidram views receive the figure when present, so the
                // branches form stays in step whenever it exists.
                case 21:
                    if (mobidramView != null) {
                        mobidramView.setAvailableMoney(availableBalance);
                    }
                    if (mobidramBranchesView != null) {
                        mobidramBranchesView.setAvailableMoney(availableBalance);
                    }
                    break;
                case 35:
                    if (mobidramBranchesView != null) {
                        mobidramBranchesView.setAvailableMoney(availableBalance);
                    }
                    break;

                case 1:
                    if (arcaView != null) {
                        arcaView.setAvailableMoney(availableBalance);
                    }
                    break;

                case 4:
                    if (cashView != null) {
                        cashView.setAvailableMoney(availableBalance);
                    }
                    break;
            }
        }
    }

    /**
     * Like the updates observer, this only swaps the shared list and refreshes no view.
     */
    private void onCardNumbersLoaded(ArrayList<String> list) {
        cardNumbers = list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the card-scan request is handled. A result without the scan extra, or with a null
        // card, leaves the form untouched, and only arcaView takes the scanned number.
        if (requestCode == 1) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                if (scanResult != null) {
                    String cardNumber = scanResult.getFormattedCardNumber();
                    if (arcaView != null) {
                        arcaView.setCardNumber(cardNumber);
                    }
                }
            }
        }
    }

    /**
     * Expected to be set by the host before a withdrawal finishes; with no callback, a successful
     * result only cleans up locally.
     */
    public void setCallback(WithdrawalCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated binding is stored in the inherited field that every later method reads, so
        // no binding access can happen before this runs.
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = WithdrawalBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Drops references to views, fragments and the host callback, and detaches the
     * NotificationHandler listener, so the singleton holds nothing from this fragment after
     * destruction.
     */
    @Override
    public void onDestroy() {
        cashView = null;
        arcaView = null;
        idramView = null;
        cardListFragment = null;
        cardNumbers = null;
        bankView = null;
        telcellView = null;
        mobidramView = null;
        hayPostAltView = null;
        callback = null;
        NotificationHandler.getInstance().setListener(null);
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The form views are removed from the container with the view hierarchy, and the
        // activity's keyboard listener is cleared so it stops calling back into this fragment.
        binding.contentContainer.removeAllViews();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setKeyboardListener(null);
        }
        vm.removeObservers(this);
        super.onDestroyView();
    }

    /**
     * Writes the shop into whichever of the cash and easy-terminal forms exists, then clears the
     * child back stack to close the picker.
     */
    @Override
    public void onBetShopSelected(BetShop betShop) {
        if (cashView != null) {
            cashView.setBetshopAddress(betShop);
        }
        if (easyTerminalView != null) {
            easyTerminalView.setBetshopAddress(betShop);
        }
        FragmentNavigator.clearBackStack(getChildFragmentManager());
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.progressView.setLoading(isLoading);
    }

    /**
     * Sends a request only when session user data exists, using the session currency, the form's
     * key-value pairs, the user id, the amount, the part above the used balance, and the pay type
     * id. The keyboard is hidden in either case.
     */
    @Override
    public void onSubmit(List<KeyValuePair> pairs, double amount, int payTypeId) {
        if (AppSession.getInstance().getUserData() != null) {
            vm.submitWithdrawal(new WithdrawalPayload(
                    AppSession.getCurrencyShortName(),
                    pairs,
                    AppSession.getInstance().getUserData().getId(),
                    amount,
                    getExcessAmount(amount),
                    payTypeId));
        }
        hideKeyboard();
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    /**
     * Only the camera request is handled; an empty result array or a denial leaves the scanner
     * closed without any message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCardScanner();
            }
        }
    }

    /**
     * Reloads on every resume, so the balance is refreshed after returning from other screens; the
     * first load also happens here, because the view model already exists by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        reloadBalance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();

        // The selected item is read from the shared NotificationHandler rather than from fragment
        // arguments, so it must be set there before this fragment is shown.
        selectedItem = NotificationHandler.getInstance().getSelectedItem();
        binding.setPaymentItem(selectedItem);

        if (selectedItem != null) {
            Glide.with(context)
                    .load(UrlProvider.getFundIconUrl(selectedItem.getFoundId()))
                    .into(binding.logoImage);

            setHtmlDescription(binding.descriptionText, selectedItem.getDescription());
        }

        binding.toggleButton.setOnClickListener(this::onToggleDescription);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);

        // With no item the id becomes -1, which matches no case, so no form is built and every
        // later switch does nothing.
        int foundId = selectedItem != null ? selectedItem.getFoundId() : -1;

        switch (foundId) {
            case 28:
                setupEasyWalletView();
                break;
            case 17:
                setupEasyTerminalView();
                break;
            case 11:
                setupIdramView();
                break;
            case 81:
                setupBankView();
                break;
            case 32:
                setupHayPostView();
                break;
            case 33:
                setupHayPostAltView();
                break;

            case 18:
                setupTelcellView();
                break;
            case 21:
                setupMobidramView();
                break;
            case 35:
                setupMobidramBranchesView();
                break;

            case 1:
                setupArcaView();
                break;

            case 4:
                setupCashView();
                break;
        }

        // Submit stays disabled until the active form reports valid input through
        // setSubmitEnabled.
        binding.submitButton.setEnabled(false);

        // Focus listeners are attached only to forms that exist; the base class's onLayoutInactive
        // then drives the amount validation below.
        if (easyWalletView != null) {
            attachFocusListeners(easyWalletView.getCustomTextInputLayout());
        }
        if (idramView != null) {
            attachFocusListeners(idramView.getCustomTextInputLayout());
        }
        if (bankView != null) {
            attachFocusListeners(bankView.getCustomTextInputLayout());
        }
        if (hayPostView != null) {
            attachFocusListeners(hayPostView.getCustomTextInputLayout());
        }
        if (cashView != null) {
            attachFocusListeners(cashView.getCustomTextInputLayout());
        }
        if (arcaView != null) {
            attachFocusListeners(arcaView.getCustomTextInputLayout());
        }

        if (telcellView != null) {
            attachFocusListeners(telcellView.getCustomTextInputLayout());
        }
        if (hayPostAltView != null) {
            attachFocusListeners(hayPostAltView.getCustomTextInputLayout());
        }
        if (mobidramView != null) {
            attachFocusListeners(mobidramView.getCustomTextInputLayout());
        }
        if (mobidramBranchesView != null) {
            attachFocusListeners(mobidramBranchesView.getCustomTextInputLayout());
        }

        // observeData runs last so the view model and observers start after the form exists; the
        // LiveData updates then find their target views already built.
        setupSubmitButton();
        observeData();
    }

    /**
     * Reacts only to the amount input layout losing activity. It records the method name key, then
     * validates the amount in the active form; the telcell and mobidram forms use checkAmount
     * instead of validateAmount.
     */
    @Override
    public void onLayoutInactive(CustomTextInputLayout layout) {

        super.onLayoutInactive(layout);
        if (layout.getId() == R.id.payment_amount_input_layout) {
            if (selectedItem != null) {
                vm.selectPaymentMethod(selectedItem.getNameKey());
                switch (selectedItem.getFoundId()) {

                    case 4:
                        if (cashView != null) {
                            cashView.validateAmount(selectedItem);
                        }
                        break;
                    case 11:
                        if (idramView != null) {
                            idramView.validateAmount(selectedItem);
                        }
                        break;
                    case 17:
                        if (easyTerminalView != null) {
                            easyTerminalView.validateAmount(selectedItem);
                        }
                        break;
                    case 28:
                        if (easyWalletView != null) {
                            easyWalletView.validateAmount(selectedItem);
                        }
                        break;
                    case 81:
                        if (bankView != null) {
                            bankView.validateAmount(selectedItem);
                        }
                        break;
                    case 32:
                        if (hayPostView != null) {
                            hayPostView.validateAmount(selectedItem);
                        }
                        break;
                    // For foundId 33, the branches form's amount is checked as well when it
                    // exists.
                    case 33:
                        if (hayPostAltView != null) {
                            hayPostAltView.validateAmount(selectedItem);
                        }
                        if (mobidramBranchesView != null) {
                            mobidramBranchesView.checkAmount(selectedItem);
                        }
                        break;

                    case 18:
                        if (telcellView != null) {
                            telcellView.checkAmount(selectedItem);
                        }
                        break;
                    case 21:
                        if (mobidramView != null) {
                            mobidramView.checkAmount(selectedItem);
                        }
                        break;
                    case 35:
                        if (mobidramBranchesView != null) {
                            mobidramBranchesView.checkAmount(selectedItem);
                        }
                        break;

                    case 1:
                        if (arcaView != null) {
                            arcaView.validateAmount(selectedItem);
                        }
                        break;
                }
            }
        }
    }
}
