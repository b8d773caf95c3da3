/*
 * A tree control holding a root item, a showRoot switch that defaults to true, a pannable flag
 * also settable from CSS as -fx-pannable, a cell factory and the selected item. Its variables
 * follow the same field-plus-flag pattern as the item class: setters notify dependents and run an
 * onReplace hook, and the generic accessors dispatch the five slots after Control's. select
 * expands every ancestor of an item and then stores it as selectedItem, whose hook runs the item's
 * onSelected callback when there is one. The CSS key list is a static sequence built lazily from
 * Control's keys plus the pannable key, and it is published through a nested holder object.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.scene.control.Control;
import javafx.scene.Node;
import javafx.scene.control.Skin;

/**
 * TreeView is a tree-like implementation of listing a hierarchical data
 * structure. A tree structure can be created by attaching
 * {@link TreeItem} instances in a tree-like structure.
 *
 * @profile preview
 * @tooltip A control that shows objects in a tree structure.
 * @see TreeCell
 * @see TreeItem
 */
@Public
public class TreeView extends Control implements FXObject {
    /**
     * Stays -1 until VCNT$() runs; the slot switches subtract it from varNum.
     */
    private static int VCNT$ = -1;
    public static int VOFF$root;
    public static int VOFF$showRoot;
    public static int VOFF$pannable;
    public static int VOFF$cellFactory;
    public static int VOFF$selectedItem;
    public short VFLG$root = 1;
    public short VFLG$showRoot = 65;
    public short VFLG$pannable = 1;
    public short VFLG$cellFactory = 1;
    public short VFLG$selectedItem = 65;

    /**
     * The TreeItem that is at the root of this TreeView.
     */
    @Public
    @SourceName("root")
    public TreeItemBase $root;

    /**
     * Whether the root element is shown in this TreeView.
     */
    @Public
    @SourceName("showRoot")
    public boolean $showRoot;
    @Public
    @SourceName("pannable")
    public boolean $pannable;
    @Public
    @SourceName("cellFactory")
    public Function0<? extends TreeCell> $cellFactory;

    /**
     * The item that has been selected, or null if no item is selected.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("selectedItem")
    public TreeItemBase $selectedItem;
    /**
     * Static and shared by every TreeView; it stays empty until get$impl_CSS_KEYS fills it, so
     * read it through that getter.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    /**
     * Single holder instance through which notices about impl_CSS_KEYS are sent.
     */
    public static TreeView$Script $script$com$javafx$preview$control$TreeView$ = new TreeView$Script(false);

    /**
     * Five slots after Control's: with Control.VCNT$() returning N, root gets N and selectedItem
     * N+4, matching cases -5 to -1 below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 5;
            VOFF$root = VCNT$ - 5;
            VOFF$showRoot = VCNT$ - 4;
            VOFF$pannable = VCNT$ - 3;
            VOFF$cellFactory = VCNT$ - 2;
            VOFF$selectedItem = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public TreeItemBase get$root() {
        return $root;
    }

    /**
     * Compares by reference, and the first set always runs; onReplace$root is empty, so nothing
     * walks the new tree here.
     */
    public TreeItemBase set$root(TreeItemBase value) {
        if ((VFLG$root & 0x200) != 0) { restrictSet$(VFLG$root); }
        final TreeItemBase old = $root; final short flags = VFLG$root; VFLG$root |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$root(97); $root = value; invalidate$root(94); onReplace$root(old, value); }
        VFLG$root = (short) (VFLG$root & ~7 | 1);
        return $root;
    }

    public void invalidate$root(int phase) {
        final int state = VFLG$root & 7;
        if ((state & phase) == state) {
            VFLG$root = (short) (VFLG$root & ~7 | phase >> 4);
            notifyDependents$(VOFF$root, phase & ~0x22);
        }
    }

    public void onReplace$root(TreeItemBase oldValue, TreeItemBase newValue) {}

    public boolean get$showRoot() {
        return $showRoot;
    }

    public boolean set$showRoot(boolean value) {
        if ((VFLG$showRoot & 0x200) != 0) { restrictSet$(VFLG$showRoot); }
        final boolean old = $showRoot; final short flags = VFLG$showRoot; VFLG$showRoot |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$showRoot(97); $showRoot = value; invalidate$showRoot(94); onReplace$showRoot(old, value); }
        VFLG$showRoot = (short) (VFLG$showRoot & ~7 | 1);
        return $showRoot;
    }

    public void invalidate$showRoot(int phase) {
        final int state = VFLG$showRoot & 7;
        if ((state & phase) == state) {
            VFLG$showRoot = (short) (VFLG$showRoot & ~7 | phase >> 4);
            notifyDependents$(VOFF$showRoot, phase & ~0x22);
        }
    }

    public void onReplace$showRoot(boolean oldValue, boolean newValue) {}

    public boolean get$pannable() {
        return $pannable;
    }

    public boolean set$pannable(boolean value) {
        if ((VFLG$pannable & 0x200) != 0) { restrictSet$(VFLG$pannable); }
        final boolean old = $pannable; final short flags = VFLG$pannable; VFLG$pannable |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$pannable(97); $pannable = value; invalidate$pannable(94); onReplace$pannable(old, value); }
        VFLG$pannable = (short) (VFLG$pannable & ~7 | 1);
        return $pannable;
    }

    public void invalidate$pannable(int phase) {
        final int state = VFLG$pannable & 7;
        if ((state & phase) == state) {
            VFLG$pannable = (short) (VFLG$pannable & ~7 | phase >> 4);
            notifyDependents$(VOFF$pannable, phase & ~0x22);
        }
    }

    public void onReplace$pannable(boolean oldValue, boolean newValue) {}

    public Function0<? extends TreeCell> get$cellFactory() {
        return $cellFactory;
    }

    public Function0<? extends TreeCell> set$cellFactory(Function0<? extends TreeCell> value) {
        if ((VFLG$cellFactory & 0x200) != 0) { restrictSet$(VFLG$cellFactory); }
        final Function0<? extends TreeCell> old = $cellFactory; final short flags = VFLG$cellFactory; VFLG$cellFactory |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$cellFactory(97); $cellFactory = value; invalidate$cellFactory(94); onReplace$cellFactory(old, value); }
        VFLG$cellFactory = (short) (VFLG$cellFactory & ~7 | 1);
        return $cellFactory;
    }

    public void invalidate$cellFactory(int phase) {
        final int state = VFLG$cellFactory & 7;
        if ((state & phase) == state) {
            VFLG$cellFactory = (short) (VFLG$cellFactory & ~7 | phase >> 4);
            notifyDependents$(VOFF$cellFactory, phase & ~0x22);
        }
    }

    public void onReplace$cellFactory(Function0<? extends TreeCell> oldValue, Function0<? extends TreeCell> newValue) {}

    public TreeItemBase get$selectedItem() {
        return $selectedItem;
    }

    /**
     * Assigning the item already selected does nothing after the first set, because old == value
     * and bit 0x10 is set; calling select(x) twice runs x's onSelected once.
     */
    public TreeItemBase set$selectedItem(TreeItemBase value) {
        if ((VFLG$selectedItem & 0x200) != 0) { restrictSet$(VFLG$selectedItem); }
        final TreeItemBase old = $selectedItem; final short flags = VFLG$selectedItem; VFLG$selectedItem |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$selectedItem(97); $selectedItem = value; invalidate$selectedItem(94); onReplace$selectedItem(old, value); }
        VFLG$selectedItem = (short) (VFLG$selectedItem & ~7 | 1);
        return $selectedItem;
    }

    public void invalidate$selectedItem(int phase) {
        final int state = VFLG$selectedItem & 7;
        if ((state & phase) == state) {
            VFLG$selectedItem = (short) (VFLG$selectedItem & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectedItem, phase & ~0x22);
        }
    }

    public void onReplace$selectedItem(TreeItemBase oldValue, TreeItemBase newValue) {
        // Only a TreeItem with a non-null onSelected gets a call, made after the field holds the
        // new item; plain TreeItemBase values and null are stored silently.
        if (newValue instanceof TreeItem && ((TreeItem) newValue).get$onSelected() != null) {
            ((TreeItem) newValue).get$onSelected().invoke();
        }
    }

    /**
     * Both simply pass through to Control's field and setter.
     */
    public String get$styleClass() {
        return $styleClass;
    }

    public String set$styleClass(String value) {
        return super.set$styleClass(value);
    }

    /** The root is shown unless told otherwise; a tree is styled as "tree-view". */
    public void applyDefaults$(int varNum) {
        // Same varTestBits$ gate as the item class; other slots go to Control.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$showRoot) {
                set$showRoot(true);
            } else if (varNum == VOFF$styleClass) {
                set$styleClass("tree-view");
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Case -5 is root and -1 is selectedItem; anything else goes to Control.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -5: return get$root();
            case -4: return get$showRoot();
            case -3: return get$pannable();
            case -2: return get$cellFactory();
            case -1: return get$selectedItem();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5: set$root((TreeItemBase) value); return;
            case -4: set$showRoot(Util.objectToBoolean(value)); return;
            case -3: set$pannable(Util.objectToBoolean(value)); return;
            case -2: set$cellFactory((Function0<? extends TreeCell>) value); return;
            case -1: set$selectedItem((TreeItemBase) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5: invalidate$root(phase); return;
            case -4: invalidate$showRoot(phase); return;
            case -3: invalidate$pannable(phase); return;
            case -2: invalidate$cellFactory(phase); return;
            case -1: invalidate$selectedItem(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits on the chosen flag word and returns it.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5: return VFLG$root = (short) (VFLG$root & ~clearBits | setBits);
            case -4: return VFLG$showRoot = (short) (VFLG$showRoot & ~clearBits | setBits);
            case -3: return VFLG$pannable = (short) (VFLG$pannable & ~clearBits | setBits);
            case -2: return VFLG$cellFactory = (short) (VFLG$cellFactory & ~clearBits | setBits);
            case -1: return VFLG$selectedItem = (short) (VFLG$selectedItem & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean form only builds the object; initialize$(true) runs the setup afterwards.
     */
    public TreeView() {
        this(false);
        initialize$(true);
    }

    public TreeView(boolean dummy) {
        super(dummy);
        // Fixes the slot offsets before anything dispatches on them.
        VCNT$();
        // Keeps only bit 0x40 of styleClass's flags and sets its state to 1.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    /** Makes item the selected item; the items above it are expanded so that it shows. */
    @Public
    public void select(TreeItemBase item) {
        // Walks from the item's parent to the root, expanding each ancestor, while the item keeps
        // its own expanded value. Each set$expanded also recounts itemCount up the chain. A null
        // item skips the loop and clears the selection.
        for (TreeItemBase parent = item != null ? item.get$parent() : null; parent != null; parent = parent.get$parent()) {
            parent.set$expanded(true);
        }
        set$selectedItem(item);
    }

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        // Without a theme no skin is made and null is returned.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createTreeViewSkin() : null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    @Public
    public boolean impl_cssSet(String name, Object value) {
        // Only -fx-pannable is handled here, converted with Util.objectToBoolean, and true reports
        // it was applied; other names go to Control.
        if ("-fx-pannable".equals(name)) {
            set$pannable(Util.objectToBoolean(value));
            return true;
        }
        return super.impl_cssSet(name, value);
    }

    @Public
    public boolean impl_cssSettable(String name) {
        // -fx-pannable counts as settable unless Builtins.isReadOnly reports the pannable slot
        // read-only.
        return "-fx-pannable".equals(name) ? !javafx.lang.Builtins.isReadOnly(this, VOFF$pannable) : super.impl_cssSettable(name);
    }

    /** The control's keys and -fx-pannable. */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Builds on the first read; afterwards the pannable key keeps the sequence non-empty, so
        // the cached one is returned.
        if ($impl_CSS_KEYS.size() == 0) {
            final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(2, TypeInfo.<Key>getTypeInfo());
            keys.add(Control.get$impl_CSS_KEYS());
            // The pannable key has BOOLEAN type and defaults to false.
            keys.add(Key.createKey("-fx-pannable", Type.get$BOOLEAN(), Boolean.FALSE));
            $impl_CSS_KEYS = keys;
        }
        return $impl_CSS_KEYS;
    }

    /**
     * This and size$impl_CSS_KEYS go through the getter, so either can trigger the build.
     */
    public static Key elem$impl_CSS_KEYS(int index) {
        return get$impl_CSS_KEYS().get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return get$impl_CSS_KEYS().size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Notifies through the holder object, where the static variable sits in slot 0.
        $script$com$javafx$preview$control$TreeView$.notifyDependents$(TreeView$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level holder of the TreeView CSS keys.
     */
    @Static
    @Public
    public static class TreeView$Script extends FXBase implements FXObject {
        /**
         * Slot 0 is the holder's only slot; its flags are static, so every holder instance shares
         * them.
         */
        public static int VOFF$impl_CSS_KEYS = 0;
        public static short VFLG$impl_CSS_KEYS = 0x81;

        /**
         * A fixed count of 1, with no superclass slots added.
         */
        public static int VCNT$() {
            return 1;
        }

        public int count$() {
            return VCNT$();
        }

        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int index) {
            return varNum == VOFF$impl_CSS_KEYS ? elem$impl_CSS_KEYS(index) : super.elem$(varNum, index);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Edits the static flag word for slot 0 and leaves other slots to FXBase.
            return varNum == VOFF$impl_CSS_KEYS ? (VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits))
                    : super.varChangeBits$(varNum, clearBits, setBits);
        }

        public TreeView$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
