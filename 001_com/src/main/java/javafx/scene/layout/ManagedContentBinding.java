/*
 * Declares a sequence binding over a nullable single source whose per-element part would come from
 * makeForPart$. It keeps the Container it was built for and passes the receiver, field number,
 * flags and eagerness unchanged to BoundForOverNullableSingleton. makeForPart$ declares a local
 * part class that holds an index, the element n and a derived result, but the method returns null
 * and builds no part object.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;

import javafx.scene.Node;

class ManagedContentBinding extends BoundForOverNullableSingleton<Node, Node> {
    /**
     * Container this binding was built for. It is set once in the constructor and is final, so it
     * cannot be repointed later.
     */
    final Container container;

    ManagedContentBinding(Container container, FXObject receiver, int fieldnum,
            int flags, boolean iseager) {
        // The superclass gets the receiver, field number, flags and eager switch unchanged. The
        // container is stored only after super returns, so any superclass code that runs during
        // construction sees container as null.
        super(receiver, fieldnum, flags, iseager);
        this.container = container;
    }

    /**
     * Returns null for every phase. The local ManagedForPart class below is declared but not
     * instantiated, so callers must handle a null part.
     */
    public BoundFor.FXForPart<Node> makeForPart$(int phase) {
        @com.sun.javafx.runtime.annotation.Package
        final class ManagedForPart extends FXBase implements FXObject, BoundFor.FXForPart {
            private static int VCNT$;
            /**
             * Slot numbers 0, 1 and 2 follow the declaration order of the three instance variables
             * $$indexof$n, $ManagedForPart$n and $$result$n.
             */
            public static final int VOFF$$indexof$n = 0;
            public static final int VOFF$ManagedForPart$n = 1;
            public static final int VOFF$$result$n = 2;
            public short VFLG$$indexof$n = 33;
            public short VFLG$ManagedForPart$n = 33;
            public short VFLG$$result$n = 801;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$indexof$n")
            public int $$indexof$n;
            @ScriptPrivate
            @SourceName("n")
            public Node $ManagedForPart$n;
            @Def
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$result$n")
            public Node $$result$n;
            private static int DCNT$;
            public static final int DEP$n$_$managed = 0;

            /**
             * Both the static and the instance count return 0, even though three slot constants
             * are declared above.
             */
            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            /**
             * Each getter returns 0 or null and each setter discards its value, so the fields
             * below are not read or written through these methods.
             */
            public int get$$indexof$n() {
                return 0;
            }

            public int set$$indexof$n(int value) {
                return 0;
            }

            public Node get$ManagedForPart$n() {
                return null;
            }

            public Node set$ManagedForPart$n(Node value) {
                return null;
            }

            public void invalidate$ManagedForPart$n(int phase) {}

            public void onReplace$ManagedForPart$n(Node oldValue, Node newValue) {}

            public Node get$$result$n() {
                return null;
            }

            public Node set$$result$n(Node value) {
                return null;
            }

            public void invalidate$$result$n(int phase) {}

            public void applyDefaults$(int varNum) {}

            public static int DCNT$() {
                return 0;
            }

            /**
             * Reports false for every source, dependency number and range, so no change propagates
             * through this part.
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
             * The boolean constructor runs first for the FXBase setup, and only then
             * initialize$(false), so initialization always follows base construction.
             */
            public ManagedForPart() {
                this(false);
                initialize$(false);
            }

            public ManagedForPart(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public ManagedForPart doit() {
                return null;
            }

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
