/*
 * Shows release notes in a popup that can't be cancelled. onViewCreated gets the dialog-scoped
 * view model, observes its notes and wires two buttons, and onStart then starts the fetch whose
 * result fills the list through setupRecyclerView. A button or a note click either just closes the
 * popup, or first opens the About page in the parent fragment manager's full content holder.
 */
package com.selvetia.totogaming.application.aboutapp.popup;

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

import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.aboutapp.AboutAppFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

import base.BaseDialogFragment;

import app.binding.FragmentShowNotesDialogBinding;

import x4.ReleaseNoteClickListener;

import app.core.AppPreferences;

/**
 * Release notes popup. Every exit path here goes through dismiss, which records that the notes were
 * shown.
 */
public final class ShowNotesDialogFragment extends BaseDialogFragment implements ReleaseNoteClickListener {

    private FragmentShowNotesDialogBinding binding;
    private ShowNotesDialogViewModel viewModel;

    private void loadReleaseNotes() {
        viewModel.loadReleaseNotes(requireContext());
    }

    private void openAboutApp(View view) {
        // The About page is added through the parent fragment manager before dismiss is called, so
        // it is already in place when the popup closes.
        FragmentNavigator.addFragment(AboutAppFragment.newInstance(), getParentFragmentManager(), R.id.content_holder_full, true);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onNotesLoaded(@Nullable List<ReleaseNoteData> notes) {
        // A null list leaves the dialog without an adapter, while the two buttons keep working.
        if (notes != null) {
            setupRecyclerView(notes);
        }
    }

    public static ShowNotesDialogFragment newInstance() {
        return new ShowNotesDialogFragment();
    }

    private void setupRecyclerView(@NonNull List<ReleaseNoteData> notes) {
        // Every emission creates a new adapter whose clicks come to this dialog's onNoteClick.
        ShowNotesAdapter adapter = new ShowNotesAdapter(notes, this);
        binding.X.setAdapter(adapter);
        binding.X.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        // Only the first call adds a divider; later emissions reuse it instead of stacking more
        // decorations.
        if (binding.X.getItemDecorationCount() == 0) {
            binding.X.addItemDecoration(dividerItemDecoration);
        }
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ShowNotesDialogViewModel.class);
        observe(viewModel);
        // The view lifecycle owner drops this observer on its own when the dialog's view is
        // destroyed.
        viewModel.getReleaseNotes().observe(getViewLifecycleOwner(), this::onNotesLoaded);
    }

    /**
     * Every note click closes the dialog. Only id 2 with a MainActivity from getActivity() goes home first;
     * unlike AboutAppFragment, the back stack is left alone.
     */
    @Override
    public void onNoteClick(ReleaseNoteData note) {
        if (note.getId() == 2 && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).navigateToHome();
        }
        dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentShowNotesDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a new fetch is made each time the dialog becomes visible again.
        // observeViewModel has already run in onViewCreated, which comes before onStart.
        loadReleaseNotes();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();

        // Back presses and outside touches are ignored, so the popup closes only through the
        // dismiss calls in the handlers.
        setCancelable(false);

        binding.V.setOnClickListener(this::openAboutApp);
        binding.W.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void dismiss() {
        AppPreferences.setShowNotes(false);
        super.dismiss();
    }
}
