/*
 * Turns key actions and mouse clicks on a tree control into selection moves, expand and collapse
 * steps and scroll requests, acting on the TreeView reached through the behavior's skin. The tree
 * is derived rather than set: getTreeSkin caches the skin in $treeSkin, onReplace$treeSkin
 * registers a dependency on that skin's control var, and update$ marks the cached tree stale when
 * that control changes so get$tree recomputes it on its next read. Row moves rely on state
 * supplied from outside: itemCount, the getItem and getRow callbacks that map between row numbers
 * and items, and optional callbacks run after each move or scroll. Every var is addressed by an
 * offset fixed in VCNT$ and DCNT$, which the constructor calls first, and each var has a flag
 * short that the invalidate and read methods test and rewrite. The nested Script class owns the
 * static TREE_BINDINGS key table, which applyDefaults$ installs as the default keyBindings.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.TreeItemBase;
import com.cyberio.preview.control.TreeView;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Platform;

import javafx.scene.control.Skin;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;

/**
 * Builds on BehaviorBase for the skin var and its flags, the keyBindings sequence, mouse handling
 * and the callAction fallback, and appends thirteen vars of its own at offsets that follow those
 * of BehaviorBase.
 */
@Public
public class TreeViewBehavior extends BehaviorBase implements FXObject
{
    /**
     * Holds -1 until VCNT$ has run once; after that it is the total var count including the
     * inherited vars, and applyDefaults$ also uses it as the base for its relative offsets.
     */
    private static int varCount = -1;
    public static int VOFF$_$01;
    public static int VOFF$tree;
    public static int VOFF$itemCount;
    public static int VOFF$getItem;
    public static int VOFF$getRow;
    public static int VOFF$onScrollPageUp;
    public static int VOFF$onScrollPageDown;
    public static int VOFF$onFocusPreviousRow;
    public static int VOFF$onFocusNextRow;
    public static int VOFF$onSelectPreviousRow;
    public static int VOFF$onSelectNextRow;
    public static int VOFF$onSelectFirstRow;
    public static int VOFF$onSelectLastRow;
    /**
     * Lays out the local vars after the parent's. If BehaviorBase.VCNT$() returned 20, varCount
     * becomes 33, VOFF$_$01 becomes 20, VOFF$tree 21 and so on up to VOFF$onSelectLastRow at 32.
     * get$, set$, invalidate$ and varChangeBits$ then switch on varNum - VOFF$_$01, which gives 0
     * to 12 for the local vars and falls through to super for anything else.
     */
    public static int VCNT$() {
        if (varCount == -1) {
            varCount = BehaviorBase.VCNT$() + 13;
            VOFF$_$01 = varCount - 13;
            VOFF$tree = varCount - 12;
            VOFF$itemCount = varCount - 11;
            VOFF$getItem = varCount - 10;
            VOFF$getRow = varCount - 9;
            VOFF$onScrollPageUp = varCount - 8;
            VOFF$onScrollPageDown = varCount - 7;
            VOFF$onFocusPreviousRow = varCount - 6;
            VOFF$onFocusNextRow = varCount - 5;
            VOFF$onSelectPreviousRow = varCount - 4;
            VOFF$onSelectNextRow = varCount - 3;
            VOFF$onSelectFirstRow = varCount - 2;
            VOFF$onSelectLastRow = varCount - 1;
        }
        return varCount;
    }
    /**
     * Returns the same static total for every instance, so generic code can loop over all var
     * slots of this object.
     */
    public int count$() {
        return VCNT$();
    }
    /**
     * Start flags for the two derived vars. 781 is 0x30D: bits 0x104 are set and 0x18 is not fully
     * set, so the first getTreeSkin call takes the recompute branch. 769 is 0x301, which has no
     * 0x18 bits, so get$tree starts in its first branch. In every flag short the low three bits
     * hold phase>>4 from the last accepted invalidation.
     */
    private short VFLG$treeSkin = 781;
    private short VFLG$tree = 769;
    /**
     * Cached control of the current skin. It is written only inside get$tree; every other method
     * in this class reads it through get$tree.
     */
    @Def
    @ScriptPrivate
    @SourceName("tree")
    private TreeView tree;
    /**
     * Runs only when the skin's own low flag bits all appear in phase. It then lets the parent
     * handle the skin and passes the phase on to the cached skin with bits 0x22 cleared. For
     * example, 97 arrives as 65 and 94 arrives as 92.
     */
    public void invalidate$skin( final int phase) {
        final int mask$0 = VFLG$skin & 7;
        if ((mask$0 & phase) == mask$0) {
            super.invalidate$skin(phase);
            invalidateTreeSkin(phase & ~0x22);
        }
    }
    // Lazily pulls the skin into the local copy the tree binding depends on.
    private Skin getTreeSkin() {
        // Trace of the first read with flags 0x30D: bits 0x18 give 0x08, which is not zero, and
        // bits 0x104 are both set, so the skin is fetched. The fetch temporarily clears 0x18,
        // giving 0x305. Later reads with flags 0x319 fail the 0x104 test and return the cached
        // field at once.
        if ((VFLG$treeSkin & 0x18) == 0) {
            VFLG$treeSkin |= 0x400;
        } else if ((VFLG$treeSkin & 0x104) == 0x104) {
            final short flags$0 = VFLG$treeSkin;
            VFLG$treeSkin = (short)(VFLG$treeSkin & ~0x18);
            final Skin skin = get$skin();
            VFLG$treeSkin |= 0x200;
            // If the flags now have bit 4 set and bit 1 clear, the original flags are restored and
            // the fresh skin is returned without being stored, so the cache keeps its old
            // contents.
            if ((VFLG$treeSkin & 5) == 4) {
                VFLG$treeSkin = flags$0;
                return skin;
            }
            final Skin oldValue$0 = $treeSkin;
            // Low bits become 1 and bits 0x18 are set. Starting from 0x305 this yields 0x319, the
            // state in which later reads use the cached field.
            VFLG$treeSkin = (short)(VFLG$treeSkin & ~7 | 0x19);
            // The replace hook also runs when the skin is unchanged if bit 0x10 was clear before
            // the read. This is always true on the first read from 0x30D, so the dependency on the
            // skin's control is registered even when the first skin is null.
            if (oldValue$0 != skin || (flags$0 & 0x10) == 0) {
                onReplace$treeSkin(oldValue$0, $treeSkin = skin);
            }
        }
        return $treeSkin;
    }
    /**
     * Marks the cached skin stale and then marks the tree stale too. With flags 0x319 and phase
     * 97: the mask is 1, and 97 & 1 equals 1, so the low bits become 6 (0x31E). That restores bits
     * 0x104, so the next getTreeSkin recomputes. A second call with 97 then fails, because 97 & 6
     * is 0.
     */
    private void invalidateTreeSkin(int phase) {
        final int mask$0 = VFLG$treeSkin & 7;
        if ((mask$0 & phase) == mask$0) {
            // In a phase that has bit 8 set, nothing changes while the skin's flags have bit 4 set
            // and bit 1 clear, so neither the stale mark nor the notification happens.
            if ((phase & 8) == 8 && (VFLG$skin & 5) == 4) {
                return;
            }
            VFLG$treeSkin = (short)(VFLG$treeSkin & ~7 | phase>>4);
            phase &= ~0x22;
            // Dependents of the cached skin slot are notified with bits 0x22 cleared, and the tree
            // then receives that same reduced phase.
            notifyDependents$(VOFF$_$01, phase);
            invalidate$tree(phase);
        }
    }
    /**
     * Last skin seen by getTreeSkin. onReplace$treeSkin moves the control dependency when this
     * changes, and update$ compares incoming sources against it.
     */
    @ScriptPrivate
    @SourceName("_$01")
    private Skin $treeSkin;
    /**
     * Moves the dependency from the old skin's control var to the new skin's, both at
     * Skin.VOFF$control, under dependency number DEP$_$01$_$control. Because of this, a change to
     * the new skin's control reaches update$ and invalidates the tree.
     */
    private void onReplace$treeSkin( final Skin oldSkin, final Skin newSkin) {
        final int controlOffset = Skin.VOFF$control;
        FXBase.switchDependence$(this, oldSkin, controlOffset, newSkin, controlOffset, DEP$_$01$_$control);
    }
    /**
     * Works like getTreeSkin, except that there is no replace hook: the tree is the cached skin's
     * control, or null when there is no skin.
     */
    private TreeView get$tree() {
        if ((VFLG$tree & 0x18) == 0) {
            VFLG$tree |= 0x400;
        } else if ((VFLG$tree & 0x104) == 0x104) {
            final short flags$0 = VFLG$tree;
            VFLG$tree = (short)(VFLG$tree & ~0x18);
            // getTreeSkin is called twice. The second call normally returns the value the first
            // one just cached, so the condition and the value refer to the same skin.
            final TreeView local$0 = (TreeView)(getTreeSkin() != null ? getTreeSkin().get$control() : null);
            VFLG$tree |= 0x200;
            if ((VFLG$tree & 5) == 4) {
                VFLG$tree = flags$0;
                return local$0;
            }
            VFLG$tree = (short)(VFLG$tree & ~7 | 0x19);
            tree = local$0;
        }
        return tree;
    }
    /**
     * Only rewrites the tree's flags; nothing else depends on the tree slot, so no notification is
     * sent. The phase-8 early exit checks the cached skin's flags, mirroring the check in
     * invalidateTreeSkin.
     */
    private void invalidate$tree( final int phase) {
        final int mask$0 = VFLG$tree & 7;
        if ((mask$0 & phase) == mask$0) {
            if ((phase & 8) == 8 && (VFLG$treeSkin & 5) == 4) {
                return;
            }
            VFLG$tree = (short)(VFLG$tree & ~7 | phase>>4);
        }
    }
    /**
     * Number of rows the navigation methods can reach. selectNextRow stops at itemCount - 1 and
     * selectLastRow asks getItem for row itemCount - 1. The value starts at 0 until it is set.
     */
    @Public
    @SourceName("itemCount")
    public int $itemCount;
    public short VFLG$itemCount = 1;
    public int get$itemCount() {
        return $itemCount;
    }
    /**
     * Trace on a fresh object: the flags are 1, so set$itemCount(0) runs its body even though 0
     * equals the old value, because bit 0x10 was clear. The flags then end as 0x19, so a second
     * set$itemCount(0) finds bit 0x10 set and skips the notifications.
     */
    public int set$itemCount(final int value) {
        // When bit 0x200 of the flags is set, restrictSet$ receives the flags before any change is
        // made.
        if ((VFLG$itemCount & 0x200) != 0) { restrictSet$(VFLG$itemCount); }
        final int oldValue$itemCount = $itemCount;
        final short flags$itemCount = VFLG$itemCount;
        VFLG$itemCount |= 0x18;
        if (
            oldValue$itemCount != value || (flags$itemCount & 0x10) == 0) {
            // The value is stored between two notifications. 97 sets the low bits to 6 and
            // notifies with 65; the value is written; 94 passes the mask (94 & 6 equals 6), sets
            // the low bits to 5 and notifies with 92; then onReplace receives the old and new
            // values.
            invalidate$itemCount(97);
            this.$itemCount = value;
            invalidate$itemCount(94);
            onReplace$itemCount(oldValue$itemCount, value);
        }
        // Resets the low bits to 1 whether or not the body ran, so the next set starts from the
        // same mask.
        VFLG$itemCount = (short)(VFLG$itemCount & ~7 | 1);
        return $itemCount;
    }
    /**
     * Accepts a phase only if it contains every bit of the current low-bit mask, which stops the
     * same phase from being applied twice in a row. It then records phase>>4 and notifies
     * dependents of the itemCount slot.
     */
    public void invalidate$itemCount(final int phase) {
        final int mask$0 = VFLG$itemCount & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$itemCount = (short)(VFLG$itemCount & ~7 | phase>>4);
            notifyDependents$(VOFF$itemCount, phase & ~0x22);
        }
    }
    /**
     * Empty public hook called after each accepted change; a subclass can override it to react to
     * a new row count.
     */
    public void onReplace$itemCount(final int oldValue, final int newValue) {
    }
    /**
     * Callback from a row number to its item, called with a boxed Integer as the first of three
     * arguments. Its result is cast to TreeItemBase. While it is null, every select method passes
     * null to select.
     */
    @Public
    @SourceName("getItem")
    public Function1<? extends TreeItemBase, ? super Integer> $getItem;
    public short VFLG$getItem = 1;
    public Function1<? extends TreeItemBase, ? super Integer> get$getItem() {
        return $getItem;
    }
    /**
     * Same protocol as set$itemCount, but the change test compares references, so assigning a
     * different function object with the same behavior still notifies dependents.
     */
    public Function1<? extends TreeItemBase, ? super Integer> set$getItem(final Function1<? extends TreeItemBase, ? super Integer> value) {
        if ((VFLG$getItem & 0x200) != 0) { restrictSet$(VFLG$getItem); }
        final Function1<? extends TreeItemBase, ? super Integer> oldValue$getItem = $getItem;
        final short flags$getItem = VFLG$getItem;
        VFLG$getItem |= 0x18;
        if (
            oldValue$getItem != value || (flags$getItem & 0x10) == 0) {
            invalidate$getItem(97);
            this.$getItem = value;
            invalidate$getItem(94);
            onReplace$getItem(oldValue$getItem, value);
        }
        VFLG$getItem = (short)(VFLG$getItem & ~7 | 1);
        return $getItem;
    }
    public void invalidate$getItem(final int phase) {
        final int mask$0 = VFLG$getItem & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$getItem = (short)(VFLG$getItem & ~7 | phase>>4);
            notifyDependents$(VOFF$getItem, phase & ~0x22);
        }
    }
    public void onReplace$getItem(final Function1<? extends TreeItemBase, ? super Integer> oldValue, final Function1<? extends TreeItemBase, ? super Integer> newValue) {
    }
    /**
     * Callback from an item to its row number. Its result goes through Util.objectToInt. While it
     * is null, both step methods treat the current row as 0.
     */
    @Public
    @SourceName("getRow")
    public Function1<? extends Integer, ? super TreeItemBase> $getRow;
    public short VFLG$getRow = 1;
    public Function1<? extends Integer, ? super TreeItemBase> get$getRow() {
        return $getRow;
    }
    /**
     * Same protocol as set$getItem: a reference comparison, two notifications around the store,
     * then the replace hook.
     */
    public Function1<? extends Integer, ? super TreeItemBase> set$getRow(final Function1<? extends Integer, ? super TreeItemBase> value) {
        if ((VFLG$getRow & 0x200) != 0) { restrictSet$(VFLG$getRow); }
        final Function1<? extends Integer, ? super TreeItemBase> oldValue$getRow = $getRow;
        final short flags$getRow = VFLG$getRow;
        VFLG$getRow |= 0x18;
        if (
            oldValue$getRow != value || (flags$getRow & 0x10) == 0) {
            invalidate$getRow(97);
            this.$getRow = value;
            invalidate$getRow(94);
            onReplace$getRow(oldValue$getRow, value);
        }
        VFLG$getRow = (short)(VFLG$getRow & ~7 | 1);
        return $getRow;
    }
    public void invalidate$getRow(final int phase) {
        final int mask$0 = VFLG$getRow & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$getRow = (short)(VFLG$getRow & ~7 | phase>>4);
            notifyDependents$(VOFF$getRow, phase & ~0x22);
        }
    }
    public void onReplace$getRow(final Function1<? extends Integer, ? super TreeItemBase> oldValue, final Function1<? extends Integer, ? super TreeItemBase> newValue) {
    }
    /**
     * Callback run, with three null arguments, by scrollPageUp when the ScrollUp action arrives;
     * it is skipped while null.
     */
    @Public
    @SourceName("onScrollPageUp")
    public Function0<Void> $onScrollPageUp;
    public short VFLG$onScrollPageUp = 1;
    public Function0<Void> get$onScrollPageUp() {
        return $onScrollPageUp;
    }
    /**
     * Uses the same two-phase store and notification as the other setters; dependents of
     * VOFF$onScrollPageUp see phases 65 and 92 around the write.
     */
    public Function0<Void> set$onScrollPageUp(final Function0<Void> value) {
        if ((VFLG$onScrollPageUp & 0x200) != 0) { restrictSet$(VFLG$onScrollPageUp); }
        final Function0<Void> oldValue$onScrollPageUp = $onScrollPageUp;
        final short flags$onScrollPageUp = VFLG$onScrollPageUp;
        VFLG$onScrollPageUp |= 0x18;
        if (
            oldValue$onScrollPageUp != value || (flags$onScrollPageUp & 0x10) == 0) {
            invalidate$onScrollPageUp(97);
            this.$onScrollPageUp = value;
            invalidate$onScrollPageUp(94);
            onReplace$onScrollPageUp(oldValue$onScrollPageUp, value);
        }
        VFLG$onScrollPageUp = (short)(VFLG$onScrollPageUp & ~7 | 1);
        return $onScrollPageUp;
    }
    public void invalidate$onScrollPageUp(final int phase) {
        final int mask$0 = VFLG$onScrollPageUp & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$onScrollPageUp = (short)(VFLG$onScrollPageUp & ~7 | phase>>4);
            notifyDependents$(VOFF$onScrollPageUp, phase & ~0x22);
        }
    }
    public void onReplace$onScrollPageUp(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    /**
     * Callback run by scrollPageDown for the ScrollDown action, which the default table binds to
     * Page Down.
     */
    @Public
    @SourceName("onScrollPageDown")
    public Function0<Void> $onScrollPageDown;
    public short VFLG$onScrollPageDown = 1;
    public Function0<Void> get$onScrollPageDown() {
        return $onScrollPageDown;
    }
    /**
     * Same protocol as the other setters, keyed by VOFF$onScrollPageDown.
     */
    public Function0<Void> set$onScrollPageDown(final Function0<Void> value) {
        if ((VFLG$onScrollPageDown & 0x200) != 0) { restrictSet$(VFLG$onScrollPageDown); }
        final Function0<Void> oldValue$onScrollPageDown = $onScrollPageDown;
        final short flags$onScrollPageDown = VFLG$onScrollPageDown;
        VFLG$onScrollPageDown |= 0x18;
        if (
            oldValue$onScrollPageDown != value || (flags$onScrollPageDown & 0x10) == 0) {
            invalidate$onScrollPageDown(97);
            this.$onScrollPageDown = value;
            invalidate$onScrollPageDown(94);
            onReplace$onScrollPageDown(oldValue$onScrollPageDown, value);
        }
        VFLG$onScrollPageDown = (short)(VFLG$onScrollPageDown & ~7 | 1);
        return $onScrollPageDown;
    }
    public void invalidate$onScrollPageDown(final int phase) {
        final int mask$0 = VFLG$onScrollPageDown & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$onScrollPageDown = (short)(VFLG$onScrollPageDown & ~7 | phase>>4);
            notifyDependents$(VOFF$onScrollPageDown, phase & ~0x22);
        }
    }
    public void onReplace$onScrollPageDown(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    @Public
    @SourceName("onFocusPreviousRow")
    public Function0<Void> $onFocusPreviousRow;
    public short VFLG$onFocusPreviousRow = 1;
    public Function0<Void> get$onFocusPreviousRow() {
        return $onFocusPreviousRow;
    }
    public Function0<Void> set$onFocusPreviousRow(final Function0<Void> value) {
        if ((VFLG$onFocusPreviousRow & 0x200) != 0) { restrictSet$(VFLG$onFocusPreviousRow); }
        final Function0<Void> oldValue$onFocusPreviousRow = $onFocusPreviousRow;
        final short flags$onFocusPreviousRow = VFLG$onFocusPreviousRow;
        VFLG$onFocusPreviousRow |= 0x18;
        if (
            oldValue$onFocusPreviousRow != value || (flags$onFocusPreviousRow & 0x10) == 0) {
            invalidate$onFocusPreviousRow(97);
            this.$onFocusPreviousRow = value;
            invalidate$onFocusPreviousRow(94);
            onReplace$onFocusPreviousRow(oldValue$onFocusPreviousRow, value);
        }
        VFLG$onFocusPreviousRow = (short)(VFLG$onFocusPreviousRow & ~7 | 1);
        return $onFocusPreviousRow;
    }
    public void invalidate$onFocusPreviousRow(final int phase) {
        final int mask$0 = VFLG$onFocusPreviousRow & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$onFocusPreviousRow = (short)(VFLG$onFocusPreviousRow & ~7 | phase>>4);
            notifyDependents$(VOFF$onFocusPreviousRow, phase & ~0x22);
        }
    }
    public void onReplace$onFocusPreviousRow(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    @Public
    @SourceName("onFocusNextRow")
    public Function0<Void> $onFocusNextRow;
    public short VFLG$onFocusNextRow = 1;
    public Function0<Void> get$onFocusNextRow() {
        return $onFocusNextRow;
    }
    public Function0<Void> set$onFocusNextRow(final Function0<Void> value) {
        if ((VFLG$onFocusNextRow & 0x200) != 0) { restrictSet$(VFLG$onFocusNextRow); }
        final Function0<Void> oldValue$onFocusNextRow = $onFocusNextRow;
        final short flags$onFocusNextRow = VFLG$onFocusNextRow;
        VFLG$onFocusNextRow |= 0x18;
        if (
            oldValue$onFocusNextRow != value || (flags$onFocusNextRow & 0x10) == 0) {
            invalidate$onFocusNextRow(97);
            this.$onFocusNextRow = value;
            invalidate$onFocusNextRow(94);
            onReplace$onFocusNextRow(oldValue$onFocusNextRow, value);
        }
        VFLG$onFocusNextRow = (short)(VFLG$onFocusNextRow & ~7 | 1);
        return $onFocusNextRow;
    }
    public void invalidate$onFocusNextRow(final int phase) {
        final int mask$0 = VFLG$onFocusNextRow & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$onFocusNextRow = (short)(VFLG$onFocusNextRow & ~7 | phase>>4);
            notifyDependents$(VOFF$onFocusNextRow, phase & ~0x22);
        }
    }
    public void onReplace$onFocusNextRow(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    /**
     * Callback run after selectPreviousRow whenever a selection existed, including when the
     * selection was already on row 0 and did not move.
     */
    @Public
    @SourceName("onSelectPreviousRow")
    public Function0<Void> $onSelectPreviousRow;
    public short VFLG$onSelectPreviousRow = 1;
    public Function0<Void> get$onSelectPreviousRow() {
        return $onSelectPreviousRow;
    }
    /**
     * Same protocol as the other setters, keyed by VOFF$onSelectPreviousRow.
     */
    public Function0<Void> set$onSelectPreviousRow(final Function0<Void> value) {
        if ((VFLG$onSelectPreviousRow & 0x200) != 0) { restrictSet$(VFLG$onSelectPreviousRow); }
        final Function0<Void> oldValue$onSelectPreviousRow = $onSelectPreviousRow;
        final short flags$onSelectPreviousRow = VFLG$onSelectPreviousRow;
        VFLG$onSelectPreviousRow |= 0x18;
        if (
            oldValue$onSelectPreviousRow != value || (flags$onSelectPreviousRow & 0x10) == 0) {
            invalidate$onSelectPreviousRow(97);
            this.$onSelectPreviousRow = value;
            invalidate$onSelectPreviousRow(94);
            onReplace$onSelectPreviousRow(oldValue$onSelectPreviousRow, value);
        }
        VFLG$onSelectPreviousRow = (short)(VFLG$onSelectPreviousRow & ~7 | 1);
        return $onSelectPreviousRow;
    }
    public void invalidate$onSelectPreviousRow(final int phase) {
        final int mask$0 = VFLG$onSelectPreviousRow & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$onSelectPreviousRow = (short)(VFLG$onSelectPreviousRow & ~7 | phase>>4);
            notifyDependents$(VOFF$onSelectPreviousRow, phase & ~0x22);
        }
    }
    public void onReplace$onSelectPreviousRow(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    /**
     * Callback run after selectNextRow whenever a selection existed, even when the last row was
     * already selected.
     */
    @Public
    @SourceName("onSelectNextRow")
    public Function0<Void> $onSelectNextRow;
    public short VFLG$onSelectNextRow = 1;
    public Function0<Void> get$onSelectNextRow() {
        return $onSelectNextRow;
    }
    /**
     * Same protocol as the other setters, keyed by VOFF$onSelectNextRow.
     */
    public Function0<Void> set$onSelectNextRow(final Function0<Void> value) {
        if ((VFLG$onSelectNextRow & 0x200) != 0) { restrictSet$(VFLG$onSelectNextRow); }
        final Function0<Void> oldValue$onSelectNextRow = $onSelectNextRow;
        final short flags$onSelectNextRow = VFLG$onSelectNextRow;
        VFLG$onSelectNextRow |= 0x18;
        if (
            oldValue$onSelectNextRow != value || (flags$onSelectNextRow & 0x10) == 0) {
            invalidate$onSelectNextRow(97);
            this.$onSelectNextRow = value;
            invalidate$onSelectNextRow(94);
            onReplace$onSelectNextRow(oldValue$onSelectNextRow, value);
        }
        VFLG$onSelectNextRow = (short)(VFLG$onSelectNextRow & ~7 | 1);
        return $onSelectNextRow;
    }
    public void invalidate$onSelectNextRow(final int phase) {
        final int mask$0 = VFLG$onSelectNextRow & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$onSelectNextRow = (short)(VFLG$onSelectNextRow & ~7 | phase>>4);
            notifyDependents$(VOFF$onSelectNextRow, phase & ~0x22);
        }
    }
    public void onReplace$onSelectNextRow(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    /**
     * Callback run at the end of every selectFirstRow, including the call that selectNextRow makes
     * when nothing is selected.
     */
    @Public
    @SourceName("onSelectFirstRow")
    public Function0<Void> $onSelectFirstRow;
    public short VFLG$onSelectFirstRow = 1;
    public Function0<Void> get$onSelectFirstRow() {
        return $onSelectFirstRow;
    }
    /**
     * Same protocol as the other setters, keyed by VOFF$onSelectFirstRow.
     */
    public Function0<Void> set$onSelectFirstRow(final Function0<Void> value) {
        if ((VFLG$onSelectFirstRow & 0x200) != 0) { restrictSet$(VFLG$onSelectFirstRow); }
        final Function0<Void> oldValue$onSelectFirstRow = $onSelectFirstRow;
        final short flags$onSelectFirstRow = VFLG$onSelectFirstRow;
        VFLG$onSelectFirstRow |= 0x18;
        if (
            oldValue$onSelectFirstRow != value || (flags$onSelectFirstRow & 0x10) == 0) {
            invalidate$onSelectFirstRow(97);
            this.$onSelectFirstRow = value;
            invalidate$onSelectFirstRow(94);
            onReplace$onSelectFirstRow(oldValue$onSelectFirstRow, value);
        }
        VFLG$onSelectFirstRow = (short)(VFLG$onSelectFirstRow & ~7 | 1);
        return $onSelectFirstRow;
    }
    public void invalidate$onSelectFirstRow(final int phase) {
        final int mask$0 = VFLG$onSelectFirstRow & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$onSelectFirstRow = (short)(VFLG$onSelectFirstRow & ~7 | phase>>4);
            notifyDependents$(VOFF$onSelectFirstRow, phase & ~0x22);
        }
    }
    public void onReplace$onSelectFirstRow(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    /**
     * Callback run at the end of every selectLastRow, including the call that selectPreviousRow
     * makes when nothing is selected.
     */
    @Public
    @SourceName("onSelectLastRow")
    public Function0<Void> $onSelectLastRow;
    public short VFLG$onSelectLastRow = 1;
    public Function0<Void> get$onSelectLastRow() {
        return $onSelectLastRow;
    }
    /**
     * Same protocol as the other setters, keyed by VOFF$onSelectLastRow.
     */
    public Function0<Void> set$onSelectLastRow(final Function0<Void> value) {
        if ((VFLG$onSelectLastRow & 0x200) != 0) { restrictSet$(VFLG$onSelectLastRow); }
        final Function0<Void> oldValue$onSelectLastRow = $onSelectLastRow;
        final short flags$onSelectLastRow = VFLG$onSelectLastRow;
        VFLG$onSelectLastRow |= 0x18;
        if (
            oldValue$onSelectLastRow != value || (flags$onSelectLastRow & 0x10) == 0) {
            invalidate$onSelectLastRow(97);
            this.$onSelectLastRow = value;
            invalidate$onSelectLastRow(94);
            onReplace$onSelectLastRow(oldValue$onSelectLastRow, value);
        }
        VFLG$onSelectLastRow = (short)(VFLG$onSelectLastRow & ~7 | 1);
        return $onSelectLastRow;
    }
    public void invalidate$onSelectLastRow(final int phase) {
        final int mask$0 = VFLG$onSelectLastRow & 7;
        if ((mask$0 & phase) == mask$0) {
            VFLG$onSelectLastRow = (short)(VFLG$onSelectLastRow & ~7 | phase>>4);
            notifyDependents$(VOFF$onSelectLastRow, phase & ~0x22);
        }
    }
    public void onReplace$onSelectLastRow(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }
    /**
     * Reads the inherited keyBindings sequence by position; index checks are left to the
     * sequence's get.
     */
    public KeyBinding elem$keyBindings(final int index) {
        return $keyBindings.get(index);
    }
    public int size$keyBindings() {
        return $keyBindings.size();
    }
    /**
     * Defaults are applied only when varTestBits$ accepts the var. Offset -12 from varCount is
     * VOFF$tree; keyBindings is matched by its absolute offset, because it belongs to
     * BehaviorBase.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum-varCount) {
                case -12:
                    // The pair 65 then 92 equals 97 and 94 with bits 0x22 cleared, the same pair
                    // every setter sends. Starting from 0x301, the low bits go to 4 and then to 5.
                    invalidate$tree(65);
                    invalidate$tree(92);
                    // The tree is read right away only if its flags carry 0x400 or 0x40; 0x400 is
                    // set by an earlier get$tree that took its first branch.
                    if ((VFLG$tree & 0x440) != 0) {
                        get$tree();
                    }
                    return;
                default:
                    // the inherited key bindings default to this script's tree bindings
                    if (BehaviorBase.VOFF$keyBindings == varNum) {
                        Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$TREE_BINDINGS());
                        return;
                    }
                    // Every other var gets the parent's defaults.
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }
    /**
     * Holds -1 until DCNT$ runs; after that it is the total number of dependencies including the
     * inherited ones.
     */
    private static int depCount = -1;
    public static int DEP$_$01$_$control;
    /**
     * Adds one dependency after the parent's. If BehaviorBase.DCNT$() returned 3, depCount becomes
     * 4 and DEP$_$01$_$control becomes 3, which update$ recognises as depNum - depCount equal to
     * -1.
     */
    public static int DCNT$() {
        if (depCount == -1) {
            DEP$_$01$_$control = (depCount = BehaviorBase.DCNT$() + 1) - 1;
        }
        return depCount;
    }
    /**
     * Receives notifications for the control dependency registered by onReplace$treeSkin, and
     * forwards all other dependency numbers to the parent.
     */
    public boolean update$(final FXObject src, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (depNum-depCount) {
            case -1:
                // Only a notification from the currently cached skin marks the tree stale. A
                // notification from any other source returns false without touching the flags.
                if (src == $treeSkin) {
                    invalidate$tree(phase);
                    return true;
                } else
                return false;
            default:
                return super.update$(src, depNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Generic read by absolute offset. Each slot goes through its getter, so reading slot 0 or 1
     * may recompute the cached skin or tree.
     */
    public Object get$(final int varNum) {
        switch (varNum-VOFF$_$01) {
            case 0:
                return getTreeSkin();
            case 1:
                return get$tree();
            case 2:
                // The int is boxed, because the generic read returns Object.
                return Integer.valueOf( get$itemCount());
            case 3:
                return get$getItem();
            case 4:
                return get$getRow();
            case 5:
                return get$onScrollPageUp();
            case 6:
                return get$onScrollPageDown();
            case 7:
                return get$onFocusPreviousRow();
            case 8:
                return get$onFocusNextRow();
            case 9:
                return get$onSelectPreviousRow();
            case 10:
                return get$onSelectNextRow();
            case 11:
                return get$onSelectFirstRow();
            case 12:
                return get$onSelectLastRow();
            default:
                return super.get$(varNum);
        }
    }
    /**
     * Generic write by absolute offset. Slot 0 assigns $treeSkin directly without running
     * onReplace$treeSkin. Slot 1 (tree) has no case here, so a write to it goes to super.set$.
     */
    public void set$(final int varNum, final Object arg$) {
        switch (varNum-VOFF$_$01) {
            case 0:
                $treeSkin = (Skin)arg$;
                break;
            case 2:
                // Util.objectToInt turns the boxed argument back into an int before the normal
                // setter runs.
                set$itemCount(Util.objectToInt(arg$));
                break;
            case 3:
                set$getItem((Function1)arg$);
                break;
            case 4:
                set$getRow((Function1)arg$);
                break;
            case 5:
                set$onScrollPageUp((Function0)arg$);
                break;
            case 6:
                set$onScrollPageDown((Function0)arg$);
                break;
            case 7:
                set$onFocusPreviousRow((Function0)arg$);
                break;
            case 8:
                set$onFocusNextRow((Function0)arg$);
                break;
            case 9:
                set$onSelectPreviousRow((Function0)arg$);
                break;
            case 10:
                set$onSelectNextRow((Function0)arg$);
                break;
            case 11:
                set$onSelectFirstRow((Function0)arg$);
                break;
            case 12:
                set$onSelectLastRow((Function0)arg$);
                break;
            default:
                super.set$(varNum, arg$);
                break;
        }
    }
    /**
     * Routes a generic invalidation to the matching per-var method. These vars are not sequences,
     * so the start, end and length arguments are used only by the parent's cases.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum-VOFF$_$01) {
            case 0:
                invalidateTreeSkin(phase);
                break;
            case 1:
                invalidate$tree(phase);
                break;
            case 2:
                invalidate$itemCount(phase);
                break;
            case 3:
                invalidate$getItem(phase);
                break;
            case 4:
                invalidate$getRow(phase);
                break;
            case 5:
                invalidate$onScrollPageUp(phase);
                break;
            case 6:
                invalidate$onScrollPageDown(phase);
                break;
            case 7:
                invalidate$onFocusPreviousRow(phase);
                break;
            case 8:
                invalidate$onFocusNextRow(phase);
                break;
            case 9:
                invalidate$onSelectPreviousRow(phase);
                break;
            case 10:
                invalidate$onSelectNextRow(phase);
                break;
            case 11:
                invalidate$onSelectFirstRow(phase);
                break;
            case 12:
                invalidate$onSelectLastRow(phase);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                break;
        }
    }
    /**
     * Clears changeBits in the chosen var's flags, ORs in phase and returns the result. With flags
     * 0x319, changeBits -1 and phase 8 the result is 8; with changeBits 0 the flags simply gain
     * bit 8.
     */
    public int varChangeBits$(final int varNum, final int changeBits, final int phase) {
        switch (varNum-VOFF$_$01) {
            case 0:
                return VFLG$treeSkin = (short)(VFLG$treeSkin & ~changeBits | phase);
            case 1:
                return VFLG$tree = (short)(VFLG$tree & ~changeBits | phase);
            case 2:
                return VFLG$itemCount = (short)(VFLG$itemCount & ~changeBits | phase);
            case 3:
                return VFLG$getItem = (short)(VFLG$getItem & ~changeBits | phase);
            case 4:
                return VFLG$getRow = (short)(VFLG$getRow & ~changeBits | phase);
            case 5:
                return VFLG$onScrollPageUp = (short)(VFLG$onScrollPageUp & ~changeBits | phase);
            case 6:
                return VFLG$onScrollPageDown = (short)(VFLG$onScrollPageDown & ~changeBits | phase);
            case 7:
                return VFLG$onFocusPreviousRow = (short)(VFLG$onFocusPreviousRow & ~changeBits | phase);
            case 8:
                return VFLG$onFocusNextRow = (short)(VFLG$onFocusNextRow & ~changeBits | phase);
            case 9:
                return VFLG$onSelectPreviousRow = (short)(VFLG$onSelectPreviousRow & ~changeBits | phase);
            case 10:
                return VFLG$onSelectNextRow = (short)(VFLG$onSelectNextRow & ~changeBits | phase);
            case 11:
                return VFLG$onSelectFirstRow = (short)(VFLG$onSelectFirstRow & ~changeBits | phase);
            case 12:
                return VFLG$onSelectLastRow = (short)(VFLG$onSelectLastRow & ~changeBits | phase);
            default:
                return super.varChangeBits$(varNum, changeBits, phase);
        }
    }
    
    /**
     * Creates the object through the boolean constructor and then runs initialize$(true) to finish
     * setup.
     */
    public TreeViewBehavior () {
        this(false);
        initialize$(true);
    }
    
    /**
     * Fixes the var and dependency offsets before anything can address a var, then rewrites the
     * keyBindings flags to 0x81 while keeping their 0x40 bit.
     */
    public TreeViewBehavior (final boolean isSAwt$) {
        
        super(isSAwt$);
        
        VCNT$();
        DCNT$();
        VFLG$keyBindings = (short)(0x81 | (VFLG$keyBindings & 0x40));
        
    }
    /**
     * Matches the action name exactly through Checks.equals against ten names. Any other name,
     * including the Traverse actions from the default table, goes to super.callAction.
     */
    @Protected
    public void callAction( final String action) {
        if (Checks.equals(action, "SelectPreviousRow")) {
            {
                selectPreviousRow();
            }
        } else {
            if (Checks.equals(action, "SelectNextRow")) {
                {
                    selectNextRow();
                }
            } else {
                if (Checks.equals(action, "SelectFirstRow")) {
                    {
                        selectFirstRow();
                    }
                } else {
                    if (Checks.equals(action, "SelectLastRow")) {
                        {
                            selectLastRow();
                        }
                    } else {
                        if (Checks.equals(action, "ClearSelection")) {
                            {
                                clearSelection();
                            }
                        } else {
                            if (Checks.equals(action, "ScrollUp")) {
                                {
                                    scrollPageUp();
                                }
                            } else {
                                if (Checks.equals(action, "ScrollDown")) {
                                    {
                                        scrollPageDown();
                                    }
                                } else {
                                    if (Checks.equals(action, "ExpandRow")) {
                                        {
                                            expandRow();
                                        }
                                    } else {
                                        if (Checks.equals(action, "CollapseRow")) {
                                            {
                                                collapseRow();
                                            }
                                        } else {
                                            if (Checks.equals(action, "ExpandOrCollapseRow")) {
                                                {
                                                    expandOrCollapseRow();
                                                }
                                            } else {
                                                super.callAction(action);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Does nothing unless onScrollPageUp is set; the callback receives three nulls.
     */
    @ScriptPrivate
    public void scrollPageUp() {
        if (this.get$onScrollPageUp() != null) this.get$onScrollPageUp().invoke$(null, null, null);
    }
    
    @ScriptPrivate
    public void scrollPageDown() {
        // Mirrors scrollPageUp, using the onScrollPageDown callback.
        if (this.get$onScrollPageDown() != null) this.get$onScrollPageDown().invoke$(null, null, null);
    }
    
    /**
     * Resolves the control through the skin before the parent handles the press, then requests
     * focus after it.
     */
    @Public
    public void mousePressed( final MouseEvent e) {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        TreeView t = (TreeView)(TreeViewBehavior_this_0.get$skin()  != null?(TreeView)TreeViewBehavior_this_0.get$skin() .get$control():null);
        super.mousePressed(e);
        // Focus is requested only for a control that is not yet focused and is focus traversable.
        // With no skin, t is null, so the test is false || !false, which is true, and the method
        // returns.
        if ((t != null ? t.get$focused(): false) || !(t != null ? t.get$focusTraversable(): false)) {
            return;
        }
        if (t != null) t.requestFocus();
    }
    
    /**
     * Lets the parent handle the release first, then toggles the selected row on a double click.
     */
    @Public
    public void mouseReleased( final MouseEvent e) {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        TreeView t = (TreeView)(TreeViewBehavior_this_0.get$skin()  != null?(TreeView)TreeViewBehavior_this_0.get$skin() .get$control():null);
        super.mouseReleased(e);
        // Only a click count of exactly 2 toggles; a single click or a triple click changes no
        // expansion.
        if ((e != null ? e.get$clickCount(): 0) == 2) {
            expandOrCollapseRow();
        }
    }
    
    /**
     * Passing null to select is how this class empties the selection; nothing happens when there
     * is no tree.
     */
    @ScriptPrivate
    public void clearSelection() {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        if ((TreeViewBehavior_this_0.get$tree() != null)) {
            TreeViewBehavior_this_0.get$tree().select(null);
        }
    }
    
    /**
     * Moves the selection one row up using getRow and getItem. With no selection it jumps to the
     * last row instead.
     */
    @ScriptPrivate
    public void selectPreviousRow() {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        if (((TreeViewBehavior_this_0.get$tree() != null ? TreeViewBehavior_this_0.get$tree().get$selectedItem() : null) != null)) {
            TreeItemBase oldItem = TreeViewBehavior_this_0.get$tree() != null?TreeViewBehavior_this_0.get$tree().get$selectedItem():null;
            // The selected item's row comes from getRow; while that callback is null the row is
            // taken as 0, so the selection does not move.
            int i = TreeViewBehavior_this_0.get$getRow() != null?Util.objectToInt(TreeViewBehavior_this_0.get$getRow().invoke$(oldItem, null, null)):0;
            // Example: if the selected item is at row 3, getItem receives 2 and that item is
            // selected. At row 0 nothing is selected, but the callback below still runs.
            if (i > 0) {
                TreeItemBase item = TreeViewBehavior_this_0.get$getItem() != null?((TreeItemBase)TreeViewBehavior_this_0.get$getItem().invoke$(Integer.valueOf( i - 1), null, null)):null;
                if (TreeViewBehavior_this_0.get$tree() != null) TreeViewBehavior_this_0.get$tree().select(item);
            }
            if (TreeViewBehavior_this_0.get$onSelectPreviousRow() != null) TreeViewBehavior_this_0.get$onSelectPreviousRow().invoke$(null, null, null);
        } else {
            selectLastRow();
        }
    }
    
    /**
     * Moves the selection one row down. With no selection it jumps to the first row instead.
     */
    @ScriptPrivate
    public void selectNextRow() {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        if (((TreeViewBehavior_this_0.get$tree() != null ? TreeViewBehavior_this_0.get$tree().get$selectedItem() : null) != null)) {
            TreeItemBase oldItem = TreeViewBehavior_this_0.get$tree() != null?TreeViewBehavior_this_0.get$tree().get$selectedItem():null;
            int i = TreeViewBehavior_this_0.get$getRow() != null?Util.objectToInt(TreeViewBehavior_this_0.get$getRow().invoke$(oldItem, null, null)):0;
            // Example with itemCount 5: row 3 moves to row 4, and row 4 stays, because 4 < 4 is
            // false. With itemCount 0 the bound is -1, so no row moves.
            if (i < TreeViewBehavior_this_0.get$itemCount() - 1) {
                TreeItemBase item = TreeViewBehavior_this_0.get$getItem() != null?((TreeItemBase)TreeViewBehavior_this_0.get$getItem().invoke$(Integer.valueOf( i + 1), null, null)):null;
                if (TreeViewBehavior_this_0.get$tree() != null) TreeViewBehavior_this_0.get$tree().select(item);
            }
            if (TreeViewBehavior_this_0.get$onSelectNextRow() != null) TreeViewBehavior_this_0.get$onSelectNextRow().invoke$(null, null, null);
        } else {
            selectFirstRow();
        }
    }
    
    /**
     * Asks getItem for row 0 regardless of itemCount and selects the result. While getItem is null
     * this selects null, which empties the selection.
     */
    @ScriptPrivate
    public void selectFirstRow() {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        TreeItemBase firstItem = TreeViewBehavior_this_0.get$getItem() != null?((TreeItemBase)TreeViewBehavior_this_0.get$getItem().invoke$(Integer.valueOf( 0), null, null)):null;
        if (TreeViewBehavior_this_0.get$tree() != null) TreeViewBehavior_this_0.get$tree().select(firstItem);
        if (TreeViewBehavior_this_0.get$onSelectFirstRow() != null) TreeViewBehavior_this_0.get$onSelectFirstRow().invoke$(null, null, null);
    }
    
    /**
     * Asks getItem for row itemCount - 1, so with itemCount 0 the callback receives -1. While
     * getItem is null the selection is emptied.
     */
    @ScriptPrivate
    public void selectLastRow() {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        final TreeItemBase lastItem = TreeViewBehavior_this_0.get$getItem() != null?((TreeItemBase)TreeViewBehavior_this_0.get$getItem().invoke$(Integer.valueOf( TreeViewBehavior_this_0.get$itemCount() - 1), null, null)):null;
        if (TreeViewBehavior_this_0.get$tree() != null) TreeViewBehavior_this_0.get$tree().select(lastItem);
        if (TreeViewBehavior_this_0.get$onSelectLastRow() != null) TreeViewBehavior_this_0.get$onSelectLastRow().invoke$(null, null, null);
    }
    
    /**
     * Sets expanded on the selected item without checking whether it is a leaf; with no selection
     * nothing happens.
     */
    @ScriptPrivate
    public void expandRow() {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        TreeItemBase item = TreeViewBehavior_this_0.get$tree() != null?TreeViewBehavior_this_0.get$tree().get$selectedItem():null;
        if ((item != null)) {
            item.set$expanded(true);
        }
    }
    
    /**
     * Left-arrow semantics: an expanded item collapses and stays selected, and any other item
     * hands the selection to its parent.
     */
    @ScriptPrivate
    public void collapseRow() {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        TreeItemBase item = TreeViewBehavior_this_0.get$tree() != null?TreeViewBehavior_this_0.get$tree().get$selectedItem():null;
        // leaves and already collapsed rows move the selection up to the parent
        if (((item != null ? item.get$leaf(): false) || !(item != null) || !(item != null ? item.get$expanded() : false))) {
            // With no selection item is null, so parent is null as well and select(null) empties
            // the selection. A root item may also report a null parent.
            TreeItemBase parent = (item != null ? item.get$parent() : null);
            if (TreeViewBehavior_this_0.get$tree() != null) TreeViewBehavior_this_0.get$tree().select(parent);
        } else {
            if ((item != null)) {
                item.set$expanded(false);
            }
        }
    }
    
    /**
     * Flips the selected item's expanded state. The value is computed even with no selection, in
     * which case it is true but never applied.
     */
    @ScriptPrivate
    public void expandOrCollapseRow() {
        final TreeViewBehavior TreeViewBehavior_this_0 = this;
        TreeItemBase item = TreeViewBehavior_this_0.get$tree() != null?TreeViewBehavior_this_0.get$tree().get$selectedItem():null;
        boolean expanded = !(item != null ? item.get$expanded(): false);
        if ((item != null)) {
            item.set$expanded(expanded);
        }
    }
    /**
     * Shared key table, starting as the empty sequence. It is replaced when the Script object
     * stores into it through seq$, or by the reference built in get$TREE_BINDINGS.
     */
    @Static
    @Def
    @Protected
    @SourceName("TREE_BINDINGS")
    public static Sequence<? extends KeyBinding> $TREE_BINDINGS = TypeInfo.<KeyBinding>getTypeInfo().emptySequence;
    /**
     * Lazily built by GETMAP and reused by every binding literal in the Script's applyDefaults$.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    /**
     * The single Script instance that owns TREE_BINDINGS; it is created during class
     * initialization, before the static block runs.
     */
    public static TreeViewBehavior$Script $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$ = new TreeViewBehavior$Script(false);

    static {
        // Initializes the Script instance without defaults first, then applies its defaults, the
        // step that builds the binding table.
        $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$.applyDefaults$();
    }

    /**
     * Maps each KeyBinding var index to the position of that var in the argument list. That is why
     * the binding loops treat case 1 as code, 2 as action, 3 as shift, 4 as alt and 5 as ctrl, and
     * send every other var to applyDefaults$.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        if (MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null) {
            MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(), 
            KeyBinding.VOFF$code, 
            KeyBinding.VOFF$action, 
            KeyBinding.VOFF$shift, 
            KeyBinding.VOFF$alt, 
            KeyBinding.VOFF$ctrl);
        }
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }
    /**
     * While the field still holds the empty sequence and the Script flags have 0x100 set, it calls
     * size$TREE_BINDINGS and then rechecks. If the field is still empty, it installs a SequenceRef
     * bound to the Script's TREE_BINDINGS slot, so later reads go through that var.
     */
    public static Sequence<? extends KeyBinding> get$TREE_BINDINGS() {
        if ((TreeViewBehavior.$TREE_BINDINGS == TypeInfo.getTypeInfo().emptySequence)) {
            if ((TreeViewBehavior$Script.VFLG$TREE_BINDINGS & 0x100) == 0x100) {
                size$TREE_BINDINGS();
                if (($TREE_BINDINGS == TypeInfo.getTypeInfo().emptySequence)) {
                    $TREE_BINDINGS = new SequenceRef(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$, TreeViewBehavior$Script.VOFF$TREE_BINDINGS);
                }
            }
        }
        return TreeViewBehavior.$TREE_BINDINGS;
    }
    /**
     * Reads an element directly from the field; the position is checked by the sequence.
     */
    public static KeyBinding elem$TREE_BINDINGS(int pos) {
        return TreeViewBehavior.$TREE_BINDINGS.get(pos);
    }
    public static int size$TREE_BINDINGS() {
        return TreeViewBehavior.$TREE_BINDINGS.size();
    }
    /**
     * Does nothing until the Script flags have 0x10 set. Dependents are told of the changed range
     * first, and the replace hook runs only in a phase with bit 8, for a real start position (0 or
     * more), and when both 0x18 flag bits are set.
     */
    public static void invalidate$TREE_BINDINGS(int startPos, final int endPos, final int newLength, final int phase) {
        if ((TreeViewBehavior$Script.VFLG$TREE_BINDINGS & 0x10) == 0x10) {
            $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$.notifyDependents$(TreeViewBehavior$Script.VOFF$TREE_BINDINGS, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8&&startPos >= 0) {
                if ((TreeViewBehavior$Script.VFLG$TREE_BINDINGS & 0x18) == 0x18) {
                    onReplace$TREE_BINDINGS(startPos, endPos, newLength);
                }
            }
        }
    }
    /**
     * Empty hook that receives the replaced range.
     */
    public static void onReplace$TREE_BINDINGS(final int startPos, final int endPos, final int newLength) {
    }
    
    /**
     * Holds the file-level TREE_BINDINGS var as one slot and routes every generic access to that
     * slot to the static members of TreeViewBehavior.
     */
    @Static
    @Public
    public static class TreeViewBehavior$Script extends FXBase implements FXObject
    {
        /**
         * Holds -1 until VCNT$ runs; after that the single var sits at varCount - 1, which every
         * switch below tests as case -1.
         */
        private static int varCount = -1;
        public static int VOFF$TREE_BINDINGS;
        /**
         * 129 is 0x81, the same start value the instance constructor gives keyBindings.
         */
        public static short VFLG$TREE_BINDINGS = 129;
        /**
         * The one slot comes after the BehaviorBase count. For example, a base count of 20 makes
         * varCount 21 and VOFF$TREE_BINDINGS 20.
         */
        public static int VCNT$() {
            if (varCount == -1) {
                VOFF$TREE_BINDINGS = (varCount = BehaviorBase.VCNT$() + 1) - 1;
            }
            return varCount;
        }
        public int count$() {
            return VCNT$();
        }
        /**
         * Builds the default table when varTestBits$ accepts the var; all other vars are left to
         * FXBase.
         */
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum-varCount) {
                    case -1:
                        {
                            // Capacity 15 covers the fourteen fixed bindings plus the
                            // platform-dependent part added at the end.
                            final ObjectArraySequence seq$ = new ObjectArraySequence(15, TypeInfo.getTypeInfo());
                            // Each binding follows the same steps: construct with true, initVars$,
                            // flag the vars the literal supplies, walk every var to set or default
                            // it, complete$, then append.
                            final KeyBinding $$1 = new KeyBinding (true);
                            $$1.initVars$();
                            // The vars this literal supplies, here code and action, are passed to
                            // varChangeBits$ with changeBits -1 and phase 8 before the loop
                            // assigns any value.
                            $$1.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$1.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$1 = $$1.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$1 = 0;
                                for (; (i$1 < sz$1); ++i$1) {
                                    // Every var gets varChangeBits$ with changeBits 0 and phase 8
                                    // before being assigned or defaulted, so each var passes
                                    // through this step exactly once.
                                    $$1.varChangeBits$(i$1, 0, 8);
                                    switch (varMap$[i$1]) {
                                        case 1:
                                            $$1.set$code(KeyCode.VK_TAB);
                                            break;
                                        case 2:
                                            $$1.set$action("TraverseNext");
                                            break;
                                        default:
                                            // Vars the literal does not name, such as shift, alt
                                            // and ctrl here, get KeyBinding's own defaults.
                                            $$1.applyDefaults$(i$1);
                                    }
                                }
                            }
                            // complete$ runs after all vars are set, so the binding is finished
                            // before it joins the table.
                            $$1.complete$();
                            seq$.add($$1);
                            // Shift plus Tab maps to TraversePrevious, which callAction passes to
                            // super.
                            final KeyBinding $$2 = new KeyBinding (true);
                            $$2.initVars$();
                            $$2.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$2.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
                            $$2.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$2 = $$2.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$2 = 0;
                                for (; (i$2 < sz$2); ++i$2) {
                                    $$2.varChangeBits$(i$2, 0, 8);
                                    switch (varMap$[i$2]) {
                                        case 1:
                                            $$2.set$code(KeyCode.VK_TAB);
                                            break;
                                        case 2:
                                            $$2.set$action("TraversePrevious");
                                            break;
                                        case 3:
                                            $$2.set$shift(OptionalBoolean.TRUE);
                                            break;
                                        default:
                                            $$2.applyDefaults$(i$2);
                                    }
                                }
                            }
                            $$2.complete$();
                            seq$.add($$2);
                            // F4 pressed with Ctrl, Alt and Shift maps to TraverseDebug; all five
                            // vars are supplied, so the default branch sees no mapped var.
                            final KeyBinding $$3 = new KeyBinding (true);
                            $$3.initVars$();
                            $$3.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$3.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
                            $$3.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
                            $$3.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
                            $$3.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$3 = $$3.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$3 = 0;
                                for (; (i$3 < sz$3); ++i$3) {
                                    $$3.varChangeBits$(i$3, 0, 8);
                                    switch (varMap$[i$3]) {
                                        case 1:
                                            $$3.set$code(KeyCode.VK_F4);
                                            break;
                                        case 2:
                                            $$3.set$action("TraverseDebug");
                                            break;
                                        case 3:
                                            $$3.set$shift(OptionalBoolean.TRUE);
                                            break;
                                        case 4:
                                            $$3.set$alt(OptionalBoolean.TRUE);
                                            break;
                                        case 5:
                                            $$3.set$ctrl(OptionalBoolean.TRUE);
                                            break;
                                        default:
                                            $$3.applyDefaults$(i$3);
                                    }
                                }
                            }
                            $$3.complete$();
                            seq$.add($$3);
                            // Up arrow maps to SelectPreviousRow; the keypad variant follows, so
                            // either key moves the selection up.
                            final KeyBinding $$4 = new KeyBinding (true);
                            $$4.initVars$();
                            $$4.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$4.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$4 = $$4.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$4 = 0;
                                for (; (i$4 < sz$4); ++i$4) {
                                    $$4.varChangeBits$(i$4, 0, 8);
                                    switch (varMap$[i$4]) {
                                        case 1:
                                            $$4.set$code(KeyCode.VK_UP);
                                            break;
                                        case 2:
                                            $$4.set$action("SelectPreviousRow");
                                            break;
                                        default:
                                            $$4.applyDefaults$(i$4);
                                    }
                                }
                            }
                            $$4.complete$();
                            seq$.add($$4);
                            // Keypad Up maps to the same action as the Up arrow.
                            final KeyBinding $$5 = new KeyBinding (true);
                            $$5.initVars$();
                            $$5.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$5.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$5 = $$5.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$5 = 0;
                                for (; (i$5 < sz$5); ++i$5) {
                                    $$5.varChangeBits$(i$5, 0, 8);
                                    switch (varMap$[i$5]) {
                                        case 1:
                                            $$5.set$code(KeyCode.VK_KP_UP);
                                            break;
                                        case 2:
                                            $$5.set$action("SelectPreviousRow");
                                            break;
                                        default:
                                            $$5.applyDefaults$(i$5);
                                    }
                                }
                            }
                            $$5.complete$();
                            seq$.add($$5);
                            // Down arrow maps to SelectNextRow; keypad Down follows with the same
                            // action.
                            final KeyBinding $$6 = new KeyBinding (true);
                            $$6.initVars$();
                            $$6.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$6.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$6 = $$6.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$6 = 0;
                                for (; (i$6 < sz$6); ++i$6) {
                                    $$6.varChangeBits$(i$6, 0, 8);
                                    switch (varMap$[i$6]) {
                                        case 1:
                                            $$6.set$code(KeyCode.VK_DOWN);
                                            break;
                                        case 2:
                                            $$6.set$action("SelectNextRow");
                                            break;
                                        default:
                                            $$6.applyDefaults$(i$6);
                                    }
                                }
                            }
                            $$6.complete$();
                            seq$.add($$6);
                            // Keypad Down maps to SelectNextRow, matching the Down arrow.
                            final KeyBinding $$7 = new KeyBinding (true);
                            $$7.initVars$();
                            $$7.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$7.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$7 = $$7.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$7 = 0;
                                for (; (i$7 < sz$7); ++i$7) {
                                    $$7.varChangeBits$(i$7, 0, 8);
                                    switch (varMap$[i$7]) {
                                        case 1:
                                            $$7.set$code(KeyCode.VK_KP_DOWN);
                                            break;
                                        case 2:
                                            $$7.set$action("SelectNextRow");
                                            break;
                                        default:
                                            $$7.applyDefaults$(i$7);
                                    }
                                }
                            }
                            $$7.complete$();
                            seq$.add($$7);
                            // Home maps to SelectFirstRow, which asks getItem for row 0.
                            final KeyBinding $$8 = new KeyBinding (true);
                            $$8.initVars$();
                            $$8.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$8.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$8 = $$8.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$8 = 0;
                                for (; (i$8 < sz$8); ++i$8) {
                                    $$8.varChangeBits$(i$8, 0, 8);
                                    switch (varMap$[i$8]) {
                                        case 1:
                                            $$8.set$code(KeyCode.VK_HOME);
                                            break;
                                        case 2:
                                            $$8.set$action("SelectFirstRow");
                                            break;
                                        default:
                                            $$8.applyDefaults$(i$8);
                                    }
                                }
                            }
                            $$8.complete$();
                            seq$.add($$8);
                            // End maps to SelectLastRow, which asks getItem for row itemCount - 1.
                            final KeyBinding $$9 = new KeyBinding (true);
                            $$9.initVars$();
                            $$9.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$9.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$9 = $$9.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$9 = 0;
                                for (; (i$9 < sz$9); ++i$9) {
                                    $$9.varChangeBits$(i$9, 0, 8);
                                    switch (varMap$[i$9]) {
                                        case 1:
                                            $$9.set$code(KeyCode.VK_END);
                                            break;
                                        case 2:
                                            $$9.set$action("SelectLastRow");
                                            break;
                                        default:
                                            $$9.applyDefaults$(i$9);
                                    }
                                }
                            }
                            $$9.complete$();
                            seq$.add($$9);
                            // Page Up maps to ScrollUp, which only runs the onScrollPageUp
                            // callback if one is set.
                            final KeyBinding $$10 = new KeyBinding (true);
                            $$10.initVars$();
                            $$10.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$10.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$10 = $$10.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$10 = 0;
                                for (; (i$10 < sz$10); ++i$10) {
                                    $$10.varChangeBits$(i$10, 0, 8);
                                    switch (varMap$[i$10]) {
                                        case 1:
                                            $$10.set$code(KeyCode.VK_PAGE_UP);
                                            break;
                                        case 2:
                                            $$10.set$action("ScrollUp");
                                            break;
                                        default:
                                            $$10.applyDefaults$(i$10);
                                    }
                                }
                            }
                            $$10.complete$();
                            seq$.add($$10);
                            // Page Down maps to ScrollDown, which only runs the onScrollPageDown
                            // callback.
                            final KeyBinding $$11 = new KeyBinding (true);
                            $$11.initVars$();
                            $$11.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$11.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$11 = $$11.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$11 = 0;
                                for (; (i$11 < sz$11); ++i$11) {
                                    $$11.varChangeBits$(i$11, 0, 8);
                                    switch (varMap$[i$11]) {
                                        case 1:
                                            $$11.set$code(KeyCode.VK_PAGE_DOWN);
                                            break;
                                        case 2:
                                            $$11.set$action("ScrollDown");
                                            break;
                                        default:
                                            $$11.applyDefaults$(i$11);
                                    }
                                }
                            }
                            $$11.complete$();
                            seq$.add($$11);
                            // Keypad Right maps to ExpandRow on every platform; the plain Right
                            // arrow is added only in the non-TV, non-mobile branch.
                            final KeyBinding $$12 = new KeyBinding (true);
                            $$12.initVars$();
                            $$12.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$12.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$12 = $$12.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$12 = 0;
                                for (; (i$12 < sz$12); ++i$12) {
                                    $$12.varChangeBits$(i$12, 0, 8);
                                    switch (varMap$[i$12]) {
                                        case 1:
                                            $$12.set$code(KeyCode.VK_KP_RIGHT);
                                            break;
                                        case 2:
                                            $$12.set$action("ExpandRow");
                                            break;
                                        default:
                                            $$12.applyDefaults$(i$12);
                                    }
                                }
                            }
                            $$12.complete$();
                            seq$.add($$12);
                            // Keypad Left maps to CollapseRow on every platform; the plain Left
                            // arrow is likewise added only in the other branch.
                            final KeyBinding $$13 = new KeyBinding (true);
                            $$13.initVars$();
                            $$13.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$13.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$13 = $$13.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$13 = 0;
                                for (; (i$13 < sz$13); ++i$13) {
                                    $$13.varChangeBits$(i$13, 0, 8);
                                    switch (varMap$[i$13]) {
                                        case 1:
                                            $$13.set$code(KeyCode.VK_KP_LEFT);
                                            break;
                                        case 2:
                                            $$13.set$action("CollapseRow");
                                            break;
                                        default:
                                            $$13.applyDefaults$(i$13);
                                    }
                                }
                            }
                            $$13.complete$();
                            seq$.add($$13);
                            // Ctrl plus backslash maps to ClearSelection. Code, ctrl and action
                            // are supplied, and ctrl uses case 5 of the map.
                            final KeyBinding $$14 = new KeyBinding (true);
                            $$14.initVars$();
                            $$14.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            $$14.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
                            $$14.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            {
                                final int sz$14 = $$14.count$();
                                final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                int i$14 = 0;
                                for (; (i$14 < sz$14); ++i$14) {
                                    $$14.varChangeBits$(i$14, 0, 8);
                                    switch (varMap$[i$14]) {
                                        case 1:
                                            $$14.set$code(KeyCode.VK_BACK_SLASH);
                                            break;
                                        case 2:
                                            $$14.set$action("ClearSelection");
                                            break;
                                        case 5:
                                            $$14.set$ctrl(OptionalBoolean.TRUE);
                                            break;
                                        default:
                                            $$14.applyDefaults$(i$14);
                                    }
                                }
                            }
                            $$14.complete$();
                            seq$.add($$14);
                            // Holds whichever of the two platform sequences is chosen below.
                            final ObjectArraySequence platform$;
                            // TV and mobile platforms get Enter for ExpandOrCollapseRow plus the
                            // shared TraversalBindings; every other platform gets the plain Left
                            // and Right arrows for collapse and expand.
                            if (Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.TV) || Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.MOBILE)) {
                                final ObjectArraySequence sequence$ = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                final KeyBinding $$15 = new KeyBinding (true);
                                $$15.initVars$();
                                $$15.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                $$15.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                {
                                    final int sz$15 = $$15.count$();
                                    final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                    int i$15 = 0;
                                    for (; (i$15 < sz$15); ++i$15) {
                                        $$15.varChangeBits$(i$15, 0, 8);
                                        switch (varMap$[i$15]) {
                                            case 1:
                                                $$15.set$code(KeyCode.VK_ENTER);
                                                break;
                                            case 2:
                                                $$15.set$action("ExpandOrCollapseRow");
                                                break;
                                            default:
                                                $$15.applyDefaults$(i$15);
                                        }
                                    }
                                }
                                $$15.complete$();
                                sequence$.add($$15);
                                // TraversalBindings.get$BINDINGS() is added after the Enter
                                // binding, so it is part of the platform sequence on TV and mobile
                                // only.
                                sequence$.add(TraversalBindings.get$BINDINGS());
                                platform$ = sequence$;
                            } else {
                                // On other platforms Right expands the selected row and Left
                                // collapses it or moves up to its parent.
                                final ObjectArraySequence sequence$2 = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                final KeyBinding $$16 = new KeyBinding (true);
                                $$16.initVars$();
                                $$16.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                $$16.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                {
                                    final int sz$16 = $$16.count$();
                                    final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                    int i$16 = 0;
                                    for (; (i$16 < sz$16); ++i$16) {
                                        $$16.varChangeBits$(i$16, 0, 8);
                                        switch (varMap$[i$16]) {
                                            case 1:
                                                $$16.set$code(KeyCode.VK_RIGHT);
                                                break;
                                            case 2:
                                                $$16.set$action("ExpandRow");
                                                break;
                                            default:
                                                $$16.applyDefaults$(i$16);
                                        }
                                    }
                                }
                                $$16.complete$();
                                sequence$2.add($$16);
                                final KeyBinding $$17 = new KeyBinding (true);
                                $$17.initVars$();
                                $$17.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                $$17.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                {
                                    final int sz$17 = $$17.count$();
                                    final short[] varMap$ = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                    int i$17 = 0;
                                    for (; (i$17 < sz$17); ++i$17) {
                                        $$17.varChangeBits$(i$17, 0, 8);
                                        switch (varMap$[i$17]) {
                                            case 1:
                                                $$17.set$code(KeyCode.VK_LEFT);
                                                break;
                                            case 2:
                                                $$17.set$action("CollapseRow");
                                                break;
                                            default:
                                                $$17.applyDefaults$(i$17);
                                        }
                                    }
                                }
                                $$17.complete$();
                                sequence$2.add($$17);
                                platform$ = sequence$2;
                            }
                            // The platform part is appended after the fourteen fixed bindings.
                            seq$.add(platform$);
                            // The finished table is stored through Sequences.set under the
                            // Script's slot; seq$ is the path that writes it into the static
                            // field.
                            Sequences.set(this, VOFF$TREE_BINDINGS, seq$);
                        }
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }
        /**
         * Reads of the slot go through get$TREE_BINDINGS, so a still-empty table may be swapped
         * for the SequenceRef.
         */
        public Object get$(final int varNum) {
            switch (varNum-varCount) {
                case -1:
                    return TreeViewBehavior.get$TREE_BINDINGS();
                default:
                    return super.get$(varNum);
            }
        }
        /**
         * Element reads skip the getter and index the static field directly.
         */
        public Object elem$(final int varNum, final int pos) {
            switch (varNum-varCount) {
                case -1:
                    return TreeViewBehavior.elem$TREE_BINDINGS(pos);
                default:
                    return super.elem$(varNum, pos);
            }
        }
        /**
         * Size reads also use the field directly, without the getter's empty check.
         */
        public int size$(final int varNum) {
            switch (varNum-varCount) {
                case -1:
                    return TreeViewBehavior.size$TREE_BINDINGS();
                default:
                    return super.size$(varNum);
            }
        }
        /**
         * The one place in this class that assigns the static table; any other slot goes to
         * FXBase.
         */
        public void seq$(final int varNum, final Object arg$) {
            switch (varNum-varCount) {
                case -1:
                    TreeViewBehavior.$TREE_BINDINGS = (Sequence)arg$;
                    break;
                default:
                    super.seq$(varNum, arg$);
                    break;
            }
        }
        /**
         * Forwards range invalidations of the slot to the static method, which decides on
         * notifying and on the replace hook.
         */
        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
            switch (varNum-varCount) {
                case -1:
                    TreeViewBehavior.invalidate$TREE_BINDINGS(startPos, endPos, newLength, phase);
                    break;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    break;
            }
        }
        /**
         * Rewrites the static flags the same way the instance version rewrites per-var flags:
         * clear changeBits, then OR in phase.
         */
        public int varChangeBits$(final int varNum, final int changeBits, final int phase) {
            switch (varNum-varCount) {
                case -1:
                    return VFLG$TREE_BINDINGS = (short)(VFLG$TREE_BINDINGS & ~changeBits | phase);
                default:
                    return super.varChangeBits$(varNum, changeBits, phase);
            }
        }
        
        /**
         * Fixes the slot offset before the static initializer calls initialize$ and
         * applyDefaults$.
         */
        public TreeViewBehavior$Script (final boolean isSAwt$) {
            
            super(isSAwt$);
            
            VCNT$();
        }
    }
}
