package com.sun.javafx.tools.fxd.loader;

/**
 * Called for each child while a path is resolved; a result other than null ends the search.
 */
public interface ResolveVisitor {

    /**
     * Returning null lets the search go on to the next child.
     */
    public Object visit(Object child, Object userData) throws Exception;
}
