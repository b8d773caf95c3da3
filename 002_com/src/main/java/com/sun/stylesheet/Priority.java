/*
 * Holds eight values (important, pseudoclassCount, stylesheetPriority, depth, idCount,
 * styleclassCount, javaClassWeight and order) as observable variables on the FXBase runtime, and
 * compares, hashes and prints instances by them. Each variable has a getter, a setter, an
 * invalidate method and an empty onReplace hook, and a short of flags whose low three bits track
 * its invalidation state. The setter wraps the write in two invalidation phases and then calls the
 * hook. The generic get$, set$, invalidate$ and varChangeBits$ pick the variable by number, 0 to
 * 7. The invalidate methods pass the VOFF$ numbers to notifyDependents$. compareTo ranks the
 * values as keys in declaration order, with depth reversed.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.util.Bits;

/**
 * Implements raw Comparable, so compareTo takes Object and casts it: a non-Priority argument
 * throws ClassCastException, while null is ranked as if every value were false or zero.
 */
@Public public class Priority extends FXBase implements FXObject, Comparable {
    /**
     * The variable count, 8, must match the cases 0 to 7 in the switch methods and the VOFF$
     * offsets; adding a variable means raising this and the value returned by VCNT$() together.
     */
    private static int VCNT$ = 8;

    public static int VCNT$() {
        return 8;
    }

    public int count$() {
        return Priority.VCNT$();
    }
    
    /**
     * First compareTo key; its flags live in VFLG$important further down.
     */
    @PublicInitable @ScriptPrivate @SourceName("important")
    public boolean $important;

    public boolean get$important() { return $important; }

    /**
     * If flag bit 0x200 is set, restrictSet$ runs first. Bits 0x18 are then added. The change
     * block runs when the value differs, or when bit 0x10 was clear before this call, so the first
     * set on a fresh instance (flags 1) runs it even for an equal value. Inside the block the
     * write sits between invalidation phase 97 and phase 94, and onReplace gets the old and new
     * values last.
     */
    public boolean set$important(boolean $important$new) {
        if ((VFLG$important & 0x200) != 0) {
            restrictSet$(VFLG$important);
        }
        boolean $important$old = $important;
        final short flags$old = VFLG$important;
        VFLG$important |= 0x18;
        if ($important$old != $important$new || (flags$old & 0x10) == 0) {
            invalidate$important(97);
            $important = $important$new;
            invalidate$important(94);
            onReplace$important($important$old, $important$new);
        }
        // Whichever path ran, the low three state bits end at 1. From a fresh flag of 1 the trace
        // is: 6 after phase 97, 5 after phase 94, then back to 1 here.
        VFLG$important = (short) ((VFLG$important & ~7) | 1);
        return $important;
    }

    /**
     * Acts only when the current state bits are a subset of the phase's low three bits. State 1
     * passes phase 97 (low bits 001) and becomes 97>>4 = 6. State 6 passes phase 94 (low bits 110)
     * and becomes 94>>4 = 5. A second phase 97 while the state is 6 gives 6&97 = 0, so it is
     * skipped and sends no repeat notification.
     */
    public void invalidate$important(final int phase$) {
        final int $flags = (VFLG$important & 7);
        if (($flags & phase$) == $flags) {
            VFLG$important = (short) ((VFLG$important & ~7) | (phase$ >> 4));
            // Bits 0x22 are cleared from the phase passed on, so dependents receive 65 for phase
            // 97 and 92 for phase 94.
            notifyDependents$(Priority.VOFF$important, phase$ & ~0x22);
        }
    }

    /**
     * Empty hook, called last in set$important and only when the change block runs; a subclass may
     * override it to react to the old and new values.
     */
    public void onReplace$important( boolean $important$old,  boolean $important$new) {
    }

    /**
     * Second compareTo key. This variable and the six int variables after it follow the same
     * getter, setter, invalidate and hook pattern as important, each with its own VFLG$ flags and
     * VOFF$ number.
     */
    @PublicInitable @ScriptPrivate @SourceName("pseudoclassCount")
    public int $pseudoclassCount;

    public int get$pseudoclassCount() { return $pseudoclassCount; }

    /**
     * Same steps as set$important: the 0x200 check, the 0x18 marking, phases 97 and 94 around the
     * write, the hook, and the state reset to 1.
     */
    public int set$pseudoclassCount( int $pseudoclassCount$new) {
        if ((VFLG$pseudoclassCount & 0x200) != 0) {
            restrictSet$(VFLG$pseudoclassCount);
        }
        int $pseudoclassCount$old = $pseudoclassCount;
        final short flags$old = VFLG$pseudoclassCount;
        VFLG$pseudoclassCount |= 0x18;
        if ($pseudoclassCount$old != $pseudoclassCount$new || (flags$old & 0x10) == 0) {
            invalidate$pseudoclassCount(97);
            $pseudoclassCount = $pseudoclassCount$new;
            invalidate$pseudoclassCount(94);
            onReplace$pseudoclassCount($pseudoclassCount$old, $pseudoclassCount$new);
        }
        VFLG$pseudoclassCount = (short) ((VFLG$pseudoclassCount & ~7) | 1);
        return $pseudoclassCount;
    }

    /**
     * Notifies with VOFF$pseudoclassCount, which is 1, the same number that get$, set$ and
     * invalidate$ use for this variable.
     */
    public void invalidate$pseudoclassCount(final int phase$) {
        final int $flags = (VFLG$pseudoclassCount & 7);
        if (($flags & phase$) == $flags) {
            VFLG$pseudoclassCount = (short) ((VFLG$pseudoclassCount & ~7) | (phase$ >> 4));
            notifyDependents$(Priority.VOFF$pseudoclassCount, phase$ & ~0x22);
        }
    }

    public void onReplace$pseudoclassCount( int $pseudoclassCount$old,  int $pseudoclassCount$new) {
    }

    /**
     * Third compareTo key, read only after important and pseudoclassCount tie.
     */
    @PublicInitable @ScriptPrivate @SourceName("stylesheetPriority")
    public int $stylesheetPriority;

    public int get$stylesheetPriority() { return $stylesheetPriority; }

    /**
     * A larger stylesheetPriority ranks higher in compareTo; the setter puts no bound on the
     * value.
     */
    public int set$stylesheetPriority( int $stylesheetPriority$new) {
        if ((VFLG$stylesheetPriority & 0x200) != 0) {
            restrictSet$(VFLG$stylesheetPriority);
        }
        int $stylesheetPriority$old = $stylesheetPriority;
        final short flags$old = VFLG$stylesheetPriority;
        VFLG$stylesheetPriority |= 0x18;
        if ($stylesheetPriority$old != $stylesheetPriority$new || (flags$old & 0x10) == 0) {
            invalidate$stylesheetPriority(97);
            $stylesheetPriority = $stylesheetPriority$new;
            invalidate$stylesheetPriority(94);
            onReplace$stylesheetPriority($stylesheetPriority$old, $stylesheetPriority$new);
        }
        VFLG$stylesheetPriority = (short) ((VFLG$stylesheetPriority & ~7) | 1);
        return $stylesheetPriority;
    }

    public void invalidate$stylesheetPriority(final int phase$) {
        final int $flags = (VFLG$stylesheetPriority & 7);
        if (($flags & phase$) == $flags) {
            VFLG$stylesheetPriority = (short) ((VFLG$stylesheetPriority & ~7) | (phase$ >> 4));
            notifyDependents$(Priority.VOFF$stylesheetPriority, phase$ & ~0x22);
        }
    }

    public void onReplace$stylesheetPriority( int $stylesheetPriority$old,  int $stylesheetPriority$new) {
    }

    /**
     * depth is the only key that compareTo ranks in reverse, so a smaller value wins there.
     */
    @PublicInitable @ScriptPrivate @SourceName("depth")
    public int $depth;

    public int get$depth() { return $depth; }

    /**
     * The setter accepts any int, negative included; compareTo simply subtracts the two depths.
     */
    public int set$depth( int $depth$new) {
        if ((VFLG$depth & 0x200) != 0) {
            restrictSet$(VFLG$depth);
        }
        int $depth$old = $depth;
        final short flags$old = VFLG$depth;
        VFLG$depth |= 0x18;
        if ($depth$old != $depth$new || (flags$old & 0x10) == 0) {
            invalidate$depth(97);
            $depth = $depth$new;
            invalidate$depth(94);
            onReplace$depth($depth$old, $depth$new);
        }
        VFLG$depth = (short) ((VFLG$depth & ~7) | 1);
        return $depth;
    }

    public void invalidate$depth(final int phase$) {
        final int $flags = (VFLG$depth & 7);
        if (($flags & phase$) == $flags) {
            VFLG$depth = (short) ((VFLG$depth & ~7) | (phase$ >> 4));
            notifyDependents$(Priority.VOFF$depth, phase$ & ~0x22);
        }
    }

    public void onReplace$depth( int $depth$old,  int $depth$new) {
    }

    /**
     * Fifth compareTo key, reached only when all earlier keys tie, depth included.
     */
    @PublicInitable @ScriptPrivate @SourceName("idCount")
    public int $idCount;

    public int get$idCount() { return $idCount; }

    /**
     * As in the other setters, an unchanged value skips notification once bit 0x10 is set.
     */
    public int set$idCount( int $idCount$new) {
        if ((VFLG$idCount & 0x200) != 0) {
            restrictSet$(VFLG$idCount);
        }
        int $idCount$old = $idCount;
        final short flags$old = VFLG$idCount;
        VFLG$idCount |= 0x18;
        if ($idCount$old != $idCount$new || (flags$old & 0x10) == 0) {
            invalidate$idCount(97);
            $idCount = $idCount$new;
            invalidate$idCount(94);
            onReplace$idCount($idCount$old, $idCount$new);
        }
        VFLG$idCount = (short) ((VFLG$idCount & ~7) | 1);
        return $idCount;
    }

    public void invalidate$idCount(final int phase$) {
        final int $flags = (VFLG$idCount & 7);
        if (($flags & phase$) == $flags) {
            VFLG$idCount = (short) ((VFLG$idCount & ~7) | (phase$ >> 4));
            notifyDependents$(Priority.VOFF$idCount, phase$ & ~0x22);
        }
    }

    public void onReplace$idCount( int $idCount$old,  int $idCount$new) {
    }

    /**
     * Sixth compareTo key, checked after idCount.
     */
    @PublicInitable @ScriptPrivate @SourceName("styleclassCount")
    public int $styleclassCount;

    public int get$styleclassCount() { return $styleclassCount; }

    public int set$styleclassCount( int $styleclassCount$new) {
        if ((VFLG$styleclassCount & 0x200) != 0) {
            restrictSet$(VFLG$styleclassCount);
        }
        int $styleclassCount$old = $styleclassCount;
        final short flags$old = VFLG$styleclassCount;
        VFLG$styleclassCount |= 0x18;
        if ($styleclassCount$old != $styleclassCount$new || (flags$old & 0x10) == 0) {
            invalidate$styleclassCount(97);
            $styleclassCount = $styleclassCount$new;
            invalidate$styleclassCount(94);
            onReplace$styleclassCount($styleclassCount$old, $styleclassCount$new);
        }
        VFLG$styleclassCount = (short) ((VFLG$styleclassCount & ~7) | 1);
        return $styleclassCount;
    }

    public void invalidate$styleclassCount(final int phase$) {
        final int $flags = (VFLG$styleclassCount & 7);
        if (($flags & phase$) == $flags) {
            VFLG$styleclassCount = (short) ((VFLG$styleclassCount & ~7) | (phase$ >> 4));
            notifyDependents$(Priority.VOFF$styleclassCount, phase$ & ~0x22);
        }
    }

    public void onReplace$styleclassCount( int $styleclassCount$old,  int $styleclassCount$new) {
    }

    /**
     * Seventh compareTo key, just before order.
     */
    @PublicInitable @ScriptPrivate @SourceName("javaClassWeight")
    public int $javaClassWeight;

    public int get$javaClassWeight() { return $javaClassWeight; }

    public int set$javaClassWeight( int $javaClassWeight$new) {
        if ((VFLG$javaClassWeight & 0x200) != 0) {
            restrictSet$(VFLG$javaClassWeight);
        }
        int $javaClassWeight$old = $javaClassWeight;
        final short flags$old = VFLG$javaClassWeight;
        VFLG$javaClassWeight |= 0x18;
        if ($javaClassWeight$old != $javaClassWeight$new || (flags$old & 0x10) == 0) {
            invalidate$javaClassWeight(97);
            $javaClassWeight = $javaClassWeight$new;
            invalidate$javaClassWeight(94);
            onReplace$javaClassWeight($javaClassWeight$old, $javaClassWeight$new);
        }
        VFLG$javaClassWeight = (short) ((VFLG$javaClassWeight & ~7) | 1);
        return $javaClassWeight;
    }

    public void invalidate$javaClassWeight(final int phase$) {
        final int $flags = (VFLG$javaClassWeight & 7);
        if (($flags & phase$) == $flags) {
            VFLG$javaClassWeight = (short) ((VFLG$javaClassWeight & ~7) | (phase$ >> 4));
            notifyDependents$(Priority.VOFF$javaClassWeight, phase$ & ~0x22);
        }
    }

    public void onReplace$javaClassWeight( int $javaClassWeight$old,  int $javaClassWeight$new) {
    }

    /**
     * Last compareTo key; it breaks ties that remain after the other seven.
     */
    @PublicInitable @ScriptPrivate @SourceName("order")
    public int $order;

    public int get$order() { return $order; }

    public int set$order( int $order$new) {
        if ((VFLG$order & 0x200) != 0) {
            restrictSet$(VFLG$order);
        }
        int $order$old = $order;
        final short flags$old = VFLG$order;
        VFLG$order |= 0x18;
        if ($order$old != $order$new || (flags$old & 0x10) == 0) {
            invalidate$order(97);
            $order = $order$new;
            invalidate$order(94);
            onReplace$order($order$old, $order$new);
        }
        VFLG$order = (short) ((VFLG$order & ~7) | 1);
        return $order;
    }

    public void invalidate$order(final int phase$) {
        final int $flags = (VFLG$order & 7);
        if (($flags & phase$) == $flags) {
            VFLG$order = (short) ((VFLG$order & ~7) | (phase$ >> 4));
            notifyDependents$(Priority.VOFF$order, phase$ & ~0x22);
        }
    }

    public void onReplace$order( int $order$old,  int $order$new) {
    }

    /**
     * The offsets chain from 0, so important is 0 and order is 7. The invalidate methods pass
     * these to notifyDependents$, while the switch methods use the literals 0 to 7, so reordering
     * one without the other makes them disagree.
     */
    public static int VOFF$important = 0;
    public static int VOFF$pseudoclassCount = VOFF$important + 1;
    public static int VOFF$stylesheetPriority = VOFF$pseudoclassCount + 1;
    public static int VOFF$depth = VOFF$stylesheetPriority + 1;
    public static int VOFF$idCount = VOFF$depth + 1;
    public static int VOFF$styleclassCount = VOFF$idCount + 1;
    public static int VOFF$javaClassWeight = VOFF$styleclassCount + 1;
    public static int VOFF$order = VOFF$javaClassWeight + 1;

    /**
     * Each flag starts at 1: state bits 1 and bit 0x10 clear. That lets phase 97 pass and makes
     * the first setter call run its change block.
     */
    public short VFLG$important = 1;
    public short VFLG$pseudoclassCount = 1;
    public short VFLG$stylesheetPriority = 1;
    public short VFLG$depth = 1;
    public short VFLG$idCount = 1;
    public short VFLG$styleclassCount = 1;
    public short VFLG$javaClassWeight = 1;
    public short VFLG$order = 1;

    /**
     * Boxes the value of the numbered variable; numbers outside 0 to 7 go to FXBase.
     */
    @Override public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return new Boolean(get$important());
            case 1:
                return new Integer(get$pseudoclassCount());
            case 2:
                return new Integer(get$stylesheetPriority());
            case 3:
                return new Integer(get$depth());
            case 4:
                return new Integer(get$idCount());
            case 5:
                return new Integer(get$styleclassCount());
            case 6:
                return new Integer(get$javaClassWeight());
            case 7:
                return new Integer(get$order());
        }
        return super.get$(varNum);
    }

    /**
     * Unboxes through Util.objectToBoolean or objectToInt and calls the typed setter, so generic
     * writes get the same flag checks and notifications.
     */
    @Override public void set$(int varNum, Object $_value) {
        switch (varNum) {
            case 0:
                set$important  (Util.objectToBoolean($_value));
                return;
            case 1:
                set$pseudoclassCount  (Util.objectToInt($_value));
                return;
            case 2:
                set$stylesheetPriority  (Util.objectToInt($_value));
                return;
            case 3:
                set$depth  (Util.objectToInt($_value));
                return;
            case 4:
                set$idCount  (Util.objectToInt($_value));
                return;
            case 5:
                set$styleclassCount  (Util.objectToInt($_value));
                return;
            case 6:
                set$javaClassWeight  (Util.objectToInt($_value));
                return;
            case 7:
                set$order  (Util.objectToInt($_value));
                return;
        }
        super.set$(varNum, $_value);
    }

    /**
     * These are scalar variables, so startPos, endPos and newLength go unused; only phase$ is
     * passed on.
     */
    @Override public void invalidate$(int varNum, int startPos, int endPos, int newLength, final int phase$) {
        switch (varNum) {
            case 0:
                invalidate$important (phase$);
                return;
            case 1:
                invalidate$pseudoclassCount (phase$);
                return;
            case 2:
                invalidate$stylesheetPriority (phase$);
                return;
            case 3:
                invalidate$depth (phase$);
                return;
            case 4:
                invalidate$idCount (phase$);
                return;
            case 5:
                invalidate$styleclassCount (phase$);
                return;
            case 6:
                invalidate$javaClassWeight (phase$);
                return;
            case 7:
                invalidate$order (phase$);
                return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase$);
    }

    /**
     * Clears clearBits, then sets setBits, on one variable's flags and returns the result widened
     * to int. For example, clearBits 7 and setBits 1 on a flag of 0x1E give 0x19. Clearing bit
     * 0x10 here makes that variable's next setter call run its change block even for an unchanged
     * value.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                return VFLG$important = (short) ((VFLG$important & ~clearBits) | setBits);
            case 1:
                return VFLG$pseudoclassCount = (short) ((VFLG$pseudoclassCount & ~clearBits) | setBits);
            case 2:
                return VFLG$stylesheetPriority = (short) ((VFLG$stylesheetPriority & ~clearBits) | setBits);
            case 3:
                return VFLG$depth = (short) ((VFLG$depth & ~clearBits) | setBits);
            case 4:
                return VFLG$idCount = (short) ((VFLG$idCount & ~clearBits) | setBits);
            case 5:
                return VFLG$styleclassCount = (short) ((VFLG$styleclassCount & ~clearBits) | setBits);
            case 6:
                return VFLG$javaClassWeight = (short) ((VFLG$javaClassWeight & ~clearBits) | setBits);
            case 7:
                return VFLG$order = (short) ((VFLG$order & ~clearBits) | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    /**
     * Builds through the boolean constructor, then calls initialize$(true); the boolean
     * constructor on its own never calls initialize$.
     */
    public Priority() {
        this(false);
        initialize$(true);
    }

    public Priority( boolean dummy) {
        super(dummy);
    }

    /**
     * True when the argument is a Priority, or a subclass, with all eight values the same;
     * instanceof already yields false for null.
     */
    @Public public  boolean equals( Object o) {
        if (!(o instanceof  Priority)) {
            return (false);
        }
        Priority other = ((Priority)o);
        return get$important() == (other!=null? other.get$important(): false)
                && get$pseudoclassCount() == (other!=null? other.get$pseudoclassCount(): 0)
                && get$stylesheetPriority() == (other!=null? other.get$stylesheetPriority(): 0)
                && get$depth() == (other!=null? other.get$depth(): 0)
                && get$idCount() == (other!=null? other.get$idCount(): 0)
                && get$styleclassCount() == (other!=null? other.get$styleclassCount(): 0)
                && get$javaClassWeight() == (other!=null? other.get$javaClassWeight(): 0)
                && get$order() == (other!=null? other.get$order(): 0);
    }

    /**
     * XORs the hash of the important Boolean with the seven int values. Boolean hashes are 1231
     * for true and 1237 for false, so an instance with every value zero or false hashes to 1237.
     * Equal instances hash alike because the same eight values feed both methods.
     */
    @Public public  int hashCode() {
        return Bits.bitXor(new Boolean((this).get$important()).hashCode(), Bits.bitXor((this).get$pseudoclassCount(), Bits.bitXor((this).get$stylesheetPriority(), Bits.bitXor((this).get$depth(), Bits.bitXor((this).get$idCount(), Bits.bitXor((this).get$styleclassCount(), Bits.bitXor((this).get$javaClassWeight(), (this).get$order())))))));
    }

    /**
     * Returns a positive number when this ranks higher. Keys are tried in declaration order and
     * the first non-zero difference is returned. Example: both instances important,
     * pseudoclassCount and stylesheetPriority equal, depth 2 here and 5 there gives 5 - 2 = 3, so
     * this ranks higher.
     */
    @Public public  int compareTo(Object o) {
        int comp = 0;
        Priority other = ((Priority)o);
        // true counts as 1, so an important instance beats a non-important one by exactly 1.
        comp = (this.get$important()? 1: 0) - (other != null && other.get$important()? 1: 0);
        if (comp == 0) {
            comp = this.get$pseudoclassCount() - (other != null? other.get$pseudoclassCount(): 0);
            if (comp == 0) {
                comp = this.get$stylesheetPriority() - (other != null? other.get$stylesheetPriority(): 0);
                if (comp == 0) {
                    // the smaller depth ranks higher
                    comp = (other != null? other.get$depth(): 0) - this.get$depth();
                    if (comp == 0) {
                        comp = this.get$idCount() - (other != null? other.get$idCount(): 0);
                        if (comp == 0) {
                            comp = this.get$styleclassCount() - (other != null? other.get$styleclassCount(): 0);
                            if (comp == 0) {
                                comp = this.get$javaClassWeight() - (other != null? other.get$javaClassWeight(): 0);
                                if (comp == 0) {
                                    // Equal in all eight values gives 0, which agrees with equals.
                                    comp = this.get$order() - (other != null? other.get$order(): 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        return comp;
    }

    /**
     * Lists the eight values in declaration order, the same order compareTo uses for its keys.
     */
    @Public public  String toString() {
        return com.sun.fxme.java.lang.String_.format("Priority[ %s, %s, %s, %s, %s, %s, %s, %s]", new Object[] { new Boolean((this).get$important()), new Integer((this).get$pseudoclassCount()), new Integer((this).get$stylesheetPriority()), new Integer((this).get$depth()), new Integer((this).get$idCount()), new Integer((this).get$styleclassCount()), new Integer((this).get$javaClassWeight()), new Integer((this).get$order()) });
    }
}
