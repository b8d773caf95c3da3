package com.sun.javafx.io.impl;

public abstract class AbstractStorage {

    /**
     * The character used to separate component files.
     */
    static private char separatorChar = '/';

    /**
     * Returns the base location of the storage on the underlying platform.
     * For a file based implementation it returns the file-system
     * directory in which this application should store its persistent data.
     *
     * @return a <code>String</code> object
     */
    public abstract String getStorageBase();

    /**
     * Returns the name of the properties file to use for storing
     * properties, preferences, and keys between invocations of the
     * application.
     *
     * @return The name of a file which uses a line delimited
     *         key value pair syntax.
     */
    public abstract String getDefaultPropertiesFileName();

    /**
     * Returns the maximum size in bytes which the storage may occupy in
     * the file system.
     *
     * @return a long specifying the maximum allowed size of the storage area.
     */
    public abstract long getApplicationSizeLimit();


    /**
     * Returns the maximum size in bytes of a single file.
     *
     * @return a long specifying the maximum allowed size of a file.
     */
    public abstract long getFileSizeLimit();

    /**
     * Returns the platform dependent character used as a directory delimiter
     * by the platform's file system.
     *
     * @return the platform dependent separator character.
     */
    public abstract char getPlatformSeparatorChar();


    /**
     * Returns whether tracing is enabled.
     *
     * @return boolean true if tracing is enabled
     */
    public abstract boolean isTraceEnabled();

    /**
     * Returns whether the storage is enabled.
     *
     * @return boolean false if storage has been disabled.
     */
    public abstract boolean isEnabled();

    /**
     * Returns whether the storage is sharable.
     */
    public abstract boolean isSharingEnabled();

    /**
     * Static, so it can be called without a storage instance; it returns whatever value the field
     * holds.
     */
    public static char getSeparator() {
        return separatorChar;
    }
}
