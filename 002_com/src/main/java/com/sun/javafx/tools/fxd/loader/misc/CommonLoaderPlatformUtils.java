package com.sun.javafx.tools.fxd.loader.misc;

/**
 * Base of the platform helpers of the loader (LoaderPlatformUtils), which are all static.
 */
public abstract class CommonLoaderPlatformUtils {

    /**
     * Protected, so that only subclasses can make an instance; the helpers themselves are static.
     */
    protected CommonLoaderPlatformUtils() {}
}
