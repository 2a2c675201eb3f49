package com.selvetia.totogaming.application.details.sections;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import databinding.MatchDetailContentBinding;
import databinding.MatchDetailMainInfoBinding;
import databinding.EsportMatchDetailBinding;
import app.core.CalendarReminder;
import app.core.SportTreeCache;
import app.velderio.FragmentNavigator;
import utils.SportIconUtils;
import app.velderio.UrlProvider;

import com.bumptech.glide.Glide;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.LiveMatchDetailsViewModel;
import com.selvetia.totogaming.application.search.SearchFragment;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.Score;
import com.selvetia.totogaming.model.websocket.data.response.Sport;

import listeners.MatchDetailListener;

import java.util.ArrayList;
import java.util.List;

import base.BaseBindingFragment;
import callback.ErrorCallback;
import notification.NotificationHandler;

/**
 * Shows the main information of a match: tournament, teams, scores and match actions.
 */
public final class MatchDetailMainInfoFragment extends BaseBindingFragment<MatchDetailMainInfoBinding>
        implements ErrorCallback {

    private static final String IS_FROM_E_SPORT_PAGE_KEY = "is_from_e_sport_page_key";

    private Match match;
    /**
     * Data that arrives before the binding exists is kept here and replayed in onViewCreated.
     */
    private LiveDetailsData pendingLiveDetails;
    private MatchDetailData pendingMatchDetails;
    /**
     * Last bound live details. onMatchChanged rebuilds the scores from it.
     */
    private LiveDetailsData liveDetails;
    private MatchDetailListener listener;
    private LiveMatchDetailsViewModel liveMatchDetailsViewModel;
    private MatchDetailMainInfoViewModel mainInfoViewModel;
    private ScoreAdapter scoreAdapter;
    private boolean fromESportPage;

    /**
     * Accepts match detail data.
     * Binds data to the UI immediately or keeps it for later binding.
     *
     * @param response -- the tournament containing response.
     */
    public void setMatchDetailData(MatchDetailData response) {
        // Stored even when bound at once, so a view recreated later binds it again in
        // onViewCreated.
        this.pendingMatchDetails = response;
        if (binding != null) {
            bindTournament(binding, response);
        }
    }

    /**
     * Accepts live data.
     * Binds data to the UI immediately or keeps it for later binding.
     *
     * @param response -- the live details response.
     */
    private void updateLiveDetails(LiveDetailsData response) {
        this.pendingLiveDetails = response;
        if (binding != null) {
            bindLiveDetails(response, fromESportPage);
        }
    }

    /**
     * Sets the listener notified on errors.
     *
     * @param listener -- Attach an error listener
     */
    public void setListener(MatchDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the shared ViewModel whose match updates refresh the scores.
     *
     * @param viewModel -- the live match details view model.
     */
    public void setLiveMatchDetailsViewModel(LiveMatchDetailsViewModel viewModel) {
        this.liveMatchDetailsViewModel = viewModel;
    }

    /**
     * Creates the fragment with the e-sport page flag in its arguments.
     *
     * @param fromESportPage - is the e-sport UI
     */
    public static MatchDetailMainInfoFragment newInstance(boolean fromESportPage) {
        final Bundle args = new Bundle(1);
        args.putBoolean(IS_FROM_E_SPORT_PAGE_KEY, fromESportPage);
        final MatchDetailMainInfoFragment fragment = new MatchDetailMainInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds the live details, wires the click handlers of the regular or the e-sport header,
     * then updates the scores and the team logos.
     *
     * @param response -- match details data
     * @param isESport -- is the e-sport UI
     */
    public void bindLiveDetails(final LiveDetailsData response, boolean isESport) {
        // Stored before the binding check, so data set while there is no view is bound once the
        // view is created.
        this.liveDetails = response;
        if (binding == null) {
            return;
        }

        binding.setLiveDetails(response);

        // match is only set in onViewCreated. Until then only the data binding and the scores
        // update, and no click handler is attached.
        if (this.match != null) {
            final View.OnClickListener favoriteCB = v -> onFavoriteClicked(response, v);
            final MatchDetailContentBinding content = binding.matchContent;
            final TextView homeTeamView = content.homeTeam
                    .teamName;
            final TextView awayTeamView = content.awayTeam
                    .teamName;
            // The activity is captured at bind time. The search handlers do nothing when it is
            // null.
            final FragmentActivity fa = getActivity();
            homeTeamView.setOnClickListener(v -> openHomeTeamSearch(fa, homeTeamView, v));
            awayTeamView.setOnClickListener(v -> openAwayTeamSearch(fa, awayTeamView, v));
            View.OnClickListener headToHeadCB = v -> onHeadToHeadClicked(response, v);
            View.OnClickListener shareCB = this::onShareClicked;

            // If the sport is not in the cache, no favorite, head-to-head or share handler is
            // attached and no sport icon is loaded.
            final Sport sport = SportTreeCache.getInstance().getSportByMatchId(match.getId());
            if (sport != null) {
                final int sportId = sport.getId();

                // The e-sport header is used only when both the page flag and the sport's own flag
                // hold. Otherwise the regular content is used, even on the e-sport page.
                if (isESport && sport.isFromESportIds()) {
                    final int sportColor = ContextCompat.getColor(requireContext(), R.color.e_sport_bg_color);
                    final Drawable gradient = new EsportGradientDrawable(sportColor);

                    content.getRoot().setVisibility(View.GONE);

                    final EsportMatchDetailBinding eSportContent = binding.esportContent;
                    eSportContent.getRoot().setVisibility(View.VISIBLE);

                    eSportContent.headerBackground.setBackground(gradient);

                    eSportContent.favoriteButton.setOnClickListener(favoriteCB);
                    eSportContent.headToHeadButton.setOnClickListener(headToHeadCB);
                    eSportContent.shareButton.setOnClickListener(shareCB);

                } else {
                    Glide.with(this)
                            .load(SportIconUtils.getSportIcon(sportId))
                            .into(content.sportIcon);

                    content.favoriteButton.setOnClickListener(favoriteCB);
                    content.headToHeadButton.setOnClickListener(headToHeadCB);
                    content.shareButton.setOnClickListener(shareCB);
                }
            }
        }

        setupScores(binding, response);

        bindTeamLogos();
    }

    /**
     * Creates the horizontal score list on first use and updates its items afterwards.
     * The score list is also stored on the live details of the e-sport binding.
     */
    private void setupScores(MatchDetailMainInfoBinding binding, LiveDetailsData response) {
        final Context ctx = this.getContext();
        if (ctx == null) return;

        // This may be null. Then only the adapter receives the scores.
        final LiveDetailsData ld = binding.esportContent.getLiveDetails();
        // The adapter is built once per fragment instance. Later calls only diff the new scores
        // into it.
        if (scoreAdapter == null) {
            List<Score> scores = response.getScoreList();

            // Start with a single empty score when none is available yet
            if (scores == null) {
                scores = new ArrayList<>(1);
                scores.add(new Score(0, 0, true));
                if (ld != null) {
                    ld.setScoreList(scores);
                }
            }

            final RecyclerView recyclerView = binding.matchContent.scoresRecycler;
            final SnapHelper snapHelper = new LinearSnapHelper();

            // Detaches the helper from any earlier recycler. The fling listener is then cleared,
            // because attachToRecyclerView throws an IllegalStateException when the RecyclerView
            // already has one.
            snapHelper.attachToRecyclerView(null);
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(recyclerView);

            scoreAdapter = new ScoreAdapter(scores);
            final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ctx,
                    DividerItemDecoration.HORIZONTAL);
            final Drawable divider = ContextCompat.getDrawable(ctx, R.drawable.shape_divider_horisontal);
            if (divider != null) {
                dividerItemDecoration.setDrawable(divider);
            }
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false));
            // The cast expects the default animator, which is a SimpleItemAnimator. Turning off
            // change animations keeps a score updated in place from flashing.
            final SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            if (animator != null) {
                animator.setSupportsChangeAnimations(false);
            }
            recyclerView.setAdapter(scoreAdapter);
        } else {
            // The e-sport live details get the same list, so both views show the same scores.
            scoreAdapter.updateScores(response.getScoreList());
            if (ld != null) {
                ld.setScoreList(response.getScoreList());
            }
        }
    }

    /**
     * Inflates the binding.
     * @param inflater -- the layout inflater.
     * @param container -- the layout view container.
     * @param savedInstanceState --  the saved bundle.
     *
     * @return View -- the final view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is set here, before onViewCreated. The public setters bind only once it is
        // non-null.
        binding = MatchDetailMainInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Releases the held data and the listener.
     */
    @Override
    public void onDestroy() {
        // Pending data is dropped with the instance. A new fragment needs its data set again.
        this.pendingMatchDetails = null;
        this.match = null;
        this.pendingLiveDetails = null;
        this.liveDetails = null;
        this.listener = null;
        super.onDestroy();
    }

    /**
     * Detaches the snap helper and the observers of both view models.
     */
    @Override
    public void onDestroyView() {
        // mainInfoViewModel is created in onViewCreated, so this relies on onViewCreated having
        // run.
        binding.matchContent.scoresRecycler.setOnFlingListener(null);
        // The adapter belongs to the old recycler, so the next view builds a new one.
        scoreAdapter = null;
        mainInfoViewModel.removeObservers(this);
        if (liveMatchDetailsViewModel != null) {
            liveMatchDetailsViewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needed by the calendar reminder that the share button toggles.
        CalendarReminder.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Binds the current match and any data that arrived before the view was created.
     * @param view -- the XML layout skeleton with all UI elements from which Fragment references are obtained
     * @param savedInstanceState -- Bundle, which is restored view's state after recreation
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The match comes from NotificationHandler each time the view is created, not from the
        // arguments.
        this.match = NotificationHandler.getInstance().getCurrentMatch();
        binding.setMatch(match);
        // Read before any binding below, so bindLiveDetails picks the right header.
        this.fromESportPage = getArguments() != null && getArguments().getBoolean(IS_FROM_E_SPORT_PAGE_KEY, false);
        if (this.pendingMatchDetails != null) {
            bindTournament(binding, pendingMatchDetails);
        }
        // The view models are set up before the live details are replayed, because the favorite
        // handler uses mainInfoViewModel.
        observeViewModels();
        if (this.pendingLiveDetails != null) {
            updateLiveDetails(pendingLiveDetails);
        }
        // Also covers data bound on an earlier view of this same fragment, since bindLiveDetails
        // always stores it.
        if (this.liveDetails != null) {
            bindLiveDetails(liveDetails, fromESportPage);
        }
    }

    /**
     * Forwards the error message to the listener.
     * @param code -- the error code.
     * @param message -- the error message.
     */
    @Override
    public void onError(final int code, final String message) {
        if (listener != null) {
            listener.showError(message);
        }
    }

    /**
     * Favorite toggle (add / remove functionality)
     */
    private void onFavoriteClicked(LiveDetailsData data, View v) {
        // The flag is flipped first, so the pair sent below carries the new value. toggleSelection
        // follows the view state on its own.
        this.match.setFavorite(!match.isFavorite());

        mainInfoViewModel.toggleSelection(v, data.getMatch().getId());

        if (this.liveMatchDetailsViewModel != null) {
            // Sends the match id from the response, paired with the flipped flag, to the pin
            // LiveData of the shared view model.
            liveMatchDetailsViewModel
                    .getPinLiveData()
                    .postValue(new Pair<>(data.getMatch().getId(), match.isFavorite()));
        }
    }

    /**
     * Open home team search
     */
    private static void openHomeTeamSearch(FragmentActivity activity, TextView view, View v) {
        // This is static and takes the activity as a parameter. It does nothing when the activity
        // is null or the team name is empty. The displayed name is the search text.
        if (activity != null) {
            final CharSequence text = view.getText();
            if (!TextUtils.isEmpty(text)) {
                FragmentNavigator.replaceFragment(SearchFragment.newInstance(text.toString(), 1, false),
                        activity.getSupportFragmentManager(),
                        R.id.content_holder_full, true);
            }
        }
    }

    /**
     * Open away team search
     */
    private static void openAwayTeamSearch(FragmentActivity activity, TextView view, View v) {
        if (activity != null) {
            final CharSequence text = view.getText();
            if (!TextUtils.isEmpty(text)) {
                FragmentNavigator.replaceFragment(SearchFragment.newInstance(text.toString(), 1, false),
                        activity.getSupportFragmentManager(),
                        R.id.content_holder_full, true);
            }
        }

    }

    /**
     * Event callback for common head-to-head click feature.
     *
     * @param response      -- the response
     * @param ignoredIgnore -- callback param (no use)
     */
    private void onHeadToHeadClicked(final LiveDetailsData response, final View ignoredIgnore) {
        // Both ids come from the response's match, not from the match field.
        openHeadToHead(response.getMatch().getId(), response.getMatch().getHeadToHeadId(), this);
    }

    private void onShareClicked(final View view) {
        // The share button toggles a calendar reminder for the current match. The permission
        // result comes back through onRequestPermissionsResult.
        CalendarReminder.onReminderToggled(view, this, match);
    }

    private void observeViewModels() {
        // Scoped to the fragment, so the view model outlives a recreated view.
        this.mainInfoViewModel = new ViewModelProvider(this).get(MatchDetailMainInfoViewModel.class);

        mainInfoViewModel.setMatch(match);

        if (this.liveMatchDetailsViewModel != null) {
            this.liveMatchDetailsViewModel
                    .getMatchLiveData()
                    .observe(getViewLifecycleOwner(), this::onMatchChanged);
        }
    }

    private void bindTeamLogos() {
        if (match != null) {
            loadTeamLogo(match.getHomeTeamId(), binding.matchContent.homeTeam.teamLogo);
            // The away logo is loaded only when there is an away competitor name. Otherwise the
            // image view keeps what it shows.
            if (!TextUtils.isEmpty(match.getAwayCompetitorName())) {
                loadTeamLogo(match.getAwayTeamId(), binding.matchContent.awayTeam.teamLogo);
            }
        }
    }

    /**
     * The tournament name binding.
     *
     * @param data -- the match details response
     */
    private void bindTournament(MatchDetailMainInfoBinding binding, final MatchDetailData data) {
        binding.setTournament(data.getTournament());
    }

    private void onMatchChanged(final Match match) {
        // The changed match itself is ignored. Scores are rebuilt from the last bound live
        // details. Nothing happens until they are set.
        if (liveDetails != null) {
            setupScores(binding, liveDetails);
        }
    }

    /**
     * Loads a team logo, falling back to the image of the match's sport.
     *
     * @param teamId    -- the team id.
     * @param imageView -- the imageView to load the team logo.
     */
    private void loadTeamLogo(final int teamId, final ImageView imageView) {
        // Fallback chain: team logo, then the sport category image, then the default team logo.
        final CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {

            @Override
            public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure, tries the image of the match's sport category instead.
                loadMatchLogo(imageView);
            }

            @Override
            public void onResourceReady(
                    @NonNull final Drawable resource,
                    @Nullable final Transition<? super Drawable> transition
            ) {
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable final Drawable placeholder) {
            }
        };

        Glide.with(this)
                .load(UrlProvider.getTeamLogoUrl(teamId))
                .into(customTarget);
    }

    /**
     * Loads the image of the match's sport, falling back to the default team logo.
     *
     * @param imageView -- the image view to load match image to it.
     */
    private void loadMatchLogo(final ImageView imageView) {
        if (match != null
        ) {
            final BaseData sport = SportTreeCache
                    .getInstance()
                    .getSportByMatchId(match.getId());
            // With no cached sport, the image view is left unchanged and the default logo is not
            // applied.
            if (sport == null) {
                return;
            }
            final CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    imageView.setImageResource(R.drawable.ic_team_default_logo);
                }

                @Override
                public void onResourceReady(
                        @NonNull final Drawable resource,
                        @Nullable final Transition<? super Drawable> transition
                ) {
                    imageView.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable final Drawable placeholder) {
                }
            };

            Glide.with(this)
                    .load(UrlProvider.getSportCategoryImageUrl(sport.getId()))
                    .into(customTarget);
        }
    }

    @Override
    public int getFragmentType() {
        return 1;
    }

    @Override
    public int getTitleResId() {
        return R.string.tab_main_info;
    }

    /**
     * Gradient background of the e-sport header
     */
    private static final class EsportGradientDrawable extends GradientDrawable {

        EsportGradientDrawable(@ColorInt int color) {
            // Color.alpha returns only the alpha byte. An opaque color gives 255, which as a color
            // is 0x000000FF, fully transparent. The header fades from the color at the bottom to
            // transparent at the top.
            super(Orientation.BOTTOM_TOP, new int[]{color, Color.alpha(color)});
            this.setCornerRadius(0);
            this.setGradientType(LINEAR_GRADIENT);
            this.setGradientRadius(90);
        }
    }
}
