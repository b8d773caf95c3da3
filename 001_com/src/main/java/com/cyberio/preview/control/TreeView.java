package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.scene.control.Control;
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
    private static int VCNT$;
    public static int VOFF$root;
    public static int VOFF$showRoot;
    public static int VOFF$pannable;
    public static int VOFF$cellFactory;
    public static int VOFF$selectedItem;
    /**
     * showRoot and selectedItem start at 65 (0x41). The other flag words start at 1 (0x01).
     */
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
    /**
     * Takes no argument and produces one TreeCell per call.
     */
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
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * A single static holder of type TreeView$Script, declared below, holds impl_CSS_KEYS.
     */
    public static TreeView$Script $script$com$javafx$preview$control$TreeView$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public TreeItemBase get$root() {
        return null;
    }

    public TreeItemBase set$root(TreeItemBase value) {
        return null;
    }

    public void invalidate$root(int phase) {}

    public void onReplace$root(TreeItemBase oldValue, TreeItemBase newValue) {}

    public boolean get$showRoot() {
        return false;
    }

    public boolean set$showRoot(boolean value) {
        return false;
    }

    public void invalidate$showRoot(int phase) {}

    public void onReplace$showRoot(boolean oldValue, boolean newValue) {}

    public boolean get$pannable() {
        return false;
    }

    public boolean set$pannable(boolean value) {
        return false;
    }

    public void invalidate$pannable(int phase) {}

    public void onReplace$pannable(boolean oldValue, boolean newValue) {}

    public Function0<? extends TreeCell> get$cellFactory() {
        return null;
    }

    public Function0<? extends TreeCell> set$cellFactory(Function0<? extends TreeCell> value) {
        return null;
    }

    public void invalidate$cellFactory(int phase) {}

    public void onReplace$cellFactory(Function0<? extends TreeCell> oldValue, Function0<? extends TreeCell> newValue) {}

    public TreeItemBase get$selectedItem() {
        return null;
    }

    public TreeItemBase set$selectedItem(TreeItemBase value) {
        return null;
    }

    public void invalidate$selectedItem(int phase) {}

    public void onReplace$selectedItem(TreeItemBase oldValue, TreeItemBase newValue) {}

    /**
     * Overrides the inherited styleClass accessors. The boolean constructor also rewrites the
     * styleClass flag word.
     */
    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Construction has two steps. The boolean constructor adjusts the styleClass flags before
     * initialize$(true) runs.
     */
    public TreeView() {
        this(false);
        initialize$(true);
    }

    public TreeView(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps only bit 0x40 of the inherited styleClass flags and sets bit 0x01. For example,
        // 0x41 stays 0x41 and 0x301 becomes 0x01.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @Public
    public void select(TreeItemBase item) {}

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        return null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(String name, Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(String name) {
        return false;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    /**
     * Static and range-based, because impl_CSS_KEYS is a sequence shared across all instances
     * rather than held per TreeView.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level holder of the TreeView CSS keys.
     */
    @Static
    @Public
    public static class TreeView$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * A static short with no initializer, so it starts at 0. The instance flag words of
         * TreeView start at 1 or 65.
         */
        public static short VFLG$impl_CSS_KEYS;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public Object elem$(int varNum, int index) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Only this boolean constructor is declared, so no initialize$(true) call follows it here
         * as it does in TreeView().
         */
        public TreeView$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
