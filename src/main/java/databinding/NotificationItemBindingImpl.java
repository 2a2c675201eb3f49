/*
 * Binds one notification row with a single variable, the model. setModel stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings snapshots the flags and, when the model bit or
 * the invalidation bit 0x2 is set, writes the title and the rendered body. The mark-read button is
 * only mapped, not bound.
 */
package databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

/**
 * Binds layout/item_notification.xml to NotificationItemBinding. The mapper's class for that layout extends this one.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three views take slots 1 to 3. Slot 0 is the root, hence the size of 4 in the
        // constructor.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.body_text, 2);
        sViewsWithIds.put(R.id.mark_read_button, 3);
    }

    private long mDirtyFlags = -1L;

    public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks a full rebind and is part of the 0x3 mask, so the first pass writes the texts
        // even if setModel was never called.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 65 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (65 == variableId) {
            setModel((NotificationModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(NotificationModel model) {
        this.mModel = model;
        // The model is stored before the bit is set under the lock, so the pass that sees the bit
        // reads the new model.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationModel model = mModel;
        // 0x3 covers the model bit 0x1 and the invalidation bit 0x2. For example, a fresh row has
        // flags 0x2 with no model, so both texts become null. setModel then adds 0x1, and the next
        // pass writes the model's title and body.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts check for a null model. The body also checks for a null body, so
            // Html.fromHtml is never given null.
            TextViewBindingAdapter.setText(this.titleText, model != null ? model.getTitle() : null);
            // The body comes as HTML markup; the row shows its text.
            TextViewBindingAdapter.setText(this.bodyText, model != null && model.getBody() != null ? Html.fromHtml(model.getBody()) : null);
        }
    }
}
