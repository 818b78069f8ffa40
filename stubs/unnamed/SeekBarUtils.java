// Stand-in for com.zhouyou.view.seekbar.SignUtils (SignSeekBar, not served by the Maven registry), under the name unnamed/SeekBarConfig calls it.
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public class SeekBarUtils {

    public static int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
