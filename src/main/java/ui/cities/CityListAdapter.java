/*
 * Shows CityModel rows in a RecyclerView and reports taps on them. onCreateViewHolder inflates
 * each row's data-binding layout. bind stores the model in the holder and pushes it to the
 * binding, and a click on the row passes that stored model to the OnCityClickListener given to the
 * constructor. setCities diffs the current items against a new list by name through
 * CityDiffCallback.
 */
package ui.cities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.local.CityModel;

import java.util.List;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import app.binding.ItemCityBinding;

public final class CityListAdapter extends BaseListAdapter<CityModel> {


    public interface OnCityClickListener {

        void onCityClick(@NonNull final CityModel model);

    }


    static final class CityViewHolder extends BaseViewHolder<CityModel> {

        private final ItemCityBinding binding;

        /**
         * Set by bind; a click that arrives before the first bind passes null to the listener.
         */
        private CityModel city;


        CityViewHolder(@NonNull final ItemCityBinding binding, final OnCityClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // The handler is attached once per holder and reads city at click time, so a recycled
            // holder reports the model it was last bound to.
            this.binding.getRoot().setOnClickListener(v -> handleClick(listener, v));
        }


        private void handleClick(final OnCityClickListener listener, final View view) {

            if (listener != null) {
                listener.onCityClick(city);
            }
        }

        @Override
        public void bind(@NonNull final CityModel item) {
            city = item;
            binding.setCity(item);
            // Applies the binding immediately instead of on the next frame, so a recycled row does
            // not briefly show the previous city.
            binding.executePendingBindings();
        }
    }

    private final OnCityClickListener listener;


    CityListAdapter(@NonNull final List<CityModel> data, final OnCityClickListener listener) {
        super(data);
        this.listener = listener;
    }


    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ItemCityBinding binding = ItemCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new CityViewHolder(binding, listener);
    }


    public void setCities(@NonNull final List<CityModel> cityList) {
        // Compares the adapter's current items with cityList by name; BaseListAdapter.updateItems
        // applies the result.
        updateItems(new CityDiffCallback(items, cityList));
    }
}
