/*
 * Wraps BaseDialog.Builder in a generic subclass that can only be built from a FragmentActivity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.hjq.base.BaseDialog;

/**
 * Base of the app's dialog builders.
 */
public final class BaseBuilder {

    public static class Builder<B extends Builder> extends BaseDialog.Builder<B> {

        public Builder(FragmentActivity activity) {
            super(activity);
        }
    }
}
