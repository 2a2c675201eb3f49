/*
 * Binds withdrawal methods to rows showing a logo and a translated name. Each view holder
 * remembers its bound item and reports it to the listener on click. updateItems swaps in a new
 * list through a diff keyed on found id, so only rows that changed are redrawn.
 */
package com.selvetia.totogaming.application.withdrawal;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppSession;
import app.velderio.UrlProvider;
import app.withdrawal.WithdrawalItemListener;
import com.bumptech.glide.Glide;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import databinding.ItemWithdrawalBinding;

/**
 * Lists withdrawal methods with their logos and names. A click passes the bound item to the listener.
 */
public class WithdrawalListAdapter extends BaseListAdapter<WithdrawalItem> {

    /**
     * May be null; clicks are then ignored.
     */
    private final WithdrawalItemListener listener;

    WithdrawalListAdapter(List<WithdrawalItem> data, WithdrawalItemListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<WithdrawalItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ItemWithdrawalBinding binding = ItemWithdrawalBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new WithdrawalItemViewHolder(binding, listener);
    }

    public void updateItems(List<WithdrawalItem> newItems) {
        // Diffs the adapter's current items against the new list. Rows with the same found id
        // count as the same entry.
        applyDiff(new WithdrawalItemDiffCallback(items, newItems));
    }

    // -------------------------------------------------------------------------
    // ViewHolder
    // -------------------------------------------------------------------------
    private static final class WithdrawalItemViewHolder extends BaseViewHolder<WithdrawalItem> {

        private final ItemWithdrawalBinding binding;
        /**
         * Read at click time, so a recycled holder reports the item it shows now. A click before
         * any bind passes null.
         */
        private WithdrawalItem boundItem;

        WithdrawalItemViewHolder(ItemWithdrawalBinding binding, WithdrawalItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set once per holder rather than on every bind. It reads
            // boundItem when clicked.
            binding.getRoot().setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(WithdrawalItemListener listener, View v) {
            if (listener != null) {
                listener.onItem(boundItem);
            }
        }

        @Override
        public void bind(WithdrawalItem item) {
            this.boundItem = item;

            // TextUtils.isEmpty is true for null and "". Either way, the logo comes from the
            // payment system id; otherwise the item's own URL is used.
            String logoUrl = TextUtils.isEmpty(item.getImageUrl())
                    ? UrlProvider.getPaymentIconUrl(item.getPaymentSystemId())
                    : item.getImageUrl();

            // Disk and memory caching are both off, so each bind reloads the logo from its URL.
            Glide.with(binding.getRoot().getContext())
                    .load(logoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.image);
            binding.name.setText(AppSession.getInstance().translate(item.getNameKey()));
            // Applies the pending binding changes at once, so the row is complete before it is
            // measured.
            binding.executePendingBindings();
        }
    }
}
