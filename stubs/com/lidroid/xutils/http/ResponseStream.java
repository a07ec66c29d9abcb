// Stand-in for xUtils 2 (com.lidroid.xutils): the body returned by sendSync, read as UTF-8 text.
package com.lidroid.xutils.http;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ResponseStream {

    private final byte[] body;

    public ResponseStream(byte[] body) {
        this.body = body;
    }

    public String readString() throws IOException {
        return new String(body, StandardCharsets.UTF_8);
    }
}
