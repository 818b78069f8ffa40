package unnamed;

/**
 * 把源的结果包装成 StreamNotification 交给订阅者
 */
@ExperimentalApi
public final class ResultObservable<T> extends AbstractSingle<StreamNotification<T>> {
    public final CompletionSource source;
    public ResultObservable(CompletionSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver<? super StreamNotification<T>> observer) {
        // Each subscriber gets its own MaterializeObserver, which hands the source's outcome on as
        // a StreamNotification.
        source.subscribe(new MaterializeObserver(observer));
    }
}
