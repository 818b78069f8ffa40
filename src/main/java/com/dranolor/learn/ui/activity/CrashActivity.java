/*
 * Crash screen driven by the crash library's intent extras. It reads the library config from its
 * intent and closes itself when there is none. Two buttons, wired by the generated binding, do
 * different things. One restarts the app with that config. The other opens a dialog with the full
 * error details, and that dialog's neutral button copies the details to the clipboard as plain
 * text through the static copyErrorLog entry.
 */
package com.dranolor.learn.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.dranolor.learn.R;
import com.dranolor.learn.common.MyActivity;

public final class CrashActivity extends MyActivity {
    public CaocConfig config;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crash;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // This is null when the intent lacks the crash library's extras; the restart button later
        // passes this field to restartApplication.
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        if (config == null) {
            // finish() only schedules the close, so initData still returns normally afterwards.
            finish();
        }
    }

    @OnClick({R.id.btn_crash_restart, R.id.btn_crash_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_crash_restart:
                CustomActivityOnCrash.restartApplication(this, config);
                break;
            case R.id.btn_crash_log:
                // The details text is rebuilt from the intent each time the dialog opens, and the
                // close button has no listener, so it only dismisses.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.crash_error_details)
                        .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()))
                        .setPositiveButton(R.string.crash_close, null)
                        .setNeutralButton(R.string.crash_copy_log, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CrashActivity.this.copyErrorLog(com.dranolor.learn.ui.activity.CrashActivity.this);
                            }
                        })
                        .show();

                // The message view exists only after show(), so the text is shrunk to 12sp here;
                // the null check covers a dialog layout without the standard message view.
                TextView textView = dialog.findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                break;
            default:
                break;
        }
    }

    // Copies the crash error details to the clipboard.
    private void copyErrorDetails() {
        Intent intent = getIntent();
        String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent);

        ClipboardManager clipboard = ContextCompat.getSystemService(this, ClipboardManager.class);
        // The clip label comes from a string resource, and setting the clip replaces whatever is
        // on the primary clipboard.
        ClipData clip = ClipData.newPlainText(getString(R.string.crash_error_info), errorInformation);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Static entry used by the dialog's copy button; it calls the private copyErrorDetails on the
     * given activity.
     */
    public static void copyErrorLog(CrashActivity activity) {
        activity.copyErrorDetails();
    }
}
