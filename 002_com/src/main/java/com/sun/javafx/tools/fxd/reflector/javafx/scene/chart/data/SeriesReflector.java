/*
 * Describes the name and fill properties of javafx.scene.chart.data.Series to the FXD loader's
 * reflection layer. One Accessor maps index 0 to name and 1 to fill for both reads and writes, and
 * the static block wraps each in an FXProperty descriptor published with an empty function table.
 * The constructor hands the Series class, looked up by name, to FXClassReflector, and construct()
 * makes new instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.data;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

@SuppressWarnings({ "rawtypes", "unchecked", "all" })
public class SeriesReflector extends FXClassReflector {

    protected static final FXClassReflector.Accessor ACCESSOR;

    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

        protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

        public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;

        protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

        protected static final Class[] SUPPER_CLASSES;

    private static Class seriesClass = null;
    private static Class nameClass = null;
    private static Class fillClass = null;

static {
try {
javafx.scene.chart.data.Series.VCNT$();

ACCESSOR = new com.sun.javafx.tools.fxd.loader.FXClassReflector.Accessor() {
				@Override
				public Object getValue(FXObject object, int valueIndex) {
					// The case numbers here and in setValue must match the last argument of each
					// FXProperty below; an unknown index throws.
					switch(valueIndex) {
                                                case 0:
							return ((javafx.scene.chart.data.Series)object).get$name();
						case 1:
							return ((javafx.scene.chart.data.Series)object).get$fill();
							default: throw new RuntimeException();
						}
					}

                                        @Override
                                        public void setValue(FXObject object, Object value, int valueIndex) {
						switch(valueIndex) {
						// A null name passes through the cast, while a non-String value throws
						// ClassCastException.
						case 0: ((javafx.scene.chart.data.Series)object).set$name((java.lang.String)value);break;
						case 1: ((javafx.scene.chart.data.Series)object).set$fill((javafx.scene.paint.Paint)value);break;
							default: throw new RuntimeException();
					}
				}
			};
        // Entries are in accessor index order, name at 0 and fill at 1; adding a property needs a
        // case in both switches and the next free index here.
        DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty(
                                "name",
                                (nameClass != null) ? nameClass : (nameClass = Class.forName("java.lang.String")),
                                javafx.scene.chart.data.Series.VOFF$name,
                                 false, Profile.common, 0, ACCESSOR, 0),
                new FXClassReflector.FXProperty(
                                "fill",
                                (fillClass != null) ? fillClass : (fillClass = Class.forName("javafx.scene.paint.Paint")),
                                javafx.scene.chart.data.Series.VOFF$fill,
                                 false, Profile.common, 0, ACCESSOR, 1)
        };

        ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {
         DECLARED_PROPERTIES
        };

        DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {
        };

        ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] {
         DECLARED_FUNCTIONS
        };

            SUPPER_CLASSES = new Class[]{};
        } catch (Throwable e) {
            // The original Throwable is rethrown as is, so a failed Class.forName surfaces as the
            // cause of an ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    private static Class loadSeriesClass() throws ClassNotFoundException {
        return (seriesClass != null) ? seriesClass : (seriesClass = Class.forName("javafx.scene.chart.data.Series"));
    }

    
    // loadSeriesClass caches the Class, so repeated construction resolves the name once; if it is
    // not found, ClassNotFoundException leaves this constructor.
    public SeriesReflector() throws ClassNotFoundException {
        super(loadSeriesClass(), SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        return new javafx.scene.chart.data.Series(true);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
        
}
