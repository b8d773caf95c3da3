/*
 * Resolves path queries over the tree of FX objects built by the loader. visitChildren uses the
 * Creator's reflector to find each non-static, non-primitive property of an object, hands every
 * FXObject value (or each FXObject element of a Sequence value) to the visitor, and stops at the
 * first non-null result. Ids come from the "id" property for Node instances and otherwise from an
 * optional map of objects to ids. A match is wrapped in FXReferenced, which yields either the
 * whole object or one named property, and can bind that property to a pointer.
 */
package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tools.fxd.container.doc.PathResolver;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDSyntaxErrorException;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import java.util.Map;

import javafx.scene.Node;

public final class FXPathResolver extends PathResolver {

    /**
     * Found once by scanning NodeReflector's declared properties for the entry named "id",
     * stopping at the first match.
     */
    private final static FXClassReflector.FXProperty PROP_ID;
    static {
        FXClassReflector.FXProperty idProp = null;
        for (FXClassReflector.FXProperty prop : NodeReflector.DECLARED_PROPERTIES) {
            if ("id".equals(prop.name)) {
                idProp = prop;
                break;
            }
        }
        PROP_ID = idProp;
    }

    public final static class FXReferenced extends Referenced {

        private final String m_path;
        private final FXObject m_fxObject;

        public FXReferenced(String path, FXObject fxObject, String propName) {
            super(propName);
            m_path = path;
            m_fxObject = fxObject;
        }

        /**
         * With a property name, the value is read by name through Creator; without one, the
         * referenced object itself is the value.
         */
        public Object getValue() {
            if (isPropertyReference()) {
                return Creator.INSTANCE.getPropertyValue(m_fxObject, m_propName);
            } else {
                return getObject();
            }
        }

        /**
         * Binding needs a property reference; a query that resolved to a whole object throws
         * IllegalArgumentException naming the path.
         */
        public Pointer.BoundPointer bindProperty(Pointer pointer) {
            if (isPropertyReference()) {
                return Creator.INSTANCE.bindProperty(m_fxObject, m_propName, pointer);
            } else {
                throw new IllegalArgumentException("The query '" + m_path +
                        "' matches object, rather than a single property.");
            }
        }

        @Override
        public FXObject getObject() {
            return m_fxObject;
        }

        @Override
        public String toString() {
            return com.sun.fxme.java.lang.String_.format("Referenced[ elem=%s property=%s]",
                    new Object[]{m_fxObject, m_propName});
        }
    }

    /**
     * Optional map from objects to id strings, used by getID only for objects that are not Nodes;
     * may be null.
     */
    private final Map m_ids;

    public FXPathResolver(String path) {
        this(path, null);
    }

    public FXPathResolver(String path, Map ids) {
        super(path, 0);
        m_ids = ids;
    }

    @Override
    protected Object visitChildren(Object parent, ResolveVisitor visitor, Object userData)
            throws Exception {
        FXObject fxParent = (FXObject) parent;
        FXClassReflector r = null;
        // A reflector lookup that throws is handled like a missing reflector, so the object is
        // treated as having no children and null is returned.
        try {
            r = Creator.INSTANCE.getReflector(fxParent);
        } catch (Exception ignored) {
        }
        if (r == null) {
            return null;
        }
        FXClassReflector.FXProperty[][] allProps = r.getProperties();
        if (allProps == null) {
            return null;
        }
        for (FXClassReflector.FXProperty[] props : allProps) {
            for (FXClassReflector.FXProperty prop : props) {
                if (0 != (FXClassReflector.STATIC & prop.modifiers)) {
                    continue;
                }
                // isPrimitive is true for Float, Integer, Boolean, String and Duration types,
                // whose values cannot hold child objects, so these properties are not walked.
                if (prop.isPrimitive()) {
                    //primitive properties are not queried
                    continue;
                }
                Object child = prop.getValue(fxParent);
                if (child != null) {
                    // The first non-null visitor result ends the whole search, so the property
                    // order from getProperties (reflected class first, root superclass last)
                    // decides which match wins.
                    if (child instanceof FXObject) {
                        Object value = visitor.visit(child, userData);
                        if (value != null) {
                            return value;
                        }
                    } else if (child instanceof Sequence) {
                        Sequence seq = (Sequence) child;
                        for (int i = 0, size = seq.size(); i<size; i++) {
                            child = seq.get(i);
                            if (child != null) {
                                if (child instanceof FXObject) {
                                    Object value = visitor.visit(child, userData);
                                    if (value != null) {
                                        return value;
                                    }
                                } else {
                                    // Non-FXObject elements are reported and skipped, and null
                                    // elements are skipped silently; property values that are
                                    // neither FXObject nor Sequence are ignored.
                                    System.err.println("Array element is not FXObject "+child);
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected Object getPropertyValue(Object obj, String propName)
             throws Exception {
        FXObject fxObj = (FXObject) obj;
        // Unlike visitChildren, an exception from the reflector lookup propagates here, and an
        // unknown property name becomes a syntax error that quotes the path.
        FXClassReflector.FXProperty prop = Creator.INSTANCE.getReflector(fxObj).getProperty(propName);
        if (prop != null) {
            return prop.getValue(fxObj);
        } else {
            throw new FXDSyntaxErrorException("Invalid reference '" + m_path + "' - unknown property '" + propName + "'", true);
        }
    }

    @Override
    protected boolean isObject(Object obj) {
        return (obj instanceof FXObject);
    }

    @Override
    protected String getID(Object obj) {
        String id = null;
        if (obj instanceof Node) {
            id = (String) PROP_ID.getValue((Node) obj);
        } else if (m_ids != null) {
            id = (String) m_ids.get(obj);
        }
        return id;
    }

    @Override
    protected boolean mayHaveChildren(Object obj) {
        // Every object is treated as possibly having children; visitChildren decides by inspecting
        // its properties.
        return true;
    }

    @Override
    protected Referenced createReferenced(Object obj, String propName) {
        return new FXReferenced(m_path, (FXObject) obj, propName);
    }

}
