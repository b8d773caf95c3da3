/*
 * FXClassReflector.Accessor for ButtonBase beans: getValue returns null for any bean and index,
 * and setValue ignores every argument and changes nothing.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

final class ButtonBaseAccessor extends FXClassReflector.Accessor {
	public Object getValue(FXObject bean, int index) {
		// TODO  implement me 
		return null;
	}
	 
	public void setValue(FXObject bean, Object value, int index) {
		// TODO  implement me 
		
	}
}
