/*
 * download cancels this instance's earlier call and enqueues the new one. On the OkHttp thread it
 * wraps a successful body in ProgressBody and hands it to listener.onResponse, which reads it.
 * Afterwards onComplete is posted to the main thread. On an IOException or a non-2xx status,
 * onFail is posted instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Downloads one file at a time with OkHttp on a background thread and hands the body to the
 * listener, reporting the percentage read on the main thread.
 */
public class Downloader {

    /**
     * Shared by all Downloader instances, so they share one OkHttp connection pool and dispatcher.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Call call;

    public void download(Request request, final DownloadListener listener) {
        cancel();
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                MAIN.post(() -> {
                    // Cancelling a call also makes it fail with an IOException; this check keeps a
                    // cancel from showing up as onFail.
                    if (!c.isCanceled()) {
                        listener.onFail(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                // try-with-resources closes the body once the listener returns, whether it read
                // everything or threw.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    listener.onResponse(new ProgressBody(body, c, listener));
                } catch (IOException e) {
                    // Non-2xx statuses and listener IOExceptions both end here. The listener gets
                    // onFail, e.g. with "HTTP 404", and never onComplete.
                    onFailure(c, e);
                    return;
                }
                MAIN.post(() -> {
                    if (!c.isCanceled()) {
                        listener.onComplete();
                    }
                });
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * The response body, counting the bytes read against Content-Length. Nothing is reported once
     * the call is cancelled.
     */
    static class ProgressBody extends ResponseBody {

        private final ResponseBody body;
        private final Call call;
        private final DownloadListener listener;
        private BufferedSource source;
        private long read;
        /**
         * Starts at -1 so the first read is always reported, even at 0%.
         */
        private int lastProgress = -1;

        ProgressBody(ResponseBody body, Call call, DownloadListener listener) {
            this.body = body;
            this.call = call;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapping source is built once and reused, so bytes are counted across every
            // read.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // -1 marks the end of the stream and adds nothing to the count.
                        read += n == -1 ? 0 : n;
                        long total = body.contentLength();
                        // With no known Content-Length (total -1), progress stays 0. Otherwise 512
                        // of 2048 bytes gives 25.
                        int progress = total > 0 ? (int) (read * 100 / total) : 0;
                        // Posts only when the whole-number percentage changes, not on every read.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            MAIN.post(() -> {
                                if (!call.isCanceled()) {
                                    listener.onProgress(progress);
                                }
                            });
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
