package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member with the script's package access.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Package {}
