package unnamed;

public interface StreamObserver<T> {

    void onNext(@NonNullable T result);

    void onError(@NonNullable Throwable error);

    void onComplete();

    void onSubscribe(@NonNullable SubscriptionHandle d);

}
