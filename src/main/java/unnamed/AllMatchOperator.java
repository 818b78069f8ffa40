/*
 * Produces a single Boolean that tells whether every item of a Flowable passes a predicate.
 * Subscribing wraps the observer in AllMatchObserver, which requests all items at once. It emits
 * false and cancels upstream at the first item that fails, emits true when the source completes,
 * and passes a source error on. A done flag keeps the result to one terminal signal.
 * fuseToFlowable gives the same check as a FlowableAll for chains that want a Flowable.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableAll;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class AllMatchOperator<T> extends Single<Boolean>
implements FuseToFlowable<Boolean> {

	public final Flowable<T> source;
	public final Predicate<? super T> predicate;

	public AllMatchOperator(Flowable<T> source, Predicate<? super T> predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	@Override
	public void subscribeActual(SingleObserver<? super Boolean> observer) {
		// Each subscription gets its own observer, so done and upstream are per subscriber.
		source.subscribe(new AllMatchObserver<T>(observer, predicate));
	}

	@Override
	public Flowable<Boolean> fuseToFlowable() {
		return RxJavaPlugins.onAssembly(new FlowableAll<T>(source, predicate));
	}

	public static final class AllMatchObserver<T> implements FlowableSubscriber<T>, Disposable {
		public final SingleObserver<? super Boolean> downstream;
		public final Predicate<? super T> predicate;

		public Subscription upstream;

		public boolean done;

		public AllMatchObserver(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
			this.downstream = downstream;
			this.predicate = predicate;
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (SubscriptionHelper.validate(this.upstream, s)) {
				this.upstream = s;

				downstream.onSubscribe(this);

				// Requests without limit because items are only tested as they arrive, never
				// buffered.
				s.request(Long.MAX_VALUE);
			}
		}

		@Override
		public void onNext(T t) {
			if (done) {
				return;
			}


			boolean b;

			try {
				b = predicate.test(t);
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				// A throwing predicate cancels the source and ends with that error; throwIfFatal
				// rethrows fatal errors first.
				upstream.cancel();
				upstream = SubscriptionHelper.CANCELLED;
				onError(e);
				return;
			}

			if (!b) {
				done = true;
				// One failing item decides the answer, so later items are not needed: for source
				// 2, 4, 5 with an even-number test, 5 gives false.
				upstream.cancel();
				upstream = SubscriptionHelper.CANCELLED;
				downstream.onSuccess(false);
			}
		}

		@Override
		public void onError(Throwable t) {
			if (done) {
				// An error that arrives after a result has been sent goes to
				// RxJavaPlugins.onError, not downstream.
				RxJavaPlugins.onError(t);
				return;
			}
			done = true;
			upstream = SubscriptionHelper.CANCELLED;
			downstream.onError(t);
		}

		@Override
		public void onComplete() {
			if (done) {
				return;
			}
			done = true;
			upstream = SubscriptionHelper.CANCELLED;
			// Reached only when no item failed, so an empty source yields true.
			downstream.onSuccess(true);
		}

		@Override
		public boolean isDisposed() {
			return upstream == SubscriptionHelper.CANCELLED;
		}

		@Override
		public void dispose() {
			upstream.cancel();
			upstream = SubscriptionHelper.CANCELLED;
		}
	}
}
