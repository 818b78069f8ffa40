/*
 * Ties EventBus delivery to an Android Looper. The factory reports whether the caller runs on that
 * looper's thread and makes HandlerPosters that post events to it.
 */
package unnamed;

import android.os.Looper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;

public interface LooperScheduler {
    boolean isCurrentThread();

    HandlerPoster createWorker(EventBus eventBus);

    class LooperWorkerFactory implements LooperScheduler {

        public final Looper looper;

        public LooperWorkerFactory(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isCurrentThread() {
            return looper == Looper.myLooper();
        }

        @Override
        public HandlerPoster createWorker(EventBus eventBus) {
            // 10 is the HandlerPoster limit, in milliseconds, for one handleMessage run.
            return new HandlerPoster(eventBus, looper, 10) {};
        }

    }

}
