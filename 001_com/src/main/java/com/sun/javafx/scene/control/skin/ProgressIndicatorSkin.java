/*
 * Shows a progress control either as a ring of twelve ticks or as a disc with a pie slice and a
 * percentage. The ring is turned by a repeating timeline while the control is indeterminate. The
 * outer skin follows the control's indeterminate variable through a dependency: update$ calls
 * invalidate, which reads the getter, which calls onReplace, which calls rebuild. rebuild puts one
 * child in content and plays or stops the spinner's timeline. DeterminateIndicator follows the
 * control's progress the same way and redraws its text and arc in doLayout. Variables are reached
 * by slot number, with get$, set$, invalidate$ and varChangeBits$ switching on varNum - VCNT$. The
 * CSS key lists and path data are static sequences built on first read.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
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
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.control.Control;
import javafx.scene.shape.Arc;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.SVGPath;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

/**
 * Skin for a ProgressIndicator, showing either a spinner (indeterminate)
 * or a determinate progress indicator.
 */
@Public
public class ProgressIndicatorSkin extends SkinBase implements FXObject {
    /**
     * Minus one until VCNT$() runs. It then holds the total variable slot count, with this class's
     * four slots coming last, after SkinBase's.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ProgressIndicatorSkin$progressindicator;
    public static int VOFF$ProgressIndicatorSkin$indeterminate;
    public static int VOFF$ProgressIndicatorSkin$spinner;
    public static int VOFF$ProgressIndicatorSkin$determinateIndicator;
    /**
     * Flag words for the four variables. Each invalidate method compares the low three bits with
     * the incoming phase and rewrites them, and varChangeBits$ edits these words by number.
     */
    public short VFLG$ProgressIndicatorSkin$progressindicator = 769;
    public short VFLG$ProgressIndicatorSkin$indeterminate = 833;
    public short VFLG$ProgressIndicatorSkin$spinner = 1;
    public short VFLG$ProgressIndicatorSkin$determinateIndicator = 1;
    /**
     * The control cast to ProgressIndicator, refreshed on every read of its getter.
     */
    @ScriptPrivate
    @SourceName("progressindicator")
    public ProgressIndicator $ProgressIndicatorSkin$progressindicator;
    @ScriptPrivate
    @SourceName("indeterminate")
    public boolean $ProgressIndicatorSkin$indeterminate;
    @ScriptPrivate
    @SourceName("spinner")
    public IndeterminateSpinner $ProgressIndicatorSkin$spinner;
    @ScriptPrivate
    @SourceName("determinateIndicator")
    public DeterminateIndicator $ProgressIndicatorSkin$determinateIndicator;
    /**
     * Minus one until DCNT$() runs. It then holds the dependency count, with this class's one
     * dependency numbered last.
     */
    private static int DCNT$ = -1;
    /**
     * Number of the dependency on the control's indeterminate variable. update$ matches incoming
     * notifications against it.
     */
    public static int DEP$progressindicator$_$indeterminate;
    static short[] MAP$Text$ObjLit$31;
    static short[] MAP$Region$ObjLit$34;
    static short[] MAP$Arc$ObjLit$32;
    static short[] MAP$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$NoLayoutRegion;
    static short[] MAP$javafx$scene$shape$Ellipse;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$scene$transform$Translate;
    static short[] MAP$javafx$scene$transform$Scale;
    static short[] MAP$javafx$scene$transform$Rotate;
    /**
     * Shown by DeterminateIndicator in place of the percentage once progress reaches 1.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DONE")
    public static String $DONE = "Done";
    /**
     * Starts empty and is filled by the first get$impl_DeterminateIndicator_CSS_KEYS call, which
     * uses a size of 0 as its not-built-yet test. The path data and the spinner's key list work
     * the same way.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_DeterminateIndicator_CSS_KEYS")
    public static Sequence<? extends Key> $impl_DeterminateIndicator_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("paths")
    public static Sequence<? extends String> $paths = TypeInfo.String.emptySequence;
    @Static
    @Def
    @Public
    @SourceName("impl_IndeterminateSpinner_CSS_KEYS")
    public static Sequence<? extends Key> $impl_IndeterminateSpinner_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    /**
     * Shared script-level object whose get$ reads the four static values by number.
     */
    public static ProgressIndicatorSkin$Script $script$com$sun$javafx$scene$control$skin$ProgressIndicatorSkin$ = new ProgressIndicatorSkin$Script(false);

    public static int VCNT$() {
        // Computed once. With, say, 20 slots in SkinBase, VCNT$ becomes 24 and the four offsets
        // below are 20 to 23, so varNum - VCNT$ runs from -4 to -1 in the dispatch switches.
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 4;
            VOFF$ProgressIndicatorSkin$progressindicator = VCNT$ - 4;
            VOFF$ProgressIndicatorSkin$indeterminate = VCNT$ - 3;
            VOFF$ProgressIndicatorSkin$spinner = VCNT$ - 2;
            VOFF$ProgressIndicatorSkin$determinateIndicator = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /** A new indicator brings a new indeterminate to follow. */
    public void invalidate$control(int phase) {
        super.invalidate$control(phase);
        // Passes the phase on with the 0x22 bits cleared, as every propagation in this class does.
        invalidate$ProgressIndicatorSkin$progressindicator(phase & ~0x22);
    }

    /** The control, as a progress indicator. */
    public ProgressIndicator get$ProgressIndicatorSkin$progressindicator() {
        // A control of any other type yields null. rebuild and the indeterminate getter treat null
        // as no indicator.
        return $ProgressIndicatorSkin$progressindicator = get$control() instanceof ProgressIndicator ? (ProgressIndicator) get$control() : null;
    }

    public void invalidate$ProgressIndicatorSkin$progressindicator(int phase) {
        // Acts only when every bit of the current three-bit state is also set in phase. It then
        // stores phase >> 4 as the new state, notifies dependents and invalidates indeterminate,
        // which is derived from this variable.
        final int state = VFLG$ProgressIndicatorSkin$progressindicator & 7;
        if ((state & phase) == state) {
            VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator & ~7 | phase >> 4);
            notifyDependents$(VOFF$ProgressIndicatorSkin$progressindicator, phase & ~0x22);
            invalidate$ProgressIndicatorSkin$indeterminate(phase & ~0x22);
        }
    }

    public void onReplace$ProgressIndicatorSkin$progressindicator(ProgressIndicator oldValue,
            ProgressIndicator newValue) {}

    /** Bound to the indicator's indeterminate; a change rebuilds the skin. */
    public boolean get$ProgressIndicatorSkin$indeterminate() {
        final ProgressIndicator indicator = get$ProgressIndicatorSkin$progressindicator();
        // A missing indicator counts as not indeterminate, so the determinate view is shown.
        final boolean value = indicator != null && indicator.get$indeterminate();
        // Stores the value and fires onReplace only on a real change or while bit 0x10 is clear.
        // Setting 0x18 afterwards makes later reads of an unchanged value skip the rebuild.
        if (value != $ProgressIndicatorSkin$indeterminate || (VFLG$ProgressIndicatorSkin$indeterminate & 0x10) == 0) {
            final boolean old = $ProgressIndicatorSkin$indeterminate;
            $ProgressIndicatorSkin$indeterminate = value;
            VFLG$ProgressIndicatorSkin$indeterminate |= 0x18;
            onReplace$ProgressIndicatorSkin$indeterminate(old, value);
        }
        return $ProgressIndicatorSkin$indeterminate;
    }

    public void invalidate$ProgressIndicatorSkin$indeterminate(int phase) {
        final int state = VFLG$ProgressIndicatorSkin$indeterminate & 7;
        if ((state & phase) == state) {
            VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~7 | phase >> 4);
            notifyDependents$(VOFF$ProgressIndicatorSkin$indeterminate, phase & ~0x22);
            // On a phase with bit 8, the value is recomputed at once through the getter. A change
            // in the control then reaches onReplace and rebuild without waiting for anyone to read
            // indeterminate.
            if ((phase & 8) == 8) {
                VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~7 | 1);
                get$ProgressIndicatorSkin$indeterminate();
            }
        }
    }

    public void onReplace$ProgressIndicatorSkin$indeterminate(boolean oldValue, boolean newValue) {
        // Each real change swaps the shown child and starts or stops the spinner's timeline.
        rebuild();
    }

    public void applyDefaults$(int varNum) {
        // Runs only when varTestBits$ passes for the slot. progressindicator and indeterminate get
        // no default because their getters compute them. The two children are created here, before
        // postInit$ calls rebuild.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -4: case -3: return;
                case -2: $ProgressIndicatorSkin$spinner = new IndeterminateSpinner(); return;
                case -1: $ProgressIndicatorSkin$determinateIndicator = new DeterminateIndicator(); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // One dependency of its own, numbered after SkinBase's.
            DCNT$ = SkinBase.DCNT$() + 1;
            DEP$progressindicator$_$indeterminate = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The skin hears of the indicator's indeterminate. */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // Moves the listener on the indeterminate variable from the old control to the new one, so
        // update$ hears only from the current control.
        FXBase.switchDependence$(this, oldValue, ProgressIndicator.VOFF$indeterminate, newValue, ProgressIndicator.VOFF$indeterminate,
                DEP$progressindicator$_$indeterminate);
        // Refreshes the cached flag, because rebuild reads the field. rebuild then runs even if
        // the flag did not change, so both children get the new control.
        get$ProgressIndicatorSkin$indeterminate();
        rebuild();
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum == DEP$progressindicator$_$indeterminate) {
            // A notification from any object other than the current control returns false and
            // changes nothing.
            if (src != get$control()) {
                return false;
            }
            invalidate$ProgressIndicatorSkin$indeterminate(phase);
            return true;
        }
        return super.update$(src, depNum, startPos, endPos, newLength, phase);
    }

    public Object get$(int varNum) {
        // Slots -4 and -3 go through their getters, so reads by number see recomputed values. The
        // children are returned as stored.
        switch (varNum - VCNT$) {
            case -4: return get$ProgressIndicatorSkin$progressindicator();
            case -3: return get$ProgressIndicatorSkin$indeterminate();
            case -2: return $ProgressIndicatorSkin$spinner;
            case -1: return $ProgressIndicatorSkin$determinateIndicator;
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Replacing either child rebuilds at once, so the new node is shown and given the
            // control.
            case -2: $ProgressIndicatorSkin$spinner = (IndeterminateSpinner) value; rebuild(); return;
            case -1: $ProgressIndicatorSkin$determinateIndicator = (DeterminateIndicator) value; rebuild(); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4: invalidate$ProgressIndicatorSkin$progressindicator(phase); return;
            case -3: invalidate$ProgressIndicatorSkin$indeterminate(phase); return;
            // The children hold no derived value, so there is nothing to invalidate.
            case -2: case -1: return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears clearBits, then sets setBits, in the numbered flag word and returns the new word.
        // For example, a word of 0x5 with clearBits 0x7 and setBits 0x2 becomes 0x2.
        switch (varNum - VCNT$) {
            case -4: return VFLG$ProgressIndicatorSkin$progressindicator = (short) (VFLG$ProgressIndicatorSkin$progressindicator & ~clearBits | setBits);
            case -3: return VFLG$ProgressIndicatorSkin$indeterminate = (short) (VFLG$ProgressIndicatorSkin$indeterminate & ~clearBits | setBits);
            case -2: return VFLG$ProgressIndicatorSkin$spinner = (short) (VFLG$ProgressIndicatorSkin$spinner & ~clearBits | setBits);
            case -1: return VFLG$ProgressIndicatorSkin$determinateIndicator = (short) (VFLG$ProgressIndicatorSkin$determinateIndicator & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ProgressIndicatorSkin() {
        // Construction has two steps. The boolean constructor sets up only counts and flags, and
        // initialize$(true) then applies the defaults and runs postInit$.
        this(false);
        initialize$(true);
    }

    public ProgressIndicatorSkin(boolean dummy) {
        super(dummy);
        // Offsets and dependency numbers must exist before any slot is read or written by number.
        VCNT$();
        DCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    public void postInit$() {
        super.postInit$();
        // Both children exist by now, so rebuild shows one of them instead of returning early.
        rebuild();
    }

    /**
     * Shows the spinner, turning, while the indicator is indeterminate, and the determinate
     * indicator, following the indicator's progress, otherwise.
     */
    @ScriptPrivate
    public void rebuild() {
        final IndeterminateSpinner spinner = $ProgressIndicatorSkin$spinner;
        final DeterminateIndicator determinate = $ProgressIndicatorSkin$determinateIndicator;
        // Until the defaults have created both children there is nothing to show.
        if (spinner == null || determinate == null) {
            return;
        }
        // Reads the cached field, not the getter. Callers such as onReplace$control refresh it
        // first.
        final boolean indeterminate = $ProgressIndicatorSkin$indeterminate;
        spinner.set$ProgressIndicatorSkin$IndeterminateSpinner$progressindicator(get$ProgressIndicatorSkin$progressindicator());
        determinate.set$ProgressIndicatorSkin$DeterminateIndicator$progressindicator(get$ProgressIndicatorSkin$progressindicator());
        final Node shown = indeterminate ? spinner : determinate;
        // Content is replaced only when it is not already exactly the shown node, so repeated
        // rebuilds leave the scene graph alone.
        if (size$content() != 1 || elem$content(0) != shown) {
            Sequences.set(this, VOFF$content, SequencesBase.convertObjectToSequence(shown));
        }
        // The timeline runs only while the spinner is shown for an actual indicator. Otherwise it
        // is stopped, so a hidden ring stops turning.
        if (indeterminate && get$ProgressIndicatorSkin$progressindicator() != null) {
            spinner.get$indeterminateTimeline().play();
        } else {
            spinner.get$indeterminateTimeline().stop();
        }
        // The newly shown child still has to be sized by doLayout.
        requestLayout();
    }

    /** The indicator shown fills the room inside the padding. */
    @Protected
    public void doLayout() {
        final Insets p = get$padding();
        // A null padding counts as zero on every side.
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        // Each child, in practice the one shown, is laid out at the padding origin. For example, a
        // 100 by 50 skin with padding 5 all round places it at (5, 5) with a size of 90 by 40.
        for (int i = 0; i < size$content(); i++) {
            Container.layoutNode(elem$content(i), x, y, get$width() - x - (p != null ? p.get$right() : 0),
                    get$height() - y - (p != null ? p.get$bottom() : 0));
        }
    }

    public static String get$DONE() {
        return $DONE;
    }

    public static Sequence<? extends Key> get$impl_DeterminateIndicator_CSS_KEYS() {
        // Built on the first call, starting from Container's keys and then adding the three text
        // keys. Their defaults match the field defaults in DeterminateIndicator, whose impl_cssSet
        // handles them by name.
        if ($impl_DeterminateIndicator_CSS_KEYS.size() == 0) {
            final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(TypeInfo.<Key>getTypeInfo());
            keys.add(Container.get$impl_CSS_KEYS());
            keys.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Color.get$BLACK()));
            keys.add(Key.createKey("-fx-font", Type.get$FONT(), null));
            keys.add(Key.createKey("-fx-text-gap", Type.get$SIZE(), 2.0F));
            $impl_DeterminateIndicator_CSS_KEYS = keys;
        }
        return $impl_DeterminateIndicator_CSS_KEYS;
    }

    /** Twelve ticks around the centre of a unit square, as SVG path data. */
    public static Sequence<? extends String> get$paths() {
        if ($paths.size() == 0) {
            final ObjectArraySequence<String> paths = new ObjectArraySequence<String>(12, TypeInfo.String);
            for (int i = 0; i < 12; i++) {
                // Tick i sits at i times 30 degrees. Because y grows downward, i = 0 points
                // straight up and the ticks go clockwise; i = 3 gives "M 0.750 0.500 L 0.950
                // 0.500", which points right.
                final double a = Math.toRadians(i * 30);
                final double c = Math.cos(a), s = Math.sin(a);
                // Each tick runs from radius 0.25 to radius 0.45 around (0.5, 0.5). Locale.ROOT
                // keeps the decimal separator a dot whatever the default locale is, as SVG path
                // data needs.
                paths.add(String.format(java.util.Locale.ROOT, "M %.3f %.3f L %.3f %.3f", 0.5 + 0.25 * s, 0.5 - 0.25 * c, 0.5 + 0.45 * s,
                        0.5 - 0.45 * c));
            }
            $paths = paths;
        }
        return $paths;
    }

    public static Sequence<? extends Key> get$impl_IndeterminateSpinner_CSS_KEYS() {
        // Built on the first call, like the determinate list. The two defaults match
        // spinnerPadding and segmentColor in IndeterminateSpinner.
        if ($impl_IndeterminateSpinner_CSS_KEYS.size() == 0) {
            final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(TypeInfo.<Key>getTypeInfo());
            keys.add(Container.get$impl_CSS_KEYS());
            keys.add(Key.createKey("-fx-spinner-padding", Type.get$SIZE(), 2.0F));
            keys.add(Key.createKey("-fx-spinner-color", Type.get$PAINT(), Color.get$GRAY()));
            $impl_IndeterminateSpinner_CSS_KEYS = keys;
        }
        return $impl_IndeterminateSpinner_CSS_KEYS;
    }

    /**
     * Script-level companion: DONE, paths and the two key lists are its variables 0 to 3.
     */
    @Static
    @Public
    public static class ProgressIndicatorSkin$Script extends FXBase implements FXObject {
        public static final int VOFF$DONE = 0;
        public static final int VOFF$impl_DeterminateIndicator_CSS_KEYS = 1;
        public static final int VOFF$paths = 2;
        public static final int VOFF$impl_IndeterminateSpinner_CSS_KEYS = 3;

        public static int VCNT$() {
            return 4;
        }

        public int count$() {
            return VCNT$();
        }

        public Object get$(int varNum) {
            // Each read goes through the lazy getters, so reading by number also builds the path
            // data and key lists.
            switch (varNum) {
                case 0: return get$DONE();
                case 1: return get$impl_DeterminateIndicator_CSS_KEYS();
                case 2: return get$paths();
                case 3: return get$impl_IndeterminateSpinner_CSS_KEYS();
                default: return super.get$(varNum);
            }
        }

        public ProgressIndicatorSkin$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * Twelve ticks ("segment") in a ring, turned a tick further twelve times a second while the
     * indicator is indeterminate.
     */
    @Static
    @Public
    public static class IndeterminateSpinner extends Container implements FXObject {
        private static int VCNT$ = -1;
        private static int FCNT$ = -1;
        public static int VOFF$ProgressIndicatorSkin$IndeterminateSpinner$progressindicator;
        public static int VOFF$indeterminateTimeline;
        public static int VOFF$spinnerPadding;
        public static int VOFF$segmentColor;
        /**
         * Flag words for the four spinner variables, edited by number through varChangeBits$.
         */
        public short VFLG$ProgressIndicatorSkin$IndeterminateSpinner$progressindicator = 1;
        public short VFLG$indeterminateTimeline = 0x221;
        public short VFLG$spinnerPadding = 1;
        public short VFLG$segmentColor = 1;
        @ScriptPrivate @SourceName("progressindicator")
        public ProgressIndicator $ProgressIndicatorSkin$IndeterminateSpinner$progressindicator;
        @Def @ScriptPrivate @SourceName("indeterminateTimeline")
        public Timeline $indeterminateTimeline;
        /**
         * Inset kept on each side of the ring in doLayout, set from -fx-spinner-padding.
         */
        @ScriptPrivate @SourceName("spinnerPadding")
        public float $spinnerPadding = 2;
        /**
         * Stroke given to every tick, set from -fx-spinner-color.
         */
        @ScriptPrivate @SourceName("segmentColor")
        public javafx.scene.paint.Paint $segmentColor = Color.get$GRAY();

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Four slots after Container's, numbered by the same scheme as in the outer skin.
                VCNT$ = Container.VCNT$() + 4;
                VOFF$ProgressIndicatorSkin$IndeterminateSpinner$progressindicator = VCNT$ - 4;
                VOFF$indeterminateTimeline = VCNT$ - 3;
                VOFF$spinnerPadding = VCNT$ - 2;
                VOFF$segmentColor = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /** The step of the turning. */
        public static int FCNT$() {
            // FCNT$ keeps Container's function count, so this class's single function is number
            // FCNT$ + 0, while the method returns the count including it.
            if (FCNT$ == -1) {
                FCNT$ = Container.FCNT$();
            }
            return FCNT$ + 1;
        }

        public ProgressIndicator set$ProgressIndicatorSkin$IndeterminateSpinner$progressindicator(ProgressIndicator value) {
            // Stored without listening to the control. The spinner only turns and reads nothing
            // from it.
            return $ProgressIndicatorSkin$IndeterminateSpinner$progressindicator = value;
        }

        /** Steps the ring a twelfth of a turn every twelfth of a second, for ever. */
        public Timeline get$indeterminateTimeline() {
            // Built on first use. The key frame's action is function FCNT$ + 0, which the timeline
            // runs through invoke$, so FCNT$() must have run first, as the constructor ensures.
            if ($indeterminateTimeline == null) {
                final KeyFrame step = new KeyFrame();
                // 1000 / 12 is about 83.3 ms, giving twelve steps per second, which is one full
                // turn.
                step.set$time(Duration.valueOf(1000.0 / 12));
                step.set$action(new Function0<Object>(this, FCNT$ + 0));
                $indeterminateTimeline = new Timeline();
                $indeterminateTimeline.set$repeatCount(Timeline.get$INDEFINITE());
                Sequences.set($indeterminateTimeline, Timeline.VOFF$keyFrames, SequencesBase.convertObjectToSequence(step));
            }
            return $indeterminateTimeline;
        }

        public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
            // Each step turns the whole container 30 degrees, one tick. The modulo keeps the angle
            // between 0 and 330, so 330 + 30 becomes 0.
            if (number - FCNT$ == 0) {
                set$rotate((get$rotate() + 30) % 360);
                return null;
            }
            return super.invoke$(number, arg1, arg2, rest);
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -4: return $ProgressIndicatorSkin$IndeterminateSpinner$progressindicator;
                case -3: return get$indeterminateTimeline();
                case -2: return $spinnerPadding;
                case -1: return $segmentColor;
                default: return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -4: return VFLG$ProgressIndicatorSkin$IndeterminateSpinner$progressindicator = (short) (VFLG$ProgressIndicatorSkin$IndeterminateSpinner$progressindicator & ~clearBits | setBits);
                case -3: return VFLG$indeterminateTimeline = (short) (VFLG$indeterminateTimeline & ~clearBits | setBits);
                case -2: return VFLG$spinnerPadding = (short) (VFLG$spinnerPadding & ~clearBits | setBits);
                case -1: return VFLG$segmentColor = (short) (VFLG$segmentColor & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /** The ticks, each a path from the ring's inside to its outside. */
        public void applyDefaults$(int varNum) {
            // Runs only when the default for content is due; every other slot goes to Container's
            // defaults.
            if (varTestBits$(varNum, 0x38, 8) && varNum == VOFF$content) {
                final ObjectArraySequence<Node> ticks = new ObjectArraySequence<Node>(12, TypeInfo.<Node>getTypeInfo());
                // One SVGPath per path string, giving twelve ticks.
                for (int i = 0; i < get$paths().size(); i++) {
                    final SVGPath tick = new SVGPath();
                    tick.set$content(get$paths().get(i));
                    tick.set$styleClass("segment");
                    // Uses segmentColor as it stands when content is built. A later
                    // -fx-spinner-color is pushed to the ticks by impl_cssSet.
                    tick.set$stroke($segmentColor);
                    // Opacity rises from 0.25 for tick 0 to 1.0 for tick 11. Tick 5, for example,
                    // gets 0.25 + 3.75 / 11, about 0.59, which makes the fading tail of the ring.
                    tick.set$opacity(0.25F + 0.75F * i / 11);
                    ticks.add(tick);
                }
                Sequences.set(this, VOFF$content, ticks);
            } else {
                super.applyDefaults$(varNum);
            }
        }

        public IndeterminateSpinner() {
            this(false);
            initialize$(true);
        }

        /**
         * Unlike the outer skin, this constructor also calls FCNT$. This class is the only one
         * here with a function of its own.
         */
        public IndeterminateSpinner(boolean dummy) {
            super(dummy);
            // Offsets and the function count are set before initialize$ can build content or the
            // timeline.
            VCNT$();
            FCNT$();
        }

        /** The ring is scaled to the smaller side, less the padding, and centred. */
        @Protected
        public void doLayout() {
            // A 30 by 40 box with padding 2 gives 26. A box smaller than twice the padding gives
            // 0.
            final float size = Math.max(0, Math.min(get$width(), get$height()) - 2 * $spinnerPadding);
            for (int i = 0; i < size$content(); i++) {
                final Node tick = elem$content(i);
                // Scales each tick from the unit square to the ring size. The stroke width of 2 /
                // size comes out at 2 after scaling, and a size of 0 gets width 0 rather than a
                // division by zero. The Shape cast needs every child to be a Shape, as the SVGPath
                // ticks are.
                tick.set$scaleX(size);
                tick.set$scaleY(size);
                ((Shape) tick).set$strokeWidth(size > 0 ? 2 / size : 0);
                // scaling is about the tick's own centre: that centre goes out from the ring's
                final javafx.geometry.Bounds b = tick.get$layoutBounds();
                // cx and cy are the tick's centre in unit coordinates. For a 28-wide box with size
                // 24, tick 0 has its centre at (0.5, 0.15), so layoutY = 14 + (0.15 - 0.5) * 24 -
                // 0.15 = 5.45. Its centre then lands at 5.6, which is 8.4 above the middle.
                final float cx = b.get$minX() + b.get$width() / 2, cy = b.get$minY() + b.get$height() / 2;
                tick.set$layoutX(get$width() / 2 + (cx - 0.5F) * size - cx);
                tick.set$layoutY(get$height() / 2 + (cy - 0.5F) * size - cy);
            }
        }

        @Protected
        public float impl_computePrefWidth(float height) {
            // The preferred size is a fixed 24 by 24, whatever the other dimension.
            return 24;
        }

        @Protected
        public float impl_computePrefHeight(float width) {
            return 24;
        }

        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            return get$impl_IndeterminateSpinner_CSS_KEYS();
        }

        @Public
        public boolean impl_cssSet(String name, Object value) {
            // Padding affects only layout, so a relayout is enough.
            if ("-fx-spinner-padding".equals(name)) {
                $spinnerPadding = Util.objectToFloat(value);
                requestLayout();
                return true;
            }
            if ("-fx-spinner-color".equals(name)) {
                // Existing ticks got the old colour when content was built, so each is restroked
                // here. The cast expects value to be a Paint.
                $segmentColor = (javafx.scene.paint.Paint) value;
                for (int i = 0; i < size$content(); i++) {
                    ((Shape) elem$content(i)).set$stroke($segmentColor);
                }
                return true;
            }
            // Names not handled here go to Container, which reports whether it took them.
            return super.impl_cssSet(name, value);
        }
    }

    /** A region that leaves its children where its owner puts them. */
    @Static
    @Public
    public static class NoLayoutRegion extends Region implements FXObject {
        public NoLayoutRegion() {
            // The same two-step construction as the other classes.
            this(false);
            initialize$(true);
        }

        public NoLayoutRegion(boolean dummy) {
            super(dummy);
        }

        /**
         * Empty, so this region never moves or resizes its children. DeterminateIndicator places
         * and sizes the region itself.
         */
        @Protected
        public void doLayout() {}
    }

    /**
     * A disc ("indicator"), a pie ("progress") over it as far round as the progress, and the
     * progress as a percentage, or DONE once complete, below them.
     */
    @Static
    @Public
    public static class DeterminateIndicator extends Container implements FXObject {
        private static int VCNT$ = -1;
        private static int DCNT$ = -1;
        public static int VOFF$ProgressIndicatorSkin$DeterminateIndicator$progressindicator;
        public static int VOFF$text;
        public static int VOFF$indicator;
        public static int VOFF$progress;
        public static int VOFF$textFill;
        public static int VOFF$textGap;
        /**
         * Flag words for the six variables, edited by number through varChangeBits$.
         */
        public short VFLG$ProgressIndicatorSkin$DeterminateIndicator$progressindicator = 1;
        public short VFLG$text = 0x221;
        public short VFLG$indicator = 0x221;
        public short VFLG$progress = 0x221;
        public short VFLG$textFill = 1;
        public short VFLG$textGap = 1;
        /**
         * Number of the dependency on the indicator's progress, matched in update$.
         */
        public static int DEP$progressindicator$_$progress;
        @ScriptPrivate @SourceName("progressindicator")
        public ProgressIndicator $ProgressIndicatorSkin$DeterminateIndicator$progressindicator;
        @Def @ScriptPrivate @SourceName("text")
        public Text $text;
        @Def @ScriptPrivate @SourceName("indicator")
        public NoLayoutRegion $indicator;
        @Def @ScriptPrivate @SourceName("progress")
        public Arc $progress;
        @ScriptPrivate @SourceName("textFill")
        public javafx.scene.paint.Paint $textFill = Color.get$BLACK();
        @ScriptPrivate @SourceName("textGap")
        public float $textGap = 2;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Six slots after Container's, in the order of the fields above.
                VCNT$ = Container.VCNT$() + 6;
                VOFF$ProgressIndicatorSkin$DeterminateIndicator$progressindicator = VCNT$ - 6;
                VOFF$text = VCNT$ - 5;
                VOFF$indicator = VCNT$ - 4;
                VOFF$progress = VCNT$ - 3;
                VOFF$textFill = VCNT$ - 2;
                VOFF$textGap = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public static int DCNT$() {
            if (DCNT$ == -1) {
                // One dependency of its own, after Container's.
                DCNT$ = Container.DCNT$() + 1;
                DEP$progressindicator$_$progress = DCNT$ - 1;
            }
            return DCNT$;
        }

        /** The indicator whose progress is shown; its progress is followed. */
        public ProgressIndicator set$ProgressIndicatorSkin$DeterminateIndicator$progressindicator(ProgressIndicator value) {
            final ProgressIndicator old = $ProgressIndicatorSkin$DeterminateIndicator$progressindicator;
            // Stops listening to the old indicator's progress and starts listening to the new
            // one's. Null on either side is passed on as given.
            FXBase.switchDependence$(this, old, ProgressIndicator.VOFF$progress, value, ProgressIndicator.VOFF$progress,
                    DEP$progressindicator$_$progress);
            $ProgressIndicatorSkin$DeterminateIndicator$progressindicator = value;
            // The text and arc depend on the indicator, so they are redone at the next layout.
            requestLayout();
            return value;
        }

        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
            if (depNum == DEP$progressindicator$_$progress) {
                // Only a phase with bit 8 asks for layout, but the notification is claimed in
                // every phase.
                if ((phase & 8) == 8) {
                    requestLayout();
                }
                return true;
            }
            return super.update$(src, depNum, startPos, endPos, newLength, phase);
        }

        /** The parts are made on first use, so the content default can hold them. */
        public Text get$text() {
            if ($text == null) {
                $text = new Text();
                // Style class of the percentage text.
                $text.set$styleClass("percentage");
            }
            return $text;
        }

        public NoLayoutRegion get$indicator() {
            if ($indicator == null) {
                $indicator = new NoLayoutRegion();
                $indicator.set$styleClass("indicator");
            }
            return $indicator;
        }

        public Arc get$progress() {
            if ($progress == null) {
                $progress = new Arc();
                $progress.set$styleClass("progress");
                // A ROUND arc joins its ends to the centre, which gives a pie slice. A start angle
                // of 90 puts the start at the top, since arc angles run counterclockwise from the
                // positive x axis.
                $progress.set$type(ArcType.ROUND);
                $progress.set$startAngle(90);
            }
            return $progress;
        }

        public Object get$(int varNum) {
            // text, indicator and progress go through their lazy getters, so reading one by number
            // also creates it.
            switch (varNum - VCNT$) {
                case -6: return $ProgressIndicatorSkin$DeterminateIndicator$progressindicator;
                case -5: return get$text();
                case -4: return get$indicator();
                case -3: return get$progress();
                case -2: return $textFill;
                case -1: return $textGap;
                default: return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -6: return VFLG$ProgressIndicatorSkin$DeterminateIndicator$progressindicator = (short) (VFLG$ProgressIndicatorSkin$DeterminateIndicator$progressindicator & ~clearBits | setBits);
                case -5: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
                case -4: return VFLG$indicator = (short) (VFLG$indicator & ~clearBits | setBits);
                case -3: return VFLG$progress = (short) (VFLG$progress & ~clearBits | setBits);
                case -2: return VFLG$textFill = (short) (VFLG$textFill & ~clearBits | setBits);
                case -1: return VFLG$textGap = (short) (VFLG$textGap & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 0x38, 8) && varNum == VOFF$content) {
                // The order is disc, pie, text. Later children are drawn over earlier ones, so the
                // pie covers the disc.
                final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(3, TypeInfo.<Node>getTypeInfo());
                parts.add(get$indicator());
                parts.add(get$progress());
                parts.add(get$text());
                Sequences.set(this, VOFF$content, parts);
            } else {
                super.applyDefaults$(varNum);
            }
        }

        public DeterminateIndicator() {
            this(false);
            initialize$(true);
        }

        public DeterminateIndicator(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
        }

        private float progress() {
            final ProgressIndicator indicator = $ProgressIndicatorSkin$DeterminateIndicator$progressindicator;
            // Clamped to 0..1, so -1 gives 0 and 1.7 gives 1. No indicator counts as 0.
            return indicator == null ? 0 : Math.max(0, Math.min(1, indicator.get$progress()));
        }

        /** The disc is as big as the room above the text allows, centred; the text is centred below it. */
        @Protected
        public void doLayout() {
            final float done = progress();
            final Text text = get$text();
            // The text is set before its height is measured. Rounding means 0.996 already shows
            // "100%", while DONE appears only once progress is at least 1.
            text.set$content(done >= 1 ? get$DONE() : Math.round(done * 100) + "%");
            text.set$fill($textFill);
            final float th = text.get$layoutBounds().get$height();
            // For a 60 by 80 box with text height 16 and gap 2, min(60, 62) = 60, so the disc is
            // 60 square at x = 0.
            final float size = Math.max(0, Math.min(get$width(), get$height() - th - $textGap));
            final float x = (get$width() - size) / 2;
            Container.layoutNode(get$indicator(), x, 0, size, size);
            final Arc arc = get$progress();
            arc.set$centerX(get$width() / 2);
            arc.set$centerY(size / 2);
            // The radius is 2 less than half the disc, so 28 for a 60 disc, and never below 0.
            arc.set$radiusX(Math.max(0, size / 2 - 2));
            arc.set$radiusY(Math.max(0, size / 2 - 2));
            // A negative length sweeps clockwise from the top. Progress 0.25 gives -90, a quarter
            // from 12 to 3 o'clock, and 1 gives a full circle.
            arc.set$length(-360 * done);
            // Centred horizontally at y = size + textGap, which is 62 in the example above.
            Container.positionNode(text, (get$width() - text.get$layoutBounds().get$width()) / 2, size + $textGap);
        }

        /** Wide enough for "100%" and DONE, and a disc that wide. */
        @Protected
        public float impl_computePrefWidth(float height) {
            // A separate Text in the same font measures both strings without changing the one
            // shown.
            final Text measure = new Text();
            measure.set$font(get$text().get$font());
            measure.set$content("100%");
            float w = measure.get$layoutBounds().get$width();
            measure.set$content(get$DONE());
            // Takes the wider string, but never less than 24, the spinner's preferred size.
            return Math.max(Math.max(w, measure.get$layoutBounds().get$width()), 24);
        }

        @Protected
        public float impl_computePrefHeight(float width) {
            // The disc is as tall as the preferred width, plus the gap and the current text
            // height. The -1 passed as height is ignored by the width computation.
            return impl_computePrefWidth(-1) + $textGap + get$text().get$layoutBounds().get$height();
        }

        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            return get$impl_DeterminateIndicator_CSS_KEYS();
        }

        @Public
        public boolean impl_cssSet(String name, Object value) {
            if ("-fx-text-fill".equals(name)) {
                // The fill reaches the text only in doLayout, so a relayout is needed for it to
                // show.
                $textFill = (javafx.scene.paint.Paint) value;
                requestLayout();
                return true;
            }
            if ("-fx-font".equals(name)) {
                // A new font changes the text size, so the disc and text positions are worked out
                // again.
                get$text().set$font((Font) value);
                requestLayout();
                return true;
            }
            if ("-fx-text-gap".equals(name)) {
                // The gap sets both the disc size and the text position, so both are laid out
                // again.
                $textGap = Util.objectToFloat(value);
                requestLayout();
                return true;
            }
            return super.impl_cssSet(name, value);
        }
    }
}
