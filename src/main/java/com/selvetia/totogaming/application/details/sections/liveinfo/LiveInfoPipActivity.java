/*
 * Shows a live page in picture-in-picture. onCreate reads PipParams from NotificationHandler,
 * appends "&noSlide=1" to the url and, where PiP is supported, enters it using the params'
 * width-to-height ratio. Once the mode-change listener reports PiP, setPipMode records the state
 * in LiveInfoState, puts the PiP fragment in the container, broadcasts the mode, sets one remote
 * action and registers two receivers. Leaving PiP, or either receiver firing, runs resetLiveInfo,
 * which clears the PiP flag and, 100 ms later, broadcasts that PiP ended and finishes. An event
 * from the view model's pip data also finishes the activity, and onDestroy clears the shared
 * params and the receivers.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Rational;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.DeviceUtils;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import event.EventObserver;

import java.util.ArrayList;

import pip.PipFragments;
import com.selvetia.totogaming.application.details.sections.livetv.PipParams;

import notification.NotificationHandler;

public final class LiveInfoPipActivity extends AppCompatActivity {

    /**
     * url, match and tabIndex are filled from PipParams in onCreate; they stay null or 0 when no
     * params are set.
     */
    private String url;
    private Match match;
    private int tabIndex;

    /**
     * Created in onCreate only on API 26+ with PiP supported; updatePipAction rebuilds the PiP
     * params from it.
     */
    private PictureInPictureParams.Builder pipParamsBuilder;

    private BroadcastReceiver removalReceiver;
    private BroadcastReceiver redirectReceiver;

    /**
     * Has the shape EventObserver needs; the event value is ignored.
     */
    private void finishActivity(Object o) {
        finish();
    }

    /**
     * Each field is nulled after unregistering, so a second call, as from onDestroy after
     * setPipMode, does not unregister the same receiver twice, which would throw
     * IllegalArgumentException.
     */
    private void unregisterPipReceivers() {
        if (redirectReceiver != null) {
            unregisterReceiver(redirectReceiver);
            redirectReceiver = null;
        }
        if (removalReceiver != null) {
            unregisterReceiver(removalReceiver);
            removalReceiver = null;
        }
    }

    private void onPipModeChanged(PictureInPictureModeChangedInfo pipModeChangedInfo) {
        setPipMode(pipModeChangedInfo.isInPictureInPictureMode());
    }

    /**
     * Skips finish when the activity is already finishing, for example after onCreate's catch
     * block.
     */
    private void closePip() {
        broadcastPipMode(false);
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Passes no extras; everything is read from NotificationHandler's PipParams, so those must be
     * set before this call.
     */
    public static void start(final Context context) {
        context.startActivity(new Intent(context, LiveInfoPipActivity.class));
    }

    /**
     * When needRetrieveFromPip is true the stored tab index is kept; when false it is reset to 0.
     */
    private void resetLiveInfo(boolean needRetrieveFromPip) {
        LiveInfoState.Editor liveInfoStateEditor = LiveInfoState.getInstance().edit();
        liveInfoStateEditor.setInPipMode(false);

        if (!needRetrieveFromPip) {
            liveInfoStateEditor.setTabIndex(0);
        }
        // Close the activity after a short delay
        new Handler().postDelayed(this::closePip, 100);
    }

    static void onPipRemoved(final LiveInfoPipActivity activity,
                             boolean needToRetrieve) {
        activity.resetLiveInfo(needToRetrieve);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers inside this process get
     * "pip_mode_actions_event".
     */
    private void broadcastPipMode(boolean inPictureInPictureMode) {
        Intent intent = new Intent("pip_mode_actions_event");
        intent.putExtra("is_live_info_in_pip_mode", inPictureInPictureMode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Replaces the whole PiP action list with a single action whose tap broadcasts
     * "action_live_info_pip_redirect_receiver", which redirectReceiver handles. From S onward,
     * PendingIntent requires a mutability flag, so FLAG_IMMUTABLE is passed there and 0 on older
     * versions.
     */
    @SuppressLint("NewApi")
    void updatePipAction(int actionResId, String title, int requestCode) {
        if (isFinishing()) return;
        PendingIntent intent;
        ArrayList<RemoteAction> remoteActions = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = PendingIntent.getBroadcast(
                    this, requestCode,
                    new Intent("action_live_info_pip_redirect_receiver"), PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            intent = PendingIntent.getBroadcast(
                    this, requestCode,
                    new Intent("action_live_info_pip_redirect_receiver"), 0
            );
        }

        Icon icon = Icon.createWithResource(this, actionResId);
        RemoteAction remoteAction = new RemoteAction(icon, title, title, intent);
        remoteActions.add(remoteAction);
        pipParamsBuilder.setActions(remoteActions);

        setPictureInPictureParams(pipParamsBuilder.build());
    }

    public void setPipMode(boolean pipMode) {
        // Sets the global pipMode flag in FragmentNavigator before anything else is updated.
        FragmentNavigator.pipMode = pipMode;
        if (pipMode) {
            LiveInfoState.Editor liveInfoStateEditor = LiveInfoState.getInstance().edit();
            liveInfoStateEditor.setInPipMode(true);
            liveInfoStateEditor.setTabIndex(tabIndex);

            if (match != null) {
                liveInfoStateEditor.setMatchId(match.getId());
            }

            FragmentNavigator.replaceFragment(PipFragments.createFragment(url, match),
                    getSupportFragmentManager(), R.id.container, false);

            broadcastPipMode(true);

            updatePipAction(R.drawable.ic_publish, getString(R.string.play), 0);

            // Any earlier receivers are dropped before new ones are made, so entering PiP again
            // leaves only one registered pair.
            unregisterPipReceivers();

            // Marks that PiP must be retrieved, asks the match page for tab 0 when live info is
            // not visible, then resets with false, which sets the tab index back to 0.
            redirectReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    LiveInfoState.getInstance().edit().setNeedToRetrievePip(true);
                    if (!LiveInfoState.getInstance().isLiveInfoVisible()) {
                        Intent pipIntent = new Intent("action_live_match_page_redirect");
                        pipIntent.putExtra("match_detail_tab", 0);
                        LocalBroadcastManager.getInstance(LiveInfoPipActivity.this).sendBroadcast(pipIntent);
                    }

                    onPipRemoved(LiveInfoPipActivity.this, false);
                }
            };

            // The retrieve flag comes from the intent extra and defaults to false, in which case
            // the tab index is reset.
            removalReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        String action = intent.getAction();
                        if ("action_live_info_pip_removal_receiver".equals(action)) {
                            onPipRemoved(LiveInfoPipActivity.this,
                                    intent.getBooleanExtra("need_to_retrieve_pip", false));
                        }
                    }
                }
            };

            // Registered with the system rather than with LocalBroadcastManager, because the
            // PendingIntent from updatePipAction is delivered as a system broadcast.
            registerReceiver(redirectReceiver, new IntentFilter("action_live_info_pip_redirect_receiver"));
            registerReceiver(removalReceiver, new IntentFilter("action_live_info_pip_removal_receiver"));
        } else {
            unregisterPipReceivers();

            // Any exit from PiP resets the tab index to 0 and closes this activity.
            resetLiveInfo(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_info_pip);

        if (getIntent() != null) {
            PipParams pipParams = NotificationHandler.instance().getPipParams();

            if (pipParams != null) {
                // The url is expected to carry a query already: "…?a=1" becomes "…?a=1&noSlide=1".
                url = pipParams.getUrl() + "&noSlide=1";
                match = pipParams.getMatch();
                tabIndex = pipParams.getTabIndex();

                final int width = pipParams.getWidth();
                final int height = pipParams.getHeight();

                if (DeviceUtils.isApi26OrAbove() && DeviceUtils.isPictureInPictureSupported(this)) {
                    // For example, width 1600 and height 900 give 16:9. enterPictureInPictureMode
                    // throws IllegalArgumentException for a ratio outside the allowed range and
                    // IllegalStateException when PiP cannot be entered, and either one finishes
                    // the activity.
                    Rational pipRatio = new Rational(width, height);
                    pipParamsBuilder = new PictureInPictureParams.Builder();
                    PictureInPictureParams pictureInPictureParams = pipParamsBuilder.setAspectRatio(pipRatio)
                            .build();
                    try {
                        enterPictureInPictureMode(pictureInPictureParams);
                    } catch (IllegalStateException | IllegalArgumentException exception) {
                        finish();
                    }
                }
            }
        }

        // Any event from the pip data finishes this activity.
        new ViewModelProvider(this)
                .get(com.selvetia.totogaming.application.details.sections.PipViewModel.class)
                .getPipData()
                .observe(this,
                        new EventObserver<>(this::finishActivity));

        // PiP mode changes drive setPipMode, which does all the PiP setup and teardown.
        addOnPictureInPictureModeChangedListener(this::onPipModeChanged);
    }

    @Override
    protected void onDestroy() {
        // Clearing the shared params keeps a later start from reusing this session's url and
        // match.
        NotificationHandler.instance()
                .setPipParams(null);
        unregisterPipReceivers();
        super.onDestroy();
    }
}
