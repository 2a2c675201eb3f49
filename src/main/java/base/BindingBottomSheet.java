package base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import sheet.SheetCallback;

/**
 * Bottom sheet holding a data binding and an optional SheetCallback that is given only through
 * showWithListener.
 */
public abstract class BindingBottomSheet<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected T binding;

    protected SheetCallback listenerRegistry;

    public void showWithListener(FragmentManager manager, SheetCallback host) {
        // Stored before show so the callback is already in place when the sheet is shown. The tag is
        // the simple class name.
        listenerRegistry = host;
        show(manager,getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        // Cleared before super so the sheet keeps no host reference past this point.
        listenerRegistry = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The null check makes a repeated call do nothing.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }
}
