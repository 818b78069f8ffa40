/*
 * Re-emits every signal of an upstream Flowable on a Scheduler worker after a fixed delay. Items
 * and completion always wait the delay, while an error waits only when delayError is true. Each
 * subscription gets its own worker and DelayObserver. The observer sits between upstream and
 * downstream: it turns each signal into a timed task and passes request and cancel straight back
 * up. The worker is disposed either on cancel or after the terminal task runs.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.subscribers.SerializedSubscriber;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 延迟发送
 * Delays the emission of values from the main Flowable by the given time amount.
 */
public final class DelayOperator<T> extends UpstreamFlowable<T, T> {
    /**
     * delay and unit apply to every item and to completion, but to errors only when delayError is
     * set.
     */
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public DelayOperator(Flowable<T> source,  long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Only the non-delayError path wraps downstream in SerializedSubscriber. On that path an
        // error is scheduled without delay while item tasks may still be pending.
        Subscriber<? super T> downstream = (delayError ? s : new SerializedSubscriber<>(s));
        // One worker per subscriber; all of that subscription's timed tasks share it, and
        // disposing it drops whichever of them have not run yet.
        Scheduler.Worker worker = scheduler.createWorker();
        source.subscribe(new DelayObserver<T>(downstream, delay, unit, worker, delayError));
    }

    /**
     * Acts both as the upstream subscriber and as the Subscription handed downstream, so
     * downstream requests and cancels flow through it.
     */
    public static final class DelayObserver<T> implements FlowableSubscriber<T>, Subscription {
        public Subscription s;
        public final Subscriber<? super T> downstream;
        public final long delayTime;
        public final TimeUnit timeUnit;
        public final Scheduler.Worker worker;
        public final boolean delayError;

        public DelayObserver(Subscriber<? super T> downstream,
                                long delayTime, TimeUnit timeUnit, Scheduler.Worker worker,
                                boolean delayError) {
            this.downstream = downstream;
            this.delayTime = delayTime;
            this.timeUnit = timeUnit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // SubscriptionHelper.validate rejects a second onSubscribe once s is already set, so
            // downstream is told about the subscription only once.
            if (SubscriptionHelper.validate(this.s, s)) {
                this.s = s;
                // Downstream receives this object rather than the upstream subscription, so its
                // cancel also disposes the worker.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T t) {
            // Items are not buffered or counted; each one becomes its own task, so with a
            // one-second delay an item arriving at time t reaches downstream at about t plus one
            // second.
            worker.schedule(new OnNextTask(t), delayTime, timeUnit);
        }

        @Override
        public void onError(final Throwable t) {
            // When the error task runs, its finally disposes the worker, which cancels any item
            // tasks still waiting.
            worker.schedule(new OnErrorTask(t), delayError ? delayTime : 0, timeUnit);
        }

        @Override
        public void onComplete() {
            // Completion uses the same delay as items, so it is due no earlier than any item that
            // arrived before it.
            worker.schedule(new OnCompleteTask(), delayTime, timeUnit);
        }

        @Override
        public void cancel() {
            // Upstream is cancelled first so no new signals arrive, then the worker is disposed so
            // pending deliveries are dropped.
            s.cancel();
            worker.dispose();
        }

        @Override
        public void request(long n) {
            // Demand passes through unchanged; the operator keeps no count of its own.
            s.request(n);
        }

        public final class OnNextTask implements Runnable {
            public final T t;

            public OnNextTask(T t) {
                this.t = t;
            }

            @Override
            public void run() {
                downstream.onNext(t);
            }
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable throwable;

            public OnErrorTask(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public void run() {
                // The finally disposes the worker even if the downstream onError throws.
                try {
                    downstream.onError(throwable);
                } finally {
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {
            public OnCompleteTask() {
            }

            @Override
            public void run() {
                // The finally disposes the worker even if the downstream onComplete throws.
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
