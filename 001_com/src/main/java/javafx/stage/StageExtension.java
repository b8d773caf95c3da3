/*
 * Base for objects attached to a Stage. It holds one variable, stage, and passes every accepted
 * change of it to the subclass through impl_stageUpdated. Writes follow the same flag-and-phase
 * protocol as the other FXBase variables. The generic get$, set$, invalidate$ and varChangeBits$
 * route index VOFF$stage to the typed methods and any other index to FXBase.
 */
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * @treatAsPrivate Implementation detail
 */
@Public
public abstract class StageExtension extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$stage;
    /**
     * Starts at 65 (0x41): state 1 plus bit 0x40, with 0x10 clear, so the first set$stage always
     * notifies.
     */
    public short VFLG$stage = 65;
    /**
     * Stage to which this extension is attached.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("stage")
    public Stage $stage;

    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = 1;
            VOFF$stage = 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Getter for the attached stage.
     */
    public Stage get$stage() {
        return $stage;
    }

    public Stage set$stage(Stage value) {
        if ((VFLG$stage & 0x200) != 0)
            restrictSet$(VFLG$stage);
        final Stage old = $stage;
        final short flags = VFLG$stage;
        VFLG$stage |= 0x18;
        // Reference comparison; once set, assigning the same Stage again does not reach
        // impl_stageUpdated.
        if (old != value || (flags & 0x10) == 0) {
            invalidate$stage(97);
            $stage = value;
            invalidate$stage(94);
            onReplace$stage(old, value);
        }
        VFLG$stage = (short) (VFLG$stage & ~7 | 1);
        return $stage;
    }

    public void invalidate$stage(int phase) {
        final int state = VFLG$stage & 7;
        if ((state & phase) == state) {
            VFLG$stage = (short) (VFLG$stage & ~7 | phase >> 4);
            notifyDependents$(VOFF$stage, phase & ~0x22);
        }
    }

    /**
     * Runs after the new value is stored and both invalidation phases are done, so the subclass
     * sees get$stage() equal to newValue, which may be null.
     */
    public void onReplace$stage(Stage oldValue, Stage newValue) {
        // the stage this extension is added to tells it
        impl_stageUpdated(newValue);
    }

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return varNum == VOFF$stage ? get$stage() : super.get$(varNum);
    }

    public void set$(int varNum, Object value) {
        if (varNum == VOFF$stage) {
            set$stage((Stage) value);
        } else {
            super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$stage) {
            invalidate$stage(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$stage) {
            return VFLG$stage = (short) (VFLG$stage & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    public StageExtension() {
        this(false);
        initialize$(true);
    }

    public StageExtension(boolean dummy) {
        super(dummy);
        // Assigns VOFF$stage before any dispatch compares against it.
        VCNT$();
    }

    @Protected
    public abstract void impl_stageUpdated(Stage stage);
}
