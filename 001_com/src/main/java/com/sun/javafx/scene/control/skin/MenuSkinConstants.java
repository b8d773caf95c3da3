package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.paint.LinearGradient;

/**
 * Defines static constants used by Menu Skin
 */
@Public
public class MenuSkinConstants extends FXBase implements FXObject {
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    /**
     * Each static variable comes with a get, a set and an invalidate method. gradient also has an
     * onReplace hook, which the other constants lack.
     */
    @Static
    @Def
    @Public
    @SourceName("MENU_ITEM_HEIGHT")
    public static int $MENU_ITEM_HEIGHT;
    @Static
    @Def
    @Public
    @SourceName("MENU_ITEM_PADDING")
    public static int $MENU_ITEM_PADDING;
    @Static
    @Def
    @Public
    @SourceName("LEFT_COLUMN_KEY")
    public static String $LEFT_COLUMN_KEY;
    @Static
    @Def
    @Public
    @SourceName("CENTER_COLUMN_KEY")
    public static String $CENTER_COLUMN_KEY;
    @Static
    @Def
    @Public
    @SourceName("RIGHT_COLUMN_KEY")
    public static String $RIGHT_COLUMN_KEY;
    @Static
    @Def
    @Public
    @SourceName("IS_ANCHOR_KEY")
    public static String $IS_ANCHOR_KEY;
    @Static
    @Public
    @SourceName("gradient")
    public static LinearGradient $gradient;
    /**
     * This single static reference holds the script-level object, whose class carries the offsets
     * and flags for the static variables above.
     */
    public static MenuSkinConstants$Script $script$com$sun$javafx$scene$control$skin$MenuSkinConstants$;

    public MenuSkinConstants() {
        this(false);
        initialize$(true);
    }

    /**
     * This calls only the superclass constructor. initialize$ runs only through the no-arg
     * constructor, which passes true.
     */
    public MenuSkinConstants(boolean dummy) {
        super(dummy);
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return null;
    }

    public static int get$MENU_ITEM_HEIGHT() {
        return 0;
    }

    public static int set$MENU_ITEM_HEIGHT(int value) {
        return 0;
    }

    public static void invalidate$MENU_ITEM_HEIGHT(int phase) {}

    public static int get$MENU_ITEM_PADDING() {
        return 0;
    }

    public static int set$MENU_ITEM_PADDING(int value) {
        return 0;
    }

    public static void invalidate$MENU_ITEM_PADDING(int phase) {}

    public static String get$LEFT_COLUMN_KEY() {
        return null;
    }

    public static String set$LEFT_COLUMN_KEY(String value) {
        return null;
    }

    public static void invalidate$LEFT_COLUMN_KEY(int phase) {}

    public static String get$CENTER_COLUMN_KEY() {
        return null;
    }

    public static String set$CENTER_COLUMN_KEY(String value) {
        return null;
    }

    public static void invalidate$CENTER_COLUMN_KEY(int phase) {}

    public static String get$RIGHT_COLUMN_KEY() {
        return null;
    }

    public static String set$RIGHT_COLUMN_KEY(String value) {
        return null;
    }

    public static void invalidate$RIGHT_COLUMN_KEY(int phase) {}

    public static String get$IS_ANCHOR_KEY() {
        return null;
    }

    public static String set$IS_ANCHOR_KEY(String value) {
        return null;
    }

    public static void invalidate$IS_ANCHOR_KEY(int phase) {}

    public static LinearGradient get$gradient() {
        return null;
    }

    public static LinearGradient set$gradient(LinearGradient gradient) {
        return null;
    }

    public static void invalidate$gradient(int phase) {}

    public static void onReplace$gradient(LinearGradient oldValue, LinearGradient newValue) {}

    @Static
    @Public
    public static class MenuSkinConstants$Script extends FXBase implements FXObject {
        private static int VCNT$;
        /**
         * The fixed offsets 0 to 5 follow the declaration order of the six constants. As static
         * final ints, they are compiled into every class that reads them, so renumbering them
         * means recompiling those classes.
         */
        public static final int VOFF$MENU_ITEM_HEIGHT = 0;
        public static final int VOFF$MENU_ITEM_PADDING = 1;
        public static final int VOFF$LEFT_COLUMN_KEY = 2;
        public static final int VOFF$CENTER_COLUMN_KEY = 3;
        public static final int VOFF$RIGHT_COLUMN_KEY = 4;
        public static final int VOFF$IS_ANCHOR_KEY = 5;
        /**
         * The gradient offset is not final, so readers fetch it at run time and it can be assigned
         * after the six fixed ones.
         */
        public static int VOFF$gradient;
        public static short VFLG$MENU_ITEM_HEIGHT;
        public static short VFLG$MENU_ITEM_PADDING;
        public static short VFLG$LEFT_COLUMN_KEY;
        public static short VFLG$CENTER_COLUMN_KEY;
        public static short VFLG$RIGHT_COLUMN_KEY;
        public static short VFLG$IS_ANCHOR_KEY;
        public static short VFLG$gradient;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public MenuSkinConstants$Script(boolean dummy) {
            super(dummy);
        }
    }
}
