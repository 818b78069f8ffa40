/*
 * Stores and reads string values in two ways: as entries of a named store through wa, or as fields
 * of a JSON object kept under a key and fetched through ta.a. Each write passes the value through
 * la.a with la.a() as the first argument before storing it. Each read passes the stored text back
 * through la.b with the same first argument. The two JSON methods lock on the class, so a reader
 * never interleaves with the read-modify-write in the JSON writer. Exceptions thrown inside the
 * guarded calls are caught: readers then return null and writers skip the store.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.la;
import unnamed.ma;
import unnamed.ta;
import unnamed.ua;
import unnamed.wa;

public class a {
    // 读取保存的加密值并解密，失败时返回 null
    public static String a(Context context, String storeName, String key) {
        String result = null;
        if (context != null && !ma.a(storeName) && !ma.a(key)) {
            String value;
            try {
                // A thrown read is handled like a missing value, so decoding is skipped and null
                // is returned.
                value = wa.a(context, storeName, key, "");
            } catch (Throwable e) {
                value = null;
            }
            if (!ma.a(value)) {
                try {
                    result = la.b(la.a(), value);
                } catch (Throwable e) {
                }
            }
        }

        return result;
    }

    // 从保存的 JSON 中取出字段并解密，失败时返回 null
    public static String a(String key, String field) {
        // Takes the same class lock as the four-argument writer below, so the JSON cannot be read
        // halfway through an update.
        synchronized (a.class) {
            if (!ma.a(key) && !ma.a(field)) {
                String stored;
                try {
                    stored = ta.a(key);
                } catch (Throwable e) {
                    stored = null;
                }

                if (ma.a(stored)) {
                    return null;
                }

                JSONObject json;
                try {
                    json = new JSONObject(stored);
                } catch (Throwable e) {
                    json = null;
                }

                if (json == null) {
                    return null;
                }

                String encrypted;
                try {
                    // getString throws when the field is absent, so a missing field ends up as a
                    // null result rather than an exception.
                    encrypted = json.getString(field);
                } catch (Throwable e) {
                    encrypted = null;
                }

                if (ma.a(encrypted)) {
                    return null;
                }

                String result;
                try {
                    result = la.b(la.a(), encrypted);
                } catch (Throwable e) {
                    result = null;
                }

                return result;
            } else {
                return null;
            }
        }
    }

    // 加密后写入
    public static void a(Context context, String storeName, String key, String value) {
        if (!ma.a(storeName) && !ma.a(key)) {
            if (context == null) {
                return;
            }

            try {
                // If encoding throws, no map is handed to wa, so whatever was stored under the key
                // before stays unchanged.
                String encrypted = la.a(la.a(), value);
                Map<String, String> map = new HashMap<>();
                map.put(key, encrypted);
                wa.a(context, storeName, map);
            } catch (Throwable e) {
            }
        }
    }

    // 生成加密后的 JSON，写入系统属性和外部存储中的配置文件（读取方 ta.a 依次读这两处）
    public static void a(String key, String field, String value) {
        synchronized (a.class) {
            if (ma.a(key) || ma.a(field)) {
                return;
            }

            try {
                // If this read throws, the outer catch ends the call and neither the property nor
                // the file is written.
                String stored = ta.a(key);
                JSONObject json = new JSONObject();
                // The existing text is parsed so other fields under the same key survive the
                // update; unparseable text is replaced by an empty object, which drops those
                // fields.
                if (ma.b(stored)) {
                    try {
                        json = new JSONObject(stored);
                    } catch (Exception e) {
                        json = new JSONObject();
                    }
                }

                json.put(field, la.a(la.a(), value));
                String text = json.toString();
                try {
                    // The property and the file are written independently, so a failed property
                    // write still lets the file be written.
                    System.setProperty(key, text);
                } catch (Throwable e) {
                }

                if (ua.a()) {
                    String path = ".SystemConfig" + File.separator + key;
                    try {
                        if (ua.a()) {
                            File file = new File(Environment.getExternalStorageDirectory(), path);
                            // The path contains a separator, so getParentFile is the .SystemConfig
                            // folder under external storage, created if needed.
                            file.getParentFile().mkdirs();
                            FileWriter writer = new FileWriter(file);
                            writer.write(text);
                            writer.close();
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
            }
        }
    }
}
