package com.sun.javafx.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The content of a storage {@link File}. Writing beyond the maximum length of the file, or beyond
 * the room left in the storage, fails with an IOException.
 */
public interface FileContents {

    String getName();

    /**
     * The number of bytes the file holds now.
     */
    long getLength() throws IOException;

    /**
     * A write fails once the file would grow past this many bytes.
     */
    long getMaxLength();

    /** Sets the maximum length, within the storage's file limit; returns the length set. */
    long setMaxLength(long maxLength);

    boolean canRead();

    boolean canWrite();

    InputStream getInputStream() throws IOException;

    /** With overwrite the content is replaced, else it is appended to. */
    OutputStream getOutputStream(boolean overwrite) throws IOException;

    /** listener hears every change of the file's length. */
    void addStorageListener(StorageListener listener);
}
