/*
 * Runs the tutorial animations for the fragments in this package, chosen by the small integer
 * passed to playAnimation. Fades and reveals run once and pulses repeat on their own. The
 * horizontal slides chain through AnimationStepListener: each slide's end starts a bounce back,
 * and that bounce's end starts the slide again, so they loop with no stop of their own. Slide
 * steps store their start and end offsets as view tags, which the listener reads to reverse
 * direction.
 */
package app.jalvedor.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import app.velderio.AmountFormatter;

import com.selvetia.iqpari.R;

final class ViewAnimations {

    /**
     * reverse picks the slower 800 ms timing and listener 7 for a slower bounce, while false gives
     * 400 ms and listener 6. Example: playAnimation(4) slides from 0 to -62 dp in 400 ms, bounces
     * back in 1200 ms, then continues with the reverse timings.
     */
    private static void slideHorizontal(View view, int fromX, int toX, boolean reverse) {
        TranslateAnimation seeOtherAnimation = new TranslateAnimation(fromX, toX, 0,
                0);
        seeOtherAnimation.setDuration(reverse ? 800 : 400);
        // Keeps the view at toX after the slide until the next step starts.
        seeOtherAnimation.setFillAfter(true);
        seeOtherAnimation.setRepeatMode(ValueAnimator.RESTART);
        seeOtherAnimation.setAnimationListener(new ViewAnimations.AnimationStepListener(view, reverse ? 7 : 6));
        // The tags are read in the listener's onAnimationEnd, which uses them to start the next
        // step in the other direction.
        view.setTag(R.id.fromXDelta, fromX);
        view.setTag(R.id.toXDelta, toX);
        view.startAnimation(seeOtherAnimation);
    }

    private static void circularReveal(View view) {
        // The circle grows from zero to the view's diagonal, so a 300 by 400 px view gets a radius
        // of 500, centered at getLeft() plus 100 and getBottom() plus 100.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, view.getLeft() + 100,
                view.getBottom() + 100, 0, (int) Math.hypot(view.getWidth(),
                        view.getHeight()));
        animator.setDuration(800);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible only when the reveal starts, so it can stay hidden
                // until then.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private static void fadeIn(View view) {
        Animation fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(500);
        // Listener type 5 makes the view visible as the fade starts and starts no further step.
        fadeInAnimation.setAnimationListener(new ViewAnimations.AnimationStepListener(view, 5));
        view.startAnimation(fadeInAnimation);
    }

    private static void pulseScale(View... views) {
        AnimatorSet animation = new AnimatorSet();
        // Each view needs Float tags R.id.scaleX and R.id.scaleY, and the cast fails when a tag is
        // missing. A single value animates from the current scale to that value, and REVERSE with
        // INFINITE makes it swing back and forth, for example from 1.0 to 0.9 and back, 600 ms
        // each way.
        Animator favoriteIconAnimator = ObjectAnimator.ofPropertyValuesHolder(views[0], PropertyValuesHolder.ofFloat("scaleX",
                (float) views[0].getTag(R.id.scaleX)),
                PropertyValuesHolder.ofFloat("scaleY", (float) views[0].getTag(R.id.scaleY)));
        ((ValueAnimator) favoriteIconAnimator).setRepeatMode(ValueAnimator.REVERSE);
        ((ValueAnimator) favoriteIconAnimator).setRepeatCount(ObjectAnimator.INFINITE);

        Animator matchItemAnimator = ObjectAnimator.ofPropertyValuesHolder(views[1], PropertyValuesHolder.ofFloat("scaleX",
                (float) views[1].getTag(R.id.scaleX)),
                PropertyValuesHolder.ofFloat("scaleY", (float) views[1].getTag(R.id.scaleY)));
        ((ValueAnimator) matchItemAnimator).setRepeatMode(ValueAnimator.REVERSE);
        ((ValueAnimator) matchItemAnimator).setRepeatCount(ObjectAnimator.INFINITE);

        animation.playTogether(favoriteIconAnimator, matchItemAnimator);
        // The duration is set on the set, so both children use 600 ms per pass.
        animation.setDuration(600);
        animation.start();
    }

    private static void bounceHorizontal(View view, int fromX, int toX, boolean reverse) {
        // Always hands over to listener 3, which slides the view out again with reverse true, so
        // after one bounce the cycle stays on the 800 and 1800 ms timings.
        TranslateAnimation seeOtherAnimation = new TranslateAnimation(fromX, toX,
                0, 0);
        seeOtherAnimation.setDuration(reverse ? 1800 : 1200);
        seeOtherAnimation.setInterpolator(new BounceInterpolator());
        seeOtherAnimation.setRepeatMode(ValueAnimator.RESTART);
        seeOtherAnimation.setAnimationListener(new ViewAnimations.AnimationStepListener(view, 3));
        view.setTag(R.id.fromXDelta, fromX);
        view.setTag(R.id.toXDelta, toX);
        view.startAnimation(seeOtherAnimation);
    }

    // Types: 1 circular reveal, 2 pulsing scale, 3 and 4 horizontal slides, 5 fade in.
    @SuppressLint("SwitchIntDef")
    static void playAnimation(int animationOrder, View... views) {
        // Only views[0] is used, except for type 2, which needs two views; any other number does
        // nothing.
        switch (animationOrder) {
            case 5:
                fadeIn(views[0]);
                break;

            case 1:
                circularReveal(views[0]);
                break;

            case 2:
                pulseScale(views);
                break;

            case 3:
                slideHorizontal(views[0], AmountFormatter.dpToPx(0),
                        AmountFormatter.dpToPx(186), true);
                break;

            case 4:
                slideHorizontal(views[0], AmountFormatter.dpToPx(0),
                        AmountFormatter.dpToPx(-62), false);
                break;
        }
    }

    private static final class AnimationStepListener implements Animation.AnimationListener {
        private final View view;
        private final int animationType;

        AnimationStepListener(View view, int animationType) {
            this.view = view;
            this.animationType = animationType;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (animationType == 5) {
                view.setVisibility(View.VISIBLE);
            }
        }

        // Each finished step starts the next one back from the target to the start position.
        @Override
        @SuppressLint("SwitchIntDef")
        public void onAnimationEnd(Animation animation) {
            switch (animationType) {
                case 4:
                    ViewAnimations.slideHorizontalNow(view, (int) view.getTag(R.id.toXDelta), (int) view.getTag(R.id.fromXDelta), false);
                    break;

                case 3:
                    ViewAnimations.slideHorizontalNow(view, (int) view.getTag(R.id.toXDelta), (int) view.getTag(R.id.fromXDelta), true);
                    break;

                case 6:
                    ViewAnimations.bounceHorizontalNow(view, (int) view.getTag(R.id.toXDelta), (int) view.getTag(R.id.fromXDelta), false);
                    break;

                case 7:
                    ViewAnimations.bounceHorizontalNow(view, (int) view.getTag(R.id.toXDelta), (int) view.getTag(R.id.fromXDelta), true);
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    static void slideHorizontalNow(View view, int fromX, int toX, boolean reverse) {
        slideHorizontal(view, fromX, toX, reverse);
    }

    static void bounceHorizontalNow(View view, int fromX, int toX, boolean reverse) {
        bounceHorizontal(view, fromX, toX, reverse);
    }

}
