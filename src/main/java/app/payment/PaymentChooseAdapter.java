/*
 * Lists payment choices in a RecyclerView whose rows have a right-side swipe menu. Each row
 * reports a tap on its content as a selection of its bound item, and a tap on the swipe menu as a
 * swipe action with its adapter position. The adapter itself listens for menu openings, so opening
 * one row's menu closes the previously tracked one. setItems replaces the whole list and redraws
 * every row.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentChooseItemBinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter;

import adapter.BaseViewHolder;

import listeners.ItemActionListener;

public final class PaymentChooseAdapter extends BaseAdapter<PaymentChooseItem> implements SwipeLayout.MenuStateListener {

    private final PaymentItemListener callback;
    private final ItemActionListener itemActionListener;

    /**
     * The one row menu currently tracked as open, or null; onMenuOpened sets it and reset clears
     * it.
     */
    private SwipeLayout openSwipeLayout;

    PaymentChooseAdapter(PaymentItemListener callback, ItemActionListener itemActionListener) {
        super(new ArrayList<>());
        this.callback = callback;
        this.itemActionListener = itemActionListener;
    }

    @NonNull
    @Override
    public PaymentChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentChooseItemBinding binding = PaymentChooseItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PaymentChooseViewHolder(binding, callback, itemActionListener, this);
    }

    /**
     * Copies the entries into the adapter's items list, so later changes to the caller's list do
     * not show until the next call.
     */
    public void setItems(List<PaymentChooseItem> removableItems) {
        items.clear();
        items.addAll(removableItems);
        notifyDataSetChanged();
    }

    @Override
    public void onMenuOpened(SwipeLayout swipeLayout) {
        // Closes the tracked menu before tracking the new one, and reopening the same row closes
        // it and leaves nothing tracked. For example, opening A tracks A; opening B then closes A
        // and tracks B; opening B again closes B and tracks null.
        if (openSwipeLayout != null) {
            openSwipeLayout.closeMenu();
            if (openSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        openSwipeLayout = swipeLayout;
    }

    @Override
    public void reset() {
        openSwipeLayout = null;
    }

    private static final class PaymentChooseViewHolder extends BaseViewHolder<PaymentChooseItem> {

        private final PaymentChooseItemBinding binding;

        /**
         * The item from the last bind, which is read when the row content is tapped.
         */
        private PaymentChooseItem selectedItem;

        PaymentChooseViewHolder(final PaymentChooseItemBinding binding,
                                final PaymentItemListener itemListener,
                                final ItemActionListener actionListener,
                                final SwipeLayout.MenuStateListener menuListener) {
            super(binding.getRoot());

            this.binding = binding;

            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addMenu(SwipeLayout.Side.Right, binding.swipeMenu);

            binding.swipeLayout.setOnMenuStateListener(menuListener);

            if (actionListener != null) {
                binding.swipeMenu.setOnClickListener(v -> onSwipeActionClick(actionListener, v));
            }

            if (itemListener != null) {
                binding.contentView.setOnClickListener(v -> onDeleteClick(itemListener, v));
            }
        }

        private void onSwipeActionClick(ItemActionListener actionListener, View view) {
            int position = getBindingAdapterPosition();
            // Skips clicks that arrive while the row has no adapter position, such as during
            // removal or before layout.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            actionListener.onSwipeAction(view, position);
        }

        private void onDeleteClick(PaymentItemListener listener, View view) {
            // Reports the last bound item to the listener's onItemSelected; the clicked view is
            // unused.
            listener.onItemSelected(selectedItem);
        }

        @Override
        public void bind(PaymentChooseItem item) {
            selectedItem = item;
            binding.setItem(item);
            // Rows whose item id is -1 cannot be swiped, so they never show the menu.
            binding.swipeLayout.setSwipeEnabled(selectedItem.getId() != -1);
        }

    }

}
