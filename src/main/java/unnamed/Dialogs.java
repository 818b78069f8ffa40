/*
 * Builds an input dialog with a title, an edit field and cancel and confirm buttons. The
 * constructor inflates the layout, looks up the views and installs the builder as click, show and
 * dismiss listener; fluent setters then fill in texts, and setListener supplies the InputListener.
 * A click optionally dismisses the dialog, then hands the typed text or the cancellation to that
 * listener; showing raises the soft keyboard after a delay and dismissing hides it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.dranolor.learn.R;
import com.hjq.base.BaseDialog;

/**
 *    desc   : 弹窗工具类
 */
public final class Dialogs {

    /**
     * 输入监听
     */
    public interface InputListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }

    /**
     * Builds the input dialog. It registers itself for clicks on cancel and confirm, and as the
     * dialog's BaseDialog.OnShowListener and BaseDialog.OnDismissListener.
     */
    public static final class InputDialogBuilder extends BaseBuilder.Builder<InputDialogBuilder>
            implements View.OnClickListener,
            BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener {

        public final TextView titleView;
        public final EditText inputView;
        public final TextView cancelView;
        public final TextView confirmView;
        public final View lineView;

        /**
         * May stay null, in which case a click does nothing beyond the optional dismiss.
         */
        public InputListener listener;
        /**
         * When true, either button dismisses the dialog before the listener runs; when false the
         * dialog stays open and the listener must close it.
         */
        public boolean autoDismiss = true;

        public InputDialogBuilder(FragmentActivity activity) {
            super(activity);

            // The layout is set first so that the findView calls below can find these ids inside
            // it.
            setContentView(R.layout.dialog_input);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            titleView = findView(R.id.tv_input_title);
            inputView = findView(R.id.tv_input_message);
            cancelView = findView(R.id.tv_input_cancel);
            lineView = findView(R.id.v_input_line);
            confirmView = findView(R.id.tv_input_confirm);

            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);
            setOnShowListener( this);
            setOnDismissListener( this);
        }

        public InputDialogBuilder setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
        }

        public InputDialogBuilder setCancelText(CharSequence text) {
            cancelView.setText(text);
            // The divider next to cancel is shown only for non-empty cancel text, so null or ""
            // hides the line while the cancel view itself stays visible.
            lineView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            return this;
        }

        public InputDialogBuilder setCancelTextRes(@StringRes int id) {
            return setCancelText(getString(id));
        }

        public InputDialogBuilder setConfirmText(CharSequence text) {
            confirmView.setText(text);
            return this;
        }

        public InputDialogBuilder setConfirmTextRes(@StringRes int id) {
            return setConfirmText(getString(id));
        }

        public InputDialogBuilder setMessageText(CharSequence text) {
            inputView.setText(text);
            // The length is read back from the field after setText, so the cursor lands after the
            // last character; empty text leaves focus and selection untouched.
            int length = inputView.getText().toString().length();
            if (length > 0) {
                inputView.requestFocus();
                //把光标设置到当前文本末尾
                inputView.setSelection(length);
            }
            return this;
        }

        public InputDialogBuilder setMessageTextRes(@StringRes int id) {
            return setMessageText(getString(id));
        }

        public InputDialogBuilder setHint(CharSequence text) {
            inputView.setHint(text);
            return this;
        }

        public InputDialogBuilder setHintRes(@StringRes int id) {
            return setHint(getString(id));
        }

        public InputDialogBuilder setTitleText(CharSequence text) {
            titleView.setText(text);
            return this;
        }

        public InputDialogBuilder setTitleTextRes(@StringRes int id) {
            return setTitleText(getString(id));
        }


        public InputDialogBuilder setListener(InputListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Dismissal comes before the callback, so with autoDismiss the listener receives a
            // dialog that is already dismissed; the text is still read from inputView.
            if (autoDismiss) {
                dismiss();
            }

            if (listener == null) {

                return;
            }

            // Buttons are told apart by identity; onConfirm receives the current text as a String,
            // which may be empty.
            if (v == confirmView) {
                listener.onConfirm(getDialog(), inputView.getText().toString());
            } else if (v == cancelView) {

                listener.onCancel(getDialog());
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {

            // The keyboard is requested 500 ms after the show callback rather than at once, and it
            // is aimed at inputView.
            postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // 自动弹出软键盘
                            InputMethodManager imm = getSystemService(InputMethodManager.class);
                            imm.showSoftInput(inputView, 0);
                        }
                    }, 500);
        }

        @Override
        public void onDismiss(BaseDialog dialog) {

            // 隐藏软键盘
            InputMethodManager imm = getSystemService(InputMethodManager.class);
            // Uses inputView's window token to close the keyboard that onShow opened.
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }
}
