package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;

import javafx.scene.Node;

/**
 * Helper class to compute focusedItem.
 */
class FocusedItemHelper extends BoundForOverNullableSingleton<Node, Node> {
    /**
     * Set once in the constructor, separately from parent, because the superclass constructor
     * takes no owner.
     */
    final PopupMenuSkin.PopupMenuContent owner;

    /**
     * parent, depNum, fieldNum and oncePerElement go to the superclass unchanged. Only owner is
     * kept here.
     */
    FocusedItemHelper(PopupMenuSkin.PopupMenuContent owner, FXObject parent, int depNum, int fieldNum, boolean oncePerElement) {
        super(parent, depNum, fieldNum, oncePerElement);
        this.owner = owner;
    }

    /**
     * Builds the per-element part for the element at index.
     */
    public BoundFor.FXForPart<Node> makeForPart$(int index) {
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$252 extends FXBase implements FXObject, BoundFor.FXForPart {
            private static int VCNT$;
            /**
             * The slot numbers are fixed constants 0, 1 and 2, in the same order as the fields
             * below. Adding or reordering a field means renumbering all of them.
             */
            public static final int VOFF$$indexof$i = 0;
            public static final int VOFF$ForPart$252$i = 1;
            public static final int VOFF$$result$i = 2;
            public short VFLG$$indexof$i = 33;
            public short VFLG$ForPart$252$i = 33;
            /**
             * The result starts with 801 while the index and element start with 33. The two inputs
             * therefore share one starting state and the result has its own.
             */
            public short VFLG$$result$i = 801;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$indexof$i")
            public int $$indexof$i;
            @ScriptPrivate
            @SourceName("i")
            public Node $ForPart$252$i;
            @Def
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$result$i")
            public Node $$result$i;
            private static int DCNT$;
            /**
             * The only dependency, numbered 0, is declared as i$_$focused. Each part's result is
             * therefore tied to its own element.
             */
            public static final int DEP$i$_$focused = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public int get$$indexof$i() {
                return 0;
            }

            public int set$$indexof$i(int value) {
                return 0;
            }

            public Node get$ForPart$252$i() {
                return null;
            }

            public Node set$ForPart$252$i(Node value) {
                return null;
            }

            public void invalidate$ForPart$252$i(int phase) {}

            public void onReplace$ForPart$252$i(Node oldValue, Node newValue) {}

            public Node get$$result$i() {
                return null;
            }

            public Node set$$result$i(Node value) {
                return null;
            }

            public void invalidate$$result$i(int phase) {}

            public void applyDefaults$(int varNum) {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public ForPart$252() {
                this(false);
                initialize$(false);
            }

            public ForPart$252(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public ForPart$252 doit$$251() {
                return null;
            }

            /**
             * The class implements the raw BoundFor.FXForPart, so the interface method takes
             * Object. This Node overload is the typed variant, and both must stay.
             */
            public void setInductionVar$(Node value) {}

            public int getIndex$() {
                return 0;
            }

            public void adjustIndex$(int delta) {}

            public void setInductionVar$(Object value) {}
        }
        return null;
    }
}
