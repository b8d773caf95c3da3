package com.sun.javafx.io.impl;

import com.sun.javafx.io.impl.file.AbstractFileImpl;
import com.sun.javafx.io.impl.file.AbstractStorageImpl;

public class AbstractFactory {

    /**
     * The one Storage for the application.
     */
    private static AbstractStorage abstractStorage;

    /**
     * Returns the Abstract Storage being used for this application.
     *
     * @return a Storage object
     */
    public static AbstractStorage getAbstractStorage() {
        if (abstractStorage == null) {
            abstractStorage = new AbstractStorageImpl();
        }
        return abstractStorage;
    }


    static public AbstractFile getAbstractFile(final String pathname) {
        return new AbstractFileImpl(pathname);
    }


    /**
     * Returns an <code>AbstractFile</code> for the given path components.
     *
     * @param pathname the path of the desired <code>AbstractFile</code>
     * @param ext      the second path component of the desired <code>AbstractFile</code>
     * @return an <code>AbstractFile</code>
     */
    static public AbstractFile getAbstractFile(final String pathname, final String ext) {
        return new AbstractFileImpl(pathname, ext);
    }

}
