package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Carries the script-level signature of a compiled function, in JVM descriptor form.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JavafxSignature {
    /**
     * The descriptor string, such as (I)V for one int parameter and no result.
     */
    String value();
}
