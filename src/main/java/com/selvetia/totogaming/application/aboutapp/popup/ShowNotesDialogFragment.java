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
 * Release notes popup. Every exit path here goes through x4, which records that the notes were
 * shown.
 */
public final class ShowNotesDialogFragment extends BaseDialogFragment implements ReleaseNoteClickListener {

    private FragmentShowNotesDialogBinding binding;
    private ShowNotesDialogViewModel viewModel;

    private void loadReleaseNotes() {
        viewModel.loadReleaseNotes(W3());
    }

    /**
     * AboutAppFragment is added to content_holder_full and this dialog then closes, so the page is
     * not covered by the popup.
     */
    private void openAboutApp(View view) {
        FragmentNavigator.addFragment(AboutAppFragment.newInstance(), g2(), R.id.content_holder_full, true);
        x4();
    }

    private void onCloseClick(View view) {
        x4();
    }

    /**
     * A null list leaves the dialog without rows.
     */
    private void onNotesLoaded(@Nullable List<ReleaseNoteData> notes) {
        if (notes != null) {
            setupRecyclerView(notes);
        }
    }

    /**
     * Takes no arguments; all content comes from the view model.
     */
    public static ShowNotesDialogFragment newInstance() {
        return new ShowNotesDialogFragment();
    }

    private void setupRecyclerView(@NonNull List<ReleaseNoteData> notes) {
        ShowNotesAdapter adapter = new ShowNotesAdapter(notes, this);
        binding.X.setAdapter(adapter);
        binding.X.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(W3(), LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.e(W3(), R.drawable.divider_vertical);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        binding.X.h(dividerItemDecoration);
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ShowNotesDialogViewModel.class);
        observe(viewModel);
        viewModel.getReleaseNotes().k(w2(), this::onNotesLoaded);
    }

    /**
     * Every note click closes the dialog. Only id 2 with a MainActivity from L1() goes home first;
     * unlike AboutAppFragment, the back stack is left alone.
     */
    @Override
    public void onNoteClick(ReleaseNoteData note) {
        if (note.getId() == 2 && L1() instanceof MainActivity) {
            ((MainActivity) L1()).navigateToHome();
        }
        x4();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentShowNotesDialogBinding.inflate(inflater, container, false);
        return binding.B();
    }

    /**
     * Loading here depends on viewModel having been assigned in onViewCreated.
     */
    @Override
    public void o3() {
        super.o3();
        loadReleaseNotes();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();

        H4(false);

        binding.V.setOnClickListener(this::openAboutApp);
        binding.W.setOnClickListener(this::onCloseClick);
    }

    /**
     * The show-notes flag is cleared before delegating, so the close button, note clicks and
     * openAboutApp all leave it false.
     */
    @Override
    public void x4() {
        AppPreferences.setShowNotes(false);
        super.x4();
    }
}
