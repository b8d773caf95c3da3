/*
 * Backs a scrolling control's twelve public variables with a field and a short flag word each: the
 * two scroll-bar policies, the content node, position values with their min and max bounds, and
 * the fit and pan switches. Each variable is reached through typed getters and setters, and
 * through slot-numbered get$/set$/invalidate$/varChangeBits$ that route by offset from VCNT$ and
 * hand every other slot to Control. A setter marks its flag word, invalidates before and after the
 * write, then calls its onReplace hook. The nested script class holds one static CSS key sequence,
 * built from Control's keys in the static initializer and read through static helpers.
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

import javafx.scene.Node;

/**
 * Shows a part of a node that may be larger than itself; hvalue and vvalue, between their min
 * and max, say which part.
 */
@Public
public class ScrollView extends Control implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; the switch methods read this field directly, so it must
     * be computed before they are used, which the constructor does.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the twelve variables, assigned by VCNT$() right after Control's slots in
     * declaration order.
     */
    public static int VOFF$hbarPolicy;
    public static int VOFF$vbarPolicy;
    public static int VOFF$node;
    public static int VOFF$hvalue;
    public static int VOFF$vvalue;
    public static int VOFF$hmin;
    public static int VOFF$vmin;
    public static int VOFF$hmax;
    public static int VOFF$vmax;
    public static int VOFF$fitToWidth;
    public static int VOFF$fitToHeight;
    public static int VOFF$pannable;

    /**
     * Each flag word starts at 1; set$ rewrites its low three bits as a state, always ORs in 0x18,
     * and calls restrictSet$ first when bit 0x200 is set.
     */
    public short VFLG$hbarPolicy = 1;
    @Public @SourceName("hbarPolicy") public ScrollBarPolicy $hbarPolicy;
    public short VFLG$vbarPolicy = 1;
    @Public @SourceName("vbarPolicy") public ScrollBarPolicy $vbarPolicy;
    public short VFLG$node = 1;
    @Public @SourceName("node") public Node $node;
    public short VFLG$hvalue = 1;
    @Public @SourceName("hvalue") public float $hvalue;
    public short VFLG$vvalue = 1;
    @Public @SourceName("vvalue") public float $vvalue;
    public short VFLG$hmin = 1;
    @Public @SourceName("hmin") public float $hmin;
    public short VFLG$vmin = 1;
    @Public @SourceName("vmin") public float $vmin;
    public short VFLG$hmax = 1;
    @Public @SourceName("hmax") public float $hmax;
    public short VFLG$vmax = 1;
    @Public @SourceName("vmax") public float $vmax;
    public short VFLG$fitToWidth = 1;
    @Public @SourceName("fitToWidth") public boolean $fitToWidth;
    public short VFLG$fitToHeight = 1;
    @Public @SourceName("fitToHeight") public boolean $fitToHeight;
    public short VFLG$pannable = 1;
    @Public @SourceName("pannable") public boolean $pannable;

    /**
     * Computed once: if Control used, say, 50 slots, VCNT$ becomes 62, hbarPolicy gets 62 - 12 =
     * 50 and pannable gets 61.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 12;
            VOFF$hbarPolicy = VCNT$ - 12;
            VOFF$vbarPolicy = VCNT$ - 11;
            VOFF$node = VCNT$ - 10;
            VOFF$hvalue = VCNT$ - 9;
            VOFF$vvalue = VCNT$ - 8;
            VOFF$hmin = VCNT$ - 7;
            VOFF$vmin = VCNT$ - 6;
            VOFF$hmax = VCNT$ - 5;
            VOFF$vmax = VCNT$ - 4;
            VOFF$fitToWidth = VCNT$ - 3;
            VOFF$fitToHeight = VCNT$ - 2;
            VOFF$pannable = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public ScrollBarPolicy get$hbarPolicy() {
        return $hbarPolicy;
    }

    /**
     * The old value and flag word are captured before anything changes, the first invalidation
     * runs while the old value is still stored, the second after the write, and the hook last, so
     * dependents and overrides see each stage in that order.
     */
    public ScrollBarPolicy set$hbarPolicy(ScrollBarPolicy value) {
        if ((VFLG$hbarPolicy & 0x200) != 0)
            restrictSet$(VFLG$hbarPolicy);
        ScrollBarPolicy oldValue$ = $hbarPolicy;
        short flags$ = VFLG$hbarPolicy;
        VFLG$hbarPolicy |= 24;
        // References compare by identity; a set fires when the policy object differs or when bit
        // 0x10 was clear beforehand, so the very first set fires even if it repeats the current
        // value, and later same-value sets do not.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Trace from state 1: invalidate(97) passes because 1 & 97 == 1, stores state 97 >> 4
            // = 6 and notifies with 97 & ~0x22 = 65; invalidate(94) then sees 6 & 94 == 6, stores
            // 94 >> 4 = 5 and notifies with 92.
            invalidate$hbarPolicy(97);
            $hbarPolicy = value;
            invalidate$hbarPolicy(94);
            onReplace$hbarPolicy(oldValue$, value);
        }
        // Resets only the low three bits to 1 whether or not anything fired, so the next set$ or
        // outside invalidation starts from the same state; 0x18 and the other bits stay.
        VFLG$hbarPolicy = (short) ((VFLG$hbarPolicy & ~7) | 1);
        return $hbarPolicy;
    }

    /**
     * Acts only when every bit of the current state appears in phase$, which drops repeats: at
     * state 6 a second invalidate(97) finds 6 & 97 == 0 and returns without notifying. Otherwise
     * it stores phase$ >> 4 as the state and passes phase$ with bits 0x20 and 0x02 cleared to this
     * slot's dependents.
     */
    public void invalidate$hbarPolicy(int phase$) {
        int m$ = VFLG$hbarPolicy & 7;
        if ((m$ & phase$) == m$) {
            VFLG$hbarPolicy = (short) ((VFLG$hbarPolicy & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$hbarPolicy, phase$ & ~0x22);
        }
    }

    /**
     * Empty hook, called after both invalidations; an override sees the field already holding the
     * new value.
     */
    public void onReplace$hbarPolicy(ScrollBarPolicy o$, ScrollBarPolicy n$) {
    }

    public ScrollBarPolicy get$vbarPolicy() {
        return $vbarPolicy;
    }

    /**
     * Same steps as set$hbarPolicy, on the vertical policy's own flag word and slot.
     */
    public ScrollBarPolicy set$vbarPolicy(ScrollBarPolicy value) {
        if ((VFLG$vbarPolicy & 0x200) != 0)
            restrictSet$(VFLG$vbarPolicy);
        ScrollBarPolicy oldValue$ = $vbarPolicy;
        short flags$ = VFLG$vbarPolicy;
        VFLG$vbarPolicy |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$vbarPolicy(97);
            $vbarPolicy = value;
            invalidate$vbarPolicy(94);
            onReplace$vbarPolicy(oldValue$, value);
        }
        VFLG$vbarPolicy = (short) ((VFLG$vbarPolicy & ~7) | 1);
        return $vbarPolicy;
    }

    public void invalidate$vbarPolicy(int phase$) {
        int m$ = VFLG$vbarPolicy & 7;
        if ((m$ & phase$) == m$) {
            VFLG$vbarPolicy = (short) ((VFLG$vbarPolicy & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$vbarPolicy, phase$ & ~0x22);
        }
    }

    public void onReplace$vbarPolicy(ScrollBarPolicy o$, ScrollBarPolicy n$) {
    }

    public Node get$node() {
        return $node;
    }

    /**
     * A different Node instance always fires, even one that looks equal, because the test is
     * reference identity; null is stored and compared like any other reference.
     */
    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0)
            restrictSet$(VFLG$node);
        Node oldValue$ = $node;
        short flags$ = VFLG$node;
        VFLG$node |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$node(97);
            $node = value;
            invalidate$node(94);
            onReplace$node(oldValue$, value);
        }
        VFLG$node = (short) ((VFLG$node & ~7) | 1);
        return $node;
    }

    public void invalidate$node(int phase$) {
        int m$ = VFLG$node & 7;
        if ((m$ & phase$) == m$) {
            VFLG$node = (short) ((VFLG$node & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$node, phase$ & ~0x22);
        }
    }

    public void onReplace$node(Node o$, Node n$) {
    }

    public float get$hvalue() {
        return $hvalue;
    }

    /**
     * Floats compare with !=, so setting NaN fires every time because NaN never equals itself,
     * while 0.0 and -0.0 count as equal and do not fire; nothing here clamps the value to hmin or
     * hmax.
     */
    public float set$hvalue(float value) {
        if ((VFLG$hvalue & 0x200) != 0)
            restrictSet$(VFLG$hvalue);
        float oldValue$ = $hvalue;
        short flags$ = VFLG$hvalue;
        VFLG$hvalue |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$hvalue(97);
            $hvalue = value;
            invalidate$hvalue(94);
            onReplace$hvalue(oldValue$, value);
        }
        VFLG$hvalue = (short) ((VFLG$hvalue & ~7) | 1);
        return $hvalue;
    }

    public void invalidate$hvalue(int phase$) {
        int m$ = VFLG$hvalue & 7;
        if ((m$ & phase$) == m$) {
            VFLG$hvalue = (short) ((VFLG$hvalue & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$hvalue, phase$ & ~0x22);
        }
    }

    public void onReplace$hvalue(float o$, float n$) {
    }

    public float get$vvalue() {
        return $vvalue;
    }

    /**
     * Same float comparison rules as set$hvalue, applied to the vertical position.
     */
    public float set$vvalue(float value) {
        if ((VFLG$vvalue & 0x200) != 0)
            restrictSet$(VFLG$vvalue);
        float oldValue$ = $vvalue;
        short flags$ = VFLG$vvalue;
        VFLG$vvalue |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$vvalue(97);
            $vvalue = value;
            invalidate$vvalue(94);
            onReplace$vvalue(oldValue$, value);
        }
        VFLG$vvalue = (short) ((VFLG$vvalue & ~7) | 1);
        return $vvalue;
    }

    public void invalidate$vvalue(int phase$) {
        int m$ = VFLG$vvalue & 7;
        if ((m$ & phase$) == m$) {
            VFLG$vvalue = (short) ((VFLG$vvalue & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$vvalue, phase$ & ~0x22);
        }
    }

    public void onReplace$vvalue(float o$, float n$) {
    }

    public float get$hmin() {
        return $hmin;
    }

    /**
     * Each bound is stored on its own; nothing here keeps hmin below hmax or moves hvalue when a
     * bound changes.
     */
    public float set$hmin(float value) {
        if ((VFLG$hmin & 0x200) != 0)
            restrictSet$(VFLG$hmin);
        float oldValue$ = $hmin;
        short flags$ = VFLG$hmin;
        VFLG$hmin |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$hmin(97);
            $hmin = value;
            invalidate$hmin(94);
            onReplace$hmin(oldValue$, value);
        }
        VFLG$hmin = (short) ((VFLG$hmin & ~7) | 1);
        return $hmin;
    }

    public void invalidate$hmin(int phase$) {
        int m$ = VFLG$hmin & 7;
        if ((m$ & phase$) == m$) {
            VFLG$hmin = (short) ((VFLG$hmin & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$hmin, phase$ & ~0x22);
        }
    }

    public void onReplace$hmin(float o$, float n$) {
    }

    public float get$vmin() {
        return $vmin;
    }

    public float set$vmin(float value) {
        if ((VFLG$vmin & 0x200) != 0)
            restrictSet$(VFLG$vmin);
        float oldValue$ = $vmin;
        short flags$ = VFLG$vmin;
        VFLG$vmin |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$vmin(97);
            $vmin = value;
            invalidate$vmin(94);
            onReplace$vmin(oldValue$, value);
        }
        VFLG$vmin = (short) ((VFLG$vmin & ~7) | 1);
        return $vmin;
    }

    public void invalidate$vmin(int phase$) {
        int m$ = VFLG$vmin & 7;
        if ((m$ & phase$) == m$) {
            VFLG$vmin = (short) ((VFLG$vmin & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$vmin, phase$ & ~0x22);
        }
    }

    public void onReplace$vmin(float o$, float n$) {
    }

    public float get$hmax() {
        return $hmax;
    }

    /**
     * The field starts at 0; applyDefaults$ sets it to 1.0 through this setter, so the default
     * also invalidates and notifies.
     */
    public float set$hmax(float value) {
        if ((VFLG$hmax & 0x200) != 0)
            restrictSet$(VFLG$hmax);
        float oldValue$ = $hmax;
        short flags$ = VFLG$hmax;
        VFLG$hmax |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$hmax(97);
            $hmax = value;
            invalidate$hmax(94);
            onReplace$hmax(oldValue$, value);
        }
        VFLG$hmax = (short) ((VFLG$hmax & ~7) | 1);
        return $hmax;
    }

    public void invalidate$hmax(int phase$) {
        int m$ = VFLG$hmax & 7;
        if ((m$ & phase$) == m$) {
            VFLG$hmax = (short) ((VFLG$hmax & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$hmax, phase$ & ~0x22);
        }
    }

    public void onReplace$hmax(float o$, float n$) {
    }

    public float get$vmax() {
        return $vmax;
    }

    /**
     * Like hmax, this starts at 0 in the field and gets 1.0 only through applyDefaults$.
     */
    public float set$vmax(float value) {
        if ((VFLG$vmax & 0x200) != 0)
            restrictSet$(VFLG$vmax);
        float oldValue$ = $vmax;
        short flags$ = VFLG$vmax;
        VFLG$vmax |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$vmax(97);
            $vmax = value;
            invalidate$vmax(94);
            onReplace$vmax(oldValue$, value);
        }
        VFLG$vmax = (short) ((VFLG$vmax & ~7) | 1);
        return $vmax;
    }

    public void invalidate$vmax(int phase$) {
        int m$ = VFLG$vmax & 7;
        if ((m$ & phase$) == m$) {
            VFLG$vmax = (short) ((VFLG$vmax & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$vmax, phase$ & ~0x22);
        }
    }

    public void onReplace$vmax(float o$, float n$) {
    }

    public boolean get$fitToWidth() {
        return $fitToWidth;
    }

    /**
     * Booleans compare by value, so only a flip, or the first set, fires invalidation and the
     * hook.
     */
    public boolean set$fitToWidth(boolean value) {
        if ((VFLG$fitToWidth & 0x200) != 0)
            restrictSet$(VFLG$fitToWidth);
        boolean oldValue$ = $fitToWidth;
        short flags$ = VFLG$fitToWidth;
        VFLG$fitToWidth |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fitToWidth(97);
            $fitToWidth = value;
            invalidate$fitToWidth(94);
            onReplace$fitToWidth(oldValue$, value);
        }
        VFLG$fitToWidth = (short) ((VFLG$fitToWidth & ~7) | 1);
        return $fitToWidth;
    }

    public void invalidate$fitToWidth(int phase$) {
        int m$ = VFLG$fitToWidth & 7;
        if ((m$ & phase$) == m$) {
            VFLG$fitToWidth = (short) ((VFLG$fitToWidth & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$fitToWidth, phase$ & ~0x22);
        }
    }

    public void onReplace$fitToWidth(boolean o$, boolean n$) {
    }

    public boolean get$fitToHeight() {
        return $fitToHeight;
    }

    public boolean set$fitToHeight(boolean value) {
        if ((VFLG$fitToHeight & 0x200) != 0)
            restrictSet$(VFLG$fitToHeight);
        boolean oldValue$ = $fitToHeight;
        short flags$ = VFLG$fitToHeight;
        VFLG$fitToHeight |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fitToHeight(97);
            $fitToHeight = value;
            invalidate$fitToHeight(94);
            onReplace$fitToHeight(oldValue$, value);
        }
        VFLG$fitToHeight = (short) ((VFLG$fitToHeight & ~7) | 1);
        return $fitToHeight;
    }

    public void invalidate$fitToHeight(int phase$) {
        int m$ = VFLG$fitToHeight & 7;
        if ((m$ & phase$) == m$) {
            VFLG$fitToHeight = (short) ((VFLG$fitToHeight & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$fitToHeight, phase$ & ~0x22);
        }
    }

    public void onReplace$fitToHeight(boolean o$, boolean n$) {
    }

    public boolean get$pannable() {
        return $pannable;
    }

    /**
     * Same steps as set$fitToWidth; pannable holds the last of this class's slots, at VCNT$ - 1.
     */
    public boolean set$pannable(boolean value) {
        if ((VFLG$pannable & 0x200) != 0)
            restrictSet$(VFLG$pannable);
        boolean oldValue$ = $pannable;
        short flags$ = VFLG$pannable;
        VFLG$pannable |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$pannable(97);
            $pannable = value;
            invalidate$pannable(94);
            onReplace$pannable(oldValue$, value);
        }
        VFLG$pannable = (short) ((VFLG$pannable & ~7) | 1);
        return $pannable;
    }

    public void invalidate$pannable(int phase$) {
        int m$ = VFLG$pannable & 7;
        if ((m$ & phase$) == m$) {
            VFLG$pannable = (short) ((VFLG$pannable & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$pannable, phase$ & ~0x22);
        }
    }

    public void onReplace$pannable(boolean o$, boolean n$) {
    }

    /**
     * Applies a default only when varTestBits$ finds the bits under mask 56 equal to 8; otherwise
     * it returns and not even super is consulted. Defaults go through the normal setters, so they
     * notify like any other set.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            // The offset from VCNT$ picks the variable, from -12 for hbarPolicy to -1 for
            // pannable; offsets below -12 belong to ancestors.
            switch (varNum$ - VCNT$) {
            case -12:
                set$hbarPolicy(ScrollBarPolicy.AS_NEEDED);
                return;
            case -11:
                set$vbarPolicy(ScrollBarPolicy.AS_NEEDED);
                return;
            case -5:
                set$hmax(1.0F);
                return;
            case -4:
                set$vmax(1.0F);
                return;
            default:
                // Reached by every slot not listed above, including this class's node, value, min,
                // fit and pannable slots; styleClass, a Node slot, gets "scroll-view" here, and
                // everything else falls to Control.
                if (Node.VOFF$styleClass == varNum$) {
                    set$styleClass("scroll-view");
                    return;
                }
                super.applyDefaults$(varNum$);
                return;
            }
        }
    }

    /**
     * Boxes primitives on the way out, so a float comes back as a Float and a boolean as a
     * Boolean, giving callers one Object type for every slot.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
        case -12:
            return get$hbarPolicy();
        case -11:
            return get$vbarPolicy();
        case -10:
            return get$node();
        case -9:
            return (Object) get$hvalue();
        case -8:
            return (Object) get$vvalue();
        case -7:
            return (Object) get$hmin();
        case -6:
            return (Object) get$vmin();
        case -5:
            return (Object) get$hmax();
        case -4:
            return (Object) get$vmax();
        case -3:
            return (Object) get$fitToWidth();
        case -2:
            return (Object) get$fitToHeight();
        case -1:
            return (Object) get$pannable();
        default:
            return super.get$(varNum$);
        }
    }

    /**
     * Unboxes through Util.objectToFloat/objectToBoolean and casts references, so a value of the
     * wrong type for a policy or node slot fails with ClassCastException at the cast.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -12:
            set$hbarPolicy((ScrollBarPolicy) value$);
            return;
        case -11:
            set$vbarPolicy((ScrollBarPolicy) value$);
            return;
        case -10:
            set$node((Node) value$);
            return;
        case -9:
            set$hvalue(Util.objectToFloat(value$));
            return;
        case -8:
            set$vvalue(Util.objectToFloat(value$));
            return;
        case -7:
            set$hmin(Util.objectToFloat(value$));
            return;
        case -6:
            set$vmin(Util.objectToFloat(value$));
            return;
        case -5:
            set$hmax(Util.objectToFloat(value$));
            return;
        case -4:
            set$vmax(Util.objectToFloat(value$));
            return;
        case -3:
            set$fitToWidth(Util.objectToBoolean(value$));
            return;
        case -2:
            set$fitToHeight(Util.objectToBoolean(value$));
            return;
        case -1:
            set$pannable(Util.objectToBoolean(value$));
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    /**
     * This class's variables each hold a single value, so they use only phase$; the range
     * arguments matter only for ancestor slots passed to super.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -12:
            invalidate$hbarPolicy(phase$);
            return;
        case -11:
            invalidate$vbarPolicy(phase$);
            return;
        case -10:
            invalidate$node(phase$);
            return;
        case -9:
            invalidate$hvalue(phase$);
            return;
        case -8:
            invalidate$vvalue(phase$);
            return;
        case -7:
            invalidate$hmin(phase$);
            return;
        case -6:
            invalidate$vmin(phase$);
            return;
        case -5:
            invalidate$hmax(phase$);
            return;
        case -4:
            invalidate$vmax(phase$);
            return;
        case -3:
            invalidate$fitToWidth(phase$);
            return;
        case -2:
            invalidate$fitToHeight(phase$);
            return;
        case -1:
            invalidate$pannable(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    /**
     * Replaces the masked bits and returns the new word widened to int; for example, word 0x1E
     * with mask 7 and bits 1 gives (0x1E & ~7) | 1 = 0x19.
     */
    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -12:
            return VFLG$hbarPolicy = (short) ((VFLG$hbarPolicy & ~mask$) | bits$);
        case -11:
            return VFLG$vbarPolicy = (short) ((VFLG$vbarPolicy & ~mask$) | bits$);
        case -10:
            return VFLG$node = (short) ((VFLG$node & ~mask$) | bits$);
        case -9:
            return VFLG$hvalue = (short) ((VFLG$hvalue & ~mask$) | bits$);
        case -8:
            return VFLG$vvalue = (short) ((VFLG$vvalue & ~mask$) | bits$);
        case -7:
            return VFLG$hmin = (short) ((VFLG$hmin & ~mask$) | bits$);
        case -6:
            return VFLG$vmin = (short) ((VFLG$vmin & ~mask$) | bits$);
        case -5:
            return VFLG$hmax = (short) ((VFLG$hmax & ~mask$) | bits$);
        case -4:
            return VFLG$vmax = (short) ((VFLG$vmax & ~mask$) | bits$);
        case -3:
            return VFLG$fitToWidth = (short) ((VFLG$fitToWidth & ~mask$) | bits$);
        case -2:
            return VFLG$fitToHeight = (short) ((VFLG$fitToHeight & ~mask$) | bits$);
        case -1:
            return VFLG$pannable = (short) ((VFLG$pannable & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    /**
     * The no-argument form builds with init$Complete false and then calls initialize$(true); the
     * boolean form does not call initialize$ itself.
     */
    public ScrollView() {
        this(false);
        initialize$(true);
    }

    public ScrollView(boolean init$Complete) {
        super(init$Complete);
        VCNT$();
        // Keeps only bit 0x40 of the inherited styleClass flag word and sets its state bits to 1,
        // clearing any other bits super left there.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        // With no current theme this returns null instead of a skin.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createScrollViewSkin() : null;
    }

    /**
     * Every ScrollView returns the same class-wide key sequence, not a per-instance copy.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return ScrollView.get$impl_CSS_KEYS();
    }

    /**
     * Starts as the shared empty sequence, which get$impl_CSS_KEYS compares by identity to detect
     * that nothing replaced it. It is declared above the script object, so this initializer runs
     * first; declared after it, it would overwrite whatever the static block stored.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    public static ScrollView$Script $script$javafx$scene$control$ScrollView$ = new ScrollView$Script(false);
    static {
        // Initializing the script object and applying its defaults at class load is what builds
        // the key list.
        $script$javafx$scene$control$ScrollView$.initialize$(false);
        $script$javafx$scene$control$ScrollView$.applyDefaults$();
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // If the field is still the empty sequence and bit 0x100 of the script flag word is set,
        // this calls size$ and, if the field is still empty, replaces it with a SequenceRef to the
        // script's slot. Otherwise the field comes back unchanged, possibly still empty.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (ScrollView$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$ScrollView$, ScrollView$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Reads the field directly, without the replacement step in get$impl_CSS_KEYS, so before the
     * list is filled it indexes the empty sequence.
     */
    public static Key elem$impl_CSS_KEYS(int index$) {
        return $impl_CSS_KEYS.get(index$);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Does nothing unless bit 0x10 of the script flag word is set; the hook also needs phase bit
     * 8, a non-negative startPos$ and both 0x08 and 0x10 on that word.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((ScrollView$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$ScrollView$.notifyDependents$(ScrollView$Script.VOFF$impl_CSS_KEYS, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (ScrollView$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
    }

    /**
     * Holds the script-level key list impl_CSS_KEYS in the slot after Control's variables.
     */
    @Static
    @Public
    public static class ScrollView$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Starts at 129, which is 0x80 | 0x01, so bits 0x100 and 0x10 tested by the static helpers
         * start clear.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * The single slot number equals Control.VCNT$() and is computed lazily, like ScrollView's.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = Control.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                case -1:
                    // Builds a sequence with room for one element, adds Control's key sequence to
                    // it, and stores the result at this object's slot through Sequences.set.
                    ObjectArraySequence keys = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    keys.add(Control.get$impl_CSS_KEYS());
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    return;
                }
            }
        }

        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ScrollView.get$impl_CSS_KEYS();
            default:
                return super.get$(varNum$);
            }
        }

        public Object elem$(int varNum$, int index$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ScrollView.elem$impl_CSS_KEYS(index$);
            default:
                return super.elem$(varNum$, index$);
            }
        }

        public int size$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return ScrollView.size$impl_CSS_KEYS();
            default:
                return super.size$(varNum$);
            }
        }

        public void seq$(int varNum$, Object value$) {
            switch (varNum$ - VCNT$) {
            case -1:
                // Replaces the static field through an unchecked cast; a value that is not a
                // Sequence fails here with ClassCastException.
                ScrollView.$impl_CSS_KEYS = (Sequence) value$;
                return;
            default:
                super.seq$(varNum$, value$);
                return;
            }
        }

        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$ - VCNT$) {
            case -1:
                ScrollView.invalidate$impl_CSS_KEYS(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
            }
        }

        /**
         * Same masked update as ScrollView.varChangeBits$, but on a static word, so the change is
         * seen by every ScrollView.
         */
        public int varChangeBits$(int varNum$, int mask$, int bits$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~mask$) | bits$);
            default:
                return super.varChangeBits$(varNum$, mask$, bits$);
            }
        }

        public ScrollView$Script(boolean init$Complete) {
            super(init$Complete);
            // Computes the slot number before any method dispatches on it.
            VCNT$();
        }
    }
}
