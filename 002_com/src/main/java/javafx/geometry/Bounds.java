/*
 * Stores a box as nine float slots: three minimum coordinates, three extents and three maximum
 * coordinates. Each slot has a flag short, a getter, a setter, an invalidate method and an empty
 * onReplace hook. Each setter wraps the field write in two invalidate passes, and those passes
 * push phase bits to notifyDependents$. The generic get$, set$, invalidate$ and varChangeBits$
 * methods route a numeric slot index to the matching typed method and hand any other index to
 * FXBase. After initialization, postInit$ derives each maximum from its minimum plus extent, and
 * subclasses supply the containment and intersection tests.
 */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Abstract, so only subclasses that implement the six contains/intersects overloads can be
 * created; the nine slots and their change protocol are inherited unchanged.
 */
@Public public abstract class Bounds extends FXBase implements FXObject {

    /**
     * Count of slots declared here; both VCNT$() and count$() return it, and it matches the nine
     * indexes 0–8 that the switch methods below handle.
     */
    private static int VCNT$ = 9;

    /**
     * Slot indexes passed to notifyDependents$ and used by the dispatchers; the switches test the
     * literals 0–8, so these fields must keep their starting values for the two to agree.
     */
    public static int VOFF$minX = 0;
    public static int VOFF$minY = 1;
    public static int VOFF$minZ = 2;
    public static int VOFF$width = 3;
    public static int VOFF$height = 4;
    public static int VOFF$depth = 5;
    public static int VOFF$maxX = 6;
    public static int VOFF$maxY = 7;
    public static int VOFF$maxZ = 8;

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    /**
     * Per-slot flag words, all starting at 0x0001. The low three bits (mask 0x0007) hold the state
     * that the invalidate methods test and rewrite, and the setters also use bits 0x0010, 0x0008
     * and 0x0200.
     */
    public short VFLG$minX = 0x0001;
    public short VFLG$minY = 0x0001;
    public short VFLG$minZ = 0x0001;
    public short VFLG$width = 0x0001;
    public short VFLG$height = 0x0001;
    public short VFLG$depth = 0x0001;
    public short VFLG$maxX = 0x0001;
    public short VFLG$maxY = 0x0001;
    public short VFLG$maxZ = 0x0001;

    @PublicInitable @com.sun.javafx.runtime.annotation.Package
    @SourceName("minX")
    public float $minX;
    public float get$minX() {
        return $minX;
    }
    /**
     * Returns the stored value after the update, so a caller chaining on the result sees what the
     * field holds once the hook has run.
     */
    public float set$minX(final float $value) {
        {
            // When bit 0x0200 is set, the flags go to restrictSet$ before anything is read or
            // written.
            if ((VFLG$minX & 0x0200) != 0) {
                restrictSet$(VFLG$minX);
            }
            final float oldValue$ = $minX;
            // flags$ is taken before 0x0018 is OR'd in, so the test below sees the bits as they
            // were on entry.
            final short flags$ = VFLG$minX;
            VFLG$minX |= 0x0018;
            // On a fresh object bit 0x0010 is clear, so the first set fires notifications even for
            // an equal value, e.g. setting 0.0 on a new instance; after that an unchanged value
            // skips the whole body.
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                // Trace from low state 1: 1 & 0x61 = 1 passes, the state becomes 0x61 >> 4 = 6 and
                // dependents get 0x41; after the write, 6 & 0x5e = 6 passes, the state becomes 5
                // and dependents get 0x5c.
                invalidate$minX(0x0061);
                $minX = $value;
                invalidate$minX(0x005e);
                // The hook runs only after both passes and the write, so an override reads the new
                // value from the field.
                onReplace$minX(oldValue$, $value);
            }
            // On either branch the low state returns to 1 while bits 0x0018 stay set, which leaves
            // the slot ready for the next two-pass update.
            VFLG$minX = (short)(VFLG$minX & ~0x0007 | 0x0001);
        }
        return $minX;
    }

    /**
     * Acts only when every current low-state bit also appears in phase$. For example, with state 6
     * left by the first pass, a repeated 0x0061 gives 6 & 0x61 = 0 and is dropped, so dependents
     * are not notified twice for one pass.
     */
    public void invalidate$minX(final int phase$) {
        final int flags$ = VFLG$minX & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            // phase$ >> 4 becomes the new low state; dependents receive phase$ with bits 0x0002
            // and 0x0020 cleared.
            VFLG$minX = (short)(VFLG$minX & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$minX, phase$ & ~(0x0002 | 0x0020));
        }
    }
    /**
     * Empty here; a subclass overrides it to react after a completed change, receiving both the
     * old and the new value.
     */
    public void onReplace$minX(final float oldValue$, final float $value) {}

    @PublicInitable @com.sun.javafx.runtime.annotation.Package
    @SourceName("minY")
    public float $minY;
    public float get$minY() {
        return $minY;
    }
    /**
     * Same sequence as set$minX: restrict check, the 0x0061 pass, the write, the 0x005e pass, the
     * hook, then the low state is reset to 1.
     */
    public float set$minY(final float $value) {
        {
            if ((VFLG$minY & 0x0200) != 0) {
                restrictSet$(VFLG$minY);
            }
            final float oldValue$ = $minY;
            final short flags$ = VFLG$minY;
            VFLG$minY |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$minY(0x0061);
                $minY = $value;
                invalidate$minY(0x005e);
                onReplace$minY(oldValue$, $value);
            }
            VFLG$minY = (short)(VFLG$minY & ~0x0007 | 0x0001);
        }
        return $minY;
    }

    /**
     * Same subset test and state rewrite as invalidate$minX, notifying under index VOFF$minY.
     */
    public void invalidate$minY(final int phase$) {
        final int flags$ = VFLG$minY & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$minY = (short)(VFLG$minY & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$minY, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$minY(final float oldValue$, final float $value) {}

    @PublicInitable @com.sun.javafx.runtime.annotation.Package
    @SourceName("minZ")
    public float $minZ;
    public float get$minZ() {
        return $minZ;
    }
    /**
     * The z minimum follows the same two-pass update as the x and y minimums.
     */
    public float set$minZ(final float $value) {
        {
            if ((VFLG$minZ & 0x0200) != 0) {
                restrictSet$(VFLG$minZ);
            }
            final float oldValue$ = $minZ;
            final short flags$ = VFLG$minZ;
            VFLG$minZ |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$minZ(0x0061);
                $minZ = $value;
                invalidate$minZ(0x005e);
                onReplace$minZ(oldValue$, $value);
            }
            VFLG$minZ = (short)(VFLG$minZ & ~0x0007 | 0x0001);
        }
        return $minZ;
    }

    public void invalidate$minZ(final int phase$) {
        final int flags$ = VFLG$minZ & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$minZ = (short)(VFLG$minZ & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$minZ, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$minZ(final float oldValue$, final float $value) {}

    @PublicInitable @com.sun.javafx.runtime.annotation.Package
    @SourceName("width")
    public float $width;
    public float get$width() {
        return $width;
    }
    /**
     * The width setter uses the shared protocol; postInit$ reads this value to derive maxX.
     */
    public float set$width(final float $value) {
        {
            if ((VFLG$width & 0x0200) != 0) {
                restrictSet$(VFLG$width);
            }
            final float oldValue$ = $width;
            final short flags$ = VFLG$width;
            VFLG$width |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$width(0x0061);
                $width = $value;
                invalidate$width(0x005e);
                onReplace$width(oldValue$, $value);
            }
            VFLG$width = (short)(VFLG$width & ~0x0007 | 0x0001);
        }
        return $width;
    }

    public void invalidate$width(final int phase$) {
        final int flags$ = VFLG$width & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$width = (short)(VFLG$width & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$width, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$width(final float oldValue$, final float $value) {}

    @PublicInitable @com.sun.javafx.runtime.annotation.Package
    @SourceName("height")
    public float $height;
    public float get$height() {
        return $height;
    }
    /**
     * The height setter uses the shared protocol; postInit$ reads this value to derive maxY.
     */
    public float set$height(final float $value) {
        {
            if ((VFLG$height & 0x0200) != 0) {
                restrictSet$(VFLG$height);
            }
            final float oldValue$ = $height;
            final short flags$ = VFLG$height;
            VFLG$height |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$height(0x0061);
                $height = $value;
                invalidate$height(0x005e);
                onReplace$height(oldValue$, $value);
            }
            VFLG$height = (short)(VFLG$height & ~0x0007 | 0x0001);
        }
        return $height;
    }

    public void invalidate$height(final int phase$) {
        final int flags$ = VFLG$height & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$height = (short)(VFLG$height & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$height, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$height(final float oldValue$, final float $value) {}

    @PublicInitable @com.sun.javafx.runtime.annotation.Package
    @SourceName("depth")
    public float $depth;
    public float get$depth() {
        return $depth;
    }
    /**
     * The depth setter uses the shared protocol; postInit$ reads this value to derive maxZ.
     */
    public float set$depth(final float $value) {
        {
            if ((VFLG$depth & 0x0200) != 0) {
                restrictSet$(VFLG$depth);
            }
            final float oldValue$ = $depth;
            final short flags$ = VFLG$depth;
            VFLG$depth |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$depth(0x0061);
                $depth = $value;
                invalidate$depth(0x005e);
                onReplace$depth(oldValue$, $value);
            }
            VFLG$depth = (short)(VFLG$depth & ~0x0007 | 0x0001);
        }
        return $depth;
    }

    public void invalidate$depth(final int phase$) {
        final int flags$ = VFLG$depth & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$depth = (short)(VFLG$depth & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$depth, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$depth(final float oldValue$, final float $value) {}

    /**
     * Unlike the six input slots above, the maximum slots carry PublicReadable and ScriptPrivate
     * instead of PublicInitable, and postInit$ assigns them.
     */
    @PublicReadable @ScriptPrivate
    @SourceName("maxX")
    public float $maxX;
    public float get$maxX() {
        return $maxX;
    }
    /**
     * postInit$ calls this with minX + width, so dependents of maxX see the two-pass notification
     * then.
     */
    public float set$maxX(final float $value) {
        {
            if ((VFLG$maxX & 0x0200) != 0) {
                restrictSet$(VFLG$maxX);
            }
            final float oldValue$ = $maxX;
            final short flags$ = VFLG$maxX;
            VFLG$maxX |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$maxX(0x0061);
                $maxX = $value;
                invalidate$maxX(0x005e);
                onReplace$maxX(oldValue$, $value);
            }
            VFLG$maxX = (short)(VFLG$maxX & ~0x0007 | 0x0001);
        }
        return $maxX;
    }

    public void invalidate$maxX(final int phase$) {
        final int flags$ = VFLG$maxX & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$maxX = (short)(VFLG$maxX & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$maxX, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$maxX(final float oldValue$, final float $value) {}

    @PublicReadable @ScriptPrivate
    @SourceName("maxY")
    public float $maxY;
    public float get$maxY() {
        return $maxY;
    }
    /**
     * postInit$ fills this with minY + height through the same protocol.
     */
    public float set$maxY(final float $value) {
        {
            if ((VFLG$maxY & 0x0200) != 0) {
                restrictSet$(VFLG$maxY);
            }
            final float oldValue$ = $maxY;
            final short flags$ = VFLG$maxY;
            VFLG$maxY |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$maxY(0x0061);
                $maxY = $value;
                invalidate$maxY(0x005e);
                onReplace$maxY(oldValue$, $value);
            }
            VFLG$maxY = (short)(VFLG$maxY & ~0x0007 | 0x0001);
        }
        return $maxY;
    }

    public void invalidate$maxY(final int phase$) {
        final int flags$ = VFLG$maxY & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$maxY = (short)(VFLG$maxY & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$maxY, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$maxY(final float oldValue$, final float $value) {}

    @PublicReadable @ScriptPrivate
    @SourceName("maxZ")
    public float $maxZ;
    public float get$maxZ() {
        return $maxZ;
    }
    /**
     * postInit$ fills this with minZ + depth through the same protocol.
     */
    public float set$maxZ(final float $value) {
        {
            if ((VFLG$maxZ & 0x0200) != 0) {
                restrictSet$(VFLG$maxZ);
            }
            final float oldValue$ = $maxZ;
            final short flags$ = VFLG$maxZ;
            VFLG$maxZ |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$maxZ(0x0061);
                $maxZ = $value;
                invalidate$maxZ(0x005e);
                onReplace$maxZ(oldValue$, $value);
            }
            VFLG$maxZ = (short)(VFLG$maxZ & ~0x0007 | 0x0001);
        }
        return $maxZ;
    }

    public void invalidate$maxZ(final int phase$) {
        final int flags$ = VFLG$maxZ & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$maxZ = (short)(VFLG$maxZ & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$maxZ, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$maxZ(final float oldValue$, final float $value) {}

    /**
     * Boxes the value of slot VOFF$ into a Float through its getter; any index outside 0–8 is
     * answered by FXBase.
     */
    public java.lang.Object get$(final int VOFF$) {
        switch (VOFF$) {
            case 0: {
                final float value$ = get$minX();
                return new java.lang.Float(value$);
            }
            case 1: {
                final float value$ = get$minY();
                return new java.lang.Float(value$);
            }
            case 2: {
                final float value$ = get$minZ();
                return new java.lang.Float(value$);
            }
            case 3: {
                final float value$ = get$width();
                return new java.lang.Float(value$);
            }
            case 4: {
                final float value$ = get$height();
                return new java.lang.Float(value$);
            }
            case 5: {
                final float value$ = get$depth();
                return new java.lang.Float(value$);
            }
            case 6: {
                final float value$ = get$maxX();
                return new java.lang.Float(value$);
            }
            case 7: {
                final float value$ = get$maxY();
                return new java.lang.Float(value$);
            }
            case 8: {
                final float value$ = get$maxZ();
                return new java.lang.Float(value$);
            }
            default: return super.get$(VOFF$);
        }
    }

    /**
     * Unboxes with Util.objectToFloat and calls the typed setter, so a write by index goes through
     * the same restrict check, notifications and hook as a direct call.
     */
    public void set$(final int VOFF$, final java.lang.Object $value) {
        switch (VOFF$) {
            case 0: {
                set$minX(Util.objectToFloat($value));
                return;
            }
            case 1: {
                set$minY(Util.objectToFloat($value));
                return;
            }
            case 2: {
                set$minZ(Util.objectToFloat($value));
                return;
            }
            case 3: {
                set$width(Util.objectToFloat($value));
                return;
            }
            case 4: {
                set$height(Util.objectToFloat($value));
                return;
            }
            case 5: {
                set$depth(Util.objectToFloat($value));
                return;
            }
            case 6: {
                set$maxX(Util.objectToFloat($value));
                return;
            }
            case 7: {
                set$maxY(Util.objectToFloat($value));
                return;
            }
            case 8: {
                set$maxZ(Util.objectToFloat($value));
                return;
            }
            default: super.set$(VOFF$, $value);
            return;
        }
    }

    /**
     * The range arguments startPos, endPos and newLength are ignored for these scalar slots and
     * are only forwarded to super for other indexes.
     */
    public void invalidate$(final int VOFF$, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (VOFF$) {
            case 0: {
                invalidate$minX(phase$);
                return;
            }
            case 1: {
                invalidate$minY(phase$);
                return;
            }
            case 2: {
                invalidate$minZ(phase$);
                return;
            }
            case 3: {
                invalidate$width(phase$);
                return;
            }
            case 4: {
                invalidate$height(phase$);
                return;
            }
            case 5: {
                invalidate$depth(phase$);
                return;
            }
            case 6: {
                invalidate$maxX(phase$);
                return;
            }
            case 7: {
                invalidate$maxY(phase$);
                return;
            }
            case 8: {
                invalidate$maxZ(phase$);
                return;
            }
            default: super.invalidate$(VOFF$, startPos, endPos, newLength, phase$);
            return;
        }
    }

    /**
     * Clears the bits in flags$ and ORs in phase$ on the chosen flag word, returning the result
     * widened to int; e.g. a word of 0x001e with flags$ 0x0007 and phase$ 0x0001 becomes 0x0019.
     */
    public int varChangeBits$(final int VOFF$, final int flags$, final int phase$) {
        switch (VOFF$) {
            case 0: {
                return VFLG$minX = (short)(VFLG$minX & ~flags$ | phase$);
            }
            case 1: {
                return VFLG$minY = (short)(VFLG$minY & ~flags$ | phase$);
            }
            case 2: {
                return VFLG$minZ = (short)(VFLG$minZ & ~flags$ | phase$);
            }
            case 3: {
                return VFLG$width = (short)(VFLG$width & ~flags$ | phase$);
            }
            case 4: {
                return VFLG$height = (short)(VFLG$height & ~flags$ | phase$);
            }
            case 5: {
                return VFLG$depth = (short)(VFLG$depth & ~flags$ | phase$);
            }
            case 6: {
                return VFLG$maxX = (short)(VFLG$maxX & ~flags$ | phase$);
            }
            case 7: {
                return VFLG$maxY = (short)(VFLG$maxY & ~flags$ | phase$);
            }
            case 8: {
                return VFLG$maxZ = (short)(VFLG$maxZ & ~flags$ | phase$);
            }
            default: return super.varChangeBits$(VOFF$, flags$, phase$);
        }
    }

    /**
     * Builds with initialization deferred, then runs initialize$(true) itself.
     */
    public Bounds() {
        this( false );
        initialize$( true );
    }

    /**
     * Unlike the no-argument constructor, this one does not call initialize$.
     */
    public Bounds(final boolean initVars$) {
        super( initVars$ );
    }

    /**
     * Runs after super's post-init and derives each maximum as minimum plus extent; e.g. minX 10
     * and width 5 give maxX 15. Nothing here checks the sign, so a negative width gives a maxX
     * below minX.
     */
    public void postInit$() {
        super.postInit$();
        set$maxX(get$minX() + get$width());
        set$maxY(get$minY() + get$height());
        set$maxZ(get$minZ() + get$depth());
    }

    /**
     * Subclasses supply the tests; the four-float overloads of contains and intersects take a
     * position x, y plus a width w and height h.
     */
    @Public public abstract boolean contains(final Point2D p);

    @Public public abstract boolean contains(final float x, final float y);

    @Public public abstract boolean contains(final Bounds b);

    @Public public abstract boolean contains(final float x, final float y, final float w, final float h);

    @Public public abstract boolean intersects(final Bounds b);

    @Public public abstract boolean intersects(final float x, final float y, final float w, final float h);

}
