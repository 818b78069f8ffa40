// Stand-in for q.rorbin.badgeview.Badge (BadgeView, not served by the Maven registry), with the R8 names the callers use.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** setShowShadow */
    Badge f(boolean showShadow);

    /** setBadgeGravity */
    Badge b(int gravity);

    /** setBadgeTextSize */
    Badge c(float size, boolean isDpValue);

    /** setExactMode */
    Badge e(boolean isExactMode);

    /** setGravityOffset */
    Badge a(float offset, boolean isDpValue);

    /** setBadgePadding */
    Badge b(float padding, boolean isDpValue);

    /** setBadgeBackgroundColor */
    Badge d(int color);

    /** setBadgeText */
    Badge a(String text);

    /** setBadgeNumber */
    Badge c(int number);

    /** setBadgeTextColor */
    Badge a(int color);

    /** bindTarget */
    Badge a(View targetView);
}
