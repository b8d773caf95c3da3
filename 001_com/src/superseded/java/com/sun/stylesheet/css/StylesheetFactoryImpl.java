/*
 * Declares a stylesheet factory that extends StylesheetFactory and implements the JavaFX runtime's
 * FXObject interface. It holds one stylesheet variable, plus the accessor, flag, dependency and
 * dispatch members used by FXObject and the runtime annotations. Each method body either returns a
 * fixed null, 0, 0.0 or false, or does nothing. Each switch holds only a default branch, so no
 * result depends on the variable number, dispatch id or arguments. The two constructors are the
 * only members that call others: the no-argument one delegates to the boolean one, then calls
 * initialize$(true).
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.stylesheet.Stylesheet;

import java.util.List;

import javafx.scene.paint.CycleMethod;

@Public
public class StylesheetFactoryImpl extends StylesheetFactory implements FXObject {
    /**
     * Returns null whatever $stylesheet holds, and set$stylesheet below returns null without
     * storing its argument, so a stylesheet is reachable only by reading or writing the public
     * field directly.
     */
    public Stylesheet get$stylesheet() {
        return null;
    }

    public Stylesheet set$stylesheet(Stylesheet stylesheet) {
        return null;
    }

    public void invalidate$stylesheet(int phase) {
    }

    public void onReplace$stylesheet(Stylesheet oldValue, Stylesheet newValue) {
    }

    @SourceName("stylesheet")
    @ScriptPrivate
    @PublicInitable
    public Stylesheet $stylesheet;

    /**
     * Starts at 1 for each instance, but getFlags$ returns 0 for every varNum and does not read
     * this field.
     */
    public short VFLG$stylesheet = 1;


    private static int VCNT$;

    public static int VOFF$stylesheet;

    /**
     * Returns the literal 0; the boolean constructor calls it, together with DCNT$() and FCNT$(),
     * and discards each result.
     */
    public static int VCNT$() {
        return 0;
    }

    /**
     * Returns 0, the same value VCNT$() gives.
     */
    public int count$() {
        return 0;
    }


    private static int DCNT$;

    private static int FCNT$;

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }


    /**
     * Yields null for any varNum, and set$ below discards both arguments, so a set$ followed by
     * get$ gives null.
     */
    public Object get$(int varNum) {
        return null;
    }


    public void set$(int varNum, Object varValue) {
    }

    public void invalidate$(int varNum, int startPos, int endPos, int mode, int phase) {
    }

    /**
     * The switch has only a default branch, so every varNum, e.g. 0 or -1, in any op and phase
     * gives 0 change bits.
     */
    public int varChangeBits$(int varNum, int op, int phase) {
        switch (varNum) {
            default:
                return 0;
        }
    }

    /**
     * Field initializers run inside this(false), so once initialize$(true), which has an empty
     * body, returns, $stylesheet is null and VFLG$stylesheet is 1.
     */
    public StylesheetFactoryImpl() {
        this(false);
        initialize$(true);
    }

    /**
     * The dummy flag is never read; the three count calls return 0 and change no state.
     */
    public StylesheetFactoryImpl(final boolean dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    public void userInit$() {
    }

    public void applyDefaults$(int varNum) {
    }

    public void applyDefaults$() {
    }

    public void initVars$() {
    }

    /**
     * Has an empty body, so toInitialize$ has no effect and userInit$, applyDefaults$, initVars$
     * and postInit$ are not called from here.
     */
    public void initialize$(final boolean toInitialize$) {
    }

    public void seq$(final int varNum, final Object value) {
        switch (varNum) {
            default:
                break;
        }
    }

    /**
     * Only the default branch exists, so every dispatchId gives null and the arguments go unread.
     */
    public java.lang.Object invoke$(final int dispatchId, final java.lang.Object arg1, final java.lang.Object arg2, final java.lang.Object[] otherArgs) {
        switch (dispatchId) {
            default:
                return null;
        }
    }

    /**
     * Like each typed getter below it, returns the zero value of its type for any varNum and pos,
     * negative or past the end included.
     */
    public double getAsDouble$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return 0.0;
        }
    }

    public float getAsFloat$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return 0.0f;
        }
    }

    public long getAsLong$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return 0;
        }
    }

    public int getAsInt$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return 0;
        }
    }

    public short getAsShort$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return 0;
        }
    }

    public byte getAsByte$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return 0;
        }
    }

    public char getAsChar$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return 0;
        }
    }

    public boolean getAsBoolean$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return false;
        }
    }

    /**
     * Returns null for every varNum and pos; with size$ giving 0, a loop from 0 to size$(v) reads
     * no element.
     */
    public Object elem$(final int varNum, final int pos) {
        switch (varNum) {
            default:
                return null;
        }
    }

    public int size$(final int varNum) {
        switch (varNum) {
            default:
                return 0;
        }
    }

    public void complete$() {
    }

    public void postInit$() {
    }

    /**
     * Returns null rather than the value in $stylesheet.
     */
    @Protected
    public java.lang.Object impl_getStylesheet() {
        return null;
    }

    /**
     * Has an empty body, so neither the stylesheet nor the rule is read or changed.
     */
    @Protected
    public void impl_addRuleToStylesheet(java.lang.Object stylesheet, java.lang.Object rule) {
    }

    /**
     * Like each impl_ method below, returns null for every argument combination, so rules,
     * selectors, declarations, values, colors and gradients requested through this class come back
     * as null.
     */
    @Protected
    public java.lang.Object impl_createRule(List selectors, List declarations) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createSimpleSelector(java.lang.String type, java.lang.String id, java.lang.String classes, List conditions) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createCompoundSelector(List selectors, List combinators) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createDeclaration(java.lang.String name, java.lang.Object parsed, boolean important) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createValue(java.lang.Object parsed) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createValue(List values) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createFontParams(com.sun.stylesheet.css.FontUnits.Style style, com.sun.stylesheet.css.FontUnits.Weight weight, java.lang.Object size, java.lang.String family) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createSize(float value, com.sun.stylesheet.css.SizeUnits units) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createLinearGradient(java.lang.Object startX, java.lang.Object startY, java.lang.Object endX, java.lang.Object endY, List stops, CycleMethod cycle) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createRadialGradient(java.lang.Object centerX, java.lang.Object centerY, java.lang.Object radius, java.lang.Object focusX, java.lang.Object focusY, List stops, CycleMethod cycle) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createStop(java.lang.Object offset, java.lang.Object color) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createWebColor(java.lang.String name) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createRGBColor(float r, float g, float b, float a) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createHSBColor(float h, float s, float b, float a) {
        return null;
    }


    @Protected
    public java.lang.Object impl_createBorderStyleParams(java.lang.Object colorTop, java.lang.Object colorRight, java.lang.Object colorBottom, java.lang.Object colorLeft, java.lang.Object radius) {
        return null;
    }

    @Protected
    public java.lang.Object impl_derive(java.lang.Object amount, java.lang.Object color) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createLadder(java.lang.Object input, List stops) {
        return null;
    }

    @Protected
    public java.lang.Object impl_createFunction(java.lang.String name, java.lang.Object input) {
        return null;
    }

    /**
     * These static arrays start null; each matching GETMAP$ method below returns null without
     * reading or assigning them.
     */
    static short[] MAP$com$sun$stylesheet$Rule;

    static short[] MAP$com$sun$stylesheet$SimpleSelector;

    static short[] MAP$com$sun$stylesheet$CompoundSelector;

    static short[] MAP$com$sun$stylesheet$Declaration;

    static short[] MAP$com$sun$stylesheet$css$FontParams;

    static short[] MAP$com$sun$stylesheet$css$Size;

    static short[] MAP$com$sun$stylesheet$css$Value;

    static short[] MAP$com$sun$stylesheet$css$BorderStyleParams;

    public static short[] GETMAP$com$sun$stylesheet$Rule() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$SimpleSelector() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$CompoundSelector() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$Declaration() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$css$FontParams() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$css$Size() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$css$Value() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$css$BorderStyleParams() {
        return null;
    }

    /**
     * Returns 0 even after addDependent$, because that method does nothing.
     */
    public int getListenerCount$() {
        return 0;
    }

    /**
     * Returns false for any src, variable and range.
     */
    public boolean update$(final FXObject src, final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        return false;
    }

    /**
     * Starts null; the getter returns null whatever the field holds, and the setter discards its
     * argument, so a chain set through them is not kept.
     */
    public DepChain DepChain$internal$;

    public DepChain getDepChain$internal$() {
        return null;
    }

    public void setDepChain$internal$(DepChain arg) {
    }

    /**
     * Handled like DepChain$internal$: the getter gives null and the setter discards its argument.
     */
    public WeakBinderRef ThisRef$internal$;

    public WeakBinderRef getThisRef$internal$() {
        return null;
    }

    public void setThisRef$internal$(WeakBinderRef arg) {
    }

    /**
     * Both notifyDependents$ overloads, switchDependence$, removeDependent$ and addDependent$ have
     * empty bodies, so no dependent is recorded or told of a change.
     */
    public void notifyDependents$(int changeBits, int startPos, int endPos, int newLength, int varNum) {
    }

    public void notifyDependents$(int changeBits, int phase) {
    }

    public void switchDependence$(FXObject src, int varNum, FXObject ref, int phase, int phase2) {
    }

    public void removeDependent$(int varNum, FXObject ref) {
    }

    public void addDependent$(int varNum, FXObject ref, int phase) {
    }

    public void restrictSet$(int varNum) {
    }

    /**
     * Returns false for every varNum, op and phase.
     */
    public boolean varTestBits$(int varNum, int op, int phase) {
        return false;
    }

    /**
     * Discards flags; getFlags$ returns 0, so setFlags$(v, f) then getFlags$(v) gives 0 for any f.
     */
    public void setFlags$(int varNum, int flags) {
    }

    public int getFlags$(int varNum) {
        return 0;
    }


    /**
     * Only the default branch exists, so every varNum maps to a null type.
     */
    public Class getType$(int varNum) {
        switch (varNum) {
            default:
                return null;
        }
    }

    static Class typeRef0;

    static Class typeRef1;

    static Class typeRef2;

}
