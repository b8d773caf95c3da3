package com.sun.javafx.tools.fxd;

/**
 * An element of the intermediate model that the parser builds from a document: an object, an
 * array or a function call. The loader creates the FX objects from these elements.
 */
public abstract class FXDElement {
}
