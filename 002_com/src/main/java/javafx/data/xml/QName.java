/*
 * Holds a qualified XML name as three observable strings (namespace, name and prefix), each kept
 * in a $ field next to a short flag word. The typed getters and setters reach a variable directly,
 * while get$, set$, invalidate$ and varChangeBits$ reach it by a slot number that VCNT$ assigns
 * once, after the slots of FXBase. A setter that changes a value runs two invalidate passes around
 * the store and then calls an empty onReplace hook. equals and hashCode read only namespace and
 * name.
 */
package javafx.data.xml;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A qualified XML name: a local name in a namespace. Two names are equal when their namespaces and
 * local names are.
 */
@Public
public class QName extends FXBase implements FXObject {

    /**
     * Total slot count, -1 until VCNT$() first runs. The three variables take the last three
     * slots, so each switch below subtracts this count from a slot number and gets -3, -2 or -1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$namespace;
    public static int VOFF$name;
    public static int VOFF$prefix;
    /**
     * Flag word of namespace. Its low three bits are a state that the setter and
     * invalidate$namespace rewrite, and it starts at state 1.
     */
    public short VFLG$namespace = 1;
    /**
     * The namespace URI; "" for a name in no namespace.
     */
    @Public
    @SourceName("namespace")
    public String $namespace = "";
    public short VFLG$name = 1;
    @Public
    @SourceName("name")
    public String $name = "";
    public short VFLG$prefix = 1;
    /**
     * The prefix the name was written with; it takes no part in equality.
     */
    @Public
    @SourceName("prefix")
    public String $prefix = "";

    /**
     * Computes the layout once: if FXBase.VCNT$() returned 5, the count becomes 8 and namespace,
     * name and prefix take slots 5, 6 and 7. Later calls return the cached 8.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = FXBase.VCNT$();
            VCNT$ += 3;
            VOFF$namespace = i; i++;
            VOFF$name = i; i++;
            VOFF$prefix = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$namespace() {
        return $namespace;
    }
    /**
     * If bit 512 of the flags is set, restrictSet$ runs first. The store and notifications happen
     * only if Checks.equals finds a new value or bit 16 was clear before the call; since the
     * setter ORs in 24, a later set of an equal value does nothing. Either way the state ends at
     * 1.
     */
    public String set$namespace(String value) {
        if ((VFLG$namespace & 512) != 0) {
            restrictSet$(VFLG$namespace);
        }
        String oldValue = $namespace;
        int flags = VFLG$namespace;
        VFLG$namespace = (short) (VFLG$namespace | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$namespace(97);
            $namespace = value;
            invalidate$namespace(94);
            onReplace$namespace(oldValue, value);
        }
        VFLG$namespace = (short) (VFLG$namespace & -8 | 1);
        return $namespace;
    }
    /**
     * Runs only when the current state bits are a subset of phase. From state 1, phase 97 passes,
     * stores 97 >> 4 = 6 and notifies with 97 & -35 = 65. Phase 94 then passes on state 6, stores
     * 5 and notifies with 92.
     */
    public void invalidate$namespace(int phase) {
        int state = VFLG$namespace & 7;
        if ((state & phase) == state) {
            VFLG$namespace = (short) (VFLG$namespace & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$namespace, phase);
        }
    }
    public void onReplace$namespace(String oldValue, String value) {
    }
    public String get$name() {
        return $name;
    }
    public String set$name(String value) {
        if ((VFLG$name & 512) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        int flags = VFLG$name;
        VFLG$name = (short) (VFLG$name | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        VFLG$name = (short) (VFLG$name & -8 | 1);
        return $name;
    }
    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$name, phase);
        }
    }
    public void onReplace$name(String oldValue, String value) {
    }
    public String get$prefix() {
        return $prefix;
    }
    public String set$prefix(String value) {
        if ((VFLG$prefix & 512) != 0) {
            restrictSet$(VFLG$prefix);
        }
        String oldValue = $prefix;
        int flags = VFLG$prefix;
        VFLG$prefix = (short) (VFLG$prefix | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$prefix(97);
            $prefix = value;
            invalidate$prefix(94);
            onReplace$prefix(oldValue, value);
        }
        VFLG$prefix = (short) (VFLG$prefix & -8 | 1);
        return $prefix;
    }
    public void invalidate$prefix(int phase) {
        int state = VFLG$prefix & 7;
        if ((state & phase) == state) {
            VFLG$prefix = (short) (VFLG$prefix & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$prefix, phase);
        }
    }
    public void onReplace$prefix(String oldValue, String value) {
    }
    /**
     * With VCNT$ at 8, slot 6 gives 6 - 8 = -2 and returns name; slots below the last three go to
     * FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$namespace();
            case -2: return get$name();
            case -1: return get$prefix();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$namespace((String) value); return;
            case -2: set$name((String) value); return;
            case -1: set$prefix((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$namespace(phase); return;
            case -2: invalidate$name(phase); return;
            case -1: invalidate$prefix(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$namespace = (short) (VFLG$namespace & ~clearBits | setBits);
            case -2: return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -1: return VFLG$prefix = (short) (VFLG$prefix & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public QName() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the slot offsets exist before any slot-based call.
     */
    public QName(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public boolean equals(Object other) {
        return other instanceof QName && Checks.equals(get$namespace(), ((QName) other).get$namespace())
                && Checks.equals(get$name(), ((QName) other).get$name());
    }

    public int hashCode() {
        // Computes namespace hash * 31 + name hash, counting a null part as 0. It reads the same
        // two fields that equals compares.
        return (get$namespace() == null ? 0 : get$namespace().hashCode()) * 31 + (get$name() == null ? 0 : get$name().hashCode());
    }

    /**
     * The name as written: prefix:name, or name without a prefix.
     */
    public String toString() {
        // Prefix "xs" and name "int" give "xs:int"; when Checks.isNull reports the prefix, only
        // the name is returned.
        return Checks.isNull(get$prefix()) ? get$name() : get$prefix() + ":" + get$name();
    }
}
