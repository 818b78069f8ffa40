package unnamed;

import io.reactivex.Flowable;

/**
 * A Flowable operator that holds its upstream; RxJava's own AbstractFlowableWithUpstream is
 * package-private, so the operators here extend this one.
 */
public abstract class UpstreamFlowable<T, R> extends Flowable<R> {

    public final Flowable<T> source;

    public UpstreamFlowable(Flowable<T> source) {
        this.source = source;
    }
}
