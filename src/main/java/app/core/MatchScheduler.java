/*
 * Schedules a one-shot task on the main thread at a given time. The task asks SportTreeCache for
 * the earliest match time among the given matches and hands the resulting pair to the listener.
 * Only one task is pending at a time, since each schedule cancels the previous one.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

public class MatchScheduler {

    private MatchListener listener;
    private Handler handler;
    private Runnable pendingTask;

    public void setListener(MatchListener listener) {
        this.listener = listener;
    }

    public void schedule(final List<Match> matches, final long startTime) {
        scheduleTask(matches, startTime);
    }

    public void cancel() {
        cancelPending();
    }

    private void scheduleTask(final List<Match> matches, final long startTime) {
        cancelPending();
        handler = new Handler(Looper.getMainLooper());
        // The task copies the listener at this moment, so a setListener call after schedule does
        // not reach an already pending task. A start time already in the past gives a negative
        // delay, and the task runs at the next chance.
        pendingTask = new FetchTask(matches, listener);
        handler.postDelayed(pendingTask, startTime - System.currentTimeMillis());
    }

    private void cancelPending() {
        if (handler != null && pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            handler = null;
            pendingTask = null;
        }
    }

    public void release() {
        listener = null;
        cancelPending();
    }

    private static final class FetchTask implements Runnable {

        private final List<Match> matches;
        private final MatchListener listener;

        FetchTask(final List<Match> matches,
                  final MatchListener listener) {
            this.matches = matches;
            this.listener = listener;
        }

        @Override
        public void run() {
            final Pair<Long, List<Match>> result = SportTreeCache.getInstance().findEarliestMatchTime(matches);
            if (listener != null) {
                listener.onMatchesLoaded(result);
            }
        }
    }

    public interface MatchListener {
        void onMatchesLoaded(final Pair<Long, List<Match>> result);
    }

}
