/*
 * Lists the user's notifications through a paged adapter fed by the view model's LiveData, and
 * shows an empty view when the list is empty. It keeps the current filter type and dates, passes
 * them to the filter screen it opens, and gets changes back through its filter callback. A row
 * click marks that notification read on the server, opens its details and redraws the row. The
 * mark-all buttons set every loaded item read locally and then ask the view model to mark all read
 * on the server.
 */
package com.selvetia.totogaming.application.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import databinding.NotificationBinding;
import app.binding.ToolbarBinding;
import details.NotificationDetailsFragment;
import base.BaseFragment;
import app.velderio.DateFormatter;
import app.velderio.FragmentNavigator;

import java.util.Calendar;
import java.util.List;

public final class NotificationFragment extends BaseFragment<NotificationBinding>
        implements NotificationClickListener, NotificationFilterListener {

    private NotificationViewModel viewModel;

    private NotificationAdapter adapter;

    /**
     * Static, so the 600 ms filter click guard is shared by every instance of this fragment.
     */
    private static long lastClickTime = 0;

    private int filterType;
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = NotificationBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewModel();

        ToolbarBinding toolbarViewBinding = binding.toolbar;
        toolbarViewBinding.navigationIcon.setOnClickListener(this::onBackClick);
        toolbarViewBinding.setTitle(getString(R.string.text_notifications));
        toolbarViewBinding.setSearchVisible(true);

        binding.filterButton.setOnClickListener(this::onFilterClick);
    }

    private void initViewModel() {
        // Scoped to this fragment, so the view model and its data source factory survive
        // configuration changes but not removal of the fragment.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        super.observeViewModel(viewModel);

        initRecyclerView();

        binding.markAllButton.setOnClickListener(this::onMarkAllClick);
        binding.markAllReadButton.setOnClickListener(this::onMarkAllReadClick);
    }

    void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);

        adapter = new NotificationAdapter(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        // getNotifications builds a new LiveData on every call, so it is observed once per view,
        // tied to the view lifecycle.
        viewModel.getNotifications().observe(getViewLifecycleOwner(), this::showNotifications);
    }

    private void showNotifications(PagedList notificationModels) {
        // The empty view is toggled from the size of the list about to be submitted.
        if (notificationModels.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

        adapter.submitList(notificationModels);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onFilterClick(View view) {
        long clickTime = System.currentTimeMillis();

        // Ignore repeated clicks within 600 ms
        if (clickTime - lastClickTime < 600) {
            return;
        }

        // Example: with clicks at 1000 and 1400 ms, the second comes 400 ms later and is ignored,
        // and lastClickTime stays 1000.
        lastClickTime = clickTime;

        openFilter();
    }

    private void onMarkAllClick(View view) {
        markAllAsRead();
    }

    private void onMarkAllReadClick(View view) {
        markAllAsRead();
    }

    @Override
    public void onItemClick(int position, @NonNull NotificationModel model) {
        // The server call is made before the details open, and the row is then rebound so it
        // reflects the model changes made by the adapter's click handler.
        viewModel.markAsRead(model.getId());

        FragmentNavigator.addFragment(NotificationDetailsFragment.newInstance(model.getId(), model.getTitle(),
                        model.getBody(), model.getUpdateDate()), getActivity().getSupportFragmentManager(),
                R.id.content_holder_full, true, 2);

        RecyclerView.Adapter notificationAdapter = adapter;

        if (notificationAdapter != null) {
            notificationAdapter.notifyItemChanged(position);
        }
    }

    private void markAllAsRead() {
        List<NotificationModel> items = adapter.getCurrentList();

        if (items != null) {
            // Only items in the adapter's current list are flagged read locally, and the server
            // request covers the rest.
            for (NotificationModel notificationModel : items) {
                notificationModel.setRead(true);
            }
        }

        viewModel.markAllAsRead();
    }

    private void openFilter() {
        NotificationFilterFragment fragment = NotificationFilterFragment.newInstance(filterType,
                startDate.getTimeInMillis(), endDate.getTimeInMillis());
        fragment.setFilterListener(this);

        if (getActivity() != null) {
            FragmentNavigator.addFragment(fragment, getActivity().getSupportFragmentManager(),
                    R.id.content_holder_full, true, 2);
        }
    }

    @Override
    public void onFilterChanged(int type, Calendar start, Calendar end) {
        // Dates are compared by reference, so a different Calendar object counts as a change even
        // when it holds the same time. The view model is told only when something differs, but the
        // stored values are always replaced.
        if (filterType != type || startDate != start || endDate != end) {
            viewModel.setFilter(type, DateFormatter.format(start), DateFormatter.format(end));
        }

        filterType = type;
        startDate = start;
        endDate = end;
    }
}
