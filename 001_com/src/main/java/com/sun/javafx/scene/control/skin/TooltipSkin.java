/*
 * Skins a Tooltip control as a popup whose showing follows the tooltip's own showing value, and
 * runs the show and hide timing that all tooltips share. Each skin watches its tooltip's activated
 * and showing values through dependencies that are moved whenever the control changes. An
 * activation either starts the shared show timer or, when another tooltip is already up, hides
 * that one and shows this one at once. Script-level statics hold one popup window, three pause
 * timers, two fade timelines and the tooltip they currently act on. Timer and fade ends call
 * numbered functions on the script object, which show or hide that tooltip or step a shared
 * opacity that each TooltipContent follows.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.stage.Popup;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.animation.transition.PauseTransition;
import javafx.lang.Duration;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.control.Tooltip;
import javafx.scene.effect.Effect;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.shape.Rectangle;

@Public
public class TooltipSkin extends PopupControlSkin implements FXObject {

    /**
     * A value of -1 means the slot count has not been worked out yet; VCNT$() fills it and the
     * VOFF$ offsets on the first call only.
     */
    private static int VCNT$ = -1;
    public static int VOFF$_$r6;
    public static int VOFF$tooltip;
    public static int VOFF$tipActivated;
    public static int VOFF$TooltipSkin$$control$ol$2;
    /**
     * The low three bits of each flag field are a state that the invalidate methods compare
     * against the phase passed in; the higher bits are tested by the getters and setters, for
     * example 0x10 to tell whether a value was ever set and 0x200 to tell whether a set must go
     * through restrictSet$.
     */
    private short VFLG$_$r6 = 769;
    private short VFLG$tooltip = 769;
    private short VFLG$tipActivated = 833;
    public short VFLG$TooltipSkin$$control$ol$2 = 781;
    /**
     * Cache of the bound expression "tooltip is non-null and showing", rewritten on every read of
     * get$_$r6().
     */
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
    private static int DCNT$ = -1;
    public static int DEP$tooltip$_$showing;
    public static int DEP$tooltip$_$activated;
    private static int FCNT$ = -1;
    /**
     * These maps are built on first use by the GETMAP$ methods, then reused for every timer or
     * frame made afterwards.
     */
    static short[] MAP$javafx$animation$transition$PauseTransition;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$geometry$Point2D;
    @Static
    @ScriptPrivate
    @SourceName("debug")
    public static boolean $debug;
    /**
     * The one tooltip that the shared timers and fades act on; it is set on activation and on
     * showing, so a timer that ends always hides or shows whichever tooltip was set last.
     */
    @Static
    @ScriptPrivate
    @SourceName("currentTooltip")
    public static Tooltip $currentTooltip;
    /**
     * The single popup window that every TooltipSkin takes as its popup default; it is made lazily
     * by get$tipWindow().
     */
    @Static
    @ScriptPrivate
    @SourceName("tipWindow")
    public static Popup $tipWindow;
    /**
     * The delays are in milliseconds and shared by all tooltips; each is read once, when its timer
     * or fade is first built and cached, so a later change to these fields does not reach a timer
     * that already exists.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("showDelay")
    public static Duration $showDelay = Duration.valueOf(1000);
    @Static
    @Def
    @ScriptPrivate
    @SourceName("dismissDelay")
    public static Duration $dismissDelay = Duration.valueOf(5000);
    @Static
    @Def
    @ScriptPrivate
    @SourceName("dismissOnIdleDelay")
    public static Duration $dismissOnIdleDelay = Duration.valueOf(2000);
    @Static
    @Def
    @ScriptPrivate
    @SourceName("fadeInDelay")
    public static Duration $fadeInDelay = Duration.valueOf(100);
    @Static
    @Def
    @ScriptPrivate
    @SourceName("fadeOutDelay")
    public static Duration $fadeOutDelay = Duration.valueOf(200);
    /**
     * These timers are made lazily by their getters and shared by all tooltips, so starting one
     * for a new tooltip restarts it for the old one as well.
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
    /**
     * Each fade is a five-step timeline built on first use by fadeInToolTip or fadeOutToolTip and
     * then replayed from the start.
     */
    @Static
    @ScriptPrivate
    @SourceName("fadeOutTooltip")
    public static Timeline $fadeOutTooltip;
    @Static
    @ScriptPrivate
    @SourceName("fadeInTooltip")
    public static Timeline $fadeInTooltip;
    /**
     * Opacity that every TooltipContent copies through a dependency; the fade steps move it in
     * steps of 0.2 between 0 and 1.
     */
    @Static
    @ScriptPrivate
    @SourceName("tipOpacity")
    public static float $tipOpacity;
    /**
     * Created during class initialization; its constructor fixes TooltipSkin$Script.FCNT$, so the
     * action numbers built by timer() and fade() are offsets from a set base and not from -1.
     */
    public static TooltipSkin$Script $script$com$sun$javafx$scene$control$skin$TooltipSkin$ = new TooltipSkin$Script(false);

    public static int VCNT$() {
        // The four slots of this class follow those of PopupControlSkin: if the parent has 20
        // slots, VCNT$ becomes 24 and the offsets are 20, 21, 22 and 23, which is why get$ and
        // invalidate$ switch on varNum - VCNT$ from -4 to -1.
        if (VCNT$ == -1) {
            VCNT$ = PopupControlSkin.VCNT$() + 4;
            VOFF$_$r6 = VCNT$ - 4;
            VOFF$tooltip = VCNT$ - 3;
            VOFF$tipActivated = VCNT$ - 2;
            VOFF$TooltipSkin$$control$ol$2 = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /** A new control is a new tooltip to follow. */
    public void invalidate$control(int phase) {
        super.invalidate$control(phase);
        // The tooltip is derived from the control, so it must be invalidated with the control;
        // that in turn invalidates showing and tipActivated.
        invalidate$tooltip(phase & ~0x22);
    }

    /** Bound to the tooltip's showing. */
    private boolean get$_$r6() {
        // Yields false for any control that is not a Tooltip, because get$tooltip() then returns
        // null.
        return $_$r6 = get$tooltip() != null && get$tooltip().get$showing();
    }

    private void invalidate$_$r6(int phase) {
        final int state = VFLG$_$r6 & 7;
        // Example: with state 1, phase 97 passes (1 & 97 == 1) and sets state 97 >> 4 = 6; phase
        // 94 then passes (6 & 94 == 6), and because it carries bit 8 the state goes back to 1. A
        // second 97 while the state is 6 fails (6 & 97 == 0), so a repeated invalidation is not
        // passed on twice.
        if ((state & phase) == state) {
            VFLG$_$r6 = (short) (VFLG$_$r6 & ~7 | phase >> 4);
            invalidate$showing(phase & ~0x22);
            if ((phase & 8) == 8) {
                // Bit 8 marks the trigger phase; the state is reset so the next invalidation is
                // accepted again.
                VFLG$_$r6 = (short) (VFLG$_$r6 & ~7 | 1);
            }
        }
    }

    /** The control, as a tooltip. */
    private Tooltip get$tooltip() {
        // Returns null for a control of any other type, which turns the tooltip logic of this skin
        // into no-ops.
        return tooltip = get$control() instanceof Tooltip ? (Tooltip) get$control() : null;
    }

    private void invalidate$tooltip(int phase) {
        final int state = VFLG$tooltip & 7;
        if ((state & phase) == state) {
            VFLG$tooltip = (short) (VFLG$tooltip & ~7 | phase >> 4);
            // Dependents of the tooltip slot are told before the two values derived from it are
            // invalidated.
            notifyDependents$(VOFF$tooltip, phase & ~0x22);
            invalidate$_$r6(phase & ~0x22);
            invalidate$tipActivated(phase & ~0x22);
            if ((phase & 8) == 8) {
                VFLG$tooltip = (short) (VFLG$tooltip & ~7 | 1);
            }
        }
    }

    private void onReplace$tooltip(Tooltip oldValue, Tooltip newValue) {
        // Moves this skin's listening from the old tooltip to the new one, so update$ receives
        // showing and activated changes only from the current tooltip; the DEP$ numbers tell the
        // two apart in update$.
        FXBase.switchDependence$(this, oldValue, Tooltip.VOFF$showing, newValue, Tooltip.VOFF$showing, DEP$tooltip$_$showing);
        FXBase.switchDependence$(this, oldValue, Tooltip.VOFF$activated, newValue, Tooltip.VOFF$activated, DEP$tooltip$_$activated);
    }

    /** Bound to the tooltip's activated; a change starts or stops the showing. */
    private boolean get$tipActivated() {
        final boolean value = get$tooltip() != null && get$tooltip().get$activated();
        // onReplace$tipActivated runs only on a real change, and the old value passed in is the
        // negation of the new one, since a boolean can change in only one way.
        if (value != tipActivated) {
            tipActivated = value;
            onReplace$tipActivated(!value, value);
        }
        return tipActivated;
    }

    private void invalidate$tipActivated(int phase) {
        final int state = VFLG$tipActivated & 7;
        if ((state & phase) == state) {
            VFLG$tipActivated = (short) (VFLG$tipActivated & ~7 | phase >> 4);
            if ((phase & 8) == 8) {
                VFLG$tipActivated = (short) (VFLG$tipActivated & ~7 | 1);
                // Reading the getter on the trigger phase makes the change of activated act at
                // once, rather than waiting for someone to read it.
                get$tipActivated();
            }
        }
    }

    /**
     * Activated, the tooltip shows after the show delay, or at once when another tooltip is
     * showing; deactivated, it stops waiting, and when it is the one showing it hides.
     */
    private void onReplace$tipActivated(boolean oldValue, boolean newValue) {
        final Tooltip tip = get$tooltip();
        // A skin whose control is not a Tooltip never starts or stops any timer.
        if (tip == null) {
            return;
        }
        if (newValue) {
            get$dismissOnIdleTimer().stop();
            // Example: tooltip A is showing and the mouse moves onto B; B turns activated, A is
            // hidden, B becomes current and is shown at once with no show delay.
            final boolean another = $currentTooltip != null && $currentTooltip != tip && $currentTooltip.get$showing();
            if (another) {
                $currentTooltip.hide();
            }
            // Must be set before show() or the show timer runs, because the timer's end and
            // showHidePopup both act on $currentTooltip.
            $currentTooltip = tip;
            if (another) {
                tip.show();
            } else {
                // With nothing else showing, the tooltip appears only when the show timer ends and
                // it is still activated at that time.
                beginShowTimer();
            }
        } else if ($currentTooltip == tip) {
            get$showTimer().stop();
            if (tip.get$showing()) {
                // A tip already showing stays up for the idle delay and is then hidden; activating
                // it again first stops this timer.
                beginDismissOnIdleTimer();
            }
        }
    }

    /** The content is shown for the control. */
    public Control get$TooltipSkin$$control$ol$2() {
        // Cache of the control, read when the content is first made in applyDefaults$.
        return $TooltipSkin$$control$ol$2 = get$control();
    }

    public void invalidate$TooltipSkin$$control$ol$2(int phase) {
        notifyDependents$(VOFF$TooltipSkin$$control$ol$2, phase & ~0x22);
    }

    public Behavior get$behavior() {
        return $behavior;
    }

    public Behavior set$behavior(Behavior value) {
        // The setters for behavior, popup and popupContent share one pattern: a restricted
        // variable goes through restrictSet$, the value is replaced only when it differs or was
        // never set (bit 0x10 clear), dependents are invalidated in phase 97 before the store and
        // 94 after it, and onReplace runs last.
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior old = $behavior;
        final short flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(old, value);
        }
        // Whether or not the value changed, the state returns to 1 so the next invalidation is
        // accepted.
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    public Popup get$popup() {
        return $popup;
    }

    public Popup set$popup(Popup value) {
        if ((VFLG$popup & 0x200) != 0) {
            restrictSet$(VFLG$popup);
        }
        final Popup old = $popup;
        final short flags = VFLG$popup;
        VFLG$popup |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$popup(97);
            $popup = value;
            invalidate$popup(94);
            onReplace$popup(old, value);
        }
        VFLG$popup = (short) (VFLG$popup & ~7 | 1);
        return $popup;
    }

    /** Bound to the tooltip's showing. */
    public boolean get$showing() {
        final boolean value = get$_$r6();
        // Bit 0x10 still clear means showing has not been evaluated yet, so the first read fires
        // onReplace$showing even when the value matches the default.
        if (value != $showing || (VFLG$showing & 0x10) == 0) {
            final boolean old = $showing;
            $showing = value;
            VFLG$showing |= 0x18;
            onReplace$showing(old, value);
        }
        return $showing;
    }

    public boolean set$showing(boolean value) {
        // Showing is bound to the tooltip and cannot be set directly; the call reports the
        // restriction and returns the bound value.
        restrictSet$(VFLG$showing);
        return get$showing();
    }

    public void invalidate$showing(int phase) {
        super.invalidate$showing(phase);
        // On the trigger phase the bound value is recomputed eagerly so onReplace$showing sees the
        // tooltip's change at once.
        if ((phase & 8) == 8) {
            VFLG$showing = (short) (VFLG$showing & ~7 | 1);
            get$showing();
        }
    }

    public Resizable$Mixin get$popupContent() {
        return $popupContent;
    }

    public Resizable$Mixin set$popupContent(Resizable$Mixin value) {
        if ((VFLG$popupContent & 0x200) != 0) {
            restrictSet$(VFLG$popupContent);
        }
        final Resizable$Mixin old = $popupContent;
        final short flags = VFLG$popupContent;
        VFLG$popupContent |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$popupContent(97);
            $popupContent = value;
            invalidate$popupContent(94);
            onReplace$popupContent(old, value);
        }
        VFLG$popupContent = (short) (VFLG$popupContent & ~7 | 1);
        return $popupContent;
    }

    /** All tooltips share one window; each shows its text in a TooltipContent of its own. */
    public void applyDefaults$(int varNum) {
        // Defaults apply only to a variable whose flags pass the varTestBits$ check with mask 0x38
        // and value 8.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$popup) {
                // Every skin gets the same shared Popup, so two tooltips can never be in two
                // windows at once.
                set$popup(get$tipWindow());
            } else if (varNum == VOFF$popupContent) {
                // The content gets the control before it is installed, so its label is bound to
                // the tooltip's text from the start.
                final TooltipContent content = new TooltipContent();
                content.set$control(get$TooltipSkin$$control$ol$2());
                set$popupContent(content);
            } else if (varNum == VOFF$showing || varNum - VCNT$ >= -4 && varNum - VCNT$ < 0) {
                return;
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Two dependency numbers follow the parent's, one for the tooltip's showing and one
            // for its activated, as passed to switchDependence$.
            DCNT$ = PopupControlSkin.DCNT$() + 2;
            DEP$tooltip$_$showing = DCNT$ - 2;
            DEP$tooltip$_$activated = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The press on the tooltip, which hides it. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = PopupControlSkin.FCNT$();
        }
        // The one local function is numbered FCNT$ (the parent's count), and the count returned
        // includes it.
        return FCNT$ + 1;
    }

    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // The old tooltip comes from the old control, and get$tooltip() gives the new one, so the
        // dependencies are moved even when only one of them is a Tooltip.
        onReplace$tooltip(oldValue instanceof Tooltip ? (Tooltip) oldValue : null, get$tooltip());
        // A content made earlier must follow the new control too, or it would keep showing the old
        // control's text.
        if (get$popupContent() instanceof TooltipContent) {
            ((TooltipContent) get$popupContent()).set$control(newValue);
        }
    }

    public boolean update$(FXObject var, int varNum, int phase, int newLen, int modFlags, int depNum) {
        if (varNum == DEP$tooltip$_$showing || varNum == DEP$tooltip$_$activated) {
            // A notice from a tooltip that is no longer this skin's control is refused, which
            // covers notices still in flight after a switch.
            if (var != get$tooltip()) {
                return false;
            }
            if (varNum == DEP$tooltip$_$showing) {
                invalidate$_$r6(depNum);
            } else {
                invalidate$tipActivated(depNum);
            }
            return true;
        }
        return super.update$(var, varNum, phase, newLen, modFlags, depNum);
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        // The number is compared with FCNT$, the first function number past the parent's, matching
        // FCNT$() above.
        if (number - FCNT$ == 0) {
            if (get$tooltip() != null) {
                get$tooltip().hide();
            }
            return null;
        }
        return super.invoke$(number, arg1, arg2, rest);
    }

    public Object get$(int varNum) {
        // Offsets -4 to -1 are this class's four slots in the order VCNT$() assigned them;
        // anything else belongs to the parent.
        switch (varNum - VCNT$) {
            case -4: return get$_$r6();
            case -3: return get$tooltip();
            case -2: return get$tipActivated();
            case -1: return get$TooltipSkin$$control$ol$2();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        super.set$(varNum, value);
    }

    public void invalidate$(int varNum, int phase, int startPos, int endPos, int flags) {
        switch (varNum - VCNT$) {
            case -4: invalidate$_$r6(flags); return;
            case -3: invalidate$tooltip(flags); return;
            case -2: invalidate$tipActivated(flags); return;
            case -1: invalidate$TooltipSkin$$control$ol$2(flags); return;
            default: super.invalidate$(varNum, phase, startPos, endPos, flags);
        }
    }

    public int varChangeBits$(int varNum, int phase, int changeBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$_$r6 = (short) (VFLG$_$r6 & ~phase | changeBits);
            case -3: return VFLG$tooltip = (short) (VFLG$tooltip & ~phase | changeBits);
            case -2: return VFLG$tipActivated = (short) (VFLG$tipActivated & ~phase | changeBits);
            case -1: return VFLG$TooltipSkin$$control$ol$2 = (short) (VFLG$TooltipSkin$$control$ol$2 & ~phase | changeBits);
            default: return super.varChangeBits$(varNum, phase, changeBits);
        }
    }

    public TooltipSkin() {
        this(false);
        initialize$(true);
    }

    public TooltipSkin(boolean addToScene) {
        super(addToScene);
        VCNT$();
        DCNT$();
        FCNT$();
        // Each flag keeps only its 0x40 bit and starts in state 1; showing also gets bits 0x300.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$popup = (short) (VFLG$popup & 0x40 | 1);
        VFLG$showing = (short) (VFLG$showing & 0x40 | 0x301);
        VFLG$popupContent = (short) (VFLG$popupContent & 0x40 | 1);
    }

    /** The showing tooltip fades in and is dismissed after the dismiss delay; a hidden one fades out. */
    @Protected
    public void showHidePopup(boolean show) {
        super.showHidePopup(show);
        // Showing makes this tooltip current, fades it in from opacity 0 and starts the dismiss
        // timer, which hides it after the dismiss delay even while the mouse stays.
        if (get$showing()) {
            $currentTooltip = get$tooltip();
            fadeInToolTip();
            beginDismissTimer();
        } else if ($currentTooltip == get$tooltip()) {
            get$dismissTimer().stop();
            get$dismissOnIdleTimer().stop();
            fadeOutToolTip();
        }
    }

    /** The tip shows below the control's bottom left corner, in screen coordinates. */
    @Protected
    public void showPopup() {
        // The point is taken from the control's parent: the bottom left of the parent's layout
        // bounds, converted to scene coordinates. With no control, parent or scene the screen
        // position is left as it was.
        final Control owner = get$control() != null && get$control().get$parent() != null ? get$control() : null;
        final Node anchor = owner != null ? owner.get$parent() : null;
        final Point2D at = anchor != null ? anchor.localToScene(anchor.get$layoutBounds().get$minX(), anchor.get$layoutBounds().get$maxY())
                : null;
        final Scene scene = anchor != null ? anchor.get$scene() : null;
        if (at != null && scene != null) {
            // Example: a scene point of (10, 40) in a scene at (0, 22) inside a stage at (100,
            // 200) gives screenX 110 and screenY 262; without a stage only the scene offset is
            // added.
            set$screenX(at.get$x() + scene.get$x() + (scene.get$stage() != null ? scene.get$stage().get$x() : 0));
            set$screenY(at.get$y() + scene.get$y() + (scene.get$stage() != null ? scene.get$stage().get$y() : 0));
        }
        super.showPopup();
    }

    @Protected
    public void hidePopup() {
        super.hidePopup();
    }

    public static short[] GETMAP$javafx$animation$transition$PauseTransition() {
        // The cases in timer() read this map as 1 for duration and 2 for action, the order the two
        // offsets are passed here.
        return MAP$javafx$animation$transition$PauseTransition == null
                ? MAP$javafx$animation$transition$PauseTransition = FXBase.makeInitMap$(PauseTransition.VCNT$(), PauseTransition.VOFF$duration,
                        PauseTransition.VOFF$action)
                : MAP$javafx$animation$transition$PauseTransition;
    }

    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$action)
                : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D;
    }

    @Static
    @ScriptPrivate
    public static void logDebug(String message) {
        // Prints only when $debug is set; nothing in this class sets it.
        if ($debug) {
            System.out.println("TooltipSkin: " + message);
        }
    }

    /** A timer of the script whose end runs function number (of the script object). */
    private static PauseTransition timer(Duration duration, int number) {
        // The timer is built in steps: made with the deferring constructor, its variables inited,
        // each one given a value or its default, and then complete$() finishes it, in that order.
        final PauseTransition timer = new PauseTransition(true);
        timer.initVars$();
        final short[] map = GETMAP$javafx$animation$transition$PauseTransition();
        // Each variable is marked with bit 8 before its value is set, the same bit applyDefaults$
        // tests through varTestBits$.
        for (int varNum = 0; varNum < timer.count$(); varNum++) {
            timer.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1: timer.set$duration(duration); break;
                // The action calls the script object's invoke$ with the script's FCNT$ plus
                // number, so number picks the case there: 0 shows, 1 hides.
                case 2: timer.set$action(new Function0<Void>($script$com$sun$javafx$scene$control$skin$TooltipSkin$,
                        TooltipSkin$Script.FCNT$ + number)); break;
                default: timer.applyDefaults$(varNum);
            }
        }
        // Only after complete$() is the timer ready to play.
        timer.complete$();
        return timer;
    }

    /** A timeline taking the tips' opacity from one value to another in five steps over duration. */
    private static Timeline fade(Duration duration, int number) {
        // Five key frames, each calling the same step function, so the opacity moves by five equal
        // steps of 0.2 from wherever it starts.
        final ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence<KeyFrame>(5, TypeInfo.<KeyFrame>getTypeInfo());
        for (int step = 1; step <= 5; step++) {
            final KeyFrame frame = new KeyFrame();
            // Example: a 100 ms fade puts frames at 20, 40, 60, 80 and 100 ms; a 200 ms fade puts
            // them at 40, 80, 120, 160 and 200 ms.
            frame.set$time(Duration.valueOf(duration.toMillis() * step / 5));
            frame.set$action(new Function0<Object>($script$com$sun$javafx$scene$control$skin$TooltipSkin$, TooltipSkin$Script.FCNT$ + number));
            frames.add(frame);
        }
        final Timeline fade = new Timeline();
        Sequences.set(fade, Timeline.VOFF$keyFrames, frames);
        return fade;
    }

    public static PauseTransition get$showTimer() {
        // Function 0 ends the show delay by showing the current tooltip if it is still activated.
        return $showTimer != null ? $showTimer : ($showTimer = timer(get$showDelay(), 0));
    }

    public static PauseTransition get$dismissTimer() {
        return $dismissTimer != null ? $dismissTimer : ($dismissTimer = timer(get$dismissDelay(), 1));
    }

    public static PauseTransition get$dismissOnIdleTimer() {
        // This timer uses function 1 like the dismiss timer, so when it ends the current tooltip
        // is hidden; only its delay differs.
        return $dismissOnIdleTimer != null ? $dismissOnIdleTimer : ($dismissOnIdleTimer = timer(get$dismissOnIdleDelay(), 1));
    }

    @Static
    @ScriptPrivate
    public static void beginShowTimer() {
        logDebug("show timer");
        // playFromStart restarts a timer already running, so a new activation waits the full delay
        // again.
        get$showTimer().playFromStart();
    }

    @Static
    @ScriptPrivate
    public static void beginDismissTimer() {
        logDebug("dismiss timer");
        get$dismissTimer().playFromStart();
    }

    @Static
    @ScriptPrivate
    public static void beginDismissOnIdleTimer() {
        logDebug("dismiss on idle timer");
        get$dismissOnIdleTimer().playFromStart();
    }

    @Static
    @ScriptPrivate
    public static void fadeInToolTip() {
        // A fade-out still running would keep stepping the opacity down against the fade-in, so it
        // is stopped first.
        if ($fadeOutTooltip != null) {
            $fadeOutTooltip.stop();
        }
        // The opacity starts from 0, so five steps of 0.2 take it to 1 (clamped there by the step
        // function).
        set$tipOpacity(0);
        ($fadeInTooltip != null ? $fadeInTooltip : ($fadeInTooltip = fade(get$fadeInDelay(), 2))).playFromStart();
    }

    @Static
    @ScriptPrivate
    public static void fadeOutToolTip() {
        // The fade-out starts from the current opacity, so after a fade-in stopped at 0.4 it
        // reaches 0 in two frames and the remaining three hold it at 0.
        if ($fadeInTooltip != null) {
            $fadeInTooltip.stop();
        }
        ($fadeOutTooltip != null ? $fadeOutTooltip : ($fadeOutTooltip = fade(get$fadeOutDelay(), 3))).playFromStart();
    }

    public static Popup get$tipWindow() {
        // Made on first use and then reused by every skin.
        return $tipWindow != null ? $tipWindow : ($tipWindow = new Popup());
    }

    public static Duration get$showDelay() {
        return $showDelay;
    }

    public static Duration get$dismissDelay() {
        return $dismissDelay;
    }

    public static Duration get$dismissOnIdleDelay() {
        return $dismissOnIdleDelay;
    }

    public static Duration get$fadeInDelay() {
        return $fadeInDelay;
    }

    public static Duration get$fadeOutDelay() {
        return $fadeOutDelay;
    }

    public static float get$tipOpacity() {
        return $tipOpacity;
    }

    public static float set$tipOpacity(float value) {
        // Dependents hear of a change only when the value differs, in the same two phases, 97 then
        // 94, the instance setters use.
        if ($tipOpacity != value) {
            $tipOpacity = value;
            invalidate$tipOpacity(97);
            invalidate$tipOpacity(94);
        }
        return $tipOpacity;
    }

    public static void invalidate$tipOpacity(int phase) {
        // The dependents are registered on the script object, not on any skin, so every
        // TooltipContent hears the change.
        $script$com$sun$javafx$scene$control$skin$TooltipSkin$.notifyDependents$(TooltipSkin$Script.VOFF$tipOpacity, phase & ~0x22);
    }

    /**
     * Holds the script-level variables. Its flag fields are static, unlike the per-instance flags
     * of TooltipSkin, so there is one set for the class rather than one per object. Its functions
     * are the timers' and fades' steps.
     */
    @Static
    @Public
    public static class TooltipSkin$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$tipWindow;
        public static int VOFF$showDelay;
        public static int VOFF$dismissDelay;
        public static int VOFF$dismissOnIdleDelay;
        public static int VOFF$fadeInDelay;
        public static int VOFF$fadeOutDelay;
        public static int VOFF$tipOpacity;
        public static short VFLG$tipWindow = 1;
        public static short VFLG$showDelay = 0x201;
        public static short VFLG$dismissDelay = 0x201;
        public static short VFLG$dismissOnIdleDelay = 0x201;
        public static short VFLG$fadeInDelay = 0x201;
        public static short VFLG$fadeOutDelay = 0x201;
        public static short VFLG$tipOpacity = 1;
        private static int FCNT$ = -1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The script object has no parent slots, so its seven variables take slots 0 to 6
                // directly and get$ switches on varNum itself.
                VCNT$ = 7;
                VOFF$tipWindow = 0;
                VOFF$showDelay = 1;
                VOFF$dismissDelay = 2;
                VOFF$dismissOnIdleDelay = 3;
                VOFF$fadeInDelay = 4;
                VOFF$fadeOutDelay = 5;
                VOFF$tipOpacity = 6;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
        }

        /** 0: the show delay ended; 1: the dismiss delay ended; 2, 3: a fade in or out step. */
        public Object invoke$(int funcNum, Object callNum00, Object callStart00,
                final Object[] callArgs00) {
            switch (funcNum - FCNT$) {
                case 0:
                    // The show delay ends without effect when the tooltip has been deactivated
                    // while waiting.
                    if ($currentTooltip != null && $currentTooltip.get$activated()) {
                        $currentTooltip.show();
                    }
                    return null;
                // Used by both the dismiss timer and the idle timer.
                case 1:
                    if ($currentTooltip != null) {
                        $currentTooltip.hide();
                    }
                    return null;
                case 2:
                    // Example: 0.6 becomes 0.8; at 1 the step leaves it at 1, because of the
                    // Math.min clamp.
                    set$tipOpacity(Math.min(1, get$tipOpacity() + 0.2F));
                    return null;
                case 3:
                    // Example: 0.4 becomes 0.2; at 0 the step leaves it at 0, because of the
                    // Math.max clamp.
                    set$tipOpacity(Math.max(0, get$tipOpacity() - 0.2F));
                    return null;
                default:
                    return super.invoke$(funcNum, callNum00, callStart00, callArgs00);
            }
        }

        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = FXBase.FCNT$();
            }
            // Four functions, numbered FCNT$ to FCNT$ + 3, follow those of FXBase and match the
            // cases in invoke$.
            return FCNT$ + 4;
        }

        public Object get$(int varNum) {
            switch (varNum) {
                case 0: return get$tipWindow();
                case 1: return get$showDelay();
                case 2: return get$dismissDelay();
                case 3: return get$dismissOnIdleDelay();
                case 4: return get$fadeInDelay();
                case 5: return get$fadeOutDelay();
                case 6: return get$tipOpacity();
                default: return super.get$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            // Only tipOpacity can be set through the generic setter; its value is converted to a
            // float first.
            if (varNum == VOFF$tipOpacity) {
                set$tipOpacity(com.sun.javafx.runtime.Util.objectToFloat(value));
            } else {
                super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int phase, int startPos, int endPos, int flags) {
            if (varNum == VOFF$tipOpacity) {
                invalidate$tipOpacity(flags);
            } else {
                super.invalidate$(varNum, phase, startPos, endPos, flags);
            }
        }

        public int varChangeBits$(int varNum, int phase, int changeBits) {
            switch (varNum) {
                case 0: return VFLG$tipWindow = (short) (VFLG$tipWindow & ~phase | changeBits);
                case 1: return VFLG$showDelay = (short) (VFLG$showDelay & ~phase | changeBits);
                case 2: return VFLG$dismissDelay = (short) (VFLG$dismissDelay & ~phase | changeBits);
                case 3: return VFLG$dismissOnIdleDelay = (short) (VFLG$dismissOnIdleDelay & ~phase | changeBits);
                case 4: return VFLG$fadeInDelay = (short) (VFLG$fadeInDelay & ~phase | changeBits);
                case 5: return VFLG$fadeOutDelay = (short) (VFLG$fadeOutDelay & ~phase | changeBits);
                case 6: return VFLG$tipOpacity = (short) (VFLG$tipOpacity & ~phase | changeBits);
                default: return super.varChangeBits$(varNum, phase, changeBits);
            }
        }

        /**
         * The constructor fixes both counts, which the action numbers in timer() and fade() rely
         * on.
         */
        public TooltipSkin$Script(boolean addToScene) {
            super(addToScene);
            VCNT$();
            FCNT$();
        }
    }

    /**
     * Static nested class, so an instance does not hold a reference to any enclosing TooltipSkin.
     * It shows the tooltip's text and graphic in a label, with a folded page corner ("page-corner")
     * at the top right, at the tips' shared opacity.
     */
    @Static
    @ScriptPrivate
    public static class TooltipContent extends SkinBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$tipLabel;
        public static int VOFF$pageCorner;
        private short VFLG$tipLabel = 1;
        private short VFLG$pageCorner = 1;
        @ScriptPrivate
        @SourceName("tipLabel")
        private Label tipLabel;
        @ScriptPrivate
        @SourceName("pageCorner")
        private Region pageCorner;
        private static int DCNT$ = -1;
        /**
         * Number under which each content hears changes of the script's tipOpacity in update$.
         */
        public static int DEP$TooltipSkin$_$tipOpacity;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = SkinBase.VCNT$() + 2;
                VOFF$tipLabel = VCNT$ - 2;
                VOFF$pageCorner = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public static int DCNT$() {
            if (DCNT$ == -1) {
                DCNT$ = SkinBase.DCNT$() + 1;
                DEP$TooltipSkin$_$tipOpacity = DCNT$ - 1;
            }
            return DCNT$;
        }

        /** The label shows the tooltip as a labeled. */
        private Label get$tipLabel() {
            // The label is made once; onReplace$control casts it back to LabeledImpl, which holds
            // since it is only ever made here.
            if (tipLabel == null) {
                final LabeledImpl label = new LabeledImpl();
                label.set$styleClass("label");
                tipLabel = label;
            }
            return tipLabel;
        }

        private Region get$pageCorner() {
            if (pageCorner == null) {
                pageCorner = new Region();
                pageCorner.set$styleClass("page-corner");
            }
            return pageCorner;
        }

        public void onReplace$control(Control oldValue, Control newValue) {
            super.onReplace$control(oldValue, newValue);
            // A control that is not a Labeled$Mixin leaves the label bound to the control it had
            // before.
            if (newValue instanceof Labeled$Mixin) {
                ((LabeledImpl) get$tipLabel()).set$labeled((Labeled$Mixin) newValue);
            }
        }

        public void applyDefaults$(int varNum) {
            // The content is the label first and the corner second, so the corner is drawn on top
            // of the label.
            if (varTestBits$(varNum, 0x38, 8) && varNum == VOFF$content) {
                final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(2, TypeInfo.<Node>getTypeInfo());
                parts.add(get$tipLabel());
                parts.add(get$pageCorner());
                Sequences.set(this, VOFF$content, parts);
            } else if (varNum == VOFF$opacity && varTestBits$(varNum, 0x38, 8)) {
                set$opacity(get$tipOpacity());
            } else {
                super.applyDefaults$(varNum);
            }
        }

        /** Follows the tips' opacity. */
        public void initVars$() {
            super.initVars$();
            // Registering in initVars$ makes the dependency exist before any default is applied.
            FXBase.addDependent$($script$com$sun$javafx$scene$control$skin$TooltipSkin$, TooltipSkin$Script.VOFF$tipOpacity, this,
                    DEP$TooltipSkin$_$tipOpacity);
        }

        public boolean update$(FXObject var, int depNum, int startPos, int endPos, int newLength, int phase) {
            if (depNum == DEP$TooltipSkin$_$tipOpacity) {
                // The opacity is copied on the trigger phase only; the invalidation phase alone
                // changes nothing.
                if ((phase & 8) == 8) {
                    set$opacity(get$tipOpacity());
                }
                return true;
            }
            return super.update$(var, depNum, startPos, endPos, newLength, phase);
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return get$tipLabel();
                case -1: return get$pageCorner();
                default: return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2: return VFLG$tipLabel = (short) (VFLG$tipLabel & ~clearBits | setBits);
                case -1: return VFLG$pageCorner = (short) (VFLG$pageCorner & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public TooltipContent() {
            this(false);
            initialize$(true);
        }

        public TooltipContent(boolean addToScene) {
            super(addToScene);
            VCNT$();
            DCNT$();
            // The content flag keeps only its 0x40 bit and takes 0x81, leaving state 1.
            VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        }

        /** The label fills the room inside the padding; the corner sits at the top right. */
        @Protected
        public void doLayout() {
            final Insets p = get$padding();
            // Without padding the label starts at 0, 0 and fills the whole content.
            final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
            Container.layoutNode(get$tipLabel(), x, y, get$width() - x - (p != null ? p.get$right() : 0),
                    get$height() - y - (p != null ? p.get$bottom() : 0));
            final float cw = Container.getNodePrefWidth(get$pageCorner()), ch = Container.getNodePrefHeight(get$pageCorner());
            // Example: width 120, height 30, padding 4 on each side and a corner of 8 by 8 give a
            // label at (4, 4) of 112 by 22 and the corner at (112, 0), in the top padding rather
            // than below it.
            Container.layoutNode(get$pageCorner(), get$width() - cw, 0, cw, ch);
        }

        /** As big as the label and the padding. */
        @Protected
        public float impl_computePrefWidth(float height) {
            final Insets p = get$padding();
            // The height given is not used; example: a label preferring 100 with padding 4 left
            // and 4 right gives 108.
            return Container.getNodePrefWidth(get$tipLabel()) + (p != null ? p.get$left() + p.get$right() : 0);
        }

        @Protected
        public float impl_computePrefHeight(float width) {
            final Insets p = get$padding();
            return Container.getNodePrefHeight(get$tipLabel()) + (p != null ? p.get$top() + p.get$bottom() : 0);
        }
    }
}
