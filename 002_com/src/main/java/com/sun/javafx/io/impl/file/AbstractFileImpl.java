/*
 * Adapts java.io.File to the AbstractFile storage interface: each instance wraps one File, and
 * most methods delegate straight to it. Listing wraps every child in a new instance. The filtered
 * form also wraps each candidate, so an AbstractFileFilter sees AbstractFile objects. Debug output
 * goes to standard error only when StorageImpl.DEBUG was set at class load.
 */
package com.sun.javafx.io.impl.file;

import com.sun.javafx.io.StorageImpl;
import com.sun.javafx.io.impl.AbstractFile;
import com.sun.javafx.io.impl.AbstractFileFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AbstractFileImpl extends AbstractFile {
    private String filename;
    private File file;

    /**
     * Used for listing results. The path string is taken from the File, so filename and file
     * agree.
     */
    private AbstractFileImpl(File file) {
        this.file = file;
        this.filename = file.getPath();
    }

    public AbstractFileImpl(String filename) {
        this.filename = filename;
        file = new File(filename);
    }

    public AbstractFileImpl(String parent, String child) {
        file = new File(parent, child);
        filename = file.getPath();
    }

    public void create() throws IOException {
        // Unlike createNewFile below, this drops the boolean result, so calling it on an existing
        // file reports nothing.
        file.createNewFile();
    }

    public boolean exists() {
        return file.exists();
    }

    public InputStream openInputStream() throws IOException {
        return new FileInputStream(file);
    }

    public OutputStream openOutputStream(boolean overwrite) throws IOException {
        print("openOutputStream: file="+file.getAbsolutePath()+" overwrite="+overwrite);
        // The second argument is the append flag, so overwrite=false appends to existing content
        // and overwrite=true truncates it.
        return new FileOutputStream(file.getAbsolutePath(), !overwrite);
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    public AbstractFile[] listFiles() {
        // File.listFiles returns null when this path is not a directory or cannot be read. That
        // case becomes an empty array, so callers can always loop over the result.
        File[] files = file.listFiles();
        if (files == null) {
            return new AbstractFile[0];
        }
        AbstractFile[] result = new AbstractFile[files.length];
        for (int i = 0; i < files.length; i++) {
            result[i] = new AbstractFileImpl(files[i]);
        }
        return result;
    }

    public AbstractFile[] listFiles(final AbstractFileFilter filter) {
        // Each candidate is wrapped before the filter sees it, and the accepted Files are wrapped
        // again below, so the filter and the caller get distinct instances.
        File[] files = file.listFiles(new FileFilter() {
            public boolean accept(File file) {
                AbstractFileImpl impl = new AbstractFileImpl(file);
                return filter.accept(impl);
            }
        });
        if (files == null) {
            return new AbstractFile[0];
        }
        AbstractFile[] result = new AbstractFile[files.length];
        for (int i = 0; i < files.length; i++) {
            result[i] = new AbstractFileImpl(files[i]);
        }
        return result;
    }

    public boolean mkdirs() {
        return file.mkdirs();
    }

    public boolean createNewFile() throws IOException {
        return file.createNewFile();
    }

    public boolean delete() throws IOException {
        return file.delete();
    }

    public long length() throws IOException {
        return file.length();
    }

    public boolean canRead() {
        return file.canRead();
    }

    public boolean canWrite() {
        return file.canWrite();
    }

    public String getPath() {
        return file.getPath();
    }

    public String getName() {
        return file.getName();
    }

    public long lastModified() {
        return file.lastModified();
    }

    public String toString() {
        return file.getPath();
    }

    /**
     * Read once at class load, so a later change to StorageImpl.DEBUG has no effect here.
     */
    private static final boolean DEBUG = StorageImpl.DEBUG;
    private static void print(String message) {
        if (DEBUG) System.err.println("AbstractFileImpl." + message);
    }
}
