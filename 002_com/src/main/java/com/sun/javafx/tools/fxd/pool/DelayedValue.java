package com.sun.javafx.tools.fxd.pool;

/**
 * A value that is computed in the background, such as a decoded image. The loader sets the
 * property it belongs to once the value is ready.
 */
public interface DelayedValue {

    /**
     * Only once this is true does the loader set the property, so getValue belongs after it.
     */
    public boolean isReady();

    /**
     * The value, or the error that computing it threw.
     */
    public Object getValue() throws Throwable;

    /**
     * What the value is made from, e.g. the url of an image.
     */
    public Object getSource();
}
