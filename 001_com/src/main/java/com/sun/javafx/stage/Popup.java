/*
 * A floating window that shows a sequence of nodes above a parent stage, node or popup, built on
 * the JavaFX script runtime's slot protocol. Each public variable has a slot number, a short of
 * flag bits, and getter, setter and invalidate methods, and the generic get$, set$, invalidate$
 * and varChangeBits$ methods dispatch on that slot number. The first show builds a transparent
 * Stage holding a Group of the content, tags the stage with a PopupStageExtension so getPopup can
 * map it back to this popup, and attaches a PopupStagePeerListener. After that, the onReplace
 * methods push changes to x, y, visible and content onto that stage and group. Popups shown from
 * one another form a tree through the children sequence and parentPopup: hide walks down the tree,
 * and a focus loss reported by the listener triggers a deferred auto-hide that walks up it.
 */
package com.sun.javafx.stage;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;

import javafx.geometry.Bounds;
import javafx.geometry.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageExtension;
import javafx.stage.StageStyle;

@Public public class Popup extends FXBase implements FXObject {
    /**
     * Slot count. It stays 0 until VCNT$() fills it in, together with the offsets of the eight
     * public variables; the constructor calls VCNT$() so these offsets exist before any instance
     * reads them.
     */
    private static int VCNT$;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$parent;
    public static int VOFF$content;
    public static int VOFF$visible;
    public static int VOFF$autoFix;
    public static int VOFF$autoHide;
    public static int VOFF$onAutoHide;
    /**
     * Slots 8 to 17 are fixed constants, so only the eight public offsets wait for VCNT$().
     * varChangeBits$ switches directly on three of these constants.
     */
    public static final int VOFF$_$q1 = 8;
    public static final int VOFF$_$r1 = 9;
    public static final int VOFF$_$s1 = 10;
    public static final int VOFF$_$t1 = 11;
    public static final int VOFF$parentStage = 12;
    public static final int VOFF$Popup$containsFocus = 13;
    public static final int VOFF$Popup$popup = 14;
    public static final int VOFF$Popup$group = 15;
    public static final int VOFF$Popup$popupStageListener = 16;
    public static final int VOFF$popupFocus = 17;
    /**
     * Per-variable flag words. The setters read bit 0x200 to decide whether to call restrictSet$,
     * bit 0x10 to tell a first assignment from later ones, and the low three bits as the
     * invalidation state.
     */
    public short VFLG$x = 1;
    public short VFLG$y = 1;
    public short VFLG$parent = 1;
    public short VFLG$content = 129;
    public short VFLG$visible = 1;
    public short VFLG$autoFix = 1;
    public short VFLG$autoHide = 1;
    public short VFLG$onAutoHide = 1;
    private short VFLG$_$q1 = 781;
    private short VFLG$_$r1 = 781;
    private short VFLG$_$s1 = 781;
    private short VFLG$_$t1 = 781;
    private short VFLG$parentStage = 833;
    public short VFLG$Popup$containsFocus = 1;
    public short VFLG$Popup$popup = 1;
    public short VFLG$Popup$group = 1;
    public short VFLG$Popup$popupStageListener = 1;
    private short VFLG$popupFocus = 833;
    @PublicReadable @ScriptPrivate @SourceName("x") public float $x;
    @PublicReadable @ScriptPrivate @SourceName("y") public float $y;
    @Public @SourceName("parent") public Object $parent;
    @Public @SourceName("content") public Sequence<? extends Node> $content = TypeInfo.getTypeInfo().emptySequence;
    @PublicReadable @ScriptPrivate @SourceName("visible") public boolean $visible;
    @Public @SourceName("autoFix") public boolean $autoFix;
    @Public @SourceName("autoHide") public boolean $autoHide;
    @Protected @SourceName("onAutoHide") public Function0<Void> $onAutoHide;
    /**
     * The popups shown from this one. show adds a popup to its parent's sequence at most once, and
     * hide hides every entry and then empties the sequence.
     */
    @ScriptPrivate @SourceName("children") private Sequence<? extends Popup> $children = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate @SourceName("_$q1") private Node $_$q1;
    @ScriptPrivate @SourceName("_$r1") private Scene $_$r1;
    @ScriptPrivate @SourceName("_$s1") private Scene $_$s1;
    @ScriptPrivate @SourceName("_$t1") private Popup $_$t1;
    @ScriptPrivate @SourceName("parentStage") private Stage $parentStage;
    /**
     * Focus of this popup's own stage, as last passed in through
     * PopupStagePeerListener.changedContainsFocus; it starts false.
     */
    @ScriptPrivate @SourceName("containsFocus") public boolean $Popup$containsFocus;
    /**
     * The popup's stage, null until the first show calls createPopupStage. While it is null, the
     * onReplace methods of x, y and visible do nothing.
     */
    @ScriptPrivate @SourceName("popup") public Stage $Popup$popup;
    /**
     * The group at the root of the popup stage's scene. onReplace$content copies the content into
     * it, and update$ refits the stage when its layout bounds change.
     */
    @ScriptPrivate @SourceName("group") public Group $Popup$group;
    /**
     * The listener built in createPopupStage, stored here directly with no flag change or
     * notification.
     */
    @ScriptPrivate @SourceName("popupStageListener") public PopupStagePeerListener $Popup$popupStageListener;
    @ScriptPrivate @SourceName("popupFocus") private boolean $popupFocus;
    private static int DCNT$;
    public static final int DEP$_$q1$_$scene = 0;
    public static final int DEP$_$s1$_$stage = 2;
    public static final int DEP$_$t1$_$popup = 3;
    public static final int DEP$_$r1$_$stage = 1;
    private static int FCNT$;
    static short[] MAP$Stage$ObjLit$3;
    static short[] MAP$javafx$scene$Scene;

    public static int VCNT$() {
        // 0 means not yet counted: the eight public variables take slots 0 to 7, before the fixed slots
        // 8 to 17 of the private ones.
        if (VCNT$ == 0) {
            VCNT$ = 18;
            VOFF$x = 0;
            VOFF$y = 1;
            VOFF$parent = 2;
            VOFF$content = 3;
            VOFF$visible = 4;
            VOFF$autoFix = 5;
            VOFF$autoHide = 6;
            VOFF$onAutoHide = 7;
        }
        return VCNT$;
    }

    /**
     * Goes through the static VCNT$() so that an instance count also triggers the lazy offset
     * setup.
     */
    public int count$() {
        return VCNT$();
    }

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        // When bit 0x200 is set, restrictSet$ is handed the flag word before anything changes.
        if ((VFLG$x & 0x200) != 0)
            restrictSet$(VFLG$x);
        final float old = $x;
        final short flags = VFLG$x;
        // Bits 0x10 and 0x08 are set before the comparison, but the test below reads the saved
        // copy. So the very first assignment runs the invalidations and onReplace$x even when the
        // value is unchanged: a new popup with $x at 0 still reacts to set$x(0). Later equal
        // values are skipped. Because NaN never equals itself, setting NaN always goes through.
        VFLG$x |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            // The invalidation brackets the store. Traced from a state of 1: phase 97 passes the
            // check (1 & 97 = 1), sets the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65.
            // Then phase 94 passes (6 & 94 = 6), sets the state to 5 and notifies with 92.
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(old, value);
        }
        // Whether or not the value changed, the low three bits go back to 1, so the next set
        // starts its invalidation from the same state.
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * Notifies only when every bit of the current low-three state is also in phase, which drops
     * repeats. Once the state is 6 after phase 97, another 97 gives 6 & 97 = 0, so no second
     * notification follows. Bits 0x20 and 0x02 are stripped from the phase passed on to
     * dependents.
     */
    public void invalidate$x(int phase) {
        final int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~0x22);
        }
    }

    /**
     * Keeps the popup stage at the popup's coordinates. Before the first show there is no stage,
     * and createPopupStage copies x and y into the new stage when it builds it.
     */
    public void onReplace$x(final float x$old, final float x$new) {
        if (get$Popup$popup() != null) {
            get$Popup$popup().set$x(x$new);
        }
    }

    public float get$y() {
        return $y;
    }

    /**
     * Same flag handling, invalidation passes and first-assignment rule as set$x, for the vertical
     * coordinate.
     */
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0)
            restrictSet$(VFLG$y);
        final float old = $y;
        final short flags = VFLG$y;
        VFLG$y |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(old, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase) {
        final int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~0x22);
        }
    }

    /**
     * Moves an existing popup stage vertically; does nothing before the first show.
     */
    public void onReplace$y(final float y$old, final float y$new) {
        if (get$Popup$popup() != null) {
            get$Popup$popup().set$y(y$new);
        }
    }

    public Object get$parent() {
        return $parent;
    }

    /**
     * Compares by reference, so an equal but distinct object still counts as a change and notifies
     * dependents.
     */
    public Object set$parent(Object value) {
        if ((VFLG$parent & 0x200) != 0)
            restrictSet$(VFLG$parent);
        final Object old = $parent;
        final short flags = VFLG$parent;
        VFLG$parent |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$parent(97);
            $parent = value;
            invalidate$parent(94);
            onReplace$parent(old, value);
        }
        VFLG$parent = (short) (VFLG$parent & ~7 | 1);
        return $parent;
    }

    public void invalidate$parent(int phase) {
        final int state = VFLG$parent & 7;
        if ((state & phase) == state) {
            VFLG$parent = (short) (VFLG$parent & ~7 | phase >> 4);
            notifyDependents$(VOFF$parent, phase & ~0x22);
        }
    }

    /**
     * Empty, so nothing here carries a new parent onto a stage that already exists. The owner
     * window is read only in createPopupStage, and parentPopup and impl_getParentStage read parent
     * afresh on each call.
     */
    public void onReplace$parent(final Object parent$old, final Object parent$new) {
    }

    public Sequence<? extends Node> get$content() {
        return $content;
    }

    public Node elem$content(int pos) {
        return $content.get(pos);
    }

    public int size$content() {
        return $content.size();
    }

    /**
     * Does nothing until bit 0x10 is set, as the setters and varChangeBits$ can do.
     * onReplace$content runs only for a phase with bit 8, a real start position (startPos >= 0)
     * and both bits 0x10 and 0x08 set; other phases only reach dependents.
     */
    public void invalidate$content(final int startPos, final int endPos, final int newLength, final int phase) {
        if ((VFLG$content & 0x10) == 0x10) {
            notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$content & 0x18) == 0x18) {
                onReplace$content(startPos, endPos, newLength);
            }
        }
    }

    /**
     * The whole sequence is copied into the group whatever range changed. Before the first show
     * the group is null, and createPopupStage copies the content when it builds the group.
     */
    public void onReplace$content(final int startPos, final int endPos, final int newLength) {
        // the popup's stage shows the content
        if (get$Popup$group() != null) {
            Sequences.set(get$Popup$group(), Group.VOFF$content, get$content());
        }
    }

    public boolean get$visible() {
        return $visible;
    }

    /**
     * The popup's visibility drives its stage through onReplace$visible. show and hide both change
     * visibility only through this setter.
     */
    public boolean set$visible(boolean value) {
        if ((VFLG$visible & 0x200) != 0)
            restrictSet$(VFLG$visible);
        final boolean old = $visible;
        final short flags = VFLG$visible;
        VFLG$visible |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$visible(97);
            $visible = value;
            invalidate$visible(94);
            onReplace$visible(old, value);
        }
        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
        return $visible;
    }

    public void invalidate$visible(int phase) {
        final int state = VFLG$visible & 7;
        if ((state & phase) == state) {
            VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
            notifyDependents$(VOFF$visible, phase & ~0x22);
        }
    }

    /**
     * show creates the stage before it sets visible to true, so the first true always finds a
     * stage to open.
     */
    public void onReplace$visible(final boolean visible$old, final boolean visible$new) {
        if (get$Popup$popup() != null) {
            get$Popup$popup().set$visible(visible$new);
        }
    }

    public boolean get$autoFix() {
        return $autoFix;
    }

    /**
     * Read only by show, so a change takes effect at the next show, not on a popup already on
     * screen.
     */
    public boolean set$autoFix(boolean value) {
        if ((VFLG$autoFix & 0x200) != 0)
            restrictSet$(VFLG$autoFix);
        final boolean old = $autoFix;
        final short flags = VFLG$autoFix;
        VFLG$autoFix |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$autoFix(97);
            $autoFix = value;
            invalidate$autoFix(94);
            onReplace$autoFix(old, value);
        }
        VFLG$autoFix = (short) (VFLG$autoFix & ~7 | 1);
        return $autoFix;
    }

    public void invalidate$autoFix(int phase) {
        final int state = VFLG$autoFix & 7;
        if ((state & phase) == state) {
            VFLG$autoFix = (short) (VFLG$autoFix & ~7 | phase >> 4);
            notifyDependents$(VOFF$autoFix, phase & ~0x22);
        }
    }

    public void onReplace$autoFix(final boolean autoFix$old, final boolean autoFix$new) {
    }

    public boolean get$autoHide() {
        return $autoHide;
    }

    /**
     * Read by the deferred focus check when it runs, not when focus is lost, so clearing it before
     * that check still keeps the popup open.
     */
    public boolean set$autoHide(boolean value) {
        if ((VFLG$autoHide & 0x200) != 0)
            restrictSet$(VFLG$autoHide);
        final boolean old = $autoHide;
        final short flags = VFLG$autoHide;
        VFLG$autoHide |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$autoHide(97);
            $autoHide = value;
            invalidate$autoHide(94);
            onReplace$autoHide(old, value);
        }
        VFLG$autoHide = (short) (VFLG$autoHide & ~7 | 1);
        return $autoHide;
    }

    public void invalidate$autoHide(int phase) {
        final int state = VFLG$autoHide & 7;
        if ((state & phase) == state) {
            VFLG$autoHide = (short) (VFLG$autoHide & ~7 | phase >> 4);
            notifyDependents$(VOFF$autoHide, phase & ~0x22);
        }
    }

    public void onReplace$autoHide(final boolean autoHide$old, final boolean autoHide$new) {
    }

    public Function0<Void> get$onAutoHide() {
        return $onAutoHide;
    }

    /**
     * Called by doAutoHide after hide has run; a null value means no callback.
     */
    public Function0<Void> set$onAutoHide(Function0<Void> value) {
        if ((VFLG$onAutoHide & 0x200) != 0)
            restrictSet$(VFLG$onAutoHide);
        final Function0<Void> old = $onAutoHide;
        final short flags = VFLG$onAutoHide;
        VFLG$onAutoHide |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$onAutoHide(97);
            $onAutoHide = value;
            invalidate$onAutoHide(94);
            onReplace$onAutoHide(old, value);
        }
        VFLG$onAutoHide = (short) (VFLG$onAutoHide & ~7 | 1);
        return $onAutoHide;
    }

    public void invalidate$onAutoHide(int phase) {
        final int state = VFLG$onAutoHide & 7;
        if ((state & phase) == state) {
            VFLG$onAutoHide = (short) (VFLG$onAutoHide & ~7 | phase >> 4);
            notifyDependents$(VOFF$onAutoHide, phase & ~0x22);
        }
    }

    public void onReplace$onAutoHide(final Function0<Void> onAutoHide$old, final Function0<Void> onAutoHide$new) {
    }

    private Node get$_$q1() {
        return null;
    }

    private void invalidate$_$q1(int phase) {
    }

    private void onReplace$_$q1(final Node oldValue, final Node newValue) {
    }

    private Scene get$_$r1() {
        return null;
    }

    private void invalidate$_$r1(int phase) {
    }

    private void onReplace$_$r1(final Scene oldValue, final Scene newValue) {
    }

    private Scene get$_$s1() {
        return null;
    }

    private void invalidate$_$s1(int phase) {
    }

    private void onReplace$_$s1(final Scene oldValue, final Scene newValue) {
    }

    private Popup get$_$t1() {
        return null;
    }

    private void invalidate$_$t1(int phase) {
    }

    private void onReplace$_$t1(final Popup oldValue, final Popup newValue) {
    }

    /**
     * Computed on each read through impl_getParentStage; nothing is cached.
     */
    private Stage get$parentStage() {
        return impl_getParentStage();
    }

    private void invalidate$parentStage(int phase) {
    }

    private void onReplace$parentStage(final Stage parentStage$old, final Stage parentStage$new) {
    }

    public boolean get$Popup$containsFocus() {
        return $Popup$containsFocus;
    }

    /**
     * No restrictSet$ or invalidation step. The value is stored, and onReplace$popupFocus runs
     * only when it differs from the previous one, so a repeated false from the listener schedules
     * no second check. The old value is read through get$popupFocus, which returns this same field
     * before the store.
     */
    public boolean set$Popup$containsFocus(boolean value) {
        VFLG$Popup$containsFocus |= 0x18;
        final boolean old = get$popupFocus();
        $Popup$containsFocus = value;
        // popupFocus follows containsFocus
        if (old != value) {
            onReplace$popupFocus(old, value);
        }
        return $Popup$containsFocus;
    }

    public void invalidate$Popup$containsFocus(int phase) {
    }

    public Stage get$Popup$popup() {
        return $Popup$popup;
    }

    /**
     * Stores the stage with only bits 0x18 marked and no dependent notified.
     */
    public Stage set$Popup$popup(Stage value) {
        VFLG$Popup$popup |= 0x18;
        return $Popup$popup = value;
    }

    public void invalidate$Popup$popup(int phase) {
    }

    public Group get$Popup$group() {
        return $Popup$group;
    }

    /**
     * Like set$Popup$popup: a plain store, with bits 0x18 marked.
     */
    public Group set$Popup$group(Group value) {
        VFLG$Popup$group |= 0x18;
        return $Popup$group = value;
    }

    public void invalidate$Popup$group(int phase) {
    }

    public PopupStagePeerListener get$Popup$popupStageListener() {
        return $Popup$popupStageListener;
    }

    /**
     * popupFocus has no storage of its own; it always reads containsFocus.
     */
    private boolean get$popupFocus() {
        return get$Popup$containsFocus();
    }

    private void invalidate$popupFocus(int phase) {
    }

    private void onReplace$popupFocus(final boolean popupFocus$old, final boolean popupFocus$new) {
        // a showing popup that hides automatically goes when the focus leaves it and its children;
        // checked once the focus has moved, as the window losing it hears of it before the one gaining it
        if (!popupFocus$new && Toolkit.getToolkit() != null) {
            // defer runs the check later on the toolkit, and every condition is read again at that
            // point. A popup that regained focus, was hidden, or had autoHide cleared in the
            // meantime stays as it is.
            Toolkit.getToolkit().defer(new Runnable() {
                public void run() {
                    if (!get$popupFocus() && get$visible() && get$autoHide() && !childrenContainsFocus()) {
                        doAutoHide();
                        // After this popup hides, the parents it was shown from get the same test,
                        // from the nearest outward.
                        traverseParentChain();
                    }
                }
            });
        }
    }

    /**
     * Gives no slot a default here; the field initialisers stand.
     */
    public void applyDefaults$(final int varNum) {
    }

    public Object invoke$(final int varNum, final Object arg0, final Object arg1, final Object[] args) {
        return null;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * The only dependency registered in this class is the group's layoutBounds, added in
     * createPopupStage with depNum 0. A notice from the group returns true on any phase but refits
     * only on phases carrying bit 8. Objects other than the group go to FXBase.
     */
    public boolean update$(final FXObject obj, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        // the content's bounds changed: the stage follows them
        if (obj == get$Popup$group() && obj != null) {
            if ((phase & 8) == 8) {
                fitContent();
            }
            return true;
        }
        return super.update$(obj, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * The stage takes the size of the content's bounds, and the content is moved so that those
     * bounds start at the stage's origin.
     */
    @ScriptPrivate void fitContent() {
        // Example: layout bounds starting at (-5, 10) with size 100 by 40 move the group by (5,
        // -10) and size the stage to 100 by 40. Both group and popup must be set, so this may run
        // only after createPopupStage has stored them.
        final Bounds bounds = get$Popup$group().get$layoutBounds();
        get$Popup$group().set$translateX(-bounds.get$minX());
        get$Popup$group().set$translateY(-bounds.get$minY());
        get$Popup$popup().set$width(bounds.get$width());
        get$Popup$popup().set$height(bounds.get$height());
    }

    /**
     * Slots 0 to 7 are the same literals VCNT$ assigns to VOFF$x through VOFF$onAutoHide, and
     * primitive values come back boxed. Every other slot, including the fixed private ones, goes
     * to FXBase.
     */
    public Object get$(final int varNum) {
        switch (varNum) {
        case 0:
            return get$x();
        case 1:
            return get$y();
        case 2:
            return get$parent();
        case 3:
            return get$content();
        case 4:
            return get$visible();
        case 5:
            return get$autoFix();
        case 6:
            return get$autoHide();
        case 7:
            return get$onAutoHide();
        default:
            return super.get$(varNum);
        }
    }

    public Object elem$(final int varNum, final int pos) {
        // content is the only sequence slot in this class; every other slot number goes to FXBase.
        return varNum == VOFF$content ? elem$content(pos) : super.elem$(varNum, pos);
    }

    public int size$(final int varNum) {
        return varNum == VOFF$content ? size$content() : super.size$(varNum);
    }

    /**
     * Converts Object values with Util.objectToFloat and Util.objectToBoolean and routes them
     * through the setters, so restrictSet$, invalidation and onReplace run as for a direct call.
     * content goes through Sequences.set instead of a setter.
     */
    public void set$(final int varNum, final Object varValue) {
        switch (varNum) {
        case 0:
            set$x(Util.objectToFloat(varValue));
            return;
        case 1:
            set$y(Util.objectToFloat(varValue));
            return;
        case 2:
            set$parent(varValue);
            return;
        case 3:
            Sequences.set(this, VOFF$content, (Sequence) varValue);
            return;
        case 4:
            set$visible(Util.objectToBoolean(varValue));
            return;
        case 5:
            set$autoFix(Util.objectToBoolean(varValue));
            return;
        case 6:
            set$autoHide(Util.objectToBoolean(varValue));
            return;
        case 7:
            set$onAutoHide((Function0<Void>) varValue);
            return;
        default:
            super.set$(varNum, varValue);
        }
    }

    /**
     * Stores the sequence straight into $content with no flag change or notification; content
     * notices arrive through invalidate$content.
     */
    public void seq$(final int varNum, final Object varValue) {
        if (varNum == VOFF$content) {
            $content = (Sequence) varValue;
        } else {
            super.seq$(varNum, varValue);
        }
    }

    /**
     * Only content receives the range arguments; the other seven slots pass on only the phase.
     * Slots 8 and up go to FXBase.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum) {
        case 0:
            invalidate$x(phase);
            return;
        case 1:
            invalidate$y(phase);
            return;
        case 2:
            invalidate$parent(phase);
            return;
        case 3:
            invalidate$content(startPos, endPos, newLength, phase);
            return;
        case 4:
            invalidate$visible(phase);
            return;
        case 5:
            invalidate$autoFix(phase);
            return;
        case 6:
            invalidate$autoHide(phase);
            return;
        case 7:
            invalidate$onAutoHide(phase);
            return;
        default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears the bits named in phase, ORs in flags and returns the new word. With phase 0 and
     * flags 8, as createPopupStage uses for other objects, nothing is cleared and bit 8 is set: a
     * word of 1 becomes 9. Slots 8 to 12, 16 and 17 are not matched here and go to FXBase.
     */
    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        switch (varNum) {
        case 0:
            return VFLG$x = (short) (VFLG$x & ~phase | flags);
        case 1:
            return VFLG$y = (short) (VFLG$y & ~phase | flags);
        case 2:
            return VFLG$parent = (short) (VFLG$parent & ~phase | flags);
        case 3:
            return VFLG$content = (short) (VFLG$content & ~phase | flags);
        case 4:
            return VFLG$visible = (short) (VFLG$visible & ~phase | flags);
        case 5:
            return VFLG$autoFix = (short) (VFLG$autoFix & ~phase | flags);
        case 6:
            return VFLG$autoHide = (short) (VFLG$autoHide & ~phase | flags);
        case 7:
            return VFLG$onAutoHide = (short) (VFLG$onAutoHide & ~phase | flags);
        case VOFF$Popup$containsFocus:
            return VFLG$Popup$containsFocus = (short) (VFLG$Popup$containsFocus & ~phase | flags);
        case VOFF$Popup$popup:
            return VFLG$Popup$popup = (short) (VFLG$Popup$popup & ~phase | flags);
        case VOFF$Popup$group:
            return VFLG$Popup$group = (short) (VFLG$Popup$group & ~phase | flags);
        default:
            return super.varChangeBits$(varNum, phase, flags);
        }
    }

    /**
     * Runs initialize$(true) after slot counting. createPopupStage instead builds its objects with
     * the boolean constructor and true, and then drives initVars$, varChangeBits$, applyDefaults$
     * and complete$ itself.
     */
    public Popup() {
        this(false);
        initialize$(true);
    }

    public Popup(final boolean arg0) {
        // VCNT$ runs here so the slot offsets exist before any of them is read.
        super(arg0);
        VCNT$();
    }

    @Public public void show() {
        // The stage is made on the first showing. A popup shown from another popup becomes one of
        // its children, which are hidden with it.
        if (get$Popup$popup() == null) {
            createPopupStage();
        }
        final Popup parentPopup = parentPopup();
        // indexOf keeps a popup that is shown again while its parent is showing from entering the
        // parent's children twice.
        if (parentPopup != null && javafx.util.Sequences.indexOf(parentPopup.$children, this) < 0) {
            parentPopup.$children = Sequences.insert(parentPopup.$children, this);
        }
        // fixPosition reads the stage's width and height, so it must follow createPopupStage. It
        // runs before visible turns true, so the stage opens already in place.
        if (get$autoFix()) {
            fixPosition();
        }
        // Pushed to the stage by onReplace$visible. A popup that is already visible gets no second
        // push, since an unchanged value is skipped after the first assignment.
        set$visible(true);
    }

    /**
     * autoFix: the popup is moved into the visual bounds of the screen it is shown on, or of the
     * primary screen when it is on none; a popup larger than those bounds keeps its top left
     * corner on them.
     */
    @ScriptPrivate void fixPosition() {
        final float width = get$Popup$popup().get$width();
        final float height = get$Popup$popup().get$height();
        final Sequence<? extends Screen> screens = Screen.getScreensForRectangle(get$x(), get$y(), width, height);
        // Takes the first screen the rectangle lies on, or the primary screen when it lies on
        // none. A null screen leaves x and y as they are.
        final Screen screen = Sequences.size(screens) > 0 ? screens.get(0) : Screen.get$primary();
        if (screen != null) {
            final Rectangle2D area = screen.get$visualBounds();
            // Example: visual bounds from 0 to 1920 across, width 300 and x 1800 give min(1800,
            // 1620) = 1620, then max(0, 1620) = 1620. With width 2000 the same steps give min(x,
            // -80) = -80, then max(0, -80) = 0, so the left edge stays on screen.
            set$x(Math.max(area.get$minX(), Math.min(get$x(), area.get$maxX() - width)));
            set$y(Math.max(area.get$minY(), Math.min(get$y(), area.get$maxY() - height)));
        }
    }

    @Public public void show(final float x, final float y) {
        // Through onReplace$x and onReplace$y, an existing stage moves at once, before show
        // adjusts the position and shows it.
        set$x(x);
        set$y(y);
        show();
    }

    @Public public void hide() {
        // Focus is read before anything is hidden. If this popup had it, its parent popup is asked
        // to take it back once everything is hidden.
        final boolean focused = get$Popup$containsFocus();
        // Each child's hide hides that child's own children first, so the whole subtree goes depth
        // first before this popup.
        for (int i = 0; i < Sequences.size($children); i++) {
            $children.get(i).hide();
        }
        // The sequence is replaced with an empty one. This popup itself stays in its parent's
        // children until the parent hides.
        $children = TypeInfo.<Popup>getTypeInfo().emptySequence;
        set$visible(false);
        if (focused) {
            grantParentFocus();
        }
    }

    @Public public void hideAll() {
        // this popup and all the popups shown from it; the popups it was shown from stay
        hide();
    }

    @Public public Stage impl_getParentStage() {
        // The stage this popup belongs to: its parent stage, the stage of its parent node, or the
        // parent popup's own.
        final Object parent = get$parent();
        if (parent instanceof Stage) {
            return (Stage) parent;
        }
        if (parent instanceof Node) {
            final Scene scene = ((Node) parent).get$scene();
            // A node that is not yet in a scene gives null, and so does a parent of any other
            // type.
            return scene != null ? scene.get$stage() : null;
        }
        return parent instanceof Popup ? ((Popup) parent).impl_getParentStage() : null;
    }

    @ScriptPrivate public void createPopupStage() {
        @com.sun.javafx.runtime.annotation.Package final class PopupContents extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$Local$86$$visible$ol$0 = 0;
            public static final int VOFF$_$u1 = 1;
            public static final int VOFF$_$v1 = 2;
            public static final int VOFF$_$w1 = 3;
            public static final int VOFF$Local$86$$width$ol$1 = 4;
            public static final int VOFF$_$x1 = 5;
            public static final int VOFF$_$y1 = 6;
            public static final int VOFF$Local$86$$height$ol$2 = 7;
            public static final int VOFF$_$z1 = 8;
            public static final int VOFF$Local$86$$translateX$ol$3 = 9;
            public static final int VOFF$_$A1 = 10;
            public static final int VOFF$Local$86$$translateY$ol$4 = 11;
            public static final int VOFF$Local$86$$content$ol$5 = 12;
            public short VFLG$Local$86$$visible$ol$0 = 781;
            private short VFLG$_$u1 = 781;
            private short VFLG$_$v1 = 781;
            private short VFLG$_$w1 = 781;
            public short VFLG$Local$86$$width$ol$1 = 781;
            private short VFLG$_$x1 = 781;
            private short VFLG$_$y1 = 781;
            public short VFLG$Local$86$$height$ol$2 = 781;
            private short VFLG$_$z1 = 781;
            public short VFLG$Local$86$$translateX$ol$3 = 781;
            private short VFLG$_$A1 = 781;
            public short VFLG$Local$86$$translateY$ol$4 = 781;
            public short VFLG$Local$86$$content$ol$5 = 781;
            @ScriptPrivate @SourceName("$visible$ol$0") public boolean $Local$86$$visible$ol$0;
            @ScriptPrivate @SourceName("_$u1") private Group $_$u1;
            @ScriptPrivate @SourceName("_$v1") private Bounds $_$v1;
            @ScriptPrivate @SourceName("_$w1") private Bounds $_$w1;
            @ScriptPrivate @SourceName("$width$ol$1") public float $Local$86$$width$ol$1;
            @ScriptPrivate @SourceName("_$x1") private Bounds $_$x1;
            @ScriptPrivate @SourceName("_$y1") private Bounds $_$y1;
            @ScriptPrivate @SourceName("$height$ol$2") public float $Local$86$$height$ol$2;
            @ScriptPrivate @SourceName("_$z1") private Bounds $_$z1;
            @ScriptPrivate @SourceName("$translateX$ol$3") public float $Local$86$$translateX$ol$3;
            @ScriptPrivate @SourceName("_$A1") private Bounds $_$A1;
            @ScriptPrivate @SourceName("$translateY$ol$4") public float $Local$86$$translateY$ol$4;
            @ScriptPrivate @SourceName("$content$ol$5") public Sequence<? extends Node> $Local$86$$content$ol$5 = TypeInfo.getTypeInfo().emptySequence;
            private static int DCNT$;
            public static final int DEP$_$A1$_$minY = 9;
            public static final int DEP$_$x1$_$maxY = 6;
            public static final int DEP$$_$content = 2;
            public static final int DEP$_$u1$_$layoutBounds = 3;
            public static final int DEP$_$y1$_$minY = 7;
            public static final int DEP$$_$visible = 0;
            public static final int DEP$$_$group = 1;
            public static final int DEP$_$z1$_$minX = 8;
            public static final int DEP$_$w1$_$minX = 5;
            public static final int DEP$_$v1$_$maxX = 4;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public boolean get$Local$86$$visible$ol$0() {
                return false;
            }

            public void invalidate$Local$86$$visible$ol$0(int phase) {
            }

            private Group get$_$u1() {
                return null;
            }

            private void invalidate$_$u1(int phase) {
            }

            private void onReplace$_$u1(final Group oldValue, final Group newValue) {
            }

            private Bounds get$_$v1() {
                return null;
            }

            private void invalidate$_$v1(int phase) {
            }

            private void onReplace$_$v1(final Bounds oldValue, final Bounds newValue) {
            }

            private Bounds get$_$w1() {
                return null;
            }

            private void invalidate$_$w1(int phase) {
            }

            private void onReplace$_$w1(final Bounds oldValue, final Bounds newValue) {
            }

            public float get$Local$86$$width$ol$1() {
                return 0.0F;
            }

            public void invalidate$Local$86$$width$ol$1(int phase) {
            }

            private Bounds get$_$x1() {
                return null;
            }

            private void invalidate$_$x1(int phase) {
            }

            private void onReplace$_$x1(final Bounds oldValue, final Bounds newValue) {
            }

            private Bounds get$_$y1() {
                return null;
            }

            private void invalidate$_$y1(int phase) {
            }

            private void onReplace$_$y1(final Bounds oldValue, final Bounds newValue) {
            }

            public float get$Local$86$$height$ol$2() {
                return 0.0F;
            }

            public void invalidate$Local$86$$height$ol$2(int phase) {
            }

            private Bounds get$_$z1() {
                return null;
            }

            private void invalidate$_$z1(int phase) {
            }

            private void onReplace$_$z1(final Bounds oldValue, final Bounds newValue) {
            }

            public float get$Local$86$$translateX$ol$3() {
                return 0.0F;
            }

            public void invalidate$Local$86$$translateX$ol$3(int phase) {
            }

            private Bounds get$_$A1() {
                return null;
            }

            private void invalidate$_$A1(int phase) {
            }

            private void onReplace$_$A1(final Bounds oldValue, final Bounds newValue) {
            }

            public float get$Local$86$$translateY$ol$4() {
                return 0.0F;
            }

            public void invalidate$Local$86$$translateY$ol$4(int phase) {
            }

            public Sequence<? extends Node> get$Local$86$$content$ol$5() {
                return null;
            }

            public Node elem$Local$86$$content$ol$5(int pos) {
                return null;
            }

            public int size$Local$86$$content$ol$5() {
                return 0;
            }

            public void invalidate$Local$86$$content$ol$5(final int startPos, final int endPos, final int newLength, final int phase) {
            }

            public void applyDefaults$(final int varNum) {
            }

            public void initVars$() {
            }

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(final FXObject obj, final int phase, final int startPos, final int endPos, final int newLength, final int offset) {
                return false;
            }

            public Object get$(final int varNum) {
                return null;
            }

            public Object elem$(final int varNum, final int pos) {
                return null;
            }

            public int size$(final int varNum) {
                return 0;
            }

            public void set$(final int varNum, final Object varValue) {
            }

            public void seq$(final int varNum, final Object varValue) {
            }

            public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            }

            public int varChangeBits$(final int varNum, final int phase, final int flags) {
                return 0;
            }

            public PopupContents() {
                this(false);
                initialize$(false);
            }

            public PopupContents(final boolean arg0) {
                super(arg0);
            }

            @ScriptPrivate public void doit$$85() {
                @ScriptPrivate final class ContentGroup extends Group implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$translateY$ol$4;
                    public static int DEP$$_$$content$ol$5;
                    public static int DEP$$_$$translateX$ol$3;

                    public float get$translateX() {
                        return 0.0F;
                    }

                    public float set$translateX(float value) {
                        return 0.0F;
                    }

                    public float get$translateY() {
                        return 0.0F;
                    }

                    public float set$translateY(float value) {
                        return 0.0F;
                    }

                    public Node elem$content(int pos) {
                        return null;
                    }

                    public int size$content() {
                        return 0;
                    }

                    public void applyDefaults$(final int varNum) {
                    }

                    public void initVars$() {
                    }

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(final FXObject obj, final int phase, final int startPos, final int endPos, final int newLength, final int offset) {
                        return false;
                    }

                    public ContentGroup() {
                        this(false);
                        initialize$(false);
                    }

                    public ContentGroup(final boolean arg0) {
                        super(arg0);
                        DCNT$();
                        // keep only bit 0x40 of the inherited flags and mark the variable as bound
                        VFLG$translateX = (short) (VFLG$translateX & 0x40 | 0x301);
                        VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    }
                }
                @ScriptPrivate final class PopupStage extends Stage implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$height$ol$2;
                    public static int DEP$$_$$visible$ol$0;
                    public static int DEP$$_$$width$ol$1;

                    public boolean get$visible() {
                        return false;
                    }

                    public boolean set$visible(boolean value) {
                        return false;
                    }

                    public float get$width() {
                        return 0.0F;
                    }

                    public float set$width(float value) {
                        return 0.0F;
                    }

                    public float get$height() {
                        return 0.0F;
                    }

                    public float set$height(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(final int varNum) {
                    }

                    public void initVars$() {
                    }

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(final FXObject obj, final int phase, final int startPos, final int endPos, final int newLength, final int offset) {
                        return false;
                    }

                    public PopupStage() {
                        this(false);
                        initialize$(false);
                    }

                    public PopupStage(final boolean arg0) {
                        super(arg0);
                        DCNT$();
                        // keep only bit 0x40 of the inherited flags and mark the variable as bound
                        VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                    }
                }
            }
        }
    
        // The popup's stage: undecorated and transparent, placed at x, y and showing a group of
        // the content; it opens when visible turns true.
        final Group group = new Group(true);
        // Each object below is built the same way: constructed with true, then initVars$. Every
        // slot then gets varChangeBits$(slot, 0, 8) before receiving either its value here or
        // applyDefaults$, and complete$ ends the build. The group takes the content as it is now;
        // later changes arrive through onReplace$content.
        group.initVars$();
        for (int varNum = 0; varNum < group.count$(); varNum++) {
            group.varChangeBits$(varNum, 0, 8);
            if (varNum == Group.VOFF$content) {
                Sequences.set(group, Group.VOFF$content, get$content());
            } else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        // The scene's content is one node, the group.
        final ObjectArraySequence<Node> sceneContent = new ObjectArraySequence<Node>(1, TypeInfo.<Node>getTypeInfo());
        sceneContent.add(group);
        final Scene scene = new Scene(true);
        scene.initVars$();
        // Built by makeInitMap$ from the scene's content and fill slots. The switch below treats
        // entry 1 as content and entry 2 as fill, and the fill is set to null.
        final short[] sceneMap = GETMAP$javafx$scene$Scene();
        for (int varNum = 0; varNum < scene.count$(); varNum++) {
            scene.varChangeBits$(varNum, 0, 8);
            switch (sceneMap[varNum]) {
            case 1:
                Sequences.set(scene, Scene.VOFF$content, sceneContent);
                break;
            case 2:
                scene.set$fill(null);
                break;
            default:
                scene.applyDefaults$(varNum);
                break;
            }
        }
        scene.complete$();
        // Over a parent stage the popup is drawn in the window of the stage under all the parent
        // popups; without one it gets a window of its own.
        final Stage parentStage = getRootStage();
        // The owner is the peer of the root stage below all the parent popups. With no root stage
        // the owner is null, and isPopupStage is set false.
        final Object owner = parentStage != null ? parentStage.impl_getPeer() : null;
        final PopupStageExtension extension = new PopupStageExtension(true);
        extension.initVars$();
        for (int varNum = 0; varNum < extension.count$(); varNum++) {
            extension.varChangeBits$(varNum, 0, 8);
            if (varNum == PopupStageExtension.VOFF$popup) {
                // The extension carries this popup, so getPopup and impl_getPopup can find it from
                // the stage later.
                extension.set$popup(this);
            } else {
                extension.applyDefaults$(varNum);
            }
        }
        extension.complete$();
        final ObjectArraySequence<StageExtension> extensions = new ObjectArraySequence<StageExtension>(1, TypeInfo.<StageExtension>getTypeInfo());
        extensions.add(extension);
        final Stage stage = new Stage(true);
        stage.initVars$();
        for (int varNum = 0; varNum < stage.count$(); varNum++) {
            stage.varChangeBits$(varNum, 0, 8);
            if (varNum == Stage.VOFF$style) {
                stage.set$style(StageStyle.TRANSPARENT);
            } else if (varNum == Stage.VOFF$isPopupStage) {
                stage.set$isPopupStage(owner != null);
            } else if (varNum == Stage.VOFF$popupOwner) {
                stage.set$popupOwner(owner);
            } else if (varNum == Stage.VOFF$extensions) {
                Sequences.set(stage, Stage.VOFF$extensions, extensions);
            } else if (varNum == Stage.VOFF$x) {
                // The stage starts at the popup's current coordinates. Its visible slot gets the
                // default, and show turns it on afterwards through onReplace$visible.
                stage.set$x(get$x());
            } else if (varNum == Stage.VOFF$y) {
                stage.set$y(get$y());
            } else if (varNum == Stage.VOFF$scene) {
                stage.set$scene(scene);
            } else {
                stage.applyDefaults$(varNum);
            }
        }
        stage.complete$();
        // Stored only once the stage is complete. fitContent, the onReplace methods and update$
        // all read these two fields.
        set$Popup$group(group);
        set$Popup$popup(stage);
        // From here on, each change to the group's layoutBounds reaches update$ with depNum 0.
        group.addDependent$(Node.VOFF$layoutBounds, this, 0);
        fitContent();
        // the popup hears of its stage's focus and closing
        final PopupStagePeerListener listener = new PopupStagePeerListener(true);
        listener.initVars$();
        for (int varNum = 0; varNum < listener.count$(); varNum++) {
            listener.varChangeBits$(varNum, 0, 8);
            if (varNum == PopupStagePeerListener.VOFF$popupObj) {
                listener.set$popupObj(this);
            } else {
                listener.applyDefaults$(varNum);
            }
        }
        listener.complete$();
        $Popup$popupStageListener = listener;
        // The listener is attached only when the stage already has a peer at this point; otherwise
        // it stays stored in the field alone.
        if (stage.impl_getPeer() != null) {
            stage.impl_getPeer().setTKStageListener(listener);
        }
    }

    /**
     * The popup this one was shown from: its parent popup, or the popup whose stage shows its
     * parent node.
     */
    @ScriptPrivate Popup parentPopup() {
        final Object parent = get$parent();
        if (parent instanceof Popup) {
            return (Popup) parent;
        }
        final Scene scene = parent instanceof Node ? ((Node) parent).get$scene() : null;
        // A Stage parent yields no scene here, and getPopup(null) returns null, so a popup placed
        // directly on a stage has no parent popup.
        return getPopup(scene != null ? scene.get$stage() : null);
}

    @ScriptPrivate public Stage getRootStage() {
        // Example: popup B's parent node is on popup A's stage, and A's parent is stage S. B's
        // parent stage is A's stage, getPopup of it gives A, and A's parent stage is S.
        // getPopup(S) is null, so S is returned.
        Stage stage = impl_getParentStage();
        while (getPopup(stage) != null) {
            stage = getPopup(stage).impl_getParentStage();
        }
        return stage;
    }

    @ScriptPrivate public void doAutoHide() {
        // hide runs first, so the callback sees the popup already hidden, its children gone, and
        // focus handed back to its parent.
        hide();
        if (get$onAutoHide() != null) {
            get$onAutoHide().invoke();
        }
    }

    @ScriptPrivate public boolean childrenContainsFocus() {
        // Depth-first over the whole subtree. A popup with no children gives false.
        for (int i = 0; i < Sequences.size($children); i++) {
            final Popup child = $children.get(i);
            if (child.get$Popup$containsFocus() || child.childrenContainsFocus()) {
                return true;
            }
        }
        return false;
    }

    @ScriptPrivate public void traverseParentChain() {
        // the parent popups that the focus has left go too
        for (Popup p = parentPopup(); p != null; p = p.parentPopup()) {
            if (p.get$visible() && p.get$autoHide() && !p.get$Popup$containsFocus() && !p.childrenContainsFocus()) {
                p.doAutoHide();
            }
        }
    }

    @ScriptPrivate public void grantParentFocus() {
        // the focus goes back to the popup this one was shown from
        final Popup parent = parentPopup();
        // Asks for focus only when the parent popup is showing and its stage has a peer; otherwise
        // nothing is requested.
        if (parent != null && parent.get$visible() && parent.get$Popup$popup().impl_getPeer() != null) {
            parent.get$Popup$popup().impl_getPeer().requestFocus();
        }
    }

    public static short[] GETMAP$Stage$ObjLit$3() {
        return MAP$Stage$ObjLit$3;
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        // Built on the first call and cached in the static field for later scenes.
        return MAP$javafx$scene$Scene == null ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(), Scene.VOFF$content, Scene.VOFF$fill))
                : MAP$javafx$scene$Scene;
    }

    @Static @Public public static Popup impl_getPopup(Stage stage) {
        return getPopup(stage);
    }

    @Static @ScriptPrivate public static Popup getPopup(Stage stage) {
        // A popup's stage carries the popup in its PopupStageExtension.
        for (int i = 0; stage != null && i < stage.size$extensions(); i++) {
            if (stage.elem$extensions(i) instanceof PopupStageExtension) {
                return ((PopupStageExtension) stage.elem$extensions(i)).get$popup();
            }
        }
        return null;
    }

    /**
     * Stage extension whose popup slot lets getPopup map a stage back to the Popup that built it.
     */
    @Static @ScriptPrivate public static class PopupStageExtension extends StageExtension implements FXObject {
        private static int VCNT$;
        public static int VOFF$popup;
        public static int VOFF$requestFocusOnVisible;
        public short VFLG$popup = 1;
        public short VFLG$requestFocusOnVisible = 1;
        @PublicInitable @ScriptPrivate @SourceName("popup") public Popup $popup;
        @PublicInitable @ScriptPrivate @SourceName("requestFocusOnVisible") public boolean $requestFocusOnVisible;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                // Appends two slots after StageExtension's. If StageExtension has n slots, popup
                // takes slot n and requestFocusOnVisible takes n + 1.
                VCNT$ = StageExtension.VCNT$() + 2;
                VOFF$popup = VCNT$ - 2;
                VOFF$requestFocusOnVisible = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public Popup get$popup() {
            return $popup;
        }

        /**
         * Same protocol as Popup's setters: restrictSet$ on bit 0x200, a first assignment always
         * goes through, two invalidation passes, then the low bits reset to 1.
         */
        public Popup set$popup(Popup value) {
            if ((VFLG$popup & 0x200) != 0)
                restrictSet$(VFLG$popup);
            final Popup old = $popup;
            final short flags = VFLG$popup;
            VFLG$popup |= 0x18;
            if (old != value || (flags & 0x10) == 0) {
                invalidate$popup(97);
                $popup = value;
                invalidate$popup(94);
                onReplace$popup(old, value);
            }
            VFLG$popup = (short) (VFLG$popup & ~7 | 1);
            return $popup;
        }

        /**
         * Same state check as Popup.invalidate$x: notifies only when the current low-three state
         * is contained in phase.
         */
        public void invalidate$popup(int phase) {
            final int state = VFLG$popup & 7;
            if ((state & phase) == state) {
                VFLG$popup = (short) (VFLG$popup & ~7 | phase >> 4);
                notifyDependents$(VOFF$popup, phase & ~0x22);
            }
        }

        public void onReplace$popup(final Popup popup$old, final Popup popup$new) {
        }

        public boolean get$requestFocusOnVisible() {
            return $requestFocusOnVisible;
        }

        public boolean set$requestFocusOnVisible(boolean value) {
            if ((VFLG$requestFocusOnVisible & 0x200) != 0)
                restrictSet$(VFLG$requestFocusOnVisible);
            final boolean old = $requestFocusOnVisible;
            final short flags = VFLG$requestFocusOnVisible;
            VFLG$requestFocusOnVisible |= 0x18;
            if (old != value || (flags & 0x10) == 0) {
                invalidate$requestFocusOnVisible(97);
                $requestFocusOnVisible = value;
                invalidate$requestFocusOnVisible(94);
                onReplace$requestFocusOnVisible(old, value);
            }
            VFLG$requestFocusOnVisible = (short) (VFLG$requestFocusOnVisible & ~7 | 1);
            return $requestFocusOnVisible;
        }

        public void invalidate$requestFocusOnVisible(int phase) {
            final int state = VFLG$requestFocusOnVisible & 7;
            if ((state & phase) == state) {
                VFLG$requestFocusOnVisible = (short) (VFLG$requestFocusOnVisible & ~7 | phase >> 4);
                notifyDependents$(VOFF$requestFocusOnVisible, phase & ~0x22);
            }
        }

        public void onReplace$requestFocusOnVisible(final boolean requestFocusOnVisible$old, final boolean requestFocusOnVisible$new) {
        }

        public void applyDefaults$(final int varNum) {
        }

        public Object get$(final int varNum) {
            // Slot numbers that are neither of the two added here go to StageExtension.
            return varNum == VOFF$popup ? get$popup() : varNum == VOFF$requestFocusOnVisible ? (Object) get$requestFocusOnVisible() : super.get$(varNum);
        }

        public void set$(final int varNum, final Object varValue) {
            if (varNum == VOFF$popup) {
                set$popup((Popup) varValue);
            } else if (varNum == VOFF$requestFocusOnVisible) {
                set$requestFocusOnVisible(Util.objectToBoolean(varValue));
            } else {
                super.set$(varNum, varValue);
            }
        }

        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            if (varNum == VOFF$popup) {
                invalidate$popup(phase);
            } else if (varNum == VOFF$requestFocusOnVisible) {
                invalidate$requestFocusOnVisible(phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(final int varNum, final int phase, final int flags) {
            // Clears the bits in phase and ORs in flags for the two added slots; other slots go to
            // StageExtension.
            return varNum == VOFF$popup ? (VFLG$popup = (short) (VFLG$popup & ~phase | flags))
                    : varNum == VOFF$requestFocusOnVisible ? (VFLG$requestFocusOnVisible = (short) (VFLG$requestFocusOnVisible & ~phase | flags))
                    : super.varChangeBits$(varNum, phase, flags);
        }

        public PopupStageExtension() {
            this(false);
            initialize$(true);
        }

        public PopupStageExtension(final boolean arg0) {
            super(arg0);
            // VCNT$ runs here so VOFF$popup exists before createPopupStage compares slot numbers
            // against it.
            VCNT$();
        }

        /**
         * Does nothing when the stage is updated.
         */
        @Protected public void impl_stageUpdated(Stage stage) {
        }
    }

    /**
     * Receives toolkit events for the popup's stage. Only closing and focus changes affect the
     * popup; location, size, iconify, resize and fullscreen reports are ignored.
     */
    @Static @ScriptPrivate public static class PopupStagePeerListener extends FXBase implements FXObject, TKStageListener {
        private static int VCNT$;
        public static int VOFF$popupObj;
        public short VFLG$popupObj = 1;
        @PublicInitable @ScriptPrivate @SourceName("popupObj") public Popup $popupObj;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                // A single slot, number 0, holds the popup.
                VCNT$ = 1;
                VOFF$popupObj = 0;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public Popup get$popupObj() {
            return $popupObj;
        }

        public Popup set$popupObj(Popup value) {
            // A plain store with bits 0x18 marked and no notification.
            VFLG$popupObj |= 0x18;
            return $popupObj = value;
        }

        public void invalidate$popupObj(int phase) {
        }

        public void onReplace$popupObj(final Popup popupObj$old, final Popup popupObj$new) {
        }

        public Object get$(final int varNum) {
            return varNum == VOFF$popupObj ? get$popupObj() : super.get$(varNum);
        }

        public void set$(final int varNum, final Object varValue) {
            if (varNum == VOFF$popupObj) {
                set$popupObj((Popup) varValue);
            } else {
                super.set$(varNum, varValue);
            }
        }

        /**
         * Ignores every slot, including inherited ones.
         */
        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        }

        public int varChangeBits$(final int varNum, final int phase, final int flags) {
            return varNum == VOFF$popupObj ? (VFLG$popupObj = (short) (VFLG$popupObj & ~phase | flags)) : super.varChangeBits$(varNum, phase, flags);
        }

        public PopupStagePeerListener() {
            this(false);
            initialize$(true);
        }

        public PopupStagePeerListener(final boolean arg0) {
            super(arg0);
            VCNT$();
        }

        /**
         * When the stage's window closes, the popup and its children are hidden just as hide()
         * does it.
         */
        @Public public void closing() {
            if (get$popupObj() != null) {
                get$popupObj().hide();
            }
        }

        /**
         * Moves reported by the toolkit are not copied back into the popup's x and y.
         */
        @Public public void changedLocation(final float x, final float y) {
        }

        @Public public void changedSize(final float w, final float h) {
        }

        /**
         * Feeds the stage's focus into the popup. A change to false schedules the deferred
         * auto-hide check in onReplace$popupFocus.
         */
        @Public public void changedContainsFocus(final boolean focus) {
            if (get$popupObj() != null) {
                get$popupObj().set$Popup$containsFocus(focus);
            }
        }

        @Public public void changedIconified(final boolean iconified) {
        }

        @Public public void changedResizable(final boolean resizable) {
        }

        @Public public void changedFullscreen(final boolean fs) {
        }
    }
}
