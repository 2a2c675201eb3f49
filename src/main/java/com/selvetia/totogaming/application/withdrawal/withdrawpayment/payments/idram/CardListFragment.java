/*
 * A screen that lists saved card numbers passed in through the `CardNumbers` argument. Swiping a
 * row to delete asks `CardListViewModel` to delete the card remotely. The row is removed only when
 * the view model posts the position back through `getDeleteResult`, which this fragment observes.
 * The click listener and host callback are set by the caller. `onDestroyView` releases the host
 * callback, drops the click listener and removes the view model observers.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import java.util.ArrayList;

import databinding.FragmentCardListBinding;
import base.BaseListFragment;
import listeners.CardDeleteListener;
import listeners.HostCallback;

public final class CardListFragment extends BaseListFragment<FragmentCardListBinding> {

    /**
     * Positions reported by the adapter index into this list, so entries are removed here first
     * and then pushed to the adapter to keep rows and indices aligned.
     */
    private ArrayList<String> cardNumbers;
    private CardAdapter cardAdapter;
    private CardAdapter.OnCardClickListener cardClickListener;
    private HostCallback hostCallback;

    private CardListViewModel viewModel;

    private void setupAdapter() {
        if (cardNumbers != null) {
            // The click listener is captured when the adapter is built, so
            // `setOnCardClickListener` must be called before `onViewCreated` for taps to be
            // reported.
            cardAdapter = new CardAdapter(cardNumbers, cardClickListener, new CardDeleteListener() {
                @Override
                public void onDelete(View view, int position) {
                    // Rejects -1 and out-of-range positions before indexing. The list is not
                    // changed yet; removal waits for a successful server response.
                    if (cardNumbers != null && position >= 0 && cardNumbers.size() > position) {
                        viewModel.deleteCard(2L, cardNumbers.get(position), position);
                    }
                }

                @Override
                public void onItemClick(View view, int position) {}
            });
        }
        setupLinearList(binding.recyclerView, false, false);
        setAdapter(cardAdapter);
    }

    private void onBackClicked(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * A `null` value (after a reset), -1 (failed request) and positions past the end are ignored.
     * For example, with 3 cards and a successful delete at position 1, index 1 is removed, leaving
     * 2 cards, and the adapter is refreshed.
     */
    private void onDeleteResult(Integer position) {
        if (position != null && position != -1 && cardNumbers != null && cardNumbers.size() > position) {
            // `intValue` forces the `remove(int index)` overload; passing the `Integer` would call
            // `remove(Object)` and look for an equal element instead.
            cardNumbers.remove(position.intValue());
            cardAdapter.updateCards(cardNumbers);
            // Handled once: a recreated view is not handed the same position again.
            viewModel.getDeleteResult().setValue(null);
        }
    }

    /**
     * Stores the list under the same `CardNumbers` key that `onViewCreated` reads back.
     */
    public static CardListFragment newInstance(final ArrayList<String> cardNumbers) {
        final Bundle args = new Bundle(1);
        args.putStringArrayList("CardNumbers", cardNumbers);
        final CardListFragment fragment = new CardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCardListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Released once and set to `null`, so a second destroy does not release it again.
        if (hostCallback != null) {
            hostCallback.release();
            hostCallback = null;
        }
        cardClickListener = null;
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.progressView.setLoading(loading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment rather than its view, so the view model and any pending delete
        // result outlive a recreated view.
        viewModel = new ViewModelProvider(this).get(CardListViewModel.class);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            cardNumbers = bundle.getStringArrayList("CardNumbers");
            setupAdapter();
        }
        observeViewModel(viewModel);

        // Uses the view lifecycle owner so the observer stops with the view rather than with the
        // fragment.
        viewModel.getDeleteResult().observe(getViewLifecycleOwner(), this::onDeleteResult);
    }

    public void setOnCardClickListener(final CardAdapter.OnCardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public void setHostCallback(HostCallback hostCallback) {
        this.hostCallback = hostCallback;
    }
}
