package ca.lanrazo.application.view.property;

/**
 * Kinds of property a {@link PropertyDescriptor} can describe.
 */
public enum PropertyType {
    /**
     * These are shown but have no setter.
     */
    READONLY,   // Display only, not editable
    STRING,
    NUMBER,
    BOOLEAN,
    ENUM,
    SECTION,    // Section header row
    SEPARATOR   // Visual separator
}
