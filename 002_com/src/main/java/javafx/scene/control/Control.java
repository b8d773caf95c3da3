/*
 * Makes a node whose look and sizing come from a pluggable skin, and whose children are derived
 * from its tooltip and its skin's node, at most one each. Each variable has a short flag word
 * whose low three bits form a state. Every invalidate method compares that state with a phase
 * number. A setter invalidates twice around its store and then calls onReplace. Derived values
 * such as layoutBox, layoutBounds and baselineOffset are recomputed lazily in their getters, and
 * width and height changes reach layoutBounds through boundsWidth, boundsHeight and layoutBox. The
 * static offset and id counters must be computed, as the constructor does, before the dispatch
 * switches rely on them.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Resizable;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.text.TextOffsets;
import javafx.scene.text.TextOffsets$Mixin;

@Public
public abstract class Control extends Parent implements FXObject, Resizable$Mixin, TextOffsets$Mixin {
    /**
     * Stays -1 until VCNT$() runs; the static block below sets it to -1 again, and every switch
     * that subtracts VCNT$ relies on it having been computed.
     */
    private static int VCNT$ = -1;
    /**
     * The VOFF$ offsets stay 0 until VCNT$() assigns them from the parent's variable count, so no
     * dispatch by offset should run before that call.
     */
    public static int VOFF$baselineOffset;
    public static int VOFF$boundsHeight;
    public static int VOFF$boundsWidth;
    public static int VOFF$boundsX;
    public static int VOFF$boundsY;
    public static int VOFF$derivedChildren;
    public static int VOFF$height;
    public static int VOFF$layoutBox;
    public static int VOFF$skin;
    public static int VOFF$skinChild;
    public static int VOFF$skinNode;
    public static int VOFF$tooltip;
    public static int VOFF$tooltipItem;
    public static int VOFF$width;
    public static int VOFF$baselineOffsetBinding;
    public static int VOFF$baselineOffsetValue;
    /**
     * Keeps the width flag pattern declared in Resizable and adds bit 1, so the low state starts
     * at 1, the value that invalidate$width accepts for both phase 65 and phase 92.
     */
    public short VFLG$width = (short) (Resizable.VFLG$width | 1);
    public short VFLG$height = (short) (Resizable.VFLG$height | 1);
    /**
     * Keeps only bit 0x40 of the TextOffsets pattern and adds 0x301. Bit 0x100 together with state
     * bit 4 lets get$baselineOffset recompute, and bit 0x200 makes set$baselineOffset call
     * restrictSet$.
     */
    public short VFLG$baselineOffset = (short) (TextOffsets.VFLG$baselineOffset & 0x40 | 0x301);
    /**
     * 781 is 0x30D: state 5 plus bits 0x8, 0x100 and 0x200. The getters test flags & 0x104 against
     * 0x104, so the first read of each derived field recomputes it. State 5 ignores both phase 65
     * (5 & 0x41 = 1) and phase 92 (5 & 0x5C = 4) until a read resets the state to 1.
     */
    private short VFLG$tooltipItem = 781;
    private short VFLG$boundsX = 781;
    private short VFLG$boundsY = 781;
    private short VFLG$boundsWidth = 781;
    private short VFLG$boundsHeight = 781;
    private short VFLG$layoutBox = 781;
    private short VFLG$skinChild = 781;
    private short VFLG$derivedChildren = 781;
    /**
     * 65 is 0x41: state 1 plus bit 0x40, which makes invalidate$skin read the skin again at the
     * end of its second pass.
     */
    public short VFLG$skin = 65;
    public short VFLG$tooltip = 1;
    private short VFLG$baselineOffsetBinding = 781;
    private short VFLG$baselineOffsetValue = 781;
    private short VFLG$skinNode = 781;

    /**
     * Computes the offsets once. Control adds sixteen variables after the parent's count, in a
     * fixed order. For example, if Parent.VCNT$() returned 40, the count is 56, width gets 40 and
     * layoutBox gets 55. The switches below subtract VCNT$, so case -16 is width and case -1 is
     * layoutBox.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Parent.VCNT$() + 16;
            VOFF$width = count - 16;
            VOFF$height = count - 15;
            VOFF$baselineOffset = count - 14;
            VOFF$tooltipItem = count - 13;
            VOFF$skinChild = count - 12;
            VOFF$derivedChildren = count - 11;
            VOFF$skin = count - 10;
            VOFF$tooltip = count - 9;
            VOFF$skinNode = count - 8;
            VOFF$baselineOffsetBinding = count - 7;
            VOFF$baselineOffsetValue = count - 6;
            VOFF$boundsX = count - 5;
            VOFF$boundsY = count - 4;
            VOFF$boundsWidth = count - 3;
            VOFF$boundsHeight = count - 2;
            VOFF$layoutBox = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    @Inherited
    @SourceName("width")
    public float $width;
    /**
     * Reading and writing width goes through the static Resizable methods; getMixin$width and
     * setMixin$width below give them direct access to the $width storage.
     */
    public float get$width() {
        return Resizable.get$width(this);
    }
    public float set$width(float __v) {
        return Resizable.set$width(this, __v);
    }
    /**
     * The test (state & phase) == state decides whether this instance reacts. Only then is
     * boundsWidth invalidated as well, with bits 0x22 removed from the phase: 97 (0x61) becomes 65
     * and 94 (0x5E) becomes 92. Resizable's own invalidation runs in both branches.
     */
    public void invalidate$width(final int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            Resizable.invalidate$width(this, phase);
            invalidate$boundsWidth(phase & ~0x22);
        } else {
            Resizable.invalidate$width(this, phase);
        }
    }
    public void onReplace$width(final float $oldValue, final float $newValue) {
        Resizable.onReplace$width(this, $oldValue, $newValue);
    }
    public float getMixin$width() {
        return $width;
    }
    public int getVOFF$width() {
        return VOFF$width;
    }
    /**
     * Stores the value only, with no invalidation and no onReplace call; callers that need change
     * propagation must use set$width.
     */
    public float setMixin$width(final float $value) {
        $width = $value;
        return $value;
    }
    @Public
    @Inherited
    @SourceName("height")
    public float $height;
    public float get$height() {
        return Resizable.get$height(this);
    }
    public float set$height(float __v) {
        return Resizable.set$height(this, __v);
    }
    /**
     * Mirrors invalidate$width, reaching boundsHeight with the same 97 to 65 and 94 to 92 phase
     * reduction.
     */
    public void invalidate$height(final int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            Resizable.invalidate$height(this, phase);
            invalidate$boundsHeight(phase & ~0x22);
        } else {
            Resizable.invalidate$height(this, phase);
        }
    }
    public void onReplace$height(final float $oldValue, final float $newValue) {
        Resizable.onReplace$height(this, $oldValue, $newValue);
    }
    public float getMixin$height() {
        return $height;
    }
    public int getVOFF$height() {
        return VOFF$height;
    }
    public float setMixin$height(final float $value) {
        $height = $value;
        return $value;
    }
    @PublicReadable
    @Protected
    @Inherited
    @SourceName("baselineOffset")
    public float $baselineOffset;
    /**
     * Cached copy of the tooltip, kept as element 0 of derivedChildren; $tooltipCount records
     * whether it is present, as 0 or 1.
     */
    @ScriptPrivate
    @SourceName("tooltipItem")
    private Tooltip $tooltipItem;
    /**
     * Reads the tooltip directly, so it gives the current value even while the cached $tooltipItem
     * is out of date.
     */
    private Tooltip get$tooltipItem() {
        return this.get$tooltip();
    }
    // Keeps the derived children sequence in step when the tooltip element changes.
    private void invalidate$tooltipItem(final int phase) {
        int state = VFLG$tooltipItem & 7;
        boolean needsTrigger = (state & phase) == state;
        // Skips the second pass while the tooltip's own state is 4 or 6, the states a first pass
        // leaves behind (65 >> 4 = 4, 97 >> 4 = 6).
        if ((phase & 8) == 8 && (VFLG$tooltip & 5) == 4) {
            return;
        }
        if (needsTrigger) {
            // The new state is the phase shifted right by four: 65 gives 4, and 92 gives 5.
            VFLG$tooltipItem = (short) (VFLG$tooltipItem & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            // Acts only once derivedChildren has been sized, because size$derivedChildren sets bit
            // 0x80. It also does nothing while $updating is set, so the refresh in the second pass
            // cannot feed back into itself.
            if ((VFLG$derivedChildren & 0x80) == 0x80 && !$updating) {
                // A notifyPhase without bit 8 (65 is 0x41) is a first pass; 92 (0x5C) has bit 8
                // and takes the else branch.
                if ((notifyPhase & 8) == 0) {
                    // A $changeMax of -1000 means no batch is open. The first change opens one
                    // covering slot 0, records the tooltip's old range [0, tooltipCount) and sends
                    // a single (0, -1000, -1000, 65) notice to derivedChildren.
                    if ($changeMax < 0) {
                        assert $changeMax == -1000;
                        assert $pendingChanges == 0;
                        $changeMax = 0;
                        $changeMin = 0;
                        $pendingChanges = 1;
                        $sizeDelta = 0;
                        $rangeStart = 0;
                        $rangeEnd = $rangeStart + $tooltipCount;
                        invalidate$derivedChildren(0, -1000, -1000, 65);
                    } else {
                        // A batch is already open, for example because the skin node changed
                        // first, so this only counts the change and widens the recorded range down
                        // to slot 0.
                        $pendingChanges++;
                        if (0 < $changeMin) {
                            $rangeStart = 0;
                            $changeMin = 0;
                        }
                        if (0 > $changeMax) {
                            $rangeEnd = $tooltipCount;
                            $changeMax = 0;
                        }
                    }
                } else {
                    // Second pass: it refreshes the cached item and its count, then adjusts $size
                    // and $sizeDelta. When the last pending change closes, it sends one notice
                    // with the old range and the new length. For example, going from no tooltip to
                    // a tooltip gives start 0, end 0 and sizeDelta 1, so the notice is (0, 0, 1,
                    // 92).
                    assert 0 >= $changeMin && 0 <= $changeMax;
                    assert $pendingChanges > 0;
                    $pendingChanges--;
                    int oldCount = $tooltipCount;
                    $updating = true;
                    $tooltipCount = ($tooltipItem = get$tooltipItem()) == null ? 0 : 1;
                    VFLG$tooltipItem = (short) (VFLG$tooltipItem & ~7 | 0x19);
                    $updating = false;
                    int newCount = $tooltipCount;
                    $size += newCount - oldCount;
                    $sizeDelta += newCount - oldCount;
                    if ($pendingChanges == 0) {
                        $changeMax = -1000;
                        invalidate$derivedChildren($rangeStart, $rangeEnd, $sizeDelta + ($rangeEnd - $rangeStart), 92);
                    }
                }
            }
        }
    }
    @ScriptPrivate
    @SourceName("skinChild")
    private Node $skinChild;
    private Node get$skinChild() {
        return this.get$skin() != null ? this.get$skin().get$node() : null;
    }
    // Keeps the derived children sequence in step when the skin node element changes.
    private void invalidate$skinChild(final int phase) {
        int state = VFLG$skinChild & 7;
        boolean needsTrigger = (state & phase) == state;
        if ((phase & 8) == 8 && (VFLG$skin & 5) == 4) {
            return;
        }
        if (needsTrigger) {
            VFLG$skinChild = (short) (VFLG$skinChild & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            if ((VFLG$derivedChildren & 0x80) == 0x80 && !$updating) {
                if ((notifyPhase & 8) == 0) {
                    if ($changeMax < 0) {
                        assert $changeMax == -1000;
                        assert $pendingChanges == 0;
                        $changeMax = 1;
                        $changeMin = 1;
                        $pendingChanges = 1;
                        $sizeDelta = 0;
                        // The skin node's old position begins after the tooltip element, so the
                        // range starts at $tooltipCount rather than at 0.
                        $rangeStart = $tooltipCount;
                        $rangeEnd = $rangeStart + $skinChildCount;
                        invalidate$derivedChildren(0, -1000, -1000, 65);
                    } else {
                        $pendingChanges++;
                        if (1 < $changeMin) {
                            $rangeStart = $tooltipCount;
                            $changeMin = 1;
                        }
                        if (1 > $changeMax) {
                            $rangeEnd = $tooltipCount + $skinChildCount;
                            $changeMax = 1;
                        }
                    }
                } else {
                    assert 1 >= $changeMin && 1 <= $changeMax;
                    assert $pendingChanges > 0;
                    $pendingChanges--;
                    int oldCount = $skinChildCount;
                    $updating = true;
                    $skinChildCount = ($skinChild = get$skinChild()) == null ? 0 : 1;
                    VFLG$skinChild = (short) (VFLG$skinChild & ~7 | 0x19);
                    $updating = false;
                    int newCount = $skinChildCount;
                    $size += newCount - oldCount;
                    $sizeDelta += newCount - oldCount;
                    if ($pendingChanges == 0) {
                        $changeMax = -1000;
                        invalidate$derivedChildren($rangeStart, $rangeEnd, $sizeDelta + ($rangeEnd - $rangeStart), 92);
                    }
                }
            }
        }
    }
    /**
     * $changeMin and $changeMax are the lowest and highest slots (0 for the tooltip, 1 for the
     * skin node) in the open change batch; -1000 means no batch is open.
     */
    @ScriptPrivate
    @SourceName("changeMin")
    private int $changeMin = -1000;
    @ScriptPrivate
    @SourceName("changeMax")
    private int $changeMax = -1000;
    /**
     * Counts first passes not yet matched by a second pass; the batch notice goes out only when
     * this falls back to 0.
     */
    @ScriptPrivate
    @SourceName("pendingChanges")
    private int $pendingChanges = 0;
    /**
     * Cached element count of derivedChildren; it is -1000 until the first call to
     * size$derivedChildren stores the real sum.
     */
    @ScriptPrivate
    @SourceName("size")
    private int $size = -1000;
    /**
     * Net change in element count across the open batch, added to the old range length to give the
     * notified new length.
     */
    @ScriptPrivate
    @SourceName("sizeDelta")
    private int $sizeDelta = 0;
    /**
     * $rangeStart and $rangeEnd hold the old index range that the open batch replaces.
     */
    @ScriptPrivate
    @SourceName("rangeStart")
    private int $rangeStart = 0;
    @ScriptPrivate
    @SourceName("rangeEnd")
    private int $rangeEnd = 0;
    /**
     * Set while a second pass refreshes a cache, so that reads during the refresh do not start
     * another batch.
     */
    @ScriptPrivate
    @SourceName("updating")
    private boolean $updating = false;
    @ScriptPrivate
    @SourceName("tooltipCount")
    private int $tooltipCount = 0;
    @ScriptPrivate
    @SourceName("skinChildCount")
    private int $skinChildCount = 0;
    /**
     * Starts as the shared empty Node sequence; get$derivedChildren compares against that same
     * instance to tell whether it has been replaced.
     */
    @ScriptPrivate
    @SourceName("derivedChildren")
    private Sequence<? extends Node> $derivedChildren = TypeInfo.<Node>getTypeInfo().emptySequence;
    /**
     * When the empty placeholder is still in place and bit 0x100 is set, it sizes the sequence
     * first. If it is still the placeholder after that, it installs a SequenceRef bound to this
     * object and the derivedChildren offset.
     */
    private Sequence<? extends Node> get$derivedChildren() {
        if ($derivedChildren == TypeInfo.<Node>getTypeInfo().emptySequence && (this.VFLG$derivedChildren & 0x100) == 0x100) {
            this.size$derivedChildren();
            if ($derivedChildren == TypeInfo.<Node>getTypeInfo().emptySequence) {
                $derivedChildren = new SequenceRef<Node>(TypeInfo.<Node>getTypeInfo(), this, VOFF$derivedChildren);
            }
        }
        return $derivedChildren;
    }
    /**
     * A negative index gives null, and the sequence is sized first if needed. With no pending
     * changes it walks the cached counts. For example, with no tooltip and a skin node present,
     * index 0 passes the tooltip bound of 0 and falls within the bound of 1, so it returns
     * $skinChild, while index 1 returns null.
     */
    private Node elem$derivedChildren(int $index) {
        if ($index < 0){
            return null;
        }
        if ((this.VFLG$derivedChildren & 0x80) == 0) {
            this.size$derivedChildren();
        }
        int $bound0 = 0;
        if ($pendingChanges == 0)
        {
            $bound0 += $tooltipCount;
            if ($index < $bound0) {
                return $tooltipItem;
            }
            $bound0 += $skinChildCount;
            if ($index < $bound0) {
                return $skinChild;
            }
        }
        else
        {
            // During a batch, a part whose state still has bit 4 has not had its second pass, so
            // its count and element are read live rather than from the cache.
            $bound0 += (this.VFLG$tooltipItem & 4) == 4 ? ((get$tooltipItem() == null) ? 0 : 1) : $tooltipCount;
            if ($index < $bound0) {
                return (this.VFLG$tooltipItem & 4) == 4 ? get$tooltipItem() : $tooltipItem;
            }
            $bound0 += (this.VFLG$skinChild & 4) == 4 ? ((get$skinChild() == null) ? 0 : 1) : $skinChildCount;
            if ($index < $bound0) {
                return (this.VFLG$skinChild & 4) == 4 ? get$skinChild() : $skinChild;
            }
        }
        return null ;
    }
    /**
     * The first call, with bit 0x80 clear, fills both caches and sets their states to 1 (0x19). It
     * then marks derivedChildren with 0x98 and announces the whole new range as a pair of notices
     * (0, -1000, -1000, 65) and (0, 0, sum, 92). Later calls return $size, except during a batch,
     * when they count the parts as elem$derivedChildren does.
     */
    private int size$derivedChildren() {
        if ((this.VFLG$derivedChildren & 0x80) == 0) {
            $tooltipCount = ($tooltipItem = get$tooltipItem()) == null ? 0 : 1;
            this.VFLG$tooltipItem = (short)(this.VFLG$tooltipItem & ~7 | 0x19);
            $skinChildCount = ($skinChild = get$skinChild()) == null ? 0 : 1;
            this.VFLG$skinChild = (short)(this.VFLG$skinChild & ~7 | 0x19);
            int $sum0 = $tooltipCount + $skinChildCount;
            this.VFLG$derivedChildren |= 0x98;
            $size = $sum0;
            invalidate$derivedChildren(0, -1000, -1000, 65);
            invalidate$derivedChildren(0, 0, $sum0, 92);
            return $sum0;
        }
        if ($pendingChanges == 0) {
            return $size;
        }
        int $count0 = ((this.VFLG$tooltipItem & 4) == 4) ? ((get$tooltipItem() == null) ? 0 : 1) : $tooltipCount;
        int $count1 = ((this.VFLG$skinChild & 4) == 4) ? ((get$skinChild() == null) ? 0 : 1) : $skinChildCount;
        return $count0 + $count1;
    }
    /**
     * Does nothing until bit 0x10 is set, which happens in size$derivedChildren or applyDefaults$.
     * After that, the same range is passed to children and then to derivedChildren's own
     * dependents.
     */
    private void invalidate$derivedChildren(int $startPos, int $endPos, int $newLength, final int phase) {
        if ((this.VFLG$derivedChildren & 0x10) == 0x10) {
            invalidate$children($startPos, $endPos, $newLength, phase);
            this.notifyDependents$(VOFF$derivedChildren, $startPos, $endPos, $newLength, phase);
        }
    }
    @Public
    @SourceName("skin")
    public Skin $skin;
    public Skin get$skin() {
        return $skin;
    }
    /**
     * Saves the old value and flags, then sets 0x18. Replacement happens when the identity
     * differs, or on the first set (0x10 clear in the saved flags) even if the value is the same.
     * Phase 97 runs before the store and 94 after; with state 1, these move the state to 6 and
     * then to 5. The final line resets the state to 1.
     */
    public Skin set$skin(final Skin $value) {
        if ((this.VFLG$skin & 0x200) != 0) {
            restrictSet$(this.VFLG$skin);
        }
        final Skin $old$skin = $skin;
        final short $flags = this.VFLG$skin;
        this.VFLG$skin |= 0x18;
        if ($old$skin != $value || ($flags & 0x10) == 0) {
            invalidate$skin(97);
            $skin = $value;
            invalidate$skin(94);
            onReplace$skin($old$skin, $value);
        }
        this.VFLG$skin = (short)(this.VFLG$skin & ~7 | 1);
        return $skin;
    }
    /**
     * Besides notifying dependents, it pushes the reduced phase to skinChild and skinNode. With
     * bit 0x40 (present in the initial 65), the second pass (notifyPhase 92 has bit 8) reads the
     * skin again.
     */
    public void invalidate$skin(final int phase) {
        int state = VFLG$skin & 7;
        if ((state & phase) == state) {
            VFLG$skin = (short) (VFLG$skin & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$skin, notifyPhase);
            invalidate$skinChild(notifyPhase);
            invalidate$skinNode(notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$skin & 0x40) == 0x40) {
                get$skin();
            }
        }
    }
    /**
     * Moves this object's dependency on the node variable of Skin from the old skin to the new
     * one, so that a later change of the skin's node reaches update$. It then unlinks the old skin
     * from this control and links the current one.
     */
    public void onReplace$skin(final Skin $oldValue, final Skin $newValue) {
        int nodeOffset = Skin.VOFF$node;
        FXBase.switchDependence$(this, $oldValue, nodeOffset, $newValue, nodeOffset, DEP$skin$node);
        FXBase.switchDependence$(this, $oldValue, nodeOffset, $newValue, nodeOffset, DEP$skin$node);
        if ($oldValue != null) {
            $oldValue.setControl(null);
        }
        if (get$skin() != null) {
            get$skin().setControl(this);
        }
    }
    @Public
    @SourceName("tooltip")
    public Tooltip $tooltip;
    public Tooltip get$tooltip() {
        return $tooltip;
    }
    /**
     * Same pattern as set$skin: phases 97 and 94 around the store, a forced replace on the first
     * set, and state 1 at the end.
     */
    public Tooltip set$tooltip(final Tooltip $value) {
        if ((this.VFLG$tooltip & 0x200) != 0) {
            restrictSet$(this.VFLG$tooltip);
        }
        final Tooltip $old$tooltip = $tooltip;
        final short $flags = this.VFLG$tooltip;
        this.VFLG$tooltip |= 0x18;
        if ($old$tooltip != $value || ($flags & 0x10) == 0) {
            invalidate$tooltip(97);
            $tooltip = $value;
            invalidate$tooltip(94);
            onReplace$tooltip($old$tooltip, $value);
        }
        this.VFLG$tooltip = (short)(this.VFLG$tooltip & ~7 | 1);
        return $tooltip;
    }
    /**
     * Cascades only into tooltipItem; nothing else here depends on the tooltip.
     */
    public void invalidate$tooltip(final int phase) {
        int state = VFLG$tooltip & 7;
        if ((state & phase) == state) {
            VFLG$tooltip = (short) (VFLG$tooltip & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$tooltip, notifyPhase);
            invalidate$tooltipItem(notifyPhase);
        }
    }
    public void onReplace$tooltip(final Tooltip $oldValue, final Tooltip $newValue) {}
    /**
     * If neither 0x8 nor 0x10 is set, it only marks 0x400 so that applyDefaults$ will read it
     * later. With 0x100 and state bit 4, it recomputes from baselineOffsetValue; an exception goes
     * to ErrorHandler and yields 0. If the state is 4 or 6 afterwards, it restores the old flags
     * and returns the value without storing it.
     */
    public float get$baselineOffset() {
        if ((this.VFLG$baselineOffset & 0x18) == 0) {
            this.VFLG$baselineOffset |= 0x400;
        } else if ((this.VFLG$baselineOffset & 0x104) == 0x104) {
            final short $flags = this.VFLG$baselineOffset;
            this.VFLG$baselineOffset = (short) (this.VFLG$baselineOffset & ~0x18);
            float $value;
            try {
                $value = this.get$baselineOffsetValue();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                $value = 0.0F;
            }
            this.VFLG$baselineOffset |= 0x200;
            if ((this.VFLG$baselineOffset & 5) == 4) {
                this.VFLG$baselineOffset = $flags;
                return $value;
            }
            final float $old$baselineOffset = getMixin$baselineOffset();
            this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset & ~7 | 0x19);
            // Stores through the mixin and calls onReplace only when the value changed or on the
            // first computation (0x10 clear in the saved flags).
            if ($old$baselineOffset != $value || ($flags & 0x10) == 0) {
                setMixin$baselineOffset($value);onReplace$baselineOffset($old$baselineOffset, $value);
            }
        }
        return getMixin$baselineOffset();
        
    }
    /**
     * Bit 0x200 is set before the store, so this set and every later one calls restrictSet$; the
     * initial 0x301 pattern already has that bit.
     */
    public float set$baselineOffset(final float $value) {
        if ((this.VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(this.VFLG$baselineOffset);
        }
        this.VFLG$baselineOffset |= 0x200;
        final float $old$baselineOffset = getMixin$baselineOffset();
        final short $flags = this.VFLG$baselineOffset;this.VFLG$baselineOffset |= 0x18;
        if ($old$baselineOffset != $value || ($flags & 0x10) == 0) {
            invalidate$baselineOffset(97);setMixin$baselineOffset($value);invalidate$baselineOffset(94);onReplace$baselineOffset($old$baselineOffset, $value);
        }
        this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset & ~7 | 1);
        return getMixin$baselineOffset();
        
    }
    /**
     * Skips the second pass while baselineOffsetValue is still between its passes (state 4 or 6);
     * in every other case TextOffsets handles the invalidation.
     */
    public void invalidate$baselineOffset(final int phase) {
        int state = this.VFLG$baselineOffset & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (this.VFLG$baselineOffsetValue & 5) == 4) {
                return;
            }
            TextOffsets.invalidate$baselineOffset(this, phase);
        } else {
            TextOffsets.invalidate$baselineOffset(this, phase);
        }
    }
    public void onReplace$baselineOffset(final float $oldValue, final float $newValue) {
        TextOffsets.onReplace$baselineOffset(this, $oldValue, $newValue);
    }
    public float getMixin$baselineOffset() {
        return $baselineOffset;
    }
    public int getVOFF$baselineOffset() {
        return VOFF$baselineOffset;
    }
    public float setMixin$baselineOffset(final float $value) {
        $baselineOffset = $value;
        return $baselineOffset;
    }
    @ScriptPrivate
    @SourceName("skinNode")
    private Node $skinNode;
    /**
     * Lazily caches the skin's node, or null without a skin, using the same flag steps as
     * get$baselineOffset. The Pointer for baselineOffsetBinding is built against this variable's
     * offset.
     */
    private Node get$skinNode() {
        if ((this.VFLG$skinNode & 0x18) == 0) {
            this.VFLG$skinNode |= 0x400;
        } else if ((this.VFLG$skinNode & 0x104) == 0x104) {
            final short $flags = this.VFLG$skinNode;
            this.VFLG$skinNode = (short) (this.VFLG$skinNode & ~0x18);
            final Node $value = get$skin() != null ? get$skin().get$node() : null;
            this.VFLG$skinNode |= 0x200;
            if ((this.VFLG$skinNode & 5) == 4) {
                this.VFLG$skinNode = $flags;
                return $value;
            }
            this.VFLG$skinNode = (short) (this.VFLG$skinNode & ~7 | 0x19);
            $skinNode = $value;
        }
        return $skinNode;
    }
    /**
     * Skips the second pass while the skin itself has state 4 or 6, then resets the state and
     * notifies dependents.
     */
    private void invalidate$skinNode(final int phase) {
        int state = this.VFLG$skinNode & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (this.VFLG$skin & 5) == 4) {
                return;
            }
            this.VFLG$skinNode = (short) (this.VFLG$skinNode & ~7 | phase >> 4);
            notifyDependents$(VOFF$skinNode, phase & ~0x22);
        }
    }
    @ScriptPrivate
    @SourceName("baselineOffsetBinding")
    private Pointer $baselineOffsetBinding;
    /**
     * Builds the Pointer from Container's baseline-offset function, passing this object and the
     * skinNode offset. An exception is reported to ErrorHandler and leaves the pointer null.
     */
    private Pointer get$baselineOffsetBinding() {
        if ((this.VFLG$baselineOffsetBinding & 0x18) == 0) {
            this.VFLG$baselineOffsetBinding |= 0x400;
        } else if ((this.VFLG$baselineOffsetBinding & 0x104) == 0x104) {
            final short $flags = this.VFLG$baselineOffsetBinding;
            this.VFLG$baselineOffsetBinding = (short) (this.VFLG$baselineOffsetBinding & ~0x18);
            Pointer $value;
            try {
                $value = Container.getNodeBaselineOffset$bFunc$javafx_scene_Node(this, VOFF$skinNode);
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                $value = null;
            }
            this.VFLG$baselineOffsetBinding |= 0x200;
            if ((this.VFLG$baselineOffsetBinding & 5) == 4) {
                this.VFLG$baselineOffsetBinding = $flags;
                return $value;
            }
            this.VFLG$baselineOffsetBinding = (short) (this.VFLG$baselineOffsetBinding & ~7 | 0x19);
            $baselineOffsetBinding = $value;
        }
        return $baselineOffsetBinding;
    }
    /**
     * When the pointer changes, the float read through it is invalidated with the reduced phase.
     */
    private void invalidate$baselineOffsetBinding(final int phase) {
        int state = this.VFLG$baselineOffsetBinding & 7;
        if ((state & phase) == state) {
            this.VFLG$baselineOffsetBinding = (short) (this.VFLG$baselineOffsetBinding & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$baselineOffsetBinding, notifyPhase);
            invalidate$baselineOffsetValue(notifyPhase);
        }
    }
    @ScriptPrivate
    @SourceName("baselineOffsetValue")
    private float $baselineOffsetValue;
    /**
     * A null pointer gives 0; otherwise the pointer's value is unboxed from Float. It follows the
     * same store-or-return rule as the other derived getters.
     */
    private float get$baselineOffsetValue() {
        if ((this.VFLG$baselineOffsetValue & 0x18) == 0) {
            this.VFLG$baselineOffsetValue |= 0x400;
        } else if ((this.VFLG$baselineOffsetValue & 0x104) == 0x104) {
            final short $flags = this.VFLG$baselineOffsetValue;
            this.VFLG$baselineOffsetValue = (short) (this.VFLG$baselineOffsetValue & ~0x18);
            // The old pointer must be read from the field before get$baselineOffsetBinding can
            // overwrite it.
            Pointer oldPointer = $baselineOffsetBinding;
            Pointer newPointer = get$baselineOffsetBinding();
            // Move the dependency from the previous pointer to the current one.
            Pointer.switchDependence(oldPointer, newPointer, this, DEP$baselineOffsetBinding);
            final float $value = newPointer != null ? ((Float) newPointer.get()).floatValue() : 0.0F;
            this.VFLG$baselineOffsetValue |= 0x200;
            if ((this.VFLG$baselineOffsetValue & 5) == 4) {
                this.VFLG$baselineOffsetValue = $flags;
                return $value;
            }
            this.VFLG$baselineOffsetValue = (short) (this.VFLG$baselineOffsetValue & ~7 | 0x19);
            $baselineOffsetValue = $value;
        }
        return $baselineOffsetValue;
    }
    private void invalidate$baselineOffsetValue(final int phase) {
        int state = this.VFLG$baselineOffsetValue & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (this.VFLG$baselineOffsetBinding & 5) == 4) {
                return;
            }
            this.VFLG$baselineOffsetValue = (short) (this.VFLG$baselineOffsetValue & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$baselineOffsetValue, notifyPhase);
            invalidate$baselineOffset(notifyPhase);
        }
    }
    @ScriptPrivate
    @SourceName("boundsX")
    private float $boundsX;
    /**
     * Always computes 0; the store-or-return steps match the other derived getters, so
     * invalidations still move its state.
     */
    private float get$boundsX() {
        if ((this.VFLG$boundsX & 0x18) == 0) {
            this.VFLG$boundsX |= 0x400;
        } else if ((this.VFLG$boundsX & 0x104) == 0x104) {
            final short $flags = this.VFLG$boundsX;
            this.VFLG$boundsX = (short) (this.VFLG$boundsX & ~0x18);
            final float $value = 0.0F;
            this.VFLG$boundsX |= 0x200;
            if ((this.VFLG$boundsX & 5) == 4) {
                this.VFLG$boundsX = $flags;
                return $value;
            }
            this.VFLG$boundsX = (short) (this.VFLG$boundsX & ~7 | 0x19);
            $boundsX = $value;
        }
        return $boundsX;
    }
    /**
     * Cascades into layoutBox, so any change to a bounds part makes the box be rebuilt on its next
     * read.
     */
    private void invalidate$boundsX(final int phase) {
        int state = this.VFLG$boundsX & 7;
        if ((state & phase) == state) {
            this.VFLG$boundsX = (short) (this.VFLG$boundsX & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$boundsX, notifyPhase);
            invalidate$layoutBox(notifyPhase);
        }
    }
    @ScriptPrivate
    @SourceName("boundsY")
    private float $boundsY;
    private float get$boundsY() {
        if ((this.VFLG$boundsY & 0x18) == 0) {
            this.VFLG$boundsY |= 0x400;
        } else if ((this.VFLG$boundsY & 0x104) == 0x104) {
            final short $flags = this.VFLG$boundsY;
            this.VFLG$boundsY = (short) (this.VFLG$boundsY & ~0x18);
            final float $value = 0.0F;
            this.VFLG$boundsY |= 0x200;
            if ((this.VFLG$boundsY & 5) == 4) {
                this.VFLG$boundsY = $flags;
                return $value;
            }
            this.VFLG$boundsY = (short) (this.VFLG$boundsY & ~7 | 0x19);
            $boundsY = $value;
        }
        return $boundsY;
    }
    private void invalidate$boundsY(final int phase) {
        int state = this.VFLG$boundsY & 7;
        if ((state & phase) == state) {
            this.VFLG$boundsY = (short) (this.VFLG$boundsY & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$boundsY, notifyPhase);
            invalidate$layoutBox(notifyPhase);
        }
    }
    @ScriptPrivate
    @SourceName("boundsWidth")
    private float $boundsWidth;
    /**
     * Follows width: invalidate$width invalidates this, and the next read takes get$width again.
     */
    private float get$boundsWidth() {
        if ((this.VFLG$boundsWidth & 0x18) == 0) {
            this.VFLG$boundsWidth |= 0x400;
        } else if ((this.VFLG$boundsWidth & 0x104) == 0x104) {
            final short $flags = this.VFLG$boundsWidth;
            this.VFLG$boundsWidth = (short) (this.VFLG$boundsWidth & ~0x18);
            final float $value = get$width();
            this.VFLG$boundsWidth |= 0x200;
            if ((this.VFLG$boundsWidth & 5) == 4) {
                this.VFLG$boundsWidth = $flags;
                return $value;
            }
            this.VFLG$boundsWidth = (short) (this.VFLG$boundsWidth & ~7 | 0x19);
            $boundsWidth = $value;
        }
        return $boundsWidth;
    }
    /**
     * Skips the second pass while width is still between its passes (state 4 or 6) and otherwise
     * forwards to layoutBox.
     */
    private void invalidate$boundsWidth(final int phase) {
        int state = this.VFLG$boundsWidth & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (this.VFLG$width & 5) == 4) {
                return;
            }
            this.VFLG$boundsWidth = (short) (this.VFLG$boundsWidth & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$boundsWidth, notifyPhase);
            invalidate$layoutBox(notifyPhase);
        }
    }
    @ScriptPrivate
    @SourceName("boundsHeight")
    private float $boundsHeight;
    private float get$boundsHeight() {
        if ((this.VFLG$boundsHeight & 0x18) == 0) {
            this.VFLG$boundsHeight |= 0x400;
        } else if ((this.VFLG$boundsHeight & 0x104) == 0x104) {
            final short $flags = this.VFLG$boundsHeight;
            this.VFLG$boundsHeight = (short) (this.VFLG$boundsHeight & ~0x18);
            final float $value = get$height();
            this.VFLG$boundsHeight |= 0x200;
            if ((this.VFLG$boundsHeight & 5) == 4) {
                this.VFLG$boundsHeight = $flags;
                return $value;
            }
            this.VFLG$boundsHeight = (short) (this.VFLG$boundsHeight & ~7 | 0x19);
            $boundsHeight = $value;
        }
        return $boundsHeight;
    }
    private void invalidate$boundsHeight(final int phase) {
        int state = this.VFLG$boundsHeight & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (this.VFLG$height & 5) == 4) {
                return;
            }
            this.VFLG$boundsHeight = (short) (this.VFLG$boundsHeight & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$boundsHeight, notifyPhase);
            invalidate$layoutBox(notifyPhase);
        }
    }
    @ScriptPrivate
    @SourceName("layoutBox")
    private BoundingBox $layoutBox;
    /**
     * Reads all four bounds parts, noting each cached value before its getter can refresh it. It
     * reuses the old box when the saved flags had 0x10 and nothing changed, and otherwise builds a
     * new one. Any exception is reported to ErrorHandler and gives null.
     */
    private BoundingBox get$layoutBox() {
        if ((this.VFLG$layoutBox & 0x18) == 0) {
            this.VFLG$layoutBox |= 0x400;
        } else if ((this.VFLG$layoutBox & 0x104) == 0x104) {
            final short $flags = this.VFLG$layoutBox;
            this.VFLG$layoutBox = (short) (this.VFLG$layoutBox & ~0x18);
            BoundingBox $value;
            try {
                float oldX = $boundsX;
                float x = get$boundsX();
                float oldY = $boundsY;
                float y = get$boundsY();
                float oldWidth = $boundsWidth;
                float width = get$boundsWidth();
                float oldHeight = $boundsHeight;
                float height = get$boundsHeight();
                // Reuse the previous box when none of its inputs changed.
                if (($flags & 0x10) != 0 && oldX == x && oldY == y && oldWidth == width && oldHeight == height) {
                    $value = $layoutBox;
                } else {
                    // Builds the box in stages: construct, initVars$, flag the four target
                    // offsets, set or default each variable, then complete$. varChangeBits$ with
                    // lo -1 clears every bit (x & ~-1 = 0) and leaves only 8.
                    BoundingBox box = new BoundingBox(true);
                    box.initVars$();
                    box.varChangeBits$(Bounds.VOFF$minX, -1, 8);
                    box.varChangeBits$(Bounds.VOFF$minY, -1, 8);
                    box.varChangeBits$(Bounds.VOFF$width, -1, 8);
                    box.varChangeBits$(Bounds.VOFF$height, -1, 8);
                    int count = box.count$();
                    // The switch expects the map to number minX, minY, width and height 1 to 4, in
                    // the order they are passed to makeInitMap$; every other index receives its
                    // default.
                    short[] map = GETMAP$javafx$geometry$BoundingBox();
                    for (int index = 0; index < count; index++) {
                        box.varChangeBits$(index, 0, 8);
                        switch (map[index]) {
                            case 1:
                                box.set$minX(x);
                                break;
                            case 2:
                                box.set$minY(y);
                                break;
                            case 3:
                                box.set$width(width);
                                break;
                            case 4:
                                box.set$height(height);
                                break;
                            default:
                                box.applyDefaults$(index);
                                break;
                        }
                    }
                    box.complete$();
                    $value = box;
                }
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                $value = null;
            }
            this.VFLG$layoutBox |= 0x200;
            if ((this.VFLG$layoutBox & 5) == 4) {
                this.VFLG$layoutBox = $flags;
                return $value;
            }
            this.VFLG$layoutBox = (short)(this.VFLG$layoutBox & ~7 | 0x19);
            $layoutBox = $value;
        }
        return $layoutBox;
        
    }
    /**
     * Skips the second pass while any of the four bounds parts has state 4 or 6. Otherwise it
     * notifies and forwards the reduced phase to layoutBounds.
     */
    private void invalidate$layoutBox(final int phase) {
        int state = this.VFLG$layoutBox & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && ((this.VFLG$boundsX & 5) == 4 || (this.VFLG$boundsY & 5) == 4 || (this.VFLG$boundsWidth & 5) == 4 || (this.VFLG$boundsHeight & 5) == 4)) {
                return;
            }
            this.VFLG$layoutBox = (short)(this.VFLG$layoutBox & ~7 | phase >> 4);
            notifyDependents$(VOFF$layoutBox, phase & ~0x22);
            invalidate$layoutBounds(phase & ~0x22);
        }
    }
    /**
     * With bit 0x100, which the constructor sets, children come from derivedChildren. An access
     * before 0x18 is set only records 0x400 and gives null. Without that bit the stored sequence
     * is indexed directly.
     */
    public Node elem$children(int $index) {
        if ((this.VFLG$children & 0x100) == 0x100) {
            if ((this.VFLG$children & 0x18) == 0) {
                this.VFLG$children |= 0x400;
                return null;
            }
            if ((this.VFLG$children & 0x80) == 0) {
                size$children();
            }
            return elem$derivedChildren($index);
        }
        return ($children.get($index));
    }
    /**
     * Counts derivedChildren. The first counted call marks 0x98 and announces the full range as
     * (0, -1000, -1000, 65) then (0, 0, count, 92); before 0x18 is set it records 0x400 and
     * returns 0.
     */
    public int size$children() {
        if ((this.VFLG$children & 0x100) == 0x100) {
            if ((this.VFLG$children & 0x18) == 0) {
                this.VFLG$children |= 0x400;
                return 0;
            }
            int $count0 = size$derivedChildren();
            if ((this.VFLG$children & 0x80) == 0) {
                this.VFLG$children |= 0x98;
                invalidate$children(0, -1000, -1000, 65);
                invalidate$children(0, 0, $count0, 92);
            }
            return $count0;
        }
        return $children.size();
    }
    public boolean get$focusTraversable() {
        return $focusTraversable;
    }
    /**
     * Same set pattern as set$skin; applyDefaults$ uses it to give focusTraversable the default
     * true.
     */
    public boolean set$focusTraversable(final boolean $value) {
        if (((this.VFLG$focusTraversable & 0x200) != 0)) {
            restrictSet$(this.VFLG$focusTraversable);
        }
        final boolean $old$focusTraversable = $focusTraversable;
        final short $flags = this.VFLG$focusTraversable;this.VFLG$focusTraversable |= 0x18;
        if (($old$focusTraversable != $value || ($flags & 0x10) == 0)) {
            invalidate$focusTraversable(97);
            
            $focusTraversable = $value;
            
            invalidate$focusTraversable(94);
            onReplace$focusTraversable( $old$focusTraversable, $value);
            
        }
        this.VFLG$focusTraversable = (short)(this.VFLG$focusTraversable & ~7 | 1);
        return $focusTraversable;
    }
    public boolean get$blocksMouse() {
        return $blocksMouse;
    }
    /**
     * Same set pattern; applyDefaults$ gives blocksMouse the default true.
     */
    public boolean set$blocksMouse(final boolean $value) {
        if (((this.VFLG$blocksMouse & 0x200) != 0)) {
            restrictSet$(this.VFLG$blocksMouse);
        }
        final boolean $old$blocksMouse = $blocksMouse;
        final short $flags = this.VFLG$blocksMouse;this.VFLG$blocksMouse |= 0x18;
        if (($old$blocksMouse != $value || ($flags & 0x10) == 0)) {
            invalidate$blocksMouse(97);
            
            $blocksMouse = $value;
            
            invalidate$blocksMouse(94);
            onReplace$blocksMouse( $old$blocksMouse, $value);
            
        }
        this.VFLG$blocksMouse = (short)(this.VFLG$blocksMouse & ~7 | 1);
        return $blocksMouse;
    }
    /**
     * Derives layoutBounds from layoutBox, with the same lazy rules as the other getters; an
     * exception gives null. onReplace$layoutBounds runs only on a changed reference or on the
     * first computation.
     */
    public Bounds get$layoutBounds() {
        if ((this.VFLG$layoutBounds & 0x18) == 0) {
            this.VFLG$layoutBounds |= 0x400;
        } else if ((this.VFLG$layoutBounds & 0x104) == 0x104) {
            final short $flags = this.VFLG$layoutBounds;
            this.VFLG$layoutBounds = (short) (this.VFLG$layoutBounds & ~0x18);
            BoundingBox $value;
            try {
                $value = get$layoutBox();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                $value = null;
            }
            this.VFLG$layoutBounds |= 0x200;
            if ((this.VFLG$layoutBounds & 5) == 4) {
                this.VFLG$layoutBounds = $flags;
                return $value;
            }
            final Bounds $old$layoutBounds = $layoutBounds;
            this.VFLG$layoutBounds = (short)(this.VFLG$layoutBounds & ~7 | 0x19);
            if (($old$layoutBounds != $value || ($flags & 0x10) == 0)) {
                $layoutBounds = ($value);
                onReplace$layoutBounds($old$layoutBounds, $value);
                
            }
            
            
        }
        return $layoutBounds;
        
    }
    public Bounds set$layoutBounds(final Bounds $value) {
        if ((this.VFLG$layoutBounds & 0x200) != 0) {
            restrictSet$(this.VFLG$layoutBounds);
        }
        this.VFLG$layoutBounds |= 0x200;
        final Bounds $old$layoutBounds = $layoutBounds;
        final short $flags = this.VFLG$layoutBounds;this.VFLG$layoutBounds |= 0x18;
        if ($old$layoutBounds != $value || ($flags & 0x10) == 0) {
            invalidate$layoutBounds(97);$layoutBounds = $value;invalidate$layoutBounds(94);onReplace$layoutBounds($old$layoutBounds, $value);
        }
        this.VFLG$layoutBounds = (short)(this.VFLG$layoutBounds & ~7 | 1);
        return $layoutBounds;
        
    }
    /**
     * Runs only when varTestBits$ accepts the offset with masks 56 and 8. Cases are chosen
     * relative to VCNT$: -14 is baselineOffset, -11 derivedChildren and -10 skin. Derived values
     * are computed at once only if 0x400 or 0x40 is set; otherwise they are only marked with 0x10.
     */
    public void applyDefaults$(final int $count) {
        if (varTestBits$($count, 56, 8)) {
            switch($count - VCNT$)
            {
                case -16 : Resizable.applyDefaults$(this, $count);
                return;
                case -15 : Resizable.applyDefaults$(this, $count);
                return;
                case -14 : invalidate$baselineOffset(65);invalidate$baselineOffset(92);if ((this.VFLG$baselineOffset & 0x440) != 0) {
                    get$baselineOffset();
                }
                
                return;
                case -11 : if ((this.VFLG$derivedChildren & 0x440) != 0) {
                    size$derivedChildren();
                } else {
                    this.VFLG$derivedChildren = (short)(this.VFLG$derivedChildren & ~0x18 | 0x10);
                }
                
                return;
                // Calls onReplace with the same skin as old and new, which unlinks and then
                // relinks the control and moves the node dependency onto the current skin.
                case -10 : this.VFLG$skin = (short)(this.VFLG$skin & ~0x18 | 0x10);onReplace$skin($skin, $skin);
                return;
                default : if (Node.VOFF$layoutBounds == $count) {
                    invalidate$layoutBounds(65);invalidate$layoutBounds(92);if ((this.VFLG$layoutBounds & 0x440) != 0) {
                        get$layoutBounds();
                    }
                    
                } else if (Node.VOFF$blocksMouse == $count) {
                    set$blocksMouse(true);
                } else if (Node.VOFF$focusTraversable == $count) {
                    set$focusTraversable(true);
                } else if (Parent.VOFF$children == $count) {
                    if ((this.VFLG$children & 0x440) != 0) {
                        size$children();
                    } else {
                        this.VFLG$children = (short)(this.VFLG$children & ~0x18 | 0x10);
                    }
                    
                } else super.applyDefaults$($count);
                
            }
        }
    }
    /**
     * Function ids are laid out with the parent's first, then Resizable's, then TextOffsets' by
     * FCNT$(), so the checks run from the highest block down.
     */
    public Object invoke$(final int $dispatchId, Object $arg1, Object $arg2, Object[] $args) {
        if($dispatchId >= FCNT$javafx$scene$text$TextOffsets) 
        return TextOffsets.invoke$(this, $dispatchId, $arg1, $arg2, $args);
        else if($dispatchId >= FCNT$javafx$scene$layout$Resizable) 
        return Resizable.invoke$(this, $dispatchId, $arg1, $arg2, $args);
        else return super.invoke$($dispatchId, $arg1, $arg2, $args);
        
    }
    public void initVars$() {
        super.initVars$();
        Resizable.initVars$(this);
        TextOffsets.initVars$(this);
    }
    public static int DCNT$javafx$scene$layout$Resizable;
    public static int DCNT$javafx$scene$text$TextOffsets;
    /**
     * Assigns dependency ids once. The parent's ids come first, then the Resizable block, then the
     * TextOffsets block, then this class's two ids. For example, with counts 10, 3 and 2,
     * Resizable starts at 10 and TextOffsets at 13, the binding dependency gets 15 and the skin
     * node dependency 16, and DCNT$ becomes 17.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int $super$count = Parent.DCNT$();
            DCNT$javafx$scene$layout$Resizable = $super$count;
            $super$count += Resizable.DCNT$();
            DCNT$javafx$scene$text$TextOffsets = $super$count;
            $super$count += TextOffsets.DCNT$();
            DCNT$ = $super$count + 2;
            DEP$baselineOffsetBinding = $super$count+0;
            DEP$skin$node = $super$count+1;
        }
        return DCNT$;
    }
    private static int DCNT$;
    static {
        VCNT$ = -1;
        DCNT$ = -1;
        FCNT$ = -1;
    }
    public static int FCNT$javafx$scene$layout$Resizable;
    public static int FCNT$javafx$scene$text$TextOffsets;
    public static int FCNT$() {
        if(FCNT$ == -1) {
            int $super$count = Parent.FCNT$();
            FCNT$javafx$scene$layout$Resizable = $super$count;
            $super$count += Resizable.FCNT$();
            FCNT$javafx$scene$text$TextOffsets = $super$count;
            $super$count += TextOffsets.FCNT$();
            FCNT$ = $super$count;
            
        }
        return FCNT$ + 0;
    }
    private static int FCNT$;
    public int DCNT$javafx$scene$layout$Resizable() { return DCNT$javafx$scene$layout$Resizable; }
    public int DCNT$javafx$scene$text$TextOffsets() { return DCNT$javafx$scene$text$TextOffsets; }
    public int FCNT$javafx$scene$layout$Resizable() { return FCNT$javafx$scene$layout$Resizable; }
    public int FCNT$javafx$scene$text$TextOffsets() { return FCNT$javafx$scene$text$TextOffsets; }
    public static int DEP$baselineOffsetBinding;
    public static int DEP$skin$node;
    /**
     * Case -2 is DEP$baselineOffsetBinding and case -1 is DEP$skin$node. Each acts only when the
     * notifying object matches the current pointer target or the current skin; otherwise it breaks
     * out and returns false.
     */
    public boolean update$(final FXObject $instance, final int $count, final int $index, final int $minChanged, final int $maxChanged, final int phase) {
        {
            switch ($count - DCNT$) {
                case -2 : if ($instance==$baselineOffsetBinding.getFXObject()){invalidate$baselineOffsetValue( phase );
                    
                    return true;}
                break;
                case -1 : if ($instance==$skin){invalidate$skinChild( phase );
                    
                    invalidate$skinNode( phase );
                    
                    return true;}
                break;
                default : if ($count >= DCNT$javafx$scene$text$TextOffsets) {
                    return TextOffsets.update$(this, $instance, $count, $index, $minChanged, $maxChanged, phase);
                } else if ($count >= DCNT$javafx$scene$layout$Resizable) {
                    return Resizable.update$(this, $instance, $count, $index, $minChanged, $maxChanged, phase);
                } else return super.update$($instance, $count, $index, $minChanged, $maxChanged, phase);
            }
        }
        return false;
    }
    /**
     * Float variables are boxed as Float; sequence and object variables are returned as they are.
     */
    public Object get$(final int $dispatchId) {
        {
            switch ($dispatchId - VCNT$) {
                case -16 : return new Float(get$width());
                case -15 : return new Float(get$height());
                case -14 : return new Float(get$baselineOffset());
                case -11 : return (get$derivedChildren());
                case -10 : return ((get$skin()));
                case -9 : return ((get$tooltip()));
                case -8 : return (get$skinNode());
                case -7 : return (get$baselineOffsetBinding());
                case -6 : return new Float(get$baselineOffsetValue());
                case -5 : return new Float(get$boundsX());
                case -4 : return new Float(get$boundsY());
                case -3 : return new Float(get$boundsWidth());
                case -2 : return new Float(get$boundsHeight());
                case -1 : return (get$layoutBox());
                default : return super.get$($dispatchId);
                
            }
        }
    }
    public Object elem$(final int $dispatchId, final int $index) {
        {
            switch ($dispatchId - VCNT$) {
                case -11 : return elem$derivedChildren($index);
                default : return super.elem$($dispatchId, $index);
            }
        }
    }
    public int size$(final int $dispatchId) {
        {
            switch ($dispatchId - VCNT$) {
                case -11 : return size$derivedChildren();
                default : return super.size$($dispatchId);
            }
        }
    }
    /**
     * Derived variables from -8 to -1 are written straight to their fields without touching flags
     * or notifying; derivedChildren goes through Sequences.set.
     */
    public void set$(final int $dispatchId, final Object  $value) {
        {
            switch ($dispatchId - VCNT$) {
                case -16 : set$width(Util.objectToFloat($value));
                break;
                case -15 : set$height(Util.objectToFloat($value));
                break;
                case -14 : set$baselineOffset(Util.objectToFloat($value));
                break;
                case -11 : Sequences.set(this, VOFF$derivedChildren, (Sequence) $value);
                break;
                case -10 : set$skin(((Skin)$value));
                break;
                case -9 : set$tooltip(((Tooltip)$value));
                break;
                case -8 : $skinNode = (Node) $value;
                break;
                case -7 : $baselineOffsetBinding = (Pointer) $value;
                break;
                case -6 : $baselineOffsetValue = Util.objectToFloat($value);
                break;
                case -5 : $boundsX = Util.objectToFloat($value);
                break;
                case -4 : $boundsY = Util.objectToFloat($value);
                break;
                case -3 : $boundsWidth = Util.objectToFloat($value);
                break;
                case -2 : $boundsHeight = Util.objectToFloat($value);
                break;
                case -1 : $layoutBox = (BoundingBox) $value;
                break;
                default : super.set$($dispatchId, $value);
                break;
            }
        }
    }
    public void seq$(final int $dispatchId, final Object  $value) {
        {
            switch ($dispatchId - VCNT$) {
                case -11 : $derivedChildren = (Sequence<? extends Node>) $value;
                break;
                default : super.seq$($dispatchId, $value);
                break;
            }
        }
    }
    public void invalidate$(final int $dispatchId, final int $startPos, final int $endPos, final int $newLength, final int phase) {
        {
            switch ($dispatchId - VCNT$) {
                case -16 : invalidate$width(phase);
                break;
                case -15 : invalidate$height(phase);
                break;
                case -14 : invalidate$baselineOffset(phase);
                break;
                case -11 : invalidate$derivedChildren($startPos, $endPos, $newLength, phase);
                break;
                case -10 : invalidate$skin(phase);
                break;
                case -9 : invalidate$tooltip(phase);
                break;
                case -8 : invalidate$skinNode(phase);
                break;
                case -7 : invalidate$baselineOffsetBinding(phase);
                break;
                case -6 : invalidate$baselineOffsetValue(phase);
                break;
                case -5 : invalidate$boundsX(phase);
                break;
                case -4 : invalidate$boundsY(phase);
                break;
                case -3 : invalidate$boundsWidth(phase);
                break;
                case -2 : invalidate$boundsHeight(phase);
                break;
                case -1 : invalidate$layoutBox(phase);
                break;
                default : super.invalidate$($dispatchId, $startPos, $endPos, $newLength, phase);
                break;
            }
        }
    }
    /**
     * Returns and stores (flags & ~lo) | hi. For example, lo 0x18 and hi 0x10 turn 0x41 into 0x51.
     */
    public int varChangeBits$(final int $dispatchId, final int lo, final int hi) {
        {
            switch ($dispatchId - VCNT$) {
                case -16 : return this.VFLG$width = (short)(this.VFLG$width&~lo|hi);
                case -15 : return this.VFLG$height = (short)(this.VFLG$height&~lo|hi);
                case -14 : return this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset&~lo|hi);
                case -11 : return this.VFLG$derivedChildren = (short)(this.VFLG$derivedChildren&~lo|hi);
                case -10 : return this.VFLG$skin = (short)(this.VFLG$skin&~lo|hi);
                case -9 : return this.VFLG$tooltip = (short)(this.VFLG$tooltip&~lo|hi);
                case -8 : return this.VFLG$skinNode = (short)(this.VFLG$skinNode&~lo|hi);
                case -7 : return this.VFLG$baselineOffsetBinding = (short)(this.VFLG$baselineOffsetBinding&~lo|hi);
                case -6 : return this.VFLG$baselineOffsetValue = (short)(this.VFLG$baselineOffsetValue&~lo|hi);
                case -5 : return this.VFLG$boundsX = (short)(this.VFLG$boundsX&~lo|hi);
                case -4 : return this.VFLG$boundsY = (short)(this.VFLG$boundsY&~lo|hi);
                case -3 : return this.VFLG$boundsWidth = (short)(this.VFLG$boundsWidth&~lo|hi);
                case -2 : return this.VFLG$boundsHeight = (short)(this.VFLG$boundsHeight&~lo|hi);
                case -1 : return this.VFLG$layoutBox = (short)(this.VFLG$layoutBox&~lo|hi);
                default : return super.varChangeBits$($dispatchId, lo, hi);
            }
        }
    }
    
    /**
     * The flag-setup constructor runs before initialize$(true), so counts and flags are ready
     * before any initialisation.
     */
    public Control(){
        this(false);
        initialize$(true);
    }
    /**
     * Computes the three counters before anything can dispatch by offset. It rewrites the
     * inherited flags, keeping only 0x40: children and layoutBounds get 0x301, so they are derived
     * and recomputed lazily, and focusTraversable and blocksMouse get state 1.
     */
    public Control(final boolean $dummy) {
        super($dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        this.VFLG$children = (short)(this.VFLG$children & 0x40 | 0x301);
        this.VFLG$focusTraversable = (short)(this.VFLG$focusTraversable & 0x40 | 1);
        this.VFLG$blocksMouse = (short)(this.VFLG$blocksMouse & 0x40 | 1);
        this.VFLG$layoutBounds = (short)(this.VFLG$layoutBounds & 0x40 | 0x301);
    }
    public void userInit$() {
        super.userInit$();
        Resizable.userInit$(this);
        TextOffsets.userInit$(this);
        // If the caller gave no skin, the control installs createDefaultSkin(), after both mixins
        // have run their own init.
        if(!Builtins.isInitialized(this, VOFF$skin))
            set$skin(createDefaultSkin());
    }
    public void postInit$() {
        super.postInit$();
        Resizable.postInit$(this);
        TextOffsets.postInit$(this);
    }
    
    /**
     * The minimum width of this control, as reported by its skin, or 0 when it
     * has no skin.
     */
    @Public
    public @Override float getMinWidth() {
        
        return get$skin() != null ? get$skin().getMinWidth() : 0;
        
    }
    
    /**
     * The minimum height of this control, as reported by its skin, or 0 when it
     * has no skin.
     */
    @Public
    public @Override float getMinHeight() {
        
        return get$skin() != null ? get$skin().getMinHeight() : 0;
        
    }
    
    /**
     * The maximum width of this control, as reported by its skin, or 0 when it
     * has no skin.
     */
    @Public
    public @Override float getMaxWidth() {
        
        return get$skin() != null ? get$skin().getMaxWidth() : 0;
        
    }
    
    /**
     * The maximum height of this control, as reported by its skin, or 0 when it
     * has no skin.
     */
    @Public
    public @Override float getMaxHeight() {
        
        return get$skin() != null ? get$skin().getMaxHeight() : 0;
        
    }
    
    /**
     * The preferred width of this control for the given height, as reported by
     * its skin, or 0 when it has no skin.
     *
     * @param height the height that may be used in the calculation
     * @return the preferred width
     */
    @Public
    public @Override float getPrefWidth(float height) {
        
        return get$skin() != null ? get$skin().getPrefWidth(height) : 0;
        
    }
    
    /**
     * The preferred height of this control for the given width, as reported by
     * its skin, or 0 when it has no skin.
     *
     * @param width the width that may be used in the calculation
     * @return the preferred height
     */
    @Public
    public @Override float getPrefHeight(float width) {
        
        return get$skin() != null ? get$skin().getPrefHeight(width) : 0;
        
    }
    
    /**
     * The horizontal grow priority from the skin, or null when there is no skin.
     *
     * @return a {@link Priority} value
     */
    @Public
    public @Override Priority getHGrow() {
        
        return get$skin() != null ? get$skin().getHGrow() : null;
        
    }
    
    /**
     * The vertical grow priority from the skin, or null when there is no skin.
     *
     * @return a {@link Priority} value
     */
    @Public
    public @Override Priority getVGrow() {
        
        return get$skin() != null ? get$skin().getVGrow() : null;
        
    }
    
    /**
     * The horizontal shrink priority from the skin, or null when there is no skin.
     *
     * @return a {@link Priority} value
     */
    @Public
    public @Override Priority getHShrink() {
        
        return get$skin() != null ? get$skin().getHShrink() : null;
        
    }
    
    /**
     * The vertical shrink priority from the skin, or null when there is no skin.
     *
     * @return a {@link Priority} value
     */
    @Public
    public @Override Priority getVShrink() {
        
        return get$skin() != null ? get$skin().getVShrink() : null;
        
    }
    
    /**
     * Whether the skin fills its allocated space horizontally; false when there
     * is no skin.
     */
    @Public
    public @Override boolean getHFill() {
        
        return get$skin() != null ? get$skin().getHFill() : false;
        
    }
    
    /**
     * Whether the skin fills its allocated space vertically; false when there
     * is no skin.
     */
    @Public
    public @Override boolean getVFill() {
        
        return get$skin() != null ? get$skin().getVFill() : false;
        
    }
    
    /**
     * Intentionally empty override; layoutBounds here is derived from layoutBox rather than pushed
     * through this notification.
     */
    @Protected
    public @Override void impl_notifyLayoutBoundsChanged() {
        
    }
    
    /** The mouse over the control activates its tooltip; leaving deactivates it. */
    public void onReplace$hover(boolean oldValue, boolean newValue) {
        if (get$tooltip() != null) {
            if (newValue) {
                get$tooltip().activate();
            } else {
                get$tooltip().deactivate();
            }
        }
    }

    @Protected
    public @Override boolean impl_computeContains(float localX,float localY) {
        
        // Hit testing is delegated entirely to the skin; a control without a skin contains no
        // point.
        return get$skin()!=null?get$skin().contains(localX, localY):false;
        
    }
    
    @Public
    public @Override boolean intersects(float startX,float startY,float w,float h) {
        
        return get$skin() != null ? get$skin().intersects(startX, startY, w, h) : false;
        
    }
    
    @Protected
    public @Override void impl_processKeyEvent(KeyEvent keyEvent) {
        
        // The skin's behavior, if there is one, acts on the key event first. The inherited
        // handling then runs whether or not a behavior exists.
        final Behavior behavior = get$skin() != null ? get$skin().get$behavior() : null;
        if (behavior != null)
            behavior.callActionForEvent(keyEvent);
        
        super.impl_processKeyEvent(keyEvent);
        
    }
    /**
     * Returns null here, so a control without an explicit skin and without an override of this
     * method keeps a null skin after userInit$.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        
        return null;
        
    }
    
    static short[] MAP$javafx$geometry$BoundingBox;
    /**
     * Builds the BoundingBox init map on the first call and reuses the stored array afterwards.
     */
    public static short[] GETMAP$javafx$geometry$BoundingBox() {
        return MAP$javafx$geometry$BoundingBox == null ?  MAP$javafx$geometry$BoundingBox = com.sun.javafx.runtime.FXBase.makeInitMap$(javafx.geometry.BoundingBox.VCNT$(),javafx.geometry.BoundingBox.VOFF$minX,javafx.geometry.BoundingBox.VOFF$minY,javafx.geometry.BoundingBox.VOFF$width,javafx.geometry.BoundingBox.VOFF$height): MAP$javafx$geometry$BoundingBox;
    }
    
}
