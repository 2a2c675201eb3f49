/*
 * Carries one int index property and no view references; getIndex returns mIndex, which is 0 until
 * an implementation of setIndex stores a value.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

    @Bindable
    protected int mIndex;

    protected BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }
}
