/*
 * Shows the user's editable profile as a list of field rows and keeps each row's text in step with
 * MyProfileViewModel. When the view is created the fragment gets the view model, asks it to load
 * registration data and waits for user data. Only after that does it build the list, start the
 * optional loads chosen by boolean resources, and observe their results, each of which writes one
 * row. Taps on invalid rows open a picker, date dialog, gender dialog, city search, document
 * screen or detail dialog. Those callbacks write the chosen value to the adapter row and to the
 * view model under the same integer field code, the key shared by all three.
 */
package app.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MyProfileBinding;
import app.core.AppSession;
import notification.NotificationHandler;
import itemdetail.ItemDetailFragment;
import app.picker.PickerAdapter;
import app.picker.PickerFragment;
import task.Cancellable;
import app.web.ListenerRegistry;
import app.myprofile.verify.SendCodeVerificationFragment;
import app.velderio.ChoiceDialog;
import app.velderio.DateFormatter;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.myprofile.MyProfileViewModel;
import com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentFragment;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.request.account.ClientBankInfo;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Bank;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import ui.cities.CityListAdapter;
import ui.cities.CitySearchFragment;

import java.util.Calendar;
import java.util.List;

public final class MyProfileFragment extends HiltBaseFragment<MyProfileBinding> implements
        ProfileItemClickListener,
        CityListAdapter.OnCityClickListener,
        PickerAdapter.ItemListener,
        ListenerRegistry {

    /**
     * Assigned in setupViewModel from onViewCreated, so it is null before the view exists;
     * onDestroyView relies on it being set.
     */
    private MyProfileViewModel viewModel;
    /**
     * Last date chosen in the picker, passed back so the next picker opens on it; null until the
     * user picks a date, as user data does not fill it here.
     */
    private Calendar birthDate;
    /**
     * Cancelled in onDestroyView when non-null.
     */
    private Cancellable subscription;

    /**
     * Set when non-null user data arrives; bindLiveData reads its country id to load cities, and
     * onDestroy clears it.
     */
    private UserData userData;
    /**
     * Created in setupRecyclerView when user data arrives; every callback that writes a row
     * assumes it already exists.
     */
    private SelectionAdapter profileAdapter;

    /**
     * -1 means no checked entry in the gender dialog; after a choice it holds the index into
     * R.array.genders so the dialog reopens with that entry checked.
     */
    private int selectedGenderIndex = -1;

    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    /**
     * Minimum age comes from the general config, or 0 when no config is loaded; the chosen
     * Calendar goes to onBirthDateSelected.
     */
    private void openBirthDatePicker() {
        hideKeyboard();

        var generalConfig = AppSession.getInstance().getGeneralConfig();
        ChoiceDialog.showDatePicker(getContext(), R.style.DarkDialogTheme_DatePicker,
                generalConfig != null ? generalConfig.getMinAge() : 0, birthDate, this::onBirthDateSelected);
    }

    /**
     * The city list is stored on the NotificationHandler singleton, not in fragment arguments,
     * before CitySearchFragment is pushed onto the activity's fragment manager with a back stack
     * entry. The pick comes back through onCityClick. When the fragment is detached nothing
     * happens.
     */
    private void showDataSelection(List<? extends BaseData> baseData) {
        FragmentActivity activity = getActivity();
        if (activity != null) {

            NotificationHandler.getInstance().setItems(baseData);

            CitySearchFragment fragment = CitySearchFragment.newInstance();
            fragment.setCityListener(this);
            FragmentNavigator.replace(fragment, activity.getSupportFragmentManager(), R.id.content_holder_full, true);
        }
    }

    /**
     * The selection type picks the list shown: 4 for bank, 2 for document type, 0 for country and
     * 1 for row code 11. The listener is set after the replace is requested, and onItemSelected
     * handles the result and pops the picker.
     */
    private void openSelectionPage(int selectionType) {

        PickerFragment fragment = PickerFragment.newInstance(selectionType);
        FragmentNavigator.replace(fragment, getParentFragmentManager(), R.id.content_holder_full, true);
        fragment.setListener(this);
    }

    /**
     * Runs each time non-null user data arrives, so a fresh adapter is built from the view model's
     * items every time.
     */
    private void setupRecyclerView() {
        List<ItemBuilder.Item> items = viewModel.buildFieldValidators();
        profileAdapter = new SelectionAdapter(items, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(profileAdapter);
        binding.recyclerView.setHasFixedSize(true);
        // With no item animator, row text updates from updateItemText redraw without change
        // animations.
        binding.recyclerView.setItemAnimator(null);

        var dividerDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);

        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical);
        if (drawable != null) {
            dividerDecoration.setDrawable(drawable);
        }
        // setupRecyclerView can run more than once, so the divider is added only when none is
        // present; otherwise each call would stack another divider.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(dividerDecoration);
        }
    }

    /**
     * The view model is assigned inside the observeViewModel argument, so it exists before
     * loadRegistrationData and the user data observer use it.
     */
    private void setupViewModel() {
        observeViewModel(viewModel = new ViewModelProvider(this).get(MyProfileViewModel.class));
        viewModel.loadRegistrationData();
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::onUserDataLoaded);
    }

    /**
     * Each optional load runs only when its boolean resource shows the field. The observers below
     * then write the results into rows, so this must run after profileAdapter exists.
     */
    private void bindLiveData() {

        if (getResources().getBoolean(R.bool.my_profile_show_country_field)) {
            viewModel.loadUserCountry();
        }

        // Cities depend on the user's country id, so they load only once userData is known.
        if (getResources().getBoolean(R.bool.my_profile_show_city_field) && userData != null) {
            viewModel.loadCities(userData.getCountryId());
        }

        if (getResources().getBoolean(R.bool.my_profile_show_document_type)) {
            viewModel.loadDocumentTypes(false);
        }

        // Bank info fills three rows, so it is loaded if any one of them is shown.
        if (getResources().getBoolean(R.bool.my_profile_show_account_holder)
                || getResources().getBoolean(R.bool.my_profile_show_account_number)
                || getResources().getBoolean(R.bool.my_profile_show_card_bank_no)) {
            viewModel.loadBankInfo();
        }

        if (getResources().getBoolean(R.bool.my_profile_show_bank_name_field)) {
            viewModel.loadBanks();
        }

        viewModel.getCountryLiveData().observe(getViewLifecycleOwner(), this::onCountryChanged);
        viewModel.getCityLiveData().observe(getViewLifecycleOwner(), this::onCityChanged);
        viewModel.getDocumentTypeLiveData().observe(getViewLifecycleOwner(), this::showDocumentType);
        viewModel.getBankLiveData().observe(getViewLifecycleOwner(), this::showBank);
        viewModel.getClientBankInfo().observe(getViewLifecycleOwner(), this::showBankInfo);
        // Status codes from the view model decide which row clearFieldByType empties.
        viewModel.getStatusCode().observe(getViewLifecycleOwner(), this::clearFieldByType);
    }

    private void openAttachDocument() {
        FragmentNavigator.replace(MyProfileDocumentAttachmentFragment.newInstance(),
                getParentFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * Front and back flows differ only in the first argument passed with the document number: 2
     * here, 3 in openBackDocument.
     */
    private void openFrontDocument(String docNumber) {
        var fragment = SendCodeVerificationFragment.newInstance(2, docNumber);
        FragmentNavigator.replace(fragment, getParentFragmentManager(), R.id.content_holder_full, true);
    }

    private void openBackDocument(String docNumber) {
        var fragment = SendCodeVerificationFragment.newInstance(3, docNumber);
        FragmentNavigator.replace(fragment, getParentFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * The dialog opens with the previous choice checked, or nothing checked while the index is -1;
     * it is not shown when the fragment has no context.
     */
    private void showGenderDialog() {

        var context = getContext();
        if (context != null)
        {
            String[] genders = context.getResources().getStringArray(R.array.genders);

            ChoiceDialog.showSingleChoice(context, R.string.choose_gender, selectedGenderIndex,
                    genders, (dialog, which) -> {
                        onGenderSelected(genders, dialog, which);
                    });
        }
    }

    private void setupListeners() {

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setupViewModel();
    }

    /**
     * The displayed string itself, not the index, is stored in the view model under code 14.
     */
    private void onGenderSelected(String[] genders, DialogInterface dialog, int which) {
        profileAdapter.updateItemText(14, genders[which]);
        selectedGenderIndex = which;
        viewModel.setStringField(14, genders[which]);
    }

    /**
     * The keyboard is hidden before leaving so it does not stay open over the previous screen.
     */
    private void onNavigationClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * The row and the view model get the same string from DateFormatter.format(calendar, false),
     * and the Calendar is kept for the next picker.
     */
    private void onBirthDateSelected(Calendar calendar) {
        birthDate = calendar;
        profileAdapter.updateItemText(6, DateFormatter.format(calendar, false));
        viewModel.setStringField(6, DateFormatter.format(calendar, false));
    }

    /**
     * A null value is ignored. Otherwise the list is rebuilt, the optional loads start, and the
     * gender row is set: true shows female, false male, and a null gender clears the row.
     * prepareUpdateRequest runs last, after these steps.
     */
    private void onUserDataLoaded(UserData data) {
        if (data != null) {
            this.userData = data;
            setupRecyclerView();
            bindLiveData();
            profileAdapter.updateItemText(14, data.getGender() != null ?
                    getString(data.getGender() ? R.string.text_female : R.string.text_male) : null);

            viewModel.prepareUpdateRequest();
        }
    }

    /**
     * Null results leave the row text as it was; showCity, showDocumentType and showBank follow
     * the same rule for their rows.
     */
    private void onCountryChanged(Country country) {

        if (country != null) {
            profileAdapter.updateItemText(8, country.getName());
        }
    }

    private void onCityChanged(CityModel cityModel) {
        if (cityModel != null) {
            profileAdapter.updateItemText(9, cityModel.getName());
        }
    }

    private void showDocumentType(DocumentTypes data) {
        if (data != null) {
            profileAdapter.updateItemText(7, data.getName());
        }
    }

    private void showBank(Bank bank) {
        if (bank != null) {
            profileAdapter.updateItemText(5, bank.getName());
        }
    }

    /**
     * One bank info object fills four rows: 16 holder, 22 account number, 15 card number and 5
     * bank, overwriting any bank name already shown in row 5.
     */
    private void showBankInfo(ClientBankInfo bankInfo) {
        if (bankInfo != null) {
            profileAdapter.updateItemText(16, bankInfo.getAccountHolder());
            profileAdapter.updateItemText(22, bankInfo.getAccountNumber());
            profileAdapter.updateItemText(15, bankInfo.getCardNumber());
            profileAdapter.updateItemText(5, bankInfo.getBank());
        }
    }

    // Clears the field that the returned status code refers to
    private void clearFieldByType(Integer type) {
        // The code is matched by its decimal string: 2 empties row 18, 69 empties row 12, and 10
        // empties row 17; any other code or null changes nothing.
        if (type != null) {
            if (type.toString().equals("2")) {
                profileAdapter.updateItemText(18, null);
            } else if (type.toString().equals("69")) {
                profileAdapter.updateItemText(12, null);
            } else if (type.toString().equals("10")) {
                profileAdapter.updateItemText(17, null);
            }
        }
    }

    @Override
    public void onItemClick(ItemBuilder.Item item) {

        // Only rows that report isInvalid react to a tap; taps on other rows do nothing.
        if (item.isInvalid()) {

            // The field code decides which picker or dialog is opened
            switch (item.getActionCode()) {
                case 5:
                    openSelectionPage(4);
                    break;
                case 14:
                    showGenderDialog();
                    break;
                case 12:
                    // Code 12 with empty text opens the detail dialog to enter a value. With text
                    // present it opens the attachment screen unless the row needs document
                    // verification, in which case the tap does nothing.
                    if (TextUtils.isEmpty(item.getText())) {
                        ItemDetailFragment.newInstance(item).show(getChildFragmentManager(), this);
                    } else if (!item.needsDocumentVerification()) {
                        openAttachDocument();
                    }
                    break;
                case 7:
                    openSelectionPage(2);
                    break;
                case 6:
                    openBirthDatePicker();
                    break;
                case 8:
                    openSelectionPage(0);
                    break;
                case 9:
                    // The old observer is removed first, so repeated taps do not stack observers
                    // that would each open the city search. Observing LiveData that already holds
                    // a list delivers it at once; otherwise the search opens when cities arrive.
                    viewModel.getCityListLiveData().removeObservers(getViewLifecycleOwner());
                    viewModel.getCityListLiveData().observe(getViewLifecycleOwner(), this::showDataSelection);
                    break;
                case 11:
                    openSelectionPage(1);
                    break;
                // Rows without their own picker use the detail dialog, whose result comes back
                // through addListener.
                default:
                    ItemDetailFragment.newInstance(item).show(getChildFragmentManager(), this);
                    break;
            }
        }
    }

    /**
     * Rows are updated only for the listed codes, but every non-null item's text is stored in the
     * view model. For example, an item with code 11 changes no row yet still calls
     * setStringField(11, text).
     */
    @Override
    public void addListener(ItemBuilder.Item item) {
        if (item == null) return;

        switch (item.getActionCode()) {
            case 1:
                profileAdapter.updateItemText(1, item.getText());
                break;
            case 2:
                profileAdapter.updateItemText(2, item.getText());
                break;
            case 3:
                profileAdapter.updateItemText(3, item.getText());
                break;
            case 4:
                profileAdapter.updateItemText(4, item.getText());
                break;
            case 5:
                profileAdapter.updateItemText(5, item.getText());
                break;
            case 6:
                profileAdapter.updateItemText(6, item.getText());
                break;
            case 10:
                profileAdapter.updateItemText(10, item.getText());
                break;
            case 12:
                profileAdapter.updateItemText(12, item.getText());
                break;
            case 13:
                profileAdapter.updateItemText(13, item.getText());
                break;
            case 15:
                profileAdapter.updateItemText(15, item.getText());
                break;
            case 16:
                profileAdapter.updateItemText(16, item.getText());
                break;
            case 17:
                profileAdapter.updateItemText(17, item.getText());
                break;
            case 18:
                profileAdapter.updateItemText(18, item.getText());
                break;
            case 19:
                profileAdapter.updateItemText(19, item.getText());
                break;
            case 20:
                profileAdapter.updateItemText(20, item.getText());
                break;
            case 22:
                profileAdapter.updateItemText(22, item.getText());
                break;
            default:
                break;
        }
        viewModel.setStringField(item.getActionCode(), item.getText());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is assigned to the field inherited from HiltBaseFragment after the
        // superclass call, and its root becomes the fragment view.
        binding = MyProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        this.userData = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers are removed with the fragment as owner, then the subscription is cancelled
        // when one is set.
        viewModel.removeObservers(this);
        if (subscription != null) subscription.cancel();
    }

    /**
     * Country and document type store their numeric id through setIntField, while bank stores its
     * name through setStringField. The picker is popped from the parent fragment manager even when
     * the item matches none of the three types.
     */
    @Override
    public void onItemSelected(BaseData item) {

        if (item instanceof Country) {
            profileAdapter.updateItemText(8, item.getName());
            int countryId = item.getId();
            viewModel.setIntField(8, countryId);
        }

        if (item instanceof Bank) {
            profileAdapter.updateItemText(5, item.getName());
            viewModel.setStringField(5, item.getName());
        }

        if (item instanceof DocumentTypes) {
            profileAdapter.updateItemText(7, item.getName());
            int documentId = item.getId();
            viewModel.setIntField(7, documentId);
        }

        FragmentNavigator.popBackStack(getParentFragmentManager());
    }

    /**
     * The city code goes to the view model, and the search is popped from the activity's fragment
     * manager, the one showDataSelection pushed it onto.
     */
    @Override
    public void onCityClick(CityModel city) {
        profileAdapter.updateItemText(9, city.getName());
        viewModel.setIntField(9, city.getCode());

        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentNavigator.popBackStack(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupListeners also sets up the view model, so all loading starts from this call.
        setupListeners();
    }

    /**
     * For invalid rows only, code 18 opens the front document verification and 17 the back one,
     * each with the row text as document number; other codes are ignored.
     */
    @Override
    public void removeListener(ItemBuilder.Item item) {

        if (item.isInvalid()) {

            switch (item.getActionCode()) {
                case 18:
                    openFrontDocument(item.getText());
                    break;
                case 17:
                    openBackDocument(item.getText());
                    break;
            }
        }
    }
}
