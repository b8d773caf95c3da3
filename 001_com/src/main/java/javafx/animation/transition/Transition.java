/*
 * Base for transitions that are Timelines whose key frames come from the subclass method
 * rebuildKeyFrames. The frames are kept in _keyFrames. The keyFrames element and size reads, and
 * play, rebuild them first while timelineDirty is set, and markDirty is how subclasses and
 * interpolator changes set it. A transition may have a parent, and getTargetNode walks up to the
 * first one with a node. The static UNDEFINED lives on a nested script object that the static
 * block initializes, and its defaults set it to negative infinity.
 */
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.Node;

/**
 * Base class for all Transition objects.
 *
 */
@Public
public abstract class Transition extends Timeline implements FXObject {
    /**
     * -1 until VCNT$() adds this class's six variables after Timeline's count and assigns their
     * offsets.
     */
    private static int VCNT$ = -1;
    public static int VOFF$action;
    public static int VOFF$node;
    public static int VOFF$interpolator;
    public static int VOFF$parent;
    public static int VOFF$_keyFrames;
    public static int VOFF$alwaysRebuild;
    /**
     * Low three bits hold the invalidation state, 0x10 appears after the first set, and 0x200
     * sends a setter to restrictSet$.
     */
    public short VFLG$action = 65;
    public short VFLG$node = 65;
    public short VFLG$interpolator = 65;
    public short VFLG$parent = 1;
    private short VFLG$_keyFrames = 129;
    public short VFLG$alwaysRebuild = 1;
    /**
     * An action to call
     */
    @Public
    @SourceName("action")
    public Function0<Void> $action;
    /**
     * The Node to animate
     */
    @Public
    @SourceName("node")
    public Node $node;
    /**
     * The interpolator
     */
    @Public
    @SourceName("interpolator")
    public Interpolator $interpolator;
    /**
     * The parent transition
     */
    @Protected
    @SourceName("parent")
    public Transition $parent;
    @ScriptPrivate
    @SourceName("_keyFrames")
    private Sequence<? extends KeyFrame> $_keyFrames = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Starts true, so the first keyFrames read or play builds the frames.
     */
    @ScriptPrivate
    @SourceName("timelineDirty")
    private boolean $timelineDirty = true;
    /**
     * When true, a play from a stopped state at a non-negative rate rebuilds even without
     * markDirty.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("alwaysRebuild")
    public boolean $alwaysRebuild;
    @Static
    @Def
    @Protected
    @SourceName("UNDEFINED")
    public static float $UNDEFINED;
    /**
     * Holds UNDEFINED as an instance variable so it can have flags and dependents; the static
     * block initializes it and applies its defaults when Transition loads.
     */
    public static Transition$Script $script$javafx$animation$transition$Transition$ = new Transition$Script(false);

    static {
        $script$javafx$animation$transition$Transition$.initialize$(false);
        $script$javafx$animation$transition$Transition$.applyDefaults$();
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Timeline.VCNT$() + 6;
            VOFF$action = count - 6;
            VOFF$node = count - 5;
            VOFF$interpolator = count - 4;
            VOFF$parent = count - 3;
            VOFF$_keyFrames = count - 2;
            VOFF$alwaysRebuild = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Function0<Void> get$action() {
        return this.$action;
    }

    /**
     * Same two-phase pattern as every setter here: invalidate with 97, assign, invalidate with 94
     * and call onReplace, skipped when an assigned value is unchanged, with the state bits back to
     * 1 at the end.
     */
    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0) restrictSet$(VFLG$action);
        Function0<Void> oldValue = this.$action;
        short oldFlags = VFLG$action;
        VFLG$action |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$action(97);
            this.$action = value;
            invalidate$action(94);
            onReplace$action(oldValue, value);
        }
        VFLG$action = (short) ((VFLG$action & ~7) | 1);
        return this.$action;
    }

    public void invalidate$action(int phase) {
        int flags = VFLG$action & 7;
        if ((flags & phase) == flags) {
            VFLG$action = (short) ((VFLG$action & ~7) | (phase >> 4));
            notifyDependents$(VOFF$action, phase & ~0x22);
        }
    }

    /**
     * A new action does not mark the frames dirty, and neither does a new node.
     */
    public void onReplace$action(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Node get$node() {
        return this.$node;
    }

    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) restrictSet$(VFLG$node);
        Node oldValue = this.$node;
        short oldFlags = VFLG$node;
        VFLG$node |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$node(97);
            this.$node = value;
            invalidate$node(94);
            onReplace$node(oldValue, value);
        }
        VFLG$node = (short) ((VFLG$node & ~7) | 1);
        return this.$node;
    }

    public void invalidate$node(int phase) {
        int flags = VFLG$node & 7;
        if ((flags & phase) == flags) {
            VFLG$node = (short) ((VFLG$node & ~7) | (phase >> 4));
            notifyDependents$(VOFF$node, phase & ~0x22);
        }
    }

    public void onReplace$node(Node oldValue, Node newValue) {}

    public Interpolator get$interpolator() {
        return this.$interpolator;
    }

    public Interpolator set$interpolator(Interpolator value) {
        if ((VFLG$interpolator & 0x200) != 0) restrictSet$(VFLG$interpolator);
        Interpolator oldValue = this.$interpolator;
        short oldFlags = VFLG$interpolator;
        VFLG$interpolator |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$interpolator(97);
            this.$interpolator = value;
            invalidate$interpolator(94);
            onReplace$interpolator(oldValue, value);
        }
        VFLG$interpolator = (short) ((VFLG$interpolator & ~7) | 1);
        return this.$interpolator;
    }

    public void invalidate$interpolator(int phase) {
        int flags = VFLG$interpolator & 7;
        if ((flags & phase) == flags) {
            VFLG$interpolator = (short) ((VFLG$interpolator & ~7) | (phase >> 4));
            notifyDependents$(VOFF$interpolator, phase & ~0x22);
        }
    }

    /**
     * A new interpolator marks the frames out of date, so the next play or keyFrames read rebuilds
     * them.
     */
    public void onReplace$interpolator(Interpolator oldValue, Interpolator newValue) {
        markDirty();
    }

    public Transition get$parent() {
        return this.$parent;
    }

    public Transition set$parent(Transition value) {
        if ((VFLG$parent & 0x200) != 0) restrictSet$(VFLG$parent);
        Transition oldValue = this.$parent;
        short oldFlags = VFLG$parent;
        VFLG$parent |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            invalidate$parent(97);
            this.$parent = value;
            invalidate$parent(94);
            onReplace$parent(oldValue, value);
        }
        VFLG$parent = (short) ((VFLG$parent & ~7) | 1);
        return this.$parent;
    }

    public void invalidate$parent(int phase) {
        int flags = VFLG$parent & 7;
        if ((flags & phase) == flags) {
            VFLG$parent = (short) ((VFLG$parent & ~7) | (phase >> 4));
            notifyDependents$(VOFF$parent, phase & ~0x22);
        }
    }

    public void onReplace$parent(Transition oldValue, Transition newValue) {}

    private Sequence<? extends KeyFrame> get$_keyFrames() {
        return this.$_keyFrames;
    }

    private KeyFrame elem$_keyFrames(int position) {
        return this.$_keyFrames.get(position);
    }

    private int size$_keyFrames() {
        return this.$_keyFrames.size();
    }

    /**
     * Ignores invalidations until _keyFrames has been assigned once (bit 0x10).
     */
    private void invalidate$_keyFrames(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$_keyFrames & 0x10) == 16) {
            notifyDependents$(VOFF$_keyFrames, startPos, endPos, newLength, phase);
        }
    }

    public boolean get$alwaysRebuild() {
        return this.$alwaysRebuild;
    }

    public boolean set$alwaysRebuild(boolean value) {
        if ((VFLG$alwaysRebuild & 0x200) != 0) restrictSet$(VFLG$alwaysRebuild);
        boolean oldValue = this.$alwaysRebuild;
        short oldFlags = VFLG$alwaysRebuild;
        VFLG$alwaysRebuild |= 0x18;
        // Compared with != as a primitive, where the object setters use Checks.equals.
        if ((oldValue != value) || (oldFlags & 0x10) == 0) {
            invalidate$alwaysRebuild(97);
            this.$alwaysRebuild = value;
            invalidate$alwaysRebuild(94);
            onReplace$alwaysRebuild(oldValue, value);
        }
        VFLG$alwaysRebuild = (short) ((VFLG$alwaysRebuild & ~7) | 1);
        return this.$alwaysRebuild;
    }

    public void invalidate$alwaysRebuild(int phase) {
        int flags = VFLG$alwaysRebuild & 7;
        if ((flags & phase) == flags) {
            VFLG$alwaysRebuild = (short) ((VFLG$alwaysRebuild & ~7) | (phase >> 4));
            notifyDependents$(VOFF$alwaysRebuild, phase & ~0x22);
        }
    }

    public void onReplace$alwaysRebuild(boolean oldValue, boolean newValue) {}

    /**
     * A read through this override rebuilds first while the frames are dirty, then serves the
     * element from _keyFrames.
     */
    public KeyFrame elem$keyFrames(int position) {
        if ($timelineDirty) {
            rebuild();
        }
        return elem$_keyFrames(position);
    }

    public int size$keyFrames() {
        // Same lazy rebuild as the element read, so a size taken first is already current.
        if ($timelineDirty) {
            rebuild();
        }
        return size$_keyFrames();
    }

    /**
     * The only default set here: interpolator becomes EASEBOTH through its setter, which also
     * marks the frames dirty.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) switch (varNum - VCNT$) {
            case -4:
            set$interpolator(Interpolator.get$EASEBOTH()); break;
            default: super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
            return get$action();
            case -5:
            return get$node();
            case -4:
            return get$interpolator();
            case -3:
            return get$parent();
            case -2:
            return get$_keyFrames();
            case -1:
            return new Boolean(get$alwaysRebuild());
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int position) {
        switch (varNum - VCNT$) {
            case -2:
            return elem$_keyFrames(position);
            default: return super.elem$(varNum, position);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
            return size$_keyFrames();
            default: return super.size$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
            set$action((Function0<Void>) value);
            return;
            case -5:
            set$node((Node) value);
            return;
            case -4:
            set$interpolator((Interpolator) value);
            return;
            case -3:
            set$parent((Transition) value);
            return;
            case -2:
            Sequences.set(this, VOFF$_keyFrames, (Sequence) value);
            return;
            case -1:
            // alwaysRebuild arrives boxed and is unwrapped with Util.objectToBoolean.
            set$alwaysRebuild(Util.objectToBoolean(value));
            return;
            default: super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
            // Stores _keyFrames with no notification; other indexes go on to Timeline.
            this.$_keyFrames = (Sequence<? extends KeyFrame>) value;
            return;
            default: super.seq$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
            invalidate$action(phase);
            return;
            case -5:
            invalidate$node(phase);
            return;
            case -4:
            invalidate$interpolator(phase);
            return;
            case -3:
            invalidate$parent(phase);
            return;
            case -2:
            invalidate$_keyFrames(startPos, endPos, newLength, phase);
            return;
            case -1:
            invalidate$alwaysRebuild(phase);
            return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
            return VFLG$action = (short) ((VFLG$action & ~clearBits) | setBits);
            case -5:
            return VFLG$node = (short) ((VFLG$node & ~clearBits) | setBits);
            case -4:
            return VFLG$interpolator = (short) ((VFLG$interpolator & ~clearBits) | setBits);
            case -3:
            return VFLG$parent = (short) ((VFLG$parent & ~clearBits) | setBits);
            case -2:
            return VFLG$_keyFrames = (short) ((VFLG$_keyFrames & ~clearBits) | setBits);
            case -1:
            return VFLG$alwaysRebuild = (short) ((VFLG$alwaysRebuild & ~clearBits) | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Transition() {
        this(false);
        initialize$(true);
    }

    public Transition(boolean dummy) {
        super(dummy);
        VCNT$();
        // Keeps bit 0x40 of keyFrames' flags and sets 0x301: state 1, bit 0x100 and bit 0x200, the
        // bit that in the setters here leads to restrictSet$.
        VFLG$keyFrames = (short) (VFLG$keyFrames & 0x40 | 0x301);
    }

    @Protected
    public Node getTargetNode() {
        // Example: a child with no node whose parent has node N returns N. With neither a node nor
        // a parent it returns null, and a longer chain is walked until an ancestor has a node or
        // there is no parent.
        return get$node() != null || get$parent() == null ? get$node() : get$parent().getTargetNode();
    }

    /**
     * A play from the start builds the key frames again when they are out of date, or always
     * when they depend on the node's values at the start, unless it goes back over them at a
     * negative rate.
     */
    @Public
    public void play() {
        // Reads as dirty || (alwaysRebuild && rate >= 0). Nothing is rebuilt while running, so a
        // play on a running transition keeps its frames.
        if (!get$running() && ($timelineDirty || get$alwaysRebuild() && get$rate() >= 0)) {
            rebuild();
        }
        super.play();
    }

    @Public
    public void playFromStart() {
        super.playFromStart();
    }

    @Public
    public void stop() {
        super.stop();
    }

    @Protected
    public void markDirty() {
        // Only sets the flag; no rebuild happens until the next keyFrames read or play.
        $timelineDirty = true;
    }

    @Public
    public void rebuild() {
        // Cleared before rebuildKeyFrames runs, so a subclass that reads keyFrames inside it gets
        // _keyFrames rather than another rebuild.
        $timelineDirty = false;
        Sequences.set(this, VOFF$_keyFrames, rebuildKeyFrames());
    }

    @Protected
    public abstract Sequence<? extends KeyFrame> rebuildKeyFrames();

    public static float get$UNDEFINED() {
        return $UNDEFINED;
    }

    /**
     * No flag checks and no change test: assigns and notifies with phase 94 only, passed on as 92
     * (94 & ~0x22).
     */
    public static float set$UNDEFINED(float value) {
        $UNDEFINED = value;
        invalidate$UNDEFINED(94);
        return $UNDEFINED;
    }

    public static void invalidate$UNDEFINED(int phase) {
        // Notifies through the script object, where UNDEFINED has its variable offset.
        $script$javafx$animation$transition$Transition$.notifyDependents$(Transition$Script.VOFF$UNDEFINED, phase & ~0x22);
    }

    @Static
    @Public
    public static class Transition$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$UNDEFINED;
        public static short VFLG$UNDEFINED;

        /**
         * One variable, UNDEFINED, at offset 0.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = 1;
                VOFF$UNDEFINED = 0;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * UNDEFINED is a value no from, to or by value is given.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8) && varNum == VOFF$UNDEFINED) {
                Transition.set$UNDEFINED(Float.NEGATIVE_INFINITY);
            }
        }

        public Object get$(int varNum) {
            // Boxes UNDEFINED as a Float; any other index gives null.
            return varNum == VOFF$UNDEFINED ? new Float(Transition.get$UNDEFINED()) : null;
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$UNDEFINED) {
                Transition.invalidate$UNDEFINED(phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // The UNDEFINED flag word is static, so every script object shares it; any other index
            // returns 0.
            return varNum == VOFF$UNDEFINED ? (VFLG$UNDEFINED = (short) ((VFLG$UNDEFINED & ~clearBits) | setBits)) : 0;
        }

        public Transition$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
