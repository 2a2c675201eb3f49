/*
 * Shows the images queued for upload as a grid of thumbnails, one per Uri, loaded with Glide. Uris
 * are appended through addUri and dropped all at once by clearItems. Tapping a thumbnail removes
 * that one entry and reports its former index to the AttachmentListener, so the owner can drop the
 * pending file at the same position. Indices only line up if the owner adds and removes in the
 * same order as this list.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemAttachedImageBinding;

import listener.AttachmentListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class AttachedImageAdapter extends RecyclerView.Adapter<AttachedImageAdapter.AttachedImageViewHolder> {

    /**
     * Positions in this list are the indices passed to onImageRemoved, so its order has to match
     * the owner's pending-file queue.
     */
    private final List<Uri> selectedUris = new ArrayList<>();
    private final AttachmentListener listener;

    AttachedImageAdapter(AttachmentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AttachedImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAttachedImageBinding binding = ItemAttachedImageBinding.inflate(inflater, parent, false);
        return new AttachedImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachedImageViewHolder holder, int position) {
        holder.bindImage(selectedUris.get(position));
    }

    @Override
    public int getItemCount() {
        return selectedUris.size();
    }

    void addUri(Uri uri) {
        selectedUris.add(uri);
        // The new Uri is always the last item, so only that position is announced.
        notifyItemInserted(selectedUris.size() - 1);
    }

    void clearItems() {
        // Skips the full refresh when nothing is shown.
        if (!selectedUris.isEmpty()) {
            selectedUris.clear();
            notifyDataSetChanged();
        }
    }

    public class AttachedImageViewHolder extends RecyclerView.ViewHolder {

        private final ItemAttachedImageBinding binding;
        private final ImageView imageView;

        public AttachedImageViewHolder(@NonNull ItemAttachedImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            imageView = binding.imageView;
            // The whole thumbnail acts as the remove button.
            imageView.setOnClickListener(this::onRemoveClicked);
        }

        private void onRemoveClicked(View v) {
            int position = getAdapterPosition();
            // A holder that is unbound or in the middle of a change has no position, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedUris.remove(position);
            notifyItemRemoved(position);
            if (listener != null) {
                // Called after the item is gone, with the index it had before removal.
                listener.onImageRemoved(position);
            }
        }

        void bindImage(Uri uri) {
            Glide.with(binding.getRoot().getContext())
                    .load(uri)
                    .into(imageView);
        }
    }
}
