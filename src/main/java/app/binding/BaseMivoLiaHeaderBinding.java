/*
 * Binds a header of five text views and a nested toolbar binding to one UserData property. The
 * concrete subclass implements setUser and decides which UserData values reach which text view.
 * getUser returns the stored field, which is null until set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class BaseMivoLiaHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView date;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final MaterialTextView id;
    @NonNull
    public final MaterialTextView idTitle;
    @NonNull
    public final MaterialTextView title;
    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final ToolbarMivoLiaBinding toolbarMivoLia;

    @Bindable
    protected UserData user;

    protected BaseMivoLiaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView date, MaterialTextView description, MaterialTextView id, MaterialTextView idTitle, MaterialTextView title, ToolbarMivoLiaBinding toolbarMivoLia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.description = description;
        this.id = id;
        this.idTitle = idTitle;
        this.title = title;
        this.toolbarMivoLia = toolbarMivoLia;
    }

    public abstract void setUser(@Nullable UserData user);

    @Nullable
    public UserData getUser() {
        return user;
    }
}
