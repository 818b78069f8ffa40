package unnamed;

import android.content.Context;

/**
 * A screen that presenters report to.
 */
public interface IBaseView {

    Context getContext();

    void onLoadStart();

    void onLoading();

    void onComplete();

    void onError();
}
