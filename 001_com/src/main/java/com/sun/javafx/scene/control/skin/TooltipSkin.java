package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.stage.Popup;

import javafx.animation.Timeline;
import javafx.animation.transition.PauseTransition;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.control.Tooltip;
import javafx.scene.effect.Effect;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.shape.Rectangle;

/**
 * Skin for a Tooltip. The popup window, the timers, the fade timelines and the opacity are static,
 * so every TooltipSkin instance shares one copy of each. A change made through one skin is seen by
 * all the others.
 */
@Public
public class TooltipSkin extends PopupControlSkin implements FXObject {

    private static int VCNT$;
    public static int VOFF$_$r6;
    public static int VOFF$tooltip;
    public static int VOFF$tipActivated;
    public static int VOFF$TooltipSkin$$control$ol$2;

    /**
     * In hex these start values are 781 = 0x30D, 769 = 0x301 and 833 = 0x341. 0x301 and 0x341
     * differ only in bit 0x40, which is the one bit the constructors keep when they reassign a
     * flag.
     */
    private short VFLG$_$r6 = 781;
    private short VFLG$tooltip = 769;
    private short VFLG$tipActivated = 833;
    public short VFLG$TooltipSkin$$control$ol$2 = 781;

    @ScriptPrivate
    @SourceName("_$r6")
    private boolean $_$r6;

    @ScriptPrivate
    @SourceName("tooltip")
    private Tooltip tooltip;

    @ScriptPrivate
    @SourceName("tipBorder")
    private Rectangle tipBorder;

    @ScriptPrivate
    @SourceName("tipActivated")
    private boolean tipActivated;

    @ScriptPrivate
    @SourceName("mouseX")
    private float mouseX = 0.0f;

    @ScriptPrivate
    @SourceName("$control$ol$2")
    public Control $TooltipSkin$$control$ol$2;

    private static int DCNT$;
    public static int DEP$tooltip$_$showing;
    public static int DEP$tooltip$_$activated;

    static short[] MAP$javafx$animation$transition$PauseTransition;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$geometry$Point2D;

    @Static
    @ScriptPrivate
    @SourceName("debug")
    public static boolean $debug;

    /**
     * Static, so there is at most one current tooltip for the whole class, whatever number of
     * skins exist.
     */
    @Static
    @ScriptPrivate
    @SourceName("currentTooltip")
    public static Tooltip $currentTooltip;

    /**
     * A single Popup shared by all tooltip skins. Code that hides it affects whichever tooltip is
     * showing.
     */
    @Static
    @ScriptPrivate
    @SourceName("tipWindow")
    public static Popup $tipWindow;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("showDelay")
    public static Duration $showDelay;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("dismissDelay")
    public static Duration $dismissDelay;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("dismissOnIdleDelay")
    public static Duration $dismissOnIdleDelay;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("fadeInDelay")
    public static Duration $fadeInDelay;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("fadeOutDelay")
    public static Duration $fadeOutDelay;

    /**
     * The timers are class-wide like the window. Restarting one from any skin restarts it for all
     * skins.
     */
    @Static
    @ScriptPrivate
    @SourceName("showTimer")
    public static PauseTransition $showTimer;

    @Static
    @ScriptPrivate
    @SourceName("dismissTimer")
    public static PauseTransition $dismissTimer;

    @Static
    @ScriptPrivate
    @SourceName("dismissOnIdleTimer")
    public static PauseTransition $dismissOnIdleTimer;

    @Static
    @ScriptPrivate
    @SourceName("fadeOutTooltip")
    public static Timeline $fadeOutTooltip;

    @Static
    @ScriptPrivate
    @SourceName("fadeInTooltip")
    public static Timeline $fadeInTooltip;

    /**
     * The opacity is static, so every TooltipContent reading it sees the same value at the same
     * time.
     */
    @Static
    @ScriptPrivate
    @SourceName("tipOpacity")
    public static float $tipOpacity;

    public static TooltipSkin$Script $script$com$sun$javafx$scene$control$skin$TooltipSkin$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {
    }

    private boolean get$_$r6() {
        return false;
    }

    private void invalidate$_$r6(int phase) {
    }

    private Tooltip get$tooltip() {
        return null;
    }

    private void invalidate$tooltip(int phase) {
    }

    private void onReplace$tooltip(Tooltip oldValue, Tooltip newValue) {
    }

    private boolean get$tipActivated() {
        return false;
    }

    private void invalidate$tipActivated(int phase) {
    }

    private void onReplace$tipActivated(boolean oldValue, boolean newValue) {
    }

    public Control get$TooltipSkin$$control$ol$2() {
        return null;
    }

    public void invalidate$TooltipSkin$$control$ol$2(int phase) {
    }

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior value) {
        return null;
    }

    public Popup get$popup() {
        return null;
    }

    public Popup set$popup(Popup value) {
        return null;
    }

    public boolean get$showing() {
        return false;
    }

    public boolean set$showing(boolean value) {
        return false;
    }

    public Resizable$Mixin get$popupContent() {
        return null;
    }

    public Resizable$Mixin set$popupContent(Resizable$Mixin value) {
        return null;
    }

    public void applyDefaults$(int varNum) {
        // Object literal for the tooltip content bound to this skin's control
        @ScriptPrivate
        final class TooltipContent$ObjLit$54 extends TooltipContent implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$control$ol$2;

            public Control get$control() {
                return null;
            }

            public Control set$control(Control value) {
                return null;
            }

            public void applyDefaults$(int varNum) {
            }

            public void initVars$() {
            }

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject var, int varNum, int phase, int newLen, int modFlags, int depNum) {
                return false;
            }

            /**
             * Unlike the no-argument constructors of TooltipSkin and TooltipContent, this one
             * passes false to initialize$.
             */
            public TooltipContent$ObjLit$54() {
                this(false);
                initialize$(false);
            }

            public TooltipContent$ObjLit$54(boolean addToScene) {
                super(addToScene);
                DCNT$();
                // Only bit 0x40 of the inherited flag survives, and the rest becomes 0x301. A
                // prior value of 0x7FF gives 0x341, and a prior value of 0 gives 0x301.
                VFLG$control = (short) (VFLG$control & 0x40 | 0x301);
            }
        }
    }

    public static int DCNT$() {
        return 0;
    }

    public boolean update$(FXObject var, int varNum, int phase, int newLen, int modFlags, int depNum) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {
    }

    public void invalidate$(int varNum, int phase, int startPos, int endPos, int flags) {
    }

    public int varChangeBits$(int varNum, int phase, int changeBits) {
        return 0;
    }

    /**
     * Goes through the boolean constructor first, so the flag assignments there are done before
     * initialize$ runs.
     */
    public TooltipSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The super constructor must run first, as Java requires. VCNT$() and DCNT$() are called only
     * for their effects, and their return values are dropped.
     */
    public TooltipSkin(boolean addToScene) {
        super(addToScene);
        VCNT$();
        DCNT$();
        // Keeps bit 0x40 of the inherited flag and sets the value to 1 otherwise. For example,
        // 0x3FF becomes 0x41 and 0 becomes 0x01.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$popup = (short) (VFLG$popup & 0x40 | 1);
        // Unlike the other three flags, showing gets 0x301 instead of 1. Starting from 0, it
        // becomes 0x301, or 769.
        VFLG$showing = (short) (VFLG$showing & 0x40 | 0x301);
        VFLG$popupContent = (short) (VFLG$popupContent & 0x40 | 1);
    }

    @Protected
    public void showHidePopup(boolean show) {
    }

    @Protected
    public void showPopup() {
    }

    @Protected
    public void hidePopup() {
    }

    public static short[] GETMAP$javafx$animation$transition$PauseTransition() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$KeyValue() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return null;
    }

    public static short[] GETMAP$javafx$geometry$Point2D() {
        return null;
    }

    @Static
    @ScriptPrivate
    public static void logDebug(String message) {
    }

    @Static
    @ScriptPrivate
    public static void beginShowTimer() {
    }

    @Static
    @ScriptPrivate
    public static void beginDismissTimer() {
    }

    @Static
    @ScriptPrivate
    public static void beginDismissOnIdleTimer() {
    }

    @Static
    @ScriptPrivate
    public static void fadeInToolTip() {
    }

    @Static
    @ScriptPrivate
    public static void fadeOutToolTip() {
    }

    public static Popup get$tipWindow() {
        return null;
    }

    public static Duration get$showDelay() {
        return null;
    }

    public static Duration get$dismissDelay() {
        return null;
    }

    public static Duration get$dismissOnIdleDelay() {
        return null;
    }

    public static Duration get$fadeInDelay() {
        return null;
    }

    public static Duration get$fadeOutDelay() {
        return null;
    }

    public static float get$tipOpacity() {
        return 0.0f;
    }

    public static float set$tipOpacity(float value) {
        return 0.0f;
    }

    public static void invalidate$tipOpacity(int phase) {
    }

    /**
     * Holds the script-level variables. Its flag fields are static, unlike the per-instance flags
     * of TooltipSkin, so there is one set for the class rather than one per object.
     */
    @Static
    @Public
    public static class TooltipSkin$Script extends FXBase implements FXObject {

        private static int VCNT$;
        public static int VOFF$tipWindow;
        public static int VOFF$showDelay;
        public static int VOFF$dismissDelay;
        public static int VOFF$dismissOnIdleDelay;
        public static int VOFF$fadeInDelay;
        public static int VOFF$fadeOutDelay;
        public static int VOFF$tipOpacity;
        public static short VFLG$tipWindow;
        public static short VFLG$showDelay;
        public static short VFLG$dismissDelay;
        public static short VFLG$dismissOnIdleDelay;
        public static short VFLG$fadeInDelay;
        public static short VFLG$fadeOutDelay;
        public static short VFLG$tipOpacity;
        private static int FCNT$;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {
        }

        public Object invoke$(int funcNum, Object callNum00, Object callStart00,
                final Object[] callArgs00) {
            return null;
        }

        public static int FCNT$() {
            return 0;
        }

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {
        }

        public void invalidate$(int varNum, int phase, int startPos, int endPos, int flags) {
        }

        public int varChangeBits$(int varNum, int phase, int changeBits) {
            return 0;
        }

        public TooltipSkin$Script(boolean addToScene) {
            super(addToScene);
            VCNT$();
            FCNT$();
        }
    }

    /**
     * Static nested class, so an instance does not hold a reference to any enclosing TooltipSkin.
     */
    @Static
    @ScriptPrivate
    public static class TooltipContent extends SkinBase implements FXObject {

        private static int VCNT$;
        public static int VOFF$tipLabel;
        public static int VOFF$pageCorner;
        public static int VOFF$_$p6;
        public static int VOFF$_$q6;
        public static int VOFF$TooltipContent$$opacity$ol$0;
        public static int VOFF$TooltipContent$$labeled$ol$1;

        /**
         * tipLabel and pageCorner start at 1, while the other four start at 781 (0x30D).
         */
        private short VFLG$tipLabel = 1;
        private short VFLG$pageCorner = 1;
        private short VFLG$_$p6 = 781;
        private short VFLG$_$q6 = 781;
        public short VFLG$TooltipContent$$opacity$ol$0 = 781;
        public short VFLG$TooltipContent$$labeled$ol$1 = 781;

        @ScriptPrivate
        @SourceName("tipLabel")
        private Label tipLabel;

        @ScriptPrivate
        @SourceName("pageCorner")
        private Region pageCorner;

        @ScriptPrivate
        @SourceName("_$p6")
        private Control $_$p6;

        @ScriptPrivate
        @SourceName("_$q6")
        private Effect $_$q6;

        @ScriptPrivate
        @SourceName("$opacity$ol$0")
        public float $TooltipContent$$opacity$ol$0;

        @ScriptPrivate
        @SourceName("$labeled$ol$1")
        public Labeled$Mixin $TooltipContent$$labeled$ol$1;

        private static int DCNT$;
        public static int DEP$TooltipSkin$_$tipOpacity;
        public static int DEP$_$p6$_$effect;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void invalidate$control(int phase) {
        }

        private Label get$tipLabel() {
            return null;
        }

        private Label set$tipLabel(Label value) {
            return null;
        }

        private Region get$pageCorner() {
            return null;
        }

        private Region set$pageCorner(Region value) {
            return null;
        }

        private Control get$_$p6() {
            return null;
        }

        private void invalidate$_$p6(int phase) {
        }

        private void onReplace$_$p6(Control oldValue, Control newValue) {
        }

        private Effect get$_$q6() {
            return null;
        }

        private void invalidate$_$q6(int phase) {
        }

        public float get$TooltipContent$$opacity$ol$0() {
            return 0.0f;
        }

        public void invalidate$TooltipContent$$opacity$ol$0(int phase) {
        }

        public Labeled$Mixin get$TooltipContent$$labeled$ol$1() {
            return null;
        }

        public void invalidate$TooltipContent$$labeled$ol$1(int phase) {
        }

        public Effect get$effect() {
            return null;
        }

        public Effect set$effect(Effect value) {
            return null;
        }

        public Node elem$content(int index) {
            return null;
        }

        public int size$content() {
            return 0;
        }

        public void applyDefaults$(int varNum) {
            // Object literal for the label implementation bound to the tooltip opacity
            @ScriptPrivate
            final class LabeledImpl$ObjLit$55 extends LabeledImpl implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$labeled$ol$1;
                public static int DEP$$_$$opacity$ol$0;

                public float get$opacity() {
                    return 0.0f;
                }

                public float set$opacity(float value) {
                    return 0.0f;
                }

                public Labeled$Mixin get$labeled() {
                    return null;
                }

                public Labeled$Mixin set$labeled(Labeled$Mixin value) {
                    return null;
                }

                public void applyDefaults$(int varNum) {
                }

                public void initVars$() {
                }

                public static int DCNT$() {
                    return 0;
                }

                public boolean update$(FXObject var, int varNum, int phase, int newLen, int modFlags, int depNum) {
                    return false;
                }

                public LabeledImpl$ObjLit$55() {
                    this(false);
                    initialize$(false);
                }

                /**
                 * Both flags keep bit 0x40 of the inherited value and take 0x301 for the rest.
                 */
                public LabeledImpl$ObjLit$55(boolean addToScene) {
                    super(addToScene);
                    DCNT$();
                    VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                    VFLG$labeled = (short) (VFLG$labeled & 0x40 | 0x301);
                }
            }
        }

        public void initVars$() {
        }

        public static int DCNT$() {
            return 0;
        }

        public boolean update$(FXObject var, int varNum, int phase, int newLen, int modFlags, int depNum) {
            return false;
        }

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {
        }

        public void invalidate$(int varNum, int phase, int startPos, int endPos, int flags) {
        }

        public int varChangeBits$(int varNum, int phase, int changeBits) {
            return 0;
        }

        /**
         * Goes through the boolean constructor first, so the effect and content flags are assigned
         * before initialize$(true) runs.
         */
        public TooltipContent() {
            this(false);
            initialize$(true);
        }

        public TooltipContent(boolean addToScene) {
            super(addToScene);
            VCNT$();
            DCNT$();
            // effect gets 0x301 while content gets 0x81. Both keep the inherited bit 0x40, so an
            // inherited 0x40 makes them 0x341 and 0xC1.
            VFLG$effect = (short) (VFLG$effect & 0x40 | 0x301);
            VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        }

        @Protected
        public void doLayout() {
        }
    }
}
