/*
 * Enum-like type built on a runtime Enum base that gives each constant a name and ordinal, with
 * three states CLEAN, UPDATE and REAPPLY, a copying values() and a lookup by name.
 */
package com.sun.javafx.scene;

@SuppressWarnings("all")
public final class CSSFlags extends com.sun.tools.linker.runtime.Enum<CSSFlags> {
    public static final CSSFlags CLEAN = new CSSFlags("CLEAN", 0);
    public static final CSSFlags UPDATE = new CSSFlags("UPDATE", 1);
    public static final CSSFlags REAPPLY = new CSSFlags("REAPPLY", 2);
    private static final CSSFlags[] $VALUES = {CSSFlags.CLEAN, CSSFlags.UPDATE, CSSFlags.REAPPLY};
    static Class enumClass;
    public static CSSFlags[] values() {
        CSSFlags[] flags = new CSSFlags[$VALUES.length];
        System.arraycopy($VALUES, 0, flags, 0, $VALUES.length);
        return flags;
    }
    /**
     * Loads the class by name on first use and caches it in enumClass, then asks the base Enum for
     * the constant; any Throwable is rethrown unchanged.
     */
    public static CSSFlags valueOf(String s) {
        try {
            Class c = enumClass;
            if (c == null) {
                c = Class.forName("com.sun.javafx.scene.CSSFlags");
                enumClass = c;
            }
            return (CSSFlags) com.sun.tools.linker.runtime.Enum.valueOf(c, s);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }
    private CSSFlags(final String s, final int i) {
        super(s, i);
    }
    /**
     * Casting to the type parameter lets a checked Throwable leave valueOf without a throws
     * clause; nothing is ever returned.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable $ex) throws T {
        throw (T) $ex;
    }
}
