/*
 * EnumReflector for OverrunStyle whose getEnumConstants returns null without consulting the static
 * CONSTANTS array.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.tools.fxd.loader.EnumReflector;

public final class OverrunStyleReflector extends EnumReflector {

	public static EnumConstant[] CONSTANTS;

	public EnumConstant[] getEnumConstants() {
		// TODO  implement me 
		return null;
	}

}
