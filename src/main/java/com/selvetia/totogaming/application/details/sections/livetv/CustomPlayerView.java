/*
 * Plays a live stream either through an ExoPlayer attached to the StyledPlayerView or, when the
 * Live365 flag is set, in a WebView inserted under the picture-in-picture button. The setters for
 * listeners, the Live365 flag, the launch mode and the position are meant to come before
 * startStream, because startStream reads the flag and the position at that moment. startStream
 * releases whatever played before, and stopStream saves the ExoPlayer position before releasing
 * it. ExoPlayer buffering and errors go to the buffer and refresh listeners, and clicks on the
 * full-screen and picture-in-picture buttons go to the controls listener.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import listeners.LiveStreamBufferListener;
import listeners.LiveTvControlsClickListener;
import listeners.RefreshLiveStreamListener;
import listeners.StreamEventsListener;

/**
 * Live stream player. A stream url plays in an ExoPlayer view; a Live365 stream is a web page and
 * plays in a WebView. Launch mode 0 is the inline player, which offers a picture-in-picture
 * button and the full-screen button; 1 (picture-in-picture) and 2 (full screen) show the video
 * only.
 */
public class CustomPlayerView extends FrameLayout {

    /**
     * Always attached, but hidden while a WebView stream plays.
     */
    private final StyledPlayerView playerView;
    private final ImageButton pipButton;
    /**
     * At most one of player and webView is non-null, since startStream releases both before
     * creating one; both are null when nothing plays.
     */
    private ExoPlayer player;
    private WebView webView;

    private StreamEventsListener streamEventsListener;
    private LiveStreamBufferListener bufferListener;
    private LiveTvControlsClickListener controlsClickListener;
    private RefreshLiveStreamListener refreshListener;

    /**
     * Read only inside startStream, so changing it affects the next start, not the current stream.
     */
    private boolean live365;
    private int launchMode;
    /**
     * Holds the position saved by stopStream or handed in from outside; it is used only while no
     * player exists, and defaults to 0.
     */
    private long playbackPosition;

    public CustomPlayerView(Context context) {
        this(context, null);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new StyledPlayerView(context);
        // Added before the button, so the button is drawn over the video in the top-end corner.
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playerView.setFullscreenButtonClickListener(this::onFullscreenClick);

        pipButton = new ImageButton(context);
        pipButton.setImageResource(android.R.drawable.ic_menu_crop);
        pipButton.setBackground(null);
        pipButton.setOnClickListener(this::onPipClick);
        addView(pipButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public void setStreamEventsListener(StreamEventsListener listener) {
        streamEventsListener = listener;
    }

    public void setLiveStreamBufferListener(LiveStreamBufferListener listener) {
        bufferListener = listener;
    }

    public void setLiveTvControlsClickListener(LiveTvControlsClickListener listener) {
        controlsClickListener = listener;
    }

    public void setRefreshLiveStream(RefreshLiveStreamListener listener) {
        refreshListener = listener;
    }

    public void setIsLive365(boolean live365) {
        this.live365 = live365;
    }

    public void setStreamLaunchMode(int launchMode) {
        this.launchMode = launchMode;
        // Modes 1 and 2 hide both the button and the player controller, so the full-screen button
        // cannot be clicked there either.
        boolean inline = launchMode == 0;
        pipButton.setVisibility(inline ? VISIBLE : GONE);
        playerView.setUseController(inline);
    }

    /** Where the next resumed stream starts, e.g. the position handed over by the inline player. */
    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public long getPlaybackPosition() {
        // A running player reports its live position; otherwise the saved value is used. For
        // example, after stopStream saved 42000, startStream(data, true) resumes at 42000.
        return player != null ? player.getCurrentPosition() : playbackPosition;
    }

    /**
     * Plays the stream; resume continues at the last playback position.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void startStream(LiveStreamData streamData, boolean resume) {
        // Read before release(), because release() sets the player to null and its current
        // position would be lost.
        long position = resume ? getPlaybackPosition() : 0;
        release();
        // A missing stream or url still stops the previous one, but onShowLive is not sent.
        if (streamData == null || streamData.getStreamUrl() == null) {
            return;
        }
        if (live365) {
            webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            // Index 0 puts the page beneath the picture-in-picture button.
            addView(webView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            playerView.setVisibility(GONE);
            webView.loadUrl(streamData.getStreamUrl());
        } else {
            playerView.setVisibility(VISIBLE);
            player = new ExoPlayer.Builder(getContext()).build();
            player.addListener(new PlayerListener());
            playerView.setPlayer(player);
            // The resume position only applies to ExoPlayer streams; a WebView page always starts
            // fresh.
            player.setMediaItem(MediaItem.fromUri(streamData.getStreamUrl()), position);
            player.prepare();
            player.play();
        }
        if (streamEventsListener != null) {
            streamEventsListener.onShowLive();
        }
    }

    public void stopStream() {
        // Computed before release() clears both fields, so onHideLive fires only if something was
        // playing and repeated calls notify once.
        boolean playing = player != null || webView != null;
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
        }
        release();
        if (playing && streamEventsListener != null) {
            streamEventsListener.onHideLive();
        }
    }

    private void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    private void onFullscreenClick(boolean isFullScreen) {
        // Only the inline player reports this click; in other modes it is ignored.
        if (controlsClickListener != null && launchMode == 0) {
            controlsClickListener.onPipSessionEnd();
        }
    }

    private void onPipClick(View view) {
        if (controlsClickListener != null) {
            controlsClickListener.onPipDismissed();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only ExoPlayer streams report being hidden; a WebView stream sends nothing here.
        if (visibility != VISIBLE && player != null && streamEventsListener != null) {
            streamEventsListener.onLiveTvHidden();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases without saving the position and without sending onHideLive.
        release();
        super.onDetachedFromWindow();
    }

    private final class PlayerListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (bufferListener == null) {
                return;
            }
            // Other states, such as idle or ended, are not reported.
            if (playbackState == Player.STATE_BUFFERING) {
                bufferListener.onLiveStreamBufferStart();
            } else if (playbackState == Player.STATE_READY) {
                bufferListener.onLiveStreamBufferEnd();
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // A failed stream is asked for again; its url may have expired.
            if (refreshListener != null) {
                refreshListener.onRefreshStream();
            }
        }
    }
}
