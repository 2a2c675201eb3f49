/*
 * Abstract binding for a single city row: a text view for the name and a bindable CityModel
 * variable. setCity is left to the subclass, which stores the city and schedules the rebind.
 * getCity returns the stored value, which is null until set. inflate creates the binding from
 * item_city_list.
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
import com.selvetia.totogaming.model.local.CityModel;

public abstract class ItemCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityName;

    @Bindable
    protected CityModel mCity;

    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding class registered for item_city_list, cast to ItemCityBinding.
        return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
    }

    public abstract void setCity(@Nullable CityModel city);

    @Nullable
    public CityModel getCity() {
        return mCity;
    }
}
