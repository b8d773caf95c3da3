/*
 * Declares a menu item that extends MenuItemBase with an action function variable. In the shown
 * code both count methods return zero, and get$action, set$action, get$ and createDefaultSkin
 * return null. varChangeBits$ returns zero and the other hooks do nothing, so $action is never
 * read or written here.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.control.Skin;

@Public()
public class MenuItem extends MenuItemBase implements FXObject {
	private static int VCNT$;
	public static int VOFF$action;
	public short VFLG$action = 1;

	@Public()
	@SourceName("action")
	public Function0<Void> $action;

	public static int VCNT$() {
		return 0;
	}

	public int count$() {
		return 0;
	}

	public Function0<Void> get$action() {
		return null;
	}
	public Function0<Void> set$action(Function0<Void> value) {
		return null;
	}
	public void invalidate$action(int phase) {}

	public void onReplace$action(Function0<Void> oldValue, Function0<Void> newValue) {}

	public Object get$(int varNum) {
		return null;
	}

	public void set$(int varNum, Object value) {}

	public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

	public int varChangeBits$(int varNum, int clearBits, int setBits) {
		return 0;
	}

	/**
	 * Two-step construction as in MenuButton: the dummy constructor, then initialize$(true).
	 */
	public MenuItem() {
		this(false);
		initialize$(true);
	}

	public MenuItem(boolean dummy) {
		super(dummy);
		VCNT$();
	}

	@ScriptPrivate
	public Skin createDefaultSkin() {
		return null;
	}
}
