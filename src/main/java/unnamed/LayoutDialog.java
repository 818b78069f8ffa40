package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog showing one layout.
 */
public class LayoutDialog extends Dialog {

    public LayoutDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
