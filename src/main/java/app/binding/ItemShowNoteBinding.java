/*
 * Abstract binding for a note row that shows only a title: it exposes the row container and title
 * text view plus the ReleaseNoteData variable, and inflates item_updates_after_app_row. Subclasses
 * implement setData and keep the note in mData, which getData returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

public abstract class ItemShowNoteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout V;
    @NonNull
    public final TextView titleText;

    /**
     * Holds the note set through setData; null until one is set.
     */
    @Bindable
    protected ReleaseNoteData mData;

    protected ItemShowNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout V, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.V = V;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemShowNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that the data binding runtime creates for
        // item_updates_after_app_row, typed as this class.
        return ViewDataBinding.<ItemShowNoteBinding>inflateInternal(inflater, R.layout.item_updates_after_app_row, root, attachToRoot, component);
    }

    public abstract void setData(@Nullable ReleaseNoteData data);

    @Nullable
    public ReleaseNoteData getData() {
        return mData;
    }
}
