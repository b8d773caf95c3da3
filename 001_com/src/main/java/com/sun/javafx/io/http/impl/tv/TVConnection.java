/*
 * Carries out URL requests through java.net.URLConnection. Open builds the connection from an
 * address string, setMethod and setRequestProperty configure it, connect sends it, and the getters
 * read the response. Open must be called first, because setRequestProperty, connect, the stream
 * getters and the header getters use the field directly. For non-HTTP URLs such as file or jar
 * URLs, the HTTP-only calls give fixed answers or do nothing.
 */
package com.sun.javafx.io.http.impl.tv;

import com.sun.javafx.io.http.impl.Connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * <p> HTTP connection implementation for TV Profile.
 *
 */
public final class TVConnection implements Connection {

    /**
     * underlying connection instance to which requests are delegated to.
     */
    private URLConnection connection;

    public void open(final String address) throws IOException {
        // openConnection does not contact the server yet, so the method and request properties can
        // still be set until connect or a stream getter is called.
        connection = new URL(address).openConnection();
        // Input is enabled for every request so getInputStream can read the response body.
        connection.setDoInput(true);
    }

    public void setMethod(final String method) throws IOException {
        // Non-HTTP connections ignore the method entirely, so their doOutput stays false.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            // Only POST and PUT enable output. For GET and other methods a later getOutputStream
            // call fails, because HttpURLConnection refuses to write when doOutput is false.
            connection.setDoOutput("POST".equals(method) || "PUT".equals(method));
        }
    }

    public void setRequestProperty(final String property, final String value) throws IOException {
        connection.setRequestProperty(property, value);
    }

    public void connect() throws IOException {
        connection.connect();
    }

    public void close() throws IOException {
        // Only HTTP connections are disconnected; for other URL types close has no effect.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
    }

    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    public InputStream getErrorStream() throws IOException {
        // Only HTTP has an error stream; other URL types return null here.
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getErrorStream() : null;
    }

    public int getResponseCode() throws IOException {
        // a file or jar URL answers like a successful HTTP request
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode()
                : HttpURLConnection.HTTP_OK;
    }

    public String getResponseMessage() throws IOException {
        // Non-HTTP connections report "OK", matching the 200 that getResponseCode gives them.
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseMessage() : "OK";
    }

    public String getHeaderFieldKey(final int index) throws IOException {
        // For HTTP, index 0 is the status line and its key is null. Any index past the last header
        // gives null for both key and value, which marks the end when iterating.
        return connection.getHeaderFieldKey(index);
    }

    public String getHeaderField(final int index) throws IOException {
        return connection.getHeaderField(index);
    }
}
