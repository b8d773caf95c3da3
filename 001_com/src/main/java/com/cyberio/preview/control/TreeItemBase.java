package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;

/**
 * Class representing a single data element within the TreeView control. This
 * class is visually represented by a label and a graphic, and may hold
 * a sequence of child TreeItem instances.
 *
 * @profile preview
 * @see TreeView
 */
@Public
public class TreeItemBase extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$data;
    public static int VOFF$parent;
    public static int VOFF$children;
    public static int VOFF$leaf;
    public static int VOFF$graphic;
    public static int VOFF$level;
    public static int VOFF$expanded;
    public static int VOFF$itemCount;
    /**
     * These are the starting flag words: 1 is 0x01, 65 is 0x41, 193 is 0xC1 and 769 is 0x301.
     * TreeItem keeps bit 0x40 when it rewrites the leaf and expanded words.
     */
    public short VFLG$data = 1;
    public short VFLG$parent = 65;
    /**
     * children starts as the empty sequence rather than null, so a new item has no children until
     * some are set.
     */
    public short VFLG$children = 193;
    public short VFLG$leaf = 769;
    public short VFLG$graphic = 1;
    public short VFLG$level = 769;
    public short VFLG$expanded = 65;
    public short VFLG$itemCount = 65;

    /**
     * Some data to be attached to this tree item.
     */
    @Public
    @SourceName("data")
    public Object $data;

    /**
     * The parent of this item.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("parent")
    public TreeItemBase $parent;

    /**
     * The actual children of the TreeItem.
     */
    @Public
    @SourceName("children")
    public Sequence<? extends TreeItemBase> $children = TypeInfo.getTypeInfo().emptySequence;
    /**
     * leaf can be read from anywhere but written only through the class hierarchy. TreeItem
     * overrides its accessors for this.
     */
    @PublicReadable
    @Protected
    @SourceName("leaf")
    public boolean $leaf;

    /**
     * The graphic associated with this TreeItem.
     */
    @Public
    @SourceName("graphic")
    public Node $graphic;

    /**
     * A measure of ancestry; the root node would be at level 0, its children
     * at level 1, their children at level 2, etc.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("level")
    public int $level;

    /**
     * Whether or not this TreeItem is visually expanded.
     */
    @Public
    @SourceName("expanded")
    public boolean $expanded;

    /**
     * The number of items currently underneath and including this node.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("itemCount")
    public int $itemCount;
    private static int DCNT$;
    /**
     * This is the only dependency number declared here. update$ receives such a number as depNum.
     */
    public static final int DEP$parent$_$level = 0;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Object get$data() {
        return null;
    }

    public Object set$data(Object value) {
        return null;
    }

    public void invalidate$data(int phase) {}

    public void onReplace$data(Object oldValue, Object newValue) {}

    public TreeItemBase get$parent() {
        return null;
    }

    public TreeItemBase set$parent(TreeItemBase value) {
        return null;
    }

    public void invalidate$parent(int phase) {}

    public void onReplace$parent(TreeItemBase oldValue, TreeItemBase newValue) {}

    public Sequence<? extends TreeItemBase> get$children() {
        return null;
    }

    public TreeItemBase elem$children(int index) {
        return null;
    }

    public int size$children() {
        return 0;
    }

    /**
     * children is a sequence, so its invalidation carries start and end positions and the
     * replacement length, not just a phase.
     */
    public void invalidate$children(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$children(int startPos, int endPos, int newLength) {}

    public boolean get$leaf() {
        return false;
    }

    public boolean set$leaf(boolean value) {
        return false;
    }

    public void invalidate$leaf(int phase) {}

    public void onReplace$leaf(boolean oldValue, boolean newValue) {}

    public Node get$graphic() {
        return null;
    }

    public Node set$graphic(Node value) {
        return null;
    }

    public void invalidate$graphic(int phase) {}

    public void onReplace$graphic(Node oldValue, Node newValue) {}

    public int get$level() {
        return 0;
    }

    public int set$level(int value) {
        return 0;
    }

    public void invalidate$level(int phase) {}

    public void onReplace$level(int oldValue, int newValue) {}

    public boolean get$expanded() {
        return false;
    }

    public boolean set$expanded(boolean value) {
        return false;
    }

    public void invalidate$expanded(int phase) {}

    public void onReplace$expanded(boolean oldValue, boolean newValue) {}

    public int get$itemCount() {
        return 0;
    }

    public int set$itemCount(int value) {
        return 0;
    }

    public void invalidate$itemCount(int phase) {}

    public void onReplace$itemCount(int oldValue, int newValue) {}

    public void applyDefaults$(int varNum) {}

    public static int DCNT$() {
        return 0;
    }

    /**
     * Called with a dependency number such as DEP$parent$_$level, together with the changed range
     * and phase of that dependency.
     */
    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    /**
     * elem$, size$ and seq$ give indexed access by variable number, which applies to sequence
     * variables such as children.
     */
    public Object elem$(int varNum, int index) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Takes separate clear and set masks for the flag word of one variable.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Construction has two steps. super(dummy) builds the object first, and initialize$(true) runs
     * only after the boolean constructor returns.
     */
    public TreeItemBase() {
        this(false);
        initialize$(true);
    }

    public TreeItemBase(boolean dummy) {
        super(dummy);
    }

    @ScriptPrivate
    public void updateItemCount() {}

    @Public
    public TreeItemBase getPreviousSibling() {
        return null;
    }

    @Public
    public TreeItemBase getPreviousSibling(TreeItemBase item) {
        return null;
    }

    @Public
    public TreeItemBase getNextSibling() {
        return null;
    }

    @Public
    public TreeItemBase getNextSibling(TreeItemBase item) {
        return null;
    }
}
