/*
 * Models a window whose variables each keep a value field and a short flag word, reached through
 * typed get$/set$/invalidate$/onReplace$ methods or through dispatchers that switch on the VOFF$
 * offsets. During initialization applyDefaults$ builds a StagePeerListener (case 4), then uses it
 * with the style and popup settings to create the toolkit peer (case 5). postInit$ then sizes,
 * places and shows the peer, marks the stage initialized and adds it to the static stages
 * sequence. Later changes reach the peer through onReplace$ handlers or, for geometry, through
 * pulses, and the listener copies peer-reported state back into the stage. close() reverses this
 * registration.
 */
package javafx.stage;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.robot.impl.FXRobotHelper;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.TKPulseListener;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;

import java.util.ArrayList;
import java.util.List;

import javafx.lang.Builtins;
import javafx.scene.Scene;
import javafx.scene.image.Image;

@Public
public class Stage extends FXBase implements FXObject {

    /**
     * Number of instance variables, matching offsets 0 through 20 below. count$ reports it, and
     * the offset dispatchers pass any other number to super.
     */
    private static int VCNT$ = 21;

    /**
     * Each VOFF$ number is the index used by notifyDependents$ and by the switch cases in get$,
     * set$, invalidate$, varChangeBits$ and applyDefaults$. Those cases use literal numbers, so
     * they must stay in step with these values.
     */
    public static final int VOFF$Stage$initialized = 0;

    public static int VOFF$style = 1;

    public static int VOFF$isPopupStage = 2;

    public static int VOFF$popupOwner = 3;

    public static final int VOFF$stageListener = 4;

    public static final int VOFF$Stage$impl_peer = 5;

    public static int VOFF$x = 6;

    public static int VOFF$y = 7;

    public static int VOFF$width = 8;

    public static int VOFF$height = 9;

    public static int VOFF$fullScreen = 10;

    public static int VOFF$icons = 11;

    public static int VOFF$title = 12;

    public static int VOFF$iconified = 13;

    public static int VOFF$resizable = 14;

    public static int VOFF$containsFocus = 15;

    public static int VOFF$extensions = 16;

    public static int VOFF$scene = 17;

    public static int VOFF$opacity = 18;

    public static int VOFF$visible = 19;

    public static int VOFF$onClose = 20;

    // All stages that have finished initialization and have not been closed yet.
    @Static @PublicReadable @ScriptPrivate @SourceName("stages")
    public static Sequence<? extends Stage> $stages = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Holds null once the script object is set up. Stage$Script.applyDefaults$ registers the robot
     * stage accessor as a side effect and then stores null here.
     */
    @Static @Def @ScriptPrivate @SourceName("initAccessor")
    public static Object $initAccessor;

    /**
     * The script-level object whose flags and dependents belong to the static stages sequence.
     * postInit$ and close() pass it to Sequences.insert and Sequences.deleteValue.
     */
    public static Stage$Script $script$javafx$stage$Stage$ = new Stage$Script(false);

    static {
        // Runs at class load, before any Stage constructor, so the script object that owns the
        // stages sequence is set up before the first stage reaches postInit$ and inserts itself.
        $script$javafx$stage$Stage$.initialize$(false);
        $script$javafx$stage$Stage$.applyDefaults$();
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public short VFLG$Stage$initialized = 25;
    /**
     * Only written directly, in postInit$, and never through a setter. onReplace$fullScreen and
     * onReplace$visible read it so that they do nothing until postInit$ has sent the first values
     * to the peer itself.
     */
    @ScriptPrivate @SourceName("initialized")
    public boolean $Stage$initialized = false;

    /**
     * Each VFLG$ word is read and rewritten by its setter, its invalidate$ method and
     * varChangeBits$. Its low three bits are moved by invalidate$ and reset to 1 after every set.
     * Every set ORs in 0x18, and 0x200 makes a set call restrictSet$ before anything else.
     */
    public short VFLG$style = 1;
    @PublicInitable @ScriptPrivate @SourceName("style")
    public StageStyle $style;

    public StageStyle get$style() {
        return this.$style;
    }

    /**
     * The change path runs when the value differs. It also runs on the first set even if the value
     * is equal, because bit 0x10 is tested on the flags saved before 0x18 was ORed in. Example
     * with flags 1: invalidate$style(97) moves the low bits to 97 >> 4 = 6, the field is written,
     * invalidate$style(94) moves them to 5, onReplace$style runs, and the last step restores the
     * low bits to 1.
     */
    public StageStyle set$style(final StageStyle $value) {
        if ((VFLG$style & 0x200) != 0) {
            restrictSet$(VFLG$style);
        }
        StageStyle oldValue = this.$style;
        short flags = VFLG$style;
        VFLG$style |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$style(97);
            this.$style = $value;
            invalidate$style(94);
            onReplace$style(oldValue, $value);
        }
        VFLG$style = (short) (VFLG$style & ~7 | 1);
        return this.$style;
    }

    /**
     * Acts only when the current low bits are a subset of phase$. With low bits 1, phase 97 passes
     * and they become 6; from 6, phase 94 (binary 1011110) passes and they become 5. Dependents
     * receive phase$ with bits 0x22 cleared, so 97 is forwarded as 65 and 94 as 92.
     */
    public void invalidate$style(int phase$) {
        int valid = VFLG$style & 7;
        if ((valid & phase$) == valid) {
            VFLG$style = (short) (VFLG$style & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$style, phase$);
        }
    }

    /**
     * No action here. The style is read only when applyDefaults$ case 5 creates the peer, so
     * changing it afterwards does not reach a peer that already exists.
     */
    public void onReplace$style(final StageStyle oldValue, final StageStyle newValue) {
    }

    public short VFLG$isPopupStage = 1;
    /**
     * Chosen once, in applyDefaults$ case 5, between a popup peer, which also receives popupOwner,
     * and a normal peer. onReplace$isPopupStage is empty, so later changes leave the existing peer
     * as it is.
     */
    @Public @SourceName("isPopupStage")
    public boolean $isPopupStage;

    public boolean get$isPopupStage() {
        return this.$isPopupStage;
    }

    public boolean set$isPopupStage(final boolean $value) {
        if ((VFLG$isPopupStage & 0x200) != 0) {
            restrictSet$(VFLG$isPopupStage);
        }
        boolean oldValue = this.$isPopupStage;
        short flags = VFLG$isPopupStage;
        VFLG$isPopupStage |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$isPopupStage(97);
            this.$isPopupStage = $value;
            invalidate$isPopupStage(94);
            onReplace$isPopupStage(oldValue, $value);
        }
        VFLG$isPopupStage = (short) (VFLG$isPopupStage & ~7 | 1);
        return this.$isPopupStage;
    }

    public void invalidate$isPopupStage(int phase$) {
        int valid = VFLG$isPopupStage & 7;
        if ((valid & phase$) == valid) {
            VFLG$isPopupStage = (short) (VFLG$isPopupStage & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$isPopupStage, phase$);
        }
    }

    public void onReplace$isPopupStage(final boolean oldValue, final boolean newValue) {
    }

    public short VFLG$popupOwner = 1;
    /**
     * Passed untyped to createTKPopupStage and read only when isPopupStage is true at peer
     * creation.
     */
    @Public @SourceName("popupOwner")
    public Object $popupOwner;

    public Object get$popupOwner() {
        return this.$popupOwner;
    }

    public Object set$popupOwner(final Object $value) {
        if ((VFLG$popupOwner & 0x200) != 0) {
            restrictSet$(VFLG$popupOwner);
        }
        Object oldValue = this.$popupOwner;
        short flags = VFLG$popupOwner;
        VFLG$popupOwner |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$popupOwner(97);
            this.$popupOwner = $value;
            invalidate$popupOwner(94);
            onReplace$popupOwner(oldValue, $value);
        }
        VFLG$popupOwner = (short) (VFLG$popupOwner & ~7 | 1);
        return this.$popupOwner;
    }

    public void invalidate$popupOwner(int phase$) {
        int valid = VFLG$popupOwner & 7;
        if ((valid & phase$) == valid) {
            VFLG$popupOwner = (short) (VFLG$popupOwner & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$popupOwner, phase$);
        }
    }

    public void onReplace$popupOwner(final Object oldValue, final Object newValue) {
    }

    private short VFLG$stageListener = 1;
    /**
     * Built in applyDefaults$ case 4 and not reassigned elsewhere in this class. The same object
     * serves as the peer's TKStageListener and as a toolkit pulse listener; close() removes it
     * only from the pulse listeners.
     */
    @ScriptPrivate @SourceName("stageListener")
    private StagePeerListener stageListener;

    private StagePeerListener get$stageListener() {
        return stageListener;
    }

    public short VFLG$Stage$impl_peer = 1;
    /**
     * Stays null when there is no toolkit or when peer creation returned null. Each use in this
     * class checks for null first, so a stage without a peer still accepts and stores variable
     * changes.
     */
    @ScriptPrivate @SourceName("impl_peer")
    public TKStage $Stage$impl_peer;

    public TKStage get$Stage$impl_peer() {
        return $Stage$impl_peer;
    }

    public short VFLG$x = 65;
    @Public @SourceName("x")
    public float $x;

    public float get$x() {
        return this.$x;
    }

    public float set$x(final float $value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = this.$x;
        short flags = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$x(97);
            this.$x = $value;
            invalidate$x(94);
            onReplace$x(oldValue, $value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return this.$x;
    }

    public void invalidate$x(int phase$) {
        int valid = VFLG$x & 7;
        if ((valid & phase$) == valid) {
            VFLG$x = (short) (VFLG$x & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$x, phase$);
            // Bit 8 is clear in 65 and set in 92, so of the two notifications a setter sends, only
            // the second reaches this re-read. It runs only for variables whose flag word starts
            // with 0x40, as x's 65 does.
            if ((phase$ & 8) == 8 && (VFLG$x & 0x40) == 64) {
                get$x();
            }
        }
    }

    /**
     * Does not send x to the peer itself. It asks the toolkit for another pulse, during which
     * StagePeerListener.pulse, registered as a pulse listener in applyDefaults$ case 5, sends x,
     * y, width and height together. With no toolkit the new value is stored but not sent.
     */
    public void onReplace$x(final float oldValue, final float newValue) {
        final com.sun.javafx.tk.Toolkit toolkit = com.sun.javafx.tk.Toolkit.getToolkit();
        if (toolkit != null) {
            toolkit.triggerNextPulse();
        }
    }

    public short VFLG$y = 65;
    @Public @SourceName("y")
    public float $y;

    public float get$y() {
        return this.$y;
    }

    public float set$y(final float $value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = this.$y;
        short flags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$y(97);
            this.$y = $value;
            invalidate$y(94);
            onReplace$y(oldValue, $value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return this.$y;
    }

    public void invalidate$y(int phase$) {
        int valid = VFLG$y & 7;
        if ((valid & phase$) == valid) {
            VFLG$y = (short) (VFLG$y & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$y, phase$);
            if ((phase$ & 8) == 8 && (VFLG$y & 0x40) == 64) {
                get$y();
            }
        }
    }

    /**
     * Same pulse request as onReplace$x; y reaches the peer only inside the combined
     * setSizeAndLocation call made by pulse.
     */
    public void onReplace$y(final float oldValue, final float newValue) {
        final com.sun.javafx.tk.Toolkit toolkit = com.sun.javafx.tk.Toolkit.getToolkit();
        if (toolkit != null) {
            toolkit.triggerNextPulse();
        }
    }

    public short VFLG$width = 65;
    @Public @SourceName("width")
    public float $width;

    public float get$width() {
        return this.$width;
    }

    public float set$width(final float $value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue = this.$width;
        short flags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$width(97);
            this.$width = $value;
            invalidate$width(94);
            onReplace$width(oldValue, $value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return this.$width;
    }

    public void invalidate$width(int phase$) {
        int valid = VFLG$width & 7;
        if ((valid & phase$) == valid) {
            VFLG$width = (short) (VFLG$width & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$width, phase$);
            if ((phase$ & 8) == 8 && (VFLG$width & 0x40) == 64) {
                get$width();
            }
        }
    }

    /**
     * Same pulse request as onReplace$x. A width reported by the peer through changedSize also
     * arrives here, but pulse finds it equal to the listener's stored width and sends nothing
     * back.
     */
    public void onReplace$width(final float oldValue, final float newValue) {
        final com.sun.javafx.tk.Toolkit toolkit = com.sun.javafx.tk.Toolkit.getToolkit();
        if (toolkit != null) {
            toolkit.triggerNextPulse();
        }
    }

    public short VFLG$height = 65;
    @Public @SourceName("height")
    public float $height;

    public float get$height() {
        return this.$height;
    }

    public float set$height(final float $value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue = this.$height;
        short flags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$height(97);
            this.$height = $value;
            invalidate$height(94);
            onReplace$height(oldValue, $value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return this.$height;
    }

    public void invalidate$height(int phase$) {
        int valid = VFLG$height & 7;
        if ((valid & phase$) == valid) {
            VFLG$height = (short) (VFLG$height & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$height, phase$);
            if ((phase$ & 8) == 8 && (VFLG$height & 0x40) == 64) {
                get$height();
            }
        }
    }

    /**
     * Same pulse request as onReplace$x; height travels with the other three geometry values.
     */
    public void onReplace$height(final float oldValue, final float newValue) {
        final com.sun.javafx.tk.Toolkit toolkit = com.sun.javafx.tk.Toolkit.getToolkit();
        if (toolkit != null) {
            toolkit.triggerNextPulse();
        }
    }

    public short VFLG$fullScreen = 65;
    @Public @SourceName("fullScreen")
    public boolean $fullScreen;

    public boolean get$fullScreen() {
        return this.$fullScreen;
    }

    public boolean set$fullScreen(final boolean $value) {
        if ((VFLG$fullScreen & 0x200) != 0) {
            restrictSet$(VFLG$fullScreen);
        }
        boolean oldValue = this.$fullScreen;
        short flags = VFLG$fullScreen;
        VFLG$fullScreen |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$fullScreen(97);
            this.$fullScreen = $value;
            invalidate$fullScreen(94);
            onReplace$fullScreen(oldValue, $value);
        }
        VFLG$fullScreen = (short) (VFLG$fullScreen & ~7 | 1);
        return this.$fullScreen;
    }

    public void invalidate$fullScreen(int phase$) {
        int valid = VFLG$fullScreen & 7;
        if ((valid & phase$) == valid) {
            VFLG$fullScreen = (short) (VFLG$fullScreen & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$fullScreen, phase$);
            if ((phase$ & 8) == 8 && (VFLG$fullScreen & 0x40) == 64) {
                get$fullScreen();
            }
        }
    }

    /**
     * Gated on initialized, so the default false set in applyDefaults$ case 10 does not reach the
     * peer. postInit$ sends the value once itself, just before setting initialized.
     */
    public void onReplace$fullScreen(final boolean oldValue, final boolean newValue) {
        if ($Stage$initialized && get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().setFullScreen(get$fullScreen());
        }
    }

    public short VFLG$icons = 193;
    /**
     * The flag word starts at 193 (0xC1) with 0x10 clear, so invalidate$icons ignores changes
     * until applyDefaults$ case 11 sets that bit.
     */
    @Public @SourceName("icons")
    public Sequence<? extends Image> $icons = TypeInfo.getTypeInfo().emptySequence;

    /**
     * When the field is still the shared empty sequence and bit 0x100 is set, the field is
     * replaced by a SequenceRef bound to this object and VOFF$icons, so callers receive that
     * reference instead of the shared empty constant.
     */
    public Sequence<? extends Image> get$icons() {
        if ($icons == TypeInfo.getTypeInfo().emptySequence && (VFLG$icons & 0x100) == 256) {
            size$icons();
            if ($icons == TypeInfo.getTypeInfo().emptySequence) {
                $icons = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$icons);
            }
        }
        return $icons;
    }

    /**
     * elem$icons and size$icons read the field directly and skip the lazy SequenceRef step of
     * get$icons.
     */
    public Image elem$icons(int index$) {
        return $icons.get(index$);
    }

    public int size$icons() {
        return $icons.size();
    }

    /**
     * Passes the replaced range and new length to dependents. It calls onReplace$icons only on a
     * phase with bit 8, a non-negative start, and both 0x10 and 0x08 set. applyDefaults$ case 11
     * leaves 0x08 clear, so there the handler is called explicitly instead.
     */
    public void invalidate$icons(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        if ((VFLG$icons & 0x10) == 0) {
            return;
        }
        notifyDependents$(VOFF$icons, startPos$, endPos$, newLength$, phase$);
        if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$icons & 0x18) == 24) {
            onReplace$icons(startPos$, endPos$, newLength$);
        }
    }

    /**
     * Ignores the range arguments and rebuilds the whole platform icon list on each change,
     * keeping the order and putting null for a null Image so positions still match the icons
     * sequence. For example, icons [a, null, b] give [a's platform image, null, b's platform
     * image]. Without a peer the list is built and dropped.
     */
    public void onReplace$icons(final int startPos$, final int endPos$, final int newLength$) {
        List<Object> platformIcons = new ArrayList<Object>();
        final Sequence<? extends Image> iconSequence = get$icons();
        for (int index = 0, size = Sequences.size(iconSequence); index < size; index++) {
            final Image image = iconSequence.get(index);
            Object platformImage = image != null ? image.get$platformImage() : null;
            if (platformIcons != null) {
                platformIcons.add(platformImage);
            }
        }
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().setIcons(platformIcons);
        }
    }

    public short VFLG$title = 65;
    @Public @SourceName("title")
    public String $title = "";

    public String get$title() {
        return this.$title;
    }

    /**
     * Compares through Checks.equals instead of the != used by the other setters; otherwise it
     * follows the same flag and notification steps.
     */
    public String set$title(final String $value) {
        if ((VFLG$title & 0x200) != 0) {
            restrictSet$(VFLG$title);
        }
        java.lang.String oldValue = this.$title;
        short flags = VFLG$title;
        VFLG$title |= 0x18;
        if (!Checks.equals(oldValue, $value) || (flags & 0x10) == 0) {
            invalidate$title(97);
            this.$title = $value;
            invalidate$title(94);
            onReplace$title(oldValue, $value);
        }
        VFLG$title = (short) (VFLG$title & ~7 | 1);
        return this.$title;
    }

    public void invalidate$title(int phase$) {
        int valid = VFLG$title & 7;
        if ((valid & phase$) == valid) {
            VFLG$title = (short) (VFLG$title & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$title, phase$);
            if ((phase$ & 8) == 8 && (VFLG$title & 0x40) == 64) {
                get$title();
            }
        }
    }

    /**
     * Sends the title at once and is not gated on initialized. The default applied by
     * applyDefaults$ case 12 therefore already reaches a peer created in case 5.
     */
    public void onReplace$title(final java.lang.String oldValue, final java.lang.String newValue) {
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().setTitle(get$title());
        }
    }

    public short VFLG$iconified = 65;
    @Public @SourceName("iconified")
    public boolean $iconified;

    public boolean get$iconified() {
        return this.$iconified;
    }

    public boolean set$iconified(final boolean $value) {
        if ((VFLG$iconified & 0x200) != 0) {
            restrictSet$(VFLG$iconified);
        }
        boolean oldValue = this.$iconified;
        short flags = VFLG$iconified;
        VFLG$iconified |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$iconified(97);
            this.$iconified = $value;
            invalidate$iconified(94);
            onReplace$iconified(oldValue, $value);
        }
        VFLG$iconified = (short) (VFLG$iconified & ~7 | 1);
        return this.$iconified;
    }

    public void invalidate$iconified(int phase$) {
        int valid = VFLG$iconified & 7;
        if ((valid & phase$) == valid) {
            VFLG$iconified = (short) (VFLG$iconified & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$iconified, phase$);
            if ((phase$ & 8) == 8 && (VFLG$iconified & 0x40) == 64) {
                get$iconified();
            }
        }
    }

    /**
     * Works in both directions. The peer reports through StagePeerListener.changedIconified, which
     * sets this variable only when the value differs, and this handler then sends the same value
     * back to the peer.
     */
    public void onReplace$iconified(final boolean oldValue, final boolean newValue) {
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().setIconified(get$iconified());
        }
    }

    public short VFLG$resizable = 65;
    @Public @SourceName("resizable")
    public boolean $resizable;

    public boolean get$resizable() {
        return this.$resizable;
    }

    public boolean set$resizable(final boolean $value) {
        if ((VFLG$resizable & 0x200) != 0) {
            restrictSet$(VFLG$resizable);
        }
        boolean oldValue = this.$resizable;
        short flags = VFLG$resizable;
        VFLG$resizable |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$resizable(97);
            this.$resizable = $value;
            invalidate$resizable(94);
            onReplace$resizable(oldValue, $value);
        }
        VFLG$resizable = (short) (VFLG$resizable & ~7 | 1);
        return this.$resizable;
    }

    public void invalidate$resizable(int phase$) {
        int valid = VFLG$resizable & 7;
        if ((valid & phase$) == valid) {
            VFLG$resizable = (short) (VFLG$resizable & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$resizable, phase$);
            if ((phase$ & 8) == 8 && (VFLG$resizable & 0x40) == 64) {
                get$resizable();
            }
        }
    }

    /**
     * Same two-way pattern as iconified. The default true set in applyDefaults$ case 14 goes to
     * the peer as soon as the peer exists.
     */
    public void onReplace$resizable(final boolean oldValue, final boolean newValue) {
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().setResizable(get$resizable());
        }
    }

    public short VFLG$containsFocus = 1;
    /**
     * Written only through its setter, by impl_setContainsFocus or by changedContainsFocus from
     * the peer. Its handler is empty, so a change only notifies dependents.
     */
    @PublicReadable @ScriptPrivate @SourceName("containsFocus")
    public boolean $containsFocus;

    public boolean get$containsFocus() {
        return this.$containsFocus;
    }

    public boolean set$containsFocus(final boolean $value) {
        if ((VFLG$containsFocus & 0x200) != 0) {
            restrictSet$(VFLG$containsFocus);
        }
        boolean oldValue = this.$containsFocus;
        short flags = VFLG$containsFocus;
        VFLG$containsFocus |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$containsFocus(97);
            this.$containsFocus = $value;
            invalidate$containsFocus(94);
            onReplace$containsFocus(oldValue, $value);
        }
        VFLG$containsFocus = (short) (VFLG$containsFocus & ~7 | 1);
        return this.$containsFocus;
    }

    public void invalidate$containsFocus(int phase$) {
        int valid = VFLG$containsFocus & 7;
        if ((valid & phase$) == valid) {
            VFLG$containsFocus = (short) (VFLG$containsFocus & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$containsFocus, phase$);
        }
    }

    public void onReplace$containsFocus(final boolean oldValue, final boolean newValue) {
    }

    // Copy of the extensions as they were before the latest change.
    @ScriptPrivate @SourceName("_$B1")
    private Sequence<? extends StageExtension> extensionBuffer = TypeInfo.getTypeInfo().emptySequence;

    public short VFLG$extensions = 193;
    /**
     * Same flag start as icons (193): changes are ignored until applyDefaults$ case 16 sets 0x10.
     */
    @Public @SourceName("extensions")
    public Sequence<? extends StageExtension> $extensions = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends StageExtension> get$extensions() {
        if ($extensions == TypeInfo.getTypeInfo().emptySequence && (VFLG$extensions & 0x100) == 256) {
            size$extensions();
            if ($extensions == TypeInfo.getTypeInfo().emptySequence) {
                $extensions = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$extensions);
            }
        }
        return $extensions;
    }

    public StageExtension elem$extensions(int index$) {
        return $extensions.get(index$);
    }

    public int size$extensions() {
        return $extensions.size();
    }

    public void invalidate$extensions(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        if ((VFLG$extensions & 0x10) == 0) {
            return;
        }
        notifyDependents$(VOFF$extensions, startPos$, endPos$, newLength$, phase$);
        if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$extensions & 0x18) == 24) {
            onReplace$extensions(startPos$, endPos$, newLength$);
        }
    }

    /**
     * Keeps each extension's stage pointing at the stage that holds it. Buffer entries in the
     * replaced range get stage null, the newLength$ inserted elements get this stage, and the
     * buffer is then patched the same way. Example: buffer [A, B, C], replacing range 1..2 with
     * [D, E] gives lastReplaced 1, detaches B, attaches D and E, and leaves the buffer as [A, D,
     * E, C].
     */
    public void onReplace$extensions(final int startPos$, final int endPos$, final int newLength$) {
        int lastReplaced = endPos$ - 1;
        // The sharing count taken here on the buffer is released in the finally block before the
        // buffer is replaced, so the two calls stay paired even when a set$stage call throws.
        Sequence oldExtensions = Sequences.incrementSharing(extensionBuffer);
        try {
            // Detach the replaced extensions.
            for (int index = Math.max(startPos$, 0), end = Math.min(lastReplaced + 1, Sequences.size(oldExtensions)); index < end; ++index) {
                StageExtension oldExtension = (StageExtension) oldExtensions.get(index);
                if (oldExtension != null) {
                    oldExtension.set$stage(null);
                }
            }
            // Attach the inserted extensions.
            for (int index = 0; index < newLength$; ++index) {
                StageExtension newExtension = (StageExtension) Sequences.getFromNewElements(this, VOFF$extensions, startPos$, newLength$, index);
                if (newExtension != null) {
                    newExtension.set$stage(this);
                }
            }
        } finally {
            // Runs even when attaching or detaching throws, so the buffer is still brought in line
            // with the current sequence for the next change.
            extensionBuffer.decrementSharing();
            extensionBuffer = Sequences.replaceSlice(this.extensionBuffer,
                    Sequences.getNewElements(this.get$extensions(), startPos$, newLength$),
                    startPos$,
                    endPos$);
        }
    }

    public short VFLG$scene = 65;
    @Public @SourceName("scene")
    public Scene $scene;

    public Scene get$scene() {
        return this.$scene;
    }

    public Scene set$scene(final Scene $value) {
        if ((VFLG$scene & 0x200) != 0) {
            restrictSet$(VFLG$scene);
        }
        Scene oldValue = this.$scene;
        short flags = VFLG$scene;
        VFLG$scene |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$scene(97);
            this.$scene = $value;
            invalidate$scene(94);
            onReplace$scene(oldValue, $value);
        }
        VFLG$scene = (short) (VFLG$scene & ~7 | 1);
        return this.$scene;
    }

    public void invalidate$scene(int phase$) {
        int valid = VFLG$scene & 7;
        if ((valid & phase$) == valid) {
            VFLG$scene = (short) (VFLG$scene & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$scene, phase$);
            if ((phase$ & 8) == 8 && (VFLG$scene & 0x40) == 64) {
                get$scene();
            }
        }
    }

    /**
     * The old scene is released before the new one is attached. applyDefaults$ case 17 passes the
     * same scene as old and new, and this order leaves that scene attached to this stage instead
     * of cleared. The peer receives the new scene's peer, or null when there is no scene.
     */
    public void onReplace$scene(final Scene oldValue, final Scene newValue) {
        if (oldValue != null && oldValue != null) {
            oldValue.impl_setStage(null);
        }
        if (get$scene() != null) {
            if (get$scene() != null) {
                get$scene().impl_setStage(Stage.this);
            }
            final TKScene tkScene = get$scene() != null ? get$scene().impl_getPeer() : null;
            if (get$Stage$impl_peer() != null) {
                get$Stage$impl_peer().setScene(tkScene);
            }
        } else {
            if (get$Stage$impl_peer() != null) {
                get$Stage$impl_peer().setScene(null);
            }
        }
    }

    public short VFLG$opacity = 65;
    /**
     * Default 1.0 comes from applyDefaults$ case 18. onReplace$opacity is not gated on initialized
     * and sends each change straight to the peer.
     */
    @Public @SourceName("opacity")
    public float $opacity;

    public float get$opacity() {
        return this.$opacity;
    }

    public float set$opacity(final float $value) {
        if ((VFLG$opacity & 0x200) != 0) {
            restrictSet$(VFLG$opacity);
        }
        float oldValue = this.$opacity;
        short flags = VFLG$opacity;
        VFLG$opacity |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$opacity(97);
            this.$opacity = $value;
            invalidate$opacity(94);
            onReplace$opacity(oldValue, $value);
        }
        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
        return this.$opacity;
    }

    public void invalidate$opacity(int phase$) {
        int valid = VFLG$opacity & 7;
        if ((valid & phase$) == valid) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$opacity, phase$);
            if ((phase$ & 8) == 8 && (VFLG$opacity & 0x40) == 64) {
                get$opacity();
            }
        }
    }

    public void onReplace$opacity(final float oldValue, final float newValue) {
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().setOpacity(get$opacity());
        }
    }

    public short VFLG$visible = 65;
    @Public @SourceName("visible")
    public boolean $visible;

    public boolean get$visible() {
        return this.$visible;
    }

    public boolean set$visible(final boolean $value) {
        if ((VFLG$visible & 0x200) != 0) {
            restrictSet$(VFLG$visible);
        }
        boolean oldValue = this.$visible;
        short flags = VFLG$visible;
        VFLG$visible |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$visible(97);
            this.$visible = $value;
            invalidate$visible(94);
            onReplace$visible(oldValue, $value);
        }
        VFLG$visible = (short) (VFLG$visible & ~7 | 1);
        return this.$visible;
    }

    public void invalidate$visible(int phase$) {
        int valid = VFLG$visible & 7;
        if ((valid & phase$) == valid) {
            VFLG$visible = (short) (VFLG$visible & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$visible, phase$);
            if ((phase$ & 8) == 8 && (VFLG$visible & 0x40) == 64) {
                get$visible();
            }
        }
    }

    /**
     * Does nothing before initialization, because postInit$ makes the first setVisible call. When
     * showing, the current x, y, width and height are sent first, so the peer is shown at the
     * stage's geometry. Hiding sends only setVisible(false).
     */
    public void onReplace$visible(final boolean oldValue, final boolean newValue) {
        if ($Stage$initialized) {
            if (get$visible() && get$Stage$impl_peer() != null) {
                get$Stage$impl_peer().setSizeAndLocation(get$x(), get$y(), get$width(), get$height());
            }
            if (get$Stage$impl_peer() != null) {
                get$Stage$impl_peer().setVisible(get$visible());
            }
        }
    }

    @ScriptPrivate @SourceName("closed")
    private boolean closed = false;

    public short VFLG$onClose = 1;
    /**
     * Invoked by close() with three null arguments after the stage has been hidden; a null value
     * skips the call.
     */
    @Public @SourceName("onClose")
    public Function0<Void> $onClose;

    public Function0<Void> get$onClose() {
        return this.$onClose;
    }

    public Function0<Void> set$onClose(final Function0<Void> $value) {
        if ((VFLG$onClose & 0x200) != 0) {
            restrictSet$(VFLG$onClose);
        }
        Function0<Void> oldValue = this.$onClose;
        short flags = VFLG$onClose;
        VFLG$onClose |= 0x18;
        if (oldValue != $value || (flags & 0x10) == 0) {
            invalidate$onClose(97);
            this.$onClose = $value;
            invalidate$onClose(94);
            onReplace$onClose(oldValue, $value);
        }
        VFLG$onClose = (short) (VFLG$onClose & ~7 | 1);
        return this.$onClose;
    }

    public void invalidate$onClose(int phase$) {
        int valid = VFLG$onClose & 7;
        if ((valid & phase$) == valid) {
            VFLG$onClose = (short) (VFLG$onClose & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$onClose, phase$);
        }
    }

    public void onReplace$onClose(final Function0<Void> oldValue, final Function0<Void> newValue) {
    }

    /**
     * Applies the default of one variable and returns early when varTestBits$(varNum$, 56, 8) is
     * false. Variables with a fixed default go through their setter. Those that keep their current
     * value instead get bit 0x10 set and 0x08 cleared, then their handler runs with the value as
     * both old and new, so pulse requests and peer updates still happen. Offsets 0, 3, 15 and 20
     * have no case here and go to super.
     */
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8) == false) {
            return;
        }
        switch (varNum$) {
        case 1:
            set$style(StageStyle.DECORATED);
            break;
        case 2:
            set$isPopupStage(false);
            break;
        case 4: {
            // Builds the listener step by step: initVars$, then its stage flag word set to exactly
            // 8 ((1 & ~-1) | 8), then bit 8 ORed into every variable before the stage variable
            // receives this stage and the others their defaults, then complete$. Case 5 reads this
            // listener, so it must be built first.
            StagePeerListener listener = new StagePeerListener(this, true);
            listener.initVars$();
            listener.varChangeBits$(StagePeerListener.VOFF$stage, -1, 8);
            int varCount = listener.count$();
            int stageOffset = StagePeerListener.VOFF$stage;
            for (int varIndex = 0; varIndex < varCount; varIndex++) {
                listener.varChangeBits$(varIndex, 0, 8);
                if (varIndex == stageOffset) {
                    listener.set$stage(this);
                } else {
                    listener.applyDefaults$(varIndex);
                }
            }
            listener.complete$();
            stageListener = listener;
            break;
        }
        case 5: {
            // Reads style (1), isPopupStage (2), popupOwner (3) and the listener (4), so those
            // must already hold their values. With no toolkit the peer stays null and nothing is
            // registered. With a toolkit but a null peer, the listener is still added as a pulse
            // listener.
            final Toolkit toolkit = Toolkit.getToolkit();
            TKStage peer = get$isPopupStage()
                    ? toolkit != null ? toolkit.createTKPopupStage(get$style(), get$popupOwner()) : null
                    : toolkit != null ? toolkit.createTKStage(get$style()) : null;
            if (peer != null) {
                peer.setTKStageListener(get$stageListener());
            }
            if (toolkit != null) {
                toolkit.addStageTkPulseListener(get$stageListener());
            }
            $Stage$impl_peer = peer;
            break;
        }
        case 6:
            // Keeps the current x instead of imposing a value. The flag bits are prepared, and
            // onReplace$x runs with equal old and new values, which only requests a pulse. Cases 7
            // to 9 do the same for y, width and height.
            VFLG$x = (short) (VFLG$x & ~0x18 | 0x10);
            onReplace$x($x, $x);
            break;
        case 7:
            VFLG$y = (short) (VFLG$y & ~0x18 | 0x10);
            onReplace$y($y, $y);
            break;
        case 8:
            VFLG$width = (short) (VFLG$width & ~0x18 | 0x10);
            onReplace$width($width, $width);
            break;
        case 9:
            VFLG$height = (short) (VFLG$height & ~0x18 | 0x10);
            onReplace$height($height, $height);
            break;
        case 10:
            set$fullScreen(false);
            break;
        case 11:
            // Setting 0x10 stops invalidate$icons from returning early, but 0x08 stays clear. The
            // two notifications (65, then 92) therefore reach dependents without calling
            // onReplace$icons, which needs both bits. The check below then calls the handler once
            // with an empty range, which sends the initial icon list to the peer.
            VFLG$icons = (short) (VFLG$icons & ~0x18 | 0x10);
            invalidate$icons(0, 0, 0, 65);
            invalidate$icons(0, 0, 0, 92);
            if ((VFLG$icons & 0x18) == 16) {
                onReplace$icons(0, 0, 0);
            }
            break;
        case 12:
            VFLG$title = (short) (VFLG$title & ~0x18 | 0x10);
            onReplace$title($title, $title);
            break;
        case 13:
            VFLG$iconified = (short) (VFLG$iconified & ~0x18 | 0x10);
            onReplace$iconified($iconified, $iconified);
            break;
        case 14:
            set$resizable(true);
            break;
        case 16:
            // Same steps as icons. Here the handler's empty range detaches nothing and attaches
            // nothing, since newLength$ is 0.
            VFLG$extensions = (short) (VFLG$extensions & ~0x18 | 0x10);
            invalidate$extensions(0, 0, 0, 65);
            invalidate$extensions(0, 0, 0, 92);
            if ((VFLG$extensions & 0x18) == 16) {
                onReplace$extensions(0, 0, 0);
            }
            break;
        case 17:
            VFLG$scene = (short) (VFLG$scene & ~0x18 | 0x10);
            // Calls the handler with the current scene as both old and new, so a scene given at
            // creation is attached to this stage and its peer is handed to the stage peer.
            onReplace$scene($scene, $scene);
            break;
        case 18:
            set$opacity(1.0F);
            break;
        case 19:
            // Before initialization this only stores true, because onReplace$visible is gated; the
            // peer is shown later by postInit$.
            set$visible(true);
            break;
        default:
            super.applyDefaults$(varNum$);
        }
    }

    /**
     * Boxes primitive values into new wrapper objects on each call. Offsets 4 and 5 return the
     * listener and the peer, which set$ does not accept.
     */
    public Object get$(final int varNum$) {
        switch (varNum$) {
        case 0:
            return new Boolean($Stage$initialized);
        case 1:
            return get$style();
        case 2:
            return new Boolean(get$isPopupStage());
        case 3:
            return get$popupOwner();
        case 4:
            return get$stageListener();
        case 5:
            return get$Stage$impl_peer();
        case 6:
            return new Float(get$x());
        case 7:
            return new Float(get$y());
        case 8:
            return new Float(get$width());
        case 9:
            return new Float(get$height());
        case 10:
            return new Boolean(get$fullScreen());
        case 11:
            return get$icons();
        case 12:
            return get$title();
        case 13:
            return new Boolean(get$iconified());
        case 14:
            return new Boolean(get$resizable());
        case 15:
            return new Boolean(get$containsFocus());
        case 16:
            return get$extensions();
        case 17:
            return get$scene();
        case 18:
            return new Float(get$opacity());
        case 19:
            return new Boolean(get$visible());
        case 20:
            return get$onClose();
        default:
            return super.get$(varNum$);
        }
    }

    /**
     * Only the two sequence variables, icons (11) and extensions (16), support element access;
     * other offsets go to super.
     */
    public Object elem$(final int varNum$, final int index) {
        switch (varNum$) {
        case 11:
            return elem$icons(index);
        case 16:
            return elem$extensions(index);
        default:
            return super.elem$(varNum$, index);
        }
    }

    public int size$(final int varNum$) {
        switch (varNum$) {
        case 11:
            return size$icons();
        case 16:
            return size$extensions();
        default:
            return super.size$(varNum$);
        }
    }

    /**
     * Converts boxed values with Util.objectToBoolean or Util.objectToFloat and goes through the
     * typed setters, so flags, dependents and handlers behave as they do for direct calls. The
     * sequence variables go through Sequences.set because they have no typed setter. Offsets 0, 4
     * and 5 are not settable here and reach super.
     */
    public void set$(final int varNum$, final Object value$) {
        switch (varNum$) {
        case 1:
            set$style((StageStyle) value$);
            break;
        case 2:
            set$isPopupStage(Util.objectToBoolean(value$));
            break;
        case 3:
            set$popupOwner(value$);
            break;
        case 6:
            set$x(Util.objectToFloat(value$));
            break;
        case 7:
            set$y(Util.objectToFloat(value$));
            break;
        case 8:
            set$width(Util.objectToFloat(value$));
            break;
        case 9:
            set$height(Util.objectToFloat(value$));
            break;
        case 10:
            set$fullScreen(Util.objectToBoolean(value$));
            break;
        case 11:
            Sequences.set(this, VOFF$icons, (Sequence) value$);
            break;
        case 12:
            set$title((String) value$);
            break;
        case 13:
            set$iconified(Util.objectToBoolean(value$));
            break;
        case 14:
            set$resizable(Util.objectToBoolean(value$));
            break;
        case 15:
            set$containsFocus(Util.objectToBoolean(value$));
            break;
        case 16:
            Sequences.set(this, VOFF$extensions, (Sequence) value$);
            break;
        case 17:
            set$scene((Scene) value$);
            break;
        case 18:
            set$opacity(Util.objectToFloat(value$));
            break;
        case 19:
            set$visible(Util.objectToBoolean(value$));
            break;
        case 20:
            set$onClose((Function0) value$);
            break;
        default:
            super.set$(varNum$, value$);
        }
    }

    /**
     * Stores a sequence into the field directly; this method itself sends no invalidation, runs no
     * handler and changes no flags.
     */
    public void seq$(final int varNum$, final Object value$) {
        switch (varNum$) {
        case 11:
            $icons = (Sequence) value$;
            break;
        case 16:
            $extensions = (Sequence) value$;
            break;
        default:
            super.seq$(varNum$, value$);
        }
    }

    /**
     * Sequence variables receive the replaced range and new length, while scalar variables receive
     * only the phase. Offsets 0, 4 and 5 go to super.
     */
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, int phase$) {
        switch (varNum$) {
        case 1:
            invalidate$style(phase$);
            break;
        case 2:
            invalidate$isPopupStage(phase$);
            break;
        case 3:
            invalidate$popupOwner(phase$);
            break;
        case 6:
            invalidate$x(phase$);
            break;
        case 7:
            invalidate$y(phase$);
            break;
        case 8:
            invalidate$width(phase$);
            break;
        case 9:
            invalidate$height(phase$);
            break;
        case 10:
            invalidate$fullScreen(phase$);
            break;
        case 11:
            invalidate$icons(startPos$, endPos$, newLength$, phase$);
            break;
        case 12:
            invalidate$title(phase$);
            break;
        case 13:
            invalidate$iconified(phase$);
            break;
        case 14:
            invalidate$resizable(phase$);
            break;
        case 15:
            invalidate$containsFocus(phase$);
            break;
        case 16:
            invalidate$extensions(startPos$, endPos$, newLength$, phase$);
            break;
        case 17:
            invalidate$scene(phase$);
            break;
        case 18:
            invalidate$opacity(phase$);
            break;
        case 19:
            invalidate$visible(phase$);
            break;
        case 20:
            invalidate$onClose(phase$);
            break;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Clears startBits and then sets endBits in the chosen flag word, returning the result. For
     * example, flags 1 with startBits -1 and endBits 8 give (1 & 0) | 8 = 8, and startBits 0 only
     * ORs endBits in.
     */
    public int varChangeBits$(final int varNum, final int startBits, final int endBits) {
        switch (varNum) {
        case 0:
            return VFLG$Stage$initialized = (short) (VFLG$Stage$initialized & ~startBits | endBits);
        case 1:
            return VFLG$style = (short) (VFLG$style & ~startBits | endBits);
        case 2:
            return VFLG$isPopupStage = (short) (VFLG$isPopupStage & ~startBits | endBits);
        case 3:
            return VFLG$popupOwner = (short) (VFLG$popupOwner & ~startBits | endBits);
        case 4:
            return VFLG$stageListener = (short) (VFLG$stageListener & ~startBits | endBits);
        case 5:
            return VFLG$Stage$impl_peer = (short) (VFLG$Stage$impl_peer & ~startBits | endBits);
        case 6:
            return VFLG$x = (short) (VFLG$x & ~startBits | endBits);
        case 7:
            return VFLG$y = (short) (VFLG$y & ~startBits | endBits);
        case 8:
            return VFLG$width = (short) (VFLG$width & ~startBits | endBits);
        case 9:
            return VFLG$height = (short) (VFLG$height & ~startBits | endBits);
        case 10:
            return VFLG$fullScreen = (short) (VFLG$fullScreen & ~startBits | endBits);
        case 11:
            return VFLG$icons = (short) (VFLG$icons & ~startBits | endBits);
        case 12:
            return VFLG$title = (short) (VFLG$title & ~startBits | endBits);
        case 13:
            return VFLG$iconified = (short) (VFLG$iconified & ~startBits | endBits);
        case 14:
            return VFLG$resizable = (short) (VFLG$resizable & ~startBits | endBits);
        case 15:
            return VFLG$containsFocus = (short) (VFLG$containsFocus & ~startBits | endBits);
        case 16:
            return VFLG$extensions = (short) (VFLG$extensions & ~startBits | endBits);
        case 17:
            return VFLG$scene = (short) (VFLG$scene & ~startBits | endBits);
        case 18:
            return VFLG$opacity = (short) (VFLG$opacity & ~startBits | endBits);
        case 19:
            return VFLG$visible = (short) (VFLG$visible & ~startBits | endBits);
        case 20:
            return VFLG$onClose = (short) (VFLG$onClose & ~startBits | endBits);
        default:
            return super.varChangeBits$(varNum, startBits, endBits);
        }
    }

    /**
     * Creates the stage with deferred initialization and then completes initialization at once, so
     * the no-argument constructor returns a stage that has already gone through its init steps.
     */
    public Stage() {
        this(false);
        initialize$(true);
    }

    /**
     * Leaves initialization to the caller, which must run the init steps itself before the stage
     * has a listener or a peer.
     */
    public Stage(final boolean deferInit) {
        super(deferInit);
    }

    public void userInit$() {
        super.userInit$();
        PerformanceTracker.logEvent("Stage.init for [Stage]");

        // A stage without a peer skips the security-context setup.
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().initSecurityContext();
        }
    }

    public void postInit$() {
        super.postInit$();
        if (get$stageListener() != null) {
            // Seeds the listener's last-known geometry with the stage's values, so a pulse
            // arriving now sees no difference and does not send these values ahead of the explicit
            // peer calls below.
            get$stageListener().$StagePeerListener$local_x = get$x();
        }
        if (get$stageListener() != null) {
            get$stageListener().$StagePeerListener$local_y = get$y();
        }
        if (get$stageListener() != null) {
            get$stageListener().$StagePeerListener$local_width = get$width();
        }
        if (get$stageListener() != null) {
            get$stageListener().$StagePeerListener$local_height = get$height();
        }
        // Compute the user-specified values so we don't override them.
        float _x = get$x();
        float _y = get$y();
        float _width = get$width();
        float _height = get$height();
        // See which ones the user has initialized in the object literal.
        boolean isX = Builtins.isInitialized(this, VOFF$x);
        boolean isY = Builtins.isInitialized(this, VOFF$y);
        boolean isWidth = Builtins.isInitialized(this, VOFF$width);
        boolean isHeight = Builtins.isInitialized(this, VOFF$height);
        // Calculate the default values for whatever the user didn't specify.
        if ((!isWidth || !isHeight) && get$Stage$impl_peer() != null) {
            // When either dimension was left out, the peer first sizes itself to the scene. If
            // either was given, only the given ones are sent, with NaN in the other places.
            // Example: width 400 given and height not gives sizeToScene() and then
            // setSizeAndLocation(NaN, NaN, 400, NaN).
            get$Stage$impl_peer().sizeToScene();
        }
        if ((isWidth || isHeight) && get$Stage$impl_peer() != null) {

            get$Stage$impl_peer().setSizeAndLocation(Float.NaN, Float.NaN,
                                                 (isWidth ? _width : Float.NaN),
                                                 (isHeight ? _height : Float.NaN));
        }
        if ((!isX || !isY) && get$Stage$impl_peer() != null) {
            // Position follows the same pattern, and only after sizing: centerOnScreen() when x or
            // y is missing, then the given coordinates with NaN for the rest.
            get$Stage$impl_peer().centerOnScreen();
        }
        if ((isX || isY) && get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().setSizeAndLocation(isX ? _x : Float.NaN, isY ? _y : Float.NaN,
                                                 Float.NaN, Float.NaN);
        }
        if (get$Stage$impl_peer() != null) {
            // These two values are sent here because onReplace$fullScreen and onReplace$visible
            // ignore changes until initialized becomes true a few steps below.
            get$Stage$impl_peer().setFullScreen(get$fullScreen());
        }
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().setVisible(get$visible());
        }
        // From here on, fullScreen and visible changes reach the peer through their handlers, and
        // pulses may send geometry.
        $Stage$initialized = true;

        // Add to static list of stages.
        Sequences.insert($script$javafx$stage$Stage$, Stage$Script.VOFF$stages, this);

        PerformanceTracker.logEvent("Stage.postinit for [Stage] finished");
    }

    @Public public boolean impl_isPopupStage() {
        return get$isPopupStage();
    }

    @Public public Object impl_getPopupOwner() {
        return get$popupOwner();
    }

    @Public public TKStage impl_getPeer() {
        return get$Stage$impl_peer();
    }

    /**
     * Goes through the setter, so dependents are notified just as for a focus change reported by
     * the peer.
     */
    @Public public void impl_setContainsFocus(final boolean focus) {
        set$containsFocus(focus);
    }

    @Public
    public void toFront() {
        // No-op when the stage has no peer; toBack below follows the same rule.
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().toFront();
        }
    }

    @Public
    public void toBack() {
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().toBack();
        }
    }

    /**
     * Steps run in order: the stage is hidden first, then onClose runs, then the scene, the pulse
     * listener and the stages entry are released, and the peer is closed last. The closed flag is
     * set before all of this, so a closing() callback arriving during these steps returns
     * immediately.
     */
    @Public
    public void close() {
        if (closed) return;
        closed = true;

        try {
            this.set$visible(false);
        } catch (java.lang.Throwable ex) {
            // If the setter throws, the peer is still hidden directly, so the window does not stay
            // on screen.
            if (get$Stage$impl_peer() != null) {
                get$Stage$impl_peer().setVisible(false);
            }
        }

        if ((get$onClose() != null) && (get$onClose() != null)) {
            // An exception thrown by the callback propagates from here, and the release steps
            // below it do not run.
            get$onClose().invoke$(null, null, null);
        }

        if (get$scene() != null) {
            // Only the scene's link back to this stage is cleared; the scene variable keeps its
            // value.
            get$scene().impl_setStage(null);
        }

        // Remove listeners
        final com.sun.javafx.tk.Toolkit toolkit = com.sun.javafx.tk.Toolkit.getToolkit();
        if (toolkit != null) {
            // Only the pulse registration is removed. The peer still holds the listener as its
            // TKStageListener until it is closed below.
            toolkit.removeStageTkPulseListener(get$stageListener());
        }
        // Remove from static list of stages.
        Sequences.deleteValue($script$javafx$stage$Stage$, Stage$Script.VOFF$stages, this);
        if (get$Stage$impl_peer() != null) {
            get$Stage$impl_peer().close();
        }
    }

    /**
     * Static counterpart of get$icons: the lazy SequenceRef is bound to the script object and
     * Stage$Script.VOFF$stages, and the flags come from Stage$Script.
     */
    public static Sequence<? extends Stage> get$stages() {
        if ($stages == TypeInfo.getTypeInfo().emptySequence && (Stage$Script.VFLG$stages & 0x100) == 256) {
            size$stages();
            if ($stages == TypeInfo.getTypeInfo().emptySequence) {
                $stages = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$stage$Stage$, Stage$Script.VOFF$stages);
            }
        }
        return $stages;
    }

    public static Stage elem$stages(int index$) {
        return $stages.get(index$);
    }

    public static int size$stages() {
        return $stages.size();
    }

    /**
     * Uses the script object's flag word and dependents. Until Stage$Script.applyDefaults$ case 0
     * has run, 0x10 is clear (129 = 0x81) and changes are ignored.
     */
    public static void invalidate$stages(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        if ((Stage$Script.VFLG$stages & 0x10) == 0) {
            return;
        }
        $script$javafx$stage$Stage$.notifyDependents$(Stage$Script.VOFF$stages, startPos$, endPos$, newLength$, phase$);
        if ((phase$ & 8) == 8 && startPos$ >= 0 && (Stage$Script.VFLG$stages & 0x18) == 24) {
            onReplace$stages(startPos$, endPos$, newLength$);
        }
    }

    public static void onReplace$stages(final int startPos$, final int endPos$, final int newLength$) {
    }

    public static Object get$initAccessor() {
        return $initAccessor;
    }

    /**
     * Holds the two script-level variables, stages (0) and initAccessor (1). Its dispatchers
     * forward to Stage's static fields and methods, so Stage.$stages is the only storage for the
     * stage list.
     */
    @Static @Public
    public static class Stage$Script extends FXBase implements FXObject {

        private static int VCNT$ = 2;

        public static int VOFF$stages = 0;

        public static final int VOFF$initAccessor = 1;

        public static short VFLG$stages = 129;

        /**
         * 513 includes 0x200, and set$ of this class has no case for offset 1.
         */
        public static short VFLG$initAccessor = 513;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$;
        }

        public void applyDefaults$(final int varNum$) {
            if (varTestBits$(varNum$, 56, 8) == false) {
                return;
            }
            switch (varNum$) {
            case 0:
                // Calls Sequences.replaceSlice with the current static sequence over the range
                // 0..0 of the stages variable.
                Sequences.replaceSlice(this, VOFF$stages, Stage.$stages, 0, 0);
                break;
            case VOFF$initAccessor: {
                // Gives the robot helper access to the list of stages.
                @ScriptPrivate
                final class StageAccessor extends FXRobotHelper.FXRobotStageAccessor implements FXObject {

                    public StageAccessor() {
                        this(false);
                        initialize$(false);
                    }

                    public StageAccessor(final boolean deferInit) {
                        super(deferInit);
                    }

                    @Public
                    public Sequence<? extends Stage> getStages() {
                        return Stage.get$stages();
                    }
                }
                // The accessor is built with deferred initialization and driven through initVars$,
                // applyDefaults$ and complete$ explicitly, then handed to FXRobotHelper, whose
                // stage list comes from getStages(). initAccessor itself ends up null.
                StageAccessor accessor = new StageAccessor(true);
                accessor.initVars$();
                accessor.applyDefaults$();
                accessor.complete$();
                FXRobotHelper.setStageAccessor(accessor);

                Stage.$initAccessor = null;
                break;
            }
            default:
                super.applyDefaults$(varNum$);
            }
        }

        /**
         * Offset 0 returns the lazily wrapped sequence from Stage.get$stages, and offset 1 returns
         * the null left by applyDefaults$.
         */
        public Object get$(final int varNum$) {
            switch (varNum$) {
            case 0:
                return Stage.get$stages();
            case VOFF$initAccessor:
                return Stage.get$initAccessor();
            default:
                return super.get$(varNum$);
            }
        }

        public Object elem$(final int varNum$, final int index) {
            switch (varNum$) {
            case 0:
                return Stage.elem$stages(index);
            default:
                return super.elem$(varNum$, index);
            }
        }

        public int size$(final int varNum$) {
            switch (varNum$) {
            case 0:
                return Stage.size$stages();
            default:
                return super.size$(varNum$);
            }
        }

        public void set$(final int varNum$, final Object value$) {
            switch (varNum$) {
            case 0:
                Sequences.set(this, VOFF$stages, (Sequence) value$);
                break;
            default:
                super.set$(varNum$, value$);
            }
        }

        /**
         * Writes straight into Stage.$stages, the field Stage's static accessors read, without
         * notifications.
         */
        public void seq$(final int varNum$, final Object value$) {
            switch (varNum$) {
            case 0:
                Stage.$stages = (Sequence) value$;
                break;
            default:
                super.seq$(varNum$, value$);
            }
        }

        public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, int phase$) {
            switch (varNum$) {
            case 0:
                Stage.invalidate$stages(startPos$, endPos$, newLength$, phase$);
                break;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            }
        }

        /**
         * Works like Stage.varChangeBits$, but on the two static flag words, so the change is
         * shared by all stages.
         */
        public int varChangeBits$(final int varNum, final int startBits, final int endBits) {
            switch (varNum) {
            case 0:
                return VFLG$stages = (short) (VFLG$stages & ~startBits | endBits);
            case 1:
                return VFLG$initAccessor = (short) (VFLG$initAccessor & ~startBits | endBits);
            default:
                return super.varChangeBits$(varNum,
                        startBits, endBits);
            }
        }

        public Stage$Script(final boolean deferInit) {
            super(deferInit);
        }
    }

    /**
     * Connects peer and stage in both directions. Peer callbacks copy reported state into the
     * stage and record the reported geometry in the local_ fields, while pulse() sends stage
     * geometry to the peer whenever it differs from those fields. The local_ fields thus hold the
     * last geometry both sides agree on.
     */
    @Static @ScriptPrivate
    public static class StagePeerListener extends FXBase implements FXObject, TKStageListener, TKPulseListener {

        private static int VCNT$ = 5;

        public static int VOFF$stage = 0;

        public static final int VOFF$StagePeerListener$local_x = 1;

        public static final int VOFF$StagePeerListener$local_y = 2;

        public static final int VOFF$StagePeerListener$local_width = 3;

        public static final int VOFF$StagePeerListener$local_height = 4;

        public short VFLG$stage = 1;

        public short VFLG$StagePeerListener$local_x = 1;

        public short VFLG$StagePeerListener$local_y = 1;

        public short VFLG$StagePeerListener$local_width = 1;

        public short VFLG$StagePeerListener$local_height = 1;

        @PublicInitable @ScriptPrivate @SourceName("stage")
        public Stage $stage;

        @ScriptPrivate @SourceName("local_x")
        public float $StagePeerListener$local_x;

        @ScriptPrivate @SourceName("local_y")
        public float $StagePeerListener$local_y;

        @ScriptPrivate @SourceName("local_width")
        public float $StagePeerListener$local_width;

        @ScriptPrivate @SourceName("local_height")
        public float $StagePeerListener$local_height;

        /**
         * The owning stage given to the constructor. $stage is set to the same stage by
         * Stage.applyDefaults$ case 4; only the fallback in changedFullscreen uses this field.
         */
        public Stage accessOuterField$;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$;
        }

        public Stage get$stage() {
            return this.$stage;
        }

        public Stage set$stage(final Stage $value) {
            if ((VFLG$stage & 0x200) != 0) {
                restrictSet$(VFLG$stage);
            }
            Stage oldValue = this.$stage;
            short flags = VFLG$stage;
            VFLG$stage |= 0x18;
            if (oldValue != $value || (flags & 0x10) == 0) {
                invalidate$stage(97);
                this.$stage = $value;
                invalidate$stage(94);
                onReplace$stage(oldValue, $value);
            }
            VFLG$stage = (short) (VFLG$stage & ~7 | 1);
            return this.$stage;
        }

        public void invalidate$stage(int phase$) {
            int valid = VFLG$stage & 7;
            if ((valid & phase$) == valid) {
                VFLG$stage = (short) (VFLG$stage & ~7 | phase$ >> 4);
                phase$ &= ~0x22;
                notifyDependents$(VOFF$stage, phase$);
            }
        }

        public void onReplace$stage(final Stage oldValue, final Stage newValue) {
        }

        /**
         * The local_ fields keep their zero values and only have 0x10 set and 0x08 cleared. The
         * stage variable has no case here; Stage sets it directly while building the listener.
         */
        public void applyDefaults$(final int varNum$) {
            if (varTestBits$(varNum$, 56, 8) == false) {
                return;
            }
            switch (varNum$) {
            case VOFF$StagePeerListener$local_x:
                VFLG$StagePeerListener$local_x = (short) (VFLG$StagePeerListener$local_x & ~0x18 | 0x10);
                break;
            case VOFF$StagePeerListener$local_y:
                VFLG$StagePeerListener$local_y = (short) (VFLG$StagePeerListener$local_y & ~0x18 | 0x10);
                break;
            case VOFF$StagePeerListener$local_width:
                VFLG$StagePeerListener$local_width = (short) (VFLG$StagePeerListener$local_width & ~0x18 | 0x10);
                break;
            case VOFF$StagePeerListener$local_height:
                VFLG$StagePeerListener$local_height = (short) (VFLG$StagePeerListener$local_height & ~0x18 | 0x10);
                break;
            default:
                super.applyDefaults$(varNum$);
            }
        }

        public Object get$(final int varNum$) {
            switch (varNum$) {
            case 0:
                return get$stage();
            case VOFF$StagePeerListener$local_x:
                return new Float($StagePeerListener$local_x);
            case VOFF$StagePeerListener$local_y:
                return new Float($StagePeerListener$local_y);
            case VOFF$StagePeerListener$local_width:
                return new Float($StagePeerListener$local_width);
            case VOFF$StagePeerListener$local_height:
                return new Float($StagePeerListener$local_height);
            default:
                return super.get$(varNum$);
            }
        }

        public void set$(final int varNum$, final Object value$) {
            switch (varNum$) {
            case 0:
                set$stage((Stage) (value$));
                break;
            default:
                super.set$(varNum$, value$);
            }
        }

        public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, int phase$) {
            switch (varNum$) {
            case 0:
                invalidate$stage(phase$);
                break;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            }
        }

        public int varChangeBits$(final int varNum, final int startBits, final int endBits) {
            switch (varNum) {
            case 0:
                return VFLG$stage = (short) (VFLG$stage & ~startBits | endBits);
            case 1:
                return VFLG$StagePeerListener$local_x = (short) (VFLG$StagePeerListener$local_x & ~startBits | endBits);
            case 2:
                return VFLG$StagePeerListener$local_y = (short) (VFLG$StagePeerListener$local_y & ~startBits | endBits);
            case 3:
                return VFLG$StagePeerListener$local_width = (short) (VFLG$StagePeerListener$local_width & ~startBits | endBits);
            case 4:
                return VFLG$StagePeerListener$local_height = (short) (VFLG$StagePeerListener$local_height & ~startBits | endBits);
            default:
                return super.varChangeBits$(varNum, startBits,
                        endBits);
            }
        }

        public Stage accessOuter$() {
            return accessOuterField$;
        }

        public StagePeerListener(final Stage outerStage, final boolean deferInit) {
            super(deferInit);
            this.accessOuterField$ = outerStage;
        }

        /**
         * Exceptions from the stage setters are swallowed so that none reach the peer's callback.
         */
        @Public
        public void changedLocation(final float x, final float y) {
            try {
                // Remember the peer's location and only push values the stage doesn't already have.
                $StagePeerListener$local_x = x;
                $StagePeerListener$local_y = y;
                // Skips the setter when the value is equal, so an unchanged coordinate causes no
                // handler run or pulse request. With no stage, the comparison uses 0 and nothing
                // is set.
                if (x != (get$stage() != null ? get$stage().get$x() : 0)) {
                    if (get$stage() != null) get$stage().set$x(x);
                }

                if (y != (get$stage() != null ? get$stage().get$y() : 0)) {
                    if (get$stage() != null) get$stage().set$y(y);
                }
            } catch (java.lang.Throwable ex) {
            }
        }

        @Public
        public void changedSize(final float width, final float height) {
            try {
                // Remember the peer's size and only push values the stage doesn't already have.
                $StagePeerListener$local_width = width;
                $StagePeerListener$local_height = height;

                if (width != (get$stage() != null ? get$stage().get$width() : 0)) {
                    if (get$stage() != null) get$stage().set$width(width);
                }

                if (height != (get$stage() != null ? get$stage().get$height() : 0)) {
                    if (get$stage() != null) get$stage().set$height(height);
                }
            } catch (java.lang.Throwable ex) {
            }
        }

        @Public
        public void changedContainsFocus(final boolean containsFocus) {
            try {
                // Only a differing focus state is forwarded. With no stage the comparison uses
                // false and nothing is set, and exceptions from the setter are swallowed.
                if (containsFocus != (get$stage() != null ? get$stage().get$containsFocus()
                        : false)) {
                    if (get$stage() != null) get$stage().set$containsFocus(containsFocus);
                }
            } catch (java.lang.Throwable ex) {
            }
        }

        @Public
        public void changedIconified(final boolean iconified) {
            try {
                // Setting iconified here runs onReplace$iconified, which sends the same value back
                // to the peer.
                if (iconified != (get$stage() != null ? get$stage().get$iconified() : false)) {
                    if (get$stage() != null) get$stage().set$iconified(iconified);
                }
            } catch (java.lang.Throwable ex) {
            }
        }

        @Public
        public void changedResizable(final boolean resizable) {
            try {
                // Same as changedIconified: a differing value is stored, and the handler echoes it
                // to the peer.
                if (resizable != (get$stage() != null ? get$stage().get$resizable() : false)) {
                    if (get$stage() != null) get$stage().set$resizable(resizable);
                }
            } catch (java.lang.Throwable ex) {
            }
        }

        @Public
        public void changedFullscreen(final boolean fullscreen) {
            try {
                // If the setter throws, the peer is still told the fullscreen state it reported,
                // through the owning stage instead of $stage.
                if (fullscreen != (get$stage() != null ? get$stage().get$fullScreen() : false)) {
                    if (get$stage() != null) get$stage().set$fullScreen(fullscreen);
                }
            } catch (java.lang.Throwable ex) {
                if (accessOuter$().get$Stage$impl_peer() != null)
                    accessOuter$().get$Stage$impl_peer().setFullScreen(fullscreen);
            }
        }

        @Public
        public void closing() {
            // The peer's close request runs the stage's full close(). Repeated requests return
            // early through the closed flag.
            if (get$stage() != null) {
                get$stage().close();
            }
        }

        @Public
        public void pulse() {
            // Runs on each toolkit pulse. If any of the four geometry values differs from the last
            // agreed one, all four local_ fields are refreshed from the stage. With no stage each
            // value compares against 0.
            if ($StagePeerListener$local_x != (get$stage() != null ? get$stage().get$x() : 0) ||
                    $StagePeerListener$local_y != (get$stage() != null ? get$stage().get$y() : 0) ||
                    $StagePeerListener$local_width != (get$stage() != null ? get$stage().get$width() : 0) ||
                    $StagePeerListener$local_height != (get$stage() != null ? get$stage().get$height() : 0)) {
                $StagePeerListener$local_x = (get$stage() != null ? get$stage().get$x() : 0);
                $StagePeerListener$local_y = (get$stage() != null ? get$stage().get$y() : 0);
                $StagePeerListener$local_width = (get$stage() != null ? get$stage().get$width() : 0);
                $StagePeerListener$local_height = (get$stage() != null ? get$stage().get$height() : 0);

                // Before initialization the local_ fields are still refreshed, but nothing is
                // sent; postInit$ reseeds them and makes the first sizing and placement calls
                // itself. Example: width changed from 200 to 300 after initialization makes the
                // next pulse call setSizeAndLocation(x, y, 300, height).
                if ((get$stage() != null && get$stage().$Stage$initialized)) {
                    // update stage's location and size
                    final TKStage tkStage = get$stage() != null ? get$stage().get$Stage$impl_peer() : null;

                    if (tkStage != null) {
                        tkStage.setSizeAndLocation($StagePeerListener$local_x, $StagePeerListener$local_y,
                                $StagePeerListener$local_width, $StagePeerListener$local_height);
                    }
                }
            }
        }
    }
}
