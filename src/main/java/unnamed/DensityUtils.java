/*
 * Converts dp to whole pixels with the context's display density: 10dp at density 2.625 is 26.25,
 * rounded to 26.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
