/*
 * Holds the three views of layout fragment_upload_documents and creates the binding from a
 * LayoutInflater. The three-argument inflate supplies the default binding component and delegates
 * to the four-argument form. That form asks ViewDataBinding.inflateInternal to inflate the layout
 * into root, attaching it only when attachToRoot is true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class UploadDocumentsBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView documentList;
    @NonNull
    public final LoadingContainerView loadingView;

    /**
     * Each view is stored once in a final field, in the order the subclass found it by id; the
     * local field count is forwarded unchanged.
     */
    protected UploadDocumentsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, RecyclerView documentList, LoadingContainerView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.documentList = documentList;
        this.loadingView = loadingView;
    }

    @NonNull
    public static UploadDocumentsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UploadDocumentsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UploadDocumentsBindingBase>inflateInternal(inflater, R.layout.fragment_upload_documents, root, attachToRoot, component);
    }
}
