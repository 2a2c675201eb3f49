/*
 * Exposes the views of the SuperToto number-picking screen together with five data binding
 * variables: four click listeners and an enabled flag. The constructor stores only views. Each
 * variable is set through an abstract setter that a concrete subclass implements, and read back
 * through a getter that returns the protected field.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.totogaming.application.supertoto.views.SuperTotoNumbersLayout;
import com.selvetia.totogaming.application.supertoto.views.SuperTotoSelectedNumbersLayout;

public abstract class BaseSuperTotoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonNext;
    @NonNull
    public final TextView textClear;
    @NonNull
    public final MaterialButton buttonRandom;
    @NonNull
    public final TextView textSubmit;
    @NonNull
    public final SuperTotoNumbersLayout numberBox;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final SuperTotoSelectedNumbersLayout selectedNumberBox;
    @NonNull
    public final TextView textTitle;

    @Bindable
    protected View.OnClickListener clearListener;

    /**
     * Primitive field, so it reads false before setEnabledFlag assigns it.
     */
    @Bindable
    protected boolean enabledFlag;

    @Bindable
    protected View.OnClickListener nextListener;

    @Bindable
    protected View.OnClickListener randomListener;

    @Bindable
    protected View.OnClickListener submitListener;

    /**
     * Does not touch the bindable fields, so right after construction every listener getter
     * returns null and getEnabledFlag returns false.
     */
    protected BaseSuperTotoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNext, TextView textClear, MaterialButton buttonRandom, TextView textSubmit, SuperTotoNumbersLayout numberBox, ScrollView scroll, SuperTotoSelectedNumbersLayout selectedNumberBox, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.textClear = textClear;
        this.buttonRandom = buttonRandom;
        this.textSubmit = textSubmit;
        this.numberBox = numberBox;
        this.scroll = scroll;
        this.selectedNumberBox = selectedNumberBox;
        this.textTitle = textTitle;
    }

    /**
     * Abstract, so the concrete subclass decides how the listener is stored and applied.
     * getClearListener reads only the protected field, so it shows a value only if the subclass
     * writes it there.
     */
    public abstract void setClearListener(@Nullable View.OnClickListener clearListener);

    @Nullable
    public View.OnClickListener getClearListener() {
        return clearListener;
    }

    public abstract void setEnabledFlag(boolean enabledFlag);

    /**
     * Returns the stored flag; false until a subclass assigns enabledFlag.
     */
    public boolean getEnabledFlag() {
        return enabledFlag;
    }

    public abstract void setNextListener(@Nullable View.OnClickListener nextListener);

    @Nullable
    public View.OnClickListener getNextListener() {
        return nextListener;
    }

    public abstract void setRandomListener(@Nullable View.OnClickListener randomListener);

    @Nullable
    public View.OnClickListener getRandomListener() {
        return randomListener;
    }

    /**
     * Same pattern as the other listeners: getSubmitListener returns submitListener, which is null
     * until the subclass stores it.
     */
    public abstract void setSubmitListener(@Nullable View.OnClickListener submitListener);

    @Nullable
    public View.OnClickListener getSubmitListener() {
        return submitListener;
    }
}
