/*
 * Exposes the ten declared variables of the scene-graph Text class to the FXD loader by number, so
 * generic code can read and write them without calling each getter and setter by name. Each
 * FXProperty entry records a name, a value type, the Text.VOFF$ offset and an index into the
 * shared ACCESSOR, whose two switches turn that index into the matching get$ or set$ call. The
 * property and function tables are chained with those of ShapeReflector and NodeReflector, in the
 * same order as the SUPPER_CLASSES list. The reflector hands out these static tables and creates
 * new Text instances through construct.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.shape.ShapeReflector;

import javafx.scene.Node;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextBoundsType;
import javafx.scene.text.TextOrigin;

public class TextReflector extends FXClassReflector {
    static {
        // Static blocks and static field initializers run in textual order, so this call happens
        // before DECLARED_PROPERTIES below reads the Text.VOFF$ offsets.
        Text.VCNT$();
    }

    /**
     * One accessor serves every entry in DECLARED_PROPERTIES; the index passed to getValue and
     * setValue is each entry's last constructor argument, so every case number here must stay
     * equal to that entry's position.
     */
    protected final static FXClassReflector.Accessor ACCESSOR = 
        new FXClassReflector.Accessor() {
        // Numeric variables come back boxed as Float and flags as Boolean, matching the value
        // types declared in the table; object-valued variables are returned as they are.
        public Object getValue(FXObject obj, int varIndex) {
            switch (varIndex) {
            case 0:
                return ((Text)obj).get$content();
            case 1:
                return new Float(((Text)obj).get$x());
            case 2:
                return new Float(((Text)obj).get$y());
            case 3:
                return ((Text)obj).get$font();
            case 4:
                return ((Text)obj).get$textOrigin();
            case 5:
                return ((Text)obj).get$boundsType();
            case 6:
                return new Float(((Text)obj).get$wrappingWidth());
            case 7:
                return new Boolean(((Text)obj).get$underline());
            case 8:
                return new Boolean(((Text)obj).get$strikethrough());
            case 9:
                return ((Text)obj).get$textAlignment();
            }
            // An index outside 0–9 falls through the switch and fails here instead of returning
            // null.
            throw new RuntimeException();
        }

        // Casts value to the declared type of the chosen variable; numeric cases accept any
        // Number, so an Integer 12 for x becomes 12.0f, while a value of another type raises
        // ClassCastException.
        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
            case 0:
                ((Text)obj).set$content((String)value);
                return;
            case 1:
                ((Text)obj).set$x(((Number)value).floatValue());
                return;
            case 2:
                ((Text)obj).set$y(((Number)value).floatValue());
                return;
            case 3:
                ((Text)obj).set$font((Font)value);
                return;
            case 4:
                ((Text)obj).set$textOrigin((TextOrigin)value);
                return;
            case 5:
                ((Text)obj).set$boundsType((TextBoundsType)value);
                return;
            case 6:
                ((Text)obj).set$wrappingWidth(((Number)value).floatValue());
                return;
            case 7:
                ((Text)obj).set$underline((Boolean)value);
                return;
            case 8:
                ((Text)obj).set$strikethrough((Boolean)value);
                return;
            case 9:
                ((Text)obj).set$textAlignment((TextAlignment)value);
                return;
            }
            throw new RuntimeException();
        }
    };

    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES =
    new FXClassReflector.FXProperty[] {
            new FXClassReflector.FXProperty("content", String.class, Text.VOFF$content, false, Profile.common, 0, ACCESSOR, 0),
            new FXClassReflector.FXProperty("x", Float.class, Text.VOFF$x, false, Profile.common, 0, ACCESSOR, 1),
            new FXClassReflector.FXProperty("y", Float.class, Text.VOFF$y, false, Profile.common, 0, ACCESSOR, 2),
            new FXClassReflector.FXProperty("font", Font.class, Text.VOFF$font, false, Profile.common, 0, ACCESSOR, 3),
            new FXClassReflector.FXProperty("textOrigin", TextOrigin.class, Text.VOFF$textOrigin, false, Profile.common, 0, ACCESSOR, 4),
            new FXClassReflector.FXProperty("boundsType", TextBoundsType.class, Text.VOFF$boundsType, false, Profile.common, 0, ACCESSOR, 5),
            new FXClassReflector.FXProperty("wrappingWidth", Float.class, Text.VOFF$wrappingWidth, false, Profile.common, 0, ACCESSOR, 6),
            new FXClassReflector.FXProperty("underline", Boolean.class, Text.VOFF$underline, false, Profile.common, 0, ACCESSOR, 7),
            new FXClassReflector.FXProperty("strikethrough", Boolean.class, Text.VOFF$strikethrough, false, Profile.common, 0, ACCESSOR, 8),
            new FXClassReflector.FXProperty("textAlignment", TextAlignment.class, Text.VOFF$textAlignment, false, Profile.common, 0, ACCESSOR, 9),
    };
    /**
     * Text's own properties come first, then Shape's and Node's, in the same order as
     * SUPPER_CLASSES.
     */
    protected final static FXClassReflector.FXProperty[][] ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {DECLARED_PROPERTIES, ShapeReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES};
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS =
    new FXClassReflector.FXFunction[] {
    };
    /**
     * Text declares no functions, so only the Shape and Node tables contribute entries.
     */
    protected final static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {DECLARED_FUNCTIONS, ShapeReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS};
    protected final static Class[] SUPPER_CLASSES = new Class[] {Shape.class, Node.class};

    public TextReflector() throws ClassNotFoundException {
        super(Text.class, SUPPER_CLASSES, Profile.common);
    }
    /**
     * Each call yields a new Text rather than a shared instance.
     */
    protected FXObject construct() { return new Text(true); }
    /**
     * Returns the static table itself rather than a copy, so every caller sees the same arrays.
     */
    public FXClassReflector.FXProperty[][] getProperties() { return ALL_PROPERTIES; }
    public FXClassReflector.FXFunction[][] getFunctions() { return ALL_FUNCTIONS; }
}
