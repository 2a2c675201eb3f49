/*
 * Exposes a container view and four string properties for day, hour, minute and second text.
 * Concrete subclasses implement the setters, and the getters read the protected fields back, so
 * each getter returns null until its setter has stored a value.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeEuroTimeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;

    @Bindable
    protected String dayText;

    @Bindable
    protected String hoursText;

    @Bindable
    protected String minText;

    @Bindable
    protected String secText;

    /**
     * Only the container view is passed in; the four text properties start as null.
     */
    protected BaseHomeEuroTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setDayText(@Nullable String dayText);

    @Nullable
    public String getDayText() {
        return dayText;
    }

    public abstract void setHoursText(@Nullable String hoursText);

    @Nullable
    public String getHoursText() {
        return hoursText;
    }

    public abstract void setMinText(@Nullable String minText);

    @Nullable
    public String getMinText() {
        return minText;
    }

    public abstract void setSecText(@Nullable String secText);

    @Nullable
    public String getSecText() {
        return secText;
    }
}
