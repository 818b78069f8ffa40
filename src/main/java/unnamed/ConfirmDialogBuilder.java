/*
 * Builds a confirm/cancel message dialog from the confirm_dialog_builder layout. The constructor
 * finds the four text views and wires both buttons, and the setters fill in text and listeners for
 * chaining. Each button first dismisses the dialog, then reports to the OnListener if one is set.
 * Confirm also calls onCancel on the optional BaseDialog.OnCancelListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dranolor.learn.R;
import com.hjq.base.BaseDialog;

/**
 * A message dialog with a confirm and a cancel button.
 */
public class ConfirmDialogBuilder {

    /**
     * Callbacks for the two buttons; each receives the dialog, which is already dismissed when
     * they run.
     */
    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final TextView titleView;
        private final TextView messageView;
        private final TextView cancelView;
        private final TextView confirmView;
        private OnListener listener;
        /**
         * A BaseDialog.OnCancelListener used as a second confirm callback: its onCancel runs only
         * from the confirm button, after listener.onConfirm.
         */
        private BaseDialog.OnCancelListener onConfirmListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.confirm_dialog_builder);
            titleView = findView(R.id.confirm_dialog_builder_title);
            messageView = findView(R.id.confirm_dialog_builder_message);
            cancelView = findView(R.id.confirm_dialog_builder_cancel);
            confirmView = findView(R.id.confirm_dialog_builder_confirm);
            confirmView.setOnClickListener(v -> {
                // dismiss runs before either callback, so listeners always see a closed dialog.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
                if (onConfirmListener != null) {
                    onConfirmListener.onCancel(getDialog());
                }
            });
            cancelView.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
        }

        public Builder setTitle(String title) {
            titleView.setText(title);
            // The title view becomes visible only through setTitle; without it, the title keeps
            // the visibility the layout gives it.
            titleView.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(String message) {
            messageView.setText(message);
            return this;
        }

        public Builder setConfirm(String text) {
            confirmView.setText(text);
            return this;
        }

        /**
         * null hides the cancel button.
         */
        public Builder setCancel(String text) {
            cancelView.setText(text);
            cancelView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Also told when confirm is pressed.
         */
        public Builder setOnConfirmListener(BaseDialog.OnCancelListener onConfirmListener) {
            this.onConfirmListener = onConfirmListener;
            return this;
        }
    }
}
