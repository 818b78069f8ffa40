/*
 * Runs a Runnable on an ExecutorService over and over: each call() runs the task once and, unless
 * disposed, submits itself again and records the new Future. dispose() sets the volatile flag and
 * cancels the current Future, and setFuture cancels a Future that arrives after disposal, which
 * covers a resubmission racing with dispose. A task exception goes to RxJavaPlugins.onError and
 * ends the repetition.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs a task on an executor again and again with no pause, until disposed (the period-0 case of
 * ExecutorWorker.schedulePeriodicallyDirect; RxJava's InstantPeriodicTask is package-private).
 */
public final class OneShotScheduledTask implements Callable<Void>, Disposable {

    public final Runnable task;
    public final ExecutorService executor;
    public volatile Future<?> future;
    public volatile boolean disposed;

    public OneShotScheduledTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public Void call() {
        try {
            task.run();
        } catch (Throwable ex) {
            // throwIfFatal rethrows fatal errors; any other failure is reported, and the early
            // return skips the resubmission, so the loop stops.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
            return null;
        }
        if (!disposed) {
            setFuture(executor.submit(this));
        }
        return null;
    }

    public void setFuture(Future<?> f) {
        future = f;
        if (disposed) {
            f.cancel(true);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        Future<?> f = future;
        if (f != null) {
            f.cancel(true);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
