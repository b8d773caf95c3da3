/*
 * Declares the abstract contract that Pasteboard implements in full. Content is placed, tested and
 * read either under a UTI key or through typed methods for strings, images and files. It also
 * offers sequence views of all content types, all contents and all images, plus a clear method.
 * getSystemClipboard is the one static method, and it returns a Clipboard.
 */
package com.sun.javafx.scene.transfer;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.image.Image;

/**
 * Base class for clipboards holding content keyed by UTI, as well as
 * strings, images and files.
 */

@Public
public abstract class Clipboard extends FXBase implements FXObject {

    @Public  abstract public boolean placeContent(UTI type, Object object);
    @Public  abstract public Object getContent(UTI type);
    @Public  abstract public boolean hasContent(UTI type);
    @Public  abstract public boolean hasAnyContent();
    @Public  abstract public UTI getContentType();

    @Public abstract public Sequence<? extends UTI> getContentTypes();
    
    @Public abstract public Sequence<? extends Object> getContents();
    
    @Public abstract public void clear();
    
    /**
     * This no-argument getContent overloads getContent(UTI type) and names no content type.
     */
    @Public abstract public Object getContent();
    @Public abstract public boolean hasString();
    @Public abstract public boolean placeString(String string);
    @Public abstract public String getString();
    
    @Public abstract public boolean hasImage();
    @Public abstract public boolean placeImage(Image image);
    @Public abstract public Image getImage();
    
    @Public abstract public boolean hasImages();
    @Public abstract public Sequence<? extends Image> getImages();
    
    /**
     * placeFile and getFile use plain Object for the file, so the concrete file type is left to
     * each implementation.
     */
    @Public abstract public boolean  hasFile(); 
    @Public public abstract boolean placeFile(Object file);
    @Public public abstract Object getFile();
    
    @Public @Static 
    public static Clipboard getSystemClipboard() {
        return null;
    }

    public Clipboard() {
        this(false);
        initialize$(true);
    }

    public Clipboard(final boolean arg$$dontUseMeInstead) {
        super(arg$$dontUseMeInstead);
    }

}
