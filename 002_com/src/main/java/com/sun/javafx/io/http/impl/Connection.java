package com.sun.javafx.io.http.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One request and its response, over the platform's network classes.
 */
public interface Connection {

    /**
     * Comes first; setMethod, setRequestProperty and connect follow it, in the order HttpTask
     * calls them.
     */
    void open(String address) throws IOException;

    void setMethod(String method) throws IOException;

    void setRequestProperty(String property, String value) throws IOException;

    void connect() throws IOException;

    void close() throws IOException;

    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;

    /** The body of an error response; null when there is none. */
    InputStream getErrorStream() throws IOException;

    /**
     * HttpTask reads getErrorStream instead of getInputStream when this is 400 or more.
     */
    int getResponseCode() throws IOException;

    String getResponseMessage() throws IOException;

    /** The name of response header index; null past the last one. */
    String getHeaderFieldKey(int index) throws IOException;

    String getHeaderField(int index) throws IOException;
}
