/*
 * Abstract data-binding holder for a selectable row that carries a title, an icon, a subtitle, a
 * text colour and a nullable selected flag. Each value sits in a @Bindable field that a plain
 * getter reads back. The setters are abstract, so a concrete subclass decides how a new value
 * refreshes the views. setText, setChecked and setIconColor only forward to the abstract setters,
 * so values set through them reach the subclass by the same paths.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Balance type row of item_bet_type: title, icon, subtitle (the amount) and a checked state.
 */
public abstract class BetTypeItemBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected ColorStateList mTextColor;

    /**
     * Boxed Boolean, so null means no state has been set; setChecked boxes a primitive and so
     * never stores null.
     */
    @Bindable
    protected Boolean mSelected;

    protected BetTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTextColor(@Nullable ColorStateList textColor);

    @Nullable
    public ColorStateList getTextColor() {
        return mTextColor;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Forwards to setSubtitle, so getSubtitle returns the text passed here.
     */
    public void setText(@Nullable String text) {
        setSubtitle(text);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    /**
     * Icon and text share one ColorStateList, so setting an icon colour replaces the text colour
     * and getTextColor then returns it.
     */
    public void setIconColor(@Nullable ColorStateList iconColor) {
        setTextColor(iconColor);
    }
}
