/*
 * Source that exposes its data as an RxJava Observable for subscribers.
 */
package unnamed;

import io.reactivex.Observable;

/**
 * 数据订阅发布
 */
public interface ObservableProvider<T> {
    Observable<T> toObservable();
}
