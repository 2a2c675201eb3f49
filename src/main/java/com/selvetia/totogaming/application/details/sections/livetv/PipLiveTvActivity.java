/*
 * Opens with the PipParams held by NotificationHandler and finishes at once when there are none.
 * Otherwise it locks the shared PipState to the match and sets up the player from the params,
 * resuming at the handed-over position. In launch mode 1 it enters picture-in-picture if the
 * device supports it. Mode changes update FragmentNavigator.pipMode and PipState.shown, and
 * leaving picture-in-picture finishes the activity. onDestroy stops the stream, unlocks the state,
 * reports a close if one is still pending, and clears the PipParams, so a later start without new
 * params finishes.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Bundle;
import android.util.Rational;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager;

import app.binding.BaseLiveTvBinding;
import app.velderio.DeviceUtils;
import app.velderio.FragmentNavigator;
import listeners.LiveTvControlsClickListener;
import listeners.RefreshLiveStreamListener;
import notification.NotificationHandler;

/**
 * Plays a match's live stream outside the details screen: in a picture-in-picture window (launch
 * mode 1) or full screen (launch mode 2). The stream, match, size and playback position come from
 * NotificationHandler's PipParams. The details screen hears through the "pip_mode_actions_event"
 * broadcast when the window opens and closes.
 */
public final class PipLiveTvActivity extends AppCompatActivity implements LiveTvControlsClickListener,
        RefreshLiveStreamListener {

    private BaseLiveTvBinding binding;
    private PipParams pipParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before the params check, so onDestroy always has a binding; stopping
        // a stream that never started sends no hide event.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pip_live_tv_activtiy);
        pipParams = NotificationHandler.getInstance().getPipParams();
        // Without params nothing is locked, but onDestroy still unlocks and clears the state.
        if (pipParams == null) {
            finish();
            return;
        }
        LiveInfoManager.PipState pipState = LiveInfoManager.getInstance().getPipState();
        // Stays locked until onDestroy.
        pipState.setLocked(true);
        pipState.setMatchId(pipParams.getMatchId());

        CustomPlayerView playerView = binding.playerView;
        playerView.setLiveTvControlsClickListener(this);
        playerView.setRefreshLiveStream(this);
        // The mode is set before starting, so modes 1 and 2 already have their controls hidden.
        playerView.setStreamLaunchMode(pipParams.getLaunchMode());
        playerView.setPlaybackPosition(pipParams.getPlaybackPosition());
        // With no player yet, resuming uses the position set just above.
        playerView.startStream(pipParams.getStreamData(), true);

        // Registered before entering picture-in-picture, so the first mode change is heard.
        addOnPictureInPictureModeChangedListener(this::onPipModeChanged);
        // Mode 2, and mode 1 on devices without support, stay as a normal full-screen activity.
        if (pipParams.getLaunchMode() == 1 && DeviceUtils.isApi26OrAbove()
                && DeviceUtils.isPictureInPictureSupported(this)) {
            try {
                enterPictureInPictureMode(new PictureInPictureParams.Builder()
                        .setAspectRatio(new Rational(Math.max(1, pipParams.getWidth()), Math.max(1, pipParams.getHeight())))
                        .build());
            } catch (IllegalStateException | IllegalArgumentException e) {
                // If the window is refused, for example for a ratio the platform rejects, the
                // activity closes and onDestroy cleans up.
                finish();
            }
        }
    }

    private void onPipModeChanged(PictureInPictureModeChangedInfo info) {
        boolean inPip = info.isInPictureInPictureMode();
        FragmentNavigator.pipMode = inPip;
        LiveInfoManager.getInstance().getPipState().setShown(inPip);
        broadcastPipMode(inPip);
        // Leaving the window closes it; the details screen plays the stream inline again.
        if (!inPip && !isFinishing()) {
            finish();
        }
    }

    private void broadcastPipMode(boolean inPip) {
        Intent intent = new Intent("pip_mode_actions_event");
        intent.putExtra("is_in_picture_in_picture_mode", inPip);
        // Always false from this activity.
        intent.putExtra("should_live_tv_enter_full_screen", false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.playerView.stopStream();
            binding.unbind();
            binding = null;
        }
        LiveInfoManager.PipState pipState = LiveInfoManager.getInstance().getPipState();
        pipState.setLocked(false);
        // Reports only while a window is still marked shown; onPipModeChanged clears the flag when
        // it reports, so the details screen gets one close event.
        if (pipState.isShown()) {
            pipState.setShown(false);
            broadcastPipMode(false);
        }
        // Cleared so that a later start without new params finishes instead of replaying this
        // stream.
        NotificationHandler.getInstance().setPipParams(null);
        super.onDestroy();
    }

    @Override
    public void onPipDismissed() {
        // The picture-in-picture button and the full-screen button both just close the activity.
        finish();
    }

    @Override
    public void onPipSessionEnd() {
        finish();
    }

    @Override
    public void onRefreshStream() {
        if (binding != null && pipParams != null) {
            // Restarts the same stream data; with resume set, it continues from the failed
            // player's position, which is read before that player is released.
            binding.playerView.startStream(pipParams.getStreamData(), true);
        }
    }
}
