/*
 * Runs RxJava tasks on its own scheduled executor built from the given thread factory, serving
 * both as a Scheduler.Worker and as a direct scheduler. Every path passes the runnable through
 * RxJavaPlugins.onSchedule and wraps it in a task object. The task is submitted at once when the
 * delay is zero or negative and scheduled otherwise, and the wrapper is returned so callers can
 * cancel it. Submission refused by the executor goes to RxJavaPlugins.onError instead of being
 * thrown. The volatile disposed flag is set by shutdown and dispose, and only the two schedule
 * overloads check it.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Scheduler Worker which wraps an {@link ScheduledExecutorService}
 */
public class ExecutorWorker extends Scheduler.Worker implements Disposable {

    public final ScheduledExecutorService executor;
    /**
     * Volatile so schedule calls on other threads see a shutdown or dispose.
     */
    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory factory) {
        executor = SchedulerPoolFactory.create(factory);
    }

    @NonNull
    @Override
    public Disposable schedule(@NonNull Runnable run) {
        // A zero delay takes the submit path in scheduleActual, so the null unit is never read.
        return schedule(run, 0, null);
    }

    @NonNull
    @Override
    public Disposable schedule(@NonNull Runnable action, long delayTime, @NonNull TimeUnit unit) {
        if (disposed) {
            // After disposal nothing reaches the executor; the caller gets a shared no-op
            // Disposable.
            return EmptyDisposable.INSTANCE;
        }

        return scheduleActual(action, delayTime, unit, null);
    }

    public void shutdown() {
        if (!disposed) {
            // shutdown lets already queued tasks finish, whereas dispose calls shutdownNow.
            disposed = true;
            executor.shutdown();
        }

    }

    /**
     * Schedules an Runnable for execution with an optional parent.
     *
     * @return the runnable to be used as a task
     */
    @NonNull
    public ScheduledRunnable scheduleActual(final Runnable action, long delayTime, @NonNull TimeUnit timeUnit, @Nullable DisposableContainer parent) {
        Runnable decoratedRunnable = RxJavaPlugins.onSchedule(action);
        ScheduledRunnable sar = new ScheduledRunnable(decoratedRunnable, parent);
        if (parent != null) {
            // If the parent container refuses the task, it is returned without being submitted, so
            // it never runs.
            if (!parent.add(sar)) {
                return sar;
            }
        }

        Future<?> task;
        try {
            if (delayTime <= 0) {
                // The Callable cast selects the submit(Callable) overload, as ScheduledRunnable is
                // both a Runnable and a Callable.
                task = executor.submit((Callable<?>) sar);
            } else {
                task = executor.schedule((Callable<?>) sar, delayTime, timeUnit);
            }
            // Storing the future lets disposing sar cancel the executor task.
            sar.setFuture(task);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                // The rejected task is removed from the parent so the container does not hold a
                // task that will never run; sar is still returned, with no future set.
                parent.remove(sar);
            }
            RxJavaPlugins.onError(ex);
        }

        return sar;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Schedules a runnable with the underlying {@link ScheduledExecutorService} directly.
     *
     * @param runnable  the runnable to schedule
     * @param delayTime the delay amount
     * @param unit      the delay unit
     * @return the Disposable instance to cancel the task
     */
    public Disposable scheduleDirect(Runnable runnable, long delayTime, TimeUnit unit) {
        // Unlike scheduleActual, no parent container is involved and the disposed flag is not
        // checked.
        ScheduledDirectTask task = new ScheduledDirectTask(RxJavaPlugins.onSchedule(runnable));
        Future<?> future;
        try {
            if (delayTime <= 0) {
                future = executor.submit(task);
            } else {
                future = executor.schedule(task, delayTime, unit);
            }
            task.setFuture(future);
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
        return task;
    }

    /**
     * Schedules a runnable with the underlying {@link ScheduledExecutorService} directly.
     *
     * @param runnable     the runnable to schedule
     * @param initialDelay the initial delay amount
     * @param period       the period to use between invocations
     * @return the Disposable instance to cancel the task
     */
    public Disposable schedulePeriodicallyDirect(Runnable runnable,
                                                 long initialDelay,
                                                 long period,
                                                 TimeUnit unit) {
        Runnable decoratedRunnable = RxJavaPlugins.onSchedule(runnable);
        // A period of zero or less means the task runs once after initialDelay instead of
        // repeating.
        if (period <= 0L) {
            OneShotScheduledTask sr = new OneShotScheduledTask(decoratedRunnable, executor);
            Future<?> f;
            try {
                if (initialDelay <= 0) {
                    f = executor.submit(sr);
                } else {
                    f = executor.schedule(sr, initialDelay, unit);
                }
                sr.setFuture(f);
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return sr;
        } else {
            ScheduledDirectPeriodicTask task = new ScheduledDirectPeriodicTask(decoratedRunnable);
            Future<?> future;
            try {
                // With initialDelay 100 and period 50 milliseconds, runs start near 100, 150, 200
                // and so on, timed from start times rather than from the end of each run.
                future = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
                task.setFuture(future);
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return task;
        }
    }
}
