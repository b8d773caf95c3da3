package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member visible only inside the script that declares it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptPrivate {}
