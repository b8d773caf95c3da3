/*
 * Defines a skin for a CustomMenuItem built on MenuItemSkinBase, holding the item, a Menu, a
 * Rectangle named glasspane and a group of int, boolean, sequence, Node and Control fields. Nine
 * of these fields each have a matching short VFLG$ flag and a static VOFF$ offset. Construction
 * runs in two steps: the no-argument constructor delegates to the boolean one, which lets the
 * superclass set up, calls the static VCNT$, DCNT$ and FCNT$ methods and rewrites two inherited
 * flags, and only then runs initialize$(true). In the bodies shown, getters, sizes, counts and
 * preferred sizes come back as null, zero or false, and the invalidate, set and layout methods do
 * nothing.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.CustomMenuItem;
import com.cyberio.preview.control.Menu;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.shape.Rectangle;

@Public
public class CustomMenuItemSkin extends MenuItemSkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$item;
    public static int VOFF$menu;
    public static int VOFF$glasspane;
    public static int VOFF$_$Z1;
    public static int VOFF$_$12;
    public static int VOFF$_$b2;
    public static int VOFF$_$c2;
    public static int VOFF$CustomMenuItemSkin$$width$ol$0;
    public static int VOFF$CustomMenuItemSkin$$height$ol$1;
    /**
     * Starting flags are 769 (0x301) for item and menu, 1 for glasspane and 781 (0x30D) for the
     * other six; 781 is 769 with bits 0x4 and 0x8 added.
     */
    private short VFLG$item = 769;
    private short VFLG$menu = 769;
    private short VFLG$glasspane = 1;
    private short VFLG$_$Z1 = 781;
    private short VFLG$_$12 = 781;
    private short VFLG$_$b2 = 781;
    private short VFLG$_$c2 = 781;
    public short VFLG$CustomMenuItemSkin$$width$ol$0 = 781;
    public short VFLG$CustomMenuItemSkin$$height$ol$1 = 781;
    @Def
    @ScriptPrivate
    @SourceName("item")
    private CustomMenuItem $item;
    @Def
    @ScriptPrivate
    @SourceName("menu")
    private Menu $menu;
    @Def
    @ScriptPrivate
    @SourceName("glasspane")
    private Rectangle $glasspane;
    @ScriptPrivate
    @SourceName("_$Z1")
    private Node $_$Z1;
    /**
     * These ints and the boolean below have no flag or offset of their own; _$32, _$42 and _$62
     * start at -1000, and the others start at 0 or false.
     */
    @ScriptPrivate
    @SourceName("_$02")
    private int $_$02 = 0;
    @ScriptPrivate
    @SourceName("_$12")
    private Rectangle $_$12;
    @ScriptPrivate
    @SourceName("_$22")
    private int $_$22 = 0;
    @ScriptPrivate
    @SourceName("_$32")
    private int $_$32 = -1000;
    @ScriptPrivate
    @SourceName("_$42")
    private int $_$42 = -1000;
    @ScriptPrivate
    @SourceName("_$52")
    private int $_$52 = 0;
    @ScriptPrivate
    @SourceName("_$62")
    private int $_$62 = -1000;
    @ScriptPrivate
    @SourceName("_$72")
    private int $_$72 = 0;
    @ScriptPrivate
    @SourceName("_$82")
    private int $_$82 = 0;
    @ScriptPrivate
    @SourceName("_$92")
    private int $_$92 = 0;
    @ScriptPrivate
    @SourceName("_$a2")
    private boolean $_$a2 = false;
    /**
     * Starts as the empty sequence taken from TypeInfo.getTypeInfo() instead of being left
     * unassigned.
     */
    @ScriptPrivate
    @SourceName("_$b2")
    private Sequence<? extends Node> $_$b2 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$c2")
    private Control $_$c2;
    /**
     * Unlike the private fields above, these two floats and their getter and invalidate methods
     * are public.
     */
    @ScriptPrivate
    @SourceName("$width$ol$0")
    public float $CustomMenuItemSkin$$width$ol$0;
    @ScriptPrivate
    @SourceName("$height$ol$1")
    public float $CustomMenuItemSkin$$height$ol$1;
    private static int DCNT$;
    public static int DEP$_$c2$_$width;
    public static int DEP$item$_$parentMenu;
    public static int DEP$_$c2$_$height;
    public static int DEP$item$_$node;
    private static int FCNT$;
    static short[] MAP$Rectangle$ObjLit$6;
    static Class class$0;

    /**
     * Both the static VCNT$ and the per-instance count$ return 0; the boolean constructor calls
     * VCNT$ and ignores its result.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    private CustomMenuItem get$item() {
        return null;
    }

    private void invalidate$item(int phase) {}

    private void onReplace$item(CustomMenuItem oldValue, CustomMenuItem newValue) {}

    private Menu get$menu() {
        return null;
    }

    private void invalidate$menu(int phase) {}

    private Rectangle get$glasspane() {
        return null;
    }

    private void invalidate$glasspane(int phase) {}

    private Node get$_$Z1() {
        return null;
    }

    private void invalidate$_$Z1(int phase) {}

    private Rectangle get$_$12() {
        return null;
    }

    private void invalidate$_$12(int phase) {}

    private Sequence<? extends Node> get$_$b2() {
        return null;
    }

    private Node elem$_$b2(int index) {
        return null;
    }

    private int size$_$b2() {
        return 0;
    }

    /**
     * As the sequence field, _$b2 gets a range and new length on invalidation as well as the
     * phase, matching the shape of the general invalidate$ below.
     */
    private void invalidate$_$b2(int startPos, int endPos, int newLength, int phase) {}

    private Control get$_$c2() {
        return null;
    }

    private void invalidate$_$c2(int phase) {}

    private void onReplace$_$c2(Control oldValue, Control newValue) {}

    public float get$CustomMenuItemSkin$$width$ol$0() {
        return 0.0F;
    }

    public void invalidate$CustomMenuItemSkin$$width$ol$0(int phase) {}

    public float get$CustomMenuItemSkin$$height$ol$1() {
        return 0.0F;
    }

    public void invalidate$CustomMenuItemSkin$$height$ol$1(int phase) {}

    public Behavior get$behavior() {
        return null;
    }

    public Behavior set$behavior(Behavior behavior) {
        return null;
    }

    public Node elem$content(int index) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    /**
     * The body is only the declaration of the local Rectangle subclass, so a call applies no
     * defaults for any varNum.
     */
    public void applyDefaults$(int varNum) {
        // Glass pane rectangle whose size is bound to the menu's scene
        @ScriptPrivate
        final class Rectangle$ObjLit$6 extends Rectangle implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$width$ol$0;
            public static int DEP$$_$$height$ol$1;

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

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Same two-step pattern as the outer class, but this one ends with initialize$(false)
             * rather than initialize$(true).
             */
            public Rectangle$ObjLit$6() {
                this(false);
                initialize$(false);
            }

            /**
             * The expression keeps only bit 0x40 of each old flag and then sets 0x301; for
             * example, an old value of 781 (0x30D) has no 0x40 bit and becomes 769.
             */
            public Rectangle$ObjLit$6(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
            }
        }
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        return null;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * Returns false for every source and dependency number, whatever range or phase is passed.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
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

    public CustomMenuItemSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Because & binds tighter than |, each flag keeps just its 0x40 bit; behavior then gets bit
     * 0x1 and content gets 0x301, so a content flag of 0x341 stays 0x341 while 0x30D becomes
     * 0x301.
     */
    public CustomMenuItemSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    @Protected
    public void doLayout() {}

    /**
     * The height argument is not read; the result is 0 for any height, and the same holds for the
     * width argument of the height method below.
     */
    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        return 0.0F;
    }

    public static short[] GETMAP$Rectangle$ObjLit$6() {
        return null;
    }
}
