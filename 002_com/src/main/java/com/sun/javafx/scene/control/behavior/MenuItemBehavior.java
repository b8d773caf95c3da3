/*
 * Gives a menu item its keyboard and mouse behavior. A static list of key bindings maps ENTER and
 * SPACE to "PerformAction", ESCAPE and BACK to "hide", and appends the traversal bindings;
 * callAction routes those names to performAction and hide. The item is reached through the skin:
 * the _$s slot caches get$skin(), and menuItem is derived lazily as that skin's control cast to
 * MenuItem. A dependency on the skin's control moves with each new skin, so a new control
 * invalidates menuItem. The script companion owns MENU_ITEM_BINDINGS and fills it when its
 * defaults are applied, and each instance's keyBindings defaults to that sequence. Performing an
 * action hides popups and menus up the parent chain, runs the popups' onAction callbacks, then
 * runs the item's own action.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItem;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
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

import javafx.scene.Node;
import javafx.scene.control.Skin;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;

/**
 * Adds two instance slots, _$s and menuItem, after BehaviorBase's slots, and one dependency number
 * after BehaviorBase's dependency numbers.
 */
@Public
public class MenuItemBehavior extends BehaviorBase implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs; after that it is the total slot count, and switch
     * statements compare slot numbers against it.
     */
    private static int VCNT$ = -1;
    public static int VOFF$_$s;
    public static int VOFF$menuItem;
    private short VFLG$_$s = 781;
    public short VFLG$menuItem = 769;
    @ScriptPrivate
    @SourceName("_$s")
    private Skin $_$s;
    @Protected
    @SourceName("menuItem")
    public MenuItem $menuItem;
    /**
     * Holds -1 until DCNT$() first runs; afterwards it is the total dependency count used by
     * update$.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$s$_$control;
    /**
     * Filled on first use by the GETMAP method and then shared by all four key bindings built
     * below.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    @Static
    @Def
    @Protected
    @SourceName("MENU_ITEM_BINDINGS")
    public static Sequence<? extends KeyBinding> $MENU_ITEM_BINDINGS = TypeInfo.getTypeInfo().emptySequence;
    public static MenuItemBehavior$Script $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$ = new MenuItemBehavior$Script(false);

    static {
        // Runs after the field initializers above, so $MENU_ITEM_BINDINGS already holds the empty
        // sequence that the script's defaults replace with the real bindings.
        $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$.applyDefaults$();
    }

    /**
     * Script-level companion that owns the static MENU_ITEM_BINDINGS slot and routes generic slot
     * access for it back to MenuItemBehavior's static methods.
     */
    @Static
    @Public
    public static class MenuItemBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$MENU_ITEM_BINDINGS;
        public static short VFLG$MENU_ITEM_BINDINGS = 129;

        /**
         * Places the single script slot right after BehaviorBase's count; for example, if
         * BehaviorBase.VCNT$() returns 5, VCNT$ becomes 6 and VOFF$MENU_ITEM_BINDINGS becomes 5.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VOFF$MENU_ITEM_BINDINGS = (VCNT$ = BehaviorBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                // A relative value of -1 is the last slot, which is VOFF$MENU_ITEM_BINDINGS; every
                // other slot goes to the superclass.
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            // Builds ENTER/SPACE -> PerformAction, ESCAPE/BACK -> hide, plus the traversal bindings
                            int varOffset = VOFF$MENU_ITEM_BINDINGS;
                            // Capacity 5 covers the four key bindings built here plus the
                            // traversal bindings added last.
                            ObjectArraySequence bindings = new ObjectArraySequence<>(5, TypeInfo.getTypeInfo());
                            KeyBinding enterBinding = new KeyBinding(true);
                            enterBinding.initVars$();
                            enterBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            enterBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int enterCount = enterBinding.count$();
                            short[] enterMap = MenuItemBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            // The switch assumes the init map marks the code slot with 1 and the
                            // action slot with 2, matching the order passed to makeInitMap$; every
                            // other KeyBinding slot takes KeyBinding's own default.
                            for (int index = 0; index < enterCount; index++) {
                                enterBinding.varChangeBits$(index, 0, 8);
                                switch (enterMap[index]) {
                                    case 1:
                                        {
                                            enterBinding.set$code(KeyCode.VK_ENTER);
                                            break;
                                        }
                                    case 2:
                                        {
                                            enterBinding.set$action("PerformAction");
                                            break;
                                        }
                                    default:
                                        enterBinding.applyDefaults$(index);
                                        break;
                                }
                            }
                            // complete$ runs only after every slot has been given a value, so the
                            // binding is finished before it joins the sequence.
                            enterBinding.complete$();
                            bindings.add(enterBinding);
                            KeyBinding spaceBinding = new KeyBinding(true);
                            spaceBinding.initVars$();
                            spaceBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            spaceBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int spaceCount = spaceBinding.count$();
                            short[] spaceMap = MenuItemBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int index = 0; index < spaceCount; index++) {
                                spaceBinding.varChangeBits$(index, 0, 8);
                                switch (spaceMap[index]) {
                                    case 1:
                                        {
                                            spaceBinding.set$code(KeyCode.VK_SPACE);
                                            break;
                                        }
                                    case 2:
                                        {
                                            spaceBinding.set$action("PerformAction");
                                            break;
                                        }
                                    default:
                                        spaceBinding.applyDefaults$(index);
                                        break;
                                }
                            }
                            spaceBinding.complete$();
                            bindings.add(spaceBinding);
                            KeyBinding escapeBinding = new KeyBinding(true);
                            escapeBinding.initVars$();
                            escapeBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            escapeBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int escapeCount = escapeBinding.count$();
                            short[] escapeMap = MenuItemBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int index = 0; index < escapeCount; index++) {
                                escapeBinding.varChangeBits$(index, 0, 8);
                                switch (escapeMap[index]) {
                                    case 1:
                                        {
                                            escapeBinding.set$code(KeyCode.VK_ESCAPE);
                                            break;
                                        }
                                    case 2:
                                        {
                                            escapeBinding.set$action("hide");
                                            break;
                                        }
                                    default:
                                        escapeBinding.applyDefaults$(index);
                                        break;
                                }
                            }
                            escapeBinding.complete$();
                            bindings.add(escapeBinding);
                            KeyBinding backBinding = new KeyBinding(true);
                            backBinding.initVars$();
                            backBinding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            backBinding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int backCount = backBinding.count$();
                            short[] backMap = MenuItemBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int index = 0; index < backCount; index++) {
                                backBinding.varChangeBits$(index, 0, 8);
                                switch (backMap[index]) {
                                    case 1:
                                        {
                                            backBinding.set$code(KeyCode.VK_BACK);
                                            break;
                                        }
                                    case 2:
                                        {
                                            backBinding.set$action("hide");
                                            break;
                                        }
                                    default:
                                        backBinding.applyDefaults$(index);
                                        break;
                                }
                            }
                            backBinding.complete$();
                            bindings.add(backBinding);
                            // Added after the four menu keys, so those keys come first in the
                            // sequence.
                            bindings.add(TraversalBindings.get$BINDINGS());
                            // Storing through Sequences.set with this object and the slot offset
                            // sends the new value through the script's slot methods rather than a
                            // plain field write.
                            Sequences.set(this, varOffset, bindings);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * The generic accessors below all switch on varNum - VCNT$, so -1 is the bindings slot and
         * any other number belongs to the superclass.
         */
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return MenuItemBehavior.get$MENU_ITEM_BINDINGS();
                default:
                    return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int pos) {
            switch (varNum - VCNT$) {
                case -1:
                    return MenuItemBehavior.elem$MENU_ITEM_BINDINGS(pos);
                default:
                    return super.elem$(varNum, pos);
            }
        }

        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return MenuItemBehavior.size$MENU_ITEM_BINDINGS();
                default:
                    return super.size$(varNum);
            }
        }

        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    MenuItemBehavior.$MENU_ITEM_BINDINGS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    MenuItemBehavior.invalidate$MENU_ITEM_BINDINGS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    // Clears, then sets, bits in one step; for example, flags 0x81 with clearBits
                    // 0x01 and setBits 0x08 become (0x81 & ~0x01) | 0x08 = 0x88.
                    return VFLG$MENU_ITEM_BINDINGS = (short) (VFLG$MENU_ITEM_BINDINGS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Calls VCNT$() so the slot offset exists before the static block calls initialize$.
         */
        public MenuItemBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * Reserves two slots after the base class; for example, a base count of 10 gives VCNT$ 12, _$s
     * at 10 and menuItem at 11, which is why the switches use -2 for _$s and -1 for menuItem.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = BehaviorBase.VCNT$() + 2;
            VOFF$_$s = count - 2;
            VOFF$menuItem = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * After the base class handles the skin slot, the same invalidation passes to _$s, and
     * invalidate$_$s passes it on to menuItem, so skin, _$s and menuItem are invalidated as a
     * chain.
     */
    public void invalidate$skin(int phase) {
        int flags = VFLG$skin & 7;
        // (flags & phase) == flags holds when each of the slot's low three flag bits is also set
        // in phase; with flags 0 it holds for any phase.
        if (((flags & phase) == flags ? 1 : 0) != 0) {
            super.invalidate$skin(phase);
            invalidate$_$s(phase & ~0x22);
        }
    }

    // Lazily re-evaluates the cached skin when its binding has been invalidated
    private Skin get$_$s() {
        if ((VFLG$_$s & 0x18) == 0) {
            VFLG$_$s |= 0x400;
        } else if ((VFLG$_$s & 0x104) == 260) {
            // savedFlags keeps the state from before evaluation so the early return can restore it
            // and the replace test can inspect the earlier 0x10 bit.
            short savedFlags = VFLG$_$s;
            VFLG$_$s = (short) (VFLG$_$s & ~0x18 | 0);
            Skin newValue = get$skin();
            VFLG$_$s |= 0x200;
            // When this test passes, the freshly computed skin is returned without being cached
            // and the flags are put back as they were.
            if ((VFLG$_$s & 5) == 4) {
                VFLG$_$s = (short) savedFlags;
                return newValue;
            }
            Skin oldValue = $_$s;
            VFLG$_$s = (short) (VFLG$_$s & ~7 | 0x19);
            // onReplace$_$s runs when the skin object changed or when bit 0x10 was clear before,
            // so the dependency switch also happens on that first evaluation even if the value is
            // unchanged.
            if (oldValue != newValue || (savedFlags & 0x10) == 0) {
                $_$s = newValue;
                onReplace$_$s(oldValue, newValue);
            }
        }
        return $_$s;
    }

    private void invalidate$_$s(int phase) {
        int flags = VFLG$_$s & 7;
        if (((flags & phase) == flags ? 1 : 0) != 0) {
            // The phase is dropped while bit 8 is set in it and the skin slot's flags show the
            // pattern 4 under mask 5.
            if ((phase & 8) == 8 && (VFLG$skin & 5) == 4) {
                return;
            }
            // Stores the phase's upper bits in the low three flag bits; for example, phase 97
            // (0x61) stores 6 and phase 94 (0x5E) stores 5.
            VFLG$_$s = (short) (VFLG$_$s & ~7 | phase >> 4);
            int dependentPhase = phase & ~0x22;
            // Dependents of _$s are told first, then menuItem, which is derived from _$s.
            notifyDependents$(VOFF$_$s, dependentPhase);
            invalidate$menuItem(dependentPhase);
        }
    }

    // Moves the dependency on the skin's control from the old skin to the new one
    private void onReplace$_$s(Skin oldSkin, Skin newSkin) {
        // Drops the dependency on the old skin's control slot and registers one on the new skin's;
        // DEP$_$s$_$control lets update$ recognize later notifications from that slot.
        int controlOffset = Skin.VOFF$control;
        FXBase.switchDependence$(this, oldSkin, controlOffset, newSkin, controlOffset, DEP$_$s$_$control);
    }

    /**
     * Derived as get$_$s().get$control() cast to MenuItem, or null when there is no skin; the
     * caching and replace logic mirrors get$_$s.
     */
    public MenuItem get$menuItem() {
        if ((VFLG$menuItem & 0x18) == 0) {
            VFLG$menuItem |= 0x400;
        } else if ((VFLG$menuItem & 0x104) == 260) {
            short savedFlags = VFLG$menuItem;
            VFLG$menuItem = (short) (VFLG$menuItem & ~0x18 | 0);
            MenuItem newValue = (MenuItem) (get$_$s() != null ? get$_$s().get$control() : null);
            VFLG$menuItem |= 0x200;
            if ((VFLG$menuItem & 5) == 4) {
                VFLG$menuItem = (short) savedFlags;
                return newValue;
            }
            MenuItem oldValue = $menuItem;
            VFLG$menuItem = (short) (VFLG$menuItem & ~7 | 0x19);
            if (oldValue != newValue || (savedFlags & 0x10) == 0) {
                $menuItem = newValue;
                onReplace$menuItem(oldValue, newValue);
            }
        }
        return $menuItem;
    }

    /**
     * restrictSet$ is called with the current flags only once bit 0x200 is already set; this
     * method then sets that bit, so any later set goes through the call.
     */
    public MenuItem set$menuItem(MenuItem value) {
        if ((VFLG$menuItem & 0x200) != 0) {
            restrictSet$(VFLG$menuItem);
        }
        VFLG$menuItem |= 0x200;
        MenuItem lastValue = $menuItem;
        short savedFlags = VFLG$menuItem;
        VFLG$menuItem |= 0x18;
        // An identical value skips all work once bit 0x10 was set; otherwise dependents are
        // invalidated in phase 97 before the store and phase 94 after it, and the hook runs last.
        if (lastValue != value || (savedFlags & 0x10) == 0) {
            invalidate$menuItem(97);
            $menuItem = value;
            invalidate$menuItem(94);
            onReplace$menuItem(lastValue, value);
        }
        // Leaves the low three flag bits at 1 whether or not the value changed.
        VFLG$menuItem = (short) (VFLG$menuItem & ~7 | 1);
        return $menuItem;
    }

    /**
     * Uses the same gate as invalidate$_$s, but the early return looks at the _$s flags, because
     * menuItem is computed from _$s.
     */
    public void invalidate$menuItem(int phase) {
        int flags = VFLG$menuItem & 7;
        if (((flags & phase) == flags ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$_$s & 5) == 4) {
                return;
            }
            VFLG$menuItem = (short) (VFLG$menuItem & ~7 | phase >> 4);
            notifyDependents$(VOFF$menuItem, phase & ~0x22);
        }
    }

    /**
     * Empty hook called by both get$menuItem and set$menuItem whenever the stored item is
     * replaced.
     */
    public void onReplace$menuItem(MenuItem oldValue, MenuItem newValue) {}

    /**
     * Reads BehaviorBase's keyBindings sequence directly by index.
     */
    public KeyBinding elem$keyBindings(int index) {
        return $keyBindings.get(index);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    /**
     * Only menuItem (-1) is handled here; the _$s slot (-2) falls to the default branch, which
     * does not match keyBindings, and so reaches the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    // Invalidates in two phases, 65 then 92, and then evaluates the item at once
                    // if either flag bit in 0x440 is set.
                    invalidate$menuItem(65);
                    invalidate$menuItem(92);
                    if ((VFLG$menuItem & 0x440) != 0) {
                        get$menuItem();
                    }
                    return;
                default:
                    // keyBindings defaults to the shared static bindings, obtained through
                    // get$MENU_ITEM_BINDINGS so its lazy wrapping applies.
                    if (BehaviorBase.VOFF$keyBindings == varNum) {
                        Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$MENU_ITEM_BINDINGS());
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Adds one dependency number after the base class's; for example, a base count of 3 gives
     * DCNT$ 4 and DEP$_$s$_$control 3.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DEP$_$s$_$control = (DCNT$ = BehaviorBase.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }

    /**
     * A notification on this class's dependency is accepted only while source is the currently
     * cached skin; one from a replaced skin returns false and leaves menuItem alone.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -1:
                if (source == $_$s) {
                    invalidate$menuItem(phase);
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
                return get$_$s();
            case -1:
                return get$menuItem();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                // The skin slot is written directly here, without the invalidation and dependency
                // switching used by the getter.
                $_$s = (Skin) value;
                return;
            case -1:
                {
                    set$menuItem((MenuItem) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$_$s(phase);
                return;
            case -1:
                invalidate$menuItem(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$_$s = (short) (VFLG$_$s & ~clearBits | setBits);
            case -1:
                return VFLG$menuItem = (short) (VFLG$menuItem & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Public entry point: builds the object through the boolean constructor, then runs
     * initialize$(true) to apply defaults such as keyBindings.
     */
    public MenuItemBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes slot and dependency numbers before any offset is used, then keeps only bit 0x40 of
     * the keyBindings flags and sets bits 0x81.
     */
    public MenuItemBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * Accepts the two action names used by MENU_ITEM_BINDINGS; any other name, such as a traversal
     * action, goes to BehaviorBase.
     */
    @Protected
    public void callAction(String action) {
        if (Checks.equals(action, "PerformAction")) {
            performAction();
        } else if (Checks.equals(action, "hide")) {
            hide();
        } else {
            super.callAction(action);
        }
    }

    /**
     * The base handling runs first, then a release on the item acts like ENTER or SPACE.
     */
    @Public
    public void mouseReleased(MouseEvent event) {
        super.mouseReleased(event);
        performAction();
    }

    @Public
    public void mouseEntered(MouseEvent event) {
        // The parent menu is read before the base handler runs.
        Menu currentMenu = get$menuItem() != null ? get$menuItem().get$parentMenu() : null;
        super.mouseEntered(event);
        if (currentMenu != null) {
            // Close any open sibling submenus
            Sequence items = currentMenu != null ? currentMenu.get$items() : TypeInfo.getTypeInfo().emptySequence;
            int size = Sequences.size(items);
            // Hides every item of the parent menu that is itself a Menu, including one that is
            // already hidden, so only the submenu under the pointer can later be open.
            for (int index = 0; index < size; index++) {
                Node item = (Node) items.get(index);
                if (item instanceof Menu) {
                    Menu subMenu = (Menu) item;
                    if (subMenu != null) {
                        subMenu.hide();
                    }
                }
            }
        }
        // The item's own onMouseEntered callback runs last and receives the event.
        Function1 onMouseEntered = get$menuItem() != null ? get$menuItem().get$onMouseEntered() : null;
        if (onMouseEntered != null) {
            onMouseEntered.invoke$(event, null, null);
        }
    }

    /**
     * Hides whichever of the parent menu and parent popup exist; either can be null.
     */
    @ScriptPrivate
    public void hide() {
        Menu parentMenu = get$menuItem() != null ? get$menuItem().get$parentMenu() : null;
        if (parentMenu != null) {
            parentMenu.hide();
        }
        PopupMenu parentPopup = get$menuItem() != null ? get$menuItem().get$parentPopup() : null;
        if (parentPopup != null) {
            parentPopup.hide();
        }
    }

    @Public
    public void performAction() {
        // The item's own popup is hidden first, and only after that is its onAction callback given
        // the item.
        PopupMenu popup = get$menuItem() != null ? get$menuItem().get$parentPopup() : null;
        if (popup != null) {
            popup.hide();
        }
        PopupMenu actionPopup = get$menuItem() != null ? get$menuItem().get$parentPopup() : null;
        Function1 onAction = actionPopup != null ? actionPopup.get$onAction() : null;
        if (onAction != null) {
            onAction.invoke$(get$menuItem(), null, null);
        }
        // Walk up the menu chain, notifying and closing each level until the top-level menu
        Menu parentMenu;
        // Each level passes the original item to its popup's onAction, hides that popup and the
        // menu, and stops at a menu with no parent menu. For item → submenu B → top-level A, B is
        // handled, then A, then the loop breaks with parentMenu = A.
        for (parentMenu = get$menuItem() != null ? get$menuItem().get$parentMenu() : null; parentMenu != null; parentMenu = parentMenu
                != null ? parentMenu.get$parentMenu() : null) {
            PopupMenu menuPopup = parentMenu != null ? parentMenu.get$parentPopup() : null;
            Function1 menuOnAction = menuPopup != null ? menuPopup.get$onAction() : null;
            if (menuOnAction != null) {
                menuOnAction.invoke$(get$menuItem(), null, null);
            }
            PopupMenu popupToHide = parentMenu != null ? parentMenu.get$parentPopup() : null;
            if (popupToHide != null) {
                popupToHide.hide();
            }
            if (parentMenu != null) {
                parentMenu.hide();
            }
            if ((parentMenu != null ? parentMenu.get$parentMenu() : null) == null) {
                break;
            }
        }
        // The item's own action runs only after all popups and menus in the chain have been hidden
        // and notified.
        Function0 action = get$menuItem() != null ? get$menuItem().get$action() : null;
        if (action != null) {
            action.invoke$(null, null, null);
        }
        // Focus goes to the top-level menu where the walk stopped; with no parent menu the loop
        // never runs and no focus is requested.
        if (parentMenu != null) {
            parentMenu.requestFocus();
        }
    }

    /**
     * Moving within the menu is delegated to MenuBehavior using the current item.
     */
    @Public
    public void traverseUp() {
        MenuBehavior.moveToPrevMenuItem(get$menuItem());
    }

    @Public
    public void traverseDown() {
        MenuBehavior.moveToNextMenuItem(get$menuItem());
    }

    /**
     * In a nested submenu, the parent has its own parent menu and is hidden; from a top-level
     * menu, the parent is passed to moveToPrevMenu instead.
     */
    @Public
    public void traverseLeft() {
        Menu parentMenu = get$menuItem() != null ? get$menuItem().get$parentMenu() : null;
        if ((parentMenu != null ? parentMenu.get$parentMenu() : null) != null) {
            if (parentMenu != null) {
                parentMenu.hide();
            }
        } else {
            MenuBehavior.moveToPrevMenu(parentMenu, true);
        }
    }

    /**
     * Moves from the item's parent menu to the next menu, whether or not that parent is nested.
     */
    @Public
    public void traverseRight() {
        MenuBehavior.moveToNextMenu(get$menuItem() != null ? get$menuItem().get$parentMenu() : null, true);
    }

    /**
     * Built once from KeyBinding's slot count and its code and action offsets, then reused from
     * the cached field.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null
                ? (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(),
                KeyBinding.VOFF$code, KeyBinding.VOFF$action)) : MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }

    /**
     * While the field still holds the shared empty sequence and bit 0x100 of the script flags is
     * set, it is replaced by a SequenceRef reading the script object's slot; once it holds
     * anything else it is returned as is.
     */
    public static Sequence<? extends KeyBinding> get$MENU_ITEM_BINDINGS() {
        if ($MENU_ITEM_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
            if ((MenuItemBehavior$Script.VFLG$MENU_ITEM_BINDINGS & 0x100) == 256) {
                size$MENU_ITEM_BINDINGS();
                if ($MENU_ITEM_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
                    $MENU_ITEM_BINDINGS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$,
                            MenuItemBehavior$Script.VOFF$MENU_ITEM_BINDINGS);
                }
            }
        }
        return $MENU_ITEM_BINDINGS;
    }

    public static KeyBinding elem$MENU_ITEM_BINDINGS(int index) {
        return $MENU_ITEM_BINDINGS.get(index);
    }

    public static int size$MENU_ITEM_BINDINGS() {
        return $MENU_ITEM_BINDINGS.size();
    }

    /**
     * Dependents are told only when bit 0x10 of the script flags is set; the replace hook also
     * needs bit 8 in phase, a non-negative startPos and both bits 0x18 set.
     */
    public static void invalidate$MENU_ITEM_BINDINGS(int startPos, int endPos, int newLength, int phase) {
        if ((MenuItemBehavior$Script.VFLG$MENU_ITEM_BINDINGS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$.notifyDependents$(MenuItemBehavior$Script.VOFF$MENU_ITEM_BINDINGS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((MenuItemBehavior$Script.VFLG$MENU_ITEM_BINDINGS & 0x18) == 24) {
                    onReplace$MENU_ITEM_BINDINGS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * Empty hook reached only through invalidate$MENU_ITEM_BINDINGS.
     */
    public static void onReplace$MENU_ITEM_BINDINGS(int startPos, int endPos, int newLength) {}
}
