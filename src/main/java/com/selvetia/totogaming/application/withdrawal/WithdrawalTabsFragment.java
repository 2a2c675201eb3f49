package com.selvetia.totogaming.application.withdrawal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;

import account.transactions.TransactionListFragment;
import app.core.AppSession;
import app.binding.ToolbarMainBinding;
import databinding.WithdrawalTabsBinding;
import base.BaseFragment;
import tabs.TabUpdateListener;
import callback.WithdrawalCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the withdrawal form and the transaction list in two tabs.
 */
public final class WithdrawalTabsFragment extends BaseFragment<WithdrawalTabsBinding>
		implements TabUpdateListener, WithdrawalCallback {

	/**
	 * Index 0 is the form and index 1 is the transaction list. reloadTransactions and refreshTab
	 * rely on this order.
	 */
	private final List<Fragment> fragments = new ArrayList<>(2);
	private WithdrawalPagerAdapter pagerAdapter;
	private TabLayout tabLayout;

	public static WithdrawalTabsFragment newInstance() {
		return new WithdrawalTabsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = WithdrawalTabsBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindView(binding);
	}

	private void bindView(WithdrawalTabsBinding binding) {
		UserData userData = AppSession.getInstance().getUserData();
		ToolbarMainBinding toolbar = binding.toolbar;
		toolbar.backButton.setOnClickListener(this::onBackClick);
		toolbar.setUser(userData);
		toolbar.setShowBack(true);
		toolbar.setShowTitle(true);
		toolbar.title.setText(R.string.menu_item_withdrawals);

		// Create tab fragments
		addTabFragments();

		// Setup ViewPager with adapter
		Activity activity = getActivity();
		// The pager and tabs are set up only while the activity is live. Otherwise pagerAdapter
		// stays null.
		if (activity != null && !activity.isFinishing()) {
			pagerAdapter = new WithdrawalPagerAdapter(activity, getChildFragmentManager(), fragments);

			ViewPager viewPager = binding.viewPager;
			viewPager.setAdapter(pagerAdapter);

			tabLayout = binding.tabLayout;
			tabLayout.setupWithViewPager(viewPager);
			viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
			attachTabIcons();
		}
	}

	/**
	 * Sets each tab's content from the pager adapter.
	 */
	private void attachTabIcons() {
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null && pagerAdapter != null) {
				tab.setText(pagerAdapter.getTabTitle(i));
			}
		}
	}

	private void onBackClick(View v) {
		if (getActivity() != null) getActivity().onBackPressed();
	}

	/**
	 * Passes the given value to the second tab of the pager adapter.
	 */
	private void refreshTab(int position) {
		if (pagerAdapter != null) {
			// The tab index is fixed at 1, the transaction list; position is the value handed to
			// it.
			pagerAdapter.updateTab(1, position);
		}
	}

	/**
	 * Add fragments for each tab.
	 */
	private void addTabFragments() {
		if (!fragments.isEmpty()) {
			// A view rebuilt from the back stack keeps the first pair; the list drops its listener with its view.
			((TransactionListFragment) fragments.get(1)).setListener(this);
			return;
		}
		// Tab 0: Withdrawal form
		WithdrawalFormFragment withdrawalFormFragment = WithdrawalFormFragment.newInstance();
		// Both tabs report back to this fragment through the callbacks it implements.
		withdrawalFormFragment.setListener(this);
		fragments.add(withdrawalFormFragment);

		// Tab 1: Transaction list
		TransactionListFragment transactionListFragment = TransactionListFragment.newInstance();
		transactionListFragment.setListener(this);
		fragments.add(transactionListFragment);
	}

	@Override
	public void onTabUpdate(int position) {
		refreshTab(position);
	}

	@Override
	public void reloadTransactions() {
		// Index 1 is fixed by addTabFragments. The type check skips the reload if that slot holds
		// something else.
		Fragment fragment = fragments.get(1);
		if (fragment instanceof TransactionListFragment) {
			((TransactionListFragment) fragment).loadTransactions();
		}
	}

	/** The local form's withdrawal is done: the list reloads and the form closes, back at the methods. */
	@Override
	public void onSuccess() {
		reloadTransactions();
		if (getActivity() != null) getActivity().onBackPressed();
	}
}
