package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Loading overlay laid over a whole root view: show adds it on top of the root's children, hide
 * removes it again.
 */
public class ProgressView extends LoadingContainerView {

    private final ViewGroup root;

    public ProgressView(Context context, ViewGroup root) {
        super(context);
        this.root = root;
    }

    public void show() {
        if (getParent() == null) {
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setLoading(true);
    }

    @Override
    public void hide() {
        setLoading(false);
        root.removeView(this);
    }
}
