/*
 * Describes the seventeen declared properties of javafx.scene.chart.part.Axis to the FXD loader's
 * reflection layer and links them to those of Parent and Node. The static block builds one
 * Accessor that reads and writes each property by an index from 0 to 16, and a descriptor for each
 * property that carries its name, type, offset and that index. It then groups the declared tables
 * with ParentReflector's and NodeReflector's in ALL_PROPERTIES and ALL_FUNCTIONS, and lists Parent
 * and Node in SUPPER_CLASSES in the same order. The constructor passes the Axis class and those
 * superclasses to FXClassReflector.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

@SuppressWarnings({ "rawtypes", "unchecked", "all" })
public class AxisReflector extends FXClassReflector {

    protected static final FXClassReflector.Accessor ACCESSOR;

    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

        protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

        public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;

        protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

        protected static final Class[] SUPPER_CLASSES;

    // Each Class cache starts null and is set on its first lookup; the fields come before the
    // static block so their null initializers run first and cannot erase values the block stores.
    private static Class axisClass = null;
    private static Class widthClass = null;
    private static Class heightClass = null;
    private static Class sideClass = null;
    private static Class labelClass = null;
    private static Class labelFontClass = null;
    private static Class labelFillClass = null;
    private static Class labelTickGapClass = null;
    private static Class tickLabelFontClass = null;
    private static Class tickLabelFillClass = null;
    private static Class tickLabelsVisibleClass = null;
    private static Class tickLabelTickGapClass = null;
    private static Class tickMarkVisibleClass = null;
    private static Class tickMarkStrokeClass = null;
    private static Class tickMarkStrokeWidthClass = null;
    private static Class tickMarkLengthClass = null;
    private static Class axisStrokeClass = null;
    private static Class axisStrokeWidthClass = null;
    // These two caches are used only to build SUPPER_CLASSES.
    private static Class parentClass = null;
    private static Class nodeClass = null;

static {
try {
// Called before any VOFF$ offset below is read.
javafx.scene.chart.part.Axis.VCNT$();

ACCESSOR = new com.sun.javafx.tools.fxd.loader.FXClassReflector.Accessor() {
				@Override
				public Object getValue(FXObject object, int valueIndex) {
					// Primitive float and boolean results are boxed, so a width of 12.5f comes
					// back as Float 12.5; object properties such as side or labelFont are returned
					// as the getter gives them.
					switch(valueIndex) {
                                                case 0:
							float valuewidth = ((javafx.scene.chart.part.Axis)object).get$width();
							return new Float(valuewidth);
						case 1:
							float valueheight = ((javafx.scene.chart.part.Axis)object).get$height();
							return new Float(valueheight);
						case 2:
							return ((javafx.scene.chart.part.Axis)object).get$side();
						case 3:
							return ((javafx.scene.chart.part.Axis)object).get$label();
						case 4:
							return ((javafx.scene.chart.part.Axis)object).get$labelFont();
						case 5:
							return ((javafx.scene.chart.part.Axis)object).get$labelFill();
						case 6:
							float valuelabelTickGap = ((javafx.scene.chart.part.Axis)object).get$labelTickGap();
							return new Float(valuelabelTickGap);
						case 7:
							return ((javafx.scene.chart.part.Axis)object).get$tickLabelFont();
						case 8:
							return ((javafx.scene.chart.part.Axis)object).get$tickLabelFill();
						case 9:
							boolean valuetickLabelsVisible = ((javafx.scene.chart.part.Axis)object).get$tickLabelsVisible();
							return new Boolean(valuetickLabelsVisible);
						case 10:
							float valuetickLabelTickGap = ((javafx.scene.chart.part.Axis)object).get$tickLabelTickGap();
							return new Float(valuetickLabelTickGap);
						case 11:
							boolean valuetickMarkVisible = ((javafx.scene.chart.part.Axis)object).get$tickMarkVisible();
							return new Boolean(valuetickMarkVisible);
						case 12:
							return ((javafx.scene.chart.part.Axis)object).get$tickMarkStroke();
						case 13:
							float valuetickMarkStrokeWidth = ((javafx.scene.chart.part.Axis)object).get$tickMarkStrokeWidth();
							return new Float(valuetickMarkStrokeWidth);
						case 14:
							float valuetickMarkLength = ((javafx.scene.chart.part.Axis)object).get$tickMarkLength();
							return new Float(valuetickMarkLength);
						case 15:
							return ((javafx.scene.chart.part.Axis)object).get$axisStroke();
						case 16:
							float valueaxisStrokeWidth = ((javafx.scene.chart.part.Axis)object).get$axisStrokeWidth();
							return new Float(valueaxisStrokeWidth);
							// Any index outside 0 to 16, for example 17, ends here.
							default: throw new RuntimeException();
						}
					}

                                        @Override
                                        public void setValue(FXObject object, Object value, int valueIndex) {
						// Float cases take any Number and narrow it with floatValue, so Integer 3
						// sets 3.0f and Double 0.1 becomes the nearest float; a null value throws
						// NullPointerException there, and a non-Number throws ClassCastException.
						switch(valueIndex) {
						case 0: ((javafx.scene.chart.part.Axis)object).set$width(((java.lang.Number)value).floatValue());break;
						case 1: ((javafx.scene.chart.part.Axis)object).set$height(((java.lang.Number)value).floatValue());break;
						case 2: ((javafx.scene.chart.part.Axis)object).set$side((javafx.scene.chart.part.Side)value);break;
						case 3: ((javafx.scene.chart.part.Axis)object).set$label((java.lang.String)value);break;
						case 4: ((javafx.scene.chart.part.Axis)object).set$labelFont((javafx.scene.text.Font)value);break;
						case 5: ((javafx.scene.chart.part.Axis)object).set$labelFill((javafx.scene.paint.Paint)value);break;
						case 6: ((javafx.scene.chart.part.Axis)object).set$labelTickGap(((java.lang.Number)value).floatValue());break;
						case 7: ((javafx.scene.chart.part.Axis)object).set$tickLabelFont((javafx.scene.text.Font)value);break;
						case 8: ((javafx.scene.chart.part.Axis)object).set$tickLabelFill((javafx.scene.paint.Paint)value);break;
						// Unlike the float cases, the boolean cases need an actual Boolean; a
						// String such as "true" throws ClassCastException.
						case 9: ((javafx.scene.chart.part.Axis)object).set$tickLabelsVisible((java.lang.Boolean)value);break;
						case 10: ((javafx.scene.chart.part.Axis)object).set$tickLabelTickGap(((java.lang.Number)value).floatValue());break;
						case 11: ((javafx.scene.chart.part.Axis)object).set$tickMarkVisible((java.lang.Boolean)value);break;
						case 12: ((javafx.scene.chart.part.Axis)object).set$tickMarkStroke((javafx.scene.paint.Paint)value);break;
						case 13: ((javafx.scene.chart.part.Axis)object).set$tickMarkStrokeWidth(((java.lang.Number)value).floatValue());break;
						case 14: ((javafx.scene.chart.part.Axis)object).set$tickMarkLength(((java.lang.Number)value).floatValue());break;
						case 15: ((javafx.scene.chart.part.Axis)object).set$axisStroke((javafx.scene.paint.Paint)value);break;
						case 16: ((javafx.scene.chart.part.Axis)object).set$axisStrokeWidth(((java.lang.Number)value).floatValue());break;
							default: throw new RuntimeException();
					}
				}
			};
        // Entries follow the accessor's index order, 0 to 16, with each last argument equal to its
        // case number. The float properties are typed java.lang.Float and the boolean ones
        // java.lang.Boolean, matching the boxed values getValue returns. Each entry keeps its own
        // cache field even when names repeat, so java.lang.Float is looked up by seven fields.
        DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty(
                                "width",
                                (widthClass != null) ? widthClass : (widthClass = Class.forName("java.lang.Float")),
                                javafx.scene.chart.part.Axis.VOFF$width,
                                 false, Profile.common, 0, ACCESSOR, 0),
                new FXClassReflector.FXProperty(
                                "height",
                                (heightClass != null) ? heightClass : (heightClass = Class.forName("java.lang.Float")),
                                javafx.scene.chart.part.Axis.VOFF$height,
                                 false, Profile.common, 0, ACCESSOR, 1),
                new FXClassReflector.FXProperty(
                                "side",
                                (sideClass != null) ? sideClass : (sideClass = Class.forName("javafx.scene.chart.part.Side")),
                                javafx.scene.chart.part.Axis.VOFF$side,
                                 false, Profile.common, 0, ACCESSOR, 2),
                new FXClassReflector.FXProperty(
                                "label",
                                (labelClass != null) ? labelClass : (labelClass = Class.forName("java.lang.String")),
                                javafx.scene.chart.part.Axis.VOFF$label,
                                 false, Profile.common, 0, ACCESSOR, 3),
                new FXClassReflector.FXProperty(
                                "labelFont",
                                (labelFontClass != null) ? labelFontClass : (labelFontClass = Class.forName("javafx.scene.text.Font")),
                                javafx.scene.chart.part.Axis.VOFF$labelFont,
                                 false, Profile.common, 0, ACCESSOR, 4),
                new FXClassReflector.FXProperty(
                                "labelFill",
                                (labelFillClass != null) ? labelFillClass : (labelFillClass = Class.forName("javafx.scene.paint.Paint")),
                                javafx.scene.chart.part.Axis.VOFF$labelFill,
                                 false, Profile.common, 0, ACCESSOR, 5),
                new FXClassReflector.FXProperty(
                                "labelTickGap",
                                (labelTickGapClass != null) ? labelTickGapClass : (labelTickGapClass = Class.forName("java.lang.Float")),
                                javafx.scene.chart.part.Axis.VOFF$labelTickGap,
                                 false, Profile.common, 0, ACCESSOR, 6),
                new FXClassReflector.FXProperty(
                                "tickLabelFont",
                                (tickLabelFontClass != null) ? tickLabelFontClass : (tickLabelFontClass = Class.forName("javafx.scene.text.Font")),
                                javafx.scene.chart.part.Axis.VOFF$tickLabelFont,
                                 false, Profile.common, 0, ACCESSOR, 7),
                new FXClassReflector.FXProperty(
                                "tickLabelFill",
                                (tickLabelFillClass != null) ? tickLabelFillClass : (tickLabelFillClass = Class.forName("javafx.scene.paint.Paint")),
                                javafx.scene.chart.part.Axis.VOFF$tickLabelFill,
                                 false, Profile.common, 0, ACCESSOR, 8),
                new FXClassReflector.FXProperty(
                                "tickLabelsVisible",
                                (tickLabelsVisibleClass != null) ? tickLabelsVisibleClass : (tickLabelsVisibleClass = Class.forName("java.lang.Boolean")),
                                javafx.scene.chart.part.Axis.VOFF$tickLabelsVisible,
                                 false, Profile.common, 0, ACCESSOR, 9),
                new FXClassReflector.FXProperty(
                                "tickLabelTickGap",
                                (tickLabelTickGapClass != null) ? tickLabelTickGapClass : (tickLabelTickGapClass = Class.forName("java.lang.Float")),
                                javafx.scene.chart.part.Axis.VOFF$tickLabelTickGap,
                                 false, Profile.common, 0, ACCESSOR, 10),
                new FXClassReflector.FXProperty(
                                "tickMarkVisible",
                                (tickMarkVisibleClass != null) ? tickMarkVisibleClass : (tickMarkVisibleClass = Class.forName("java.lang.Boolean")),
                                javafx.scene.chart.part.Axis.VOFF$tickMarkVisible,
                                 false, Profile.common, 0, ACCESSOR, 11),
                new FXClassReflector.FXProperty(
                                "tickMarkStroke",
                                (tickMarkStrokeClass != null) ? tickMarkStrokeClass : (tickMarkStrokeClass = Class.forName("javafx.scene.paint.Paint")),
                                javafx.scene.chart.part.Axis.VOFF$tickMarkStroke,
                                 false, Profile.common, 0, ACCESSOR, 12),
                new FXClassReflector.FXProperty(
                                "tickMarkStrokeWidth",
                                (tickMarkStrokeWidthClass != null) ? tickMarkStrokeWidthClass : (tickMarkStrokeWidthClass = Class.forName("java.lang.Float")),
                                javafx.scene.chart.part.Axis.VOFF$tickMarkStrokeWidth,
                                 false, Profile.common, 0, ACCESSOR, 13),
                new FXClassReflector.FXProperty(
                                "tickMarkLength",
                                (tickMarkLengthClass != null) ? tickMarkLengthClass : (tickMarkLengthClass = Class.forName("java.lang.Float")),
                                javafx.scene.chart.part.Axis.VOFF$tickMarkLength,
                                 false, Profile.common, 0, ACCESSOR, 14),
                new FXClassReflector.FXProperty(
                                "axisStroke",
                                (axisStrokeClass != null) ? axisStrokeClass : (axisStrokeClass = Class.forName("javafx.scene.paint.Paint")),
                                javafx.scene.chart.part.Axis.VOFF$axisStroke,
                                 false, Profile.common, 0, ACCESSOR, 15),
                new FXClassReflector.FXProperty(
                                "axisStrokeWidth",
                                (axisStrokeWidthClass != null) ? axisStrokeWidthClass : (axisStrokeWidthClass = Class.forName("java.lang.Float")),
                                javafx.scene.chart.part.Axis.VOFF$axisStrokeWidth,
                                 false, Profile.common, 0, ACCESSOR, 16)
        };

        // Axis's own table comes first, then Parent's, then Node's, the same order as
        // SUPPER_CLASSES. Reading these static fields initializes ParentReflector and
        // NodeReflector if they have not been initialized yet, so a failure there surfaces inside
        // this block.
        ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {
         DECLARED_PROPERTIES, 
             ParentReflector.DECLARED_PROPERTIES,             NodeReflector.DECLARED_PROPERTIES        };

        DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {
        };

        // Axis declares no functions, but the table still has one entry per level so it lines up
        // with ALL_PROPERTIES and SUPPER_CLASSES.
        ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {
         DECLARED_FUNCTIONS, 
             ParentReflector.DECLARED_FUNCTIONS,             NodeReflector.DECLARED_FUNCTIONS        };

            // Parent, then Node, resolved by name; changing this order means reordering both ALL_
            // tables to match.
            SUPPER_CLASSES = new Class[]{
                    (parentClass != null) ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),                     (nodeClass != null) ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))        };
        } catch (Throwable e) {
            // Any Throwable from the block, such as ClassNotFoundException, is rethrown unchanged
            // and reaches callers as the cause of an ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    // Resolves the Axis class once and reuses it for later constructions.
    private static Class loadAxisClass() throws ClassNotFoundException {
        return (axisClass != null) ? axisClass : (axisClass = Class.forName("javafx.scene.chart.part.Axis"));
    }

    
    // The static block has finished before any instance is created, so SUPPER_CLASSES is filled
    // when passed here; a missing Axis class throws ClassNotFoundException from this constructor.
    public AxisReflector() throws ClassNotFoundException {
        super(loadAxisClass(), SUPPER_CLASSES, Profile.common);
    }

    // Returns the shared static array itself, so changes made through it are seen by every
    // AxisReflector.
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

            // The cast to T is erased at run time, so the caught Throwable is thrown unchanged
            // without a throws clause. The RuntimeException return type lets callers write throw
            // sneakyThrow(e), which shows the compiler the catch path ends abruptly and the static
            // finals are assigned on every path.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
        
}
