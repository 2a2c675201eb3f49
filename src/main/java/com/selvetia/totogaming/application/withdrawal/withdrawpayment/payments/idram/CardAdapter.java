/*
 * A RecyclerView adapter that lists card numbers as strings. Each row is a swipe layout: its
 * pulled-out right-side delete button reports the row's adapter position to a
 * `CardDeleteListener`, and tapping the card area reports the bound number to an
 * `OnCardClickListener`. `updateCards` replaces the list contents and redraws every row.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

import java.util.ArrayList;

import adapter.BaseRecyclerAdapter;
import adapter.BaseViewHolder;
import databinding.ItemCardNumberBinding;
import listeners.CardDeleteListener;

public final class CardAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Both listeners are fixed at construction and handed to every view holder, so changing them
     * later does not affect this adapter.
     */
    private final OnCardClickListener cardClickListener;
    private final CardDeleteListener deleteListener;

    CardAdapter(ArrayList<String> cardNumbers,
                OnCardClickListener cardClickListener,
                CardDeleteListener deleteListener) {
        super(cardNumbers);
        this.cardClickListener = cardClickListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent,
                            int viewType) {
        ItemCardNumberBinding binding = ItemCardNumberBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new CardViewHolder(binding, cardClickListener, deleteListener);
    }

    /**
     * Clears the base `items` list and refills it from the argument.
     */
    public void updateCards(ArrayList<String> cardNumbers) {
        items.clear();
        items.addAll(cardNumbers);
        // No per-item difference is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    private final static class CardViewHolder extends BaseViewHolder<String> {

        private final ItemCardNumberBinding binding;
        /**
         * Kept from `bind` so that a click on a recycled row reports the number currently shown,
         * not the one it was created with.
         */
        private String cardNumber;

        CardViewHolder(ItemCardNumberBinding binding,
                       final OnCardClickListener clickListener,
                       final CardDeleteListener deleteListener) {
            super(binding.getRoot());
            this.binding = binding;
            // `PullOut` mode slides the delete button in from the right edge as the row is swiped.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addMenu(SwipeLayout.Side.Right, binding.deleteButton);
            binding.deleteButton.setOnClickListener(v -> onDeleteClick(deleteListener, v));
            binding.cardLayout.setOnClickListener(v -> onItemClick(clickListener, v));
        }

        /**
         * `getAdapterPosition` can be -1 while the row is being removed or relaid out, so the
         * receiving listener must range-check the position. The swipe closes only when a listener
         * exists.
         */
        private void onDeleteClick(CardDeleteListener deleteListener, View v) {
            if (deleteListener != null) {
                deleteListener.onDelete(v, getAdapterPosition());
                binding.swipeLayout.close();
            }
        }

        private void onItemClick(OnCardClickListener clickListener, View v) {
            if (clickListener != null) {
                clickListener.onCardClick(cardNumber);
            }
        }

        @Override
        public void bind(String card) {
            this.cardNumber = card;
            binding.cardNumberText.setText(card);
        }
    }

    /**
     * Receives the card number string of the tapped row.
     */
    public interface OnCardClickListener {
        void onCardClick(String cardNumber);
    }
}
