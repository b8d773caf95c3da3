/*
 * Holds one mouse event as twenty-four observable properties: the target node, the originating
 * node, local, scene and screen coordinates, drag offset and anchor, wheel rotation, button, click
 * count, modifier and button-down flags, and the event id. Each property has a field, a getter, a
 * setter that guards its write with a short flag word, an invalidate method that notifies
 * dependents in two phases around the write, and an empty onReplace hook. The index-based get$,
 * set$, invalidate$ and varChangeBits$ dispatch on the VOFF$ offsets 0 to 23 and pass any other
 * index on to FXBase. The static factories build an event in a fixed order: the constructor with
 * true, then initVars$, a flag reset, one pass over every offset through the lazily built init
 * map, and finally complete$. impl_copy moves x and y into a new target's local space and derives
 * the drag values from that target's drag anchor.
 */
package javafx.scene.input;

import com.sun.fxme.java.lang.String_;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.geometry.Point2D;
import javafx.scene.Node;

/**
 * A {@code MouseEvent} class is passed to an event handler when
 * any mouse event occurs.
 */
@Public
public class MouseEvent extends FXBase implements FXObject {

    /**
     * The {@code Node} that received this event.
     */
    @ScriptPrivate
    @SourceName("node")
    @PublicInitable
    public Node $node;
    /**
     * Returns the field directly; a read touches no flag and triggers no invalidation.
     */
    public Node get$node() {
        return this.$node;
    }
    /**
     * Every setter in this class uses the same flag protocol. First 24 (0x18) is ORed into
     * VFLG$node. The invalidate, assign and onReplace path runs when the reference differs, or
     * when bit 0x10 was clear before the call, even if the value is equal. Afterwards the low
     * three bits go back to 1. Trace from the initial flag 1: the word becomes 25,
     * invalidate$node(97) moves the low bits to 6, invalidate$node(94) moves them to 5, and the
     * last step leaves 25.
     */
    public Node set$node(Node $node$value) {
        // When bit 0x200 is set, the write is first handed to restrictSet$ with the current flags.
        // The rest of this method runs only if that call returns.
        if ((VFLG$node & 0x200) != 0) restrictSet$(VFLG$node);
        final short VFLGS$new$0 = 24;
        final Node $value$0 = $node$value;
        // The old value and the old flags are captured before the OR on the next line, because the
        // change test must know whether bit 0x10 was already set before this call.
        final Node $old$value$0 = $node;
        final short $flags$0 = VFLG$node;
        VFLG$node |= VFLGS$new$0;
        // The test uses reference comparison. A different Node object always counts as a change.
        // The same reference counts only while 0x10 was clear, for example after varChangeBits$
        // has set the word to 8.
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            // Phase 97 runs while the old value is still in the field. With the low bits at 1 the
            // check in invalidate$node passes and the bits become 6.
            invalidate$node(97);
            this.$node = $value$0;
            // Phase 94 runs after the assignment. It goes ahead when the low bits are 6 from the
            // first pass, since 6 & 94 is 6, and it leaves them at 5.
            invalidate$node(94);
            // The hook gets the previous and the new reference only after both invalidation passes
            // have run.
            onReplace$node($old$value$0, $value$0);
        }
        // The three phase bits are reset to 1 while the 0x18 bits are kept. This runs even when
        // nothing changed, so bit 0x10 stays set from now on.
        VFLG$node = (short) (VFLG$node & ~7 | 0x1);
        // Returns the field rather than the argument. The two differ only if the field was written
        // again during this call.
        return $node;
    }
    /**
     * Sets node's three low phase bits to phase >> 4 and notifies dependents, but only when every
     * low bit now set is also set in phase. Example: low bits 1 with phase 97 (binary 1100001)
     * pass and become 6. Low bits 6 with phase 97 fail, because 6 & 97 is 0, so a repeated 97 pass
     * is skipped until the bits are reset.
     */
    public void invalidate$node(final int phase$) {
        // Only bits 0 to 2 hold the phase state. Bits 0x8, 0x10 and 0x200 are not changed here.
        int flags$ = (VFLG$node & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$node = (short) (VFLG$node & ~0x7 | phase$ >> 4);
            // Bits 0x20 and 0x02 are removed before notifying, so phase 97 is passed on as 65 and
            // phase 94 as 92. VOFF$node, which is 0, names the property.
            notifyDependents$(VOFF$node, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook called by set$node after a change. It does not run when the same reference is set
     * again once bit 0x10 is set.
     */
    public void onReplace$node(final Node old$value$0, final Node $new$value$0) {
    }

    /**
     * The node where the event originated.
     * Usually the same as {@code node}, except if it is a dragged
     * event; then, the originator node may remain the same, while
     * another node (the target of the event) may be moved.
     */
    @ScriptPrivate
    @SourceName("source")
    @PublicReadable
    public Node $source;
    /**
     * A plain field read, like every getter here.
     */
    public Node get$source() {
        return this.$source;
    }
    /**
     * Uses the same protocol as set$node, but on VFLG$source. Setting node never updates source,
     * so the two can differ, as they do when impl_copy is given different targets.
     */
    public Node set$source(Node $source$value) {
        if ((VFLG$source & 0x200) != 0) restrictSet$(VFLG$source);
        final short VFLGS$new$0 = 24;
        final Node $value$0 = $source$value;
        final Node $old$value$0 = $source;
        final short $flags$0 = VFLG$source;
        VFLG$source |= VFLGS$new$0;
        // Storing the node that is already held counts as no change once the first set has marked
        // bit 0x10.
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$source(97);
            this.$source = $value$0;
            invalidate$source(94);
            onReplace$source($old$value$0, $value$0);
        }
        // The phase bits return to 1 whether or not the value changed.
        VFLG$source = (short) (VFLG$source & ~7 | 0x1);
        return $source;
    }
    /**
     * Invalidation for source reports VOFF$source, which is 1, to notifyDependents$.
     */
    public void invalidate$source(final int phase$) {
        int flags$ = (VFLG$source & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$source = (short) (VFLG$source & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$source, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for source changes, called with the old and new node.
     */
    public void onReplace$source(final Node old$value$0, final Node $new$value$0) {
    }

    /**
     * The event's X coordinate, relative to its {@code node}.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("x")
    public float $x;
    public float get$x() {
        return this.$x;
    }
    /**
     * Float form of the setter protocol. Because the change test uses !=, NaN always counts as a
     * change, since NaN != NaN is true. 0.0F and -0.0F compare equal, so replacing 0.0F with -0.0F
     * writes nothing once 0x10 is set.
     */
    public float set$x(float $x$value) {
        if ((VFLG$x & 0x200) != 0) restrictSet$(VFLG$x);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $x$value;
        final float $old$value$0 = $x;
        final short $flags$0 = VFLG$x;
        VFLG$x |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$x(97);
            this.$x = $value$0;
            invalidate$x(94);
            onReplace$x($old$value$0, $value$0);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 0x1);
        return $x;
    }
    /**
     * Notifies with VOFF$x, which is 2. In every event made by the factories, x has gone through
     * the set$x path once.
     */
    public void invalidate$x(final int phase$) {
        int flags$ = (VFLG$x & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$x = (short) (VFLG$x & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$x, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook; runs only when the float comparison above saw a change or on the first set.
     */
    public void onReplace$x(final float old$value$0, final float $new$value$0) {
    }

    /**
     * The event's Y coordinate relative to its {@code node}.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("y")
    public float $y;
    public float get$y() {
        return this.$y;
    }
    /**
     * Works like set$x. impl_mouseEvent fills this with the scene Y, and impl_copy fills it with
     * the Y in the new target's local space.
     */
    public float set$y(float $y$value) {
        if ((VFLG$y & 0x200) != 0) restrictSet$(VFLG$y);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $y$value;
        final float $old$value$0 = $y;
        final short $flags$0 = VFLG$y;
        VFLG$y |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$y(97);
            this.$y = $value$0;
            invalidate$y(94);
            onReplace$y($old$value$0, $value$0);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 0x1);
        return $y;
    }
    /**
     * Notifies with VOFF$y, which is 3.
     */
    public void invalidate$y(final int phase$) {
        int flags$ = (VFLG$y & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$y = (short) (VFLG$y & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$y, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the Y coordinate.
     */
    public void onReplace$y(final float old$value$0, final float $new$value$0) {
    }

    /**
     * The event's absolute X coordinate on the physical screen.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("screenX")
    public float $screenX;
    public float get$screenX() {
        return this.$screenX;
    }
    /**
     * impl_copy copies screen X unchanged, and no coordinate transform here reads or writes it.
     */
    public float set$screenX(float $screenX$value) {
        if ((VFLG$screenX & 0x200) != 0) restrictSet$(VFLG$screenX);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $screenX$value;
        final float $old$value$0 = $screenX;
        final short $flags$0 = VFLG$screenX;
        VFLG$screenX |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$screenX(97);
            this.$screenX = $value$0;
            invalidate$screenX(94);
            onReplace$screenX($old$value$0, $value$0);
        }
        VFLG$screenX = (short) (VFLG$screenX & ~7 | 0x1);
        return $screenX;
    }
    /**
     * Notifies with VOFF$screenX, which is 4.
     */
    public void invalidate$screenX(final int phase$) {
        int flags$ = (VFLG$screenX & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$screenX = (short) (VFLG$screenX & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$screenX, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for screen X.
     */
    public void onReplace$screenX(final float old$value$0, final float $new$value$0) {
    }

    /**
     * The event's absolute Y coordinate on the physical screen.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("screenY")
    public float $screenY;
    public float get$screenY() {
        return this.$screenY;
    }
    /**
     * Like screen X, impl_copy passes screen Y through as is, and impl_mouseEvent takes it from
     * its own argument.
     */
    public float set$screenY(float $screenY$value) {
        if ((VFLG$screenY & 0x200) != 0) restrictSet$(VFLG$screenY);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $screenY$value;
        final float $old$value$0 = $screenY;
        final short $flags$0 = VFLG$screenY;
        VFLG$screenY |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$screenY(97);
            this.$screenY = $value$0;
            invalidate$screenY(94);
            onReplace$screenY($old$value$0, $value$0);
        }
        VFLG$screenY = (short) (VFLG$screenY & ~7 | 0x1);
        return $screenY;
    }
    /**
     * Notifies with VOFF$screenY, which is 5.
     */
    public void invalidate$screenY(final int phase$) {
        int flags$ = (VFLG$screenY & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$screenY = (short) (VFLG$screenY & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$screenY, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for screen Y.
     */
    public void onReplace$screenY(final float old$value$0, final float $new$value$0) {
    }

    /**
     * The event's absolute X coordinate relative to its {@code node}'s
     * parent {@code scene}.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("sceneX")
    public float $sceneX;
    public float get$sceneX() {
        return this.$sceneX;
    }
    /**
     * impl_copy computes dragX as sceneX minus the anchor X, so the value here at copy time
     * decides the drag offset.
     */
    public float set$sceneX(float $sceneX$value) {
        if ((VFLG$sceneX & 0x200) != 0) restrictSet$(VFLG$sceneX);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $sceneX$value;
        final float $old$value$0 = $sceneX;
        final short $flags$0 = VFLG$sceneX;
        VFLG$sceneX |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$sceneX(97);
            this.$sceneX = $value$0;
            invalidate$sceneX(94);
            onReplace$sceneX($old$value$0, $value$0);
        }
        VFLG$sceneX = (short) (VFLG$sceneX & ~7 | 0x1);
        return $sceneX;
    }
    /**
     * Notifies with VOFF$sceneX, which is 6.
     */
    public void invalidate$sceneX(final int phase$) {
        int flags$ = (VFLG$sceneX & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$sceneX = (short) (VFLG$sceneX & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$sceneX, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for scene X.
     */
    public void onReplace$sceneX(final float old$value$0, final float $new$value$0) {
    }

    /**
     * The event's absolute Y coordinate relative to its {@code node}'s
     * parent {@code scene}.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("sceneY")
    public float $sceneY;
    public float get$sceneY() {
        return this.$sceneY;
    }
    /**
     * Feeds dragY in impl_copy in the same way sceneX feeds dragX.
     */
    public float set$sceneY(float $sceneY$value) {
        if ((VFLG$sceneY & 0x200) != 0) restrictSet$(VFLG$sceneY);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $sceneY$value;
        final float $old$value$0 = $sceneY;
        final short $flags$0 = VFLG$sceneY;
        VFLG$sceneY |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$sceneY(97);
            this.$sceneY = $value$0;
            invalidate$sceneY(94);
            onReplace$sceneY($old$value$0, $value$0);
        }
        VFLG$sceneY = (short) (VFLG$sceneY & ~7 | 0x1);
        return $sceneY;
    }
    /**
     * Notifies with VOFF$sceneY, which is 7.
     */
    public void invalidate$sceneY(final int phase$) {
        int flags$ = (VFLG$sceneY & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$sceneY = (short) (VFLG$sceneY & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$sceneY, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for scene Y.
     */
    public void onReplace$sceneY(final float old$value$0, final float $new$value$0) {
    }

    /**
     * Indicates how much the mouse moved along the X axis since the start of the drag.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("dragX")
    public float $dragX;
    public float get$dragX() {
        return this.$dragX;
    }
    /**
     * Only impl_copy computes dragX. impl_mouseEvent has no case for it and leaves it to
     * applyDefaults$.
     */
    public float set$dragX(float $dragX$value) {
        if ((VFLG$dragX & 0x200) != 0) restrictSet$(VFLG$dragX);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $dragX$value;
        final float $old$value$0 = $dragX;
        final short $flags$0 = VFLG$dragX;
        VFLG$dragX |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$dragX(97);
            this.$dragX = $value$0;
            invalidate$dragX(94);
            onReplace$dragX($old$value$0, $value$0);
        }
        VFLG$dragX = (short) (VFLG$dragX & ~7 | 0x1);
        return $dragX;
    }
    /**
     * Notifies with VOFF$dragX, which is 8.
     */
    public void invalidate$dragX(final int phase$) {
        int flags$ = (VFLG$dragX & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$dragX = (short) (VFLG$dragX & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$dragX, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for dragX.
     */
    public void onReplace$dragX(final float old$value$0, final float $new$value$0) {
    }

    /**
     * Indicates how much the mouse moved along the Y axis since the start of the drag.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("dragY")
    public float $dragY;
    public float get$dragY() {
        return this.$dragY;
    }
    /**
     * impl_copy sets dragY to 0 when the new target has no drag anchor.
     */
    public float set$dragY(float $dragY$value) {
        if ((VFLG$dragY & 0x200) != 0) restrictSet$(VFLG$dragY);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $dragY$value;
        final float $old$value$0 = $dragY;
        final short $flags$0 = VFLG$dragY;
        VFLG$dragY |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$dragY(97);
            this.$dragY = $value$0;
            invalidate$dragY(94);
            onReplace$dragY($old$value$0, $value$0);
        }
        VFLG$dragY = (short) (VFLG$dragY & ~7 | 0x1);
        return $dragY;
    }
    /**
     * Notifies with VOFF$dragY, which is 9.
     */
    public void invalidate$dragY(final int phase$) {
        int flags$ = (VFLG$dragY & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$dragY = (short) (VFLG$dragY & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$dragY, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for dragY.
     */
    public void onReplace$dragY(final float old$value$0, final float $new$value$0) {
    }

    /**
     * The X coordinate of the drag anchor on the scene,
     * where the drag has started.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("dragAnchorX")
    public float $dragAnchorX;
    public float get$dragAnchorX() {
        return this.$dragAnchorX;
    }
    /**
     * Holds the anchor X taken from the new target in impl_copy, or 0 when that target reports no
     * anchor.
     */
    public float set$dragAnchorX(float $dragAnchorX$value) {
        if ((VFLG$dragAnchorX & 0x200) != 0) restrictSet$(VFLG$dragAnchorX);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $dragAnchorX$value;
        final float $old$value$0 = $dragAnchorX;
        final short $flags$0 = VFLG$dragAnchorX;
        VFLG$dragAnchorX |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$dragAnchorX(97);
            this.$dragAnchorX = $value$0;
            invalidate$dragAnchorX(94);
            onReplace$dragAnchorX($old$value$0, $value$0);
        }
        VFLG$dragAnchorX = (short) (VFLG$dragAnchorX & ~7 | 0x1);
        return $dragAnchorX;
    }
    /**
     * Notifies with VOFF$dragAnchorX, which is 10.
     */
    public void invalidate$dragAnchorX(final int phase$) {
        int flags$ = (VFLG$dragAnchorX & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$dragAnchorX = (short) (VFLG$dragAnchorX & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$dragAnchorX, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the anchor X.
     */
    public void onReplace$dragAnchorX(final float old$value$0, final float $new$value$0) {
    }

    /**
     * The Y coordinate of the drag anchor on the scene,
     * where the drag has started.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("dragAnchorY")
    public float $dragAnchorY;
    public float get$dragAnchorY() {
        return this.$dragAnchorY;
    }
    /**
     * Holds the anchor Y and is filled under the same rule as dragAnchorX.
     */
    public float set$dragAnchorY(float $dragAnchorY$value) {
        if ((VFLG$dragAnchorY & 0x200) != 0) restrictSet$(VFLG$dragAnchorY);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $dragAnchorY$value;
        final float $old$value$0 = $dragAnchorY;
        final short $flags$0 = VFLG$dragAnchorY;
        VFLG$dragAnchorY |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$dragAnchorY(97);
            this.$dragAnchorY = $value$0;
            invalidate$dragAnchorY(94);
            onReplace$dragAnchorY($old$value$0, $value$0);
        }
        VFLG$dragAnchorY = (short) (VFLG$dragAnchorY & ~7 | 0x1);
        return $dragAnchorY;
    }
    /**
     * Notifies with VOFF$dragAnchorY, which is 11.
     */
    public void invalidate$dragAnchorY(final int phase$) {
        int flags$ = (VFLG$dragAnchorY & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$dragAnchorY = (short) (VFLG$dragAnchorY & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$dragAnchorY, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the anchor Y.
     */
    public void onReplace$dragAnchorY(final float old$value$0, final float $new$value$0) {
    }

    /**
     * A number representing the rotation of the mouse wheel.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("wheelRotation")
    public float $wheelRotation;
    public float get$wheelRotation() {
        return this.$wheelRotation;
    }
    /**
     * Both factories copy the wheel rotation through without change.
     */
    public float set$wheelRotation(float $wheelRotation$value) {
        if ((VFLG$wheelRotation & 0x200) != 0) restrictSet$(VFLG$wheelRotation);
        final short VFLGS$new$0 = 24;
        final float $value$0 = $wheelRotation$value;
        final float $old$value$0 = $wheelRotation;
        final short $flags$0 = VFLG$wheelRotation;
        VFLG$wheelRotation |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$wheelRotation(97);
            this.$wheelRotation = $value$0;
            invalidate$wheelRotation(94);
            onReplace$wheelRotation($old$value$0, $value$0);
        }
        VFLG$wheelRotation = (short) (VFLG$wheelRotation & ~7 | 0x1);
        return $wheelRotation;
    }
    /**
     * Notifies with VOFF$wheelRotation, which is 12.
     */
    public void invalidate$wheelRotation(final int phase$) {
        int flags$ = (VFLG$wheelRotation & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$wheelRotation = (short) (VFLG$wheelRotation & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$wheelRotation, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for wheel rotation.
     */
    public void onReplace$wheelRotation(final float old$value$0, final float $new$value$0) {
    }

    /**
     * The mouse button associated with this event.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("button")
    public MouseButton $button;
    public MouseButton get$button() {
        return this.$button;
    }
    /**
     * Reference-typed like node. null is accepted, and toString then leaves out the button part.
     */
    public MouseButton set$button(MouseButton $button$value) {
        if ((VFLG$button & 0x200) != 0) restrictSet$(VFLG$button);
        final short VFLGS$new$0 = 24;
        final MouseButton $value$0 = $button$value;
        final MouseButton $old$value$0 = $button;
        final short $flags$0 = VFLG$button;
        VFLG$button |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$button(97);
            this.$button = $value$0;
            invalidate$button(94);
            onReplace$button($old$value$0, $value$0);
        }
        VFLG$button = (short) (VFLG$button & ~7 | 0x1);
        return $button;
    }
    /**
     * Notifies with VOFF$button, which is 13.
     */
    public void invalidate$button(final int phase$) {
        int flags$ = (VFLG$button & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$button = (short) (VFLG$button & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$button, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the button.
     */
    public void onReplace$button(final MouseButton old$value$0,
                                 final MouseButton $new$value$0) {
    }

    /**
     * The number of consecutive mouse clicks associated to
     * this event.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("clickCount")
    public int $clickCount;
    public int get$clickCount() {
        return this.$clickCount;
    }
    /**
     * The change test is a plain int comparison. toString prints this value only when it is
     * greater than 1.
     */
    public int set$clickCount(int $clickCount$value) {
        if ((VFLG$clickCount & 0x200) != 0) restrictSet$(VFLG$clickCount);
        final short VFLGS$new$0 = 24;
        final int $value$0 = $clickCount$value;
        final int $old$value$0 = $clickCount;
        final short $flags$0 = VFLG$clickCount;
        VFLG$clickCount |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$clickCount(97);
            this.$clickCount = $value$0;
            invalidate$clickCount(94);
            onReplace$clickCount($old$value$0, $value$0);
        }
        VFLG$clickCount = (short) (VFLG$clickCount & ~7 | 0x1);
        return $clickCount;
    }
    /**
     * Notifies with VOFF$clickCount, which is 14.
     */
    public void invalidate$clickCount(final int phase$) {
        int flags$ = (VFLG$clickCount & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$clickCount = (short) (VFLG$clickCount & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$clickCount, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the click count.
     */
    public void onReplace$clickCount(final int old$value$0, final int $new$value$0) {
    }

    /**
     * Indicates whether or not the Shift modifier is down on this event.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("shiftDown")
    public boolean $shiftDown;
    public boolean get$shiftDown() {
        return this.$shiftDown;
    }
    /**
     * A boolean has only two values, so after the first set a write invalidates only when the flag
     * actually flips.
     */
    public boolean set$shiftDown(boolean $shiftDown$value) {
        if ((VFLG$shiftDown & 0x200) != 0) restrictSet$(VFLG$shiftDown);
        final short VFLGS$new$0 = 24;
        final boolean $value$0 = $shiftDown$value;
        final boolean $old$value$0 = $shiftDown;
        final short $flags$0 = VFLG$shiftDown;
        VFLG$shiftDown |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$shiftDown(97);
            this.$shiftDown = $value$0;
            invalidate$shiftDown(94);
            onReplace$shiftDown($old$value$0, $value$0);
        }
        VFLG$shiftDown = (short) (VFLG$shiftDown & ~7 | 0x1);
        return $shiftDown;
    }
    /**
     * Notifies with VOFF$shiftDown, which is 15.
     */
    public void invalidate$shiftDown(final int phase$) {
        int flags$ = (VFLG$shiftDown & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$shiftDown = (short) (VFLG$shiftDown & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$shiftDown, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the Shift flag.
     */
    public void onReplace$shiftDown(final boolean old$value$0,
                                    final boolean $new$value$0) {
    }

    /**
     * Indicates whether or not the Control modifier is down on this event.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("controlDown")
    public boolean $controlDown;
    public boolean get$controlDown() {
        return this.$controlDown;
    }
    /**
     * Same boolean protocol. toString adds "control" when this is true.
     */
    public boolean set$controlDown(boolean $controlDown$value) {
        if ((VFLG$controlDown & 0x200) != 0) restrictSet$(VFLG$controlDown);
        final short VFLGS$new$0 = 24;
        final boolean $value$0 = $controlDown$value;
        final boolean $old$value$0 = $controlDown;
        final short $flags$0 = VFLG$controlDown;
        VFLG$controlDown |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$controlDown(97);
            this.$controlDown = $value$0;
            invalidate$controlDown(94);
            onReplace$controlDown($old$value$0, $value$0);
        }
        VFLG$controlDown = (short) (VFLG$controlDown & ~7 | 0x1);
        return $controlDown;
    }
    /**
     * Notifies with VOFF$controlDown, which is 16.
     */
    public void invalidate$controlDown(final int phase$) {
        int flags$ = (VFLG$controlDown & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$controlDown = (short) (VFLG$controlDown & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$controlDown, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the Control flag.
     */
    public void onReplace$controlDown(final boolean old$value$0,
                                      final boolean $new$value$0) {
    }

    /**
     * Indicates whether or not the Alt modifier is down on this event.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("altDown")
    public boolean $altDown;
    public boolean get$altDown() {
        return this.$altDown;
    }
    /**
     * Same boolean protocol. toString adds "alt" when this is true.
     */
    public boolean set$altDown(boolean $altDown$value) {
        if ((VFLG$altDown & 0x200) != 0) restrictSet$(VFLG$altDown);
        final short VFLGS$new$0 = 24;
        final boolean $value$0 = $altDown$value;
        final boolean $old$value$0 = $altDown;
        final short $flags$0 = VFLG$altDown;
        VFLG$altDown |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$altDown(97);
            this.$altDown = $value$0;
            invalidate$altDown(94);
            onReplace$altDown($old$value$0, $value$0);
        }
        VFLG$altDown = (short) (VFLG$altDown & ~7 | 0x1);
        return $altDown;
    }
    /**
     * Notifies with VOFF$altDown, which is 17.
     */
    public void invalidate$altDown(final int phase$) {
        int flags$ = (VFLG$altDown & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$altDown = (short) (VFLG$altDown & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$altDown, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the Alt flag.
     */
    public void onReplace$altDown(final boolean old$value$0, final boolean $new$value$0) {
    }

    /**
     * Indicates whether or not the Meta modifier is down on this event.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("metaDown")
    public boolean $metaDown;
    public boolean get$metaDown() {
        return this.$metaDown;
    }
    /**
     * Same boolean protocol. toString adds "meta" when this is true.
     */
    public boolean set$metaDown(boolean $metaDown$value) {
        if ((VFLG$metaDown & 0x200) != 0) restrictSet$(VFLG$metaDown);
        final short VFLGS$new$0 = 24;
        final boolean $value$0 = $metaDown$value;
        final boolean $old$value$0 = $metaDown;
        final short $flags$0 = VFLG$metaDown;
        VFLG$metaDown |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$metaDown(97);
            this.$metaDown = $value$0;
            invalidate$metaDown(94);
            onReplace$metaDown($old$value$0, $value$0);
        }
        VFLG$metaDown = (short) (VFLG$metaDown & ~7 | 0x1);
        return $metaDown;
    }
    /**
     * Notifies with VOFF$metaDown, which is 18.
     */
    public void invalidate$metaDown(final int phase$) {
        int flags$ = (VFLG$metaDown & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$metaDown = (short) (VFLG$metaDown & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$metaDown, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the Meta flag.
     */
    public void onReplace$metaDown(final boolean old$value$0, final boolean $new$value$0) {
    }

    /**
     * Indicate whether the event is a "popup menu" trigger.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("popupTrigger")
    public boolean $popupTrigger;
    public boolean get$popupTrigger() {
        return this.$popupTrigger;
    }
    /**
     * Same boolean protocol. This flag is not shown by toString.
     */
    public boolean set$popupTrigger(boolean $popupTrigger$value) {
        if ((VFLG$popupTrigger & 0x200) != 0) restrictSet$(VFLG$popupTrigger);
        final short VFLGS$new$0 = 24;
        final boolean $value$0 = $popupTrigger$value;
        final boolean $old$value$0 = $popupTrigger;
        final short $flags$0 = VFLG$popupTrigger;
        VFLG$popupTrigger |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$popupTrigger(97);
            this.$popupTrigger = $value$0;
            invalidate$popupTrigger(94);
            onReplace$popupTrigger($old$value$0, $value$0);
        }
        VFLG$popupTrigger = (short) (VFLG$popupTrigger & ~7 | 0x1);
        return $popupTrigger;
    }
    /**
     * Notifies with VOFF$popupTrigger, which is 19.
     */
    public void invalidate$popupTrigger(final int phase$) {
        int flags$ = (VFLG$popupTrigger & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$popupTrigger = (short) (VFLG$popupTrigger & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$popupTrigger, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the popup-trigger flag.
     */
    public void onReplace$popupTrigger(final boolean old$value$0,
                                       final boolean $new$value$0) {
    }

    /**
     * Indicates whether or not the Primary Mouse Button is pressed.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("primaryButtonDown")
    public boolean $primaryButtonDown;
    public boolean get$primaryButtonDown() {
        return this.$primaryButtonDown;
    }
    /**
     * Same boolean protocol for the primary button state, copied as is by impl_copy.
     */
    public boolean set$primaryButtonDown(boolean $primaryButtonDown$value) {
        if ((VFLG$primaryButtonDown & 0x200) != 0) restrictSet$(VFLG$primaryButtonDown);
        final short VFLGS$new$0 = 24;
        final boolean $value$0 = $primaryButtonDown$value;
        final boolean $old$value$0 = $primaryButtonDown;
        final short $flags$0 = VFLG$primaryButtonDown;
        VFLG$primaryButtonDown |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$primaryButtonDown(97);
            this.$primaryButtonDown = $value$0;
            invalidate$primaryButtonDown(94);
            onReplace$primaryButtonDown($old$value$0, $value$0);
        }
        VFLG$primaryButtonDown = (short) (VFLG$primaryButtonDown & ~7 | 0x1);
        return $primaryButtonDown;
    }
    /**
     * Notifies with VOFF$primaryButtonDown, which is 20.
     */
    public void invalidate$primaryButtonDown(final int phase$) {
        int flags$ = (VFLG$primaryButtonDown & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$primaryButtonDown = (short) (VFLG$primaryButtonDown & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$primaryButtonDown, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the primary button flag.
     */
    public void onReplace$primaryButtonDown(final boolean old$value$0,
                                            final boolean $new$value$0) {
    }

    /**
     * Indicates whether or not the Secondary Mouse Button is pressed.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("secondaryButtonDown")
    public boolean $secondaryButtonDown;
    public boolean get$secondaryButtonDown() {
        return this.$secondaryButtonDown;
    }
    /**
     * Same boolean protocol. It sits at offset 21, before middleButtonDown, even though
     * impl_mouseEvent lists its parameter after middle.
     */
    public boolean set$secondaryButtonDown(boolean $secondaryButtonDown$value) {
        if ((VFLG$secondaryButtonDown & 0x200) != 0) restrictSet$(VFLG$secondaryButtonDown);
        final short VFLGS$new$0 = 24;
        final boolean $value$0 = $secondaryButtonDown$value;
        final boolean $old$value$0 = $secondaryButtonDown;
        final short $flags$0 = VFLG$secondaryButtonDown;
        VFLG$secondaryButtonDown |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$secondaryButtonDown(97);
            this.$secondaryButtonDown = $value$0;
            invalidate$secondaryButtonDown(94);
            onReplace$secondaryButtonDown($old$value$0, $value$0);
        }
        VFLG$secondaryButtonDown = (short) (VFLG$secondaryButtonDown & ~7 | 0x1);
        return $secondaryButtonDown;
    }
    /**
     * Notifies with VOFF$secondaryButtonDown, which is 21.
     */
    public void invalidate$secondaryButtonDown(final int phase$) {
        int flags$ = (VFLG$secondaryButtonDown & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$secondaryButtonDown = (short) (VFLG$secondaryButtonDown & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$secondaryButtonDown, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the secondary button flag.
     */
    public void onReplace$secondaryButtonDown(final boolean old$value$0,
                                              final boolean $new$value$0) {
    }

    /**
     * Indicates whether or not the Middle Mouse Button is pressed.
     */
    @ScriptPrivate
    @PublicReadable
    @SourceName("middleButtonDown")
    public boolean $middleButtonDown;
    public boolean get$middleButtonDown() {
        return this.$middleButtonDown;
    }
    /**
     * Same boolean protocol for the middle button, at offset 22.
     */
    public boolean set$middleButtonDown(boolean $middleButtonDown$value) {
        if ((VFLG$middleButtonDown & 0x200) != 0) restrictSet$(VFLG$middleButtonDown);
        final short VFLGS$new$0 = 24;
        final boolean $value$0 = $middleButtonDown$value;
        final boolean $old$value$0 = $middleButtonDown;
        final short $flags$0 = VFLG$middleButtonDown;
        VFLG$middleButtonDown |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$middleButtonDown(97);
            this.$middleButtonDown = $value$0;
            invalidate$middleButtonDown(94);
            onReplace$middleButtonDown($old$value$0, $value$0);
        }
        VFLG$middleButtonDown = (short) (VFLG$middleButtonDown & ~7 | 0x1);
        return $middleButtonDown;
    }
    /**
     * Notifies with VOFF$middleButtonDown, which is 22.
     */
    public void invalidate$middleButtonDown(final int phase$) {
        int flags$ = (VFLG$middleButtonDown & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$middleButtonDown = (short) (VFLG$middleButtonDown & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$middleButtonDown, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the middle button flag.
     */
    public void onReplace$middleButtonDown(final boolean old$value$0,
                                           final boolean $new$value$0) {
    }

    /**
     * The event type.
     */
    @Public
    @SourceName("impl_EventID")
    public MouseEventID $impl_EventID;
    public MouseEventID get$impl_EventID() {
        return this.$impl_EventID;
    }
    /**
     * impl_copy can replace the event id through its newEventID argument, while impl_mouseEvent
     * stores the id it is given, null included.
     */
    public MouseEventID set$impl_EventID(MouseEventID $impl_EventID$value) {
        if ((VFLG$impl_EventID & 0x200) != 0) restrictSet$(VFLG$impl_EventID);
        final short VFLGS$new$0 = 24;
        final MouseEventID $value$0 = $impl_EventID$value;
        final MouseEventID $old$value$0 = $impl_EventID;
        final short $flags$0 = VFLG$impl_EventID;
        VFLG$impl_EventID |= VFLGS$new$0;
        if ($old$value$0 != $value$0 || ($flags$0 & 0x10) == 0) {
            invalidate$impl_EventID(97);
            this.$impl_EventID = $value$0;
            invalidate$impl_EventID(94);
            onReplace$impl_EventID($old$value$0, $value$0);
        }
        VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~7 | 0x1);
        return $impl_EventID;
    }
    /**
     * Notifies with VOFF$impl_EventID, which is 23, the last offset.
     */
    public void invalidate$impl_EventID(final int phase$) {
        int flags$ = (VFLG$impl_EventID & 0x7);
        if (((flags$ & phase$) == flags$)) {
            VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~0x7 | phase$ >> 4);
            notifyDependents$(VOFF$impl_EventID, phase$ & ~0x22);
        }
    }
    /**
     * Empty hook for the event id.
     */
    public void onReplace$impl_EventID(final MouseEventID old$value$0,
                                       final MouseEventID $new$value$0) {
    }
    /**
     * Count of properties declared here, 24, matching the number of VOFF$ offsets below. count$
     * returns it and the factories loop from 0 up to it, so a new property needs this raised and
     * matching cases added in every dispatcher.
     */
    private static int VCNT$ = 24;
    /**
     * Offsets are chained from 0 in declaration order, giving node 0 up to impl_EventID 23. The
     * literal case labels in get$, set$, invalidate$ and varChangeBits$ depend on exactly these
     * values. Each line reads the one before it, so their order of static initialisation matters.
     */
    public static int VOFF$node = 0;
    public static int VOFF$source = VOFF$node + 1;
    public static int VOFF$x = VOFF$source + 1;
    public static int VOFF$y = VOFF$x + 1;
    public static int VOFF$screenX = VOFF$y + 1;
    public static int VOFF$screenY = VOFF$screenX + 1;
    public static int VOFF$sceneX = VOFF$screenY + 1;
    public static int VOFF$sceneY = VOFF$sceneX + 1;
    public static int VOFF$dragX = VOFF$sceneY + 1;
    public static int VOFF$dragY = VOFF$dragX + 1;
    public static int VOFF$dragAnchorX = VOFF$dragY + 1;
    public static int VOFF$dragAnchorY = VOFF$dragAnchorX + 1;
    public static int VOFF$wheelRotation = VOFF$dragAnchorY + 1;
    public static int VOFF$button = VOFF$wheelRotation + 1;
    public static int VOFF$clickCount = VOFF$button + 1;
    public static int VOFF$shiftDown = VOFF$clickCount + 1;
    public static int VOFF$controlDown = VOFF$shiftDown + 1;
    public static int VOFF$altDown = VOFF$controlDown + 1;
    public static int VOFF$metaDown = VOFF$altDown + 1;
    public static int VOFF$popupTrigger = VOFF$metaDown + 1;
    public static int VOFF$primaryButtonDown = VOFF$popupTrigger + 1;
    public static int VOFF$secondaryButtonDown = VOFF$primaryButtonDown + 1;
    public static int VOFF$middleButtonDown = VOFF$secondaryButtonDown + 1;
    public static int VOFF$impl_EventID = VOFF$middleButtonDown + 1;
    /**
     * Static access to the property count, used as the first argument when the init map is built.
     */
    public static int VCNT$() {
        return VCNT$;
    }
    /**
     * Instance access to the same count. The factories read it from the new event to bound their
     * init loops.
     */
    public int count$() {
        return VCNT$;
    }
    /**
     * Every flag word starts at 1, the same low-bit state that a finished set$ leaves. Bit 0x10 is
     * clear, so the first set of each property always takes the change path.
     */
    public short VFLG$node = 1;
    public short VFLG$source = 1;
    public short VFLG$x = 1;
    public short VFLG$y = 1;
    public short VFLG$screenX = 1;
    public short VFLG$screenY = 1;
    public short VFLG$sceneX = 1;
    public short VFLG$sceneY = 1;
    public short VFLG$dragX = 1;
    public short VFLG$dragY = 1;
    public short VFLG$dragAnchorX = 1;
    public short VFLG$dragAnchorY = 1;
    public short VFLG$wheelRotation = 1;
    public short VFLG$button = 1;
    public short VFLG$clickCount = 1;
    public short VFLG$shiftDown = 1;
    public short VFLG$controlDown = 1;
    public short VFLG$altDown = 1;
    public short VFLG$metaDown = 1;
    public short VFLG$popupTrigger = 1;
    public short VFLG$primaryButtonDown = 1;
    public short VFLG$secondaryButtonDown = 1;
    public short VFLG$middleButtonDown = 1;
    public short VFLG$impl_EventID = 1;
    /**
     * Reads a property by offset. Primitives are boxed into new Float, Integer or Boolean objects,
     * so those cases allocate on every call, while object properties are returned as stored.
     * Example: get$(14) returns the click count as an Integer. Any offset outside 0 to 23 is
     * passed to FXBase.
     */
    public Object get$(final int VOFF$index) {
        switch (VOFF$index) {
            case 0: 
            return get$node();
            case 1: 
            return get$source();
            case 2: 
            {
                float $value = get$x();
                return new Float($value);
            }
            case 3: 
            {
                float $value = get$y();
                return new Float($value);
            }
            case 4: 
            {
                float $value = get$screenX();
                return new Float($value);
            }
            case 5: 
            {
                float $value = get$screenY();
                return new Float($value);
            }
            case 6: 
            {
                float $value = get$sceneX();
                return new Float($value);
            }
            case 7: 
            {
                float $value = get$sceneY();
                return new Float($value);
            }
            case 8: 
            {
                float $value = get$dragX();
                return new Float($value);
            }
            case 9: 
            {
                float $value = get$dragY();
                return new Float($value);
            }
            case 10: 
            {
                float $value = get$dragAnchorX();
                return new Float($value);
            }
            case 11: 
            {
                float $value = get$dragAnchorY();
                return new Float($value);
            }
            case 12: 
            {
                float $value = get$wheelRotation();
                return new Float($value);
            }
            case 13: 
            // The button is returned without boxing and may be null.
            return get$button();
            case 14: 
            {
                int $value = get$clickCount();
                return new Integer($value);
            }
            case 15: 
            {
                boolean $value = get$shiftDown();
                return new Boolean($value);
            }
            case 16: 
            {
                boolean $value = get$controlDown();
                return new Boolean($value);
            }
            case 17: 
            {
                boolean $value = get$altDown();
                return new Boolean($value);
            }
            case 18: 
            {
                boolean $value = get$metaDown();
                return new Boolean($value);
            }
            case 19: 
            {
                boolean $value = get$popupTrigger();
                return new Boolean($value);
            }
            case 20: 
            {
                boolean $value = get$primaryButtonDown();
                return new Boolean($value);
            }
            case 21: 
            {
                boolean $value = get$secondaryButtonDown();
                return new Boolean($value);
            }
            case 22: 
            {
                boolean $value = get$middleButtonDown();
                return new Boolean($value);
            }
            case 23: 
            // The event id is returned as stored, null included.
            return get$impl_EventID();
            default: 
            // Offsets this class does not declare are resolved by the superclass.
            return super.get$(VOFF$index);
        }
    }
    /**
     * Writes a property by offset through its typed setter, so the full flag protocol and its
     * notifications apply. Node, MouseButton and MouseEventID values are cast and throw
     * ClassCastException for other types. Numbers and booleans are unboxed with
     * Util.objectToFloat, objectToInt and objectToBoolean.
     */
    public void set$(final int VOFF$index, final Object $value) {
        switch (VOFF$index) {
            case 0: 
            // A null value passes the cast and is stored. It takes the change path whenever the
            // field held a node.
            set$node((Node) $value);
            break;
            case 1: 
            set$source((Node) $value);
            break;
            case 2: 
            // Offsets 2 to 12 are all float properties and share the same objectToFloat
            // conversion.
            set$x(Util.objectToFloat($value));
            break;
            case 3: 
            set$y(Util.objectToFloat($value));
            break;
            case 4: 
            set$screenX(Util.objectToFloat($value));
            break;
            case 5: 
            set$screenY(Util.objectToFloat($value));
            break;
            case 6: 
            set$sceneX(Util.objectToFloat($value));
            break;
            case 7: 
            set$sceneY(Util.objectToFloat($value));
            break;
            case 8: 
            set$dragX(Util.objectToFloat($value));
            break;
            case 9: 
            set$dragY(Util.objectToFloat($value));
            break;
            case 10: 
            set$dragAnchorX(Util.objectToFloat($value));
            break;
            case 11: 
            set$dragAnchorY(Util.objectToFloat($value));
            break;
            case 12: 
            set$wheelRotation(Util.objectToFloat($value));
            break;
            case 13: 
            set$button((MouseButton) $value);
            break;
            case 14: 
            set$clickCount(Util.objectToInt($value));
            break;
            case 15: 
            set$shiftDown(Util.objectToBoolean($value));
            break;
            case 16: 
            set$controlDown(Util.objectToBoolean($value));
            break;
            case 17: 
            set$altDown(Util.objectToBoolean($value));
            break;
            case 18: 
            set$metaDown(Util.objectToBoolean($value));
            break;
            case 19: 
            set$popupTrigger(Util.objectToBoolean($value));
            break;
            case 20: 
            set$primaryButtonDown(Util.objectToBoolean($value));
            break;
            case 21: 
            set$secondaryButtonDown(Util.objectToBoolean($value));
            break;
            case 22: 
            set$middleButtonDown(Util.objectToBoolean($value));
            break;
            case 23: 
            set$impl_EventID((MouseEventID) $value);
            break;
            default: 
            super.set$(VOFF$index, $value);
            break;
        }
    }
    /**
     * Routes an invalidation by offset to the property's own method. startPos, endPos and
     * newLength are not used for these scalar properties and only phase$ is passed on, while
     * unknown offsets forward every argument to FXBase.
     */
    public void invalidate$(final int VOFF$index, final int startPos, final int endPos,
                            final int newLength, final int phase$) {
        switch (VOFF$index) {
            case 0: 
            // The invalidate$node check on the low bits decides whether this call changes anything
            // or notifies anyone.
            invalidate$node(phase$);
            break;
            case 1: 
            invalidate$source(phase$);
            break;
            case 2: 
            invalidate$x(phase$);
            break;
            case 3: 
            invalidate$y(phase$);
            break;
            case 4: 
            invalidate$screenX(phase$);
            break;
            case 5: 
            invalidate$screenY(phase$);
            break;
            case 6: 
            invalidate$sceneX(phase$);
            break;
            case 7: 
            invalidate$sceneY(phase$);
            break;
            case 8: 
            invalidate$dragX(phase$);
            break;
            case 9: 
            invalidate$dragY(phase$);
            break;
            case 10: 
            invalidate$dragAnchorX(phase$);
            break;
            case 11: 
            invalidate$dragAnchorY(phase$);
            break;
            case 12: 
            invalidate$wheelRotation(phase$);
            break;
            case 13: 
            invalidate$button(phase$);
            break;
            case 14: 
            invalidate$clickCount(phase$);
            break;
            case 15: 
            invalidate$shiftDown(phase$);
            break;
            case 16: 
            invalidate$controlDown(phase$);
            break;
            case 17: 
            invalidate$altDown(phase$);
            break;
            case 18: 
            invalidate$metaDown(phase$);
            break;
            case 19: 
            invalidate$popupTrigger(phase$);
            break;
            case 20: 
            invalidate$primaryButtonDown(phase$);
            break;
            case 21: 
            invalidate$secondaryButtonDown(phase$);
            break;
            case 22: 
            invalidate$middleButtonDown(phase$);
            break;
            case 23: 
            invalidate$impl_EventID(phase$);
            break;
            default: 
            super.invalidate$(VOFF$index, startPos, endPos, newLength, phase$);
            break;
        }
    }
    /**
     * Rewrites one property's flag word as (flags & ~phase$) | VBITS$new, narrowed to short, and
     * returns the stored value. With phase$ -1 the mask ~(-1) is 0, so the word becomes exactly
     * VBITS$new: passing 8 turns 25 into 8. With phase$ 0 nothing is cleared and the call only ORs
     * in VBITS$new, so 8 stays 8.
     */
    public int varChangeBits$(final int VOFF$index, final int phase$,
                              final int VBITS$new) {
        switch (VOFF$index) {
            case 0: 
            return VFLG$node = (short) (VFLG$node & ~phase$ | VBITS$new);
            case 1: 
            return VFLG$source = (short) (VFLG$source & ~phase$ | VBITS$new);
            case 2: 
            return VFLG$x = (short) (VFLG$x & ~phase$ | VBITS$new);
            case 3: 
            return VFLG$y = (short) (VFLG$y & ~phase$ | VBITS$new);
            case 4: 
            return VFLG$screenX = (short) (VFLG$screenX & ~phase$ | VBITS$new);
            case 5: 
            return VFLG$screenY = (short) (VFLG$screenY & ~phase$ | VBITS$new);
            case 6: 
            return VFLG$sceneX = (short) (VFLG$sceneX & ~phase$ | VBITS$new);
            case 7: 
            return VFLG$sceneY = (short) (VFLG$sceneY & ~phase$ | VBITS$new);
            case 8: 
            return VFLG$dragX = (short) (VFLG$dragX & ~phase$ | VBITS$new);
            case 9: 
            return VFLG$dragY = (short) (VFLG$dragY & ~phase$ | VBITS$new);
            case 10: 
            return VFLG$dragAnchorX = (short) (VFLG$dragAnchorX & ~phase$ | VBITS$new);
            case 11: 
            return VFLG$dragAnchorY = (short) (VFLG$dragAnchorY & ~phase$ | VBITS$new);
            case 12: 
            return VFLG$wheelRotation = (short) (VFLG$wheelRotation & ~phase$ | VBITS$new);
            case 13: 
            return VFLG$button = (short) (VFLG$button & ~phase$ | VBITS$new);
            case 14: 
            return VFLG$clickCount = (short) (VFLG$clickCount & ~phase$ | VBITS$new);
            case 15: 
            return VFLG$shiftDown = (short) (VFLG$shiftDown & ~phase$ | VBITS$new);
            case 16: 
            return VFLG$controlDown = (short) (VFLG$controlDown & ~phase$ | VBITS$new);
            case 17: 
            return VFLG$altDown = (short) (VFLG$altDown & ~phase$ | VBITS$new);
            case 18: 
            return VFLG$metaDown = (short) (VFLG$metaDown & ~phase$ | VBITS$new);
            case 19: 
            return VFLG$popupTrigger = (short) (VFLG$popupTrigger & ~phase$ | VBITS$new);
            case 20: 
            return VFLG$primaryButtonDown = (short) (VFLG$primaryButtonDown & ~phase$ | VBITS$new);
            case 21: 
            return VFLG$secondaryButtonDown = (short) (VFLG$secondaryButtonDown & ~phase$ | VBITS$new);
            case 22: 
            return VFLG$middleButtonDown = (short) (VFLG$middleButtonDown & ~phase$ | VBITS$new);
            case 23: 
            return VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~phase$ | VBITS$new);
            default: 
            // Offsets beyond 23 have their flags changed by FXBase.
            return super.varChangeBits$(VOFF$index, phase$, VBITS$new);
        }
    }
    /**
     * Builds with the owner flag false and then calls initialize$(true) itself. The static
     * factories instead pass true and run initVars$, the flag setup and complete$ themselves.
     */
    public MouseEvent() {
        this(false);
        initialize$(true);
    }
    /**
     * Only forwards the owner flag to FXBase and sets no property here. The factories follow this
     * constructor with initVars$, the init loop and complete$.
     */
    public MouseEvent(final boolean $owner) {
        super($owner);
    }
    /**
     * Builds a one-line summary with repeated String_.format calls, each adding to the text before
     * it. x and y are always shown, the button only when non-null, clickCount only above 1, each
     * modifier only when down, and dragX and dragY only when non-zero. The event id and the
     * closing bracket come last. Screen and scene coordinates, popupTrigger and the button-down
     * flags are left out.
     */
    @Public
    public String toString() {
        final MouseEvent me$ = this;
        // The opening text still contains the two %s placeholders that the next format fills with
        // x and y.
        String val = "MouseEvent [x=%s, y=%s";
        val = String_.format(val, new Object[]{new Float(get$x()), new Float(get$y())});
        if (null != get$button()) {
            val = String_.format("%s, button=%s", new Object[]{val, get$button()});
        }
        // A single click adds nothing, while a double click adds clickCount=2.
        if (1 < get$clickCount()) {
            val = String_.format("%s, clickCount=%s", new Object[]{val, new Integer(get$clickCount())});
        }
        if (get$shiftDown()) {
            val = String_.format("%s, shift", new Object[]{val});
        }
        if (get$controlDown()) {
            val = String_.format("%s, control", new Object[]{val});
        }
        if (get$altDown()) {
            val = String_.format("%s, alt", new Object[]{val});
        }
        if (get$metaDown()) {
            val = String_.format("%s, meta", new Object[]{val});
        }
        // 0.0F != dragX is also true for NaN, since NaN is unequal to everything, so NaN is
        // printed while -0.0F is skipped.
        if (0.0F != get$dragX()) {
            val = String_.format("%s, dragX %s", new Object[]{val, new Float(get$dragX())});
        }
        if (0.0F != get$dragY()) {
            val = String_.format("%s, dragY %s", new Object[]{val, new Float(get$dragY())});
        }
        // The event id is joined with a space rather than a comma, and it is passed to format even
        // when null.
        val = String_.format("%s %s]", new Object[]{val, get$impl_EventID()});
        return val;
    }
    /**
     * Lazily filled cache of the init map, null until the first GETMAP call.
     */
    static short[] MAP$javafx$scene$input$MouseEvent;
    /**
     * Builds the map on first use from the property count and the 24 offsets in declaration order,
     * then returns the cached array on later calls. The factory switches read one entry per
     * offset, and their case labels 1 to 24 follow the order of this argument list: case 1 pairs
     * with node and case 24 with impl_EventID.
     */
    public static short[] GETMAP$javafx$scene$input$MouseEvent() {
        return (MAP$javafx$scene$input$MouseEvent == null) ? (MAP$javafx$scene$input$MouseEvent = FXBase.makeInitMap$(VCNT$(),
                                                                                                                     VOFF$node,
                                                                                                                     VOFF$source,
                                                                                                                     VOFF$x,
                                                                                                                     VOFF$y,
                                                                                                                     VOFF$screenX,
                                                                                                                     VOFF$screenY,
                                                                                                                     VOFF$sceneX,
                                                                                                                     VOFF$sceneY,
                                                                                                                     VOFF$dragX,
                                                                                                                     VOFF$dragY,
                                                                                                                     VOFF$dragAnchorX,
                                                                                                                     VOFF$dragAnchorY,
                                                                                                                     VOFF$wheelRotation,
                                                                                                                     VOFF$button,
                                                                                                                     VOFF$clickCount,
                                                                                                                     VOFF$shiftDown,
                                                                                                                     VOFF$controlDown,
                                                                                                                     VOFF$altDown,
                                                                                                                     VOFF$metaDown,
                                                                                                                     VOFF$popupTrigger,
                                                                                                                     VOFF$primaryButtonDown,
                                                                                                                     VOFF$secondaryButtonDown,
                                                                                                                     VOFF$middleButtonDown,
                                                                                                                     VOFF$impl_EventID))
                                            : MAP$javafx$scene$input$MouseEvent;
    }

    /**
     * Create a copy of a {@link MouseEvent} for a new target node, with the event's
     * x/y transformed into the new target's local coordinates.
     *
     * @param newTarget new target node for the copied event.
     * @param origTarget original target of the event. In the case of drag events, for example,
     * newTarget and origTarget are different. In the case of other mouse events such
     * as mouse clicked, newTarget and origTarget are identical.
     * @param mouseEvent the mouse event.
     */
    @Public
    @Static
    public static MouseEvent impl_copy(final Node newTarget,
                                       final Node origTarget,
                                       final MouseEvent mouseEvent) {
        // Passes a null event id, so the copy keeps the id of the original mouseEvent.
        return impl_copy(newTarget, origTarget, mouseEvent, null);
    }

    /**
     * Alternative impl_copy with the ability to override the event id.
     *
     * @param newEventID new event id for the copied mouse event, or null to keep the original one.
     */
    @Public
    @Static
    public static MouseEvent impl_copy(final Node newTarget,
                                       final Node origTarget,
                                       final MouseEvent mouseEvent,
                                       final javafx.scene.input.MouseEventID newEventID) {
        // The anchor comes from the new target, not from the source. With a null target there is
        // no anchor, and all four drag values in the copy become 0.
        final Point2D dragAnchor = (newTarget != null) ? newTarget.get$impl_dragAnchorXY() : (Point2D) null;
        // A null mouseEvent is tolerated throughout. Coordinates, counts and flags then fall back
        // to 0, false or null.
        final float eventX = (mouseEvent != null) ? mouseEvent.get$x() : 0.0F;
        final float eventY = (mouseEvent != null) ? mouseEvent.get$y() : 0.0F;
        float localX = 0F;
        float localY = 0F;

        // When the original event carries its node, x and y are local to that node. They are taken
        // to scene space with localToScene and brought into the new target with sceneToLocal.
        if (((mouseEvent != null) ? mouseEvent.get$node() : null) != null) {
            final Node sourceNode = (mouseEvent != null) ? mouseEvent.get$node() : null;
            if ((sourceNode != null)) {
                // transform mouse event in node's coords to scene.
                final Point2D scenePos = sourceNode.localToScene(eventX, eventY);
                // now transform in scene coords to new target node coords.
                final Point2D localPos = (newTarget != null) ? newTarget.sceneToLocal(scenePos) : (Point2D) null;
                // A null result, as when newTarget is null, leaves localX and localY at 0.
                localX = (localPos != null) ? localPos.get$x() : 0.0F;
                localY = (localPos != null) ? localPos.get$y() : 0.0F;
            }
        } else {
            // we don't have the source node for this event, just
            // transform audaciously from scene to local, and assume
            // we have the coordinates in scene coords.
            final Point2D localPoint = (newTarget != null) ? newTarget.sceneToLocal(eventX, eventY) : (Point2D) null;
            // When newTarget is null there is no point, and the copy gets x and y of 0.
            if (localPoint != null) {
                localX = localPoint.get$x();
                localY = localPoint.get$y();
            }
        }

        // new event where x/y is transformed into new target coordinates.
        final javafx.scene.input.MouseEvent event = new javafx.scene.input.MouseEvent(true);
        // Construction with true is followed by initVars$, the flag setup, the init loop and
        // complete$, in place of the no-argument constructor's initialize$ call. complete$ comes
        // only after every property has been set.
        event.initVars$();
        // Each call with phase -1 and bits 8 overwrites the flag word with 8. The phase bits and
        // bit 0x10 are then clear, so each later set$ takes the change path even when the value
        // equals the default. Its invalidate checks also pass, because 0 & phase is always 0.
        event.varChangeBits$(VOFF$node, -1, 8);
        event.varChangeBits$(VOFF$source, -1, 8);
        event.varChangeBits$(VOFF$x, -1, 8);
        event.varChangeBits$(VOFF$y, -1, 8);
        event.varChangeBits$(VOFF$screenX, -1, 8);
        event.varChangeBits$(VOFF$screenY, -1, 8);
        event.varChangeBits$(VOFF$sceneX, -1, 8);
        event.varChangeBits$(VOFF$sceneY, -1, 8);
        event.varChangeBits$(VOFF$dragX, -1, 8);
        event.varChangeBits$(VOFF$dragY, -1, 8);
        event.varChangeBits$(VOFF$dragAnchorX, -1, 8);
        event.varChangeBits$(VOFF$dragAnchorY, -1, 8);
        event.varChangeBits$(VOFF$wheelRotation, -1, 8);
        event.varChangeBits$(VOFF$button, -1, 8);
        event.varChangeBits$(VOFF$clickCount, -1, 8);
        event.varChangeBits$(VOFF$shiftDown, -1, 8);
        event.varChangeBits$(VOFF$controlDown, -1, 8);
        event.varChangeBits$(VOFF$altDown, -1, 8);
        event.varChangeBits$(VOFF$metaDown, -1, 8);
        event.varChangeBits$(VOFF$popupTrigger, -1, 8);
        event.varChangeBits$(VOFF$primaryButtonDown, -1, 8);
        event.varChangeBits$(VOFF$secondaryButtonDown, -1, 8);
        event.varChangeBits$(VOFF$middleButtonDown, -1, 8);
        event.varChangeBits$(VOFF$impl_EventID, -1, 8);
        // This local VCNT$ shadows the static field and holds the count read from the event. Both
        // are 24 here.
        final int VCNT$ = event.count$();
        final short[] VFLGS = GETMAP$javafx$scene$input$MouseEvent();
        int i = 0;
        // Visits every offset once. VFLGS[i] picks which value to store, and any offset whose
        // entry matches no case goes to applyDefaults$.
        for (; i < VCNT$; i++) {
            // Phase 0 clears nothing, so this only ORs bit 8 in again before the property is
            // written.
            event.varChangeBits$(i, 0, 8);
            switch (VFLGS[i]) {
                case 1:
                // node becomes the new target and source becomes the original target. They differ
                // for a drag and can be the same node for a click.
                event.set$node(newTarget);
                break;

                case 2:
                event.set$source(origTarget);
                break;

                case 3:
                // x and y are the values already mapped into the new target's space above, not the
                // original event's.
                event.set$x(localX);
                break;

                case 4:
                event.set$y(localY);
                break;

                case 5:
                // Screen and scene coordinates are copied as they are; only x and y change space.
                event.set$screenX((mouseEvent != null) ? mouseEvent.get$screenX() : 0.0F);
                break;

                case 6:
                event.set$screenY((mouseEvent != null) ? mouseEvent.get$screenY() : 0.0F);
                break;

                case 7:
                event.set$sceneX((mouseEvent != null) ? mouseEvent.get$sceneX() : 0.0F);
                break;

                case 8:
                event.set$sceneY((mouseEvent != null) ? mouseEvent.get$sceneY() : 0.0F);
                break;

                case 9:
                // dragX is sceneX minus the anchor X. Example: sceneX 150 with an anchor at 100
                // gives 50. With no anchor it is 0 whatever sceneX is.
                event.set$dragX(((dragAnchor == null) ? 0.0F : (((mouseEvent != null) ? mouseEvent.get$sceneX() : 0.0F) - ((dragAnchor != null) ? dragAnchor.get$x() : 0.0F))));
                break;

                case 10:
                // Computed the same way on the Y axis. Example: sceneY 40 with anchor Y 70 gives
                // -30, so negative offsets are kept as they are.
                event.set$dragY(((dragAnchor == null) ? 0.0F : (((mouseEvent != null) ? mouseEvent.get$sceneY() : 0.0F) - ((dragAnchor != null) ? dragAnchor.get$y() : 0.0F))));
                break;

                case 11:
                // The anchor itself is stored next to the offsets, which are derived from it. It
                // is 0 when the new target reports no anchor.
                event.set$dragAnchorX((dragAnchor == null) ? 0.0F : ((dragAnchor != null) ? dragAnchor.get$x() : 0.0F));
                break;

                case 12:
                event.set$dragAnchorY((dragAnchor == null) ? 0.0F : ((dragAnchor != null) ? dragAnchor.get$y() : 0.0F));
                break;

                case 13:
                event.set$wheelRotation((mouseEvent != null) ? mouseEvent.get$wheelRotation() : 0.0F);
                break;

                case 14:
                // button may be null, and it is always null when mouseEvent is null.
                event.set$button((mouseEvent != null) ? mouseEvent.get$button() : null);
                break;

                case 15:
                // clickCount falls back to 0 for a null event, which toString would leave out.
                event.set$clickCount((mouseEvent != null) ? mouseEvent.get$clickCount() : 0);
                break;

                case 16:
                event.set$shiftDown((mouseEvent != null) ? mouseEvent.get$shiftDown() : false);
                break;

                case 17:
                event.set$controlDown((mouseEvent != null) ? mouseEvent.get$controlDown() : false);
                break;

                case 18:
                event.set$altDown((mouseEvent != null) ? mouseEvent.get$altDown() : false);
                break;

                case 19:
                event.set$metaDown((mouseEvent != null) ? mouseEvent.get$metaDown() : false);
                break;

                case 20:
                event.set$popupTrigger((mouseEvent != null) ? mouseEvent.get$popupTrigger() : false);
                break;

                case 21:
                event.set$primaryButtonDown((mouseEvent != null) ? mouseEvent.get$primaryButtonDown() : false);
                break;

                case 22:
                event.set$secondaryButtonDown((mouseEvent != null) ? mouseEvent.get$secondaryButtonDown() : false);
                break;

                case 23:
                event.set$middleButtonDown((mouseEvent != null) ? mouseEvent.get$middleButtonDown() : false);
                break;

                case 24:
                // A non-null newEventID takes priority. Otherwise the original id is kept, or null
                // when there is no original event.
                event.set$impl_EventID((newEventID != null) ? newEventID : (mouseEvent != null) ? mouseEvent.get$impl_EventID() : null);
                break;

                default:
                {
                    // applyDefaults$ receives any offset whose map entry matches none of the cases
                    // above.
                    event.applyDefaults$(i);
                    break;
                }
            }
        }
        // complete$ runs once, after all properties are in place and before the event is returned.
        event.complete$();

        return event;
    }
    /**
     * Builds a new event from raw values. x and y are filled from sceneX and sceneY, so the
     * event's local coordinates equal its scene coordinates until impl_copy maps them into a node.
     * node, source and the four drag properties have no case here and go to applyDefaults$. The
     * parameters list middleButtonDown before secondaryButtonDown, unlike the field order, so
     * callers must pass them in this signature's order.
     */
    @Public
    @Static
    public static MouseEvent impl_mouseEvent(final float sceneX,
                                             final float sceneY,
                                             final float screenX,
                                             final float screenY,
                                             final float wheelRotation,
                                             final MouseButton button,
                                             final int clickCount,
                                             final boolean shiftDown,
                                             final boolean controlDown,
                                             final boolean altDown,
                                             final boolean metaDown,
                                             final boolean popupTrigger,
                                             final boolean primaryButtonDown,
                                             final boolean middleButtonDown,
                                             final boolean secondaryButtonDown,
                                             final javafx.scene.input.MouseEventID eventID) {
        final javafx.scene.input.MouseEvent event = new javafx.scene.input.MouseEvent(true);
        // Only the 18 properties set below have their flag words reset to 8 here. node, source and
        // the four drag properties are not reset by these calls.
        event.initVars$();
        event.varChangeBits$(VOFF$x, -1, 8);
        event.varChangeBits$(VOFF$y, -1, 8);
        event.varChangeBits$(VOFF$screenX, -1, 8);
        event.varChangeBits$(VOFF$screenY, -1, 8);
        event.varChangeBits$(VOFF$sceneX, -1, 8);
        event.varChangeBits$(VOFF$sceneY, -1, 8);
        event.varChangeBits$(VOFF$wheelRotation, -1, 8);
        event.varChangeBits$(VOFF$button, -1, 8);
        event.varChangeBits$(VOFF$clickCount, -1, 8);
        event.varChangeBits$(VOFF$shiftDown, -1, 8);
        event.varChangeBits$(VOFF$controlDown, -1, 8);
        event.varChangeBits$(VOFF$altDown, -1, 8);
        event.varChangeBits$(VOFF$metaDown, -1, 8);
        event.varChangeBits$(VOFF$popupTrigger, -1, 8);
        event.varChangeBits$(VOFF$primaryButtonDown, -1, 8);
        event.varChangeBits$(VOFF$middleButtonDown, -1, 8);
        event.varChangeBits$(VOFF$secondaryButtonDown, -1, 8);
        event.varChangeBits$(VOFF$impl_EventID, -1, 8);
        final int VCNT$ = event.count$();
        // Reads the same cached map as impl_copy, so both factories depend on the same offset
        // order.
        final short[] VFLGS = javafx.scene.input.MouseEvent.GETMAP$javafx$scene$input$MouseEvent();
        int i = 0;

        for (; i < VCNT$; i++) {
            // Every offset, including the six with no case, has bit 8 ORed in before its value or
            // default is applied.
            event.varChangeBits$(i, 0, 8);
            switch (VFLGS[i]) {
                case 3:
                // Case 3 (x) takes sceneX, not a separate local value.
                event.set$x(sceneX);
                break;

                case 4:
                // Case 4 (y) takes sceneY in the same way.
                event.set$y(sceneY);
                break;

                case 5:
                event.set$screenX(screenX);
                break;

                case 6:
                event.set$screenY(screenY);
                break;

                case 7:
                event.set$sceneX(sceneX);
                break;

                case 8:
                event.set$sceneY(sceneY);
                break;

                case 13:
                event.set$wheelRotation(wheelRotation);
                break;

                case 14:
                event.set$button(button);
                break;

                case 15:
                event.set$clickCount(clickCount);
                break;

                case 16:
                event.set$shiftDown(shiftDown);
                break;

                case 17:
                event.set$controlDown(controlDown);
                break;

                case 18:
                event.set$altDown(altDown);
                break;

                case 19:
                event.set$metaDown(metaDown);
                break;

                case 20:
                event.set$popupTrigger(popupTrigger);
                break;

                case 21:
                event.set$primaryButtonDown(primaryButtonDown);
                break;

                case 22:
                // Case 22 is secondaryButtonDown, matching the field, even though the parameter
                // order puts middleButtonDown first.
                event.set$secondaryButtonDown(secondaryButtonDown);
                break;

                case 23:
                event.set$middleButtonDown(middleButtonDown);
                break;

                case 24:
                // eventID is stored as given, null included.
                event.set$impl_EventID(eventID);
                break;

                default:
                {
                    // Reached for node, source, dragX, dragY, dragAnchorX and dragAnchorY, whose
                    // cases 1, 2 and 9 to 12 are absent here.
                    event.applyDefaults$(i);
                    break;
                }
            }
        }
        // As in impl_copy, complete$ runs only after the loop has visited all 24 offsets.
        event.complete$();

        return event;

    }
}
