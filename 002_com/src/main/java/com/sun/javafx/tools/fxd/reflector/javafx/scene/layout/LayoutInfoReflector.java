/*
 * Describes LayoutInfo to the reflection loader. A static initializer builds one shared Accessor
 * that reads and writes fifteen layout properties by integer index. It also builds a table of
 * FXProperty entries that gives each property's name, value class, offset and index, and tables
 * that chain these entries with LayoutInfoBaseReflector's. The constructor passes the LayoutInfo
 * class and the superclass list to FXClassReflector, construct makes new instances, and
 * getProperties and getFunctions return the chained tables. Class objects come from Class.forName
 * and are kept in static fields, and any failure during static setup is rethrown unchanged.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.layout.LayoutInfo;
import javafx.scene.layout.Priority;

/**
 * The class has no instance fields, so every instance works from the same static tables built once
 * when the class is initialized.
 */
public class LayoutInfoReflector extends FXClassReflector {
    // Class lookups are cached lazily in these fields.
    /** LayoutInfo **/
    static Class layoutInfoClass;
    /** java.lang.Float **/
    static Class minWidthType;
    /** java.lang.Float **/
    static Class minHeightType;
    /** java.lang.Float **/
    static Class widthType;
    /** java.lang.Float **/
    static Class heightType;
    /** java.lang.Float **/
    static Class maxWidthType;
    /** java.lang.Float **/
    static Class maxHeightType;
    /** java.lang.Boolean **/
    static Class hfillType;
    /** java.lang.Boolean **/
    static Class vfillType;
    /** javafx.geometry.HPos **/
    static Class hposType;
    /** javafx.geometry.VPos **/
    static Class vposType;
    /** javafx.scene.layout.Priority **/
    static Class hgrowType;
    /** javafx.scene.layout.Priority **/
    static Class vgrowType;
    /** javafx.scene.layout.Priority **/
    static Class hshrinkType;
    /** javafx.scene.layout.Priority **/
    static Class vshrinkType;
    /** javafx.geometry.Insets **/
    static Class marginType;
    /** javafx.scene.layout.LayoutInfoBase **/
    static Class layoutInfoBaseClass;

    /**
     * One accessor serves all fifteen properties. The int each FXProperty carries as its last
     * argument picks the case in getValue and setValue, so the case numbers and the order of the
     * property table must stay in step.
     */
    protected static final Accessor ACCESSOR;
    
    /**
     * Holds only the properties LayoutInfo declares itself. It is public so other reflectors can
     * chain it, the way this class reads LayoutInfoBaseReflector.DECLARED_PROPERTIES below.
     */
    public static final FXProperty[] DECLARED_PROPERTIES;
    
    /**
     * Has one row per class in the hierarchy, with this class's row first and then the rows of its
     * superclasses.
     */
    protected static final FXProperty[][] ALL_PROPERTIES;
    
    /**
     * LayoutInfo declares no functions, so this array is empty, but it still fills the first row
     * of ALL_FUNCTIONS.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS;
    
    /**
     * Rows follow the same order as ALL_PROPERTIES: this class first, then LayoutInfoBase.
     */
    protected static final FXFunction[][] ALL_FUNCTIONS;
    
    /**
     * Lists the superclasses in the same order as the rows after the first in ALL_PROPERTIES and
     * ALL_FUNCTIONS.
     */
    protected static final Class[] SUPPER_CLASSES;
    
    static {
        // Class.forName throws the checked ClassNotFoundException, which a static initializer
        // cannot let escape directly, so the whole setup sits in a try that sends any Throwable to
        // rethrow. A checked exception leaving here reaches the first user of the class wrapped by
        // the JVM in ExceptionInInitializerError.
        try {
            // VCNT$ is called before any LayoutInfo.VOFF$ field is read in the property table
            // below.
            LayoutInfo.VCNT$();
            ACCESSOR = new Accessor() {
                // The float and boolean getters are boxed into Float or Boolean so that every
                // property comes back as an Object. For example, index 6 calls get$hfill and
                // returns a Boolean.
                public Object getValue(FXObject object, int index) {
                    switch (index) {
                        case 0: {
                            float value = ((LayoutInfo)object).get$minWidth();
                            return new Float(value);
                        }
                        case 1: {
                            float value = ((LayoutInfo)object).get$minHeight();
                            return new Float(value);
                        }
                        case 2: {
                            float value = ((LayoutInfo)object).get$width();
                            return new Float(value);
                        }
                        case 3: {
                            float value = ((LayoutInfo)object).get$height();
                            return new Float(value);
                        }
                        case 4: {
                            float value = ((LayoutInfo)object).get$maxWidth();
                            return new Float(value);
                        }
                        case 5: {
                            float value = ((LayoutInfo)object).get$maxHeight();
                            return new Float(value);
                        }
                        case 6: {
                            boolean value = ((LayoutInfo)object).get$hfill();
                            return new Boolean(value);
                        }
                        case 7: {
                            boolean value = ((LayoutInfo)object).get$vfill();
                            return new Boolean(value);
                        }
                        case 8: {
                            // The positions, priorities and margin are already objects and are
                            // returned as the getter gives them, which may include null.
                            return (((LayoutInfo)object).get$hpos());
                        }
                        case 9: {
                            return (((LayoutInfo)object).get$vpos());
                        }
                        case 10: {
                            return (((LayoutInfo)object).get$hgrow());
                        }
                        case 11: {
                            return (((LayoutInfo)object).get$vgrow());
                        }
                        case 12: {
                            return (((LayoutInfo)object).get$hshrink());
                        }
                        case 13: {
                            return (((LayoutInfo)object).get$vshrink());
                        }
                        case 14: {
                            return (((LayoutInfo)object).get$margin());
                        }
                        default:
                            // Any index outside 0 to 14 ends in a RuntimeException with no
                            // message.
                            throw new RuntimeException();
                    }
                }
                // Each case casts value to what its setter needs. A wrong type throws
                // ClassCastException, and the object is left unchanged for that property.
                public void setValue(FXObject object, Object value, int index) {
                    switch (index) {
                        case 0: {
                            ((LayoutInfo)object).set$minWidth(((Number)(value)).floatValue());
                            break;
                        }
                        case 1: {
                            ((LayoutInfo)object).set$minHeight(((Number)(value)).floatValue());
                            break;
                        }
                        case 2: {
                            ((LayoutInfo)object).set$width(((Number)(value)).floatValue());
                            break;
                        }
                        case 3: {
                            ((LayoutInfo)object).set$height(((Number)(value)).floatValue());
                            break;
                        }
                        case 4: {
                            ((LayoutInfo)object).set$maxWidth(((Number)(value)).floatValue());
                            break;
                        }
                        case 5: {
                            ((LayoutInfo)object).set$maxHeight(((Number)(value)).floatValue());
                            break;
                        }
                        case 6: {
                            ((LayoutInfo)object).set$hfill(((Boolean)value).booleanValue());
                            break;
                        }
                        case 7: {
                            ((LayoutInfo)object).set$vfill(((Boolean)value).booleanValue());
                            break;
                        }
                        case 8: {
                            ((LayoutInfo)object).set$hpos((HPos)value);
                            break;
                        }
                        case 9: {
                            ((LayoutInfo)object).set$vpos((VPos)value);
                            break;
                        }
                        case 10: {
                            ((LayoutInfo)object).set$hgrow((Priority)value);
                            break;
                        }
                        case 11: {
                            ((LayoutInfo)object).set$vgrow((Priority)value);
                            break;
                        }
                        case 12: {
                            ((LayoutInfo)object).set$hshrink((Priority)value);
                            break;
                        }
                        case 13: {
                            ((LayoutInfo)object).set$vshrink((Priority)value);
                            break;
                        }
                        case 14: {
                            ((LayoutInfo)object).set$margin((Insets)value);
                            break;
                        }
                        default:
                            throw new RuntimeException();
                    }
                }
            };
            
            // Each entry gives the property name, its value class, its LayoutInfo offset,
            // Profile.common, ACCESSOR and its accessor index. For example, "vgrow" sits at
            // position 11 with index 11, so reading it reaches case 11 and get$vgrow. The cache
            // fields start as null, so each ternary calls Class.forName once here. Separate fields
            // mean java.lang.Float is looked up six times.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty("minWidth",minWidthType != null ? minWidthType : (minWidthType = Class.forName("java.lang.Float")),LayoutInfo.VOFF$minWidth,false, Profile.common,0,ACCESSOR,0),
                new FXProperty("minHeight",minHeightType != null ? minHeightType : (minHeightType = Class.forName("java.lang.Float")),LayoutInfo.VOFF$minHeight,false, Profile.common,0,ACCESSOR,1),
                new FXProperty("width",widthType != null ? widthType : (widthType = Class.forName("java.lang.Float")),LayoutInfo.VOFF$width,false, Profile.common,0,ACCESSOR,2),
                new FXProperty("height",heightType != null ? heightType : (heightType = Class.forName("java.lang.Float")),LayoutInfo.VOFF$height,false, Profile.common,0,ACCESSOR,3),
                new FXProperty("maxWidth",maxWidthType != null ? maxWidthType : (maxWidthType = Class.forName("java.lang.Float")),LayoutInfo.VOFF$maxWidth,false, Profile.common,0,ACCESSOR,4),
                new FXProperty("maxHeight",maxHeightType != null ? maxHeightType : (maxHeightType = Class.forName("java.lang.Float")),LayoutInfo.VOFF$maxHeight,false, Profile.common,0,ACCESSOR,5),
                new FXProperty("hfill",hfillType != null ? hfillType : (hfillType = Class.forName("java.lang.Boolean")),LayoutInfo.VOFF$hfill,false, Profile.common,0,ACCESSOR,6),
                new FXProperty("vfill",vfillType != null ? vfillType : (vfillType = Class.forName("java.lang.Boolean")),LayoutInfo.VOFF$vfill,false, Profile.common,0,ACCESSOR,7),
                new FXProperty("hpos",hposType != null ? hposType : (hposType = Class.forName("javafx.geometry.HPos")),LayoutInfo.VOFF$hpos,false, Profile.common,0,ACCESSOR,8),
                new FXProperty("vpos",vposType != null ? vposType : (vposType = Class.forName("javafx.geometry.VPos")),LayoutInfo.VOFF$vpos,false, Profile.common,0,ACCESSOR,9),
                new FXProperty("hgrow",hgrowType != null ? hgrowType : (hgrowType = Class.forName("javafx.scene.layout.Priority")),LayoutInfo.VOFF$hgrow,false, Profile.common,0,ACCESSOR,10),
                new FXProperty("vgrow",vgrowType != null ? vgrowType : (vgrowType = Class.forName("javafx.scene.layout.Priority")),LayoutInfo.VOFF$vgrow,false, Profile.common,0,ACCESSOR,11),
                new FXProperty("hshrink",hshrinkType != null ? hshrinkType : (hshrinkType = Class.forName("javafx.scene.layout.Priority")),LayoutInfo.VOFF$hshrink,false, Profile.common,0,ACCESSOR,12),
                new FXProperty("vshrink",vshrinkType != null ? vshrinkType : (vshrinkType = Class.forName("javafx.scene.layout.Priority")),LayoutInfo.VOFF$vshrink,false, Profile.common,0,ACCESSOR,13),
                new FXProperty("margin",marginType != null ? marginType : (marginType = Class.forName("javafx.geometry.Insets")),LayoutInfo.VOFF$margin,false, Profile.common,0,ACCESSOR,14)
            };
            
            // Reading LayoutInfoBaseReflector.DECLARED_PROPERTIES initializes that class first if
            // it has not been initialized yet, so its static setup runs inside this one.
            ALL_PROPERTIES = new FXProperty[][] {DECLARED_PROPERTIES,LayoutInfoBaseReflector.DECLARED_PROPERTIES};
            
            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            
            // Has the same shape as ALL_PROPERTIES, so row i of both tables refers to the same
            // class.
            ALL_FUNCTIONS = new FXFunction[][] {DECLARED_FUNCTIONS,LayoutInfoBaseReflector.DECLARED_FUNCTIONS};
            
            // The single superclass matches the second row of ALL_PROPERTIES and ALL_FUNCTIONS.
            SUPPER_CLASSES = new Class[] {
                layoutInfoBaseClass != null ? layoutInfoBaseClass : (layoutInfoBaseClass = Class.forName("javafx.scene.layout.LayoutInfoBase"))
            };
        } catch (Throwable tt) { throw rethrow(tt); }
    }
    
    /**
     * The LayoutInfo class is looked up on the first construction and cached in layoutInfoClass.
     * This lookup lies outside the static block, so the constructor declares
     * ClassNotFoundException itself. SUPPER_CLASSES is already built, because class initialization
     * finishes before any constructor runs.
     */
    public LayoutInfoReflector() throws ClassNotFoundException {
        super(layoutInfoClass != null ? layoutInfoClass : (layoutInfoClass = Class.forName("javafx.scene.layout.LayoutInfo")),SUPPER_CLASSES, Profile.common);
    }
    
    /**
     * Each call returns a new LayoutInfo made through its boolean constructor; nothing from
     * earlier calls is reused.
     */
    protected FXObject construct() {
        return new LayoutInfo(true);
    }
    
    /**
     * Returns the static table itself, not a copy, so every instance and caller shares the same
     * rows.
     */
    public FXProperty[][] getProperties() {
        return this.ALL_PROPERTIES;
    }
    
    /**
     * Returns the shared static table, whose first row is the empty DECLARED_FUNCTIONS.
     */
    public FXFunction[][] getFunctions() {
        return this.ALL_FUNCTIONS;
    }

    /** Rethrows any throwable unchanged, bypassing checked exception rules. **/
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves with its own type.
        // The method never returns. Its RuntimeException return type lets callers write throw
        // rethrow(tt), which tells the compiler the catch ends there, so the blank final fields
        // count as definitely assigned.
        throw (T) thrown;
    }
}
