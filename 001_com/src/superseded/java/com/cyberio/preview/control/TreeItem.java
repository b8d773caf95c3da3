/*
 * Declares an item type that extends the base item with createChildren, isLeaf and onSelected
 * callbacks and with private parent-search state. Every shown body returns null, false or 0 or
 * does nothing: setters store nothing, and the invalidate and onReplace hooks are empty. Because
 * it overrides invalidate$children, get$leaf, invalidate$expanded, onReplace$expanded and
 * applyDefaults$ this way, an instance gets none of the base class's reparenting, leaf binding,
 * recounting or defaults. Since get$onSelected returns null, TreeView.onReplace$selectedItem calls
 * nothing for it.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * <p> This class represents an item in the <code>TreeView</code> that has
 * child TreeItems. This class acts as an adapter between the {@link #$createChildren}
 * callback and the children sequence for representing this TreeItem's children.
 *
 * @profile preview
 * @see TreeView
 */
@Public
public class TreeItem extends TreeItemBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$createChildren;
    public static int VOFF$isLeaf;
    public static int VOFF$onSelected;
    public static int VOFF$cachedParent;
    public static int VOFF$parentSearched;
    public static int VOFF$parentFound;
    public short VFLG$createChildren = 1;
    public short VFLG$isLeaf = 1;
    public short VFLG$onSelected = 1;
    private short VFLG$cachedParent = 781;
    private short VFLG$parentSearched = 781;
    private short VFLG$parentFound = 781;

    /**
     * Callback function invoked (lazily) when the children sequence is
     * being read. This function should return the list of children which
     * should be bound into the children sequence.
     */
    @Public
    @SourceName("createChildren")
    public Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> $createChildren;
    @Public
    @SourceName("isLeaf")
    public Function1<? extends Boolean, ? super TreeItemBase> $isLeaf;
    @Public
    @SourceName("onSelected")
    public Function0<Void> $onSelected;
    @ScriptPrivate
    @SourceName("cachedParent")
    private TreeItem $cachedParent;
    @ScriptPrivate
    @SourceName("parentSearched")
    private boolean $parentSearched;
    @ScriptPrivate
    @SourceName("parentFound")
    private boolean $parentFound;

    /**
     * Returns 0 and hides TreeItemBase.VCNT$(); the constructor calls this one, so no offsets are
     * assigned through it.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Empty, so changes to children send no notices, invalidate no leaf and set no parents.
     */
    public void invalidate$children(int startPos, int endPos, int newLength, int phase) {}

    public Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> get$createChildren() {
        return null;
    }

    public Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> set$createChildren(Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> value) {
        return null;
    }

    public void invalidate$createChildren(int phase) {}

    public void onReplace$createChildren(Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> oldValue,
            Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> newValue) {}

    public Function1<? extends Boolean, ? super TreeItemBase> get$isLeaf() {
        return null;
    }

    public Function1<? extends Boolean, ? super TreeItemBase> set$isLeaf(Function1<? extends Boolean, ? super TreeItemBase> value) {
        return null;
    }

    public void invalidate$isLeaf(int phase) {}

    public void onReplace$isLeaf(Function1<? extends Boolean, ? super TreeItemBase> oldValue,
            Function1<? extends Boolean, ? super TreeItemBase> newValue) {}

    public Function0<Void> get$onSelected() {
        return null;
    }

    public Function0<Void> set$onSelected(Function0<Void> value) {
        return null;
    }

    public void invalidate$onSelected(int phase) {}

    public void onReplace$onSelected(Function0<Void> oldValue, Function0<Void> newValue) {}

    private TreeItem get$cachedParent() {
        return null;
    }

    private void invalidate$cachedParent(int phase) {}

    private boolean get$parentSearched() {
        return false;
    }

    private void invalidate$parentSearched(int phase) {}

    private boolean get$parentFound() {
        return false;
    }

    private void invalidate$parentFound(int phase) {}

    /**
     * Leaf is false whatever the children are.
     */
    public boolean get$leaf() {
        return false;
    }

    public boolean set$leaf(boolean value) {
        return false;
    }

    /**
     * With this and onReplace$expanded empty, expanding neither notifies anyone nor recounts
     * itemCount.
     */
    public void invalidate$expanded(int phase) {}

    public void onReplace$expanded(boolean oldValue, boolean newValue) {}

    /**
     * No defaults are applied: itemCount keeps Java's 0, and leaf and level are never invalidated.
     */
    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 and leaves every flag word unchanged.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public TreeItem() {
        this(false);
        initialize$(true);
    }

    public TreeItem(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps bit 0x40 of leaf's flags and sets 0x301; expanded gains bits 0x41.
        VFLG$leaf = (short) (VFLG$leaf & 0x40 | 0x301);
        VFLG$expanded |= 0x41;
    }

    @ScriptPrivate
    public Function1<? extends Sequence<? extends TreeItemBase>, ? super TreeItemBase> getCreator() {
        return null;
    }
}
