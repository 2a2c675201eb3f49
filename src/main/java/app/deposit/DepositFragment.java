/*
 * Hosts the deposit screen: a toolbar, plus either a two-tab pager (methods, then history) for
 * logged-in users or an inflated guest warning for everyone else. The view pager is built in
 * onViewCreated through setupViewPager, which fills the fragment list, attaches the adapter and
 * replaces each tab with a custom view. History-count callbacks become a badge on tab 1, and
 * refreshHistory reloads the history tab. The balance is observed from BalanceHolder, pushed to
 * the toolbar and to MainActivity, and unregistered in onDestroyView.
 */
package app.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.binding.DepositBindingBase;
import app.core.AppSession;
import app.velderio.UserStateChecks;

import balance.BalanceHolder;

import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;
import com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import listener.HistoryCountListener;

public final class DepositFragment extends BaseFragment<DepositBindingBase> implements HistoryCountListener, HistoryRefreshListener {

    /**
     * List order fixes tab positions: index 0 is methods and index 1 is history, matching the
     * adapter's titles and the badge index used in setHistoryPage.
     */
    private final List<Fragment> fragments = new ArrayList<>(2);
    private TabLayout tabLayout;
    private DepositPagerAdapter pagerAdapter;
    /**
     * Kept in a field so onDestroyView removes the same observer instance that onViewCreated
     * registered.
     */
    private final Observer<Integer> balanceObserver = this::updateBalance;

    /**
     * Must run after setupWithViewPager has created the tabs; createTabView also stores each tab's
     * binding, which setBadgeCount relies on later.
     */
    private void setTabViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && pagerAdapter != null) {
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    private void setupViewPager() {
        // Fragments are added before the activity check, so they stay in the list even on an early
        // return; a view rebuilt from the back stack keeps the pair added first.
        addTabFragments();
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;

        pagerAdapter = new DepositPagerAdapter(activity, getChildFragmentManager(), fragments);
        ViewPager viewPager = ((DepositBindingBase) binding).viewPager;
        viewPager.setAdapter(pagerAdapter);

        tabLayout = ((DepositBindingBase) binding).tabLayout;
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the page count, two, so both pages stay alive and the history tab can
        // report counts and be refreshed while hidden.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        setTabViews();
    }

    private void addTabFragments() {
        // The guard keeps the pair from being added twice when the view is rebuilt; without it the
        // pager would show four pages.
        if (!fragments.isEmpty()) return;
        DepositMethodsFragment methodsFragment = DepositMethodsFragment.newInstance();
        methodsFragment.setSelectListener(this);
        fragments.add(methodsFragment);

        DepositHistoryFragment depositHistoryFragment = DepositHistoryFragment.newInstance();
        depositHistoryFragment.setFilterListener(this);
        fragments.add(depositHistoryFragment);
    }

    private void setupToolbar() {
        ((DepositBindingBase) binding).toolbar.setNeedsVerification(UserStateChecks.needsVerification(getContext()));
        ((DepositBindingBase) binding).toolbar.backButton.setOnClickListener(this::onBackClicked);
        ((DepositBindingBase) binding).toolbar.setUserData(AppSession.getInstance().getUserData());
    }

    private void onBackClicked(final View view) {
        hideKeyboardAndRefresh();
    }

    /**
     * Skips the update while there is no binding or value; MainActivity only receives it when it
     * is the host.
     */
    private void updateBalance(Integer balance) {
        if (binding != null && balance != null) {
            ((DepositBindingBase) binding).toolbar.setBalance(balance);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).updateBalance(balance);
            }
        }
    }

    public static DepositFragment newInstance() {
        return new DepositFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the observe call in onViewCreated, so each new view
        // registers exactly once.
        BalanceHolder.getInstance().removeObserver(balanceObserver);
        super.onDestroyView();
    }

    @Override
    public void onHistoryCountChanged(int count) {
        setHistoryPage(count);
    }

    private void setHistoryPage(int page) {
        if (pagerAdapter != null) {
            // Index 1 is the history tab; the adapter is null for guests or a finishing activity,
            // making this a no-op.
            pagerAdapter.setBadgeCount(1, page);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        if (AppSession.getInstance().isLoggedIn()) {
            setupViewPager();
        } else {
            // The guest branch builds no pager, so pagerAdapter stays null and history callbacks
            // do nothing.
            ViewStub viewStub = ((DepositBindingBase) binding).guestModeStub.getViewStub();
            if (viewStub != null) {
                GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
                guestModeView.setWarningText(R.string.label_warning_my_deposits);
            }
        }
        ((DepositBindingBase) binding).toolbar.setBalance(BalanceHolder.getInstance().getValue());
        BalanceHolder.getInstance().observe(this, balanceObserver);
    }

    @Override
    public void refreshHistory() {
        // Stops at the first history fragment; for guests the list is empty and nothing reloads.
        for (Fragment fragment : fragments) {
            if (fragment instanceof DepositHistoryFragment) {
                ((DepositHistoryFragment) fragment).loadInitialTransactions();
                break;
            }
        }
    }
}
