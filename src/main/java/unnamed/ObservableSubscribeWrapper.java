/*
 * Subscribes each observer straight to the source with no wrapping, so every signal and disposal
 * passes through unchanged.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ObservableSubscribeWrapper<T> extends UpstreamObservable<T, T> {
    public ObservableSubscribeWrapper(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
