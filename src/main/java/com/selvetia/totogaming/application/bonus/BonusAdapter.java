/*
 * Renders Bonus items in a RecyclerView through data binding and reports taps on a card.
 * onCreateViewHolder inflates one binding per row and passes it, with the shared listener, to a
 * holder. bind stores the current Bonus, so a later click reports that bonus's id. New lists
 * arrive through submitBonuses, which diffs them against the current items with BonusDiffCallback.
 */
package com.selvetia.totogaming.application.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

import java.util.List;

import binding.BonusItemBinding;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;

public final class BonusAdapter extends BaseAdapter<Bonus> {

    private final BonusAdapter.OnBonusClickListener listener;

    /**
     * The listener may be null, and in that case rows get no click handling at all.
     */
    BonusAdapter(List<Bonus> items, BonusAdapter.OnBonusClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<Bonus> onCreateViewHolder(@NonNull ViewGroup parentView, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parentView.getContext());
        BonusItemBinding binding = BonusItemBinding.inflate(layoutInflater, parentView, false);
        return new BonusViewHolder(binding, listener);
    }

    void submitBonuses(List<Bonus> newItems) {
        // Hands the base class a diff of this.items, the list it currently holds, against the new
        // list.
        super.submitDiff(new BonusDiffCallback(this.items, newItems));
    }

    private static final class BonusViewHolder extends BaseViewHolder<Bonus> {

        private final BonusItemBinding binding;
        /**
         * Replaced on every bind, so a recycled row's click reports the bonus it now shows, not
         * the one it first showed.
         */
        private Bonus bonus;

        BonusViewHolder(BonusItemBinding binding, BonusAdapter.OnBonusClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;

            if (listener != null) {
                binding.card.setOnClickListener(view -> onItemClicked(listener, view));
            }
        }

        private void onItemClicked(OnBonusClickListener listener, View view) {
            listener.onBonusSelected(bonus.getBonusId());
        }

        @Override
        public void bind(Bonus bonus) {
            this.bonus = bonus;

            binding.setBonus(bonus);
            // Applies the bound values immediately, so the row content is in place before the tint
            // below is set.
            binding.executePendingBindings();

            // getStatusIndicatorColor supplies a color resource id, which is resolved here against
            // the row's context into a color int.
            int color = ContextCompat
                    .getColor(itemView.getContext(), bonus.getStatusIndicatorColor());

            // apply the status color to the indicator background
            DrawableCompat.setTint(binding.statusBar.indicator.getBackground(), color);
        }
    }

    public interface OnBonusClickListener {

        void onBonusSelected(int id);

    }

}
