/*
 * Binds release-note items into rows for the About page list and passes each row's click to one
 * shared listener.
 */
package com.selvetia.totogaming.application.aboutapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

import adapter.BaseRecyclerAdapter;
import adapter.BaseViewHolder;

import app.binding.ItemReleaseNoteBinding;

import x4.ReleaseNoteClickListener;

public final class ReleaseNotesAdapter extends BaseRecyclerAdapter<ReleaseNoteData> {

    /**
     * Handed to each view holder when it is created; a null listener leaves rows without click
     * handlers.
     */
    private final ReleaseNoteClickListener listener;

    ReleaseNotesAdapter(List<ReleaseNoteData> items, ReleaseNoteClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public ReleaseNoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReleaseNoteBinding binding = ItemReleaseNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReleaseNoteViewHolder(binding, listener);
    }

    private final static class ReleaseNoteViewHolder extends BaseViewHolder<ReleaseNoteData> {

        private final ItemReleaseNoteBinding binding;
        private final ReleaseNoteClickListener listener;

        ReleaseNoteViewHolder(@NonNull ItemReleaseNoteBinding binding, @Nullable ReleaseNoteClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onNoteClick(ReleaseNoteData releaseNoteData, View view) {
            listener.onNoteClick(releaseNoteData);
        }

        /**
         * With a null listener no click handler is attached, so rows stay inert. The data is set
         * before executePendingBindings() is called.
         */
        @Override
        public void bind(ReleaseNoteData releaseNoteData) {
            if (listener != null) {
                // setOnClickListener replaces any handler left from an earlier bind, and the
                // lambda captures the item being bound, so a recycled row reports its current
                // note.
                binding.V.setOnClickListener(v -> onNoteClick(releaseNoteData, v));
            }
            binding.setData(releaseNoteData);
            // Runs the pending bindings now instead of on the next frame, so a recycled row never
            // briefly shows the previous note.
            binding.executePendingBindings();
        }
    }
}
