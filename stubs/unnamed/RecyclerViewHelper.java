// Stand-in for the Skeleton library's RecyclerViewSkeletonScreen (com.ethanhua:skeleton, not served), under the name
// unnamed/ViewHelperFactory uses; only the builder's constructor is called.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHelper {

    public static class RecyclerViewWrapper {
        public final RecyclerView recyclerView;

        public RecyclerViewWrapper(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }
}
