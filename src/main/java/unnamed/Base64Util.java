package unnamed;

import android.util.Base64;

/**
 * Standard Base64 without line breaks, as RsaUtil sends and reads it.
 */
public class Base64Util {

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
