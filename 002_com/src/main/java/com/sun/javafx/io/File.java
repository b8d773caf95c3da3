package com.sun.javafx.io;

import java.io.IOException;

/**
 * A named file of the {@link Storage}.
 */
public interface File {

    /**
     * The name as passed to Storage.getFile.
     */
    String getName();

    FileContents getFileContents();

    /** Deletes the file; false when it could not be deleted. */
    boolean delete() throws IOException;
}
