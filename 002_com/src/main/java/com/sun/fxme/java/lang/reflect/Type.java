/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.sun.fxme.java.lang.reflect;

public interface Type {
}
