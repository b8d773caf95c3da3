/*
 * Draws a Slider as a track region, an optional NumberAxis of tick marks and a thumb region, lays
 * them out, and turns mouse presses and drags into value changes. The skin reads its Slider from
 * the control it is given. onReplace$control re-points eight dependencies on Slider variables from
 * the old control to the new one and rebuilds the content, and update$ rebuilds it again whenever
 * one of them changes. doLayout stores the track start and length and the thumb bounds in fields,
 * and the mouse handlers in invoke$ read those fields to map pointer positions back to values, so
 * a layout pass has to come before the handlers give sensible results. Variables, dependencies and
 * handlers are addressed by numbers counted on from SkinBase's, resolved by VCNT$, DCNT$ and
 * FCNT$.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.SliderBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.chart.part.NumberAxis;
import javafx.scene.chart.part.Side;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.control.Slider;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;

/**
 * <p>This is the default <code>Skin</code> implementation for the {@link Slider} control.</p>
 */
@Public
public class SliderSkin extends SkinBase implements FXObject {
    /**
     * Computed on the first VCNT$() call: the nineteen variables follow SkinBase's.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of this class's variables, assigned by VCNT$ in declaration order straight after
     * SkinBase's; they stay 0 until VCNT$ first runs.
     */
    public static int VOFF$SliderSkin$slider;
    public static int VOFF$horizontal;
    public static int VOFF$SliderSkin$showTickMarks;
    public static int VOFF$thumbWidth;
    public static int VOFF$thumbHeight;
    public static int VOFF$trackStart;
    public static int VOFF$trackLength;
    public static int VOFF$thumbTop;
    public static int VOFF$thumbLeft;
    public static int VOFF$SliderSkin$tickLine;
    public static int VOFF$thumb;
    public static int VOFF$track;
    public static int VOFF$_$u5;
    public static int VOFF$_$w5;
    public static int VOFF$_$y5;
    public static int VOFF$_$I5;
    public static int VOFF$SliderSkin$$layoutX$ol$7;
    public static int VOFF$SliderSkin$$layoutY$ol$8;
    public static int VOFF$SliderSkin$sliderBehavior;
    /**
     * Per-variable flag words, rewritten through varChangeBits$ and, for sliderBehavior, directly
     * by userInit$; their starting bit patterns are used as they stand.
     */
    public short VFLG$SliderSkin$slider = 769;
    private short VFLG$horizontal = 833;
    public short VFLG$SliderSkin$showTickMarks = 833;
    private short VFLG$thumbWidth = 1;
    private short VFLG$thumbHeight = 1;
    private short VFLG$trackStart = 1;
    private short VFLG$trackLength = 1;
    private short VFLG$thumbTop = 1;
    private short VFLG$thumbLeft = 1;
    public short VFLG$SliderSkin$tickLine = 1;
    private short VFLG$thumb = 1;
    private short VFLG$track = 1;
    private short VFLG$_$u5 = 781;
    private short VFLG$_$w5 = 781;
    private short VFLG$_$y5 = 781;
    private short VFLG$_$I5 = 781;
    public short VFLG$SliderSkin$$layoutX$ol$7 = 781;
    public short VFLG$SliderSkin$$layoutY$ol$8 = 781;
    public short VFLG$SliderSkin$sliderBehavior = 545;

    /** The associated Slider control. */
    @ScriptPrivate @SourceName("slider")
    public Slider $SliderSkin$slider;
    @ScriptPrivate @SourceName("horizontal")
    private boolean $horizontal;
    @ScriptPrivate @SourceName("showTickMarks")
    public boolean $SliderSkin$showTickMarks;
    /** Space between the track and the tick marks. */
    @ScriptPrivate @SourceName("trackToTickGap")
    private float $trackToTickGap = 2;
    /**
     * Thumb size, track span and thumb position are written only by doLayout and read by the mouse
     * handlers and by the layout itself; they are zero before the first layout.
     */
    @ScriptPrivate @SourceName("thumbWidth")
    private float $thumbWidth;
    @ScriptPrivate @SourceName("thumbHeight")
    private float $thumbHeight;
    @ScriptPrivate @SourceName("trackStart")
    private float $trackStart;
    @ScriptPrivate @SourceName("trackLength")
    private float $trackLength;
    @ScriptPrivate @SourceName("thumbTop")
    private float $thumbTop;
    @ScriptPrivate @SourceName("thumbLeft")
    private float $thumbLeft;
    /** The thumb position (along the track) and the pointer's when a drag started. */
    @ScriptPrivate @SourceName("preDragThumbPos")
    private float $preDragThumbPos;
    /**
     * Skin-local pointer point of the last thumb press; the thumb-drag handler does nothing while
     * it is still null.
     */
    @ScriptPrivate @SourceName("dragStart")
    private Point2D $dragStart;
    /** The tick marks, an axis along the track, while showTickMarks. */
    @ScriptPrivate @SourceName("tickLine")
    public NumberAxis $SliderSkin$tickLine;
    @ScriptPrivate @SourceName("thumb")
    private Region $thumb;
    @ScriptPrivate @SourceName("track")
    private Region $track;
    @ScriptPrivate @SourceName("_$u5")
    private float $_$u5;
    @ScriptPrivate @SourceName("_$w5")
    private float $_$w5;
    @ScriptPrivate @SourceName("_$y5")
    private float $_$y5;
    @ScriptPrivate @SourceName("_$I5")
    private float $_$I5;
    @ScriptPrivate @SourceName("$layoutX$ol$7")
    public float $SliderSkin$$layoutX$ol$7;
    @ScriptPrivate @SourceName("$layoutY$ol$8")
    public float $SliderSkin$$layoutY$ol$8;
    @Def @ScriptPrivate @SourceName("sliderBehavior")
    public SliderBehavior $SliderSkin$sliderBehavior;
    /**
     * Dependency numbers for the eight Slider variables this skin watches, assigned by DCNT$ after
     * SkinBase's.
     */
    private static int DCNT$ = -1;
    public static int DEP$slider$_$value;
    public static int DEP$slider$_$min;
    public static int DEP$slider$_$max;
    public static int DEP$slider$_$vertical;
    public static int DEP$slider$_$showTickMarks;
    public static int DEP$slider$_$majorTickUnit;
    public static int DEP$slider$_$minorTickCount;
    public static int DEP$slider$_$showTickLabels;
    private static int FCNT$ = -1;

    /**
     * Computes the count once, using -1 as the not-yet-computed mark; if SkinBase.VCNT$() returned
     * 30, the count would be 49, slider would get offset 30 and sliderBehavior 48.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int count = VCNT$ = SkinBase.VCNT$() + 19;
            VOFF$SliderSkin$slider = count - 19;
            VOFF$horizontal = count - 18;
            VOFF$SliderSkin$showTickMarks = count - 17;
            VOFF$thumbWidth = count - 16;
            VOFF$thumbHeight = count - 15;
            VOFF$trackStart = count - 14;
            VOFF$trackLength = count - 13;
            VOFF$thumbTop = count - 12;
            VOFF$thumbLeft = count - 11;
            VOFF$SliderSkin$tickLine = count - 10;
            VOFF$thumb = count - 9;
            VOFF$track = count - 8;
            VOFF$_$u5 = count - 7;
            VOFF$_$w5 = count - 6;
            VOFF$_$y5 = count - 5;
            VOFF$_$I5 = count - 4;
            VOFF$SliderSkin$$layoutX$ol$7 = count - 3;
            VOFF$SliderSkin$$layoutY$ol$8 = count - 2;
            VOFF$SliderSkin$sliderBehavior = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Same scheme for dependencies: if SkinBase.DCNT$() returned 4, DEP$slider$_$value would be 4
     * and DEP$slider$_$showTickLabels 11.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 8;
            DEP$slider$_$value = DCNT$ - 8;
            DEP$slider$_$min = DCNT$ - 7;
            DEP$slider$_$max = DCNT$ - 6;
            DEP$slider$_$vertical = DCNT$ - 5;
            DEP$slider$_$showTickMarks = DCNT$ - 4;
            DEP$slider$_$majorTickUnit = DCNT$ - 3;
            DEP$slider$_$minorTickCount = DCNT$ - 2;
            DEP$slider$_$showTickLabels = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The track press, the thumb press and the thumb drag. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            // The field keeps SkinBase's count rather than this total, so FCNT$ + 0, + 1 and + 2
            // in get$track, get$thumb and invoke$ name this class's three handlers.
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 3;
    }

    public Slider get$SliderSkin$slider() {
        // Recomputed on every call and written back to the field; null whenever the control is not
        // a Slider, so callers check for null.
        return $SliderSkin$slider = get$control() instanceof Slider ? (Slider) get$control() : null;
    }

    private boolean get$horizontal() {
        // With no slider the skin counts as horizontal.
        return $horizontal = get$SliderSkin$slider() == null || !get$SliderSkin$slider().get$vertical();
    }

    public boolean get$SliderSkin$showTickMarks() {
        // False while there is no slider, so no axis is shown then.
        return $SliderSkin$showTickMarks = get$SliderSkin$slider() != null && get$SliderSkin$slider().get$showTickMarks();
    }

    /** The parts are made on first use. */
    private Region get$thumb() {
        if ($thumb == null) {
            $thumb = new Region();
            $thumb.set$styleClass("thumb");
            // Presses and drags on the thumb come back through invoke$ as cases 1 and 2.
            $thumb.set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + 1));
            $thumb.set$onMouseDragged(new Function1<Void, MouseEvent>(this, FCNT$ + 2));
        }
        return $thumb;
    }

    private Region get$track() {
        if ($track == null) {
            $track = new Region();
            $track.set$styleClass("track");
            // A press on the track comes back through invoke$ as case 0.
            $track.set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + 0));
        }
        return $track;
    }

    /** The axis shows the slider's range and ticks on the side away from the track. */
    public NumberAxis get$SliderSkin$tickLine() {
        final Slider slider = get$SliderSkin$slider();
        if ($SliderSkin$tickLine == null) {
            $SliderSkin$tickLine = new NumberAxis();
        }
        // The axis is made once but reconfigured on every call from the current slider, so calling
        // this getter refreshes the ticks; with no slider it keeps its last settings.
        if (slider != null) {
            $SliderSkin$tickLine.set$side(get$horizontal() ? Side.BOTTOM : Side.RIGHT);
            $SliderSkin$tickLine.set$lowerBound(slider.get$min());
            $SliderSkin$tickLine.set$upperBound(slider.get$max());
            $SliderSkin$tickLine.set$tickUnit(slider.get$majorTickUnit());
            $SliderSkin$tickLine.set$minorTickCount(slider.get$minorTickCount());
            $SliderSkin$tickLine.set$tickLabelsVisible(slider.get$showTickLabels());
        }
        return $SliderSkin$tickLine;
    }

    public SliderBehavior get$SliderSkin$sliderBehavior() {
        // Null until applyDefaults$ copies the behavior in, and also null when the behavior is not
        // a SliderBehavior.
        return $SliderSkin$sliderBehavior;
    }

    public Node elem$content(int index) {
        return $content.get(index);
    }

    public int size$content() {
        return $content.size();
    }

    /** The behavior is a SliderBehavior unless another is given. */
    public void applyDefaults$(int varNum) {
        // Defaults apply only when varTestBits$ passes for the 0x38 mask against 8; userInit$ puts
        // sliderBehavior's flags into exactly that state before calling here.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == SkinBase.VOFF$behavior) {
                set$behavior(new SliderBehavior());
            } else if (varNum == VOFF$SliderSkin$sliderBehavior) {
                $SliderSkin$sliderBehavior = get$behavior() instanceof SliderBehavior ? (SliderBehavior) get$behavior() : null;
            } else if (varNum - VCNT$ >= -19 && varNum - VCNT$ < 0) {
                // Any other variable of this class is defaulted by reading it through get$, which
                // runs its getter.
                get$(varNum);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // Each pair is a dependency number and the Slider variable offset it watches; the same
        // offset is passed for the old and new control.
        final int[][] deps = {{DEP$slider$_$value, Slider.VOFF$value}, {DEP$slider$_$min, Slider.VOFF$min}, {DEP$slider$_$max, Slider.VOFF$max},
            {DEP$slider$_$vertical, Slider.VOFF$vertical}, {DEP$slider$_$showTickMarks, Slider.VOFF$showTickMarks},
            {DEP$slider$_$majorTickUnit, Slider.VOFF$majorTickUnit}, {DEP$slider$_$minorTickCount, Slider.VOFF$minorTickCount},
            {DEP$slider$_$showTickLabels, Slider.VOFF$showTickLabels}};
        for (int[] dep : deps) {
            // Re-points the dependency from oldValue to newValue so that later changes on the new
            // slider reach update$.
            FXBase.switchDependence$(this, oldValue, dep[1], newValue, dep[1], dep[0]);
        }
        // The new control may differ in orientation or tick settings, so the parts are rebuilt at
        // once.
        updateContent();
    }

    /** The track, the tick marks while shown, then the thumb. */
    private void updateContent() {
        // Capacity 3 covers the most parts there can be: track, axis and thumb.
        final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(3, TypeInfo.<Node>getTypeInfo());
        parts.add(get$track());
        if (get$SliderSkin$showTickMarks()) {
            parts.add(get$SliderSkin$tickLine());
        }
        parts.add(get$thumb());
        // Content is replaced only when the list of parts differs, so a value change does not set
        // the same sequence again.
        if (!parts.equals($content)) {
            Sequences.set(this, VOFF$content, parts);
        }
        // Layout is requested every time, since even a value change moves the thumb.
        requestLayout();
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        // The last eight dependency numbers are this class's Slider dependencies; anything else
        // goes to SkinBase.
        if (depNum >= DCNT$ - 8 && depNum < DCNT$) {
            // Notices from an object other than the current control are ignored and reported as
            // unhandled.
            if (src != get$control()) {
                return false;
            }
            // Work happens only in the phase with bit 8 set; other phases just report the
            // dependency as handled.
            if ((phase & 8) == 8) {
                // The value does not affect the axis, so only the other seven changes refresh it,
                // and only while it is shown.
                if (depNum != DEP$slider$_$value && get$SliderSkin$showTickMarks()) {
                    get$SliderSkin$tickLine();
                }
                updateContent();
            }
            return true;
        }
        return super.update$(src, depNum, startPos, endPos, newLength, phase);
    }

    /** The value at a position along the track. */
    private float valueAt(float position) {
        final Slider slider = get$SliderSkin$slider();
        // The share is clamped to 0..1, and a zero track length gives 0; with trackStart 10 and
        // trackLength 100, position 60 gives share 0.5, so a 0..10 slider yields 5. Callers have
        // already checked that the slider is non-null.
        final float share = $trackLength > 0 ? Math.max(0, Math.min(1, (position - $trackStart) / $trackLength)) : 0;
        // Vertical sliders count from the top down, so share 1 gives min there and share 0 gives
        // max, matching doLayout's 1 - share.
        return get$horizontal() ? slider.get$min() + share * (slider.get$max() - slider.get$min())
                : slider.get$max() - share * (slider.get$max() - slider.get$min());
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        final Slider slider = get$SliderSkin$slider();
        final MouseEvent e = (MouseEvent) arg1;
        // Subtracting FCNT$ turns the handler number back into 0, 1 or 2 as given in get$track and
        // get$thumb; other numbers go to SkinBase.
        switch (number - FCNT$) {
            case 0:
                if (slider != null) {
                    // The press is converted to skin-local coordinates so it can be compared with
                    // trackStart, which doLayout also measures locally.
                    final Point2D at = sceneToLocal(e.get$sceneX(), e.get$sceneY());
                    slider.requestFocus();
                    // to the press when clickToPosition, else a block towards it
                    final float target = valueAt(get$horizontal() ? at.get$x() : at.get$y()), value = slider.get$value();
                    // With value 50 and blockIncrement 10, a press at target 80 gives 60 and a
                    // press at target 55 gives 55; with clickToPosition the value goes straight to
                    // 80.
                    slider.adjustValue(slider.get$clickToPosition() ? target : target > value ? Math.min(target, value + slider.get$blockIncrement())
                            : Math.max(target, value - slider.get$blockIncrement()));
                }
                return null;
            case 1:
                if (slider != null) {
                    slider.requestFocus();
                    $dragStart = sceneToLocal(e.get$sceneX(), e.get$sceneY());
                    // Keeps the thumb centre along the track at press time; with thumbLeft 45 and
                    // thumbWidth 10 that is 50.
                    $preDragThumbPos = get$horizontal() ? $thumbLeft + $thumbWidth / 2 : $thumbTop + $thumbHeight / 2;
                }
                return null;
            case 2:
                if (slider != null && $dragStart != null) {
                    final Point2D at = sceneToLocal(e.get$sceneX(), e.get$sceneY());
                    // Distance moved along the track since the press, in local coordinates.
                    final float moved = get$horizontal() ? at.get$x() - $dragStart.get$x() : at.get$y() - $dragStart.get$y();
                    // Continuing the example above, a 20-pixel move gives position 70, which
                    // valueAt maps to share 0.6 when trackStart is 10 and trackLength 100.
                    slider.adjustValue(valueAt($preDragThumbPos + moved));
                }
                return null;
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
    }

    public Object get$(int varNum) {
        // Cases follow the order of offsets in VCNT$; getter-backed variables are recomputed, the
        // layout fields are returned as last stored.
        switch (varNum - VCNT$) {
            case -19: return get$SliderSkin$slider();
            case -18: return get$horizontal();
            case -17: return get$SliderSkin$showTickMarks();
            case -16: return $thumbWidth;
            case -15: return $thumbHeight;
            case -14: return $trackStart;
            case -13: return $trackLength;
            case -12: return $thumbTop;
            case -11: return $thumbLeft;
            case -10: return get$SliderSkin$tickLine();
            case -9: return get$thumb();
            case -8: return get$track();
            case -7: return $_$u5;
            case -6: return $_$w5;
            case -5: return $_$y5;
            case -4: return $_$I5;
            case -3: return $SliderSkin$$layoutX$ol$7;
            case -2: return $SliderSkin$$layoutY$ol$8;
            case -1: return get$SliderSkin$sliderBehavior();
            default: return super.get$(varNum);
        }
    }

    /**
     * These four calls pass every variable number to SkinBase unchanged.
     */
    public Object elem$(int varNum, int position) {
        return super.elem$(varNum, position);
    }

    public int size$(int varNum) {
        return super.size$(varNum);
    }

    public void set$(int varNum, Object value) {
        super.set$(varNum, value);
    }

    public void seq$(int varNum, Object value) {
        super.seq$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // For this class's own variables only dependents are notified, with the 0x22 bits removed
        // from the phase.
        if (varNum - VCNT$ >= -19 && varNum - VCNT$ < 0) {
            notifyDependents$(varNum, phase & ~0x22);
            return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears clearBits, then sets setBits, and returns the new flags; for example
            // clearBits 0x38 and setBits 8 turn 833 into 841.
            case -19: return VFLG$SliderSkin$slider = (short) (VFLG$SliderSkin$slider & ~clearBits | setBits);
            case -18: return VFLG$horizontal = (short) (VFLG$horizontal & ~clearBits | setBits);
            case -17: return VFLG$SliderSkin$showTickMarks = (short) (VFLG$SliderSkin$showTickMarks & ~clearBits | setBits);
            case -16: return VFLG$thumbWidth = (short) (VFLG$thumbWidth & ~clearBits | setBits);
            case -15: return VFLG$thumbHeight = (short) (VFLG$thumbHeight & ~clearBits | setBits);
            case -14: return VFLG$trackStart = (short) (VFLG$trackStart & ~clearBits | setBits);
            case -13: return VFLG$trackLength = (short) (VFLG$trackLength & ~clearBits | setBits);
            case -12: return VFLG$thumbTop = (short) (VFLG$thumbTop & ~clearBits | setBits);
            case -11: return VFLG$thumbLeft = (short) (VFLG$thumbLeft & ~clearBits | setBits);
            case -10: return VFLG$SliderSkin$tickLine = (short) (VFLG$SliderSkin$tickLine & ~clearBits | setBits);
            case -9: return VFLG$thumb = (short) (VFLG$thumb & ~clearBits | setBits);
            case -8: return VFLG$track = (short) (VFLG$track & ~clearBits | setBits);
            case -7: return VFLG$_$u5 = (short) (VFLG$_$u5 & ~clearBits | setBits);
            case -6: return VFLG$_$w5 = (short) (VFLG$_$w5 & ~clearBits | setBits);
            case -5: return VFLG$_$y5 = (short) (VFLG$_$y5 & ~clearBits | setBits);
            case -4: return VFLG$_$I5 = (short) (VFLG$_$I5 & ~clearBits | setBits);
            case -3: return VFLG$SliderSkin$$layoutX$ol$7 = (short) (VFLG$SliderSkin$$layoutX$ol$7 & ~clearBits | setBits);
            case -2: return VFLG$SliderSkin$$layoutY$ol$8 = (short) (VFLG$SliderSkin$$layoutY$ol$8 & ~clearBits | setBits);
            case -1: return VFLG$SliderSkin$sliderBehavior = (short) (VFLG$SliderSkin$sliderBehavior & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The public constructor passes true to initialize$.
     */
    public SliderSkin() {
        // this(false) only resolves counts and sets flags; initialize$(true) follows once that is
        // done.
        this(false);
        initialize$(true);
    }

    public SliderSkin(boolean dummy) {
        super(dummy);
        // Counts and offsets are resolved before anything reads the VOFF$, DEP$ or FCNT$ fields,
        // which would otherwise still hold 0 or -1.
        VCNT$();
        DCNT$();
        FCNT$();
        // behavior keeps its 0x40 bit but gets only bit 0x1.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        // content is the track, the tick marks and the thumb, set by updateContent.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    /** sliderBehavior is the behavior once it is known. */
    public void userInit$() {
        super.userInit$();
        // Sets sliderBehavior's 0x38 bits to exactly 8 so the test in applyDefaults$ passes and
        // the field is copied from whatever behavior is in place.
        VFLG$SliderSkin$sliderBehavior = (short) (VFLG$SliderSkin$sliderBehavior & ~0x38 | 8);
        applyDefaults$(VOFF$SliderSkin$sliderBehavior);
        // Builds the parts now so they exist before the first layout, even if the control never
        // changes afterwards.
        updateContent();
    }

    /**
     * The track runs along the middle of the room inside the padding, inset by half a thumb at
     * each end; the thumb sits on it at the value; the tick marks run beside the track.
     */
    @Protected
    public void doLayout() {
        final Slider slider = get$SliderSkin$slider();
        final Insets p = get$padding();
        // The inner box inside the padding; a null padding counts as zero on every side.
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        final float w = get$width() - x - (p != null ? p.get$right() : 0), h = get$height() - y - (p != null ? p.get$bottom() : 0);
        final Region thumb = get$thumb(), track = get$track();
        $thumbWidth = Container.getNodePrefWidth(thumb);
        $thumbHeight = Container.getNodePrefHeight(thumb);
        final boolean across = get$horizontal();
        final float trackBreadth = across ? Container.getNodePrefHeight(track) : Container.getNodePrefWidth(track);
        final float thumbBreadth = across ? $thumbHeight : $thumbWidth;
        // The lane is the broader of the thumb and the track across the slider; both are centred
        // in it.
        final float lane = Math.max(thumbBreadth, trackBreadth);
        // Insetting by half a thumb lets the thumb centre reach both ends; at width 140 with no
        // padding and thumbWidth 20 the track starts at 10 and is 120 long.
        $trackStart = (across ? x + $thumbWidth / 2 : y + $thumbHeight / 2);
        $trackLength = Math.max(0, (across ? w - $thumbWidth : h - $thumbHeight));
        final float range = slider != null ? slider.get$max() - slider.get$min() : 0;
        // With no slider or a range of 0 or less, the share is 0 and the thumb sits at the min
        // end.
        final float share = range > 0 ? (slider.get$value() - slider.get$min()) / range : 0;
        if (across) {
            Container.layoutNode(track, $trackStart, y + (lane - trackBreadth) / 2, $trackLength, trackBreadth);
            // Value 25 on 0..100 in the track above gives share 0.25 and thumbLeft 10 + 30 - 10 =
            // 30.
            $thumbLeft = $trackStart + share * $trackLength - $thumbWidth / 2;
            $thumbTop = y + (lane - $thumbHeight) / 2;
        } else {
            Container.layoutNode(track, x + (lane - trackBreadth) / 2, $trackStart, trackBreadth, $trackLength);
            $thumbLeft = x + (lane - $thumbWidth) / 2;
            // 1 - share puts max at the top of a vertical track.
            $thumbTop = $trackStart + (1 - share) * $trackLength - $thumbHeight / 2;
        }
        Container.layoutNode(thumb, $thumbLeft, $thumbTop, $thumbWidth, $thumbHeight);
        if (get$SliderSkin$showTickMarks()) {
            final NumberAxis ticks = get$SliderSkin$tickLine();
            if (across) {
                // The axis sits beyond the lane after trackToTickGap, as long as the track and as
                // tall as it prefers.
                Container.layoutNode(ticks, $trackStart, y + lane + $trackToTickGap, $trackLength, Container.getNodePrefHeight(ticks));
            } else {
                Container.layoutNode(ticks, x + lane + $trackToTickGap, $trackStart, Container.getNodePrefWidth(ticks), $trackLength);
            }
        }
    }

    @Protected
    public float getMinWidth() {
        final Insets p = get$padding();
        // Along the track the minimum is two thumb widths; across it is the lane plus any ticks,
        // and padding is added either way.
        return (get$horizontal() ? 2 * Container.getNodePrefWidth(get$thumb()) : breadth(true)) + (p != null ? p.get$left() + p.get$right() : 0);
    }

    @Protected
    public float getMinHeight() {
        final Insets p = get$padding();
        return (get$horizontal() ? breadth(false) : 2 * Container.getNodePrefHeight(get$thumb())) + (p != null ? p.get$top() + p.get$bottom() : 0);
    }

    /** Across the slider: the thumb or the track, and the tick marks while shown. */
    private float breadth(boolean widths) {
        // The lane here is the broader part, as in doLayout; shown ticks add the gap and the
        // axis's preferred size.
        final float lane = Math.max(widths ? Container.getNodePrefWidth(get$thumb()) : Container.getNodePrefHeight(get$thumb()),
                widths ? Container.getNodePrefWidth(get$track()) : Container.getNodePrefHeight(get$track()));
        final float ticks = !get$SliderSkin$showTickMarks() ? 0
                : $trackToTickGap + (widths ? Container.getNodePrefWidth(get$SliderSkin$tickLine()) : Container.getNodePrefHeight(get$SliderSkin$tickLine()));
        return lane + ticks;
    }

    /** 140 along, and as broad as the parts. */
    @Protected
    public float impl_computePrefWidth(float height) {
        final Insets p = get$padding();
        // A horizontal slider with 5 left and 5 right padding prefers a width of 150.
        return (get$horizontal() ? 140 : breadth(true)) + (p != null ? p.get$left() + p.get$right() : 0);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        final Insets p = get$padding();
        return (get$horizontal() ? breadth(false) : 140) + (p != null ? p.get$top() + p.get$bottom() : 0);
    }
}
