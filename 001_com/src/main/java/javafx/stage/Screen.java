/*
 * Represents one display device with its full bounds, usable visual bounds and dpi, and keeps a
 * static list of all screens plus the primary one in step with the toolkit. The first call to
 * get$screens or get$primary runs get$staticInit, which registers a listener with the toolkit.
 * Each configuration report goes through updateConfiguration, which turns native screens into
 * Screen objects with nativeToScreen and reuses existing objects by position. Instance variables
 * live in $-prefixed fields and change through the set$ methods, which keep a per-variable VFLG$
 * short and notify dependents by VOFF$ index. getScreensForRectangle filters the current list by
 * overlap.
 */
package javafx.stage;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.TKScreenConfigurationListener;
import com.sun.javafx.tk.Toolkit;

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
     * Number of instance variables; zero means VCNT$() has not yet assigned the VOFF$ offsets.
     */
    private static int VCNT$;
    /**
     * Index of each variable in the generic get$, set$, invalidate$ and varChangeBits$ dispatch;
     * all three are 0 until VCNT$() runs, then 0, 1 and 2.
     */
    public static int VOFF$bounds;
    public static int VOFF$visualBounds;
    public static int VOFF$dpi;
    /**
     * Per-variable flag words. The setters test bit 0x200 before writing, treat bit 0x10 as "set
     * at least once", and keep a state in the low three bits that the invalidate methods compare
     * against a phase; each starts at state 1.
     */
    public short VFLG$bounds = 1;
    public short VFLG$visualBounds = 1;
    public short VFLG$dpi = 1;
    /**
     * Raw storage; write it through set$bounds so the flags and dependents stay in step.
     */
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
     * Lazily built init maps, created on the first call to the matching GETMAP$ accessor.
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
     * Starts as the empty Screen sequence and is replaced as a whole by updateConfiguration.
     */
    @Static
    @PublicReadable
    @ScriptPrivate
    @SourceName("screens")
    public static Sequence<? extends Screen> $screens = TypeInfo.<Screen>getTypeInfo().emptySequence;
    /**
     * Non-null once get$staticInit has run, whether or not a toolkit was found.
     */
    @Static
    @ScriptPrivate
    @SourceName("staticInit")
    public static Object $staticInit;
    /**
     * Script object for the static side; get$staticInit stores it in $staticInit as the marker
     * that setup has run.
     */
    public static Screen$Script $script$javafx$stage$Screen$ = new Screen$Script(false);

    public static int VCNT$() {
        // Offsets are assigned once; later calls just return 3.
        if (VCNT$ == 0) {
            VCNT$ = 3;
            VOFF$bounds = 0;
            VOFF$visualBounds = 1;
            VOFF$dpi = 2;
        }
        return VCNT$;
    }

    /**
     * Instance form of the variable count.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Getter for bounds: the whole area of the screen.
     */
    public Rectangle2D get$bounds() {
        return $bounds;
    }

    /**
     * Setter for bounds. It returns the stored value.
     */
    public Rectangle2D set$bounds(Rectangle2D value) {
        // Flag 0x200 passes the flag word to restrictSet$ before anything changes; what that does
        // is up to FXBase.
        if ((VFLG$bounds & 0x200) != 0)
            restrictSet$(VFLG$bounds);
        final Rectangle2D old = $bounds;
        final short flags = VFLG$bounds;
        // Bits 0x18 are raised before any notification runs, so code reached from the
        // invalidations already sees them.
        VFLG$bounds |= 0x18;
        // Reference comparison, so a different but equal Rectangle2D still counts as a change. The
        // first set always goes through because 0x10 was clear; with the initial flag 1, even
        // setting null on a null field fires invalidation and onReplace$bounds. After that, 0x10
        // stays set and storing the same reference again is skipped.
        if (old != value || (flags & 0x10) == 0) {
            // Two-phase invalidation around the store: phase 97 (0x61) first, then 94 (0x5E). From
            // state 1, 1 & 97 == 1 passes and the state becomes 97 >> 4 = 6. Then 6 & 94 == 6
            // passes and the state becomes 94 >> 4 = 5. Calling 94 first from state 1 would fail
            // its test (1 & 94 == 0), so the order matters.
            invalidate$bounds(97);
            $bounds = value;
            invalidate$bounds(94);
            onReplace$bounds(old, value);
        }
        // Back to state 1 whether or not a change happened, keeping bits 0x18 and any higher
        // flags.
        VFLG$bounds = (short) (VFLG$bounds & ~7 | 1);
        return $bounds;
    }

    public void invalidate$bounds(int phase) {
        // Acts only if every bit of the current state is also set in phase; the new state is the
        // phase shifted right by four.
        final int state = VFLG$bounds & 7;
        if ((state & phase) == state) {
            VFLG$bounds = (short) (VFLG$bounds & ~7 | phase >> 4);
            // Dependents get the phase with bits 0x22 cleared, so 97 is passed on as 65 and 94 as
            // 92.
            notifyDependents$(VOFF$bounds, phase & ~0x22);
        }
    }

    /**
     * Hook called after each accepted set; empty here.
     */
    public void onReplace$bounds(Rectangle2D oldValue, Rectangle2D newValue) {}

    /**
     * Getter for visualBounds: the usable area of the screen.
     */
    public Rectangle2D get$visualBounds() {
        return $visualBounds;
    }

    /**
     * Setter for visualBounds. It returns the stored value.
     */
    public Rectangle2D set$visualBounds(Rectangle2D value) {
        // Same flag and two-phase invalidation sequence as set$bounds, applied to
        // VFLG$visualBounds.
        if ((VFLG$visualBounds & 0x200) != 0)
            restrictSet$(VFLG$visualBounds);
        final Rectangle2D old = $visualBounds;
        final short flags = VFLG$visualBounds;
        VFLG$visualBounds |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$visualBounds(97);
            $visualBounds = value;
            invalidate$visualBounds(94);
            onReplace$visualBounds(old, value);
        }
        VFLG$visualBounds = (short) (VFLG$visualBounds & ~7 | 1);
        return $visualBounds;
    }

    public void invalidate$visualBounds(int phase) {
        final int state = VFLG$visualBounds & 7;
        if ((state & phase) == state) {
            VFLG$visualBounds = (short) (VFLG$visualBounds & ~7 | phase >> 4);
            notifyDependents$(VOFF$visualBounds, phase & ~0x22);
        }
    }

    public void onReplace$visualBounds(Rectangle2D oldValue, Rectangle2D newValue) {}

    /**
     * Getter for dpi, the screen's resolution in dots per inch.
     */
    public float get$dpi() {
        return $dpi;
    }

    /**
     * Setter for dpi. It returns the stored value.
     */
    public float set$dpi(float value) {
        if ((VFLG$dpi & 0x200) != 0)
            restrictSet$(VFLG$dpi);
        final float old = $dpi;
        final short flags = VFLG$dpi;
        VFLG$dpi |= 0x18;
        // For a float, != compares values; NaN never equals itself, so storing NaN counts as a
        // change every time.
        if (old != value || (flags & 0x10) == 0) {
            invalidate$dpi(97);
            $dpi = value;
            invalidate$dpi(94);
            onReplace$dpi(old, value);
        }
        VFLG$dpi = (short) (VFLG$dpi & ~7 | 1);
        return $dpi;
    }

    public void invalidate$dpi(int phase) {
        final int state = VFLG$dpi & 7;
        if ((state & phase) == state) {
            VFLG$dpi = (short) (VFLG$dpi & ~7 | phase >> 4);
            notifyDependents$(VOFF$dpi, phase & ~0x22);
        }
    }

    public void onReplace$dpi(float oldValue, float newValue) {}

    /**
     * Generic read by variable number, using the VOFF$ indexes.
     */
    public Object get$(int varNum) {
        switch (varNum) {
        // Case labels are the VOFF$ values VCNT$() assigns; any other number goes to FXBase.
        case 0:
            return get$bounds();
        case 1:
            return get$visualBounds();
        case 2:
            // dpi comes back boxed as a Float.
            return get$dpi();
        default:
            return super.get$(varNum);
        }
    }

    /**
     * Generic write by variable number.
     */
    public void set$(int varNum, Object value) {
        switch (varNum) {
        case 0:
            set$bounds((Rectangle2D) value);
            return;
        case 1:
            set$visualBounds((Rectangle2D) value);
            return;
        case 2:
            // The generic value is converted with Util.objectToFloat before the typed setter runs.
            set$dpi(Util.objectToFloat(value));
            return;
        default:
            super.set$(varNum, value);
        }
    }

    /**
     * Scalar variables ignore the range arguments and pass only the phase on.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
        case 0:
            invalidate$bounds(phase);
            return;
        case 1:
            invalidate$visualBounds(phase);
            return;
        case 2:
            invalidate$dpi(phase);
            return;
        default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears and sets flag bits for one variable and returns the result.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
        case 0:
            // Returns the updated flag word widened to int.
            return VFLG$bounds = (short) (VFLG$bounds & ~clearBits | setBits);
        case 1:
            return VFLG$visualBounds = (short) (VFLG$visualBounds & ~clearBits | setBits);
        case 2:
            return VFLG$dpi = (short) (VFLG$dpi & ~clearBits | setBits);
        default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: the dummy constructor, then initialize$(true) from FXBase.
     */
    public Screen() {
        this(false);
        initialize$(true);
    }

    public Screen(boolean dummy) {
        super(dummy);
        // Makes sure the offsets exist before any dispatch by VOFF$ index.
        VCNT$();
    }

    /**
     * Built from bounds, visualBounds and dpi, the values equals compares.
     */
    @Public
    public int hashCode() {
        // Null rectangles count as 0. For a bounds hash of 10, a visual hash of 3 and dpi 96.0f,
        // the result is 10*31 + 3*7 + Float.floatToIntBits(96.0f).
        return (get$bounds() != null ? get$bounds().hashCode() : 0) * 31 + (get$visualBounds() != null ? get$visualBounds().hashCode() : 0) * 7
                + Float.floatToIntBits(get$dpi());
    }

    /**
     * Screens with the same bounds, visualBounds and dpi are equal.
     */
    @Public
    public boolean equals(Object other) {
        // instanceof also rejects null.
        if (!(other instanceof Screen)) {
            return false;
        }
        final Screen screen = (Screen) other;
        return Checks.equals(get$bounds(), screen.get$bounds()) && Checks.equals(get$visualBounds(), screen.get$visualBounds())
                && get$dpi() == screen.get$dpi();
    }

    /**
     * Names the bounds, visualBounds and dpi.
     */
    @Public
    public String toString() {
        return "Screen [bounds=" + get$bounds() + ", visualBounds=" + get$visualBounds() + ", dpi=" + get$dpi() + "]";
    }

    /**
     * Accessor for the Rectangle2D variable map.
     */
    public static short[] GETMAP$javafx$geometry$Rectangle2D() {
        // Built once from Rectangle2D's variable count and its four offsets; rectangle() reads
        // entry n as a 1-based index into its minX, minY, width and height values, and reads 0 as
        // none.
        return MAP$javafx$geometry$Rectangle2D == null ? (MAP$javafx$geometry$Rectangle2D = FXBase.makeInitMap$(Rectangle2D.VCNT$(),
                Rectangle2D.VOFF$minX, Rectangle2D.VOFF$minY, Rectangle2D.VOFF$width, Rectangle2D.VOFF$height)) : MAP$javafx$geometry$Rectangle2D;
    }

    public static short[] GETMAP$javafx$stage$Screen() {
        // The same for Screen's three variables; nativeToScreen reads entries 1, 2 and 3 as
        // bounds, visualBounds and dpi.
        return MAP$javafx$stage$Screen == null ? (MAP$javafx$stage$Screen = FXBase.makeInitMap$(VCNT$(), VOFF$bounds, VOFF$visualBounds, VOFF$dpi))
                : MAP$javafx$stage$Screen;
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
        // The screens the rectangle overlaps, in the toolkit's order.
        final ObjectArraySequence<Screen> found = new ObjectArraySequence<Screen>(TypeInfo.<Screen>getTypeInfo());
        // Reading through get$screens sets up the toolkit registration on first use.
        final Sequence<? extends Screen> screens = get$screens();
        for (int i = 0; i < Sequences.size(screens); i++) {
            final Rectangle2D b = screens.get(i).get$bounds();
            // Strict overlap on both axes, so touching edges do not count. With a screen at minX 0
            // and width 1920, a rectangle at x 1920 fails 1920 < 1920, while one at x 1919 with
            // width 1 passes. A zero-size rectangle strictly inside a screen still matches.
            // Screens with null bounds are skipped.
            if (b != null && x < b.get$minX() + b.get$width() && x + width > b.get$minX() && y < b.get$minY() + b.get$height()
                    && y + height > b.get$minY()) {
                found.add(screens.get(i));
            }
        }
        return found;
    }

    /**
     * Screens intersecting the given rectangle.
     * @param rectangle a rectangle in default coordinates
     */
    @Static
    @Public
    public static Sequence<? extends Screen> getScreensForRectangle(Rectangle2D rectangle) {
        // A null rectangle gives the empty Screen sequence instead of a call with its coordinates.
        return rectangle == null ? TypeInfo.<Screen>getTypeInfo().emptySequence
                : getScreensForRectangle(rectangle.get$minX(), rectangle.get$minY(), rectangle.get$width(), rectangle.get$height());
    }

    /**
     * Script-private factory that takes a native screen, an accessor and a Screen argument.
     */
    @Static
    @ScriptPrivate
    public static Screen nativeToScreen(Object nativeScreen,
            TKScreenConfigurationListener.ScreenConfigurationAccessor accessor, Screen screen) {
        // A platform screen as a Screen: a new one, or screen refreshed in place.
        final Rectangle2D bounds = rectangle(accessor.getMinX(nativeScreen), accessor.getMinY(nativeScreen), accessor.getWidth(nativeScreen),
                accessor.getHeight(nativeScreen));
        // Both rectangles are built before the branch, so the accessor is queried the same way on
        // either path.
        final Rectangle2D visual = rectangle(accessor.getVisualMinX(nativeScreen), accessor.getVisualMinY(nativeScreen),
                accessor.getVisualWidth(nativeScreen), accessor.getVisualHeight(nativeScreen));
        // An existing Screen is refreshed through its setters, so its dependents are notified and
        // callers holding that object see the new values.
        if (screen != null) {
            screen.set$bounds(bounds);
            screen.set$visualBounds(visual);
            screen.set$dpi(accessor.getDPI(nativeScreen));
            return screen;
        }
        // A new Screen is built step by step: dummy constructor, initVars$, then for each variable
        // raise flag bit 8 and either set it from the map or apply its default, and finally
        // complete$.
        final Screen created = new Screen(true);
        created.initVars$();
        final short[] map = GETMAP$javafx$stage$Screen();
        for (int varNum = 0; varNum < created.count$(); varNum++) {
            created.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
            case 1:
                created.set$bounds(bounds);
                break;
            case 2:
                created.set$visualBounds(visual);
                break;
            case 3:
                created.set$dpi(accessor.getDPI(nativeScreen));
                break;
            default:
                created.applyDefaults$(varNum);
                break;
            }
        }
        created.complete$();
        return created;
    }

    /**
     * A Rectangle2D with the given bounds.
     */
    static Rectangle2D rectangle(float minX, float minY, float width, float height) {
        // Same build sequence as for a new Screen, here for Rectangle2D's variables.
        final Rectangle2D rectangle = new Rectangle2D(true);
        rectangle.initVars$();
        final short[] map = GETMAP$javafx$geometry$Rectangle2D();
        final float[] values = {minX, minY, width, height};
        for (int varNum = 0; varNum < rectangle.count$(); varNum++) {
            rectangle.varChangeBits$(varNum, 0, 8);
            if (map[varNum] != 0) {
                // set$ receives a boxed Float; a variable whose map entry is 3 gets values[2], the
                // width.
                rectangle.set$(varNum, values[map[varNum] - 1]);
            } else {
                rectangle.applyDefaults$(varNum);
            }
        }
        rectangle.complete$();
        return rectangle;
    }

    /**
     * Takes the toolkit's screens: a screen that stays keeps its Screen, refreshed.
     */
    @Static
    @ScriptPrivate
    static void updateConfiguration(Object primary, List screens, TKScreenConfigurationListener.ScreenConfigurationAccessor accessor) {
        // Screens are matched by list position, not by identity. With two old screens and three
        // new ones, indices 0 and 1 keep their Screen objects and index 2 gets a new one. With
        // fewer new screens, the extra old ones are dropped.
        final ObjectArraySequence<Screen> updated = new ObjectArraySequence<Screen>(TypeInfo.<Screen>getTypeInfo());
        for (int i = 0; i < screens.size(); i++) {
            // Reads the field directly; the old list stays in place until the loop ends.
            final Screen old = i < Sequences.size($screens) ? $screens.get(i) : null;
            final Screen screen = nativeToScreen(screens.get(i), accessor, old);
            updated.add(screen);
            // The primary is found by reference identity with the native object; if none matches,
            // $primary keeps its earlier value.
            if (screens.get(i) == primary) {
                $primary = screen;
            }
        }
        // Assigned as a new sequence; this method does not modify the sequence it replaces.
        $screens = updated;
    }

    public static Screen get$primary() {
        // Sets up the toolkit registration first, so the value reflects the reported
        // configuration.
        get$staticInit();
        return $primary;
    }

    public static Screen set$primary(Screen value) {
        // Plain assignment: no flags, invalidation or onReplace$primary call.
        return $primary = value;
    }

    public static void invalidate$primary(int phase) {}

    public static void onReplace$primary(Screen oldValue, Screen newValue) {}

    public static Sequence<? extends Screen> get$screens() {
        get$staticInit();
        return $screens;
    }

    /**
     * The screen at a position; range checks are up to callers.
     */
    public static Screen elem$screens(int position) {
        return get$screens().get(position);
    }

    /**
     * The number of screens.
     */
    public static int size$screens() {
        return Sequences.size(get$screens());
    }

    public static void invalidate$screens(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$screens(int startPos, int endPos, int newLength) {}

    public static Object get$staticInit() {
        // The toolkit is asked for the screens on the first read, and tells every later change.
        if ($staticInit == null) {
            // Marked before the toolkit call, so a nested read during registration returns without
            // registering again.
            $staticInit = $script$javafx$stage$Screen$;
            final Toolkit toolkit = Toolkit.getToolkit();
            // With no toolkit the marker is still set, so registration is never retried and the
            // screen list stays empty.
            if (toolkit != null) {
                toolkit.registerAndUpdateScreenConfigurationListener(new TKScreenConfigurationListener() {
                    public void screenConfigurationChanged(Object primary, List screens, ScreenConfigurationAccessor accessor) {
                        // Every report from the toolkit replaces the static screen list and
                        // possibly the primary.
                        updateConfiguration(primary, screens, accessor);
                    }
                });
            }
        }
        return $staticInit;
    }

    @Static
    @Public
    public static class Screen$Script extends FXBase implements FXObject {
        /**
         * The script class reports zero variables, and its generic accessors return null or 0 or
         * do nothing; VOFF$staticInit is fixed at 2.
         */
        private static int VCNT$;
        public static int VOFF$primary;
        public static int VOFF$screens;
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

        public void applyDefaults$(int varNum) {
            // listener for screen configuration changes
            @ScriptPrivate
            final class TKScreenConfigurationListener$ObjLit$20 extends FXBase implements FXObject,
                    TKScreenConfigurationListener {
                public TKScreenConfigurationListener$ObjLit$20() {
                    this(false);
                    initialize$(false);
                }

                public TKScreenConfigurationListener$ObjLit$20(boolean dummy) {
                    super(dummy);
                }

                @Public
                public void screenConfigurationChanged(Object state, List origScreens,
                        TKScreenConfigurationListener.ScreenConfigurationAccessor accessor) {}
            }
        }

        public Object get$(int varNum) {
            return null;
        }

        public Object elem$(int varNum, int position) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void set$(int varNum, Object value) {}

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Only passes dummy on to FXBase.
         */
        public Screen$Script(boolean dummy) {
            super(dummy);
        }
    }
}
