/*
 * Exposes Group's three own variables, content, autoSizeChildren and blendMode, to the FXD
 * loader's reflection layer and chains them ahead of Parent's and Node's declared tables. Each
 * FXProperty carries the index that the shared ACCESSOR switches on, so a read or write goes
 * through the matching case of getValue or setValue. The static initializer builds all the tables
 * once. construct creates fresh Group instances, and the constructor registers the lazily loaded
 * Group class together with its supertypes.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Group;
import javafx.scene.effect.BlendMode;

public class GroupReflector extends FXClassReflector {
    

    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;

    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;

    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;

    protected static final Class[] SUPPER_CLASSES;

    static Class contentClass;
    static Class booleanClass;
    static Class blendModeClass;
    static Class parentClass;
    static Class nodeClass;

    static {
        try {
            Group.VCNT$();

            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject obj, int varIndex) {
                    // The index is the last FXProperty argument below: 0 is content, 1 is
                    // autoSizeChildren and 2 is blendMode. Any other value throws a
                    // RuntimeException.
                    switch (varIndex) {
                    case 0:
						return ((Group)obj).get$content();
                    case 1:
							{
								boolean z = ((Group)obj).get$autoSizeChildren();
								// Boxes the primitive because getValue returns Object.
								return new Boolean(z);
							}
                    case 2:
						return ((Group)obj).get$blendMode();

                    default:
                        throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                    case 0:
					    // Content is written through Sequences.set at the VOFF$content offset
					    // rather than through a typed setter. The value must be a Sequence, or the
					    // cast throws ClassCastException.
					    Sequences.set(obj, Group.VOFF$content,(Sequence) value);
						break;
                    // Unboxing requires a Boolean: a null value throws NullPointerException, and a
                    // value of any other type throws ClassCastException.
                    case 1:
							((Group)obj).set$autoSizeChildren((
							   (Boolean) value).booleanValue()
						 );
							break;
                    case 2:
							((Group)obj).set$blendMode(
							 (BlendMode) value);
							break;

                    default:
                        throw new RuntimeException();
                    }
                }
            };

            // The arguments are the name, the value class, the VOFF$ offset, a flag,
            // Profile.common, an int, the accessor and the accessor's switch index. The flag is
            // true only for content, the one property written through Sequences.set. Content's
            // declared class is Node rather than Sequence.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty("content", contentClass == null ? contentClass = Class.forName("javafx.scene.Node") : contentClass,  Group.VOFF$content, true, Profile.common, 0X0008,  ACCESSOR, 0),
                new FXClassReflector.FXProperty("autoSizeChildren", booleanClass == null ? booleanClass = Class.forName("java.lang.Boolean") : booleanClass,  Group.VOFF$autoSizeChildren, false, Profile.common, 0,  ACCESSOR, 1),
                new FXClassReflector.FXProperty("blendMode", blendModeClass == null ? blendModeClass = Class.forName("javafx.scene.effect.BlendMode") : blendModeClass,  Group.VOFF$blendMode, false, Profile.common, 0,  ACCESSOR, 2),
            };

            // Group's own properties come first, then Parent's, then Node's, in the same order as
            // SUPPER_CLASSES.
            ALL_PROPERTIES = 
                new FXClassReflector.FXProperty[][] {
                     DECLARED_PROPERTIES,
                     ParentReflector.DECLARED_PROPERTIES,
                     NodeReflector.DECLARED_PROPERTIES,

                    };

            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] {

                };

            ALL_FUNCTIONS = 
                new FXClassReflector.FXFunction[][] {
                     DECLARED_FUNCTIONS,
                     ParentReflector.DECLARED_FUNCTIONS,
                     NodeReflector.DECLARED_FUNCTIONS,

                    };

            // The Parent and Node caches are shared with nothing else in this class; they only
            // save a lookup if the initializer already filled them.
            SUPPER_CLASSES = new Class[] {
                parentClass == null ? parentClass = Class.forName("javafx.scene.Parent") : parentClass,
                nodeClass == null ? nodeClass = Class.forName("javafx.scene.Node") : nodeClass,
            };

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static Class groupClass;

    public GroupReflector() throws ClassNotFoundException {
        super(loadGroupClass(), SUPPER_CLASSES, Profile.common);
    }

    private static Class loadGroupClass() throws ClassNotFoundException {
        Class currClass = groupClass;
        if ( currClass == null ) {
            groupClass = currClass = Class.forName("javafx.scene.Group");
        }
        return currClass;
    }

    /**
     * Creates each instance with the boolean constructor argument true rather than the no-argument
     * constructor.
     */
    @Override
    protected FXObject construct() {

        return new javafx.scene.Group(true);

    }
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * The erased cast rethrows e unchanged, whether it is checked or unchecked. The return type
     * exists only so that throw rethrow(e) compiles in the static initializer.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
