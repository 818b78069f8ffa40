package unnamed;

/**
 * Hands the observer straight to source, with no wrapper in between.
 */
public final class ObservableSubscribeWrapper<T> extends ObservableWrapper<T, T> {
    public ObservableSubscribeWrapper(ObservableSourceBase<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
