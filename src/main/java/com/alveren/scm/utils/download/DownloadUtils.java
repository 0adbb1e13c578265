package com.alveren.scm.utils.download;

import android.util.Log;

import com.cloud.widget.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (the update APK) into a folder with OkHttp and reports the progress.
 */
public class DownloadUtils {

    private static final String TAG = "DownloadUtils";

    /**
     * Both methods are called on OkHttp's worker thread; switch to the main thread before touching
     * views.
     */
    public interface DownloadListener {

        /** The percentage downloaded, 0 to 100, reported each time it changes. */
        void onProgress(int value);

        /** The whole file is on disk. */
        void onFileSaved(File file);
    }

    private final File dir;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public DownloadUtils(File dir) {
        this.dir = dir;
    }

    /**
     * Starts the download in the background. The file is named after the last part of the URL
     * path, or "update.apk" when that is empty, and replaces any file of that name. On a failure
     * nothing is reported to the listener: the partial file is removed and "下载失败" is shown.
     */
    public void download(String url, DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName(url));
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int percent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // An unknown length (-1) reports nothing until the end.
                            if (total > 0) {
                                int now = (int) (done * 100 / total);
                                if (now != percent) {
                                    percent = now;
                                    listener.onProgress(now);
                                }
                            }
                        }
                        out.flush();
                    }
                    if (percent != 100) {
                        listener.onProgress(100);
                    }
                    listener.onFileSaved(file);
                } catch (IOException e) {
                    fail(file, e);
                }
            }
        });
    }

    private static String fileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "update.apk" : name;
    }

    private static void fail(File file, IOException e) {
        Log.e(TAG, "download failed", e);
        if (file != null) {
            file.delete();
        }
        RxToast.normal("下载失败");
    }
}
