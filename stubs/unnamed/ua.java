// Stand-in for an Alipay SDK internal external-storage check.
package unnamed;

import android.os.Environment;

public class ua {

    public static boolean a() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }
}
