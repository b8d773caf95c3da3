/*
 * Stores the row index a cell shows, as one observable field appended after the fields Cell
 * already has. VCNT$() numbers that field's slot once, by adding one to Cell's count. set$index
 * wraps each change in two invalidate$index calls and then onReplace$index. The generic get$,
 * set$, invalidate$ and varChangeBits$ methods map the last slot to the index accessors and pass
 * any other slot number to Cell.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

/**
 * A cell that shows the item at an index of a list-like control.
 */
@Public
public class IndexedCell extends Cell implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs. After that it holds Cell's slot count plus one.
     */
    private static int VCNT$ = -1;
    public static int VOFF$index;

    /**
     * Flag word for index. Its low three bits hold the update state. Bit 0x10 is set once a value
     * has been stored, and bit 0x200 makes set$index call restrictSet$ first.
     */
    public short VFLG$index = 1;
    @PublicReadable @ScriptPrivate @SourceName("index") public int $index;

    /**
     * If Cell.VCNT$() returns 5, the count becomes 6 and index takes slot 5.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Cell.VCNT$() + 1;
            VOFF$index = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public int get$index() {
        return $index;
    }

    public int set$index(int value) {
        if ((VFLG$index & 0x200) != 0)
            restrictSet$(VFLG$index);
        int oldValue$ = $index;
        short flags$ = VFLG$index;
        VFLG$index |= 24;
        // The value is written when it differs from the old one, or on the first set even if it is
        // equal.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$index(97);
            $index = value;
            invalidate$index(94);
            onReplace$index(oldValue$, value);
        }
        VFLG$index = (short) ((VFLG$index & ~7) | 1);
        return $index;
    }

    /**
     * When the low bits are 1, phase 97 passes the test, since 1 & 97 == 1. It sets the state to
     * 97 >> 4 = 6 and notifies with 65. Phase 94 then passes from state 6, sets state 5 and
     * notifies with 92. Phase 94 from state 1 is dropped, because 1 & 94 == 0.
     */
    public void invalidate$index(int phase$) {
        int m$ = VFLG$index & 7;
        if ((m$ & phase$) == m$) {
            VFLG$index = (short) ((VFLG$index & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$index, phase$ & ~0x22);
        }
    }

    public void onReplace$index(int o$, int n$) {
    }

    public void applyDefaults$(int varNum$) {
        // Only when varTestBits$ passes for this slot does index get its default of -1.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
            case -1:
                set$index(-1);
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
            }
        }
    }

    public Object get$(int varNum$) {
        // Subtracting this class's own count maps index to -1 even in subclasses. This depends on
        // a constructor having run VCNT$(); while the field is still -1, the offsets are wrong.
        switch (varNum$ - VCNT$) {
        case -1:
            return (Object) get$index();
        default:
            return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -1:
            set$index(Util.objectToInt(value$));
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -1:
            invalidate$index(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -1:
            return VFLG$index = (short) ((VFLG$index & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    public IndexedCell() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() runs here so the slot numbers are fixed before any generic dispatch reads them.
     */
    public IndexedCell(boolean init$Complete) {
        super(init$Complete);
        VCNT$();
    }

    /**
     * Gives this cell the item index it shows.
     */
    @Public
    public void updateIndex(int index) {
        // Goes through set$index, so dependents are invalidated and onReplace$index runs whenever
        // the index changes.
        set$index(index);
    }
}
