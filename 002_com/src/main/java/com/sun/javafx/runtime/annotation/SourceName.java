package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the name a variable has in the script source, which its compiled field name may extend.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SourceName {
    /**
     * The name as written in the script, where the compiled field name differs.
     */
    String value();
}
