/*
 * Profile menu screen. onCreateView inflates ProfileBinding, then onViewCreated fetches a
 * fragment-scoped ProfileViewModel and binds it. It also wires each row's click to a handler that
 * swaps a new fragment into content_holder_full through the parent fragment manager. The
 * responsible-gaming row is shown only when a resource flag allows it; its click asks
 * UserViewModel to fetch bet-loss data, and the resulting event opens the details screen.
 */
package app.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ProfileBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.phone.IdentificationFragment;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import event.EventObserver;

import app.velderio.DeviceUtils;
import app.velderio.FragmentNavigator;

import app.web2.WebViewFragment;

import ui.responsiblegaming.ClientBetLossDetailsFragment;

import com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentFragment;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;

public final class ProfileFragment extends ProfileBaseFragment<ProfileBinding> implements IdentificationFragment.SuccessCallback {

    private ProfileViewModel viewModel;

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onAttachDocumentClicked(View view) {
        FragmentNavigator.navigate(MyProfileDocumentAttachmentFragment.newInstance(),
                getParentFragmentManager(), R.id.content_holder_full, true);
    }

    private void onChangePasswordClicked(View view) {
        FragmentNavigator.navigate(ChangePasswordFragment.newInstance(),
                getParentFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * DeviceUtils.isAllowedByDefault picks between a web view of the profile page and the native
     * MyProfileFragment.
     */
    private void onProfileClicked(View view) {
        if (DeviceUtils.isAllowedByDefault()) {
            FragmentNavigator.navigate(
                    WebViewFragment.newInstance(R.string.text_my_profile, R.string.third_partner_profile_url),
                    getParentFragmentManager(),
                    R.id.content_holder_full,
                    true);
        } else {
            FragmentNavigator.navigate(MyProfileFragment.newInstance(), getParentFragmentManager(), R.id.content_holder_full, true);
        }
    }

    /**
     * Registers this fragment as the success callback before navigating, so the identification
     * screen can report back through onSuccess.
     */
    private void onPhoneClicked(View view) {
        IdentificationFragment identificationFragment = IdentificationFragment.newInstance();
        identificationFragment.setSuccessCallback(this);
        FragmentNavigator.navigate(identificationFragment,
                getParentFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * Expects the pair's second element to be a ClientBetLossResponse; any other type makes the
     * cast throw ClassCastException.
     */
    private void onBetLossLoaded(Pair data) {
        FragmentNavigator.navigate(ClientBetLossDetailsFragment.newInstance((ClientBetLossResponse) data.second)
                , getParentFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * Static, so the view model is passed in by the click lambda that captured it in
     * onViewCreated.
     */
    private static void onResponsibleGamingClicked(UserViewModel userViewModel, View view) {
        userViewModel.fetchBetLoss(true);
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the inherited binding field, which onViewCreated relies on being set before it
        // runs.
        binding = ProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.observeData(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.setViewModel(viewModel);
        observeViewModel(viewModel);
        // Lets the binding observe LiveData in the layout for as long as this fragment's lifecycle
        // lasts.
        binding.setLifecycleOwner(this);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.attachDocument.setOnClickListener(this::onAttachDocumentClicked);
        binding.changePassword.setOnClickListener(this::onChangePasswordClicked);
        binding.profile.setOnClickListener(this::onProfileClicked);
        binding.phone.setOnClickListener(this::onPhoneClicked);
        // When the flag is false the row is hidden and no UserViewModel or bet-loss observer is
        // created.
        if (getResources().getBoolean(R.bool.show_responsible_games)) {
            UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            binding.responsibleGaming.setVisibility(View.VISIBLE);
            // Observed with the view lifecycle owner, so the observer is dropped when the view is
            // destroyed; each bet-loss result navigates to the details screen.
            userViewModel.getBetLoss().observe(getViewLifecycleOwner(), new EventObserver<>(this::onBetLossLoaded));
            binding.responsibleGaming.setOnClickListener(view1 -> onResponsibleGamingClicked(userViewModel, view1));
        } else {
            binding.responsibleGaming.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
    }
}
