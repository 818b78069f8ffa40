/*
 * Applies an ObservableOperator to each subscriber: the operator turns the downstream observer
 * into a new observer, and that observer is then subscribed to the upstream source.
 */
package unnamed;

import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableLift<R, T> extends UpstreamObservable<T, R> {

    public final ObservableOperator<? extends R, ? super T> operator;

    public ObservableLift(ObservableSource<T> source, ObservableOperator<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        Observer lifted;

        try {
            // A null observer from the operator becomes a NullPointerException that is rethrown as
            // is; any other failure goes to Exceptions.throwIfFatal, is reported to
            // RxJavaPlugins.onError and is rethrown as the cause of a NullPointerException.
            lifted = ObjectHelper.requireNonNull(operator.apply(observer), "Operator " + operator + " returned a null Observer");
        } catch (NullPointerException e) { // NOPMD
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        this.source.subscribe(lifted);
    }

}
