// Stand-in for an Alipay SDK internal reader of stored JSON: a system property, else the file .SystemConfig/<key> on external storage.
package unnamed;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ta {

    public static String a(String key) throws Exception {
        String value = System.getProperty(key);
        if (ma.b(value) || !ua.a()) {
            return value;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + key);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }
}
