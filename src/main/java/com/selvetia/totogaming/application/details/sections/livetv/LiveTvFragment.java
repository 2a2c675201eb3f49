/*
 * Fragment that plays a match's live stream in a tab and coordinates with a shared
 * picture-in-picture state held by LiveInfoManager. On view creation it wires the player's
 * callbacks to itself, reads the match and subscribes to the view model. onResume turns live mode
 * on, which loads a stream the first time. Every URL the view model publishes goes through
 * playStreamUrl, which stores it in a lazily made LiveStreamData and then starts or stops the
 * player depending on live mode and on whether the PiP window shows this match. PiP and
 * full-screen launches pass PipParams through NotificationHandler, and a local broadcast receiver
 * registered in onResume reacts when PiP starts or ends.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.BaseSectionFragment;
import bindings.FragmentLiveTvBinding;
import bindings.LayoutLiveStatusBinding;
import app.core.AppSession;
import app.core.SportTreeCache;
import app.core.TabSelection;
import app.velderio.ChoiceDialog;
import app.velderio.CollectionUtils;
import app.velderio.DeviceUtils;
import app.velderio.UrlProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoManager;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import listeners.LiveStreamBufferListener;
import listeners.LiveTvControlsClickListener;
import listeners.PipModeListener;
import listeners.RefreshLiveStreamListener;
import listeners.StreamEventsListener;

import notification.NotificationHandler;

import tabs.LiveTabHost;

import tracking.AppDataReset;
import tracking.TrackingEvent;

import java.util.Objects;

/**
 * Registers itself as every player callback so the player view's events go back into this
 * fragment's stream and PiP logic.
 */
public class LiveTvFragment extends BaseSectionFragment<FragmentLiveTvBinding>
        implements StreamEventsListener, LiveStreamBufferListener, LiveTvControlsClickListener,
                   RefreshLiveStreamListener, PipModeListener {

    private static final String TOURNAMENT_NAME_KEY = "tournament_name_key";
    /**
     * Subclasses of EsportLiveTvFragment type supply it; otherwise it is read from
     * NotificationHandler when the view is created. setLiveMode and bindMatchData fall back to id
     * 0 when it is null.
     */
    protected Match match;
    private LiveTvViewModel viewModel;
    private CustomPlayerView playerView;
    /**
     * Null means no stream URL has been prepared for this view; setLiveMode uses that to choose
     * between a network load and reapplying the stored state.
     */
    private LiveStreamData liveTvState;
    private LiveTabHost tabHost;
    /**
     * Last error response, kept so showStatusMessage can tell whether the error was
     * ERROR_NOT_LOGGED_IN.
     */
    private ResponseData<LiveStreamUrlResponse> streamResponse;

    private String tournamentName;
    /**
     * True from onResume until onPause; refreshPipState and playStreamUrl check it so a URL
     * arriving while paused is stored but not played.
     */
    private boolean liveModeActive;
    /**
     * Set once a URL is prepared; onPipDismissed and onPipSessionEnd do nothing until then.
     */
    private boolean streamPrepared;

    /**
     * One receiver instance, so the repeated register and unregister calls all act on the same
     * object.
     */
    private final BroadcastReceiver pipReceiver = new PipStateReceiver();

    /**
     * The tournament name travels in the arguments bundle, and initializeMatchData reads it back
     * only when arguments exist.
     */
    public static LiveTvFragment newInstance(String tournamentName) {
        Bundle args = new Bundle(1);
        args.putString(TOURNAMENT_NAME_KEY, tournamentName);

        LiveTvFragment fragment = new LiveTvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Replaces whatever the base class inflated, so dataBinding refers to this layout from
        // here on.
        dataBinding = FragmentLiveTvBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public int getTabTitle() {
        return R.string.tab_live_tv;
    }

    @Override
    public int getTabIndex() {
        // Matches the index passed to tabHost.selectTab, so status changes bring this tab to the
        // front.
        return 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here, not in onCreateView, because setupViewModel observes with
        // getViewLifecycleOwner, which is only available once onCreateView has returned.
        setupPlayerListeners();
        initializeMatchData();
    }

    @Override
    public void onDestroyView() {
        // Observers are tied to the view lifecycle, so they are removed again before the binding
        // goes away.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        // Also called from onPause and onStop; LocalBroadcastManager ignores a receiver it does
        // not hold, so repeated calls are harmless.
        unregisterPipReceiver(getContext());
        // Dropping these lets a recreated view start with a fresh LiveStreamData and reload its
        // stream.
        playerView = null;
        liveTvState = null;
        tabHost = null;
        super.onDestroyView();
    }

    @Override
    public void onPipDismissed() {
        // Re-enters PiP with reason 2, which enterPipMode accepts without checking the auto-PiP
        // flag, and logs a tracking event only when the match is found in SportTreeCache.
        Activity activity = getActivity();
        if (Objects.nonNull(activity) && !activity.isFinishing()) {
            if (streamPrepared) {
                enterPipMode(2, false);
                BaseData matchData = SportTreeCache.getInstance()
                        .getMatchById(match.getId());
                if (matchData != null && getContext() != null) {
                    AppDataReset.trackPictureInPicture(TrackingEvent.builder()
                            .name(matchData.getName())
                            .matchId(match.getId())
                            .build());
                }
            }
        }
    }

    @Override
    public void onPause() {
        // setLiveMode(false) already stops the player through applyLiveState; the extra stopPlayer
        // also covers the case where a PiP window is showing.
        super.onPause();
        unregisterPipReceiver(getContext());
        setLiveMode(false);
        stopPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerPipReceiver(getContext());
        // The first resume loads the stream; later resumes reuse liveTvState without a network
        // call.
        setLiveMode(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayer();
        unregisterPipReceiver(getContext());
    }

    @Override
    public void onShowLive() {
        updatePlayerState(true);
    }

    @Override
    public void onHideLive() {
        updatePlayerState(false);
    }

    @Override
    public void onLiveStreamBufferStart() {
        setBuffering(false);
    }

    @Override
    public void onLiveStreamBufferEnd() {
        setBuffering(true);
    }

    @Override
    public void onLiveTvHidden() {
        updatePlayerState(false);
    }

    @Override
    public void onPipSessionEnd() {
        // Hands playback to the full-screen activity, passing the current playback position.
        if (streamPrepared) {
            openPipActivity();
            BaseData matchData = SportTreeCache.getInstance()
                    .getMatchById(match.getId());
            if (getContext() != null && matchData != null) {
                AppDataReset.trackFullScreen(TrackingEvent.builder()
                        .name(matchData.getName())
                        .matchId(match.getId())
                        .build());
            }
        }
    }

    @Override
    public void onRefreshStream() {
        // Goes through loadLiveStream, so a refresh is dropped while the fragment is not visible.
        loadLiveStream(match.getId());
    }

    /**
     * Restarts inline playback only while the events or e-sport bottom tab is selected and live
     * mode is on; with any other tab selected nothing starts.
     */
    public void refreshPipState(boolean isReturningFromPip) {
        int currentTab = TabSelection.getInstance().getCurrentId();
        boolean isSportTabOpened = currentTab == R.id.action_events ||
                                   currentTab == R.id.action_e_sport;
        if (isSportTabOpened && liveModeActive) {
            getPlayerView().startStream(getLiveTvState(), isReturningFromPip);
        }
    }

    protected void setupPlayerListeners() {
        playerView = getPlayerView();
        playerView.setStreamEventsListener(this);
        playerView.setLiveStreamBufferListener(this);
        playerView.setLiveTvControlsClickListener(this);
        playerView.setRefreshLiveStream(this);
        // openPipActivity uses launch mode 2 and enterPipMode uses 1; inline playback uses 0.
        playerView.setStreamLaunchMode(0);
    }

    private void initializeMatchData() {
        Bundle args = getArguments();
        if (Objects.nonNull(args)) {
            tournamentName = args.getString(TOURNAMENT_NAME_KEY);
            // Subclasses of that type set match themselves, so the global selection does not
            // overwrite it.
            if (!(this instanceof com.selvetia.totogaming.application.esport.types.live.EsportLiveTvFragment)) {
                match = NotificationHandler.getInstance()
                        .getSelectedMatch();
            }
            // Arguments are always set when the fragment comes from newInstance, so normally both
            // calls run.
            setupViewModel();
            bindMatchData();
        }
    }

    protected void setupViewModel() {
        // Scoped to this fragment, so the view model outlives view recreation while the observers
        // below are redone for each view.
        viewModel = new ViewModelProvider(this).get(LiveTvViewModel.class);
        super.attachViewModel(viewModel);

        // The four URL variants end in playStreamUrl; the raw response goes back to the view
        // model, and errors go to the status view.
        viewModel.getStreamUrl()
                .observe(getViewLifecycleOwner(), this::onLiveStreamUrl);
        viewModel.getProviderUrl()
                .observe(getViewLifecycleOwner(), this::onHlsStreamUrl);
        viewModel.getProviderXml()
                .observe(getViewLifecycleOwner(), this::onXmlStreamUrl);
        viewModel.getLive365Url()
                .observe(getViewLifecycleOwner(), this::onLive365Url);
        viewModel.getStreamResponse()
                .observe(getViewLifecycleOwner(), this::onStreamResponse);
        viewModel.getStreamError()
                .observe(getViewLifecycleOwner(), this::onStreamError);
    }

    /**
     * Turning it off stops playback; turning it on either loads or replays.
     */
    protected void setLiveMode(boolean visible) {
        liveModeActive = visible;

        if (!visible) {
            applyLiveState(false);
            return;
        }

        // Example: on the first resume liveTvState is null, so the stream for match.getId() is
        // requested; after a URL arrives, the next resume calls applyLiveState(true) directly.
        if (liveTvState == null) {
            loadLiveStream(match != null
                    ? match.getId()
                    : 0);
        } else {
            applyLiveState(true);
        }
    }

    public void setTabHost(LiveTabHost tabHost) {
        this.tabHost = tabHost;
    }

    public void bindMatchData() {
        if (Objects.nonNull(dataBinding)) {
            SportTreeCache.getInstance()
                    .getMatchById(match != null
                            ? match.getId()
                            : 0);
            dataBinding.setTournamentName(tournamentName);
            dataBinding.matchHeader.setMatch(match);
        }
    }

    public void stopPlayer() {
        getPlayerView().stopStream();
    }

    private void updatePlayerState(boolean hideStatusMessage) {
        updatePlayerView(hideStatusMessage, getPlayerView());
    }

    /**
     * Requests are also dropped before setupViewModel has created the view model.
     */
    protected void loadLiveStream(int matchId) {
        if (!isVisible())
            return;

        if (viewModel != null) {
            viewModel.loadStream(matchId);
        }
    }

    private void onLiveStreamUrl(LiveStreamUrlResponse response) {
        if (response != null && response.getUrl() != null) {
            playStreamUrl(response.getUrl());
        }
    }

    private void onHlsStreamUrl(LiveStreamProviderUrlResponse response) {
        if (response != null && response.getHlsUrl() != null) {
            playStreamUrl(response.getHlsUrl());
        }
    }

    private void onXmlStreamUrl(LiveStreamProviderXmlResponse response) {
        if (response != null && response.getLiveStreamProviderXmlElement() != null) {
            String streamUrl = response.getLiveStreamProviderXmlElement()
                    .getUrl();

            if (streamUrl != null) {
                playStreamUrl(streamUrl);
            }
        }
    }

    /**
     * Plays the iframe URL built by UrlProvider and marks the player as Live365; ignored when the
     * URL is empty or no general config is loaded.
     */
    private void onLive365Url(String url) {
        if (!TextUtils.isEmpty(url) && Objects.nonNull(AppSession.getInstance()
                .getGeneralConfig())) {
            playerView.setIsLive365(true);
            playStreamUrl(UrlProvider.getLiveIframeUrl(url));
        }
    }

    private void onStreamResponse(LiveStreamUrlResponse response) {
        // Hands the raw response back to the view model's handleStreamResponse.
        if (viewModel != null) viewModel.handleStreamResponse(response);
    }

    /**
     * Marks the shared PiP state as failed so other screens see it, then shows the translated
     * message as an error.
     */
    private void onStreamError(ResponseData response) {
        if (Objects.nonNull(response) && Objects.nonNull(response.getMessage())) {
            LiveInfoManager.getInstance()
                    .getPipState()
                    .setStreamFailed(true);
            streamResponse = response;
            if (Objects.nonNull(AppSession.getInstance()
                    .getUserData()) && !CollectionUtils.isEmpty(response.getParams())) {
                // A logged-in user with non-empty params gets the message formatted with the first
                // two params; a missing second one is left empty.
                showStatusMessage(AppSession.formatTranslatedArray(response.getMessage(),
                                response.getParams()
                                        .get(0),
                                response.getParams().size() > 1 ? response.getParams()
                                        .get(1) : null),
                        true);
            } else {
                showStatusMessage(AppSession.getInstance()
                        .translate(response.getMessage()), true);
            }
        }
    }

    /**
     * Applies the state with the current live mode, so a URL that arrives after onPause is stored
     * but the player stays stopped.
     */
    private void playStreamUrl(String url) {
        prepareStream(url);
        applyLiveState(liveModeActive);
    }

    private void prepareStream(String url) {
        LiveStreamData state = getLiveTvState();
        // Every URL path in this class uses stream type 0.
        state.setStreamType(0);
        state.setStreamUrl(url);

        LiveInfoManager.getInstance()
                .getPipState()
                .setStreamFailed(false);
        // prepareStream clears the failed flag that onStreamError sets, so the shared state
        // follows the latest result.
        streamPrepared = true;
    }

    /**
     * Example when visible: with no PiP shown, the state is reset and this player starts; with PiP
     * showing match 5 while this is match 7, the player restarts without reset; with PiP showing
     * this match, only the back-to-stream prompt appears. When hidden, the tab is marked
     * unavailable only if no PiP window is open.
     */
    private void applyLiveState(boolean visible) {
        LiveInfoManager.PipState pipState = LiveInfoManager.getInstance()
                .getPipState();

        if (visible) {
            if (!pipState.isShown()) {
                resetLiveState();
                refreshPipState(true);
            } else if (pipState.getMatchId() != match.getId()) {
                refreshPipState(false);
            } else {
                showStatusMessage(getString(R.string.back_to_live_stream_view), false);
            }
            setLiveStreamAvailable(true);
        } else {
            stopPlayer();
            if (!pipState.isShown()) {
                setLiveStreamAvailable(false);
            }
        }
    }

    /**
     * The false flag gives the PiP prompt with a video icon and a close action; true gives an
     * error, with a login action for ERROR_NOT_LOGGED_IN. It always stops the player first.
     */
    private void showStatusMessage(String message, boolean showStatusMessage) {
        stopPlayer();
        if (Objects.nonNull(dataBinding)) {
            dataBinding.setStatusMessage(message);
            if (!showStatusMessage) {
                dataBinding.setStatusIcon(R.drawable.ic_video);
            }
        }
        if (tabHost != null) {
            tabHost.selectTab(2);
        }

        // ViewStubProxy returns no stub once it has inflated, so the click action is set on the
        // first call only, and later calls only make the inflated layout visible again.
        ViewStub statusViewStub = getStatusLayout().getViewStub();
        if (Objects.nonNull(statusViewStub)) {
            LayoutLiveStatusBinding binding = DataBindingUtil.bind(statusViewStub.inflate());
            if (Objects.nonNull(binding) && !showStatusMessage) {
                binding.setActionClickListener(this::onPipCloseClicked);
            } else if (Objects.nonNull(binding) && Objects.nonNull(getContext()) &&
                       "ERROR_NOT_LOGGED_IN".equals(streamResponse.getMessage())) {
                binding.setActionClickListener(this::onLoginClicked);
            }
        } else if (getStatusLayout().isInflated()) {
            getStatusLayout().getRoot()
                    .setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created on demand so prepareStream and the PiP launchers always get a state object.
     */
    private LiveStreamData getLiveTvState() {
        if (liveTvState == null) {
            liveTvState = new LiveStreamData();
        }
        return liveTvState;
    }

    /**
     * Clearing the PiP match id when it points at this match makes a later applyLiveState treat
     * PiP as showing another match, and hiding the status layout uncovers the player.
     */
    private void resetLiveState() {
        if (Objects.nonNull(match) &&
            LiveInfoManager.getInstance()
            .getPipState()
            .getMatchId() == match.getId()) {
            LiveInfoManager.getInstance()
                    .getPipState()
                    .setMatchId(0);
        }
        if (tabHost != null) {
            tabHost.selectTab(2);
        }
        if (getStatusLayout().isInflated()) {
            getStatusLayout().getRoot()
                    .setVisibility(View.GONE);
        }
    }

    /**
     * Parameters go through the NotificationHandler singleton, not intent extras, so
     * PipLiveTvActivity must read them from there.
     */
    private void openPipActivity() {
        FragmentActivity activity = getActivity();
        if (Objects.nonNull(activity)) {
            Intent intent = new Intent(activity, PipLiveTvActivity.class);
            PipParams notificationPayload = new PipParams();
            notificationPayload.setStreamData(getLiveTvState());
            notificationPayload.setMatchId(match.getId());
            notificationPayload.setLaunchMode(2);
            notificationPayload.setPlaybackPosition(playerView.getPlaybackPosition());
            NotificationHandler.getInstance()
                    .setPipParams(notificationPayload);
            startActivity(intent);
        }
    }

    protected CustomPlayerView getPlayerView() {
        return dataBinding.playerView;
    }

    protected ViewStubProxy getStatusLayout() {
        return dataBinding.statusStub;
    }

    protected int getPlayerWidth() {
        return dataBinding.playerContainer.getWidth();
    }

    @Override
    public void enterPipMode(int launchReason, boolean requestedByUser) {
        if (LiveInfoManager.getInstance()
                .getPipState()
                .isLocked()) {
            return;
        }

        if (requestedByUser || launchReason == 2 || (launchReason == 1 && LiveInfoManager.getInstance()
                .getPipState()
                .isAutoPipAllowed() && LiveInfoManager.getInstance()
                .getPipState()
                .getSelectedPage() == 0)) {
            FragmentActivity activity = getActivity();
            if (Objects.nonNull(activity) && !activity.isFinishing()) {
                if (DeviceUtils.isApi26OrAbove()) {
                    if (DeviceUtils.isPictureInPictureSupported(activity)) {
                        super.enterPipMode(launchReason, requestedByUser);
                        Intent pipIntent = new Intent(activity, PipLiveTvActivity.class);
                        PipParams notificationPayload = new PipParams();
                        notificationPayload.setStreamData(getLiveTvState());
                        notificationPayload.setMatchId(match.getId());
                        notificationPayload.setWidth(getPlayerWidth());
                        // Width comes from the measured container and height from a fixed
                        // dimension, so the PiP window gets the inline player's size.
                        notificationPayload.setHeight(getResources().getDimensionPixelOffset(R.dimen.details_page_live_view_height));
                        notificationPayload.setPlaybackPosition(getPlayerView().getPlaybackPosition());
                        notificationPayload.setLaunchMode(1);
                        notificationPayload.setLaunchReason(launchReason);
                        NotificationHandler.getInstance()
                                .setPipParams(notificationPayload);
                        startActivity(pipIntent);
                        // An automatic launch uses up the auto-PiP allowance, so reason 1 does not
                        // trigger again until something sets it back.
                        if (!requestedByUser && launchReason == 1) {
                            LiveInfoManager.getInstance()
                                    .getPipState()
                                    .setAutoPipAllowed(false);
                        }
                    } else {
                        ChoiceDialog.show(activity,
                                getString(R.string.picture_in_picture_permission_title),
                                getString(R.string.picture_in_picture_permission_text),
                                (dialog, which) -> onPipSettingsClicked(activity, dialog, which));
                    }
                }
            }
        }
    }

    private void onPipSettingsClicked(FragmentActivity activity, DialogInterface dialog, int which) {
        // Opens the system picture-in-picture settings page for this app's package.
        startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
    }

    /**
     * Takes playback back from PiP into this fragment, then broadcasts the removal action with a
     * flag asking for playback to continue once PiP closes.
     */
    private void onPipCloseClicked(View view) {
        resetLiveState();
        refreshPipState(true);
        Context context = getActivity();
        if (Objects.nonNull(context)) {
            Intent playMediaIntent = new Intent("action_live_tv_pip_removal_receiver");
            playMediaIntent.putExtra("play_media_when_pip_closed", true);
            context.sendBroadcast(new Intent(playMediaIntent));
        }
    }

    private void onLoginClicked(View view) {
        AuthenticationActivity.startWithSection(getContext(), 1);
    }

    /**
     * Called from onResume, when the context is available; the filter matches the action PiP
     * events are sent with.
     */
    private void registerPipReceiver(Context context) {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(pipReceiver, new IntentFilter("pip_mode_actions_event"));
    }

    private void unregisterPipReceiver(Context context) {
        if (Objects.nonNull(context)) {
            LocalBroadcastManager.getInstance(context)
                    .unregisterReceiver(pipReceiver);
        }
    }

    /**
     * While PiP runs, it shows the back-to-stream prompt instead of the player; when PiP ends, it
     * reclaims the stream and either reopens it full screen or restarts it inline.
     */
    private final class PipStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isInPipMode = intent.getBooleanExtra("is_in_picture_in_picture_mode", false);
            boolean shouldReturnToFullScreen = intent.getBooleanExtra("should_live_tv_enter_full_screen", false);

            if (isInPipMode) {
                showStatusMessage(getString(R.string.back_to_live_stream_view), false);
            } else {
                resetLiveState();

                if (shouldReturnToFullScreen) {
                    openPipActivity();
                } else {
                    refreshPipState(true);
                }
            }
        }
    }
}
