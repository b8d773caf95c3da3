package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.lang.Duration;

@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$$rec$20;
    private short VFLG$_$B3 = 781;
    public short VFLG$font = 833;
    public short VFLG$textInputControl = 769;
    public short VFLG$text = 1;
    public short VFLG$textTranslateX = 1;
    public short VFLG$textTranslateY = 1;
    public short VFLG$textFill = 1;
    public short VFLG$promptTextFill = 1;
    public short VFLG$highlightFill = 1;
    public short VFLG$highlightTextFill = 1;
    private short VFLG$_$C3 = 781;
    private short VFLG$_$D3 = 781;
    private short VFLG$_$E3 = 781;
    public short VFLG$caretVisible = 833;
    public short VFLG$caret = 1;
    private short VFLG$caretAnim = 1;
    private short VFLG$dot = 833;
    private short VFLG$dotForwardBias = 65;
    private short VFLG$_$F3 = 781;
    public short VFLG$textLeft = 833;
    private short VFLG$_$G3 = 781;
    public short VFLG$textRight = 833;
    public short VFLG$textRegion = 1;
    private short VFLG$_$H3 = 781;
    private short VFLG$_$I3 = 781;
    private short VFLG$_$P3 = 781;
    private short VFLG$_$Q3 = 781;
    private short VFLG$_$R3 = 781;
    public short VFLG$fontMetrics = 769;
    private short VFLG$_$S3 = 781;
    public short VFLG$TextInputControlSkinBase$$x$ol$0 = 781;
    private short VFLG$_$T3 = 781;
    public short VFLG$TextInputControlSkinBase$$y$ol$1 = 781;
    private short VFLG$_$U3 = 781;
    private short VFLG$_$V3 = 781;
    public short VFLG$TextInputControlSkinBase$$width$ol$2 = 781;
    private short VFLG$_$W3 = 781;
    private short VFLG$_$X3 = 781;
    public short VFLG$TextInputControlSkinBase$$height$ol$3 = 781;
    public short VFLG$$rec$20 = 33;
    private static int DCNT$ = -1;
    /**
     * FCNT$ is the base that the function numbers 6 to 11 in userInit$ and postInit$ are offset
     * from.
     */
    private static int FCNT$ = -1;

    // Clears clearBits and sets setBits on the flag word of the given variable.
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // This class's variables sit in the 40 numbers just below VCNT$, so the offsets -40 to -1
        // must follow the field order above. Adding or removing a field shifts every case.
        switch (varNum - VCNT$) {
            case -40:
                return VFLG$_$B3 = (short) (VFLG$_$B3 & ~clearBits | setBits);
            case -39:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -38:
                return VFLG$textInputControl = (short) (VFLG$textInputControl & ~clearBits | setBits);
            case -37:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -36:
                return VFLG$textTranslateX = (short) (VFLG$textTranslateX & ~clearBits | setBits);
            case -35:
                return VFLG$textTranslateY = (short) (VFLG$textTranslateY & ~clearBits | setBits);
            case -34:
                return VFLG$textFill = (short) (VFLG$textFill & ~clearBits | setBits);
            case -33:
                return VFLG$promptTextFill = (short) (VFLG$promptTextFill & ~clearBits | setBits);
            case -32:
                return VFLG$highlightFill = (short) (VFLG$highlightFill & ~clearBits | setBits);
            case -31:
                return VFLG$highlightTextFill = (short) (VFLG$highlightTextFill & ~clearBits | setBits);
            case -30:
                return VFLG$_$C3 = (short) (VFLG$_$C3 & ~clearBits | setBits);
            case -29:
                return VFLG$_$D3 = (short) (VFLG$_$D3 & ~clearBits | setBits);
            case -28:
                return VFLG$_$E3 = (short) (VFLG$_$E3 & ~clearBits | setBits);
            case -27:
                return VFLG$caretVisible = (short) (VFLG$caretVisible & ~clearBits | setBits);
            case -26:
                return VFLG$caret = (short) (VFLG$caret & ~clearBits | setBits);
            case -25:
                return VFLG$caretAnim = (short) (VFLG$caretAnim & ~clearBits | setBits);
            case -24:
                return VFLG$dot = (short) (VFLG$dot & ~clearBits | setBits);
            case -23:
                return VFLG$dotForwardBias = (short) (VFLG$dotForwardBias & ~clearBits | setBits);
            case -22:
                return VFLG$_$F3 = (short) (VFLG$_$F3 & ~clearBits | setBits);
            case -21:
                return VFLG$textLeft = (short) (VFLG$textLeft & ~clearBits | setBits);
            case -20:
                return VFLG$_$G3 = (short) (VFLG$_$G3 & ~clearBits | setBits);
            case -19:
                return VFLG$textRight = (short) (VFLG$textRight & ~clearBits | setBits);
            case -18:
                return VFLG$textRegion = (short) (VFLG$textRegion & ~clearBits | setBits);
            case -17:
                return VFLG$_$H3 = (short) (VFLG$_$H3 & ~clearBits | setBits);
            case -16:
                return VFLG$_$I3 = (short) (VFLG$_$I3 & ~clearBits | setBits);
            case -15:
                return VFLG$_$P3 = (short) (VFLG$_$P3 & ~clearBits | setBits);
            case -14:
                return VFLG$_$Q3 = (short) (VFLG$_$Q3 & ~clearBits | setBits);
            case -13:
                return VFLG$_$R3 = (short) (VFLG$_$R3 & ~clearBits | setBits);
            case -12:
                return VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~clearBits | setBits);
            case -11:
                return VFLG$_$S3 = (short) (VFLG$_$S3 & ~clearBits | setBits);
            case -10:
                return VFLG$TextInputControlSkinBase$$x$ol$0 = (short) (VFLG$TextInputControlSkinBase$$x$ol$0 & ~clearBits | setBits);
            case -9:
                return VFLG$_$T3 = (short) (VFLG$_$T3 & ~clearBits | setBits);
            case -8:
                return VFLG$TextInputControlSkinBase$$y$ol$1 = (short) (VFLG$TextInputControlSkinBase$$y$ol$1 & ~clearBits | setBits);
            case -7:
                return VFLG$_$U3 = (short) (VFLG$_$U3 & ~clearBits | setBits);
            case -6:
                return VFLG$_$V3 = (short) (VFLG$_$V3 & ~clearBits | setBits);
            case -5:
                return VFLG$TextInputControlSkinBase$$width$ol$2 = (short) (VFLG$TextInputControlSkinBase$$width$ol$2
                        & ~clearBits | setBits);
            case -4:
                return VFLG$_$W3 = (short) (VFLG$_$W3 & ~clearBits | setBits);
            case -3:
                return VFLG$_$X3 = (short) (VFLG$_$X3 & ~clearBits | setBits);
            case -2:
                return VFLG$TextInputControlSkinBase$$height$ol$3 = (short) (VFLG$TextInputControlSkinBase$$height$ol$3
                        & ~clearBits | setBits);
            case -1:
                return VFLG$$rec$20 = (short) (VFLG$$rec$20 & ~clearBits | setBits);
            default:
                // Any number outside -40 to -1 belongs to a superclass variable.
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public TextInputControlSkinBase() {
        // The no-argument path builds the fields through the boolean constructor and then runs
        // initialization once.
        this(false);
        initialize$(true);
    }

    public TextInputControlSkinBase(boolean dummy) {
        super(dummy);
        // The three counters are set before any flag work in this constructor.
        VCNT$();
        DCNT$();
        FCNT$();
        // Each of these keeps only the 0x40 bit of the inherited flag word and replaces all the
        // other bits.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    public void userInit$() {
        super.userInit$();
        VFLG$$rec$20 = (short) (VFLG$$rec$20 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$20);
        // A display function is only built when $rec$20 is non-null. Otherwise null is passed to
        // the behavior.
        Function1 keyboardFunction = get$$rec$20() == null ? null : new Function1<>(this, FCNT$ + 6);
        // With no behavior there is nothing to hand the function to, and the step is skipped.
        if ((TextInputControlBehavior) get$behavior() != null) {
            ((TextInputControlBehavior) get$behavior()).set$displaySoftwareKeyboard(keyboardFunction);
        }

        // Caret blink animation: visible at 0ms, hidden at 500ms, repeat after 1000ms
        Timeline timeline = new Timeline(true);
        timeline.initVars$();
        ObjectArraySequence keyFrames = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());

        KeyFrame showFrame = new KeyFrame(true);
        showFrame.initVars$();
        showFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        showFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int showVarCount = showFrame.count$();
        short[] showMap = GETMAP$javafx$animation$KeyFrame();
        for (int varNum = 0; varNum < showVarCount; varNum++) {
            showFrame.varChangeBits$(varNum, 0, 8);
            // The map gives 1 for the time variable and 2 for the action; every other variable
            // takes its default. The same pattern repeats for the second frame and the timeline.
            switch (showMap[varNum]) {
                case 1:
                    {
                        showFrame.set$time(Duration.valueOf(0.0));
                        break;
                    }
                case 2:
                    {
                        showFrame.set$action(new Function0<>(this, FCNT$ + 7));
                        break;
                    }
                default:
                    showFrame.applyDefaults$(varNum);
                    break;
            }
        }
        // complete$ runs only after every variable has a value, and before the frame goes into the
        // sequence.
        showFrame.complete$();
        keyFrames.add(showFrame);

        KeyFrame hideFrame = new KeyFrame(true);
        hideFrame.initVars$();
        hideFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        hideFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int hideVarCount = hideFrame.count$();
        short[] hideMap = GETMAP$javafx$animation$KeyFrame();
        for (int varNum = 0; varNum < hideVarCount; varNum++) {
            hideFrame.varChangeBits$(varNum, 0, 8);
            switch (hideMap[varNum]) {
                case 1:
                    {
                        hideFrame.set$time(Duration.valueOf(500.0));
                        break;
                    }
                case 2:
                    {
                        hideFrame.set$action(new Function0<>(this, FCNT$ + 8));
                        break;
                    }
                default:
                    hideFrame.applyDefaults$(varNum);
                    break;
            }
        }
        hideFrame.complete$();
        keyFrames.add(hideFrame);

        // This frame has no action. It only sets the cycle length to 1000 ms, so the state set at
        // 500 ms lasts as long as the one set at 0 ms.
        KeyFrame endFrame = new KeyFrame(true);
        endFrame.initVars$();
        endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        int endVarCount = endFrame.count$();
        // No map is needed here because time is the only variable given a value.
        int timeVarNum = KeyFrame.VOFF$time;
        for (int varNum = 0; varNum < endVarCount; varNum++) {
            endFrame.varChangeBits$(varNum, 0, 8);
            if (varNum == timeVarNum) {
                endFrame.set$time(Duration.valueOf(1000.0));
            } else {
                endFrame.applyDefaults$(varNum);
            }
        }
        endFrame.complete$();
        keyFrames.add(endFrame);

        timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
        timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int timelineVarCount = timeline.count$();
        short[] timelineMap = GETMAP$javafx$animation$Timeline();
        for (int varNum = 0; varNum < timelineVarCount; varNum++) {
            timeline.varChangeBits$(varNum, 0, 8);
            switch (timelineMap[varNum]) {
                case 1:
                    {
                        // The blink cycle repeats until the timeline is stopped.
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    }
                case 2:
                    {
                        // The frames keep the order they were added: 0 ms, 500 ms, then 1000 ms.
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                        break;
                    }
                default:
                    timeline.applyDefaults$(varNum);
                    break;
            }
        }
        timeline.complete$();
        // The timeline is only stored here, not started.
        set$caretAnim(timeline);
    }

    public void postInit$() {
        super.postInit$();
        // Press, release and drag use function numbers 9 to 11 past FCNT$. They are set after
        // super.postInit$, so any handlers set there are replaced.
        set$onMousePressed(new Function1<>(this, FCNT$ + 9));
        set$onMouseReleased(new Function1<>(this, FCNT$ + 10));
        set$onMouseDragged(new Function1<>(this, FCNT$ + 11));
    }

    // Identity mapping; subclasses may translate the caret position.
    @Protected
    public int translateCaretPosition(int caretPosition) {
        return caretPosition;
    }

    /**
     * This is the point form of the int overload and returns the same object unchanged.
     */
    @Protected
    public Point2D translateCaretPosition(Point2D caretPos) {
        return caretPos;
    }

    // Scrolls the text horizontally so that the caret stays between textLeft and textRight.
    @Protected
    public void updateCaretOff() {
        // dx stays 0 when the caret is already between the two bounds.
        float dx = 0.0F;
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // caretX is in the skin's coordinates: the caret's own left edge plus the current scroll.
        // A null caret or null bounds counts as 0 for minX, and later for width.
        float caretX = (caretBounds != null ? caretBounds.get$minX() : 0.0F) + get$textTranslateX();
        if (caretX < get$textLeft()) {
            dx = caretX - get$textLeft();
        } else {
            Bounds caretBounds1 = get$caret() != null ? get$caret().get$layoutBounds() : null;
            // The caret's width is subtracted so the whole caret, not just its left edge, fits
            // before textRight. With textRight 100, width 2 and caretX 105, dx is 7 and a
            // translate of -10 becomes -17.
            if (caretX > get$textRight() - (caretBounds1 != null ? caretBounds1.get$width() : 0.0F)) {
                Bounds caretBounds2 = get$caret() != null ? get$caret().get$layoutBounds() : null;
                dx = caretX - (get$textRight() - (caretBounds2 != null ? caretBounds2.get$width() : 0.0F));
            }
        }
        // The clamp keeps textTranslateX at or below 0, so text never shifts right of its origin;
        // even with dx 0 a positive offset is reset to 0. With textLeft 5 and caretX 2, dx is -3
        // and a translate of -10 becomes -7.
        set$textTranslateX(Math.min(get$textTranslateX() - dx, 0.0F));
    }
}
