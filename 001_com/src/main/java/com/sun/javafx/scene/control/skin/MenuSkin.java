package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.behavior.MenuBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Label;

/**
 * Skin implementation for given Menu node.
 */
@Public
public class MenuSkin extends MenuItemSkinBase implements FXObject {
    /**
     * These offsets are non-final statics, so callers read them at run time instead of having
     * their values compiled in.
     */
    private static int VCNT$;
    public static int VOFF$menu;
    public static int VOFF$popup;
    public static int VOFF$_$Z2;
    public static int VOFF$_$13;
    public static int VOFF$_$33;
    public static int VOFF$_$53;
    public static int VOFF$_$f3;
    public static int VOFF$text;
    public static int VOFF$showing;
    public static int VOFF$popupShowing;
    public static int VOFF$_$g3;
    public static int VOFF$MenuSkin$$items$ol$0;
    public static int VOFF$MenuSkin$$onShowing$ol$1;
    public static int VOFF$MenuSkin$$onShown$ol$2;
    public static int VOFF$MenuSkin$$onHiding$ol$3;
    public static int VOFF$MenuSkin$$onHidden$ol$4;
    public static int VOFF$MenuSkin$menuBehavior;
    public static int VOFF$$rec$6;
    public static int VOFF$$rec$8;
    /**
     * Flag words start as literals. 769 is 0x301, the same bits the constructors OR in; 833 is
     * 0x341, which is 0x301 plus bit 0x40; 781 is 0x30D; 545 is 0x221; and 33 is 0x21.
     */
    private short VFLG$menu = 769;
    private short VFLG$popup = 1;
    private short VFLG$_$Z2 = 781;
    private short VFLG$_$13 = 781;
    private short VFLG$_$33 = 781;
    private short VFLG$_$53 = 781;
    private short VFLG$_$f3 = 781;
    private short VFLG$text = 833;
    private short VFLG$showing = 833;
    private short VFLG$popupShowing = 833;
    private short VFLG$_$g3 = 781;
    /**
     * These flag words are public, like the variables they belong to, while the flags above are
     * private.
     */
    public short VFLG$MenuSkin$$items$ol$0 = 781;
    public short VFLG$MenuSkin$$onShowing$ol$1 = 781;
    public short VFLG$MenuSkin$$onShown$ol$2 = 781;
    public short VFLG$MenuSkin$$onHiding$ol$3 = 781;
    public short VFLG$MenuSkin$$onHidden$ol$4 = 781;
    public short VFLG$MenuSkin$menuBehavior = 545;
    public short VFLG$$rec$6 = 33;
    public short VFLG$$rec$8 = 33;
    @Def
    @ScriptPrivate
    @SourceName("menu")
    private Menu $menu;
    @ScriptPrivate
    @SourceName("popup")
    private PopupMenu $popup;
    @ScriptPrivate
    @SourceName("_$Z2")
    private Region $_$Z2;
    @ScriptPrivate
    @SourceName("_$03")
    private int $_$03 = 0;
    @ScriptPrivate
    @SourceName("_$13")
    private Label $_$13;
    @ScriptPrivate
    @SourceName("_$23")
    private int $_$23 = 0;
    @ScriptPrivate
    @SourceName("_$33")
    private Region $_$33;
    @ScriptPrivate
    @SourceName("_$43")
    private int $_$43 = 0;
    @ScriptPrivate
    @SourceName("_$53")
    private PopupMenu $_$53;
    @ScriptPrivate
    @SourceName("_$63")
    private int $_$63 = 0;
    @ScriptPrivate
    @SourceName("_$73")
    private int $_$73 = -1000;
    @ScriptPrivate
    @SourceName("_$83")
    private int $_$83 = -1000;
    @ScriptPrivate
    @SourceName("_$93")
    private int $_$93 = 0;
    @ScriptPrivate
    @SourceName("_$a3")
    private int $_$a3 = -1000;
    @ScriptPrivate
    @SourceName("_$b3")
    private int $_$b3 = 0;
    @ScriptPrivate
    @SourceName("_$c3")
    private int $_$c3 = 0;
    @ScriptPrivate
    @SourceName("_$d3")
    private int $_$d3 = 0;
    @ScriptPrivate
    @SourceName("_$e3")
    private boolean $_$e3 = false;
    /**
     * Sequence-valued variables start as the shared empty sequence instead of being left unset.
     */
    @ScriptPrivate
    @SourceName("_$f3")
    private Sequence<? extends Node> $_$f3 = TypeInfo.getTypeInfo().emptySequence;
    @Def
    @ScriptPrivate
    @SourceName("text")
    private String $text = "";
    @Def
    @ScriptPrivate
    @SourceName("showing")
    private boolean $showing;
    @Def
    @ScriptPrivate
    @SourceName("popupShowing")
    private boolean $popupShowing;
    @ScriptPrivate
    @SourceName("_$g3")
    private Menu $_$g3;
    @ScriptPrivate
    @SourceName("_$h3")
    private int $_$h3 = 0;
    @ScriptPrivate
    @SourceName("$items$ol$0")
    public Sequence<? extends Node> $MenuSkin$$items$ol$0 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("$onShowing$ol$1")
    public Function0<Void> $MenuSkin$$onShowing$ol$1;
    @ScriptPrivate
    @SourceName("$onShown$ol$2")
    public Function0<Void> $MenuSkin$$onShown$ol$2;
    @ScriptPrivate
    @SourceName("$onHiding$ol$3")
    public Function0<Void> $MenuSkin$$onHiding$ol$3;
    @ScriptPrivate
    @SourceName("$onHidden$ol$4")
    public Function0<Void> $MenuSkin$$onHidden$ol$4;
    @Def
    @ScriptPrivate
    @SourceName("menuBehavior")
    public MenuBehavior $MenuSkin$menuBehavior;
    /**
     * Both records hold a MenuBehavior, and each has its own get, set, invalidate and onReplace
     * methods, so one can change without touching the other.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$6")
    public MenuBehavior $$rec$6;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$8")
    public MenuBehavior $$rec$8;
    private static int DCNT$;
    public static int DEP$menu$_$text;
    public static int DEP$menu$_$showing;
    public static int DEP$popup$_$showing;
    public static int DEP$menu$_$onShown;
    public static int DEP$menu$_$onHiding;
    public static int DEP$menu$_$onShowing;
    public static int DEP$_$g3$_$items;
    public static int DEP$menu$_$onHidden;
    private static int FCNT$;
    static Class class$0;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    public void invalidate$box(int phase) {}

    public void invalidate$label(int phase) {}

    private Menu get$menu() {
        return null;
    }

    private void invalidate$menu(int phase) {}

    private void onReplace$menu(Menu oldValue, Menu newValue) {}

    private PopupMenu get$popup() {
        return null;
    }

    private void invalidate$popup(int phase) {}

    private void onReplace$popup(PopupMenu oldValue, PopupMenu newValue) {}

    private Region get$_$Z2() {
        return null;
    }

    private void invalidate$_$Z2(int phase) {}

    private Label get$_$13() {
        return null;
    }

    private void invalidate$_$13(int phase) {}

    private Region get$_$33() {
        return null;
    }

    private void invalidate$_$33(int phase) {}

    private PopupMenu get$_$53() {
        return null;
    }

    private void invalidate$_$53(int phase) {}

    private Sequence<? extends Node> get$_$f3() {
        return null;
    }

    private Node elem$_$f3(int position) {
        return null;
    }

    private int size$_$f3() {
        return 0;
    }

    /**
     * Sequence variables take a position range and a new length in addition to the phase. Scalar
     * variables such as text take only the phase.
     */
    private void invalidate$_$f3(int startPos, int endPos, int newLength, int phase) {}

    private String get$text() {
        return null;
    }

    private void invalidate$text(int phase) {}

    private void onReplace$text(String oldValue, String newValue) {}

    private boolean get$showing() {
        return false;
    }

    private void invalidate$showing(int phase) {}

    private void onReplace$showing(boolean oldValue, boolean newValue) {}

    private boolean get$popupShowing() {
        return false;
    }

    private void invalidate$popupShowing(int phase) {}

    private void onReplace$popupShowing(boolean oldValue, boolean newValue) {}

    private Menu get$_$g3() {
        return null;
    }

    private void invalidate$_$g3(int phase) {}

    public Sequence<? extends Node> get$MenuSkin$$items$ol$0() {
        return null;
    }

    public Node elem$MenuSkin$$items$ol$0(int position) {
        return null;
    }

    public int size$MenuSkin$$items$ol$0() {
        return 0;
    }

    public void invalidate$MenuSkin$$items$ol$0(int startPos, int endPos, int newLength, int phase) {}

    public Function0<Void> get$MenuSkin$$onShowing$ol$1() {
        return null;
    }

    public void invalidate$MenuSkin$$onShowing$ol$1(int phase) {}

    public Function0<Void> get$MenuSkin$$onShown$ol$2() {
        return null;
    }

    public void invalidate$MenuSkin$$onShown$ol$2(int phase) {}

    public Function0<Void> get$MenuSkin$$onHiding$ol$3() {
        return null;
    }

    public void invalidate$MenuSkin$$onHiding$ol$3(int phase) {}

    public Function0<Void> get$MenuSkin$$onHidden$ol$4() {
        return null;
    }

    public void invalidate$MenuSkin$$onHidden$ol$4(int phase) {}

    public MenuBehavior get$MenuSkin$menuBehavior() {
        return null;
    }

    public MenuBehavior get$$rec$6() {
        return null;
    }

    public MenuBehavior set$$rec$6(MenuBehavior behavior) {
        return null;
    }

    public void invalidate$$rec$6(int phase) {}

    public void onReplace$$rec$6(MenuBehavior oldValue, MenuBehavior newValue) {}

    public MenuBehavior get$$rec$8() {
        return null;
    }

    public MenuBehavior set$$rec$8(MenuBehavior behavior) {
        return null;
    }

    public void invalidate$$rec$8(int phase) {}

    public void onReplace$$rec$8(MenuBehavior oldValue, MenuBehavior newValue) {}

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public Region get$right() {
        return null;
    }

    public Region set$right(Region region) {
        return null;
    }

    public void invalidate$right(int phase) {}

    public Node elem$content(int position) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    /**
     * The popup type is declared as a local class, so it can be named only inside this method
     * body.
     */
    public void applyDefaults$(int varNum) {
        /**
         * Popup whose items and handlers depend on the owning skin.
         */
        @ScriptPrivate
        final class PopupMenu$ObjLit$17 extends PopupMenu implements FXObject {
            /**
             * There is one dependency slot each for items and the four show/hide handlers,
             * matching the five flag words the constructor below rewrites.
             */
            private static int DCNT$;
            public static int DEP$$_$$onShown$ol$2;
            public static int DEP$$_$$onShowing$ol$1;
            public static int DEP$$_$$onHidden$ol$4;
            public static int DEP$$_$$onHiding$ol$3;
            public static int DEP$$_$$items$ol$0;

            public Node elem$items(int position) {
                return null;
            }

            public int size$items() {
                return 0;
            }

            public Function0<Void> get$onShowing() {
                return null;
            }

            public Function0<Void> set$onShowing(Function0<Void> function) {
                return null;
            }

            public Function0<Void> get$onShown() {
                return null;
            }

            public Function0<Void> set$onShown(Function0<Void> function) {
                return null;
            }

            public Function0<Void> get$onHiding() {
                return null;
            }

            public Function0<Void> set$onHiding(Function0<Void> function) {
                return null;
            }

            public Function0<Void> get$onHidden() {
                return null;
            }

            public Function0<Void> set$onHidden(Function0<Void> function) {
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

            public PopupMenu$ObjLit$17() {
                this(false);
                initialize$(false);
            }

            public PopupMenu$ObjLit$17(boolean dummy) {
                super(dummy);
                DCNT$();
                // Java binds & tighter than |, so each line keeps only bit 0x40 of the inherited
                // flag and then sets 0x301. An inherited 0x0345 becomes 0x0040 | 0x0301 = 0x0341.
                // The cast to short is required because the arithmetic happens in int.
                VFLG$items = (short) (VFLG$items & 0x40 | 0x301);
                VFLG$onShowing = (short) (VFLG$onShowing & 0x40 | 0x301);
                VFLG$onShown = (short) (VFLG$onShown & 0x40 | 0x301);
                VFLG$onHiding = (short) (VFLG$onHiding & 0x40 | 0x301);
                VFLG$onHidden = (short) (VFLG$onHidden & 0x40 | 0x301);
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
     * This builds with dummy false and then runs initialize$(true). The popup declared in
     * applyDefaults$ follows the same two steps but passes false to initialize$.
     */
    public MenuSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Java requires super(dummy) to come first. The flag updates read the flags as the superclass
     * constructor left them, so they must stay after the super call and after the counter calls.
     */
    public MenuSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // This uses the same masking as the popup. Bit 0x40 survives and the low bit is forced on,
        // so 0x0040 becomes 0x0041 and 0x0002 becomes 0x0001. content gets 0x301 instead, the
        // value the popup gives its own items.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$right = (short) (VFLG$right & 0x40 | 1);
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    public void userInit$() {}

    @Protected
    public void doLayout() {}

    @ScriptPrivate
    public void show() {}

    @ScriptPrivate
    public void hide() {}
}
