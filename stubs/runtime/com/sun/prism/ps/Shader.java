/*
 * Stand-in for the Prism renderer's pixel shader programs (com.sun.prism.ps).
 */
package com.sun.prism.ps;

public interface Shader {
}
