/*
 * Keeps a control's skin in step with the control. The skin's width and height are bound to the
 * control's, its mouse events go to the control's behavior, and it is styled by the control's CSS
 * rules and pseudo-class state. Each variable has a VFLG$ short: its low three bits hold an
 * invalidation state, and higher bits are tested as masks such as 0x104, 0x18 and 0x200. The set$
 * methods send phase 97 before storing a value and 94 after it. The hidden _$11 and _$21 carry the
 * control's size into get$width and get$height. Offsets from VCNT$, DCNT$ and FCNT$ let the
 * numbered get$, set$, invalidate$, update$ and invoke$ switches find each variable, dependency
 * and handler, and postInit$ derives bb from behavior and installs the four mouse handlers.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.StyleHelper;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;

/**
 * Base class for control skins.
 */
@Public
public abstract class SkinBase extends Region implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; every numbered switch below subtracts it, so the
     * constructor computes it before any switch is used.
     */
    private static int VCNT$ = -1;
    public static int VOFF$_$11;
    public static int VOFF$_$21;
    public static int VOFF$control;
    public static int VOFF$behavior;
    public static int VOFF$SkinBase$bb;
    public static int VOFF$$rec$1;
    public static int VOFF$$rec$3;
    public static int VOFF$$rec$5;
    public static int VOFF$$rec$7;
    /**
     * _$11 and _$21 start at 781 (0x30D), which has both 0x100 and 0x4, so their first read
     * computes the control's size; 0x30D & 5 is 5, not 4, so that first value is cached.
     */
    private short VFLG$_$11 = 781;
    private short VFLG$_$21 = 781;
    public short VFLG$control = 1;
    public short VFLG$behavior = 1;
    /**
     * bb starts at 545 (0x221); postInit$ clears bits 0x38 and sets 8, giving 0x229, before asking
     * applyDefaults$ to fill it.
     */
    public short VFLG$SkinBase$bb = 545;
    public short VFLG$$rec$1 = 33;
    public short VFLG$$rec$3 = 33;
    public short VFLG$$rec$5 = 33;
    public short VFLG$$rec$7 = 33;
    @ScriptPrivate
    @SourceName("_$11")
    private float $_$11;
    @ScriptPrivate
    @SourceName("_$21")
    private float $_$21;
    @Public
    @SourceName("control")
    public Control $control;
    @Public
    @SourceName("behavior")
    public Behavior $behavior;
    /**
     * Filled only by applyDefaults$ and never through a setter, so it has no set$ method and its
     * invalidate$ case does nothing.
     */
    @Def
    @ScriptPrivate
    @SourceName("bb")
    public BehaviorBase $SkinBase$bb;
    /**
     * Four copies of bb, one per mouse handler; invoke$ reads the copy of the handler it runs, and
     * postInit$ installs a handler only when its copy is non-null.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$1")
    public BehaviorBase $$rec$1;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$3")
    public BehaviorBase $$rec$3;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$5")
    public BehaviorBase $$rec$5;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$7")
    public BehaviorBase $$rec$7;
    private static int DCNT$ = -1;
    /**
     * Numbers that update$ uses to tell the control's height notifications from its width ones;
     * DCNT$() assigns them.
     */
    public static int DEP$control$_$height;
    public static int DEP$control$_$width;
    /**
     * Holds Region's function count once FCNT$() has run; this class's handlers are numbered FCNT$
     * + 0 to FCNT$ + 3.
     */
    private static int FCNT$ = -1;
    /**
     * Starts empty and is filled from Region's keys by the first get$impl_CSS_KEYS call.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    /**
     * Script-level object that owns impl_CSS_KEYS as its only variable; it is created after the
     * empty sequence above, so the static block can initialize it.
     */
    public static SkinBase$Script $script$com$sun$javafx$scene$control$skin$SkinBase$ = new SkinBase$Script(false);
    static {
        // Runs when the class loads; the script's applyDefaults$ leaves impl_CSS_KEYS as the empty
        // sequence.
        $script$com$sun$javafx$scene$control$skin$SkinBase$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$SkinBase$.applyDefaults$();
    }

    /**
     * The nine variables follow Region's, in declaration order; a subclass numbers its own from
     * here.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // For example, if Region counts 40 variables, the count becomes 49, _$11 is 40 and
            // control is 42, and a switch then sees control as 42 - 49 = -7.
            final int count = VCNT$ = Region.VCNT$() + 9;
            VOFF$_$11 = count - 9;
            VOFF$_$21 = count - 8;
            VOFF$control = count - 7;
            VOFF$behavior = count - 6;
            VOFF$SkinBase$bb = count - 5;
            VOFF$$rec$1 = count - 4;
            VOFF$$rec$3 = count - 3;
            VOFF$$rec$5 = count - 2;
            VOFF$$rec$7 = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /** Bound to control.width; read again when out of date, kept while in the middle of a change. */
    private float get$_$11() {
        // Recomputes only when bits 0x100 and 0x4 are both set; otherwise it returns the cached
        // value. A null control gives 0.
        if ((VFLG$_$11 & 0x104) == 0x104) {
            final float value = get$control() != null ? get$control().get$width() : 0.0F;
            if ((VFLG$_$11 & 5) == 4) {
                return value;
            }
            // Resets the state bits to 1 and sets 0x18. Bit 0x4 is one of the state bits, so later
            // reads return $_$11 until an invalidation sets the state again.
            VFLG$_$11 = (short) (VFLG$_$11 & ~7 | 0x19);
            $_$11 = value;
        }
        return $_$11;
    }

    private void invalidate$_$11(int phase) {
        // A phase is accepted only when it contains every current state bit. From state 1, phase
        // 97 (0x61) passes and leaves state 6; a second 97 then fails since 6 & 97 is 0, so one
        // change is passed on only once.
        final int state = VFLG$_$11 & 7;
        if ((state & phase) == state) {
            // The new state is phase >> 4: 97 gives 6, 94 gives 5, 65 gives 4 and 92 gives 5.
            VFLG$_$11 = (short) (VFLG$_$11 & ~7 | phase >> 4);
            // Strips bits 0x22 before passing the phase on, so 97 reaches width as 65 and 94 as
            // 92, the same pair applyDefaults$ sends to width.
            invalidate$width(phase & ~0x22);
        }
    }

    /** Bound to control.height. */
    private float get$_$21() {
        // Same scheme as get$_$11, reading the control's height instead.
        if ((VFLG$_$21 & 0x104) == 0x104) {
            final float value = get$control() != null ? get$control().get$height() : 0.0F;
            if ((VFLG$_$21 & 5) == 4) {
                return value;
            }
            VFLG$_$21 = (short) (VFLG$_$21 & ~7 | 0x19);
            $_$21 = value;
        }
        return $_$21;
    }

    private void invalidate$_$21(int phase) {
        final int state = VFLG$_$21 & 7;
        if ((state & phase) == state) {
            VFLG$_$21 = (short) (VFLG$_$21 & ~7 | phase >> 4);
            invalidate$height(phase & ~0x22);
        }
    }

    public Control get$control() {
        return $control;
    }

    public Control set$control(Control value) {
        // When bit 0x200 is set, restrictSet$ is called with the flags before the value is
        // touched.
        if ((VFLG$control & 0x200) != 0) {
            restrictSet$(VFLG$control);
        }
        final Control old = $control;
        final short flags = VFLG$control;
        // Sets 0x18 before the comparison; the flags saved just above decide whether an equal
        // value still counts as a change.
        VFLG$control |= 0x18;
        // An equal value counts as a change only when bit 0x10 was clear beforehand; while it
        // stays set, assigning the same control again skips both invalidations and
        // onReplace$control.
        if (old != value || (flags & 0x10) == 0) {
            // Phase 97 goes out before the store and 94 after it, so dependents hear of the change
            // on both sides; onReplace$control runs last, with the new value already in place.
            invalidate$control(97);
            $control = value;
            invalidate$control(94);
            onReplace$control(old, value);
        }
        // The state returns to 1 whether or not anything changed, so the next invalidation pass is
        // accepted.
        VFLG$control = (short) (VFLG$control & ~7 | 1);
        return $control;
    }

    /** A new control brings new width and height to bind to. */
    public void invalidate$control(int phase) {
        final int state = VFLG$control & 7;
        if ((state & phase) == state) {
            VFLG$control = (short) (VFLG$control & ~7 | phase >> 4);
            // Both hidden size variables are invalidated too, which carries the change through
            // invalidate$_$11 and invalidate$_$21 to width and height.
            notifyDependents$(VOFF$control, phase & ~0x22);
            invalidate$_$11(phase & ~0x22);
            invalidate$_$21(phase & ~0x22);
        }
    }

    /**
     * Moves the width and height dependencies to the new control; its style classes now style
     * this skin.
     */
    public void onReplace$control(Control oldValue, Control newValue) {
        // update$ also ignores any source but the current $control, so a late notification from
        // the old control invalidates nothing.
        FXBase.switchDependence$(this, oldValue, Control.VOFF$width, newValue, Control.VOFF$width, DEP$control$_$width);
        FXBase.switchDependence$(this, oldValue, Control.VOFF$height, newValue, Control.VOFF$height, DEP$control$_$height);
        impl_reapplyCSS();
    }

    public Behavior get$behavior() {
        return $behavior;
    }

    public Behavior set$behavior(Behavior value) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior old = $behavior;
        final short flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        // Same two-pass invalidation as set$control. onReplace$behavior does nothing, so a new
        // behavior does not rebuild bb, the handler copies or the handlers.
        if (old != value || (flags & 0x10) == 0) {
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(old, value);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    public void invalidate$behavior(int phase) {
        final int state = VFLG$behavior & 7;
        if ((state & phase) == state) {
            VFLG$behavior = (short) (VFLG$behavior & ~7 | phase >> 4);
            notifyDependents$(VOFF$behavior, phase & ~0x22);
        }
    }

    public void onReplace$behavior(Behavior oldValue, Behavior newValue) {}

    public BehaviorBase get$SkinBase$bb() {
        return $SkinBase$bb;
    }

    public BehaviorBase get$$rec$1() {
        return $$rec$1;
    }

    /**
     * Same pattern as set$control, for the copy the mouse-entered handler reads.
     */
    public BehaviorBase set$$rec$1(BehaviorBase value) {
        if ((VFLG$$rec$1 & 0x200) != 0) {
            restrictSet$(VFLG$$rec$1);
        }
        final BehaviorBase old = $$rec$1;
        final short flags = VFLG$$rec$1;
        VFLG$$rec$1 |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$$rec$1(97);
            $$rec$1 = value;
            invalidate$$rec$1(94);
            onReplace$$rec$1(old, value);
        }
        VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~7 | 1);
        return $$rec$1;
    }

    public void invalidate$$rec$1(int phase) {
        final int state = VFLG$$rec$1 & 7;
        if ((state & phase) == state) {
            VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~7 | phase >> 4);
            notifyDependents$(VOFF$$rec$1, phase & ~0x22);
        }
    }

    public void onReplace$$rec$1(BehaviorBase oldValue, BehaviorBase newValue) {}

    public BehaviorBase get$$rec$3() {
        return $$rec$3;
    }

    /**
     * Copy read by the mouse-exited handler.
     */
    public BehaviorBase set$$rec$3(BehaviorBase value) {
        if ((VFLG$$rec$3 & 0x200) != 0) {
            restrictSet$(VFLG$$rec$3);
        }
        final BehaviorBase old = $$rec$3;
        final short flags = VFLG$$rec$3;
        VFLG$$rec$3 |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$$rec$3(97);
            $$rec$3 = value;
            invalidate$$rec$3(94);
            onReplace$$rec$3(old, value);
        }
        VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~7 | 1);
        return $$rec$3;
    }

    public void invalidate$$rec$3(int phase) {
        final int state = VFLG$$rec$3 & 7;
        if ((state & phase) == state) {
            VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~7 | phase >> 4);
            notifyDependents$(VOFF$$rec$3, phase & ~0x22);
        }
    }

    public void onReplace$$rec$3(BehaviorBase oldValue, BehaviorBase newValue) {}

    public BehaviorBase get$$rec$5() {
        return $$rec$5;
    }

    /**
     * Copy read by the mouse-pressed handler.
     */
    public BehaviorBase set$$rec$5(BehaviorBase value) {
        if ((VFLG$$rec$5 & 0x200) != 0) {
            restrictSet$(VFLG$$rec$5);
        }
        final BehaviorBase old = $$rec$5;
        final short flags = VFLG$$rec$5;
        VFLG$$rec$5 |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$$rec$5(97);
            $$rec$5 = value;
            invalidate$$rec$5(94);
            onReplace$$rec$5(old, value);
        }
        VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~7 | 1);
        return $$rec$5;
    }

    public void invalidate$$rec$5(int phase) {
        final int state = VFLG$$rec$5 & 7;
        if ((state & phase) == state) {
            VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~7 | phase >> 4);
            notifyDependents$(VOFF$$rec$5, phase & ~0x22);
        }
    }

    public void onReplace$$rec$5(BehaviorBase oldValue, BehaviorBase newValue) {}

    public BehaviorBase get$$rec$7() {
        return $$rec$7;
    }

    /**
     * Copy read by the mouse-released handler.
     */
    public BehaviorBase set$$rec$7(BehaviorBase value) {
        if ((VFLG$$rec$7 & 0x200) != 0) {
            restrictSet$(VFLG$$rec$7);
        }
        final BehaviorBase old = $$rec$7;
        final short flags = VFLG$$rec$7;
        VFLG$$rec$7 |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$$rec$7(97);
            $$rec$7 = value;
            invalidate$$rec$7(94);
            onReplace$$rec$7(old, value);
        }
        VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~7 | 1);
        return $$rec$7;
    }

    public void invalidate$$rec$7(int phase) {
        final int state = VFLG$$rec$7 & 7;
        if ((state & phase) == state) {
            VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~7 | phase >> 4);
            notifyDependents$(VOFF$$rec$7, phase & ~0x22);
        }
    }

    public void onReplace$$rec$7(BehaviorBase oldValue, BehaviorBase newValue) {}

    /**
     * The width is bound to the control's: read when out of date, announced to this region's
     * dependents when the control's changes.
     */
    public float get$width() {
        // If neither 0x10 nor 0x8 is set, only bit 0x400 is added and the stored width is returned
        // without consulting the control.
        if ((VFLG$width & 0x18) == 0) {
            VFLG$width |= 0x400;
        } else if ((VFLG$width & 0x104) == 0x104) {
            final short flags = VFLG$width;
            final float value = get$_$11();
            if ((VFLG$width & 5) == 4) {
                return value;
            }
            final float old = $width;
            VFLG$width = (short) (VFLG$width & ~7 | 0x19);
            // onReplace$width fires only for a new value, or for any value while 0x10 was clear in
            // the flags read at the start.
            if (old != value || (flags & 0x10) == 0) {
                $width = value;
                onReplace$width(old, value);
            }
        }
        return $width;
    }

    public float set$width(float value) {
        // Unlike set$control, this calls restrictSet$ without first testing bit 0x200.
        restrictSet$(VFLG$width);
        return super.set$width(value);
    }

    /**
     * Mirrors get$width, pulling from the control's height through get$_$21.
     */
    public float get$height() {
        if ((VFLG$height & 0x18) == 0) {
            VFLG$height |= 0x400;
        } else if ((VFLG$height & 0x104) == 0x104) {
            final short flags = VFLG$height;
            final float value = get$_$21();
            if ((VFLG$height & 5) == 4) {
                return value;
            }
            final float old = $height;
            VFLG$height = (short) (VFLG$height & ~7 | 0x19);
            if (old != value || (flags & 0x10) == 0) {
                $height = value;
                onReplace$height(old, value);
            }
        }
        return $height;
    }

    public float set$height(float value) {
        restrictSet$(VFLG$height);
        return super.set$height(value);
    }

    /**
     * width and height start out of date, so their first read takes the control's; behavior is
     * a NoBehavior unless a subclass gives another; bb and the four handler copies are set by
     * postInit$.
     */
    public void applyDefaults$(int varNum) {
        // Continues only when varTestBits$ reports 8 under mask 0x38; postInit$ writes exactly 8
        // into those bits before each of its calls.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$width) {
                // From state 1, phase 65 leaves state 4 and phase 92 leaves state 5, so bit 0x4 is
                // set for the recompute test in get$width.
                invalidate$width(65);
                invalidate$width(92);
                return;
            }
            if (varNum == VOFF$height) {
                invalidate$height(65);
                invalidate$height(92);
                return;
            }
            // Offsets relative to VCNT$. -9 and -8 are the bound size variables, which take no
            // default value.
            switch (varNum - VCNT$) {
                case -9:
                case -8:
                    return;
                case -6:
                    set$behavior(new NoBehavior());
                    return;
                case -5:
                    // Null when behavior is not a BehaviorBase, and every handler copy is then
                    // null too.
                    $SkinBase$bb = get$behavior() instanceof BehaviorBase ? (BehaviorBase) get$behavior() : null;
                    return;
                // Each copy takes bb as it stands when postInit$ reaches it, so bb has to be
                // filled first.
                case -4: set$$rec$1(get$SkinBase$bb()); return;
                case -3: set$$rec$3(get$SkinBase$bb()); return;
                case -2: set$$rec$5(get$SkinBase$bb()); return;
                case -1: set$$rec$7(get$SkinBase$bb()); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /** The mouse handlers, numbered from FCNT$, pass the event on to the behavior. */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] restArgs) {
        // Offsets from FCNT$: 0 entered, 1 exited, 2 pressed, 3 released. arg1 is cast to
        // MouseEvent, the call returns null, and a null copy makes the handler do nothing.
        switch (number - FCNT$) {
            case 0: if (get$$rec$1() != null) { get$$rec$1().mouseEntered((MouseEvent) arg1); } return null;
            case 1: if (get$$rec$3() != null) { get$$rec$3().mouseExited((MouseEvent) arg1); } return null;
            case 2: if (get$$rec$5() != null) { get$$rec$5().mousePressed((MouseEvent) arg1); } return null;
            case 3: if (get$$rec$7() != null) { get$$rec$7().mouseReleased((MouseEvent) arg1); } return null;
            default: return super.invoke$(number, arg1, arg2, restArgs);
        }
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Two dependency numbers follow Region's: height gets DCNT$ - 2 and width DCNT$ - 1,
            // which update$ sees as -2 and -1.
            DCNT$ = Region.DCNT$() + 2;
            DEP$control$_$height = DCNT$ - 2;
            DEP$control$_$width = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The four mouse handlers follow Region's functions. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            // The field keeps Region's count and the return adds 4, so the handlers numbered FCNT$
            // + 0 to + 3 lie just past Region's functions.
            FCNT$ = Region.FCNT$();
        }
        return FCNT$ + 4;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -2:
                // A notification from any source but the current control returns false without
                // invalidating anything.
                if (source != $control) {
                    return false;
                }
                // A height change invalidates _$21, which passes on to height.
                invalidate$_$21(phase);
                return true;
            case -1:
                if (source != $control) {
                    return false;
                }
                invalidate$_$11(phase);
                return true;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            // The bound variables are read through their getters, so asking for _$11 by number can
            // recompute it from the control.
            case -9: return get$_$11();
            case -8: return get$_$21();
            case -7: return get$control();
            case -6: return get$behavior();
            case -5: return get$SkinBase$bb();
            case -4: return get$$rec$1();
            case -3: return get$$rec$3();
            case -2: return get$$rec$5();
            case -1: return get$$rec$7();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Only control, behavior and the four copies have cases; the bound _$11 and _$21 and
            // bb have none here.
            case -7: set$control((Control) value); return;
            case -6: set$behavior((Behavior) value); return;
            case -4: set$$rec$1((BehaviorBase) value); return;
            case -3: set$$rec$3((BehaviorBase) value); return;
            case -2: set$$rec$5((BehaviorBase) value); return;
            case -1: set$$rec$7((BehaviorBase) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9: invalidate$_$11(phase); return;
            case -8: invalidate$_$21(phase); return;
            case -7: invalidate$control(phase); return;
            case -6: invalidate$behavior(phase); return;
            // bb has no invalidation of its own.
            case -5: return;
            case -4: invalidate$$rec$1(phase); return;
            case -3: invalidate$$rec$3(phase); return;
            case -2: invalidate$$rec$5(phase); return;
            case -1: invalidate$$rec$7(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears the given bits, then sets the others, and returns the new flags. For example,
            // bb's 0x221 with clearBits 0x38 and setBits 8 becomes 0x229.
            case -9: return VFLG$_$11 = (short) (VFLG$_$11 & ~clearBits | setBits);
            case -8: return VFLG$_$21 = (short) (VFLG$_$21 & ~clearBits | setBits);
            case -7: return VFLG$control = (short) (VFLG$control & ~clearBits | setBits);
            case -6: return VFLG$behavior = (short) (VFLG$behavior & ~clearBits | setBits);
            case -5: return VFLG$SkinBase$bb = (short) (VFLG$SkinBase$bb & ~clearBits | setBits);
            case -4: return VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~clearBits | setBits);
            case -3: return VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~clearBits | setBits);
            case -2: return VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~clearBits | setBits);
            case -1: return VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public SkinBase() {
        // initialize$(true) runs only after the boolean constructor has fixed the offsets and the
        // flags.
        this(false);
        initialize$(true);
    }

    public SkinBase(boolean dummy) {
        super(dummy);
        // Fixes the static offsets before any numbered switch runs, since each switch subtracts
        // VCNT$, DCNT$ or FCNT$.
        VCNT$();
        DCNT$();
        FCNT$();
        // Keep bit 0x40 of the inherited width/height flags and set 0x301
        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
    }

    /**
     * bb is the behavior when it is a BehaviorBase; each mouse handler is installed only when its
     * copy of bb is there.
     */
    public void postInit$() {
        // Region's postInit$ runs first. Each later step marks its variable with 8 under mask
        // 0x38, so that applyDefaults$ accepts it.
        super.postInit$();
        VFLG$SkinBase$bb = (short) (VFLG$SkinBase$bb & ~0x38 | 8);
        applyDefaults$(VOFF$SkinBase$bb);
        VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$1);
        // With no copy, the handler is set to null rather than left as it was.
        set$onMouseEntered(get$$rec$1() == null ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 0));
        VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$3);
        set$onMouseExited(get$$rec$3() == null ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 1));
        VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$5);
        set$onMousePressed(get$$rec$5() == null ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 2));
        VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$7);
        set$onMouseReleased(get$$rec$7() == null ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 3));
    }

    public void userInit$() {
        super.userInit$();
    }

    /** Each managed content node is laid out in the area inside the padding, centred. */
    @Protected
    public void doLayout() {
        // A null padding counts as zero on every side.
        final Insets p = get$padding();
        final float left = p != null ? p.get$left() : 0, top = p != null ? p.get$top() : 0;
        // For example, a 100 by 40 skin with padding 5 left and right and 2 top and bottom gives
        // each node the area at (5, 2), 90 by 36.
        final float w = get$width() - left - (p != null ? p.get$right() : 0);
        final float h = get$height() - top - (p != null ? p.get$bottom() : 0);
        // Only managed content is laid out, and every node gets the same area, so several nodes
        // overlap, each centred.
        final Sequence<? extends Node> nodes = Container.getManaged(get$content());
        for (int i = 0; i < Sequences.size(nodes); i++) {
            Container.layoutNode(nodes.get(i), left, top, w, h, HPos.CENTER, VPos.CENTER);
        }
    }

    /**
     * The skin never asks to grow or shrink in either direction.
     */
    @Protected
    public Priority getHGrow() {
        return Priority.NEVER;
    }

    @Protected
    public Priority getVGrow() {
        return Priority.NEVER;
    }

    @Protected
    public Priority getHShrink() {
        return Priority.NEVER;
    }

    @Protected
    public Priority getVShrink() {
        return Priority.NEVER;
    }

    /**
     * Nor does it ask to fill the area it is given.
     */
    @Protected
    public boolean getHFill() {
        return false;
    }

    @Protected
    public boolean getVFill() {
        return false;
    }

    /** The skin is styled by the rules that match its control. */
    @Public
    public StyleHelper impl_createStyleHelper() {
        // Without a control, the skin is styled by its own rules.
        return new StyleHelper(get$control() != null ? get$control() : this, this);
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // Without a control, Region's own state is used.
        return get$control() != null ? get$control().impl_getPseudoClassState() : super.impl_getPseudoClassState();
    }

    /** The control's state when the skin was last styled. */
    private Sequence<? extends String> styledState;

    /** The skin is styled again when its control's state (hover, pressed, ...) has changed. */
    @Public
    public void impl_processCSS(boolean reapply) {
        // styledState starts null, so the first call in a scene counts as a change. Off a scene
        // nothing is recorded, so a change is still noticed once the skin has a scene.
        final Sequence<? extends String> state = impl_getPseudoClassState();
        final boolean changed = get$scene() != null && !state.equals(styledState);
        if (get$scene() != null) {
            styledState = state;
        }
        // A state change forces a reapply even when reapply is false.
        super.impl_processCSS(reapply || changed);
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /** A skin takes the CSS properties of a region. */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Fills lazily from Region's keys; if those are empty too, the copy is tried again on each
        // call.
        if ($impl_CSS_KEYS.size() == 0) {
            Sequences.set($script$com$sun$javafx$scene$control$skin$SkinBase$, SkinBase$Script.VOFF$impl_CSS_KEYS, Region.get$impl_CSS_KEYS());
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int position) {
        // Out-of-range positions, negative ones included, give null rather than throwing.
        return position >= 0 && position < size$impl_CSS_KEYS() ? get$impl_CSS_KEYS().get(position) : null;
    }

    public static int size$impl_CSS_KEYS() {
        return get$impl_CSS_KEYS().size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Notifies the dependents of the script object, which owns this sequence as its variable
        // VOFF$impl_CSS_KEYS.
        $script$com$sun$javafx$scene$control$skin$SkinBase$.notifyDependents$(SkinBase$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength,
                phase);
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class SkinBase$Script extends FXBase implements FXObject {
        /**
         * The script object counts one variable, impl_CSS_KEYS at offset 0.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 0x81;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = 1;
                VOFF$impl_CSS_KEYS = 0;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // impl_CSS_KEYS has no default to apply; it starts as the empty sequence from the
            // field initializer.
            if (varNum != VOFF$impl_CSS_KEYS) {
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? $impl_CSS_KEYS : super.get$(varNum);
        }

        public Object elem$(int varNum, int position) {
            return varNum == VOFF$impl_CSS_KEYS ? elem$impl_CSS_KEYS(position) : super.elem$(varNum, position);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? $impl_CSS_KEYS.size() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Stores the sequence straight into SkinBase's static field, which every skin
                // shares.
                $impl_CSS_KEYS = (Sequence<? extends Key>) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return varNum == VOFF$impl_CSS_KEYS ? (VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits))
                    : super.varChangeBits$(varNum, clearBits, setBits);
        }

        public SkinBase$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    @Static
    @ScriptPrivate
    public static class NoBehavior extends Behavior implements FXObject {
        /**
         * The default value of behavior in applyDefaults$; it adds nothing to Behavior.
         */
        public NoBehavior() {
            this(false);
            initialize$(true);
        }

        public NoBehavior(boolean dummy) {
            super(dummy);
        }
    }
}
