package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the splash advertisement image into the app's AdPath folder and records its path in
 * {@code file_sp/key_new_ad_img_path}, where the ad screen reads it.
 */
public class ImageDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final File dir = new File(Utils.getApp().getFilesDir(), "AdPath");

    public boolean isDownloaded(String fileName) {
        return new File(dir, fileName).exists();
    }

    public void download(String url, final String fileName) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("ImageDownloader", url, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        LogUtils.e("ImageDownloader", url, r.code());
                        return;
                    }
                    File file = new File(dir, fileName);
                    File part = new File(dir, fileName + ".part");
                    dir.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    if (part.renameTo(file)) {
                        SPUtils.getInstance("file_sp").put("key_new_ad_img_path", file.getAbsolutePath());
                    }
                }
            }
        });
    }
}
