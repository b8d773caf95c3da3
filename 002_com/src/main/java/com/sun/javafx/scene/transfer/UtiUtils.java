/*
 * Decides whether a file name's extension belongs to a UTI, checking the UTI's own extensions
 * first and then those of every registered UTI that conforms to it, ignoring case.
 */
package com.sun.javafx.scene.transfer;

import java.util.Iterator;

public class UtiUtils {
    
    public static boolean isType(final String filename, final UTI uti) {

        final int dotIndex = filename.lastIndexOf(".");
        // The extension keeps its dot, so "a.tar.JPG" yields ".JPG", which matches ".jpg" of
        // UTI.IMAGE_JPEG; a name without a dot yields "" and returns false.
        final String extension = dotIndex < 0 ? "" : filename.substring(dotIndex);
        
        if (extension.length() == 0) {
            return false;
        }
        
        if (testExtensions(extension, uti)) {
            return true;
        }
        
        // This lets IMAGE match ".png" through IMAGE_PNG, though IMAGE lists no extensions itself.
        final com.sun.fxme.java.lang.Iterable<UTI> children = UTI.lookupChildren(uti);
        for (Iterator iterator = children.iterator(); iterator.hasNext();) {
            UTI child = (UTI) iterator.next();
            if (testExtensions(extension, child)) {
                return true;
            }
        }
        
        return false;
    }

    private static boolean testExtensions(String extension, UTI uti) {
        final com.sun.fxme.java.lang.Iterable<String> extensions = uti.getExtensions();
        for (Iterator iterator = extensions.iterator(); iterator.hasNext();) {
            String extensionS = (String) iterator.next();
            if (extensionS != null && extension.equalsIgnoreCase(extensionS)) {
                return true;
            }
        }
        return false;
    }
}
