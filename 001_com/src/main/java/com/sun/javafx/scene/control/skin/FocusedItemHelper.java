/*
 * Supplies, for the element at each index, a part object whose result is that node while its
 * focused is true and null otherwise; makeForPart$ defines the part as a local class that captures
 * the index. A part holds three variables: its index, its element and the derived result. Setting
 * the element moves the part's focused dependence from the old node to the new one. A focused
 * notice from the current element invalidates the result, which the next read computes again.
 * makeForPart$ runs doit$$251 on each new part, applying its three defaults, before returning it.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;

import javafx.scene.Node;

/**
 * Helper class to compute focusedItem.
 */
class FocusedItemHelper extends BoundForOverNullableSingleton<Node, Node> {
    final PopupMenuSkin.PopupMenuContent owner;

    /**
     * parent, depNum, fieldNum and oncePerElement pass to the base class unchanged;
     * PopupMenuContent creates this helper with itself as owner and parent, _$s4 as depNum, its
     * items offset as fieldNum and false.
     */
    FocusedItemHelper(PopupMenuSkin.PopupMenuContent owner, FXObject parent, int depNum, int fieldNum, boolean oncePerElement) {
        super(parent, depNum, fieldNum, oncePerElement);
        this.owner = owner;
    }

    /**
     * Builds the per-element part for the element at index: its result is the element while it
     * is focused, and null otherwise.
     */
    public BoundFor.FXForPart<Node> makeForPart$(final int index) {
        // Variables are numbered 0 for the index, 1 for the element and 2 for the result; get$,
        // set$, invalidate$ and varChangeBits$ all switch on these numbers.
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$252 extends FXBase implements FXObject, BoundFor.FXForPart {
            private static int VCNT$ = 3;
            public static final int VOFF$$indexof$i = 0;
            public static final int VOFF$ForPart$252$i = 1;
            public static final int VOFF$$result$i = 2;
            public short VFLG$$indexof$i = 33;
            public short VFLG$ForPart$252$i = 33;
            public short VFLG$$result$i = 801;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$indexof$i")
            public int $$indexof$i;
            @ScriptPrivate
            @SourceName("i")
            public Node $ForPart$252$i;
            @Def
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$result$i")
            public Node $$result$i;
            private static int DCNT$ = 1;
            /**
             * The part's only dependency number: onReplace registers the element's focused under
             * it, and update$ tests it first.
             */
            public static final int DEP$i$_$focused = 0;

            public static int VCNT$() {
                return 3;
            }

            public int count$() {
                return 3;
            }

            public int get$$indexof$i() {
                return $$indexof$i;
            }

            public int set$$indexof$i(int value) {
                // Bits 0x18 are set, but no invalidation or notice follows, so dependents do not
                // hear of an index change.
                VFLG$$indexof$i |= 0x18;
                return $$indexof$i = value;
            }

            public Node get$ForPart$252$i() {
                return $ForPart$252$i;
            }

            public Node set$ForPart$252$i(Node value) {
                final Node old = $ForPart$252$i;
                final short flags = VFLG$ForPart$252$i;
                VFLG$ForPart$252$i |= 0x18;
                // The replacement runs when the node differs, or for the same node while bit 0x10
                // was still clear before this call.
                if (old != value || (flags & 0x10) == 0) {
                    // Trace from low state bits 1: phase 97 passes the check (1 & 97 = 1) and
                    // leaves state 6, the field changes, then phase 94 passes (6 & 94 = 6) and
                    // leaves 5; the result hears 65 and then 92.
                    invalidate$ForPart$252$i(97);
                    $ForPart$252$i = value;
                    invalidate$ForPart$252$i(94);
                    onReplace$ForPart$252$i(old, value);
                }
                // Whichever branch ran, the low three bits end at 1 and the stored value is
                // returned.
                VFLG$ForPart$252$i = (short) (VFLG$ForPart$252$i & ~7 | 1);
                return $ForPart$252$i;
            }

            public void invalidate$ForPart$252$i(int phase) {
                final int state = VFLG$ForPart$252$i & 7;
                // Acts only when each bit of the current state is also set in phase: with state 5,
                // phase 97 gives 5 & 97 = 1, so nothing happens. Otherwise the state becomes phase
                // >> 4, and dependents and the result get phase with bits 0x22 cleared.
                if ((state & phase) == state) {
                    VFLG$ForPart$252$i = (short) (VFLG$ForPart$252$i & ~7 | phase >> 4);
                    notifyDependents$(VOFF$ForPart$252$i, phase & ~0x22);
                    invalidate$$result$i(phase & ~0x22);
                }
            }

            /** The part hears of its element's focused. */
            public void onReplace$ForPart$252$i(Node oldValue, Node newValue) {
                // Both registrations use the same dependency number, so after a swap only the new
                // element's focused reaches update$.
                FXBase.switchDependence$(this, oldValue, Node.VOFF$focused, newValue, Node.VOFF$focused, DEP$i$_$focused);
            }

            public Node get$$result$i() {
                // While bits 0x18 are clear, nothing is computed: bit 0x400 is set, which
                // applyDefaults$ checks to decide whether to read the value, and the stored field
                // is returned.
                if ((VFLG$$result$i & 0x18) == 0) {
                    VFLG$$result$i |= 0x400;
                } else if ((VFLG$$result$i & 0x104) == 0x104) {
                    final short flags = VFLG$$result$i;
                    final Node i = get$ForPart$252$i();
                    final Node value = i != null && i.get$focused() ? i : null;
                    // When bit 0x4 is set and bit 0x1 clear, the fresh value is returned without
                    // being stored and the flags are put back.
                    if ((VFLG$$result$i & 5) == 4) {
                        VFLG$$result$i = flags;
                        return value;
                    }
                    // Otherwise the value is stored, with the low bits set to 1 and bits 0x18 set
                    // together as 0x19.
                    VFLG$$result$i = (short) (VFLG$$result$i & ~7 | 0x19);
                    $$result$i = value;
                }
                return $$result$i;
            }

            public Node set$$result$i(Node value) {
                restrictSet$(VFLG$$result$i);
                return $$result$i = value;
            }

            public void invalidate$$result$i(int phase) {
                final int state = VFLG$$result$i & 7;
                if ((state & phase) == state) {
                    VFLG$$result$i = (short) (VFLG$$result$i & ~7 | phase >> 4);
                    notifyDependents$(VOFF$$result$i, phase & ~0x22);
                }
            }

            public void applyDefaults$(int varNum) {
                // Acts only when the variable's 0x38 bits equal 8, which doit$$251 sets just
                // before each call.
                if (varTestBits$(varNum, 0x38, 8)) {
                    switch (varNum) {
                        case 0:
                            set$$indexof$i(index);
                            return;
                        case 2:
                            // These are the two phases an element change passes to the result (65,
                            // then 92); the value is computed at once only if bit 0x400, left by
                            // an early read, or bit 0x40 is set.
                            invalidate$$result$i(65);
                            invalidate$$result$i(92);
                            if ((VFLG$$result$i & 0x440) != 0) {
                                get$$result$i();
                            }
                            return;
                        default:
                            super.applyDefaults$(varNum);
                    }
                }
            }

            public static int DCNT$() {
                return DCNT$;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                if (depNum == DEP$i$_$focused) {
                    // A notice from any node but the current element, such as one just replaced,
                    // is refused with false.
                    if (src != $ForPart$252$i) {
                        return false;
                    }
                    invalidate$$result$i(phase);
                    return true;
                }
                return super.update$(src, depNum, startPos, endPos, newLength, phase);
            }

            public Object get$(int varNum) {
                switch (varNum) {
                    case 0: return get$$indexof$i();
                    case 1: return get$ForPart$252$i();
                    case 2: return get$$result$i();
                    default: return super.get$(varNum);
                }
            }

            public void set$(int varNum, Object value) {
                switch (varNum) {
                    // The result, number 2, has no case here and goes to the base class.
                    case 0: set$$indexof$i(Util.objectToInt(value)); return;
                    case 1: set$ForPart$252$i((Node) value); return;
                    default: super.set$(varNum, value);
                }
            }

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case 1: invalidate$ForPart$252$i(phase); return;
                    case 2: invalidate$$result$i(phase); return;
                    default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
                }
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case 0: return VFLG$$indexof$i = (short) (VFLG$$indexof$i & ~clearBits | setBits);
                    case 1: return VFLG$ForPart$252$i = (short) (VFLG$ForPart$252$i & ~clearBits | setBits);
                    case 2: return VFLG$$result$i = (short) (VFLG$$result$i & ~clearBits | setBits);
                    default: return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            public ForPart$252() {
                this(false);
                initialize$(false);
            }

            public ForPart$252(boolean dummy) {
                super(dummy);
            }

            /** The index, the element and the result, initialised in that order. */
            @ScriptPrivate
            public ForPart$252 doit$$251() {
                VFLG$$indexof$i = (short) (VFLG$$indexof$i & ~0x38 | 8);
                applyDefaults$(0);
                VFLG$ForPart$252$i = (short) (VFLG$ForPart$252$i & ~0x38 | 8);
                applyDefaults$(1);
                VFLG$$result$i = (short) (VFLG$$result$i & ~0x38 | 8);
                applyDefaults$(2);
                return this;
            }

            public void setInductionVar$(Node value) {
                set$ForPart$252$i(value);
            }

            public int getIndex$() {
                return $$indexof$i;
            }

            public void adjustIndex$(int delta) {
                // For example, index 4 with delta -2 becomes 2; the setter sends no notice.
                set$$indexof$i($$indexof$i + delta);
            }

            public void setInductionVar$(Object value) {
                setInductionVar$((Node) value);
            }
        }
        // partResultVarNum gets 2, the offset where each part keeps its result, before the part is
        // built.
        partResultVarNum = ForPart$252.VOFF$$result$i;
        return new ForPart$252().doit$$251();
    }
}
