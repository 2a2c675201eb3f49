/*
 * Holds the upload screen's state: the queue of pending (document type id, file) pairs, the list
 * of earlier uploads grouped and trimmed by status, and the count of existing documents used for
 * the upload limit. loadUploadStatuses fetches the history, reverses it, groups it by status and
 * builds one capped list, which it posts to uploadStatuses. uploadAllPending sends every queued
 * file as a multipart request and removes each one on success. Emptying the queue posts true to
 * the completion status, and any failure posts false. It also resolves picked images to file
 * paths, or re-encodes them into cache files, for the queue.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Pair;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.velderio.ErrorResult;
import app.core.AppSession;
import app.repository.RegistrationDataSource;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import enums.DocumentCategory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class MyProfileDocumentAttachmentViewModel extends BaseViewModel {

    private final RegistrationDataSource documentService;
    /**
     * Each pair holds the document type id chosen when the file was queued and the file to send;
     * the order matches the thumbnails in the fragment's image list.
     */
    private final List<Pair<Integer, File>> pendingFiles = new ArrayList<>();
    /**
     * Created lazily in getUploadStatuses. groupByStatus writes this field directly, so the getter
     * must be called before a load finishes.
     */
    private MutableLiveData<List<UploadStatusResponse>> uploadStatuses;
    private MutableLiveData<Boolean> completionStatus;
    private int selectedDocumentTypeId;

    /**
     * Size of the built status list when its last status 6, 7 or 8 group was added. It is reset to
     * zero when a load starts and when the queue is cleared.
     */
    private int existingCount;

    public MyProfileDocumentAttachmentViewModel(Application application,
                                                RegistrationDataSource documentService) {
        super(application);
        this.documentService = documentService;
    }

    private void reportFetchError(Throwable error) {
        // getEnclosingMethod returns null for a class that is not declared inside a method; in
        // that case the error's message is shown directly.
        Method method = MyProfileDocumentAttachmentViewModel.class.getEnclosingMethod();
        if (method != null) {
            handleError(error, method.getName(), MyProfileDocumentAttachmentViewModel.this);
        } else {
            showError(error.getMessage());
        }
    }

    private void onListLoaded(List list) {
        setLoading(false);
        groupByStatus(list);
    }

    private void onUploadSuccess(FinalResponse result) {
        // By the time this runs, the uploaded pair has been moved to the end, so the last entry is
        // the one removed.
        removeLastPending();
    }

    private void onUploadError(Throwable error) {
        showUploadError(error.getMessage());
    }

    private void groupByStatus(List<UploadStatusResponse> list) {
        // Reverses in place, so each status group holds its items in reverse of the server's
        // order, and the caps below keep the first items after reversing.
        Collections.reverse(list);
        SparseArray<List<UploadStatusResponse>> statusList = new SparseArray<>();
        for (UploadStatusResponse item : list) {
            // Fills in the display name of each item's type from the session.
            item.setDocumentType(AppSession.getInstance().getDocumentName(item.getDocumentTypeId()));
            List<UploadStatusResponse> itemList = statusList.get(item.getStatus());
            if (itemList == null) {
                itemList = new ArrayList<>();
                itemList.add(item);
                statusList.put(item.getStatus(), itemList);
            } else {
                itemList.add(item);
            }
        }
        uploadStatuses.setValue(buildPageList(statusList));
    }

    private void appendFirstTen(int status,
                                SparseArray<List<UploadStatusResponse>> byStatus,
                                List<UploadStatusResponse> page) {
        appendUpTo(byStatus.get(status), page, 10);
    }

    private void appendUpToThree(int status,
                                 SparseArray<List<UploadStatusResponse>> byStatus,
                                 List<UploadStatusResponse> page) {
        appendUpTo(byStatus.get(status), page, 3);
        // Records the size of the whole list so far as the existing count, not just this group's
        // share.
        existingCount = page.size();
    }

    private void fillToThirteen(int status,
                                SparseArray<List<UploadStatusResponse>> byStatus,
                                List<UploadStatusResponse> page) {
        // Adds only enough items to bring the list to 13, and none when it already has 13 or more.
        if (page.size() < 13) {
            int remaining = 13 - page.size();
            appendUpTo(byStatus.get(status), page, remaining);
        }
    }

    private void appendTopTen(int status,
                              SparseArray<List<UploadStatusResponse>> byStatus,
                              List<UploadStatusResponse> page) {
        appendUpTo(byStatus.get(status), page, 10);
    }

    /**
     * SparseArray keys stay in ascending order, so groups are visited as status 1, 2, 3, 4, then
     * 6, 7, 8, and any other status is dropped. Example: 12 items in status 1, 5 in status 2 and 4
     * in status 3 give 10, then 3 more to reach 13, then all 4, for 17. A status 4 group would
     * then add nothing, because the list already has 13 or more.
     */
    private List<UploadStatusResponse> buildPageList(
            SparseArray<List<UploadStatusResponse>> byStatus) {
        List<UploadStatusResponse> page = new ArrayList<>();
        for (int index = 0; index < byStatus.size(); index++) {
            int status = byStatus.keyAt(index);
            switch (status) {
                case 1:
                    appendFirstTen(status, byStatus, page);
                    break;
                case 2:
                    fillToThirteen(status, byStatus, page);
                    break;
                case 3:
                    appendTopTen(status, byStatus, page);
                    break;
                case 4:
                    // Same rule as fillToThirteen.
                    if (page.size() < 13) {
                        int remaining = 13 - page.size();
                        appendUpTo(byStatus.get(status), page, remaining);
                    }
                    break;
                case 6:
                case 7:
                case 8:
                    // Each of these groups adds up to 3 items and updates the existing count.
                    appendUpToThree(status, byStatus, page);
                    break;
            }
        }
        return page;
    }

    private void appendUpTo(List<UploadStatusResponse> source,
                            List<UploadStatusResponse> target, int limit) {
        if (source == null) {
            return;
        }
        // Copies min(limit, size) items from the front of the group; a missing group adds nothing.
        if (source.size() >= limit) {
            target.addAll(source.subList(0, limit));
        } else {
            target.addAll(source.subList(0, source.size()));
        }
    }

    void setSelectedDocumentTypeId(int selectedDocumentTypeId) {
        this.selectedDocumentTypeId = selectedDocumentTypeId;
    }

    void showLimitMessage(String message) {
        postMessage(ErrorResult.newBuilder()
                .setData(message)
                .setTitle(R.string.document_type)
                .setCode(4)
                .build());
    }

    void showFileTooLargeMessage() {
        postMessage(ErrorResult.newBuilder()
                .setLevel(R.string.text_document_so_large)
                .setTitle(R.string.document_type)
                .setCode(4)
                .build());
    }

    // Returns null when no cursor is available and "" when the path column can't be read.
    String resolveDataPath(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read.
                cursor.moveToFirst();
                return cursor.getString(columnIndex);
            }
        } catch (Exception ignored) {
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Re-encodes the picked image as a new JPEG in the cache dir, named after the current millis.
     * Returns null when no descriptor is available, the image cannot be decoded or an IOException
     * occurs.
     */
    File compressImageToFile(Context context, Uri uri) {
        // The descriptor is opened read-only and is closed by try-with-resources.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (fd != null) {
                FileDescriptor fileDescriptor = fd.getFileDescriptor();
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                if (bitmap == null) {
                    return null;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Re-encodes at JPEG quality 50, whatever the source format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] byteArray = baos.toByteArray();

                // createTempFile adds a unique part after the millis prefix, so names do not
                // collide.
                File tempFile = File.createTempFile(
                        String.valueOf(System.currentTimeMillis()),
                        ".jpg",
                        context.getCacheDir()
                );

                fd.close();
                try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                    fos.write(byteArray);
                }
                return tempFile;
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    @SuppressLint("SwitchIntDef")
    void loadUploadStatuses() {
        // Reset before the request, so until the new list arrives only pending files count against
        // the limit.
        existingCount = 0;
        setLoading(true);
        subscribeWithError(
                documentService.loadUploadStatuses(),
                list -> onListLoaded(list), error -> reportFetchError(error)
        );
    }

    int getSelectedDocumentTypeId() {
        return selectedDocumentTypeId;
    }

    LiveData<List<UploadStatusResponse>> getUploadStatuses() {
        if (uploadStatuses == null) {
            uploadStatuses = new MutableLiveData<>();
        }
        return uploadStatuses;
    }

    MutableLiveData<Boolean> getCompletionStatus() {
        if (completionStatus == null) {
            completionStatus = new MutableLiveData<>();
        }
        return completionStatus;
    }

    int getExistingCount() {
        return existingCount;
    }

    int pendingCount() {
        return pendingFiles.size();
    }

    void addPending(Pair<Integer, File> pair) {
        pendingFiles.add(pair);
    }

    void removePendingAt(int index) {
        if (index < pendingFiles.size()) {
            pendingFiles.remove(index);
        }
    }

    void clearPending() {
        pendingFiles.clear();
        existingCount = 0;
    }

    void uploadAllPending() {
        setLoading(true);
        // Starts one request per queued file without waiting, and each request completes on its
        // own.
        for (Pair<Integer, File> pair : pendingFiles) {
            uploadPendingFile(pair);
        }
    }

    private void uploadPendingFile(Pair<Integer, File> pair) {
        File file = pair.second;
        // Every file is sent as image/jpeg under the form part name "Files", with the type id and
        // the identity category as plain form fields.
        RequestBody fileBody = RequestBody.create(
                MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "Files", file.getName(), fileBody);
        RequestBody documentTypeBody = RequestBody.create(
                MultipartBody.FORM, String.valueOf(pair.first));
        RequestBody documentCategoryBody = RequestBody.create(
                MultipartBody.FORM, String.valueOf(DocumentCategory.Identity.getValue()));
        subscribeWithError(
                documentService.submitDocument(filePart, documentTypeBody, documentCategoryBody),
                result -> {
                    // Move this entry to the end so removeLastPending drops the uploaded file.
                    pendingFiles.remove(pair);
                    pendingFiles.add(pair);
                    onUploadSuccess(result);
                }, error -> onUploadError(error)
        );
    }

    private void removeLastPending() {
        // The list is never empty here, because the uploaded pair was just re-added at the end.
        pendingFiles.remove(pendingFiles.size() - 1);
        if (pendingFiles.isEmpty()) {
            // Fires once, when the last queued file has uploaded; for example, with three files
            // the third success posts true.
            getCompletionStatus().setValue(true);
        }
    }

    private void showUploadError(String message) {
        showError(message);
        // A failed file stays in the queue, so it is sent again on the next submit; other uploads
        // already in flight carry on.
        getCompletionStatus().setValue(false);
    }
}
