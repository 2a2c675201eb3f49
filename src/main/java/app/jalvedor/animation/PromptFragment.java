/*
 * Shows a prompt overlay with a reveal animation and records, on its first layout, that the
 * tournament animation has played. Tapping the overlay or the skip text closes the prompt when the
 * JalveDor animation has already played. Otherwise it opens the type 4 BetAnimationFragment on
 * top, so the tutorials run in sequence.
 */
package app.jalvedor.animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.binding.PromptBinding;
import app.core.AppSession;
import app.velderio.FragmentNavigator;
import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.NavigationDefaults;

public final class PromptFragment extends BaseFragment<PromptBinding> implements View.OnClickListener {

    public PromptFragment() {
    }

    public static PromptFragment newInstance() {
        return new PromptFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Stored in the base class binding field, which onViewCreated reads.
        binding = PromptBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        AnimationState state = AppSession.getInstance().getAnimationState();
        switch (view.getId()) {
            case R.id.skip_tv:
            case R.id.transparent_view:
                // The choice uses the persisted flag, so each user sees the bet-slip tutorial
                // once; after that, taps just close the prompt.
                if (state.getJalveDorAnimHappened()) {
                    FragmentNavigator.removeFragment(this, requireActivity().getSupportFragmentManager(), false);
                } else {
                    FragmentNavigator.addFragment(BetAnimationFragment.newInstance(R.layout.layout_bet_slip_animation, 4),
                            requireActivity().getSupportFragmentManager(), NavigationDefaults.DEFAULT_OPTION, R.id.content_holder_full, true);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.skipText.setOnClickListener(this);
        binding.transparentView.setOnClickListener(this);
        // A speed of 0.8 plays the animation view at 80% of its normal rate.
        binding.animationView.setSpeed(0.8f);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed at once so that the reveal and the save happen only on the first layout
                // pass.
                view.removeOnLayoutChangeListener(this);
                // Posting lets the views finish layout before the reveal, which relies on their
                // size and position.
                binding.transparentView.post(this::animateLowerView);
                binding.skipText.post(this::animateUpperView);

                AnimationState state = AppSession.getInstance().getAnimationState();
                // Set when the prompt is first laid out, not when it is dismissed.
                state.setTournamentAnimHappened(true);
                AppSession.getInstance().saveHiddenFeaturesAnimation(requireContext(), state);
            }

            private void animateLowerView() {
                ViewAnimations.playAnimation(1, binding.transparentView);
            }

            private void animateUpperView() {
                ViewAnimations.playAnimation(5, binding.skipText);
            }
        });
    }
}
