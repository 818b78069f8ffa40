// Stand-in for com.tencent.smtt.sdk.TbsReaderView (Tencent X5 file reader): the served tbssdk 44286 jar's class throws
// "Current SDK not support TbsReaderView" when made, and its reader needs the X5 core, a service this device lacks.
// So this view opens no file type itself (preOpen answers false) and the caller hands the file to an outside app.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TbsReaderView extends FrameLayout {

    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** Whether the reader core can show files of this extension: none without the X5 core. */
    public boolean preOpen(String fileExt, boolean downloadPlugin) {
        return false;
    }

    /** Shows the file's path (bundle "filePath"). */
    public void openFile(Bundle bundle) {
        TextView name = new TextView(getContext());
        name.setText(bundle.getString("filePath"));
        removeAllViews();
        addView(name);
    }

    public void onStop() {
        removeAllViews();
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
