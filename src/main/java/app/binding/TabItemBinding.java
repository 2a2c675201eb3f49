/*
 * Declares the title and count text views of the tab_history_badge layout together with their
 * bindable values. TabItemBindingImpl stores those values and writes them to the views.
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

import com.selvetia.iqpari.R;

public abstract class TabItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    @Bindable
    protected String mTitle;

    /**
     * Because this is an int, it defaults to 0 and can never be null, unlike mTitle.
     */
    @Bindable
    protected int mCount;

    protected TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
    }

    /**
     * Inflates tab_history_badge using DataBindingUtil's default component.
     */
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, R.layout.tab_history_badge, root, attachToRoot, component);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The implementation writes the count as decimal text. A count of 0 therefore appears as "0"
     * instead of hiding the view.
     */
    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }
}
