package com.sun.javafx.geom.transform;

/**
 * Thrown when a transform without an inverse (determinant zero) is asked to invert.
 */
public class NoninvertibleTransformException extends Exception {
    /**
     * Affine3D's message gives the determinant found, such as 0.0 or NaN.
     */
    public NoninvertibleTransformException(String message) {
        super(message);
    }
}
