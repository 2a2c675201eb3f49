/*
 * Gives typed access to the results filter layout. It pairs each of five criteria (championship,
 * country, fromTo, keyword and sport type) with an edit text and its StateTextInputLayout, and
 * adds a filter button, a loading container and a toolbar. The protected constructor only stores
 * the views a concrete subclass passes in. The static inflate methods select
 * fragment_results_filter and let the data binding library create the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * Declares no data binding variables, so every value shown in these views has to be set on the
 * views themselves.
 */
public abstract class BaseSportsFilterBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputEditText championshipEditText;
    @NonNull
    public final StateTextInputLayout championshipInputLayout;
    @NonNull
    public final CustomTextInputEditText countryEditText;
    @NonNull
    public final StateTextInputLayout countryInputLayout;
    @NonNull
    public final MaterialButton filterButton;
    @NonNull
    public final CustomTextInputEditText fromToEditText;
    @NonNull
    public final StateTextInputLayout fromToInputLayout;
    @NonNull
    public final CustomTextInputEditText keywordEditText;
    @NonNull
    public final StateTextInputLayout keywordInputLayout;
    @NonNull
    public final LoadingContainerView loadingContainer;
    @NonNull
    public final CustomTextInputEditText sportTypeEditText;
    @NonNull
    public final StateTextInputLayout sportTypeInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameters come in edit-text/layout pairs of the same two types. Putting one criterion's
     * pair in another's slot would compile and bind, for example, the country field to
     * championshipEditText.
     */
    protected BaseSportsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputEditText championshipEditText, StateTextInputLayout championshipInputLayout, CustomTextInputEditText countryEditText, StateTextInputLayout countryInputLayout, MaterialButton filterButton, CustomTextInputEditText fromToEditText, StateTextInputLayout fromToInputLayout, CustomTextInputEditText keywordEditText, StateTextInputLayout keywordInputLayout, LoadingContainerView loadingContainer, CustomTextInputEditText sportTypeEditText, StateTextInputLayout sportTypeInputLayout, MaterialToolbar toolbar) {
        // ViewDataBinding needs the component, root and local field count first; Java requires the
        // super call before the stores below.
        super(_bindingComponent, _root, _localFieldCount);
        this.championshipEditText = championshipEditText;
        this.championshipInputLayout = championshipInputLayout;
        this.countryEditText = countryEditText;
        this.countryInputLayout = countryInputLayout;
        this.filterButton = filterButton;
        this.fromToEditText = fromToEditText;
        this.fromToInputLayout = fromToInputLayout;
        this.keywordEditText = keywordEditText;
        this.keywordInputLayout = keywordInputLayout;
        this.loadingContainer = loadingContainer;
        this.sportTypeEditText = sportTypeEditText;
        this.sportTypeInputLayout = sportTypeInputLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BaseSportsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSportsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseSportsFilterBinding>inflateInternal(inflater, R.layout.fragment_results_filter, root, attachToRoot, component);
    }
}
