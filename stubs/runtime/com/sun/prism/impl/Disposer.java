/*
 * Stand-in for the Prism renderer core (com.sun.prism.impl), which is not rebuilt here:
 * releases the native resources of objects that were dropped. The stand-in back ends hold no
 * native resources, so records are disposed as they are handed in.
 */
package com.sun.prism.impl;

public class Disposer {
    /** Something that releases a native resource. */
    public interface Record {
        void dispose();
    }

    /**
     * Does nothing in this stub, unlike Prism, where it disposes the queued records of dropped
     * objects.
     */
    public static void cleanUp() {
    }
}
