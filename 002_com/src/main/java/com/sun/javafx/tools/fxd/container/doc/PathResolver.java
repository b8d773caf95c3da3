package com.sun.javafx.tools.fxd.container.doc;

import com.sun.javafx.tools.fxd.container.scene.fxd.FXDSyntaxErrorException;
import com.sun.javafx.tools.fxd.loader.Referenced;
import com.sun.javafx.tools.fxd.loader.ResolveVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a path over a tree of objects. A path is a list of ids separated by '/', each found
 * among the descendants of the object the previous one found (the first one from the root, the
 * root included), and may end with property names: "layer1/logo.fill" is the fill of the object
 * with id "logo" inside the object with id "layer1". An empty path stands for the root. The tree
 * itself is read through the abstract methods.
 */
public abstract class PathResolver {

    protected final String m_path;
    private final int m_start;

    protected PathResolver(final String path, final int start) {
        m_path = path;
        m_start = start;
    }

    protected abstract Object visitChildren(Object parent, ResolveVisitor visitor, Object userData) throws Exception;

    protected abstract Object getPropertyValue(Object obj, String propName) throws Exception;

    protected abstract boolean isObject(Object obj);

    protected abstract String getID(Object obj);

    protected abstract boolean mayHaveChildren(Object obj);

    protected abstract Referenced createReferenced(Object obj, String propName);

    /**
     * The first object (in depth-first order) the path leads to, or null.
     */
    public Referenced getFirstResult(final Object root) throws Exception {
        // The first dot ends the ids, so an id cannot contain '.': "a/b.c.d" gives the ids "a" and
        // "b" and the properties "c" and "d".
        final String path = m_path.substring(m_start);
        final int dot = path.indexOf('.');
        final String ids = dot < 0 ? path : path.substring(0, dot);
        final List<String> segments = split(ids, '/');
        final List<String> props = dot < 0 ? new ArrayList<String>() : split(path.substring(dot + 1), '.');
        // split("") yields one empty segment, so an empty id part must stand for the root here
        // rather than fail as an empty id.
        if (ids.length() == 0) {
            // ".fill" or "" start at the root itself
            segments.clear();
        }
        // Empty segments come from "a//b" or a trailing '/' and are rejected before any search.
        for (final String s : segments) {
            if (s.length() == 0) {
                throw new FXDSyntaxErrorException("Invalid reference '" + m_path + "' - empty id", true);
            }
        }
        for (final String p : props) {
            if (p.length() == 0) {
                throw new FXDSyntaxErrorException("Invalid reference '" + m_path + "' - empty property", true);
            }
        }
        Object obj = root;
        // Only the first segment may match the root itself; each later one is searched among the
        // descendants of the previous match.
        for (int i = 0; i < segments.size() && obj != null; i++) {
            obj = find(obj, segments.get(i), i == 0);
        }
        if (obj == null) {
            return null;
        }
        // Properties before the last must hold objects; any other value ends the search with no
        // result rather than an error.
        for (int i = 0; i < props.size() - 1; i++) {
            obj = getPropertyValue(obj, props.get(i));
            if (!isObject(obj)) {
                return null;
            }
        }
        String propName = null;
        if (!props.isEmpty()) {
            propName = props.get(props.size() - 1);
            // fails on an unknown property
            getPropertyValue(obj, propName);
        }
        return createReferenced(obj, propName);
    }

    private Object find(final Object obj, final String id, final boolean self) throws Exception {
        // A child whose own id matches is returned without searching its subtree, so the
        // shallowest match on each branch wins.
        if (self && id.equals(getID(obj))) {
            return obj;
        }
        if (!mayHaveChildren(obj)) {
            return null;
        }
        return visitChildren(obj, new ResolveVisitor() {
            public Object visit(final Object child, final Object userData) throws Exception {
                return find(child, id, true);
            }
        }, null);
    }

    /**
     * Empty parts are kept: "a//b" gives "a", "", "b" and "" gives one empty part.
     */
    private static List<String> split(final String text, final char separator) {
        final List<String> parts = new ArrayList<String>();
        int from = 0;
        int i;
        while ((i = text.indexOf(separator, from)) >= 0) {
            parts.add(text.substring(from, i));
            from = i + 1;
        }
        parts.add(text.substring(from));
        return parts;
    }
}
