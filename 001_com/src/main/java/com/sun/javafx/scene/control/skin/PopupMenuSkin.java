/*
 * Skins a PopupMenu: it copies the menu's showing, screenX and screenY, shows a MagicPopup at that
 * position and fills it with a PopupMenuContent that lays the items out in a column.
 * onReplace$control moves the skin's dependencies to the new control, then passes the control to
 * the content and the menu to the popup. update$ then moves the popup, focuses the content, or
 * hides the menu when the popup closes. When the items overflow the room below the menu on the
 * primary screen, two ArrowMenuItem nodes scroll them on a timeline. Variable and dependency
 * numbers are laid out lazily after the parent class's counts.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.CustomMenuItem;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.stage.Popup;
import com.sun.stylesheet.css.Key;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Insets;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.shape.Rectangle;
import javafx.stage.Screen;

@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {

    /*************************************************************************
     *                                                                       *
     *                         Instance Variables                            *
     *                                                                       *
     ************************************************************************/

    private static int VCNT$ = -1;
    /**
     * Filled by VCNT$(); the constructor calls it, so they are set before any instance uses them.
     */
    public static int VOFF$popupMenu;
    public static int VOFF$_$w4;
    public static int VOFF$_$x4;
    public static int VOFF$_$y4;
    public static int VOFF$focused;
    public static int VOFF$_$z4;
    public static int VOFF$popupShowing;
    public static int VOFF$PopupMenuSkin$$control$ol$9;
    public static int VOFF$PopupMenuSkin$$popupMenu$ol$10;
    public static int VOFF$PopupMenuSkin$$popupContent$ol$11;
    public static int VOFF$PopupMenuSkin$$autoHide$ol$12;
    private short VFLG$popupMenu = 769;
    private short VFLG$_$w4 = 781;
    private short VFLG$_$x4 = 781;
    private short VFLG$_$y4 = 781;
    private short VFLG$focused = 833;
    private short VFLG$_$z4 = 781;
    private short VFLG$popupShowing = 833;
    public short VFLG$PopupMenuSkin$$control$ol$9 = 781;
    public short VFLG$PopupMenuSkin$$popupMenu$ol$10 = 781;
    public short VFLG$PopupMenuSkin$$popupContent$ol$11 = 781;
    public short VFLG$PopupMenuSkin$$autoHide$ol$12 = 781;
    /**
     * Each of the eleven fields from here caches the last value its getter computed; every getter
     * recomputes rather than reading its field.
     */
    @ScriptPrivate @SourceName("popupMenu")
    private PopupMenu $popupMenu;
    @ScriptPrivate @SourceName("_$w4")
    private boolean $_$w4;
    @ScriptPrivate @SourceName("_$x4")
    private float $_$x4;
    @ScriptPrivate @SourceName("_$y4")
    private float $_$y4;
    @ScriptPrivate @SourceName("focused")
    private boolean $focused;
    @ScriptPrivate @SourceName("_$z4")
    private Popup $_$z4;
    @Def @ScriptPrivate @SourceName("popupShowing")
    private boolean $popupShowing;
    @ScriptPrivate @SourceName("$control$ol$9")
    public Control $PopupMenuSkin$$control$ol$9;
    @ScriptPrivate @SourceName("$popupMenu$ol$10")
    public PopupMenu $PopupMenuSkin$$popupMenu$ol$10;
    @ScriptPrivate @SourceName("$popupContent$ol$11")
    public PopupMenuContent $PopupMenuSkin$$popupContent$ol$11;
    @ScriptPrivate @SourceName("$autoHide$ol$12")
    public boolean $PopupMenuSkin$$autoHide$ol$12;
    /**
     * -1 until DCNT$() lays out the six dependency numbers.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$z4$_$visible;
    public static int DEP$PopupMenuSkin$_$__PROFILE__;
    public static int DEP$popupMenu$_$screenX;
    public static int DEP$popupMenu$_$showing;
    public static int DEP$popupMenu$_$screenY;
    public static int DEP$popupMenu$_$focused;
    /**
     * The ArrowMenuItem, KeyFrame and Timeline maps are built on first use by their GETMAP methods
     * and then reused.
     */
    static short[] MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem;
    static short[] MAP$Rectangle$ObjLit$24;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    @Static @Def @ScriptPrivate @SourceName("__PROFILE__")
    public static String $__PROFILE__;
    @Static @Def @Public @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    /**
     * The script object through which the two static variables, __PROFILE__ and impl_CSS_KEYS,
     * notify their dependents.
     */
    public static PopupMenuSkin$Script $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$ = new PopupMenuSkin$Script(false);

    public static int VCNT$() {
        // Runs once. With, say, 20 variables in PopupControlSkin, the count is 31, popupMenu gets
        // 20 and the last one, autoHide, gets 30.
        if (VCNT$ == -1) {
            final int count = VCNT$ = PopupControlSkin.VCNT$() + 11;
            VOFF$popupMenu = count - 11;
            VOFF$_$w4 = count - 10;
            VOFF$_$x4 = count - 9;
            VOFF$_$y4 = count - 8;
            VOFF$focused = count - 7;
            VOFF$_$z4 = count - 6;
            VOFF$popupShowing = count - 5;
            VOFF$PopupMenuSkin$$control$ol$9 = count - 4;
            VOFF$PopupMenuSkin$$popupMenu$ol$10 = count - 3;
            VOFF$PopupMenuSkin$$popupContent$ol$11 = count - 2;
            VOFF$PopupMenuSkin$$autoHide$ol$12 = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Same scheme for six dependencies: with 4 in the parent, DCNT$ is 10, and the numbers
            // run from 4 for the popup's visible to 9 for the menu's focused.
            final int count = DCNT$ = PopupControlSkin.DCNT$() + 6;
            DEP$_$z4$_$visible = count - 6;
            DEP$PopupMenuSkin$_$__PROFILE__ = count - 5;
            DEP$popupMenu$_$screenX = count - 4;
            DEP$popupMenu$_$showing = count - 3;
            DEP$popupMenu$_$screenY = count - 2;
            DEP$popupMenu$_$focused = count - 1;
        }
        return DCNT$;
    }

    /** The control, as a popup menu. */
    private PopupMenu get$popupMenu() {
        // Recomputed from the control at every call; null when there is no control or it is not a
        // PopupMenu.
        return $popupMenu = get$control() instanceof PopupMenu ? (PopupMenu) get$control() : null;
    }

    private boolean get$_$w4() {
        // False without a menu; get$showing reads this.
        return $_$w4 = get$popupMenu() != null && get$popupMenu().get$showing();
    }

    private float get$_$x4() {
        // 0 without a menu, as is _$y4; get$screenX and get$screenY return these two.
        return $_$x4 = get$popupMenu() != null ? get$popupMenu().get$screenX() : 0;
    }

    private float get$_$y4() {
        return $_$y4 = get$popupMenu() != null ? get$popupMenu().get$screenY() : 0;
    }

    private boolean get$focused() {
        return $focused = get$popupMenu() != null && get$popupMenu().get$focused();
    }

    /** The popup menu's focus goes to its content, so the keys reach the items. */
    private void onReplace$focused(boolean oldValue, boolean newValue) {
        // Only gaining focus acts, and only when the content is a Node; losing focus leaves the
        // focus where it is.
        if (newValue && get$popupContent() instanceof Node) {
            ((Node) get$popupContent()).requestFocus();
        }
    }

    private Popup get$_$z4() {
        return $_$z4 = get$popup();
    }

    /** Whether the popup window is showing. */
    private boolean get$popupShowing() {
        // False while there is no popup.
        return $popupShowing = get$popup() != null && get$popup().get$visible();
    }

    public Control get$PopupMenuSkin$$control$ol$9() {
        return $PopupMenuSkin$$control$ol$9 = get$control();
    }

    public PopupMenu get$PopupMenuSkin$$popupMenu$ol$10() {
        return $PopupMenuSkin$$popupMenu$ol$10 = get$popupMenu();
    }

    public PopupMenuContent get$PopupMenuSkin$$popupContent$ol$11() {
        // null when the content is not a PopupMenuContent, so callers check it before use.
        return $PopupMenuSkin$$popupContent$ol$11 = get$popupContent() instanceof PopupMenuContent ? (PopupMenuContent) get$popupContent() : null;
    }

    /** Menus hide when the user clicks elsewhere. */
    public boolean get$PopupMenuSkin$$autoHide$ol$12() {
        return $PopupMenuSkin$$autoHide$ol$12 = true;
    }

    /** showing, screenX and screenY are bound to the popup menu's. */
    public boolean get$showing() {
        // Recomputed from the menu on each read, with bits 0x18 set; the field keeps the value
        // that invalidate$showing compares against.
        $showing = get$_$w4();
        VFLG$showing |= 0x18;
        return $showing;
    }

    public float get$screenX() {
        // Unlike get$showing, these two set no flag bits.
        return $screenX = get$_$x4();
    }

    public float get$screenY() {
        return $screenY = get$_$y4();
    }

    public void invalidate$showing(int phase) {
        final int state = VFLG$showing & 7;
        // Same state test as the other invalidators; the extra step below runs only when phase has
        // bit 8.
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            notifyDependents$(VOFF$showing, phase & ~0x22);
            if ((phase & 8) == 8) {
                // old is read before get$showing() overwrites $showing, so onReplace$showing gets
                // the value from before the change, and is called only when it differs.
                VFLG$showing = (short) (VFLG$showing & ~7 | 1);
                final boolean old = $showing;
                if (old != get$showing()) {
                    onReplace$showing(old, $showing);
                }
            }
        }
    }

    /** The popup is a MagicPopup showing a PopupMenuContent of the menu's items. */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            // The content gets the control, read through $control$ol$9, before it is stored.
            if (varNum == VOFF$popupContent) {
                final PopupMenuContent content = new PopupMenuContent();
                content.set$control(get$PopupMenuSkin$$control$ol$9());
                set$popupContent(content);
            } else if (varNum == VOFF$popup) {
                final MagicPopup popup = new MagicPopup();
                // autoHide is true; update$ hides the menu once the popup stops being visible.
                popup.set$autoHide(get$PopupMenuSkin$$autoHide$ol$12());
                set$popup(popup);
            } else if (varNum == VOFF$showing || varNum == VOFF$screenX || varNum == VOFF$screenY
                    || varNum - VCNT$ >= -11 && varNum - VCNT$ < 0) {
                return;
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    /** The skin follows the menu's showing, position and focus, and the popup's visibility. */
    public void onReplace$control(Control oldValue, Control newValue) {
        // The parent's handling runs first; dependencies then move from the old control to the new
        // one under the four numbers that update$ dispatches on.
        super.onReplace$control(oldValue, newValue);
        FXBase.switchDependence$(this, oldValue, PopupMenu.VOFF$screenX, newValue, PopupMenu.VOFF$screenX, DEP$popupMenu$_$screenX);
        FXBase.switchDependence$(this, oldValue, PopupMenu.VOFF$showing, newValue, PopupMenu.VOFF$showing, DEP$popupMenu$_$showing);
        FXBase.switchDependence$(this, oldValue, PopupMenu.VOFF$screenY, newValue, PopupMenu.VOFF$screenY, DEP$popupMenu$_$screenY);
        FXBase.switchDependence$(this, oldValue, Node.VOFF$focused, newValue, Node.VOFF$focused, DEP$popupMenu$_$focused);
        // The content relists its items from the new control.
        if (get$popupContent() instanceof PopupMenuContent) {
            ((PopupMenuContent) get$popupContent()).set$control(newValue);
        }
        // The popup gets the menu, for hideAllMenus, and the content; the content is written
        // straight into its field, as MagicPopup has no setter for it.
        if (get$popup() instanceof MagicPopup) {
            ((MagicPopup) get$popup()).set$popupMenu(get$popupMenu());
            ((MagicPopup) get$popup()).$MagicPopup$popupContent = get$PopupMenuSkin$$popupContent$ol$11();
        }
    }

    public void onReplace$popup(Popup oldValue, Popup newValue) {
        super.onReplace$popup(oldValue, newValue);
        // Lets update$ hear when the popup stops being visible.
        FXBase.switchDependence$(this, oldValue, Popup.VOFF$visible, newValue, Popup.VOFF$visible, DEP$_$z4$_$visible);
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        // The skin's own six dependency numbers are the last six below DCNT$; each is reported
        // handled with true, even when nothing runs.
        if (depNum >= DCNT$ - 6 && depNum < DCNT$) {
            if (depNum == DEP$popupMenu$_$showing) {
                // A showing change is passed on at every phase; the other three act only when
                // phase has bit 8.
                invalidate$showing(phase);
            } else if ((phase & 8) == 8) {
                if (depNum == DEP$popupMenu$_$focused) {
                    // The old value passed is the negation of the new one; onReplace$focused reads
                    // only the new value.
                    onReplace$focused(!get$focused(), get$focused());
                } else if (depNum == DEP$_$z4$_$visible && !get$popupShowing() && get$popupMenu() != null) {
                    // the popup closed by itself (auto hide): so does the menu
                    get$popupMenu().hide();
                } else if (depNum == DEP$popupMenu$_$screenX || depNum == DEP$popupMenu$_$screenY) {
                    // The popup follows the menu only while showing; otherwise showPopup sets the
                    // position when it opens.
                    if (get$popup() != null && get$showing()) {
                        get$popup().set$x(get$screenX());
                        get$popup().set$y(get$screenY());
                    }
                }
            }
            return true;
        }
        return super.update$(src, depNum, startPos, endPos, newLength, phase);
    }

    public Object get$(int varNum) {
        // Offsets are taken relative to VCNT$: -11 is popupMenu and -1 is autoHide, in the same
        // order VCNT$() assigns them.
        switch (varNum - VCNT$) {
            case -11: return get$popupMenu();
            case -10: return get$_$w4();
            case -9: return get$_$x4();
            case -8: return get$_$y4();
            case -7: return get$focused();
            case -6: return get$_$z4();
            case -5: return get$popupShowing();
            case -4: return get$PopupMenuSkin$$control$ol$9();
            case -3: return get$PopupMenuSkin$$popupMenu$ol$10();
            case -2: return get$PopupMenuSkin$$popupContent$ol$11();
            case -1: return get$PopupMenuSkin$$autoHide$ol$12();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        // None of the eleven can be set here; every number goes to the parent.
        super.set$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // The skin's own variables only pass the notice on, with bits 0x22 cleared from phase.
        if (varNum - VCNT$ >= -11 && varNum - VCNT$ < 0) {
            notifyDependents$(varNum, phase & ~0x22);
            return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears clearBits, then sets setBits on the chosen flag word, and returns the new word.
        switch (varNum - VCNT$) {
            case -11: return VFLG$popupMenu = (short) (VFLG$popupMenu & ~clearBits | setBits);
            case -10: return VFLG$_$w4 = (short) (VFLG$_$w4 & ~clearBits | setBits);
            case -9: return VFLG$_$x4 = (short) (VFLG$_$x4 & ~clearBits | setBits);
            case -8: return VFLG$_$y4 = (short) (VFLG$_$y4 & ~clearBits | setBits);
            case -7: return VFLG$focused = (short) (VFLG$focused & ~clearBits | setBits);
            case -6: return VFLG$_$z4 = (short) (VFLG$_$z4 & ~clearBits | setBits);
            case -5: return VFLG$popupShowing = (short) (VFLG$popupShowing & ~clearBits | setBits);
            case -4: return VFLG$PopupMenuSkin$$control$ol$9 = (short) (VFLG$PopupMenuSkin$$control$ol$9 & ~clearBits | setBits);
            case -3: return VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) (VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~clearBits | setBits);
            case -2: return VFLG$PopupMenuSkin$$popupContent$ol$11 = (short) (VFLG$PopupMenuSkin$$popupContent$ol$11 & ~clearBits | setBits);
            case -1: return VFLG$PopupMenuSkin$$autoHide$ol$12 = (short) (VFLG$PopupMenuSkin$$autoHide$ol$12 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /*************************************************************************
     *                                                                       *
     *                            Constructors                               *
     *                                                                       *
     ************************************************************************/

    public PopupMenuSkin() {
        this(false);
        initialize$(true);
    }

    public PopupMenuSkin(boolean dummy) {
        // VCNT$() and DCNT$() run before any offset is used below. The five inherited variables
        // keep only bit 0x40 of their flags, then get 1, or 0x301 for showing and the position.
        super(dummy);
        VCNT$();
        DCNT$();
        VFLG$popupContent = (short) (VFLG$popupContent & 0x40 | 1);
        VFLG$popup = (short) (VFLG$popup & 0x40 | 1);
        VFLG$showing = (short) (VFLG$showing & 0x40 | 0x301);
        VFLG$screenX = (short) (VFLG$screenX & 0x40 | 0x301);
        VFLG$screenY = (short) (VFLG$screenY & 0x40 | 0x301);
    }

    /**
     * The popup shows at the menu's screen position; the first item is focused on the TV. A menu
     * kept out of its parent's layout takes its preferred size here.
     */
    @Protected
    public void showPopup() {
        if (get$control() != null && !get$control().get$managed()) {
            Container.resizeNode(get$control(), Container.getNodePrefWidth(get$control()), Container.getNodePrefHeight(get$control()));
        }
        // The position is set first, so the popup opens at the menu's place.
        if (get$popup() != null) {
            get$popup().set$x(get$screenX());
            get$popup().set$y(get$screenY());
        }
        super.showPopup();
        // After the popup shows, the content resets its scroll and focuses its first item; this is
        // skipped when the content is not a PopupMenuContent.
        final PopupMenuContent content = get$PopupMenuSkin$$popupContent$ol$11();
        if (content != null) {
            content.shown();
        }
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem() {
        // Built once from ArrowMenuItem's variable count and the offsets of up and
        // popupMenuContent, then reused; the KeyFrame and Timeline maps follow the same pattern.
        return MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem == null
                ? MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem = FXBase.makeInitMap$(ArrowMenuItem.VCNT$(), ArrowMenuItem.VOFF$up,
                        ArrowMenuItem.VOFF$popupMenuContent)
                : MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem;
    }

    public static short[] GETMAP$Rectangle$ObjLit$24() {
        return MAP$Rectangle$ObjLit$24;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$action)
                : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames)
                : MAP$javafx$animation$Timeline;
    }

    /** The profile the menus run in ("tv", "mobile" or "desktop"). */
    public static String get$__PROFILE__() {
        // Read from PseudoVariables on first use and cached; a null answer is fetched again on the
        // next call.
        return $__PROFILE__ != null ? $__PROFILE__ : ($__PROFILE__ = PseudoVariables.get__PROFILE__());
    }

    public static void invalidate$__PROFILE__(int phase) {
        // Static variables notify through the script object, with bits 0x22 cleared from phase.
        $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$.notifyDependents$(PopupMenuSkin$Script.VOFF$__PROFILE__, phase & ~0x22);
    }

    /** A popup menu skin takes the keys of a region. */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // While the sequence is empty it is read again from Region on every call; once it is
        // non-empty it stays.
        if ($impl_CSS_KEYS.size() == 0) {
            $impl_CSS_KEYS = Region.get$impl_CSS_KEYS();
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return get$impl_CSS_KEYS().get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return get$impl_CSS_KEYS().size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // The changed range and the phase pass on unchanged.
        $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$.notifyDependents$(PopupMenuSkin$Script.VOFF$impl_CSS_KEYS, startPos, endPos,
                newLength, phase);
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class PopupMenuSkin$Script extends FXBase implements FXObject {
        /**
         * Numbers 0 and 1 of the script object; the flags are static, so all readers share them.
         */
        public static int VOFF$__PROFILE__ = 0;
        public static int VOFF$impl_CSS_KEYS = 1;
        public static short VFLG$__PROFILE__ = 0x201;
        public static short VFLG$impl_CSS_KEYS = 0x81;

        public static int VCNT$() {
            return 2;
        }

        public int count$() {
            return VCNT$();
        }

        public Object get$(int varNum) {
            // Routes both numbers to the outer class's static getters.
            return varNum == VOFF$__PROFILE__ ? get$__PROFILE__() : varNum == VOFF$impl_CSS_KEYS ? get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int index) {
            return varNum == VOFF$impl_CSS_KEYS ? elem$impl_CSS_KEYS(index) : super.elem$(varNum, index);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$__PROFILE__) {
                return VFLG$__PROFILE__ = (short) (VFLG$__PROFILE__ & ~clearBits | setBits);
            }
            return varNum == VOFF$impl_CSS_KEYS ? (VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits))
                    : super.varChangeBits$(varNum, clearBits, setBits);
        }

        public PopupMenuSkin$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * The item at the top (up) or bottom of a menu too long for the screen: while the mouse is on
     * it, the menu's items scroll that way, an item's height every tenth of a second.
     */
    @Static
    @Public
    public static class ArrowMenuItem extends CustomMenuItem implements FXObject {
        /**
         * -1 until VCNT$() places the four variables after CustomMenuItem's.
         */
        private static int VCNT$ = -1;
        public static int VOFF$up;
        public static int VOFF$popupMenuContent;
        public static int VOFF$scrollTimeline;
        public static int VOFF$ArrowMenuItem$$styleClass$ol$8;
        public short VFLG$up = 1;
        public short VFLG$popupMenuContent = 1;
        private short VFLG$scrollTimeline = 1;
        public short VFLG$ArrowMenuItem$$styleClass$ol$8 = 781;
        @PublicInitable @ScriptPrivate @SourceName("up")
        public boolean $up;
        @PublicInitable @ScriptPrivate @SourceName("popupMenuContent")
        public PopupMenuContent $popupMenuContent;
        @ScriptPrivate @SourceName("scrollTimeline")
        private Timeline $scrollTimeline;
        /**
         * Cache of the last style class computed; starts empty.
         */
        @ScriptPrivate @SourceName("$styleClass$ol$8")
        public String $ArrowMenuItem$$styleClass$ol$8 = "";
        /**
         * Holds the parent's function count, which is the base for this class's three functions.
         */
        private static int FCNT$ = -1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = CustomMenuItem.VCNT$() + 4;
                VOFF$up = VCNT$ - 4;
                VOFF$popupMenuContent = VCNT$ - 3;
                VOFF$scrollTimeline = VCNT$ - 2;
                VOFF$ArrowMenuItem$$styleClass$ol$8 = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /** The scroll step, the mouse entering and the mouse leaving. */
        public static int FCNT$() {
            if (FCNT$ == -1) {
                // Only the parent's count is stored; the value returned adds three. With 5 in the
                // parent, FCNT$ stays 5, this returns 8, and functions 5, 6 and 7 are adjust,
                // startTimeline and stopTimeline.
                FCNT$ = CustomMenuItem.FCNT$();
            }
            return FCNT$ + 3;
        }

        public boolean get$up() {
            return $up;
        }

        public boolean set$up(boolean value) {
            VFLG$up |= 0x18;
            $up = value;
            // A node that already exists is restyled now, so a node made before up changed still
            // gets the right style; arrow() sets up after construction.
            if ($node instanceof Region) {
                ((Region) $node).set$styleClass(get$ArrowMenuItem$$styleClass$ol$8());
            }
            return $up;
        }

        public PopupMenuContent get$popupMenuContent() {
            return $popupMenuContent;
        }

        public PopupMenuContent set$popupMenuContent(PopupMenuContent value) {
            // Only bits 0x18 change; nothing is notified.
            VFLG$popupMenuContent |= 0x18;
            return $popupMenuContent = value;
        }

        /** The arrow's style class follows the direction. */
        public String get$ArrowMenuItem$$styleClass$ol$8() {
            return $ArrowMenuItem$$styleClass$ol$8 = get$up() ? "menu-up-arrow" : "menu-down-arrow";
        }

        /** The arrow region is the item's node; the mouse on it scrolls; choosing it keeps the menu open. */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 0x38, 8)) {
                if (varNum == VOFF$node) {
                    final Region arrow = new Region();
                    arrow.set$styleClass(get$ArrowMenuItem$$styleClass$ol$8());
                    set$node(arrow);
                } else if (varNum == VOFF$hideOnClick) {
                    set$hideOnClick(false);
                } else if (varNum == Node.VOFF$onMouseEntered) {
                    // Function numbers FCNT$+1 and FCNT$+2 reach invoke$, which starts the
                    // timeline when the mouse enters and stops it when it leaves.
                    set$onMouseEntered(new Function1<Void, MouseEvent>(this, FCNT$ + 1));
                } else if (varNum == Node.VOFF$onMouseExited) {
                    set$onMouseExited(new Function1<Void, MouseEvent>(this, FCNT$ + 2));
                } else if (varNum - VCNT$ >= -4 && varNum - VCNT$ < 0) {
                    return;
                } else {
                    super.applyDefaults$(varNum);
                }
            }
        }

        public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
            // number minus the base gives 0, 1 or 2 for this class's own functions.
            switch (number - FCNT$) {
                case 0: adjust(); return null;
                case 1: startTimeline(); return null;
                case 2: stopTimeline(); return null;
                default: return super.invoke$(number, arg1, arg2, rest);
            }
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -4: return get$up();
                case -3: return get$popupMenuContent();
                // The timeline is read straight from its field; it has no getter and stays null
                // until startTimeline runs.
                case -2: return $scrollTimeline;
                case -1: return get$ArrowMenuItem$$styleClass$ol$8();
                default: return super.get$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            // Only up and popupMenuContent can be set; the timeline and the style class cannot.
            switch (varNum - VCNT$) {
                case -4: set$up(com.sun.javafx.runtime.Util.objectToBoolean(value)); return;
                case -3: set$popupMenuContent((PopupMenuContent) value); return;
                default: super.set$(varNum, value);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -4: return VFLG$up = (short) (VFLG$up & ~clearBits | setBits);
                case -3: return VFLG$popupMenuContent = (short) (VFLG$popupMenuContent & ~clearBits | setBits);
                case -2: return VFLG$scrollTimeline = (short) (VFLG$scrollTimeline & ~clearBits | setBits);
                case -1: return VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) (VFLG$ArrowMenuItem$$styleClass$ol$8 & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public ArrowMenuItem() {
            this(false);
            initialize$(true);
        }

        public ArrowMenuItem(boolean dummy) {
            super(dummy);
            VCNT$();
            FCNT$();
            // managed and the two mouse handlers keep only bit 0x40 of their flags, then get 1.
            VFLG$managed = (short) (VFLG$managed & 0x40 | 1);
            VFLG$onMouseEntered = (short) (VFLG$onMouseEntered & 0x40 | 1);
            VFLG$onMouseExited = (short) (VFLG$onMouseExited & 0x40 | 1);
        }

        /** One step: the items move by an item's height the arrow's way. */
        @Public
        public void adjust() {
            if (get$popupMenuContent() != null) {
                // Nothing happens before popupMenuContent is set; up scrolls by -1 step, down by
                // +1.
                get$popupMenuContent().scroll(get$up() ? -1 : 1);
            }
        }

        @Public
        public void startTimeline() {
            // Built once, on the first call: one key frame at 100 ms whose action is function
            // FCNT$+0, adjust, repeated indefinitely.
            if ($scrollTimeline == null) {
                final KeyFrame step = new KeyFrame();
                step.set$time(Duration.valueOf(100));
                step.set$action(new Function0<Object>(this, FCNT$ + 0));
                $scrollTimeline = new Timeline();
                $scrollTimeline.set$repeatCount(Timeline.get$INDEFINITE());
                Sequences.set($scrollTimeline, Timeline.VOFF$keyFrames, SequencesBase.convertObjectToSequence(step));
            }
            // Each start plays from the beginning, so the first step comes 100 ms after the mouse
            // enters.
            $scrollTimeline.playFromStart();
        }

        @Public
        public void stopTimeline() {
            // Does nothing if the timeline was never started.
            if ($scrollTimeline != null) {
                $scrollTimeline.stop();
            }
        }
    }

    /**
     * The Popup the menu shows in. Hiding it hides every menu open from it.
     */
    @Static
    @Public
    public static class MagicPopup extends Popup implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$popupMenu;
        public static int VOFF$MagicPopup$popupContent;
        public short VFLG$popupMenu = 1;
        public short VFLG$MagicPopup$popupContent = 1;
        @Public @SourceName("popupMenu")
        public PopupMenu $popupMenu;
        /**
         * Written directly by the skin; set$ has no case for it.
         */
        @ScriptPrivate @SourceName("popupContent")
        public PopupMenuContent $MagicPopup$popupContent;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Two variables are placed after Popup's.
                VCNT$ = Popup.VCNT$() + 2;
                VOFF$popupMenu = VCNT$ - 2;
                VOFF$MagicPopup$popupContent = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public PopupMenu get$popupMenu() {
            return $popupMenu;
        }

        public PopupMenu set$popupMenu(PopupMenu value) {
            VFLG$popupMenu |= 0x18;
            return $popupMenu = value;
        }

        public Object get$(int varNum) {
            return varNum == VOFF$popupMenu ? $popupMenu : varNum == VOFF$MagicPopup$popupContent ? $MagicPopup$popupContent : super.get$(varNum);
        }

        public void set$(int varNum, Object value) {
            // Only popupMenu goes through its setter; other numbers go to Popup.
            if (varNum == VOFF$popupMenu) {
                set$popupMenu((PopupMenu) value);
            } else {
                super.set$(varNum, value);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$popupMenu) {
                return VFLG$popupMenu = (short) (VFLG$popupMenu & ~clearBits | setBits);
            }
            return varNum == VOFF$MagicPopup$popupContent ? (VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & ~clearBits | setBits))
                    : super.varChangeBits$(varNum, clearBits, setBits);
        }

        public MagicPopup() {
            this(false);
            initialize$(true);
        }

        public MagicPopup(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        /** Hides this popup and every menu shown from it. */
        public void hideAllMenus() {
            // The popup hides first, then the menu, when one is set.
            hideAll();
            if (get$popupMenu() != null) {
                get$popupMenu().hide();
            }
        }

        @Public
        public void show() {
            super.show();
        }

        @Public
        public void hide() {
            super.hide();
        }
    }

    /**
     * The menu's items in a column as wide as the widest; when the screen below the menu is too
     * short for them, arrow items at the top and bottom scroll them. It follows which item is
     * focused and which one the mouse is on.
     */
    @Static
    @Public
    public static class PopupMenuContent extends SkinBase implements FXObject {
        /**
         * -1 until VCNT$() places five variables after SkinBase's: items, _$s4, focusedItem, _$v4
         * and hoveredItem, in that order.
         */
        private static int VCNT$ = -1;
        public static int VOFF$PopupMenuContent$items;
        public static int VOFF$_$s4;
        public static int VOFF$PopupMenuContent$focusedItem;
        public static int VOFF$_$v4;
        public static int VOFF$PopupMenuContent$hoveredItem;
        public short VFLG$PopupMenuContent$items = 0x81;
        public short VFLG$_$s4 = 0x181;
        public short VFLG$PopupMenuContent$focusedItem = 1;
        public short VFLG$_$v4 = 0x181;
        public short VFLG$PopupMenuContent$hoveredItem = 1;
        /**
         * Starts as the empty Node sequence; updateItems replaces it.
         */
        @ScriptPrivate @SourceName("items")
        public Sequence<? extends Node> $PopupMenuContent$items = TypeInfo.<Node>getTypeInfo().emptySequence;
        /**
         * Made on the first read of focusedItem, as the hover helper is on the first read of
         * hoveredItem.
         */
        @ScriptPrivate @SourceName("helper$focusedItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$focusedItem = null;
        @ScriptPrivate @SourceName("focusedItem")
        public Node $PopupMenuContent$focusedItem;
        @ScriptPrivate @SourceName("watchMouseHover")
        public boolean $PopupMenuContent$watchMouseHover = true;
        @ScriptPrivate @SourceName("helper$hoveredItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$hoveredItem = null;
        @ScriptPrivate @SourceName("hoveredItem")
        public Node $PopupMenuContent$hoveredItem;
        @ScriptPrivate @SourceName("isFirstShow")
        private boolean $isFirstShow = true;
        /** How far the items are scrolled up. */
        @ScriptPrivate @SourceName("ty")
        private float $ty;
        /**
         * One rectangle, reused as the clip while scrolling.
         */
        @ScriptPrivate @SourceName("rect")
        private Rectangle $rect;
        /**
         * Each arrow is made by arrow() when first needed and then kept.
         */
        @ScriptPrivate @SourceName("upArrow")
        private ArrowMenuItem $upArrow;
        @ScriptPrivate @SourceName("downArrow")
        private ArrowMenuItem $downArrow;
        private static int DCNT$ = -1;
        public static int DEP$control$_$items;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = SkinBase.VCNT$() + 5;
                VOFF$PopupMenuContent$items = VCNT$ - 5;
                VOFF$_$s4 = VCNT$ - 4;
                VOFF$PopupMenuContent$focusedItem = VCNT$ - 3;
                VOFF$_$v4 = VCNT$ - 2;
                VOFF$PopupMenuContent$hoveredItem = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public static int DCNT$() {
            if (DCNT$ == -1) {
                DCNT$ = SkinBase.DCNT$() + 1;
                // The single dependency, on the control's items.
                DEP$control$_$items = DCNT$ - 1;
            }
            return DCNT$;
        }

        private PopupMenu menu() {
            // null when the control is not a PopupMenu.
            return get$control() instanceof PopupMenu ? (PopupMenu) get$control() : null;
        }

        public Sequence<? extends Node> get$PopupMenuContent$items() {
            return $PopupMenuContent$items;
        }

        /** The focused item: the one item of the menu that has the focus, or null. */
        public Node get$PopupMenuContent$focusedItem() {
            if ($helper$focusedItem == null) {
                // this is both owner and parent; the helper reports under _$s4 and follows the
                // items variable.
                $helper$focusedItem = new FocusedItemHelper(this, this, VOFF$_$s4, VOFF$PopupMenuContent$items, false);
            }
            // Element 0 of the helper's sequence, or null when that sequence is empty; the field
            // keeps the answer for invalidate$ to compare.
            return $PopupMenuContent$focusedItem = $helper$focusedItem.size() > 0 ? $helper$focusedItem.get(0) : null;
        }

        /** The item the mouse is on, or null. */
        public Node get$PopupMenuContent$hoveredItem() {
            if ($helper$hoveredItem == null) {
                $helper$hoveredItem = new HoveredItemHelper(this, this, VOFF$_$v4, VOFF$PopupMenuContent$items, false);
            }
            // Same scheme as focusedItem, under _$v4.
            return $PopupMenuContent$hoveredItem = $helper$hoveredItem.size() > 0 ? $helper$hoveredItem.get(0) : null;
        }

        public void onReplace$control(Control oldValue, Control newValue) {
            super.onReplace$control(oldValue, newValue);
            // Listening moves to the new control's items before the items are copied.
            FXBase.switchDependence$(this, oldValue, PopupMenu.VOFF$items, newValue, PopupMenu.VOFF$items, DEP$control$_$items);
            updateItems();
        }

        /** The items are the menu's. */
        private void updateItems() {
            // Copies the menu's items, or null when there is no menu, then rebuilds the children.
            Sequences.set(this, VOFF$PopupMenuContent$items, menu() != null ? menu().get$items() : null);
            updateContent();
        }

        /** The arrows show only while scrolling is needed. */
        private void updateContent() {
            // The children are the items, followed by the up arrow, then the down arrow.
            final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.<Node>getTypeInfo());
            nodes.add(get$PopupMenuContent$items());
            if (overflow() > 0) {
                nodes.add(arrow(true));
                nodes.add(arrow(false));
            }
            // content is replaced only when the list differs, but layout is requested in every
            // case.
            if (!nodes.equals($content)) {
                Sequences.set(this, VOFF$content, nodes);
            }
            requestLayout();
        }

        private ArrowMenuItem arrow(boolean up) {
            // Created on the first request for each direction, given its direction and this
            // content, and kept for later calls.
            ArrowMenuItem arrow = up ? $upArrow : $downArrow;
            if (arrow == null) {
                arrow = new ArrowMenuItem();
                arrow.set$up(up);
                arrow.set$popupMenuContent(this);
                if (up) {
                    $upArrow = arrow;
                } else {
                    $downArrow = arrow;
                }
            }
            return arrow;
        }

        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
            if (depNum == DEP$control$_$items) {
                // The items are copied again only when phase has bit 8; the dependency is reported
                // handled in every case.
                if ((phase & 8) == 8) {
                    updateItems();
                }
                return true;
            }
            return super.update$(src, depNum, startPos, endPos, newLength, phase);
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$PopupMenuContent$items) {
                // A change to items passes on only once bit 0x10 is set on its flags; the changed
                // range then goes to dependents and to each helper made so far.
                if ((VFLG$PopupMenuContent$items & 0x10) != 0) {
                    notifyDependents$(varNum, startPos, endPos, newLength, phase);
                    if ($helper$focusedItem != null) {
                        $helper$focusedItem.replaceParts(startPos, endPos, newLength, phase);
                    }
                    if ($helper$hoveredItem != null) {
                        $helper$hoveredItem.replaceParts(startPos, endPos, newLength, phase);
                    }
                }
            } else if (varNum == VOFF$_$s4 || varNum == VOFF$_$v4) {
                notifyDependents$(varNum, startPos, endPos, newLength, phase);
                if ((phase & 8) == 8) {
                    // The old focused item is read before the getter recomputes it, so show() runs
                    // only when the focus moved to a different, non-null item.
                    final Node focused = $PopupMenuContent$focusedItem;
                    if (varNum == VOFF$_$s4 && get$PopupMenuContent$focusedItem() != focused && $PopupMenuContent$focusedItem != null) {
                        show($PopupMenuContent$focusedItem);
                    }
                    if (varNum == VOFF$_$v4) {
                        // For hover, a fresh read only brings the cached hoveredItem up to date.
                        get$PopupMenuContent$hoveredItem();
                    }
                }
            } else if (varNum - VCNT$ >= -5 && varNum - VCNT$ < 0) {
                // The other own variables just pass the notice on, with bits 0x22 cleared.
                notifyDependents$(varNum, phase & ~0x22);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -5: return get$PopupMenuContent$items();
                // -4 and -2 return the cached item without creating a helper; -3 and -1 create one
                // if needed.
                case -4: return $helper$focusedItem != null ? $PopupMenuContent$focusedItem : null;
                case -3: return get$PopupMenuContent$focusedItem();
                case -2: return $helper$hoveredItem != null ? $PopupMenuContent$hoveredItem : null;
                case -1: return get$PopupMenuContent$hoveredItem();
                default: return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int index) {
            return varNum == VOFF$PopupMenuContent$items ? $PopupMenuContent$items.get(index) : super.elem$(varNum, index);
        }

        public int size$(int varNum) {
            return varNum == VOFF$PopupMenuContent$items ? $PopupMenuContent$items.size() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$PopupMenuContent$items) {
                $PopupMenuContent$items = (Sequence<? extends Node>) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -5: return VFLG$PopupMenuContent$items = (short) (VFLG$PopupMenuContent$items & ~clearBits | setBits);
                case -4: return VFLG$_$s4 = (short) (VFLG$_$s4 & ~clearBits | setBits);
                case -3: return VFLG$PopupMenuContent$focusedItem = (short) (VFLG$PopupMenuContent$focusedItem & ~clearBits | setBits);
                case -2: return VFLG$_$v4 = (short) (VFLG$_$v4 & ~clearBits | setBits);
                case -1: return VFLG$PopupMenuContent$hoveredItem = (short) (VFLG$PopupMenuContent$hoveredItem & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public void applyDefaults$(int varNum) {
            // The five own variables take no default; any other number goes to SkinBase.
            if (varTestBits$(varNum, 0x38, 8) && varNum - VCNT$ >= -5 && varNum - VCNT$ < 0) {
                return;
            }
            super.applyDefaults$(varNum);
        }

        public PopupMenuContent() {
            this(false);
            initialize$(true);
        }

        public PopupMenuContent(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            // content keeps bit 0x40 of its flags and is then given 0x81.
            VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        }

        /** The menu opened: it starts at its top and its first item takes the focus, so the keys go to its window. */
        void shown() {
            // Scrolled back to the top before the children are rebuilt and laid out.
            $ty = 0;
            updateContent();
            // Focus is requested only when there is at least one item.
            if (size$(VOFF$PopupMenuContent$items) > 0) {
                $PopupMenuContent$items.get(0).requestFocus();
            }
        }

        /** How much taller the items are than the room below the menu on the screen. */
        private float overflow() {
            float total = 0;
            for (int i = 0; i < $PopupMenuContent$items.size(); i++) {
                // Padding is not counted here.
                total += Container.getNodePrefHeight($PopupMenuContent$items.get(i));
            }
            final Screen screen = Screen.get$primary();
            // The room runs from the menu's screenY (0 without a menu) to the bottom of the
            // primary screen's visual bounds. With no screen or no bounds it is Float.MAX_VALUE,
            // so the result is far below 0 and nothing scrolls. Example: five items of 30 give
            // 150; a bottom of 800 and a screenY of 700 leave 100, so the overflow is 50.
            final float room = screen != null && screen.get$visualBounds() != null
                    ? screen.get$visualBounds().get$maxY() - (menu() != null ? menu().get$screenY() : 0) : Float.MAX_VALUE;
            return total - room;
        }

        /** Scrolls the items by steps item heights (up for negative steps). */
        void scroll(int steps) {
            // One step is the first item's preferred height; with no items it is 0 and ty is only
            // clamped.
            final float step = $PopupMenuContent$items.size() > 0 ? Container.getNodePrefHeight($PopupMenuContent$items.get(0)) : 0;
            // ty stays between 0 and the overflow plus both arrows, since the arrows take room
            // too. With overflow 50 and arrows of 20 the limit is 90: ty 80 plus one step of 30
            // gives 90, and ty 20 minus one step gives 0.
            $ty = Math.max(0, Math.min(Math.max(0, overflow() + 2 * arrowHeight()), $ty + steps * step));
            requestLayout();
        }

        /** Scrolls so that node shows. */
        private void show(Node node) {
            float y = 0;
            // y sums the heights of the items above node; a node not among the items gets the
            // total.
            for (int i = 0; i < $PopupMenuContent$items.size() && $PopupMenuContent$items.get(i) != node; i++) {
                y += Container.getNodePrefHeight($PopupMenuContent$items.get(i));
            }
            // The visible height is this content's height, less both arrows while scrolling.
            final float view = get$height() - 2 * (overflow() > 0 ? arrowHeight() : 0);
            // A node above the view gets its top aligned with the view; one below it gets its
            // bottom aligned. With a view of 100, ty 0 and a node at 90 with height 30, 120 > 100,
            // so ty becomes 20.
            if (y < $ty) {
                $ty = y;
            } else if (y + Container.getNodePrefHeight(node) > $ty + view) {
                $ty = y + Container.getNodePrefHeight(node) - view;
            }
            requestLayout();
        }

        private float arrowHeight() {
            // The up arrow's height is used for both arrows, and asking for it makes the up arrow
            // if needed.
            return Container.getNodePrefHeight(arrow(true));
        }

        private float widest() {
            // 0 with no items.
            float w = 0;
            for (int i = 0; i < $PopupMenuContent$items.size(); i++) {
                w = Math.max(w, Container.getNodePrefWidth($PopupMenuContent$items.get(i)));
            }
            return w;
        }

        /** The items in a column, scrolled by ty between the arrows and clipped to the room between them. */
        @Protected
        public void doLayout() {
            final Insets p = get$padding();
            // A missing padding counts as 0 on every side.
            final float x = p != null ? p.get$left() : 0, top = p != null ? p.get$top() : 0;
            final float w = get$width() - x - (p != null ? p.get$right() : 0);
            final boolean scrolling = overflow() > 0;
            final float arrowH = scrolling ? arrowHeight() : 0;
            // The first item starts below the up arrow, if any, moved up by ty; items keep their
            // preferred heights and share the inner width.
            float y = top + arrowH - $ty;
            for (int i = 0; i < $PopupMenuContent$items.size(); i++) {
                final Node item = $PopupMenuContent$items.get(i);
                final float h = Container.getNodePrefHeight(item);
                Container.layoutNode(item, x, y, w, h);
                y += h;
            }
            if (scrolling) {
                // The arrows are pinned to the top and bottom inside the padding; as later
                // children, they sit over the scrolled items.
                Container.layoutNode(arrow(true), x, top, w, arrowH);
                Container.layoutNode(arrow(false), x, get$height() - arrowH - (p != null ? p.get$bottom() : 0), w, arrowH);
                if ($rect == null) {
                    $rect = new Rectangle();
                }
                $rect.set$x(0);
                $rect.set$y(top + arrowH);
                $rect.set$width(get$width());
                // The clip covers the full width between the arrows, and its height never goes
                // below 0.
                $rect.set$height(Math.max(0, get$height() - 2 * arrowH - top - (p != null ? p.get$bottom() : 0)));
            }
            // Without overflow the clip is removed.
            set$clip(scrolling ? $rect : null);
        }

        /** As wide as the widest item; as tall as the items, or the room on the screen. */
        @Protected
        public float impl_computePrefWidth(float height) {
            final Insets p = get$padding();
            // The widest item plus left and right padding; the height argument is not used.
            return widest() + (p != null ? p.get$left() + p.get$right() : 0);
        }

        @Protected
        public float impl_computePrefHeight(float width) {
            final Insets p = get$padding();
            float total = 0;
            for (int i = 0; i < $PopupMenuContent$items.size(); i++) {
                total += Container.getNodePrefHeight($PopupMenuContent$items.get(i));
            }
            final float over = overflow();
            // When the items overflow, total minus overflow is the room below the menu: 150 of
            // items with 50 over gives 100, plus the top and bottom padding.
            return (over > 0 ? total - over : total) + (p != null ? p.get$top() + p.get$bottom() : 0);
        }
    }
}
