/*
 * Converts loosely typed values for the loader by casting; the boolean and number-array
 * conversions return fixed false or null without reading their arguments.
 */
package com.sun.javafx.tools.fxd.loader.impl.type;

public class Convertor {

    public static boolean obj2boolean( final Object object ){
        return false;
    }

    public static float [] obj2Numbers( final Object orgValue, final Object defValue ){
        return null;
    }

    public static float [] duplicateNumbers( final float [] array, final Object defValue ){
        return null;
    }

    public static String obj2string( final Object object ){
        return (String)object;
    }

    /**
     * Only a java.lang.Float is accepted: a Double or Integer throws ClassCastException, and null
     * throws NullPointerException when unboxed.
     */
    public static float obj2number( final Object object ){
        return ( (java.lang.Float) object ).floatValue();
    }

    public static int obj2integer( final Object object ){
        return ( (java.lang.Integer) object ).intValue();
    }

}
