/*
 * FXClassReflector.Accessor for ListView beans: getValue returns null whatever bean and index it
 * gets, and setValue ignores its arguments and changes nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ListViewAccessor extends FXClassReflector.Accessor {
	public Object getValue(FXObject bean, int index) {
		// TODO  implement me 
		return null;
	}
	 
	public void setValue(FXObject bean, Object value, int index) {
		// TODO  implement me 
		
	}
}
