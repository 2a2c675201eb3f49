/*
 * Exposes the message text view of fragment_recover_username_success, looked up by id once in the
 * constructor after the superclass has taken the root, so screen code can fill in the message.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_recover_username_success: no variables; the message the screen fills.
 */
public class FragmentRecoverUsernameSuccessBinding extends LayoutOnlyBinding {

    @NonNull
    public final TextView messageText;

    public FragmentRecoverUsernameSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        messageText = root.findViewById(R.id.message_text);
    }
}
