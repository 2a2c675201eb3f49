/*
 * Supplies one lazily created Scheduler for the Android main thread. The first caller builds an
 * instance that takes the scheduler from the RxAndroid schedulers hook, or falls back to a
 * HandlerScheduler on the main looper when the hook returns null.
 */
package app.scheduler;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import rx.android.plugins.RxAndroidPlugins;

import rx.Scheduler;

/**
 * Class used to get the Main thread scheduler.
 */
public final class MainThreadScheduler {

    private static final AtomicReference<MainThreadScheduler> INSTANCE_REF
            = new AtomicReference<>();
    private final Scheduler scheduler;

    private MainThreadScheduler() {
        Scheduler s = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        if (s != null) {
            this.scheduler = s;
        } else {
            this.scheduler = new HandlerScheduler(Looper.getMainLooper());
        }
    }

    private static MainThreadScheduler getInstance() {
        // Lock-free: racing threads may each build an instance, but compareAndSet stores only the
        // first, and each loser loops and returns the stored one.
        for (; ; ) {
            MainThreadScheduler current = INSTANCE_REF.get();
            if (current != null) {
                return current;
            }

            MainThreadScheduler update = new MainThreadScheduler();
            if (INSTANCE_REF.compareAndSet(null, update)) {
                return update;
            }
        }
    }

    /**
     * Gets a {@link Scheduler} which executes action on the Android UI thread.
     */
    public static Scheduler scheduler() {
        return getInstance().scheduler;
    }
}
