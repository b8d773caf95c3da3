/*
 * Declares one contract for reading a file on disk into a Part.
 */
package ca.lanrazo.cam.loader;

import ca.lanrazo.cam.geometry.Part;

import java.io.IOException;
import java.nio.file.Path;

public interface PartLoader {

    /**
     * Read and parse failures are reported as IOException rather than returned as null.
     */
    Part load(final Path filePath) throws IOException;

}
