/*
 * Declares a Paint that also implements FXObject and carries six public variables: an Image, the
 * floats x, y, width and height, and the boolean proportional. Each is stored in a $-prefixed
 * field and paired with a static VOFF$ int, an instance VFLG$ short, and its own get$, set$,
 * invalidate$ and onReplace$ methods. get$, set$, applyDefaults$, invalidate$ and varChangeBits$
 * reach the same variables through an int variable number.
 */
package com.sun.javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.image.Image;
import javafx.scene.paint.Paint;

@Public
public class ImagePattern extends Paint implements FXObject {

    // Variable count and offsets used by the JavaFX runtime.
    private static int VCNT$;
    /**
     * One static offset per public variable, in the same order as the fields below; all six are
     * plain non-final ints.
     */
    public static int VOFF$image;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$proportional;
    /**
     * Each instance starts with every flag at 1, one short per variable.
     */
    public short VFLG$image = 1;
    public short VFLG$x = 1;
    public short VFLG$y = 1;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$proportional = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("image")
    public Image $image;
    @PublicInitable
    @ScriptPrivate
    @SourceName("x")
    public float $x;
    @PublicInitable
    @ScriptPrivate
    @SourceName("y")
    public float $y;
    @PublicInitable
    @ScriptPrivate
    @SourceName("width")
    public float $width;
    @PublicInitable
    @ScriptPrivate
    @SourceName("height")
    public float $height;
    @PublicInitable
    @ScriptPrivate
    @SourceName("proportional")
    public boolean $proportional;
    /**
     * Unlike the six variables above, $platformPaint is private and has no VOFF$ offset, VFLG$
     * flag or get$/set$ methods; impl_getPlatformPaint likewise returns a plain Object.
     */
    @ScriptPrivate
    @SourceName("platformPaint")
    private Object $platformPaint;
    
    public static int VCNT$() {
        return 0;
    }
    
    public int count$() {
        return 0;
    }
    
    public Image get$image() {
        return null;
    }
    
    public Image set$image(Image value) {
        return null;
    }
    
    public void invalidate$image(int blockNum) {
    }
    
    public void onReplace$image(Image value, Image old) {
    }
    
    public float get$x() {
        return 0.0F;
    }
    
    public float set$x(float value) {
        return 0.0F;
    }
    
    public void invalidate$x(int blockNum) {
    }
    
    public void onReplace$x(float value, float old) {
    }
    
    public float get$y() {
        return 0.0F;
    }
    
    public float set$y(float value) {
        return 0.0F;
    }
    
    public void invalidate$y(int blockNum) {
    }
    
    public void onReplace$y(float value, float old) {
    }
    
    public float get$width() {
        return 0.0F;
    }
    
    public float set$width(float value) {
        return 0.0F;
    }
    
    public void invalidate$width(int blockNum) {
    }
    
    public void onReplace$width(float value, float old) {
    }
    
    public float get$height() {
        return 0.0F;
    }
    
    public float set$height(float value) {
        return 0.0F;
    }
    
    public void invalidate$height(int blockNum) {
    }
    
    public void onReplace$height(float value, float old) {
    }
    
    public boolean get$proportional() {
        return false;
    }
    
    public boolean set$proportional(boolean value) {
        return false;
    }
    
    public void invalidate$proportional(int blockNum) {
    }
    
    public void onReplace$proportional(boolean value, boolean old) {
    }
    
    public void applyDefaults$(int varNum) {
    }
    
    public Object get$(int varNum) {
        return null;
    }
    
    public void set$(int varNum, Object value) {
    }
    
    /**
     * The generic invalidate$ takes a phase id, flags and a start and end position besides the
     * variable number, whereas invalidate$image and its siblings take only a block number.
     */
    public void invalidate$(int varNum, final int phaseId, final int flags, final int startPos, final int endPos) {
    }
    
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        return 0;
    }
    

    public  @Public Object impl_getPlatformPaint() {
        return null;
    }

    /**
     * Passes false to the boolean constructor first, so the Paint constructor and the VCNT$() call
     * both finish before initialize$(true) runs.
     */
    public ImagePattern() {
        this(false);
        initialize$(true);
    }

    public ImagePattern(final boolean arg$$dontUseMeInstead) {
        super(arg$$dontUseMeInstead);
        VCNT$();
    }

}
