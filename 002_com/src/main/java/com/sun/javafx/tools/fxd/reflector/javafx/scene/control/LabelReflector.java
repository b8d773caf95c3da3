/*
 * Describes the Label control's twelve own properties to the FXClassReflector base. Each
 * FXProperty pairs a name, a Java type and a Label.VOFF$ offset with an index into the shared
 * ACCESSOR, whose switch sends that index to the matching typed getter or setter. ALL_PROPERTIES
 * and ALL_FUNCTIONS put Label's own tables ahead of those of its ancestors Control, Parent and
 * Node, in the same order as the SUPPER_CLASSES handed to the base constructor. construct()
 * supplies new Label instances, and the static block has to run before the tables are built
 * because they read Label's static offsets.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.control.OverrunStyle;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Holds no instance state; every table is static, so each LabelReflector answers getProperties and
 * getFunctions with the same arrays.
 */
public class LabelReflector extends FXClassReflector {

    static {
        // Static initializers run in textual order, so this call to Label.VCNT$ executes before
        // ACCESSOR and the property tables read Label's VOFF$ fields below.
        Label.VCNT$(); // force class initialization
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXProperty definitions
    //
    ////////////////////////////////////////////////////////////////////////////

    // optimal property accessor
    protected static final FXClassReflector.Accessor ACCESSOR =
            new FXClassReflector.Accessor() {

                // Reads one property by its accessor index, which is the last argument of the
                // matching FXProperty in DECLARED_PROPERTIES, so the case numbers and that table
                // must change together.
                @Override
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                        case 0:
                            return ((Label) obj).get$text();
                        case 1:
                            return ((Label) obj).get$hpos();
                        case 2:
                            return ((Label) obj).get$vpos();
                        case 3:
                            return ((Label) obj).get$textAlignment();
                        case 4:
                            return ((Label) obj).get$textOverrun();
                        // textWrap is read as a primitive boolean and boxed to fit the Object
                        // return type; graphicTextGap in case 10 is boxed to Float the same way.
                        case 5: {
                            boolean wrap = ((Label) obj).get$textWrap();
                            return new Boolean(wrap);
                        }
                        case 6:
                            return ((Label) obj).get$font();
                        case 7:
                            return ((Label) obj).get$graphic();
                        case 8:
                            return ((Label) obj).get$graphicHPos();
                        case 9:
                            return ((Label) obj).get$graphicVPos();
                        case 10: {
                            float gap = ((Label) obj).get$graphicTextGap();
                            return new Float(gap);
                        }
                        case 11:
                            return ((Label) obj).get$textFill();
                        // Any index outside 0 to 11 lands here, for example an FXProperty wired to
                        // this accessor with an index that no case covers.
                        default:
                            throw new RuntimeException();
                    }
                }

                // Writes one property using the same index scheme as getValue; each cast throws
                // ClassCastException if the value's class does not match the type listed for that
                // property.
                @Override
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                        case 0:
                            ((Label) obj).set$text((String) value);
                            break;
                        case 1:
                            ((Label) obj).set$hpos((HPos) value);
                            break;
                        case 2:
                            ((Label) obj).set$vpos((VPos) value);
                            break;
                        case 3:
                            ((Label) obj).set$textAlignment((TextAlignment) value);
                            break;
                        case 4:
                            ((Label) obj).set$textOverrun((OverrunStyle) value);
                            break;
                        case 5:
                            ((Label) obj).set$textWrap((Boolean) value);
                            break;
                        case 6:
                            ((Label) obj).set$font((Font) value);
                            break;
                        case 7:
                            ((Label) obj).set$graphic((Node) value);
                            break;
                        case 8:
                            ((Label) obj).set$graphicHPos((HPos) value);
                            break;
                        case 9:
                            ((Label) obj).set$graphicVPos((VPos) value);
                            break;
                        // Any Number is accepted and narrowed with floatValue, so an Integer 4
                        // becomes 4.0f and a Double 2.5 becomes 2.5f, even though the declared
                        // type is Float.class.
                        case 10:
                            ((Label) obj).set$graphicTextGap(
                                    ((Number) value).floatValue());
                            break;
                        case 11:
                            ((Label) obj).set$textFill((Paint) value);
                            break;
                        // Same range rule as getValue: only 0 to 11 are valid.
                        default:
                            throw new RuntimeException();
                    }
                }
            };

    /**
     * One entry per Label property, giving the name, the Java type, Label's VOFF$ offset for it, a
     * sequence flag, Profile.common, a zero argument, and the accessor plus the switch index that
     * reaches it; the indices run 0 to 11 in array order.
     */
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES =
            new FXClassReflector.FXProperty[]{
                new FXClassReflector.FXProperty("text",
                        String.class, Label.VOFF$text,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 0),
                new FXClassReflector.FXProperty("hpos",
                        HPos.class, Label.VOFF$hpos,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 1),
                new FXClassReflector.FXProperty("vpos",
                        VPos.class, Label.VOFF$vpos,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 2),
                new FXClassReflector.FXProperty("textAlignment",
                        TextAlignment.class, Label.VOFF$textAlignment,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 3),
                new FXClassReflector.FXProperty("textOverrun",
                        OverrunStyle.class, Label.VOFF$textOverrun,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 4),
                new FXClassReflector.FXProperty("textWrap",
                        Boolean.class, Label.VOFF$textWrap,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 5),
                new FXClassReflector.FXProperty("font",
                        Font.class, Label.VOFF$font,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 6),
                new FXClassReflector.FXProperty("graphic",
                        Node.class, Label.VOFF$graphic,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 7),
                new FXClassReflector.FXProperty("graphicHPos",
                        HPos.class, Label.VOFF$graphicHPos,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 8),
                new FXClassReflector.FXProperty("graphicVPos",
                        VPos.class, Label.VOFF$graphicVPos,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 9),
                new FXClassReflector.FXProperty("graphicTextGap",
                        Float.class, Label.VOFF$graphicTextGap,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 10),
                new FXClassReflector.FXProperty("textFill",
                        Paint.class, Label.VOFF$textFill,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 11),
            };

    /**
     * Label's own properties come first, then those of each ancestor in the same nearest-first
     * order as SUPPER_CLASSES; ControlReflector is in this package, and the other two are in the
     * scene package.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES =
            new FXClassReflector.FXProperty[][]{
                DECLARED_PROPERTIES,
                ControlReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXFunction definitions
    //
    ////////////////////////////////////////////////////////////////////////////

    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS =
            new FXClassReflector.FXFunction[]{
            };

    /**
     * Label declares no functions of its own, so all entries reachable through this table come
     * from the three ancestor tables.
     */
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS =
            new FXClassReflector.FXFunction[][]{
                DECLARED_FUNCTIONS,
                ControlReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,
            };

    ////////////////////////////////////////////////////////////////////////////
    //
    // Inheritance definition
    //
    ////////////////////////////////////////////////////////////////////////////

    protected static final Class[] SUPPER_CLASSES = new Class[]{
                Control.class,
                Parent.class,
                Node.class
            };

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXClassReflector do it thing
    //
    ////////////////////////////////////////////////////////////////////////////

    public LabelReflector() throws ClassNotFoundException {
        // Passes Label, its ancestors nearest-first and Profile.common to the base class; callers
        // must handle the declared ClassNotFoundException.
        super(Label.class, SUPPER_CLASSES, Profile.common);
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXClassReflector abstract methods
    //
    ////////////////////////////////////////////////////////////////////////////

    @Override
    protected FXObject construct() {
        // Returns a new Label on each call through its boolean constructor, so constructed objects
        // never share an instance.
        return new Label(true);
    }

    /**
     * Returns the shared static table itself, not a copy, so a caller that writes into it changes
     * it for every LabelReflector.
     */
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    /**
     * Like getProperties, this returns the shared static table.
     */
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
