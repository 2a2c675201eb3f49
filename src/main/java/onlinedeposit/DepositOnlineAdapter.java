/*
 * Binds each DepositItem to a ChooseDepositItemBinding row. The row loads the method's logo with
 * Glide, shows its name translated from its name key, and reports a tap to the listener passed
 * into the constructor. Adapter creation, diffing and holder plumbing come from BaseListAdapter;
 * this class supplies only the holder and the diff callback.
 */
package onlinedeposit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import app.core.AppSession;
import app.deposit.DepositDiffCallback;
import app.deposit.DepositItemListener;
import app.velderio.UrlProvider;
import bindings.ChooseDepositItemBinding;

/**
 * Grid of deposit methods, each shown by its logo and name. A tap reports the method to the listener.
 */
public class DepositOnlineAdapter extends BaseListAdapter<DepositItem> {

    /**
     * May be null; the holder checks it before each tap is reported.
     */
    private final DepositItemListener listener;

    public DepositOnlineAdapter(List<DepositItem> items, DepositItemListener listener) {
        super(items);
        this.listener = listener;
    }

    public void updateItems(List<DepositItem> newItems) {
        // Builds a DepositDiffCallback from the current items and the new list, then hands it to
        // the base class's diff update.
        updateItems(new DepositDiffCallback(items, newItems));
    }

    @NonNull
    @Override
    public BaseViewHolder<DepositItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChooseDepositItemBinding binding = ChooseDepositItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder gets the same listener reference as the adapter.
        return new DepositViewHolder(binding, listener);
    }

    static final class DepositViewHolder extends BaseViewHolder<DepositItem> {

        private final ChooseDepositItemBinding binding;
        private final DepositItemListener listener;

        DepositViewHolder(@NonNull ChooseDepositItemBinding binding, DepositItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(DepositItem item) {
            // With no image URL, the logo comes from the fund id.
            String imageUrl = item.getImageUrl() != null ? item.getImageUrl() : UrlProvider.getFundIconUrl(item.getFoundId());
            // Loads the logo into the row's logo view; a recycled row starts a new load for its
            // new item.
            Glide.with(context).load(imageUrl).into(binding.logo);
            // The translation is looked up through the session every time the row is bound.
            binding.name.setText(AppSession.getInstance().translate(item.getNameKey()));
            // Set again on each bind, so the click captures the item now bound rather than the one
            // the recycled view showed before.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDepositSelected(item);
                }
            });
            // Applies the binding at once so a recycled row does not show its old values for a
            // frame.
            binding.executePendingBindings();
        }
    }
}
