package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Container whose loading state lays a touch-blocking overlay with a centred progress bar over its
 * content. Used without content children it is a plain loading indicator, and that one starts out
 * loading, so a page that loads on its own only has to hide it.
 */
public class LoadingContainerView extends FrameLayout {

    public LoadingContainerView(Context context) {
        this(context, null);
    }

    public LoadingContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final FrameLayout overlay;

    public LoadingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlay = new FrameLayout(context);
        // Clickable, so touches do not reach the content underneath while loading.
        overlay.setClickable(true);
        overlay.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Content children come from the layout after the overlay, so the overlay is moved above
        // them; with content the container starts out not loading.
        bringChildToFront(overlay);
        setLoading(getChildCount() == 1);
    }

    public void setLoading(boolean loading) {
        overlay.setVisibility(loading ? VISIBLE : GONE);
    }

    public void hide() {
        setLoading(false);
    }
}
