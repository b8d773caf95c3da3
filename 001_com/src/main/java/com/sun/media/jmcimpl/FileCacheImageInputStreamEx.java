package com.sun.media.jmcimpl;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLConnection;

import javax.imageio.stream.FileCacheImageInputStream;

/**
 * The class that helps to get correct length from FileCacheImageInputStream
 * which misses streams with unknown length
 */
class FileCacheImageInputStreamEx extends FileCacheImageInputStream {
    private static Class componentClass;
    private static Field fieldCacheFile;

    private long length;

    public File getCacheFile() throws IllegalAccessException {
	return null;
    }

    @Override
    public long length() {
	return 0;
    }

    public boolean isURLCached() {
	return false;
    }

    /**
     * The length comes from the connection because the wrapped stream does not carry one.
     */
    public FileCacheImageInputStreamEx(URLConnection conn)
	throws IOException {
	// A null cache directory makes ImageIO use the default temporary-file directory.
	// getInputStream opens the connection here.
	super(conn.getInputStream(), null);
	// getContentLength returns -1 when the length is unknown or does not fit in an int, so length
	// can be -1.
	length = conn.getContentLength();
    }

}
