/*
 * Shows one ProgressView over a parent view and hides it after as many delayed ticks as there were
 * show calls. Each show adds one to pendingCount, but only the first creates and shows the view;
 * each scheduleTick later removes one, and the view hides when the count reaches zero.
 */
package app.core;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewGroup;

import com.selvetia.totogaming.base.view.widgets.ProgressView;

public final class LoadingOverlay {

    private CountDownTimer hideTimer;
    private boolean visible;
    private ProgressView progressView;
    private int pendingCount = 0;

    private void onTick() {
        // Ticks arriving while hidden or with nothing pending are ignored, so the count does not
        // go below zero.
        if (!visible || pendingCount == 0) {
            return;
        }
        pendingCount--;
        if (pendingCount <= 0) {
            hide();
        }
    }

    public void scheduleTick() {
        final LoadingOverlay self = this;
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the tick fires 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                self.onTick();
            }
        }, 500L);
    }

    public void hide() {
        pendingCount = 0;
        visible = false;

        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }

        if (progressView != null) {
            progressView.hide();
            progressView = null;
        }
    }

    public void show(ViewGroup parent) {
        if (parent == null) return;

        // Counted even when already visible, e.g. two show calls need two ticks before the view
        // hides.
        pendingCount++;

        if (visible) return;
        visible = true;

        if (progressView == null) {
            progressView = new ProgressView(parent.getContext(), parent);
        }
        progressView.show();
    }
}
