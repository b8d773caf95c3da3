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
 * Helper class to compute hoveredItem.
 */
class HoveredItemHelper extends BoundForOverNullableSingleton<Node, Node> {
    /**
     * Set once in the constructor, separately from parent, because the superclass constructor
     * takes no owner.
     */
    final PopupMenuSkin.PopupMenuContent owner;

    /**
     * parent, depNum, fieldNum and oncePerElement go to the superclass unchanged. Only owner is
     * kept here.
     */
    HoveredItemHelper(PopupMenuSkin.PopupMenuContent owner, FXObject parent, int depNum, int fieldNum, boolean oncePerElement) {
        super(parent, depNum, fieldNum, oncePerElement);
        this.owner = owner;
    }

    /**
     * Builds the per-element part for the element at index.
     */
    public BoundFor.FXForPart<Node> makeForPart$(int index) {
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart$254 extends FXBase implements FXObject, BoundFor.FXForPart {
            private static int VCNT$;
            public static final int VOFF$$indexof$i = 0;
            public static final int VOFF$ForPart$254$i = 1;
            /**
             * The extra boolean _$u4 takes slot 2, which moves the result to slot 3. Slots must
             * stay consecutive and in field order.
             */
            public static final int VOFF$_$u4 = 2;
            public static final int VOFF$$result$i = 3;
            public short VFLG$$indexof$i = 33;
            public short VFLG$ForPart$254$i = 33;
            /**
             * _$u4 starts with 781, the value the skin's derived variables use. The result starts
             * with 801 and the two inputs with 33.
             */
            private short VFLG$_$u4 = 781;
            public short VFLG$$result$i = 801;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$indexof$i")
            public int $$indexof$i;
            @ScriptPrivate
            @SourceName("i")
            public Node $ForPart$254$i;
            @ScriptPrivate
            @SourceName("_$u4")
            private boolean $_$u4;
            @Def
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$result$i")
            public Node $$result$i;
            private static int DCNT$;
            /**
             * There are two dependencies: 0 is declared as i$_$hover, per element, and 1 as
             * $_$watchMouseHover, shared by all parts. A change to either must reach update$.
             */
            public static final int DEP$$_$watchMouseHover = 1;
            public static final int DEP$i$_$hover = 0;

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

            public Node get$ForPart$254$i() {
                return null;
            }

            public Node set$ForPart$254$i(Node value) {
                return null;
            }

            public void invalidate$ForPart$254$i(int phase) {}

            public void onReplace$ForPart$254$i(Node oldValue, Node newValue) {}

            private boolean get$_$u4() {
                return false;
            }

            private void invalidate$_$u4(int phase) {}

            public Node get$$result$i() {
                return null;
            }

            public Node set$$result$i(Node value) {
                return null;
            }

            public void invalidate$$result$i(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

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

            public ForPart$254() {
                this(false);
                initialize$(false);
            }

            public ForPart$254(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public ForPart$254 doit$$253() {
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
