package com.sun.javafx.tools.fxd.pool;

/**
 * A property assignment that was put off during creation: a sequence created in a later slice,
 * or a value that becomes ready in the background.
 */
public interface CreationConnector {

    /**
     * Makes the property assignment that was put off.
     */
    public void connect();
}
