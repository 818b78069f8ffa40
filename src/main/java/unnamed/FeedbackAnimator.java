package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Fades a row in again to show that its value was just changed.
 */
public class FeedbackAnimator {

    public static void animate(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }
}
