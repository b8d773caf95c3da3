package com.sun.media.jmc.type;

public class ContainerType extends MediaType {

    private final Container container;
    private String[] extensions;
    private String[] mimeTypes;

    /**
     * Defines a set of known container types/formats.
     */
    public static enum Container {
        AVI, SWF, MOV, OGG, THREEGP, FLV, FXM, ASF,
        MPEG1, WAVE, AIFF, AU, MIDI,
        MP4, MP3,
        CUSTOM
    }
    
    /**
     * Constructs a ContainerType object.
     * 
     * @param container of the media type 
     * @param description for the media type
     * @param extensions for the media type (example: movie.avi gives avi)
     * @param mimeTypes for the media type
     */
    public ContainerType(Container container, 
                         String description,
                         String[] extensions,
                         String[] mimeTypes) {

        super(description);
        this.container = container;
        // The arrays are kept as passed, and the getters return these same arrays. Edits by either
        // side therefore change this type.
        this.extensions = extensions;
        this.mimeTypes = mimeTypes;
    }

    /**
     * Returns the extensions associated with the container type.
     */
    public String[] getExtensions() {
        return this.extensions;
    }

    /**
     * Returns the MIME types associated with the container type.
     */
    public String[] getMimeTypes() {
        return this.mimeTypes;
    }

    /**
     * Returns the type of the container. Some of the container types included
     * in enumerated type Container of this class are AVI, FXM, MOV, OGG, etc.
     */
    public Container getContainer() {
        return this.container;
    }

    /**
     * A null array prints the description alone, and an empty one gives empty parentheses. For
     * example, description "Movie" with {"avi","divx"} yields "Movie (*.avi, *.divx)".
     */
    public String toString() {
        String rStr = description;
        if (extensions != null) {
            rStr += " (";
            // Stops one short so the last extension gets no trailing separator. For a single
            // element the loop does not run.
            for (int i = 0; i < extensions.length - 1; i++)
                rStr += "*." + extensions[i] + ", ";
            if (extensions.length > 0)
                rStr += "*." + extensions[extensions.length - 1];
            rStr += ")";
        }
        return rStr;
    }
}
