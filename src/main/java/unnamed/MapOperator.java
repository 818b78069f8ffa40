/*
 * A Flowable that maps each upstream value with mapper. Nothing runs until subscribe; each
 * subscriber gets its own FlowableMapping.MapSubscriber wrapping it, subscribed to source.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class MapOperator<T, U> extends Flowable<U> {

    public final Publisher<T> source;
    public final Function<? super T, ? extends U> mapper;

    public MapOperator(Publisher<T> source, Function<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> s) {
        source.subscribe(new FlowableMapping.MapSubscriber<T, U>(s, mapper));
    }

}
