/*
 * Exposes the views of a layout with tabs, a NonSwipeViewPager, two FrameLayout containers and a
 * nested ToolbarChequeRedactEventsBinding, plus a bindable ChequeRedactState. Subclasses supply
 * the views through the protected constructor and implement setModel. getModel reads back the
 * protected field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import com.selvetia.totogaming.application.redact.ChequeRedactState;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

public abstract class BaseChequeRedactEventsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout chequeRedactEventsCountLayout;
    @NonNull
    public final FrameLayout childContainerChequeRedact;
    @NonNull
    public final FrameLayout childContainerChequeRedactLive;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textAdd;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textReplaced;
    @NonNull
    public final TextView textReplacedCount;
    /**
     * A nested binding, so the toolbar's own views are reached through this object's fields rather
     * than directly on this class.
     */
    @NonNull
    public final ToolbarChequeRedactEventsBinding toolbar;
    @NonNull
    public final NonSwipeViewPager viewPager;

    /**
     * Holds what setModel last stored; getModel returns null if nothing has been stored yet.
     */
    @Bindable
    protected ChequeRedactState model;

    /**
     * Four TextView arguments and two FrameLayout containers are assigned by position. Swapping
     * any pair compiles but points the fields at the wrong views.
     */
    protected BaseChequeRedactEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ConstraintLayout chequeRedactEventsCountLayout, FrameLayout childContainerChequeRedact, FrameLayout childContainerChequeRedactLive, TabLayout tabLayout, TextView textAdd, TextView textCount, TextView textReplaced, TextView textReplacedCount, ToolbarChequeRedactEventsBinding toolbar, NonSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.chequeRedactEventsCountLayout = chequeRedactEventsCountLayout;
        this.childContainerChequeRedact = childContainerChequeRedact;
        this.childContainerChequeRedactLive = childContainerChequeRedactLive;
        this.tabLayout = tabLayout;
        this.textAdd = textAdd;
        this.textCount = textCount;
        this.textReplaced = textReplaced;
        this.textReplacedCount = textReplacedCount;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the value in model so that getModel can return it.
     */
    public abstract void setModel(@Nullable ChequeRedactState model);

    @Nullable
    public ChequeRedactState getModel() {
        return model;
    }
}
