/*
 * Declares the Stage type: the variables of a top-level window (style, position, size, title,
 * icons, scene, opacity, visibility, extensions, close callback), a static list of stages, and the
 * nested Stage$Script and StagePeerListener types. Every method body returns a fixed value (null,
 * false, 0 or 0.0F) or does nothing. Apart from the StagePeerListener constructor storing its
 * outer Stage, no method reads or writes a field, so the fields keep their declared initial
 * values. count$ and VCNT$ report zero variables, so a generic loop bounded by count$, like the
 * one in Screen.nativeToScreen, visits none.
 */
package javafx.stage;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.robot.impl.FXRobotHelper;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.TKPulseListener;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;

import javafx.scene.Scene;
import javafx.scene.image.Image;

/**
 * The {@code Stage} class is the <a href="http://en.wikipedia.org/wiki/Top-level_(computer_window)">top level JavaFX container</a>.
 */
@Public
public class Stage extends FXBase implements FXObject {
    private static int VCNT$;
    /**
     * Fixed offsets: initialized is 0, stageListener 4 and impl_peer 5; the non-final VOFF$ fields
     * are not assigned in this class and stay 0.
     */
    public static final int VOFF$Stage$initialized = 0;
    public static int VOFF$style;
    public static int VOFF$isPopupStage;
    public static int VOFF$popupOwner;
    public static final int VOFF$stageListener = 4;
    public static final int VOFF$Stage$impl_peer = 5;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$fullScreen;
    public static int VOFF$icons;
    public static int VOFF$title;
    public static int VOFF$iconified;
    public static int VOFF$resizable;
    public static int VOFF$containsFocus;
    public static int VOFF$extensions;
    public static int VOFF$scene;
    public static int VOFF$opacity;
    public static int VOFF$visible;
    public static int VOFF$onClose;
    /**
     * Initial flag words: 25 (0x19) for initialized, 1 for the plain variables, 65 (0x41) for x,
     * y, width, height, fullScreen, title, iconified, resizable, scene, opacity and visible, and
     * 193 (0xC1) for the icons and extensions sequences. varChangeBits$ returns 0 without touching
     * any of them.
     */
    public short VFLG$Stage$initialized = 25;
    public short VFLG$style = 1;
    public short VFLG$isPopupStage = 1;
    public short VFLG$popupOwner = 1;
    private short VFLG$stageListener = 1;
    public short VFLG$Stage$impl_peer = 1;
    public short VFLG$x = 65;
    public short VFLG$y = 65;
    public short VFLG$width = 65;
    public short VFLG$height = 65;
    public short VFLG$fullScreen = 65;
    public short VFLG$icons = 193;
    public short VFLG$title = 65;
    public short VFLG$iconified = 65;
    public short VFLG$resizable = 65;
    public short VFLG$containsFocus = 1;
    public short VFLG$extensions = 193;
    public short VFLG$scene = 65;
    public short VFLG$opacity = 65;
    public short VFLG$visible = 65;
    public short VFLG$onClose = 1;
    @ScriptPrivate
    @SourceName("initialized")
    public boolean $Stage$initialized = false;
    /**
     * Null until assigned; get$style returns null without reading it.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("style")
    public StageStyle $style;
    @Public
    @SourceName("isPopupStage")
    public boolean $isPopupStage;
    @Public
    @SourceName("popupOwner")
    public Object $popupOwner;
    /** Receives notifications from this {@code Stage}'s platform peer. */
    @ScriptPrivate
    @SourceName("stageListener")
    private StagePeerListener $stageListener;
    /**
     * Platform peer field; impl_getPeer and get$Stage$impl_peer both return null without reading
     * it.
     */
    @ScriptPrivate
    @SourceName("impl_peer")
    public TKStage $Stage$impl_peer;
    @Public
    @SourceName("x")
    public float $x;
    @Public
    @SourceName("y")
    public float $y;
    @Public
    @SourceName("width")
    public float $width;
    @Public
    @SourceName("height")
    public float $height;
    /**
     * Specifies whether this {@code Stage} is a full screen window.
     */
    @Public
    @SourceName("fullScreen")
    public boolean $fullScreen;
    /**
     * Window icons: images to be used in the window title.
     * @defaultValue an empty sequence
     */
    @Public
    @SourceName("icons")
    public Sequence<? extends Image> $icons = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The string displayed as the title of the window.
     */
    @Public
    @SourceName("title")
    public String $title = "";
    /**
     * Specifies whether this {@code Stage} is an iconified window.
     */
    @Public
    @SourceName("iconified")
    public boolean $iconified;
    /**
     * Specifies whether the window is resizable by the user.
     */
    @Public
    @SourceName("resizable")
    public boolean $resizable;
    /**
     * Stays false: impl_setContainsFocus has an empty body and set$containsFocus returns false
     * without storing anything.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("containsFocus")
    public boolean $containsFocus;
    /**
     * Starts as an empty sequence, like $extensions.
     */
    @ScriptPrivate
    @SourceName("_$B1")
    private Sequence<? extends StageExtension> $_$B1 = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("extensions")
    public Sequence<? extends StageExtension> $extensions = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The scene graph to be rendered on this stage.
     */
    @Public
    @SourceName("scene")
    public Scene $scene;
    /**
     * The opacity of this {@code Stage} instance.
     */
    @Public
    @SourceName("opacity")
    public float $opacity;
    /**
     * The visual state of this {@code Stage} instance.
     */
    @Public
    @SourceName("visible")
    public boolean $visible;
    /**
     * Starts false; close() has an empty body and does not change it.
     */
    @ScriptPrivate
    @SourceName("closed")
    private boolean $closed = false;
    /**
     * Function to be called when the user gives a command to the
     * {@code Stage} to close.
     *
     * @defaultValue null
     */
    @Public
    @SourceName("onClose")
    public Function0<Void> $onClose;
    /**
     * List of all active {@code Stage} windows.
     */
    @Static
    @PublicReadable
    @ScriptPrivate
    @SourceName("stages")
    public static Sequence<? extends Stage> $stages;
    /**
     * Def-annotated static with no initializer; get$initAccessor returns null.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("initAccessor")
    public static Object $initAccessor;
    /**
     * No initializer, so null as declared.
     */
    public static Stage$Script $script$javafx$stage$Stage$;

    public static int VCNT$() {
        // Reports zero variables; count$ below matches.
        return 0;
    }

    public int count$() {
        return 0;
    }

    public StageStyle get$style() {
        return null;
    }

    public StageStyle set$style(StageStyle value) {
        // Ignores value and returns null; no flag update, invalidation or onReplace$style runs.
        // The other typed setters follow the same pattern with their own constant.
        return null;
    }

    public void invalidate$style(int phase) {}

    public void onReplace$style(StageStyle oldValue, StageStyle newValue) {}

    public boolean get$isPopupStage() {
        return false;
    }

    public boolean set$isPopupStage(boolean value) {
        return false;
    }

    public void invalidate$isPopupStage(int phase) {}

    public void onReplace$isPopupStage(boolean oldValue, boolean newValue) {}

    public Object get$popupOwner() {
        return null;
    }

    public Object set$popupOwner(Object value) {
        return null;
    }

    public void invalidate$popupOwner(int phase) {}

    public void onReplace$popupOwner(Object oldValue, Object newValue) {}

    /**
     * Returns null rather than $stageListener.
     */
    private StagePeerListener get$stageListener() {
        return null;
    }

    public TKStage get$Stage$impl_peer() {
        return null;
    }

    public float get$x() {
        // The position, size, opacity and visibility getters return 0.0F or false whatever the
        // fields hold.
        return 0.0F;
    }

    public float set$x(float value) {
        return 0.0F;
    }

    public void invalidate$x(int phase) {}

    public void onReplace$x(float oldValue, float newValue) {}

    public float get$y() {
        return 0.0F;
    }

    public float set$y(float value) {
        return 0.0F;
    }

    public void invalidate$y(int phase) {}

    public void onReplace$y(float oldValue, float newValue) {}

    public float get$width() {
        return 0.0F;
    }

    public float set$width(float value) {
        return 0.0F;
    }

    public void invalidate$width(int phase) {}

    public void onReplace$width(float oldValue, float newValue) {}

    public float get$height() {
        return 0.0F;
    }

    public float set$height(float value) {
        return 0.0F;
    }

    public void invalidate$height(int phase) {}

    public void onReplace$height(float oldValue, float newValue) {}

    public boolean get$fullScreen() {
        return false;
    }

    public boolean set$fullScreen(boolean value) {
        return false;
    }

    public void invalidate$fullScreen(int phase) {}

    public void onReplace$fullScreen(boolean oldValue, boolean newValue) {}

    public Sequence<? extends Image> get$icons() {
        // Returns null, not an empty sequence; elem$icons gives null and size$icons gives 0 for
        // any position.
        return null;
    }

    public Image elem$icons(int position) {
        return null;
    }

    public int size$icons() {
        return 0;
    }

    public void invalidate$icons(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$icons(int startPos, int endPos, int newLength) {}

    public String get$title() {
        // Returns null, not the declared initial empty string.
        return null;
    }

    public String set$title(String value) {
        return null;
    }

    public void invalidate$title(int phase) {}

    public void onReplace$title(String oldValue, String newValue) {}

    public boolean get$iconified() {
        return false;
    }

    public boolean set$iconified(boolean value) {
        return false;
    }

    public void invalidate$iconified(int phase) {}

    public void onReplace$iconified(boolean oldValue, boolean newValue) {}

    public boolean get$resizable() {
        return false;
    }

    public boolean set$resizable(boolean value) {
        return false;
    }

    public void invalidate$resizable(int phase) {}

    public void onReplace$resizable(boolean oldValue, boolean newValue) {}

    public boolean get$containsFocus() {
        return false;
    }

    public boolean set$containsFocus(boolean value) {
        return false;
    }

    public void invalidate$containsFocus(int phase) {}

    public void onReplace$containsFocus(boolean oldValue, boolean newValue) {}

    public Sequence<? extends StageExtension> get$extensions() {
        // Null, not the empty sequence $extensions starts with; elem$extensions and
        // size$extensions give null and 0.
        return null;
    }

    public StageExtension elem$extensions(int position) {
        return null;
    }

    public int size$extensions() {
        return 0;
    }

    public void invalidate$extensions(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$extensions(int startPos, int endPos, int newLength) {}

    public Scene get$scene() {
        return null;
    }

    public Scene set$scene(Scene value) {
        return null;
    }

    public void invalidate$scene(int phase) {}

    public void onReplace$scene(Scene oldValue, Scene newValue) {}

    public float get$opacity() {
        return 0.0F;
    }

    public float set$opacity(float value) {
        return 0.0F;
    }

    public void invalidate$opacity(int phase) {}

    public void onReplace$opacity(float oldValue, float newValue) {}

    public boolean get$visible() {
        return false;
    }

    public boolean set$visible(boolean value) {
        return false;
    }

    public void invalidate$visible(int phase) {}

    public void onReplace$visible(boolean oldValue, boolean newValue) {}

    public Function0<Void> get$onClose() {
        return null;
    }

    public Function0<Void> set$onClose(Function0<Void> value) {
        return null;
    }

    public void invalidate$onClose(int phase) {}

    public void onReplace$onClose(Function0<Void> oldValue, Function0<Void> newValue) {}

    public void applyDefaults$(int varNum) {}

    /**
     * Returns null for every index, including the fixed offsets 0, 4 and 5.
     */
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

    /**
     * Returns 0 without changing any VFLG$ field.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Two-step construction: dummy constructor, then initialize$(true), which runs while count$
     * reports zero variables.
     */
    public Stage() {
        this(false);
        initialize$(true);
    }

    public Stage(boolean dummy) {
        super(dummy);
    }

    /**
     * userInit$ and postInit$ are empty, so construction adds no behavior of its own.
     */
    public void userInit$() {}

    public void postInit$() {}

    @Public
    public boolean impl_isPopupStage() {
        // Returns false regardless of $isPopupStage.
        return false;
    }

    @Public
    public Object impl_getPopupOwner() {
        // Returns null regardless of $popupOwner.
        return null;
    }

    /**
     * @treatAsPrivate
     */
    @Public
    public TKStage impl_getPeer() {
        // Returns null; $Stage$impl_peer is not read.
        return null;
    }

    /**
     * @treatAsPrivate
     */
    @Public
    public void impl_setContainsFocus(boolean focused) {}

    /**
     * Moves this {@code Stage} so that it is on top of all other windows on the desktop.
     */
    @Public
    public void toFront() {}

    /**
     * Moves this {@code Stage} so that it is below all other windows on the desktop.
     */
    @Public
    public void toBack() {}

    /**
     * Closes this {@code Stage}.
     */
    @Public
    public void close() {}

    public static Sequence<? extends Stage> get$stages() {
        // Returns null; $stages has no initializer either.
        return null;
    }

    public static Stage elem$stages(int position) {
        // Null and 0 for any position, since no stage list is kept.
        return null;
    }

    public static int size$stages() {
        return 0;
    }

    public static void invalidate$stages(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$stages(int startPos, int endPos, int newLength) {}

    public static Object get$initAccessor() {
        return null;
    }

    /**
     * Static part of the JavaFX class {@code Stage}.
     *
     * @treatAsPrivate
     */
    @Static
    @Public
    public static class Stage$Script extends FXBase implements FXObject {
        /**
         * The script side reports zero variables; VOFF$initAccessor is fixed at 1 and VOFF$stages
         * stays 0.
         */
        private static int VCNT$;
        public static int VOFF$stages;
        public static final int VOFF$initAccessor = 1;
        public static short VFLG$stages;
        public static short VFLG$initAccessor;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        /**
         * Declares a local subclass of FXRobotHelper.FXRobotStageAccessor with an empty
         * applyDefaults$ around it.
         */
        public void applyDefaults$(int varNum) {
            // gives FXRobotHelper access to the Stage objects
            @ScriptPrivate
            final class FXRobotHelper$ObjLit$21 extends FXRobotHelper.FXRobotStageAccessor implements FXObject {
                public FXRobotHelper$ObjLit$21() {
                    this(false);
                    initialize$(false);
                }

                public FXRobotHelper$ObjLit$21(boolean dummy) {
                    super(dummy);
                }

                @Public
                public Sequence<? extends Stage> getStages() {
                    // Returns null, not a sequence of stages.
                    return null;
                }
            }
        }

        /**
         * Every generic accessor of the script object returns null or 0, or does nothing.
         */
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
        public Stage$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * {@code StagePeerListener} receives notifications from the StagePeer implementation about events
     * on the platform that this {@code StagePeerListener} is attached to
     */
    @Static
    @ScriptPrivate
    public static class StagePeerListener extends FXBase implements FXObject, TKStageListener, TKPulseListener {
        /**
         * Offsets 1 to 4 are fixed for the four local_ variables; VOFF$stage stays 0 because VCNT$
         * returns 0.
         */
        private static int VCNT$;
        public static int VOFF$stage;
        public static final int VOFF$StagePeerListener$local_x = 1;
        public static final int VOFF$StagePeerListener$local_y = 2;
        public static final int VOFF$StagePeerListener$local_width = 3;
        public static final int VOFF$StagePeerListener$local_height = 4;
        /**
         * Each flag starts at 1; varChangeBits$ returns 0 and leaves them unchanged.
         */
        public short VFLG$stage = 1;
        public short VFLG$StagePeerListener$local_x = 1;
        public short VFLG$StagePeerListener$local_y = 1;
        public short VFLG$StagePeerListener$local_width = 1;
        public short VFLG$StagePeerListener$local_height = 1;
        @PublicInitable
        @ScriptPrivate
        @SourceName("stage")
        public Stage $stage;
        /**
         * The local_ fields start at 0.0F; changedLocation and changedSize have empty bodies and
         * do not update them.
         */
        @ScriptPrivate
        @SourceName("local_x")
        public float $StagePeerListener$local_x;
        @ScriptPrivate
        @SourceName("local_y")
        public float $StagePeerListener$local_y;
        @ScriptPrivate
        @SourceName("local_width")
        public float $StagePeerListener$local_width;
        @ScriptPrivate
        @SourceName("local_height")
        public float $StagePeerListener$local_height;
        /**
         * Outer Stage reference stored by the constructor.
         */
        public Stage accessOuterField$;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public Stage get$stage() {
            return null;
        }

        public Stage set$stage(Stage value) {
            return null;
        }

        public void invalidate$stage(int phase) {}

        public void onReplace$stage(Stage oldValue, Stage newValue) {}

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Returns null without reading accessOuterField$.
         */
        public Stage accessOuter$() {
            return null;
        }

        /**
         * Takes the outer Stage first and keeps it in accessOuterField$ before anything else can
         * read it.
         */
        public StagePeerListener(Stage outer, boolean dummy) {
            super(dummy);
            accessOuterField$ = outer;
        }

        /**
         * Location callback from the stage peer; the body is empty, so the outer Stage's $x and $y
         * are unchanged.
         */
        @Public
        public void changedLocation(float x, float y) {}

        @Public
        public void changedSize(float width, float height) {}

        @Public
        public void changedContainsFocus(boolean focused) {}

        @Public
        public void changedIconified(boolean iconified) {}

        @Public
        public void changedResizable(boolean resizable) {}

        @Public
        public void changedFullscreen(boolean fullScreen) {}

        /**
         * Empty body, so neither onClose nor close() is invoked from here.
         */
        @Public
        public void closing() {}

        /**
         * Pulse callback from TKPulseListener; empty body.
         */
        @Public
        public void pulse() {}
    }
}
