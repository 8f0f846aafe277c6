/*
 * Reads an HTTP connection's whole response body into a byte array, 1024 bytes at a time; as a bd0
 * built from a tc0 host, it also answers false from z().
 */
package com.welsavex.base;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionReader extends bd0 {
    public static byte[] readBytes(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        byte[] result;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] tmp = new byte[1024];
            int n;
            // Copying stops once read returns -1 at end of stream; the stream is then closed
            // before the bytes are returned.
            while ((n = inputStream.read(tmp)) > 0) {
                out.write(tmp, 0, n);
            }
            result = out.toByteArray();
        } catch (Throwable e) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw e;
        }
        inputStream.close();
        return result;
    }

    public ConnectionReader(tc0 host) {
        super(host);
    }

    @Override
    public final boolean z() {
        return false;
    }
}
