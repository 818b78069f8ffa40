package unnamed;

public final class ObservableLift<R, T> extends UpstreamObservable<T, R> {

    public final Operator<? extends R, ? super T> operator;

    public ObservableLift(ObservableSource2<T> source, Operator<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(StreamObserver<? super R> observer) {
        StreamObserver lifted;

        try {
            // A null observer from the operator becomes a NullPointerException, which is rethrown
            // unchanged.
            lifted = ObjectUtils.requireNonNull(operator.apply(observer), "Operator " + operator + " returned a null Observer");
        } catch (NullPointerException e) { // NOPMD
            throw e;
        } catch (Throwable e) {
            // Fatal errors propagate. Others are reported, then wrapped as the cause of a
            // NullPointerException, the only exception subscribe may throw.
            Exceptions.throwIfFatal(e);
            ErrorPlugins.report(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        this.source.subscribe(lifted);
    }

}
