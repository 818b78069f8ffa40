/*
 * Subscribes each observer to the source through a DisposingObserver, which forwards signals and,
 * on dispose or a terminal event, swaps its references for no-op placeholders so the real observer
 * and upstream are released.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EmptyComponent;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ObservableSubscribeOnWrapper<T> extends UpstreamObservable<T, T> {
    public ObservableSubscribeOnWrapper(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DisposingObserver<T>(observer));
    }

    public static final class DisposingObserver<T>
            implements Observer<T>, Disposable {

        public Observer<? super T> downstream;

        public Disposable upstream;

        public DisposingObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            Disposable s = upstream;
            // The references are replaced before the saved upstream is disposed, so signals that
            // arrive during or after dispose reach the empty observer instead of downstream.
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            s.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            Observer<? super T> downstream = this.downstream;
            // Detaches before forwarding the terminal signal, so events after completion or error
            // are dropped and isDisposed then reports true from the placeholder.
            upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asObserver();
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            Observer<? super T> downstream = this.downstream;
            upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asObserver();
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null Disposable and disposes any second one, so downstream sees
            // onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}
