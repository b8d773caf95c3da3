package com.sun.javafx.runtime;

/**
 * Marks a compiled script mixin: its variables and functions are reached through the Mixin
 * interface and the static methods of its class, which take the implementing object first.
 */
public interface FXMixin {
}
