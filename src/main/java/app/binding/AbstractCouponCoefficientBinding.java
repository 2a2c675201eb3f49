/*
 * Base of a data-binding class with no view fields, only a bindable click listener and coefficient
 * for its layout expressions. Subclasses implement the setters, and the getters read the stored
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCouponCoefficientBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * A primitive double, so it reads 0.0 until a value is assigned.
     */
    @Bindable
    protected double coefficient;

    protected AbstractCouponCoefficientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setCoefficient(double coefficient);

    public double getCoefficient() {
        return coefficient;
    }
}
