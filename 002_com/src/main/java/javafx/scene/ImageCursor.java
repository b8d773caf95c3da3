/*
 * Describes a cursor made from an image plus a hotspot point, held as three observable variables
 * whose setters store the value between two invalidation passes and notify dependents. Each
 * variable has a flag word, whose low three bits are its validity state, and a static offset that
 * gives its number. By-number access (get$, set$, invalidate$, varChangeBits$) subtracts VCNT$ to
 * reach this class's last three numbers and passes any other number to Cursor. The offsets exist
 * only after VCNT$() has run, which the constructor does.
 */
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.image.Image;

/**
 * A cursor drawn from an image; the hotspot is the point of the image that is the mouse position.
 */
@Public
public class ImageCursor extends Cursor implements FXObject {
    /**
     * Minus one means the count is not yet known; VCNT$() fills it once, together with the three
     * offsets.
     */
    private static int VCNT$ = -1;

    @Public
    @SourceName("image")
    public Image $image;
    public short VFLG$image = (short) 1;
    public static int VOFF$image;
    public Image get$image() { return $image; }
    /**
     * When bit 0x200 of the flags is set, restrictSet$ gets the flags before anything changes.
     * Otherwise the old flags are kept and 0x18 is set. The work runs when the image differs by
     * identity or bit 0x10 was still clear, so the first assignment always notifies, even for the
     * same reference. The value is stored between invalidate$image(97) and invalidate$image(94),
     * and the low bits end at 1 again.
     */
    public Image set$image(Image value) {
        if ((VFLG$image & 0x200) != 0) { restrictSet$(VFLG$image); }
        Image old = $image; short flags = VFLG$image; VFLG$image |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$image(97); $image = value; invalidate$image(94); onReplace$image(old, value); }
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }
    /**
     * Runs only when the phase covers the current state. After a setter the state is 1, so 97
     * passes (97 & 1 = 1) and leaves 97 >> 4 = 6. Then 94 passes (94 & 6 = 6) and leaves 5. A
     * repeated 97 at state 6 fails (97 & 6 = 0). Dependents get the phase without bits 0x22, that
     * is 0x41 and 0x5c.
     */
    public void invalidate$image(int phase) {
        int state = VFLG$image & 7;
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & ~7 | phase >> 4);
            notifyDependents$(VOFF$image, phase & ~0x22);
        }
    }
    public void onReplace$image(Image oldValue, Image newValue) {}

    @Public
    @SourceName("hotspotX")
    public float $hotspotX;
    public short VFLG$hotspotX = (short) 1;
    public static int VOFF$hotspotX;
    public float get$hotspotX() { return $hotspotX; }
    public float set$hotspotX(float value) {
        if ((VFLG$hotspotX & 0x200) != 0) { restrictSet$(VFLG$hotspotX); }
        float old = $hotspotX; short flags = VFLG$hotspotX; VFLG$hotspotX |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$hotspotX(97); $hotspotX = value; invalidate$hotspotX(94); onReplace$hotspotX(old, value); }
        VFLG$hotspotX = (short) (VFLG$hotspotX & ~7 | 1);
        return $hotspotX;
    }
    public void invalidate$hotspotX(int phase) {
        int state = VFLG$hotspotX & 7;
        if ((state & phase) == state) {
            VFLG$hotspotX = (short) (VFLG$hotspotX & ~7 | phase >> 4);
            notifyDependents$(VOFF$hotspotX, phase & ~0x22);
        }
    }
    public void onReplace$hotspotX(float oldValue, float newValue) {}

    @Public
    @SourceName("hotspotY")
    public float $hotspotY;
    public short VFLG$hotspotY = (short) 1;
    public static int VOFF$hotspotY;
    public float get$hotspotY() { return $hotspotY; }
    public float set$hotspotY(float value) {
        if ((VFLG$hotspotY & 0x200) != 0) { restrictSet$(VFLG$hotspotY); }
        float old = $hotspotY; short flags = VFLG$hotspotY; VFLG$hotspotY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$hotspotY(97); $hotspotY = value; invalidate$hotspotY(94); onReplace$hotspotY(old, value); }
        VFLG$hotspotY = (short) (VFLG$hotspotY & ~7 | 1);
        return $hotspotY;
    }
    public void invalidate$hotspotY(int phase) {
        int state = VFLG$hotspotY & 7;
        if ((state & phase) == state) {
            VFLG$hotspotY = (short) (VFLG$hotspotY & ~7 | phase >> 4);
            notifyDependents$(VOFF$hotspotY, phase & ~0x22);
        }
    }
    public void onReplace$hotspotY(float oldValue, float newValue) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The three variables take the last numbers after Cursor's. If Cursor.VCNT$() gave 5,
            // the count is 8 and image, hotspotX and hotspotY are 5, 6 and 7, so varNum - VCNT$
            // gives -3, -2 and -1 below.
            int count = VCNT$ = Cursor.VCNT$() + 3;
            VOFF$image = count - 3;
            VOFF$hotspotX = count - 2;
            VOFF$hotspotY = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // None of the three has a default of its own, so every number falls to Cursor; image stays
        // null and the hotspots stay 0 until set.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$image();
            case -2: return new Float(get$hotspotX());
            case -1: return new Float(get$hotspotY());
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$image((Image) value); return;
            case -2: set$hotspotX(Util.objectToFloat(value)); return;
            case -1: set$hotspotY(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$image(phase); return;
            case -2: invalidate$hotspotX(phase); return;
            case -1: invalidate$hotspotY(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            case -2: return VFLG$hotspotX = (short) (VFLG$hotspotX & ~clearBits | setBits);
            case -1: return VFLG$hotspotY = (short) (VFLG$hotspotY & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ImageCursor() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() runs here so the offsets are set before any by-number call reaches this object.
     */
    public ImageCursor(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
