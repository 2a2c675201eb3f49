/*
 * Holds the views of a full-screen animation prompt: a root FrameLayout, an animation view, a skip
 * text and a transparent view. It declares no variables, so the owner drives the animation and
 * click handling through the fields. Either inflate overload produces it from
 * fragment_tournament_animation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.iqpari.R;

public abstract class PromptBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Playback, looping and the listener are controlled through this view by whoever owns the
     * binding.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView skipText;
    /**
     * A plain View with no role given here; callers set any click handling on it.
     */
    @NonNull
    public final View transparentView;

    protected PromptBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, LottieAnimationView animationView, TextView skipText, View transparentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.skipText = skipText;
        this.transparentView = transparentView;
    }

    @NonNull
    public static PromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload forwards here with DataBindingUtil's default component.
        return ViewDataBinding.<PromptBinding>inflateInternal(inflater, R.layout.fragment_tournament_animation, root, attachToRoot, component);
    }
}
