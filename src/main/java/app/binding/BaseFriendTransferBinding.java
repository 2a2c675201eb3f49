/*
 * Holds typed references to the views of a transfer-code form with a terms switch, and two
 * click-listener properties that the layout's expressions read. A concrete binding supplies the
 * views through the constructor and implements both setters. The getters here only return the
 * protected fields, so each returns whatever the last setter stored, and null before any setter
 * has run.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class BaseFriendTransferBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final SwitchCompat checkboxTerms;
    @NonNull
    public final TextInputEditText inputEditTextTransferCode;
    @NonNull
    public final TextView textAgreeOddChanges;
    @NonNull
    public final TextView textFriendTransferCondition;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final StateTextInputLayout textInputLayoutTransferCode;
    @NonNull
    public final TextView textTitle;

    /**
     * Stays null until setPrimaryClickListener stores a value; the secondary listener below
     * follows the same rule.
     */
    @Bindable
    protected View.OnClickListener primaryClickListener;

    @Bindable
    protected View.OnClickListener secondaryClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable local fields. The nine view arguments are stored as given and, being final, are
     * never replaced.
     */
    protected BaseFriendTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, SwitchCompat checkboxTerms, TextInputEditText inputEditTextTransferCode, TextView textAgreeOddChanges, TextView textFriendTransferCondition, TextView textInfo, StateTextInputLayout textInputLayoutTransferCode, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkboxTerms = checkboxTerms;
        this.inputEditTextTransferCode = inputEditTextTransferCode;
        this.textAgreeOddChanges = textAgreeOddChanges;
        this.textFriendTransferCondition = textFriendTransferCondition;
        this.textInfo = textInfo;
        this.textInputLayoutTransferCode = textInputLayoutTransferCode;
        this.textTitle = textTitle;
    }

    /**
     * Abstract: the concrete binding decides how the value reaches primaryClickListener and the
     * views. getPrimaryClickListener only reads that field back.
     */
    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

    @Nullable
    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

    @Nullable
    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }
}
