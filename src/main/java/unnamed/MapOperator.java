package unnamed;

public final class MapOperator<T, U> extends BaseFlowable<U> {

    public final StreamPublisher<T> source;
    public final MapFunction<? super T, ? extends U> mapper;

    public MapOperator(StreamPublisher<T> source, MapFunction<? super T, ? extends U> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super U> s) {
        // Each subscriber gets a fresh MapSubscriber wrapping it with the shared mapper.
        source.subscribe(new FlowableMapping.MapSubscriber<T, U>(s, mapper));
    }

}
