/*
 * A SimpleQueue that also negotiates fusion through an int mode, at levels 0 to 4.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface FusionQueue<T> extends SimpleQueue<T> {
    int LEVEL_0 = 0;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;

    int requestFusion(int mode);
}
