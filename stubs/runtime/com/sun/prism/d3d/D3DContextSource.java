/*
 * Stand-in for the Direct3D back end (com.sun.prism.d3d): an object tied to a device context.
 */
package com.sun.prism.d3d;

public interface D3DContextSource {
    D3DContext getContext();
}
