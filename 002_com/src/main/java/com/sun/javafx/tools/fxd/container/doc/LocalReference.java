/*
 * Holds the path after '#' in a reference and resolves it against a parsed document with an inner
 * PathResolver subclass. That subclass reads the tree through FXDObjectElement: an element's id is
 * its "id" attribute, and its children are the object values of its attributes, directly or as
 * items of a sequence. The search returns the first match in depth-first order, wrapped in
 * FXDReferenced with the property name the path ends with, if any. Errors from the search are
 * thrown as FXDSyntaxErrorException.
 */
package com.sun.javafx.tools.fxd.container.doc;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDSyntaxErrorException;
import com.sun.javafx.tools.fxd.loader.Referenced;
import com.sun.javafx.tools.fxd.loader.ResolveVisitor;

import java.util.Enumeration;

/**
 * The part of a reference after '#': a path (see PathResolver) over the elements of one document.
 */
public final class LocalReference {

    /**
     * The element a reference resolved to, and the property it names, if any.
     */
    public static final class FXDReferenced extends Referenced {

        /**
         * The element the path led to; a trailing property is only named, not read.
         */
        private final FXDObjectElement m_element;

        FXDReferenced(final FXDObjectElement element, final String propName) {
            super(propName);
            m_element = element;
        }

        @Override
        public Object getObject() {
            // The element itself is the referenced object, even when a property name is set.
            return m_element;
        }

        public FXDObjectElement getElement() {
            return m_element;
        }

        public String getProperty() {
            return m_propName;
        }
    }

    /**
     * An inner class, so it reads the enclosing reference's path; start 0 because that path is
     * already cut after '#'.
     */
    private final class ElementResolver extends PathResolver {

        ElementResolver() {
            super(LocalReference.this.m_path, 0);
        }

        @Override
        protected Object visitChildren(final Object parent, final ResolveVisitor visitor, final Object userData)
                throws Exception {
            final FXDObjectElement elem = (FXDObjectElement) parent;
            final Enumeration names = elem.getAttrNames();
            // Attributes are searched in the order getAttrNames gives them, and the first match
            // found in that order wins.
            while (names.hasMoreElements()) {
                final Object value = elem.getAttrValue((String) names.nextElement());
                // Only object items of a sequence are searched; strings, numbers and nested
                // sequences inside it are passed over.
                if (value instanceof FXDArrayElement) {
                    final FXDArrayElement array = (FXDArrayElement) value;
                    for (int i = 0; i < array.getLength(); i++) {
                        if (array.elementAt(i) instanceof FXDObjectElement) {
                            final Object found = visitor.visit(array.elementAt(i), userData);
                            // A non-null result ends the whole search, so later attributes are
                            // never visited.
                            if (found != null) {
                                return found;
                            }
                        }
                    }
                } else if (value instanceof FXDObjectElement) {
                    final Object found = visitor.visit(value, userData);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        @Override
        protected Object getPropertyValue(final Object obj, final String propName) throws Exception {
            final Object value = ((FXDObjectElement) obj).getAttrValue(propName);
            // A missing attribute is an error, not a null result, so a path naming an unset
            // property fails with a message.
            if (value == null) {
                throw new FXDSyntaxErrorException("Invalid reference '" + m_path
                        + "' - the attribute '" + propName + "' is not set", true);
            }
            return value;
        }

        @Override
        protected boolean isObject(final Object obj) {
            return obj instanceof FXDObjectElement;
        }

        @Override
        protected String getID(final Object obj) {
            final Object id = ((FXDObjectElement) obj).getAttrValue("id");
            // Only a String id counts; an element whose id is a reference or a number cannot be
            // found by id.
            return id instanceof String ? (String) id : null;
        }

        @Override
        protected boolean mayHaveChildren(final Object obj) {
            // An element with no attributes has no object values, so its search ends here.
            return ((FXDObjectElement) obj).getAttrNum() > 0;
        }

        @Override
        protected Referenced createReferenced(final Object obj, final String propName) {
            return new FXDReferenced((FXDObjectElement) obj, propName);
        }
    }

    private final String m_path;

    private LocalReference(final String path) {
        m_path = path;
    }

    public static LocalReference createLocalReference(final String refStr, final int start) {
        // The path is the text from start on: createLocalReference("#logo", 1) holds "logo".
        return new LocalReference(refStr.substring(start));
    }

    /**
     * The reference to the whole document, "$ref:doc.fxd" without '#'.
     */
    public static LocalReference createLocalRoot() {
        // An empty path resolves to the root itself.
        return new LocalReference("");
    }

    /**
     * The element the path leads to in the given document, or null if there is none.
     */
    public FXDReferenced resolve(final FXDRootElement root, final FXDElement context)
            throws FXDSyntaxErrorException {
        try {
            // A new resolver per call, so no search state is kept between resolutions.
            return (FXDReferenced) new ElementResolver().getFirstResult(root);
        } catch (FXDSyntaxErrorException e) {
            // Syntax errors pass through unchanged so their message is not wrapped twice.
            throw e;
        } catch (Exception e) {
            // Any other exception is turned into a syntax error that names the path.
            throw new FXDSyntaxErrorException("Invalid reference '" + m_path + "' - " + e.getMessage(), true);
        }
    }

    @Override
    public String toString() {
        return m_path;
    }
}
