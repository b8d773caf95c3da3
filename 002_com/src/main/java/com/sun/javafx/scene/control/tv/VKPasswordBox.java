/*
 * Supplies a password box whose default skin draws its own caret as a path with a stroke width of
 * 3 and blinks it with a repeating timeline. When the skin property gets its default,
 * applyDefaults$ wraps a new VKPasswordBoxSkin in a SkinAdapter and installs it through set$skin.
 * The skin's userInit$ builds the timeline, whose key frames call back into invoke$ through
 * dispatch numbers offset by FCNT$ to show and hide the caret. onReplace$scene plays or stops that
 * timeline as the scene changes. createCaretShape builds a helper object whose values follow the
 * skin's text node, highlight fill and text translation, and returns a Path bound to those values.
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
import com.sun.javafx.scene.control.skin.PasswordBoxSkin;
import com.sun.javafx.scene.control.skin.SkinAdapter;
import com.sun.javafx.scene.control.skin.TextInputControlSkinBase;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Control;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.Skin;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;

/**
 * A PasswordBox that changes only how its skin is defaulted and stored; text handling stays with
 * the parent class.
 */
@Public
public class VKPasswordBox extends PasswordBox implements FXObject {
    /**
     * Skin that keeps PasswordBoxSkin's behaviour but replaces the caret shape and adds the blink.
     * Its two callback numbers sit just past the parent's function count.
     */
    @Static @ScriptPrivate public static class VKPasswordBoxSkin extends PasswordBoxSkin implements FXObject {
        /**
         * Stays -1 until FCNT$() first runs; after that it holds the parent's function count,
         * which is the base for this class's two dispatch numbers.
         */
        private static int FCNT$ = -1;
        /** The caret's blink, which runs while the skin is in a scene. */
        private Timeline caretBlink;
        /**
         * Routes timeline callbacks by their distance from FCNT$. Case 0 makes the caret opaque
         * and case 1 makes it transparent; any other number belongs to a superclass. For example,
         * with a parent count of 7, dispatch 7 shows the caret, 8 hides it, and 6 is passed up.
         */
        public Object invoke$(final int __dispatch$, final Object arg$0, final Object arg$1, final Object[] args$) {
            switch (__dispatch$ - FCNT$) {
            case 0:
                {
                    // The caret can still be null when a frame fires, so each case checks it
                    // before setting the opacity.
                    if (get$caret() != null) get$caret().set$opacity(1.0f);
                    return null;
                }
            case 1:
                {
                    if (get$caret() != null) get$caret().set$opacity(0.0f);
                    return null;
                }
            default:
                // Numbers below FCNT$ give a negative offset, and numbers past FCNT$ + 1 give
                // larger ones; both reach the superclass unchanged.
                return super.invoke$(__dispatch$, arg$0, arg$1, args$);
            }
        }
        /**
         * Returns the total count including this class's two callbacks, so a subclass can place
         * its own numbers after FCNT$ + 1.
         */
        public static int FCNT$() {
            // Lazy so the parent's count is read only once, on first use.
            if (FCNT$ == -1) FCNT$ = PasswordBoxSkin.FCNT$();
            return FCNT$ + 2;
        }
        public VKPasswordBoxSkin() {
            this(false);
            initialize$(true);
        }
        /**
         * FCNT$() runs here, before userInit$, so FCNT$ is no longer -1 when the key frames build
         * Function0 objects from FCNT$ + 0 and FCNT$ + 1.
         */
        public VKPasswordBoxSkin(final boolean init) {
            super(init);
            FCNT$();
        }
        /**
         * Runs the parent's setup first, then builds and starts the blink timeline.
         */
        public void userInit$() {
            super.userInit$();
            // Blinking caret: visible at 0 ms, hidden at 500 ms, cycle of 1000 ms
            final Timeline timeline = new Timeline(true);
            {
                // initVars$ must come before any flag changes or values on the new timeline.
                timeline.initVars$();
                // Holds the three key frames until they are assigned to the timeline in one step.
                final ObjectArraySequence intfSeq$ = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                {
                    final KeyFrame keyFrame0 = new KeyFrame(true);
                    keyFrame0.initVars$();
                    // varChangeBits$ with phase -1 clears every flag bit and leaves exactly 8 on
                    // time and action. The loop below then ORs 8 into every var and uses MAP$ to
                    // choose between the literal's value and the var's default.
                    keyFrame0.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    keyFrame0.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                    final int VCOUNT$ = keyFrame0.count$();
                    // The map comes from the time and action offsets, so case 1 is the time and
                    // case 2 is the action; every other var receives its default.
                    final short[] MAP$ = GETMAP$javafx$animation$KeyFrame();
                    for (int VOFF$ = 0; VOFF$ < VCOUNT$; VOFF$++) {
                        keyFrame0.varChangeBits$(VOFF$, 0, 8);
                        switch (MAP$[VOFF$]) {
                        case 1:
                            keyFrame0.set$time(Duration.valueOf(0.0));
                            break;
                        case 2:
                            // The action calls back with dispatch number FCNT$ + 0, which invoke$
                            // handles as case 0 and so makes the caret opaque at the start of each
                            // cycle.
                            keyFrame0.set$action(new Function0<>(this, FCNT$ + 0));
                            break;
                        default:
                            keyFrame0.applyDefaults$(VOFF$);
                            break;
                        }
                    }
                    // complete$ runs only after every var has either a literal value or its
                    // default.
                    keyFrame0.complete$();
                    intfSeq$.add(keyFrame0);
                }
                {
                    final KeyFrame keyFrame1 = new KeyFrame(true);
                    keyFrame1.initVars$();
                    keyFrame1.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    keyFrame1.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                    final int VCOUNT$ = keyFrame1.count$();
                    final short[] MAP$ = GETMAP$javafx$animation$KeyFrame();
                    for (int VOFF$ = 0; VOFF$ < VCOUNT$; VOFF$++) {
                        keyFrame1.varChangeBits$(VOFF$, 0, 8);
                        switch (MAP$[VOFF$]) {
                        case 1:
                            keyFrame1.set$time(Duration.valueOf(500.0));
                            break;
                        case 2:
                            // Dispatch number FCNT$ + 1 is case 1 in invoke$, which hides the
                            // caret at 500 ms.
                            keyFrame1.set$action(new Function0<>(this, FCNT$ + 1));
                            break;
                        default:
                            keyFrame1.applyDefaults$(VOFF$);
                            break;
                        }
                    }
                    keyFrame1.complete$();
                    intfSeq$.add(keyFrame1);
                }
                {
                    // The last frame has a time but no action. It only fixes the cycle length at
                    // 1000 ms, so the caret stays hidden from 500 to 1000 ms and the next cycle's
                    // 0 ms frame shows it again.
                    final KeyFrame keyFrame2 = new KeyFrame(true);
                    keyFrame2.initVars$();
                    keyFrame2.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                    final int VCOUNT$ = keyFrame2.count$();
                    // With only one var set, a direct offset comparison takes the place of an init
                    // map.
                    final int VOFF$0 = KeyFrame.VOFF$time;
                    for (int VOFF$ = 0; VOFF$ < VCOUNT$; VOFF$++) {
                        keyFrame2.varChangeBits$(VOFF$, 0, 8);
                        if (VOFF$ == VOFF$0) keyFrame2.set$time(Duration.valueOf(1000.0));
                        else keyFrame2.applyDefaults$(VOFF$);
                    }
                    keyFrame2.complete$();
                    intfSeq$.add(keyFrame2);
                }
                timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
                // Repeat count and key frames are marked before the loop so that the loop assigns
                // them rather than applying their defaults.
                timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                final int VCOUNT$ = timeline.count$();
                final short[] MAP$ = GETMAP$javafx$animation$Timeline();
                for (int VOFF$ = 0; VOFF$ < VCOUNT$; VOFF$++) {
                    timeline.varChangeBits$(VOFF$, 0, 8);
                    switch (MAP$[VOFF$]) {
                    case 1:
                        // INDEFINITE keeps the cycle repeating until onReplace$scene stops it.
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    case 2:
                        // The key frames are a sequence var, so they are assigned through
                        // Sequences.set with the timeline and the var offset rather than through a
                        // setter.
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, intfSeq$);
                        break;
                    default:
                        timeline.applyDefaults$(VOFF$);
                        break;
                    }
                }
                timeline.complete$();
            }
            // The field is assigned before play so that onReplace$scene can reach the timeline
            // from then on.
            caretBlink = timeline;
            // Play starts right away whether or not a scene is set; a later change of scene to
            // null stops it.
            timeline.play();
        }
        /**
         * Out of a scene (the box taken out of it, or this skin replaced) the blink stops, so the
         * timeline no longer holds the skin; back in one the caret blinks again.
         */
        public void onReplace$scene(final Scene oldValue, final Scene newValue) {
            // The parent handles the scene change first; the blink is adjusted after it.
            super.onReplace$scene(oldValue, newValue);
            // The null guard covers a scene change that arrives before userInit$ has built the
            // timeline.
            if (caretBlink != null) {
                if (newValue != null) caretBlink.play();
                else caretBlink.stop();
            }
        }
        /**
         * Builds a fresh caret path on each call. A new Local$425 binds five values to the skin,
         * and doit$$424 returns a Path that reads its elements, stroke and position from them.
         */
        @Protected public Path createCaretShape() {
            // Captures the skin so the local classes can read its vars and register on it.
            final VKPasswordBoxSkin me$ = this;
            @com.sun.javafx.runtime.annotation.Package
            final class Local$425 extends FXBase implements FXObject {
                /**
                 * Five vars: the cached text node, the caret elements, the stroke, and the two
                 * layout coordinates.
                 */
                private static int VCNT$ = 5;
                public static final int VOFF$_$T6 = 0;
                public static final int VOFF$Local$425$$elements$ol$0 = 1;
                public static final int VOFF$Local$425$$stroke$ol$1 = 2;
                public static final int VOFF$Local$425$$layoutX$ol$2 = 3;
                public static final int VOFF$Local$425$$layoutY$ol$3 = 4;
                /**
                 * Every flag word starts at 781; the getters and invalidators below test and
                 * change bit masks of it.
                 */
                private short VFLG$_$T6 = 781;
                public short VFLG$Local$425$$elements$ol$0 = 781;
                public short VFLG$Local$425$$stroke$ol$1 = 781;
                public short VFLG$Local$425$$layoutX$ol$2 = 781;
                public short VFLG$Local$425$$layoutY$ol$3 = 781;
                /**
                 * Cached text node read from the skin. Its caret shape is the source of the
                 * elements.
                 */
                @ScriptPrivate @SourceName("_$T6") private Text $_$T6;
                /**
                 * Last known number of caret elements. The second invalidation pass uses it as the
                 * old size, and invalidate of the elements adjusts it.
                 */
                @ScriptPrivate @SourceName("_$U6") private int $_$U6 = 0;
                /**
                 * Starts as the shared empty sequence and is replaced by a SequenceRef view on the
                 * first read after binding.
                 */
                @ScriptPrivate @SourceName("$elements$ol$0") public Sequence<? extends PathElement> $Local$425$$elements$ol$0 = TypeInfo.getTypeInfo().emptySequence;
                @ScriptPrivate @SourceName("$stroke$ol$1") public Paint $Local$425$$stroke$ol$1;
                @ScriptPrivate @SourceName("$layoutX$ol$2") public float $Local$425$$layoutX$ol$2;
                @ScriptPrivate @SourceName("$layoutY$ol$3") public float $Local$425$$layoutY$ol$3;
                private static int DCNT$ = 5;
                /**
                 * Dependency ids that update$ switches on: four vars of the skin plus the text
                 * node's caret shape.
                 */
                public static final int DEP$$_$textTranslateX = 2;
                public static final int DEP$$_$text = 0;
                public static final int DEP$$_$textTranslateY = 3;
                public static final int DEP$_$T6$_$impl_caretShape = 4;
                public static final int DEP$$_$highlightFill = 1;
                public static int VCNT$() {
                    return 5;
                }
                public int count$() {
                    return 5;
                }
                /**
                 * Lazy getter bound to the skin's text. When the bits under mask 24 are clear, it
                 * only sets 1024 and returns the stored node. When both bits of 260 are set, it
                 * re-reads the skin's text, stores it and leaves 25 in the flags. Getters of the
                 * same form below work the same way.
                 */
                private Text get$_$T6() {
                    if ((VFLG$_$T6 & 24) == 0) {
                        VFLG$_$T6 |= 1024;
                    } else {
                        if ((VFLG$_$T6 & 260) == 260) {
                            final short VFLGS$0 = VFLG$_$T6;
                            VFLG$_$T6 = (short) ((VFLG$_$T6 & ~24) | (0));
                            // This read can call into other vars; flag bit 512 is set only after
                            // it returns.
                            final Text $newVal$ = me$.get$text();
                            VFLG$_$T6 |= (512);
                            // When the low phase bits read 4 after the read, the saved flags are
                            // restored and the new value is returned without being stored.
                            if ((VFLG$_$T6 & 5) == 4) {
                                VFLG$_$T6 = (short)VFLGS$0;
                                return $newVal$;
                            }
                            VFLG$_$T6 &= ~7;
                            VFLG$_$T6 |= (25);
                            $_$T6 = $newVal$;
                        }
                    }
                    return $_$T6;
                }
                /**
                 * Acts only when the stored phase bits are a subset of PHASE$. A PHASE$ without
                 * bit 8 unregisters from the old text node and passes on the -1000 placeholders. A
                 * PHASE$ with bit 8 re-reads the node, registers on its caret shape and passes on
                 * the old and new sizes.
                 */
                private void invalidate$_$T6(final int PHASE$) {
                    final int oldPhase$ = VFLG$_$T6 & 7;
                    if ((oldPhase$ & PHASE$) == oldPhase$) {
                        // The incoming phase, shifted right by 4, becomes the stored phase bits:
                        // 97 stores 6 and 94 stores 5.
                        VFLG$_$T6 = (short) ((VFLG$_$T6 & ~7) | (PHASE$ >> 4));
                        // Clearing bits 34 first means 97 (which becomes 65, bit 8 clear) takes
                        // this branch and 94 (which becomes 92, bit 8 set) takes the other.
                        if ((PHASE$ & ~34 & 8) == 0) {
                            // Removes the dependency while the old node is still cached, so a text
                            // node that has been replaced stops reporting caret changes here.
                            if ($_$T6 != null) FXBase.removeDependent$($_$T6, Text.VOFF$impl_caretShape, this);
                            invalidate$Local$425$$elements$ol$0(0, -1000, -1000, 65);
                        } else {
                            final int size$U = $_$U6;
                            // Re-reading before the size is taken makes size$N describe the new
                            // node. A missing node counts as 0 elements.
                            get$_$T6();
                            final int size$N = null == $_$T6 ? 0 : $_$T6.size$impl_caretShape();
                            if ($_$T6 != null) FXBase.addDependent$($_$T6, Text.VOFF$impl_caretShape, this, DEP$_$T6$_$impl_caretShape);
                            // For example, an old caret of 2 elements and a new one of 4 give the
                            // range 0 to 2 replaced by 4 elements.
                            invalidate$Local$425$$elements$ol$0(0, size$U, size$N, 92);
                        }
                    }
                }
                /**
                 * When bound, the getter returns a live SequenceRef over this var rather than a
                 * snapshot of the caret shape.
                 */
                public Sequence<? extends PathElement> get$Local$425$$elements$ol$0() {
                    if (($Local$425$$elements$ol$0 == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$Local$425$$elements$ol$0 & 256) == 256)) {
                        // Calling size first sets up the binding, so the view it creates reads
                        // valid data.
                        size$Local$425$$elements$ol$0();
                        if ($Local$425$$elements$ol$0 == TypeInfo.getTypeInfo().emptySequence) $Local$425$$elements$ol$0 = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$Local$425$$elements$ol$0);
                    }
                    return $Local$425$$elements$ol$0;
                }
                /**
                 * Makes sure the binding exists, then reads element i straight from the text
                 * node's caret shape; with no text node the result is null.
                 */
                public PathElement elem$Local$425$$elements$ol$0(final int i) {
                    if ((VFLG$Local$425$$elements$ol$0 & 128) == 0) size$Local$425$$elements$ol$0();
                    return (null == get$_$T6() ? null : get$_$T6().elem$impl_caretShape(i));
                }
                /**
                 * On the first call (bit 128 clear) it sets bits 152, resets the text node flags
                 * to 25 and runs both invalidation passes, which registers on the caret shape. It
                 * returns the caret shape's size, or 0 when there is no text node.
                 */
                public int size$Local$425$$elements$ol$0() {
                    if ((VFLG$Local$425$$elements$ol$0 & 128) == 0) {
                        VFLG$Local$425$$elements$ol$0 |= 152;
                        VFLG$_$T6 &= ~31;
                        VFLG$_$T6 |= (25);
                        invalidate$_$T6(97);
                        invalidate$_$T6(94);
                    }
                    return (null == get$_$T6() ? 0 : get$_$T6().size$impl_caretShape());
                }
                /**
                 * Does nothing until bit 16 is set. In a pass with bit 8 it updates the cached
                 * size: continuing the 2-to-4 example, $_$U6 grows by 4 minus (2 minus 0), to 4.
                 * The first pass, 65, has no bit 8 and leaves the size alone.
                 */
                public void invalidate$Local$425$$elements$ol$0(final int start$, final int end$, final int newLength$, final int PHASE$) {
                    if ((VFLG$Local$425$$elements$ol$0 & 16) == 16) {
                        if ((PHASE$ & 8) == 8) $_$U6 += newLength$ - (end$ - start$);
                        notifyDependents$(VOFF$Local$425$$elements$ol$0, start$, end$, newLength$, PHASE$);
                    }
                }
                /**
                 * Bound to the skin's highlight fill, so the caret stroke uses that colour.
                 */
                public Paint get$Local$425$$stroke$ol$1() {
                    if ((VFLG$Local$425$$stroke$ol$1 & 24) == 0) {
                        VFLG$Local$425$$stroke$ol$1 |= 1024;
                    } else {
                        if ((VFLG$Local$425$$stroke$ol$1 & 260) == 260) {
                            final short VFLGS$0 = VFLG$Local$425$$stroke$ol$1;
                            VFLG$Local$425$$stroke$ol$1 = (short) ((VFLG$Local$425$$stroke$ol$1 & ~24) | (0));
                            final Paint $newVal$ = me$.get$highlightFill();
                            VFLG$Local$425$$stroke$ol$1 |= (512);
                            if ((VFLG$Local$425$$stroke$ol$1 & 5) == 4) {
                                VFLG$Local$425$$stroke$ol$1 = (short)VFLGS$0;
                                return $newVal$;
                            }
                            VFLG$Local$425$$stroke$ol$1 &= ~7;
                            VFLG$Local$425$$stroke$ol$1 |= (25);
                            $Local$425$$stroke$ol$1 = $newVal$;
                        }
                    }
                    return $Local$425$$stroke$ol$1;
                }
                /**
                 * Forwards the phase with bits 34 cleared, so 97 reaches dependents as 65 and 94
                 * as 92. These are the same values the other code passes directly.
                 */
                public void invalidate$Local$425$$stroke$ol$1(final int PHASE$) {
                    final int oldPhase$ = VFLG$Local$425$$stroke$ol$1 & 7;
                    if ((oldPhase$ & PHASE$) == oldPhase$) {
                        VFLG$Local$425$$stroke$ol$1 = (short) ((VFLG$Local$425$$stroke$ol$1 & ~7) | (PHASE$ >> 4));
                        notifyDependents$(VOFF$Local$425$$stroke$ol$1, PHASE$ & ~34);
                    }
                }
                /**
                 * Bound to the skin's text translation on x, so the caret moves with scrolled
                 * text.
                 */
                public float get$Local$425$$layoutX$ol$2() {
                    if ((VFLG$Local$425$$layoutX$ol$2 & 24) == 0) {
                        VFLG$Local$425$$layoutX$ol$2 |= 1024;
                    } else {
                        if ((VFLG$Local$425$$layoutX$ol$2 & 260) == 260) {
                            final short VFLGS$0 = VFLG$Local$425$$layoutX$ol$2;
                            VFLG$Local$425$$layoutX$ol$2 = (short) ((VFLG$Local$425$$layoutX$ol$2 & ~24) | (0));
                            final float $newVal$ = me$.get$textTranslateX();
                            VFLG$Local$425$$layoutX$ol$2 |= (512);
                            if ((VFLG$Local$425$$layoutX$ol$2 & 5) == 4) {
                                VFLG$Local$425$$layoutX$ol$2 = (short)VFLGS$0;
                                return $newVal$;
                            }
                            VFLG$Local$425$$layoutX$ol$2 &= ~7;
                            VFLG$Local$425$$layoutX$ol$2 |= (25);
                            $Local$425$$layoutX$ol$2 = $newVal$;
                        }
                    }
                    return $Local$425$$layoutX$ol$2;
                }
                public void invalidate$Local$425$$layoutX$ol$2(final int PHASE$) {
                    final int oldPhase$ = VFLG$Local$425$$layoutX$ol$2 & 7;
                    if ((oldPhase$ & PHASE$) == oldPhase$) {
                        VFLG$Local$425$$layoutX$ol$2 = (short) ((VFLG$Local$425$$layoutX$ol$2 & ~7) | (PHASE$ >> 4));
                        notifyDependents$(VOFF$Local$425$$layoutX$ol$2, PHASE$ & ~34);
                    }
                }
                /**
                 * Bound to the skin's text translation on y.
                 */
                public float get$Local$425$$layoutY$ol$3() {
                    if ((VFLG$Local$425$$layoutY$ol$3 & 24) == 0) {
                        VFLG$Local$425$$layoutY$ol$3 |= 1024;
                    } else {
                        if ((VFLG$Local$425$$layoutY$ol$3 & 260) == 260) {
                            final short VFLGS$0 = VFLG$Local$425$$layoutY$ol$3;
                            VFLG$Local$425$$layoutY$ol$3 = (short) ((VFLG$Local$425$$layoutY$ol$3 & ~24) | (0));
                            final float $newVal$ = me$.get$textTranslateY();
                            VFLG$Local$425$$layoutY$ol$3 |= (512);
                            if ((VFLG$Local$425$$layoutY$ol$3 & 5) == 4) {
                                VFLG$Local$425$$layoutY$ol$3 = (short)VFLGS$0;
                                return $newVal$;
                            }
                            VFLG$Local$425$$layoutY$ol$3 &= ~7;
                            VFLG$Local$425$$layoutY$ol$3 |= (25);
                            $Local$425$$layoutY$ol$3 = $newVal$;
                        }
                    }
                    return $Local$425$$layoutY$ol$3;
                }
                public void invalidate$Local$425$$layoutY$ol$3(final int PHASE$) {
                    final int oldPhase$ = VFLG$Local$425$$layoutY$ol$3 & 7;
                    if ((oldPhase$ & PHASE$) == oldPhase$) {
                        VFLG$Local$425$$layoutY$ol$3 = (short) ((VFLG$Local$425$$layoutY$ol$3 & ~7) | (PHASE$ >> 4));
                        notifyDependents$(VOFF$Local$425$$layoutY$ol$3, PHASE$ & ~34);
                    }
                }
                /**
                 * Only the elements var has its own default. If any of the bits in 1088 is set, a
                 * size call builds the binding now; otherwise the flags are marked so that the
                 * first read builds it. The other vars go to the superclass.
                 */
                public void applyDefaults$(final int VOFF$) {
                    if (varTestBits$(VOFF$, 56, 8)) switch (VOFF$) {
                    case VOFF$Local$425$$elements$ol$0:
                        {
                            if ((VFLG$Local$425$$elements$ol$0 & 1088) != 0) size$Local$425$$elements$ol$0();
                            else VFLG$Local$425$$elements$ol$0 = (short) ((VFLG$Local$425$$elements$ol$0 & ~24) | 16);
                            return;
                        }
                    default:
                        super.applyDefaults$(VOFF$);
                        break;
                    }
                }
                /**
                 * Registers on the four skin vars so that their changes reach update$ under the
                 * DEP ids.
                 */
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(me$, TextInputControlSkinBase.VOFF$text, this, DEP$$_$text);
                    FXBase.addDependent$(me$, TextInputControlSkinBase.VOFF$highlightFill, this, DEP$$_$highlightFill);
                    FXBase.addDependent$(me$, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$$_$textTranslateX);
                    FXBase.addDependent$(me$, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$$_$textTranslateY);
                }
                public static int DCNT$() {
                    return 5;
                }
                /**
                 * Routes each change to the matching invalidate when the source is the expected
                 * object; a source that does not match returns false. The caret shape check
                 * compares with the cached node, so reports from an earlier text node are dropped.
                 */
                public boolean update$(final FXObject src$, final int VOFF$, final int start$, final int end$, final int newLength$, final int PHASE$) {
                    switch (VOFF$) {
                    case DEP$$_$text:
                        if (src$ == me$) {
                            invalidate$_$T6(PHASE$);
                            return true;
                        } else break;
                    case DEP$$_$highlightFill:
                        if (src$ == me$) {
                            invalidate$Local$425$$stroke$ol$1(PHASE$);
                            return true;
                        } else break;
                    case DEP$$_$textTranslateX:
                        if (src$ == me$) {
                            invalidate$Local$425$$layoutX$ol$2(PHASE$);
                            return true;
                        } else break;
                    case DEP$$_$textTranslateY:
                        if (src$ == me$) {
                            invalidate$Local$425$$layoutY$ol$3(PHASE$);
                            return true;
                        } else break;
                    case DEP$_$T6$_$impl_caretShape:
                        if (src$ == $_$T6) {
                            invalidate$Local$425$$elements$ol$0(start$, end$, newLength$, PHASE$);
                            return true;
                        } else break;
                    default:
                        return super.update$(src$, VOFF$, start$, end$, newLength$, PHASE$);
                    }
                    return false;
                }
                public Object get$(final int VOFF$) {
                    switch (VOFF$) {
                    case VOFF$_$T6:
                        return get$_$T6();
                    case VOFF$Local$425$$elements$ol$0:
                        return get$Local$425$$elements$ol$0();
                    case VOFF$Local$425$$stroke$ol$1:
                        return get$Local$425$$stroke$ol$1();
                    case VOFF$Local$425$$layoutX$ol$2:
                        // The float coordinates are boxed because the generic getter returns
                        // Object.
                        return new Float(get$Local$425$$layoutX$ol$2());
                    case VOFF$Local$425$$layoutY$ol$3:
                        return new Float(get$Local$425$$layoutY$ol$3());
                    default:
                        return super.get$(VOFF$);
                    }
                }
                public Object elem$(final int VOFF$, final int i) {
                    switch (VOFF$) {
                    case VOFF$Local$425$$elements$ol$0:
                        return elem$Local$425$$elements$ol$0(i);
                    default:
                        return super.elem$(VOFF$, i);
                    }
                }
                public int size$(final int VOFF$) {
                    switch (VOFF$) {
                    case VOFF$Local$425$$elements$ol$0:
                        return size$Local$425$$elements$ol$0();
                    default:
                        return super.size$(VOFF$);
                    }
                }
                /**
                 * Stores raw values without notifying anyone, except for the elements, which go
                 * through Sequences.set.
                 */
                public void set$(final int VOFF$, final Object val$) {
                    switch (VOFF$) {
                    case VOFF$_$T6:
                        $_$T6 = (Text)val$;
                        break;
                    case VOFF$Local$425$$elements$ol$0:
                        {
                            final Sequence value$ = (Sequence)val$;
                            Sequences.set(this, VOFF$Local$425$$elements$ol$0, value$);
                            break;
                        }
                    case VOFF$Local$425$$stroke$ol$1:
                        $Local$425$$stroke$ol$1 = (Paint)val$;
                        break;
                    case VOFF$Local$425$$layoutX$ol$2:
                        $Local$425$$layoutX$ol$2 = Util.objectToFloat(val$);
                        break;
                    case VOFF$Local$425$$layoutY$ol$3:
                        $Local$425$$layoutY$ol$3 = Util.objectToFloat(val$);
                        break;
                    default:
                        super.set$(VOFF$, val$);
                        break;
                    }
                }
                /**
                 * Replaces the sequence field directly, with no size bookkeeping or notification.
                 */
                public void seq$(final int VOFF$, final Object val$) {
                    switch (VOFF$) {
                    case VOFF$Local$425$$elements$ol$0:
                        $Local$425$$elements$ol$0 = (Sequence<? extends PathElement>)val$;
                        break;
                    default:
                        super.seq$(VOFF$, val$);
                        break;
                    }
                }
                public void invalidate$(final int VOFF$, final int start$, final int end$, final int newLength$, final int PHASE$) {
                    switch (VOFF$) {
                    case VOFF$_$T6:
                        invalidate$_$T6(PHASE$);
                        break;
                    case VOFF$Local$425$$elements$ol$0:
                        invalidate$Local$425$$elements$ol$0(start$, end$, newLength$, PHASE$);
                        break;
                    case VOFF$Local$425$$stroke$ol$1:
                        invalidate$Local$425$$stroke$ol$1(PHASE$);
                        break;
                    case VOFF$Local$425$$layoutX$ol$2:
                        invalidate$Local$425$$layoutX$ol$2(PHASE$);
                        break;
                    case VOFF$Local$425$$layoutY$ol$3:
                        invalidate$Local$425$$layoutY$ol$3(PHASE$);
                        break;
                    default:
                        super.invalidate$(VOFF$, start$, end$, newLength$, PHASE$);
                        break;
                    }
                }
                /**
                 * Clears the bits in phase$, ORs in newBits$ and returns the result. With phase -1
                 * and bits 8 the flags become exactly 8; with phase 0 the old bits stay and 8 is
                 * added.
                 */
                public int varChangeBits$(final int VOFF$, final int phase$, final int newBits$) {
                    switch (VOFF$) {
                    case VOFF$_$T6:
                        return VFLG$_$T6 = (short) ((VFLG$_$T6 & ~phase$) | (newBits$));
                    case VOFF$Local$425$$elements$ol$0:
                        return VFLG$Local$425$$elements$ol$0 = (short) ((VFLG$Local$425$$elements$ol$0 & ~phase$) | (newBits$));
                    case VOFF$Local$425$$stroke$ol$1:
                        return VFLG$Local$425$$stroke$ol$1 = (short) ((VFLG$Local$425$$stroke$ol$1 & ~phase$) | (newBits$));
                    case VOFF$Local$425$$layoutX$ol$2:
                        return VFLG$Local$425$$layoutX$ol$2 = (short) ((VFLG$Local$425$$layoutX$ol$2 & ~phase$) | (newBits$));
                    case VOFF$Local$425$$layoutY$ol$3:
                        return VFLG$Local$425$$layoutY$ol$3 = (short) ((VFLG$Local$425$$layoutY$ol$3 & ~phase$) | (newBits$));
                    default:
                        return super.varChangeBits$(VOFF$, phase$, newBits$);
                    }
                }
                /**
                 * Unlike the skin's no-arg constructor, this one passes false to initialize$.
                 */
                public Local$425() {
                    this(false);
                    initialize$(false);
                }
                public Local$425(final boolean init) {
                    super(init);
                }
                /**
                 * Applies the default, and with it the binding, for each of the four vars whose
                 * bits under mask 24 equal 8. It then builds the Path that reads from them.
                 */
                @ScriptPrivate public Path doit$$424() {
                    final Local$425 me$$424 = this;
                    if ((me$$424.VFLG$Local$425$$elements$ol$0 & 24) == 8) me$$424.applyDefaults$(VOFF$Local$425$$elements$ol$0);
                    if ((me$$424.VFLG$Local$425$$stroke$ol$1 & 24) == 8) me$$424.applyDefaults$(VOFF$Local$425$$stroke$ol$1);
                    if ((me$$424.VFLG$Local$425$$layoutX$ol$2 & 24) == 8) me$$424.applyDefaults$(VOFF$Local$425$$layoutX$ol$2);
                    if ((me$$424.VFLG$Local$425$$layoutY$ol$3 & 24) == 8) me$$424.applyDefaults$(VOFF$Local$425$$layoutY$ol$3);
                    // Path whose elements, stroke and layout coordinates are pulled from the
                    // Local$425 holder. For example, each read of the stroke re-reads the skin's
                    // highlight fill through the holder. It reads its own stored values again
                    // whenever bit 256 is cleared.
                    @ScriptPrivate final class Path$ObjLit$64 extends Path implements FXObject {
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$stroke$ol$1;
                        public static int DEP$$_$$elements$ol$0;
                        public static int DEP$$_$$layoutY$ol$3;
                        public static int DEP$$_$$layoutX$ol$2;
                        static {
                            // Fills the outer class's map for strokeWidth, visible and managed
                            // when this class is initialized. That happens when the object is
                            // created, before the build code reads the map.
                            VKPasswordBox.MAP$Path$ObjLit$64 = FXBase.makeInitMap$(VCNT$(), VOFF$strokeWidth, VOFF$visible, VOFF$managed);
                        }
                        /**
                         * While bound (bit 256 set), reads go to the holder; an unset var (mask 24
                         * clear) records 1024 and yields null.
                         */
                        public PathElement elem$elements(final int i) {
                            if ((VFLG$elements & 256) == 256) {
                                {
                                    if ((this.VFLG$elements & 24) == 0) {
                                        VFLG$elements |= 1024;
                                        return null;
                                    }
                                    if ((VFLG$elements & 128) == 0) size$elements();
                                }
                                return me$$424.elem$Local$425$$elements$ol$0(i);
                            } else return $elements.get(i);
                        }
                        /**
                         * On the first bound call it reports growth in two passes: the
                         * placeholders with 65, then the range 0 to 0 replaced by SZ$ elements
                         * with 92. For a 3-element caret, dependents learn of 3 new elements.
                         */
                        public int size$elements() {
                            if ((VFLG$elements & 256) == 256) {
                                {
                                    if ((this.VFLG$elements & 24) == 0) {
                                        VFLG$elements |= 1024;
                                        return (0);
                                    }
                                }
                                {
                                    final int SZ$ = me$$424.size$Local$425$$elements$ol$0();
                                    if ((VFLG$elements & 128) == 0) {
                                        VFLG$elements |= 152;
                                        invalidate$elements(0, -1000, -1000, 65);
                                        invalidate$elements(0, 0, SZ$, 92);
                                    }
                                    return SZ$;
                                }
                            } else return $elements.size();
                        }
                        /**
                         * Works like the holder's getters, but a RuntimeException while reading
                         * the binding goes to ErrorHandler.bindException and the stroke becomes
                         * null. onReplace$stroke runs only when the reference changed or bit 16
                         * was clear in the saved flags.
                         */
                        public Paint get$stroke() {
                            if ((VFLG$stroke & 24) == 0) {
                                VFLG$stroke |= 1024;
                            } else {
                                if ((VFLG$stroke & 260) == 260) {
                                    final short VFLGS$0 = this.VFLG$stroke;
                                    VFLG$stroke = (short) ((VFLG$stroke & ~24) | 0);
                                    Paint VTMP$0;
                                    try {
                                        VTMP$0 = me$$424.get$Local$425$$stroke$ol$1();
                                    } catch (final RuntimeException EXC$0) {
                                        ErrorHandler.bindException(EXC$0);
                                        VTMP$0 = null;
                                    }
                                    VFLG$stroke |= 512;
                                    if ((VFLG$stroke & 5) == 4) {
                                        VFLG$stroke = (short)VFLGS$0;
                                        return VTMP$0;
                                    }
                                    final Paint oldValue$ = this.$stroke;
                                    VFLG$stroke = (short) ((VFLG$stroke & ~7) | (25));
                                    if (((oldValue$ != VTMP$0) || ((VFLGS$0 & 16) == 0))) {
                                        this.$stroke = VTMP$0;
                                        onReplace$stroke(oldValue$, VTMP$0);
                                    }
                                }
                            }
                            return $stroke;
                        }
                        /**
                         * Invalidates with 97 before the store and 94 after it, then runs
                         * onReplace. Whether or not the value changed, the low flag bits end as 1.
                         */
                        public Paint set$stroke(final Paint VTMP$0) {
                            restrictSet$(VFLG$stroke);
                            VFLG$stroke |= 512;
                            final Paint oldValue$ = this.$stroke;
                            final short VFLGS$0 = VFLG$stroke;
                            VFLG$stroke |= 24;
                            if (((oldValue$ != VTMP$0) || ((VFLGS$0 & 16) == 0))) {
                                invalidate$stroke(97);
                                this.$stroke = VTMP$0;
                                invalidate$stroke(94);
                                onReplace$stroke(oldValue$, VTMP$0);
                            }
                            VFLG$stroke = (short)(VFLG$stroke & ~7 | 1);
                            return $stroke;
                        }
                        /**
                         * Same pattern as get$stroke; a failed read falls back to 0.0f.
                         */
                        public float get$layoutX() {
                            if ((VFLG$layoutX & 24) == 0) {
                                VFLG$layoutX |= 1024;
                            } else {
                                if ((VFLG$layoutX & 260) == 260) {
                                    final short VFLGS$0 = this.VFLG$layoutX;
                                    VFLG$layoutX = (short) ((VFLG$layoutX & ~24) | 0);
                                    float VTMP$0;
                                    try {
                                        VTMP$0 = me$$424.get$Local$425$$layoutX$ol$2();
                                    } catch (final RuntimeException EXC$0) {
                                        ErrorHandler.bindException(EXC$0);
                                        VTMP$0 = 0.0f;
                                    }
                                    VFLG$layoutX |= 512;
                                    if ((VFLG$layoutX & 5) == 4) {
                                        VFLG$layoutX = (short)VFLGS$0;
                                        return VTMP$0;
                                    }
                                    final float oldValue$ = this.$layoutX;
                                    VFLG$layoutX = (short) ((VFLG$layoutX & ~7) | (25));
                                    if (((oldValue$ != VTMP$0) || ((VFLGS$0 & 16) == 0))) {
                                        this.$layoutX = VTMP$0;
                                        onReplace$layoutX(oldValue$, VTMP$0);
                                    }
                                }
                            }
                            return $layoutX;
                        }
                        /**
                         * Same sequence as set$stroke, for the x coordinate.
                         */
                        public float set$layoutX(final float VTMP$0) {
                            restrictSet$(VFLG$layoutX);
                            VFLG$layoutX |= 512;
                            final float oldValue$ = this.$layoutX;
                            final short VFLGS$0 = VFLG$layoutX;
                            VFLG$layoutX |= 24;
                            if (((oldValue$ != VTMP$0) || ((VFLGS$0 & 16) == 0))) {
                                invalidate$layoutX(97);
                                this.$layoutX = VTMP$0;
                                invalidate$layoutX(94);
                                onReplace$layoutX(oldValue$, VTMP$0);
                            }
                            VFLG$layoutX = (short)(VFLG$layoutX & ~7 | 1);
                            return $layoutX;
                        }
                        /**
                         * Same pattern as get$layoutX, for the y coordinate.
                         */
                        public float get$layoutY() {
                            if ((VFLG$layoutY & 24) == 0) {
                                VFLG$layoutY |= 1024;
                            } else {
                                if ((VFLG$layoutY & 260) == 260) {
                                    final short VFLGS$0 = this.VFLG$layoutY;
                                    VFLG$layoutY = (short) ((VFLG$layoutY & ~24) | 0);
                                    float VTMP$0;
                                    try {
                                        VTMP$0 = me$$424.get$Local$425$$layoutY$ol$3();
                                    } catch (final RuntimeException EXC$0) {
                                        ErrorHandler.bindException(EXC$0);
                                        VTMP$0 = 0.0f;
                                    }
                                    VFLG$layoutY |= 512;
                                    if ((VFLG$layoutY & 5) == 4) {
                                        VFLG$layoutY = (short)VFLGS$0;
                                        return VTMP$0;
                                    }
                                    final float oldValue$ = this.$layoutY;
                                    VFLG$layoutY = (short) ((VFLG$layoutY & ~7) | (25));
                                    if (((oldValue$ != VTMP$0) || ((VFLGS$0 & 16) == 0))) {
                                        this.$layoutY = VTMP$0;
                                        onReplace$layoutY(oldValue$, VTMP$0);
                                    }
                                }
                            }
                            return $layoutY;
                        }
                        /**
                         * Same sequence as set$stroke, for the y coordinate.
                         */
                        public float set$layoutY(final float VTMP$0) {
                            restrictSet$(VFLG$layoutY);
                            VFLG$layoutY |= 512;
                            final float oldValue$ = this.$layoutY;
                            final short VFLGS$0 = VFLG$layoutY;
                            VFLG$layoutY |= 24;
                            if (((oldValue$ != VTMP$0) || ((VFLGS$0 & 16) == 0))) {
                                invalidate$layoutY(97);
                                this.$layoutY = VTMP$0;
                                invalidate$layoutY(94);
                                onReplace$layoutY(oldValue$, VTMP$0);
                            }
                            VFLG$layoutY = (short)(VFLG$layoutY & ~7 | 1);
                            return $layoutY;
                        }
                        /**
                         * For each bound scalar var, runs both invalidation passes and then pulls
                         * the value if any of the bits in 1088 is set. Elements follow the same
                         * rule as in the holder, and other vars go to the superclass.
                         */
                        public void applyDefaults$(final int VOFF$) {
                            if (varTestBits$(VOFF$, 56, 8)) {
                                if (Node.VOFF$layoutY == VOFF$) {
                                    invalidate$layoutY(65);
                                    invalidate$layoutY(92);
                                    if ((VFLG$layoutY & 1088) != 0) get$layoutY();
                                    return;
                                }
                                if (Node.VOFF$layoutX == VOFF$) {
                                    invalidate$layoutX(65);
                                    invalidate$layoutX(92);
                                    if ((VFLG$layoutX & 1088) != 0) get$layoutX();
                                    return;
                                }
                                if (Shape.VOFF$stroke == VOFF$) {
                                    invalidate$stroke(65);
                                    invalidate$stroke(92);
                                    if ((VFLG$stroke & 1088) != 0) get$stroke();
                                    return;
                                }
                                if (Path.VOFF$elements == VOFF$) {
                                    if ((VFLG$elements & 1088) != 0) size$elements();
                                    else VFLG$elements = (short) ((VFLG$elements & ~24) | 16);
                                    return;
                                }
                                super.applyDefaults$(VOFF$);
                            }
                        }
                        /**
                         * Registers on the holder's four vars so that their invalidations reach
                         * update$.
                         */
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(me$$424, Local$425.VOFF$Local$425$$elements$ol$0, this, DEP$$_$$elements$ol$0);
                            FXBase.addDependent$(me$$424, Local$425.VOFF$Local$425$$stroke$ol$1, this, DEP$$_$$stroke$ol$1);
                            FXBase.addDependent$(me$$424, Local$425.VOFF$Local$425$$layoutX$ol$2, this, DEP$$_$$layoutX$ol$2);
                            FXBase.addDependent$(me$$424, Local$425.VOFF$Local$425$$layoutY$ol$3, this, DEP$$_$$layoutY$ol$3);
                        }
                        /**
                         * Lazily places this class's four dependency ids just past Path's own
                         * count. For example, a Path count of 10 gives 14, with elements 10,
                         * stroke 11, layoutX 12 and layoutY 13.
                         */
                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                DCNT$ = Path.DCNT$() + 4;
                                DEP$$_$$stroke$ol$1 = DCNT$ - 3;
                                DEP$$_$$elements$ol$0 = DCNT$ - 4;
                                DEP$$_$$layoutY$ol$3 = DCNT$ - 1;
                                DEP$$_$$layoutX$ol$2 = DCNT$ - 2;
                            }
                            return DCNT$;
                        }
                        public boolean update$(final FXObject src$, final int VOFF$, final int start$, final int end$, final int newLength$, final int PHASE$) {
                            // Offsets -4 to -1 from DCNT$ are this class's ids, in the order
                            // elements, stroke, layoutX, layoutY; all others belong to Path.
                            switch (VOFF$ - DCNT$) {
                            case -4:
                                if (src$ == me$$424) {
                                    invalidate$elements(start$, end$, newLength$, PHASE$);
                                    return true;
                                } else break;
                            case -3:
                                if (src$ == me$$424) {
                                    invalidate$stroke(PHASE$);
                                    return true;
                                } else break;
                            case -2:
                                if (src$ == me$$424) {
                                    invalidate$layoutX(PHASE$);
                                    return true;
                                } else break;
                            case -1:
                                if (src$ == me$$424) {
                                    invalidate$layoutY(PHASE$);
                                    return true;
                                } else break;
                            default:
                                return super.update$(src$, VOFF$, start$, end$, newLength$, PHASE$);
                            }
                            return false;
                        }
                        public Path$ObjLit$64() {
                            this(false);
                            initialize$(false);
                        }
                        /**
                         * DCNT$() runs before initVars$, so the ids exist when the dependencies
                         * are registered. Each bound var's flags keep only bit 64 and gain 769.
                         */
                        public Path$ObjLit$64(final boolean init) {
                            super(init);
                            DCNT$();
                            VFLG$elements = (short) ((VFLG$elements & 64) | 769);
                            VFLG$stroke = (short) ((VFLG$stroke & 64) | 769);
                            VFLG$layoutX = (short) ((VFLG$layoutX & 64) | 769);
                            VFLG$layoutY = (short) ((VFLG$layoutY & 64) | 769);
                        }
                    }
                    // Built in two steps: initVars$, then marking the three literal vars, then a
                    // loop over every var followed by complete$.
                    final Path$ObjLit$64 loc$0 = new Path$ObjLit$64(true);
                    loc$0.initVars$();
                    loc$0.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    loc$0.varChangeBits$(Node.VOFF$visible, -1, 8);
                    loc$0.varChangeBits$(Node.VOFF$managed, -1, 8);
                    final int VCOUNT$ = loc$0.count$();
                    final short[] MAP$ = VKPasswordBox.GETMAP$Path$ObjLit$64();
                    for (int VOFF$ = 0; VOFF$ < VCOUNT$; VOFF$++) {
                        loc$0.varChangeBits$(VOFF$, 0, 8);
                        switch (MAP$[VOFF$]) {
                        case 1:
                            // A stroke width of 3 gives the caret its thickness; its colour comes
                            // from the highlight fill binding.
                            loc$0.set$strokeWidth(3.0F);
                            break;
                        case 2:
                            loc$0.set$visible(true);
                            break;
                        case 3:
                            // Not managed, so the caret does not take part in its parent's layout.
                            loc$0.set$managed(false);
                            break;
                        default:
                            // The four bound vars reach their binding through this default path.
                            loc$0.applyDefaults$(VOFF$);
                            break;
                        }
                    }
                    loc$0.complete$();
                    return loc$0;
                }
            }
            // Each call creates a new holder and a new path, and each holder registers its own
            // dependencies on the skin.
            return new Local$425().doit$$424();
        }
    }
    /**
     * Init map for KeyFrame literals, built on first request and reused afterwards.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return (MAP$javafx$animation$KeyFrame == null)?MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$action):MAP$javafx$animation$KeyFrame;
    }
    /**
     * Init map for Timeline literals, built on first request and reused afterwards.
     */
    static short[] MAP$javafx$animation$Timeline;
    public static short[] GETMAP$javafx$animation$Timeline() {
        return (MAP$javafx$animation$Timeline == null)?MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames):MAP$javafx$animation$Timeline;
    }
    /**
     * Filled only by Path$ObjLit$64's static initializer; until that class is initialized it is
     * null.
     */
    static short[] MAP$Path$ObjLit$64;
    public static short[] GETMAP$Path$ObjLit$64() {
        return MAP$Path$ObjLit$64;
    }
    /**
     * Returns the stored skin directly, without evaluating any binding.
     */
    public Skin get$skin() {
        return this.$skin;
    }
    /**
     * restrictSet$ is consulted only when bit 512 is set. The store is wrapped in invalidations 97
     * and 94, followed by onReplace$skin, and the low flag bits end as 1.
     */
    public Skin set$skin(final Skin $skin) {
        if ((this.VFLG$skin & 512) != 0) restrictSet$(this.VFLG$skin);
        final Skin oldValue$ = this.$skin;
        final short VFLGS$0 = this.VFLG$skin;
        this.VFLG$skin |= 24;
        if ((oldValue$ != $skin) || ((VFLGS$0 & 16) == 0)) {
            invalidate$skin(97);
            this.$skin = $skin;
            invalidate$skin(94);
            onReplace$skin(oldValue$, $skin);
        }
        this.VFLG$skin = (short)(this.VFLG$skin & ~7 | 1);
        return (this.$skin);
    }
    /**
     * Gives the skin its default by building a SkinAdapter whose root region is a new
     * VKPasswordBoxSkin, then installing it through set$skin. All other vars keep the parent's
     * defaults.
     */
    public void applyDefaults$(final int VOFF$) {
        if (varTestBits$(VOFF$, 56, 8)) {
            if (Control.VOFF$skin == VOFF$) {
                final SkinAdapter newCursor$ = new SkinAdapter(true);
                newCursor$.initVars$();
                newCursor$.varChangeBits$(SkinAdapter.VOFF$rootRegion, -1, 8);
                final int VCOUNT$ = newCursor$.count$();
                final int VOFF$0 = SkinAdapter.VOFF$rootRegion;
                for (int VOFF$1 = 0; VOFF$1 < VCOUNT$; VOFF$1++) {
                    newCursor$.varChangeBits$(VOFF$1, 0, 8);
                    if (VOFF$1 == VOFF$0) {
                        // The no-arg skin constructor runs initialize$(true), so the new skin's
                        // timeline is already built and playing when the adapter completes.
                        newCursor$.set$rootRegion(new VKPasswordBoxSkin());
                    } else {
                        newCursor$.applyDefaults$(VOFF$1);
                    }
                }
                newCursor$.complete$();
                this.set$skin(newCursor$);
                return;
            }
            super.applyDefaults$(VOFF$);
        }
    }
    public VKPasswordBox() {
        this(false);
        initialize$(true);
    }
    public VKPasswordBox(final boolean init) {
        super(init);
        // Keeps only bit 64 of the skin's flags and sets 1, so the skin starts unset and
        // applyDefaults$ installs this class's skin.
        this.VFLG$skin = (short) ((this.VFLG$skin & 64) | 1);
    }
}
