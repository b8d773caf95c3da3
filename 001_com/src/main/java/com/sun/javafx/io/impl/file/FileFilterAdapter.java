/*
 * Adapts an AbstractFileFilter to java.io.FileFilter. Each File is wrapped in a new
 * AbstractFileImpl built from its path and passed to the filter.
 */
package com.sun.javafx.io.impl.file;

import com.sun.javafx.io.impl.AbstractFileFilter;

import java.io.File;
import java.io.FileFilter;

class FileFilterAdapter implements FileFilter {

    final AbstractFileFilter filter;

    final AbstractFileImpl outer;

    FileFilterAdapter(final AbstractFileImpl abstractFile, final AbstractFileFilter filter) {
        this.outer = abstractFile;
        this.filter = filter;
    }

    public boolean accept(final File file) {
        // A null filter rejects every file instead of accepting all of them.
        if (filter == null) {
            return false;
        }

        return filter.accept(new AbstractFileImpl(file.getPath()));
    }

}
