/*
 * Presents a welcome panel with language choice, guest entry and registration, and a credential
 * panel whose input is submitted to AuthenticationViewModel. onViewCreated binds the views,
 * subscribes to the view model's streams, shows the welcome panel and then applies the
 * sectionIdKey argument. A loaded user is handed to the hosting AuthenticationActivity as an
 * account with the entered password, after which navigateAfterLogin opens code verification or
 * MainActivity. Other streams open verification, password change or the host's auth dialog, and
 * loginFailed enables the login button only while it holds true.
 */
package com.selvetia.totogaming.application.authentication;

import emailverification.EmailVerificationFragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import app.binding.LoginFragmentBinding;
import app.core.AppPreferences;
import app.core.AppSession;
import app.core.SportTreeCache;
import app.velderio.ChoiceDialog;
import app.velderio.FragmentNavigator;
import app.velderio.UserStateChecks;
import tracking.AppDataReset;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.authentication.recover.password.RecoverPasswordFragment;
import com.selvetia.totogaming.application.authentication.recover.username.RecoverUsernameFragment;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment2;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LanguagesItem;
import com.google.android.material.button.MaterialButton;

import app.myprofile.verify.SendCodeVerificationFragment;

import java.util.List;

import auth.AuthenticationState;

public final class LoginFragment extends BaseAuthFragment<LoginFragmentBinding> {

    MutableLiveData<AuthenticationState> languageState;
    private AuthenticationViewModel authViewModel;
    private CustomTextInputEditText usernameInput;
    private CustomTextInputEditText passwordInput;
    private View loginPanel;
    private View registerPanel;
    private String[] languageNames;
    /**
     * The checked item in the language dialog. setupLanguages sets it to the stored language's
     * position, or back to -1 when it falls back to the default language, and onLanguageSelected
     * stores the chosen position.
     */
    private int selectedLanguageIndex = -1;

    /**
     * sectionIdKey is read in onViewCreated: 1 goes to showRegisterPanel, 2 opens registration,
     * and any other value stays on the welcome panel.
     */
    public static LoginFragment newInstance(int sectionId) {
        final Bundle bundle = new Bundle(1);
        bundle.putInt("sectionIdKey", sectionId);
        final LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run after onCreateView has set binding. Buttons wired with setOnClickWhenOnline go
     * through the base class's online gate, while the language, guest, registration-layout and
     * both support buttons use plain listeners. The welcome layout's loginButton switches panels;
     * the login layout's loginButton submits.
     */
    private void setupViews() {
        loginPanel = binding.welcomeLayout.panel;
        usernameInput = binding.loginLayout.usernameInput;
        usernameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        passwordInput = binding.loginLayout.passwordInput;
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // setupLanguages also fills languageNames and selectedLanguageIndex for the dialog. The
        // returned header name is null when no language matches the stored code and none is
        // flagged default, including when no config is loaded.
        String defaultLanguage = setupLanguages();
        binding.welcomeLayout.setLanguage(defaultLanguage);
        binding.welcomeLayout.setSupportText(getString(R.string.text_support));
        binding.loginLayout.setRegistrationText(getString(R.string.text_registration));
        binding.loginLayout.setSupportText(getString(R.string.text_support));

        setOnClickWhenOnline(binding.welcomeLayout.loginButton, this::onSwitchToRegister);
        setOnClickWhenOnline(binding.loginLayout.loginButton, this::onLoginClicked);

        binding.welcomeLayout.languageSelector.button.setOnClickListener(this::onLanguageClicked);

        MaterialButton btnGuest = binding.welcomeLayout.guestButton;
        btnGuest.setText(R.string.label_guest);
        btnGuest.setOnClickListener(this::onGuestClicked);

        setOnClickWhenOnline(binding.welcomeLayout.registerButton, this::onRegisterClicked);

        binding.loginLayout.registrationLayout.button.setOnClickListener(this::onRegisterButtonClicked);
        setOnClickWhenOnline(binding.loginLayout.forgotPasswordButton, this::onForgotPasswordClicked);
        setOnClickWhenOnline(binding.loginLayout.forgotUsernameButton, this::onForgotUsernameClicked);

        binding.loginLayout.supportLayout.button.setOnClickListener(this::onCloseClicked);
        binding.welcomeLayout.supportLayout.button.setOnClickListener(this::onBackClicked);

        binding.loginLayout.forgotUsernameButton.setVisibility(View.GONE);
    }

    /**
     * True only when all four optional registration field flags are false; openRegistration then
     * opens RegistrationFragment with true.
     */
    private boolean isRegistrationDisabled() {
        return !getResources().getBoolean(R.bool.registration_show_first_name) &&
                !getResources().getBoolean(R.bool.registration_show_last_name) &&
                !getResources().getBoolean(R.bool.registration_show_country_field) &&
                !getResources().getBoolean(R.bool.registration_show_date_of_birth);
    }

    private void onSwitchToRegister(View v) {
        showRegisterPanel();
    }

    private void onLoginClicked(View v) {
        submitLogin();
    }

    private void onLanguageClicked(View v) {
        showLanguageDialog();
    }

    /**
     * Does nothing while detached. Otherwise it resets sockets and all app data, enters guest mode
     * 0 and navigates the same way as after a login.
     */
    private void onGuestClicked(View v) {
        if (getContext() != null) {
            SportTreeCache.getInstance().disconnectJackpotSocket();
            SportTreeCache.getInstance().subscribeSocket();
            AppDataReset.resetAll();
            AppSession.getInstance().setGuestMode(getContext(), 0);
            navigateAfterLogin();
        }
    }

    private void onRegisterClicked(View v) {
        openRegistration();
    }

    private void onRegisterButtonClicked(View v) {
        openRegistration();
    }

    private void onForgotPasswordClicked(View v) {
        hideKeyboard();
        FragmentNavigator.replace(
                RecoverPasswordFragment.newInstance(),
                getParentFragmentManager(),
                R.id.container_login,
                true
        );
    }

    private void onForgotUsernameClicked(View v) {
        FragmentNavigator.replace(
                RecoverUsernameFragment.newInstance(),
                getParentFragmentManager(),
                R.id.container_login,
                true
        );
    }

    /**
     * The login layout's support button lands here and the welcome layout's lands on
     * onBackClicked. Both open live chat, and only when the host is AuthenticationActivity.
     */
    private void onCloseClicked(View v) {
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).openLiveChat();
        }
    }

    private void onBackClicked(View v) {
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).openLiveChat();
        }
    }

    /**
     * which indexes config.getLanguagesItems(), the same list setupLanguages built languageNames
     * from, so dialog positions match list positions. The view model saves the locale, the header
     * shows the upper-cased name, preferences and the session language code are written, and the
     * activity is recreated to apply it. With no config nothing is saved, but the index is still
     * kept.
     */
    private void onLanguageSelected(DialogInterface dialog, int which) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            LanguagesItem languageItem = config.getLanguagesItems().get(which);
            String isoCode = languageItem.getIso();
            int languageId = languageItem.getId();
            authViewModel.saveLocale(isoCode, languageId);
            binding.welcomeLayout.setLanguage(languageItem.getName().toUpperCase());
            AppPreferences.setLanguageIsoCode(isoCode);
            AppPreferences.setLanguageId(languageId);
            AppSession.getInstance().setLanguageCode(isoCode);
            UserStateChecks.checkLanguageIso();
            getActivity().recreate();
        }
        selectedLanguageIndex = which;
    }

    /**
     * null counts as false. loginFailed goes false when a credential request starts and true when
     * it ends, so the button is disabled in between.
     */
    private void setLoginEnabled(Boolean b) {
        binding.loginLayout.loginButton.setEnabled(b != null && b);
    }

    /**
     * Skipped while detached; selectedLanguageIndex is passed as the checked item.
     */
    private void showLanguageDialog() {
        if (getActivity() != null) {
            ChoiceDialog.show(
                    requireActivity(),
                    R.string.choose_language,
                    selectedLanguageIndex,
                    languageNames,
                    this::onLanguageSelected
            );
        }
    }

    /**
     * Input is trimmed, so " user1 " is sent as "user1". Nothing is sent once onDestroyView has
     * released the inputs. Blank values still reach login, which answers with the empty-login
     * error; no verification code or failure callback is passed.
     */
    private void submitLogin() {
        hideKeyboard();
        String username = "";
        String password = "";
        if (usernameInput != null && passwordInput != null) {
            username = usernameInput.getText().toString().trim();
            password = passwordInput.getText().toString().trim();
        } else {
            return;
        }
        authViewModel.login(username, password, null, null);
    }

    private void onPartnerReceived(UserDataPayloadPartner t) {
    }

    /**
     * Stops early when UserStateChecks.showLoginScreen returns true. The account is built from the
     * server's username and full name plus the password still in the field. Without the activity
     * or intact inputs, neither the account nor navigation happens.
     */
    private void onAccountLoaded(final UserData userData) {
        if (UserStateChecks.showLoginScreen(getParentFragmentManager())) {
            return;
        }
        AppSession.getInstance().setGuestMode(getContext(), 1);
        if (getActivity() != null && usernameInput != null && passwordInput != null &&
                usernameInput.getText() != null && passwordInput.getText() != null) {
            final String password = passwordInput.getText().toString().trim();
            SelvetiaAccount newAccount = new SelvetiaAccount(userData.getUsername(), userData.getFullName());
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).addAccount(newAccount, password);
            }
            navigateAfterLogin();
        }
    }

    /**
     * Acts only on true, and only when the session user's mobile is not verified. It then opens
     * SendCodeVerificationFragment with 3 and the user's secondary phone.
     */
    private void onMobileVerificationNeeded(Boolean verificationRequired) {
        if (verificationRequired) {
            UserData data = AppSession.getInstance().getUserData();
            if (data != null && !data.isMobileVerified()) {
                FragmentNavigator.replace(
                        SendCodeVerificationFragment.newInstance(
                                3,
                                data.getSecondaryPhone()
                        ),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true
                );
            }
        }
    }

    private boolean isPhoneOnlyRegistration() {
        return getResources().getBoolean(R.bool.registration_only_with_phone);
    }

    private void showEmailVerification(boolean noVerifyMobile) {
        FragmentNavigator.replaceWithAnimation(
                EmailVerificationFragment.newInstance(
                        noVerifyMobile
                ),
                getParentFragmentManager(),
                R.id.container_login,
                true,
                0
        );
    }

    /**
     * Code verification applies only when a session user exists, its mobile is unverified,
     * no_verify_mobile is true and show_skip_verify is false. Within that case, if no_verify_email
     * is true the mobile check already holds, so an unverified email leads to verification and a
     * verified one goes to MainActivity. Every other case starts MainActivity with the current
     * intent's deep_link_data extra and finishes this activity.
     */
    private void navigateAfterLogin() {
        UserData data = AppSession.getInstance().getUserData();
        if (data != null && !data.isMobileVerified() && getResources().getBoolean(R.bool.no_verify_mobile) && !getResources().getBoolean(R.bool.show_skip_verify)) {
            if (getResources().getBoolean(R.bool.no_verify_email)) {
                if (!data.isEmailVerified() && !data.isMobileVerified()) {
                    FragmentNavigator.replace(
                            SendCodeVerificationFragment.newInstance(
                                    3,
                                    data.getSecondaryPhone()
                            ),
                            getParentFragmentManager(),
                            R.id.container_login,
                            true
                    );
                } else {
                    MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
                    requireActivity().finish();
                }
            } else {
                FragmentNavigator.replace(
                        SendCodeVerificationFragment.newInstance(
                                3,
                                data.getSecondaryPhone()
                        ),
                        getParentFragmentManager(),
                        R.id.container_login,
                        true
                );
            }
        } else {
            MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
            requireActivity().finish();
        }
    }

    /**
     * Three exclusive routes, checked in order. No optional fields opens RegistrationFragment.
     * Phone-only registration opens the email verification screen with false. Otherwise
     * RegistrationFragment2 opens.
     */
    private void openRegistration() {
        if (isRegistrationDisabled()) {
            FragmentNavigator.replace(
                    RegistrationFragment.newInstance(true),
                    getParentFragmentManager(),
                    R.id.container_login,
                    true
            );
        } else if (isPhoneOnlyRegistration()) {
            showEmailVerification(false);
        } else {
            FragmentNavigator.replace(
                    RegistrationFragment2.newInstance(),
                    getParentFragmentManager(),
                    R.id.container_login,
                    true
            );
        }
    }

    /**
     * Hides the welcome panel. The credential panel is taken from the binding and shown only when
     * registerPanel is already non-null, which showLoginPanel ensures once onViewCreated has run.
     */
    private void showRegisterPanel() {
        if (loginPanel != null) {
            loginPanel.setVisibility(View.GONE);
        }
        if (registerPanel != null) {
            registerPanel = binding.loginLayout.panel;
            registerPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves registerPanel pointing at the welcome panel; showRegisterPanel and resetToLogin both
     * need it to be non-null.
     */
    private void showLoginPanel() {
        registerPanel = loginPanel;
        if (registerPanel != null) {
            registerPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives unboxed values from a Boolean stream; true asks the host AuthenticationActivity to
     * show its auth dialog.
     */
    private void onFinishRequested(boolean finish) {
        if (finish) {
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).showAuthDialog();
            }
        }
    }

    /**
     * The view model is scoped to this fragment, and every observer here is tied to the view
     * lifecycle, so callbacks stop with the view.
     */
    private void observeViewModel() {
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        observeViewModel(authViewModel);
        authViewModel.getUserData().observe(getViewLifecycleOwner(), this::onAccountLoaded);
        authViewModel.getVerificationRequired().observe(getViewLifecycleOwner(), this::onMobileVerificationNeeded);
        authViewModel.getPartnerData().observe(getViewLifecycleOwner(), this::onPartnerReceived);
        authViewModel.getGameNavigation().observe(getViewLifecycleOwner(), this::onPasswordChangeRequired);
        authViewModel.getFinishRequested().observe(getViewLifecycleOwner(), this::onFinishRequested);
        authViewModel.getLoginFailed().observe(getViewLifecycleOwner(), this::setLoginEnabled);
    }

    private void handleSection(int sectionId) {

        switch (sectionId) {
            case 1:
                showRegisterPanel();
                break;
            case 2:
                openRegistration();
                break;
            default:
                showLoginPanel();
                break;
        }
    }

    /**
     * Loops over the configured languages once. The item whose ISO equals the stored code sets the
     * header and the selected index, and the last item flagged default is remembered. For example,
     * a stored code matching position 2 gives that item's name and index 2. With no match and a
     * default at position 0, the header is that default's name and the index is -1.
     */
    private String setupLanguages() {
        String headerLanguageName = null;
        LanguagesItem defaultLang = null;
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            languageNames = new String[config.getLanguagesItems().size()];
            List<LanguagesItem> list = config.getLanguagesItems();
            for (int i = 0, size = list.size(); i < size; i++) {
                LanguagesItem languagesItem = list.get(i);
                languageNames[i] = languagesItem.getName();
                if (languagesItem.getIso().equals(AppPreferences.getLanguageIsoCode())) {
                    headerLanguageName = languagesItem.getName();
                    selectedLanguageIndex = i;
                }
                if (languagesItem.isIsDefault()) {
                    defaultLang = languagesItem;
                }
            }
        }
        if (headerLanguageName == null && defaultLang != null) {
            headerLanguageName = defaultLang.getName();
            selectedLanguageIndex = -1;
        }
        return headerLanguageName;
    }

    boolean isLoginPanelVisible() {
        return loginPanel != null && loginPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing until a panel method has set registerPanel. Otherwise it hides that view and
     * shows the welcome panel again.
     */
    void resetToLogin() {
        if (registerPanel != null) {
            registerPanel.setVisibility(View.GONE);
            showLoginPanel();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = LoginFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Observers are removed first; the view references are then dropped so the fragment keeps none
     * of them after the view is gone.
     */
    @Override
    public void onDestroyView() {
        authViewModel.removeObservers(this);
        loginPanel = null;
        registerPanel = null;
        languageNames = null;
        usernameInput = null;
        passwordInput = null;
        super.onDestroyView();
    }

    /**
     * showLoginPanel must run before handleSection so that section 1 finds registerPanel set. The
     * host is told auto-login is allowed before the section is applied.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        observeViewModel();
        showLoginPanel();
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setAutoLoginEnabled(true);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            handleSection(bundle.getInt("sectionIdKey"));
        }
        binding.rootLayout.setBackground(getResources().getDrawable(R.drawable.login_background));
    }

    /**
     * Navigation needs both the posted flag and UserStateChecks to agree; ChangePasswordFragment
     * then opens with its flag set.
     */
    public void onPasswordChangeRequired(Boolean aBoolean) {
        if (UserStateChecks.isPasswordChangeRequired() && aBoolean) {
            FragmentNavigator.replace(
                    ChangePasswordFragment.newInstanceWithFlag(true),
                    getParentFragmentManager(),
                    R.id.container_login,
                    true
            );
        }
    }
}
