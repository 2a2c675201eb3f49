/*
 * Abstract binding for the friend-transfer form. It holds a toolbar, the included balance binding,
 * four text inputs for amount, account id, email and transfer code, a terms check box with its
 * text, and a submit button. A concrete subclass such as FragmentTransferToFriendFromBinding
 * resolves the views and passes them in through the constructor. The static inflate methods create
 * the binding from fragment_transfer_to_friend_from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class FriendTransferBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * This field is a binding rather than a view, because the balance block is an included layout
     * with its own binding that the containing binding rebinds.
     */
    @NonNull
    public final ViewBalanceBinding balanceInfo;
    @NonNull
    public final CustomTextInputLayout amountInput;
    @NonNull
    public final CustomTextInputLayout accountIdInput;
    @NonNull
    public final CustomTextInputLayout emailInput;
    @NonNull
    public final CustomTextInputLayout transferCodeInput;
    @NonNull
    public final MaterialCheckBox termsCheckBox;
    @NonNull
    public final TextView termsTextView;
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Four parameters share the type CustomTextInputLayout, so a subclass that swaps two of them
     * still compiles but wires the wrong input to the field; callers must keep this exact order.
     */
    protected FriendTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, ViewBalanceBinding balanceInfo, CustomTextInputLayout amountInput, CustomTextInputLayout accountIdInput, CustomTextInputLayout emailInput, CustomTextInputLayout transferCodeInput, MaterialCheckBox termsCheckBox, TextView termsTextView, MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.balanceInfo = balanceInfo;
        this.amountInput = amountInput;
        this.accountIdInput = accountIdInput;
        this.emailInput = emailInput;
        this.transferCodeInput = transferCodeInput;
        this.termsCheckBox = termsCheckBox;
        this.termsTextView = termsTextView;
        this.submitButton = submitButton;
    }

    @NonNull
    public static FriendTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FriendTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whichever binding class is registered for this layout, cast to
        // FriendTransferBinding.
        return ViewDataBinding.<FriendTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_friend_from, root, attachToRoot, component);
    }
}
