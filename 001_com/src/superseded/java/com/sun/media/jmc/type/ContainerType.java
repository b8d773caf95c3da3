/*
 * Describes a media container format: a Container constant from the nested enumeration, the
 * description held by MediaType, and the file extensions and MIME types associated with it.
 * Container is a hand-built enumeration of sixteen constants with a clone-returning values() and a
 * linear-scan valueOf.
 */
package com.sun.media.jmc.type;

public class ContainerType extends MediaType {
    private final Container container;
    private String[] extensions;
    private String[] mimeTypes;

    /**
     * Both arrays are kept by reference and handed back as is by the getters, so a caller that
     * changes an element alters this instance; null arrays are accepted.
     */
    public ContainerType(Container type, String description, String[] extensions, String[] mimeTypes) {
        super(description);
        this.container = type;
        this.extensions = extensions;
        this.mimeTypes = mimeTypes;
    }

    public String[] getExtensions() {
        return extensions;
    }

    public String[] getMimeTypes() {
        return mimeTypes;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    public String toString() {
        // MediaType does not override toString, so this yields Object's class-name-and-hash form,
        // not the description.
        return super.toString();
    }

    public static final class Container extends com.sun.tools.linker.runtime.Enum<Container> {
        private Container(String name, int ordinal) {
            super(name, ordinal);
        }

        public static Container[] values() {
            return All.clone();
        }

        // Returns null when no constant has the given name
        public static Container valueOf(String name) {
            for (Container value : All) {
                if (value.toString().equals(name)) {
                    return value;
                }
            }
            return null;
        }

        public static Container AVI = new Container("AVI", 0);
        public static Container SWF = new Container("SWF", 1);
        public static Container MOV = new Container("MOV", 2);
        public static Container OGG = new Container("OGG", 3);
        public static Container THREEGP = new Container("THREEGP", 4);
        public static Container FLV = new Container("FLV", 5);
        public static Container FXM = new Container("FXM", 6);
        public static Container ASF = new Container("ASF", 7);
        public static Container MPEG1 = new Container("MPEG1", 8);
        public static Container WAVE = new Container("WAVE", 9);
        public static Container AIFF = new Container("AIFF", 10);
        public static Container AU = new Container("AU", 11);
        public static Container MIDI = new Container("MIDI", 12);
        public static Container MP4 = new Container("MP4", 13);
        public static Container MP3 = new Container("MP3", 14);
        public static Container CUSTOM = new Container("CUSTOM", 15);
        /**
         * Listed in ordinal order 0 to 15 and placed after the constants, so class initialisation
         * fills it with them instead of nulls.
         */
        private static Container[] All = {
            AVI, SWF, MOV, OGG, THREEGP, FLV, FXM, ASF, MPEG1, WAVE, AIFF, AU, MIDI, MP4, MP3, CUSTOM
        };
        static Class classType;
    }
}
