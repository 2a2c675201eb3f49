package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout dialog_download_application: the root view only, no variables.
 */
public class DialogDownloadApplicationBinding extends LayoutOnlyBinding {

    public DialogDownloadApplicationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
