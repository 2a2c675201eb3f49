/*
 * Runs a deposit screen for the payment method held in NotificationHandler's selected payment. It
 * shows the method's icon, website button and HTML description, checks the amount and account
 * fields as the user types, and submits either a TellCell payment or a general deposit through
 * DepositPaymentViewModel. Two observers handle the replies: a numeric result opens
 * DepositWebViewFragment, and an IdramDeposit launches the Idram app when it is available, falling
 * back to the web view otherwise. The Idram outcome arrives in onActivityResult. Success from
 * either path ends in refreshHistory, which leaves the screen and notifies the host's callback.
 */
package com.selvetia.totogaming.application.deposit;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeTellCellPaymentRequest;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;

import app.core.AppSession;
import app.core.MessageDisplay;
import app.binding.DepositPaymentBinding;
import app.account.FormFragment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import notification.NotificationHandler;
import app.deposit.DepositWebViewFragment;
import app.deposit.HistoryRefreshListener;
import tracking.AppDataReset;
import reset.AppDataResetBuilder;
import com.jakewharton.rxbinding.widget.RxTextView;
import app.velderio.AmountFormatter;
import app.velderio.AppLog;
import app.velderio.ErrorResult;
import app.velderio.FragmentNavigator;
import app.velderio.IdramPaymentUtils;
import app.velderio.UrlProvider;
import app.web.WebPageFragment;

import java.math.BigDecimal;

/**
 * Also acts as the HistoryRefreshListener given to each DepositWebViewFragment it opens, so a
 * finished web payment calls refreshHistory here.
 */
public class IdramDepositFragment extends FormFragment<DepositPaymentBinding>
        implements HistoryRefreshListener {

    /**
     * Read in onViewCreated; when it is null no view model is created, so the validators and
     * submitDeposit do nothing.
     */
    private DepositItem selectedDeposit;
    private DepositPaymentViewModel viewModel;
    private HistoryRefreshListener callback;
    /**
     * Name key passed to every AppDataReset event this screen submits.
     */
    private String itemNameKey;
    /**
     * Parsed in submitDeposit and read later by handleFoundIdResult and handleIdramDeposit, which
     * run only after the view model replies.
     */
    private double amount;

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    public static IdramDepositFragment newInstance() {
        return new IdramDepositFragment();
    }

    public void setCallback(HistoryRefreshListener callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DepositPaymentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        callback = null;
        selectedDeposit = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        hideKeyboard();
        if (viewModel != null) {
            // Guarded because the view model exists only when a deposit was selected.
            viewModel.removeObservers(this);
        }
        NotificationHandler.getInstance().setSelectedPayment(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboardFor(binding.getRoot());
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The deposit comes from the process-wide NotificationHandler, not fragment arguments, so
        // it has to be set before this view is created; onDestroyView clears it again.
        selectedDeposit = NotificationHandler.getInstance().getSelectedPayment();
        binding.submitButton.setText(R.string.label_deposit);

        if (selectedDeposit != null) {
            itemNameKey = selectedDeposit.getNameKey();

            Glide.with(binding.getRoot().getContext())
                    .load(UrlProvider.getFundIconUrl(selectedDeposit.getFoundId()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.logoView);

            // Runs before the text watchers below subscribe and emit, so the validators already
            // have a view model.
            initViewModel();

            if (selectedDeposit.getWebsite() != null && !selectedDeposit.getWebsite().isEmpty()) {
                binding.websiteButton.setVisibility(View.VISIBLE);
                binding.websiteButton.setOnClickListener(this::onWebsiteClicked);
            } else {
                binding.websiteButton.setVisibility(View.GONE);
            }

            // Set amountLayout EditText state based on ID
            int foundId = selectedDeposit.getFoundId();
            // Only fund ids 11, 18, 21 and 24 let the user edit the amount; every other fund shows
            // the field disabled.
            if (foundId == 11 || foundId == 18 || foundId == 21 || foundId == 24) {
                binding.amountLayout.setEnabled(true);
            } else {
                binding.amountLayout.setEnabled(false);
            }

            setHtmlDescription(binding.descriptionText, selectedDeposit.getDescription());
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        binding.toggleButton.setOnClickListener(this::onToggleDescriptionClicked);

        // RxTextView emits the current text on subscription and then on each change, so both field
        // states are computed at once.
        RxTextView.textChanges(binding.amountLayout.getEditText())
                .subscribe(this::validateAmount);

        RxTextView.textChanges(binding.accountLayout.getEditText())
                .subscribe(this::validateAccount);

        setOnClickWhenOnline(binding.submitButton, this::onSubmitClicked);
        binding.amountRow.rowRoot.setBackgroundColor(getResources().getColor(R.color.my_bet_details_row_bg_color));
        binding.accountRow.rowRoot.setBackgroundColor(getResources().getColor(R.color.my_bet_details_row_bg_color));

        binding.setViewModel(viewModel);

        // Offline methods start with the description shown, because false makes the text visible.
        if (selectedDeposit != null && selectedDeposit.isOffline()) {
            setDescriptionExpanded(false);
        }
        // Posted after the watchers' first values; with LiveData.postValue, a later post before
        // dispatch replaces an earlier one.
        updateButtonStates();
    }

    private void onWebsiteClicked(View v) {
        openInChrome(selectedDeposit.getWebsite());
    }

    private void onNavigationClicked(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onToggleDescriptionClicked(View v) {
        setDescriptionExpanded(binding.descriptionText.getVisibility() == View.VISIBLE);
    }

    /**
     * Posts the amount state to the view model's balance LiveData. It posts 0 for an empty field,
     * 2 for a whole number within the deposit's minimum and maximum, and 1 otherwise. With a
     * minimum of 100 and a maximum of 50000, "1500" gives 2, "0150" gives 1 because of the leading
     * zero, and "99" gives 1.
     */
    private void validateAmount(CharSequence cs) {
        if (viewModel == null) return;

        if (TextUtils.isEmpty(binding.amountLayout.getText())) {
            viewModel.getBalance().postValue(0);
        } else if (cs.length() < 10
                && cs.length() > 0
                && cs.charAt(0) != '0'
                && TextUtils.isDigitsOnly(cs)
                && Integer.parseInt(cs.toString()) >= selectedDeposit.getMinAmount()
                && Integer.parseInt(cs.toString()) <= selectedDeposit.getMaxAmount()) {
            // Under 10 characters caps the text at nine digits so Integer.parseInt cannot
            // overflow, and short-circuiting parses only after isDigitsOnly passes.
            viewModel.getBalance().postValue(2);
        } else {
            viewModel.getBalance().postValue(1);
        }
    }

    /**
     * Uses the same 0/1/2 scheme on getSelectedAmount: empty gives 0, eight or more characters
     * give 2, and shorter text gives 1. So "1234567" gives 1 and "12345678" gives 2.
     */
    private void validateAccount(CharSequence cs) {
        if (viewModel == null) return;

        if (TextUtils.isEmpty(binding.accountLayout.getText())) {
            viewModel.getSelectedAmount().postValue(0);
        } else if (cs.length() >= 8) {
            viewModel.getSelectedAmount().postValue(2);
        } else {
            viewModel.getSelectedAmount().postValue(1);
        }
    }

    private void onSubmitClicked(View v) {
        hideKeyboard();
        submitDeposit();
    }

    /**
     * Receives the Idram app's result started in handleIdramDeposit and branches on resultCode
     * alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Records a reset event under this deposit's name key before showing the success
                // message and refreshing history.
                AppDataReset.submit(
                        AppDataResetBuilder.create()
                                .setName(itemNameKey)
                                .build()
                );
                showMessage(R.string.deposit_idram_success, 4);
                refreshHistory();
                break;

            case Activity.RESULT_CANCELED:
            case Activity.RESULT_FIRST_USER:
                showMessage(R.string.deposit_idram_fail, 8);
                break;
            default:
                break;
        }
    }

    /**
     * A non-null value becomes the request id for DepositWebViewFragment; fund 18 also passes the
     * account text.
     */
    private void handleFoundIdResult(Integer result) {
        if (result != null) {
            if (selectedDeposit.getFoundId() == 18) {
                showPaymentDialogWithText(result, amount, selectedDeposit.getFoundId(), binding.accountLayout.getText());

            } else {
                showPaymentDialog(result, amount, selectedDeposit.getFoundId());
            }
        }
    }

    /**
     * When the Idram app can take the payment, it is launched for a result with request code 0,
     * which later lands in onActivityResult. Otherwise the payment continues in
     * DepositWebViewFragment with the deposit's transaction id.
     */
    private void handleIdramDeposit(IdramDeposit deposit) {
        if (deposit != null) {
            if (IdramPaymentUtils.isIdramAvailable(getContext())) {
                Intent idramIntent = IdramPaymentUtils.createPaymentIntent(deposit, new BigDecimal(amount), null);
                try {
                    startActivityForResult(idramIntent, 0);
                } catch (ActivityNotFoundException e) {
                    AppLog.logError("Idram app is not installed on the user device, or external payments are not supported by the current app version");
                }
            } else {
                showPaymentDialog(deposit.getTransactionId(), amount, selectedDeposit.getFoundId());
            }
        }
    }

    /**
     * Sends nothing when there is no view model, that is, when no deposit was selected.
     */
    private void submitDeposit() {
        String inputAmount = binding.amountLayout.getEditText().getTextString();
        // Non-numeric input falls back to the text_zero string, which is then parsed; the value is
        // stored for the reply handlers.
        amount = Double.parseDouble(AmountFormatter.isNumeric(inputAmount) ? inputAmount : getString(R.string.text_zero));

        binding.amountLayout.setError(null);

        if (viewModel != null) {
            // Fund 18 is paid with a TellCell request
            if (selectedDeposit.getFoundId() == 18) {
                // The TellCell request takes the amount as an int parsed straight from the field,
                // plus the account text as entered.
                MakeTellCellPaymentRequest request = new MakeTellCellPaymentRequest(Integer.parseInt(binding.amountLayout.getText()), binding.accountLayout.getText());
                viewModel.makeTellCellPayment(request);
            } else {
                UserData userData = AppSession.getInstance().getUserData();
                // Uses the session user's account code parsed as a long, or 0 when there is no
                // user data.
                MakeDepositRequest request = new MakeDepositRequest(amount, selectedDeposit.getFoundId(), userData != null ? Long.parseLong(userData.getAccountCode()) : 0);
                viewModel.makeDeposit(request);
            }
        }
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same range and with the same flags, so the link
     * opens in WebPageFragment with the "hideHeader=true" query parameter appended.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // Range and flags are read before the swap because the builder no longer reports them once
        // the URLSpan is removed.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The parameter is joined with '&' when the URL already holds '?' and with '?'
                // otherwise: "page" becomes "page?hideHeader=true" and "page?a=1" becomes
                // "page?a=1&hideHeader=true".
                FragmentNavigator.openFragment(
                        WebPageFragment.newInstanceWithUrl(span.getURL() + (span.getURL().contains("?") ? "&" : "?") + "hideHeader=true"),
                        getParentFragmentManager(),
                        R.id.content_holder,
                        true
                );
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Targets Chrome's package first. If no activity handles that, the package is cleared and the
     * same view intent goes to whatever app the system resolves.
     */
    private void openInChrome(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");

        FragmentActivity activityContext = getActivity();
        // Nothing is launched when getActivity() gives null or a finishing activity.
        if (activityContext == null || activityContext.isFinishing()) {
            return;
        }

        try {
            activityContext.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            activityContext.startActivity(intent);
        }
    }

    /**
     * Opens DepositWebViewFragment in content_holder_full with this fragment as listener; does
     * nothing once the activity is gone or finishing.
     */
    private void showPaymentDialog(int requestId, double amount, int foundId) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;

        FragmentManager fm = activity.getSupportFragmentManager();
        DepositWebViewFragment dialog = DepositWebViewFragment.createInstance(requestId, amount, foundId, false);
        dialog.setListener(this);
        FragmentNavigator.openFragmentWithMode(dialog, fm, R.id.content_holder_full, true, 0);
        hideKeyboard();
    }

    /**
     * Same as showPaymentDialog, but built with createWithAction so the web view also gets the
     * account text.
     */
    private void showPaymentDialogWithText(int requestId, double amount, int foundId, String textData) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;

        FragmentManager fm = activity.getSupportFragmentManager();
        DepositWebViewFragment dialog = DepositWebViewFragment.createWithAction(requestId, amount, foundId, false, textData);
        dialog.setListener(this);
        FragmentNavigator.openFragmentWithMode(dialog, fm, R.id.content_holder_full, true, 0);
        hideKeyboard();
    }

    /**
     * The amount state restarts at 0. The account state starts at 0 for fund 18 and at 2 for every
     * other fund, as if already valid.
     */
    private void updateButtonStates() {
        if (viewModel != null) {
            viewModel.getBalance().postValue(0);
            if (selectedDeposit.getFoundId() == 18) {
                viewModel.getSelectedAmount().postValue(0);
            } else {
                viewModel.getSelectedAmount().postValue(2);
            }
        }
    }

    /**
     * True hides the description and shows the "more" label with a down arrow; false shows it with
     * the "hide" label and an up arrow.
     */
    private void setDescriptionExpanded(boolean expand) {
        int resourceId = expand ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;

        binding.descriptionText.setVisibility(expand ? View.GONE : View.VISIBLE);

        binding.toggleLabel.setText(expand ? R.string.text_more : R.string.text_hide);
        binding.toggleLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0);
    }

    private void setHtmlDescription(TextView textView, String text) {
        CharSequence sequence = Html.fromHtml(text);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are collected into an array first, so replacing them inside the loop does not
        // disturb the iteration.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        textView.setText(strBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showMessage(int messageRes, int type) {
        if (getActivity() != null) {
            MessageDisplay.show2(
                    getActivity(),
                    ErrorResult.newBuilder()
                            .setTitle(R.string.title_idram_deposit)
                            .setMessage(messageRes)
                            .setType(type)
                            .build()
            );
        }
    }

    /**
     * The view model is scoped to the fragment. Its observers use the view lifecycle, so they end
     * with the view and are attached again on each onViewCreated.
     */
    private void initViewModel() {
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(DepositPaymentViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getDepositItem().setValue(selectedDeposit);
        viewModel.setSelectedIndex(18);
        viewModel.getAmountData().observe(getViewLifecycleOwner(), integer -> {
            handleFoundIdResult(integer);
        });
        viewModel.getIdramDeposit().observe(getViewLifecycleOwner(), idramDeposit -> {
            handleIdramDeposit(idramDeposit);
        });
    }

    @Override
    public void refreshHistory() {
        final FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
            if (callback != null) {
                AppDataReset.submit(
                        AppDataResetBuilder.create()
                                .setName(itemNameKey)
                                .build()
                );
                callback.refreshHistory();
            }
        }
    }
}
