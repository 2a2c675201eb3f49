/*
 * Runs the Arca deposit form. It reads a DepositItem from NotificationHandler, loads saved cards
 * through a fragment-scoped OnlineDepositAttachedViewModel, and enables the deposit button only
 * while the typed amount lies within the item's inclusive min and max. Saved cards, headed by a
 * placeholder for a new card, go to ArcaCardPickerDialog. The picker's choice returns through
 * onCardSelected, and its dismissal may trigger an account reload through onDepositCompleted.
 * Submitting without a selected card calls submitOnlineDeposit, and submitting with one calls
 * requestDeposit. A returned account id opens DepositWebViewFragment, whose refreshHistory
 * callback resets app data and goes back.
 */
package com.selvetia.totogaming.application.deposit.arca;

import app.deposit.DepositWebViewFragment;
import app.deposit.HistoryRefreshListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import card.ArcaCard;
import card.CardSelectListener;
import cards.DepositListener;

import app.velderio.FragmentNavigator;
import app.velderio.UrlProvider;
import app.velderio.CollectionUtils;
import app.velderio.AmountFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import app.account.FormFragment;

import java.util.List;

import app.binding.DepositDetailsBindingBase;

import app.core.AppSession;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.jakewharton.rxbinding.widget.RxTextView;

import notification.NotificationHandler;

import tracking.AppDataReset;
import events.ResetEvent;

public class ArcaDepositFragment extends FormFragment<DepositDetailsBindingBase> implements HistoryRefreshListener,
        CardSelectListener, DepositListener {

    /**
     * Scoped to this fragment, so it is not the activity-scoped instance the picker dialog
     * observes.
     */
    private OnlineDepositAttachedViewModel viewModel;
    private DepositItem depositItem;
    /**
     * Holds the list last delivered by getAccounts, with the placeholder at index 0 when the list
     * is non-empty. It is passed unchanged to the picker, and is null before accounts arrive and
     * after onDestroyView.
     */
    private List<ArcaCard> cards;
    /**
     * Null means a new card will be entered, either because the placeholder was chosen or because
     * there are no saved cards. submitDeposit branches on it.
     */
    private ArcaCard selectedCard;
    /**
     * Written by submitDeposit and areLayoutsFilled, and read later by onDepositIdReceived. The
     * web view therefore gets the amount parsed at the last submit or layout check.
     */
    private double amount;

    private void attachSubmitStateWatcher() {
        // RxTextView.textChanges emits the current text on subscribe, so the button state is
        // computed as soon as this is attached.
        RxTextView.textChanges(binding.amountInputLayout.getEditText())
                .subscribe(this::updateSubmitButton);
    }

    private void attachAmountValidation() {
        // A second, separate subscription on the same text stream drives the error message.
        RxTextView.textChanges(binding.amountInputLayout.getEditText())
                .subscribe(this::validateAmount);
    }

    /**
     * The empty check reads the layout's text, but the range check parses the emitted text. With
     * min 100 and max 5000, "50" shows the error formatted with 100 and 5000, "100" clears it, and
     * an empty field clears it.
     */
    private void validateAmount(CharSequence amountText) {
        if (TextUtils.isEmpty(binding.amountInputLayout.getText())) {
            binding.amountInputLayout.setError(null);
        } else if (AmountFormatter.parseAmount(amountText.toString()) < depositItem.getMinAmount() ||
                AmountFormatter.parseAmount(amountText.toString()) > depositItem.getMaxAmount()) {
            binding.amountInputLayout.setError(String.format(getString(R.string.text_valid_amount),
                    depositItem.getMinAmount(), depositItem.getMaxAmount()));
        } else {
            binding.amountInputLayout.setError(null);
        }
    }

    /**
     * Ignores its argument and reads the field directly. Empty text is replaced by the text_zero
     * string before parsing. With min 100 and max 5000, "250" enables the button and "6000"
     * disables it.
     */
    private void updateSubmitButton(CharSequence amountText) {
        String value = binding.amountInputLayout.getEditText().getTextString();
        String normalizedValue = AmountFormatter.isNotEmpty(value)
                ? value
                : getString(R.string.text_zero);
        double amount = AmountFormatter.parseAmount(normalizedValue);
        boolean enabled = amount >= depositItem.getMinAmount()
                && amount <= depositItem.getMaxAmount();
        binding.depositButton.setEnabled(enabled);
    }

    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onWebsiteClick(View view) {
        openChromeUrl(depositItem.getWebsite());
    }

    private void onToggleMoreClick(View view) {
        // Passes the current visibility, and updateMoreToggle inverts it.
        boolean moreOptionsVisible = binding.moreInfoLayout.getVisibility() == View.VISIBLE;
        updateMoreToggle(moreOptionsVisible);
    }

    private void onCardSelectClick(View view) {
        showCardPicker();
    }

    private void onCardsLoaded(List<ArcaCard> arcaCards) {
        // Placeholder entry with id -1 that stands for entering a new card
        ArcaCard addNew = new ArcaCard();
        addNew.setName(getString(R.string.arca_new_card));
        addNew.setId(-1);
        // With no saved cards there is no placeholder, the picker stays disabled and selectedCard
        // is cleared.
        if (CollectionUtils.isEmpty(arcaCards)) {
            selectedCard = null;
            binding.selectedCardTextView.setText(R.string.arca_new_card);
            binding.newCardLayout.setVisibility(View.VISIBLE);
            binding.selectCardButton.setEnabled(false);
        } else {
            // This inserts into the list the view model delivered, so that list must be mutable.
            // For saved cards [A, B] the result is [new, A, B], and A becomes the default
            // selection.
            arcaCards.add(0, addNew);
            binding.selectedCardTextView.setText(arcaCards.get(1).getName());
            selectedCard = arcaCards.get(1);
            binding.newCardLayout.setVisibility(View.GONE);
        }
        cards = arcaCards;
    }

    private void onDepositIdReceived(Integer accountId) {
        if (accountId != null) {
            // Uses the amount field set at the last submit, not the current text.
            showDepositDialog(accountId, amount, depositItem.getFoundId());
        }
    }

    private void onFinishRequested(Object object) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Repeats the range check from updateSubmitButton. The checkbox value does not affect
     * enabling; it is read only when the web view is created.
     */
    private void onCheckChanged(CompoundButton compoundButton, boolean b) {
        String value = binding.amountInputLayout.getEditText().getTextString();
        String normalizedValue = AmountFormatter.isNotEmpty(value)
                ? value
                : getString(R.string.text_zero);
        double amount = AmountFormatter.parseAmount(normalizedValue);
        boolean enabled = amount >= depositItem.getMinAmount()
                && amount <= depositItem.getMaxAmount();
        binding.depositButton.setEnabled(enabled);
    }

    private void submitDeposit() {
        String value = binding.amountInputLayout.getEditText().getTextString();
        String normalizedValue = AmountFormatter.isNotEmpty(value)
                ? value
                : getString(R.string.text_zero);
        amount = AmountFormatter.parseAmount(normalizedValue);
        // The bounds are inclusive. With min 100, 99.5 shows the error and 100 goes on to the card
        // branches.
        if (amount < depositItem.getMinAmount() || amount > depositItem.getMaxAmount()) {
            binding.amountInputLayout.setError(String.format(getString(R.string.text_valid_amount),
                    depositItem.getMinAmount(), depositItem.getMaxAmount()));
        } else if (selectedCard == null) {
            // No card is selected, so the request carries no card id and goes through
            // submitOnlineDeposit. If there is no session user or view model, nothing is sent.
            binding.amountInputLayout.setError(null);
            if (viewModel != null && AppSession.getInstance().getUserData() != null) {
                MakeDepositRequest makeDepositRequest = new MakeDepositRequest(amount,
                        depositItem.getFoundId(),
                        AppSession.getInstance().getUserData().getId());
                viewModel.submitOnlineDeposit(makeDepositRequest);
            }
        } else {
            if (viewModel != null && AppSession.getInstance().getUserData() != null) {
                MakeDepositRequest makeDepositRequest = new MakeDepositRequest(amount,
                        depositItem.getFoundId(),
                        AppSession.getInstance().getUserData().getId(),
                        selectedCard.getId());
                // With a saved card, its id is added and requestDeposit is used. The account id
                // that comes back then opens the web view.
                viewModel.requestDeposit(makeDepositRequest);
            }
        }
    }


    public static ArcaDepositFragment newInstance() {
        return new ArcaDepositFragment();
    }

    private void openChromeUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Chrome is tried first. On ActivityNotFoundException the package restriction is dropped
        // so that any handler of the URL can open it.
        intent.setPackage("com.android.chrome");
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
                activity.startActivity(intent);
            }
        }
    }

    private void showDepositDialog(int formId, double amount, int foundId) {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            DepositWebViewFragment depositWebViewFragment = DepositWebViewFragment
                    .createInstance(formId, amount, foundId, binding.saveCardCheckBox.isChecked());
            // Registering this fragment as listener makes the web view call refreshHistory here.
            depositWebViewFragment.setListener(this);
            FragmentNavigator.navigate(depositWebViewFragment, fragmentManager, R.id.content_holder_full, true, 0);
            hideKeyboard();
        }
    }

    private void updateMoreToggle(boolean moreOptionsVisible) {
        // The argument is the current state. When the section is visible, it is hidden, the label
        // becomes text_more, and the arrow points down.
        int icon = moreOptionsVisible ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.moreInfoLayout.setVisibility(moreOptionsVisible ? View.GONE: View.VISIBLE);
        binding.moreInfoTextView.setText(moreOptionsVisible ? R.string.text_more: R.string.text_hide);
        binding.moreInfoTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(OnlineDepositAttachedViewModel.class);
        observeViewModel(viewModel);
        // Accounts are requested before the observer is attached. LiveData gives the latest value
        // to an observer once it is active, so the result still reaches onCardsLoaded.
        viewModel.refreshAccounts();
        viewModel.getAccounts().observe(getViewLifecycleOwner(), this::onCardsLoaded);
        viewModel.getAccountId().observe(getViewLifecycleOwner(), this::onDepositIdReceived);
        viewModel.getSuccessResult().observe(getViewLifecycleOwner(), this::onFinishRequested);
    }

    private void setupCheckedListener() {
        binding.saveCardCheckBox.setOnCheckedChangeListener(this::onCheckChanged);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositDetailsBindingBase.inflate(getLayoutInflater(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        selectedCard = null;
        cards = null;
        depositItem = null;
        // The handler's deposit item is cleared along with the view. Because onViewCreated reads
        // it from there, it must be set again before the form is shown anew.
        NotificationHandler.getInstance().setDepositItem(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboardFor(binding.getRoot());
    }

    @Override
    public void refreshHistory() {
        final FragmentActivity activity = getActivity();
        // All app data is reset with the source tag "ArCa" before the form is popped.
        AppDataReset.reset(ResetEvent.builder().setSource("ArCa").build());
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onDepositCompleted(boolean hasResult) {
        if (hasResult) {
            // True only when the picker saw response data. Reloading accounts runs onCardsLoaded
            // again, which rebuilds the placeholder and resets the selection to the first saved
            // card.
            viewModel.refreshAccounts();
        }
    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout... customTextInputLayouts) {
        String text = binding.amountInputLayout.getEditText().getTextString();
        String value = AmountFormatter.isNotEmpty(text) ? text : getString(R.string.text_zero);
        // Also overwrites the amount field, which onDepositIdReceived later uses.
        amount = AmountFormatter.parseAmount(value);
        return super.areLayoutsFilled(customTextInputLayouts)
                && amount >= depositItem.getMinAmount()
                && amount <= depositItem.getMaxAmount();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.depositButton.setText(R.string.label_deposit);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // The view model is set up before depositItem is read. onCardsLoaded does not depend on
        // depositItem.
        initViewModel();
        // depositItem must be non-null here, because getFoundId is called on it below without a
        // check.
        depositItem = NotificationHandler.getInstance().getDepositItem();
        binding.setDepositItem(depositItem);
        // Both caches are skipped, so the fund icon is fetched again on every view creation.
        com.bumptech.glide.Glide.with(this)
                .load(UrlProvider.getFundIconUrl(depositItem.getFoundId()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.logoImageView);

        if (depositItem.getWebsite() != null && !depositItem.getWebsite().isEmpty()) {
            binding.websiteButton.setVisibility(View.VISIBLE);
            binding.websiteButton.setOnClickListener(this::onWebsiteClick);
        } else {
            binding.websiteButton.setVisibility(View.GONE);
        }

        binding.moreInfoToggle.setOnClickListener(this::onToggleMoreClick);
        // The text watchers are attached only after depositItem is set, because their immediate
        // first emission reads its bounds.
        attachSubmitStateWatcher();
        setupCheckedListener();
        attachAmountValidation();
        binding.depositButton.setOnClickListener(this::onClick);
        binding.selectCardButton.setOnClickListener(this::onCardSelectClick);
        attachFocusListeners(binding.amountInputLayout);
        watchLayouts(binding.amountInputLayout);
    }

    private void onClick(View view) {
        hideKeyboard();
        submitDeposit();
    }

    @Override
    public void onCardSelected(ArcaCard card) {
        binding.selectedCardTextView.setText(card.getName());
        // The placeholder id -1 shows the new-card fields and clears the selection, so submitting
        // takes the submitOnlineDeposit path.
        if (card.getId() == -1) {
            binding.newCardLayout.setVisibility(View.VISIBLE);
            selectedCard = null;
        } else {
            binding.newCardLayout.setVisibility(View.GONE);
            selectedCard = card;
        }
    }

    public void showCardPicker() {
        hideKeyboard();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // cards may still be null if accounts have not loaded, and the dialog then stores null in
        // its arguments.
        ArcaCardPickerDialog arcaCardPickerDialog = ArcaCardPickerDialog.newInstance(cards);
        arcaCardPickerDialog.setCardListener(this);
        arcaCardPickerDialog.setDepositListener(this);
        arcaCardPickerDialog.show(fragmentManager);
    }
}
