/*
 * Declares an FXBase object that holds a character index and a leading-edge flag as the variables
 * $charIndex and $isLeading. Each variable is paired with a static VOFF$ int, a VFLG$ short
 * starting at 1, and its own get$, set$, invalidate$ and onReplace$ methods. The int-keyed get$,
 * set$, invalidate$ and varChangeBits$ reach the same two variables by number, and
 * getInsertionIndex and toString are its other public methods.
 */
package com.sun.javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class HitInfo extends FXBase implements FXObject {

    // Variable count and offsets used by the JavaFX runtime.
    private static int VCNT$;
    public static int VOFF$charIndex;
    public static int VOFF$isLeading;
    public short VFLG$charIndex = 1;
    public short VFLG$isLeading = 1;
    @Public
    @SourceName("charIndex")
    public int $charIndex;
    @Public
    @SourceName("isLeading")
    public boolean $isLeading;
    
    public static int VCNT$() {
        return 0;
    }
    
    public int count$() {
        return 0;
    }
    
    public int get$charIndex() {
        return 0;
    }
    
    public int set$charIndex(int value) {
        return 0;
    }
    
    public void invalidate$charIndex(int blockNum) {
    }
    
    public void onReplace$charIndex(int value, int old) {
    }
    
    public boolean get$isLeading() {
        return false;
    }
    
    public boolean set$isLeading(boolean value) {
        return false;
    }
    
    public void invalidate$isLeading(int blockNum) {
    }
    
    public void onReplace$isLeading(boolean value, boolean old) {
    }
    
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
    public int getInsertionIndex() {
        return 0;
    }

    @Public
    public String toString() {
        return null;
    }

    /**
     * initialize$(true) runs only after the boolean constructor has returned.
     */
    public HitInfo() {
        this(false);
        initialize$(true);
    }

    /**
     * Only forwards the flag to FXBase; unlike the ImagePattern and Pasteboard constructors, it
     * makes no VCNT$() call.
     */
    public HitInfo(final boolean arg$$dontUseMeInstead) {
        super(arg$$dontUseMeInstead);
    }

}
