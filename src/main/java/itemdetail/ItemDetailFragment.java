/*
 * Dialog that edits one profile row's text. newInstance keeps the item, show attaches the
 * listener, and onCreateDialog builds an EditText set up from the item's text, hint, input type
 * and length. The OK button's handler is attached once the dialog shows, so invalid input keeps
 * the dialog open. onConfirm validates the text and, on success, sends the listener a fresh item
 * with the new text and the original item's other settings.
 */
package itemdetail;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selvetia.iqpari.R;

import app.ui.ItemBuilder;
import app.web.ListenerRegistry;

/**
 * Edits the text of one profile row. A valid entry is sent back to the listener as a new item
 * with the same action code and input settings.
 */
public final class ItemDetailFragment extends AppCompatDialogFragment {

    /**
     * Kept only in memory, so after recreation it is null, which onCreateDialog handles by
     * dismissing.
     */
    private ItemBuilder.Item item;
    @Nullable
    private ListenerRegistry listener;

    public static ItemDetailFragment newInstance(ItemBuilder.Item item) {
        ItemDetailFragment fragment = new ItemDetailFragment();
        fragment.item = item;
        return fragment;
    }

    public void show(FragmentManager manager, ListenerRegistry listener) {
        this.listener = listener;
        show(manager, ItemDetailFragment.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (item == null) {
            // Recreated without its item: nothing to edit.
            dismissAllowingStateLoss();
            // A Dialog must still be returned, so the default one is built while the dismissal
            // goes through.
            return super.onCreateDialog(savedInstanceState);
        }
        final EditText input = new EditText(requireContext());
        input.setText(item.getText());
        input.setHint(item.getHint());
        // An input type of 0 leaves the EditText's default in place.
        if (item.getInputType() != 0) {
            input.setInputType(item.getInputType());
        }
        // A max length of 0 or less adds no length filter.
        if (item.getMaxLength() > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getMaxLength())});
        }
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(item.getHint())
                .setView(input)
                .setPositiveButton(R.string.label_ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .create();
        // Setting the positive button's click listener after show replaces AlertDialog's automatic
        // dismiss, so only onConfirm decides when to close.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> onConfirm(input)));
        return dialog;
    }

    private void onConfirm(EditText input) {
        String text = input.getText() != null ? input.getText().toString().trim() : "";
        // Rejects a required field that is empty, or any text shorter than the minimum. With min
        // length 3, "ab" fails even when the field is optional.
        if ((item.isRequired() && TextUtils.isEmpty(text)) || text.length() < item.getMinLength()) {
            input.setError(getString(R.string.error_field_empty));
            return;
        }
        if (listener != null) {
            listener.addListener(ItemBuilder.create()
                    .setActionCode(item.getActionCode())
                    .setText(text)
                    .setHint(item.getHint())
                    .setInputType(item.getInputType())
                    .setMinLength(item.getMinLength())
                    .setMaxLength(item.getMaxLength())
                    .setValidationType(item.getValidationType())
                    .setRequired(item.isRequired())
                    .build());
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Drops the listener reference when the fragment is destroyed.
        listener = null;
        super.onDestroy();
    }
}
