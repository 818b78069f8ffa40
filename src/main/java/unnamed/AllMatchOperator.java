package unnamed;

import io.reactivex.internal.operators.flowable.FlowableAll;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Emits true when the source completes and every item passed the predicate, and false at the first
 * item that fails. An empty source yields true.
 */
public final class AllMatchOperator<T> extends jo0<Boolean>
implements hq0<Boolean> {

	public final kn0<T> source;
	public final bq0<? super T> predicate;

	public AllMatchOperator(kn0<T> source, bq0<? super T> predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	@Override
	public void b(mo0<? super Boolean> observer) {
		source.a(new AllMatchObserver<T>(observer, predicate));
	}

	@Override
	public kn0<Boolean> b() {
		return x21.a(new FlowableAll<T>(source, predicate));
	}

	public static final class AllMatchObserver<T> implements pn0<T>, ep0 {
		public final mo0<? super Boolean> downstream;
		public final bq0<? super T> predicate;

		public uv1 upstream;

		public boolean done;

		public AllMatchObserver(mo0<? super Boolean> downstream, bq0<? super T> predicate) {
			this.downstream = downstream;
			this.predicate = predicate;
		}

		@Override
		public void onSubscribe(uv1 s) {
			if (SubscriptionHelper.validate(this.upstream, s)) {
				this.upstream = s;

				downstream.onSubscribe(this);

				// Requests everything at once, because each item is consumed as soon as it
				// arrives.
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
				hp0.b(e);
				// If the predicate throws, upstream is cancelled and the error is reported
				// downstream instead of a result.
				upstream.cancel();
				upstream = SubscriptionHelper.CANCELLED;
				onError(e);
				return;
			}

			// The first failing item ends the check: upstream is cancelled and the answer is
			// false. done then drops any later signals.
			if (!b) {
				done = true;
				upstream.cancel();
				upstream = SubscriptionHelper.CANCELLED;
				downstream.onSuccess(false);
			}
		}

		@Override
		public void onError(Throwable t) {
			if (done) {
				// An error that arrives after a result has been sent goes to x21.b, not
				// downstream.
				x21.b(t);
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
