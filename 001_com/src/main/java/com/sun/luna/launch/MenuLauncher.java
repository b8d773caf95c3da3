package com.sun.luna.launch;

import com.cyberio.preview.control.MenuButton;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Scene;

/**
 * Holds the script-level state for a launcher: a scene and a menu button, both static, so every
 * instance shares them.
 */
@Public public class MenuLauncher extends FXBase implements FXObject {
    @Static
    @Public
    public static class MenuLauncher$Script extends FXBase implements FXObject {
        /**
         * The nested script class reports zero variables from both VCNT$() and count$(), so no
         * per-instance variable slots are allocated for it.
         */
        private static int VCNT$;

        /**
         * Slot index for the menu variable; VFLG$menu holds that slot's flag bits.
         */
        public static final int VOFF$menu = 0;

        public static short VFLG$menu;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        /**
         * Returns 0 for any range, so no change bits are ever reported for a script variable.
         */
        public int varChangeBits$(final int i, final int startPos, final int endPos) {
            return 0;
        }

        public void applyDefaults$(final int varNum) {
        }

        /**
         * Returns null for every slot number, including VOFF$menu.
         */
        public Object get$(final int varNum) {
            return null;
        }

        public MenuLauncher$Script(final boolean init$Script) {
            super(init$Script);
        }
    }

    /**
     * One table per class the script uses, mapping that class's variable slots; the GETMAP$
     * accessors below return null instead of reading these fields.
     */
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$scene$control$Tooltip;
    static short[] MAP$com$javafx$preview$control$MenuButton;

    @Static
    @ScriptPrivate
    @SourceName("scene")
    public static Scene $scene;

    @Static
    @ScriptPrivate
    @SourceName("menu")
    public static MenuButton $menu;

    public static MenuLauncher$Script $script$com$sun$luna$launch$MenuLauncher$;

    /**
     * The no-argument form builds without initialising, then runs initialize$(true) itself; the
     * boolean form leaves initialisation to the caller.
     */
    public MenuLauncher() {
        this(false);
        initialize$(true);
    }

    public MenuLauncher(final boolean init$Literal) {
        super(init$Literal);
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$control$Tooltip() {
        return null;
    }

    public static short[] GETMAP$com$javafx$preview$control$MenuButton() {
        return null;
    }

    /**
     * Script entry point; it takes the command-line arguments as a sequence and returns null.
     */
    @Static
    @Public
    public static Object javafx$run$(final Sequence<? extends String> args) {
        return null;
    }

    /**
     * Returns null rather than the $menu field, so callers must handle a missing menu.
     */
    public static MenuButton get$menu() {
        return null;
    }
}
