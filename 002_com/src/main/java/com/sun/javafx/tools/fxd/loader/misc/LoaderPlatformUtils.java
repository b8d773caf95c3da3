/*
 * Holds platform-specific loader helpers: a feature query that answers false for ID 1 and throws
 * for any other ID, and wrapping of a platform image as a JavaFX Image.
 */
package com.sun.javafx.tools.fxd.loader.misc;

import java.io.InputStream;

import javafx.scene.image.Image;

public class LoaderPlatformUtils extends CommonLoaderPlatformUtils {

    private LoaderPlatformUtils() {}

    
	public static boolean isSupported(final int featureId) {
	    switch (featureId) {
	        case 1:
	            return false;
	            
	        default:
	            throw new IllegalArgumentException("Invalid feature ID: "+featureId);
	    }
	}

	public static Object createPlatformImage(final InputStream is) throws Exception {
	    throw new UnsupportedOperationException();
	}

	/**
	 * Wraps the platform image and records url on the result before returning it.
	 */
	public static Image createFXImage(final Object platformImage, final String url) {
	    Image img = Image.impl_fromPlatformImage(platformImage);
	    img.set$url(url);
	    return img;
	}
}
