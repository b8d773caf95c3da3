package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.CustomMenuItem;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.stage.Popup;
import com.sun.stylesheet.css.Key;

import javafx.animation.Timeline;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Panel;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.shape.Rectangle;

/**
 * Skin for a PopupMenu. It keeps the menu, the Popup that shows it, the content node, and the
 * showing and screenX/screenY values. Each variable has its own VFLG$ short and static VOFF$ slot.
 * ArrowMenuItem, MagicPopup and PopupMenuContent are nested here.
 */
@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    /*************************************************************************
     *                                                                       *
     *                         Instance Variables                            *
     *                                                                       *
     ************************************************************************/

    private static int VCNT$;
    /**
     * The VOFF$ slot numbers are static, so every instance uses the same numbering. Only the flags
     * and values are per instance.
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
    /**
     * The starting flags are 769 (0x301) for popupMenu and 781 (0x30D) for the derived values.
     * Each variable has its own short, so changing the bits of one never touches another.
     */
    private short VFLG$popupMenu = 769;
    private short VFLG$_$w4 = 781;
    private short VFLG$_$x4 = 781;
    private short VFLG$_$y4 = 781;
    /**
     * 833 is 769 | 0x40, so focused and popupShowing start with bit 0x40 set and popupMenu does
     * not. Constructors that mask with & 0x40 would keep this bit.
     */
    private short VFLG$focused = 833;
    private short VFLG$_$z4 = 781;
    private short VFLG$popupShowing = 833;
    public short VFLG$PopupMenuSkin$$control$ol$9 = 781;
    public short VFLG$PopupMenuSkin$$popupMenu$ol$10 = 781;
    public short VFLG$PopupMenuSkin$$popupContent$ol$11 = 781;
    public short VFLG$PopupMenuSkin$$autoHide$ol$12 = 781;
    @ScriptPrivate
    @SourceName("popupMenu")
    private PopupMenu $popupMenu;
    @ScriptPrivate
    @SourceName("_$w4")
    private boolean $_$w4;
    @ScriptPrivate
    @SourceName("_$x4")
    private float $_$x4;
    @ScriptPrivate
    @SourceName("_$y4")
    private float $_$y4;
    @ScriptPrivate
    @SourceName("focused")
    private boolean $focused;
    @ScriptPrivate
    @SourceName("_$z4")
    private Popup $_$z4;
    @Def
    @ScriptPrivate
    @SourceName("popupShowing")
    private boolean $popupShowing;
    /**
     * These four public fields hold the values read by the object literals in applyDefaults$.
     * Their names line up with the DEP$$_$$...$ol$ numbers declared in those literals.
     */
    @ScriptPrivate
    @SourceName("$control$ol$9")
    public Control $PopupMenuSkin$$control$ol$9;
    @ScriptPrivate
    @SourceName("$popupMenu$ol$10")
    public PopupMenu $PopupMenuSkin$$popupMenu$ol$10;
    @ScriptPrivate
    @SourceName("$popupContent$ol$11")
    public PopupMenuContent $PopupMenuSkin$$popupContent$ol$11;
    @ScriptPrivate
    @SourceName("$autoHide$ol$12")
    public boolean $PopupMenuSkin$$autoHide$ol$12;
    /**
     * Each DEP$ number is a dependency number of the kind update$ receives as depNum. Keep them
     * distinct within a class, or two sources would be routed to the same handler.
     */
    private static int DCNT$;
    public static int DEP$_$z4$_$visible;
    public static int DEP$PopupMenuSkin$_$__PROFILE__;
    public static int DEP$popupMenu$_$screenX;
    public static int DEP$popupMenu$_$showing;
    public static int DEP$popupMenu$_$screenY;
    public static int DEP$popupMenu$_$focused;
    /**
     * There is one static short[] per class referenced here, and each is returned by the matching
     * GETMAP$ method. All instances share it.
     */
    static short[] MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem;
    static short[] MAP$Rectangle$ObjLit$24;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__PROFILE__")
    public static String $__PROFILE__;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Holds the script-level statics __PROFILE__ and impl_CSS_KEYS, which belong to no single skin
     * instance.
     */
    public static PopupMenuSkin$Script $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    private PopupMenu get$popupMenu() {
        return null;
    }

    private void invalidate$popupMenu(int phase) {}

    private void onReplace$popupMenu(PopupMenu oldValue, PopupMenu newValue) {}

    private boolean get$_$w4() {
        return false;
    }

    private void invalidate$_$w4(int phase) {}

    private float get$_$x4() {
        return 0.0F;
    }

    private void invalidate$_$x4(int phase) {}

    private float get$_$y4() {
        return 0.0F;
    }

    private void invalidate$_$y4(int phase) {}

    private boolean get$focused() {
        return false;
    }

    private void invalidate$focused(int phase) {}

    private void onReplace$focused(boolean oldValue, boolean newValue) {}

    private Popup get$_$z4() {
        return null;
    }

    private void invalidate$_$z4(int phase) {}

    private void onReplace$_$z4(Popup oldValue, Popup newValue) {}

    private boolean get$popupShowing() {
        return false;
    }

    private void invalidate$popupShowing(int phase) {}

    private void onReplace$popupShowing(boolean oldValue, boolean newValue) {}

    public Control get$PopupMenuSkin$$control$ol$9() {
        return null;
    }

    public void invalidate$PopupMenuSkin$$control$ol$9(int phase) {}

    public PopupMenu get$PopupMenuSkin$$popupMenu$ol$10() {
        return null;
    }

    public void invalidate$PopupMenuSkin$$popupMenu$ol$10(int phase) {}

    public PopupMenuContent get$PopupMenuSkin$$popupContent$ol$11() {
        return null;
    }

    public void invalidate$PopupMenuSkin$$popupContent$ol$11(int phase) {}

    public boolean get$PopupMenuSkin$$autoHide$ol$12() {
        return false;
    }

    public void invalidate$PopupMenuSkin$$autoHide$ol$12(int phase) {}

    public Resizable$Mixin get$popupContent() {
        return null;
    }

    public Resizable$Mixin set$popupContent(Resizable$Mixin value) {
        return null;
    }

    public void invalidate$popupContent(int phase) {}

    public Popup get$popup() {
        return null;
    }

    public Popup set$popup(Popup value) {
        return null;
    }

    public void invalidate$popup(int phase) {}

    public boolean get$showing() {
        return false;
    }

    public boolean set$showing(boolean value) {
        return false;
    }

    public float get$screenX() {
        return 0.0F;
    }

    public float set$screenX(float value) {
        return 0.0F;
    }

    public float get$screenY() {
        return 0.0F;
    }

    public float set$screenY(float value) {
        return 0.0F;
    }

    /**
     * Declares the object-literal classes used for defaults. MagicPopup$ObjLit$22 is the popup and
     * PopupMenuContent$ObjLit$21 is its content.
     */
    public void applyDefaults$(int varNum) {
        // object literal for the popup that hosts the menu content
        @ScriptPrivate
        final class MagicPopup$ObjLit$22 extends MagicPopup implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$popupContent$ol$11;
            public static int DEP$$_$$autoHide$ol$12;
            public static int DEP$$_$$popupMenu$ol$10;

            public PopupMenu get$popupMenu() {
                return null;
            }

            public PopupMenu set$popupMenu(PopupMenu value) {
                return null;
            }

            public PopupMenuContent get$MagicPopup$popupContent() {
                return null;
            }

            public PopupMenuContent set$MagicPopup$popupContent(PopupMenuContent value) {
                return null;
            }

            public boolean get$autoHide() {
                return false;
            }

            public boolean set$autoHide(boolean value) {
                return false;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * this(false) sets the flags before initialize$ runs. Object literals pass false to
             * initialize$, while the top-level no-arg constructors pass true.
             */
            public MagicPopup$ObjLit$22() {
                this(false);
                initialize$(false);
            }

            public MagicPopup$ObjLit$22(boolean dummy) {
                super(dummy);
                DCNT$();
                // Same masking rule as in the PopupMenuSkin constructor: keep only bit 0x40 of the
                // inherited flag, then OR in 0x301.
                VFLG$popupMenu = (short) (VFLG$popupMenu & 0x40 | 0x301);
                VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & 0x40 | 0x301);
                VFLG$autoHide = (short) (VFLG$autoHide & 0x40 | 0x301);
            }
        }
        // object literal for the content bound to the control
        @ScriptPrivate
        final class PopupMenuContent$ObjLit$21 extends PopupMenuContent implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$control$ol$9;

            public Control get$control() {
                return null;
            }

            public Control set$control(Control value) {
                return null;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public PopupMenuContent$ObjLit$21() {
                this(false);
                initialize$(false);
            }

            public PopupMenuContent$ObjLit$21(boolean dummy) {
                super(dummy);
                DCNT$();
                // control alone gets the 0x301 bits, keeping whatever 0x40 bit it inherited.
                VFLG$control = (short) (VFLG$control & 0x40 | 0x301);
            }
        }
    }

    public void initVars$() {}

    public static int DCNT$() {
        return 0;
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /*************************************************************************
     *                                                                       *
     *                            Constructors                               *
     *                                                                       *
     ************************************************************************/

    public PopupMenuSkin() {
        this(false);
        // The flags are set by this(false) before initialize$(true) runs. Swapping these steps
        // would initialize with the inherited flag values.
        initialize$(true);
    }

    public PopupMenuSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // & binds tighter than |, so this reads (flag & 0x40) | 1: every inherited bit but 0x40 is
        // cleared. For example 0x4F becomes 0x41 and 0x0F becomes 0x01. popupContent and popup get
        // only bit 1, while showing, screenX and screenY below get 0x301.
        VFLG$popupContent = (short) (VFLG$popupContent & 0x40 | 1);
        VFLG$popup = (short) (VFLG$popup & 0x40 | 1);
        VFLG$showing = (short) (VFLG$showing & 0x40 | 0x301);
        VFLG$screenX = (short) (VFLG$screenX & 0x40 | 0x301);
        VFLG$screenY = (short) (VFLG$screenY & 0x40 | 0x301);
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem() {
        return null;
    }

    public static short[] GETMAP$Rectangle$ObjLit$24() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return null;
    }

    public static String get$__PROFILE__() {
        return null;
    }

    public static void invalidate$__PROFILE__(int phase) {}

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level holder for the statics. It has only the boolean constructor, so it never calls
     * initialize$ itself.
     */
    @Static
    @Public
    public static class PopupMenuSkin$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$__PROFILE__;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$__PROFILE__;
        public static short VFLG$impl_CSS_KEYS;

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

        public Object elem$(int varNum, int index) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public PopupMenuSkin$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /*************************************************************************
     *
     *         Class ArrowMenuItem
     *
     *************************************************************************/

    @Static
    @ScriptPrivate
    public static class ArrowMenuItem extends CustomMenuItem implements FXObject {
        private static int VCNT$;
        public static int VOFF$up;
        public static int VOFF$popupMenuContent;
        public static int VOFF$scrollTimeline;
        public static int VOFF$ArrowMenuItem$$styleClass$ol$8;
        /**
         * up, popupMenuContent and scrollTimeline start with flag 1. The styleClass value that
         * feeds the arrow region starts with 781, the same value the skin's own derived variables
         * use.
         */
        public short VFLG$up = 1;
        public short VFLG$popupMenuContent = 1;
        private short VFLG$scrollTimeline = 1;
        public short VFLG$ArrowMenuItem$$styleClass$ol$8 = 781;
        @PublicInitable
        @ScriptPrivate
        @SourceName("up")
        public boolean $up;
        @PublicInitable
        @ScriptPrivate
        @SourceName("popupMenuContent")
        public PopupMenuContent $popupMenuContent;
        @ScriptPrivate
        @SourceName("scrollTimeline")
        private Timeline $scrollTimeline;
        @ScriptPrivate
        @SourceName("$styleClass$ol$8")
        public String $ArrowMenuItem$$styleClass$ol$8 = "";
        private static int FCNT$;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public boolean get$up() {
            return false;
        }

        public boolean set$up(boolean value) {
            return false;
        }

        public void invalidate$up(int phase) {}

        public void onReplace$up(boolean oldValue, boolean newValue) {}

        public PopupMenuContent get$popupMenuContent() {
            return null;
        }

        public PopupMenuContent set$popupMenuContent(PopupMenuContent value) {
            return null;
        }

        public void invalidate$popupMenuContent(int phase) {}

        public void onReplace$popupMenuContent(PopupMenuContent oldValue, PopupMenuContent newValue) {}

        private Timeline get$scrollTimeline() {
            return null;
        }

        private Timeline set$scrollTimeline(Timeline value) {
            return null;
        }

        public String get$ArrowMenuItem$$styleClass$ol$8() {
            return null;
        }

        public void invalidate$ArrowMenuItem$$styleClass$ol$8(int phase) {}

        public boolean get$managed() {
            return false;
        }

        public boolean set$managed(boolean value) {
            return false;
        }

        public Node get$node() {
            return null;
        }

        public Node set$node(Node value) {
            return null;
        }

        public Function1<Void, ? super MouseEvent> get$onMouseEntered() {
            return null;
        }

        public Function1<Void, ? super MouseEvent> set$onMouseEntered(Function1<Void, ? super MouseEvent> value) {
            return null;
        }

        public Function1<Void, ? super MouseEvent> get$onMouseExited() {
            return null;
        }

        public Function1<Void, ? super MouseEvent> set$onMouseExited(Function1<Void, ? super MouseEvent> value) {
            return null;
        }

        public void applyDefaults$(int varNum) {
            // object literal for the arrow region whose style class follows the direction
            @ScriptPrivate
            final class Region$ObjLit$25 extends Region implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$styleClass$ol$8;

                public String get$styleClass() {
                    return null;
                }

                public String set$styleClass(String value) {
                    return null;
                }

                public void applyDefaults$(int varNum) {}

                public void initVars$() {}

                public static int DCNT$() {
                    return 0;
                }

                public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                    return false;
                }

                public Region$ObjLit$25() {
                    this(false);
                    initialize$(false);
                }

                public Region$ObjLit$25(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 0x301);
                }
            }
        }

        public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
            return null;
        }

        public static int FCNT$() {
            return 0;
        }

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public ArrowMenuItem() {
            this(false);
            initialize$(true);
        }

        public ArrowMenuItem(boolean dummy) {
            super(dummy);
            VCNT$();
            FCNT$();
            // The four overridden inherited variables get only bit 1 plus any inherited 0x40 bit.
            // Their 0x301 bits are cleared, unlike the object-literal overrides.
            VFLG$managed = (short) (VFLG$managed & 0x40 | 1);
            VFLG$node = (short) (VFLG$node & 0x40 | 1);
            VFLG$onMouseEntered = (short) (VFLG$onMouseEntered & 0x40 | 1);
            VFLG$onMouseExited = (short) (VFLG$onMouseExited & 0x40 | 1);
        }

        @ScriptPrivate
        public void adjust() {}

        @ScriptPrivate
        public void startTimeline() {}

        @ScriptPrivate
        public void stopTimeline() {}
    }

    /*************************************************************************
     *
     *         Start Popup class.
     *
     *************************************************************************/

    @Static
    @ScriptPrivate
    public static class MagicPopup extends Popup implements FXObject {
        private static int VCNT$;
        public static int VOFF$popupMenu;
        public static int VOFF$MagicPopup$popupContent;
        public short VFLG$popupMenu = 1;
        public short VFLG$MagicPopup$popupContent = 1;
        @Public
        @SourceName("popupMenu")
        public PopupMenu $popupMenu;
        @ScriptPrivate
        @SourceName("popupContent")
        public PopupMenuContent $MagicPopup$popupContent;
        private static int FCNT$;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public PopupMenu get$popupMenu() {
            return null;
        }

        public PopupMenu set$popupMenu(PopupMenu value) {
            return null;
        }

        public void invalidate$popupMenu(int phase) {}

        public void onReplace$popupMenu(PopupMenu oldValue, PopupMenu newValue) {}

        public PopupMenuContent get$MagicPopup$popupContent() {
            return null;
        }

        public void invalidate$MagicPopup$popupContent(int phase) {}

        public void onReplace$MagicPopup$popupContent(PopupMenuContent oldValue, PopupMenuContent newValue) {}

        public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
            return null;
        }

        public static int FCNT$() {
            return 0;
        }

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public MagicPopup() {
            this(false);
            initialize$(true);
        }

        /**
         * Only the variable and function counts are touched here. Unlike the literal subclass,
         * MagicPopup sets no inherited flags.
         */
        public MagicPopup(boolean dummy) {
            super(dummy);
            VCNT$();
            FCNT$();
        }

        public void userInit$() {}

        @ScriptPrivate
        public void hideAllMenus() {}

        @Public
        public void show() {}

        @Public
        public void hide() {}
    }

    /*************************************************************************
     *
     *         Start PopupMenuContent class.
     *
     *************************************************************************/

    @Static
    @ScriptPrivate
    public static class PopupMenuContent extends SkinBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$popupMenu;
        public static int VOFF$_$84;
        public static int VOFF$items;
        public static int VOFF$pnl;
        public static int VOFF$_$a4;
        public static int VOFF$_$c4;
        public static int VOFF$_$e4;
        public static int VOFF$_$g4;
        public static int VOFF$_$q4;
        public static int VOFF$_$r4;
        public static int VOFF$_$s4;
        public static int VOFF$PopupMenuContent$focusedItem;
        public static int VOFF$PopupMenuContent$watchMouseHover;
        public static int VOFF$_$t4;
        public static int VOFF$_$v4;
        public static int VOFF$hoveredItem;
        public static int VOFF$ty;
        public static int VOFF$rect;
        public static int VOFF$upArrow;
        public static int VOFF$downArrow;
        public static int VOFF$glasspane;
        public static int VOFF$PopupMenuContent$$content$ol$0;
        public static int VOFF$PopupMenuContent$$clip$ol$1;
        public static int VOFF$PopupMenuContent$$width$ol$2;
        public static int VOFF$PopupMenuContent$$height$ol$3;
        private short VFLG$popupMenu = 769;
        private short VFLG$_$84 = 781;
        private short VFLG$items = 769;
        private short VFLG$pnl = 1;
        private short VFLG$_$a4 = 781;
        private short VFLG$_$c4 = 781;
        private short VFLG$_$e4 = 781;
        private short VFLG$_$g4 = 781;
        private short VFLG$_$q4 = 781;
        private short VFLG$_$r4 = 781;
        private short VFLG$_$s4 = 781;
        public short VFLG$PopupMenuContent$focusedItem = 833;
        public short VFLG$PopupMenuContent$watchMouseHover = 1;
        private short VFLG$_$t4 = 781;
        private short VFLG$_$v4 = 781;
        private short VFLG$hoveredItem = 833;
        /**
         * 65 is 0x41: bit 1 plus bit 0x40. ty is the only variable here with set$ and onReplace$
         * but no invalidate$.
         */
        private short VFLG$ty = 65;
        private short VFLG$rect = 1;
        private short VFLG$upArrow = 1;
        private short VFLG$downArrow = 1;
        private short VFLG$glasspane = 1;
        public short VFLG$PopupMenuContent$$content$ol$0 = 781;
        public short VFLG$PopupMenuContent$$clip$ol$1 = 781;
        public short VFLG$PopupMenuContent$$width$ol$2 = 781;
        public short VFLG$PopupMenuContent$$height$ol$3 = 781;
        @ScriptPrivate
        @SourceName("popupMenu")
        private PopupMenu $popupMenu;
        @ScriptPrivate
        @SourceName("_$84")
        private PopupMenu $_$84;
        @ScriptPrivate
        @SourceName("_$94")
        private int $_$94 = 0;
        /**
         * Starts as the empty sequence rather than null, so size$items is 0 before any items
         * arrive.
         */
        @Def
        @ScriptPrivate
        @SourceName("items")
        private Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;
        @Def
        @ScriptPrivate
        @SourceName("pnl")
        private Panel $pnl;
        @ScriptPrivate
        @SourceName("_$a4")
        private Panel $_$a4;
        @ScriptPrivate
        @SourceName("_$b4")
        private int $_$b4 = 0;
        @ScriptPrivate
        @SourceName("_$c4")
        private ArrowMenuItem $_$c4;
        @ScriptPrivate
        @SourceName("_$d4")
        private int $_$d4 = 0;
        @ScriptPrivate
        @SourceName("_$e4")
        private ArrowMenuItem $_$e4;
        @ScriptPrivate
        @SourceName("_$f4")
        private int $_$f4 = 0;
        @ScriptPrivate
        @SourceName("_$g4")
        private Rectangle $_$g4;
        @ScriptPrivate
        @SourceName("_$h4")
        private int $_$h4 = 0;
        @ScriptPrivate
        @SourceName("_$i4")
        private int $_$i4 = -1000;
        @ScriptPrivate
        @SourceName("_$j4")
        private int $_$j4 = -1000;
        @ScriptPrivate
        @SourceName("_$k4")
        private int $_$k4 = 0;
        @ScriptPrivate
        @SourceName("_$l4")
        private int $_$l4 = -1000;
        @ScriptPrivate
        @SourceName("_$m4")
        private int $_$m4 = 0;
        @ScriptPrivate
        @SourceName("_$n4")
        private int $_$n4 = 0;
        @ScriptPrivate
        @SourceName("_$o4")
        private int $_$o4 = 0;
        @ScriptPrivate
        @SourceName("_$p4")
        private boolean $_$p4 = false;
        @ScriptPrivate
        @SourceName("_$q4")
        private Sequence<? extends Node> $_$q4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("_$r4")
        private Sequence<? extends Node> $_$r4 = TypeInfo.getTypeInfo().emptySequence;
        /**
         * Stays null until a FocusedItemHelper is assigned. Code reading it must handle null until
         * then.
         */
        @ScriptPrivate
        @SourceName("helper$focusedItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$focusedItem = null;
        @ScriptPrivate
        @SourceName("_$s4")
        private Sequence<? extends Node> $_$s4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("focusedItem")
        public Node $PopupMenuContent$focusedItem;
        @ScriptPrivate
        @SourceName("watchMouseHover")
        public boolean $PopupMenuContent$watchMouseHover;
        @ScriptPrivate
        @SourceName("_$t4")
        private Sequence<? extends Node> $_$t4 = TypeInfo.getTypeInfo().emptySequence;
        /**
         * Same as helper$focusedItem, but for hoveredItem. It stays null until a HoveredItemHelper
         * is assigned.
         */
        @ScriptPrivate
        @SourceName("helper$hoveredItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$hoveredItem = null;
        @ScriptPrivate
        @SourceName("_$v4")
        private Sequence<? extends Node> $_$v4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("hoveredItem")
        private Node $hoveredItem;
        /**
         * true for a new content object. It is the only boolean here that starts true.
         */
        @ScriptPrivate
        @SourceName("isFirstShow")
        private boolean $isFirstShow = true;
        @ScriptPrivate
        @SourceName("ty")
        private float $ty;
        @ScriptPrivate
        @SourceName("rect")
        private Rectangle $rect;
        @ScriptPrivate
        @SourceName("upArrow")
        private ArrowMenuItem $upArrow;
        @ScriptPrivate
        @SourceName("downArrow")
        private ArrowMenuItem $downArrow;
        @ScriptPrivate
        @SourceName("glasspane")
        private Rectangle $glasspane;
        @ScriptPrivate
        @SourceName("$content$ol$0")
        public Sequence<? extends Node> $PopupMenuContent$$content$ol$0 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("$clip$ol$1")
        public Node $PopupMenuContent$$clip$ol$1;
        @ScriptPrivate
        @SourceName("$width$ol$2")
        public float $PopupMenuContent$$width$ol$2;
        @ScriptPrivate
        @SourceName("$height$ol$3")
        public float $PopupMenuContent$$height$ol$3;
        private static int DCNT$;
        public static int DEP$_$84$_$items;
        private static int FCNT$;
        static Class class$0;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void invalidate$width(int phase) {}

        public void invalidate$height(int phase) {}

        public void invalidate$control(int phase) {}

        private PopupMenu get$popupMenu() {
            return null;
        }

        private void invalidate$popupMenu(int phase) {}

        private PopupMenu get$_$84() {
            return null;
        }

        private void invalidate$_$84(int phase) {}

        private Sequence<? extends Node> get$items() {
            return null;
        }

        private Node elem$items(int index) {
            return null;
        }

        private int size$items() {
            return 0;
        }

        private void invalidate$items(int startPos, int endPos, int newLength, int phase) {}

        private Panel get$pnl() {
            return null;
        }

        private void invalidate$pnl(int phase) {}

        private Panel get$_$a4() {
            return null;
        }

        private void invalidate$_$a4(int phase) {}

        private ArrowMenuItem get$_$c4() {
            return null;
        }

        private void invalidate$_$c4(int phase) {}

        private ArrowMenuItem get$_$e4() {
            return null;
        }

        private void invalidate$_$e4(int phase) {}

        private Rectangle get$_$g4() {
            return null;
        }

        private void invalidate$_$g4(int phase) {}

        private Sequence<? extends Node> get$_$q4() {
            return null;
        }

        private Node elem$_$q4(int index) {
            return null;
        }

        private int size$_$q4() {
            return 0;
        }

        private void invalidate$_$q4(int startPos, int endPos, int newLength, int phase) {}

        private Sequence<? extends Node> get$_$r4() {
            return null;
        }

        private Node elem$_$r4(int index) {
            return null;
        }

        private int size$_$r4() {
            return 0;
        }

        private void invalidate$_$r4(int startPos, int endPos, int newLength, int phase) {}

        private Sequence<? extends Node> get$_$s4() {
            return null;
        }

        private Node elem$_$s4(int index) {
            return null;
        }

        private int size$_$s4() {
            return 0;
        }

        private void invalidate$_$s4(int startPos, int endPos, int newLength, int phase) {}

        public Node get$PopupMenuContent$focusedItem() {
            return null;
        }

        public void invalidate$PopupMenuContent$focusedItem(int phase) {}

        public void onReplace$PopupMenuContent$focusedItem(Node oldValue, Node newValue) {}

        public boolean get$PopupMenuContent$watchMouseHover() {
            return false;
        }

        public boolean set$PopupMenuContent$watchMouseHover(boolean value) {
            return false;
        }

        public void invalidate$PopupMenuContent$watchMouseHover(int phase) {}

        private Sequence<? extends Node> get$_$t4() {
            return null;
        }

        private Node elem$_$t4(int index) {
            return null;
        }

        private int size$_$t4() {
            return 0;
        }

        private void invalidate$_$t4(int startPos, int endPos, int newLength, int phase) {}

        private Sequence<? extends Node> get$_$v4() {
            return null;
        }

        private Node elem$_$v4(int index) {
            return null;
        }

        private int size$_$v4() {
            return 0;
        }

        private void invalidate$_$v4(int startPos, int endPos, int newLength, int phase) {}

        private Node get$hoveredItem() {
            return null;
        }

        private void invalidate$hoveredItem(int phase) {}

        private void onReplace$hoveredItem(Node oldValue, Node newValue) {}

        private float get$ty() {
            return 0.0F;
        }

        private float set$ty(float value) {
            return 0.0F;
        }

        private void onReplace$ty(float oldValue, float newValue) {}

        private Rectangle get$rect() {
            return null;
        }

        private void invalidate$rect(int phase) {}

        private ArrowMenuItem get$upArrow() {
            return null;
        }

        private void invalidate$upArrow(int phase) {}

        private ArrowMenuItem get$downArrow() {
            return null;
        }

        private void invalidate$downArrow(int phase) {}

        private Rectangle get$glasspane() {
            return null;
        }

        private void invalidate$glasspane(int phase) {}

        public Sequence<? extends Node> get$PopupMenuContent$$content$ol$0() {
            return null;
        }

        public Node elem$PopupMenuContent$$content$ol$0(int index) {
            return null;
        }

        public int size$PopupMenuContent$$content$ol$0() {
            return 0;
        }

        public void invalidate$PopupMenuContent$$content$ol$0(int startPos, int endPos, int newLength, int phase) {}

        public Node get$PopupMenuContent$$clip$ol$1() {
            return null;
        }

        public void invalidate$PopupMenuContent$$clip$ol$1(int phase) {}

        public float get$PopupMenuContent$$width$ol$2() {
            return 0.0F;
        }

        public void invalidate$PopupMenuContent$$width$ol$2(int phase) {}

        public float get$PopupMenuContent$$height$ol$3() {
            return 0.0F;
        }

        public void invalidate$PopupMenuContent$$height$ol$3(int phase) {}

        public Node elem$content(int index) {
            return null;
        }

        public int size$content() {
            return 0;
        }

        /**
         * Declares the clip Rectangle literal, sized from width$ol$2 and height$ol$3, and the
         * Panel literal that takes content$ol$0 and clip$ol$1.
         */
        public void applyDefaults$(int varNum) {
            // object literal for the clip rectangle sized to the content
            @ScriptPrivate
            final class Rectangle$ObjLit$24 extends Rectangle implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$width$ol$2;
                public static int DEP$$_$$height$ol$3;

                public float get$width() {
                    return 0.0F;
                }

                public float set$width(float value) {
                    return 0.0F;
                }

                public float get$height() {
                    return 0.0F;
                }

                public float set$height(float value) {
                    return 0.0F;
                }

                public void applyDefaults$(int varNum) {}

                public void initVars$() {}

                public static int DCNT$() {
                    return 0;
                }

                public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                    return false;
                }

                public Rectangle$ObjLit$24() {
                    this(false);
                    initialize$(false);
                }

                public Rectangle$ObjLit$24(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    // width and height both get 0x301 while keeping any inherited 0x40 bit. This
                    // matches the two DEP$ numbers the literal declares.
                    VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                    VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                }
            }
            // object literal for the panel holding the clipped content
            @ScriptPrivate
            final class javafx$ObjLit$23 extends Panel implements FXObject {
                private static int DCNT$;
                public static int DEP$$_$$content$ol$0;
                public static int DEP$$_$$clip$ol$1;

                public Node elem$content(int index) {
                    return null;
                }

                public int size$content() {
                    return 0;
                }

                public Node get$clip() {
                    return null;
                }

                public Node set$clip(Node value) {
                    return null;
                }

                public void applyDefaults$(int varNum) {}

                public void initVars$() {}

                public static int DCNT$() {
                    return 0;
                }

                public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                    return false;
                }

                public javafx$ObjLit$23() {
                    this(false);
                    initialize$(false);
                }

                public javafx$ObjLit$23(boolean dummy) {
                    super(dummy);
                    DCNT$();
                    VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    VFLG$clip = (short) (VFLG$clip & 0x40 | 0x301);
                }
            }
        }

        public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
            return null;
        }

        public static int DCNT$() {
            return 0;
        }

        public static int FCNT$() {
            return 0;
        }

        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
            return false;
        }

        public Object get$(int varNum) {
            return null;
        }

        public Object elem$(int varNum, int index) {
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

        /*************************************************************************
         *
         *         Constructors
         *
         *************************************************************************/

        public PopupMenuContent() {
            this(false);
            initialize$(true);
        }

        public PopupMenuContent(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            FCNT$();
            // content is the only inherited variable this constructor overrides.
            VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
        }

        public void postInit$() {}

        /*************************************************************************
         *
         *         Implementation
         *
         *************************************************************************/

        @Protected
        public void doLayout() {}

        /**
         * Takes the height as input because the preferred width may depend on it.
         */
        @Protected
        public float impl_computePrefWidth(float height) {
            return 0.0F;
        }

        @Protected
        public float impl_computePrefHeight(float width) {
            return 0.0F;
        }

        @Public
        public float getMinHeight() {
            return 0.0F;
        }

        @Public
        public float getMaxHeight() {
            return 0.0F;
        }

        @ScriptPrivate
        public float getScreenHeight() {
            return 0.0F;
        }

        @ScriptPrivate
        public float getContentHeight() {
            return 0.0F;
        }

        /**
         * delta is signed, so one method serves both directions.
         */
        @ScriptPrivate
        public void scroll(float delta) {}

        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            return null;
        }

        @Public
        public boolean impl_cssSet(String property, Object value) {
            return false;
        }

        @Public
        public boolean impl_cssSettable(String property) {
            return false;
        }

        /**
         * access$000 and access$100 are static and take the content object explicitly. Callers
         * outside PopupMenuContent pass the instance they want.
         */
        static BoundForOverNullableSingleton access$000(PopupMenuContent content) {
            return null;
        }

        static BoundForOverNullableSingleton access$100(PopupMenuContent content) {
            return null;
        }
    }
}
