/*
 * Abstract binding for a release note row: it exposes the row container, title and date views and
 * the ReleaseNoteData variable, and offers static inflate helpers. Subclasses implement setData,
 * which must store the note in mData for getData to return it.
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

public abstract class ItemReleaseNoteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout V;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;

    @Bindable
    protected ReleaseNoteData mData;

    protected ItemReleaseNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout V, TextView titleText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.V = V;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @NonNull
    public static ItemReleaseNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReleaseNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_about_app_row and returns the binding created for that layout, typed as
        // this class.
        return ViewDataBinding.<ItemReleaseNoteBinding>inflateInternal(inflater, R.layout.item_about_app_row, root, attachToRoot, component);
    }

    public abstract void setData(@Nullable ReleaseNoteData data);

    @Nullable
    public ReleaseNoteData getData() {
        return mData;
    }
}
