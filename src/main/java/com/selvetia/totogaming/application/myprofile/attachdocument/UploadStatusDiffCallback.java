/*
 * Tells DiffUtil how to compare two upload status lists. Two rows are the same item when their ids
 * match, and unchanged when their document type id, status and creation time all match. A null
 * item on either side never counts as equal.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import java.util.List;

import adapter.BaseDiffCallback;

public final class UploadStatusDiffCallback extends BaseDiffCallback<UploadStatusResponse> {

    UploadStatusDiffCallback(List<UploadStatusResponse> oldItems,
                             List<UploadStatusResponse> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        UploadStatusResponse first = getOldItem(oldPosition);
        UploadStatusResponse second = getNewItem(newPosition);
        if (first == null || second == null) {
            return false;
        }
        boolean sameType = first.getDocumentTypeId() == second.getDocumentTypeId();
        boolean sameStatus = first.getStatus() == second.getStatus();
        // Compared with equals, so two distinct but equal creation-time values count as the same.
        boolean sameTime = first.getCreationTime().equals(second.getCreationTime());
        return sameType && sameStatus && sameTime;
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        UploadStatusResponse first = getOldItem(oldPosition);
        UploadStatusResponse second = getNewItem(newPosition);
        return first != null && second != null && first.getId() == second.getId();
    }
}
