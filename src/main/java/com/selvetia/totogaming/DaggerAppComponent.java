/*
 * Builds the app's object graph as a chain of nested components: an application component that
 * owns long-lived network, storage and LiveData objects, one activity-retained component per
 * retainedComponentBuilder call, and activity, fragment and view-model components made from those
 * through builders. DaggerAppComponent.builder() takes an ApplicationContextModule, and build
 * returns the application component. Each lower component keeps references to all of its parents
 * and reads shared objects from the application component's providers rather than holding its own
 * copies. Every provider is a small class whose get switches on an integer id to build one
 * binding. Application-level providers are wrapped in DoubleCheck.provider, so each object is
 * built once, on first use, and reused after that. View models are found by class-name string in
 * the map from getHiltViewModelMap and are rebuilt on every request.
 */
package com.selvetia.totogaming;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import a5.AppStorage;
import a5.DepositViewModelKey;

import app.repository.AuthRepository;
import app.repository.AuthRepositoryFactory;
import app.repository.BalanceRepository;
import app.repository.BalanceRepositoryFactory;
import app.repository.LaunchRepository;
import app.repository.LaunchRepositoryFactory;
import app.repository.PaymentRepository;
import app.repository.ProfileRepository;
import app.repository.ProfileRepositoryFactory;
import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import app.repository.UserLoginRepository;
import app.repository.UserLoginRepositoryFactory;
import app.repository.UserLoginRepositoryInjector;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.AuthenticationFragmentInjector;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModelKeyProvider;
import com.selvetia.totogaming.application.authentication.LoginFragment;
import com.selvetia.totogaming.application.authentication.phone.IdentificationFragment;
import com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel;
import com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;
import com.selvetia.totogaming.application.authentication.recover.password.RecoverPasswordFragment;
import com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordFragment;
import com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordViewModel;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment2;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragmentInjector;
import com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel;
import com.selvetia.totogaming.application.call_us.CallBackViewModel;
import com.selvetia.totogaming.application.deposit.DepositFragment;
import com.selvetia.totogaming.application.deposit.DepositPartnerViewModel;
import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;
import com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel;
import com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment;
import com.selvetia.totogaming.application.deposit.methods.DepositViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.main.MainActivityInjector;
import com.selvetia.totogaming.application.myprofile.MyProfileViewModel;
import com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordViewModel;
import com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel;
import com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel;
import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.application.splash.SplashActivityInjector;
import com.selvetia.totogaming.application.splash.SplashViewModel;
import com.selvetia.totogaming.application.splash.SplashViewModelKey;
import com.selvetia.totogaming.application.withdrawal.WithdrawalFormFragment;
import com.selvetia.totogaming.application.withdrawal.WithdrawalFragment;
import com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerViewModel;
import com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel;

import app.web.AppInfoProvider;
import app.deposit.ViewModelKeyProvider;
import b5.PhoneAuthenticationViewModelKey;
import b8.DepositHistoryViewModelKey;
import c8.CallBackViewModelKey;
import app.account.BaseUserViewModelRef;
import app.account.RegistrationViewModelRef;
import app.withdrawal.PartnerViewModelKey;
import app.withdrawal.WithdrawalViewModelKey;
import app.deposit.filter.DefaultStringProvider;
import f5.IdentificationViewModelKey;
import f6.ChangePasswordViewModelKey;
import app.callback.CallBackFragment;
import app.callback.SourceTextProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.picker.PickerFragment;

import app.myprofile.verify.SendCodeVerificationFragment;
import app.myprofile.verify.SendCodeViewModelKey;
import app.myprofile.verify.VerificationCodeFragment;
import app.myprofile.verify.VerifyViewModelKey;

import g4.TokenStore;

import account.transactions.TransactionListFragment;

import h4.SessionStore;

import app.ui.LocalizedStringProvider;
import app.ui.MyProfileFragment;
import app.ui.ProfileFragment;

import java.util.Map;
import java.util.Set;

import auth.AuthenticationState;

import r4.AppModule;
import r4.AuthServiceFactory;
import r4.AuthStateFactory;
import r4.ClientConfigFactory;
import r4.GsonFactory;
import r4.InterceptorFactory;
import r4.NetworkStateFactory;
import r4.OkHttpClientFactory;
import r4.PaymentServiceFactory;
import r4.ProfileServiceFactory;
import r4.ProfileSourceFactory;
import r4.RetrofitFactory;
import r4.SessionStoreFactory;
import r4.SettingsServiceFactory;
import r4.TokenStoreFactory;

import retrofit2.Retrofit;

import s4.AuthService;
import service.PaymentService;
import service.ProfileService;
import service.AccountService;

import app.web2.WebViewFragment;
import app.web2.WebViewFragmentBinder;

/**
 * Holds no state of its own; builder() is its only public entry point, and every component below
 * is a private nested class reached only through that builder chain.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a new, empty Builder, so two callers never share module settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for one application component. Only applicationContextModule writes a
   * field from outside, and build fills in appModule itself.
   */
  public static final class Builder {
    /**
     * Required input; build fails if this is still null.
     */
    private ApplicationContextModule contextModule;

    private AppModule appModule;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * checkNotNull rejects null here at the call, not later at build. Calling this twice keeps
     * only the second module, and returning this allows chained calls.
     */
    public Builder applicationContextModule(ApplicationContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws if contextModule was never set, so no component can exist
     * without a context. Each build call creates a separate AppComponentImpl, so calling it twice
     * gives two graphs with their own Retrofit, OkHttpClient and LiveData instances.
     */
    public BaseActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      // appModule falls back to a new AppModule when none was supplied. contextModule gets no such
      // default and is handed to Preconditions.checkBuilderRequirement together with its class before use.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The constructor only creates provider wrappers; no network or storage object is built
      // until a provider's get is first called.
      return new DaggerAppComponent.AppComponentImpl(contextModule, appModule);
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle value must be set before build.
   * getHiltInternalFactoryFactory creates a new instance of this builder on every call.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Parent used to reach application-wide providers from the view models this builder's
     * component will make.
     */
    private final DaggerAppComponent.AppComponentImpl appComponent;

    private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Holds the value given to savedStateHandle; stays null until that method is called, and build
     * checks it.
     */
    private SavedStateHandle savedStateRegistryOwner;

    /**
     * Holds the value given to viewModelLifecycle; stays null until that method is called, and
     * build checks it.
     */
    private ViewModelLifecycle savedStateModule;

    /**
     * Private; only ActivityComponentImpl.getHiltInternalFactoryFactory creates these, passing its
     * own two parents.
     */
    private ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Null is rejected at once; a second call replaces the stored handle.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateRegistryOwner) {
      this.savedStateRegistryOwner = Preconditions.checkNotNull(savedStateRegistryOwner);
      return this;
    }

    /**
     * Null is rejected at once; a second call replaces the stored lifecycle.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle savedStateModule) {
      this.savedStateModule = Preconditions.checkNotNull(savedStateModule);
      return this;
    }

    @Override
    public BaseComponent build() {
      // The handle is checked first, so if both values are missing the reported class is
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateRegistryOwner, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(savedStateModule, ViewModelLifecycle.class);
      // Each build returns a new ViewModelComponentImpl that shares this builder's application and
      // retained parents, so every view-model component sees the same singletons.
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateRegistryOwner, savedStateModule);
    }
  }

  /**
   * Carries all three parents because the fragment component hands view-model factory requests on
   * to its activity component and reads singletons from the application component.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final DaggerAppComponent.AppComponentImpl appComponent;

    private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;

    private final DaggerAppComponent.ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Null is rejected at once; calling again replaces the fragment.
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseActivityComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponentImpl, fragment);
    }
  }

  /**
   * Created by ActivityRetainedComponentImpl.activityComponentBuilder; the activity is the one
   * required input.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final DaggerAppComponent.AppComponentImpl appComponent;

    private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Null is rejected immediately; a later call overwrites the earlier activity.
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws if no activity was supplied. Every build makes a new ActivityComponentImpl tied to
     * the same retained parent.
     */
    @Override
    public BaseActivity2 build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Needs no inputs, so build always succeeds.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final DaggerAppComponent.AppComponentImpl appComponent;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call makes a new retained component with its own lifecycle provider, while the
     * application component is shared.
     */
    @Override
    public BaseActivityRetained build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  /**
   * Root of the graph. Its fourteen provider fields, ids 0 to 13, hold the app-wide singletons
   * that every child component reads.
   */
  private static final class AppComponentImpl extends BaseActivityRetainedComponent {
    /**
     * Passed to each factory in ProviderSwitch.get; all application-level bindings come from this
     * module.
     */
    private final AppModule appModule;

    /**
     * Read by the view-model cases to obtain the Application instance.
     */
    private final ApplicationContextModule contextModule;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize passes it to each ProviderSwitch.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * One MutableLiveData<Boolean> shared by MainActivity, SplashActivity, TokenStoreFactory and
     * the authentication, quick sign-in and splash view models, because all of them read this
     * memoized provider.
     */
    private Provider<MutableLiveData<Boolean>> authStateProvider;

    /**
     * SessionStore, used by ClientConfigFactory and injected into SplashActivity.
     */
    private Provider<SessionStore> sessionStoreProvider;

    /**
     * One MutableLiveData<AuthenticationState> instance for this graph. It goes to
     * ClientConfigFactory, TokenStoreFactory, each UserLoginRepository and the login, web-view and
     * registration fragments.
     */
    private Provider<MutableLiveData<AuthenticationState>> profileSourceProvider;

    /**
     * MutableLiveData<Boolean> passed only to ClientConfigFactory, in case 4.
     */
    private Provider<MutableLiveData<Boolean>> networkStateProvider;

    /**
     * Despite its name, this holds the Interceptor built in case 4 from the session store, the
     * profile source and the network state.
     */
    private Provider<Interceptor> clientProvider;

    /**
     * HttpLoggingInterceptor from case 7, consumed by the OkHttpClient in case 3.
     */
    private Provider<HttpLoggingInterceptor> interceptorProvider;

    /**
     * TokenStore from case 8, which depends on the profile source and the auth state.
     */
    private Provider<TokenStore> tokenStoreProvider;

    /**
     * Holds the OkHttpClient from case 3, not a configuration object.
     */
    private Provider<OkHttpClient> serverConfigProvider;

    /**
     * Holds the RxJava2CallAdapterFactory from case 9, which is handed to RetrofitFactory.
     */
    private Provider<RxJava2CallAdapterFactory> gsonProvider;

    /**
     * Single Retrofit instance shared by all four services and by SplashActivity.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * AuthService built from the shared Retrofit in case 10.
     */
    private Provider<AuthService> authRepositoryProvider;

    /**
     * ProfileService from case 11; many view models and repositories receive this same instance.
     */
    private Provider<ProfileService> userRepositoryProvider;

    /**
     * AccountService, created by SettingsServiceFactory in case 12.
     */
    private Provider<AccountService> cacheRepositoryProvider;

    /**
     * PaymentService from case 13, used directly by two view models and through PaymentRepository.
     */
    private Provider<PaymentService> depositRepositoryProvider;

    /**
     * Modules are stored before initialize runs. The providers read them through appComponentImpl
     * only when get is called, so storing them first keeps them ready for any later get.
     */
    private AppComponentImpl(ApplicationContextModule contextModuleParam,
        AppModule appModuleParam) {
      this.appModule = appModuleParam;
      this.contextModule = contextModuleParam;
      initialize(contextModuleParam, appModuleParam);

    }

    /**
     * The order of assignments here does not follow dependency order; Retrofit's provider is
     * assigned after the providers it needs. This is fine because a ProviderSwitch reads sibling
     * fields only inside get, and the constructor finishes initialize before the component is
     * returned, so every field is set before the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule contextModuleParam,
        final AppModule appModuleParam) {
      // DoubleCheck.provider caches the first result, so every later get returns the same object.
      // The id picks which case in ProviderSwitch.get builds it.
      this.authStateProvider = DoubleCheck.provider(new ProviderSwitch<MutableLiveData<Boolean>>(appComponentImpl, 0));
      this.sessionStoreProvider = DoubleCheck.provider(new ProviderSwitch<SessionStore>(appComponentImpl, 1));
      this.profileSourceProvider = DoubleCheck.provider(new ProviderSwitch<MutableLiveData<AuthenticationState>>(appComponentImpl, 5));
      this.networkStateProvider = DoubleCheck.provider(new ProviderSwitch<MutableLiveData<Boolean>>(appComponentImpl, 6));
      this.clientProvider = DoubleCheck.provider(new ProviderSwitch<Interceptor>(appComponentImpl, 4));
      this.interceptorProvider = DoubleCheck.provider(new ProviderSwitch<HttpLoggingInterceptor>(appComponentImpl, 7));
      this.tokenStoreProvider = DoubleCheck.provider(new ProviderSwitch<TokenStore>(appComponentImpl, 8));
      this.serverConfigProvider = DoubleCheck.provider(new ProviderSwitch<OkHttpClient>(appComponentImpl, 3));
      this.gsonProvider = DoubleCheck.provider(new ProviderSwitch<RxJava2CallAdapterFactory>(appComponentImpl, 9));
      // First get traced: case 2 asks serverConfigProvider, which runs case 3; that asks
      // clientProvider (case 4, which pulls ids 1, 5 and 6), then interceptorProvider (7), then
      // tokenStoreProvider (8, reusing the cached 5 and pulling 0); after that gsonProvider (9)
      // runs and Retrofit is built. Later calls just return the cached Retrofit.
      this.retrofitProvider = DoubleCheck.provider(new ProviderSwitch<Retrofit>(appComponentImpl, 2));
      this.authRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<AuthService>(appComponentImpl, 10));
      this.userRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<ProfileService>(appComponentImpl, 11));
      this.cacheRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<AccountService>(appComponentImpl, 12));
      this.depositRepositoryProvider = DoubleCheck.provider(new ProviderSwitch<PaymentService>(appComponentImpl, 13));
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    /**
     * Returns an empty immutable set on every call; with no value supplied, the library's default
     * handling of that flag applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder is made per call, but every retained component it yields shares this
     * application component and its singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    /**
     * One class serves all fourteen application bindings. The back-reference lets a case reach its
     * dependencies through the sibling memoized fields, not by building them again.
     */
    private static final class ProviderSwitch<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      /**
       * Fixed at construction; it must be one of the ids assigned in initialize, or get throws.
       */
      private final int id;

      ProviderSwitch(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are fetched through the DoubleCheck fields, never straight from their
        // factories. That is why case 4 and case 8 receive the same profile-source LiveData object
        // instead of two separate ones.
        switch (id) {
          case 0:
          // Needs only the module, so building it never triggers other providers.
          return (T) AuthStateFactory.create(appComponentImpl.appModule);

          case 1: // SessionStore 
          return (T) SessionStoreFactory.create(appComponentImpl.appModule);

          case 2: // Retrofit 
          // The OkHttpClient and call-adapter factory are resolved in that order; the client's own
          // dependency chain finishes before the adapter factory is requested.
          return (T) RetrofitFactory.create(appComponentImpl.appModule, appComponentImpl.serverConfigProvider.get(), appComponentImpl.gsonProvider.get());

          case 3:
          // Three inputs; the Interceptor from case 4 is fetched before the logging interceptor
          // and the token store.
          return (T) OkHttpClientFactory.create(appComponentImpl.appModule, appComponentImpl.clientProvider.get(), appComponentImpl.interceptorProvider.get(), appComponentImpl.tokenStoreProvider.get());

          case 4:
          // The profile-source LiveData fetched here is cached, so the TokenStore in case 8 later
          // receives the identical object.
          return (T) ClientConfigFactory.create(appComponentImpl.appModule, appComponentImpl.sessionStoreProvider.get(), appComponentImpl.profileSourceProvider.get(), appComponentImpl.networkStateProvider.get());

          case 5:
          return (T) ProfileSourceFactory.create(appComponentImpl.appModule);

          case 6:
          return (T) NetworkStateFactory.create(appComponentImpl.appModule);

          case 7:
          return (T) InterceptorFactory.create(appComponentImpl.appModule);

          case 8: // TokenStore 
          // Depends on two LiveData singletons. If either was already requested elsewhere, the
          // cached instance is reused.
          return (T) TokenStoreFactory.create(appComponentImpl.appModule, appComponentImpl.profileSourceProvider.get(), appComponentImpl.authStateProvider.get());

          case 9:
          return (T) GsonFactory.create(appComponentImpl.appModule);

          case 10: // AuthService 
          // Cases 10 to 13 all call retrofitProvider.get, so the four services share one Retrofit
          // and one OkHttpClient.
          return (T) AuthServiceFactory.create(appComponentImpl.appModule, appComponentImpl.retrofitProvider.get());

          case 11: // ProfileService 
          return (T) ProfileServiceFactory.create(appComponentImpl.appModule, appComponentImpl.retrofitProvider.get());

          case 12: // SettingsService 
          return (T) SettingsServiceFactory.create(appComponentImpl.appModule, appComponentImpl.retrofitProvider.get());

          case 13: // PaymentService 
          return (T) PaymentServiceFactory.create(appComponentImpl.appModule, appComponentImpl.retrofitProvider.get());

          // Reached only if an id outside 0 to 13 is passed; AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One of these exists per retainedComponentBuilder call. Its only own binding is the lifecycle
   * holder, and all network and storage values still come from appComponentImpl.
   */
  private static final class ActivityRetainedComponentImpl extends BaseActivityRetained {
    /**
     * Parent that supplies every binding this component does not hold itself.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference set before the constructor body, so initialize and activityComponentBuilder
     * can pass it on.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized, so every getActivityRetainedLifecycle call on one retained component returns the
      // same lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SingletonProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the library factory; later calls return the
      // cached one.
      return lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; every activity component built from it shares this retained
      // component.
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Same id-switch shape as ProviderSwitch, with only one binding, id 0.
     */
    private static final class SingletonProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SingletonProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Takes no arguments, so this binding depends on nothing else in the graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends up here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Unlike the app-level fields, these providers are not passed through DoubleCheck.provider. Every get
   * constructs a new view model, and the create methods below build new repositories for it each
   * time.
   */
  private static final class ViewModelComponentImpl extends BaseComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<BaseUserViewModel> baseUserViewModelProvider;

    private Provider<CallBackViewModel> callBackViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<DepositHistoryViewModel> depositHistoryViewModelProvider;

    private Provider<DepositPartnerViewModel> depositPartnerViewModelProvider;

    private Provider<DepositViewModel> depositViewModelProvider;

    private Provider<IdentificationViewModel> identificationViewModelProvider;

    private Provider<MyProfileDocumentAttachmentViewModel> myProfileDocumentAttachmentViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<PhoneAuthenticationViewModel> phoneAuthenticationViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QuickSignInViewModel> quickSignInViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SendCodeVerificationViewModel> sendCodeVerificationViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<VerifyViewModel> verifyViewModelProvider;

    private Provider<WithdrawalPartnerViewModel> withdrawalPartnerViewModelProvider;

    private Provider<WithdrawalViewModel> withdrawalViewModelProvider;

    /**
     * Stores both parents before initialize, because the providers created there keep references
     * to this component and to those parents.
     */
    @SuppressWarnings("unchecked")
    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateRegistryOwnerParam,
        ViewModelLifecycle savedStateModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateRegistryOwnerParam, savedStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateRegistryOwnerParam,
        final ViewModelLifecycle savedStateModuleParam) {
      // Ids 0 to 19 here must match the case numbers in ViewModelProvider.get and the entries in
      // getHiltViewModelMap. A mismatch returns the wrong view model type, and the unchecked cast
      // fails only when the caller uses it.
      this.authenticationViewModelProvider = new ViewModelProvider<AuthenticationViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.baseUserViewModelProvider = new ViewModelProvider<BaseUserViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.callBackViewModelProvider = new ViewModelProvider<CallBackViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.changePasswordViewModelProvider = new ViewModelProvider<ChangePasswordViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.depositHistoryViewModelProvider = new ViewModelProvider<DepositHistoryViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.depositPartnerViewModelProvider = new ViewModelProvider<DepositPartnerViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.depositViewModelProvider = new ViewModelProvider<DepositViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.identificationViewModelProvider = new ViewModelProvider<IdentificationViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.myProfileDocumentAttachmentViewModelProvider = new ViewModelProvider<MyProfileDocumentAttachmentViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.myProfileViewModelProvider = new ViewModelProvider<MyProfileViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.phoneAuthenticationViewModelProvider = new ViewModelProvider<PhoneAuthenticationViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.profileViewModelProvider = new ViewModelProvider<ProfileViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.quickSignInViewModelProvider = new ViewModelProvider<QuickSignInViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.registrationViewModelProvider = new ViewModelProvider<RegistrationViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.resetPasswordViewModelProvider = new ViewModelProvider<ResetPasswordViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.sendCodeVerificationViewModelProvider = new ViewModelProvider<SendCodeVerificationViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.splashViewModelProvider = new ViewModelProvider<SplashViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.verifyViewModelProvider = new ViewModelProvider<VerifyViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.withdrawalPartnerViewModelProvider = new ViewModelProvider<WithdrawalPartnerViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.withdrawalViewModelProvider = new ViewModelProvider<WithdrawalViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names as strings, and each key must name exactly the class
      // its paired provider builds. The 20 passed to builderWithExpectedSize equals the number of entries. Adding a view
      // model means adding a field, an id in initialize, a case in get, an entry here and raising
      // that count. The raw (Provider) casts let typed providers sit in a map of ViewModel
      // providers.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(20).put("com.selvetia.totogaming.application.authentication.AuthenticationViewModel", ((Provider) authenticationViewModelProvider)).put("com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel", ((Provider) baseUserViewModelProvider)).put("com.selvetia.totogaming.application.call_us.CallBackViewModel", ((Provider) callBackViewModelProvider)).put("com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel", ((Provider) depositHistoryViewModelProvider)).put("com.selvetia.totogaming.application.deposit.DepositPartnerViewModel", ((Provider) depositPartnerViewModelProvider)).put("com.selvetia.totogaming.application.deposit.methods.DepositViewModel", ((Provider) depositViewModelProvider)).put("com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel", ((Provider) identificationViewModelProvider)).put("com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel", ((Provider) myProfileDocumentAttachmentViewModelProvider)).put("com.selvetia.totogaming.application.myprofile.MyProfileViewModel", ((Provider) myProfileViewModelProvider)).put("com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel", ((Provider) phoneAuthenticationViewModelProvider)).put("com.selvetia.totogaming.application.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel", ((Provider) quickSignInViewModelProvider)).put("com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel", ((Provider) registrationViewModelProvider)).put("com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel", ((Provider) sendCodeVerificationViewModelProvider)).put("com.selvetia.totogaming.application.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel", ((Provider) verifyViewModelProvider)).put("com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerViewModel", ((Provider) withdrawalPartnerViewModelProvider)).put("com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel", ((Provider) withdrawalViewModelProvider)).build();
    }

    /**
     * Two steps: the factory builds a UserLoginRepository around the shared ProfileService, and
     * injectSessionManager then sets the app-wide profile-source LiveData. Callers get the
     * repository only after both steps. Each call makes a new repository.
     */
    private UserLoginRepository createSessionManager() {
      return injectSessionManager(UserLoginRepositoryFactory.create(appComponentImpl.userRepositoryProvider.get()));
    }

    /**
     * New BalanceRepository per call around the shared AuthService; only case 18 uses it.
     */
    private BalanceRepository createLoginHelper() {
      return BalanceRepositoryFactory.create(appComponentImpl.authRepositoryProvider.get());
    }

    /**
     * Builds SettingsRepository with its constructor, not a factory, passing the shared
     * AccountService; a new one per call.
     */
    private SettingsRepository createSecureStorage() {
      return new SettingsRepository(appComponentImpl.cacheRepositoryProvider.get());
    }

    /**
     * New LaunchRepository around AuthService; cases 0, 12, 13 and 16 each get their own.
     */
    private LaunchRepository createCredentialsHelper() {
      return LaunchRepositoryFactory.create(appComponentImpl.authRepositoryProvider.get());
    }

    /**
     * Returns the same object it received, so it can wrap the factory call in
     * createSessionManager.
     */
    private UserLoginRepository injectSessionManager(UserLoginRepository instance) {
      UserLoginRepositoryInjector.injectLiveData(instance, appComponentImpl.profileSourceProvider.get());
      return instance;
    }

    /**
     * New PaymentRepository around the shared PaymentService; used by cases 4, 6 and 19.
     */
    private PaymentRepository createDepositHelper() {
      return new PaymentRepository(appComponentImpl.depositRepositoryProvider.get());
    }

    /**
     * AuthRepository built around ProfileService, not AuthService; only case 14 uses it.
     */
    private AuthRepository createWithdrawalHelper() {
      return AuthRepositoryFactory.create(appComponentImpl.userRepositoryProvider.get());
    }

    /**
     * AccountService is passed before ProfileService; swapping them would change which service
     * each constructor parameter receives.
     */
    private RegistrationDataSource createWithdrawalPartnerHelper() {
      return new RegistrationDataSource(appComponentImpl.cacheRepositoryProvider.get(), appComponentImpl.userRepositoryProvider.get());
    }

    /**
     * New ProfileRepository around the shared ProfileService per call.
     */
    private ProfileRepository createVerificationHelper() {
      return ProfileRepositoryFactory.create(appComponentImpl.userRepositoryProvider.get());
    }

    /**
     * One class builds all twenty view models; id picks the constructor that get runs.
     */
    private static final class ViewModelProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Set once from initialize and must lie between 0 and 19.
       */
      private final int id;

      ViewModelProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case passes the Application from contextModule as its first argument. Example,
        // case 9: MyProfileViewModel gets the shared ProfileService plus a new ProfileRepository,
        // a new RegistrationDataSource and a new SettingsRepository; the first two wrap that same
        // ProfileService instance.
        switch (id) {
          case 0: // com.selvetia.totogaming.application.authentication.AuthenticationViewModel 
          // The auth-state LiveData here is the same object injected into MainActivity and
          // SplashActivity, because all of them read one memoized provider.
          return (T) new AuthenticationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), appComponentImpl.authStateProvider.get(), viewModelComponentImpl.createCredentialsHelper(), viewModelComponentImpl.createSessionManager());

          case 1: // com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel 
          return (T) new BaseUserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createWithdrawalPartnerHelper(), viewModelComponentImpl.createSecureStorage());

          case 2: // com.selvetia.totogaming.application.call_us.CallBackViewModel 
          return (T) new CallBackViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createWithdrawalPartnerHelper(), viewModelComponentImpl.createSecureStorage());

          case 3: // com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordViewModel 
          // Receives ProfileService directly rather than through a repository.
          return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), appComponentImpl.userRepositoryProvider.get());

          case 4: // com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel 
          return (T) new DepositHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createDepositHelper());

          case 5: // com.selvetia.totogaming.application.deposit.DepositPartnerViewModel 
          // Takes PaymentService directly, while DepositViewModel in case 6 gets it through
          // PaymentRepository.
          return (T) new DepositPartnerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), appComponentImpl.depositRepositoryProvider.get());

          case 6: // com.selvetia.totogaming.application.deposit.methods.DepositViewModel 
          return (T) new DepositViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createDepositHelper());

          case 7: // com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel 
          return (T) new IdentificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createWithdrawalPartnerHelper(), viewModelComponentImpl.createSecureStorage());

          case 8: // com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel 
          return (T) new MyProfileDocumentAttachmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createWithdrawalPartnerHelper());

          case 9: // com.selvetia.totogaming.application.myprofile.MyProfileViewModel 
          return (T) new MyProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), appComponentImpl.userRepositoryProvider.get(), viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createWithdrawalPartnerHelper(), viewModelComponentImpl.createSecureStorage());

          case 10: // com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel 
          return (T) new PhoneAuthenticationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createWithdrawalPartnerHelper(), viewModelComponentImpl.createSecureStorage());

          case 11: // com.selvetia.totogaming.application.profile.ProfileViewModel 
          return (T) new ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createWithdrawalPartnerHelper());

          case 12: // com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel 
          return (T) new QuickSignInViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), appComponentImpl.authStateProvider.get(), viewModelComponentImpl.createCredentialsHelper(), viewModelComponentImpl.createSessionManager());

          case 13: // com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel 
          // Six arguments, and their order matches the constructor: Application, LaunchRepository,
          // UserLoginRepository, ProfileRepository, RegistrationDataSource, SettingsRepository.
          return (T) new RegistrationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createCredentialsHelper(), viewModelComponentImpl.createSessionManager(), viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createWithdrawalPartnerHelper(), viewModelComponentImpl.createSecureStorage());

          case 14: // com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordViewModel 
          // The SettingsRepository is passed before the AuthRepository; the order must follow the
          // constructor.
          return (T) new ResetPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createSecureStorage(), viewModelComponentImpl.createWithdrawalHelper());

          case 15: // com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel 
          // ProfileService arrives twice: inside the new ProfileRepository and
          // RegistrationDataSource, and again as the last argument, always the same instance.
          return (T) new SendCodeVerificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createWithdrawalPartnerHelper(), viewModelComponentImpl.createSecureStorage(), appComponentImpl.userRepositoryProvider.get());

          case 16: // com.selvetia.totogaming.application.splash.SplashViewModel 
          return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), appComponentImpl.authStateProvider.get(), viewModelComponentImpl.createCredentialsHelper(), viewModelComponentImpl.createSessionManager());

          case 17: // com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel 
          return (T) new VerifyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createVerificationHelper(), viewModelComponentImpl.createWithdrawalPartnerHelper(), viewModelComponentImpl.createSecureStorage(), appComponentImpl.userRepositoryProvider.get());

          case 18: // com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerViewModel 
          // The only view model that receives the BalanceRepository from createLoginHelper.
          return (T) new WithdrawalPartnerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), appComponentImpl.depositRepositoryProvider.get(), viewModelComponentImpl.createLoginHelper());

          case 19: // com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel 
          return (T) new WithdrawalViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.contextModule), viewModelComponentImpl.createDepositHelper());

          // Reached only for ids not assigned in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per activity build. It reads singletons from the application component and passes its
   * parents to the fragment and view-model builders it creates.
   */
  private static final class ActivityComponentImpl extends BaseActivity2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self-reference passed to each FragmentComponentBuilder so fragments can route factory
     * requests back here.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
    }

    /**
     * Sets the shared auth-state LiveData on the activity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Sets three shared singletons; see injectSplashActivity.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * A new builder per call; each fragment component it builds shares this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Each call builds a new key set and a new ViewModelComponentBuilder. The returned factory
     * uses the keys to pick the view models it handles and the builder to create a view-model
     * component for each one it makes.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getStartupInitializers(),
          new DaggerAppComponent.ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * The result is an ImmutableSet, so if two of these calls return equal strings the set holds
     * fewer than twenty entries.
     */
    public Set<String> getStartupInitializers() {
      // The six leading arguments plus the fourteen in the array give twenty values, the same
      // count as the entries in the view-model map. The set is rebuilt on every call to
      // getHiltInternalFactoryFactory.
      return ImmutableSet.of(AuthenticationViewModelKeyProvider.getViewModelKey(), BaseUserViewModelRef.getClassName(), SourceTextProvider.getSourceText(), CallBackViewModelKey.getClassName(), DefaultStringProvider.resolveString(), ViewModelKeyProvider.getViewModelKey(), new String[]{ChangePasswordViewModelKey.getClassName(), AppStorage.getKey(), DepositHistoryViewModelKey.getClassName(), AppInfoProvider.getAppInfo(), DepositViewModelKey.getClassName(), LocalizedStringProvider.getLocalizedString(), IdentificationViewModelKey.getClassName(), RegistrationViewModelRef.getClassName(), PhoneAuthenticationViewModelKey.getClassName(), SendCodeViewModelKey.getKey(), SplashViewModelKey.getClassName(), VerifyViewModelKey.getKey(), PartnerViewModelKey.getClassName(), WithdrawalViewModelKey.getClassName()});
    }

    /**
     * Returns the instance it was given, with the memoized auth-state LiveData set on it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityInjector.injectLiveData(instance, appComponentImpl.authStateProvider.get());
      return instance;
    }

    /**
     * Requesting Retrofit here builds the whole network chain (Interceptor, OkHttpClient,
     * TokenStore, call-adapter factory) if no earlier caller has requested it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectSessionStore(instance, appComponentImpl.sessionStoreProvider.get());
      SplashActivityInjector.injectRetrofit(instance, appComponentImpl.retrofitProvider.get());
      SplashActivityInjector.injectLiveData(instance, appComponentImpl.authStateProvider.get());
      return instance;
    }
  }

  /**
   * Of the fragment inject methods, only those for WebViewFragment, LoginFragment and
   * RegistrationFragment set anything, and each of them sets the same profile-source LiveData.
   */
  private static final class FragmentComponentImpl extends BaseActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Needed so getHiltInternalFactoryFactory can hand off to the activity component.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Self-reference matching the pattern of the other components.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    /**
     * Routes to injectDialogFragment, which sets the shared profile-source LiveData.
     */
    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectDialogFragment(webViewFragment);
    }

    @Override
    public void injectInfoSheet(CallBackFragment callBackFragment) {
    }

    /**
     * Routes to injectAuthenticationFragment, which sets the shared profile-source LiveData.
     */
    @Override
    public void bindFragment(LoginFragment loginFragment) {
      injectAuthenticationFragment(loginFragment);
    }

    @Override
    public void inject(TransactionListFragment transactionListFragment) {
    }

    @Override
    public void injectPhoneRegistrationFragment(PhoneRegistrationFragment phoneRegistrationFragment) {
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
    }

    @Override
    public void injectChangePasswordSheet(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectPhoneCodeSheet(IdentificationFragment identificationFragment) {
    }

    @Override
    public void injectDepositMethodSheet(DepositMethodsFragment depositMethodsFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void inject(SendCodeVerificationFragment sendCodeVerificationFragment) {
    }

    @Override
    public void inject(VerificationCodeFragment verificationCodeFragment) {
    }

    @Override
    public void inject(PickerFragment pickerFragment) {
    }

    @Override
    public void onResult(WithdrawalFormFragment withdrawalFormFragment) {
    }

    @Override
    public void onStatus(WithdrawalFragment withdrawalFragment) {
    }

    /**
     * Routes to injectRegistrationFragment, which sets the shared profile-source LiveData.
     */
    @Override
    public void onRegistrationResult(RegistrationFragment registrationFragment) {
      injectRegistrationFragment(registrationFragment);
    }

    @Override
    public void onStepChanged(RegistrationFragment2 registrationFragment2) {
    }

    @Override
    public void onMethodSelected(DepositFragment depositFragment) {
    }

    @Override
    public void onFilterChanged(DepositHistoryFragment depositHistoryFragment) {
    }

    @Override
    public void onProfileReady(MyProfileFragment myProfileFragment) {
    }

    @Override
    public void injectResetSheet(RecoverPasswordFragment recoverPasswordFragment) {
    }

    @Override
    public void injectSignInSheet(QuickSignInFragment quickSignInFragment) {
    }

    /**
     * Hands off to the activity component, so fragments use the same view-model map and key set as
     * their activity, though each call still yields a new factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Despite the injector method's name, the value passed is the profile-source LiveData, the
     * same object given to each UserLoginRepository.
     */
    private LoginFragment injectAuthenticationFragment(LoginFragment instance) {
      AuthenticationFragmentInjector.injectViewModelFactory(instance, appComponentImpl.profileSourceProvider.get());
      return instance;
    }

    /**
     * Sets the profile-source LiveData on the fragment; since the provider is memoized, it is the
     * same object the other two fragment methods use.
     */
    private WebViewFragment injectDialogFragment(WebViewFragment instance) {
      WebViewFragmentBinder.injectViewModel(instance, appComponentImpl.profileSourceProvider.get());
      return instance;
    }

    /**
     * Sets the same profile-source LiveData through setStateLiveData and returns the instance it
     * received.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      RegistrationFragmentInjector.setStateLiveData(instance, appComponentImpl.profileSourceProvider.get());
      return instance;
    }
  }
}
