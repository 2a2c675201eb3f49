/*
 * Declares the views and the single bindable item of layout item_upload_document_status, leaving
 * setItem abstract so a subclass decides how the item reaches the views. The name text is held as
 * a view, while statusLayout is a nested binding object whose own views are reached through it.
 * The static inflate pair creates an instance from a LayoutInflater, with the shorter form
 * supplying the default binding component.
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
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

public abstract class UploadStatusItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final DocumentStatusHeaderRowBinding statusLayout;

    /**
     * Null until assigned; getItem returns it as is.
     */
    @Bindable
    protected UploadStatusResponse mItem;

    protected UploadStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, DocumentStatusHeaderRowBinding statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static UploadStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UploadStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UploadStatusItemBinding>inflateInternal(inflater, R.layout.item_upload_document_status, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable UploadStatusResponse item);

    @Nullable
    public UploadStatusResponse getItem() {
        return mItem;
    }
}
