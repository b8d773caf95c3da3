/*
 * Implements every abstract method of Clipboard in a concrete class that also keeps two variables
 * of its own: $content as an Object and $contentType as a UTI. Each variable has a static VOFF$
 * int, a VFLG$ short starting at 1, and get$, set$, invalidate$ and onReplace$ methods. The
 * int-keyed get$, set$, invalidate$ and varChangeBits$ reach them by number. Construction goes
 * through the boolean constructor, which hands its flag to Clipboard and calls VCNT$(), before
 * initialize$(true) runs.
 */
package com.sun.javafx.scene.transfer;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.image.Image;

@Public
public class Pasteboard extends Clipboard implements FXObject {

    // Variable count and offsets used by the JavaFX runtime.
    private static int VCNT$;
    public static int VOFF$content;
    public static int VOFF$contentType;
    public short VFLG$content = 1;
    public short VFLG$contentType = 1;
    @Protected
    @SourceName("content")
    public  Object $content;
    @Protected
    @SourceName("contentType")
    public UTI $contentType;
    static Class cachedClass;
    
    public static int VCNT$() {
        return 0;
    }
    
    public int count$() {
        return 0;
    }
    
    /**
     * Each variable's set$ takes the new value and returns the same type, and its onReplace$
     * receives the new value followed by the old one.
     */
    public Object get$content() {
        return null;
    }
    
    public Object set$content(Object value) {
        return null;
    }
    
    public void invalidate$content(int blockNum) {
    }
    
    public void onReplace$content(Object value, Object old) {
    }
    
    public UTI get$contentType() {
        return null;
    }
    
    public UTI set$contentType(UTI value) {
        return null;
    }
    
    public void invalidate$contentType(int blockNum) {
    }
    
    public void onReplace$contentType(UTI value, UTI old) {
    }
    
    /**
     * The generic accessors key on an int variable number and pass values as Object, covering both
     * the Object and the UTI variable.
     */
    public Object get$(int varNum) {
        return null;
    }
    
    public void set$(int varNum, Object value) {
    }
    
    public void invalidate$(int varNum, final int phaseId, final int flags, final int startPos, final int endPos) {
    }
    
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        return 0;
    }
    

    @Public
    public void clear() {
    }

    /**
     * placeContent pairs a UTI with any Object and returns a boolean, as do placeString,
     * placeImage and placeFile below.
     */
    @Public
    public boolean placeContent(UTI type, Object value) {
        return false;
    }

    @Public
    public boolean hasContent(UTI type) {
        return false;
    }

    @Public
    public boolean hasAnyContent() {
        return false;
    }

    @Public
    public Object getContent(UTI type) {
        return null;
    }

    @Public
    public UTI getContentType() {
        return null;
    }

    /**
     * This no-argument getContent sits beside getContent(UTI type) above; both override
     * Clipboard's abstract declarations.
     */
    @Public
    public Object getContent() {
        return null;
    }

    @Public
    public Sequence<? extends UTI> getContentTypes() {
        return null;
    }

    @Public
    public Sequence<? extends Object> getContents() {
        return null;
    }

    @Public
    public boolean placeString(String string) {
        return false;
    }

    @Public
    public boolean hasString() {
        return false;
    }

    @Public
    public String getString() {
        return null;
    }

    @Public
    public boolean hasImage() {
        return false;
    }

    @Public
    public boolean placeImage(Image image) {
        return false;
    }

    @Public
    public Image getImage() {
        return null;
    }

    @Public
    public boolean hasImages() {
        return false;
    }

    @Public
    public Sequence<? extends Image> getImages() {
        return null;
    }

    /**
     * The file methods keep Clipboard's plain Object type for the file.
     */
    @Public
    public boolean hasFile() {
        return false;
    }

    @Public
    public boolean placeFile(Object file) {
        return false;
    }

    @Public
    public Object getFile() {
        return null;
    }

    public Pasteboard() {
        this(false);
        initialize$(true);
    }

    /**
     * Forwards the flag to the Clipboard constructor and then calls VCNT$(), all before the
     * no-argument constructor's initialize$(true).
     */
    public Pasteboard(final boolean arg$$dontUseMeInstead) {
        super(arg$$dontUseMeInstead);
        VCNT$();
    }

}
