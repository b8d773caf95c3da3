package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member with the script's protected access.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protected {}
