/*
 * Tracks a tool bar control for a behavior through two private bound variables placed after
 * BehaviorBase's: _$Z follows the behavior's skin, and bar is that skin's control cast to ToolBar.
 * Invalidation flows from skin to _$Z to bar. A dependency on the skin's control variable, moved
 * whenever _$Z is replaced, also invalidates bar. Both values are recomputed lazily when read
 * after invalidation, and numbered calls are sent by their offset relative to VCNT$, which the
 * constructor sets before use.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.ToolBar;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.control.Skin;

@Public
public class ToolBarBehavior extends BehaviorBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$_$Z;
    public static int VOFF$bar;
    /**
     * 781 (0x30D) has 0x104 and bit 8 set, so the first get$_$Z recomputes from the skin. 769
     * (0x301) has neither 0x18 bit, so get$bar only records 0x400 until its flags change.
     */
    private short VFLG$_$Z = 781;
    private short VFLG$bar = 769;
    @ScriptPrivate
    @SourceName("_$Z")
    private Skin $_$Z;
    @ScriptPrivate
    @SourceName("bar")
    private ToolBar $bar;
    private static int DCNT$ = -1;
    public static int DEP$_$Z$_$control;

    /**
     * Computed once, with offsets following BehaviorBase's count. For example, a base count of 5
     * gives VCNT$ 7, with _$Z at 5 and bar at 6; the methods below see these as cases -2 and -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = BehaviorBase.VCNT$() + 2;
            VOFF$_$Z = count - 2;
            VOFF$bar = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Passes each accepted skin phase on to _$Z with bits 0x22 cleared, so phase 97 becomes 65.
     */
    public void invalidate$skin(int phase) {
        int state = VFLG$skin & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            super.invalidate$skin(phase);
            invalidate$_$Z(phase & ~0x22);
        }
    }

    private Skin get$_$Z() {
        // With neither 0x18 bit set, the cached value is returned and 0x400 is recorded. The skin
        // is re-read only when both 0x100 and 0x4 are set.
        if ((VFLG$_$Z & 0x18) == 0) {
            VFLG$_$Z |= 0x400;
        } else if ((VFLG$_$Z & 0x104) == 260) {
            // Lazily recompute the bound skin
            short oldFlags = VFLG$_$Z;
            VFLG$_$Z = (short) (VFLG$_$Z & ~0x18 | 0);
            Skin skin = get$skin();
            VFLG$_$Z |= 0x200;
            // If the flags under mask 5 read 4 after the skin is read, the old flags are restored
            // and the fresh skin is returned without being stored.
            if ((VFLG$_$Z & 5) == 4) {
                VFLG$_$Z = (short) oldFlags;
                return skin;
            }
            Skin oldSkin = $_$Z;
            VFLG$_$Z = (short) (VFLG$_$Z & ~7 | 0x19);
            // Stores and rewires only on a change, or when 0x10 was clear in the old flags, so the
            // first computed skin always installs its dependency.
            if (oldSkin != skin || (oldFlags & 0x10) == 0) {
                $_$Z = skin;
                onReplace$_$Z(oldSkin, skin);
            }
        }
        return $_$Z;
    }

    private void invalidate$_$Z(int phase) {
        int state = VFLG$_$Z & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // Skips a phase that has bit 8 while the skin's flags under mask 5 read 4.
            if ((phase & 8) == 8 && (VFLG$skin & 5) == 4) {
                return;
            }
            VFLG$_$Z = (short) (VFLG$_$Z & ~7 | phase >> 4);
            int dependentPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$Z, dependentPhase);
            // bar receives the same reduced phase, which continues the chain from the skin.
            invalidate$bar(dependentPhase);
        }
    }

    /**
     * Moves the dependency from the old skin's control variable to the new one's, so a control
     * change on the current skin reaches update$.
     */
    private void onReplace$_$Z(Skin oldSkin, Skin newSkin) {
        int controlOffset = Skin.VOFF$control;
        FXBase.switchDependence$(this, oldSkin, controlOffset, newSkin, controlOffset, DEP$_$Z$_$control);
    }

    private ToolBar get$bar() {
        if ((VFLG$bar & 0x18) == 0) {
            VFLG$bar |= 0x400;
        } else if ((VFLG$bar & 0x104) == 260) {
            // Lazily recompute the bound tool bar from the skin's control
            short oldFlags = VFLG$bar;
            VFLG$bar = (short) (VFLG$bar & ~0x18 | 0);
            // A null skin gives a null bar. A control that is not a ToolBar makes this cast throw
            // ClassCastException.
            ToolBar bar = (ToolBar) (get$_$Z() != null ? get$_$Z().get$control() : null);
            VFLG$bar |= 0x200;
            if ((VFLG$bar & 5) == 4) {
                VFLG$bar = (short) oldFlags;
                return bar;
            }
            VFLG$bar = (short) (VFLG$bar & ~7 | 0x19);
            $bar = bar;
        }
        return $bar;
    }

    private void invalidate$bar(int phase) {
        int state = VFLG$bar & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // Uses the same guard as invalidate$_$Z, but keyed on _$Z's flags.
            if ((phase & 8) == 8 && (VFLG$_$Z & 5) == 4) {
                return;
            }
            VFLG$bar = (short) (VFLG$bar & ~7 | phase >> 4);
            int dependentPhase = phase & ~0x22;
            notifyDependents$(VOFF$bar, dependentPhase);
        }
    }

    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // Only bar (case -1) gets a default here; _$Z falls through to the parent. The two
            // invalidations can move bar's state to 65 >> 4 = 4 and then 92 >> 4 = 5. The bar is
            // read at once if 0x400 or 0x40 is flagged.
            switch (varNum - VCNT$) {
                case -1:
                    invalidate$bar(65);
                    invalidate$bar(92);
                    if ((VFLG$bar & 0x440) != 0) {
                        get$bar();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // The single dependency takes the slot right after BehaviorBase's. For example, a base
            // count of 3 gives DCNT$ 4 and DEP$_$Z$_$control 3, which update$ sees as case -1.
            DEP$_$Z$_$control = (DCNT$ = BehaviorBase.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -1:
                // Only notices from the current _$Z count; a notice from a replaced skin returns
                // false.
                if (source == $_$Z) {
                    invalidate$bar(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$_$Z();
            case -1:
                return get$bar();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Stores directly, with no flag change or notification.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                $_$Z = (Skin) value;
                return;
            case -1:
                $bar = (ToolBar) value;
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$_$Z(phase);
                return;
            case -1:
                invalidate$bar(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$_$Z = (short) (VFLG$_$Z & ~clearBits | setBits);
            case -1:
                return VFLG$bar = (short) (VFLG$bar & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ToolBarBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * Calling VCNT$() and DCNT$() here sets the offsets before any switch on VCNT$ or DCNT$ runs.
     * Otherwise those fields stay -1, and no case matches a non-negative number.
     */
    public ToolBarBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
    }
}
