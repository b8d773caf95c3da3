/*
 * Supplies fixed storage settings for AbstractStorage: '/' as the separator, storage always
 * enabled, tracing and sharing off, and constant size limits. The storage base is read from the
 * static BASE_DIR field.
 */
package com.sun.javafx.io.impl.file;

import com.sun.javafx.io.impl.AbstractStorage;

public class AbstractStorageImpl extends AbstractStorage {

    private static final String DOMAIN_LIMIT_KEY = "storage.limit.domain";

    private static final String FILE_LIMIT_KEY = "storage.limit.file";

    private static final String BASE_KEY = "storage.base";

    private static final String TRACE_KEY = "storage.trace";

    private static final String ENABLED_KEY = "storage.enabled";

    private static final String SHARE_KEY = "storage.share";

    private static String BASE_DIR;

    private static final String DEFAULT_PROPERTY_FILE_NAME = "__defaultPropertyFile.dat";

    /**
     * 1 << 20 is 1,048,576 bytes, the limit for the whole application area.
     */
    private static final long APPLICATION_SIZE_LIMIT = 1 << 20;

    /**
     * 1 << 13 is 8,192 bytes per file, so a single file can use at most 1/128 of the application
     * limit.
     */
    private static final long FILE_SIZE_LIMIT = 1 << 13;

    /**
     * 5 * 1024 * 1024 is 5,242,880 bytes. It is computed in int and then widened to long, and it
     * fits in int without overflow.
     */
    private static final long SYSTEM_SIZE_LIMIT = 5 * 1024 * 1024;

    public static boolean DEBUG = false;

    public String getStorageBase() {

        final String baseString = BASE_DIR;

        if (DEBUG) {
            print("getStorageBase: " + baseString);
        }

        return baseString;
    }

    public String getDefaultPropertiesFileName() {

        return DEFAULT_PROPERTY_FILE_NAME;
    }

    public long getApplicationSizeLimit() {

        return APPLICATION_SIZE_LIMIT;
    }

    public long getFileSizeLimit() {

        return FILE_SIZE_LIMIT;
    }

    public char getPlatformSeparatorChar() {

        return '/';
    }

    public boolean isTraceEnabled() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isSharingEnabled() {
        return false;
    }

    private static void print(final String message) {
        if (DEBUG) {
            System.err.println("AbstractStorage:  " + message);
        }
    }
}
