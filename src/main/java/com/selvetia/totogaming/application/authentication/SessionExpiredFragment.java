/*
 * Shows a dialog, after a session has ended, that can only be closed through its buttons. Every
 * click dismisses it and posts false to AppCache's session state before checking the view id. The
 * close button finishes the activity; the re-login button clears the stored token and restarts
 * SplashActivity with true.
 */
package com.selvetia.totogaming.application.authentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.SessionExpiredBinding;
import app.core.AppCache;

import base.BaseDialogFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.splash.SplashActivity;

public final class SessionExpiredFragment extends BaseDialogFragment<SessionExpiredBinding>
        implements View.OnClickListener {

    public static SessionExpiredFragment newInstance() {
        return new SessionExpiredFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SessionExpiredBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches cannot close it, so one of the bound buttons has to be
        // used.
        setCancelable(false);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        AppCache.getInstance().getSessionState().postValue(false);
        final int viewId = view.getId();
        // A click on any other view still dismisses the dialog and resets the session state.
        if (viewId == R.id.close) {
            requireActivity().finish();
        } else if (viewId == R.id.re_login) {
            // Login again.
            AppCache.getInstance().getTokenStorage().setToken(null);
            SplashActivity.start(requireActivity(), true);
        }
    }
}
