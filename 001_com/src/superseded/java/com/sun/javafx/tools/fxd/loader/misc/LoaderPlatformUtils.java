/*
 * Reports any platform feature as unsupported and builds no images; both image factories return
 * null without reading the stream or path.
 */
package com.sun.javafx.tools.fxd.loader.misc;

import java.io.InputStream;

import javafx.scene.image.Image;

/**
 * Implementation of the platform dependent code.
 */

public class LoaderPlatformUtils extends CommonLoaderPlatformUtils {

    public static boolean isSupported( final int featureType ){
        return false;
    }

    public static Object createPlatformImage( final InputStream is ) throws Exception {
        return null;
    }

    public static Image createFXImage( final Object platformImage, final String path ){
        return null;
    }
    
    /**
     * Private so the class cannot be instantiated; callers use the static methods.
     */
    private LoaderPlatformUtils() {
    }
    
}
