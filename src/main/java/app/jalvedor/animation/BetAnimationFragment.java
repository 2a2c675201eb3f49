/*
 * Shows a one-time overlay tutorial chosen by an animation type passed in the arguments: type 2
 * marks an odds view on a match, type 3 the favorite control, and type 4 slides the swipe layout
 * of a stake item. onCreateView inflates a container and inflates the given layout into its
 * content holder. It then binds the stake or match left in the NotificationHandler singleton, sets
 * and saves the matching AnimationState flag, and schedules the view animation through
 * ViewAnimations. A tap on the overlay or skip text closes the fragment, except for type 2, which
 * opens a type 3 instance on top.
 */
package app.jalvedor.animation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AnimationContainerBinding;
import app.binding.JalveDorAnimationBinding;
import app.binding.FavoriteAnimationBinding;
import app.core.AppSession;
import app.velderio.FragmentNavigator;
import base.BaseBindingFragment;
import jalvedor.SettingsStore;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.NavigationDefaults;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import notification.NotificationHandler;

public final class BetAnimationFragment extends BaseBindingFragment<AnimationContainerBinding>
        implements View.OnClickListener {

    /**
     * Read from the arguments in onCreateView and checked again in onClick; it stays 0 when no
     * arguments were set, so a tap then closes the fragment.
     */
    private int animationType;

    public BetAnimationFragment() {
    }

    /**
     * layoutId must inflate the binding that animationType casts to: FavoriteAnimationBinding for
     * 2 and 3, JalveDorAnimationBinding for 4. A mismatch throws ClassCastException.
     */
    public static BetAnimationFragment newInstance(@LayoutRes int layoutId,
                                                   int animationType) {
        Bundle args = new Bundle(2);
        args.putInt("LAYOUT_ID", layoutId);
        args.putInt("ANIMATION_TYPE", animationType);
        BetAnimationFragment fragment = new BetAnimationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call's result is ignored; the view returned is the container root built below.
        super.onCreateView(inflater, container, savedInstanceState);
        // Scoped to the activity, so the unread flag set in cases 2 and 3 is seen by other
        // fragments of the same activity.
        UserViewModel userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        AnimationContainerBinding containerBinding = AnimationContainerBinding.inflate(inflater, container, false);
        // Taps on the overlay go to onClick, which either closes this fragment or opens the next
        // one.
        containerBinding.transparentView.setOnClickListener(this);
        // The same session-held state object is changed below and saved at the end.
        final AnimationState state = AppSession.getInstance().getAnimationState();
        Bundle args = getArguments();
        if (args != null) {
            // attachToRoot is true, so the layout becomes a child of contentHolder and dataBinding
            // is the binding generated for layoutId.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, args.getInt("LAYOUT_ID"),
                    containerBinding.contentHolder, true);
            // Used only in case 2, where it must exist whenever the match has a market, since odd1
            // and odd2 are looked up inside it.
            View matchItemView = containerBinding.contentHolder.findViewById(R.id.match_item);

            // Both come from the NotificationHandler singleton, may be null, and are cleared again
            // in onDestroy.
            Stake stake = NotificationHandler.getInstance().getStake();
            Match match = NotificationHandler.getInstance().getMatch();
            animationType = args.getInt("ANIMATION_TYPE");
            switch (animationType) {
                case 3:
                    userViewModel.getUnreadFlag().setValue(true);
                    FavoriteAnimationBinding favoriteAnimationBinding = (FavoriteAnimationBinding) dataBinding;
                    if (favoriteAnimationBinding != null) {
                        favoriteAnimationBinding.infoText.setText(R.string.favorite_anim_info);
                        favoriteAnimationBinding.setMatch(match);
                        favoriteAnimationBinding.skipText.setOnClickListener(this);
                        favoriteAnimationBinding.executePendingBindings();
                        // The favorite control of the embedded match item runs animation 3, a
                        // slide out to 186 dp and a bounce back that repeat without end.
                        View markedView = favoriteAnimationBinding.matchItem.favoriteView;
                        postAnimation(animationType, markedView);
                        state.setFavoriteAnimHappened(true);
                    }
                    break;

                case 2:
                    userViewModel.getUnreadFlag().setValue(true);
                    FavoriteAnimationBinding favoriteEmptyAnimationBinding = (FavoriteAnimationBinding) dataBinding;
                    if (favoriteEmptyAnimationBinding != null) {
                        favoriteEmptyAnimationBinding.setMatch(match);
                        favoriteEmptyAnimationBinding.infoText.setText(R.string.quick_bet_anim_info);
                        favoriteEmptyAnimationBinding.skipText.setOnClickListener(this);
                        favoriteEmptyAnimationBinding.executePendingBindings();
                    }
                    // Recorded outside the binding check, so the flag is set even when dataBinding
                    // is null.
                    state.setQuickBetAnimHappened(true);

                    View markedImage = null;
                    View markedView = null;
                    if (match != null && match.getMarket() != null && favoriteEmptyAnimationBinding != null) {
                        // The marker follows the stake count: one stake marks odd1, two stakes
                        // mark odd2, and any other count, such as 3, marks odd1 with the alternate
                        // marker image.
                        if (match.getMarket().getMarketStakesCount() == 1) {
                            favoriteEmptyAnimationBinding.markerImage.setVisibility(View.VISIBLE);
                            markedView = matchItemView.findViewById(R.id.odd1);
                            markedImage = favoriteEmptyAnimationBinding.markerImage;
                        } else if (match.getMarket().getMarketStakesCount() == 2) {
                            favoriteEmptyAnimationBinding.markerImage.setVisibility(View.VISIBLE);
                            markedView = matchItemView.findViewById(R.id.odd2);
                            markedImage = favoriteEmptyAnimationBinding.markerImage;
                        } else {
                            favoriteEmptyAnimationBinding.altMarkerImage.setVisibility(View.VISIBLE);
                            markedView = matchItemView.findViewById(R.id.odd1);
                            markedImage = favoriteEmptyAnimationBinding.altMarkerImage;
                        }
                    }

                    if (markedView != null) {
                        // These tags are the target scales read by ViewAnimations.pulseScale: the
                        // odds view pulses to 90% size and the marker to 60%, each then reversing.
                        markedView.setTag(R.id.scaleX, 0.9f);
                        markedView.setTag(R.id.scaleY, 0.9f);
                    }
                    if (markedImage != null) {
                        markedImage.setTag(R.id.scaleX, 0.6f);
                        markedImage.setTag(R.id.scaleY, 0.6f);
                    }
                    // The pulse animation needs both views.
                    if (markedView != null && markedImage != null) {
                        postAnimation(animationType, markedView, markedImage);
                    }
                    break;

                case 4:
                    JalveDorAnimationBinding binding = (JalveDorAnimationBinding) dataBinding;
                    if (binding != null && stake != null) {
                        // A nonzero parent match id wins: a stake with parent 0 and match id 42
                        // looks up match 42, while one with parent 7 looks up match 7.
                        int matchId = stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId();
                        // This match comes from SettingsStore, not from the NotificationHandler
                        // match used by the other types.
                        Match viewBindingMatch = SettingsStore.getInstance().getMatchById(matchId);
                        binding.jalveDorItem.setMatch(viewBindingMatch);
                        binding.jalveDorItem.setStake(stake);
                        binding.setInfoText(getResources().getString(R.string.bet_slip_anim_info));
                        binding.skipText.setOnClickListener(this);
                        binding.jalveDorItem.setDemoMode(true);
                        state.setJalveDorAnimHappened(true);
                        // Animation 4 slides this layout 62 dp left and bounces it back, then
                        // keeps looping at the slower timings.
                        markedView = binding.jalveDorItem.swipeLayout;
                        postAnimation(animationType, markedView);
                    }
                    break;
            }
        }

        // Posted to run on a later pass of the main thread, after this method returns; it fades in
        // the overlay view itself with animation 5.
        containerBinding.transparentView.post(() -> fadeInMatchItem(containerBinding));

        // Saving is skipped when getContext() returns null.
        if (getContext() != null) {
            // Saved even when there were no arguments, in which case no flag has changed.
            AppSession.getInstance().saveHiddenFeaturesAnimation(getContext(), state);
        }
        return containerBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both here means a later instance never binds a stake or match that was left for
        // this one.
        NotificationHandler.getInstance().setStake(null);
        NotificationHandler.getInstance().setMatch(null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.skip_tv:
            case R.id.transparent_view:
                // Only type 2 chains, adding a type 3 instance on top instead of removing this
                // one.
                if (animationType == 2) {
                    openJalveDor();
                } else {
                    closeAnimation();
                }
                break;
        }
    }

    private void postAnimation(int animationOrder, View... views) {
        // Animations start 500 ms after the view is built. Playback is skipped if isAdded() is false by
        // then.
        new Handler().postDelayed(() -> runAnimation(animationOrder, views), 500);
    }

    private void closeAnimation() {
        FragmentNavigator.removeFragment(this, requireActivity().getSupportFragmentManager(), false);
    }

    private static void fadeInMatchItem(AnimationContainerBinding containerBinding) {
        View matchItemView = containerBinding.transparentView;
        ViewAnimations.playAnimation(5, matchItemView);
    }

    private void runAnimation(int animationOrder, View[] views) {
        if (isAdded()) {
            ViewAnimations.playAnimation(animationOrder, views);
        }
    }

    private void openJalveDor() {
        // This fragment stays in place underneath, and the new instance shows the favorite
        // tutorial with the favorite layout.
        FragmentNavigator.addFragment(BetAnimationFragment.newInstance(R.layout.layout_favorite_animation_new, 3),
                requireActivity().getSupportFragmentManager(), NavigationDefaults.DEFAULT_OPTION, R.id.content_holder_full, true);
    }
}
