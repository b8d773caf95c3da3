package com.sun.javafx.io.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file of the platform's file system, as the storage sees it.
 */
public abstract class AbstractFile {

    public abstract void create() throws IOException;

    public abstract boolean exists();

    public abstract InputStream openInputStream() throws IOException;

    /** With overwrite the file is emptied first, else writing appends to it. */
    public abstract OutputStream openOutputStream(boolean overwrite) throws IOException;

    public abstract String getAbsolutePath();

    /**
     * Files in this directory.
     */
    public abstract AbstractFile[] listFiles();

    /**
     * Only the files that filter accepts are returned.
     */
    public abstract AbstractFile[] listFiles(AbstractFileFilter filter);

    public abstract boolean mkdirs();

    public abstract boolean createNewFile() throws IOException;

    /**
     * Throws or answers false when the file is not removed.
     */
    public abstract boolean delete() throws IOException;

    public abstract long length() throws IOException;

    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract String getPath();

    public abstract String getName();

    public abstract long lastModified();
}
