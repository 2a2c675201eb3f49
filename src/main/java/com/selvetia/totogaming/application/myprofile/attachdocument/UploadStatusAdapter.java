/*
 * Shows a list of upload status entries in a RecyclerView, each row inflated from a data-binding
 * layout whose status label is styled per item. The list starts empty, and callers replace it
 * through submitList, which hands a diff of the current items against the new list to the base
 * adapter.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;
import app.binding.UploadStatusItemBinding;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import java.util.ArrayList;
import java.util.List;

public final class UploadStatusAdapter extends BaseAdapter<UploadStatusResponse> {

    UploadStatusAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseViewHolder<UploadStatusResponse> onCreateViewHolder(ViewGroup parent, int viewType) {
        UploadStatusItemBinding binding = UploadStatusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UploadStatusViewHolder(binding);
    }

    /**
     * Diffs the inherited items against the given list with UploadStatusDiffCallback, and the base
     * adapter applies the result.
     */
    public void submitList(List<UploadStatusResponse> list) {
        super.updateWithDiff(new UploadStatusDiffCallback(items, list));
    }

    private static final class UploadStatusViewHolder extends BaseViewHolder<UploadStatusResponse> {

        private final UploadStatusItemBinding binding;

        UploadStatusViewHolder(UploadStatusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(UploadStatusResponse model) {
            binding.setItem(model);
            // Flushes the binding now, so the bound views are current before the label below is
            // styled by hand.
            binding.executePendingBindings();

            TextView textView = binding.statusLayout.statusLabel;
            textView.setText(model.getStatusText());
            textView.setBackgroundResource(model.getStatusBackgroundShape());
            // The model supplies a color resource id, so ContextCompat resolves it to a color
            // value for the label's context.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), model.getStatusTextColor()));
        }
    }
}
