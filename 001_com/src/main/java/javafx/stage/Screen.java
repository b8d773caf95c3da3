package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.TKScreenConfigurationListener;

import java.util.List;

import javafx.geometry.Rectangle2D;

/**
 * FX representation of a physical display device.
 * A {@code Screen} has attributes like visual bounds
 * and DPI.
 */
@Public
public class Screen extends FXBase implements FXObject {
    /**
     * Holds the instance variable count. VCNT$() and count$() are the accessors for it.
     */
    private static int VCNT$;
    /**
     * Each VOFF$ index names one variable for the generic get$, set$, invalidate$ and
     * varChangeBits$ calls. Here they are non-final, unlike the final offsets in the script
     * classes.
     */
    public static int VOFF$bounds;
    public static int VOFF$visualBounds;
    public static int VOFF$dpi;
    /**
     * Every per-variable flag word starts at 1 here. These are the bits that varChangeBits$ clears
     * and sets.
     */
    public short VFLG$bounds = 1;
    public short VFLG$visualBounds = 1;
    public short VFLG$dpi = 1;
    @PublicReadable
    @ScriptPrivate
    @SourceName("bounds")
    public Rectangle2D $bounds;
    @PublicReadable
    @ScriptPrivate
    @SourceName("visualBounds")
    public Rectangle2D $visualBounds;
    @PublicReadable
    @ScriptPrivate
    @SourceName("dpi")
    public float $dpi;
    /**
     * Holds the variable-number maps between this class and Rectangle2D. The GETMAP$ methods are
     * their accessors.
     */
    static short[] MAP$javafx$geometry$Rectangle2D;
    static short[] MAP$javafx$stage$Screen;
    /**
     * The default screen for the current default toolkit.
     */
    @Static
    @PublicReadable
    @ScriptPrivate
    @SourceName("primary")
    public static Screen $primary;
    /**
     * Static list of screens, kept on the class rather than on an instance.
     */
    @Static
    @PublicReadable
    @ScriptPrivate
    @SourceName("screens")
    public static Sequence<? extends Screen> $screens;
    /**
     * Static holder whose value get$staticInit() returns.
     */
    @Static
    @ScriptPrivate
    @SourceName("staticInit")
    public static Object $staticInit;
    /**
     * The one script-level instance that carries the static variables of Screen.
     */
    public static Screen$Script $script$javafx$stage$Screen$;

    /**
     * Static count used when working out instance variable offsets.
     */
    public static int VCNT$() {
        return 0;
    }

    /**
     * Instance form of the variable count. It returns 0 in this body.
     */
    public int count$() {
        return 0;
    }

    /**
     * Getter for bounds. It returns null in this body, so callers must allow for null.
     */
    public Rectangle2D get$bounds() {
        return null;
    }

    /**
     * Setter for bounds. It returns null, not the stored value.
     */
    public Rectangle2D set$bounds(Rectangle2D value) {
        return null;
    }

    /**
     * The phase argument tells which invalidation pass is running.
     */
    public void invalidate$bounds(int phase) {}

    /**
     * Receives the old and the new value of bounds after a replacement.
     */
    public void onReplace$bounds(Rectangle2D oldValue, Rectangle2D newValue) {}

    /**
     * Getter for visualBounds. It returns null in this body.
     */
    public Rectangle2D get$visualBounds() {
        return null;
    }

    /**
     * Setter for visualBounds. It returns null, not the argument.
     */
    public Rectangle2D set$visualBounds(Rectangle2D value) {
        return null;
    }

    public void invalidate$visualBounds(int phase) {}

    public void onReplace$visualBounds(Rectangle2D oldValue, Rectangle2D newValue) {}

    /**
     * Getter for dpi. It returns 0.0F here, so callers must not divide by it unchecked.
     */
    public float get$dpi() {
        return 0.0F;
    }

    /**
     * Setter for dpi. It returns 0.0F, whatever the argument.
     */
    public float set$dpi(float value) {
        return 0.0F;
    }

    public void invalidate$dpi(int phase) {}

    public void onReplace$dpi(float oldValue, float newValue) {}

    /**
     * Generic read by variable number, using the VOFF$ indexes. It returns null for every number.
     */
    public Object get$(int varNum) {
        return null;
    }

    /**
     * Generic write by variable number. It has no effect in this body.
     */
    public void set$(int varNum, Object value) {}

    /**
     * startPos, endPos and newLength describe a changed range. Scalar variables still take the
     * same signature.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Clears and sets flag bits for one variable and returns the result. This body returns 0.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Same two-step construction as the other classes: the flag constructor first, then
     * initialize$(true).
     */
    public Screen() {
        this(false);
        initialize$(true);
    }

    public Screen(boolean dummy) {
        super(dummy);
    }

    /**
     * Returns 0 for every screen. equals in this body never returns true, so the two stay
     * consistent.
     */
    @Public
    public int hashCode() {
        return 0;
    }

    /**
     * Returns false for every argument, including this screen itself.
     */
    @Public
    public boolean equals(Object other) {
        return false;
    }

    /**
     * Returns null, not a string.
     */
    @Public
    public String toString() {
        return null;
    }

    /**
     * Accessor for the Rectangle2D variable map. It returns null here.
     */
    public static short[] GETMAP$javafx$geometry$Rectangle2D() {
        return null;
    }

    public static short[] GETMAP$javafx$stage$Screen() {
        return null;
    }

    /**
     * Screens intersecting the given rectangle.
     * @param x the x coordinate of the top-left corner in default coordinates
     * @param y the y coordinate of the top-left corner in default coordinates
     * @param width the width of the rectangle in default units
     * @param height the height of the rectangle in default units
     */
    @Static
    @Public
    public static Sequence<? extends Screen> getScreensForRectangle(float x, float y, float width, float height) {
        return null;
    }

    /**
     * Screens intersecting the given rectangle.
     * @param rectangle a rectangle in default coordinates
     */
    @Static
    @Public
    public static Sequence<? extends Screen> getScreensForRectangle(Rectangle2D rectangle) {
        return null;
    }

    /**
     * Script-private factory that takes a native screen, an accessor and a Screen argument. It
     * returns null in this body.
     */
    @Static
    @ScriptPrivate
    public static Screen nativeToScreen(Object nativeScreen,
            TKScreenConfigurationListener.ScreenConfigurationAccessor accessor, Screen screen) {
        return null;
    }

    /**
     * Static getter for the primary screen. It returns null here.
     */
    public static Screen get$primary() {
        return null;
    }

    public static Screen set$primary(Screen value) {
        return null;
    }

    public static void invalidate$primary(int phase) {}

    public static void onReplace$primary(Screen oldValue, Screen newValue) {}

    public static Sequence<? extends Screen> get$screens() {
        return null;
    }

    /**
     * Returns null for any position, so range checks are up to callers.
     */
    public static Screen elem$screens(int position) {
        return null;
    }

    /**
     * Reports 0, so loops over elem$screens never run.
     */
    public static int size$screens() {
        return 0;
    }

    /**
     * Sequence invalidation: replaces positions startPos to endPos with newLength elements.
     */
    public static void invalidate$screens(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$screens(int startPos, int endPos, int newLength) {}

    public static Object get$staticInit() {
        return null;
    }

    /**
     * Static part of Screen that holds primary, screens and staticInit.
     */
    @Static
    @Public
    public static class Screen$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$primary;
        public static int VOFF$screens;
        /**
         * staticInit is fixed at offset 2, after primary and screens.
         */
        public static final int VOFF$staticInit = 2;
        public static short VFLG$primary;
        public static short VFLG$screens;
        public static short VFLG$staticInit;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        /**
         * Declares a listener for screen configuration changes within the defaults step.
         */
        public void applyDefaults$(int varNum) {
            // listener for screen configuration changes
            @ScriptPrivate
            final class TKScreenConfigurationListener$ObjLit$20 extends FXBase implements FXObject,
                    TKScreenConfigurationListener {
                /**
                 * Passes false to initialize$, unlike the top-level classes, which pass true.
                 */
                public TKScreenConfigurationListener$ObjLit$20() {
                    this(false);
                    initialize$(false);
                }

                public TKScreenConfigurationListener$ObjLit$20(boolean dummy) {
                    super(dummy);
                }

                /**
                 * Receives the toolkit state, the previous screen list and an accessor for reading
                 * screens.
                 */
                @Public
                public void screenConfigurationChanged(Object state, List origScreens,
                        TKScreenConfigurationListener.ScreenConfigurationAccessor accessor) {}
            }
        }

        public Object get$(int varNum) {
            return null;
        }

        /**
         * Reads one element of a sequence variable by number and position.
         */
        public Object elem$(int varNum, int position) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void set$(int varNum, Object value) {}

        /**
         * Replaces a whole sequence variable by number.
         */
        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * The script class has only the flag constructor. Its fields are static, so no public
         * no-arg constructor is declared.
         */
        public Screen$Script(boolean dummy) {
            super(dummy);
        }
    }
}
