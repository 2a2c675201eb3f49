/*
 * Runs RxJava actions on the thread of a given Looper by posting them through one Android Handler.
 * Each worker wraps a hooked action in a ScheduledRunnable, posts it as a Message whose obj is the
 * worker, and returns that runnable as the action's Subscription. Unsubscribing a runnable removes
 * only its own callback, while unsubscribing a worker removes every message tagged with that
 * worker. This lets several workers share one handler queue and still cancel only their own
 * entries. An action that throws is reported to the RxJava error handler and then to the current
 * thread's uncaught exception handler.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;

import rx.functions.Action0;

import rx.plugins.RxJavaPlugins;

import rx.Scheduler;
import rx.Subscription;

import rx.exceptions.OnErrorNotImplementedException;

import rx.subscriptions.Subscriptions;

/**
 * Scheduler based on a Handler
 */
/* package */
class HandlerScheduler extends Scheduler {

    /**
     * Shared by every worker this scheduler creates, so all their work runs in order on the one
     * looper given to the constructor.
     */
    private final Handler handler;

    /* package */ HandlerScheduler(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call gives a fresh worker with its own unsubscribed flag over the same handler.
        return new HandlerWorker(handler);
    }

    /* package */
    static final class ScheduledRunnable implements Runnable, Subscription {
        private final Action0 action;
        private final Handler handler;

        /**
         * Volatile so that an unsubscribe on one thread is seen by isUnsubscribed on any other.
         */
        private volatile boolean unsubscribed;

        /* package */
        ScheduledRunnable(Action0 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public boolean isUnsubscribed() {
            return this.unsubscribed;
        }

        @Override
        public void unsubscribe() {
            this.unsubscribed = true;
            // run never reads the flag, so this removal is what keeps a still-pending action from
            // running; an action already running is not stopped.
            this.handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            try {
                action.call();
            } catch (Throwable e2) {
                // Report the fatal error, then hand it to the thread's uncaught exception handler
                IllegalStateException ie;
                if (e2 instanceof OnErrorNotImplementedException) {
                    ie = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.",
                            e2);
                } else {
                    ie = new IllegalStateException(
                            "Fatal Exception thrown on Scheduler.Worker thread.", e2);
                }

                // The error is first reported to the RxJava plugin's handler and then rethrown
                // through the thread's handler, so it is not lost inside the Handler loop.
                RxJavaPlugins.getInstance().getErrorHandler().handleError(ie);

                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ie);
            }
        }
    }

    /* package */
    static class HandlerWorker extends Scheduler.Worker {
        private final Handler handler;
        private final RxAndroidSchedulersHook hook;

        private volatile boolean unsubscribed;

        /* package */
        HandlerWorker(Handler handler) {
            this.handler = handler;
            // The hook is read once here, so a hook installed later is not seen by this worker.
            this.hook = RxAndroidPlugins.getInstance().getSchedulersHook();
        }

        @Override
        public Subscription schedule(Action0 action) {
            // A zero delay still posts to the end of the handler queue; the action never runs
            // inline, even when called on the looper thread.
            return schedule(action, 0, TimeUnit.MILLISECONDS);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            // Removes every queued message whose obj is this worker, the token set in schedule.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            if (unsubscribed) {
                return Subscriptions.unsubscribed();
            }

            // The hook may wrap or replace the action before it is queued.
            action = hook.onSchedule(action);

            ScheduledRunnable scheduledAction = new ScheduledRunnable(action, handler);

            // Passing the runnable makes it the message callback, so the handler runs it instead
            // of handleMessage.
            Message message = Message.obtain(handler, scheduledAction);
            message.obj = this; // Used as token for unsubscription operation.

            // For example, 2 seconds becomes 2000 ms; TimeUnit truncates, so 500 microseconds
            // becomes 0, and Handler treats a negative delay as 0.
            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // Catches an unsubscribe that raced in after the first check; without this the new
            // message could stay queued after the worker cleared its messages.
            if (unsubscribed) {
                handler.removeCallbacks(scheduledAction);
                return Subscriptions.unsubscribed();
            }

            return scheduledAction;
        }
    }
}
