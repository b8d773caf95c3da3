package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.scene.paint.Color;

/**
 * Holds public static Color and float values. Each has a getter, a setter that tracks state in a
 * short flag word kept in Caspian$Script, and an invalidate method that steps those flags through
 * phases.
 */
@Public
public class Caspian extends FXBase implements FXObject {
    /**
     * Every setter passes its flags to restrictSet$ on this instance. It is created during class
     * initialization, so it exists before any setter can run.
     */
    public static Caspian$Script $script$com$sun$javafx$scene$control$skin$caspian$Caspian$ = new Caspian$Script(false);
    /**
     * Assign only through set$MARK_COLOR. A direct write to the field skips the flag update and
     * both invalidation passes.
     */
    @Def
    @Static
    @SourceName("MARK_COLOR")
    @Public
    public static Color $MARK_COLOR;
    /**
     * Reads the field directly and ignores the flags.
     */
    public static Color get$MARK_COLOR() {
        return $MARK_COLOR;
    }
    public static Color set$MARK_COLOR(Color $value) {
        // restrictSet$ sees the flags as they were before this call. If it throws, neither the
        // value nor the flags have changed.
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$MARK_COLOR);
        Caspian$Script.VFLG$MARK_COLOR |= 512;
        final Color $old$1 = $MARK_COLOR;
        // The old value and flags are taken before 24 is ORed in. That lets the test below tell
        // whether bit 16 was already set by an earlier call.
        final short $flags$1 = Caspian$Script.VFLG$MARK_COLOR;
        Caspian$Script.VFLG$MARK_COLOR |= 24;
        // Bit 16 is clear until the first call, so the first set always invalidates, even with an
        // unchanged value. The comparison is by reference, so an equal but distinct Color instance
        // also counts as a change.
        if ($old$1 != $value || ($flags$1 & 16) == 0) {
            // Phase 97 passes only when the low state bits are 0 or 1 (97 & 7 = 1), and it moves
            // them to 97 >> 4 = 6. Phase 94 then passes, because 94 & 7 = 6 covers state 6, and it
            // moves them to 94 >> 4 = 5. Repeating either phase without a reset is skipped.
            invalidate$MARK_COLOR(97);
            $MARK_COLOR = $value;
            invalidate$MARK_COLOR(94);
        }
        // The low three bits end at 1 whether or not the value changed. This lets phase 97 pass
        // again on the next call.
        Caspian$Script.VFLG$MARK_COLOR = (short) (Caspian$Script.VFLG$MARK_COLOR & ~7 | 1);
        return $MARK_COLOR;
    }
    public static void invalidate$MARK_COLOR(final int phase$) {
        // A phase applies only when the current low three bits are a subset of the phase's low
        // three bits. For example, state 0 passes any phase, while state 5 fails both 97 and 94.
        if ((Caspian$Script.VFLG$MARK_COLOR & 7 & phase$) == (Caspian$Script.VFLG$MARK_COLOR & 7)) {
            // For 97 and 94, phase >> 4 is below 8, so only the low three bits change. The cast is
            // needed because the expression is evaluated as an int.
            Caspian$Script.VFLG$MARK_COLOR = (short) (Caspian$Script.VFLG$MARK_COLOR & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    @Def
    @Static
    @SourceName("LIGHT_MARK_COLOR")
    @Public
    public static Color $LIGHT_MARK_COLOR;
    public static Color get$LIGHT_MARK_COLOR() {
        return $LIGHT_MARK_COLOR;
    }
    /**
     * Same sequence as set$MARK_COLOR.
     */
    public static Color set$LIGHT_MARK_COLOR(Color $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$LIGHT_MARK_COLOR);
        Caspian$Script.VFLG$LIGHT_MARK_COLOR |= 512;
        final Color $old$2 = $LIGHT_MARK_COLOR;
        final short $flags$2 = Caspian$Script.VFLG$LIGHT_MARK_COLOR;
        Caspian$Script.VFLG$LIGHT_MARK_COLOR |= 24;
        if ($old$2 != $value || ($flags$2 & 16) == 0) {
            invalidate$LIGHT_MARK_COLOR(97);
            $LIGHT_MARK_COLOR = $value;
            invalidate$LIGHT_MARK_COLOR(94);
        }
        Caspian$Script.VFLG$LIGHT_MARK_COLOR = (short) (Caspian$Script.VFLG$LIGHT_MARK_COLOR & ~7 | 1);
        return $LIGHT_MARK_COLOR;
    }
    public static void invalidate$LIGHT_MARK_COLOR(final int phase$) {
        if ((Caspian$Script.VFLG$LIGHT_MARK_COLOR & 7 & phase$) == (Caspian$Script.VFLG$LIGHT_MARK_COLOR & 7)) {
            Caspian$Script.VFLG$LIGHT_MARK_COLOR = (short) (Caspian$Script.VFLG$LIGHT_MARK_COLOR & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    @Def
    @Static
    @SourceName("BORDER_OFFSET")
    @Public
    public static float $BORDER_OFFSET;
    public static float get$BORDER_OFFSET() {
        return $BORDER_OFFSET;
    }
    /**
     * Same sequence as set$MARK_COLOR, but with a float comparison.
     */
    public static float set$BORDER_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$BORDER_OFFSET);
        Caspian$Script.VFLG$BORDER_OFFSET |= 512;
        final float $old$3 = $BORDER_OFFSET;
        final short $flags$3 = Caspian$Script.VFLG$BORDER_OFFSET;
        Caspian$Script.VFLG$BORDER_OFFSET |= 24;
        // With float !=, NaN always counts as changed. 0.0f and -0.0f compare equal, so switching
        // between them invalidates only on the first call.
        if ($old$3 != $value || ($flags$3 & 16) == 0) {
            invalidate$BORDER_OFFSET(97);
            $BORDER_OFFSET = $value;
            invalidate$BORDER_OFFSET(94);
        }
        Caspian$Script.VFLG$BORDER_OFFSET = (short) (Caspian$Script.VFLG$BORDER_OFFSET & ~7 | 1);
        return $BORDER_OFFSET;
    }
    public static void invalidate$BORDER_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$BORDER_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$BORDER_OFFSET & 7)) {
            Caspian$Script.VFLG$BORDER_OFFSET = (short) (Caspian$Script.VFLG$BORDER_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    @Def
    @Static
    @SourceName("HIGHLIGHT_BORDER_TOP_OFFSET")
    @Public
    public static float $HIGHLIGHT_BORDER_TOP_OFFSET;
    public static float get$HIGHLIGHT_BORDER_TOP_OFFSET() {
        return $HIGHLIGHT_BORDER_TOP_OFFSET;
    }
    /**
     * Same sequence as set$BORDER_OFFSET.
     */
    public static float set$HIGHLIGHT_BORDER_TOP_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET);
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET |= 512;
        final float $old$4 = $HIGHLIGHT_BORDER_TOP_OFFSET;
        final short $flags$4 = Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET;
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET |= 24;
        if ($old$4 != $value || ($flags$4 & 16) == 0) {
            invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(97);
            $HIGHLIGHT_BORDER_TOP_OFFSET = $value;
            invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(94);
        }
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET = (short) (Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & ~7 | 1);
        return $HIGHLIGHT_BORDER_TOP_OFFSET;
    }
    public static void invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & 7)) {
            Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET = (short) (Caspian$Script.VFLG$HIGHLIGHT_BORDER_TOP_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    @Def
    @Static
    @SourceName("HIGHLIGHT_BORDER_BOTTOM_OFFSET")
    @Public
    public static float $HIGHLIGHT_BORDER_BOTTOM_OFFSET;
    public static float get$HIGHLIGHT_BORDER_BOTTOM_OFFSET() {
        return $HIGHLIGHT_BORDER_BOTTOM_OFFSET;
    }
    /**
     * Same sequence as set$BORDER_OFFSET.
     */
    public static float set$HIGHLIGHT_BORDER_BOTTOM_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET);
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET |= 512;
        final float $old$5 = $HIGHLIGHT_BORDER_BOTTOM_OFFSET;
        final short $flags$5 = Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET;
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET |= 24;
        if ($old$5 != $value || ($flags$5 & 16) == 0) {
            invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(97);
            $HIGHLIGHT_BORDER_BOTTOM_OFFSET = $value;
            invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(94);
        }
        Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET = (short) (Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & ~7 | 1);
        return $HIGHLIGHT_BORDER_BOTTOM_OFFSET;
    }
    public static void invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & 7)) {
            Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET = (short) (Caspian$Script.VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    @Def
    @Static
    @SourceName("MAIN_TOP_OFFSET")
    @Public
    public static float $MAIN_TOP_OFFSET;
    public static float get$MAIN_TOP_OFFSET() {
        return $MAIN_TOP_OFFSET;
    }
    /**
     * Same sequence as set$BORDER_OFFSET.
     */
    public static float set$MAIN_TOP_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$MAIN_TOP_OFFSET);
        Caspian$Script.VFLG$MAIN_TOP_OFFSET |= 512;
        final float $old$6 = $MAIN_TOP_OFFSET;
        final short $flags$6 = Caspian$Script.VFLG$MAIN_TOP_OFFSET;
        Caspian$Script.VFLG$MAIN_TOP_OFFSET |= 24;
        if ($old$6 != $value || ($flags$6 & 16) == 0) {
            invalidate$MAIN_TOP_OFFSET(97);
            $MAIN_TOP_OFFSET = $value;
            invalidate$MAIN_TOP_OFFSET(94);
        }
        Caspian$Script.VFLG$MAIN_TOP_OFFSET = (short) (Caspian$Script.VFLG$MAIN_TOP_OFFSET & ~7 | 1);
        return $MAIN_TOP_OFFSET;
    }
    public static void invalidate$MAIN_TOP_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$MAIN_TOP_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$MAIN_TOP_OFFSET & 7)) {
            Caspian$Script.VFLG$MAIN_TOP_OFFSET = (short) (Caspian$Script.VFLG$MAIN_TOP_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    @Def
    @Static
    @SourceName("MAIN_BOTTOM_OFFSET")
    @Public
    public static float $MAIN_BOTTOM_OFFSET;
    public static float get$MAIN_BOTTOM_OFFSET() {
        return $MAIN_BOTTOM_OFFSET;
    }
    /**
     * Same sequence as set$BORDER_OFFSET.
     */
    public static float set$MAIN_BOTTOM_OFFSET(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET);
        Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET |= 512;
        final float $old$7 = $MAIN_BOTTOM_OFFSET;
        final short $flags$7 = Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET;
        Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET |= 24;
        if ($old$7 != $value || ($flags$7 & 16) == 0) {
            invalidate$MAIN_BOTTOM_OFFSET(97);
            $MAIN_BOTTOM_OFFSET = $value;
            invalidate$MAIN_BOTTOM_OFFSET(94);
        }
        Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET = (short) (Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET & ~7 | 1);
        return $MAIN_BOTTOM_OFFSET;
    }
    public static void invalidate$MAIN_BOTTOM_OFFSET(final int phase$) {
        if ((Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET & 7 & phase$) == (Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET & 7)) {
            Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET = (short) (Caspian$Script.VFLG$MAIN_BOTTOM_OFFSET & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
    @Def
    @Static
    @SourceName("FOCUS_SIZE")
    @Public
    public static float $FOCUS_SIZE;
    public static float get$FOCUS_SIZE() {
        return $FOCUS_SIZE;
    }
    /**
     * Same sequence as set$BORDER_OFFSET.
     */
    public static float set$FOCUS_SIZE(float $value) {
        $script$com$sun$javafx$scene$control$skin$caspian$Caspian$.restrictSet$(Caspian$Script.VFLG$FOCUS_SIZE);
        Caspian$Script.VFLG$FOCUS_SIZE |= 512;
        final float $old$8 = $FOCUS_SIZE;
        final short $flags$8 = Caspian$Script.VFLG$FOCUS_SIZE;
        Caspian$Script.VFLG$FOCUS_SIZE |= 24;
        if ($old$8 != $value || ($flags$8 & 16) == 0) {
            invalidate$FOCUS_SIZE(97);
            $FOCUS_SIZE = $value;
            invalidate$FOCUS_SIZE(94);
        }
        Caspian$Script.VFLG$FOCUS_SIZE = (short) (Caspian$Script.VFLG$FOCUS_SIZE & ~7 | 1);
        return $FOCUS_SIZE;
    }
    public static void invalidate$FOCUS_SIZE(final int phase$) {
        if ((Caspian$Script.VFLG$FOCUS_SIZE & 7 & phase$) == (Caspian$Script.VFLG$FOCUS_SIZE & 7)) {
            Caspian$Script.VFLG$FOCUS_SIZE = (short) (Caspian$Script.VFLG$FOCUS_SIZE & ~7 | phase$ >> 4);
            switch (phase$ & ~34) {
                case 64: {
                    break;
                }
            }
        }
    }
}
