package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a script variable declared with def: it is assigned once and then read-only.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Def {}
