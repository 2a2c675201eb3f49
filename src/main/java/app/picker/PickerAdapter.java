/*
 * RecyclerView adapter listing BaseData rows, each bound through a PickerItemBinding with its
 * divider hidden. A tap passes the row's bound item to the ItemListener. submitItems diffs the new
 * list against the current one with PickerDiffCallback.
 */
package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import app.binding.PickerItemBinding;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.ArrayList;
import java.util.List;

public final class PickerAdapter extends BaseListAdapter<BaseData> {

    private final ItemListener listener;

    public PickerAdapter(ItemListener listener) {
        // Starts empty; rows appear only after submitItems.
        super(new ArrayList<>());
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PickerItemBinding binding = PickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.divider.setVisibility(View.GONE);
        return new ViewHolder(binding, listener);
    }

    public <T extends BaseData> void submitItems(@NonNull List<T> items) {
        // Copies the caller's list, so later changes to it, such as PickerFragment clearing its
        // full list, leave the diff's new list untouched.
        applyDiff(new PickerDiffCallback<>(this.items, new ArrayList<BaseData>(items)));
    }

    public interface ItemListener {
        void onItemSelected(BaseData item);
    }

    private static final class ViewHolder extends BaseViewHolder<BaseData> {

        private final PickerItemBinding binding;
        private final ItemListener listener;
        /**
         * Last item bound to this holder; null until bind runs.
         */
        private BaseData item;

        private ViewHolder(@NonNull PickerItemBinding binding, ItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            // Set once per holder; the click reads whichever item is bound at that moment, so
            // recycling needs no new listener.
            binding.getRoot().setOnClickListener(this::onClick);
        }

        private void onClick(View view) {
            listener.onItemSelected(item);
        }

        @Override
        public void bind(@NonNull BaseData data) {
            item = data;
            binding.setData(data);
            binding.executePendingBindings();
        }
    }
}
