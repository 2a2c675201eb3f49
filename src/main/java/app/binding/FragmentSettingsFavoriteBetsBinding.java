/*
 * Exposes the three amount fields and the save button of fragment_settings_favorite_bets to screen
 * code. The static table gives them slots 1 to 4, mapBindings fills a five-slot array with the
 * root in slot 0, and the private constructor passes the array to LayoutOnlyBinding before reading
 * the four views out of it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_settings_favorite_bets: the three favourite bet amounts and the save
 * button, no variables.
 */
public class FragmentSettingsFavoriteBetsBinding extends LayoutOnlyBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_amount_edit_text, 1);
        sViewsWithIds.put(R.id.second_amount_edit_text, 2);
        sViewsWithIds.put(R.id.third_amount_edit_text, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }

    @NonNull
    public final EditText firstAmountEditText;
    @NonNull
    public final EditText secondAmountEditText;
    @NonNull
    public final EditText thirdAmountEditText;
    @NonNull
    public final Button saveButton;

    public FragmentSettingsFavoriteBetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must stay one above the highest slot in sViewsWithIds; adding a view means a
        // new slot and a larger count, or the array is too short for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSettingsFavoriteBetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        firstAmountEditText = (EditText) bindings[1];
        secondAmountEditText = (EditText) bindings[2];
        thirdAmountEditText = (EditText) bindings[3];
        saveButton = (Button) bindings[4];
    }
}
