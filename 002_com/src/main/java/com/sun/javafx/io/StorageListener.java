package com.sun.javafx.io;

/**
 * Hears how much a storage file grows or shrinks.
 */
public interface StorageListener {

    /**
     * bytes is how much the file grew, not its new length.
     */
    void bytesAdded(long bytes);

    /**
     * bytes is how much the file shrank.
     */
    void bytesRemoved(long bytes);
}
