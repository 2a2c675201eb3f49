/*
 * Lets the user pick a document type, queue images from the gallery or camera, and submit them,
 * while a second list shows the statuses of earlier uploads. The fragment handles the UI and the
 * Android permission and activity-result flows. The activity-scoped view model owns the pending
 * (type id, file) pairs, the status list and the count of existing uploads. Images enter through
 * onActivityResult, which checks their size and then appends both a pending pair and a thumbnail,
 * keeping the two indices aligned for removal. Submitting uploads every pending file; a true
 * completion clears the thumbnails and reloads the statuses. New files are allowed only while the
 * pending plus existing count stays below a limit read from resources.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import databinding.FragmentDocumentAttachmentBinding;
import app.core.AppSession;
import app.velderio.CollectionUtils;
import app.velderio.FragmentNavigator;

import listener.AttachmentListener;
import listener.DocumentTypeListener;

import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import bottomsheet.UploadSourceBottomSheet;
import bottomsheet.UploadSourceListener;

import task.Cancellable;

import java.io.File;
import java.util.List;

public final class MyProfileDocumentAttachmentFragment
        extends BaseFragment
        implements AttachmentListener, DocumentTypeListener, UploadSourceListener {

    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_PERMISSION_IMAGE_CAPTURE = 1;
    private static final int REQUEST_LOAD_IMAGE = 11;
    private static final int REQUEST_PERMISSION_STORAGE = 111;
    /**
     * 5242880 bytes is 5 × 1024 × 1024, that is 5 MiB; gallery and camera files larger than this
     * are rejected with a message.
     */
    private static final long MAX_FILE_SIZE_BYTES = 5242880L;
    private static final String KEY_CAPTURE_FILE_PATH = "capture_file_path";

    /**
     * Every capture name under Image_Capture ends with this suffix, after a timestamp prefix, so
     * each photo is written to its own path.
     */
    public String captureFileName = "photo.jpg";
    /**
     * Target file of the current camera capture; it is cleared in onDestroyView, so
     * onActivityResult rebuilds it from captureFilePath when needed.
     */
    public File captureFile;
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so a camera result can still find its
     * file after the fragment is recreated.
     */
    private String captureFilePath;
    private FragmentDocumentAttachmentBinding binding;
    private AttachedImageAdapter uploadAdapter;
    private MyProfileDocumentAttachmentViewModel viewModel;
    /**
     * Cancelled in onDestroy when set.
     */
    private Cancellable progressDialog;
    /**
     * Maximum number of documents, pending plus existing, read in onCreateView from an integer
     * resource.
     */
    private int uploadLimit;
    private UploadStatusAdapter documentTypeAdapter;

    /**
     * Receives the answer to the camera permission request launched from onCameraClicked.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onCameraPermissionResult);

    private final ActivityResultLauncher<String> galleryPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onStoragePermissionResult);

    /**
     * Completion values come from the view model: true once every pending file has uploaded, false
     * after an upload error. Thumbnails are cleared and statuses reloaded only on true, so after
     * an error the queued thumbnails stay visible.
     */
    private void onUploadFinished(Boolean completed) {
        setLoading(false);
        if (completed) {
            if (uploadAdapter != null) {
                uploadAdapter.clearItems();
            }
            // Reloading also recomputes the existing count, which enables or disables the add
            // button through onUploadStatusesChanged.
            viewModel.loadUploadStatuses();
        }
    }

    public static MyProfileDocumentAttachmentFragment newInstance() {
        return new MyProfileDocumentAttachmentFragment();
    }

    private void observeViewModel() {
        super.observeViewModel(viewModel);
        // The observers are tied to the view lifecycle, so this must run after onCreateView.
        // Calling the getters here also creates the status LiveData before loadUploadStatuses can
        // deliver a list.
        viewModel.getUploadStatuses().observe(
                getViewLifecycleOwner(), statusList -> onUploadStatusesChanged(statusList));
        viewModel.getCompletionStatus().observe(
                getViewLifecycleOwner(), completed -> onUploadFinished(completed));
    }

    private void checkStoragePermission() {
        // A null context counts as having the permission, so the gallery is opened directly.
        boolean missingPermission = getContext() != null
                && ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (missingPermission) {
            // Uses the framework permission callback, which is answered in
            // onRequestPermissionsResult under REQUEST_PERMISSION_STORAGE.
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_STORAGE);
        } else {
            openGallery();
        }
    }

    private void openGallery() {
        startActivityForResult(
                new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_LOAD_IMAGE);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureFile = createCaptureFile(System.currentTimeMillis() + "_" + captureFileName);
        // The path is stored before launching, so the result handler can rebuild the File if this
        // field has been cleared by then.
        captureFilePath = captureFile.getPath();
        // The authority is the package name plus ".provider". The camera app writes the photo
        // through the returned content Uri.
        Uri uri = FileProvider.getUriForFile(
                getContext(),
                getActivity().getPackageName() + ".provider",
                captureFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "ddd", Toast.LENGTH_SHORT).show();
        }
    }

    private void setAddFileEnabled(boolean enabled) {
        binding.addFileButton.setEnabled(enabled);
    }

    private void setSubmitEnabled(boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }

    private void setupImageList() {
        // Thumbnails are laid out three per row.
        binding.imageList.setLayoutManager(
                new GridLayoutManager(requireContext(), 3));
        uploadAdapter = new AttachedImageAdapter(this);
        binding.imageList.setAdapter(uploadAdapter);
    }

    private void setupDocumentTypeList() {
        binding.documentTypeList.setLayoutManager(new LinearLayoutManager(requireContext()));
        documentTypeAdapter = new UploadStatusAdapter();
        binding.documentTypeList.setAdapter(documentTypeAdapter);
        binding.documentTypeList.setNestedScrollingEnabled(false);
    }

    private void onCameraPermissionResult(Boolean granted) {
        // A denied camera permission leads to no further action.
        if (granted) {
            openCamera();
        }
    }

    private void onStoragePermissionResult(Boolean granted) {
        if (granted) {
            openGallery();
        } else {
            if (getContext() != null) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts(
                        "package", getContext().getPackageName(), null));
                getContext().startActivity(intent);
            }
        }
    }

    private void onBackClicked(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void showUploadSourceSheet(View v) {
        // Passes this fragment to the sheet as its listener for the chosen upload source.
        UploadSourceBottomSheet sheet = UploadSourceBottomSheet.newInstance(this);
        sheet.show(getChildFragmentManager(), "FileUploadBottomSheet");
    }

    private void onUploadClicked(View v) {
        // Uploads run in the view model; the outcome arrives later through the completion status
        // handled in onUploadFinished.
        viewModel.uploadAllPending();
    }

    private void showDocumentTypeSheet(View v) {
        DocumentTypeBottomSheet sheet = DocumentTypeBottomSheet.newInstance();
        // The sheet is added to the parent fragment manager, and onDocumentTypeSelected pops it
        // again.
        FragmentNavigator.add(sheet, getParentFragmentManager(), R.id.content_holder_full, true);
        // The sheet passes this listener to its adapter only once, in its onViewCreated, so the
        // listener has to be in place by then.
        sheet.setListener(this);
    }

    private void onUploadStatusesChanged(List statusList) {
        if (documentTypeAdapter != null) {
            documentTypeAdapter.submitList(statusList);
        }
        // Only documents that are already uploaded count here, not pending ones; for example, a
        // limit of 5 with 5 existing documents disables the add button.
        setAddFileEnabled(viewModel.getExistingCount() < uploadLimit);
    }

    @Override
    public void onCameraClicked() {
        // Without camera permission the request is launched, and onCameraPermissionResult opens
        // the camera if it is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        } else if (viewModel.pendingCount() + viewModel.getExistingCount() < uploadLimit) {
            openCamera();
        } else {
            viewModel.showLimitMessage(
                    String.format(getResources().getString(R.string.documents_upload_limit), uploadLimit));
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOAD_IMAGE) {
            Uri selectedImage = data.getData();
            // A real file path is used when the media store provides one; a null path falls back
            // to a re-encoded copy in the cache dir.
            String filePath = viewModel.resolveDataPath(requireContext(), selectedImage);
            File image = filePath == null
                    ? viewModel.compressImageToFile(requireContext(), selectedImage)
                    : new File(filePath);
            // No readable image means nothing is queued.
            if (image == null) {
                return;
            }
            if (image.length() > MAX_FILE_SIZE_BYTES) {
                viewModel.showFileTooLargeMessage();
                return;
            }
            // Each file is tagged with the type selected when it was added, so changing the type
            // later does not affect files already queued.
            viewModel.addPending(new Pair<>(viewModel.getSelectedDocumentTypeId(), image));
            if (uploadAdapter != null) {
                uploadAdapter.addUri(selectedImage);
            }
            // Submit is enabled whenever an image is queued.
            setSubmitEnabled(true);
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
            // captureFile is cleared in onDestroyView and lost on recreation, so the stored path
            // is used to rebuild it.
            if (captureFile == null && captureFilePath != null) {
                captureFile = new File(captureFilePath);
            }
            if (captureFile.length() > MAX_FILE_SIZE_BYTES) {
                viewModel.showFileTooLargeMessage();
                return;
            }
            viewModel.addPending(new Pair<>(viewModel.getSelectedDocumentTypeId(), captureFile));
            if (uploadAdapter != null) {
                // Camera images are shown from a file Uri, while gallery images use the picked
                // content Uri.
                uploadAdapter.addUri(Uri.fromFile(captureFile));
                // Here submit stays disabled when the user's documents are already verified.
                setSubmitEnabled(!AppSession.getInstance().getUserData().isDocumentVerified());
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            // Scoped to MainActivity, so the pending files and statuses outlive this fragment's
            // view and are shared with anything else that uses the same activity store. Any other
            // host leaves viewModel null.
            viewModel = new ViewModelProvider((MainActivity) context)
                    .get(MyProfileDocumentAttachmentViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_attachment, container, false);
        // Read here so the limit is available before status updates and source clicks arrive.
        uploadLimit = getResources().getInteger(R.integer.document_upload_limit_value);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the capture path after the fragment has been recreated.
            captureFilePath = savedInstanceState.getString(KEY_CAPTURE_FILE_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CAPTURE_FILE_PATH, captureFilePath);
    }

    @Override
    public void onDestroyView() {
        // If a camera result arrives after the view is recreated, the file is rebuilt from
        // captureFilePath.
        captureFile = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Because the view model is activity-scoped, the pending files and the existing count are
        // reset here; otherwise they would carry over to the next visit.
        viewModel.clearPending();
        viewModel.removeObservers(this);
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // An empty grantResults array, which is what an interrupted request returns, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                // When the system will no longer show a rationale, the user is sent to the app's
                // settings page to grant the permission there.
                boolean shouldShow = shouldShowRequestPermissionRationale(permissions[0]);
                if (getContext() != null && !shouldShow) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts(
                            "package", getContext().getPackageName(), null));
                    getContext().startActivity(intent);
                }
            }
        }
        if (requestCode == REQUEST_PERMISSION_IMAGE_CAPTURE) {
            openCamera();
        }
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupImageList();
        setupDocumentTypeList();
        observeViewModel();
        binding.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        binding.addFileButton.setOnClickListener(v -> showUploadSourceSheet(v));
        binding.submitButton.setOnClickListener(v -> onUploadClicked(v));
        List<DocumentTypes> documentTypes = AppSession.getInstance().getDocumentTypes();
        // With no document types the selector gets no click handler, and the selected id keeps its
        // previous value.
        if (!CollectionUtils.isEmpty(documentTypes)) {
            binding.documentTypeSelector
                    .setOnClickListener(v -> showDocumentTypeSheet(v));
            binding.documentTypeSelector.setText(documentTypes.get(0).getName());
            // The first type is the default for any image queued before the user picks another.
            viewModel.setSelectedDocumentTypeId(documentTypes.get(0).getId());
        }
        // Loaded after the observers are attached, so the result reaches the status list.
        viewModel.loadUploadStatuses();
    }

    public File createCaptureFile(String imageFileName) {
        // Captures go into an Image_Capture folder under the app's external cache dir.
        File imagePath = new File(requireContext().getExternalCacheDir(), "Image_Capture");
        if (!imagePath.exists()) {
            // A failed mkdirs is only logged; the File is still returned.
            if (!imagePath.mkdirs()) {
                Log.d("Image_Capture", "failed to create directory");
            }
        }
        return new File(imagePath.getPath() + File.separator + imageFileName);
    }

    @Override
    public void onImageRemoved(int index) {
        // The index is the thumbnail position, which matches the pending list because
        // onActivityResult appends to both together.
        viewModel.removePendingAt(index);
        // Submit stays enabled while at least one file is queued.
        setSubmitEnabled(viewModel.pendingCount() != 0);
    }

    @Override
    public void onGalleryClicked() {
        // Same limit as the camera path: pending plus existing must stay below uploadLimit.
        if (viewModel.pendingCount() + viewModel.getExistingCount() < uploadLimit) {
            checkStoragePermission();
            return;
        }
        viewModel.showLimitMessage(
                String.format(getResources().getString(R.string.documents_upload_limit), uploadLimit));
    }

    @Override
    public void onDocumentTypeSelected(DocumentTypes selected) {
        binding.documentTypeSelector.setText(selected.getName());
        // This affects only images added after this point.
        viewModel.setSelectedDocumentTypeId(selected.getId());
        // Closes the type sheet added in showDocumentTypeSheet.
        FragmentNavigator.popBackStack(getParentFragmentManager());
    }
}
