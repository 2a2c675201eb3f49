/*
 * Carries twelve view references for one layout as final fields, all supplied by a subclass
 * through the protected constructor. No inflate method or bindable variable is declared here.
 * Instances therefore come only from a concrete subclass, and this class adds no binding logic of
 * its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseBankAccountBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView accountId;
    @NonNull
    public final MaterialTextView bankDecription;
    @NonNull
    public final LinearLayout bankView;
    @NonNull
    public final AppCompatImageView copy;
    @NonNull
    public final MaterialButton create;
    @NonNull
    public final ConstraintLayout createdLayout;
    /**
     * This class sets no adapter on the RecyclerView; the code using the binding must attach one
     * before any items appear.
     */
    @NonNull
    public final RecyclerView historyRecycle;
    @NonNull
    public final MaterialTextView historyTitle;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton verifyContactInfo;
    @NonNull
    public final MaterialButton verifyDocument;
    @NonNull
    public final LinearLayout verifyLayout;

    /**
     * Arguments map to fields by position. accountId, bankDecription and historyTitle share
     * MaterialTextView, and create, verifyContactInfo and verifyDocument share MaterialButton, so
     * order mistakes compile without error.
     */
    protected BaseBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView accountId, MaterialTextView bankDecription, LinearLayout bankView, AppCompatImageView copy, MaterialButton create, ConstraintLayout createdLayout, RecyclerView historyRecycle, MaterialTextView historyTitle, MaterialToolbar toolbar, MaterialButton verifyContactInfo, MaterialButton verifyDocument, LinearLayout verifyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountId = accountId;
        this.bankDecription = bankDecription;
        this.bankView = bankView;
        this.copy = copy;
        this.create = create;
        this.createdLayout = createdLayout;
        this.historyRecycle = historyRecycle;
        this.historyTitle = historyTitle;
        this.toolbar = toolbar;
        this.verifyContactInfo = verifyContactInfo;
        this.verifyDocument = verifyDocument;
        this.verifyLayout = verifyLayout;
    }
}
