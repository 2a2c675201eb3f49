/*
 * Abstract base holding the continue and deposit buttons of fragment_registration_complete,
 * created through its static inflate methods. The three-argument inflate supplies the default
 * binding component and defers to the four-argument one. That form asks
 * ViewDataBinding.inflateInternal to inflate the layout and return the matching generated binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;

public abstract class CongratulationsBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final MaterialButton depositButton;

    /**
     * Views arrive already resolved; CongratulationsBinding passes slots 1 and 2 of its mapped
     * array.
     */
    protected CongratulationsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton continueButton, MaterialButton depositButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.depositButton = depositButton;
    }

    @NonNull
    public static CongratulationsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CongratulationsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CongratulationsBindingBase>inflateInternal(inflater, R.layout.fragment_registration_complete, root, attachToRoot, component);
    }
}
