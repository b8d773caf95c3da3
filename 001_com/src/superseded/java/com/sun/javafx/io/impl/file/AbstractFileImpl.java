/*
 * Backs AbstractFile with a java.io.File created in each constructor, keeping a path string
 * separately for toString. Exists, length, lastModified, getPath and getAbsolutePath delegate to
 * the File. As shown, the stream openers and listings return null, create does nothing, and
 * mkdirs, createNewFile, delete, canRead and canWrite return false.
 */
package com.sun.javafx.io.impl.file;

import com.sun.javafx.io.impl.AbstractFile;
import com.sun.javafx.io.impl.AbstractFileFilter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AbstractFileImpl extends AbstractFile {

    /**
     * The pathname string of this abstract pathname
     */
    private String filename;

    /**
     * The file object with this path name
     */
    private File file = null;

    /**
     * Guards every trace print to System.err; it starts false.
     */
    private static boolean DEBUG = false;

    /**
     * Private: lets code inside this class wrap an existing File directly, taking the name from
     * its path.
     */
    private AbstractFileImpl(final File file) {
        this.file = file;
        filename = file.getPath();
        if (DEBUG) {
            System.err.println("AbstractFile - Create: " + filename);
        }
    }

    public AbstractFileImpl(final String pathname) {
        // The string is kept exactly as given, while File normalises it. For example, "a//b" stays
        // as toString but getPath reports "a/b" on Unix.
        this.filename = pathname;
        file = new File(pathname);

        if (DEBUG) {
            System.err.println("AbstractFile - Create: " + filename);
        }
    }

    public AbstractFileImpl(final String base, final String filename) {
        // Here the name comes from the File, so toString and getPath agree. Unlike the other
        // constructors, this one prints no trace.
        file = new File(base, filename);
        this.filename = file.getPath();
    }

    public void create() throws IOException {

    }

    public boolean exists() {

        return file.exists();
    }

    public InputStream openInputStream() throws IOException {

        return null;
    }

    public OutputStream openOutputStream(final boolean append) throws IOException {

        return null;
    }

    public String getAbsolutePath() {

        return file.getAbsolutePath();
    }

    public AbstractFile[] listFiles() {


        return null;
    }

    public AbstractFile[] listFiles(final AbstractFileFilter filter) {
        return null;
    }

    public boolean mkdirs() {

        return false;
    }

    public boolean createNewFile() throws IOException {

        return false;    
    }

    public boolean delete() throws IOException {

        return false;
    }

    public long length() throws IOException {

        // File.length gives 0 for a missing file rather than throwing.
        return file.length();
    }

    public boolean canRead() {

        return false;
    }

    public boolean canWrite() {

        return false;
    }

    public String getPath() {

        return file.getPath();    
    }

    public String getName() {

        File f = file;
        // Returns the first non-empty name, stepping to the parent whenever the current name is
        // empty. When no parent is left, as for the empty path or the root "/", the empty name is
        // returned.
        for (;;) {
            if (f.getName().length() > 0) {
                return f.getName();
            }
            final String parent = f.getParent();
            if (parent == null) {
                return f.getName();
            }
            f = new File(parent);
        }
    }

    public long lastModified() {

        // File.lastModified gives 0 when the file does not exist or cannot be read.
        return file.lastModified();
    }

    public String toString() {

        return filename;
    }
    
    private static void print(final String message) {
        if (DEBUG) {
            System.err.println("AbstractFile:  " + message);
        }
    }
}
