/*
 * Supplies file-based storage settings by reading keys through Config, falling back to built-in
 * defaults when a key is missing or cannot be parsed. The limits, the base directory and the
 * enabled, sharing and trace switches are looked up in Config on each call, while the default base
 * directory is fixed at class load.
 */
package com.sun.javafx.io.impl.file;

import com.sun.javafx.io.impl.AbstractFactory;
import com.sun.javafx.io.impl.AbstractStorage;
import com.sun.javafx.io.impl.file.config.Config;

import java.io.File;

public class AbstractStorageImpl extends AbstractStorage {
    /**
     * This value is configured in kilobytes, while the limit methods return bytes.
     */
    private static final String DOMAIN_LIMIT_KEY = "storage.limit.domain";  // kB
    private static final String FILE_LIMIT_KEY = "storage.limit.file";      // B
    private static final String BASE_KEY = "storage.base";
    private static final String TRACE_KEY = "storage.trace";
    private static final String ENABLED_KEY = "storage.enabled";
    private static final String SHARE_KEY = "storage.share";

    /**
     * Resolved once at class load from Config, so it reflects the storage directory setting at
     * that moment.
     */
    private static final String BASE_DIR = Config.getStorageDirectory();
    private static final String DEFAULT_PROPERTY_FILE_NAME = "__defaultPropertyFile.dat";

    // 1MB
    private static final long APPLICATION_SIZE_LIMIT = 1024L * 1024L;

    // 8kB
    private static final long FILE_SIZE_LIMIT = 8 * 1024L;

    // 5MB
    private final static long SYSTEM_SIZE_LIMIT = 5 * 1024 * 1024;

    public String getStorageBase() {
        String llimit = Config.getProperty(BASE_KEY);
        // A storage.base property takes precedence over the configured storage directory.
        return (llimit != null) ? llimit : BASE_DIR;
    }

    public String getDefaultPropertiesFileName() {
        return DEFAULT_PROPERTY_FILE_NAME;
    }

    public long getApplicationSizeLimit() {
        String llimit = Config.getProperty(DOMAIN_LIMIT_KEY);
        print("getApplicationSizeLimit: llimit="+llimit);

        long size = APPLICATION_SIZE_LIMIT;
        // For example, "2048" gives 2048 * 1024 = 2097152 bytes. A missing or non-numeric value
        // yields the 1 MB default.
        if (llimit != null) {
            try {
                // INFO: converting kB => B
                return Long.parseLong(llimit) * 1024;
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                return size;
            }
        } else {
            return size;
        }
    }

    public long getFileSizeLimit() {
        String llimit = Config.getProperty(FILE_LIMIT_KEY);
        print("getFileSizeLimit: llimit="+llimit);

        long size = FILE_SIZE_LIMIT;
        if (llimit != null) {
            try {
                // This value is already in bytes, so it is not scaled. Without it the default is
                // 8192.
                return Long.parseLong(llimit);
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                return size;
            }
        } else {
            return size;
        }
    }

    public char getPlatformSeparatorChar() {
        return File.separatorChar;
    }

    public boolean isTraceEnabled() {
        String tEnabled = Config.getProperty(TRACE_KEY);
        if (tEnabled != null) {
            // Boolean.valueOf returns the shared TRUE constant only for "true" in any letter case,
            // so the identity comparison works. Any other text turns tracing off.
            return (Boolean.valueOf(tEnabled) == Boolean.TRUE) ? true : false;
        } else
            return false;
    }

    public boolean isEnabled() {
        String enabled = Config.getProperty(ENABLED_KEY);
        if (enabled != null) {
            // An absent key means enabled, but a present value other than "true" turns storage
            // off. Sharing below follows the same rule.
            return (Boolean.valueOf(enabled) == Boolean.TRUE) ? true : false;
        } else
            return true;
    }

    public boolean isSharingEnabled() {
        String enabled = Config.getProperty(SHARE_KEY);
        if (enabled != null) {
            return (Boolean.valueOf(enabled) == Boolean.TRUE) ? true : false;
        } else
            return true;
    }

    /**
     * Set once at class load from the factory's storage object. It is public and not final, so
     * other code can change it.
     */
    public static boolean DEBUG = AbstractFactory.getAbstractStorage().isTraceEnabled();
    private static void print(String message) {
        if (DEBUG) System.err.println("AbstractStorageImpl." + message);
    }
}
