/*
 * Lists the cities from NotificationHandler and narrows them when the user submits a search.
 * onViewCreated takes the city list, wires the back button and the search view, and builds the
 * list adapters. filterCities keeps the cities whose name starts with the query, ignoring case,
 * and hands them to the adapter. Taps go to the listener given to setCityListener, which must be
 * set before the view is created because each adapter receives it in its constructor.
 */
package ui.cities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentCitySearchBinding;

import base.BaseListFragment;

import notification.NotificationHandler;

public final class CitySearchFragment extends BaseListFragment<FragmentCitySearchBinding> {

    /**
     * A raw list from NotificationHandler, cast unchecked to List<CityModel> for the adapters;
     * filterCities skips any element that is not a CityModel.
     */
    private List<? extends BaseData> cities;
    private CityListAdapter adapter;
    private CityListAdapter.OnCityClickListener listener;

    /**
     * Matching is by prefix, so the query "ber" keeps "Berlin" and "Bern" but not "Alberta".
     * toLowerCase uses the default locale. Returns early if no list was loaded.
     */
    private void filterCities(final String text) {
        if (cities == null) {
            return;
        }
        final List<CityModel> filteredList = new ArrayList<>();
        for (int i = 0, size = cities.size(); i < size; i++) {
            final BaseData item = cities.get(i);
            if (!(item instanceof CityModel)) {
                continue;
            }
            // checking if the entered string matched with any item of our recycler view.
            if (item.getName() != null && item.getName().toLowerCase().startsWith(text.toLowerCase())) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredList.add((CityModel) item);
            }
        }

        // at last we are passing that filtered
        // list to our adapter class.
        adapter.setCities(filteredList);
    }

    private void setupRecycler(@NonNull final FragmentCitySearchBinding binding) {
        final RecyclerView cityRecycler = binding.recyclerView;
        cityRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This adapter is the one stored in the field, so it is the one filterCities updates.
        adapter = new CityListAdapter((List<CityModel>) cities, listener);
        cityRecycler.setAdapter(adapter);
    }

    private void onBackClick(final View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Hides the toolbar title when the search field opens.
     */
    private static void hideTitle(final TextView title, final View view) {
        title.setVisibility(View.GONE);
    }


    /**
     * Returning false lets the SearchView carry out its default close behaviour.
     */
    private static boolean showTitle(final TextView title) {
        title.setVisibility(View.VISIBLE);

        return false;
    }


    public static CitySearchFragment newInstance() {
        return new CitySearchFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCitySearchBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // NotificationHandler is reached through getInstance and outlives this view, so its
        // listener is cleared here along with this fragment's city listener.
        NotificationHandler.getInstance().setListener(null);
        listener = null;
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView title = binding.toolbar.titleText;
        final SearchView search = binding.toolbar.searchView;

        final TextView searchTxt = search.findViewById(androidx.appcompat.R.id.search_src_text);
        // Recolours the SearchView's inner text field, found by its AppCompat id, to the toolbar
        // text colour.
        searchTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.toolbar_primary_text_color));

        binding.toolbar.backButton.setOnClickListener(this::onBackClick);

        // May be null; in that case the first adapter is skipped and filterCities does nothing.
        cities = NotificationHandler.getInstance().getCities();

        if (cities != null) {
            final CityListAdapter cityAdapter = new CityListAdapter((List<CityModel>) cities, listener);

            setupLinearList(binding.recyclerView, false, false);
            setAdapter(cityAdapter);
        }

        search.setOnSearchClickListener(v -> hideTitle(title, v));
        binding.toolbar.searchView.setOnCloseListener(() -> showTitle(title));
        // Only onQueryTextSubmit filters the list, using the whole query. onQueryTextChange ignores text changes. Both return
        // false, which leaves the default handling in place.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                filterCities(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {

                return false;
            }
        });


        // Runs after the setAdapter call above and puts a second adapter, with its own layout
        // manager, on the same RecyclerView.
        setupRecycler(binding);
    }

    /**
     * Must be called before onViewCreated. Both adapters copy the listener when they are built, so
     * a later call does not reach rows that already exist.
     */
    public void setCityListener(final CityListAdapter.OnCityClickListener listener) {
        this.listener = listener;
    }
}
