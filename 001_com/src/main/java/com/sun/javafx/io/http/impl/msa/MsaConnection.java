/*
 * Implements the Connection interface around one javax.microedition.io.Connection field. As shown,
 * the constructor and the request-side methods leave that field untouched, the stream, message and
 * header getters return null, and the response code is 0. Of these methods, only close acts on the
 * field.
 */
package com.sun.javafx.io.http.impl.msa;

import com.sun.javafx.io.http.impl.Connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MsaConnection implements Connection {

    /**
     * Starts as null, and nothing shown assigns it, so close finds it null and returns without
     * doing anything.
     */
    private javax.microedition.io.Connection connection = null;

    public MsaConnection() {

    }

    public void open(String url) throws IOException {

    }

    public void setMethod(String method) throws IOException {

    }

    public void setRequestProperty(String key, String value) throws IOException {


    }

    public void connect() throws IOException {


    }

    public void close() throws IOException {


        // The null check lets close run before any connection exists. Clearing the field
        // afterwards means a second close skips the call.
        if (connection != null) {
            connection.close();
            connection = null;
        }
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

    public String getHeaderFieldKey(int index) throws IOException {


        return null;
    }

    public String getHeaderField(int index) throws IOException {


        return null;
    }
}
