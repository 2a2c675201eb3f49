/*
 * Abstract binding with two TextViews and three bindable values (a title, a name and a visibility
 * flag), each set through an abstract setter that a subclass implements. The getters return the
 * protected fields, which no code in this class assigns, so mVisible defaults to false and both
 * strings to null unless a subclass writes them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EuroTimeUnitBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView nameText;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mName;

    @Bindable
    protected boolean mVisible;

    protected EuroTimeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.nameText = nameText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setVisible(boolean visible);

    public boolean getVisible() {
        return mVisible;
    }
}
