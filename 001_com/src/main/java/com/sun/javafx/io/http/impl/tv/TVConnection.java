package com.sun.javafx.io.http.impl.tv;

import com.sun.javafx.io.http.impl.Connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
        
    }

    public void setMethod(final String method) throws IOException {
        
    }

    public void setRequestProperty(final String property, final String value) throws IOException {
        
    }

    public void connect() throws IOException {
        
    }

    public void close() throws IOException {
        
    }

    public InputStream getInputStream() throws IOException {
        
        return null;
    }

    public OutputStream getOutputStream() throws IOException {

        return null;
    }

    public InputStream getErrorStream() throws IOException {

        return null;
    }

    public int getResponseCode() throws IOException {

        return 0;
    }

    public String getResponseMessage() throws IOException {

        return null;
    }

    public String getHeaderFieldKey(final int index) throws IOException {

        return null;
    }

    public String getHeaderField(final int index) throws IOException {

        return null;
    }
}
