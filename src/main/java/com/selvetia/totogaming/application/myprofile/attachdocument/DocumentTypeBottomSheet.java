/*
 * Full-screen picker fragment that lists the session's document types and forwards a tap to the
 * listener its host sets. The listener must be set before onViewCreated, because
 * setupDocumentTypeList passes its current value to the adapter only once; setting it later does
 * not reach the adapter. The toolbar's navigation button hides the keyboard and closes the screen
 * through the activity's back handling.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UploadDocumentsBindingBase;
import app.core.AppSession;

import listener.DocumentTypeListener;

import base.BaseFragment;

public final class DocumentTypeBottomSheet extends BaseFragment<UploadDocumentsBindingBase> {

    private DocumentTypeListener listener;

    private void setupDocumentTypeList() {
        RecyclerView recyclerView = binding.documentList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this listener reference; if it is null at this point, taps are
        // ignored.
        recyclerView.setAdapter(new DocumentTypeAdapter(
                AppSession.getInstance().getDocumentTypes(), listener));
    }

    private void onCloseClicked(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    public static DocumentTypeBottomSheet newInstance() {
        return new DocumentTypeBottomSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = UploadDocumentsBindingBase.inflate(inflater, container, false);
        binding.toolbar.setNavigationOnClickListener(v -> onCloseClicked(v));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the sheet's own reference to the host when the view is torn down; the adapter
        // built earlier keeps the copy it was given.
        listener = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    void setListener(DocumentTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDocumentTypeList();
    }
}
