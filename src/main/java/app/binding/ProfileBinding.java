/*
 * Gives a profile screen direct access to its toolbar and five text entries, plus one bindable
 * ProfileViewModel. A concrete subclass implements setViewModel to apply the model to the layout.
 * Callers inflate fragment_profile through either overload and then set the view model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * The screen's toolbar; the five TextView fields that follow are the entries profile, phone,
     * changePassword, attachDocument and responsibleGaming.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView profile;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView changePassword;
    @NonNull
    public final TextView attachDocument;
    @NonNull
    public final TextView responsibleGaming;

    @Bindable
    protected ProfileViewModel mViewModel;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, TextView profile, TextView phone, TextView changePassword, TextView attachDocument, TextView responsibleGaming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.profile = profile;
        this.phone = phone;
        this.changePassword = changePassword;
        this.attachDocument = attachDocument;
        this.responsibleGaming = responsibleGaming;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_profile and returns it as this binding type; root may be null when the
        // view is attached later.
        return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    /**
     * Implemented by a concrete subclass, which decides how the model reaches the views; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        // Returns the stored model unchanged, or null before one is set.
        return mViewModel;
    }
}
