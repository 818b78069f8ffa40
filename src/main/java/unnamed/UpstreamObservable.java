package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * An Observable operator that holds its upstream; RxJava's own AbstractObservableWithUpstream is
 * package-private, so the operators here extend this one.
 */
public abstract class UpstreamObservable<T, U> extends Observable<U> {

    public final ObservableSource<T> source;

    public UpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
