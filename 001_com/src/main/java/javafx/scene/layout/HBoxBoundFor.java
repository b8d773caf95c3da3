/*
 * Extends BoundForOverSingleton with the HBox whose nodes a bound for-loop walks, producing one
 * float per node. The loop's result slot, induction slot and laziness go to the superclass; the
 * HBox is kept here. makeForPart$ declares the per-iteration class ForPart. Its slots hold the
 * index, the node, the node viewed as TextOffsets$Mixin, its layout bounds and a float result. As
 * written, makeForPart$ returns null, and each ForPart method returns 0, false or null, or does
 * nothing.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverSingleton;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.text.TextOffsets$Mixin;

/**
 * Bound for-loop computing a baseline value for each managed node of an {@link HBox}.
 */
class HBoxBoundFor extends BoundForOverSingleton<Float, Node> {

    /**
     * HBox whose managed nodes the loop reads; set once in the constructor.
     */
    final HBox hbox;

    /**
     * container, resultVarNum, inductionVarNum and lazy go unchanged to BoundForOverSingleton.
     */
    HBoxBoundFor(HBox hbox, FXObject container, int resultVarNum, int inductionVarNum, boolean lazy) {
        super(container, resultVarNum, inductionVarNum, lazy);
        this.hbox = hbox;
    }

    public BoundFor.FXForPart<Node> makeForPart$(int index) {
        @com.sun.javafx.runtime.annotation.Package
        final class ForPart extends FXBase implements FXObject, BoundFor.FXForPart {
            private static int VCNT$;
            /**
             * Fixed slot numbers 0 to 4 for the index, the node, the two helpers and the result,
             * so they need no count from a superclass.
             */
            public static final int VOFF$$indexof$node = 0;
            public static final int VOFF$ForPart$154$node = 1;
            public static final int VOFF$_$x2 = 2;
            public static final int VOFF$_$y2 = 3;
            public static final int VOFF$$result$node = 4;
            /**
             * Flags start at 33 for the index and node, 781 for the two helpers and 801 for the
             * result.
             */
            public short VFLG$$indexof$node = 33;
            public short VFLG$ForPart$154$node = 33;
            private short VFLG$_$x2 = 781;
            private short VFLG$_$y2 = 781;
            public short VFLG$$result$node = 801;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$indexof$node")
            public int $$indexof$node;
            @ScriptPrivate
            @SourceName("node")
            public Node $ForPart$154$node;
            // the node viewed as text offsets, used for its baseline
            @ScriptPrivate
            @SourceName("_$x2")
            private TextOffsets$Mixin $_$x2;
            // the node's layout bounds
            @ScriptPrivate
            @SourceName("_$y2")
            private Bounds $_$y2;
            @Def
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$result$node")
            public float $$result$node;
            private static int DCNT$;
            /**
             * Dependency numbers 0 to 2, named for node.layoutBounds, the text view's
             * baselineOffset and the bounds' height; HBox.elem$childBaselines reads the same
             * inputs.
             */
            public static final int DEP$_$x2$_$baselineOffset = 1;
            public static final int DEP$_$y2$_$height = 2;
            public static final int DEP$node$_$layoutBounds = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public int get$$indexof$node() {
                return 0;
            }

            public int set$$indexof$node(int value) {
                return 0;
            }

            public Node get$ForPart$154$node() {
                return null;
            }

            public Node set$ForPart$154$node(Node value) {
                return null;
            }

            public void invalidate$ForPart$154$node(int phase) {}

            public void onReplace$ForPart$154$node(Node oldValue, Node newValue) {}

            private TextOffsets$Mixin get$_$x2() {
                return null;
            }

            private void invalidate$_$x2(int phase) {}

            private void onReplace$_$x2(TextOffsets$Mixin oldValue, TextOffsets$Mixin newValue) {}

            private Bounds get$_$y2() {
                return null;
            }

            private void invalidate$_$y2(int phase) {}

            private void onReplace$_$y2(Bounds oldValue, Bounds newValue) {}

            public float get$$result$node() {
                return 0.0F;
            }

            public float set$$result$node(float value) {
                return 0.0F;
            }

            public void invalidate$$result$node(int phase) {}

            public void applyDefaults$(int varNum) {}

            public static int DCNT$() {
                return 0;
            }

            /**
             * Reports false for every dependency change.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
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

            /**
             * Runs initialize$(false) after the dummy constructor; unlike HBox, neither
             * constructor calls VCNT$.
             */
            public ForPart() {
                this(false);
                initialize$(false);
            }

            public ForPart(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public ForPart doit$$153() {
                return null;
            }

            public void setInductionVar$(Node value) {}

            public int getIndex$() {
                return 0;
            }

            public void adjustIndex$(int delta) {}

            public void setInductionVar$(Object value) {}
        }
        // Returns null for every index; no ForPart is created here.
        return null;
    }
}
