/*
 * Registers javafx.scene.control.CheckBox with FXClassReflector under Profile.common. construct,
 * getFunctions and getProperties each return null, and none of them reads the static property,
 * function or accessor fields.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.CheckBox;

public class CheckBoxReflector extends FXClassReflector{

	protected static Accessor ACCESSOR;

	
	public static FXProperty[] DECLARED_PROPERTIES;
	protected static FXProperty[][] ALL_PROPERTIES;
	
	public static FXFunction[] DECLARED_FUNCTIONS;
	protected static FXFunction[][] ALL_FUNCTIONS;
	
	protected static Class[] SUPPER_CLASSES;
	
	
	
	/**
	 * SUPPER_CLASSES is read each time an instance is built, so it must be assigned beforehand;
	 * until then it holds null, and null is what the superclass receives.
	 */
	public CheckBoxReflector(){
		super(CheckBox.class, SUPPER_CLASSES, Profile.common);
	}

	protected FXObject construct () {
		// TODO  implement me 
		return null;
	}

	public FXFunction[][] getFunctions() {
		// TODO  implement me 
		return null;
	}

	public FXProperty[][] getProperties() {
		// TODO  implement me 
		return null;
	}

}
