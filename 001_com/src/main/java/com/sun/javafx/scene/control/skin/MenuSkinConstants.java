/*
 * Holds script-level settings for menus: an item height of 22, a padding of 4, four string keys,
 * and a gradient built on first read. Each value has a static getter, a setter and an invalidate
 * method that notifies dependents through one shared script object. The six @Def values carry flag
 * bit 0x200, so their setters call restrictSet$ before writing. The gradient and its stops are
 * assembled with init maps: every variable is flagged, given a listed value or its default, and
 * the object is then completed.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;

/**
 * Defines static constants used by Menu Skin
 */
@Public
public class MenuSkinConstants extends FXBase implements FXObject {
    /**
     * Init maps for Stop and LinearGradient, each built once by its GETMAP$ method.
     */
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    @Static
    @Def
    @Public
    @SourceName("MENU_ITEM_HEIGHT")
    public static int $MENU_ITEM_HEIGHT = 22;
    @Static
    @Def
    @Public
    @SourceName("MENU_ITEM_PADDING")
    public static int $MENU_ITEM_PADDING = 4;
    @Static
    @Def
    @Public
    @SourceName("LEFT_COLUMN_KEY")
    public static String $LEFT_COLUMN_KEY = "leftColumn";
    @Static
    @Def
    @Public
    @SourceName("CENTER_COLUMN_KEY")
    public static String $CENTER_COLUMN_KEY = "centerColumn";
    @Static
    @Def
    @Public
    @SourceName("RIGHT_COLUMN_KEY")
    public static String $RIGHT_COLUMN_KEY = "rightColumn";
    @Static
    @Def
    @Public
    @SourceName("IS_ANCHOR_KEY")
    public static String $IS_ANCHOR_KEY = "isAnchor";
    /**
     * Null until get$gradient builds it.
     */
    @Static
    @Public
    @SourceName("gradient")
    public static LinearGradient $gradient;
    /**
     * Script object whose notifyDependents$ and restrictSet$ serve every static variable here; it
     * is made with the boolean constructor, so initialize$ is not run.
     */
    public static MenuSkinConstants$Script $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$ = new MenuSkinConstants$Script(false);

    public MenuSkinConstants() {
        this(false);
        initialize$(true);
    }

    public MenuSkinConstants(boolean dummy) {
        super(dummy);
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        // Built on the first call; the switch in stop() pairs map value 1 with offset and 2 with
        // color, the order they are passed to makeInitMap$.
        return MAP$javafx$scene$paint$Stop == null
                ? MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), Stop.VOFF$offset, Stop.VOFF$color)
                : MAP$javafx$scene$paint$Stop;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        // Same for LinearGradient: map value 1 is endX, 2 is endY and 3 is stops.
        return MAP$javafx$scene$paint$LinearGradient == null
                ? MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), LinearGradient.VOFF$endX,
                        LinearGradient.VOFF$endY, LinearGradient.VOFF$stops)
                : MAP$javafx$scene$paint$LinearGradient;
    }

    public static int get$MENU_ITEM_HEIGHT() {
        return $MENU_ITEM_HEIGHT;
    }

    public static int set$MENU_ITEM_HEIGHT(int value) {
        // The flags start at 0x201, so restrictSet$ is called on every write while bit 0x200 stays
        // set.
        if ((MenuSkinConstants$Script.VFLG$MENU_ITEM_HEIGHT & 0x200) != 0) {
            $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.restrictSet$(MenuSkinConstants$Script.VFLG$MENU_ITEM_HEIGHT);
        }
        $MENU_ITEM_HEIGHT = value;
        // Dependents are told with phase 94, which reaches notifyDependents$ as 92 once bits 0x22
        // are cleared.
        invalidate$MENU_ITEM_HEIGHT(94);
        return $MENU_ITEM_HEIGHT;
    }

    public static void invalidate$MENU_ITEM_HEIGHT(int phase) {
        // Notifies by script variable number, 0 for this value.
        $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.notifyDependents$(MenuSkinConstants$Script.VOFF$MENU_ITEM_HEIGHT, phase & ~0x22);
    }

    public static int get$MENU_ITEM_PADDING() {
        return $MENU_ITEM_PADDING;
    }

    public static int set$MENU_ITEM_PADDING(int value) {
        // Same check and notify steps as MENU_ITEM_HEIGHT, for script variable 1.
        if ((MenuSkinConstants$Script.VFLG$MENU_ITEM_PADDING & 0x200) != 0) {
            $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.restrictSet$(MenuSkinConstants$Script.VFLG$MENU_ITEM_PADDING);
        }
        $MENU_ITEM_PADDING = value;
        invalidate$MENU_ITEM_PADDING(94);
        return $MENU_ITEM_PADDING;
    }

    public static void invalidate$MENU_ITEM_PADDING(int phase) {
        $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.notifyDependents$(MenuSkinConstants$Script.VOFF$MENU_ITEM_PADDING, phase & ~0x22);
    }

    public static String get$LEFT_COLUMN_KEY() {
        return $LEFT_COLUMN_KEY;
    }

    public static String set$LEFT_COLUMN_KEY(String value) {
        // Same check and notify steps, for script variable 2.
        if ((MenuSkinConstants$Script.VFLG$LEFT_COLUMN_KEY & 0x200) != 0) {
            $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.restrictSet$(MenuSkinConstants$Script.VFLG$LEFT_COLUMN_KEY);
        }
        $LEFT_COLUMN_KEY = value;
        invalidate$LEFT_COLUMN_KEY(94);
        return $LEFT_COLUMN_KEY;
    }

    public static void invalidate$LEFT_COLUMN_KEY(int phase) {
        $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.notifyDependents$(MenuSkinConstants$Script.VOFF$LEFT_COLUMN_KEY, phase & ~0x22);
    }

    public static String get$CENTER_COLUMN_KEY() {
        return $CENTER_COLUMN_KEY;
    }

    public static String set$CENTER_COLUMN_KEY(String value) {
        // Same check and notify steps, for script variable 3.
        if ((MenuSkinConstants$Script.VFLG$CENTER_COLUMN_KEY & 0x200) != 0) {
            $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.restrictSet$(MenuSkinConstants$Script.VFLG$CENTER_COLUMN_KEY);
        }
        $CENTER_COLUMN_KEY = value;
        invalidate$CENTER_COLUMN_KEY(94);
        return $CENTER_COLUMN_KEY;
    }

    public static void invalidate$CENTER_COLUMN_KEY(int phase) {
        $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.notifyDependents$(MenuSkinConstants$Script.VOFF$CENTER_COLUMN_KEY, phase & ~0x22);
    }

    public static String get$RIGHT_COLUMN_KEY() {
        return $RIGHT_COLUMN_KEY;
    }

    public static String set$RIGHT_COLUMN_KEY(String value) {
        // Same check and notify steps, for script variable 4.
        if ((MenuSkinConstants$Script.VFLG$RIGHT_COLUMN_KEY & 0x200) != 0) {
            $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.restrictSet$(MenuSkinConstants$Script.VFLG$RIGHT_COLUMN_KEY);
        }
        $RIGHT_COLUMN_KEY = value;
        invalidate$RIGHT_COLUMN_KEY(94);
        return $RIGHT_COLUMN_KEY;
    }

    public static void invalidate$RIGHT_COLUMN_KEY(int phase) {
        $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.notifyDependents$(MenuSkinConstants$Script.VOFF$RIGHT_COLUMN_KEY, phase & ~0x22);
    }

    public static String get$IS_ANCHOR_KEY() {
        return $IS_ANCHOR_KEY;
    }

    public static String set$IS_ANCHOR_KEY(String value) {
        // Same check and notify steps, for script variable 5.
        if ((MenuSkinConstants$Script.VFLG$IS_ANCHOR_KEY & 0x200) != 0) {
            $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.restrictSet$(MenuSkinConstants$Script.VFLG$IS_ANCHOR_KEY);
        }
        $IS_ANCHOR_KEY = value;
        invalidate$IS_ANCHOR_KEY(94);
        return $IS_ANCHOR_KEY;
    }

    public static void invalidate$IS_ANCHOR_KEY(int phase) {
        $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.notifyDependents$(MenuSkinConstants$Script.VOFF$IS_ANCHOR_KEY, phase & ~0x22);
    }

    /** A stop of the menus' gradient. */
    private static Stop stop(float offset, String color) {
        // Made with the boolean constructor, so its variables are filled in by hand below before
        // complete$.
        final Stop stop = new Stop(true);
        stop.initVars$();
        final short[] map = GETMAP$javafx$scene$paint$Stop();
        // Visits every Stop variable: each is flagged with bit 8, then either set from the
        // arguments or given its default.
        for (int varNum = 0; varNum < stop.count$(); varNum++) {
            stop.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1: stop.set$offset(offset); break;
                // Color.web parses the string into a Color.
                case 2: stop.set$color(Color.web(color)); break;
                default: stop.applyDefaults$(varNum);
            }
        }
        // Finishes the Stop once every variable holds a value.
        stop.complete$();
        return stop;
    }

    /** The menus' fill: light grey at the top, darker at the bottom. */
    public static LinearGradient get$gradient() {
        // Built on the first read and stored through set$gradient; later reads return the same
        // object until set$gradient replaces it.
        if ($gradient == null) {
            final ObjectArraySequence<Stop> stops = new ObjectArraySequence<Stop>(2, TypeInfo.<Stop>getTypeInfo());
            // Two stops at offsets 0 and 1 span the whole gradient.
            stops.add(stop(0, "#f4f4f4"));
            stops.add(stop(1, "#d8d8d8"));
            final LinearGradient gradient = new LinearGradient(true);
            gradient.initVars$();
            final short[] map = GETMAP$javafx$scene$paint$LinearGradient();
            for (int varNum = 0; varNum < gradient.count$(); varNum++) {
                gradient.varChangeBits$(varNum, 0, 8);
                switch (map[varNum]) {
                    // endX is 0 and endY 1; the start values come from the defaults.
                    case 1: gradient.set$endX(0); break;
                    case 2: gradient.set$endY(1); break;
                    case 3: Sequences.set(gradient, LinearGradient.VOFF$stops, stops); break;
                    default: gradient.applyDefaults$(varNum);
                }
            }
            gradient.complete$();
            // Storing through the setter notifies gradient's dependents.
            set$gradient(gradient);
        }
        return $gradient;
    }

    public static LinearGradient set$gradient(LinearGradient gradient) {
        final LinearGradient old = $gradient;
        $gradient = gradient;
        // Notifies and calls onReplace$gradient only when the reference changes; this setter makes
        // no restriction check.
        if (old != gradient) {
            invalidate$gradient(94);
            onReplace$gradient(old, gradient);
        }
        return $gradient;
    }

    public static void invalidate$gradient(int phase) {
        $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$.notifyDependents$(MenuSkinConstants$Script.VOFF$gradient, phase & ~0x22);
    }

    /**
     * Empty hook, run after each change of gradient.
     */
    public static void onReplace$gradient(LinearGradient oldValue, LinearGradient newValue) {}

    @Static
    @Public
    public static class MenuSkinConstants$Script extends FXBase implements FXObject {
        /**
         * Seven script variables with fixed numbers 0 to 6, in the order of the fields below.
         */
        private static int VCNT$ = 7;
        public static final int VOFF$MENU_ITEM_HEIGHT = 0;
        public static final int VOFF$MENU_ITEM_PADDING = 1;
        public static final int VOFF$LEFT_COLUMN_KEY = 2;
        public static final int VOFF$CENTER_COLUMN_KEY = 3;
        public static final int VOFF$RIGHT_COLUMN_KEY = 4;
        public static final int VOFF$IS_ANCHOR_KEY = 5;
        public static int VOFF$gradient = 6;
        public static short VFLG$MENU_ITEM_HEIGHT = 0x201;
        public static short VFLG$MENU_ITEM_PADDING = 0x201;
        public static short VFLG$LEFT_COLUMN_KEY = 0x201;
        public static short VFLG$CENTER_COLUMN_KEY = 0x201;
        public static short VFLG$RIGHT_COLUMN_KEY = 0x201;
        public static short VFLG$IS_ANCHOR_KEY = 0x201;
        public static short VFLG$gradient = 1;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public Object get$(int varNum) {
            // Reads go through the static getters, so case 6 builds the gradient when needed.
            switch (varNum) {
                case 0: return get$MENU_ITEM_HEIGHT();
                case 1: return get$MENU_ITEM_PADDING();
                case 2: return get$LEFT_COLUMN_KEY();
                case 3: return get$CENTER_COLUMN_KEY();
                case 4: return get$RIGHT_COLUMN_KEY();
                case 5: return get$IS_ANCHOR_KEY();
                case 6: return get$gradient();
                default: return super.get$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            // Only gradient can be written by number; the other numbers go to FXBase.
            if (varNum == VOFF$gradient) {
                set$gradient((LinearGradient) value);
            } else {
                super.set$(varNum, value);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Same flags & ~clearBits | setBits update as in the skin, applied to the static
            // flags.
            switch (varNum) {
                case 0: return VFLG$MENU_ITEM_HEIGHT = (short) (VFLG$MENU_ITEM_HEIGHT & ~clearBits | setBits);
                case 1: return VFLG$MENU_ITEM_PADDING = (short) (VFLG$MENU_ITEM_PADDING & ~clearBits | setBits);
                case 2: return VFLG$LEFT_COLUMN_KEY = (short) (VFLG$LEFT_COLUMN_KEY & ~clearBits | setBits);
                case 3: return VFLG$CENTER_COLUMN_KEY = (short) (VFLG$CENTER_COLUMN_KEY & ~clearBits | setBits);
                case 4: return VFLG$RIGHT_COLUMN_KEY = (short) (VFLG$RIGHT_COLUMN_KEY & ~clearBits | setBits);
                case 5: return VFLG$IS_ANCHOR_KEY = (short) (VFLG$IS_ANCHOR_KEY & ~clearBits | setBits);
                case 6: return VFLG$gradient = (short) (VFLG$gradient & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public MenuSkinConstants$Script(boolean dummy) {
            super(dummy);
        }
    }
}
