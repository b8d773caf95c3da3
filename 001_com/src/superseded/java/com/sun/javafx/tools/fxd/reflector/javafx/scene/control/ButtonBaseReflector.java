/*
 * Registers javafx.scene.control.ButtonBase with FXClassReflector under Profile.common.
 * getFunctions and getProperties both return null without reading the static tables, and the class
 * declares no construct of its own.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.ButtonBase;

public class ButtonBaseReflector extends FXClassReflector{

	protected static Accessor ACCESSOR;

	
	public static FXProperty[] DECLARED_PROPERTIES;
	protected static FXProperty[][] ALL_PROPERTIES;
	
	public static FXFunction[] DECLARED_FUNCTIONS;
	protected static FXFunction[][] ALL_FUNCTIONS;
	
	protected static Class[] SUPPER_CLASSES;
	
	
	
	/**
	 * SUPPER_CLASSES is read at construction, so any assignment must come first; until one
	 * happens, the superclass is handed null.
	 */
	public ButtonBaseReflector(){
		super(ButtonBase.class, SUPPER_CLASSES, Profile.common);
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
