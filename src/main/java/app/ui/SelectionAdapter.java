/*
 * Recycler adapter that shows ItemBuilder.Item rows through SelectionItemBinding and forwards row
 * clicks, with the bound item, to a ProfileItemClickListener. updateItemText edits a row's text in
 * place by action code and refreshes that position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.binding.SelectionItemBinding;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;

public final class SelectionAdapter extends BaseAdapter<ItemBuilder.Item> {

    private final ProfileItemClickListener listener;

    SelectionAdapter(List<ItemBuilder.Item> data, ProfileItemClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<ItemBuilder.Item> onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SelectionItemBinding binding = SelectionItemBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(listener, binding);
    }

    /**
     * Only the first row whose action code matches gets the new text; the loop stops there.
     */
    public void updateItemText(int actionCode, String itemText) {
        int position = 0;
        for (int index = 0; index < items.size(); index++) {
            ItemBuilder.Item item = items.get(index);
            if (item.getActionCode() == actionCode) {
                item.setText(itemText);
                position = index;
                break;
            }
        }
        notifyItemChanged(position);
    }

    private static final class ItemViewHolder extends BaseViewHolder<ItemBuilder.Item> {

        public final ProfileItemClickListener listener;

        private final SelectionItemBinding binding;

        /**
         * Replaced on every bind, so a click reports whichever item this recycled holder shows
         * now.
         */
        private ItemBuilder.Item item;

        ItemViewHolder(ProfileItemClickListener listener,
                       SelectionItemBinding binding) {
            super(binding.getRoot());

            this.listener = listener;
            this.binding = binding;

            // With a null listener no click handler is set, so onItemClicked never runs against
            // null.
            if (listener != null) {
                binding.getRoot().setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            listener.onItemClick(item);
        }

        @Override
        public void bind(ItemBuilder.Item item) {
            this.item = item;
            binding.setItem(item);
            // Runs the binding at once instead of on the next frame, so a reused row never briefly
            // shows the old item's values.
            binding.executePendingBindings();
        }
    }
}
