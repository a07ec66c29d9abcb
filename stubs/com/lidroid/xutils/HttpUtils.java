// Stand-in for xUtils 2 (com.lidroid.xutils): real HTTP requests over HttpURLConnection; send runs them on a small pool and calls back on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "HttpUtils");
        thread.setDaemon(true);
        return thread;
    });

    private long cacheExpiry;

    // Only stored: the stand-in caches no replies, every request goes to the server.
    public void configCurrentHttpCacheExpiry(long cacheExpiry) {
        this.cacheExpiry = cacheExpiry;
    }

    /** onStart, then onSuccess (HTTP 2xx, body as UTF-8 text) or onFailure, all on the main thread. */
    public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            try {
                final String result = sendSync(method, url, params).readString();
                main.post(() -> callBack.onSuccess(new ResponseInfo<>(result)));
            } catch (IOException | HttpException e) {
                final HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(e);
                main.post(() -> callBack.onFailure(error, error.getMessage()));
            }
        });
    }

    /** The same request on the calling thread; throws HttpException for a non-2xx reply or an IO error. */
    public ResponseStream sendSync(HttpRequest.HttpMethod method, String url, RequestParams params) throws HttpException {
        try {
            if (method == HttpRequest.HttpMethod.GET) {
                String form = params.getFormString();
                if (!form.isEmpty()) {
                    url += (url.contains("?") ? "&" : "?") + form;
                }
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(ascii(url)).openConnection();
            try {
                conn.setRequestMethod(method.name());
                params.writeTo(conn, method == HttpRequest.HttpMethod.POST);
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    throw new HttpException(code + " " + conn.getResponseMessage());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                return new ResponseStream(body.toByteArray());
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            throw new HttpException(e);
        }
    }

    /** The URL with its text outside ASCII (a typed word in a query) as UTF-8 escapes, as the library's URI builder sends it. */
    private static String ascii(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            out.append(b < 0 ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
        }
        return out.toString();
    }
}
