package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.UtilsFX;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.Stop;
import javafx.scene.text.Font;

@Public
public class Caspian extends FXBase implements FXObject {
    /**
     * A single shared script instance, created when the class loads, dispatches variable numbers
     * to the static accessors on Caspian.
     */
    public static Caspian$Script $script$com$sun$javafx$scene$control$skin$caspian$Caspian$ = new Caspian$Script(false);

    @Static
    @Public
    public static class Caspian$Script extends FXBase implements FXObject {
        /**
         * VCNT$, VCNT$() and count$() must all equal the number of VOFF$ slots (0..15). Adding a
         * variable means updating all three and every switch below.
         */
        private static int VCNT$ = 16;
        public static final int VOFF$DEFAULT_FONT = 0;
        public static final int VOFF$SCALE_FACTOR = 1;
        public static final int VOFF$ACCENT_COLOR = 2;
        public static final int VOFF$BASE_COLOR = 3;
        public static final int VOFF$STRONG_BASE_COLOR = 4;
        public static final int VOFF$DARK_TEXT_COLOR = 5;
        public static final int VOFF$TEXT_COLOR = 6;
        public static final int VOFF$LIGHT_TEXT_COLOR = 7;
        public static final int VOFF$MARK_COLOR = 8;
        public static final int VOFF$LIGHT_MARK_COLOR = 9;
        public static final int VOFF$BORDER_OFFSET = 10;
        public static final int VOFF$HIGHLIGHT_BORDER_TOP_OFFSET = 11;
        public static final int VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET = 12;
        public static final int VOFF$MAIN_TOP_OFFSET = 13;
        public static final int VOFF$MAIN_BOTTOM_OFFSET = 14;
        public static final int VOFF$FOCUS_SIZE = 15;

        /**
         * All sixteen variables start with flag value 1 before any defaults are applied.
         */
        public static short VFLG$DEFAULT_FONT = 1;
        public static short VFLG$SCALE_FACTOR = 1;
        public static short VFLG$ACCENT_COLOR = 1;
        public static short VFLG$BASE_COLOR = 1;
        public static short VFLG$STRONG_BASE_COLOR = 1;
        public static short VFLG$DARK_TEXT_COLOR = 1;
        public static short VFLG$TEXT_COLOR = 1;
        public static short VFLG$LIGHT_TEXT_COLOR = 1;
        public static short VFLG$MARK_COLOR = 1;
        public static short VFLG$LIGHT_MARK_COLOR = 1;
        public static short VFLG$BORDER_OFFSET = 1;
        public static short VFLG$HIGHLIGHT_BORDER_TOP_OFFSET = 1;
        public static short VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET = 1;
        public static short VFLG$MAIN_TOP_OFFSET = 1;
        public static short VFLG$MAIN_BOTTOM_OFFSET = 1;
        public static short VFLG$FOCUS_SIZE = 1;

        public static int VCNT$() {
            return 16;
        }

        public int count$() {
            return 16;
        }

        public void applyDefaults$(final int varNum) {
            // Defaults are written only when varTestBits$ passes for mask 56 and value 8.
            // Otherwise the call does nothing, and numbers outside 0..15 still reach super only
            // when the test passes.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case VOFF$DEFAULT_FONT: {
                        Caspian.set$DEFAULT_FONT(Font.font("Verdana", 26.0F));
                        return ;
                    }
                    case VOFF$SCALE_FACTOR: {
                        Caspian.set$SCALE_FACTOR(3);
                        return ;
                    }
                    case VOFF$ACCENT_COLOR: {
                        Caspian.set$ACCENT_COLOR(Color.web("#0093ff"));
                        return ;
                    }
                    case VOFF$BASE_COLOR: {
                        Caspian.set$BASE_COLOR(Color.web("#d0d0d0 "));
                        return ;
                    }
                    case VOFF$STRONG_BASE_COLOR: {
                        // STRONG_BASE_COLOR takes ACCENT_COLOR as read at the moment this default
                        // is applied. A later change to ACCENT_COLOR does not flow into it through
                        // this line.
                        Caspian.set$STRONG_BASE_COLOR(Caspian.get$ACCENT_COLOR());
                        return ;
                    }
                    case VOFF$DARK_TEXT_COLOR: {
                        Caspian.set$DARK_TEXT_COLOR(Color.get$BLACK());
                        return ;
                    }
                    case VOFF$TEXT_COLOR: {
                        Caspian.set$TEXT_COLOR(Color.rgb(40,40,40));
                        return ;
                    }
                    case VOFF$LIGHT_TEXT_COLOR: {
                        Caspian.set$LIGHT_TEXT_COLOR(Color.get$WHITE());
                        return ;
                    }
                    case VOFF$MARK_COLOR: {
                        Caspian.set$MARK_COLOR(Color.web("#3f3f3f"));
                        return ;
                    }
                    case VOFF$LIGHT_MARK_COLOR: {
                        Caspian.set$LIGHT_MARK_COLOR(Color.get$WHITE());
                        return ;
                    }
                    case VOFF$BORDER_OFFSET: {
                        Caspian.set$BORDER_OFFSET(-0.36F);
                        return ;
                    }
                    case VOFF$HIGHLIGHT_BORDER_TOP_OFFSET: {
                        Caspian.set$HIGHLIGHT_BORDER_TOP_OFFSET(0.8F);
                        return ;
                    }
                    case VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET: {
                        Caspian.set$HIGHLIGHT_BORDER_BOTTOM_OFFSET(-0.12F);
                        return ;
                    }
                    case VOFF$MAIN_TOP_OFFSET: {
                        Caspian.set$MAIN_TOP_OFFSET(0.35F);
                        return ;
                    }
                    case VOFF$MAIN_BOTTOM_OFFSET: {
                        Caspian.set$MAIN_BOTTOM_OFFSET(-0.2F);
                        return ;
                    }
                    case VOFF$FOCUS_SIZE: {
                        Caspian.set$FOCUS_SIZE(1.4F);
                        return ;
                    }
                }
                super.applyDefaults$(varNum);
            }
        }

        /**
         * Primitive variables are boxed, so slots 1 and 10..15 return Integer or Float and the
         * rest return the stored object. Unknown numbers go to super.
         */
        public Object get$(final int varNum) {
            switch (varNum) {
                case VOFF$DEFAULT_FONT: {
                    return Caspian.get$DEFAULT_FONT();
                }
                case VOFF$SCALE_FACTOR: {
                    return new Integer(Caspian.get$SCALE_FACTOR());
                }
                case VOFF$ACCENT_COLOR: {
                    return Caspian.get$ACCENT_COLOR();
                }
                case VOFF$BASE_COLOR: {
                    return Caspian.get$BASE_COLOR();
                }
                case VOFF$STRONG_BASE_COLOR: {
                    return Caspian.get$STRONG_BASE_COLOR();
                }
                case VOFF$DARK_TEXT_COLOR: {
                    return Caspian.get$DARK_TEXT_COLOR();
                }
                case VOFF$TEXT_COLOR: {
                    return Caspian.get$TEXT_COLOR();
                }
                case VOFF$LIGHT_TEXT_COLOR: {
                    return Caspian.get$LIGHT_TEXT_COLOR();
                }
                case VOFF$MARK_COLOR: {
                    return Caspian.get$MARK_COLOR();
                }
                case VOFF$LIGHT_MARK_COLOR: {
                    return Caspian.get$LIGHT_MARK_COLOR();
                }
                case VOFF$BORDER_OFFSET: {
                    return new Float(Caspian.get$BORDER_OFFSET());
                }
                case VOFF$HIGHLIGHT_BORDER_TOP_OFFSET: {
                    return new Float(Caspian.get$HIGHLIGHT_BORDER_TOP_OFFSET());
                }
                case VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET: {
                    return new Float(Caspian.get$HIGHLIGHT_BORDER_BOTTOM_OFFSET());
                }
                case VOFF$MAIN_TOP_OFFSET: {
                    return new Float(Caspian.get$MAIN_TOP_OFFSET());
                }
                case VOFF$MAIN_BOTTOM_OFFSET: {
                    return new Float(Caspian.get$MAIN_BOTTOM_OFFSET());
                }
                case VOFF$FOCUS_SIZE: {
                    return new Float(Caspian.get$FOCUS_SIZE());
                }
            }
            return super.get$(varNum);
        }

        /**
         * Only phase$ is passed on. The start, end and length arguments are forwarded only when
         * the number is not one of this script's slots.
         */
        public void invalidate$(final int varNum, final int startPos$, final int endPos$,
                                final int newLength$, final int phase$) {
            switch (varNum) {
                case VOFF$DEFAULT_FONT: {
                    Caspian.invalidate$DEFAULT_FONT(phase$);
                    return ;
                }
                case VOFF$SCALE_FACTOR: {
                    Caspian.invalidate$SCALE_FACTOR(phase$);
                    return ;
                }
                case VOFF$ACCENT_COLOR: {
                    Caspian.invalidate$ACCENT_COLOR(phase$);
                    return ;
                }
                case VOFF$BASE_COLOR: {
                    Caspian.invalidate$BASE_COLOR(phase$);
                    return ;
                }
                case VOFF$STRONG_BASE_COLOR: {
                    Caspian.invalidate$STRONG_BASE_COLOR(phase$);
                    return ;
                }
                case VOFF$DARK_TEXT_COLOR: {
                    Caspian.invalidate$DARK_TEXT_COLOR(phase$);
                    return ;
                }
                case VOFF$TEXT_COLOR: {
                    Caspian.invalidate$TEXT_COLOR(phase$);
                    return ;
                }
                case VOFF$LIGHT_TEXT_COLOR: {
                    Caspian.invalidate$LIGHT_TEXT_COLOR(phase$);
                    return ;
                }
                case VOFF$MARK_COLOR: {
                    Caspian.invalidate$MARK_COLOR(phase$);
                    return ;
                }
                case VOFF$LIGHT_MARK_COLOR: {
                    Caspian.invalidate$LIGHT_MARK_COLOR(phase$);
                    return ;
                }
                case VOFF$BORDER_OFFSET: {
                    Caspian.invalidate$BORDER_OFFSET(phase$);
                    return ;
                }
                case VOFF$HIGHLIGHT_BORDER_TOP_OFFSET: {
                    Caspian.invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(phase$);
                    return ;
                }
                case VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET: {
                    Caspian.invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(phase$);
                    return ;
                }
                case VOFF$MAIN_TOP_OFFSET: {
                    Caspian.invalidate$MAIN_TOP_OFFSET(phase$);
                    return ;
                }
                case VOFF$MAIN_BOTTOM_OFFSET: {
                    Caspian.invalidate$MAIN_BOTTOM_OFFSET(phase$);
                    return ;
                }
                case VOFF$FOCUS_SIZE: {
                    Caspian.invalidate$FOCUS_SIZE(phase$);
                    return ;
                }
            }
            super.invalidate$(varNum, startPos$, endPos$, newLength$, phase$);
        }

        public int varChangeBits$(final int varNum, final int clearBits$, final int setBits$) {
            switch (varNum) {
                case VOFF$DEFAULT_FONT: {
                    // Each case clears clearBits$ and then sets setBits$. The short cast drops any
                    // bits above 15, and the stored flags are returned. For example, flags 8 with
                    // clear 0 and set 8 stay 8.
                    return VFLG$DEFAULT_FONT = (short) (VFLG$DEFAULT_FONT & ~clearBits$ | setBits$);
                }
                case VOFF$SCALE_FACTOR: {
                    return VFLG$SCALE_FACTOR = (short) (VFLG$SCALE_FACTOR & ~clearBits$ | setBits$);
                }
                case VOFF$ACCENT_COLOR: {
                    return VFLG$ACCENT_COLOR = (short) (VFLG$ACCENT_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$BASE_COLOR: {
                    return VFLG$BASE_COLOR = (short) (VFLG$BASE_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$STRONG_BASE_COLOR: {
                    return VFLG$STRONG_BASE_COLOR = (short) (VFLG$STRONG_BASE_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$DARK_TEXT_COLOR: {
                    return VFLG$DARK_TEXT_COLOR = (short) (VFLG$DARK_TEXT_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$TEXT_COLOR: {
                    return VFLG$TEXT_COLOR = (short) (VFLG$TEXT_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$LIGHT_TEXT_COLOR: {
                    return VFLG$LIGHT_TEXT_COLOR = (short) (VFLG$LIGHT_TEXT_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$MARK_COLOR: {
                    return VFLG$MARK_COLOR = (short) (VFLG$MARK_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$LIGHT_MARK_COLOR: {
                    return VFLG$LIGHT_MARK_COLOR = (short) (VFLG$LIGHT_MARK_COLOR & ~clearBits$ | setBits$);
                }
                case VOFF$BORDER_OFFSET: {
                    return VFLG$BORDER_OFFSET = (short) (VFLG$BORDER_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$HIGHLIGHT_BORDER_TOP_OFFSET: {
                    return VFLG$HIGHLIGHT_BORDER_TOP_OFFSET = (short) (VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET: {
                    return VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET = (short) (VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$MAIN_TOP_OFFSET: {
                    return VFLG$MAIN_TOP_OFFSET = (short) (VFLG$MAIN_TOP_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$MAIN_BOTTOM_OFFSET: {
                    return VFLG$MAIN_BOTTOM_OFFSET = (short) (VFLG$MAIN_BOTTOM_OFFSET & ~clearBits$ | setBits$);
                }
                case VOFF$FOCUS_SIZE: {
                    return VFLG$FOCUS_SIZE = (short) (VFLG$FOCUS_SIZE & ~clearBits$ | setBits$);
                }
            }
            return super.varChangeBits$(varNum, clearBits$, setBits$);
        }

        public Caspian$Script(final boolean $dummy) {
            super($dummy);
        }
    }

    @Static
    @Public
    public static Color getOverColor(Color var$c) {
        // The derive factor steps down with brightness: above 0.5 gives 0.5, above 0.25 gives 0.4,
        // and otherwise 0.3. Boundaries fall to the lower step, so 0.5 gives 0.4 and 0.25 gives
        // 0.3.
        final float brightness = UtilsFX.calculateBrightness(var$c);
        if (brightness > 0.5F) {
            return UtilsFX.deriveColor(var$c, 0.5F);
        }
        if (brightness > 0.25F) {
            return UtilsFX.deriveColor(var$c, 0.4F);
        }
        return UtilsFX.deriveColor(var$c, 0.3F);
    }

    @Static
    @Public
    public static Color getPressedColor(Color var$c) {
        // The factor is fixed at -0.3 whatever the input brightness, unlike getOverColor.
        return UtilsFX.deriveColor(var$c, -0.3F);
    }

    @Static
    @Public
    public static Paint getShadowHighlightPaint(Color var$c) {
        final float brightness = UtilsFX.calculateBrightness(var$c);
        // Only colors brighter than 0.85 get a translucent black (alpha 0.07). Exactly 0.85 falls
        // through to white at alpha 0.7.
        if (brightness > 0.85F) {
            return Color.color(0.0F, 0.0F, 0.0F, 0.07F);
        }
        float var$alpha;
        // Brightness below 0.3 gives alpha 0.25 from either of the first two branches. For
        // example, 0.6 gives white at alpha 0.5.
        if (brightness < 0.1F) {
            var$alpha = 0.25F;
        }
        else if (brightness < 0.3F) {
            var$alpha = 0.25F;
        }
        else if (brightness < 0.5F) {
            var$alpha = 0.35F;
        }
        else if (brightness < 0.75F) {
            var$alpha = 0.5F;
        }
        else var$alpha = 0.7F;
        return Color.color(1.0F, 1.0F, 1.0F, var$alpha);
    }

    @Static
    @Public
    public static Paint getBorderPaint(Color var$c) {
        // A color with brightness under 0.2 gets a plain black border instead of a derived one.
        // Exactly 0.2 takes the derived path.
        if (UtilsFX.calculateBrightness(var$c) < 0.2F) {
            return Color.get$BLACK();
        }
        // The -0.36 factor is a literal that equals the BORDER_OFFSET default, but it is not read
        // from BORDER_OFFSET. Changing that variable does not change this result.
        return UtilsFX.deriveColor(var$c, -0.36F);
    }

    @Static
    @Public
    public static Paint getHighlightLinePaint(Color var$c) {
        // Brightness is computed once here and used only to choose the second stop's factor.
        final float brightness = UtilsFX.calculateBrightness(var$c);
        // The stops sequence is given capacity 2 because exactly two stops are added.
        LinearGradient gradient = new LinearGradient(true);
        gradient.initVars$();
        ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());

        Stop firstStop = new Stop(true);
        firstStop.initVars$();
        // Clearing every flag (clear mask -1) and then setting 8 marks offset and color as
        // supplied by this call, so the loop below sets them rather than applying defaults. For
        // example, flags 1 become (1 & ~-1) | 8 = 8.
        firstStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        int firstCount = firstStop.count$();
        short[] firstMap = GETMAP$javafx$scene$paint$Stop();
        // initialize the given variables, apply defaults to the rest
        for (int varNum = 0; varNum < firstCount; varNum++) {
            firstStop.varChangeBits$(varNum, 0, 8);
            switch (firstMap[varNum]) {
                case 1: {
                    firstStop.set$offset(0.0F);
                    break;
                }
                case 2: {
                    // The 0.8 factor equals the HIGHLIGHT_BORDER_TOP_OFFSET default, but it is a
                    // literal and does not follow that variable.
                    firstStop.set$color(UtilsFX.deriveColor(var$c, 0.8F));
                    break;
                }
                default:
                    firstStop.applyDefaults$(varNum);
                    break;
            }
        }
        // complete$ runs only after every variable has either a given value or its default, and
        // before the stop is added to the sequence.
        firstStop.complete$();
        stops.add(firstStop);

        Stop secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        int secondCount = secondStop.count$();
        short[] secondMap = GETMAP$javafx$scene$paint$Stop();
        for (int varNum = 0; varNum < secondCount; varNum++) {
            secondStop.varChangeBits$(varNum, 0, 8);
            switch (secondMap[varNum]) {
                case 1: {
                    secondStop.set$offset(1.0F);
                    break;
                }
                case 2: {
                    float var$offs;
                    // The second stop's factor falls as brightness rises: under 0.1 gives 0.3,
                    // under 0.2 gives 0.2, under 0.5 gives 0.1, and 0.5 or more gives -0.12. For
                    // example, brightness 0.15 gives 0.2.
                    if (brightness < 0.1F) {
                        var$offs = 0.3F;
                    }
                    else if (brightness < 0.2F) {
                        var$offs = 0.2F;
                    }
                    else if (brightness < 0.5F) {
                        var$offs = 0.1F;
                    }
                    else var$offs = -0.12F;
                    secondStop.set$color(UtilsFX.deriveColor(var$c, var$offs));
                    break;
                }
                default:
                    secondStop.applyDefaults$(varNum);
                    break;
            }
        }
        secondStop.complete$();
        stops.add(secondStop);

        gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
        // stops gets 136 rather than the 8 given to endX. Together with the clear mask -1, this
        // replaces every previous flag on that variable.
        gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
        int gradientCount = gradient.count$();
        short[] gradientMap = GETMAP$javafx$scene$paint$LinearGradient();
        for (int varNum = 0; varNum < gradientCount; varNum++) {
            gradient.varChangeBits$(varNum, 0, 8);
            switch (gradientMap[varNum]) {
                case 1: {
                    // endX is the only coordinate given here; the other gradient variables take
                    // their defaults through the default branch.
                    gradient.set$endX(0.0F);
                    break;
                }
                case 2: {
                    // The two stops must already be in the sequence, offset 0 first and offset 1
                    // second, because the sequence is handed over whole here.
                    Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
                    break;
                }
                default:
                    gradient.applyDefaults$(varNum);
                    break;
            }
        }
        gradient.complete$();
        return gradient;
    }

    @Static
    @Public
    public static Paint getBodyPaint(Color var$c) {
        LinearGradient gradient = new LinearGradient(true);
        gradient.initVars$();
        ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());

        Stop firstStop = new Stop(true);
        firstStop.initVars$();
        firstStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        firstStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        int firstCount = firstStop.count$();
        short[] firstMap = GETMAP$javafx$scene$paint$Stop();
        // initialize the given variables, apply defaults to the rest
        for (int varNum = 0; varNum < firstCount; varNum++) {
            firstStop.varChangeBits$(varNum, 0, 8);
            switch (firstMap[varNum]) {
                case 1: {
                    firstStop.set$offset(0.0F);
                    break;
                }
                case 2: {
                    // 0.35 here and -0.2 in the second stop equal the MAIN_TOP_OFFSET and
                    // MAIN_BOTTOM_OFFSET defaults. They are literals and do not track those
                    // variables.
                    firstStop.set$color(UtilsFX.deriveColor(var$c, 0.35F));
                    break;
                }
                default:
                    firstStop.applyDefaults$(varNum);
                    break;
            }
        }
        firstStop.complete$();
        stops.add(firstStop);

        Stop secondStop = new Stop(true);
        secondStop.initVars$();
        secondStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        secondStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        int secondCount = secondStop.count$();
        short[] secondMap = GETMAP$javafx$scene$paint$Stop();
        for (int varNum = 0; varNum < secondCount; varNum++) {
            secondStop.varChangeBits$(varNum, 0, 8);
            switch (secondMap[varNum]) {
                case 1: {
                    secondStop.set$offset(1.0F);
                    break;
                }
                case 2: {
                    secondStop.set$color(UtilsFX.deriveColor(var$c, -0.2F));
                    break;
                }
                default:
                    secondStop.applyDefaults$(varNum);
                    break;
            }
        }
        secondStop.complete$();
        stops.add(secondStop);

        gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
        int gradientCount = gradient.count$();
        short[] gradientMap = GETMAP$javafx$scene$paint$LinearGradient();
        for (int varNum = 0; varNum < gradientCount; varNum++) {
            gradient.varChangeBits$(varNum, 0, 8);
            switch (gradientMap[varNum]) {
                case 1: {
                    gradient.set$endX(0.0F);
                    break;
                }
                case 2: {
                    Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
                    break;
                }
                default:
                    gradient.applyDefaults$(varNum);
                    break;
            }
        }
        gradient.complete$();
        return gradient;
    }
}
