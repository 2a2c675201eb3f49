/*
 * Binds the quick bet settings layout to three typed view fields. mapBindings walks the root view
 * once and fills an array whose slots follow the id table. The private constructor then casts each
 * slot into its field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_settings_quick_bet: the quick bet switch, its amount and the save
 * button, no variables.
 */
public class QuickBetBinding extends LayoutOnlyBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quick_bet_switch, 1);
        sViewsWithIds.put(R.id.quick_bet_amount_edit_text, 2);
        sViewsWithIds.put(R.id.save_button, 3);
    }

    @NonNull
    public final SwitchCompat quickBetSwitch;
    @NonNull
    public final EditText quickBetAmountEditText;
    @NonNull
    public final Button saveButton;

    public QuickBetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root in slot 0 plus the three ids, and null means the layout has
        // no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuickBetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // A view with that id whose type differs from the cast throws ClassCastException here,
        // during construction.
        quickBetSwitch = (SwitchCompat) bindings[1];
        quickBetAmountEditText = (EditText) bindings[2];
        saveButton = (Button) bindings[3];
    }
}
