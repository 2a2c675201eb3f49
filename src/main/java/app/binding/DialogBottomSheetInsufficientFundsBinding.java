/*
 * Concrete binding for the insufficient-funds bottom sheet, with no bindable variables. The public
 * constructor has mapBindings collect the views into an array, and the private one casts two slots
 * into the typed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

/**
 * Binds layout/dialog_bottom_sheet_insufficient_funds.xml: the insufficient-funds sheet: its message and deposit button.
 */
public class DialogBottomSheetInsufficientFundsBinding extends LayoutOnlyBinding {
    /**
     * Maps each view id to its slot in the bindings array: message_text to 1 and deposit_button to
     * 2. Slot 0 is not read by this class, and the array size of 3 passed to mapBindings covers
     * slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.deposit_button, 2);
    }

    public final TextView messageText;
    public final Button depositButton;

    public DialogBottomSheetInsufficientFundsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogBottomSheetInsufficientFundsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.messageText = (TextView) bindings[1];
        this.depositButton = (Button) bindings[2];
    }

    public static DialogBottomSheetInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which returns whatever binding the data-binding mapper
        // associates with this layout.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_insufficient_funds, root, attachToRoot);
    }
}
