package unnamed;

import android.os.Looper;

/**
 * Ties workers to one Looper.
 */
public interface LooperScheduler {
    boolean isCurrentThread();

    us1 createWorker(ms1 eventBus);

    class LooperWorkerFactory implements LooperScheduler {

        public final Looper looper;

        public LooperWorkerFactory(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isCurrentThread() {
            // True only when called on the thread that runs this looper.
            return looper == Looper.myLooper();
        }

        @Override
        public us1 createWorker(ms1 eventBus) {
            return new os1(eventBus, looper, 10);
        }

    }

}
