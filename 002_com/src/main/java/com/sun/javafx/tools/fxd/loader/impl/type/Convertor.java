/*
 * Converts loosely typed FXD values into booleans, strings, floats, ints and float arrays, handing
 * scalar parsing to ContainerUtils.
 */
package com.sun.javafx.tools.fxd.loader.impl.type;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.container.misc.ContainerUtils;

public class Convertor {

	public static boolean obj2boolean(final Object value) {
	    return ContainerUtils.parseBoolean(value);
	}

	/**
	 * An FXDArrayElement yields one float per element, in order; any other value is parsed as a
	 * single number and wrapped in a one-element array.
	 */
	public static float[] obj2Numbers(final Object value, final Object ctx) {
	    float[] numbers = null;
	    if (value instanceof FXDArrayElement) {
	        final FXDArrayElement fxdArray = (FXDArrayElement)value;
	        final int len = fxdArray.getLength();
	        numbers = new float[len];
	        for (int i = 0; i < len; i++) {
	            numbers[i] = obj2number(fxdArray.elementAt(i));
	        }        
	    } else {
	        numbers = new float[1];
	        numbers[0] = obj2number(value);
	    }
	    return numbers;
	}

	/**
	 * Returns null for null input; otherwise it returns a new array with the same values, so later
	 * edits to either array leave the other unchanged.
	 */
	public static float[] duplicateNumbers(final float[] source, final Object ctx) {
	    float[] numbers = null;
	    if (source != null) {
	        numbers = new float[source.length];
	        for (int i = 0; i < numbers.length; i++) {
	            numbers[i] = source[i];
	        }        
	    }
	    return numbers;
	}

	public static String obj2string(final Object value) {
	    return (value != null ? value.toString() : null);
	}

	public static float obj2number(final Object value) {
	    return ContainerUtils.parseNumber(value);
	}

	public static int obj2integer(final Object value) {
	    return ContainerUtils.parseInteger(value);
	}
}
