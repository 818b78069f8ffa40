/*
 * Builder for a loading dialog: it sets the dialog_wait layout through BaseBuilder and keeps its
 * message view so setMessage can change the text.
 */
package unnamed;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranolor.learn.R;

/**
 * Loading dialog: a spinner and a message.
 */
public final class WaitDialog {

    public static final class Builder extends BaseBuilder.Builder<Builder> {

        private final TextView messageView;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_wait);
            // Looked up right after setContentView, so the layout must contain tv_wait_message for
            // setMessage to work.
            messageView = findView(R.id.tv_wait_message);
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }
    }
}
