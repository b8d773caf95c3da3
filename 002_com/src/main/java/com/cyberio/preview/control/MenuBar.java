/*
 * Defines a menu bar control whose one added property is a sequence of Menu objects, and which
 * overrides the styleClass and focusTraversable setters and defaults. The slot-based accessors
 * get$, set$, seq$, size$, elem$, invalidate$ and varChangeBits$ take a numeric slot and subtract
 * VCNT$(). A result of -1 selects the menus slot, and every other slot is passed to Control. VCNT$
 * must be computed before any slot is used, which the instance initializer ensures. The default
 * skin comes from the current Theme.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;

@Public
public class MenuBar extends Control implements FXObject {
    @Public
    @SourceName("menus")
    public Sequence<? extends Menu> $menus = TypeInfo.getTypeInfo().emptySequence;
    public static int VOFF$menus;
    /**
     * Per-property flag bits: get$menus tests bit 0x100, and invalidate$menus tests 0x10 and 0x18
     * in this value.
     */
    public short VFLG$menus = 129;
    
    public Sequence<? extends com.cyberio.preview.control.Menu> get$menus() {
        // Only when the sequence is still the shared empty one and bit 0x100 is set does the
        // getter build a SequenceRef that reads through this object at the menus slot.
        if (this.$menus == TypeInfo.getTypeInfo().emptySequence && (this.VFLG$menus & 0x100) == 256) {
            size$menus();        /* read trigger */
            if (this.$menus == TypeInfo.getTypeInfo().emptySequence )
                this.$menus = new SequenceRef<com.cyberio.preview.control.Menu>(TypeInfo.getTypeInfo(), this, VOFF$menus);
        }
        return this.$menus;
    }
    
    public com.cyberio.preview.control.Menu elem$menus(int i) {
        return this.$menus.get(i);
    }
    
    public int size$menus() {
        return this.$menus.size();
    }
    
    public void onReplace$menus(final int startPos, final int endPos, final int newLength) {
    }
    
    public void invalidate$menus(final int startPos, final int endPos, final int newLength, final int phase) {
        // Nothing is reported unless bit 0x10 is set. The replace hook also needs phase bit 8, a
        // non-negative start position, and both 0x10 and 0x08 in the flags.
        if ((this.VFLG$menus & 0x10) == 16) {
            notifyDependents$(VOFF$menus, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0) {
                    if ((this.VFLG$menus & 0x18) == 24) {
                        onReplace$menus(startPos, endPos, newLength);
                    }
                }
            }
        }
    }
    
    public java.lang.String get$styleClass() {
        return this.$styleClass;
    }
    
    public java.lang.String set$styleClass(final java.lang.String arg$) {
        if ((this.VFLG$styleClass & 0x200) != 0) {
            restrictSet$(this.VFLG$styleClass);
        }
        java.lang.String oldValue = this.$styleClass;
        short oldFlags = this.VFLG$styleClass;
        // Bits 0x18 are set before the comparison, but the test reads the saved flags, so the
        // first set always runs even when the value is equal.
        this.VFLG$styleClass |= 0x18;
        // Invalidation is sent with 97 before the field changes and with 94 after it, so
        // dependents are told on both sides of the assignment.
        if (!Checks.equals(oldValue, arg$) || (oldFlags & 0x10) == 0) {
            invalidate$styleClass(97);
            this.$styleClass = arg$;
            invalidate$styleClass(94);
            onReplace$styleClass(oldValue, arg$);
        }
        // Clears the low three state bits and leaves state 1, whether or not the value changed.
        this.VFLG$styleClass = (short) (this.VFLG$styleClass & ~7 | 1);
        return this.$styleClass;
    }
    
    public boolean get$focusTraversable() {
        return this.$focusTraversable;
    }
    
    public boolean set$focusTraversable(final boolean arg$) {
        if ((this.VFLG$focusTraversable & 0x200) != 0) {
            restrictSet$(this.VFLG$focusTraversable);
        }
        boolean oldValue = this.$focusTraversable;
        short oldFlags = this.VFLG$focusTraversable;
        this.VFLG$focusTraversable |= 0x18;
        if (oldValue != arg$ || (oldFlags & 0x10) == 0) {
            invalidate$focusTraversable(97);
            this.$focusTraversable = arg$;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable(oldValue, arg$);
        }
        this.VFLG$focusTraversable = (short) (this.VFLG$focusTraversable & ~7 | 1);
        return this.$focusTraversable;
    }
    
    @Override
    public void applyDefaults$(final int varNum) {
        // Defaults are applied only when varTestBits$ accepts the slot with masks 56 and 8.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - this.VCNT$()) {
                case -1:
                    // The menus default is pushed through Sequences.replaceSlice over the empty
                    // range 0..0 with the current sequence, rather than assigned directly.
                    Sequences.replaceSlice(this, VOFF$menus, this.$menus, 0, 0);
                    return;
                default:
                    // Inherited slots whose defaults this class overrides are matched by Node's
                    // offsets: the bar is not focus traversable and carries the style class
                    // menu-bar.
                    if (Node.VOFF$focusTraversable == varNum) {
                        set$focusTraversable(false);
                        return;
                    }
                    else {
                        if (Node.VOFF$styleClass == varNum) {
                            set$styleClass("menu-bar");
                            return;
                        }
                    }
                    super.applyDefaults$(varNum);
                    return;
            }
        }
    }
    
    @Override
    public java.lang.Object get$(final int varNum) {
        // Example: if Control.VCNT$() is 40, VCNT$() is 41 and menus sits at slot 40, so varNum 40
        // gives 40 - 41 = -1 and selects menus.
        switch (varNum - this.VCNT$()) {
            case -1:
                return get$menus();
            default:
                return super.get$(varNum);
        }
    }
    
    @Override
    public java.lang.Object elem$(final int varNum, final int indx) {
        switch (varNum - this.VCNT$()) {
            case -1:
                return elem$menus(indx);
            default:
                return super.elem$(varNum, indx);
        }
    }
    
    @Override
    public int size$(final int varNum) {
        switch (varNum - this.VCNT$()) {
            case -1:
                return size$menus();
            default:
                return super.size$(varNum);
        }
    }
    
    @Override
    public void set$(final int varNum, final java.lang.Object varVal) {
        switch (varNum - this.VCNT$()) {
            case -1:
                // Unlike seq$, set$ goes through Sequences.set, which receives this object and the
                // slot along with the value.
                Sequences.set(this, VOFF$menus, (Sequence) varVal);
                break;
            default:
                super.set$(varNum, varVal);
                break;
        }
    }
    
    @Override
    public void seq$(final int varNum, final java.lang.Object varVal) {
        switch (varNum-this.VCNT$()) {
            case -1:
                // Stores the sequence directly, with no invalidation or flag change.
                this.$menus = (Sequence) varVal;
                break;
            default:
                super.seq$(varNum, varVal);
                break;
        }
    }
    
    @Override
    public void invalidate$(final int varNum, final int phase, final int startPos, final int endPos, final int newLength) {
        switch (varNum-this.VCNT$()) {
            case -1:
                invalidate$menus(phase, startPos, endPos, newLength);
                break;
            default:
                super.invalidate$(varNum, phase, startPos, endPos, newLength);
                break;
        }
    }
    
    @Override
    public int varChangeBits$(final int varNum, final int phase, final int changeBits) {
        switch (varNum - this.VCNT$()) {
            case -1:
                // Clears the flag bits named in phase, ORs in changeBits, and returns the
                // resulting flags.
                return this.VFLG$menus = (short) (this.VFLG$menus & (phase^(~0)) | changeBits);
            default:
                return super.varChangeBits$(varNum, phase, changeBits);
        }
    }
    
    /**
     * The integer number of script vars
     * for this class
     */
    private static int VCNT$ = -1;
    
    public static int VCNT$() {
        // Computed once, with -1 meaning not yet counted. The menus slot takes the last index,
        // just after all of Control's slots.
        if (VCNT$ == -1) {
            VOFF$menus = (VCNT$ = Control.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }
    
    @Override
    public int count$() {
        return VCNT$();
    }
    
    {
        // Runs on every construction, after the Control constructor, so VCNT$ and VOFF$menus are
        // set before this class's constructor body or accessors use them.
        VCNT$();
    }
    
    public MenuBar() {
        // The false constructor only builds the object, and initialize$(true) is then called to
        // complete it.
        this(false);
        initialize$(true);
    }
    
    public MenuBar(final boolean arg$init$marker) {
        super(arg$init$marker);
        // Resets both inherited property flags to bit 0x40 plus state 1 before initialization
        // runs.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
    }
    
    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        final com.cyberio.preview.control.MenuBar bar = this;
        Theme theme;
        Skin skin;
        // Returns null when no Theme is current; otherwise the theme builds the menu bar skin.
        return ((skin = ((theme = com.sun.javafx.scene.control.Theme.getTheme()) != null ? theme.createMenuBarSkin() : null)));
    }
}
