// Stand-in for com.hjq.base.BaseDialog (hjq AndroidProject base module, never published): an AppCompatDialog with a Builder.
package com.hjq.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

public class BaseDialog extends AppCompatDialog {

    /** Window animations. */
    public interface AnimStyle {
        /**
         * These are platform animations in this stub; the library's AnimStyle values name the
         * library's own window animation styles.
         */
        int IOS = android.R.style.Animation_Dialog;
        int BOTTOM = android.R.style.Animation_InputMethod;
    }

    /** A listener taking the dialog. */
    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public BaseDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B> {

        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private BaseDialog dialog;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private OnShowListener onShowListener;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(int layoutId) {
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setOnShowListener(OnShowListener listener) {
            onShowListener = listener;
            return (B) this;
        }

        public B setOnDismissListener(OnDismissListener listener) {
            onDismissListener = listener;
            return (B) this;
        }

        public <V extends View> V findView(int id) {
            return contentView.findViewById(id);
        }

        public String getString(int id) {
            return context.getString(id);
        }

        public <S> S getSystemService(Class<S> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            return handler.postDelayed(r, delayMillis);
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public BaseDialog create() {
            // There is no check that a content view was set, unlike the library's create, which
            // throws IllegalArgumentException when it is missing.
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            if (onShowListener != null) {
                dialog.setOnShowListener(d -> onShowListener.onShow(dialog));
            }
            if (onDismissListener != null) {
                dialog.setOnDismissListener(d -> onDismissListener.onDismiss(dialog));
            }
            return dialog;
        }

        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
