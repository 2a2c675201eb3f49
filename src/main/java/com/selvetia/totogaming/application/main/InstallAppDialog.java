/*
 * A tap anywhere on the dialog looks up which package to offer from the argument given to
 * newInstance. It first opens the store app's market link and falls back to the store web page
 * when no app handles that link. The dialog is dismissed after either link has started.
 */
package com.selvetia.totogaming.application.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

import app.binding.DialogDownloadApplicationBinding;
import base.BaseDialogFragment;

/**
 * Offers to install a companion app that is missing: 1 the pwapp app, 0 the belote app. A tap on
 * the dialog opens the app's store page and closes the dialog.
 */
public final class InstallAppDialog extends BaseDialogFragment<DialogDownloadApplicationBinding> {

    private static final String KEY_APP = "app";

    public static InstallAppDialog newInstance(int app) {
        Bundle args = new Bundle(1);
        args.putInt(KEY_APP, app);
        InstallAppDialog dialog = new InstallAppDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private String getPackageToInstall() {
        // Any value other than 1, not only 0, selects the belote package.
        return requireArguments().getInt(KEY_APP) == 1 ? "com.toto.pwapp" : "com.selvetia.belote";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_download_application, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener sits on the root view, so a tap anywhere in the layout starts the install.
        view.setOnClickListener(this::onInstallClick);
    }

    private void onInstallClick(View view) {
        String packageName = getPackageToInstall();
        try {
            // Throws ActivityNotFoundException when no installed app handles the market scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Reached after either the market link or the web fallback has started.
        dismiss();
    }
}
