package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * A mixin for nodes whose text baseline others align to: baselineOffset is the distance from the
 * top of the node's layout bounds down to the baseline of its first line.
 */
@Public
public abstract class TextOffsets extends FXBase implements FXObject, FXMixin {

    /**
     * The starting flag word a mixing class takes bits from.
     */
    public static short VFLG$baselineOffset;

    /**
     * Mixin members are static and take the object they act on, because a mixin is not a
     * superclass of the classes that use it. The variable declares no dependencies and no
     * functions.
     */
    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * The same state step as a variable of a class's own: only when every state bit is also in
     * the phase, the state becomes phase >> 4 and the dependents are told.
     */
    public static void invalidate$baselineOffset(TextOffsets$Mixin mixin, int phase) {
        final int varNum = mixin.getVOFF$baselineOffset();
        // Only the low three bits of the returned flags count as the state.
        final int state = mixin.varChangeBits$(varNum, 0, 0) & 7;
        // E.g. state 0 always passes; state 1 passes phase 3 (1 & 3 = 1) but not phase 2.
        if ((state & phase) == state) {
            // E.g. phase 0x13 leaves state 1.
            mixin.varChangeBits$(varNum, 7, phase >> 4);
            // Dependents get the phase with bits 0x02 and 0x20 cleared, so phase 0x23 reaches them
            // as 0x01.
            mixin.notifyDependents$(varNum, phase & ~0x22);
        }
    }

    public static void onReplace$baselineOffset(TextOffsets$Mixin mixin, float oldValue, float newValue) {
    }

    public static void initVars$(FXObject mixin) {
    }

    public static Object invoke$(TextOffsets$Mixin mixin, int number, Object arg1, Object arg2, Object[] args) {
        // Declares no functions, so there is nothing to invoke and the result is always null.
        return null;
    }

    public static boolean update$(TextOffsets$Mixin mixin, FXObject source, int depNum, int startPos, int endPos,
            int newLength, int phase) {
        return false;
    }

    public static void userInit$(TextOffsets$Mixin mixin) {
    }

    public static void postInit$(TextOffsets$Mixin mixin) {
    }
}
