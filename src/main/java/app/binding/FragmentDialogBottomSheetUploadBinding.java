package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_dialog_bottom_sheet_upload: the root view only, no variables.
 */
public class FragmentDialogBottomSheetUploadBinding extends LayoutOnlyBinding {

    public FragmentDialogBottomSheetUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
