package com.sun.javafx.scene.transfer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * A registered type identifier with its parent types and the file extensions, MIME types, OS types
 * and pasteboard types mapped to it. Every built instance is appended to a shared registry that
 * the static lookups scan.
 */
public class UTI {
    
    /**
     * Filled only by Builder.build(), in build order, and never cleared. Lookups return the first
     * match, so for duplicate tags the earlier constant wins; ".aiff" resolves to AUDIO_AIFC, not
     * AUDIO_AIFF.
     */
    private final static java.util.List<UTI> utiList = new java.util.ArrayList<UTI>();
    
    public static class Builder {

        private final String identifier;
        private java.util.Set<UTI> conformsTo;
        private java.util.Set<String> extensions;
        private java.util.Set<String> mimeTypes;
        private java.util.Set<String> osTypes;
        private java.util.Set<String> nsPasteboardTypes;

        /**
         * Creates a builder instance.
         * 
         * @param identifier The identifier of the UTI being created. Must not
         * be {@code null}.
         * 
         * @throws IllegalArgumentException if the identifier is {@code null}, 
         *         the empty string, or has already been used.
         */
        public Builder(final String identifier) throws IllegalArgumentException {
            // Check that the identifier is not null
            if (identifier == null || identifier.length() == 0) {
                throw new IllegalArgumentException("UTI identifier can not be null or empty. Provided UTI identifier: " + identifier);
            }

            // Check that the identifier doesn't conflict with any other UTI's identifier
            for (UTI uti : utiList) {
                // Duplicates are rejected regardless of case, so "Public.Text" clashes with
                // "public.text", yet equals() compares identifiers case-sensitively.
                if (uti.identifier.equalsIgnoreCase(identifier)) {
                    throw new IllegalArgumentException("UTI identifier can not be duplicated. '" + identifier + "' is already used as an UTI idenfitier");
                }
            }

            // Build up the UTI definition
            this.conformsTo = new HashSet<UTI>();
            // Only conformsTo starts non-null; the tag sets stay null until a first tag is added,
            // and the getters and lookups check for that null.
            this.identifier = identifier;
        }
        
        /**
         * Adds a {@code UTI} which this UTI conforms to.
         * 
         * @param uti
         * @return This builder.
         */
        public Builder conformsTo(UTI uti) {
            // Handle case where we've got a UTI which doesn't exist in the 
            // transfer package, but we still use it. Return the builder,
            // not affecting the generated UTI.
            if (uti == null) {
                // A null parent is skipped silently so chains still work when a parent constant is
                // not yet initialised.
                return this;
            }
            
            // Add direct ancestor of uti
            this.conformsTo.add(uti);
            
            // Add all the ancestors of uti
            this.conformsTo.addAll(uti.conformsTo);

            // The parent's whole closure is copied at this point, so conformsTo holds every
            // ancestor and not just the direct ones. Ancestors added to the parent afterwards are
            // not picked up.
            return this;
        }
        
        /**
         * Adds the given extension (the string is ignored if {@code null}
         * or empty). To be conform with Java file support, extensions should
         * contain a '.' (dot) followed by the extension letters, like ".jpg",
         * ".html", …
         * 
         * @param extension The extension as a {@code String}.
         * @return This builder.
         */
        public Builder extension(final String extension) {
            if (extension == null || extension.length() == 0) {
                return this;
            }

            if (this.extensions == null) {
                this.extensions = new HashSet<String>();
            }

            // Extensions are stored as given; lookups compare them ignoring case.
            this.extensions.add(extension);

            return this;
        }
        
        /**
         * Adds the given MIME type (the string is ignored if {@code null}
         * or empty).
         * 
         * @param mimeType The MIME type as a {@code String}.
         * @return This builder.
         */
        public Builder mimeType(final String mimeType) {
            if (mimeType == null || mimeType.length() == 0) {
                return this;
            }

            if (this.mimeTypes == null) {
                this.mimeTypes = new HashSet<String>();
            }

            // MIME types are stored as given; lookupMimeType compares them ignoring case.
            this.mimeTypes.add(mimeType);

            return this;
        }
        
        /**
         * Adds the given OS type (the string is ignored if {@code null}
         * or empty).
         * @param osType the OS type
         * @return This builder.
         */
        public Builder osType(final String osType) {
            if (osType == null || osType.length() == 0) {
                return this;
            }

            // Pad or truncate to exactly 4 characters
            String openSpecOsType = null;
            // The guard above makes case 0 unreachable. Results are always 4 characters: "url"
            // becomes "url " and "ABCDE" becomes "ABCD".
            switch (osType.length()) {
                case 0:
                    return this;
                case 1:
                    openSpecOsType = osType + "   ";
                    break;
                case 2:
                    openSpecOsType = osType + "  ";
                    break;
                case 3:
                    openSpecOsType = osType + " ";
                    break;
                default:
                    if (osType.length() > 4) {
                        openSpecOsType = osType.substring(0, 4);
                    } else {
                        openSpecOsType = osType;
                    }
                    break;
            }

            if (this.osTypes == null) {
                this.osTypes = new HashSet<String>();
            }

            // The padded form is stored, so lookupOSType must be passed the 4-character form;
            // "url" alone does not match, while "url " does.
            osTypes.add(openSpecOsType);

            return this;
        }

        /**
         * Private, so only the constants in this class can set pasteboard types.
         */
        private Builder nsPasteboardType(final String nsPasteboardType) {
            if (nsPasteboardType == null || nsPasteboardType.length() == 0) {
                return this;
            }

            if (this.nsPasteboardTypes == null) {
                this.nsPasteboardTypes = new HashSet<String>();
            }

            this.nsPasteboardTypes.add(nsPasteboardType);

            return this;
        }
        
        /**
         * Builds the {@code UTI}.
         * @return a {@code UTI}
         */
        public UTI build() {
            // The builder's own set objects are passed in without copying, so calling build()
            // twice on one builder would share the sets between both UTIs.
            final UTI uti = new UTI(identifier, conformsTo, extensions, mimeTypes, osTypes, nsPasteboardTypes);
            // Registration happens here and not in the constructor; two builders created before
            // either builds can both pass the duplicate check.
            utiList.add(uti);
            return uti;
        }       
    }
    
    private final String identifier;
    private final java.util.Set<UTI> conformsTo;
    private final java.util.Set<String> extensions;
    private final java.util.Set<String> mimeTypes;
    private final java.util.Set<String> osTypes;
    private final java.util.Set<String> nsPasteboardTypes;

    private UTI(final String identifier,
                final java.util.Set<UTI> conformsTo,
                final java.util.Set<String> extensions,
                final java.util.Set<String> mimeTypes,
                final java.util.Set<String> osTypes,
                final java.util.Set<String> nsPasteboardTypes) {
        this.identifier = identifier;
        this.conformsTo = conformsTo;
        // Every UTI lists itself among its ancestors, so iterations over conformsTo must allow for
        // this, as conformsTo(UTI) does.
        this.conformsTo.add(this);
        this.extensions = extensions;
        this.mimeTypes = mimeTypes;
        this.osTypes = osTypes;
        this.nsPasteboardTypes = nsPasteboardTypes;
    }
    
    /**
     * Returns the identifier for this {@code UTI}.
     * @return a {@code String} identifier for this {@code UTI}
     */
    public String getIdentifier() {
        return identifier;
    }
    
    /**
     * Returns all of the {@code UTIs} which this {@code UTI} conforms to.
     * @return all of the {@code UTIs} which this {@code UTI} conforms to
     */
    public com.sun.fxme.java.lang.Iterable<UTI> getConformsTo() {
        // Returns the live set, including this UTI itself.
        return conformsTo::iterator;
    }
    
    /**
     * Returns all of the extensions associated with this {@code UTI}.
     * @return all of the extensions associated with this {@code UTI}
     */
    public com.sun.fxme.java.lang.Iterable<String> getExtensions() {
        if (extensions == null) {
            // A missing tag set is reported as empty, so callers never see null.
            return Collections.<String>emptySet()::iterator;
        }
        return extensions::iterator;
    }

    /**
     * Returns all of the MIME types associated with this {@code UTI}.
     * @return all of the MIME types associated with this {@code UTI}
     */
    public com.sun.fxme.java.lang.Iterable<String> getMimeTypes() {
        if (mimeTypes == null) {
            return Collections.<String>emptySet()::iterator;
        }
        return mimeTypes::iterator;
    }
    
    /** {@inheritDoc} */
    @Override
    public String toString() {
        return identifier;
    }

    // NOTE: FOR THE moment only the identifier really matters, but for correct behavior
    // there might have to be more
    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof UTI)) {
            return false;
        }
        
        UTI other = (UTI)obj;

        // Equal identifiers mean equal UTIs; a "dyn" identifier is also compared on its tag sets
        // below.
        if (identifier.equals(other.identifier)) {
            return true;
        }
        
        // If we are not equal, check dynamic UTIs (equality at the level of all tags)
        // We are not sure that equality needs to consider non-functional properties
        if (identifier.startsWith("dyn")) {
            // A "dyn" identifier is equal when every tag set matches in both directions.
            return isSubset(extensions, other.extensions) && isSubset(other.extensions, extensions)
                    && isSubset(mimeTypes, other.mimeTypes) && isSubset(other.mimeTypes, mimeTypes)
                    && isSubset(osTypes, other.osTypes) && isSubset(other.osTypes, osTypes)
                    && isSubset(nsPasteboardTypes, other.nsPasteboardTypes)
                    && isSubset(other.nsPasteboardTypes, nsPasteboardTypes);
        }
        
        return false;
    }
    
    private boolean isSubset(java.util.Set<String> of, java.util.Set<String> that) {
        if (of == null) {
            return true;
        }
        if (that == null) {
            return of.isEmpty();
        }
        for (String s: of) {
            if (!that.contains(s)) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Returns true if this {@code UTI} conforms to the provided {@code UTI}.
     * @param uti UTI
     * @return true if this {@code UTI} conforms to the provided {@code UTI}
     */
    public boolean conformsTo(UTI uti) {
        // Explicitly request if this UTI conforms to no other UTI
        if (uti == null) {
            return false;
        }
        
        // If UTIs are equal, then will conforms to other
        if (this.equals(uti)) {
            return true;
        }
        
        // Handle cases where we have missing UTIs
        // If this doesn't define anything, then it can't conform to anything else
        if (conformsTo == null) {
            return false;
        }
        
        // Each ancestor set already holds the full closure, so a single level of membership would
        // decide the answer; the recursion gives the same result. The self check prevents
        // unbounded recursion.
        for (UTI ancestor: conformsTo) {
            // Recursion is probably best done here rather than checking the entire tree
            // since you may encounter new branches later
            // Never recurse with ourself though
            if (ancestor != this && ancestor.conformsTo(uti)) {
                return true;
            }
        }
        
        // Otherwise, we are not a direct ancestor of the provided UTI
        return false;
    }
    
    /**
     * Returns the UTI or {@code null} for a given extension.
     * @param extension an extension
     * @return the UTI or {@code null} for a given extension
     */
    public static UTI lookupExtension(String extension) {
        if (extension == null || extension.length() == 0) {
            return null;
        }
        
        // Linear scan over all registered UTIs, returning the first in build order; the match
        // ignores case and the dot must be included, e.g. ".JPG" finds IMAGE_JPEG.
        for (UTI uti : utiList) {
            if (uti.extensions != null) {
                for (String utiExt : uti.extensions) {
                    if (utiExt != null && utiExt.equalsIgnoreCase(extension)) {
                        return uti;
                    }
                }
            }
        }
        
        // Not found
        return null;
    }

    /**
     * Returns the UTI or {@code null} for a given MIME type.
     * @param mimeType a MIME type
     * @return a UTI or {@code null} for a given MIME type
     */
    public static UTI lookupMimeType(String mimeType) {
        if (mimeType == null || mimeType.length() == 0) {
            return null;
        }
        
        for (UTI uti : utiList) {
            if (uti.mimeTypes != null) {
                for (String utiMimeType : uti.mimeTypes) {
                    if (utiMimeType != null && utiMimeType.equalsIgnoreCase(mimeType)) {
                        return uti;
                    }
                }
            }
        }
        
        // Not found
        return null;
    }

    /**
     * Returns the UTI or {@code null} for a given OS type.
     * @param osType an OS type.
     * @return a UTI or {@code null} for a given OS type
     */
    public static UTI lookupOSType(String osType) {
        if (osType == null || osType.length() == 0) {
            return null;
        }
        
        for (UTI uti : utiList) {
            if (uti.osTypes != null) {
                for (String utiOSType : uti.osTypes) {
                    // Unlike the other lookups this match is case-sensitive, because OS types such
                    // as "MP3!" and "mp3!" are distinct entries.
                    if (utiOSType != null && utiOSType.equals(osType)) {
                        return uti;
                    }
                }
            }
        }
        
        // Not found
        return null;
    }
    
    /**
     * Returns all UTIs that conform to the given UTI.
     * @param uti a UTI
     * @return all UTIs that conform to the given UTI
     */
    public static com.sun.fxme.java.lang.Iterable<UTI> lookupChildren(UTI uti) {
        List<UTI> nodes = new ArrayList<UTI>();
        
        // Special case: null parent means no children
        if (uti == null) {
            return nodes::iterator;
        }
        
        // add children that conforms to the given uti
        // avoiding to add the uti itself if it conforms to itself
        for (UTI u : utiList) {
            // Excludes the queried UTI itself, so lookupChildren(ITEM) returns every descendant at
            // any depth, not just the direct children.
            if (u != null && !u.equals(uti) && u.conformsTo(uti)) {
                nodes.add(u);
            }
        }
        
        return nodes::iterator;
    }
    
    // ---------------------------------------------------------- 
    // Static implementation
    // ----------------------------------------------------------
    
    public static final UTI ITEM = new Builder("public.item").build();
    /**
     * Declaration order matters: a parent must be initialised before a child names it, or
     * conformsTo receives null and the link is silently dropped.
     */
    public static final UTI DATA = new Builder("public.data").conformsTo(ITEM).build();
    public static final UTI CONTENT = new Builder("public.content").build();
    public static final UTI TEXT = new Builder("public.text").conformsTo(CONTENT).conformsTo(DATA).build();
    public static final UTI TEXT_PLAIN = new Builder("public.plain-text").conformsTo(TEXT).extension(".txt").mimeType("text/plain").build();
    public static final UTI URL = new Builder("public.url").conformsTo(DATA).osType("url").build();
    
    public static final UTI IMAGE = new Builder("public.image").conformsTo(DATA).conformsTo(CONTENT).build();
    public static final UTI IMAGE_JPEG = new Builder("public.jpeg").conformsTo(IMAGE).osType("JPEG").extension(".jpg").extension(".jpeg").mimeType("image/jpeg").build();
    public static final UTI IMAGE_PNG = new Builder("public.png").conformsTo(IMAGE).osType("PNGf").extension(".png").mimeType("image/png").build();
    public static final UTI IMAGE_GIF = new Builder("com.compuserve.gif").conformsTo(IMAGE).osType("GIFf").extension(".gif").mimeType("image/gif").build();
    /**
     * Both 4-character codes map to this type; "BMP " already includes its trailing space.
     */
    public static final UTI IMAGE_BMP = new Builder("com.microsoft.bmp").conformsTo(IMAGE).osType("BMP ").osType("BMPf").extension(".bmp").build();
    public static final UTI IMAGE_TIFF = new Builder("public.tiff").conformsTo(IMAGE).osType("TIFF").extension(".tif").extension(".tiff").mimeType("image/tiff").nsPasteboardType("NeXT TIFF v4.0 pasteboard type").nsPasteboardType("NSTIFFPBoardType").build();
    public static final UTI IMAGE_ICO = new Builder("com.microsoft.ico").conformsTo(IMAGE).extension(".ico").build();
    
    public static final UTI AUDIOVISUAL_CONTENT = new Builder("public.audiovisual-content").conformsTo(DATA).conformsTo(CONTENT).build();
    public static final UTI MOVIE = new Builder("public.movie").conformsTo(AUDIOVISUAL_CONTENT).build();
    public static final UTI MOVIE_VIDEO_ONLY = new Builder("public.video").conformsTo(MOVIE).build();
    public static final UTI MOVIE_AVI = new Builder("public.avi").conformsTo(MOVIE).osType("Vfw ").extension(".avi").extension(".vfw").mimeType("video/avi").mimeType("video/msvideo").mimeType("video/x-msvideo").build();
    public static final UTI MOVIE_QUICKTIME = new Builder("com.apple.quicktime-movie").conformsTo(MOVIE).osType("MooV").extension(".mov").extension(".qt").mimeType("video/quicktime").build();
    /**
     * "MPG" is padded and stored as "MPG ".
     */
    public static final UTI MOVIE_MPEG = new Builder("public.mpeg").conformsTo(MOVIE).osType("MPG").osType("MPEG").extension(".mpg").extension(".mpeg").extension(".m75").extension(".m15").mimeType("video/mpg").mimeType("video/mpeg").mimeType("video/x-mpg").mimeType("video/x-mpeg").build();
    public static final UTI MOVIE_MPEG_4 = new Builder("public.mpeg-4").conformsTo(MOVIE).osType("mpg4").extension(".mp4").extension(".m4v").mimeType("video/mp4").mimeType("video/mp4v").build();
    public static final UTI AUDIOVISUAL_CONTENT_ASF = new Builder("com.microsoft.advanced-systems-format").conformsTo(AUDIOVISUAL_CONTENT).osType("ASF_").extension(".asf").mimeType("video/x-ms-asf").build();
    public static final UTI MOVIE_WM = new Builder("com.microsoft.windows-media-wm").conformsTo(MOVIE).conformsTo(AUDIOVISUAL_CONTENT_ASF).extension(".wm").mimeType("video/x-ms-wm").build();
    public static final UTI MOVIE_WMV = new Builder("com.microsoft.windows-media-wmv").conformsTo(MOVIE).conformsTo(AUDIOVISUAL_CONTENT_ASF).extension(".wmv").mimeType("video/x-ms-wmv").build();
    public static final UTI MOVIE_WMP = new Builder("com.microsoft.windows-media-wmp").conformsTo(MOVIE).conformsTo(AUDIOVISUAL_CONTENT_ASF).extension(".wmp").mimeType("video/x-ms-wmp").build();
    public static final UTI MOVIE_FLV = new Builder("com.adobe.flash-video").conformsTo(MOVIE).extension(".flv").mimeType("video/x-flv").build();
    public static final UTI MOVIE_OGV = new Builder("org.xiph.ogg-video").conformsTo(MOVIE).extension(".ogv").mimeType("video/ogg").build();
    
    public static final UTI AUDIO = new Builder("public.audio").conformsTo(AUDIOVISUAL_CONTENT).build();
    public static final UTI AUDIO_MP3 = new Builder("public.mp3").conformsTo(AUDIO).osType("MPG3").osType("mpg3").osType("Mp3").osType("MP3").osType("mp3!").osType("MP3!").extension(".mp3").mimeType("audio/mpeg").mimeType("audio/mpeg3").mimeType("audio/mpg").mimeType("audio/mp3").mimeType("audio/x-mpeg").mimeType("audio/x-mpeg3").mimeType("audio/x-mpg").mimeType("audio/x-mp3").build();
    public static final UTI AUDIO_WAVE = new Builder("com.microsoft.waveform-audio").conformsTo(AUDIO).osType(".WAV").osType("WAVE").extension(".wav").extension(".wave").mimeType("audio/wav").mimeType("audio/wave").build();
    public static final UTI AUDIO_WMA = new Builder("com.microsoft.windows-media-wma").conformsTo(AUDIO).conformsTo(AUDIOVISUAL_CONTENT_ASF).extension(".wma").mimeType("video/x-ms-wma").build();
    public static final UTI AUDIO_AIFC = new Builder("public.aifc-audio").conformsTo(AUDIO).osType("AIFC").extension(".aifc").extension(".aiff").extension(".aif").mimeType("audio/aiff").mimeType("audio/x-aiff").build();
    public static final UTI AUDIO_AIFF = new Builder("public.aiff-audio").conformsTo(AUDIO).osType("AIFF").extension(".aiff").extension(".aif").mimeType("audio/aiff").mimeType("audio/x-aiff").build();
    public static final UTI AUDIO_ULAW = new Builder("public.ulaw-audio").conformsTo(AUDIO).osType("ULAW").extension(".au").extension(".ulw").extension(".snd").mimeType("audio/basic").mimeType("audio/au").mimeType("audio/snd").build();
    public static final UTI AUDIO_MIDI = new Builder("public.midi").conformsTo(AUDIO).extension(".midi").extension(".mid").extension(".smf").mimeType("audio/x-midi").mimeType("audio/midi").build();
    public static final UTI AUDIO_KARAOKE_MIDI = new Builder("public.karaoke-midi").conformsTo(AUDIO_MIDI).extension(".kar").mimeType("x-music/x-midi").mimeType("audio/mid").build();
    public static final UTI AUDIO_OGA = new Builder("org.xiph.ogg-audio").conformsTo(AUDIO).extension(".oga").mimeType("audio/ogg").build();
    
    public static final UTI DIRECTORY = new Builder("public.directory").conformsTo(ITEM).build();
    public static final UTI FOLDER = new Builder("public.folder").conformsTo(DIRECTORY).build();
    
    // conforms to no other UTIs (and can only be itself). The UTI is used to indicate that the UTI is unknown.
    public static final UTI UNKNOWN = new Builder("unknown").build();
    public static final UTI JAVAFX_FXZ = new Builder("public.fxz").conformsTo(DATA).conformsTo(CONTENT).extension(".fxz").build();
    public static final UTI JAVA_FILE = new Builder("java.file").conformsTo(DATA).build();
    public static final UTI UNKNOWN_JAVA_FILE = new Builder("java.unknown-file").conformsTo(UNKNOWN).conformsTo(JAVA_FILE).build();
    public static final UTI JAVA_FILE_LIST = new Builder("java.file-list").conformsTo(DATA).build();
}
