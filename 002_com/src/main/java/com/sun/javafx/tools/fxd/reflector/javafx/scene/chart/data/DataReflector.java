/*
 * Describes the one fill property of javafx.scene.chart.data.Data to the FXD loader's reflection
 * layer. The static block builds an Accessor that reads and writes the property by index, wraps it
 * in an FXProperty descriptor, and publishes it with an empty function table in two-level arrays.
 * The constructor hands the Data class, found by name, to FXClassReflector, and construct() makes
 * new instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.data;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

@SuppressWarnings({ "rawtypes", "unchecked", "all" })
public class DataReflector extends FXClassReflector {

    protected static final FXClassReflector.Accessor ACCESSOR;

    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

        protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

        public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;

        protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

        protected static final Class[] SUPPER_CLASSES;

    // Cached Class objects start null and are filled on first lookup; they sit above the static
    // block so their initializers run first and do not reset what the block stores.
    private static Class dataClass = null;
    private static Class fillClass = null;

static {
try {
javafx.scene.chart.data.Data.VCNT$();

ACCESSOR = new com.sun.javafx.tools.fxd.loader.FXClassReflector.Accessor() {
				@Override
				public Object getValue(FXObject object, int valueIndex) {
					// Index 0 is Data's only property and must equal the last FXProperty argument
					// below; any other index throws.
					switch(valueIndex) {
                                                case 0:
							return ((javafx.scene.chart.data.Data)object).get$fill();
							default: throw new RuntimeException();
						}
					}

                                        @Override
                                        public void setValue(FXObject object, Object value, int valueIndex) {
						switch(valueIndex) {
						case 0: ((javafx.scene.chart.data.Data)object).set$fill((javafx.scene.paint.Paint)value);break;
							default: throw new RuntimeException();
					}
				}
			};
        DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty(
                                "fill",
                                (fillClass != null) ? fillClass : (fillClass = Class.forName("javafx.scene.paint.Paint")),
                                javafx.scene.chart.data.Data.VOFF$fill,
                                 false, Profile.common, 0, ACCESSOR, 0)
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
            // Rethrows the original Throwable unchanged; leaving a static initializer, a non-Error
            // cause reaches callers wrapped in ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    private static Class loadDataClass() throws ClassNotFoundException {
        return (dataClass != null) ? dataClass : (dataClass = Class.forName("javafx.scene.chart.data.Data"));
    }

    
    public DataReflector() throws ClassNotFoundException {
        super(loadDataClass(), SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        return new javafx.scene.chart.data.Data(true);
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
