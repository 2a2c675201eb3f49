/*
 * Shows an HTML string as styled text in a title view above a toolbar. setHtmlText stores the
 * string, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings converts the string with Html.fromHtml and puts it on the title view. No
 * observable fields are registered, so the text changes only through setHtmlText or setVariable.
 */
package app.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HtmlToolbarBinding extends BaseHtmlToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar is found by id, in slot 2. The title view in slot 1 and the root in
        // slot 0 are not in this map and come from their binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public HtmlToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HtmlToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MaterialToolbar) bindings[2]
        );
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 2L marks a full refresh. It differs from the 0x1 set by setHtmlText, but both
                // fall under the 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 6 carries the HTML string; other ids return false.
            if (6 == variableId) {
                setHtmlText((String) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String htmlTextViewModel = htmlText;
        Spanned javaLangStringToSpanned = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null string gives null text, which clears the title, instead of being parsed. A
            // string such as "<b>Hi</b>" becomes "Hi" with a bold span.
            javaLangStringToSpanned = htmlTextViewModel != null ? Html.fromHtml(htmlTextViewModel) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, javaLangStringToSpanned);
        }
    }

    @Override
    public void setHtmlText(@Nullable String HtmlText) {
        this.htmlText = HtmlText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 6 is notified before the rebind is requested, so observers of this binding
        // learn of the new string even before the view updates.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
