/*
 * Declares the abstract base of menu items as a Control with parentMenu, parentPopup, text, font,
 * graphic and accelerator variables. Each has the usual get$, set$, invalidate$ and onReplace$
 * group, and a nested script class holds a static CSS key variable. In the shown code VCNT$ and
 * count$ report zero slots, every getter, setter and dispatcher returns null, false or zero, and
 * the hooks are empty. The constructors are the only members with effects: they run the two-step
 * initialisation and adjust the styleClass flags.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Keystroke;
import javafx.scene.text.Font;

/**
 * The base class for menu items.
 */
@Public()
public abstract class MenuItemBase extends Control implements FXObject {
	/**
	 * The count and slot fields are declared but not assigned here; VCNT$() returns 0 without
	 * touching them, so every VOFF$ field stays 0.
	 */
	private static int VCNT$;
	public static int VOFF$parentMenu;
	public static int VOFF$parentPopup;
	public static int VOFF$text;
	public static int VOFF$font;
	public static int VOFF$graphic;
	public static int VOFF$accelerator;
	public short VFLG$parentMenu = 1;
	public short VFLG$parentPopup = 1;
	public short VFLG$text = 1;
	public short VFLG$font = 1;
	public short VFLG$graphic = 1;
	public short VFLG$accelerator = 1;

	/**
	 * Menu and PopupMenu references that the annotations make readable from outside and writable
	 * from subclasses.
	 */
	@PublicReadable() @Protected()
	@SourceName("parentMenu")
	public Menu $parentMenu;

	@PublicReadable() @Protected()
	@SourceName("parentPopup")
	public PopupMenu $parentPopup;

	@Public()
	@SourceName("text")
	public String $text = "";

	@Public()
	@SourceName("font")
	public Font $font;

	@Public()
	@SourceName("graphic")
	public Node $graphic;

	@Public()
	@SourceName("accelerator")
	public Keystroke $accelerator;

	/**
	 * This field and the script field below have no initializer here, so both start as null.
	 */
	@Static() @Def() @Public()
	@SourceName("impl_CSS_KEYS")
	public static Sequence<? extends Key> $impl_CSS_KEYS;

	public static MenuItemBase$Script $script$com$javafx$preview$control$MenuItemBase$;

	public static int VCNT$() {
		return 0;
	}

	public int count$() {
		return 0;
	}

	/**
	 * Every accessor group returns null or does nothing, and the backing fields keep their initial
	 * values, such as the empty string for $text.
	 */
	public Menu get$parentMenu() {
		return null;
	}
	public Menu set$parentMenu(Menu value) {
		return null;
	}
	public void invalidate$parentMenu(int phase) {}

	public void onReplace$parentMenu(Menu oldValue, Menu newValue) {}

	public PopupMenu get$parentPopup() {
		return null;
	}
	public PopupMenu set$parentPopup(PopupMenu value) {
		return null;
	}
	public void invalidate$parentPopup(int phase) {}

	public void onReplace$parentPopup(PopupMenu oldValue, PopupMenu newValue) {}

	public String get$text() {
		return null;
	}
	public String set$text(String value) {
		return null;
	}
	public void invalidate$text(int phase) {}

	public void onReplace$text(String oldValue, String newValue) {}

	public Font get$font() {
		return null;
	}
	public Font set$font(Font value) {
		return null;
	}
	public void invalidate$font(int phase) {}

	public void onReplace$font(Font oldValue, Font newValue) {}

	public Node get$graphic() {
		return null;
	}
	public Node set$graphic(Node value) {
		return null;
	}
	public void invalidate$graphic(int phase) {}

	public void onReplace$graphic(Node oldValue, Node newValue) {}

	public Keystroke get$accelerator() {
		return null;
	}
	public Keystroke set$accelerator(Keystroke value) {
		return null;
	}
	public void invalidate$accelerator(int phase) {}

	public void onReplace$accelerator(Keystroke oldValue, Keystroke newValue) {}

	/**
	 * Both styleClass methods return null without reaching Control's implementation.
	 */
	public String get$styleClass() {
		return null;
	}
	public String set$styleClass(String value) {
		return null;
	}

	/**
	 * No default is applied for any slot.
	 */
	public void applyDefaults$(int varNum) {}

	public Object get$(int varNum) {
		return null;
	}

	public void set$(int varNum, Object value) {}

	public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

	public int varChangeBits$(int varNum, int clearBits, int setBits) {
		return 0;
	}

	/**
	 * Calls initialize$(true) after the dummy constructor, the same order the subclasses use.
	 */
	public MenuItemBase() {
		this(false);
		initialize$(true);
	}

	/**
	 * Keeps only bit 0x40 of the inherited styleClass flags and sets bit 1, the same step
	 * MenuButton's dummy constructor performs.
	 */
	public MenuItemBase(boolean dummy) {
		super(dummy);
		VCNT$();
		VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 0x1);
	}

	/**
	 * The CSS hooks report no keys and accept no property: impl_cssSet and impl_cssSettable return
	 * false for every name.
	 */
	@Public()
	public Sequence<? extends Key> impl_cssKeys() {
		return null;
	}

	@Public()
	public boolean impl_cssSet(String property, Object value) {
		return false;
	}

	@Public()
	public boolean impl_cssSettable(String property) {
		return false;
	}

	/**
	 * The static key accessors return null and size 0 whatever $impl_CSS_KEYS holds.
	 */
	public static Sequence<? extends Key> get$impl_CSS_KEYS() {
		return null;
	}

	public static Key elem$impl_CSS_KEYS(int pos) {
		return null;
	}

	public static int size$impl_CSS_KEYS() {
		return 0;
	}

	public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

	public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

	/**
	 * Script object for the static variable; its counts and dispatchers return 0 or null and it
	 * stores nothing.
	 */
	@Static() @Public()
	public static class MenuItemBase$Script extends FXBase implements FXObject {
		private static int VCNT$;
		public static int VOFF$impl_CSS_KEYS;
		public static short VFLG$impl_CSS_KEYS;

		public static int VCNT$() {
			return 0;
		}

		public int count$() {
			return 0;
		}

		public void applyDefaults$(int varNum) {}

		public Object get$(int varNum) {
			return null;
		}

		public Object elem$(int varNum, int pos) {
			return null;
		}

		public int size$(int varNum) {
			return 0;
		}

		public void seq$(int varNum, Object value) {}

		public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

		public int varChangeBits$(int varNum, int clearBits, int setBits) {
			return 0;
		}

		public MenuItemBase$Script(boolean dummy) {
			super(dummy);
			VCNT$();
		}
	}
}
