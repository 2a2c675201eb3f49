/*
 * Base for data-bound screens that adapt to optional interfaces of their host activity. In
 * onCreate, bindHosts checks the activity against four host interfaces and three observables and
 * keeps a reference for each match. Each helper checks its field for null, so a helper whose
 * interface the activity lacks does nothing. observeViewModel routes a BaseViewModel's streams
 * into these helpers. onDestroy clears every host reference, and onDestroyView turns loading off
 * before the binding is released. The network-gated helpers show a no-internet message instead of
 * acting.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.GamesStorage;

import betting.BetPlacer;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.NavigationType;
import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.activities.BaseActivity;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import detail.DetailFragment;
import detail.DetailListener;

import event.EventObserver;

import flag.FlagObservable;

import host.BlockingHost;
import host.NavigatorHost;
import host.RefreshHost;

import loading.LoadingHost;

import observable.StateObservable;

import results.DataEvent;
import results.DataObservable;

import transition.ScreenTransition;

import app.velderio.ErrorResult;
import app.velderio.FragmentNavigator;
import app.velderio.NotificationCanceller;

public abstract class BaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {

    /**
     * Like the other host fields, this is set in bindHosts only when the activity implements the
     * interface. It is null otherwise and again after onDestroy.
     */
    private LoadingHost loadingHost;

    private BlockingHost blockingHost;

    private NavigatorHost navigatorHost;

    private RefreshHost refreshHost;

    /**
     * The cast in bindHosts is unchecked, because the generic argument is erased at runtime. A
     * mismatched value type would surface only when a value reaches an observer.
     */
    @Nullable
    private StateObservable<Boolean> booleanObservable;

    @Nullable
    private DataObservable<DataEvent> dataObservable;
    @Nullable
    private FlagObservable<Boolean> flagObservable;

    /**
     * Subclasses return true to get ScreenTransition as both enter and exit transition in
     * onCreate.
     */
    protected boolean useChildFragments() {
        return false;
    }

    /**
     * The provider is scoped to the activity, so every fragment of the same activity gets the same
     * BetViewModel instance.
     */
    public final BetViewModel getBetViewModel() {
        return createViewModel(BetViewModel.class);
    }

    /**
     * Returns -1 when the activity is not a MainActivity.
     */
    protected int getMainPosition() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) requireActivity()).getCurrentPosition();
        }
        return -1;
    }

    /**
     * Only true is forwarded to the BlockingHost. False has no effect.
     */
    protected void onBlockingRequested(boolean isBlocking) {
        if (isBlocking) {
            if (blockingHost != null) {
                blockingHost.onBlocked();
            }
        }
    }

    protected void setActivityTitle(int count) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setScreenTitle(count);
        }
    }

    /**
     * When online, it returns whatever BetPlacer.placeBet returns. When offline, it shows the
     * no-internet message and returns true. requireContext throws if the fragment is not attached.
     */
    protected boolean placeBet(Stake stake, boolean isLive) {
        if (NotificationCanceller.isNetworkAvailable(requireContext())) {
            return BetPlacer.placeBet(this, stake, isLive);
        } else {
            showNoInternet();
        }
        return true;
    }

    /**
     * The network check runs at click time, not when the listener is set, so connectivity is
     * judged per click.
     */
    protected void setOnClickWhenOnline(View view, View.OnClickListener action) {
        view.setOnClickListener(v -> onClickIfOnline(action, v));
    }

    private void onClickIfOnline(View.OnClickListener action, View view) {
        if (NotificationCanceller.isNetworkAvailable(requireContext())) {
            action.onClick(view);
        } else {
            showNoInternet();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transitions are set before the hosts are bound. Neither step depends on the other.
        if (useChildFragments()) {
            setEnterTransition(new ScreenTransition());
            setExitTransition(new ScreenTransition());
        }

        bindHosts();
    }

    private void bindHosts() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LoadingHost) {
            loadingHost = (LoadingHost) activity;
        }
        if (activity instanceof BlockingHost) {
            blockingHost = (BlockingHost) activity;
        }
        if (activity instanceof NavigatorHost) {
            navigatorHost = (NavigatorHost) activity;
        }
        if (activity instanceof RefreshHost) {
            refreshHost = (RefreshHost) activity;
        }
        // The three observable casts below are unchecked for the same erasure reason as the
        // fields.
        if (activity instanceof StateObservable) {
            booleanObservable = (StateObservable<Boolean>) activity;
        }
        if (activity instanceof DataObservable) {
            dataObservable = (DataObservable<DataEvent>) activity;
        }
        if (activity instanceof FlagObservable) {
            flagObservable = (FlagObservable<Boolean>) activity;
        }
    }

    /**
     * Does nothing before the view is created or after it is destroyed.
     */
    protected void hideKeyboard() {
        View view = getView();
        if (view != null) {
            hideKeyboardFor(view);
        }
    }

    /**
     * Uses the parent fragment manager, the one that holds this fragment.
     */
    protected void navigateUp() {
        FragmentNavigator.navigateBack(getParentFragmentManager());
    }

    /**
     * The keyboard is hidden first. The refresh then runs only if the activity is a RefreshHost.
     */
    protected void hideKeyboardAndRefresh() {
        hideKeyboard();
        if (refreshHost != null) {
            refreshHost.refresh();
        }
    }

    protected void hideKeyboardFor(View view) {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Throws if the fragment is detached, because of requireContext. When offline, the action is
     * not run and the no-internet message is shown instead.
     */
    protected void runIfOnline(Runnable onlineAction) {
        if (NotificationCanceller.isNetworkAvailable(requireContext())) {
            onlineAction.run();
        } else {
            showNoInternet();
        }
    }

    /**
     * A match id not found in GamesStorage does nothing. Otherwise the detail screen replaces
     * content_holder_full in the activity's fragment manager, not the parent manager, and the
     * listener is set on the new instance directly.
     */
    protected void openDetail(int matchId, int viewType, DetailListener listener) {
        BaseData data = GamesStorage.getInstance().getDataById(matchId);
        if (data != null) {
            hideKeyboard();
            DetailFragment detailFragment = DetailFragment.newInstance(data.getId(), viewType);
            detailFragment.setListener(listener);
            FragmentNavigator.replaceFragment(
                    detailFragment,
                    requireActivity().getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true,
                    NavigationType.DEFAULT
            );
        }
    }

    /**
     * Unlike the overload that takes a LifecycleOwner, this one registers through addObserver with
     * no owner.
     */
    protected void observeResults(Observer<DataEvent> observer) {
        if (dataObservable != null) {
            dataObservable.addObserver(observer);
        }
    }

    /**
     * The Live variant uses addFlagObserver with no owner. observeFlag below binds the observer to
     * the given owner.
     */
    protected void observeFlagLive(Observer<Boolean> observer) {
        if (flagObservable != null) {
            flagObservable.addFlagObserver(observer);
        }
    }

    protected void observeFlag(LifecycleOwner owner, Observer<Boolean> observer) {
        if (flagObservable != null) {
            flagObservable.observeFlag(owner, observer);
        }
    }

    protected void observeBooleanLive(Observer<Boolean> observer) {
        if (booleanObservable != null) {
            booleanObservable.addObserver(observer);
        }
    }

    protected void observeBoolean(LifecycleOwner owner, Observer<Boolean> observer) {
        if (booleanObservable != null) {
            booleanObservable.observe(owner, observer);
        }
    }

    protected void observeResults(LifecycleOwner owner, Observer<DataEvent> observer) {
        if (dataObservable != null) {
            dataObservable.observe(owner, observer);
        }
    }

    /**
     * All host and observable references are cleared, so the destroyed fragment keeps no reference
     * to its activity.
     */
    @Override
    public void onDestroy() {
        loadingHost = null;
        navigatorHost = null;
        blockingHost = null;
        refreshHost = null;

        booleanObservable = null;
        dataObservable = null;
        flagObservable = null;

        super.onDestroy();
    }

    /**
     * A null message is ignored. The message is shown only through a LoadingHost.
     */
    protected void showError(ErrorResult message) {
        if (message != null) {
            if (loadingHost != null) {
                loadingHost.showMessage(message);
            }
        }
    }

    /**
     * Loading is switched off before the binding is released, so a still-running indicator is not
     * left behind. BaseListFragment's override can skip this while its swipe indicator is
     * refreshing.
     */
    @Override
    public void onDestroyView() {
        setLoading(false);
        super.onDestroyView();
    }

    /**
     * Uses type 8 and the two no-internet string resources, and goes through showError, so it
     * needs a LoadingHost.
     */
    protected void showNoInternet() {
        showError(
                ErrorResult.builder()
                        .setType(8)
                        .setTitle(R.string.no_internet_connection_title)
                        .setMessage(R.string.no_internet_connection_text)
                        .build()
        );
    }

    protected void setLoading(boolean value) {
        if (loadingHost != null) {
            loadingHost.setLoading(value);
        }
    }

    protected void setLayoutLoading(boolean isLoading, ViewGroup parent) {
        if (loadingHost != null) {
            loadingHost.setLayoutLoading(isLoading, parent);
        }
    }

    protected void navigateTo(int containerId, Fragment fragment) {
        if (navigatorHost != null) {
            navigatorHost.navigate(containerId, fragment);
        }
    }

    /**
     * Everything is observed with the fragment as owner. Each method reference is a new observer
     * object, so calling this twice registers every reaction twice.
     */
    public void observeViewModel(BaseViewModel viewModel) {
        viewModel.getLoading().observe(this, this::onLoadingChanged);
        viewModel.getOverlay().observe(this, this::onLayoutLoadingChanged);
        viewModel.getMessages().observe(this, new EventObserver<>(this::showError));
        viewModel.getDismissState().observe(this, this::onBlockingRequested);
        viewModel.getCounter().observe(this, this::onCountChanged);
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading != null) {
            setLoading(loading);
        }
    }

    /**
     * The raw Pair is cast as Boolean first and ViewGroup second. Any other element types throw
     * ClassCastException.
     */
    private void onLayoutLoadingChanged(Pair pair) {
        if (pair != null) {
            setLayoutLoading((Boolean) pair.first, (ViewGroup) pair.second);
        }
    }

    private void onCountChanged(Integer count) {
        if (count != null) {
            setActivityTitle(count);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home button navigates up and still returns super's result, so the item is not
        // reported as consumed here.
        if (item.getItemId() == android.R.id.home) {
            navigateUp();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The method's T shadows the class's binding T. The provider is activity-scoped, so instances
     * are shared across the activity's fragments.
     */
    protected <T extends ViewModel> T createViewModel(Class<T> viewModelClass) {
        return new ViewModelProvider(requireActivity()).get(viewModelClass);
    }
}
