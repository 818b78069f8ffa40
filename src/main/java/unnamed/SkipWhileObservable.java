/*
 * Drops items at the start of a source while a predicate holds, then passes on everything from the
 * first item that fails it, that item included. Each subscriber gets a SkipWhileObserver whose
 * notSkipping flag stays set once set, so the predicate is never tested again. Errors, completion
 * and disposal pass straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

public final class SkipWhileObservable<T> extends UpstreamObservable<T, T> {

    public final Predicate<? super T> predicate;

    public SkipWhileObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SkipWhileObserver<T>(observer, predicate));
    }

    public static final class SkipWhileObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        /**
         * Stays false until an item fails the predicate; only onNext reads or writes it.
         */
        public boolean notSkipping;

        public SkipWhileObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (notSkipping) {
                downstream.onNext(t);
            } else {
                boolean b;
                try {
                    // With the predicate x < 3 over 1, 2, 5, 1, the items 1 and 2 are dropped, 5
                    // sets the flag and is emitted, and the last 1 is emitted without a test.
                    b = predicate.test(t);
                } catch (Throwable e) {
                    // A fatal error is rethrown; any other failure disposes the upstream and ends
                    // the downstream with that error.
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    downstream.onError(e);
                    return;
                }

                if (!b) {
                    notSkipping = true;
                    downstream.onNext(t);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
