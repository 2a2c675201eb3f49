/*
 * Searchable list screen whose data_type argument chooses which activity-scoped LiveData feeds the
 * list and which title the toolbar shows. Loaded items go into the adapter and into allItems.
 * Search filters allItems by name prefix or label substring and submits the result. Taps go to the
 * listener given through setListener, which must be set before the view is created because the
 * adapter takes it when built in setupRecycler.
 */
package app.picker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountriesBindingBase;
import app.binding.ToolbarBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel;
import com.selvetia.totogaming.application.myprofile.MyProfileViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class PickerFragment extends HiltFragment<CountriesBindingBase> {

    private PickerAdapter adapter;
    /**
     * Captured by the adapter when it is built; setting it afterwards does not reach the current
     * adapter.
     */
    private PickerAdapter.ItemListener adapterListener;
    private RegistrationViewModel registrationViewModel;
    /**
     * Read from the arguments; stays 0 when there are none.
     */
    private int dataType;
    private MyProfileViewModel profileViewModel;

    /**
     * Full unfiltered list; every search starts from it, so narrowing the text never loses items.
     */
    private final List<BaseData> allItems = new ArrayList<>();

    /**
     * Matching ignores case. Example: filter "ge" keeps a name starting with "Ge", or any label
     * containing "ge". A null or empty filter restores the full list.
     */
    private void filterItems(String filter) {

        if (TextUtils.isEmpty(filter)) {
            adapter.submitItems(allItems);
            return;
        }

        List<BaseData> filteredItems = new LinkedList<>();
        int size = allItems.size();
        for (int i = 0; i < size; i++) {
            BaseData item = allItems.get(i);
            if (item.getName().toLowerCase().startsWith(filter.toLowerCase()) || (item.getLabel() != null && item.getLabel().toLowerCase().contains(filter.toLowerCase()))) {
                filteredItems.add(item);
            }
        }
        adapter.submitItems(filteredItems);
    }

    private void setupRecycler(@NonNull CountriesBindingBase binding) {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PickerAdapter(adapterListener);
        recyclerView.setAdapter(adapter);

        // Types 2 and 4 observe both view models, so whichever emits last replaces the list;
        // values outside 0 to 4 observe nothing and the list stays empty.
        switch (dataType) {
            case 0:
                registrationViewModel.getCountriesLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
                break;
            case 1:
                registrationViewModel.getCurrenciesLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
                break;
            case 3:
                registrationViewModel.getCityListLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
                break;
            case 2:
                registrationViewModel.getDocumentTypesLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
                profileViewModel.getDocumentTypesLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
                break;
            case 4:
                registrationViewModel.getBaseDataLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
                profileViewModel.getBaseDataLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
                break;
        }
    }

    private void setupSearch(@NonNull CountriesBindingBase binding) {
        ToolbarBinding toolbarBinding = binding.toolbar;
        TextView title = toolbarBinding.titleView;
        View navigationIcon = toolbarBinding.navigationIcon;
        SearchView searchView = toolbarBinding.searchView;

        // The custom navigation icon goes back, hiding the keyboard first.
        navigationIcon.setOnClickListener(this::onBackClicked);

        // Only the country picker attaches the open and close listeners here. The query listener
        // below serves every type.
        if (dataType == 0) {
            binding.toolbar.setTitle(getString(R.string.choose_country));
            searchView.setOnSearchClickListener(searchViewLayout -> onSearchOpened(title, searchViewLayout));
            searchView.setOnCloseListener(() -> onSearchClosed(title));
        } else if (dataType == 1) {
            binding.toolbar.setTitle(getString(R.string.choose_currency));
            // The other types show the search view directly, with no title hiding.
            binding.toolbar.setSearchVisible(true);
        } else if (dataType == 3) {
            binding.toolbar.setTitle(getString(R.string.choose_city));
            binding.toolbar.setSearchVisible(true);
        } else if (dataType == 2) {
            binding.toolbar.setTitle(getString(R.string.choose_document));
            binding.toolbar.setSearchVisible(true);
        } else if (dataType == 4) {
            binding.toolbar.setTitle(getString(R.string.choose_bank));
            binding.toolbar.setSearchVisible(true);
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Filtering runs from this callback; the other one only restores the full list when
            // the text is cleared.
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterItems(query);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only cleared text refreshes the list here; typed text filters on submit.
                if (TextUtils.isEmpty(newText)) {
                    filterItems(newText);
                }
                return false;
            }
        });
    }

    private void setupView(@NonNull CountriesBindingBase binding) {
        // Search is set up before the recycler, but a query cannot arrive until the adapter
        // exists, because both run before the view is shown.
        setupSearch(binding);
        setupRecycler(binding);
    }

    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private static void onSearchOpened(TextView title, View searchViewLayout) {
        title.setVisibility(View.GONE);
    }

    private static boolean onSearchClosed(TextView title) {
        title.setVisibility(View.VISIBLE);
        // Returning false lets the SearchView also run its default close.
        return false;
    }

    public static PickerFragment newInstance(int dataType) {
        // The type is stored under "data_type", the key onViewCreated reads back.
        Bundle bundle = new Bundle(1);
        bundle.putInt("data_type", dataType);
        PickerFragment fragment = new PickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CountriesBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view; the next adapter takes whatever listener is set before it is
        // built.
        adapterListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        registrationViewModel.removeObservers(this);
        profileViewModel.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Activity scope shares these view models and their data with the activity's other
        // screens.
        registrationViewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
        profileViewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);
        if (getArguments() != null) {
            dataType = getArguments().getInt("data_type");
        }
        // The binding was assigned in onCreateView, so setupView can use it.
        setupView(binding);
    }

    public void setListener(PickerAdapter.ItemListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public <T extends BaseData> void onItemsLoaded(List<T> items) {
        // Submitted before allItems is replaced; submitItems copies the list, so clearing allItems
        // does not change what the adapter shows.
        adapter.submitItems(items);
        allItems.clear();
        allItems.addAll(items);
    }
}
