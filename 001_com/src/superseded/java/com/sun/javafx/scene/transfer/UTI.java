package com.sun.javafx.scene.transfer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Uniform type identifier: an identifier string, the UTIs it conforms to, and the extension, MIME,
 * OS type and pasteboard type sets that map to it. The constructor is private, so new instances
 * come only through Builder, which rejects empty and duplicate identifiers.
 */
public class UTI {
    /*****************************************************************
     ***************************** Fields ****************************
     ****************************************************************/
    private final String identifier;
    /**
     * Always contains this UTI itself, because the constructor adds it, so every type is a member
     * of its own conformance set.
     */
    private final Set<UTI> conformsTo;
    private final Set<String> extensions;
    private final Set<String> mimeTypes;
    private final Set<String> osTypes;
    private final Set<String> nsPasteboardTypes;
        
    /*****************************************************************
     ************************** Constructors *************************
     ****************************************************************/
    private UTI(String id, Set<UTI> conformsTo, Set<String> extensions, Set<String> mimeTypes, 
                    Set<String> osTypes, Set<String> nsPasteboardTypes) {
        this.identifier = id;
        // The sets are stored by reference, not copied, so the caller must not change them or
        // reuse them for another UTI afterwards. conformsTo must be non-null and mutable, because
        // the next line adds to it.
        this.conformsTo = conformsTo;
        this.conformsTo.add(this);
        this.extensions = extensions;
        this.mimeTypes = mimeTypes;
        this.osTypes = osTypes;
        this.nsPasteboardTypes = nsPasteboardTypes;
    }

    /*****************************************************************
     ********************** Getters and Setters **********************
     ****************************************************************/
    public String getIdentifier() {
        return null;
    }

    public com.sun.fxme.java.lang.Iterable<UTI> getConformsTo() {
        return null;
    }

    public com.sun.fxme.java.lang.Iterable<String> getExtensions() {
        return null;
    }

    public com.sun.fxme.java.lang.Iterable<String> getMimeTypes() {
        return null;
    }
    
    /*****************************************************************
     *********************** Any other methods ***********************
     ****************************************************************/        
    public String toString() {
        return null;
    }
    
    public boolean equals(Object o) {
        return false;
    }
    
    private boolean isSubset(Set<String> s1, Set<String> s2) {
        return false;
    }
    
    /**
    * Checks if the UTI conforms to the specified UTI
    *
    * @param uti An UTI that this UTI should conform to
    * @return <code>true</code> if the UTI conforms to the specified UTI;
    *         <code>false</code> otherwise.
    */
    public boolean conformsTo(UTI uti) {
        return false;
    }

    /*****************************************************************
     ************************ Static Methods *************************
     ****************************************************************/
    public static UTI lookupExtension(String extension) {
        return null;
    }
    
    public static UTI lookupMimeType(String mimeType) {
        return null;
    }
    
    public static UTI lookupOSType(String osType) {
        return null;
    }
    
    public static com.sun.fxme.java.lang.Iterable<UTI> lookupChildren(UTI uti) {
        return null;
    }
    
    /*****************************************************************
     ************************ Builder Class **************************
     ****************************************************************/
    public static class Builder {
        /*****************************************************************
         ***************************** Fields ****************************
         ****************************************************************/
        private final String identifier;
        private Set<UTI> conformsTo;
        private Set<String> extensions;
        private Set<String> mimeTypes;
        private Set<String> osTypes;
        private Set<String> nsPasteboardTypes;

        /*****************************************************************
         ************************* Constructors **************************
         ****************************************************************/
        public Builder(String identifier) throws IllegalArgumentException {
            // Null and empty identifiers are rejected before the duplicate scan, so
            // equalsIgnoreCase below always gets a non-empty argument.
            if (identifier == null || identifier.length() == 0) {
                throw new IllegalArgumentException("UTI identifier can not be null or empty." + 
                                                    " Provided UTI identifier: " + identifier);
            }
            // Every UTI already in utiList is compared without regard to case, so "Public.Text"
            // clashes with "public.text". utiList must be assigned before the first Builder is
            // created, because iterating a null list throws NullPointerException.
            for (UTI u : utiList) {
                if (u.identifier.equalsIgnoreCase(identifier)) {
                    throw new IllegalArgumentException("UTI identifier can not be duplicated. '" + 
                                        identifier + "' is already used as an UTI idenfitier");
                }
            }
            // Only conformsTo gets an empty mutable set here, because the UTI constructor adds the
            // new UTI to it. The other four sets are left null.
            conformsTo = new HashSet<UTI>();
            this.identifier = identifier;
        }

        /*****************************************************************
         ******************** Builder's getters/setters ******************
         ****************************************************************/
        public Builder conformsTo(UTI uti){
            return null;
        }
        
        public Builder extension(String e) {
            return null;
        }
        
        public Builder mimeType(String m) {
            return null;
        }
        
        public Builder osType(String o) {
            return null;
        }
        
        /**
         * This setter is private, so pasteboard types can only be attached from inside UTI, unlike
         * the public extension, MIME type and OS type setters.
         */
        private Builder nsPasteboardType(String s) {
            return null;
        }

        /*****************************************************************
         ****************** Builder's Build Method ***********************
         ****************************************************************/
        public UTI build() {
            return null;
        }
    }
    
    /*****************************************************************
     ************************* Predefined UTIs ***********************
     ****************************************************************/
    private static List<UTI> utiList = new ArrayList<UTI>();
    
    /**
    * Mac OSX - the following are Generic types which encompasses 
    * a variety of data types that can be transferred
    * e.g. drag and drop, copy and paste etc... on a Mac OSX
    **/
    public static UTI ITEM = null;
    public static UTI DATA = null;
    public static UTI CONTENT = null;
    public static UTI TEXT = null;
    public static UTI TEXT_PLAIN = null;
    public static UTI URL = null; 
    
    /**
    * Mac OSX - the following are Generic types which encompasses 
    * a variety of image data types that can be transferred
    * e.g. drag and drop, copy and paste etc... on a Mac OSX
    **/
    public static UTI IMAGE = null;

    /**
     * Mac OS X - the following are specific image data types that
     * can be transferrred
     * e.g. drag and drop, copy and paste etc... on Mac OS X
     */
    public static UTI IMAGE_JPEG = null;
    public static UTI IMAGE_PNG = null;
    public static UTI IMAGE_GIF = null;
    public static UTI IMAGE_BMP = null;
    public static UTI IMAGE_TIFF = null;
    public static UTI IMAGE_ICO = null;
    
    /**
    * Mac OSX - the following are specific audio-visual data types 
    * that can be transferred
    * e.g. drag and drop, copy and paste etc... on a Mac OSX
    */
    public static UTI AUDIOVISUAL_CONTENT = null;
    public static UTI MOVIE = null;
    public static UTI MOVIE_VIDEO_ONLY = null;
    public static UTI MOVIE_AVI = null;
    public static UTI MOVIE_QUICKTIME = null;
    public static UTI MOVIE_MPEG = null;
    public static UTI MOVIE_MPEG_4 = null; 
    public static UTI AUDIOVISUAL_CONTENT_ASF = null;
    public static UTI MOVIE_WM = null;
    public static UTI MOVIE_WMV = null;
    public static UTI MOVIE_WMP = null;       
    public static UTI MOVIE_FLV = null;        
    public static UTI MOVIE_OGV = null;

    /**
    * Mac OSX - the following are audio data types that can be transferred
    * e.g. drag and drop, copy and paste etc... on a Mac OSX
    */
    public static UTI AUDIO = null;
    public static UTI AUDIO_MP3 = null;
    public static UTI AUDIO_WAVE = null;
    public static UTI AUDIO_WMA = null;
    public static UTI AUDIO_AIFC = null;
    public static UTI AUDIO_AIFF = null;
    public static UTI AUDIO_ULAW = null;
    public static UTI AUDIO_MIDI = null;
    public static UTI AUDIO_KARAOKE_MIDI = null;
    public static UTI AUDIO_OGA = null;

    /**
    * Mac OSX - the following are filesystem types that can be transferred
    * e.g. drag and drop, copy and paste etc... on a Mac OSX
    */
    public static UTI DIRECTORY = null;

    public static UTI FOLDER = null;
    public static UTI UNKNOWN = null;

    /**
    * javafx fxz file
    */        
    public static UTI JAVAFX_FXZ = null;

    /**
    * java file
    */        
    public static UTI JAVA_FILE = null; 

    /**
    * Unknown Java file
    */        
    public static UTI UNKNOWN_JAVA_FILE = null;     

    /**
    * Collection of File objects.
    */        
    public static UTI JAVA_FILE_LIST = null;     
       
}
