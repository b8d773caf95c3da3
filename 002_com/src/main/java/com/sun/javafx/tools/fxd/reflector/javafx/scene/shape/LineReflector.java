/*
 * Exposes the four float endpoints of a Line, startX, startY, endX and endY, to the reflective
 * loader. One ACCESSOR maps indices 0 to 3 to the matching getter and setter, and
 * DECLARED_PROPERTIES ties each name to its VOFF$ offset and that index. The ALL_ tables and
 * SUPPER_CLASSES list this class, then Shape, then Node, so properties inherited through both
 * levels are found too. construct() gives the loader a new Line to fill in.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.Node;
import javafx.scene.shape.Line;
import javafx.scene.shape.Shape;

/**
 * Reflector for {@code javafx.scene.shape.Line} class.
 */
public class LineReflector extends FXClassReflector {
     
    /**
     * Its switch cases must stay in step with the trailing index of each FXProperty below;
     * swapping two would read endX when startX was asked for.
     */
    protected static final Accessor ACCESSOR;
    static {
        ACCESSOR = new Accessor() {
            
            @Override
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                    case 0: {
                        float v = ((Line) obj).get$startX();
                        // Boxes the primitive so all four cases return an Object; for example, 10f
                        // becomes Float 10.0.
                        return new Float(v);
                    }
                    case 1: {
                        float v = ((Line) obj).get$startY();
                        return new Float(v);
                    }
                    case 2: {
                        float v = ((Line) obj).get$endX();
                        return new Float(v);
                    }
                    case 3: {
                        float v = ((Line) obj).get$endY();
                        return new Float(v);
                    }
                    default:
                        throw new RuntimeException();
                }
                
            }
            
            @Override
            public void setValue(FXObject obj, Object val, int varIndex) {
                switch (varIndex) {
                    case 0:
                        ((Line) obj).set$startX(((Number) val).floatValue());
                        break;
                    case 1:
                        ((Line) obj).set$startY(((Number) val).floatValue());
                        break;
                    case 2:
                        ((Line) obj).set$endX(((Number) val).floatValue());
                        break;
                    case 3:
                        ((Line) obj).set$endY(((Number) val).floatValue());
                        break;
                    default:
                        // Indices outside 0 to 3 fail with a plain RuntimeException.
                        throw new RuntimeException();
                }
            }};
    }

    public static final FXProperty[] DECLARED_PROPERTIES;
    static {
        // Runs before the four VOFF$ offsets below are read.
        Line.VCNT$();
        DECLARED_PROPERTIES = new FXProperty[] {
            new FXProperty("startX", Float.class, Line.VOFF$startX, false, Profile.common,
                            0, ACCESSOR, 0), 
            new FXProperty("startY", Float.class, Line.VOFF$startY, false, Profile.common,
                            0, ACCESSOR, 1), 
            new FXProperty("endX", Float.class, Line.VOFF$endX, false, Profile.common,
                            0, ACCESSOR, 2), 
            new FXProperty("endY", Float.class, Line.VOFF$endY, false, Profile.common,
                            0, ACCESSOR, 3), 
            
        };
    }
    /**
     * Ordered from this class upward: Line, then ShapeReflector, then NodeReflector, the same
     * order as SUPPER_CLASSES after the class itself.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, 
        ShapeReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES,

    };
    
    /**
     * Line declares no functions of its own, so this array is empty and any functions come from
     * the inherited tables.
     */
    public static final FXFunction[] DECLARED_FUNCTIONS = new FXFunction[] {
                            
    };
    
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        ShapeReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS,
    };
    
    protected static final Class[] SUPPER_CLASSES = new Class[] {
        Shape.class,
        Node.class,       
    };

    public LineReflector() throws ClassNotFoundException {
        super(Line.class, SUPPER_CLASSES, Profile.common);
    }
    
    @Override
    protected FXObject construct() {
        return new Line(true);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
