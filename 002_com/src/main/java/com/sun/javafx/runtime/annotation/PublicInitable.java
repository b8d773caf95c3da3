package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a variable that any script may set in an object literal but only its own script may assign.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PublicInitable {}
