/*
 * Binds release notes into the popup's item layout, in the same way as the About page adapter, and
 * sends each row click to the listener given at construction.
 */
package com.selvetia.totogaming.application.aboutapp.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

import adapter.BaseRecyclerAdapter;
import adapter.BaseViewHolder;

import app.binding.ItemShowNoteBinding;

import x4.ReleaseNoteClickListener;

public final class ShowNotesAdapter extends BaseRecyclerAdapter<ReleaseNoteData> {

    private final ReleaseNoteClickListener listener;

    ShowNotesAdapter(List<ReleaseNoteData> items, ReleaseNoteClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public ShowNotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own item binding without attaching it to the parent;
        // RecyclerView adds the row itself when laying it out.
        ItemShowNoteBinding binding = ItemShowNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShowNotesViewHolder(binding, listener);
    }

    private final static class ShowNotesViewHolder extends BaseViewHolder<ReleaseNoteData> {

        private final ItemShowNoteBinding binding;
        private final ReleaseNoteClickListener listener;

        ShowNotesViewHolder(@NonNull ItemShowNoteBinding binding, @Nullable ReleaseNoteClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onNoteClick(ReleaseNoteData releaseNoteData, View view) {
            listener.onNoteClick(releaseNoteData);
        }

        /**
         * Rows get a click handler only when a listener exists. Data is set before executePendingBindings() is called.
         */
        @Override
        public void bind(ReleaseNoteData releaseNoteData) {
            if (listener != null) {
                // The handler is replaced on every bind and captures this item, so recycling never
                // sends a click for an older note.
                binding.V.setOnClickListener(v -> onNoteClick(releaseNoteData, v));
            }
            binding.setData(releaseNoteData);
            // Applying the data immediately lets RecyclerView measure the row with its new content
            // rather than the previous one.
            binding.executePendingBindings();
        }
    }
}
