// Stand-in for q.rorbin.badgeview.Badge (BadgeView, not served by the Maven registry).
package q.rorbin.badgeview;

import android.view.View;

/**
 * Unlike the library's Badge, has no hide or getter methods.
 */
public interface Badge {
    Badge setShowShadow(boolean showShadow);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setExactMode(boolean isExactMode);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeText(String text);

    Badge setBadgeNumber(int number);

    Badge setBadgeTextColor(int color);

    Badge bindTarget(View targetView);
}
