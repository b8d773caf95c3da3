package com.sun.fxme.java.beans;

/**
 * Keeps property change listeners of a bean, handed on to java.beans.PropertyChangeSupport.
 */
public class PropertyChangeSupport extends java.beans.PropertyChangeSupport {

    /**
     * sourceBean is the source of every event this support fires.
     */
    public PropertyChangeSupport(Object sourceBean) {
        super(sourceBean);
    }
}
