/*
 * Stand-in for the Prism renderer core (com.sun.prism.impl), which is not rebuilt here:
 * thrown when the graphics device was lost while drawing.
 */
package com.sun.prism.impl;

public class FactoryResetException extends RuntimeException {
}
