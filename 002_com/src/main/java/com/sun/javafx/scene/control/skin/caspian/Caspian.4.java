package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.UtilsFX;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.text.Font;

/**
 * Holds the script-level defaults for the Caspian skin (font, scale factor and colours) and picks
 * a text paint to suit a background. Each variable has a flag word in Caspian$Script, and its low
 * three bits track the variable's state.
 */
@Public
public class Caspian extends FXBase implements FXObject {

    @Static
    @Def
    @Public
    @SourceName("DEFAULT_FONT")
    public static Font $DEFAULT_FONT;

    @Static
    @Def
    @Public
    @SourceName("SCALE_FACTOR")
    public static int $SCALE_FACTOR;

    @Static
    @Def
    @Public
    @SourceName("ACCENT_COLOR")
    public static Color $ACCENT_COLOR;

    @Static
    @Def
    @Public
    @SourceName("BASE_COLOR")
    public static Color $BASE_COLOR;

    @Static
    @Def
    @Public
    @SourceName("STRONG_BASE_COLOR")
    public static Color $STRONG_BASE_COLOR;

    /**
     * The default color for dark text.
     */
    @Static
    @Def
    @Public
    @SourceName("DARK_TEXT_COLOR")
    public static Color $DARK_TEXT_COLOR;

    /**
     * The default color for mid level text.
     */
    @Static
    @Def
    @Public
    @SourceName("TEXT_COLOR")
    public static Color $TEXT_COLOR;

    /**
     * The default color for light text.
     */
    @Static
    @Def
    @Public
    @SourceName("LIGHT_TEXT_COLOR")
    public static Color $LIGHT_TEXT_COLOR;

    /**
     * Every setter passes its variable's flag word to restrictSet$ on this object before it
     * changes anything.
     */
    public static Caspian$Script $script$com$sun$javafx$scene$control$skin$caspian$Caspian$ = new Caspian$Script(false);

    @Static
    @Public
    public static Paint getTextPaint(final Paint paint) {
        if (paint instanceof Color) {
            // The cast makes this call bind to the Color overload, so it cannot recurse back into
            // this method.
            return getTextPaint(((Color) paint));
        } else if (paint instanceof LinearGradient) {
            // A gradient with no stops has no colour to measure, so black text is used.
            if (Sequences.size(((LinearGradient) paint).get$stops()) == 0) {
                return Color.get$BLACK();
            } else {
                // the text paint follows the middle stop of the gradient
                Stop stop = ((LinearGradient) paint).elem$stops(Sequences.size(((LinearGradient) paint).get$stops()) / 2);
                // The conditional has static type Color, so this call binds to the Color overload
                // even when the stop is null.
                return getTextPaint(stop != null ? stop.get$color() : null);
            }
        } else if (paint instanceof RadialGradient) {
            if (Sequences.size(((RadialGradient) paint).get$stops()) == 0) {
                return Color.get$BLACK();
            } else {
                // The index uses integer division. With 3 stops it picks index 1, and with 4 stops
                // it picks index 2, the upper of the two middle stops.
                Stop stop = ((RadialGradient) paint).elem$stops(Sequences.size(((RadialGradient) paint).get$stops()) / 2);
                return getTextPaint(stop != null ? stop.get$color() : null);
            }
        } else {
            return Color.get$BLACK();
        }
    }

    /**
     * Chooses one of the three text colours from the background's brightness.
     */
    @Static
    @Public
    public static Paint getTextPaint(final Color color) {
        {
            final float brightness = UtilsFX.calculateBrightness(color);
            // From 0.5 up to but not including 0.7 gives dark text, 0.7 and above gives the
            // mid-level text colour, and below 0.5 gives light text. For example, 0.6 gives dark,
            // 0.8 gives mid and 0.3 gives light. A NaN brightness fails both tests and gets light
            // text.
            if (brightness >= 0.5F && brightness < 0.7F) {
                return get$DARK_TEXT_COLOR();
            } else if (brightness >= 0.5F) {
                return get$TEXT_COLOR();
            } else {
                return get$LIGHT_TEXT_COLOR();
            }
        }
    }

    public static Font get$DEFAULT_FONT() {
        return $DEFAULT_FONT;
    }

    public static Font set$DEFAULT_FONT(Font value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$DEFAULT_FONT);
        Caspian$Script.VFLG$DEFAULT_FONT |= 512;
        Font oldValue = $DEFAULT_FONT;
        // This snapshot is taken before bits 8 and 16 are added on the next line, so the test
        // below sees whether the variable had been set before.
        short flags = Caspian$Script.VFLG$DEFAULT_FONT;
        Caspian$Script.VFLG$DEFAULT_FONT |= 24;
        // The values are compared by identity, not equals, so a distinct but equal Font still
        // invalidates. Bit 16 is clear until the first set, so the first set always takes this
        // branch, even for an unchanged value.
        if (oldValue != value || (flags & 16) == 0) {
            // One invalidation runs before the store and one after. The low bits go from 1 to 6
            // (97 >> 4), then to 5 (94 >> 4).
            invalidate$DEFAULT_FONT(97);
            $DEFAULT_FONT = value;
            invalidate$DEFAULT_FONT(94);
        }
        // The state bits end at 1 whether or not the value changed, so the next set starts from
        // the same state.
        Caspian$Script.VFLG$DEFAULT_FONT = ((short) (Caspian$Script.VFLG$DEFAULT_FONT & ~7 | 1));
        return $DEFAULT_FONT;
    }

    /**
     * Moves the low three state bits to phase >> 4 only when the current state bits are all
     * contained in phase. For example, state 1 with phase 97 passes (1 & 97 = 1) and becomes 6.
     * State 6 with phase 94 passes (6 & 94 = 6) and becomes 5.
     */
    public static void invalidate$DEFAULT_FONT(int phase) {
        if ((((Caspian$Script.VFLG$DEFAULT_FONT & 7)) & phase) == ((Caspian$Script.VFLG$DEFAULT_FONT & 7))) {
            Caspian$Script.VFLG$DEFAULT_FONT = ((short) (Caspian$Script.VFLG$DEFAULT_FONT & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    public static int get$SCALE_FACTOR() {
        return $SCALE_FACTOR;
    }

    /**
     * Follows the same flag sequence as set$DEFAULT_FONT, but this int is compared by value.
     */
    public static int set$SCALE_FACTOR(int value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$SCALE_FACTOR);
        Caspian$Script.VFLG$SCALE_FACTOR |= 512;
        int oldValue = $SCALE_FACTOR;
        short flags = Caspian$Script.VFLG$SCALE_FACTOR;
        Caspian$Script.VFLG$SCALE_FACTOR |= 24;
        if ((oldValue != value || (flags & 16) == 0)) {
            invalidate$SCALE_FACTOR(97);
            $SCALE_FACTOR = value;
            invalidate$SCALE_FACTOR(94);
        }
        Caspian$Script.VFLG$SCALE_FACTOR = ((short) (Caspian$Script.VFLG$SCALE_FACTOR & ~7 | 1));
        return $SCALE_FACTOR;
    }

    public static void invalidate$SCALE_FACTOR(int phase) {
        if ((((Caspian$Script.VFLG$SCALE_FACTOR & 7)) & phase) == ((Caspian$Script.VFLG$SCALE_FACTOR & 7))) {
            Caspian$Script.VFLG$SCALE_FACTOR = ((short) (Caspian$Script.VFLG$SCALE_FACTOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    public static Color get$ACCENT_COLOR() {
        return $ACCENT_COLOR;
    }

    /**
     * Follows the same flag sequence as set$DEFAULT_FONT, and the colours are compared by
     * identity.
     */
    public static Color set$ACCENT_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$ACCENT_COLOR);
        Caspian$Script.VFLG$ACCENT_COLOR |= 512;
        Color oldValue = $ACCENT_COLOR;
        short flags = Caspian$Script.VFLG$ACCENT_COLOR;
        Caspian$Script.VFLG$ACCENT_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$ACCENT_COLOR(97);
            $ACCENT_COLOR = value;
            invalidate$ACCENT_COLOR(94);
        }
        Caspian$Script.VFLG$ACCENT_COLOR = ((short) (Caspian$Script.VFLG$ACCENT_COLOR & ~7 | 1));
        return $ACCENT_COLOR;
    }

    public static void invalidate$ACCENT_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$ACCENT_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$ACCENT_COLOR & 7))) {
            Caspian$Script.VFLG$ACCENT_COLOR = ((short) (Caspian$Script.VFLG$ACCENT_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    public static Color get$BASE_COLOR() {
        return $BASE_COLOR;
    }

    public static Color set$BASE_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$BASE_COLOR);
        Caspian$Script.VFLG$BASE_COLOR |= 512;
        Color oldValue = $BASE_COLOR;
        short flags = Caspian$Script.VFLG$BASE_COLOR;
        Caspian$Script.VFLG$BASE_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$BASE_COLOR(97);
            $BASE_COLOR = value;
            invalidate$BASE_COLOR(94);
        }
        Caspian$Script.VFLG$BASE_COLOR = ((short) (Caspian$Script.VFLG$BASE_COLOR & ~7 | 1));
        return $BASE_COLOR;
    }

    public static void invalidate$BASE_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$BASE_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$BASE_COLOR & 7))) {
            Caspian$Script.VFLG$BASE_COLOR = ((short) (Caspian$Script.VFLG$BASE_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    public static Color get$STRONG_BASE_COLOR() {
        return $STRONG_BASE_COLOR;
    }

    public static Color set$STRONG_BASE_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$STRONG_BASE_COLOR);
        Caspian$Script.VFLG$STRONG_BASE_COLOR |= 512;
        Color oldValue = $STRONG_BASE_COLOR;
        short flags = Caspian$Script.VFLG$STRONG_BASE_COLOR;
        Caspian$Script.VFLG$STRONG_BASE_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$STRONG_BASE_COLOR(97);
            $STRONG_BASE_COLOR = value;
            invalidate$STRONG_BASE_COLOR(94);
        }
        Caspian$Script.VFLG$STRONG_BASE_COLOR = ((short) (Caspian$Script.VFLG$STRONG_BASE_COLOR & ~7 | 1));
        return $STRONG_BASE_COLOR;
    }

    public static void invalidate$STRONG_BASE_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$STRONG_BASE_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$STRONG_BASE_COLOR & 7))) {
            Caspian$Script.VFLG$STRONG_BASE_COLOR = ((short) (Caspian$Script.VFLG$STRONG_BASE_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    /**
     * The default color for dark text.
     */
    public static Color get$DARK_TEXT_COLOR() {
        return $DARK_TEXT_COLOR;
    }

    public static Color set$DARK_TEXT_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$DARK_TEXT_COLOR);
        Caspian$Script.VFLG$DARK_TEXT_COLOR |= 512;
        Color oldValue = $DARK_TEXT_COLOR;
        short flags = Caspian$Script.VFLG$DARK_TEXT_COLOR;
        Caspian$Script.VFLG$DARK_TEXT_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$DARK_TEXT_COLOR(97);
            $DARK_TEXT_COLOR = value;
            invalidate$DARK_TEXT_COLOR(94);
        }
        Caspian$Script.VFLG$DARK_TEXT_COLOR = ((short) (Caspian$Script.VFLG$DARK_TEXT_COLOR & ~7 | 1));
        return $DARK_TEXT_COLOR;
    }

    public static void invalidate$DARK_TEXT_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$DARK_TEXT_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$DARK_TEXT_COLOR & 7))) {
            Caspian$Script.VFLG$DARK_TEXT_COLOR = ((short) (Caspian$Script.VFLG$DARK_TEXT_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    /**
     * The default color for mid level text.
     */
    public static Color get$TEXT_COLOR() {
        return $TEXT_COLOR;
    }

    public static Color set$TEXT_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$TEXT_COLOR);
        Caspian$Script.VFLG$TEXT_COLOR |= 512;
        Color oldValue = $TEXT_COLOR;
        short flags = Caspian$Script.VFLG$TEXT_COLOR;
        Caspian$Script.VFLG$TEXT_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$TEXT_COLOR(97);
            $TEXT_COLOR = value;
            invalidate$TEXT_COLOR(94);
        }
        Caspian$Script.VFLG$TEXT_COLOR = ((short) (Caspian$Script.VFLG$TEXT_COLOR & ~7 | 1));
        return $TEXT_COLOR;
    }

    public static void invalidate$TEXT_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$TEXT_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$TEXT_COLOR & 7))) {
            Caspian$Script.VFLG$TEXT_COLOR = ((short) (Caspian$Script.VFLG$TEXT_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

    /**
     * The default color for light text.
     */
    public static Color get$LIGHT_TEXT_COLOR() {
        return $LIGHT_TEXT_COLOR;
    }

    public static Color set$LIGHT_TEXT_COLOR(Color value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$LIGHT_TEXT_COLOR);
        Caspian$Script.VFLG$LIGHT_TEXT_COLOR |= 512;
        Color oldValue = $LIGHT_TEXT_COLOR;
        short flags = Caspian$Script.VFLG$LIGHT_TEXT_COLOR;
        Caspian$Script.VFLG$LIGHT_TEXT_COLOR |= 24;
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$LIGHT_TEXT_COLOR(97);
            $LIGHT_TEXT_COLOR = value;
            invalidate$LIGHT_TEXT_COLOR(94);
        }
        Caspian$Script.VFLG$LIGHT_TEXT_COLOR = ((short) (Caspian$Script.VFLG$LIGHT_TEXT_COLOR & ~7 | 1));
        return $LIGHT_TEXT_COLOR;
    }

    public static void invalidate$LIGHT_TEXT_COLOR(int phase) {
        if ((((Caspian$Script.VFLG$LIGHT_TEXT_COLOR & 7)) & phase) == ((Caspian$Script.VFLG$LIGHT_TEXT_COLOR & 7))) {
            Caspian$Script.VFLG$LIGHT_TEXT_COLOR = ((short) (Caspian$Script.VFLG$LIGHT_TEXT_COLOR & ~7 | (phase >> 4)));
            phase = (phase & ~(34));
        }
    }

}
