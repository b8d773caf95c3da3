/*
 * Declares a separator skin's variables on top of SkinBase: a separator, a vertical flag,
 * horizontal and vertical positions, a line region and two static sizes. Every override here
 * returns null, false or zero, or does nothing. VCNT$ and DCNT$ report 0, and the numbered get$,
 * set$, invalidate$, update$ and varChangeBits$ ignore the number given, SkinBase's own variables
 * included. Because applyDefaults$ is empty, SkinBase's postInit$ leaves bb and the handler copies
 * null and sets all four mouse handlers to null.
 */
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

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.control.Separator;

@Public
public class SeparatorSkin extends SkinBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$separator;
    public static int VOFF$SeparatorSkin$vertical;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public short VFLG$separator = 769;
    public short VFLG$SeparatorSkin$vertical = 833;
    private short VFLG$hpos = 833;
    private short VFLG$vpos = 833;
    @Protected
    @SourceName("separator")
    public Separator $separator;
    @ScriptPrivate
    @SourceName("vertical")
    public boolean $SeparatorSkin$vertical;
    @ScriptPrivate
    @SourceName("hpos")
    private HPos $hpos;
    @ScriptPrivate
    @SourceName("vpos")
    private VPos $vpos;
    @ScriptPrivate
    @SourceName("line")
    private Region $line;
    private static int DCNT$;
    public static int DEP$separator$_$vpos;
    public static int DEP$separator$_$vertical;
    public static int DEP$separator$_$hpos;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_LENGTH")
    public static int $DEFAULT_LENGTH;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_BREADTH")
    public static int $DEFAULT_BREADTH;
    public static SeparatorSkin$Script $script$com$sun$javafx$scene$control$skin$SeparatorSkin$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Empty, so set$control here sends no invalidation to dependents or to _$11 and _$21, and none
     * reaches width or height; onReplace$control still runs.
     */
    public void invalidate$control(int phase) {}

    /**
     * Always null; set$separator stores nothing and also returns null.
     */
    public Separator get$separator() {
        return null;
    }

    public Separator set$separator(Separator value) {
        return null;
    }

    public void invalidate$separator(int phase) {}

    public void onReplace$separator(Separator oldValue, Separator newValue) {}

    /**
     * vertical, hpos and vpos read as false, null and null whatever has been set.
     */
    public boolean get$SeparatorSkin$vertical() {
        return false;
    }

    public void invalidate$SeparatorSkin$vertical(int phase) {}

    public void onReplace$SeparatorSkin$vertical(boolean oldValue, boolean newValue) {}

    private HPos get$hpos() {
        return null;
    }

    private void invalidate$hpos(int phase) {}

    private void onReplace$hpos(HPos oldValue, HPos newValue) {}

    private VPos get$vpos() {
        return null;
    }

    private void invalidate$vpos(int phase) {}

    private void onReplace$vpos(VPos oldValue, VPos newValue) {}

    /**
     * Empty for every number, so SkinBase's defaults never apply: behavior gets no NoBehavior, and
     * bb and the four copies stay null.
     */
    public void applyDefaults$(int varNum) {}

    public static int DCNT$() {
        return 0;
    }

    /**
     * Returns false for every notification, including the control size changes that SkinBase would
     * route to width and height.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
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

    public SeparatorSkin() {
        this(false);
        initialize$(true);
    }

    public SeparatorSkin(boolean dummy) {
        super(dummy);
        // These return 0. SkinBase's constructor has already fixed SkinBase's offsets, because its
        // static calls bind to SkinBase's own methods.
        VCNT$();
        DCNT$();
    }

    public void userInit$() {
        // A local Region subclass whose getHFill and getVFill both return false; its no-argument
        // constructor calls initialize$(false), not true.
        @ScriptPrivate
        final class Region$ObjLit$45 extends Region implements FXObject {
            public Region$ObjLit$45() {
                this(false);
                initialize$(false);
            }

            public Region$ObjLit$45(boolean dummy) {
                super(dummy);
            }

            @Public
            public boolean getHFill() {
                return false;
            }

            @Public
            public boolean getVFill() {
                return false;
            }
        }
    }

    /**
     * Lays out nothing, so SkinBase's centring of managed content does not happen here.
     */
    @Protected
    public void doLayout() {}

    /**
     * Preferred width and height are 0 for any given breadth.
     */
    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        return 0.0F;
    }

    @Protected
    public boolean getHFill() {
        return false;
    }

    @Protected
    public boolean getVFill() {
        return false;
    }

    @Static
    @Public
    public static class SeparatorSkin$Script extends FXBase implements FXObject {
        public SeparatorSkin$Script(boolean dummy) {
            super(dummy);
        }
    }
}
