package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tools.fxd.CancelledException;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.loader.misc.CommonFXDLogger;
import com.sun.javafx.tools.fxd.loader.misc.FXDLogger;
import com.sun.javafx.tools.fxd.pool.DelayedValue;

import java.util.Enumeration;

import javafx.animation.KeyValueTarget;
import javafx.lang.Duration;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.RadialGradient;
import javafx.scene.text.Font;

/**
 * The reflector is an accessor for an FX class. It provides access to the elements and functions of
 * the class described and creates instances of this class.
 *
 */
public abstract class FXClassReflector implements Reflector {

    /**
     * The message in case the attribute is not supported by the profile
     */
    protected final static String MSG_ATTR_NOT_SUPPORTED = "The attribute %s#%s not supported by the %s profile!";
    protected final static String MSG_ATTR_NOT_FOUND = "The attribute %s#%s not found!";
    /**
     * The var index of properties which have no index of their own in the FX class
     */
    protected final static int NO_VAR_INDEX = -1024;
    /**
     * Property is a normal one - value may be get and set
     */
    public static final int NORMAL = 0;
    /**
     * Property is static
     */
    public static final int STATIC = 1;
    /**
     * Property is read only
     */
    public static final int READ_ONLY = 2;
    /**
     * Property is public-init
     */
    public static final int PUBLIC_INIT = 4;
    /**
     * Value assigned to the property should be fully duplicated
     */
    public static final int REQUIRES_COPY = 8;
    /**
     * The reflected class
     */
    public final Class objectClass;
    /**
     * The classes which is extended
     */
    public final Class[] extendsClasses;
    /**
     * The profile of the class
     */
    public final Profile profile;
    /**
     * True for immutable objects, which are reused instead of being duplicated
     */
    private final boolean isInmutable;

    /**
     * The accessor for the class
     */
    public static abstract class Accessor {

        /**
         * The id is the accessor-side index stored in FXProperty.index, which may differ from the
         * FX var index.
         */
        public abstract Object getValue(FXObject object, int id);
        public abstract void setValue(FXObject object, Object value, int id);
        /**
         * Default for accessors without functions; any FXFunction bound to such an accessor fails
         * when invoked.
         */
        public Object invoke(FXObject object, Object[] args, int funcId, CreationContext ctx) {
            throw new RuntimeException("No method available");
        }
    }

    /**
     * Property info
     */
    public final static class FXProperty {

        /** The name of the property */
        public final String name;
        /** The type of the property */
        public final Class type;
        /** The property index in the FX class, NO_VAR_INDEX if there is none */
        public final int fxVarIndex;
        /** True if it is an array - javafx.lang.Sequence instance should be set as value */
        public final boolean isArray;
        /** The profile the property belongs to */
        public final Profile profile;
        /** The static / readable / array init / normal */
        public final int modifiers;
        /** The accessor which is used to access property */
        private final Accessor accessor;
        /** The property index in the accessor. This index may differ from fxVarIndex */
        private final int index;

        /**
         * The modifiers are a bit mask of STATIC, READ_ONLY, PUBLIC_INIT and REQUIRES_COPY; NORMAL
         * is the empty mask. fxVarIndex is NO_VAR_INDEX when the FX class has no slot for the
         * property.
         */
        public FXProperty(String name, Class type, int fxVarIndex, boolean isArray, Profile profile, int modifiers,
                          Accessor accessor, int index) {
            this.name = name;
            this.type = type;
            this.fxVarIndex = fxVarIndex;
            this.isArray = isArray;
            this.profile = profile;
            this.modifiers = modifiers;
            this.accessor = accessor;
            this.index = index;
        }

        /**
         * Returns the value of the property for a given object
         * @param object The object
         * @return The value of the property in a given object
         */
        public Object getValue(FXObject object) {
            return accessor.getValue(object, index);
        }

        /**
         * Sets the value of the property for a given object
         * @param fxObj The object
         * @param value The property value
         */
        public void setValue(FXObject fxObj, Object value) {
            // A failed set is logged and swallowed, so creation carries on with the var left as it
            // was; callers cannot detect the failure.
            try {
                accessor.setValue(fxObj, value, index);
            } catch (Exception e) {
                FXDLogger.error("Cannot set value " + this + " " + fxObj +
                        "," + value, e);
            }
        }

        /**
         * Sequence properties map to SEQUENCE whatever their element type; only the listed boxed
         * wrapper classes get a numeric or boolean type, and everything else, String included, is
         * OBJECT.
         */
        public KeyValueTarget.Type getAnimationType() {
            if (isArray) {
                return KeyValueTarget.Type.SEQUENCE;
            } else {
                if (type == Float.class) {
                    return KeyValueTarget.Type.FLOAT;
                } else if (type == Integer.class) {
                    return KeyValueTarget.Type.INTEGER;
                } else if (type == Boolean.class) {
                    return KeyValueTarget.Type.BOOLEAN;
                } else if (type == Short.class) {
                    return KeyValueTarget.Type.SHORT;
                } else if (type == Double.class) {
                    return KeyValueTarget.Type.DOUBLE;
                } else if (type == Long.class) {
                    return KeyValueTarget.Type.LONG;
                } else if (type == Byte.class) {
                    return KeyValueTarget.Type.BYTE;
                } else {
                    return KeyValueTarget.Type.OBJECT;
                }
            }
        }

        /**
         * The OR mask 8 is set on every var and 0x80 is added for sequences, the same masks
         * fillAttributes uses when it assigns an explicit value.
         */
        public final void setChangeBits(FXObject fxObj, int andBits) {
            int orBits = 8;
            if (isArray) {
                orBits |= 0x80;
            }
            System.out.println("Setting change bits  " + fxObj + "  - " + toString() + " " + andBits + " " + orBits);
            fxObj.varChangeBits$(fxVarIndex, andBits, orBits);
        }

        /**
         * property name toString method
         */
        public String toString() {
            return name;
        }

        /**
         * Creates a pointer to for a given FX object bind to the property
         * @param fxObj An object
         * @return A Pointer object with reference to the given object and the property
         */
        public Pointer createPointer(FXObject fxObj) {
            Pointer pt = null;
            // Properties without an FX var slot cannot be targeted, so null is returned for them
            // without any message.
            if (fxVarIndex != NO_VAR_INDEX) {
                pt = Pointer.make(getAnimationType(), fxObj, fxVarIndex);
                if (pt == null) {
                    System.err.println("Cannot create KeyValueTarget for " + this);
                }
            }
            return pt;
        }

/**
 * Marks property types that path resolution never descends into; Duration and String count here,
 * while Double, Long and the other wrappers do not.
 */
public boolean isPrimitive() {
            if (type == Float.class) {
                return true;
            } else if (type == Integer.class) {
                return true;
            } else if (type == Boolean.class) {
                return true;
            } else if (type == String.class) {
                return true;
            } else if (type == Duration.class) {
                return true;
            }
            return false;
        }
    /**
         * Class for holding key-value pair of tested object and its property
         */
        private class FXPropertyKeyValueTarget implements KeyValueTarget {

            private final FXObject m_fxObj;

            public FXPropertyKeyValueTarget(FXObject fxObj) {
                m_fxObj = fxObj;
            }

            /**
             * Reads and writes go through the owning FXProperty, so a failing write is only
             * logged.
             */
            @Override
            public Object get() {
                return FXProperty.this.getValue(m_fxObj);
            }

            @Override
            public Type getType() {
                // Always throws; the animation type comes from getAnimationType on the property
                // instead.
                System.err.println("not supported!");
                throw new UnsupportedOperationException("Not supported yet: " + type);
            }

            @Override
            public Object getValue() {
                return get();
            }

            @Override
            public void set(Object value) {
                FXProperty.this.setValue(m_fxObj, value);
            }

            @Override
            public void setValue(Object value) {
                set(value);
            }

            @Override
            public KeyValueTarget unwrap() {
                return this;
            }

            protected String getName() {
                return name;
            }

            /**
             * Two targets are equal when they wrap the same object instance and the same property
             * name.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj instanceof FXPropertyKeyValueTarget) {
                    FXPropertyKeyValueTarget target = (FXPropertyKeyValueTarget) obj;
                    if (m_fxObj == target.m_fxObj && getName().equals(target.getName())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The hash uses only the object, so targets for different properties of one object
                // share a hash and equals separates them by name.
                int hash = 5;
                hash = 47 * hash + (this.m_fxObj != null ? this.m_fxObj.hashCode() : 0);
                return hash;
            }
        }

    }

    /**
     * Function info
     */
    public final static class FXFunction {

        /** The name of the function */
        public final String name;
        /** The arguments of the array */
        public final Class[] args;
        /** The profile the function belongs to */
        public final Profile profile;
        private final Accessor accessor;
        private final int methodIndex;

        public FXFunction(String name, Profile profile, Class[] args, Accessor accessor, int methodIndex) {
            this.name = name;
            this.args = args;
            this.profile = profile;
            this.accessor = accessor;
            this.methodIndex = methodIndex;
        }

        /**
         * Invoke the function on the given object
         * @param object The object on which the function is invoked
         * @param args The function arguments
         * @param ctx   The creation context
         * @return The function call result
         */
        public Object invoke(FXObject object, Object[] args, CreationContext ctx) {
            // The function index is passed to the accessor as given; an accessor without functions
            // throws from its base invoke.
            return accessor.invoke(object, args, methodIndex, ctx);
        }
    }

    /**
     * Create the reflector object
     * @param cls The reflected class
     * @param extClasses The classes which the class extends
     * @param prof The profile the class belongs to
     */
    public FXClassReflector(Class cls, Class[] extClasses, Profile prof) {
        objectClass = cls;
        extendsClasses = extClasses;
        profile = prof;

        // Each per-class array is sorted in place, so getProperties must return the same arrays on
        // every call for the sorting to affect fillAttributes, which walks vars in ascending
        // fxVarIndex order.
        FXProperty[][] props = getProperties();
        for (FXProperty[] ps : props) {
            sortProperties(ps);
        }
        //objects like Color are immutable and may be shared
        isInmutable = 
                objectClass == Color.class
                || 
                objectClass == LinearGradient.class
                    ||
                 objectClass == RadialGradient.class
                                ||
                 objectClass == Font.class;
    }

    /**
     * Sorts the class properties in order of the fxVarIndex.
     * @param props  The class properties array
     */
    private synchronized void sortProperties(FXProperty[] props) {
        // Performs a single pass to find a descending pair among indexed entries; only when one is
        // found is the whole array sorted, and entries with NO_VAR_INDEX, which is negative, move
        // to the front. For example, indexes 0, 2, 1 get sorted to 0, 1, 2, while 0, 1, 2 are left
        // untouched.
        int idx = 0;
        for (FXProperty prop : props) {
            if (prop.fxVarIndex == NO_VAR_INDEX) {
                continue;
            }
            if (idx > prop.fxVarIndex) {
                for (int i = 0; i < props.length - 1; i++) {
                    for (int j = i + 1; j < props.length; j++) {
                        if (props[i].fxVarIndex > props[j].fxVarIndex) {
                            FXProperty t = props[i];
                            props[i] = props[j];
                            props[j] = t;
                        }
                    }
                }
                return;
            }
            idx = prop.fxVarIndex;
        }
    }

    /**
     * Creates an instance of the reflected class.
     *
     * @param fxdObj The class object presented in the intermediate model
     * @param ctx The creation context
     * @return  An newly created object
     */
    public Object create(FXDObjectElement fxdObj, CreationContext ctx) {
        // Initialize the object
        FXObject fxObj = initObject();
        // Fill-in attributes
        fillAttributes(fxObj, fxdObj, ctx);
        // Complete the object
        completeObject(fxObj);

        return fxObj;
    }

    /**
     * Duplicates an object. The sourceObj is created by the reflector therefore the sourceObj is used as a source of
     * data for the duplicate object.
     * @param sourceObj The source object to be duplcated
     * @param ctx The creation context
     * @return Duplicated object 
     */
    public FXObject duplicate(FXObject sourceObj, CreationContext ctx) {
        // Immutable values are returned as they are, so the caller receives the source instance
        // itself.
        if (isInmutable) {
            FXDLogger.log("Reusing duplicated object ", sourceObj, CommonFXDLogger.Level.FINE);
            return sourceObj;
        }
        // Initialize the object
        FXObject destObj = initObject();
        // Fill-in attributes
        fillAttributes(destObj, sourceObj, ctx);
        // Complete the object
        completeObject(destObj);

        return destObj;
    }

    /**
     * Creates the object and & initializes its variables. The completeness of
     * the object initialization depends on the reflected class.
     *
     * @return An uninitialized instance of the class. 
     */
    protected FXObject initObject() {
        // Subclasses supply construct; the base version throws.
        FXObject fxObject = construct();
        //this function is used by FXD duplicating objects as well
        FXDLogger.log("Creating object ", fxObject, CommonFXDLogger.Level.FINE);
        // Initialize default values
        fxObject.initVars$();

        return fxObject;
    }

    /**
     * Fills attributes of the reflected class object as they are defined
     * in the intermediate model.
     *
     * @param fxObj The created object
     * @param fxdObj The object as it is presented in the intermediate model
     * @param ctx The creation context
     */
    protected void fillAttributes(FXObject fxObj, FXDObjectElement fxdObj, CreationContext ctx) {
        FXProperty[][] allProps = getProperties();
        Profile targetProfile = ctx.getTargetProfile();
        // The element attributes count. It might be greater than zero if there
        // are an attributes without corresponding class fields.
        int attrNum = fxdObj.getAttrNum();
        int fxVarIndex;
        // The running var slot; every slot from 0 up to count$ must be either assigned or
        // defaulted exactly once, in ascending order.
        fxVarIndex = 0;
        // Iterate from superclass to child
        for (int i = allProps.length - 1; i >= 0; i--) {
            FXProperty[] props = allProps[i];
            // Iterate through an each class property
            for (FXProperty prop : props) {
                // Cancellation is checked once per property and aborts creation part way, leaving
                // the object incomplete.
                if (ctx.isCancelled()) {
                    throw new CancelledException();
                }

                if ((prop.modifiers & STATIC) != 0) {
                    // Skip static properties
                    continue;
                }
                Object value = null;
                if (prop.fxVarIndex != NO_VAR_INDEX) {
                    // Apply defaults for the properties which precede the current
                    // property. (see fxVarIndex increment at the end of the cycle)
                    while (fxVarIndex < prop.fxVarIndex) {
                        fxObj.varChangeBits$(fxVarIndex, 0, 8);
                        fxObj.applyDefaults$(fxVarIndex++);
                    }
                    // Reached only when the slot has already passed this index, which happens with
                    // duplicate or out-of-order indexes; the property is then skipped altogether.
                    if (fxVarIndex != prop.fxVarIndex) {
                        // Here is something broken in the getCode construction or
                        // in the creation context.
                        System.err.println("Internal error in element duplication - illegal var index order for " +
                                objectClass.getName() + " at " + prop.name + " " + prop.fxVarIndex + " != " + fxVarIndex);
                        continue;
                    }
                    // Get property value, only if the property is supported by the target profile
                    if (targetProfile == null || targetProfile.contains(prop.profile)) {
                        value = fxdObj.getAttrValue(prop.name);
                    }
                }
                // Properties with NO_VAR_INDEX have no slot of their own and leave the current
                // slot to the next property.
                if (prop.fxVarIndex == NO_VAR_INDEX) {
                    continue;
                }
                if (value == null) {
                    // Use defaults
                    fxObj.varChangeBits$(fxVarIndex, 0, 8);

                    fxObj.applyDefaults$(fxVarIndex++);
                    continue;
                }
                int bits = 8;
                if (prop.isArray) {
                    bits |= 0x80;
                }
                // The var is first marked as having a value by OR'ing in 8, or 8 plus 0x80 for a
                // sequence, and then bit 8 is cleared again, before any value is set.
                fxObj.varChangeBits$(fxVarIndex, -1, bits);
                fxObj.varChangeBits$(fxVarIndex, 0, 8);

                fxVarIndex++;
                // Counts the attributes that were consumed; whatever is left over is treated as
                // unknown below.
                attrNum--;

                // An explicit null in the model stores null instead of applying the default.
                if (value == FXDObjectElement.NULL_VALUE) {
                    prop.setValue(fxObj, null);
                    continue;
                }
                // Set property value
                if (prop.isArray) {
                    // Create a sequence of objects for the sequence property
                    if (ctx.isCreationBlocked() && isBlockAllowed(objectClass.getName(), prop.name)) {
                        //defer sequence connection
                        ctx.addConnector(this, fxObj, prop, value);
                    } else {
                        prop.setValue(fxObj, CreationContext.creator.createSequence(value, prop.type,
                                (prop.modifiers & REQUIRES_COPY) != 0, ctx));
                    }
                    continue; // continue cycle
                }
                // Create an object for the given property type
                value = CreationContext.creator.coerce(value, prop.type, (prop.modifiers & REQUIRES_COPY) != 0, ctx);
                // A DelayedValue is not available yet, so a connector is queued in the pool and
                // the property is set once the value resolves.
                if (value instanceof DelayedValue) {
                    // the value will be set later, when it is available
                    ctx.getPool().addConnection(ctx.createConnector(this, fxObj, prop, value));
                } else {
                    prop.setValue(fxObj, value);
                }
            }
        }
        // Any slots after the last listed property are defaulted, so every var up to count$ is
        // initialized before complete$ runs.
        int n = fxObj.count$();
        while (fxVarIndex < n) {
            // Apply defaults for the remaining properties
            fxObj.varChangeBits$(fxVarIndex, 0, 8);
            fxObj.applyDefaults$(fxVarIndex++);
        }
        // If the some attribute values are not applied raise an warning
        // Remark: the id attribute is the default one, don't warn on it
        if (attrNum > 1 || (attrNum == 1 && fxdObj.getAttrValue("id") == null)) {
            reportUnknownAttributes(fxObj, fxdObj, allProps, ctx, attrNum);
        }
    }

    /**
     * Connect a lasy connectors. Connector is created when a sequence is created
     * @param fxObj created object
     * @param prop property to be connected
     * @param value sequence
     * @param ctx creation context
     */
    void connectProperty(FXObject fxObj, FXProperty prop, Object value, CreationContext ctx) {
        // Deferred sequences are built only at connect time; other values are set exactly as they
        // were passed in.
        if (prop.isArray) {
            value = CreationContext.creator.
                    createSequence(value, prop.type, (prop.modifiers & REQUIRES_COPY) != 0, ctx);
        }
        prop.setValue(fxObj, value);
    }

    /**
     * Generate warnings on incorrect attributes for the given object
     *
     * @param fxObj The created object
     * @param fxdObj The object as it is presented in the intermediate model
     * @param allProps All properties, sorted by classes
     * @param ctx The creation context
     * @param unknownNum The number of unknown attributes
     */
    protected void reportUnknownAttributes(FXObject fxObj,
            FXDObjectElement fxdObj,
            FXProperty[][] allProps,
            CreationContext ctx,
            int unknownNum) {
        // Stops after unknownNum warnings have been issued, so the counting must match the one in
        // fillAttributes.
        Enumeration attrNames = fxdObj.getAttrNames();
nextAttr:
        while (attrNames.hasMoreElements()) {
            String attrName = (String) attrNames.nextElement();
            // Check if the attribute name is one of object fields
            for (FXProperty[] tl : allProps) {
                for (FXProperty prop : tl) {
                    if (prop.name.equals(attrName)) {
                        continue nextAttr;
                    }
                }
            }
            // Do not log incorrect attribute for the "id" attribute
            if (!"id".equals(attrName)) {
                // There is no matching field or method. Issue a warning
                ctx.report(com.sun.fxme.java.lang.String_.format(MSG_ATTR_NOT_FOUND,
                        new Object[]{fxObj.getClass().getName(), attrName}));
            }
            // Decrement number of unknown attributes
            unknownNum--;
            if (unknownNum <= 0) {
                break;
            }
        }
    }

    /**
     * Fills attributes of the source object and assigns to the destination object.
     *
     * @param destObj The duplicated object which is filled by the attributes
     * @param sourceObj The objects which attributes are duplicated
     * @param ctx The creation context
     */
    protected void fillAttributes(FXObject destObj, FXObject sourceObj, CreationContext ctx) {
        FXProperty[][] allProps = getProperties();
        FXDLogger.log("Filling attributes of a duplicated object ", destObj, CommonFXDLogger.Level.FINE);
        int fxVarIndex = 0;
        // Iterate from superclass to child
        for (int i = allProps.length - 1; i >= 0; i--) {
            FXProperty[] props = allProps[i];
            // Iterate through an each class property
            for (FXProperty prop : props) {
                if (ctx.isCancelled()) {
                    throw new CancelledException();
                }
                // Unlike creation from the model, properties without a var index are skipped here
                // and do not consume a slot.
                if ((prop.modifiers & STATIC) != 0 || prop.fxVarIndex == NO_VAR_INDEX) {
                    // Skip static properties and properties without a var index
                    continue;
                }
                // Apply defaults for the properties which precede the current
                // property. (see fxVarIndex increment at the end of the cycle)
                while (fxVarIndex < prop.fxVarIndex) {
                    destObj.varChangeBits$(fxVarIndex, 0, 8);
                    destObj.applyDefaults$(fxVarIndex++);
                }
                if (fxVarIndex != prop.fxVarIndex) {
                    // Here is something broken in the getCode construction or
                    // in the creation context.
                    System.err.println("Internal error in element duplication - illegal var index order for " +
                            objectClass.getName() + " at " + prop.name + " " + prop.fxVarIndex + " != " + fxVarIndex);
                    continue;
                }

                // Get property value
                Object value = prop.getValue(sourceObj);
                // Set property value

                if ((prop.modifiers & (READ_ONLY | PUBLIC_INIT)) != 0) {
                    prop.setValue(destObj, value);
                } else {
                    try {
                        if (prop.isArray) {
                            prop.setValue(destObj,
                                    CreationContext.creator.duplicateSequence((Sequence) value, prop.type, ctx));
                        } else {

                            // Create an object for the given property type
                            prop.setValue(destObj, CreationContext.creator.duplicate(value, ctx));
                        }
                    } catch (ClassNotFoundException err) {
                        FXDLogger.log("Could not duplicate the '", prop, "' property since the class was not found: ",
                                err.getMessage(), CommonFXDLogger.Level.SEVERE);
                    }
                }
                // Increment fxVarIndex value. From the this point fxVar may be
                // used in the expression or conditional statement
                fxVarIndex++;
            }
        }
        int n = destObj.count$();
        while (fxVarIndex < n) {
            // Apply defaults for the remaining properties
            destObj.varChangeBits$(fxVarIndex, 0, 8);
            destObj.applyDefaults$(fxVarIndex++);
        }
    }

    /**
     * Completes initialization of the object
     *
     * @param fxObject Object to be completed
     *
     */
    protected void completeObject(FXObject fxObject) {
        fxObject.complete$();
    }

    /**
     * True if the reflected class is enum
     */
    public boolean isEnum() {
        return false;
    }

    /**
     * Create the instance of the reflected class
     * @return The instance of the reflected class
     */
    protected FXObject construct() {
        // Concrete reflectors must override this method for create and duplicate to work.
        throw new RuntimeException("The instance of the class " + objectClass.getName() + " cannot be created");
    }

    /**
     *  Returns property of the reflected class and its superclasses by its name
     * @param propName  The propery name
     * @return  Property with the given name or null
     */
    public FXProperty getProperty(String propName) {
        // The first match wins, and the reflected class is searched before its superclasses, so a
        // subclass property hides a superclass one with the same name.
        FXProperty[][] allProps = getProperties();
        for (FXProperty[] ps : allProps) {
            for (FXProperty p : ps) {
                if (p.name.equals(propName)) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * Returns all properties of the reflected class and its superclasses.
     * The properties of the reflected class are presented as the first array element,
     * the properties of the root superclass are presented as the last array element.
     *
     * @return The array of the properties
     */
    public abstract FXProperty[][] getProperties();

    /**
     * Returns all functions of the reflected class and its superclasses.
     * Function structure itself and the array structure follows the rule described
     * in the getProperties definition
     *
     * @return The functions
     */
    public abstract FXFunction[][] getFunctions();

    /**
     * The set of classes where the "stops" property is protected
     * @param className The name of the class
     * @param propName The property name
     * @return True if it is allowed to block the stops initialization
     */
    private static boolean isBlockAllowed(String className, String propName) {
        // Gradient stops must never be deferred; every other class and property pair may be.
        if ((className.endsWith(".LinearGradient") && "stops".equals(propName)) ||
                (className.endsWith(".RadialGradient") && "stops".equals(propName))) {
            return false;
        }
        return true;
    }
}
