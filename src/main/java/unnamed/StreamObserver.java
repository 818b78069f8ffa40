/*
 * RxJava Observer that restates the four callbacks, with non-null annotations on the item, error
 * and disposable arguments.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public interface StreamObserver<T> extends Observer<T> {

    void onNext(@NonNull T result);

    void onError(@NonNull Throwable error);

    void onComplete();

    void onSubscribe(@NonNull Disposable d);

}
