/*
 * Listens to every global layout of the activity's content view. It compares the window's visible
 * bottom with the root height to tell whether the keyboard covers the window. Only changes of that
 * state reach the listener. The watcher registers itself at construction, so a change before
 * setListener is recorded but not reported.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Reports the soft keyboard opening and closing, from the height the window leaves visible. */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View contentView;
    private SoftKeyboardStateListener listener;
    private boolean opened;

    private KeyboardWatcher(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = contentView.getRootView().getHeight();
        // For example, a root of 1920 px and a visible bottom of 1080 px give 840 px, which is
        // above 480, so the keyboard counts as open. A 126 px navigation bar stays below that
        // threshold.
        int keyboardHeight = rootHeight - visible.bottom;
        // more than a quarter of the window covered: the keyboard, not just a navigation bar
        boolean nowOpened = keyboardHeight > rootHeight / 4;
        if (nowOpened == opened) {
            return;
        }
        opened = nowOpened;
        if (listener == null) {
            return;
        }
        if (opened) {
            listener.onSoftKeyboardOpened(keyboardHeight);
        } else {
            listener.onSoftKeyboardClosed();
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
