package com.sun.javafx.io.http.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javafx.io.http.HttpHeader;
import javafx.io.http.HttpRequest;

/**
 * Runs one {@link HttpRequest}: sends it on a profile thread, reads the whole response body and
 * hands code and body to the request on the script thread.
 */
public class HttpTask extends Task {

    private final HttpRequest request;
    private final Profile profile;
    private final String location;
    private final String method;
    private final HttpHeader[] headers;
    /**
     * cancel may run on another thread than run; volatile lets it see the connection run has just
     * made.
     */
    private volatile Connection connection;

    /**
     * Takes the request's values now, on the script thread.
     */
    public HttpTask(HttpRequest request, Profile profile) {
        this.request = request;
        this.profile = profile;
        this.location = request.get$location();
        this.method = request.get$method();
        this.headers = new HttpHeader[request.size$headers()];
        for (int i = 0; i < headers.length; i++) {
            headers[i] = request.elem$headers(i);
        }
    }

    public void run() {
        final int code;
        final byte[] body;
        Connection c = profile.newConnection();
        // Published before the cancelled check, so a cancel from here on finds a connection to
        // close.
        connection = c;
        // A cancel that came before connection was set closed nothing; this check catches it.
        if (isCancelled()) {
            return;
        }
        try {
            c.open(location);
            c.setMethod(method);
            // A null entry in the request's headers is skipped.
            for (HttpHeader header : headers) {
                if (header != null) {
                    c.setRequestProperty(header.get$name(), header.get$value());
                }
            }
            c.connect();
            code = c.getResponseCode();
            // Codes of 400 and above carry their body in the error stream; when that is null, read
            // gives an empty array.
            body = read(code >= 400 ? c.getErrorStream() : c.getInputStream());
        } catch (Exception e) {
            // An exception after cancel, such as one from the closed connection, is dropped so the
            // request hears nothing more.
            if (!isCancelled()) {
                setException(e);
            }
            return;
        } finally {
            // Runs on success and failure alike, before the response is handed on.
            close(c);
        }
        // code and body are final so the runnable can capture them; the request sees them only on
        // the script thread.
        profile.deferTask(new Runnable() {
            public void run() {
                request.impl_setResponse(code, body);
            }
        });
    }

    /**
     * Closing the connection ends a read that is blocked on the network.
     */
    public void cancel() {
        super.cancel();
        close(connection);
    }

    public void setDone() {
        profile.deferTask(new Runnable() {
            public void run() {
                request.impl_setDone();
            }
        });
    }

    public void setException(final Exception exception) {
        profile.deferTask(new Runnable() {
            public void run() {
                request.impl_setException(exception);
            }
        });
    }

    /**
     * Reads to the end of the stream; a null stream gives an empty array.
     */
    private byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            // getMaxChunkSize must be at least 1: read on a zero-length array returns 0 and this
            // loop would never end.
            byte[] chunk = new byte[profile.getMaxChunkSize()];
            for (int n = in.read(chunk); n >= 0; n = in.read(chunk)) {
                out.write(chunk, 0, n);
            }
        }
        return out.toByteArray();
    }

    private static void close(Connection c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException ignored) {
            // the response has been read or given up
        }
    }

    /**
     * URL-encodes str as UTF-8 form data; '*' becomes %2A when encodeAsterisk, and a space %20
     * instead of '+' when encodeSpaceAsPercent.
     */
    public static String encodeURL(String str, boolean encodeAsterisk, boolean encodeSpaceAsPercent)
            throws UnsupportedEncodingException {
        // URLEncoder leaves '*' as is and turns a space into '+'; a '+' in str is already %2B, so
        // the replace below touches only spaces. Example: "a b*" gives "a+b*", and with both flags
        // "a%20b%2A".
        String encoded = URLEncoder.encode(str, "UTF-8");
        if (encodeAsterisk) {
            encoded = encoded.replace("*", "%2A");
        }
        if (encodeSpaceAsPercent) {
            encoded = encoded.replace("+", "%20");
        }
        return encoded;
    }
}
