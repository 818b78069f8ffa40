/*
 * Builds a new AlertDialog for every try, with two random addends and a numbers-only input. The
 * positive button compares the trimmed text with the sum as a string. A wrong answer shows a toast
 * and calls show() again, which replaces the dialog field. release dismisses whichever dialog is
 * still showing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Random;

/**
 * A check that a person is asking for the SMS code: a small sum to solve in a dialog. A right
 * answer calls {@link OnCompleteListener#complete()}; a wrong one asks a new sum.
 */
public class VerifyHelper {
    private final Activity activity;
    private final Random random = new Random();
    private OnCompleteListener listener;
    private AlertDialog dialog;

    public VerifyHelper(Activity activity) {
        this.activity = activity;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Each addend is 1 to 9, so the answer lies from 2 to 18; for example, 4 + 7 expects "11".
        final int a = 1 + random.nextInt(9);
        final int b = 1 + random.nextInt(9);
        final EditText answer = new EditText(activity);
        answer.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog = new AlertDialog.Builder(activity)
                .setTitle("安全验证")
                .setMessage(a + " + " + b + " = ?")
                .setView(answer)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // The check compares text, so "011" fails even though it means 11.
                    if (String.valueOf(a + b).equals(answer.getText().toString().trim())) {
                        // Without a listener, a right answer just closes the dialog.
                        if (listener != null) {
                            listener.complete();
                        }
                    } else {
                        Toast.makeText(activity, "验证失败，请重试", Toast.LENGTH_SHORT).show();
                        show();
                    }
                })
                .show();
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public interface OnCompleteListener {
        void complete();
    }
}
