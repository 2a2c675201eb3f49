/*
 * Shows ArcaCard items in a RecyclerView; each row is a swipe layout that pulls out a remove
 * button from the right. A tap on the select button goes to the CardSelectListener. A remove tap
 * first tells the CardRemoveListener the card's id, then deletes the row from the adapter's list.
 */
package com.selvetia.totogaming.application.deposit.arca;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;
import card.ArcaCard;
import card.CardRemoveListener;
import card.CardSelectListener;
import databinding.DepositAccountItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class DepositAccountsAdapter extends BaseAdapter<ArcaCard> {

    private final CardSelectListener selectListener;
    private final CardRemoveListener removeListener;

    /**
     * Starts empty; rows appear only after setItems. A null listener leaves its button without a
     * click handler.
     */
    DepositAccountsAdapter(CardSelectListener selectListener, CardRemoveListener removeListener) {
        super(new ArrayList<>());
        this.selectListener = selectListener;
        this.removeListener = removeListener;
    }

    @Override
    public DepositAccountsAdapter.AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DepositAccountItemBinding binding =
                DepositAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DepositAccountsAdapter.AccountViewHolder(binding, selectListener, removeListener);
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setItems(List<ArcaCard> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    class AccountViewHolder extends BaseViewHolder<ArcaCard> {
        private final DepositAccountItemBinding binding;
        /**
         * Set by bind, so the click handlers act on whatever item this recycled holder currently
         * shows.
         */
        private ArcaCard card;

        AccountViewHolder(DepositAccountItemBinding binding,
                          CardSelectListener selectListener,
                          CardRemoveListener removeListener) {
            super(binding.getRoot());
            this.binding = binding;

            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.Side.Right, binding.removeButton);

            // Posted so it runs after layout; it opens the swipe layout when getBindingAdapterPosition() returns 0.
            binding.swipeLayout.post(this::hideSwipeHintIfFirst);
            if (removeListener != null) {
                binding.removeButton.setOnClickListener(v -> onRemoveClicked(removeListener,v));
            }

            if (selectListener != null) {
                binding.selectButton.setOnClickListener(v -> onSelectClicked(selectListener, v));
            }
        }

        private void hideSwipeHintIfFirst() {
            if (getBindingAdapterPosition() == 0) {
                binding.swipeLayout.open();
            }
        }

        private void onRemoveClicked(CardRemoveListener removeListener, View v) {
            int position = getBindingAdapterPosition();
            // NO_POSITION means the holder has no adapter position right now, for example during a
            // removal, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener is told first. The row is then removed locally with notifyItemRemoved,
            // so only that row animates out, and the swipe layout is closed because the holder may
            // be reused.
            removeListener.onCardRemoved(card.getId());
            DepositAccountsAdapter.this.items.remove(position);
            DepositAccountsAdapter.this.notifyItemRemoved(position);
            binding.swipeLayout.close();
        }

        private void onSelectClicked(CardSelectListener selectListener, View v) {
            selectListener.onCardSelected(card);
        }

        @Override
        public void bind(ArcaCard item) {
            card = item;
            binding.accountText.setText(item.getName());
        }
    }


}
