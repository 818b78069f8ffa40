package unnamed;

import io.reactivex.Completable;
import io.reactivex.Notification;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.Experimental;
import io.reactivex.internal.operators.mixed.MaterializeSingleObserver;

/**
 * 把源的结果包装成 Notification 交给订阅者
 */
@Experimental
public final class ResultObservable<T> extends Single<Notification<T>> {
    public final Completable source;
    public ResultObservable(Completable source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Notification<T>> observer) {
        // Each subscriber gets its own MaterializeObserver, which hands the source's outcome on as
        // a Notification.
        source.subscribe(new MaterializeSingleObserver(observer));
    }
}
