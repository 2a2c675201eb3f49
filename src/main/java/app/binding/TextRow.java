/*
 * Declares one title/value row: its container, two text views and the nullable strings bound to
 * them. The setters are left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One title/value row of view_my_bet_details_row.
 */
public abstract class TextRow extends ViewDataBinding {
    @NonNull
    public final LinearLayout rowRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Both strings may be null. The getters return the last value the subclass's setters stored
     * and never read the views.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mValue;

    protected TextRow(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rowRoot, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowRoot = rowRoot;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }
}
