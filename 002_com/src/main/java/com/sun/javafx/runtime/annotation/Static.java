package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a script-level (static) variable or function, or the class that holds a script's variables.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Static {}
