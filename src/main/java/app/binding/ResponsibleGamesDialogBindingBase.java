/*
 * Extends the details binding and keeps its content binding under a second name,
 * responsibleGaming.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ResponsibleGamesDialogBindingBase extends ResponsibleGamingDetailsBinding {
    @NonNull
    public final ResponsibleGamingBindingBase responsibleGaming;

    protected ResponsibleGamesDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ResponsibleGamingBindingBase content, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount, content, toolbar);
        // Same object as the inherited content field, so changes made through either name reach
        // the same views.
        this.responsibleGaming = content;
    }
}
