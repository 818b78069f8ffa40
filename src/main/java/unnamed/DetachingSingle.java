/*
 * Relays one success value or error from a source single to its observer, then clears the observer
 * reference so it can be released once the relay ends or is cancelled. Each subscription wraps the
 * downstream in a DetachingObserver, which is both the source's observer and the Disposable handed
 * to the downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

/**
 * Forwards the single success item or error of the source and drops the
 * reference to the downstream observer once disposed or terminated.
 *
 * @param <T> the value type to be emitted
 */
public final class DetachingSingle<T> extends Single<T> {

    public final SingleSource<T> source;

    public DetachingSingle(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscriber gets a fresh wrapper, so each detaches on its own.
        source.subscribe(new DetachingObserver<T>(observer));
    }

    public static final class DetachingObserver<T> implements SingleObserver<T>, Disposable {

        public SingleObserver<? super T> downstream;

        public Disposable upstream;

        public DetachingObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            // Clearing downstream first means a success or error arriving after disposal finds
            // null and is dropped.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            // Marking upstream disposed before delivering makes isDisposed report true inside the
            // downstream callback and after it.
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a repeated onSubscribe is refused rather
            // than replacing upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onSuccess(t);
            }
        }
    }
}
