/*
 * Holds the state of one drag-and-drop event: the node it is delivered to, source and target
 * nodes, local, screen and scene coordinates, a transfer mode, a dragboard, accepted/rejected
 * flags, and an optional toolkit drop event. Each tracked variable has a public offset, a flag
 * word, a getter, and a setter. The setter invalidates dependents in two phases and then calls an
 * empty onReplace hook. The generic get$, set$, invalidate$ and varChangeBits$ methods dispatch by
 * offset to those members. Static factories build events for the recognized, enter, exit,
 * completed, canceled and toolkit-drop cases, and reject, accept and dropComplete forward to the
 * toolkit drop event when one is present.
 */
package com.sun.javafx.scene.transfer;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tk.TKDropEvent;

import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

@Public
public class DragEvent extends FXBase implements FXObject {

    /**
     * Number of tracked variables: the 13 public ones plus tkDropEvent. count$ returns this value,
     * so every factory loop visits offsets 0 through 13.
     */
    private static int VCNT$ = 14;

    /**
     * Offsets run from 0 to 13 in declaration order. They select the case in get$, set$,
     * invalidate$ and varChangeBits$, and each invalidate method passes its own offset to
     * notifyDependents$.
     */
    public static int VOFF$node = 0;

    public static int VOFF$source = 1;

    public static int VOFF$target = 2;

    public static int VOFF$x = 3;

    public static int VOFF$y = 4;

    public static int VOFF$screenX = 5;

    public static int VOFF$screenY = 6;

    public static int VOFF$sceneX = 7;

    public static int VOFF$sceneY = 8;

    public static int VOFF$transferMode = 9;

    public static int VOFF$rejected = 10;

    public static int VOFF$accepted = 11;

    public static int VOFF$dragboard = 12;

    /**
     * This offset is a compile-time constant, so the switches use it directly as a case label.
     * tkDropEvent has get$ and varChangeBits$ cases but no setter, no invalidate method and no
     * set$ case.
     */
    public static final int VOFF$tkDropEvent = 13;

    /**
     * Each flag word starts at 1. The setters test bit 512, OR in bits 8 and 16, and rewrite the
     * three low bits. The factories overwrite the words through varChangeBits$ while building an
     * event.
     */
    public short VFLG$node = 1;

    public short VFLG$source = 1;

    public short VFLG$target = 1;

    public short VFLG$x = 1;

    public short VFLG$y = 1;

    public short VFLG$screenX = 1;

    public short VFLG$screenY = 1;

    public short VFLG$sceneX = 1;

    public short VFLG$sceneY = 1;

    public short VFLG$transferMode = 1;

    public short VFLG$rejected = 1;

    public short VFLG$accepted = 1;

    public short VFLG$dragboard = 1;

    /**
     * Only applyDefaults$ and varChangeBits$ change this word; no setter touches it.
     */
    private short VFLG$tkDropEvent = 1;

    /**
     * The node the event is attached to. impl_setNode recomputes sceneX and sceneY from x and y
     * before it assigns this field.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("node")

    public Node $node;

    /**
     * Returns the stored field as is; nothing is recomputed or validated on read.
     */
    public Node get$node() {
        return $node;
    }

    /**
     * If bit 512 is set, restrictSet$ sees the flags first. The flags are saved before bits 8 and
     * 16 are ORed in. The body therefore runs when the new node differs by reference, or when bit
     * 16 was clear in the saved flags, which forces the first assignment through even if the value
     * equals the current one. After that, setting the same node again skips both invalidation and
     * onReplace$node.
     */
    public Node set$node(final Node $$newValue) {
        if ((VFLG$node & 512) != 0) {
            this.restrictSet$(VFLG$node);
        }
        Node $$oldValue = $node;
        short $flags = VFLG$node;
        VFLG$node |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            // Example: the low bits start at 001. Here 1 equals 1 & 97's low bits, so
            // invalidate$node moves the low bits to 97 >> 4 = 6 and notifies dependents with 97 &
            // -35 = 65. This happens before the field changes.
            this.invalidate$node(97);
            $node = $$newValue;
            // The low bits are now 110, and 94's low bits are also 110, so the test passes again.
            // The low bits become 94 >> 4 = 5, and dependents get 94 & -35 = 92, now with the new
            // value in place.
            this.invalidate$node(94);
            // The hook runs last, after both invalidation phases, with the old and new references.
            onReplace$node($$oldValue, $$newValue);
        }
        // & -8 clears the three low bits and | 1 sets bit 0. This restores the state the phase-97
        // call expects, whether or not the body ran.
        VFLG$node = (short) (VFLG$node & -8 | 1);
        return $node;
    }

    /**
     * Acts only when every low bit of the flags is also a low bit of phase. For example, with low
     * bits 6 and phase 97 (low bits 001), 6 & 1 = 0 is not 6, so the call does nothing. This is
     * why the setter resets the low bits to 1 before the next change.
     */
    public void invalidate$node(int phase) {
        if ((VFLG$node & 7) == (VFLG$node & 7 & phase)) {
            VFLG$node = (short) (VFLG$node & -8 | phase >> 4);
            // & -35 clears the 2 and 32 bits of phase before passing it on, so 97 becomes 65 and
            // 94 becomes 92.
            this.notifyDependents$(VOFF$node, phase & -35);
        }
    }

    /**
     * Empty hook called after each change that the setter lets through; subclasses may override
     * it.
     */
    public void onReplace$node(final Node $oldValue, final Node $newValue) {
    }

    /**
     * Where the drag came from. The recognized and canceled factories use recognizedNode, or the
     * mouse event's node when a mouse event is given. Enter and exit use mveSource, and
     * impl_setSource replaces it.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("source")

    public Node $source;

    public Node get$source() {
        return $source;
    }

    /**
     * Same check, two-phase invalidation and reset as set$node, keyed on VFLG$source and
     * VOFF$source. Reference inequality or a clear bit 16 lets the change through.
     */
    public Node set$source(final Node $$newValue) {
        if ((VFLG$source & 512) != 0) {
            this.restrictSet$(VFLG$source);
        }
        Node $$oldValue = $source;
        short $flags = VFLG$source;
        VFLG$source |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$source(97);
            $source = $$newValue;
            this.invalidate$source(94);
            onReplace$source($$oldValue, $$newValue);
        }
        VFLG$source = (short) (VFLG$source & -8 | 1);
        return $source;
    }

    /**
     * Same low-bit subset test as invalidate$node, but it notifies under offset 1.
     */
    public void invalidate$source(int phase) {
        if ((VFLG$source & 7) == (VFLG$source & 7 & phase)) {
            VFLG$source = (short) (VFLG$source & -8 | phase >> 4);
            this.notifyDependents$(VOFF$source, phase & -35);
        }
    }

    public void onReplace$source(final Node $oldValue, final Node $newValue) {
    }

    /**
     * Enter and exit set this to recognizedNode, and the recognized and canceled factories set it
     * to null. impl_create and impl_createCompleted leave it to applyDefaults$.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("target")

    public Node $target;

    public Node get$target() {
        return $target;
    }

    /**
     * Setting null over null is skipped once bit 16 is set, so the recognized factory's null still
     * goes through on that first assignment.
     */
    public Node set$target(final Node $$newValue) {
        if ((VFLG$target & 512) != 0) {
            this.restrictSet$(VFLG$target);
        }
        Node $$oldValue = $target;
        short $flags = VFLG$target;
        VFLG$target |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$target(97);
            $target = $$newValue;
            this.invalidate$target(94);
            onReplace$target($$oldValue, $$newValue);
        }
        VFLG$target = (short) (VFLG$target & -8 | 1);
        return $target;
    }

    /**
     * Notifies dependents under offset 2 with the masked phase.
     */
    public void invalidate$target(int phase) {
        if ((VFLG$target & 7) == (VFLG$target & 7 & phase)) {
            VFLG$target = (short) (VFLG$target & -8 | phase >> 4);
            this.notifyDependents$(VOFF$target, phase & -35);
        }
    }

    public void onReplace$target(final Node $oldValue, final Node $newValue) {
    }

    /**
     * Horizontal position local to node. It comes from translateXY, from the mouse event
     * untranslated in the canceled path, or from the caller in impl_create; several factories use
     * 0. impl_setNode reads it to derive sceneX.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("x")

    public float $x;

    public float get$x() {
        return $x;
    }

    /**
     * Floats are compared with !=. NaN against NaN counts as a change and always invalidates,
     * while 0.0f against -0.0f counts as equal and is skipped once bit 16 is set.
     */
    public float set$x(float $$newValue) {
        if ((VFLG$x & 512) != 0) {
            this.restrictSet$(VFLG$x);
        }
        float $$oldValue = $x;
        short $flags = VFLG$x;
        VFLG$x |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$x(97);
            $x = $$newValue;
            this.invalidate$x(94);
            onReplace$x($$oldValue, $$newValue);
        }
        VFLG$x = (short) (VFLG$x & -8 | 1);
        return $x;
    }

    /**
     * Offset 3 is what dependents see when x is invalidated.
     */
    public void invalidate$x(int phase) {
        if ((VFLG$x & 7) == (VFLG$x & 7 & phase)) {
            VFLG$x = (short) (VFLG$x & -8 | phase >> 4);
            this.notifyDependents$(VOFF$x, phase & -35);
        }
    }

    public void onReplace$x(final float $oldValue, final float $newValue) {
    }

    /**
     * Vertical counterpart of x, set by the same factories from the same sources, and read by
     * impl_setNode to derive sceneY.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("y")

    public float $y;

    public float get$y() {
        return $y;
    }

    /**
     * Same float comparison rules as set$x: NaN always passes, and a sign-only change of zero is
     * skipped after the first set.
     */
    public float set$y(float $$newValue) {
        if ((VFLG$y & 512) != 0) {
            this.restrictSet$(VFLG$y);
        }
        float $$oldValue = $y;
        short $flags = VFLG$y;
        VFLG$y |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$y(97);
            $y = $$newValue;
            this.invalidate$y(94);
            onReplace$y($$oldValue, $$newValue);
        }
        VFLG$y = (short) (VFLG$y & -8 | 1);
        return $y;
    }

    /**
     * Notifies under offset 4.
     */
    public void invalidate$y(int phase) {
        if ((VFLG$y & 7) == (VFLG$y & 7 & phase)) {
            VFLG$y = (short) (VFLG$y & -8 | phase >> 4);
            this.notifyDependents$(VOFF$y, phase & -35);
        }
    }

    public void onReplace$y(final float $oldValue, final float $newValue) {
    }

    /**
     * Screen coordinate. Most factories copy it from the mouse event, or use 0 when there is none;
     * impl_create takes it from the caller.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("screenX")

    public float $screenX;

    public float get$screenX() {
        return $screenX;
    }

    /**
     * Same setter scheme as set$x, applied to VFLG$screenX.
     */
    public float set$screenX(float $$newValue) {
        if ((VFLG$screenX & 512) != 0) {
            this.restrictSet$(VFLG$screenX);
        }
        float $$oldValue = $screenX;
        short $flags = VFLG$screenX;
        VFLG$screenX |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$screenX(97);
            $screenX = $$newValue;
            this.invalidate$screenX(94);
            onReplace$screenX($$oldValue, $$newValue);
        }
        VFLG$screenX = (short) (VFLG$screenX & -8 | 1);
        return $screenX;
    }

    /**
     * Notifies under offset 5.
     */
    public void invalidate$screenX(int phase) {
        if ((VFLG$screenX & 7) == (VFLG$screenX & 7 & phase)) {
            VFLG$screenX = (short) (VFLG$screenX & -8 | phase >> 4);
            this.notifyDependents$(VOFF$screenX, phase & -35);
        }
    }

    public void onReplace$screenX(final float $oldValue, final float $newValue) {
    }

    /**
     * Vertical screen coordinate, filled exactly like screenX but from the mouse event's screenY.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("screenY")

    public float $screenY;

    public float get$screenY() {
        return $screenY;
    }

    /**
     * Same setter scheme, applied to VFLG$screenY.
     */
    public float set$screenY(float $$newValue) {
        if ((VFLG$screenY & 512) != 0) {
            this.restrictSet$(VFLG$screenY);
        }
        float $$oldValue = $screenY;
        short $flags = VFLG$screenY;
        VFLG$screenY |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$screenY(97);
            $screenY = $$newValue;
            this.invalidate$screenY(94);
            onReplace$screenY($$oldValue, $$newValue);
        }
        VFLG$screenY = (short) (VFLG$screenY & -8 | 1);
        return $screenY;
    }

    /**
     * Notifies under offset 6.
     */
    public void invalidate$screenY(int phase) {
        if ((VFLG$screenY & 7) == (VFLG$screenY & 7 & phase)) {
            VFLG$screenY = (short) (VFLG$screenY & -8 | phase >> 4);
            this.notifyDependents$(VOFF$screenY, phase & -35);
        }
    }

    public void onReplace$screenY(final float $oldValue, final float $newValue) {
    }

    /**
     * Scene coordinate. Factories copy it from the mouse event. impl_create copies the local x
     * into it, and impl_setNode recomputes it through localToScene.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("sceneX")

    public float $sceneX;

    public float get$sceneX() {
        return $sceneX;
    }

    /**
     * The setter does not keep this field consistent with x and node; only impl_setNode and the
     * factories derive it.
     */
    public float set$sceneX(float $$newValue) {
        if ((VFLG$sceneX & 512) != 0) {
            this.restrictSet$(VFLG$sceneX);
        }
        float $$oldValue = $sceneX;
        short $flags = VFLG$sceneX;
        VFLG$sceneX |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$sceneX(97);
            $sceneX = $$newValue;
            this.invalidate$sceneX(94);
            onReplace$sceneX($$oldValue, $$newValue);
        }
        VFLG$sceneX = (short) (VFLG$sceneX & -8 | 1);
        return $sceneX;
    }

    /**
     * Notifies under offset 7.
     */
    public void invalidate$sceneX(int phase) {
        if ((VFLG$sceneX & 7) == (VFLG$sceneX & 7 & phase)) {
            VFLG$sceneX = (short) (VFLG$sceneX & -8 | phase >> 4);
            this.notifyDependents$(VOFF$sceneX, phase & -35);
        }
    }

    public void onReplace$sceneX(final float $oldValue, final float $newValue) {
    }

    /**
     * Vertical scene coordinate. It follows the same rules as sceneX, with y and the mouse event's
     * sceneY.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("sceneY")

    public float $sceneY;

    public float get$sceneY() {
        return $sceneY;
    }

    /**
     * Same setter scheme, applied to VFLG$sceneY.
     */
    public float set$sceneY(float $$newValue) {
        if ((VFLG$sceneY & 512) != 0) {
            this.restrictSet$(VFLG$sceneY);
        }
        float $$oldValue = $sceneY;
        short $flags = VFLG$sceneY;
        VFLG$sceneY |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$sceneY(97);
            $sceneY = $$newValue;
            this.invalidate$sceneY(94);
            onReplace$sceneY($$oldValue, $$newValue);
        }
        VFLG$sceneY = (short) (VFLG$sceneY & -8 | 1);
        return $sceneY;
    }

    /**
     * Notifies under offset 8.
     */
    public void invalidate$sceneY(int phase) {
        if ((VFLG$sceneY & 7) == (VFLG$sceneY & 7 & phase)) {
            VFLG$sceneY = (short) (VFLG$sceneY & -8 | phase >> 4);
            this.notifyDependents$(VOFF$sceneY, phase & -35);
        }
    }

    public void onReplace$sceneY(final float $oldValue, final float $newValue) {
    }

    /**
     * TransferMode.NONE for the recognized and canceled events; otherwise the factory argument,
     * which may be null.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("transferMode")

    public TransferMode $transferMode;

    public TransferMode get$transferMode() {
        return $transferMode;
    }

    /**
     * Compared by reference, so it is skipped only when the same constant is set again after bit
     * 16 is set.
     */
    public TransferMode set$transferMode(final TransferMode $$newValue) {
        if ((VFLG$transferMode & 512) != 0) {
            this.restrictSet$(VFLG$transferMode);
        }
        TransferMode $$oldValue = $transferMode;
        short $flags = VFLG$transferMode;
        VFLG$transferMode |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$transferMode(97);
            $transferMode = $$newValue;
            this.invalidate$transferMode(94);
            onReplace$transferMode($$oldValue, $$newValue);
        }
        VFLG$transferMode = (short) (VFLG$transferMode & -8 | 1);
        return $transferMode;
    }

    /**
     * Notifies under offset 9.
     */
    public void invalidate$transferMode(int phase) {
        if ((VFLG$transferMode & 7) == (VFLG$transferMode & 7 & phase)) {
            VFLG$transferMode = (short) (VFLG$transferMode & -8 | phase >> 4);
            this.notifyDependents$(VOFF$transferMode, phase & -35);
        }
    }

    public void onReplace$transferMode(final TransferMode $oldValue, final TransferMode $newValue) {
    }

    /**
     * Defaults to false through applyDefaults$. reject() sets it to true, and nothing here clears
     * it except a direct set$rejected.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("rejected")

    public boolean $rejected;

    public boolean get$rejected() {
        return $rejected;
    }

    /**
     * Booleans compare by value, so true over true is skipped once bit 16 is set.
     */
    public boolean set$rejected(boolean $$newValue) {
        if ((VFLG$rejected & 512) != 0) {
            this.restrictSet$(VFLG$rejected);
        }
        boolean $$oldValue = $rejected;
        short $flags = VFLG$rejected;
        VFLG$rejected |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$rejected(97);
            $rejected = $$newValue;
            this.invalidate$rejected(94);
            onReplace$rejected($$oldValue, $$newValue);
        }
        VFLG$rejected = (short) (VFLG$rejected & -8 | 1);
        return $rejected;
    }

    /**
     * Notifies under offset 10.
     */
    public void invalidate$rejected(int phase) {
        if ((VFLG$rejected & 7) == (VFLG$rejected & 7 & phase)) {
            VFLG$rejected = (short) (VFLG$rejected & -8 | phase >> 4);
            this.notifyDependents$(VOFF$rejected, phase & -35);
        }
    }

    public void onReplace$rejected(final boolean $oldValue, final boolean $newValue) {
    }

    /**
     * Defaults to false like rejected and is set by accept(). The two flags are independent, so an
     * event can end up with both true.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("accepted")

    public boolean $accepted;

    public boolean get$accepted() {
        return $accepted;
    }

    /**
     * Same boolean comparison as set$rejected.
     */
    public boolean set$accepted(boolean $$newValue) {
        if ((VFLG$accepted & 512) != 0) {
            this.restrictSet$(VFLG$accepted);
        }
        boolean $$oldValue = $accepted;
        short $flags = VFLG$accepted;
        VFLG$accepted |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$accepted(97);
            $accepted = $$newValue;
            this.invalidate$accepted(94);
            onReplace$accepted($$oldValue, $$newValue);
        }
        VFLG$accepted = (short) (VFLG$accepted & -8 | 1);
        return $accepted;
    }

    /**
     * Notifies under offset 11.
     */
    public void invalidate$accepted(int phase) {
        if ((VFLG$accepted & 7) == (VFLG$accepted & 7 & phase)) {
            VFLG$accepted = (short) (VFLG$accepted & -8 | phase >> 4);
            this.notifyDependents$(VOFF$accepted, phase & -35);
        }
    }

    public void onReplace$accepted(final boolean $oldValue, final boolean $newValue) {
    }

    /**
     * The dragboard given at construction or through impl_setDragboard. impl_getDragboard does not
     * read this field; it asks the toolkit drop event instead.
     */
    @PublicReadable

    @ScriptPrivate

    @SourceName("dragboard")

    public Dragboard $dragboard;

    public Dragboard get$dragboard() {
        return $dragboard;
    }

    /**
     * Same reference-based setter scheme as set$node.
     */
    public Dragboard set$dragboard(final Dragboard $$newValue) {
        if ((VFLG$dragboard & 512) != 0) {
            this.restrictSet$(VFLG$dragboard);
        }
        Dragboard $$oldValue = $dragboard;
        short $flags = VFLG$dragboard;
        VFLG$dragboard |= 24;
        if ($$oldValue != $$newValue || ($flags & 16) == 0) {
            this.invalidate$dragboard(97);
            $dragboard = $$newValue;
            this.invalidate$dragboard(94);
            onReplace$dragboard($$oldValue, $$newValue);
        }
        VFLG$dragboard = (short) (VFLG$dragboard & -8 | 1);
        return $dragboard;
    }

    /**
     * Notifies under offset 12.
     */
    public void invalidate$dragboard(int phase) {
        if ((VFLG$dragboard & 7) == (VFLG$dragboard & 7 & phase)) {
            VFLG$dragboard = (short) (VFLG$dragboard & -8 | phase >> 4);
            this.notifyDependents$(VOFF$dragboard, phase & -35);
        }
    }

    public void onReplace$dragboard(final Dragboard $oldValue, final Dragboard $newValue) {
    }

    /**
     * Assigned only in impl_create, directly and without a setter, so no dependents are notified.
     * When it is null, reject, accept, dropComplete and impl_getDragboard skip the toolkit call.
     */
    @ScriptPrivate

    @SourceName("tkDropEvent")

    private TKDropEvent $tkDropEvent;

    /**
     * A plain field with no offset or flag word, so get$, set$ and the factories never touch it.
     * Only impl_setRecognizedEvent and impl_getRecognizedEvent use it.
     */
    @ScriptPrivate

    @SourceName("tkRecognizedEvent")

    private Object $tkRecognizedEvent;

    /**
     * Runs only when varTestBits$ passes for mask 56 and value 8. rejected and accepted get false
     * through their setters. tkDropEvent gets no value: & -25 clears bits 8 and 16, then bit 16 is
     * set. Any other offset goes to the superclass.
     */
    @Override
    public void applyDefaults$(final int VFLGS$0) {
        if (this.varTestBits$(VFLGS$0, 56, 8)) {
            switch (VFLGS$0) {
                case 10 /* VOFF$rejected */:
                    set$rejected(false);
                    break;
                case 11 /* VOFF$accepted */:
                    set$accepted(false);
                    break;
                case VOFF$tkDropEvent:
                    VFLG$tkDropEvent = (short)((VFLG$tkDropEvent & -25) | 16);
                    break;
                default:
                    super.applyDefaults$(VFLGS$0);
            }
        }
    }

    /**
     * Floats and booleans are autoboxed into Float and Boolean. Offset 13 returns the raw
     * tkDropEvent field, and unknown offsets go to super.get$.
     */
    public Object get$(final int VOFF$$) {
        switch (VOFF$$) {
            case 0 /* VOFF$node */:
                return get$node();
            case 1 /* VOFF$source */:
                return get$source();
            case 2 /* VOFF$target */:
                return get$target();
            case 3 /* VOFF$x */:
                return (get$x());
            case 4 /* VOFF$y */:
                return (get$y());
            case 5 /* VOFF$screenX */:
                return (get$screenX());
            case 6 /* VOFF$screenY */:
                return (get$screenY());
            case 7 /* VOFF$sceneX */:
                return (get$sceneX());
            case 8 /* VOFF$sceneY */:
                return (get$sceneY());
            case 9 /* VOFF$transferMode */:
                return get$transferMode();
            case 10 /* VOFF$rejected */:
                return (get$rejected());
            case 11 /* VOFF$accepted */:
                return (get$accepted());
            case 12 /* VOFF$dragboard */:
                return get$dragboard();
            case VOFF$tkDropEvent:
                return $tkDropEvent;
            default:
                return super.get$(VOFF$$);
        }
    }

    /**
     * Numeric and boolean values go through Util.objectToFloat and Util.objectToBoolean. Object
     * values are cast, so a value of the wrong type throws ClassCastException, while null passes
     * the cast. Offset 13 has no case and reaches super.set$.
     */
    public void set$(final int VOFF$$, final Object $$value) {
        switch (VOFF$$) {
            case 0 /* VOFF$node */:
                set$node((Node)$$value);
                return;
            case 1 /* VOFF$source */:
                set$source((Node)$$value);
                return;
            case 2 /* VOFF$target */:
                set$target((Node)$$value);
                return;
            case 3 /* VOFF$x */:
                set$x(Util.objectToFloat($$value));
                return;
            case 4 /* VOFF$y */:
                set$y(Util.objectToFloat($$value));
                return;
            case 5 /* VOFF$screenX */:
                set$screenX(Util.objectToFloat($$value));
                return;
            case 6 /* VOFF$screenY */:
                set$screenY(Util.objectToFloat($$value));
                return;
            case 7 /* VOFF$sceneX */:
                set$sceneX(Util.objectToFloat($$value));
                return;
            case 8 /* VOFF$sceneY */:
                set$sceneY(Util.objectToFloat($$value));
                return;
            case 9 /* VOFF$transferMode */:
                set$transferMode((TransferMode)$$value);
                return;
            case 10 /* VOFF$rejected */:
                set$rejected(Util.objectToBoolean($$value));
                return;
            case 11 /* VOFF$accepted */:
                set$accepted(Util.objectToBoolean($$value));
                return;
            case 12 /* VOFF$dragboard */:
                set$dragboard((Dragboard)$$value);
                return;
            default:
                super.set$(VOFF$$, $$value);
                return;
        }
    }

    /**
     * Only phase is used for this class's variables. phaseId, varNum and index matter only to the
     * superclass.
     */
    public void invalidate$(int VOFF$$, int phaseId, int varNum, int index, int phase) {
        switch (VOFF$$) {
            case 0 /* VOFF$node */:
                invalidate$node(phase);
                return;
            case 1 /* VOFF$source */:
                invalidate$source(phase);
                return;
            case 2 /* VOFF$target */:
                invalidate$target(phase);
                return;
            case 3 /* VOFF$x */:
                invalidate$x(phase);
                return;
            case 4 /* VOFF$y */:
                invalidate$y(phase);
                return;
            case 5 /* VOFF$screenX */:
                invalidate$screenX(phase);
                return;
            case 6 /* VOFF$screenY */:
                invalidate$screenY(phase);
                return;
            case 7 /* VOFF$sceneX */:
                invalidate$sceneX(phase);
                return;
            case 8 /* VOFF$sceneY */:
                invalidate$sceneY(phase);
                return;
            case 9 /* VOFF$transferMode */:
                invalidate$transferMode(phase);
                return;
            case 10 /* VOFF$rejected */:
                invalidate$rejected(phase);
                return;
            case 11 /* VOFF$accepted */:
                invalidate$accepted(phase);
                return;
            case 12 /* VOFF$dragboard */:
                invalidate$dragboard(phase);
                return;
            default:
                super.invalidate$(VOFF$$, phaseId, varNum, index, phase);
                return;
        }
    }

    /**
     * Clears the bits given in phase, ORs in set, stores the result as a short and returns it.
     * Example: phase -1 with set 8 gives (flags & 0) | 8 = 8, erasing every other bit. Phase 0
     * with set 8 keeps all bits and adds 8.
     */
    public int varChangeBits$(final int VOFF$$, final int phase, final int set) {
        switch (VOFF$$) {
            case 0 /* VOFF$node */:
                return VFLG$node = (short)((VFLG$node & ~phase) | set);
            case 1 /* VOFF$source */:
                return VFLG$source = (short)((VFLG$source & ~phase) | set);
            case 2 /* VOFF$target */:
                return VFLG$target = (short)((VFLG$target & ~phase) | set);
            case 3 /* VOFF$x */:
                return VFLG$x = (short)((VFLG$x & ~phase) | set);
            case 4 /* VOFF$y */:
                return VFLG$y = (short)((VFLG$y & ~phase) | set);
            case 5 /* VOFF$screenX */:
                return VFLG$screenX = (short)((VFLG$screenX & ~phase) | set);
            case 6 /* VOFF$screenY */:
                return VFLG$screenY = (short)((VFLG$screenY & ~phase) | set);
            case 7 /* VOFF$sceneX */:
                return VFLG$sceneX = (short)((VFLG$sceneX & ~phase) | set);
            case 8 /* VOFF$sceneY */:
                return VFLG$sceneY = (short)((VFLG$sceneY & ~phase) | set);
            case 9 /* VOFF$transferMode */:
                return VFLG$transferMode = (short)((VFLG$transferMode & ~phase) | set);
            case 10 /* VOFF$rejected */:
                return VFLG$rejected = (short)((VFLG$rejected & ~phase) | set);
            case 11 /* VOFF$accepted */:
                return VFLG$accepted = (short)((VFLG$accepted & ~phase) | set);
            case 12 /* VOFF$dragboard */:
                return VFLG$dragboard = (short)((VFLG$dragboard & ~phase) | set);
            case VOFF$tkDropEvent:
                return VFLG$tkDropEvent = (short)((VFLG$tkDropEvent & ~phase) | set);
            default:
                return super.varChangeBits$(VOFF$$, phase, set);
        }
    }

    /**
     * Instance form used by the factory loops to bound the walk over offsets.
     */
    public int count$() {
        return VCNT$;
    }

    public static int VCNT$() {
        return VCNT$;
    }

    /**
     * Builds an instance and initializes it at once through initialize$(true). The factories
     * instead use DragEvent(true) and run initVars$, their own assignments and complete$
     * themselves.
     */
    public  DragEvent() {
        this(false);
        initialize$(true);
    }

    /**
     * Passes the flag to FXBase and does nothing else. A caller using this constructor directly
     * must run the initialization sequence itself.
     */
    public  DragEvent(final boolean fxObj$) {
        super(fxObj$);
    }

    @Public
    public void reject() {
        // Forwards to the toolkit drop event if there is one, then marks the event rejected
        // whether or not a toolkit event existed. accepted is not cleared.
        DragEvent $this = this;
        if ($this.$tkDropEvent != null) {
            if ($this.$tkDropEvent != null) {
                $this.$tkDropEvent.reject();
            }
        }
        $this.set$rejected(true);
    }

    @Public
    public void accept() {
        // Mirror of reject: forwards to the toolkit first, then sets accepted to true
        // unconditionally, leaving rejected as it was.
        DragEvent $this = this;
        if ($this.$tkDropEvent != null) {
            if ($this.$tkDropEvent != null) {
                $this.$tkDropEvent.accept();
            }
        }
        $this.set$accepted(true);
    }

    @Public
    public void dropComplete(final boolean success) {
        // Only forwards success to the toolkit drop event. With no toolkit event this does
        // nothing, and it changes no variable of this event.
        DragEvent $this = this;
        if ($this.$tkDropEvent != null) {
            if ($this.$tkDropEvent != null) {
                $this.$tkDropEvent.dropComplete(success);
            }
        }
    }

    @Public
    public void impl_setNode(final Node node) {
        // Scene coordinates are derived before node is assigned, so dependents notified for node
        // already see the new sceneX and sceneY. Example: x = 5, y = 5 in a node whose
        // localToScene is a shift of (100, 50) gives sceneX 105 and sceneY 55. A null node leaves
        // the scene coordinates untouched.
        DragEvent $this = this;
        if (node != null) {
            Point2D scenePnt = (node != null) ? node.localToScene($this.get$x(), $this.get$y()) : null;
            $this.set$sceneX((scenePnt != null) ? scenePnt.get$x() : 0.0f);
            $this.set$sceneY((scenePnt != null) ? scenePnt.get$y() : 0.0f);
        }
        $this.set$node(node);
    }

    @Public
    public void impl_setSource(final Node mveSource) {
        // Thin wrapper so callers go through set$source and its notifications.
        DragEvent $this = this;
        $this.set$source(mveSource);
    }

    @Public
    public void impl_setTarget(final Node mveTarget) {
        // Thin wrapper over set$target.
        DragEvent $this = this;
        $this.set$target(mveTarget);
    }

    @Public
    public void impl_setTransferMode(final TransferMode mveTransferMode) {
        // Thin wrapper over set$transferMode.
        DragEvent $this = this;
        $this.set$transferMode(mveTransferMode);
    }

    @Public
    public void impl_setRecognizedEvent(final Object event) {
        // Stores the object as is, with no flag change and no notification.
        DragEvent $this = this;
        $this.$tkRecognizedEvent = event;
    }

    @Public
    public Object impl_getRecognizedEvent() {
        // Returns whatever impl_setRecognizedEvent stored last, or null if nothing was stored.
        DragEvent $this = this;
        return $this.$tkRecognizedEvent;
    }

    @Public
    public void impl_setDragboard(final Dragboard mveDragboard) {
        // Sets the tracked dragboard field, which impl_getDragboard does not consult.
        DragEvent $this = this;
        $this.set$dragboard(mveDragboard);
    }

    @Public
    public Dragboard impl_getDragboard() {
        // Returns the toolkit event's dragboard, not the dragboard field, so it is null for every
        // event without a toolkit drop event even when a dragboard was set.
        DragEvent $this = this;
        if ($this.$tkDropEvent == null) {
            return null;
        }
        return ($this.$tkDropEvent != null) ? $this.$tkDropEvent.getDragboard() : null;
    }

    /**
     * Init map shared by all factories. It is built on first use by GETMAP and then reused.
     */
    static short[] MAP$com$sun$javafx$scene$transfer$DragEvent;

    public static short[] GETMAP$com$sun$javafx$scene$transfer$DragEvent() {
        // The list has 12 offsets, with rejected and accepted left out. The case labels in the
        // factories follow positions in this list, with node at 1, dragboard at 11 and tkDropEvent
        // at 12, rather than offset values.
        if (MAP$com$sun$javafx$scene$transfer$DragEvent == null)
            MAP$com$sun$javafx$scene$transfer$DragEvent = FXBase.makeInitMap$(VCNT$(), VOFF$node, VOFF$source, VOFF$target, VOFF$x, VOFF$y, VOFF$screenX, VOFF$screenY, VOFF$sceneX, VOFF$sceneY, VOFF$transferMode, VOFF$dragboard, VOFF$tkDropEvent);
        return MAP$com$sun$javafx$scene$transfer$DragEvent;
    }

    @Static
    @Public
    public static DragEvent impl_createRecognized(final Node recognizedNode, final MouseEvent mouseEvent) {
        // The drag point is computed before the event exists. If translateXY returns null, which
        // happens when recognizedNode is null, x and y below fall back to 0.
        Point2D dropPnt = (DragEvent.translateXY(recognizedNode, mouseEvent));
        int $obj31$ = 0;
        DragEvent $obj32$ = null;
        $obj32$ = new DragEvent(true);
        $obj32$.initVars$();
        // Phase -1 resets each listed variable's flags to exactly 8 before any assignment.
        // rejected, accepted and tkDropEvent are not reset here.
        $obj32$.varChangeBits$(VOFF$node, -1, 8);
        $obj32$.varChangeBits$(VOFF$source, -1, 8);
        $obj32$.varChangeBits$(VOFF$target, -1, 8);
        $obj32$.varChangeBits$(VOFF$x, -1, 8);
        $obj32$.varChangeBits$(VOFF$y, -1, 8);
        $obj32$.varChangeBits$(VOFF$screenX, -1, 8);
        $obj32$.varChangeBits$(VOFF$screenY, -1, 8);
        $obj32$.varChangeBits$(VOFF$sceneX, -1, 8);
        $obj32$.varChangeBits$(VOFF$sceneY, -1, 8);
        $obj32$.varChangeBits$(VOFF$transferMode, -1, 8);
        $obj32$.varChangeBits$(VOFF$dragboard, -1, 8);
        int $loopcnt$1 = $obj32$.count$();
        short[] MAP$com$sun$javafx$scene$transfer$DragEvent = GETMAP$com$sun$javafx$scene$transfer$DragEvent();
        // Visits all 14 offsets. Each gets bit 8 added with phase 0, which leaves its other bits
        // intact.
        for ($obj31$ = 0; $obj31$ < $loopcnt$1; $obj31$++) {
            $obj32$.varChangeBits$($obj31$, 0, 8);
            // The switch is on the map entry, not the offset, so entry 1 sets node (offset 0).
            // Both node and source become recognizedNode, and target becomes null.
            switch(MAP$com$sun$javafx$scene$transfer$DragEvent[$obj31$]) {
                case 1 /* VOFF$node */:
                $obj32$.set$node(recognizedNode);
                break;
                case 2 /* VOFF$source */:
                $obj32$.set$source(recognizedNode);
                break;
                case 3 /* VOFF$target */:
                $obj32$.set$target(null);
                break;
                case 4 /* VOFF$x */:
                $obj32$.set$x((dropPnt != null) ? dropPnt.get$x() : 0.0f);
                break;
                case 5 /* VOFF$y */:
                $obj32$.set$y((dropPnt != null) ? dropPnt.get$y() : 0.0f);
                break;
                case 6 /* VOFF$screenX */:
                // Screen and scene coordinates copy the mouse event, or are 0 when it is null.
                $obj32$.set$screenX((mouseEvent != null) ? mouseEvent.get$screenX() : 0.0f);
                break;
                case 7 /* VOFF$screenY */:
                $obj32$.set$screenY((mouseEvent != null) ? mouseEvent.get$screenY() : 0.0f);
                break;
                case 8 /* VOFF$sceneX */:
                $obj32$.set$sceneX((mouseEvent != null) ? mouseEvent.get$sceneX() : 0.0f);
                break;
                case 9 /* VOFF$sceneY */:
                $obj32$.set$sceneY((mouseEvent != null) ? mouseEvent.get$sceneY() : 0.0f);
                break;
                case 10 /* VOFF$transferMode */:
                // A recognized event starts with TransferMode.NONE and no dragboard.
                $obj32$.set$transferMode(TransferMode.NONE);
                break;
                case 11 /* VOFF$dragboard */:
                $obj32$.set$dragboard(null);
                break;
                default:
                // Offsets with no matching entry, such as rejected and accepted, go to
                // applyDefaults$, which sets those two to false.
                $obj32$.applyDefaults$($obj31$);
                break;
            }
        }
        // Called once, after every offset has been handled.
        $obj32$.complete$();
        return $obj32$;
    }

    @Static
    @Public
    public static DragEvent impl_createExit(final Node recognizedNode, final Node mveSource, final MouseEvent mouseEvent, final TransferMode info) {
        int $obj33$ = 0;
        DragEvent $obj34$ = null;
        // Exit events do not call translateXY. x and y are set to 0 regardless of the mouse
        // position, target is recognizedNode, transferMode is info, and dragboard is null.
        $obj34$ = new DragEvent(true);
        $obj34$.initVars$();
        $obj34$.varChangeBits$(VOFF$node, -1, 8);
        $obj34$.varChangeBits$(VOFF$source, -1, 8);
        $obj34$.varChangeBits$(VOFF$target, -1, 8);
        $obj34$.varChangeBits$(VOFF$x, -1, 8);
        $obj34$.varChangeBits$(VOFF$y, -1, 8);
        $obj34$.varChangeBits$(VOFF$screenX, -1, 8);
        $obj34$.varChangeBits$(VOFF$screenY, -1, 8);
        $obj34$.varChangeBits$(VOFF$sceneX, -1, 8);
        $obj34$.varChangeBits$(VOFF$sceneY, -1, 8);
        $obj34$.varChangeBits$(VOFF$transferMode, -1, 8);
        $obj34$.varChangeBits$(VOFF$dragboard, -1, 8);
        int $loopcnt$2 = $obj34$.count$();
        short[] MAP$com$sun$javafx$scene$transfer$DragEvent = GETMAP$com$sun$javafx$scene$transfer$DragEvent();
        // Same walk as the other factories: bit 8 added to each offset, then the switch on the map
        // entry.
        for ($obj33$ = 0; $obj33$ < $loopcnt$2; $obj33$++) {
            $obj34$.varChangeBits$($obj33$, 0, 8);
            switch(MAP$com$sun$javafx$scene$transfer$DragEvent[$obj33$]) {
                case 1 /* VOFF$node */:
                // node and target are both the node being exited, while source is the drag source
                // passed in.
                $obj34$.set$node(recognizedNode);
                break;
                case 2 /* VOFF$source */:
                $obj34$.set$source(mveSource);
                break;
                case 3 /* VOFF$target */:
                $obj34$.set$target(recognizedNode);
                break;
                case 4 /* VOFF$x */:
                $obj34$.set$x(0.0f);
                break;
                case 5 /* VOFF$y */:
                $obj34$.set$y(0.0f);
                break;
                case 6 /* VOFF$screenX */:
                // Screen and scene coordinates still follow the mouse event, or 0 when it is null.
                $obj34$.set$screenX((mouseEvent != null) ? mouseEvent.get$screenX() : 0.0f);
                break;
                case 7 /* VOFF$screenY */:
                $obj34$.set$screenY((mouseEvent != null) ? mouseEvent.get$screenY() : 0.0f);
                break;
                case 8 /* VOFF$sceneX */:
                $obj34$.set$sceneX((mouseEvent != null) ? mouseEvent.get$sceneX() : 0.0f);
                break;
                case 9 /* VOFF$sceneY */:
                $obj34$.set$sceneY((mouseEvent != null) ? mouseEvent.get$sceneY() : 0.0f);
                break;
                case 10 /* VOFF$transferMode */:
                $obj34$.set$transferMode(info);
                break;
                case 11 /* VOFF$dragboard */:
                $obj34$.set$dragboard(null);
                break;
                default:
                $obj34$.applyDefaults$($obj33$);
                break;
            }
        }
        $obj34$.complete$();
        return $obj34$;
    }

    @Static
    @ScriptPrivate
    public static Point2D translateXY(final Node recognizedNode, final MouseEvent mouseEvent) {
        // When the mouse event carries a node, its local point is taken to scene space through
        // that node, then into recognizedNode's local space. Example: a mouse at (5, 5) in a node
        // shifted (100, 50) in the scene is scene point (105, 55). For a recognizedNode shifted
        // (80, 40), that becomes (25, 15).
        if (((mouseEvent != null) ? mouseEvent.get$node() : null) != null) {
            Point2D mouseXYInScene = (((mouseEvent != null) ? mouseEvent.get$node() : null)).localToScene(((mouseEvent != null) ? mouseEvent.get$x() : 0.0f), ((mouseEvent != null) ? mouseEvent.get$y() : 0.0f));
            // A null recognizedNode gives a null result, which the factories turn into 0
            // coordinates.
            Point2D mouseXY = (recognizedNode != null) ? recognizedNode.sceneToLocal(mouseXYInScene) : null;
            return mouseXY;
        } else {
            // Without a mouse node, the mouse x and y are treated as scene coordinates. With no
            // mouse event at all, scene point (0, 0) is converted instead.
            Point2D result = (recognizedNode != null) ? recognizedNode.sceneToLocal(((mouseEvent != null) ? mouseEvent.get$x() : 0.0f), ((mouseEvent != null) ? mouseEvent.get$y() : 0.0f)) : null;
            return result;
        }
    }

    @Static
    @Public
    public static DragEvent impl_createEnter(final Node recognizedNode, final Node mveSource, final MouseEvent mouseEvent, final Dragboard info, final TransferMode info2) {
        // The drop point comes from translateXY, as in the recognized event. Enter events differ
        // by carrying mveSource as source, recognizedNode as target, and the given dragboard and
        // transfer mode.
        Point2D dropPnt = (DragEvent.translateXY(recognizedNode, mouseEvent));
        int $obj35$ = 0;
        DragEvent $obj36$ = null;
        $obj36$ = new DragEvent(true);
        $obj36$.initVars$();
        $obj36$.varChangeBits$(VOFF$node, -1, 8);
        $obj36$.varChangeBits$(VOFF$source, -1, 8);
        $obj36$.varChangeBits$(VOFF$target, -1, 8);
        $obj36$.varChangeBits$(VOFF$x, -1, 8);
        $obj36$.varChangeBits$(VOFF$y, -1, 8);
        $obj36$.varChangeBits$(VOFF$screenX, -1, 8);
        $obj36$.varChangeBits$(VOFF$screenY, -1, 8);
        $obj36$.varChangeBits$(VOFF$sceneX, -1, 8);
        $obj36$.varChangeBits$(VOFF$sceneY, -1, 8);
        $obj36$.varChangeBits$(VOFF$transferMode, -1, 8);
        $obj36$.varChangeBits$(VOFF$dragboard, -1, 8);
        int $loopcnt$3 = $obj36$.count$();
        short[] MAP$com$sun$javafx$scene$transfer$DragEvent = GETMAP$com$sun$javafx$scene$transfer$DragEvent();
        // Same marking and walk as the other factories.
        for ($obj35$ = 0; $obj35$ < $loopcnt$3; $obj35$++) {
            $obj36$.varChangeBits$($obj35$, 0, 8);
            switch(MAP$com$sun$javafx$scene$transfer$DragEvent[$obj35$]) {
                case 1 /* VOFF$node */:
                $obj36$.set$node(recognizedNode);
                break;
                case 2 /* VOFF$source */:
                $obj36$.set$source(mveSource);
                break;
                case 3 /* VOFF$target */:
                // target and node are the same node, the one being entered.
                $obj36$.set$target(recognizedNode);
                break;
                case 4 /* VOFF$x */:
                // A null point from translateXY gives 0 for both local coordinates.
                $obj36$.set$x((dropPnt != null) ? dropPnt.get$x() : 0.0f);
                break;
                case 5 /* VOFF$y */:
                $obj36$.set$y((dropPnt != null) ? dropPnt.get$y() : 0.0f);
                break;
                case 6 /* VOFF$screenX */:
                $obj36$.set$screenX((mouseEvent != null) ? mouseEvent.get$screenX() : 0.0f);
                break;
                case 7 /* VOFF$screenY */:
                $obj36$.set$screenY((mouseEvent != null) ? mouseEvent.get$screenY() : 0.0f);
                break;
                case 8 /* VOFF$sceneX */:
                $obj36$.set$sceneX((mouseEvent != null) ? mouseEvent.get$sceneX() : 0.0f);
                break;
                case 9 /* VOFF$sceneY */:
                $obj36$.set$sceneY((mouseEvent != null) ? mouseEvent.get$sceneY() : 0.0f);
                break;
                case 10 /* VOFF$transferMode */:
                // info2 is the transfer mode and info the dragboard; either may be null.
                $obj36$.set$transferMode(info2);
                break;
                case 11 /* VOFF$dragboard */:
                $obj36$.set$dragboard(info);
                break;
                default:
                $obj36$.applyDefaults$($obj35$);
                break;
            }
        }
        $obj36$.complete$();
        return $obj36$;
    }

    @Static
    @Public
    public static DragEvent impl_create(final float x, final float y, final float screenX, final float screenY, final TransferMode mveTransferMode, final Dragboard mveDragboard, final TKDropEvent mveTKDropEvent) {
        // Only the eight coordinate, mode and dragboard variables are reset to 8. node, source and
        // target have no case here, so they reach applyDefaults$ and from there the superclass.
        int $obj37$ = 0;
        DragEvent $obj38$ = null;
        $obj38$ = new DragEvent(true);
        $obj38$.initVars$();
        $obj38$.varChangeBits$(VOFF$x, -1, 8);
        $obj38$.varChangeBits$(VOFF$y, -1, 8);
        $obj38$.varChangeBits$(VOFF$screenX, -1, 8);
        $obj38$.varChangeBits$(VOFF$screenY, -1, 8);
        $obj38$.varChangeBits$(VOFF$sceneX, -1, 8);
        $obj38$.varChangeBits$(VOFF$sceneY, -1, 8);
        $obj38$.varChangeBits$(VOFF$transferMode, -1, 8);
        $obj38$.varChangeBits$(VOFF$dragboard, -1, 8);
        int $loopcnt$4 = $obj38$.count$();
        short[] MAP$com$sun$javafx$scene$transfer$DragEvent = GETMAP$com$sun$javafx$scene$transfer$DragEvent();
        // Walks every offset, adding bit 8 to each, as in the other factories.
        for ($obj37$ = 0; $obj37$ < $loopcnt$4; $obj37$++) {
            $obj38$.varChangeBits$($obj37$, 0, 8);
            switch(MAP$com$sun$javafx$scene$transfer$DragEvent[$obj37$]) {
                case 4 /* VOFF$x */:
                $obj38$.set$x(x);
                break;
                case 5 /* VOFF$y */:
                $obj38$.set$y(y);
                break;
                case 6 /* VOFF$screenX */:
                $obj38$.set$screenX(screenX);
                break;
                case 7 /* VOFF$screenY */:
                $obj38$.set$screenY(screenY);
                break;
                case 8 /* VOFF$sceneX */:
                // The scene coordinates copy the local x and y arguments. For example,
                // impl_create(10, 20, ...) yields sceneX 10 and sceneY 20 whatever the screen
                // values are.
                $obj38$.set$sceneX(x);
                break;
                case 9 /* VOFF$sceneY */:
                $obj38$.set$sceneY(y);
                break;
                case 10 /* VOFF$transferMode */:
                $obj38$.set$transferMode(mveTransferMode);
                break;
                case 11 /* VOFF$dragboard */:
                $obj38$.set$dragboard(mveDragboard);
                break;
                case 12 /* VOFF$tkDropEvent */:
                // The toolkit event is stored without a setter, so no dependents are notified for
                // it. Later reject, accept and dropComplete calls reach it through this field.
                $obj38$.$tkDropEvent = mveTKDropEvent;
                break;
                default:
                // rejected and accepted default to false here.
                $obj38$.applyDefaults$($obj37$);
                break;
            }
        }
        $obj38$.complete$();
        return $obj38$;
    }

    @Static
    @Public
    public static DragEvent impl_createCompletedCanceled(final Node recognizedNode, final MouseEvent mouseEvent, final Dragboard info) {
        // With no mouse event, every coordinate is 0, and node and source are recognizedNode.
        if (mouseEvent == null) {
            int $obj39$ = 0;
            DragEvent $obj40$ = null;
            $obj40$ = new DragEvent(true);
            $obj40$.initVars$();
            $obj40$.varChangeBits$(VOFF$node, -1, 8);
            $obj40$.varChangeBits$(VOFF$source, -1, 8);
            $obj40$.varChangeBits$(VOFF$target, -1, 8);
            $obj40$.varChangeBits$(VOFF$x, -1, 8);
            $obj40$.varChangeBits$(VOFF$y, -1, 8);
            $obj40$.varChangeBits$(VOFF$screenX, -1, 8);
            $obj40$.varChangeBits$(VOFF$screenY, -1, 8);
            $obj40$.varChangeBits$(VOFF$sceneX, -1, 8);
            $obj40$.varChangeBits$(VOFF$sceneY, -1, 8);
            $obj40$.varChangeBits$(VOFF$transferMode, -1, 8);
            $obj40$.varChangeBits$(VOFF$dragboard, -1, 8);
            int $loopcnt$5 = $obj40$.count$();
            short[] MAP$com$sun$javafx$scene$transfer$DragEvent = GETMAP$com$sun$javafx$scene$transfer$DragEvent();
            // Same walk, with target null, transferMode NONE and dragboard info.
            for ($obj39$ = 0; $obj39$ < $loopcnt$5; $obj39$++) {
                $obj40$.varChangeBits$($obj39$, 0, 8);
                switch(MAP$com$sun$javafx$scene$transfer$DragEvent[$obj39$]) {
                    case 1 /* VOFF$node */:
                    $obj40$.set$node(recognizedNode);
                    break;
                    case 2 /* VOFF$source */:
                    $obj40$.set$source(recognizedNode);
                    break;
                    case 3 /* VOFF$target */:
                    $obj40$.set$target(null);
                    break;
                    case 4 /* VOFF$x */:
                    $obj40$.set$x(0.0f);
                    break;
                    case 5 /* VOFF$y */:
                    $obj40$.set$y(0.0f);
                    break;
                    case 6 /* VOFF$screenX */:
                    $obj40$.set$screenX(0.0f);
                    break;
                    case 7 /* VOFF$screenY */:
                    $obj40$.set$screenY(0.0f);
                    break;
                    case 8 /* VOFF$sceneX */:
                    $obj40$.set$sceneX(0.0f);
                    break;
                    case 9 /* VOFF$sceneY */:
                    $obj40$.set$sceneY(0.0f);
                    break;
                    case 10 /* VOFF$transferMode */:
                    $obj40$.set$transferMode(TransferMode.NONE);
                    break;
                    case 11 /* VOFF$dragboard */:
                    $obj40$.set$dragboard(info);
                    break;
                    default:
                    $obj40$.applyDefaults$($obj39$);
                    break;
                }
            }
            $obj40$.complete$();
            return $obj40$;
        } else {
            // With a mouse event, recognizedNode is ignored. Node and source come from the mouse
            // event's node.
            int $obj43$ = 0;
            DragEvent $obj44$ = null;
            $obj44$ = new DragEvent(true);
            $obj44$.initVars$();
            $obj44$.varChangeBits$(VOFF$node, -1, 8);
            $obj44$.varChangeBits$(VOFF$source, -1, 8);
            $obj44$.varChangeBits$(VOFF$target, -1, 8);
            $obj44$.varChangeBits$(VOFF$x, -1, 8);
            $obj44$.varChangeBits$(VOFF$y, -1, 8);
            $obj44$.varChangeBits$(VOFF$screenX, -1, 8);
            $obj44$.varChangeBits$(VOFF$screenY, -1, 8);
            $obj44$.varChangeBits$(VOFF$sceneX, -1, 8);
            $obj44$.varChangeBits$(VOFF$sceneY, -1, 8);
            $obj44$.varChangeBits$(VOFF$transferMode, -1, 8);
            $obj44$.varChangeBits$(VOFF$dragboard, -1, 8);
            int $loopcnt$7 = $obj44$.count$();
            short[] MAP$com$sun$javafx$scene$transfer$DragEvent = GETMAP$com$sun$javafx$scene$transfer$DragEvent();
            for ($obj43$ = 0; $obj43$ < $loopcnt$7; $obj43$++) {
                $obj44$.varChangeBits$($obj43$, 0, 8);
                switch(MAP$com$sun$javafx$scene$transfer$DragEvent[$obj43$]) {
                    case 1 /* VOFF$node */:
                    $obj44$.set$node((((mouseEvent != null) ? mouseEvent.get$node() : null)));
                    break;
                    case 2 /* VOFF$source */:
                    $obj44$.set$source((((mouseEvent != null) ? mouseEvent.get$node() : null)));
                    break;
                    case 3 /* VOFF$target */:
                    $obj44$.set$target(null);
                    break;
                    case 4 /* VOFF$x */:
                    // Coordinates are copied from the mouse event untranslated, unlike the
                    // completed and recognized paths, which convert them through translateXY.
                    $obj44$.set$x(((mouseEvent != null) ? mouseEvent.get$x() : 0.0f));
                    break;
                    case 5 /* VOFF$y */:
                    $obj44$.set$y(((mouseEvent != null) ? mouseEvent.get$y() : 0.0f));
                    break;
                    case 6 /* VOFF$screenX */:
                    $obj44$.set$screenX(((mouseEvent != null) ? mouseEvent.get$screenX() : 0.0f));
                    break;
                    case 7 /* VOFF$screenY */:
                    $obj44$.set$screenY(((mouseEvent != null) ? mouseEvent.get$screenY() : 0.0f));
                    break;
                    case 8 /* VOFF$sceneX */:
                    $obj44$.set$sceneX(((mouseEvent != null) ? mouseEvent.get$sceneX() : 0.0f));
                    break;
                    case 9 /* VOFF$sceneY */:
                    $obj44$.set$sceneY(((mouseEvent != null) ? mouseEvent.get$sceneY() : 0.0f));
                    break;
                    case 10 /* VOFF$transferMode */:
                    // Canceled events always report TransferMode.NONE, but still carry the given
                    // dragboard.
                    $obj44$.set$transferMode(TransferMode.NONE);
                    break;
                    case 11 /* VOFF$dragboard */:
                    $obj44$.set$dragboard(info);
                    break;
                    default:
                    $obj44$.applyDefaults$($obj43$);
                    break;
                }
            }
            $obj44$.complete$();
            return $obj44$;
        }
    }

    @Static
    @Public
    public static DragEvent impl_createCompleted(final Node recognizedNode, final MouseEvent mouseEvent, final Dragboard info, final TransferMode info2) {
        // source and target are neither reset nor assigned in either branch, so the walk hands
        // them to applyDefaults$ and on to the superclass.
        if (mouseEvent == null) {
            int $obj45$ = 0;
            DragEvent $obj46$ = null;
            $obj46$ = new DragEvent(true);
            $obj46$.initVars$();
            $obj46$.varChangeBits$(VOFF$node, -1, 8);
            $obj46$.varChangeBits$(VOFF$x, -1, 8);
            $obj46$.varChangeBits$(VOFF$y, -1, 8);
            $obj46$.varChangeBits$(VOFF$screenX, -1, 8);
            $obj46$.varChangeBits$(VOFF$screenY, -1, 8);
            $obj46$.varChangeBits$(VOFF$sceneX, -1, 8);
            $obj46$.varChangeBits$(VOFF$sceneY, -1, 8);
            $obj46$.varChangeBits$(VOFF$transferMode, -1, 8);
            $obj46$.varChangeBits$(VOFF$dragboard, -1, 8);
            int $loopcnt$8 = $obj46$.count$();
            short[] MAP$com$sun$javafx$scene$transfer$DragEvent = GETMAP$com$sun$javafx$scene$transfer$DragEvent();
            // Every coordinate is 0, node is recognizedNode, and the transfer mode and dragboard
            // come from the arguments.
            for ($obj45$ = 0; $obj45$ < $loopcnt$8; $obj45$++) {
                $obj46$.varChangeBits$($obj45$, 0, 8);
                switch(MAP$com$sun$javafx$scene$transfer$DragEvent[$obj45$]) {
                    case 1 /* VOFF$node */:
                    $obj46$.set$node(recognizedNode);
                    break;
                    case 4 /* VOFF$x */:
                    $obj46$.set$x(0.0f);
                    break;
                    case 5 /* VOFF$y */:
                    $obj46$.set$y(0.0f);
                    break;
                    case 6 /* VOFF$screenX */:
                    $obj46$.set$screenX(0.0f);
                    break;
                    case 7 /* VOFF$screenY */:
                    $obj46$.set$screenY(0.0f);
                    break;
                    case 8 /* VOFF$sceneX */:
                    $obj46$.set$sceneX(0.0f);
                    break;
                    case 9 /* VOFF$sceneY */:
                    $obj46$.set$sceneY(0.0f);
                    break;
                    case 10 /* VOFF$transferMode */:
                    $obj46$.set$transferMode(info2);
                    break;
                    case 11 /* VOFF$dragboard */:
                    $obj46$.set$dragboard(info);
                    break;
                    default:
                    $obj46$.applyDefaults$($obj45$);
                    break;
                }
            }
            $obj46$.complete$();
            return $obj46$;
        } else {
            // translateXY is only needed, and only called, in the branch that has a mouse event.
            Point2D dropPnt = (DragEvent.translateXY(recognizedNode, mouseEvent));
            int $obj47$ = 0;
            DragEvent $obj48$ = null;
            $obj48$ = new DragEvent(true);
            $obj48$.initVars$();
            $obj48$.varChangeBits$(VOFF$node, -1, 8);
            $obj48$.varChangeBits$(VOFF$x, -1, 8);
            $obj48$.varChangeBits$(VOFF$y, -1, 8);
            $obj48$.varChangeBits$(VOFF$screenX, -1, 8);
            $obj48$.varChangeBits$(VOFF$screenY, -1, 8);
            $obj48$.varChangeBits$(VOFF$sceneX, -1, 8);
            $obj48$.varChangeBits$(VOFF$sceneY, -1, 8);
            $obj48$.varChangeBits$(VOFF$transferMode, -1, 8);
            $obj48$.varChangeBits$(VOFF$dragboard, -1, 8);
            int $loopcnt$10 = $obj48$.count$();
            short[] MAP$com$sun$javafx$scene$transfer$DragEvent = GETMAP$com$sun$javafx$scene$transfer$DragEvent();
            // Same walk as above, with x and y from the translated point (or 0 if it is null) and
            // screen and scene coordinates from the mouse event.
            for ($obj47$ = 0; $obj47$ < $loopcnt$10; $obj47$++) {
                $obj48$.varChangeBits$($obj47$, 0, 8);
                switch(MAP$com$sun$javafx$scene$transfer$DragEvent[$obj47$]) {
                    case 1 /* VOFF$node */:
                    $obj48$.set$node(recognizedNode);
                    break;
                    case 4 /* VOFF$x */:
                    $obj48$.set$x((dropPnt != null) ? dropPnt.get$x() : 0.0f);
                    break;
                    case 5 /* VOFF$y */:
                    $obj48$.set$y((dropPnt != null) ? dropPnt.get$y() : 0.0f);
                    break;
                    case 6 /* VOFF$screenX */:
                    $obj48$.set$screenX((mouseEvent != null) ? mouseEvent.get$screenX() : 0.0f);
                    break;
                    case 7 /* VOFF$screenY */:
                    $obj48$.set$screenY((mouseEvent != null) ? mouseEvent.get$screenY() : 0.0f);
                    break;
                    case 8 /* VOFF$sceneX */:
                    $obj48$.set$sceneX((mouseEvent != null) ? mouseEvent.get$sceneX() : 0.0f);
                    break;
                    case 9 /* VOFF$sceneY */:
                    $obj48$.set$sceneY((mouseEvent != null) ? mouseEvent.get$sceneY() : 0.0f);
                    break;
                    case 10 /* VOFF$transferMode */:
                    // info2 becomes the transfer mode and info the dragboard, as in the branch
                    // without a mouse event.
                    $obj48$.set$transferMode(info2);
                    break;
                    case 11 /* VOFF$dragboard */:
                    $obj48$.set$dragboard(info);
                    break;
                    default:
                    $obj48$.applyDefaults$($obj47$);
                    break;
                }
            }
            $obj48$.complete$();
            return $obj48$;
        }
    }
}
