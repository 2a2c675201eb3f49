/*
 * Shows a bottom sheet with camera and gallery buttons. A click reports the chosen source to the
 * listener given to newInstance and then dismisses the sheet. The listener is dropped in
 * onDestroy.
 */
package bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

import app.binding.FragmentDialogBottomSheetUploadBinding;
import base.BindingBottomSheet;

/** Lets the user take a document picture with the camera or pick one from the gallery. */
public final class UploadSourceBottomSheet extends BindingBottomSheet<FragmentDialogBottomSheetUploadBinding> {

    @Nullable
    private UploadSourceListener listener;

    /**
     * The listener is kept only in a field, not in the arguments, so a sheet the system recreates
     * has none and a click then only dismisses it.
     */
    public static UploadSourceBottomSheet newInstance(UploadSourceListener listener) {
        UploadSourceBottomSheet sheet = new UploadSourceBottomSheet();
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_bottom_sheet_upload, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // true selects the camera branch of onSourceClicked and false the gallery branch.
        binding.cameraButton.setOnClickListener(v -> onSourceClicked(true));
        binding.galleryButton.setOnClickListener(v -> onSourceClicked(false));
    }

    private void onSourceClicked(boolean camera) {
        if (listener != null) {
            if (camera) {
                listener.onCameraClicked();
            } else {
                listener.onGalleryClicked();
            }
        }
        // Runs whether or not a listener is set, so the sheet closes on any click.
        dismiss();
    }

    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }
}
