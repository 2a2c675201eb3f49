/*
 * Shows a full-screen list of Arca cards and reports back to its host through two listeners. The
 * cards come from the field set in newInstance or, after recreation, from the serialized copy in
 * the arguments, and go to DepositAccountsAdapter in onViewCreated. Tapping a card forwards it to
 * the CardSelectListener and dismisses. The adapter's other callback sends a card id to the
 * activity-scoped OnlineDepositAttachedViewModel, whose response data marks the result as changed.
 * On dismissal, the DepositListener, if still set, receives that flag.
 */
package com.selvetia.totogaming.application.deposit.arca;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import card.ArcaCard;
import card.CardSelectListener;
import cards.DepositListener;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.ArrayList;
import java.util.List;

import binding.ArcaCardPickerBinding;

import base.BaseDialogFragment;

public final class ArcaCardPickerDialog extends BaseDialogFragment<ArcaCardPickerBinding> {

    private DepositAccountsAdapter adapter;
    private CardSelectListener cardListener;
    private DepositListener depositListener;
    private OnlineDepositAttachedViewModel viewModel;
    private List<ArcaCard> cards;
    /**
     * Set by any response data the shared view model emits while the view exists, and never reset
     * to false, so one emission makes onDismiss report true.
     */
    private boolean resultChanged = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The full-screen style is set in onCreate so it is in place before the dialog itself is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ArcaCardPickerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Because cards is cleared here, the next onViewCreated reads the list back from the
        // arguments. The dialog does not restore the listeners itself, so the host must set them
        // again.
        this.depositListener = null;
        this.cardListener = null;
        this.cards = null;
        super.onDestroyView();
    }

    public void setCardListener(CardSelectListener cardListener) {
        this.cardListener = cardListener;
    }

    public void setDepositListener(DepositListener depositListener) {
        this.depositListener = depositListener;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, ArcaCardPickerDialog.class.getName());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (depositListener != null) {
            // Reports true only if onDepositSuccess ran for this dialog instance.
            depositListener.onDepositCompleted(resultChanged);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setupRecyclerView();
        initViewModel();
        // The adapter exists only after setupRecyclerView, so items are set last. A recreated
        // dialog takes the cards from its arguments.
        if (cards == null) cards = (List<ArcaCard>) requireArguments().getSerializable("cards");
        adapter.setItems(cards);
    }

    private void setupRecyclerView() {
        // The adapter takes two callbacks: a whole card goes to onCardSelected and an int id goes
        // to onCardPicked.
        adapter = new DepositAccountsAdapter(this::onCardSelected, this::onCardPicked);
        binding.cardsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.cardsRecyclerView.setAdapter(adapter);
    }

    private void onNavigationClick(View view) {
        dismiss();
    }

    public void onCardSelected(ArcaCard iFrameResult) {
        if (cardListener != null) {
            cardListener.onCardSelected(iFrameResult);
        }
        // Dismissal happens even when no listener is set, so choosing a card always closes the
        // dialog.
        dismiss();
    }

    private void onDepositSuccess(ResponseData responseData) {
        // The response content is ignored and any emission counts. LiveData gives its current
        // value to a new observer, so a value the activity-scoped model already holds also sets
        // the flag.
        resultChanged = true;
    }

    /**
     * Keeps the caller's list reference, including the id -1 entry when the fragment added one,
     * and a copy in the arguments for a recreated dialog.
     */
    public static ArcaCardPickerDialog newInstance(List<ArcaCard> arcaCards) {
        ArcaCardPickerDialog pickerDialog = new ArcaCardPickerDialog();
        Bundle args = new Bundle(1);
        // A copy is stored, so later inserts into the caller's list do not change the arguments. A
        // null list is stored as null.
        args.putSerializable("cards", arcaCards != null ? new ArrayList<>(arcaCards) : null);
        pickerDialog.setArguments(args);
        pickerDialog.cards = arcaCards;
        return pickerDialog;
    }

    private void onCardPicked(int cardId) {
        // The id goes to the same activity-scoped model whose response data drives
        // onDepositSuccess.
        viewModel.loadAccount(cardId);
    }


    private void initViewModel() {
        // This model is scoped to the activity, while ArcaDepositFragment gets its own
        // fragment-scoped instance, so the two do not share this object.
        viewModel = new ViewModelProvider(requireActivity()).get(OnlineDepositAttachedViewModel.class);
        viewModel.getResponseData().observe(getViewLifecycleOwner(), this::onDepositSuccess);
    }
}
