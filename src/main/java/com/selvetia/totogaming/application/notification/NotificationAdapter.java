/*
 * Displays a paged list of notification models in a RecyclerView, with one inflated item binding
 * per row. Paged updates are diffed through a shared callback that compares ids and bodies. The
 * click listener given to the adapter is handed to each view holder, which wires the row's
 * mark-read button to change the model and report the row position and model back to that
 * listener.
 */
package com.selvetia.totogaming.application.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import databinding.NotificationItemBinding;
import adapter.BaseViewHolder;
import app.velderio.CollectionUtils;

final class NotificationAdapter
        extends PagedListAdapter<NotificationModel, NotificationAdapter.NotificationViewHolder> {

    /**
     * Rows count as the same item when their ids match, and as unchanged when their bodies are
     * equal, so the diff does not see a change limited to other fields, such as status, as a
     * content change.
     */
    private static final DiffUtil.ItemCallback<NotificationModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<NotificationModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull NotificationModel oldItem, @NonNull NotificationModel newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull NotificationModel oldItem,
                                          @NonNull NotificationModel newItem) {
            return oldItem.getBody().equals(newItem.getBody());
        }
    };

    private final NotificationClickListener listener;

    NotificationAdapter(NotificationClickListener listener) {
        super(DIFF_CALLBACK);

        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // With placeholders enabled, getItem returns null for rows not yet loaded, and such rows
        // are left unbound.
        NotificationModel model = getItem(position);

        if (model != null) {
            holder.bind(model);
        }
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationItemBinding binding =
                NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new NotificationViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        // Reports 0 when CollectionUtils.isEmpty judges the current list empty, and the list's
        // size otherwise.
        return CollectionUtils.isEmpty(getCurrentList()) ? 0 : getCurrentList().size();
    }

    public static class NotificationViewHolder extends BaseViewHolder<NotificationModel> {

        private final NotificationItemBinding binding;
        private final NotificationClickListener listener;

        NotificationViewHolder(@NonNull NotificationItemBinding itemBinding,
                               NotificationClickListener listener) {
            super(itemBinding.getRoot());

            binding = itemBinding;
            this.listener = listener;
        }

        @Override
        public void bind(NotificationModel model) {
            binding.setModel(model);

            // With a null listener no click handler is set, so the button does nothing.
            if (listener != null) {
                binding.markReadButton.setOnClickListener(v -> onMarkReadClick(model, v));
            }

            binding.executePendingBindings();
        }

        private void onMarkReadClick(@NonNull NotificationModel model, View v) {
            // The status is set to 6 on the in-memory model before the listener is told, so the
            // model already carries it when the listener acts.
            model.setStatus(6);

            listener.onItemClick(getAdapterPosition(), model);
        }
    }
}
