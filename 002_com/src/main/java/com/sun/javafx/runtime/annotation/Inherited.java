package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that a script class takes over from a mixin or superclass unchanged.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Inherited {}
