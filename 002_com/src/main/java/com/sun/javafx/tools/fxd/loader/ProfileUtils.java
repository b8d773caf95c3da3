/*
 * Fixes the profile the loader reports as current to common.
 */
package com.sun.javafx.tools.fxd.loader;

public abstract class ProfileUtils {

	public static final Profile CURRENT_PROFILE = Profile.common;
	
	private ProfileUtils() {}
}
