package com.sun.javafx.io;

import java.io.IOException;

/**
 * The persistent storage of the application: named files kept between runs, within a size limit
 * for each file and one for them all.
 */
public abstract class Storage {

    /**
     * Created on the first request and then shared; locking the class stops two threads from
     * creating two.
     */
    private static Storage instance;

    public static synchronized Storage getInstance() {
        if (instance == null) {
            instance = new StorageImpl();
        }
        return instance;
    }

    /** The file of this name, made empty when it does not exist yet. */
    public abstract File getFile(String name) throws IOException;

    /** The names of the files in the storage. */
    public abstract String[] list();

    /** Deletes every file; false when one could not be deleted. */
    public abstract boolean clearAll();

    /** The bytes that may be written before the storage is full. */
    public abstract long getAvailableBytes();

    /** The size limit of the storage. */
    public abstract long getTotalBytes();
}
