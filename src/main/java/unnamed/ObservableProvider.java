package unnamed;

/**
 * 数据订阅发布
 */
public interface ObservableProvider<T> {
    DataStream<T> toObservable();
}
