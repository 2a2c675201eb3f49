/*
 * Shows release notes for the app. onViewCreated sets up the toolbar, gets the fragment-scoped
 * AboutAppViewModel, observes its notes with the view lifecycle and then asks it to fetch. When a
 * list arrives, onNotesLoaded builds the adapter, and that adapter reports row clicks back through
 * onNoteClick.
 */
package com.selvetia.totogaming.application.aboutapp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.velderio.CollectionUtils;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

import base.BaseFragment;

import app.binding.FragmentAboutAppBinding;

import x4.ReleaseNoteClickListener;

public final class AboutAppFragment extends BaseFragment<FragmentAboutAppBinding> implements ReleaseNoteClickListener {

    /**
     * Assigned in observeViewModel, and loadReleaseNotes and onDestroyView both dereference it, so
     * it must be set before either runs.
     */
    private AboutAppViewModel viewModel;

    private void loadReleaseNotes() {
        viewModel.loadReleaseNotes(getContext());
    }

    private void setupToolbar() {
        binding.b0.setNavigationOnClickListener(this::navigateBack);
        binding.W.setText("1.0.9");
    }

    private void navigateBack(View v) {
        // Hands the navigation click to the activity's onBackPressed, so the host activity's own
        // back handling decides what happens.
        requireActivity().onBackPressed();
    }

    private void onNotesLoaded(@Nullable List<ReleaseNoteData> notes) {
        CollectionUtils.logList(notes);
        // Loading is turned off for every emission, null included; a null list only means no
        // adapter is set.
        binding.setLoading(false);
        if (notes != null) {
            setupRecyclerView(notes);
        }
    }

    public static AboutAppFragment newInstance() {
        return new AboutAppFragment();
    }

    private void setupRecyclerView(@NonNull List<ReleaseNoteData> notes) {
        // Each emission builds a new adapter that replaces the previous one, and row clicks come
        // back to this fragment's onNoteClick.
        ReleaseNotesAdapter adapter = new ReleaseNotesAdapter(notes, this);
        binding.Z.setAdapter(adapter);
        binding.Z.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical);
        // If the drawable can't be loaded, the decoration keeps the default divider it takes from
        // the theme.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        // This guard stops a second emission on the same view from stacking another divider on
        // every row.
        if (binding.Z.getItemDecorationCount() == 0) {
            binding.Z.addItemDecoration(dividerItemDecoration);
        }
    }

    private void observeViewModel() {
        // The view model is scoped to this fragment, so the same instance and its last posted
        // notes survive a configuration change.
        viewModel = new ViewModelProvider(this).get(AboutAppViewModel.class);
        observeViewModel(viewModel);
        // Because the view lifecycle owner is used, callbacks stop when the view is destroyed and
        // never reach a stale binding.
        viewModel.getReleaseNotes().observe(getViewLifecycleOwner(), this::onNotesLoaded);
    }

    /**
     * Only a note with id 2 does anything, and only when getActivity() is a MainActivity. The back stack is
     * cleared before navigateToHome, so the About page is not left underneath.
     */
    @Override
    public void onNoteClick(ReleaseNoteData note) {
        if (note.getId() == 2 && getActivity() instanceof MainActivity) {
            FragmentNavigator.clearBackStack(getActivity().getSupportFragmentManager());
            ((MainActivity) getActivity()).navigateToHome();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentAboutAppBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // observeViewModel must run before loadReleaseNotes, because loadReleaseNotes uses the
        // viewModel field that observeViewModel assigns.
        observeViewModel();
        loadReleaseNotes();
    }
}
