package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class or member with the script's public access.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Public {}
