// Stand-in for xUtils 2 (com.lidroid.xutils): headers and body pairs; writes them as a url-encoded form, or multipart/form-data once a file is added.
package com.lidroid.xutils.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Unlike xUtils, this has no addQueryStringParameter: for a GET, HttpUtils puts the string body
 * pairs into the URL and drops any files, and for a POST, writeTo sends them as a url-encoded form
 * or, once a file is added, as multipart with a random UUID boundary, all text in UTF-8.
 */
public class RequestParams {

    private final List<String[]> headers = new ArrayList<>();
    // Each entry is {name, String or File, mime type of a file}, in the order added.
    private final List<Object[]> bodyParams = new ArrayList<>();
    private boolean hasFile;

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Object[]{name, value, null});
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        bodyParams.add(new Object[]{name, file, mimeType});
        hasFile = true;
    }

    /** The string pairs as name=value&...; a null value is sent as empty. Used by HttpUtils. */
    public String getFormString() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Object[] param : bodyParams) {
            if (param[1] instanceof File) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode((String) param[0], "UTF-8")).append('=')
                    .append(URLEncoder.encode(param[1] == null ? "" : (String) param[1], "UTF-8"));
        }
        return form.toString();
    }

    /** Sets the headers and, if withBody, writes the form or multipart body. Used by HttpUtils. */
    public void writeTo(HttpURLConnection conn, boolean withBody) throws IOException {
        for (String[] header : headers) {
            conn.setRequestProperty(header[0], header[1]);
        }
        if (!withBody) {
            return;
        }
        conn.setDoOutput(true);
        if (!hasFile) {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(getFormString().getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        String boundary = UUID.randomUUID().toString();
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = conn.getOutputStream()) {
            for (Object[] param : bodyParams) {
                StringBuilder head = new StringBuilder("--").append(boundary)
                        .append("\r\nContent-Disposition: form-data; name=\"").append(param[0]).append('"');
                if (param[1] instanceof File) {
                    File file = (File) param[1];
                    head.append("; filename=\"").append(file.getName()).append("\"\r\nContent-Type: ").append(param[2]).append("\r\n\r\n");
                    out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                } else {
                    head.append("\r\n\r\n").append(param[1] == null ? "" : (String) param[1]);
                    out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
