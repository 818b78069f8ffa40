/*
 * Forwards device orientation angles to a settable callback at most once per 300 milliseconds and
 * drops readings that arrive sooner.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public class ThrottledOrientationListener extends OrientationEventListener {
    //时间间隔
    private static final int TIME_INTERVAL = 300;
    public long lastChangeTimeMillis = 0;

    public OrientationChangeListener mOrientationChangeListener;

    public interface OrientationChangeListener{
        void onChanged(int orientation);
    }

    public ThrottledOrientationListener(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        long currentTimeMillis = System.currentTimeMillis();
        // For readings at 1000, 1200 and 1300 ms, the first passes, 1200 is dropped, and 1300
        // passes since 300 is not under the interval.
        if (currentTimeMillis - lastChangeTimeMillis < TIME_INTERVAL) {
            return;
        }
        OrientationChangeListener listener = mOrientationChangeListener;
        if(listener != null){
            listener.onChanged(orientation);
        }
        // Updated even when no callback is set, so the interval still applies then.
        lastChangeTimeMillis = currentTimeMillis;
    }

    public void setOnOrientationChangeListener(OrientationChangeListener listener){
        this.mOrientationChangeListener = listener;
    }
}
