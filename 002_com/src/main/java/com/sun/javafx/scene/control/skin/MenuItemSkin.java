/*
 * Skin for menu items that forwards mouse-entered and mouse-released events to its
 * MenuItemBehavior. Its three own slots sit after the superclass's slots: b holds the behavior
 * cast to MenuItemBehavior, and $rec$1 and $rec$3 each copy b. userInit$ first fills b, then fills
 * $rec$1 and installs onMouseEntered, then fills $rec$3 and installs onMouseReleased. Each handler
 * is a Function1 whose function number routes through invoke$ to the matching slot. VCNT$ and
 * FCNT$ compute the slot and function offsets lazily from the superclass counts, and both must run
 * before any offset is used.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.MenuItemBehavior;

import javafx.scene.control.Behavior;
import javafx.scene.input.MouseEvent;

@Public
public class MenuItemSkin extends MenuItemSkinBase implements FXObject {
    
    @ScriptPrivate
    @SourceName("b")
    @Def
    public MenuItemBehavior $MenuItemSkin$b;
    
    /**
     * Stays 0 until VCNT$() runs; the constructor calls VCNT$() first.
     */
    public static int VOFF$MenuItemSkin$b;
    
    public short VFLG$MenuItemSkin$b = 0x221;
    
    public MenuItemBehavior get$MenuItemSkin$b() {
        return $MenuItemSkin$b;
    }
    
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$1")
    public MenuItemBehavior $$rec$1;
    
    public static int VOFF$$rec$1;
    
    public short VFLG$$rec$1 = 0x21;
    
    public MenuItemBehavior get$$rec$1() {
        return $$rec$1;
    }
    
    /**
     * Calls restrictSet$ first when bit 0x200 is set, then ORs 0x18 into the flags. It replaces
     * the value and notifies only when the value differs by identity or 0x10 was clear beforehand,
     * and it always ends with the low state bits at 1.
     */
    public MenuItemBehavior set$$rec$1(final MenuItemBehavior $value) {
        if ((VFLG$$rec$1 & 0x200) != 0) {
            restrictSet$(VFLG$$rec$1);
        }
        final MenuItemBehavior $oldValue = $$rec$1;
        final short $flags = VFLG$$rec$1;
        VFLG$$rec$1 |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            // Invalidates both before and after the store, so dependents are notified in both
            // phases around the new value.
            invalidate$$rec$1(97);
            $$rec$1 = $value;
            invalidate$$rec$1(94); // invalidate after current value set
            onReplace$$rec$1($oldValue, $value);
        }
        VFLG$$rec$1 = (short)((VFLG$$rec$1 & ~0x07) | 0x01);
        return $$rec$1;
    }
    
    public void invalidate$$rec$1(final int phase$) {
        // Trace from state 1: phase 97 (0x61) passes because 1 & 0x61 is 1; it sets the state to
        // 0x61 >> 4 = 6 and notifies with 0x41. Phase 94 (0x5E) then passes because 6 & 0x5E is 6;
        // it sets the state to 5 and notifies with 0x5C. A phase that lacks any bit of the current
        // state is ignored.
        final int state = VFLG$$rec$1 & 0x07;
        if ((state & phase$) == state) {
            VFLG$$rec$1 = (short)((VFLG$$rec$1 & ~0x07) | (phase$ >> 4));
            notifyDependents$(VOFF$$rec$1, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$$rec$1(final MenuItemBehavior $oldValue, final MenuItemBehavior $value) {
    }
    
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$3")
    public MenuItemBehavior $$rec$3;
    
    public static int VOFF$$rec$3;
    
    public short VFLG$$rec$3 = 0x21;
    
    public MenuItemBehavior get$$rec$3() {
        return $$rec$3;
    }
    
    /**
     * Same setter protocol as set$$rec$1, applied to the $rec$3 slot and its own flags.
     */
    public MenuItemBehavior set$$rec$3(final MenuItemBehavior $value) {
        if ((VFLG$$rec$3 & 0x200) != 0) {
            restrictSet$(VFLG$$rec$3);
        }
        final MenuItemBehavior $oldValue = $$rec$3;
        final short $flags = VFLG$$rec$3;
        VFLG$$rec$3 |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            invalidate$$rec$3(97);
            $$rec$3 = $value;
            invalidate$$rec$3(94); // invalidate after current value set
            onReplace$$rec$3($oldValue, $value);
        }
        VFLG$$rec$3 = (short)((VFLG$$rec$3 & ~0x07) | 0x01);
        return $$rec$3;
    }
    
    public void invalidate$$rec$3(final int phase$) {
        final int state = VFLG$$rec$3 & 0x07;
        if ((state & phase$) == state) {
            VFLG$$rec$3 = (short)((VFLG$$rec$3 & ~0x07) | (phase$ >> 4));
            notifyDependents$(VOFF$$rec$3, (phase$ & ~0x22));
        }
    }
    
    public void onReplace$$rec$3(final MenuItemBehavior $oldValue, final MenuItemBehavior $value) {
    }
    
    public Behavior get$behavior() {
        return $behavior;
    }
    
    public Behavior set$behavior(final Behavior $value) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior $oldValue = $behavior;
        final short $flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            invalidate$behavior(97);
            ((SkinBase) this).$behavior = $value;
            invalidate$behavior(94); // invalidate after current value set
            onReplace$behavior($oldValue, $value);
        }
        VFLG$behavior = (short)((VFLG$behavior & ~0x07) | 0x01);
        // Returns the value stored in the SkinBase field, the same field get$behavior reads.
        return ((SkinBase) this).$behavior;
    }
    
    public void applyDefaults$(final int VOFF$varNum) {
        if (varTestBits$(VOFF$varNum, 56, 8)) {
            // Offsets are relative to VCNT$: -3 is b, -2 is $rec$1 and -1 is $rec$3. If the
            // superclass has 20 slots, VCNT$ is 23, so slot 21 maps to -2.
            switch (VOFF$varNum - VCNT$) {
                case -3:
                // b is written directly, with no setter and no notification, from the behavior
                // held at this moment. If the behavior is not a MenuItemBehavior, this cast throws
                // ClassCastException.
                $MenuItemSkin$b = ((MenuItemBehavior) (get$behavior()));
                return;
                case -2:
                // Both copies read b, so b must already hold its value, which the order in
                // userInit$ ensures.
                set$$rec$1(get$MenuItemSkin$b());
                return;
                case -1:
                set$$rec$3(get$MenuItemSkin$b());
                return;
                default:
                if (SkinBase.VOFF$behavior == VOFF$varNum) {
                    set$behavior(new MenuItemBehavior());
                } else {
                    super.applyDefaults$(VOFF$varNum);
                }
                return;
            }
        }
        return;
    }
    
    /**
     * Base function number taken from the superclass; it is -1 until FCNT$() runs.
     */
    private static int FCNT$ = -1;
    
    public Object invoke$(final int FOFF$, final Object arg$0, final Object arg$1, final Object[] args) {
        // Case 0 serves the onMouseEntered handler and case 1 the onMouseReleased handler. Each
        // does nothing when its slot is null, and both return null.
        switch (FOFF$ - FCNT$) {
            case 0: {
                final MouseEvent e = ((MouseEvent) (arg$0));
                if ((get$$rec$1()) != null) {
                    get$$rec$1().mouseEntered(e);
                }
                break;
            }
            case 1: {
                final MouseEvent e = ((MouseEvent) (arg$0));
                if ((get$$rec$3()) != null) {
                    get$$rec$3().mouseReleased(e);
                }
                break;
            }
            default:
            return super.invoke$(FOFF$, arg$0, arg$1, args);
        }
        return null;
    }
    
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = MenuItemSkinBase.FCNT$();
        }
        // This class adds two functions after the superclass's ones.
        return FCNT$ + 2;
    }
    
    public Object get$(final int VOFF$varNum) {
        switch (VOFF$varNum - VCNT$) {
            case -3:
            return ((MenuItemBehavior) ($MenuItemSkin$b));
            case -2:
            return ((MenuItemBehavior) ($$rec$1));
            case -1:
            return ((MenuItemBehavior) ($$rec$3));
            default:
            return super.get$(VOFF$varNum);
        }
    }
    
    public void set$(final int VOFF$varNum, final Object $value) {
        switch (VOFF$varNum - VCNT$) {
            // b has no case here, so writes to it are passed to super.set$.
            case -2:
            set$$rec$1(((MenuItemBehavior) ($value)));
            return;
            case -1:
            set$$rec$3(((MenuItemBehavior) ($value)));
            return;
            default:
            super.set$(VOFF$varNum, $value);
        }
    }
    
    public void invalidate$(final int VOFF$varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (VOFF$varNum - VCNT$) {
            case -2:
            invalidate$$rec$1(phase$);
            return;
            case -1:
            invalidate$$rec$3(phase$);
            return;
            default:
            super.invalidate$(VOFF$varNum, startPos, endPos, newLength, phase$);
        }
    }
    
    public int varChangeBits$(final int VOFF$varNum, final int clear, final int phase) {
        switch (VOFF$varNum - VCNT$) {
            case -3:
            return VFLG$MenuItemSkin$b = (short)((VFLG$MenuItemSkin$b & ~clear) | phase);
            case -2:
            return VFLG$$rec$1 = (short)((VFLG$$rec$1 & ~clear) | phase);
            case -1:
            return VFLG$$rec$3 = (short)((VFLG$$rec$3 & ~clear) | phase);
            default:
            return super.varChangeBits$(VOFF$varNum, clear, phase);
        }
    }
    
    private static int VCNT$ = -1;
    
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Computed on first call: appends three slots after the superclass's count and assigns
            // their offsets in the order b, $rec$1, $rec$3.
            VCNT$ = MenuItemSkinBase.VCNT$() + 3;
            VOFF$MenuItemSkin$b = VCNT$ - 3;
            VOFF$$rec$1 = VCNT$ - 2;
            VOFF$$rec$3 = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    public int count$() {
        return  VCNT$();
    }
    
    public MenuItemSkin() {
        this(false);
        initialize$(true);
    }
    
    public MenuItemSkin(final boolean runClinit$) {
        super(runClinit$);
        // Sets the static offsets and the function base before any slot or handler is used; before
        // this, the VOFF fields are 0 and FCNT$ is -1.
        VCNT$();
        FCNT$();
        VFLG$behavior = (short)((VFLG$behavior & 0x40) | 0x01);
    }
    
    public void userInit$() {
        super.userInit$();
        // Writes 0x08 into the 0x38 bits, the same mask (56) and value that applyDefaults$ passes
        // to varTestBits$, right before asking for this slot's default.
        VFLG$MenuItemSkin$b = (short)((VFLG$MenuItemSkin$b & ~0x0038) | 0x08);
        applyDefaults$(VOFF$MenuItemSkin$b);
        VFLG$$rec$1 = (short)((VFLG$$rec$1 & ~0x0038) | 0x08);
        applyDefaults$(VOFF$$rec$1);
        // The handler is null when $rec$1 is null, so no listener is installed; otherwise function
        // FCNT$+0 reaches invoke$ case 0.
        set$onMouseEntered((get$$rec$1() == null) ? ((Function1<Void,MouseEvent>) null) : new Function1<Void,MouseEvent>((MenuItemSkin) this, FCNT$+0));
        VFLG$$rec$3 = (short)((VFLG$$rec$3 & ~0x0038) | 0x08);
        applyDefaults$(VOFF$$rec$3);
        // Same pattern for releases: function FCNT$+1 reaches invoke$ case 1, which uses $rec$3.
        set$onMouseReleased((get$$rec$3() == null) ? ((Function1<Void,MouseEvent>) null) : new Function1<Void,MouseEvent>((MenuItemSkin) this, FCNT$ + 1));
    }
}
