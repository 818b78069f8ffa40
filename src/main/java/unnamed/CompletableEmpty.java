/*
 * Completes each subscriber at once, with no work, via EmptyDisposable.complete; INSTANCE is one
 * shared, stateless copy.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class CompletableEmpty extends Completable {

	public static final Completable INSTANCE = new CompletableEmpty();

	@Override
	public void subscribeActual(CompletableObserver observer) {
		EmptyDisposable.complete(observer);
	}

}
