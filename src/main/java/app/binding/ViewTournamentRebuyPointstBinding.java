/*
 * Declares a Material checkbox, a value text view and the bindable title string for
 * view_tournament_rebuy_pointst. ViewTournamentRebuyPointstBindingImpl implements setTitle by
 * writing the title into valueText, not into the checkbox. getTitle returns the stored string,
 * which is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ViewTournamentRebuyPointstBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final TextView valueText;

    @Bindable
    protected String mTitle;

    protected ViewTournamentRebuyPointstBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.valueText = valueText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
