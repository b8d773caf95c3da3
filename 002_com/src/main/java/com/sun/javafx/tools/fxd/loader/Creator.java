/*
 * Resolves the type names of a document to classes and builds FX values from the intermediate
 * model. A type name is looked up as given and then under each package in PACKAGES. Its reflector
 * is found by a naming rule, and the reflector creates the object. Attribute values pass through
 * coerce, which unwraps references, nested elements, constant and function calls and one-item
 * arrays, and then convert. convert turns plain numbers, texts and booleans into the property's
 * type. Class and reflector lookups are cached in two maps that all callers of the single INSTANCE
 * share, guarded by its synchronized methods; created objects are cached per creation in the
 * context.
 */
package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tools.fxd.CancelledException;
import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDFunctionElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDReference;
import com.sun.javafx.tools.fxd.loader.impl.type.Convertor;
import com.sun.javafx.tools.fxd.loader.misc.FXDLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javafx.lang.Duration;
import javafx.scene.paint.Color;

/**
 * Turns the values of the intermediate model into FX values: objects through the reflectors of
 * their classes, references, constants, static calls, sequences and plain values converted to the
 * type of the property they are set to. It also finds the reflector of an object for duplication,
 * queries and bindings.
 */
public final class Creator {

    public static final Creator INSTANCE = new Creator();

    /**
     * A reflector's class name is this prefix, the full class name and a suffix, e.g.
     * javafx.scene.shape.Rectangle gives
     * com.sun.javafx.tools.fxd.reflector.javafx.scene.shape.RectangleReflector, or
     * RectangleReflectorOverride.
     */
    private static final String REFLECTOR_PACKAGE = "com.sun.javafx.tools.fxd.reflector.";

    /**
     * The packages whose classes a document may name without their package, searched in order.
     */
    private static final String[] PACKAGES = {
        "javafx.scene", "javafx.scene.shape", "javafx.scene.paint", "javafx.scene.effect",
        "javafx.scene.effect.light", "javafx.scene.transform", "javafx.scene.text", "javafx.scene.image",
        "javafx.scene.layout", "javafx.scene.control", "javafx.scene.chart", "javafx.scene.chart.data",
        "javafx.scene.chart.part", "javafx.scene.media", "javafx.scene.input", "javafx.animation",
        "javafx.animation.transition", "javafx.geometry", "javafx.lang", "javafx.fxd", "com.sun.javafx.tools.fxd"
    };

    /**
     * Sentinel that tells "nothing matched" apart from a constant, getter or function whose real
     * result is null.
     */
    private static final Object NOT_FOUND = new Object();

    /**
     * Both caches keep null results too, so a name or class that failed once is not searched
     * again.
     */
    private final Map<String, Class> m_classes = new HashMap<String, Class>();
    private final Map<Class, Reflector> m_reflectors = new HashMap<Class, Reflector>();

    private Creator() {}

    /**
     * The class a type name of a document stands for, or null.
     */
    private synchronized Class findClass(final String typeName) {
        // containsKey rather than a null check on get, because a cached null means the lookup
        // already failed.
        if (m_classes.containsKey(typeName)) {
            return m_classes.get(typeName);
        }
        // A dotted name is tried as fully qualified first; if that fails it is still tried under
        // each package, so "effect.DropShadow" becomes javafx.scene.effect.DropShadow.
        Class cls = typeName.indexOf('.') >= 0 ? load(typeName) : null;
        // The first package in PACKAGES order that has the simple name wins.
        for (int i = 0; cls == null && i < PACKAGES.length; i++) {
            cls = load(PACKAGES[i] + "." + typeName);
        }
        m_classes.put(typeName, cls);
        return cls;
    }

    /**
     * The reflector of a class (its override, if there is one), or null.
     */
    public synchronized Reflector getReflector(final Class cls) {
        if (m_reflectors.containsKey(cls)) {
            return m_reflectors.get(cls);
        }
        // The override is tried first, so when both classes exist it takes precedence.
        Reflector r = instantiate(REFLECTOR_PACKAGE + cls.getName() + "ReflectorOverride");
        if (r == null) {
            r = instantiate(REFLECTOR_PACKAGE + cls.getName() + "Reflector");
        }
        m_reflectors.put(cls, r);
        return r;
    }

    /**
     * The reflector of an object's class or of its nearest superclass that has one.
     */
    public FXClassReflector getReflector(final FXObject obj) {
        // Walks up the superclasses, so an object of a subclass without its own reflector uses its
        // nearest ancestor's.
        final FXClassReflector r = findReflector(obj.getClass());
        if (r == null) {
            throw new ReflectorNotFoundException(obj.getClass().getName());
        }
        return r;
    }

    /**
     * Creates a new object from an element.
     */
    public Object create(final FXDObjectElement elem, final CreationContext ctx) {
        // Checked once per object, so a cancelled creation stops before the next object is made.
        if (ctx.isCancelled()) {
            throw new CancelledException();
        }
        final Class cls = findClass(elem.getTypeName());
        // Three cases become ReflectorNotFoundException: an unknown type, a reflector that cannot
        // create objects (e.g. an EnumReflector), and a class outside the target profile. A null
        // target profile accepts every class.
        final Reflector r = cls != null ? getReflector(cls) : null;
        if (!(r instanceof FXClassReflector) || (ctx.getTargetProfile() != null
                && !ctx.getTargetProfile().contains(((FXClassReflector) r).profile))) {
            throw new ReflectorNotFoundException(elem.getTypeName());
        }
        return ((FXClassReflector) r).create(elem, ctx);
    }

    /**
     * The object of an element. Each element is created once per creation; later uses share that
     * object, or get a duplicate of it when copy is set (e.g. nodes, which have one parent).
     */
    Object element(final FXDObjectElement elem, final boolean copy, final CreationContext ctx) {
        // m_created is keyed by identity, so two equal but distinct elements still give two
        // objects.
        Object obj = ctx.m_created.get(elem);
        if (obj == null) {
            obj = create(elem, ctx);
            ctx.m_created.put(elem, obj);
            // Recorded before created is called, which tells objectCreated and counts one progress
            // event for the outermost document.
            ctx.created(elem, obj);
        } else if (copy) {
            // A later use with copy set gets a duplicate; the first use always gets the recorded
            // object itself.
            obj = duplicateValue(obj, ctx);
        }
        return obj;
    }

    /**
     * Converts an attribute value to the given type.
     *
     * @param copy true if an object used elsewhere too must be duplicated
     */
    public Object coerce(Object value, final Class type, final boolean copy, final CreationContext ctx) {
        if (value instanceof FXDReference) {
            final FXDReference ref = (FXDReference) value;
            // An unresolved reference is reported as a warning and gives null, which convert is
            // not applied to.
            if (!ref.isResolved()) {
                ctx.report("The reference " + ref.getText() + " is not resolved"
                        + (ref.getError() != null ? ": " + ref.getError().getMessage() : ""));
                return null;
            }
            final FXDObjectElement elem = ref.getReferencedElement();
            // A reference to a property of another element takes that attribute's value and
            // coerces it again with the same type and copy flag.
            if (ref.getProperty() != null) {
                return coerce(elem.getAttrValue(ref.getProperty()), type, copy, ctx);
            }
            // A copy reference builds a fresh object every time and does not record it, so it is
            // never shared; a plain reference shares the recorded object.
            value = ref.isCopyRef() ? create(elem, ctx) : element(elem, copy, ctx);
        } else if (value instanceof FXDObjectElement) {
            value = element((FXDObjectElement) value, copy, ctx);
        } else if (value instanceof FXDFunctionElement) {
            value = evaluate((FXDFunctionElement) value, ctx);
        } else if (value instanceof FXDArrayElement) {
            final FXDArrayElement array = (FXDArrayElement) value;
            // Only a one-item array stands for a single value, e.g. [5] for a float gives 5; an
            // empty array or one of two or more items throws.
            if (array.getLength() != 1) {
                throw new IllegalArgumentException("A sequence is given for a single " + type.getName());
            }
            return coerce(array.elementAt(0), type, copy, ctx);
        }
        // Created objects and evaluated values also pass through convert, which returns them
        // unchanged unless they are a number, text or boolean.
        return convert(value, type);
    }

    /**
     * A sequence of the given element type from a sequence value or a single value. Nested
     * sequences are flattened and null items left out.
     */
    public Sequence createSequence(final Object value, final Class type, final boolean copy, final CreationContext ctx) {
        final ObjectArraySequence<Object> seq = new ObjectArraySequence<Object>(typeInfo(type));
        addItems(seq, value, type, copy, ctx);
        return seq;
    }

    /**
     * A copy of a value: objects whose class has a reflector are duplicated, other values are
     * immutable and returned as they are.
     */
    public Object duplicate(final Object value, final CreationContext ctx) throws ClassNotFoundException {
        return duplicateValue(value, ctx);
    }

    public Sequence duplicateSequence(final Sequence seq, final Class type, final CreationContext ctx)
            throws ClassNotFoundException {
        if (seq == null) {
            return null;
        }
        // Each item is duplicated on its own; a null sequence gives null.
        final ObjectArraySequence<Object> copy = new ObjectArraySequence<Object>(seq.size(), typeInfo(type));
        for (int i = 0; i < seq.size(); i++) {
            copy.add(duplicateValue(seq.get(i), ctx));
        }
        return copy;
    }

    public Object getPropertyValue(final FXObject obj, final String propName) {
        // Throws ReflectorNotFoundException when no reflector fits the object, and
        // IllegalArgumentException when the reflector lacks the property.
        return property(obj, propName).getValue(obj);
    }

    /**
     * Makes the property follow the given pointer.
     */
    public Pointer.BoundPointer bindProperty(final FXObject obj, final String propName, final Pointer pointer) {
        // createPointer gives null for a property that cannot be bound, which is reported as
        // IllegalArgumentException.
        final Pointer target = property(obj, propName).createPointer(obj);
        if (target == null) {
            throw new IllegalArgumentException("The property " + propName + " of " + obj + " cannot be bound.");
        }
        return target.bind(pointer);
    }

    private FXClassReflector.FXProperty property(final FXObject obj, final String propName) {
        final FXClassReflector.FXProperty prop = getReflector(obj).getProperty(propName);
        if (prop == null) {
            throw new IllegalArgumentException("The property " + propName + " of " + obj + " is not found.");
        }
        return prop;
    }

    private FXClassReflector findReflector(final Class objClass) {
        // Each class tried on the way up is cached by getReflector, misses included, so later
        // walks through the same classes are cheap.
        for (Class c = objClass; c != null; c = c.getSuperclass()) {
            final Reflector r = getReflector(c);
            if (r instanceof FXClassReflector) {
                return (FXClassReflector) r;
            }
        }
        return null;
    }

    /**
     * Only the reflector of the object's own class can build a copy; objects of other classes
     * (e.g. Color) are taken as immutable.
     */
    private Object duplicateValue(final Object value, final CreationContext ctx) {
        if (value instanceof FXObject) {
            // Only the exact class is looked up, unlike getReflector(FXObject): an object whose
            // own class has no reflector is returned unchanged and shared.
            final Reflector r = getReflector(value.getClass());
            if (r instanceof FXClassReflector) {
                return ((FXClassReflector) r).duplicate((FXObject) value, ctx);
            }
        }
        return value;
    }

    private void addItems(final ObjectArraySequence<Object> seq, final Object value, final Class type,
            final boolean copy, final CreationContext ctx) {
        // Nested arrays are flattened by recursion, e.g. [a, [b, c]] adds a, b and c.
        if (value instanceof FXDArrayElement) {
            final FXDArrayElement array = (FXDArrayElement) value;
            for (int i = 0; i < array.getLength(); i++) {
                addItems(seq, array.elementAt(i), type, copy, ctx);
            }
            return;
        }
        // A property reference is expanded here, before coerce, so an attribute that holds an
        // array is flattened rather than rejected by coerce's one-item rule; other references fall
        // through to coerce.
        if (value instanceof FXDReference && ((FXDReference) value).isResolved()
                && ((FXDReference) value).getProperty() != null) {
            final FXDReference ref = (FXDReference) value;
            addItems(seq, ref.getReferencedElement().getAttrValue(ref.getProperty()), type, copy, ctx);
            return;
        }
        final Object item = coerce(value, type, copy, ctx);
        // A coerced value that is itself a Sequence, such as a static function's result, is
        // spliced in item by item.
        if (item instanceof Sequence) {
            final Sequence items = (Sequence) item;
            for (int i = 0; i < items.size(); i++) {
                seq.add(items.get(i));
            }
        } else if (item != null) {
            seq.add(item);
        }
    }

    /**
     * The value of a constant "Type.NAME" or of a call "Type.name(args)": an enum constant, a
     * static property or function of the reflector, or else a static script variable or function
     * of the class itself (e.g. Color.RED, Color.rgb(255, 0, 0)).
     */
    private Object evaluate(final FXDFunctionElement fn, final CreationContext ctx) {
        final Class cls = findClass(fn.getTypeName());
        if (cls == null) {
            throw new ReflectorNotFoundException(fn.getTypeName());
        }
        final Reflector r = getReflector(cls);
        Object value = NOT_FOUND;
        // A constant is looked up in order: an enum constant of the reflector, a static property
        // of an FX class reflector, and then a static method named "get$" plus the name, e.g.
        // get$RED for "Color.RED".
        if (fn.isConstant()) {
            if (r instanceof EnumReflector) {
                final Object c = ((EnumReflector) r).getValue(fn.getName());
                // A missing enum constant is mapped back to NOT_FOUND so that the static getter is
                // still tried.
                value = c != null ? c : NOT_FOUND;
            } else if (r instanceof FXClassReflector) {
                final FXClassReflector.FXProperty prop = ((FXClassReflector) r).getProperty(fn.getName());
                // Only static properties qualify, since there is no object to read an instance
                // property from.
                if (prop != null && (prop.modifiers & FXClassReflector.STATIC) != 0) {
                    value = prop.getValue(null);
                }
            }
            if (value == NOT_FOUND) {
                value = invokeStatic(cls, "get$" + fn.getName(), new Object[0]);
            }
        } else {
            // Arguments are coerced to Object, which resolves elements and references but leaves
            // plain values unconverted; array arguments become sequences. The parameter types are
            // only known once a function is chosen.
            final Object[] args = new Object[fn.getArgs().length];
            for (int i = 0; i < args.length; i++) {
                final Object arg = fn.getArgs()[i];
                if (arg instanceof FXDArrayElement) {
                    args[i] = createSequence(arg, Object.class, false, ctx);
                } else {
                    args[i] = coerce(arg, Object.class, false, ctx);
                }
            }
            if (r instanceof FXClassReflector) {
                // Reflector functions are tried before plain static methods. The first one whose
                // name matches and whose parameters accept the arguments is called, with the
                // arguments then converted to its parameter types.
                for (final FXClassReflector.FXFunction[] functions : ((FXClassReflector) r).getFunctions()) {
                    for (final FXClassReflector.FXFunction f : functions) {
                        if (f.name.equals(fn.getName()) && matches(args, f.args)) {
                            return f.invoke(null, convertAll(args, f.args), ctx);
                        }
                    }
                }
            }
            value = invokeStatic(cls, fn.getName(), args);
        }
        // Reached with NOT_FOUND when no constant or function matched the name and arguments.
        if (value == NOT_FOUND) {
            throw new IllegalArgumentException("Unknown " + (fn.isConstant() ? "constant " : "function ") + fn);
        }
        return value;
    }

    private Object invokeStatic(final Class cls, final String name, final Object[] args) {
        // The first public static method with the name whose parameters accept the arguments is
        // called.
        for (final Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().equals(name) && matches(args, m.getParameterTypes())) {
                try {
                    return m.invoke(null, convertAll(args, m.getParameterTypes()));
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped, so the error the called method threw is the one
                    // reported.
                    throw new RuntimeException(cls.getName() + "." + name + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(cls.getName() + "." + name + " failed", e);
                }
            }
        }
        return NOT_FOUND;
    }

    private boolean matches(final Object[] args, final Class[] types) {
        // Looser than instanceof, to match the conversions convert performs. Null fits any
        // non-primitive parameter. A number fits any Number type or Duration, e.g. a Float 255
        // fits an int parameter and convertAll turns it into Integer 255.
        if (args.length != types.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            final Class t = boxed(types[i]);
            final Object arg = args[i];
            if (arg == null) {
                if (types[i].isPrimitive()) {
                    return false;
                }
            } else if (!t.isInstance(arg)) {
                if (arg instanceof Number) {
                    if (!Number.class.isAssignableFrom(t) && t != Duration.class) {
                        return false;
                    }
                } else if (arg instanceof String) {
                    // A text fits a type that Color can be assigned to, read later by Color.web,
                    // e.g. "#ff0000" for a Paint parameter. It also fits an enumeration that has a
                    // constant of that name.
                    if (!t.isAssignableFrom(Color.class) && !(getReflector(t) instanceof EnumReflector
                            && ((EnumReflector) getReflector(t)).getValue((String) arg) != null)) {
                        return false;
                    }
                } else {
                    // Any other argument of the wrong class, e.g. an object or a boolean, rules
                    // the candidate out.
                    return false;
                }
            }
        }
        return true;
    }

    private Object[] convertAll(final Object[] args, final Class[] types) {
        final Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(args[i], types[i]);
        }
        return converted;
    }

    /**
     * Converts a plain value (number, text, boolean) to the type; numbers to a Duration are
     * milliseconds, texts to a Color are read by Color.web, texts to an enumeration name a
     * constant. Other values are returned as they are.
     */
    private Object convert(final Object value, final Class type) {
        // NULL_VALUE marks an explicit null in the document; both it and a missing value give
        // null.
        if (value == null || value == FXDObjectElement.NULL_VALUE) {
            return null;
        }
        final Class t = boxed(type);
        // Checked before the plain-value branch, since Duration is not among its types: 500 gives
        // Duration.valueOf(500.0), i.e. 500 milliseconds.
        if (t == Duration.class && value instanceof Number) {
            return Duration.valueOf(((Number) value).doubleValue());
        }
        if (value instanceof Number || value instanceof String || value instanceof Boolean) {
            // A Number property gets a Float. Double and Long parse texts directly after trimming,
            // so " 12 " gives 12.
            if (t == Float.class || t == Number.class) {
                return Float.valueOf(Convertor.obj2number(value));
            } else if (t == Integer.class) {
                return Integer.valueOf(Convertor.obj2integer(value));
            } else if (t == Double.class) {
                return Double.valueOf(value instanceof Number ? ((Number) value).doubleValue()
                        : Double.parseDouble(value.toString().trim()));
            } else if (t == Long.class) {
                return Long.valueOf(value instanceof Number ? ((Number) value).longValue()
                        : Long.parseLong(value.toString().trim()));
            } else if (t == Short.class) {
                // Short and Byte narrow by cast, so an out-of-range value wraps, e.g. 300 as a
                // byte gives 44.
                return Short.valueOf((short) Convertor.obj2integer(value));
            } else if (t == Byte.class) {
                return Byte.valueOf((byte) Convertor.obj2integer(value));
            } else if (t == Boolean.class) {
                return Boolean.valueOf(Convertor.obj2boolean(value));
            } else if (t == String.class) {
                return Convertor.obj2string(value);
            }
        }
        // Reached by a text whose target type was not handled above. A type that Color can be
        // assigned to is read by Color.web; an enumeration needs a constant of that exact name,
        // else this throws.
        if (value instanceof String && !t.isInstance(value)) {
            if (t.isAssignableFrom(Color.class)) {
                return Color.web((String) value);
            }
            final Reflector r = getReflector(t);
            if (r instanceof EnumReflector) {
                final Object c = ((EnumReflector) r).getValue((String) value);
                if (c == null) {
                    throw new IllegalArgumentException("Unknown constant " + value + " of " + t.getName());
                }
                return c;
            }
        }
        // Any other value, including an FX object, is returned unchanged for the caller to assign.
        return value;
    }

    private static TypeInfo typeInfo(final Class type) {
        // Only Float, Integer, Short and String get their own type info; every other element type
        // uses the generic object type info.
        final Class t = boxed(type);
        if (t == Float.class) {
            return TypeInfo.Float;
        } else if (t == Integer.class) {
            return TypeInfo.Integer;
        } else if (t == Short.class) {
            return TypeInfo.Short;
        } else if (t == String.class) {
            return TypeInfo.String;
        }
        return TypeInfo.getTypeInfo();
    }

    private static Class boxed(final Class type) {
        if (!type.isPrimitive()) {
            return type;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        }
        // The only primitive left besides void is char.
        return Character.class;
    }

    private static Class load(final String name) {
        try {
            // Loaded without initializing, so probing every package in PACKAGES does not run
            // static initializers of the classes it finds; a LinkageError counts as not found.
            return Class.forName(name, false, Creator.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        } catch (LinkageError e) {
            return null;
        }
    }

    private static Reflector instantiate(final String name) {
        final Class cls;
        try {
            // Unlike load, this initializes the class. A missing reflector is silent, while one
            // that is present but fails to load is logged.
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (LinkageError e) {
            FXDLogger.error("The reflector " + name + " cannot be loaded", e);
            return null;
        }
        try {
            // A reflector needs a no-argument constructor. Any failure is logged and gives null,
            // which getReflector then caches.
            return (Reflector) cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            FXDLogger.error("The reflector " + name + " cannot be created", e);
        } catch (LinkageError e) {
            FXDLogger.error("The reflector " + name + " cannot be created", e);
        }
        return null;
    }
}
