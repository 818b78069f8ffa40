/*
 * Applied to a request Observable, it moves the subscription to the io scheduler and the results
 * to the main thread. When showLoading is set and an activity exists, it also builds a
 * non-cancelable dialog with a spinner and the message when the chain is subscribed. It removes
 * the dialog when the chain completes, fails or is disposed. The dialog is held in a field that
 * dismissDialog clears.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread. With showLoading,
 * a loading dialog with the message is shown from subscription until the request ends.
 */
public class LoadingTransformer<T> implements ObservableTransformer<T, T> {

    private final Activity activity;
    private final String message;
    private final boolean showLoading;
    private Dialog dialog;

    public LoadingTransformer(Activity activity, String message, boolean showLoading) {
        this.activity = activity;
        this.message = message;
        this.showLoading = showLoading;
    }

    /**
     * The overloads without a message run with no dialog; those given only a message turn the
     * dialog on.
     */
    public static <T> LoadingTransformer<T> create(Activity activity) {
        return new LoadingTransformer<>(activity, "", false);
    }

    public static <T> LoadingTransformer<T> create(Activity activity, String message) {
        return new LoadingTransformer<>(activity, message, true);
    }

    public static <T> LoadingTransformer<T> create(Activity activity, String message, boolean showLoading) {
        return new LoadingTransformer<>(activity, message, showLoading);
    }

    /**
     * getActivity is null for a detached fragment, and apply then skips the dialog.
     */
    public static <T> LoadingTransformer<T> create(Fragment fragment) {
        return new LoadingTransformer<>(fragment.getActivity(), "", false);
    }

    public static <T> LoadingTransformer<T> create(Fragment fragment, String message) {
        return new LoadingTransformer<>(fragment.getActivity(), message, true);
    }

    public static <T> LoadingTransformer<T> create(Fragment fragment, String message, boolean showLoading) {
        return new LoadingTransformer<>(fragment.getActivity(), message, showLoading);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<T> observable = upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Returns the thread switch alone; the dialog steps are not attached.
        if (!showLoading || activity == null) {
            return observable;
        }
        // doOnSubscribe sits after observeOn, so showDialog runs on the thread that subscribes,
        // which must be the main thread. doFinally covers complete, error and dispose alike.
        return observable
                .doOnSubscribe(d -> showDialog())
                .doFinally(this::dismissDialog);
    }

    private void showDialog() {
        if (activity.isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 24 dp in pixels, for example 72 px at density 3.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        // Not cancelable, so back can't hide it while the request runs; only dismissDialog closes
        // it.
        dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setCancelable(false)
                .create();
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so the next subscription starts with
        // no dialog.
        dialog = null;
    }
}
