/*
 * Signals a type name the loader cannot handle; the message names both the type and the current
 * profile, and getType returns the name.
 */
package com.sun.javafx.tools.fxd.loader;

public final class ReflectorNotFoundException extends RuntimeException {
    private final String m_typeName;
    
    
    public ReflectorNotFoundException(final String typeName) {
        super(new StringBuffer()
        	.append("The class ")
        	.append(typeName)
        	.append(" is not supported in the '")
        	.append(ProfileUtils.CURRENT_PROFILE)
        	.append("' profile.")
        	.toString()
        	);

        m_typeName = typeName;
    }

    public String getType() {
        return m_typeName;
    }
}
