/*
 * Declares the shared skin base for menu items on top of SkinBase. It holds the item and its menu,
 * icon and accelerator gutter widths, four protected child nodes (mark, box, label, right), helper
 * slots, two text and font pairs, and a static CSS key sequence reached through the nested
 * MenuItemSkinBase$Script object. applyDefaults$ declares two local Label types and one local
 * Region type, whose constructors rewrite their text, font or content flag words. In this body
 * every getter returns null, zero or false, and every set, seq, invalidate and onReplace method
 * does nothing. Construction runs the boolean constructor, which rewrites VFLG$content, before
 * initialize$(true).
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItemBase;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;
import javafx.scene.control.Keystroke;
import javafx.scene.control.Label;
import javafx.scene.text.Font;

@Public
public abstract class MenuItemSkinBase extends SkinBase implements FXObject {
    private static int VCNT$;
    /**
     * VOFF$ statics, one per instance variable below, have no initializer, so each starts at 0,
     * and nothing in this class assigns them.
     */
    public static int VOFF$item;
    public static int VOFF$menu;
    public static int VOFF$iconGutter;
    public static int VOFF$acceleratorGutter;
    public static int VOFF$mark;
    public static int VOFF$box;
    public static int VOFF$label;
    public static int VOFF$right;
    public static int VOFF$_$x1;
    public static int VOFF$_$z1;
    public static int VOFF$_$B1;
    public static int VOFF$_$L1;
    public static int VOFF$_$M1;
    public static int VOFF$MenuItemSkinBase$$content$ol$0;
    public static int VOFF$MenuItemSkinBase$$text$ol$1;
    public static int VOFF$MenuItemSkinBase$$font$ol$2;
    public static int VOFF$_$P1;
    public static int VOFF$MenuItemSkinBase$$text$ol$3;
    public static int VOFF$MenuItemSkinBase$$font$ol$4;
    /**
     * Starting flag values: 769 is 0x301 (bits 0, 8 and 9), 1 is bit 0 alone, and 781 is 0x30D
     * (bits 0, 2, 3, 8 and 9), so variables with the same start share the same bits.
     */
    private short VFLG$item = 769;
    private short VFLG$menu = 769;
    private short VFLG$iconGutter = 1;
    private short VFLG$acceleratorGutter = 1;
    public short VFLG$mark = 1;
    public short VFLG$box = 1;
    public short VFLG$label = 1;
    public short VFLG$right = 1;
    private short VFLG$_$x1 = 781;
    private short VFLG$_$z1 = 781;
    private short VFLG$_$B1 = 781;
    private short VFLG$_$L1 = 781;
    private short VFLG$_$M1 = 781;
    public short VFLG$MenuItemSkinBase$$content$ol$0 = 781;
    public short VFLG$MenuItemSkinBase$$text$ol$1 = 781;
    public short VFLG$MenuItemSkinBase$$font$ol$2 = 781;
    private short VFLG$_$P1 = 781;
    public short VFLG$MenuItemSkinBase$$text$ol$3 = 781;
    public short VFLG$MenuItemSkinBase$$font$ol$4 = 781;
    @Def
    @ScriptPrivate
    @SourceName("item")
    private MenuItemBase $item;
    @Def
    @ScriptPrivate
    @SourceName("menu")
    private Menu $menu;
    /**
     * Both gutter widths default to 0.0, and their set$ methods return 0.0F without storing the
     * argument.
     */
    @ScriptPrivate
    @SourceName("iconGutter")
    private float $iconGutter;
    @ScriptPrivate
    @SourceName("acceleratorGutter")
    private float $acceleratorGutter;
    @Protected
    @SourceName("mark")
    public Region $mark;
    @Def
    @Protected
    @SourceName("box")
    public Region $box;
    @Def
    @Protected
    @SourceName("label")
    public Label $label;
    @Protected
    @SourceName("right")
    public Region $right;
    /**
     * The _$ slots hold Region, Label and Node references beside int counters. The counters start
     * at 0 except _$D1, _$E1 and _$G1, which start at -1000, and the two boolean slots start
     * false.
     */
    @ScriptPrivate
    @SourceName("_$x1")
    private Region $_$x1;
    @ScriptPrivate
    @SourceName("_$y1")
    private int $_$y1 = 0;
    @ScriptPrivate
    @SourceName("_$z1")
    private Label $_$z1;
    @ScriptPrivate
    @SourceName("_$A1")
    private int $_$A1 = 0;
    @ScriptPrivate
    @SourceName("_$B1")
    private Region $_$B1;
    @ScriptPrivate
    @SourceName("_$C1")
    private int $_$C1 = 0;
    @ScriptPrivate
    @SourceName("_$D1")
    private int $_$D1 = -1000;
    @ScriptPrivate
    @SourceName("_$E1")
    private int $_$E1 = -1000;
    @ScriptPrivate
    @SourceName("_$F1")
    private int $_$F1 = 0;
    @ScriptPrivate
    @SourceName("_$G1")
    private int $_$G1 = -1000;
    @ScriptPrivate
    @SourceName("_$H1")
    private int $_$H1 = 0;
    @ScriptPrivate
    @SourceName("_$I1")
    private int $_$I1 = 0;
    @ScriptPrivate
    @SourceName("_$J1")
    private int $_$J1 = 0;
    @ScriptPrivate
    @SourceName("_$K1")
    private boolean $_$K1 = false;
    /**
     * _$L1 and $content$ol$0 start as the empty Node sequence from TypeInfo.getTypeInfo() rather
     * than null, so the fields are non-null from construction.
     */
    @ScriptPrivate
    @SourceName("_$L1")
    private Sequence<? extends Node> $_$L1 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$M1")
    private Node $_$M1;
    @ScriptPrivate
    @SourceName("_$N1")
    private int $_$N1 = 0;
    @ScriptPrivate
    @SourceName("_$O1")
    private boolean $_$O1 = false;
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public Sequence<? extends Node> $MenuItemSkinBase$$content$ol$0 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The text fields start as the empty string and the font fields as null. The pairs ol$1/ol$2
     * and ol$3/ol$4 match the DEP$ names in Label$ObjLit$15 and Label$ObjLit$16.
     */
    @ScriptPrivate
    @SourceName("$text$ol$1")
    public String $MenuItemSkinBase$$text$ol$1 = "";
    @ScriptPrivate
    @SourceName("$font$ol$2")
    public Font $MenuItemSkinBase$$font$ol$2;
    @ScriptPrivate
    @SourceName("_$P1")
    private Keystroke $_$P1;
    @ScriptPrivate
    @SourceName("$text$ol$3")
    public String $MenuItemSkinBase$$text$ol$3 = "";
    @ScriptPrivate
    @SourceName("$font$ol$4")
    public Font $MenuItemSkinBase$$font$ol$4;
    /**
     * DEP$ statics name dependencies on the item's font, parentMenu, accelerator, graphic and
     * text. They start at 0, and update$ answers false whatever depNum it receives.
     */
    private static int DCNT$;
    public static int DEP$item$_$font;
    public static int DEP$item$_$parentMenu;
    public static int DEP$item$_$accelerator;
    public static int DEP$item$_$graphic;
    public static int DEP$item$_$text;
    /**
     * Static, shared by every instance, and read through get$impl_CSS_KEYS, which returns null.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    public static MenuItemSkinBase$Script $script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$;
    static Class class$0;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Ignores phase and does nothing, as do the per-variable invalidate methods that follow.
     */
    public void invalidate$control(int phase) {}

    private MenuItemBase get$item() {
        return null;
    }

    private void invalidate$item(int phase) {}

    private void onReplace$item(MenuItemBase oldValue, MenuItemBase newValue) {}

    private Menu get$menu() {
        return null;
    }

    private void invalidate$menu(int phase) {}

    private float get$iconGutter() {
        return 0.0F;
    }

    /**
     * Returns 0.0F for any value, including NaN or negative widths, and leaves $iconGutter
     * unchanged.
     */
    private float set$iconGutter(float value) {
        return 0.0F;
    }

    private void invalidate$iconGutter(int phase) {}

    private float get$acceleratorGutter() {
        return 0.0F;
    }

    private float set$acceleratorGutter(float value) {
        return 0.0F;
    }

    private void invalidate$acceleratorGutter(int phase) {}

    public Region get$mark() {
        return null;
    }

    /**
     * set$mark, like set$box, set$label and set$right, returns null and keeps the current field.
     */
    public Region set$mark(Region value) {
        return null;
    }

    public void invalidate$mark(int phase) {}

    public void onReplace$mark(Region oldValue, Region newValue) {}

    public Region get$box() {
        return null;
    }

    public Region set$box(Region value) {
        return null;
    }

    public void invalidate$box(int phase) {}

    public Label get$label() {
        return null;
    }

    public Label set$label(Label value) {
        return null;
    }

    public void invalidate$label(int phase) {}

    public Region get$right() {
        return null;
    }

    public Region set$right(Region value) {
        return null;
    }

    public void invalidate$right(int phase) {}

    public void onReplace$right(Region oldValue, Region newValue) {}

    private Region get$_$x1() {
        return null;
    }

    private void invalidate$_$x1(int phase) {}

    private Label get$_$z1() {
        return null;
    }

    private void invalidate$_$z1(int phase) {}

    private Region get$_$B1() {
        return null;
    }

    private void invalidate$_$B1(int phase) {}

    private Sequence<? extends Node> get$_$L1() {
        return null;
    }

    /**
     * elem$_$L1 returns null for any pos, even out of range, and size$_$L1 reports 0, so a loop
     * bounded by size visits nothing.
     */
    private Node elem$_$L1(int pos) {
        return null;
    }

    private int size$_$L1() {
        return 0;
    }

    private void invalidate$_$L1(int startPos, int endPos, int newLength, int phase) {}

    private Node get$_$M1() {
        return null;
    }

    private void invalidate$_$M1(int phase) {}

    /**
     * The content sequence accessors return null for the whole sequence and null for each element,
     * and report size 0.
     */
    public Sequence<? extends Node> get$MenuItemSkinBase$$content$ol$0() {
        return null;
    }

    public Node elem$MenuItemSkinBase$$content$ol$0(int pos) {
        return null;
    }

    public int size$MenuItemSkinBase$$content$ol$0() {
        return 0;
    }

    public void invalidate$MenuItemSkinBase$$content$ol$0(int startPos, int endPos, int newLength, int phase) {}

    public String get$MenuItemSkinBase$$text$ol$1() {
        return null;
    }

    public void invalidate$MenuItemSkinBase$$text$ol$1(int phase) {}

    public Font get$MenuItemSkinBase$$font$ol$2() {
        return null;
    }

    public void invalidate$MenuItemSkinBase$$font$ol$2(int phase) {}

    private Keystroke get$_$P1() {
        return null;
    }

    private void invalidate$_$P1(int phase) {}

    public String get$MenuItemSkinBase$$text$ol$3() {
        return null;
    }

    public void invalidate$MenuItemSkinBase$$text$ol$3(int phase) {}

    public Font get$MenuItemSkinBase$$font$ol$4() {
        return null;
    }

    public void invalidate$MenuItemSkinBase$$font$ol$4(int phase) {}

    /**
     * Content reads through elem$content and size$content give null and 0 for every position.
     */
    public Node elem$content(int pos) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    /**
     * varNum is ignored. The body only declares three local classes and creates none, so a call
     * has no effect.
     */
    public void applyDefaults$(int varNum) {
        @ScriptPrivate
        final class Label$ObjLit$15 extends Label implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$text$ol$1;
            public static int DEP$$_$$font$ol$2;

            public String get$text() {
                return null;
            }

            public String set$text(String value) {
                return null;
            }

            public void invalidate$text(int phase) {}

            public Font get$font() {
                return null;
            }

            public Font set$font(Font value) {
                return null;
            }

            public void invalidate$font(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Calls initialize$(false), whereas the outer class's no-argument constructor passes
             * true.
             */
            public Label$ObjLit$15() {
                this(false);
                initialize$(false);
            }

            public Label$ObjLit$15(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$text = (short) (VFLG$text & 0x40 | 0x301);
                VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
            }
        }
        @ScriptPrivate
        final class Label$ObjLit$16 extends Label implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$font$ol$4;
            public static int DEP$$_$$text$ol$3;

            public String get$text() {
                return null;
            }

            public String set$text(String value) {
                return null;
            }

            public void invalidate$text(int phase) {}

            public Font get$font() {
                return null;
            }

            public Font set$font(Font value) {
                return null;
            }

            public void invalidate$font(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Label$ObjLit$16() {
                this(false);
                initialize$(false);
            }

            public Label$ObjLit$16(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$text = (short) (VFLG$text & 0x40 | 0x301);
                VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
            }
        }
        @ScriptPrivate
        final class Region$ObjLit$14 extends Region implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$content$ol$0;

            public Node elem$content(int pos) {
                return null;
            }

            public int size$content() {
                return 0;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Region$ObjLit$14() {
                this(false);
                initialize$(false);
            }

            public Region$ObjLit$14(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }
    }

    public static int DCNT$() {
        return 0;
    }

    /**
     * Returns false for every source, dependency number and range, so no dependency is ever
     * reported as handled.
     */
    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    /**
     * The varNum-keyed accessors return null or 0 for every index, and set$ and seq$ store
     * nothing.
     */
    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int pos) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 whatever clearBits and setBits are passed, and changes no flag word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * this(false) must run first, so initialize$(true) sees VFLG$content already rewritten.
     */
    public MenuItemSkinBase() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() and DCNT$() both return 0. The mask keeps bit 0x40 and sets 0x301, so an inherited
     * 0x0045 becomes 0x341.
     */
    public MenuItemSkinBase(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    /**
     * doLayout positions nothing, and impl_computePrefWidth returns 0.0F for any height.
     */
    @Protected
    public void doLayout() {}

    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    /**
     * For any key, including null, impl_cssKeys gives null and impl_cssSet and impl_cssSettable
     * give false.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(String key, Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(String key) {
        return false;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    /**
     * elem$impl_CSS_KEYS returns null for any pos, and size$impl_CSS_KEYS returns 0.
     */
    public static Key elem$impl_CSS_KEYS(int pos) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    /**
     * Ignores the replaced range and does nothing.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class MenuItemSkinBase$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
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

        public Object elem$(int varNum, int pos) {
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

        /**
         * The only constructor takes the boolean flag and passes it to FXBase, so the holder
         * cannot be created without an argument.
         */
        public MenuItemSkinBase$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
