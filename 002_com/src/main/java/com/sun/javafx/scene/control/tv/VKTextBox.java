/*
 * Makes a TextBox whose default skin is a SkinAdapter holding a VKTextBoxSkin, which blinks the
 * caret and draws it as its own Path. When the skin initialises, it builds a repeating Timeline of
 * three KeyFrames whose actions call back into the skin's invoke$ to set the caret's opacity to 1
 * or 0. Scene changes later stop or restart that Timeline. createCaretShape builds a holder bound
 * to the skin's text node, highlightFill and textTranslateX/Y, then a Path bound to that holder,
 * so dependency notifications carry changes from skin to holder to path. Every object here is
 * built in the same order: boolean constructor, initVars$, flag marking, a per-slot set or
 * applyDefaults$, then complete$.
 */
package com.sun.javafx.scene.control.tv;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.skin.SkinAdapter;
import com.sun.javafx.scene.control.skin.TextBoxSkin;
import com.sun.javafx.scene.control.skin.TextInputControlSkinBase;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;
import javafx.scene.control.TextBox;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;

/**
 * Changes only the skin slot: its accessors, its default value and the constructor's flag setup;
 * defaults for all other slots are passed to TextBox.
 */
@Public
public class VKTextBox extends TextBox implements FXObject {
    /**
     * Reads the stored skin directly, with no lazy computation, because nothing binds this slot
     * here.
     */
    public Skin get$skin() {
        return this.$skin;
    }
    /**
     * Stores a new skin and notifies dependents and onReplace$skin only when the reference differs
     * or the slot has never been set. Example: after the first set the 0x10 bit is on, so setting
     * the same adapter again skips both invalidations and onReplace$skin, and only the final flag
     * reset runs.
     */
    public Skin set$skin(Skin value) {
        // restrictSet$ runs only when bit 0x200 is on in the skin flags; otherwise the assignment
        // goes ahead without that check.
        if ((VFLG$skin & 0x200) != 0) {
            restrictSet$(VFLG$skin);
        }
        Skin $value = this.$skin;
        // The flags are copied before 0x18 is ORed in, so the comparison below still sees whether
        // the slot was set before this call.
        final short $flags = VFLG$skin;
        VFLG$skin |= 0x18;
        if (($value != value) || (($flags & 0x10) == 0)) {
            // Invalidation is sent once before the field changes (phase 0x61) and once after
            // (phase 0x5e), so dependents are told on both sides of the store; onReplace$skin runs
            // only after both.
            invalidate$skin(0x61);
            $skin = value;
            invalidate$skin(0x5e);
            onReplace$skin($value, value);
        }
        // Whether or not anything changed, the low three flag bits end as 1 and the other bits are
        // kept.
        VFLG$skin = (short)((VFLG$skin & ~7) | 1);
        return this.$skin;
    }
    /**
     * Fills in the default for one slot; nothing happens unless varTestBits$ passes for this slot
     * with masks 56 and 8. The skin slot gets a freshly built adapter, and any other slot goes to
     * TextBox.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (Control.VOFF$skin == varNum) {
                {
                    // default skin: a SkinAdapter wrapping a VKTextBoxSkin
                    {
                        // The true argument selects the constructor that does no initialize$ call,
                        // so this block runs the steps itself: initVars$, mark slots, fill each
                        // slot in index order, then complete$.
                        final SkinAdapter adapter = new SkinAdapter(true);
                        adapter.initVars$();
                        // Before the loop the rootRegion slot's flags are cleared entirely and set
                        // to 8; the loop then ORs 8 into every slot without clearing anything.
                        adapter.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
                        int adapterCount = adapter.count$();
                        int rootRegionIndex = SkinAdapter.VOFF$rootRegion;
                        // Walks every adapter slot by index, so rootRegion is assigned at its own
                        // position among the defaults rather than before or after all of them.
                        for (int i = 0; i < adapterCount; ++i) {
                            adapter.varChangeBits$(i, 0, 8);
                            if (i == rootRegionIndex) {
                                adapter.set$rootRegion(new VKTextBoxSkin());
                            } else {
                                adapter.applyDefaults$(i);
                            }
                        }
                        // complete$ runs only once every slot has been assigned or defaulted; the
                        // adapter is finished before it reaches set$skin.
                        adapter.complete$();
                        // Goes through set$skin above, so the adapter triggers the usual
                        // invalidations and onReplace$skin.
                        set$skin(adapter);
                    }
                }
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * The public constructor chains to the boolean one and then runs initialize$ itself; code that
     * builds an instance slot by slot uses the boolean one alone.
     */
    public VKTextBox() {
        this(false);
        initialize$(true);
    }
    public VKTextBox(final boolean $dummy) {
        super($dummy);
        // Only the 0x40 bit of the inherited skin flags survives, and the low bits become 1,
        // before any initialisation runs.
        VFLG$skin = (short)((VFLG$skin & 0x40) | 1);
    }
    /**
     * Cached init map for KeyFrame, built on first request; null until then.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    /**
     * makeInitMap$ gets KeyFrame's slot count and the offsets of time and action. The switches in
     * userInit$ treat entry 1 as time, 2 as action and 0 as "apply default", matching that
     * argument order.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }
    /**
     * Cached init map for Timeline, built on first request by GETMAP$javafx$animation$Timeline.
     */
    static short[] MAP$javafx$animation$Timeline;
    /**
     * The map marks repeatCount as entry 1 and keyFrames as entry 2; all other Timeline slots map
     * to 0 and take their defaults in userInit$.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }
    /**
     * No lazy build here: this stays null until the caret path class's static initialiser assigns
     * it, so it may be read only after that class has loaded.
     */
    static short[] MAP$Path$ObjLit$65;
    /**
     * Returns the field as it stands; the only caller reads it right after constructing a caret
     * path, by which time class loading has filled it.
     */
    public static short[] GETMAP$Path$ObjLit$65() {
        return MAP$Path$ObjLit$65;
    }
    /**
     * Skin that adds two callable functions, show caret and hide caret, reached through invoke$.
     * It also owns the blink Timeline and replaces the caret shape with a Path bound to the text
     * node's caret geometry.
     */
    @Static
    @ScriptPrivate
    public static class VKTextBoxSkin extends TextBoxSkin implements FXObject {
        /**
         * -1 marks "not yet computed"; afterwards it holds TextBoxSkin's function count, the id of
         * this class's first function.
         */
        private static int FCNT$ = -1;
        /** The caret's blink, which runs while the skin is in a scene. */
        private Timeline caretBlink;
        /**
         * Dispatches a function id to this class by subtracting the inherited count. Example: if
         * TextBoxSkin.FCNT$() returned 7, ids 7 and 8 land here as cases 0 and 1, and id 6 goes to
         * the superclass. Both cases skip the opacity change when the caret node is null.
         */
        public Object invoke$(int dispatchId, Object param1, Object param2, Object[] rest) {
            switch (dispatchId-FCNT$) {
                case 0:
                    {
                        {
                            // show the caret
                            if (get$caret() != null) {
                                get$caret().set$opacity(1.0F);
                            }
                        }
                    }
                    return null;
                case 1:
                    {
                        {
                            // hide the caret
                            if (get$caret() != null) {
                                get$caret().set$opacity(0.0F);
                            }
                        }
                    }
                    return null;
                default:
                    return super.invoke$(dispatchId, param1, param2, rest);
            }
        }
        /**
         * Returns the total function count, the inherited count plus the two defined here, and
         * caches the inherited part on the first call.
         */
        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = TextBoxSkin.FCNT$();
            }
            return 2 + FCNT$;
        }
        public VKTextBoxSkin() {
            this(false);
            initialize$(true);
        }
        public VKTextBoxSkin(final boolean $dummy) {
            super($dummy);
            // Calling FCNT$() here fills the static field before userInit$ runs. Otherwise the
            // KeyFrame actions would be built with ids offset from -1 and would miss cases 0 and 1
            // in invoke$.
            FCNT$();
        }
        /**
         * Runs the inherited init first, then builds the blink Timeline, stores it in caretBlink
         * and starts it. The KeyFrame actions hold this skin, so the Timeline keeps the skin
         * reachable while it runs.
         */
        public void userInit$() {
            super.userInit$();
            {
                // caret blink: shown at 0 ms, hidden at 500 ms, repeated every 1000 ms
                {
                    final Timeline timeline = new Timeline(true);
                    timeline.initVars$();
                    // Sized for the three KeyFrames added below.
                    final ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence<KeyFrame>(3, TypeInfo.getTypeInfo());
                    {
                        final KeyFrame showFrame = new KeyFrame(true);
                        showFrame.initVars$();
                        // time and action are marked before the loop so both get explicit values
                        // in the switch; every other KeyFrame slot is defaulted.
                        showFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                        showFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                        int showCount = showFrame.count$();
                        // Entry 1 of the map is the time slot and entry 2 is the action slot; any
                        // 0 entry falls through to applyDefaults$.
                        short showMap[] = GETMAP$javafx$animation$KeyFrame();
                        for (int i = 0; i < showCount; ++i) {
                            showFrame.varChangeBits$(i, 0, 8);
                            switch (showMap[i]) {
                                case 1:
                                    {
                                        showFrame.set$time(Duration.valueOf(0.0));
                                        break;
                                    }
                                case 2:
                                    {
                                        // set KeyFrame::action
                                        showFrame.set$action(new Function0<java.lang.Void>(this, FCNT$ + (0)));
                                        break;
                                    }
                                default:
                                    showFrame.applyDefaults$(i);
                                    break;
                            }
                        }
                        // The frame is completed before it joins the sequence, so the Timeline
                        // only ever receives finished KeyFrames.
                        showFrame.complete$();
                        keyFrames.add(showFrame);
                    }
                    {
                        // Same build steps as the first frame, differing only in its time and
                        // action.
                        final KeyFrame hideFrame = new KeyFrame(true);
                        hideFrame.initVars$();
                        hideFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                        hideFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                        int hideCount = hideFrame.count$();
                        short hideMap[] = GETMAP$javafx$animation$KeyFrame();
                        for (int i = 0; i < hideCount; ++i) {
                            hideFrame.varChangeBits$(i, 0, 8);
                            switch (hideMap[i]) {
                                case 1:
                                    {
                                        // Hides the caret halfway through each cycle, so with the
                                        // first frame at 0 ms the caret is visible for 500 of
                                        // every 1000 ms.
                                        hideFrame.set$time(Duration.valueOf(500.0));
                                        break;
                                    }
                                case 2:
                                    {
                                        // set KeyFrame::action
                                        hideFrame.set$action(new Function0<java.lang.Void>(this, FCNT$ + (1)));
                                        break;
                                    }
                                default:
                                    hideFrame.applyDefaults$(i);
                                    break;
                            }
                        }
                        hideFrame.complete$();
                        keyFrames.add(hideFrame);
                    }
                    {
                        // Only time is marked, so the shared two-entry map does not apply; the
                        // loop instead compares each index with the time offset directly.
                        final KeyFrame endFrame = new KeyFrame(true);
                        endFrame.initVars$();
                        endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                        // the final frame has no action
                        int endCount = endFrame.count$();
                        int timeIndex = KeyFrame.VOFF$time;
                        for (int i = 0; i < endCount; ++i) {
                            endFrame.varChangeBits$(i, 0, 8);
                            if (i == timeIndex) {
                                // Sets the cycle length; without this frame the Timeline would end
                                // at the 500 ms frame and the repeat would start with no hidden
                                // interval.
                                endFrame.set$time(Duration.valueOf(1000.0));
                            } else {
                                endFrame.applyDefaults$(i);
                            }
                        }
                        endFrame.complete$();
                        keyFrames.add(endFrame);
                    }
                    // Both Timeline slots are marked before the loop; keyFrames gets set bits 136
                    // instead of the 8 used elsewhere.
                    timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
                    timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                    int timelineCount = timeline.count$();
                    short timelineMap[] = GETMAP$javafx$animation$Timeline();
                    for (int i = 0; i < timelineCount; ++i) {
                        timeline.varChangeBits$(i, 0, 8);
                        switch (timelineMap[i]) {
                            case 1:
                                {
                                    // INDEFINITE means the blink never ends on its own; only
                                    // onReplace$scene stops it.
                                    timeline.set$repeatCount(Timeline.get$INDEFINITE());
                                    break;
                                }
                            case 2:
                                {
                                    // The sequence is installed through Sequences.set for the
                                    // keyFrames slot rather than through a plain setter.
                                    Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                                    break;
                                }
                            default:
                                timeline.applyDefaults$(i);
                                break;
                        }
                    }
                    timeline.complete$();
                    // Stored before play so that onReplace$scene can stop or restart this same
                    // instance.
                    caretBlink = timeline;
                    // Starts right away, whether or not the skin is in a scene yet; the next scene
                    // change decides whether it keeps running.
                    timeline.play();
                }
            }
        }
        /**
         * Out of a scene (the box taken out of it, or this skin replaced) the blink stops, so the
         * timeline no longer holds the skin; back in one the caret blinks again.
         */
        public void onReplace$scene(final Scene oldValue, final Scene newValue) {
            // The inherited scene handling runs first. If this fires before userInit$ has stored
            // caretBlink, the null check leaves the blink untouched.
            super.onReplace$scene(oldValue, newValue);
            if (caretBlink != null) {
                if (newValue != null) {
                    caretBlink.play();
                } else {
                    caretBlink.stop();
                }
            }
        }
        /**
         * Each call builds a new holder bound to this skin and a new Path bound to that holder,
         * and returns the Path; nothing is shared between calls.
         */
        @Protected
        public Path createCaretShape() {
            {
                // holds the values the caret path is bound to
                @com.sun.javafx.runtime.annotation.Package
                final class VKTextBoxSkin_CaretShape extends FXBase implements FXObject {
                    /**
                     * Five slots, numbered 0 to 4 by the VOFF constants below; every dispatch
                     * switch in this class uses the same numbers.
                     */
                    private static int VCNT$ = 5;
                    public static final int VOFF$caretText = 0;
                    public static final int VOFF$elements = 1;
                    public static final int VOFF$stroke = 2;
                    public static final int VOFF$layoutX = 3;
                    public static final int VOFF$layoutY = 4;
                    /**
                     * All five slots start from the same flag value, 781; the getters and
                     * invalidators below change it as values are bound and read.
                     */
                    private short VFLG$caretText = 781;
                    public short VFLG$elements = 781;
                    public short VFLG$stroke = 781;
                    public short VFLG$layoutX = 781;
                    public short VFLG$layoutY = 781;
                    @ScriptPrivate
                    @SourceName("_$X6")
                    private Text caretText;
                    /**
                     * Length of the elements sequence as last reported to dependents.
                     * invalidate$elements keeps it current, and the next reattachment uses it as
                     * the end of the replaced range.
                     */
                    @ScriptPrivate
                    @SourceName("_$Y6")
                    private int caretSize = 0;
                    @ScriptPrivate
                    @SourceName("$elements$ol$0")
                    public Sequence<? extends PathElement> elements = TypeInfo.getTypeInfo().emptySequence;
                    @ScriptPrivate
                    @SourceName("$stroke$ol$1")
                    public Paint stroke;
                    @ScriptPrivate
                    @SourceName("$layoutX$ol$2")
                    public float layoutX;
                    @ScriptPrivate
                    @SourceName("$layoutY$ol$3")
                    public float layoutY;
                    /**
                     * Dependency numbers this holder is registered under: 0 to 3 on the skin's
                     * text, highlightFill, textTranslateX and textTranslateY, and 4 on the text
                     * node's caret shape. update$ switches on these numbers.
                     */
                    private static int DCNT$ = 5;
                    public static final int DEP$textTranslateX = 2;
                    public static final int DEP$text = 0;
                    public static final int DEP$textTranslateY = 3;
                    public static final int DEP$caretText$impl_caretShape = 4;
                    public static final int DEP$highlightFill = 1;
                    public static int VCNT$() {
                        {
                            return 5;
                        }
                    }
                    public int count$() {
                        {
                            return VCNT$();
                        }
                    }
                    /**
                     * Reads the skin's text node lazily. When the 0x18 bits are clear it only
                     * records bit 1024 and returns the stored field. When (flags & 0x104) == 260
                     * it fetches again from the skin. If the low bits then read (flags & 5) == 4,
                     * the fresh value is returned without being stored and the old flags come
                     * back; otherwise it is stored and the flags end with 0x19.
                     */
                    private Text get$caretText() {
                        {
                            if ((VFLG$caretText & 0x18) == 0) {
                                VFLG$caretText |= 1024;
                            } else if ((VFLG$caretText & 0x104) == 260) {
                                final short $oldBits = VFLG$caretText;
                                // The 0x18 bits are cleared during the fetch, so a nested read of
                                // this slot inside get$text() takes the first branch instead of
                                // recursing.
                                VFLG$caretText = (short)(VFLG$caretText & ~0x18);
                                final Text $ret = VKTextBoxSkin.this.get$text();
                                VFLG$caretText |= 512;
                                if ((VFLG$caretText & 5) == 4) {
                                    VFLG$caretText = $oldBits;
                                    return $ret;
                                } else {
                                    VFLG$caretText = (short)((VFLG$caretText & ~7) | 0x19);
                                    caretText = $ret;
                                }
                            }
                            return caretText;
                        }
                    }
                    /**
                     * Acts only when the slot's low three bits are a subset of the phase's low
                     * three bits, then sets them to phase >> 4. Example: low bits 1 with phase
                     * 0x61 passes (1 & 1 == 1) and they become 6; phase 0x5e then passes (6 & 6 ==
                     * 6) and they become 5.
                     */
                    private void invalidate$caretText(final int phase$) {
                        {
                            if ((((VFLG$caretText & 7) & phase$) == ((VFLG$caretText & 7)) ? true : false)) {
                                VFLG$caretText = (short)((VFLG$caretText & ~7) | (phase$ >> 4));
                                // Phase 0x5e keeps bit 8 after masking off 0x22, so it takes this
                                // branch: re-read the text node, register on its caret shape and
                                // report the new length. Phase 0x61 masks to 0x41, which lacks bit
                                // 8, so it goes to the else branch.
                                if ((phase$ & ~0x22 & 8) != 0) {
                                    final int $saved$elements = caretSize;
                                    get$caretText();
                                    // The new length is the text node's caret shape size, or 0
                                    // when there is no text node.
                                    final int $new$elements = caretText == null ? 0 : caretText.size$impl_caretShape();
                                    if (caretText != null) {
                                        // Registers under dependency number 4, the case in update$
                                        // that forwards caret shape changes into elements.
                                        FXBase.addDependent$(caretText, Text.VOFF$impl_caretShape, this, 4);
                                    }
                                    // Reports the whole old range 0..caretSize as replaced by the
                                    // new length. Example: caretSize 4 and a new shape of 6 gives
                                    // 6 - (4 - 0) = 2 added in invalidate$elements, so caretSize
                                    // becomes 6.
                                    invalidate$elements(0, $saved$elements, $new$elements, 0X5c);
                                } else {
                                    if (caretText != null) {
                                        // Runs while caretText still holds the old node, because
                                        // get$caretText is not called on this branch, so the
                                        // dependency is dropped from the node being replaced.
                                        FXBase.removeDependent$(caretText, Text.VOFF$impl_caretShape, this);
                                    }
                                    // The -1000 positions go out with phase 0x41, which lacks bit
                                    // 8, so caretSize is not changed by this first pass.
                                    invalidate$elements(0, -1000, -1000, 0x41);
                                }
                            }
                        }
                    }
                    /**
                     * While elements is still the empty sentinel and bit 0x100 is on, it forces
                     * the binding through size$elements. If that leaves the sentinel in place, it
                     * installs a SequenceRef on slot 1, so callers get a view that reads through
                     * elem$ and size$.
                     */
                    public Sequence<? extends PathElement> get$elements() {
                        {
                            if (this.elements == TypeInfo.getTypeInfo().emptySequence && ((VFLG$elements & 0x100) == 256)) {
                                size$elements();
                                // still unset: hand out a reference that reads through this object
                                if (this.elements == TypeInfo.getTypeInfo().emptySequence) {
                                    this.elements = new SequenceRef<javafx.scene.shape.PathElement>(TypeInfo.getTypeInfo(), this, 1);
                                }
                            }
                            return this.elements;
                        }
                    }
                    /**
                     * Makes sure the binding has been set up, then reads position pos of the text
                     * node's caret shape; returns null when there is no text node.
                     */
                    public PathElement elem$elements(final int pos) {
                        {
                            if ((VFLG$elements & 0x80) == 0) {
                                size$elements();
                            }
                            return (get$caretText() != null) ? get$caretText().elem$impl_caretShape(pos) : null;
                        }
                    }
                    /**
                     * On the first call (0x80 clear) it sets bits 0x80, 0x10 and 0x08 (152),
                     * forces caretText to be fetched again and runs both invalidation phases,
                     * which registers on the text node. Later calls only return the current size,
                     * or 0 without a text node.
                     */
                    public int size$elements() {
                        {
                            if ((VFLG$elements & 0x80) == 0) {
                                VFLG$elements |= 152;
                                // The low five caretText bits become 0x19 so that the two
                                // invalidations below pass their subset test and the getter
                                // fetches again.
                                VFLG$caretText = (short)((VFLG$caretText & ~0x1f) | 0x19);
                                invalidate$caretText(0x61);
                                invalidate$caretText(0x5e);
                            }
                            return (get$caretText() != null) ? get$caretText().size$impl_caretShape() : 0;
                        }
                    }
                    /**
                     * Does nothing until bit 0x10 marks elements as set up. caretSize changes only
                     * in a phase that carries bit 8. Every accepted change goes to dependents as
                     * slot 1 with the same range.
                     */
                    public void invalidate$elements(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                        {
                            if ((VFLG$elements & 0x10) == 16) {
                                if ((phase$ & 0x8) == 0x8) {
                                    caretSize += newLength$ - (endPos$ - startPos$);
                                }
                                notifyDependents$(1, startPos$, endPos$, newLength$, phase$);
                            }
                        }
                    }
                    /**
                     * Same lazy pattern as get$caretText, reading the skin's highlightFill.
                     */
                    public Paint get$stroke() {
                        {
                            if ((VFLG$stroke & 0x18) == 0) {
                                VFLG$stroke |= 1024;
                            } else if ((VFLG$stroke & 0x104) == 260) {
                                final short $oldBits = VFLG$stroke;
                                VFLG$stroke = (short)(VFLG$stroke & ~0x18);
                                final Paint $ret = VKTextBoxSkin.this.get$highlightFill();
                                VFLG$stroke |= 512;
                                if ((VFLG$stroke & 5) == 4) {
                                    VFLG$stroke = $oldBits;
                                    return $ret;
                                } else {
                                    VFLG$stroke = (short)((VFLG$stroke & ~7) | 0x19);
                                    stroke = $ret;
                                }
                            }
                            return stroke;
                        }
                    }
                    /**
                     * Same subset test as invalidate$caretText; dependents receive slot 2 with
                     * bits 0x22 removed from the phase.
                     */
                    public void invalidate$stroke(final int phase$) {
                        {
                            if ((((VFLG$stroke & 7) & phase$) == ((VFLG$stroke & 7)) ? true : false)) {
                                VFLG$stroke = (short)((VFLG$stroke & ~7) | (phase$ >> 4));
                                notifyDependents$(2, phase$ & ~0X22);
                            }
                        }
                    }
                    /**
                     * Same lazy pattern as get$caretText, reading the skin's textTranslateX.
                     */
                    public float get$layoutX() {
                        {
                            if ((VFLG$layoutX & 0x18) == 0) {
                                VFLG$layoutX |= 1024;
                            } else if ((VFLG$layoutX & 0x104) == 260) {
                                final short $oldBits = VFLG$layoutX;
                                VFLG$layoutX = (short)(VFLG$layoutX & ~0x18);
                                final float $ret = (VKTextBoxSkin.this.get$textTranslateX());
                                VFLG$layoutX |= 512;
                                if ((VFLG$layoutX & 5) == 4) {
                                    VFLG$layoutX = $oldBits;
                                    return $ret;
                                } else {
                                    VFLG$layoutX = (short)((VFLG$layoutX & ~7) | 0x19);
                                    layoutX = $ret;
                                }
                            }
                            return layoutX;
                        }
                    }
                    /**
                     * Same subset test as invalidate$caretText; dependents receive slot 3 with
                     * bits 0x22 removed from the phase.
                     */
                    public void invalidate$layoutX(final int phase$) {
                        {
                            if ((((VFLG$layoutX & 7) & phase$) == ((VFLG$layoutX & 7)) ? true : false)) {
                                VFLG$layoutX = (short)((VFLG$layoutX & ~7) | (phase$ >> 4));
                                notifyDependents$(3, phase$ & ~0X22);
                            }
                        }
                    }
                    /**
                     * Same lazy pattern as get$caretText, reading the skin's textTranslateY.
                     */
                    public float get$layoutY() {
                        {
                            if ((VFLG$layoutY & 0x18) == 0) {
                                VFLG$layoutY |= 1024;
                            } else if ((VFLG$layoutY & 0x104) == 260) {
                                final short $oldBits = VFLG$layoutY;
                                VFLG$layoutY = (short)(VFLG$layoutY & ~0x18);
                                final float $ret = (VKTextBoxSkin.this.get$textTranslateY());
                                VFLG$layoutY |= 512;
                                if ((VFLG$layoutY & 5) == 4) {
                                    VFLG$layoutY = $oldBits;
                                    return $ret;
                                } else {
                                    VFLG$layoutY = (short)((VFLG$layoutY & ~7) | 0x19);
                                    layoutY = $ret;
                                }
                            }
                            return layoutY;
                        }
                    }
                    /**
                     * Same subset test as invalidate$caretText; dependents receive slot 4 with
                     * bits 0x22 removed from the phase.
                     */
                    public void invalidate$layoutY(final int phase$) {
                        {
                            if ((((VFLG$layoutY & 7) & phase$) == ((VFLG$layoutY & 7)) ? true : false)) {
                                VFLG$layoutY = (short)((VFLG$layoutY & ~7) | (phase$ >> 4));
                                notifyDependents$(4, phase$ & ~0X22);
                            }
                        }
                    }
                    /**
                     * Only elements (slot 1) has its own default. If bit 0x400 or 0x40 is on,
                     * size$elements binds it now; otherwise the 0x18 pair is set to 0x10 and
                     * binding waits for the first read. Slots 0 and 2 to 4 go to FXBase.
                     */
                    public void applyDefaults$(final int varNum) {
                        {
                            if (varTestBits$(varNum, 56, 8)) {
                                switch (varNum) {
                                    case 1:
                                        {
                                            if ((VFLG$elements & 0x440) != 0) {
                                                size$elements();
                                            } else {
                                                VFLG$elements = (short)((VFLG$elements & ~0x18) | 0x10);
                                            }
                                        }
                                        return;
                                    default:
                                        super.applyDefaults$(varNum);
                                        break;
                                }
                            }
                        }
                    }
                    /**
                     * Registers on the skin's four inputs under numbers 0 to 3 once the base slots
                     * exist. Number 4 is registered later, when invalidate$caretText finds a text
                     * node.
                     */
                    public void initVars$() {
                        {
                            super.initVars$();
                            FXBase.addDependent$(VKTextBoxSkin.this, TextInputControlSkinBase.VOFF$text, this, 0);
                            FXBase.addDependent$(VKTextBoxSkin.this, TextInputControlSkinBase.VOFF$highlightFill, this, 1);
                            FXBase.addDependent$(VKTextBoxSkin.this, TextInputControlSkinBase.VOFF$textTranslateX, this, 2);
                            FXBase.addDependent$(VKTextBoxSkin.this, TextInputControlSkinBase.VOFF$textTranslateY, this, 3);
                        }
                    }
                    public static int DCNT$() {
                        {
                            return 5;
                        }
                    }
                    /**
                     * Routes a notification by dependency number and accepts it only when the
                     * sender is the expected object. For number 4 that is the text node currently
                     * in caretText, so a node already replaced is ignored and false is returned.
                     */
                    public boolean update$(final FXObject dep, final int depNum, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                        switch (depNum) {
                            case 0:
                                if (dep == VKTextBoxSkin.this) {
                                    invalidate$caretText(phase$);
                                    return true;
                                }
                                return false;
                            case 1:
                                if (dep == VKTextBoxSkin.this) {
                                    invalidate$stroke(phase$);
                                    return true;
                                }
                                return false;
                            case 2:
                                if (dep == VKTextBoxSkin.this) {
                                    invalidate$layoutX(phase$);
                                    return true;
                                }
                                return false;
                            case 3:
                                if (dep == VKTextBoxSkin.this) {
                                    invalidate$layoutY(phase$);
                                    return true;
                                }
                                return false;
                            case 4:
                                if (dep == caretText) {
                                    invalidate$elements(startPos$, endPos$, newLength$, phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(dep, depNum, startPos$, endPos$, newLength$, phase$);
                        }
                    }
                    /**
                     * Generic read by slot number; the two float slots are boxed.
                     */
                    public Object get$(final int varNum) {
                        switch (varNum) {
                            case 0:
                                return get$caretText();
                            case 1:
                                return get$elements();
                            case 2:
                                return get$stroke();
                            case 3:
                                return new Float(get$layoutX());
                            case 4:
                                return new Float(get$layoutY());
                            default:
                                return super.get$(varNum);
                        }
                    }
                    /**
                     * Only slot 1 is a sequence here; other slot numbers go to FXBase.
                     */
                    public Object elem$(final int seq, final int pos) {
                        switch (seq) {
                            case 1:
                                return elem$elements(pos);
                            default:
                                return super.elem$(seq, pos);
                        }
                    }
                    /**
                     * Only slot 1 is a sequence here; other slot numbers go to FXBase.
                     */
                    public int size$(final int seq) {
                        switch (seq) {
                            case 1:
                                return size$elements();
                            default:
                                return super.size$(seq);
                        }
                    }
                    /**
                     * Generic write by slot number. It stores fields directly without touching
                     * flags or notifying dependents, except slot 1, which goes through
                     * Sequences.set.
                     */
                    public void set$(final int varNum, final Object $value) {
                        switch (varNum) {
                            case 0:
                                {
                                    {
                                        caretText = (Text)$value;
                                    }
                                }
                                return;
                            case 1:
                                {
                                    {
                                        Sequences.set(this, 1, (Sequence)$value);
                                    }
                                }
                                return;
                            case 2:
                                {
                                    {
                                        stroke = (Paint)$value;
                                    }
                                }
                                return;
                            case 3:
                                {
                                    {
                                        layoutX = (Util.objectToFloat($value));
                                    }
                                }
                                return;
                            case 4:
                                {
                                    {
                                        layoutY = (Util.objectToFloat($value));
                                    }
                                }
                                return;
                            default:
                                super.set$(varNum, $value);
                                break;
                        }
                    }
                    /**
                     * Replaces the elements field outright; no length change is reported from
                     * here.
                     */
                    public void seq$(final int varNum, final Object $value) {
                        switch (varNum) {
                            case 1:
                                {
                                    {
                                        elements = (Sequence)$value;
                                    }
                                }
                                return;
                            default:
                                super.seq$(varNum, $value);
                                break;
                        }
                    }
                    /**
                     * Generic invalidation by slot number; only slot 1 uses the range arguments,
                     * the rest take just the phase.
                     */
                    public void invalidate$(final int varNum, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                        switch (varNum) {
                            case 0:
                                invalidate$caretText(phase$);
                                break;
                            case 1:
                                {
                                    invalidate$elements(startPos$, endPos$, newLength$, phase$);
                                    break;
                                }
                            case 2:
                                invalidate$stroke(phase$);
                                break;
                            case 3:
                                invalidate$layoutX(phase$);
                                break;
                            case 4:
                                invalidate$layoutY(phase$);
                                break;
                            default:
                                super.invalidate$(varNum, startPos$, endPos$, newLength$, phase$);
                                break;
                        }
                    }
                    /**
                     * Clears then sets bits on one slot's flags and returns the new short widened
                     * to int. Example: flags 781 with clear -1 and set 8 become 8.
                     */
                    public int varChangeBits$(final int varNum, final int clearBits$, final int setBits$) {
                        switch (varNum) {
                            case 0:
                                return (VFLG$caretText = (short)((VFLG$caretText & ~clearBits$) | setBits$));
                            case 1:
                                return (VFLG$elements = (short)((VFLG$elements & ~clearBits$) | setBits$));
                            case 2:
                                return (VFLG$stroke = (short)((VFLG$stroke & ~clearBits$) | setBits$));
                            case 3:
                                return (VFLG$layoutX = (short)((VFLG$layoutX & ~clearBits$) | setBits$));
                            case 4:
                                return (VFLG$layoutY = (short)((VFLG$layoutY & ~clearBits$) | setBits$));
                            default:
                                return super.varChangeBits$(varNum, clearBits$, setBits$);
                        }
                    }
                    /**
                     * The no-argument constructor initialises the holder completely, with
                     * initialize$(false), before buildCaretPath is called on it.
                     */
                    public VKTextBoxSkin_CaretShape() {
                        this(false);
                        initialize$(false);
                    }
                    public VKTextBoxSkin_CaretShape(final boolean $dummy) {
                        super($dummy);
                    }
                    /**
                     * First applies defaults to each of slots 1 to 4 whose 0x18 bits read exactly
                     * 8, so the holder's values are ready before the path binds to them. It then
                     * builds and returns one caret path.
                     */
                    @ScriptPrivate
                    public Path buildCaretPath() {
                        if ((VFLG$elements & 0x18) == 8) {
                            applyDefaults$(1);
                        }
                        if ((VFLG$stroke & 0x18) == 8) {
                            applyDefaults$(2);
                        }
                        if ((VFLG$layoutX & 0x18) == 8) {
                            applyDefaults$(3);
                        }
                        if ((VFLG$layoutY & 0x18) == 8) {
                            applyDefaults$(4);
                        }
                        // caret path whose elements, stroke and layout are bound to the enclosing object
                        @ScriptPrivate
                        final class VKTextBoxSkin_CaretShape_CaretPath extends Path implements FXObject {
                            /**
                             * -1 marks "not yet computed"; the four DEP numbers below are valid
                             * only after DCNT$() has run.
                             */
                            private static int DCNT$ = -1;
                            public static int DEP$stroke;
                            public static int DEP$elements;
                            public static int DEP$layoutY;
                            public static int DEP$layoutX;
                            static {
                                // Fills VKTextBox's map for strokeWidth, visible and managed as
                                // entries 1, 2 and 3; the build loop below reads it after this
                                // class has loaded.
                                VKTextBox.MAP$Path$ObjLit$65 = FXBase.makeInitMap$(VCNT$(), VOFF$strokeWidth, VOFF$visible, VOFF$managed);
                            }
                            /**
                             * While bound (0x100 on) it reads through the holder. If the slot is
                             * not yet set up (0x18 clear) it records bit 1024 and returns null.
                             * When not bound it reads the Path's own $elements.
                             */
                            public PathElement elem$elements(final int pos) {
                                if ((VFLG$elements & 0x100) == 256) {
                                    if ((VFLG$elements & 0x18) == 0) {
                                        VFLG$elements |= 1024;
                                        return null;
                                    }
                                    if ((VFLG$elements & 0x80) == 0) {
                                        size$elements();
                                    }
                                    return VKTextBoxSkin_CaretShape.this.elem$elements(pos);
                                }
                                return this.$elements.get(pos);
                            }
                            /**
                             * While bound, the first read sets bits 152 and tells dependents about
                             * the whole sequence in two passes: phase 65 (0x41) with -1000
                             * markers, then phase 92 (0x5c) replacing 0..0 with the holder's
                             * length. Later reads just return that length.
                             */
                            public int size$elements() {
                                if ((VFLG$elements & 0x100) == 256) {
                                    if ((VFLG$elements & 0x18) == 0) {
                                        VFLG$elements |= 1024;
                                        return 0;
                                    }
                                    final int $value$elements = VKTextBoxSkin_CaretShape.this.size$elements();
                                    if ((VFLG$elements & 0x80) == 0) {
                                        VFLG$elements |= 152;
                                        invalidate$elements(0, -1000, -1000, 65);
                                        invalidate$elements(0, 0, $value$elements, 92);
                                    }
                                    return $value$elements;
                                }
                                return this.$elements.size();
                            }
                            /**
                             * Same lazy pattern as the holder's getters, reading the holder's
                             * stroke. A RuntimeException is passed to ErrorHandler.bindException
                             * and null is used instead. The field and onReplace$stroke change only
                             * when the value differs or this is the first store.
                             */
                            public Paint get$stroke() {
                                if ((VFLG$stroke & 0x18) == 0) {
                                    VFLG$stroke |= 1024;
                                } else if ((VFLG$stroke & 0x104) == 260) {
                                    final short $oldBits = VFLG$stroke;
                                    VFLG$stroke = (short)(VFLG$stroke & ~0x18);
                                    Paint $ret;
                                    try {
                                        $ret = (VKTextBoxSkin_CaretShape.this.get$stroke());
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        $ret = null;
                                    }
                                    VFLG$stroke |= 512;
                                    if ((VFLG$stroke & 5) == 4) {
                                        VFLG$stroke = $oldBits;
                                        return $ret;
                                    } else {
                                        final Paint $old = $stroke;
                                        VFLG$stroke = (short)((VFLG$stroke & ~7) | 0x19);
                                        if (($old != $ret) || (($oldBits & 16) == 0)) {
                                            $stroke = $ret;
                                            onReplace$stroke($old,$ret);
                                        }
                                    }
                                }
                                return $stroke;
                            }
                            /**
                             * Unlike set$skin, this calls restrictSet$ on every call. It then sets
                             * bit 512 and uses the same two-phase invalidation around the store,
                             * followed by onReplace$stroke.
                             */
                            public Paint set$stroke(final Paint $value) {
                                restrictSet$(VFLG$stroke);
                                VFLG$stroke |= 512;
                                final Paint $old = $stroke;
                                final short $oldBits = VFLG$stroke;
                                VFLG$stroke |= 0x18;
                                if (($old != $value) || (($oldBits & 16) == 0)) {
                                    invalidate$stroke(0x61);
                                    $stroke = $value;
                                    invalidate$stroke(0x5e);
                                    onReplace$stroke($old, $value);
                                }
                                VFLG$stroke = (short)((VFLG$stroke & ~7) | 1);
                                return $stroke;
                            }
                            /**
                             * Same pattern as get$stroke, reading the holder's layoutX; a
                             * RuntimeException becomes 0.0f after being passed to
                             * ErrorHandler.bindException.
                             */
                            public float get$layoutX() {
                                if ((VFLG$layoutX & 0x18) == 0) {
                                    VFLG$layoutX |= 1024;
                                } else if ((VFLG$layoutX & 0x104) == 260) {
                                    final short $oldBits = VFLG$layoutX;
                                    VFLG$layoutX = (short)(VFLG$layoutX & ~0x18);
                                    float $ret;
                                    try {
                                        $ret = (VKTextBoxSkin_CaretShape.this.get$layoutX());
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        $ret = 0.0f;
                                    }
                                    VFLG$layoutX |= 512;
                                    if ((VFLG$layoutX & 5) == 4) {
                                        VFLG$layoutX = $oldBits;
                                        return $ret;
                                    } else {
                                        final float $old = $layoutX;
                                        VFLG$layoutX = (short)((VFLG$layoutX & ~7) | 0x19);
                                        if (($old != $ret) || (($oldBits & 16) == 0)) {
                                            $layoutX = $ret;
                                            onReplace$layoutX($old,$ret);
                                        }
                                    }
                                }
                                return $layoutX;
                            }
                            /**
                             * Same sequence as set$stroke for layoutX: restrictSet$, two-phase
                             * invalidation around the store, then onReplace$layoutX.
                             */
                            public float set$layoutX(final float $value) {
                                restrictSet$(VFLG$layoutX);
                                VFLG$layoutX |= 512;
                                final float $old = $layoutX;
                                final short $oldBits = VFLG$layoutX;
                                VFLG$layoutX |= 0x18;
                                if (($old != $value) || (($oldBits & 16) == 0)) {
                                    invalidate$layoutX(0x61);
                                    $layoutX = $value;
                                    invalidate$layoutX(0x5e);
                                    onReplace$layoutX($old, $value);
                                }
                                VFLG$layoutX = (short)((VFLG$layoutX & ~7) | 1);
                                return $layoutX;
                            }
                            /**
                             * Same pattern as get$stroke, reading the holder's layoutY; a
                             * RuntimeException becomes 0.0f after being passed to
                             * ErrorHandler.bindException.
                             */
                            public float get$layoutY() {
                                if ((VFLG$layoutY & 0x18) == 0) {
                                    VFLG$layoutY |= 1024;
                                } else if ((VFLG$layoutY & 0x104) == 260) {
                                    final short $oldBits = VFLG$layoutY;
                                    VFLG$layoutY = (short)(VFLG$layoutY & ~0x18);
                                    float $ret;
                                    try {
                                        $ret = (VKTextBoxSkin_CaretShape.this.get$layoutY());
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        $ret = 0.0f;
                                    }
                                    VFLG$layoutY |= 512;
                                    if ((VFLG$layoutY & 5) == 4) {
                                        VFLG$layoutY = $oldBits;
                                        return $ret;
                                    } else {
                                        final float $old = $layoutY;
                                        VFLG$layoutY = (short)((VFLG$layoutY & ~7) | 0x19);
                                        if (($old != $ret) || (($oldBits & 16) == 0)) {
                                            $layoutY = $ret;
                                            onReplace$layoutY($old,$ret);
                                        }
                                    }
                                }
                                return $layoutY;
                            }
                            /**
                             * Same sequence as set$stroke for layoutY: restrictSet$, two-phase
                             * invalidation around the store, then onReplace$layoutY.
                             */
                            public float set$layoutY(final float $value) {
                                restrictSet$(VFLG$layoutY);
                                VFLG$layoutY |= 512;
                                final float $old = $layoutY;
                                final short $oldBits = VFLG$layoutY;
                                VFLG$layoutY |= 0x18;
                                if (($old != $value) || (($oldBits & 16) == 0)) {
                                    invalidate$layoutY(0x61);
                                    $layoutY = $value;
                                    invalidate$layoutY(0x5e);
                                    onReplace$layoutY($old, $value);
                                }
                                VFLG$layoutY = (short)((VFLG$layoutY & ~7) | 1);
                                return $layoutY;
                            }
                            /**
                             * For the three bound scalars the default is the binding itself.
                             * Phases 0x41 and 0x5c are sent, then the value is fetched at once
                             * only if bit 0x400 or 0x40 is on. elements follows the holder's rule,
                             * and unbound slots go to Path.
                             */
                            public void applyDefaults$(final int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (Node.VOFF$layoutY == varNum) {
                                        {
                                            invalidate$layoutY(0x41);
                                            invalidate$layoutY(0x5c);
                                            if ((VFLG$layoutY & 0x440) != 0) {
                                                get$layoutY();
                                            }
                                        }
                                    } else if (Node.VOFF$layoutX == varNum) {
                                        {
                                            invalidate$layoutX(0x41);
                                            invalidate$layoutX(0x5c);
                                            if ((VFLG$layoutX & 0x440) != 0) {
                                                get$layoutX();
                                            }
                                        }
                                    } else if (Shape.VOFF$stroke == varNum) {
                                        {
                                            invalidate$stroke(0x41);
                                            invalidate$stroke(0x5c);
                                            if ((VFLG$stroke & 0x440) != 0) {
                                                get$stroke();
                                            }
                                        }
                                    } else if (Path.VOFF$elements == varNum) {
                                        {
                                            if ((VFLG$elements & 0x440) != 0) {
                                                size$elements();
                                            } else {
                                                VFLG$elements = (short)((VFLG$elements & ~0x18) | 0x10);
                                            }
                                        }
                                    } else {
                                        super.applyDefaults$(varNum);
                                    }
                                }
                            }
                            /**
                             * Registers this path on the holder's four slots under the numbers
                             * from DCNT$(); the constructor has already called DCNT$(), so these
                             * numbers are filled in here.
                             */
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(VKTextBoxSkin_CaretShape.this, VKTextBoxSkin_CaretShape.VOFF$elements, this, DEP$elements);
                                FXBase.addDependent$(VKTextBoxSkin_CaretShape.this, VKTextBoxSkin_CaretShape.VOFF$stroke, this, DEP$stroke);
                                FXBase.addDependent$(VKTextBoxSkin_CaretShape.this, VKTextBoxSkin_CaretShape.VOFF$layoutX, this, DEP$layoutX);
                                FXBase.addDependent$(VKTextBoxSkin_CaretShape.this, VKTextBoxSkin_CaretShape.VOFF$layoutY, this, DEP$layoutY);
                            }
                            /**
                             * Places the four numbers after Path's own. Example: if Path.DCNT$()
                             * returned 10, DCNT$ is 14, with elements 10, stroke 11, layoutX 12
                             * and layoutY 13, which update$ turns into cases -4 to -1.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int ret = DCNT$ = Path.DCNT$() + 4;
                                    DEP$stroke = ret - 3;
                                    DEP$elements = ret - 4;
                                    DEP$layoutY = ret - 1;
                                    DEP$layoutX = ret - 2;
                                }
                                return DCNT$;
                            }
                            /**
                             * Subtracting DCNT$ maps the four holder numbers to -4 to -1; anything
                             * else goes to Path. A notification from any object other than the
                             * holder returns false.
                             */
                            public boolean update$(final FXObject dep, final int depNum, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                                switch (depNum - DCNT$) {
                                    case -4:
                                        if (dep == VKTextBoxSkin_CaretShape.this) {
                                            invalidate$elements(startPos$, endPos$, newLength$, phase$);
                                            return true;
                                        }
                                        return false;
                                    case -3:
                                        if (dep == VKTextBoxSkin_CaretShape.this) {
                                            invalidate$stroke(phase$);
                                            return true;
                                        }
                                        return false;
                                    case -2:
                                        if (dep == VKTextBoxSkin_CaretShape.this) {
                                            invalidate$layoutX(phase$);
                                            return true;
                                        }
                                        return false;
                                    case -1:
                                        if (dep == VKTextBoxSkin_CaretShape.this) {
                                            invalidate$layoutY(phase$);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(dep, depNum, startPos$, endPos$, newLength$, phase$);
                                }
                            }
                            public VKTextBoxSkin_CaretShape_CaretPath() {
                                this(false);
                                initialize$(false);
                            }
                            /**
                             * Calls DCNT$() before any flags are touched so that the DEP numbers
                             * exist by the time initVars$ registers.
                             */
                            public VKTextBoxSkin_CaretShape_CaretPath(final boolean $dummy) {
                                super($dummy);
                                DCNT$();
                                // Each of the four bound slots keeps only bit 0x40 and gains
                                // 0x301; the 0x100 part is what elem$elements and size$elements
                                // test to read through the holder.
                                VFLG$elements = (short)((VFLG$elements & 0x40) | 0x301);
                                VFLG$stroke = (short)((VFLG$stroke & 0x40) | 0x301);
                                VFLG$layoutX = (short)((VFLG$layoutX & 0x40) | 0x301);
                                VFLG$layoutY = (short)((VFLG$layoutY & 0x40) | 0x301);
                            }
                        }
                        {
                            {
                                // Built with the boolean constructor so the loop below can set
                                // each slot in index order before complete$.
                                final VKTextBoxSkin_CaretShape_CaretPath caretPath = new VKTextBoxSkin_CaretShape_CaretPath(true);
                                caretPath.initVars$();
                                caretPath.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                                caretPath.varChangeBits$(Node.VOFF$visible, -1, 8);
                                caretPath.varChangeBits$(Node.VOFF$managed, -1, 8);
                                int pathCount = caretPath.count$();
                                // Read here, after the constructor above has loaded the class
                                // whose static initialiser fills the map.
                                short pathMap[] = VKTextBox.GETMAP$Path$ObjLit$65();
                                for (int i = 0; i < pathCount; ++i) {
                                    caretPath.varChangeBits$(i, 0, 8);
                                    switch (pathMap[i]) {
                                        case 1:
                                            {
                                                // A caret stroke 3 wide, drawn in the holder's
                                                // stroke, which follows the skin's highlightFill.
                                                caretPath.set$strokeWidth(3.0f);
                                                break;
                                            }
                                        case 2:
                                            {
                                                caretPath.set$visible(true);
                                                break;
                                            }
                                        case 3:
                                            {
                                                // Unmanaged, so parent layout does not position the
                                                // path; its place comes only from the bound layoutX
                                                // and layoutY.
                                                caretPath.set$managed(false);
                                                break;
                                            }
                                        default:
                                            caretPath.applyDefaults$(i);
                                            break;
                                    }
                                }
                                caretPath.complete$();
                                return caretPath;
                            }
                        }
                    }
                }
                // A fresh holder per call; buildCaretPath returns the path, and the holder stays
                // reachable through the path's dependency registrations.
                return new VKTextBoxSkin_CaretShape().buildCaretPath();
            }
        }
    }
}
