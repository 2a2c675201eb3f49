/*
 * Lists document types by name and reports the tapped one to a DocumentTypeListener. The list is
 * held as given, not copied. A null or empty list shows no rows and ignores clicks. Each row's
 * click handler is attached once, when its holder is created, and reads the holder's position only
 * when the row is tapped, so it stays correct as holders are recycled.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.velderio.CollectionUtils;

import listener.DocumentTypeListener;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import java.util.List;

public final class DocumentTypeAdapter extends RecyclerView.Adapter<DocumentTypeAdapter.DocumentTypeViewHolder> {

    private final List<DocumentTypes> documentTypes;
    private final DocumentTypeListener listener;

    DocumentTypeAdapter(List<DocumentTypes> documentTypes, DocumentTypeListener listener) {
        this.documentTypes = documentTypes;
        this.listener = listener;
    }

    @Override
    public DocumentTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_document, parent, false);
        DocumentTypeViewHolder holder = new DocumentTypeViewHolder(root);
        // Wired here rather than in onBindViewHolder, so rebinding a recycled holder does not
        // register the listener again.
        root.findViewById(R.id.document_item_layout).setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentTypeViewHolder holder, int position) {
        if (!CollectionUtils.isEmpty(documentTypes)) {
            holder.nameView.setText(documentTypes.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return !CollectionUtils.isEmpty(documentTypes) ? documentTypes.size() : 0;
    }

    private void onItemClicked(DocumentTypeViewHolder holder, View v) {
        if (listener != null && !CollectionUtils.isEmpty(documentTypes)) {
            // getBindingAdapterPosition gives the row's position at the moment of the tap, not
            // when the holder was created.
            listener.onDocumentTypeSelected(documentTypes.get(holder.getBindingAdapterPosition()));
        }
    }

    protected final static class DocumentTypeViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;

        DocumentTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_document_name);
        }
    }
}
