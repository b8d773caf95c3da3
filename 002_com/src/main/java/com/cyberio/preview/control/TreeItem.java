/*
 * TreeItem is a tree node that fills in its children lazily and works out whether it is a leaf.
 * Three public settable slots hold a children-creating function, an optional leaf test and a
 * selection callback. Three private derived slots chain into the inherited leaf value: _$n holds
 * the item itself, _$o applies isLeaf to it, and _$p picks between that result and an
 * empty-children check. Changing isLeaf, children, _$n or _$o pushes invalidation down this chain
 * to leaf. Expanding an item that has no children calls the nearest createChildren function found
 * walking up the parents. VCNT$() must run before any slot offset is read.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

@Public public class TreeItem extends TreeItemBase implements FXObject {
    /**
     * Cached total slot count for this class and its bases; -1 means the offsets below have not
     * been assigned yet.
     */
    private static int VCNT$;
    /**
     * Slot offsets of this class's six variables, placed right after TreeItemBase's slots by
     * VCNT$().
     */
    public static int VOFF$createChildren;
    public static int VOFF$isLeaf;
    public static int VOFF$onSelected;
    public static int VOFF$_$n;
    public static int VOFF$_$o;
    public static int VOFF$_$p;
    static {
        TreeItem.VCNT$ = -1;
    }
    
    /**
     * Assigns the offsets once, on the first call. For example, if TreeItemBase reports 10 slots,
     * createChildren gets 10, _$p gets 15 and the count becomes 16.
     */
    public static int VCNT$() {
        if (TreeItem.VCNT$ == -1) {
            final int $count = TreeItemBase .VCNT$();
            TreeItem .VOFF$createChildren = $count + 0;
            TreeItem .VOFF$isLeaf = $count + 1;
            TreeItem .VOFF$onSelected = $count + 2;
            TreeItem .VOFF$_$n = $count + 3;
            TreeItem .VOFF$_$o = $count + 4;
            TreeItem .VOFF$_$p = $count + 5;
            TreeItem.VCNT$ = $count + 6;
        }
        return TreeItem.VCNT$;
    }
    
    public int count$() {
        return TreeItem .VCNT$();
    }
    
    /**
     * Per-slot flag words; every getter, setter and invalidator reads and rewrites their bits.
     */
    public short VFLG$createChildren = 1;
    public short VFLG$isLeaf = 1;
    public short VFLG$onSelected = 1;
    /**
     * 781 is 0x30D, which has both bits of 0x104 and bit 0x8 set, so the first read of each
     * derived slot takes the recompute path in its getter.
     */
    private short VFLG$_$n = 781;
    private short VFLG$_$o = 781;
    private short VFLG$_$p = 781;
    @Public @SourceName("createChildren") public Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> $createChildren;
    @Public @SourceName("isLeaf") public Function1<? extends Boolean, ? super TreeItemBase> $isLeaf;
    @Public @SourceName("onSelected") public Function0<Void> $onSelected;
    /**
     * Set only by get$_$n, which stores this item itself.
     */
    @ScriptPrivate @SourceName("_$n") private TreeItem $_$n;
    /**
     * Cached result of calling isLeaf on this item.
     */
    @ScriptPrivate @SourceName("_$o") private boolean $_$o;
    /**
     * Cached leaf decision that get$leaf copies into the inherited leaf value.
     */
    @ScriptPrivate @SourceName("_$p") private boolean $_$p;
    
    /**
     * Acts only when the children flags have 0x10. It passes the change to the base, invalidates
     * _$p because the leaf decision may depend on the child count, and notifies dependents.
     * onReplace$children runs only when the phase has 0x8, startPos is not negative and the
     * children flags have both bits of 0x18.
     */
    public void invalidate$children(final int $startPos, final int $endPos, final int $newLength, final int flags$) {
        if ((this.VFLG$children & 0x10) == 0x10) {
            super.invalidate$children($startPos, $endPos, $newLength, flags$);
            invalidate$_$p(flags$);
            this.notifyDependents$(TreeItemBase.VOFF$children, $startPos, $endPos, $newLength, flags$);
            if ((flags$ & 0x8) == 0x8 && $startPos >= 0 && (this.VFLG$children & 0x18) == 0x18) {
                onReplace$children($startPos, $endPos, $newLength);
            }
        }
    }
    
    public Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> get$createChildren() {
        return this.$createChildren;
    }
    
    /**
     * Invalidates with phase 97 before the store and 94 after it. Starting from low bits 1, 97
     * passes the check and sets the low bits to 97>>4 = 6, then 94 passes and sets them to 5; the
     * final line puts them back to 1. If the same function is set again after the first set,
     * nothing is invalidated.
     */
    public Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> set$createChildren(final Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> $value) {
        if ((this.VFLG$createChildren & 0x200) != 0x0) {
            this.restrictSet$(this.VFLG$createChildren);
        }
        final Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> $oldValue$ = this.$createChildren;
        final short $flags$ = this.VFLG$createChildren;
        this.VFLG$createChildren |= 0x18;
        if ($oldValue$ != $value || ($flags$ & 0x10) == 0x0) {
            invalidate$createChildren(97);
            this.$createChildren = $value;
            invalidate$createChildren(94);
            onReplace$createChildren($oldValue$, $value);
        }
        this.VFLG$createChildren = (short)((this.VFLG$createChildren & 0xFFFFFFF8) | 0x1);
        return this.$createChildren;
    }
    
    /**
     * Runs only when every low flag bit is also in the phase. Dependents get the phase with bits
     * 0x22 cleared, so 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$createChildren(final int phase$) {
        final int $flags$ = this.VFLG$createChildren & 0x7;
        if (($flags$ & phase$) == $flags$) {
            this.VFLG$createChildren = (short)((this.VFLG$createChildren & 0xFFFFFFF8) | phase$ >> 4);
            this.notifyDependents$(TreeItem.VOFF$createChildren, phase$ & 0xFFFFFFDD);
        }
    }
    
    public void onReplace$createChildren(final Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> $oldValue, final Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> $newValue) {
    }
    
    public Function1<? extends Boolean, ? super TreeItemBase> get$isLeaf() {
        return this.$isLeaf;
    }
    
    /**
     * Follows the same 97/94 sequence as set$createChildren.
     */
    public Function1<? extends Boolean, ? super TreeItemBase> set$isLeaf(final Function1<? extends Boolean, ? super TreeItemBase> $value) {
        if ((this.VFLG$isLeaf & 0x200) != 0x0) {
            this.restrictSet$(this.VFLG$isLeaf);
        }
        final Function1<? extends Boolean, ? super TreeItemBase> $oldValue$ = this.$isLeaf;
        final short $flags$ = this.VFLG$isLeaf;
        this.VFLG$isLeaf |= 0x18;
        if ($oldValue$ != $value || ($flags$ & 0x10) == 0x0) {
            invalidate$isLeaf(97);
            this.$isLeaf = $value;
            invalidate$isLeaf(94);
            onReplace$isLeaf($oldValue$, $value);
        }
        this.VFLG$isLeaf = (short)((this.VFLG$isLeaf & 0xFFFFFFF8) | 0x1);
        return this.$isLeaf;
    }
    
    /**
     * Besides notifying dependents, pushes the change to _$o and _$p, since both read isLeaf.
     */
    public void invalidate$isLeaf(final int phase$) {
        final int $flags$ = this.VFLG$isLeaf & 0x7;
        if (($flags$ & phase$) == $flags$) {
            this.VFLG$isLeaf = (short)((this.VFLG$isLeaf & 0xFFFFFFF8) | phase$ >> 4);
            final int $newFlags$ = phase$ & 0xFFFFFFDD;
            this.notifyDependents$(TreeItem.VOFF$isLeaf, $newFlags$);
            invalidate$_$o($newFlags$);
            invalidate$_$p($newFlags$);
        }
    }
    
    public void onReplace$isLeaf(final Function1<? extends Boolean, ? super TreeItemBase> $oldValue, final Function1<? extends Boolean, ? super TreeItemBase> $newValue) {
    }
    
    public Function0<Void> get$onSelected() {
        return this.$onSelected;
    }
    
    /**
     * Follows the same 97/94 sequence as the other setters.
     */
    public Function0<Void> set$onSelected(final Function0<Void> $value) {
        if ((this.VFLG$onSelected & 0x200) != 0x0) {
            this.restrictSet$(this.VFLG$onSelected);
        }
        final Function0<Void> $oldValue$ = this.$onSelected;
        final short $flags$ = this.VFLG$onSelected;
        this.VFLG$onSelected |= 0x18;
        if ($oldValue$ != $value || ($flags$ & 0x10) == 0x0) {
            invalidate$onSelected(97);
            this.$onSelected = $value;
            invalidate$onSelected(94);
            onReplace$onSelected($oldValue$, $value);
        }
        this.VFLG$onSelected = (short)((this.VFLG$onSelected & 0xFFFFFFF8) | 0x1);
        return this.$onSelected;
    }
    
    public void invalidate$onSelected(final int phase$) {
        final int $flags$ = this.VFLG$onSelected & 0x7;
        if (($flags$ & phase$) == $flags$) {
            this.VFLG$onSelected = (short)((this.VFLG$onSelected & 0xFFFFFFF8) | phase$ >> 4);
            this.notifyDependents$(TreeItem.VOFF$onSelected, phase$ & 0xFFFFFFDD);
        }
    }
    
    public void onReplace$onSelected(final Function0<Void> $oldValue, final Function0<Void> $newValue) {
    }
    
    /**
     * When neither bit of 0x18 is set, the getter only marks 0x400 and returns the stored field.
     * When both bits of 0x104 are set, it recomputes the value as this item. If the low bits
     * masked with 0x5 then equal 0x4, it restores the saved flags and returns the value without
     * caching it.
     */
    private TreeItem get$_$n() {
        if ((this.VFLG$_$n & 0x18) == 0x0) {
            this.VFLG$_$n |= 0x400;
        }
        else if ((this.VFLG$_$n & 0x104) == 0x104) {
            final short $flags$ = this.VFLG$_$n;
            this.VFLG$_$n = (short)((this.VFLG$_$n & 0xFFFFFFE7) | 0x0);
            final TreeItem newValue = this;
            this.VFLG$_$n |= 0x200;
            if ((this.VFLG$_$n & 0x5) == 0x4) {
                this.VFLG$_$n = $flags$;
                return newValue;
            }
            this.VFLG$_$n = (short)((this.VFLG$_$n & 0xFFFFFFF8) | 0x19);
            return this.$_$n = newValue;
        }
        return this.$_$n;
    }
    
    /**
     * _$o is computed from _$n, so it is invalidated along with it.
     */
    private void invalidate$_$n(final int phase$) {
        final int $flags$ = this.VFLG$_$n & 0x7;
        if (($flags$ & phase$) == $flags$) {
            this.VFLG$_$n = (short)((this.VFLG$_$n & 0xFFFFFFF8) | phase$ >> 4);
            final int $newFlags$ = phase$ & 0xFFFFFFDD;
            this.notifyDependents$(TreeItem.VOFF$_$n, $newFlags$);
            invalidate$_$o($newFlags$);
        }
    }
    
    /**
     * Recomputes by calling isLeaf with this item as its argument. It yields false when isLeaf is
     * null, or when the call throws a RuntimeException, which is handed to
     * ErrorHandler.bindException. Caching follows the same 0x5/0x4 rule as get$_$n.
     */
    private boolean get$_$o() {
        if ((this.VFLG$_$o & 0x18) == 0x0) {
            this.VFLG$_$o |= 0x400;
        }
        else if ((this.VFLG$_$o & 0x104) == 0x104) {
            final short $flags$ = this.VFLG$_$o;
            this.VFLG$_$o = (short)((this.VFLG$_$o & 0xFFFFFFE7) | 0x0);
            boolean newValue;
            try {
                newValue = (this.get$isLeaf() != null) ? Util.objectToBoolean(this.get$isLeaf().invoke$(this.get$_$n(), null, null)) : false;
            }
            catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = false;
            }
            this.VFLG$_$o |= 0x200;
            if ((this.VFLG$_$o & 0x5) == 0x4) {
                this.VFLG$_$o = $flags$;
                return newValue;
            }
            this.VFLG$_$o = (short)((this.VFLG$_$o & 0xFFFFFFF8) | 0x19);
            return this.$_$o = newValue;
        }
        return this.$_$o;
    }
    
    private void invalidate$_$o(final int phase$) {
        final int $flags$ = this.VFLG$_$o & 0x7;
        if (($flags$ & phase$) == $flags$) {
            // In a phase that has bit 0x8, it stops here while isLeaf or _$n is in the 0x4 state
            // under mask 0x5, leaving this slot's flags unchanged.
            if ((phase$ & 0x8) == 0x8 && (((this.VFLG$isLeaf & 0x5) == 0x4) | ((this.VFLG$_$n & 0x5) == 0x4))) {
                return;
            }
            this.VFLG$_$o = (short)((this.VFLG$_$o & 0xFFFFFFF8) | phase$ >> 4);
            final int $newFlags$ = phase$ & 0xFFFFFFDD;
            this.notifyDependents$(TreeItem.VOFF$_$o, $newFlags$);
            invalidate$_$p($newFlags$);
        }
    }
    
    /**
     * A non-null isLeaf takes precedence. For example, an item with two children and an isLeaf
     * that returns true is a leaf, and an item with no isLeaf and zero children is also a leaf.
     */
    private boolean get$_$p() {
        if ((this.VFLG$_$p & 0x18) == 0x0) {
            this.VFLG$_$p |= 0x400;
        }
        else if ((this.VFLG$_$p & 0x104) == 0x104) {
            final short $flags$ = this.VFLG$_$p;
            this.VFLG$_$p = (short)((this.VFLG$_$p & 0xFFFFFFE7) | 0x0);
            // without an isLeaf function an item is a leaf when it has no children
            final boolean newValue = (this.get$isLeaf() == null) ? (Sequences.size(this.get$children()) == 0) : this.get$_$o();
            this.VFLG$_$p |= 0x200;
            if ((this.VFLG$_$p & 0x5) == 0x4) {
                this.VFLG$_$p = $flags$;
                return newValue;
            }
            this.VFLG$_$p = (short)((this.VFLG$_$p & 0xFFFFFFF8) | 0x19);
            return this.$_$p = newValue;
        }
        return this.$_$p;
    }
    
    /**
     * It makes the same early-return check as invalidate$_$o, here watching isLeaf and _$o, and
     * then passes the change on to leaf.
     */
    private void invalidate$_$p(final int phase$) {
        final int $flags$ = this.VFLG$_$p & 0x7;
        if (($flags$ & phase$) == $flags$) {
            if ((phase$ & 0x8) == 0x8 && (((this.VFLG$isLeaf & 0x5) == 0x4) | ((this.VFLG$_$o & 0x5) == 0x4))) {
                return;
            }
            this.VFLG$_$p = (short)((this.VFLG$_$p & 0xFFFFFFF8) | phase$ >> 4);
            final int $newFlags$ = phase$ & 0xFFFFFFDD;
            this.notifyDependents$(TreeItem.VOFF$_$p, $newFlags$);
            invalidate$leaf($newFlags$);
        }
    }
    
    /**
     * Recomputes leaf from _$p and treats a thrown RuntimeException as false. It stores the value
     * and fires onReplace$leaf only when the value changed or the saved flags lacked 0x10. This
     * means a first computation fires onReplace$leaf even if the value equals the default.
     */
    public boolean get$leaf() {
        if ((this.VFLG$leaf & 0x18) == 0x0) {
            this.VFLG$leaf |= 0x400;
        }
        else if ((this.VFLG$leaf & 0x104) == 0x104) {
            final short $flags$ = this.VFLG$leaf;
            this.VFLG$leaf = (short)((this.VFLG$leaf & 0xFFFFFFE7) | 0x0);
            boolean newValue;
            try {
                newValue = this.get$_$p();
            }
            catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = false;
            }
            this.VFLG$leaf |= 0x200;
            if ((this.VFLG$leaf & 0x5) == 0x4) {
                this.VFLG$leaf = $flags$;
                return newValue;
            }
            final boolean $oldValue$ = this.$leaf;
            this.VFLG$leaf = (short)((this.VFLG$leaf & 0xFFFFFFF8) | 0x19);
            if ($oldValue$ != newValue || ($flags$ & 0x10) == 0x0) {
                this.$leaf = newValue;
                onReplace$leaf($oldValue$, newValue);
            }
            return this.$leaf;
        }
        return this.$leaf;
    }
    
    /**
     * restrictSet$ is called whenever 0x200 is already set. This setter sets that bit itself, and
     * the constructor's 0x301 already includes it, so every call reaches restrictSet$ before the
     * 97/94 invalidation.
     */
    public boolean set$leaf(final boolean $value) {
        if ((this.VFLG$leaf & 0x200) != 0x0) {
            this.restrictSet$(this.VFLG$leaf);
        }
        this.VFLG$leaf |= 0x200;
        final boolean $oldValue$ = this.$leaf;
        final short $flags$ = this.VFLG$leaf;
        this.VFLG$leaf |= 0x18;
        if ($oldValue$ != $value || ($flags$ & 0x10) == 0x0) {
            invalidate$leaf(97);
            this.$leaf = $value;
            invalidate$leaf(94);
            onReplace$leaf($oldValue$, $value);
        }
        this.VFLG$leaf = (short)((this.VFLG$leaf & 0xFFFFFFF8) | 0x1);
        return this.$leaf;
    }
    
    /**
     * After the base invalidates expanded, the new value is read right away when the masked phase
     * has 0x8 and the expanded flags have 0x40. The constructor sets 0x40, so this eager read is
     * active by default.
     */
    public void invalidate$expanded(final int phase$) {
        final int $flags$ = this.VFLG$expanded & 0x7;
        if (($flags$ & phase$) == $flags$) {
            super.invalidate$expanded(phase$);
            if ((phase$ & 0xFFFFFFDD & 0x8) == 0x8 && (this.VFLG$expanded & 0x40) == 0x40) {
                this.get$expanded();
            }
        }
    }
    
    /**
     * Asks for children only while the item is expanded and has none. The function comes from
     * getCreator and is called with this item, and its result becomes the children sequence. If
     * the function returns an empty sequence, the next expansion calls it again. If no item up the
     * parents has a function, children stay empty.
     */
    public void onReplace$expanded(final boolean $oldValue, final boolean $newValue) {
        super.onReplace$expanded($oldValue, $newValue);
        // children are created lazily the first time the item is expanded
        if (this.get$expanded() && Sequences.size(this.get$children()) == 0) {
            final Function1 creator = this.getCreator();
            if (creator != null) {
                Sequences.set(this, TreeItemBase.VOFF$children,
                        (creator != null) ? (Sequence) creator.invoke$(this, null, null)
                        : TypeInfo.getTypeInfo().emptySequence);
            }
        }
    }
    
    /**
     * For the leaf slot, it replays the masked invalidation pair 65 and 92 instead of storing a
     * default. It reads leaf at once when any bit of 0x440 is set, so the chain through _$p
     * supplies the initial value. Every other slot goes to the base.
     */
    public void applyDefaults$(final int varNum$) {
        if (this.varTestBits$(varNum$, 56, 8)) {
            if (TreeItemBase.VOFF$leaf == varNum$) {
                this.invalidate$leaf(65);
                this.invalidate$leaf(92);
                if ((this.VFLG$leaf & 0x440) != 0x0) {
                    this.get$leaf();
                }
                return;
            }
            super.applyDefaults$(varNum$);
        }
    }
    
    /**
     * Maps a global slot number to this class's slots by subtracting VCNT$. With VCNT$ 16, slot 12
     * gives -4 and returns onSelected. Non-negative results fall through to the base class.
     */
    public Object get$(final int varNum$) {
        switch (varNum$ - TreeItem.VCNT$) {
            case -6: {
                return this.get$createChildren();
            }
            case -5: {
                return this.get$isLeaf();
            }
            case -4: {
                return this.get$onSelected();
            }
            case -3: {
                return this.get$_$n();
            }
            case -2: {
                return new Boolean(this.get$_$o());
            }
            case -1: {
                return new Boolean(this.get$_$p());
            }
            default: {
                return super.get$(varNum$);
            }
        }
    }
    
    /**
     * For the three derived slots, the value is written straight into the field, with no flag
     * update and no invalidation.
     */
    public void set$(final int varNum$, final Object value$) {
        switch (varNum$ - TreeItem.VCNT$) {
            case -6: {
                this.set$createChildren((Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase>)value$);
                return;
            }
            case -5: {
                this.set$isLeaf((Function1<? extends Boolean, ? super TreeItemBase>)value$);
                return;
            }
            case -4: {
                this.set$onSelected((Function0<Void>)value$);
                return;
            }
            case -3: {
                this.$_$n = (TreeItem)value$;
                return;
            }
            case -2: {
                this.$_$o = Util.objectToBoolean(value$);
                return;
            }
            case -1: {
                this.$_$p = Util.objectToBoolean(value$);
                return;
            }
            default: {
                super.set$(varNum$, value$);
                return;
            }
        }
    }
    
    /**
     * Routes a generic invalidation to the per-slot method using the same offset arithmetic. The
     * position arguments are passed on only to the base.
     */
    public void invalidate$(final int varNum$, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        switch (varNum$ - TreeItem.VCNT$) {
            case -6: {
                invalidate$createChildren(phase$);
                return;
            }
            case -5: {
                invalidate$isLeaf(phase$);
                return;
            }
            case -4: {
                invalidate$onSelected(phase$);
                return;
            }
            case -3: {
                invalidate$_$n(phase$);
                return;
            }
            case -2: {
                invalidate$_$o(phase$);
                return;
            }
            case -1: {
                invalidate$_$p(phase$);
                return;
            }
            default: {
                super.invalidate$(varNum$, $startPos, $endPos, $newLength, phase$);
                return;
            }
        }
    }
    
    /**
     * Clears the changeBits bits in the chosen flag word, ORs in startNotify, and returns the new
     * word.
     */
    public int varChangeBits$(final int varNum$, final int changeBits$, final int startNotify$) {
        switch (varNum$ - TreeItem.VCNT$) {
            case -6: {
                return this.VFLG$createChildren = (short)((this.VFLG$createChildren & ~changeBits$) | startNotify$);
            }
            case -5: {
                return this.VFLG$isLeaf = (short)((this.VFLG$isLeaf & ~changeBits$) | startNotify$);
            }
            case -4: {
                return this.VFLG$onSelected = (short)((this.VFLG$onSelected & ~changeBits$) | startNotify$);
            }
            case -3: {
                return this.VFLG$_$n = (short)((this.VFLG$_$n & ~changeBits$) | startNotify$);
            }
            case -2: {
                return this.VFLG$_$o = (short)((this.VFLG$_$o & ~changeBits$) | startNotify$);
            }
            case -1: {
                return this.VFLG$_$p = (short)((this.VFLG$_$p & ~changeBits$) | startNotify$);
            }
            default: {
                return super.varChangeBits$(varNum$, changeBits$, startNotify$);
            }
        }
    }
    
    /**
     * Calls VCNT$() so the offsets exist before any flag or slot work. It gives leaf the 0x301
     * flags while keeping its 0x40 bit, and marks expanded with 0x41.
     */
    public TreeItem(final boolean $dummy) {
        super($dummy);
        TreeItem.VCNT$();
        this.VFLG$leaf = (short)((this.VFLG$leaf & 0x40) | 0x301);
        this.VFLG$expanded |= 0x41;
    }
    
    /**
     * The no-argument form also runs initialize$(true) after the flags are set up.
     */
    public TreeItem() {
        this(false);
        this.initialize$(true);
    }
    
    // walks up from this item to the nearest TreeItem that has a createChildren function
    @ScriptPrivate
    public Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> getCreator() {
        // The walk starts with this item itself and skips parents that are not TreeItem while
        // continuing upward. It returns the first non-null createChildren found, or null once it
        // passes the root.
        for (TreeItemBase node = this; node != null; node = ((node != null) ? node.get$parent() : ((TreeItemBase)null))) {
            if (node instanceof TreeItem) {
                final TreeItem treeItem = (TreeItem) node;
                if ((treeItem != null ? treeItem.get$createChildren() : null) != null) {
                    return treeItem.get$createChildren();
                }
            }
        }
        return null;
    }
}
