package com.sun.javafx.io.impl;

/**
 * Chooses files of a listing.
 */
public interface AbstractFileFilter {

    /**
     * True keeps file in the result of listFiles(filter).
     */
    boolean accept(AbstractFile file);
}
