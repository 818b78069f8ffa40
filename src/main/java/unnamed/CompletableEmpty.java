package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableEmpty extends bn0 {

	public static final bn0 INSTANCE = new CompletableEmpty();

	/**
	 * Every subscriber completes at once and is given an empty disposable.
	 */
	@Override
	public void b(en0 observer) {
		EmptyDisposable.complete(observer);
	}

}
