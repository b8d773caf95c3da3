/*
 * Keeps an Image in a final field for a PrivilegedExceptionAction; run may throw a checked
 * Exception and returns null.
 */
package com.sun.media.jmcimpl;

import java.awt.Image;
import java.security.PrivilegedExceptionAction;

final class Utils$1 implements PrivilegedExceptionAction {
    final Image image;

    Utils$1(Image image) {
        this.image = image;
    }

    @Override // java.security.PrivilegedExceptionAction
    public Object run() throws Exception {
        return null;
    }
}
