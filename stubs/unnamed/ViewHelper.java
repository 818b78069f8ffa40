// Stand-in for the Skeleton library's ViewSkeletonScreen (com.ethanhua:skeleton, not served), under the name
// unnamed/ViewHelperFactory uses; only the builder's constructor is called.
package unnamed;

import android.view.View;

public class ViewHelper {

    public static class ViewWrapper {
        public final View view;

        public ViewWrapper(View view) {
            this.view = view;
        }
    }
}
