package unnamed;

import java.util.Base64;

public class Base64Util {

    public static byte[] decode(String str) {
        return Base64.getDecoder().decode(str);
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
