/*
 * Small helpers for HttpURLConnection requests: a 2xx status check, setting caller headers plus
 * the body's content type, writing a string body as UTF-8, and reading a whole response stream
 * into a String. Each public method only delegates to a private one. Headers have to be applied
 * before writeBody, because getOutputStream connects the request and HttpURLConnection rejects new
 * request properties once connected.
 */
package com.bitmovin.player.core.playback;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.Set;

import unnamed.fp3;
import unnamed.ip0;
import unnamed.wk5;

public abstract class HttpUtil {
    /**
     * True only for 200 through 299 inclusive: 204 gives true, while 199 and 300 give false.
     */
    public static final boolean isSuccessStatus(int statusCode) {
        return isSuccessCode(statusCode);
    }

    private static final void setRequestHeaders(HttpURLConnection connection, RequestBody requestBody, Map headers) {
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        // Set after the loop so the body's content type replaces any Content-Type entry from
        // headers. Every key and value must be a String, or the casts throw ClassCastException.
        connection.setRequestProperty("Content-Type", requestBody.getContentType());
    }

    public static final String readString(InputStream inputStream) throws IOException {
        return readAll(inputStream);
    }

    public static final void applyHeaders(HttpURLConnection connection, RequestBody requestBody, Map headers) {
        setRequestHeaders(connection, requestBody, headers);
    }

    public static final void writeBody(HttpURLConnection connection, String payload) throws IOException {
        writeString(connection, payload);
    }

    // Writes the payload as UTF-8; writer and stream are closed, keeping the first failure.
    private static final void writeString(HttpURLConnection connection, String payload) throws IOException {
        OutputStream outputStream = connection.getOutputStream();
        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            try {
                writer.write(payload);
                // Flushing here pushes the buffered characters into the connection stream before
                // the writer is closed.
                writer.flush();
            } catch (Throwable error) {
                fp3.f(writer, error);
                throw error;
            }
            writer.close();
        } catch (Throwable error) {
            fp3.f(outputStream, error);
            throw error;
        }
        fp3.f(outputStream, null);
    }

    private static final boolean isSuccessCode(int statusCode) {
        return 200 <= statusCode && statusCode < 300;
    }

    /**
     * Reads the whole stream and decodes it with ip0.a. The stream is closed directly only after
     * decoding succeeds; on failure it goes to fp3.f with the error, which is then rethrown.
     */
    private static final String readAll(InputStream inputStream) throws IOException {
        String string;
        try {
            string = new String(wk5.G(inputStream), ip0.a);
        } catch (Throwable error) {
            fp3.f(inputStream, error);
            throw error;
        }
        inputStream.close();
        return string;
    }
}
