package com.sun.javafx.tools.fxd;

/**
 * A static member of a class written in a document: the call "Type.name(args)" or, when there are
 * no arguments in parentheses, the constant "Type.name" (an enum constant or a static variable).
 */
public final class FXDFunctionElement extends FXDElement {

    private final String m_typeName;
    private final String m_name;
    private final Object[] m_args;

    /**
     * @param args the argument values, or null for a constant
     */
    public FXDFunctionElement(final String typeName, final String name, final Object[] args) {
        m_typeName = typeName;
        m_name = name;
        m_args = args;
    }

    public String getTypeName() { return m_typeName; }

    public String getName() { return m_name; }

    /**
     * A null args means a constant; an empty array is a call with no arguments, "Type.name()".
     */
    public boolean isConstant() { return m_args == null; }

    public Object[] getArgs() { return m_args; }

    @Override
    public String toString() {
        return m_typeName + "." + m_name + (m_args == null ? "" : "(...)");
    }
}
