/*
 * Pairs a CSS property name with the Type that converts its values and with a current value.
 * createKey builds a Key through the dummy constructor and marks every variable before assigning,
 * while the no-argument constructor runs the full runtime initialization instead. The indexed get$
 * and set$ cover the three variables and pass other indexes to FXBase.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

/**
 * A CSS property a node takes: its name, the Type its values convert with, and its value (the
 * initial value until a style supplies another).
 */
@Public
public class Key extends FXBase implements FXObject {
    /**
     * Indexes 0 to 2 used by the switches in get$, set$ and varChangeBits$; count$ returns 3 to
     * match.
     */
    public static int VOFF$property = 0;
    public static int VOFF$type = 1;
    public static int VOFF$value = 2;
    public short VFLG$property = 1;
    public short VFLG$type = 1;
    public short VFLG$value = 1;
    @PublicInitable @SourceName("property")
    public String $property = "";
    @PublicInitable @SourceName("type")
    public Type $type;
    @PublicInitable @SourceName("value")
    public Object $value;

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return 3;
    }

    public String get$property() {
        return $property;
    }

    public Type get$type() {
        return $type;
    }

    public Object get$value() {
        return $value;
    }

    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return $property;
            case 1:
                return $type;
            case 2:
                return $value;
        }
        return super.get$(varNum);
    }

    /**
     * Writes the fields directly, with no flag change and no notification of dependents.
     */
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                $property = (String) value;
                return;
            case 1:
                $type = (Type) value;
                return;
            case 2:
                $value = value;
                return;
        }
        super.set$(varNum, value);
    }

    /**
     * New flags are old & ~clearBits | setBits; other indexes go to FXBase.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                return VFLG$property = (short) (VFLG$property & ~clearBits | setBits);
            case 1:
                return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
            case 2:
                return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    public Key() {
        this(false);
        initialize$(true);
    }

    public Key(boolean dummy) {
        super(dummy);
    }

    @Static
    @Public
    public static Key createKey(String property, Type type, Object value) {
        // Order matters: initVars$ runs first, then each of the three flag words is cleared
        // entirely (clear mask -1) and given 0x18, then the fields are assigned and complete$
        // finishes. A null property becomes "".
        Key key = new Key(true);
        key.initVars$();
        for (int varNum = 0; varNum < key.count$(); varNum++) {
            key.varChangeBits$(varNum, -1, 0x18);
        }
        key.$property = property != null ? property : "";
        key.$type = type;
        key.$value = value;
        key.complete$();
        return key;
    }

    /**
     * The -fx-font property.
     */
    @Static
    @Public
    public static Key FONT(Object value) {
        return createKey("-fx-font", Type.get$FONT(), value);
    }

    @Public
    public String toString() {
        // For example "-fx-font: " followed by the value's own text.
        return $property + ": " + $value;
    }
}
