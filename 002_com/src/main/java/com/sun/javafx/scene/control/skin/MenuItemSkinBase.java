/*
 * Builds the skin for one menu item: a box column holding the item's graphic or a fallback mark, a
 * text label, and a right-aligned accelerator label, laid out in a row with minimum gutter widths.
 * Every variable has an offset slot and a flag word, and the generic get$, set$, invalidate$ and
 * varChangeBits$ dispatchers route by slot to the typed accessors. Changes travel in two passes: a
 * pass without bit 8 marks values stale and notifies dependents, then a pass with bit 8 recomputes
 * and reports the replaced range. The item, read from the control, feeds text, font, accelerator
 * and graphic mirrors, which the child nodes made in applyDefaults$ bind to. The skin's own
 * content is the sequence of box, label and right, skipping null slots.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItemBase;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.control.Keystroke;
import javafx.scene.control.Label;
import javafx.scene.layout.Container;
import javafx.scene.text.Font;

@Public
public abstract class MenuItemSkinBase extends SkinBase implements FXObject {
	/**
	 * Number of variable slots up to and including this class; -1 until VCNT$() fills it and the
	 * VOFF$ fields.
	 */
	private static int VCNT$;
	/**
	 * Slot numbers for this class's variables, assigned by VCNT$() right after SkinBase's slots
	 * and used as the keys of every dispatch switch below.
	 */
	public static int VOFF$item;
	public static int VOFF$menu;
	public static int VOFF$iconGutter;
	public static int VOFF$acceleratorGutter;
	public static int VOFF$mark;
	public static int VOFF$box;
	public static int VOFF$label;
	public static int VOFF$right;
	public static int VOFF$_$x1;
	public static int VOFF$_$z1;
	public static int VOFF$_$B1;
	public static int VOFF$_$L1;
	public static int VOFF$_$M1;
	public static int VOFF$MenuItemSkinBase$$content$ol$0;
	public static int VOFF$MenuItemSkinBase$$text$ol$1;
	public static int VOFF$MenuItemSkinBase$$font$ol$2;
	public static int VOFF$_$P1;
	public static int VOFF$MenuItemSkinBase$$text$ol$3;
	public static int VOFF$MenuItemSkinBase$$font$ol$4;
	/**
	 * Per-variable flag words; each invalidate$ method compares its low three bits with the phase
	 * and replaces them with phase >> 4.
	 */
	private short VFLG$item = 769;
	private short VFLG$menu = 769;
	private short VFLG$iconGutter = 1;
	private short VFLG$acceleratorGutter = 1;
	public short VFLG$mark = 1;
	public short VFLG$box = 1;
	public short VFLG$label = 1;
	public short VFLG$right = 1;
	private short VFLG$_$x1 = 781;
	private short VFLG$_$z1 = 781;
	private short VFLG$_$B1 = 781;
	private short VFLG$_$L1 = 781;
	private short VFLG$_$M1 = 781;
	public short VFLG$MenuItemSkinBase$$content$ol$0 = 781;
	public short VFLG$MenuItemSkinBase$$text$ol$1 = 781;
	public short VFLG$MenuItemSkinBase$$font$ol$2 = 781;
	private short VFLG$_$P1 = 781;
	public short VFLG$MenuItemSkinBase$$text$ol$3 = 781;
	public short VFLG$MenuItemSkinBase$$font$ol$4 = 781;
	/**
	 * Read from the control in get$item and cast to MenuItemBase; never set directly.
	 */
	@Def
	@ScriptPrivate
	@SourceName("item")
	private MenuItemBase $item;
	/**
	 * The item's parentMenu, or null when there is no item; recomputed lazily in get$menu.
	 */
	@Def
	@ScriptPrivate
	@SourceName("menu")
	private Menu $menu;
	/**
	 * Minimum width of the box column; defaults to 19 and can be set from CSS as -fx-icon-gutter.
	 */
	@ScriptPrivate
	@SourceName("iconGutter")
	private float $iconGutter;
	/**
	 * Minimum width of the accelerator column; defaults to 20 and can be set from CSS as
	 * -fx-accelerator-gutter.
	 */
	@ScriptPrivate
	@SourceName("acceleratorGutter")
	private float $acceleratorGutter;
	/**
	 * Node shown in the box when the item has no graphic; a change reaches the box content through
	 * invalidate$_$M1.
	 */
	@Protected
	@SourceName("mark")
	public Region $mark;
	/**
	 * Region made once in applyDefaults$ with style class "box"; its content follows the graphic
	 * or mark.
	 */
	@Def
	@Protected
	@SourceName("box")
	public Region $box;
	/**
	 * Label made once in applyDefaults$, bound to the item's text and font.
	 */
	@Def
	@Protected
	@SourceName("label")
	public Label $label;
	/**
	 * Region made in applyDefaults$ whose single child is the right-aligned accelerator label.
	 */
	@Protected
	@SourceName("right")
	public Region $right;
	/**
	 * Last value of box taken into the content sequence, that is element 0 when present.
	 */
	@ScriptPrivate
	@SourceName("_$x1")
	private Region $_$x1;

	/**
	 * Holds the script-level CSS key list shared by all instances of this skin.
	 */
	@Static
	@Public
	public static class MenuItemSkinBase$Script extends FXBase implements FXObject {
		/**
		 * -1 until VCNT$() computes the slot count.
		 */
		private static int VCNT$ = -1;
		public static int VOFF$impl_CSS_KEYS;
		public static short VFLG$impl_CSS_KEYS = 129;

		/**
		 * Reserves one slot after SkinBase's; if SkinBase reports 10 slots, VCNT$ becomes 11 and
		 * impl_CSS_KEYS takes slot 10.
		 */
		public static int VCNT$() {
			if (VCNT$ == -1) {
				VOFF$impl_CSS_KEYS = (VCNT$ = SkinBase.VCNT$() + 1) - 1;
			}
			return VCNT$;
		}

		public int count$() {
			return VCNT$();
		}

		/**
		 * Builds the key list from SkinBase's keys followed by the two gutter keys, whose defaults
		 * of 19 and 20 match the instance defaults in applyDefaults$.
		 */
		public void applyDefaults$(int varNum) {
			if (varTestBits$(varNum, 56, 8)) {
				switch (varNum - VCNT$) {
				case -1: {
					int keysOffset = VOFF$impl_CSS_KEYS;
					ObjectArraySequence keys = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
					keys.add(SkinBase.get$impl_CSS_KEYS());
					keys.add(Key.createKey("-fx-icon-gutter", Type.get$SIZE(), new Integer(19)));
					keys.add(Key.createKey("-fx-accelerator-gutter", Type.get$SIZE(), new Integer(20)));
					Sequences.set(this, keysOffset, keys);
					return;
				}
				default:
					super.applyDefaults$(varNum);
					break;
				}
			}
		}

		public Object get$(int varNum) {
			switch (varNum - VCNT$) {
			case -1:
				return MenuItemSkinBase.get$impl_CSS_KEYS();
			default:
				return super.get$(varNum);
			}
		}

		public Object elem$(int varNum, int index) {
			switch (varNum - VCNT$) {
			case -1:
				return MenuItemSkinBase.elem$impl_CSS_KEYS(index);
			default:
				return super.elem$(varNum, index);
			}
		}

		public int size$(int varNum) {
			switch (varNum - VCNT$) {
			case -1:
				return MenuItemSkinBase.size$impl_CSS_KEYS();
			default:
				return super.size$(varNum);
			}
		}

		/**
		 * Stores straight into the outer class's static field without notifying anyone.
		 */
		public void seq$(int varNum, Object value) {
			switch (varNum - VCNT$) {
			case -1:
				MenuItemSkinBase.$impl_CSS_KEYS = (Sequence) value;
				return;
			default:
				super.seq$(varNum, value);
				return;
			}
		}

		public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
			switch (varNum - VCNT$) {
			case -1:
				MenuItemSkinBase.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
				return;
			default:
				super.invalidate$(varNum, startPos, endPos, newLength, phase);
				return;
			}
		}

		/**
		 * Clears the bits in clearBits, sets those in setBits, and returns the new flag word.
		 */
		public int varChangeBits$(int varNum, int clearBits, int setBits) {
			switch (varNum - VCNT$) {
			case -1:
				return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
			default:
				return super.varChangeBits$(varNum, clearBits, setBits);
			}
		}

		/**
		 * Calls VCNT$() so the key slot number exists before initialize$ uses it.
		 */
		public MenuItemSkinBase$Script(boolean dummy) {
			super(dummy);
			VCNT$();
		}
	}

	/**
	 * 1 when the cached box is non-null, else 0; this is box's share of the content length.
	 */
	@ScriptPrivate
	@SourceName("_$y1")
	private int $_$y1 = 0;
	/**
	 * Last value of label taken into the content sequence.
	 */
	@ScriptPrivate
	@SourceName("_$z1")
	private Label $_$z1;
	/**
	 * 1 when the cached label is non-null, else 0.
	 */
	@ScriptPrivate
	@SourceName("_$A1")
	private int $_$A1 = 0;
	/**
	 * Last value of right taken into the content sequence.
	 */
	@ScriptPrivate
	@SourceName("_$B1")
	private Region $_$B1;
	/**
	 * 1 when the cached right region is non-null, else 0.
	 */
	@ScriptPrivate
	@SourceName("_$C1")
	private int $_$C1 = 0;
	/**
	 * Lowest element index (0 box, 1 label, 2 right) touched by the open change batch; reset only
	 * when a batch opens.
	 */
	@ScriptPrivate
	@SourceName("_$D1")
	private int $_$D1 = -1000;
	/**
	 * Highest element index touched by the open batch; -1000 means no batch is open.
	 */
	@ScriptPrivate
	@SourceName("_$E1")
	private int $_$E1 = -1000;
	/**
	 * How many elements were marked stale in the first pass and have not yet been recomputed; the
	 * batch closes when it drops back to 0.
	 */
	@ScriptPrivate
	@SourceName("_$F1")
	private int $_$F1 = 0;
	/**
	 * Total content length reported by size$_$L1 while no batch is open.
	 */
	@ScriptPrivate
	@SourceName("_$G1")
	private int $_$G1 = -1000;
	/**
	 * Net change in length collected during the open batch.
	 */
	@ScriptPrivate
	@SourceName("_$H1")
	private int $_$H1 = 0;
	/**
	 * Start position of the changed range in the old content.
	 */
	@ScriptPrivate
	@SourceName("_$I1")
	private int $_$I1 = 0;
	/**
	 * End position, exclusive, of the changed range in the old content.
	 */
	@ScriptPrivate
	@SourceName("_$J1")
	private int $_$J1 = 0;
	/**
	 * Set while an element is being re-read so that nested invalidations do not reopen the batch.
	 */
	@ScriptPrivate
	@SourceName("_$K1")
	private boolean $_$K1 = false;
	// Bound content: [box, label, right], with null entries left out
	@ScriptPrivate
	@SourceName("_$L1")
	private Sequence<? extends Node> $_$L1 = TypeInfo.getTypeInfo().emptySequence;
	// The item's graphic, or the mark when there is none
	@ScriptPrivate
	@SourceName("_$M1")
	private Node $_$M1;
	/**
	 * 1 when the cached graphic-or-mark node is non-null, else 0.
	 */
	@ScriptPrivate
	@SourceName("_$N1")
	private int $_$N1 = 0;
	/**
	 * Guard set while the graphic-or-mark node is re-read, like $_$K1 for the main content.
	 */
	@ScriptPrivate
	@SourceName("_$O1")
	private boolean $_$O1 = false;
	/**
	 * Zero- or one-element sequence that the box region's content is bound to.
	 */
	@ScriptPrivate
	@SourceName("$content$ol$0")
	public Sequence<? extends Node> $MenuItemSkinBase$$content$ol$0 = TypeInfo.getTypeInfo().emptySequence;
	/**
	 * The item's text, or "" when there is no item; the middle label binds to it.
	 */
	@ScriptPrivate
	@SourceName("$text$ol$1")
	public String $MenuItemSkinBase$$text$ol$1 = "";
	/**
	 * The item's font, or null when there is no item; the middle label binds to it.
	 */
	@ScriptPrivate
	@SourceName("$font$ol$2")
	public Font $MenuItemSkinBase$$font$ol$2;
	/**
	 * The item's accelerator keystroke, or null when there is no item.
	 */
	@ScriptPrivate
	@SourceName("_$P1")
	private Keystroke $_$P1;
	/**
	 * The accelerator formatted by KeystrokeUtils.toString; the accelerator label binds to it.
	 */
	@ScriptPrivate
	@SourceName("$text$ol$3")
	public String $MenuItemSkinBase$$text$ol$3 = "";
	/**
	 * Second mirror of the item's font, used by the accelerator label.
	 */
	@ScriptPrivate
	@SourceName("$font$ol$4")
	public Font $MenuItemSkinBase$$font$ol$4;
	/**
	 * Number of dependency ids up to this class; -1 until DCNT$() fills the DEP$ fields.
	 */
	private static int DCNT$;
	/**
	 * Dependency ids that onReplace$item registers on the item and update$ switches on.
	 */
	public static int DEP$item$_$font;
	public static int DEP$item$_$parentMenu;
	public static int DEP$item$_$accelerator;
	public static int DEP$item$_$graphic;
	public static int DEP$item$_$text;
	/**
	 * CSS keys this skin reports, built by the script object's applyDefaults$.
	 */
	@Static
	@Def
	@Public
	@SourceName("impl_CSS_KEYS")
	public static Sequence<? extends Key> $impl_CSS_KEYS;
	/**
	 * Script object created once in the static initializer; it owns the slot and flags of
	 * impl_CSS_KEYS.
	 */
	public static MenuItemSkinBase$Script $script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$;

	static {
		// Sets the counters to -1 so the first VCNT$() and DCNT$() calls compute them, then
		// creates and defaults the script object, which fills impl_CSS_KEYS.
		try {
			VCNT$ = -1;
			DCNT$ = -1;
			$impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
			$script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$ = new MenuItemSkinBase$Script(false);
			$script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$.initialize$(false);
			$script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$.applyDefaults$();
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * If SkinBase reports N slots, this class takes N through N+18: item at N, menu at N+1, and on
	 * to font$ol$4 at N+18.
	 */
	public static int VCNT$() {
		if (VCNT$ == -1) {
			int count = VCNT$ = SkinBase.VCNT$() + 19;
			VOFF$item = count - 19;
			VOFF$menu = count - 18;
			VOFF$iconGutter = count - 17;
			VOFF$acceleratorGutter = count - 16;
			VOFF$mark = count - 15;
			VOFF$box = count - 14;
			VOFF$label = count - 13;
			VOFF$right = count - 12;
			VOFF$_$x1 = count - 11;
			VOFF$_$z1 = count - 10;
			VOFF$_$B1 = count - 9;
			VOFF$_$L1 = count - 8;
			VOFF$_$M1 = count - 7;
			VOFF$MenuItemSkinBase$$content$ol$0 = count - 6;
			VOFF$MenuItemSkinBase$$text$ol$1 = count - 5;
			VOFF$MenuItemSkinBase$$font$ol$2 = count - 4;
			VOFF$_$P1 = count - 3;
			VOFF$MenuItemSkinBase$$text$ol$3 = count - 2;
			VOFF$MenuItemSkinBase$$font$ol$4 = count - 1;
		}
		return VCNT$;
	}

	public int count$() {
		return VCNT$();
	}

	/**
	 * Item is computed from control, so any control invalidation that passes the state check is
	 * forwarded to item.
	 */
	public void invalidate$control(int phase) {
		int state = VFLG$control & 7;
		if ((state & phase) == state) {
			super.invalidate$control(phase);
			invalidate$item(phase & ~0x22);
		}
	}

	/**
	 * Lazy getter: when the value is stale it reads the control again and, if the result differs
	 * or was never stored, keeps it and moves the dependency registrations to the new item.
	 */
	private MenuItemBase get$item() {
		if ((VFLG$item & 0x18) == 0) {
			VFLG$item |= 0x400;
		} else if ((VFLG$item & 0x104) == 260) {
			short oldFlags = VFLG$item;
			VFLG$item = (short) (VFLG$item & ~0x18 | 0);
			MenuItemBase newValue = (MenuItemBase) get$control();
			VFLG$item |= 0x200;
			// When this check matches, the computed value is returned but not kept, and the
			// earlier flags are restored.
			if ((VFLG$item & 5) == 4) {
				VFLG$item = oldFlags;
				return newValue;
			}
			MenuItemBase oldValue = $item;
			VFLG$item = (short) (VFLG$item & ~7 | 0x19);
			// The first store always runs, even when both values are null, so the dependencies get
			// registered.
			if (oldValue != newValue || (oldFlags & 0x10) == 0) {
				$item = newValue;
				onReplace$item(oldValue, newValue);
			}
		}
		return $item;
	}

	/**
	 * Marks item stale, then passes the same phase to everything derived from the item: menu, the
	 * graphic-or-mark node, the two text mirrors, both font mirrors and the accelerator.
	 */
	private void invalidate$item(int phase) {
		int state = VFLG$item & 7;
		if ((state & phase) == state) {
			// Skips the later pass while the control still has the flag pattern that get$item
			// treats as not ready to store.
			if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
				return;
			}
			VFLG$item = (short) (VFLG$item & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			notifyDependents$(VOFF$item, innerPhase);
			invalidate$menu(innerPhase);
			invalidate$_$M1(innerPhase);
			invalidate$MenuItemSkinBase$$text$ol$1(innerPhase);
			invalidate$MenuItemSkinBase$$font$ol$2(innerPhase);
			invalidate$_$P1(innerPhase);
			invalidate$MenuItemSkinBase$$font$ol$4(innerPhase);
		}
	}

	/**
	 * Moves this skin's listeners from the old item's parentMenu, graphic, text, font and
	 * accelerator to the new item's, tagged with the DEP$ ids that update$ switches on.
	 */
	private void onReplace$item(MenuItemBase oldValue, MenuItemBase newValue) {
		FXBase.switchDependence$(this, oldValue, MenuItemBase.VOFF$parentMenu, newValue, MenuItemBase.VOFF$parentMenu, DEP$item$_$parentMenu);
		FXBase.switchDependence$(this, oldValue, MenuItemBase.VOFF$graphic, newValue, MenuItemBase.VOFF$graphic, DEP$item$_$graphic);
		FXBase.switchDependence$(this, oldValue, MenuItemBase.VOFF$graphic, newValue, MenuItemBase.VOFF$graphic, DEP$item$_$graphic);
		FXBase.switchDependence$(this, oldValue, MenuItemBase.VOFF$text, newValue, MenuItemBase.VOFF$text, DEP$item$_$text);
		FXBase.switchDependence$(this, oldValue, MenuItemBase.VOFF$font, newValue, MenuItemBase.VOFF$font, DEP$item$_$font);
		FXBase.switchDependence$(this, oldValue, MenuItemBase.VOFF$accelerator, newValue, MenuItemBase.VOFF$accelerator, DEP$item$_$accelerator);
		FXBase.switchDependence$(this, oldValue, MenuItemBase.VOFF$font, newValue, MenuItemBase.VOFF$font, DEP$item$_$font);
	}

	/**
	 * Same lazy pattern as get$item, but with no replace hook, because nothing listens to the menu
	 * itself.
	 */
	private Menu get$menu() {
		if ((VFLG$menu & 0x18) == 0) {
			VFLG$menu |= 0x400;
		} else if ((VFLG$menu & 0x104) == 260) {
			short oldFlags = VFLG$menu;
			VFLG$menu = (short) (VFLG$menu & ~0x18 | 0);
			Menu newValue = get$item() != null ? get$item().get$parentMenu() : null;
			VFLG$menu |= 0x200;
			if ((VFLG$menu & 5) == 4) {
				VFLG$menu = oldFlags;
				return newValue;
			}
			VFLG$menu = (short) (VFLG$menu & ~7 | 0x19);
			$menu = newValue;
		}
		return $menu;
	}

	private void invalidate$menu(int phase) {
		int state = VFLG$menu & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$item & 5) == 4) {
				return;
			}
			VFLG$menu = (short) (VFLG$menu & ~7 | phase >> 4);
		}
	}

	private float get$iconGutter() {
		return $iconGutter;
	}

	/**
	 * Sends the phase without bit 8 before the store and the phase with bit 8 after it, so
	 * dependents see stale then fresh; the first set always notifies, even if the value equals the
	 * default 0.
	 */
	private float set$iconGutter(float value) {
		float oldValue = $iconGutter;
		short oldFlags = VFLG$iconGutter;
		VFLG$iconGutter |= 0x18;
		if (oldValue != value || (oldFlags & 0x10) == 0) {
			invalidate$iconGutter(97);
			$iconGutter = value;
			invalidate$iconGutter(94);
		}
		VFLG$iconGutter = (short) (VFLG$iconGutter & ~7 | 1);
		return $iconGutter;
	}

	private void invalidate$iconGutter(int phase) {
		int state = VFLG$iconGutter & 7;
		if ((state & phase) == state) {
			VFLG$iconGutter = (short) (VFLG$iconGutter & ~7 | phase >> 4);
			notifyDependents$(VOFF$iconGutter, phase & ~0x22);
		}
	}

	private float get$acceleratorGutter() {
		return $acceleratorGutter;
	}

	private float set$acceleratorGutter(float value) {
		float oldValue = $acceleratorGutter;
		short oldFlags = VFLG$acceleratorGutter;
		VFLG$acceleratorGutter |= 0x18;
		if (oldValue != value || (oldFlags & 0x10) == 0) {
			invalidate$acceleratorGutter(97);
			$acceleratorGutter = value;
			invalidate$acceleratorGutter(94);
		}
		VFLG$acceleratorGutter = (short) (VFLG$acceleratorGutter & ~7 | 1);
		return $acceleratorGutter;
	}

	private void invalidate$acceleratorGutter(int phase) {
		int state = VFLG$acceleratorGutter & 7;
		if ((state & phase) == state) {
			VFLG$acceleratorGutter = (short) (VFLG$acceleratorGutter & ~7 | phase >> 4);
			notifyDependents$(VOFF$acceleratorGutter, phase & ~0x22);
		}
	}

	public Region get$mark() {
		return $mark;
	}

	/**
	 * Calls restrictSet$ only once bit 0x200 is set; the onReplace$mark hook runs after dependents
	 * were notified.
	 */
	public Region set$mark(Region value) {
		if ((VFLG$mark & 0x200) != 0) {
			restrictSet$(VFLG$mark);
		}
		Region oldValue = $mark;
		short oldFlags = VFLG$mark;
		VFLG$mark |= 0x18;
		if (oldValue != value || (oldFlags & 0x10) == 0) {
			invalidate$mark(97);
			$mark = value;
			invalidate$mark(94);
			onReplace$mark(oldValue, value);
		}
		VFLG$mark = (short) (VFLG$mark & ~7 | 1);
		return $mark;
	}

	public void invalidate$mark(int phase) {
		int state = VFLG$mark & 7;
		if ((state & phase) == state) {
			VFLG$mark = (short) (VFLG$mark & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			notifyDependents$(VOFF$mark, innerPhase);
			invalidate$_$M1(innerPhase);
		}
	}

	public void onReplace$mark(Region oldValue, Region newValue) {
	}

	public Region get$box() {
		return $box;
	}

	/**
	 * Unlike set$mark, calls restrictSet$ unconditionally and then sets bit 0x200, so
	 * applyDefaults$ stores the box only through this path.
	 */
	public Region set$box(Region value) {
		restrictSet$(VFLG$box);
		VFLG$box |= 0x200;
		Region oldValue = $box;
		short oldFlags = VFLG$box;
		VFLG$box |= 0x18;
		if (oldValue != value || (oldFlags & 0x10) == 0) {
			invalidate$box(97);
			$box = value;
			invalidate$box(94);
		}
		VFLG$box = (short) (VFLG$box & ~7 | 1);
		return $box;
	}

	/**
	 * Also invalidates the box slot of the content sequence, which can change the content length.
	 */
	public void invalidate$box(int phase) {
		int state = VFLG$box & 7;
		if ((state & phase) == state) {
			VFLG$box = (short) (VFLG$box & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			notifyDependents$(VOFF$box, innerPhase);
			invalidate$_$x1(innerPhase);
		}
	}

	public Label get$label() {
		return $label;
	}

	public Label set$label(Label value) {
		restrictSet$(VFLG$label);
		VFLG$label |= 0x200;
		Label oldValue = $label;
		short oldFlags = VFLG$label;
		VFLG$label |= 0x18;
		if (oldValue != value || (oldFlags & 0x10) == 0) {
			invalidate$label(97);
			$label = value;
			invalidate$label(94);
		}
		VFLG$label = (short) (VFLG$label & ~7 | 1);
		return $label;
	}

	public void invalidate$label(int phase) {
		int state = VFLG$label & 7;
		if ((state & phase) == state) {
			VFLG$label = (short) (VFLG$label & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			notifyDependents$(VOFF$label, innerPhase);
			invalidate$_$z1(innerPhase);
		}
	}

	public Region get$right() {
		return $right;
	}

	public Region set$right(Region value) {
		if ((VFLG$right & 0x200) != 0) {
			restrictSet$(VFLG$right);
		}
		Region oldValue = $right;
		short oldFlags = VFLG$right;
		VFLG$right |= 0x18;
		if (oldValue != value || (oldFlags & 0x10) == 0) {
			invalidate$right(97);
			$right = value;
			invalidate$right(94);
			onReplace$right(oldValue, value);
		}
		VFLG$right = (short) (VFLG$right & ~7 | 1);
		return $right;
	}

	public void invalidate$right(int phase) {
		int state = VFLG$right & 7;
		if ((state & phase) == state) {
			VFLG$right = (short) (VFLG$right & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			notifyDependents$(VOFF$right, innerPhase);
			invalidate$_$B1(innerPhase);
		}
	}

	public void onReplace$right(Region oldValue, Region newValue) {
	}

	/**
	 * The box slot of the content sequence reads box directly.
	 */
	private Region get$_$x1() {
		return get$box();
	}

	/**
	 * Keeps the box slot of the content up to date using a batch shared with the label and right
	 * slots. Example: box goes from null to a region with label and right null. The first pass
	 * opens a batch with start 0 and end 0 and sends (0, -1000, -1000). The later pass recounts 0
	 * to 1, so the length change is 1, closes the batch and sends (0, 0, 1), meaning one element
	 * was inserted at 0.
	 */
	private void invalidate$_$x1(int phase) {
		int state = VFLG$_$x1 & 7;
		boolean matches = (state & phase) == state;
		// While box is in the not-ready flag state, the later pass is dropped so the slot keeps
		// its stale marking.
		if ((phase & 8) == 8 && (VFLG$box & 5) == 4) {
			return;
		}
		if (matches) {
			VFLG$_$x1 = (short) (VFLG$_$x1 & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			// Only acts once the content has been sized (bit 0x80 is set by size$_$L1) and while
			// no element is being re-read.
			if ((VFLG$_$L1 & 0x80) == 128 && !$_$K1) {
				if ((innerPhase & 8) == 0) {
					// No open batch: the changed range is box's own span [0, $_$y1), and
					// dependents get the stale notice once for the whole batch.
					if ($_$E1 < 0) {
						assert $_$E1 == -1000;
						assert $_$F1 == 0;
						$_$E1 = 0;
						$_$D1 = 0;
						$_$F1 = 1;
						$_$H1 = 0;
						$_$I1 = 0;
						$_$J1 = $_$I1 + $_$y1;
						invalidate$_$L1(0, -1000, -1000, 65);
					} else {
						$_$F1++;
						if (0 < $_$D1) {
							$_$I1 = 0;
							$_$D1 = 0;
						}
						if (0 > $_$E1) {
							$_$J1 = $_$y1;
							$_$E1 = 0;
						}
					}
				} else {
					// Later pass: recompute this slot, add the change in its count to the running
					// totals, and report the combined range only when the last pending slot
					// finishes.
					assert 0 >= $_$D1 && 0 <= $_$E1;
					assert $_$F1 > 0;
					$_$F1--;
					int oldCount = $_$y1;
					$_$K1 = true;
					// Holding $_$K1 while reading box stops the read from starting a new batch
					// from inside.
					$_$y1 = ($_$x1 = get$_$x1()) == null ? 0 : 1;
					VFLG$_$x1 = (short) (VFLG$_$x1 & ~7 | 0x19);
					$_$K1 = false;
					int newCount = $_$y1;
					$_$G1 += newCount - oldCount;
					$_$H1 += newCount - oldCount;
					if ($_$F1 == 0) {
						$_$E1 = -1000;
						// New length is the net change plus the old span; for example span [0,2)
						// with one slot dropped to null gives 1 + (2 - 0) - 2... that is, $_$H1 =
						// -1 and the new length is -1 + 2 = 1.
						invalidate$_$L1($_$I1, $_$J1, $_$H1 + ($_$J1 - $_$I1), 92);
					}
				}
			}
		}
	}

	/**
	 * The label slot reads label directly.
	 */
	private Label get$_$z1() {
		return get$label();
	}

	/**
	 * Same batch logic as the box slot, but this slot starts at position $_$y1 and has element
	 * index 1.
	 */
	private void invalidate$_$z1(int phase) {
		int state = VFLG$_$z1 & 7;
		boolean matches = (state & phase) == state;
		if ((phase & 8) == 8 && (VFLG$label & 5) == 4) {
			return;
		}
		if (matches) {
			VFLG$_$z1 = (short) (VFLG$_$z1 & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			if ((VFLG$_$L1 & 0x80) == 128 && !$_$K1) {
				if ((innerPhase & 8) == 0) {
					if ($_$E1 < 0) {
						assert $_$E1 == -1000;
						assert $_$F1 == 0;
						$_$E1 = 1;
						$_$D1 = 1;
						$_$F1 = 1;
						$_$H1 = 0;
						// The label's span begins after the box: with a box present it is [1, 1 +
						// $_$A1).
						$_$I1 = $_$y1;
						$_$J1 = $_$I1 + $_$A1;
						invalidate$_$L1(0, -1000, -1000, 65);
					} else {
						$_$F1++;
						if (1 < $_$D1) {
							$_$I1 = $_$y1;
							$_$D1 = 1;
						}
						if (1 > $_$E1) {
							$_$J1 = $_$y1 + $_$A1;
							$_$E1 = 1;
						}
					}
				} else {
					assert 1 >= $_$D1 && 1 <= $_$E1;
					assert $_$F1 > 0;
					$_$F1--;
					int oldCount = $_$A1;
					$_$K1 = true;
					$_$A1 = ($_$z1 = get$_$z1()) == null ? 0 : 1;
					VFLG$_$z1 = (short) (VFLG$_$z1 & ~7 | 0x19);
					$_$K1 = false;
					int newCount = $_$A1;
					$_$G1 += newCount - oldCount;
					$_$H1 += newCount - oldCount;
					if ($_$F1 == 0) {
						$_$E1 = -1000;
						invalidate$_$L1($_$I1, $_$J1, $_$H1 + ($_$J1 - $_$I1), 92);
					}
				}
			}
		}
	}

	private Region get$_$B1() {
		return get$right();
	}

	/**
	 * Same batch logic for the right slot, which starts after box and label and has element index
	 * 2.
	 */
	private void invalidate$_$B1(int phase) {
		int state = VFLG$_$B1 & 7;
		boolean matches = (state & phase) == state;
		if ((phase & 8) == 8 && (VFLG$right & 5) == 4) {
			return;
		}
		if (matches) {
			VFLG$_$B1 = (short) (VFLG$_$B1 & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			if ((VFLG$_$L1 & 0x80) == 128 && !$_$K1) {
				if ((innerPhase & 8) == 0) {
					if ($_$E1 < 0) {
						assert $_$E1 == -1000;
						assert $_$F1 == 0;
						$_$E1 = 2;
						$_$D1 = 2;
						$_$F1 = 1;
						$_$H1 = 0;
						// With box and label both present, the right slot's span is [2, 2 +
						// $_$C1).
						$_$I1 = $_$y1 + $_$A1;
						$_$J1 = $_$I1 + $_$C1;
						invalidate$_$L1(0, -1000, -1000, 65);
					} else {
						$_$F1++;
						if (2 < $_$D1) {
							$_$I1 = $_$y1 + $_$A1;
							$_$D1 = 2;
						}
						if (2 > $_$E1) {
							$_$J1 = $_$y1 + $_$A1 + $_$C1;
							$_$E1 = 2;
						}
					}
				} else {
					assert 2 >= $_$D1 && 2 <= $_$E1;
					assert $_$F1 > 0;
					$_$F1--;
					int oldCount = $_$C1;
					$_$K1 = true;
					$_$C1 = ($_$B1 = get$_$B1()) == null ? 0 : 1;
					VFLG$_$B1 = (short) (VFLG$_$B1 & ~7 | 0x19);
					$_$K1 = false;
					int newCount = $_$C1;
					$_$G1 += newCount - oldCount;
					$_$H1 += newCount - oldCount;
					if ($_$F1 == 0) {
						$_$E1 = -1000;
						invalidate$_$L1($_$I1, $_$J1, $_$H1 + ($_$J1 - $_$I1), 92);
					}
				}
			}
		}
	}

	/**
	 * Replaces the empty placeholder with a SequenceRef over this slot once the content is bound
	 * and still empty after sizing, so callers get a live view.
	 */
	private Sequence<? extends Node> get$_$L1() {
		if ($_$L1 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$L1 & 0x100) == 256) {
			size$_$L1();
			if ($_$L1 == TypeInfo.getTypeInfo().emptySequence) {
				$_$L1 = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$_$L1);
			}
		}
		return $_$L1;
	}

	/**
	 * Walks the three slots, adding each count to a running end. Example: box null, label and
	 * right present, so the counts are 0, 1, 1; index 0 returns the label and index 1 returns the
	 * right region. Indexes below 0 or past the end give null.
	 */
	private Node elem$_$L1(int index) {
		if (index < 0) {
			return null;
		}
		if ((VFLG$_$L1 & 0x80) == 0) {
			size$_$L1();
		}
		if ($_$F1 == 0) {
			int end = $_$y1;
			if (index < end) {
				return $_$x1;
			}
			end += $_$A1;
			if (index < end) {
				return $_$z1;
			}
			end += $_$C1;
			if (index < end) {
				return $_$B1;
			}
		} else {
			// During an open batch, a slot whose flags are marked stale (bit 4) is read live
			// instead of from its cache, so lookups between the two passes see current values.
			int end = (VFLG$_$x1 & 4) == 4 ? get$_$x1() == null ? 0 : 1 : $_$y1;
			if (index < end) {
				return (VFLG$_$x1 & 4) == 4 ? get$_$x1() : $_$x1;
			}
			end += (VFLG$_$z1 & 4) == 4 ? get$_$z1() == null ? 0 : 1 : $_$A1;
			if (index < end) {
				return (VFLG$_$z1 & 4) == 4 ? get$_$z1() : $_$z1;
			}
			end += (VFLG$_$B1 & 4) == 4 ? get$_$B1() == null ? 0 : 1 : $_$C1;
			if (index < end) {
				return (VFLG$_$B1 & 4) == 4 ? get$_$B1() : $_$B1;
			}
		}
		return null;
	}

	/**
	 * First call: caches all three slots, marks the content as sized, and reports the whole
	 * sequence as inserted at [0, 0) with newCount elements, after a stale notice.
	 */
	private int size$_$L1() {
		if ((VFLG$_$L1 & 0x80) == 0) {
			$_$y1 = ($_$x1 = get$_$x1()) == null ? 0 : 1;
			VFLG$_$x1 = (short) (VFLG$_$x1 & ~7 | 0x19);
			$_$A1 = ($_$z1 = get$_$z1()) == null ? 0 : 1;
			VFLG$_$z1 = (short) (VFLG$_$z1 & ~7 | 0x19);
			$_$C1 = ($_$B1 = get$_$B1()) == null ? 0 : 1;
			VFLG$_$B1 = (short) (VFLG$_$B1 & ~7 | 0x19);
			int newCount = $_$y1 + $_$A1 + $_$C1;
			VFLG$_$L1 |= 0x98;
			$_$G1 = newCount;
			invalidate$_$L1(0, -1000, -1000, 65);
			invalidate$_$L1(0, 0, newCount, 92);
			return newCount;
		}
		// Outside a batch the cached total is returned; during one, each stale slot is counted
		// live.
		return $_$F1 == 0 ? $_$G1
				: ((VFLG$_$x1 & 4) == 4 ? get$_$x1() == null ? 0 : 1 : $_$y1)
				+ ((VFLG$_$z1 & 4) == 4 ? get$_$z1() == null ? 0 : 1 : $_$A1)
				+ ((VFLG$_$B1 & 4) == 4 ? get$_$B1() == null ? 0 : 1 : $_$C1);
	}

	/**
	 * Content is bound to this sequence, so each change is reported to content first and then to
	 * this slot's own dependents.
	 */
	private void invalidate$_$L1(int startPos, int endPos, int newLength, int phase) {
		if ((VFLG$_$L1 & 0x10) == 16) {
			invalidate$content(startPos, endPos, newLength, phase);
			notifyDependents$(VOFF$_$L1, startPos, endPos, newLength, phase);
		}
	}

	/**
	 * With no item, the graphic is treated as null and the mark is returned.
	 */
	private Node get$_$M1() {
		Node node;
		if ((get$item() != null ? get$item().get$graphic() : null) == null) {
			node = get$mark();
		} else {
			node = get$item() != null ? get$item().get$graphic() : null;
		}
		return node;
	}

	/**
	 * Single-element version of the batch logic: the first pass sends a stale notice, and the
	 * later pass recounts and reports the replaced range.
	 */
	private void invalidate$_$M1(int phase) {
		int state = VFLG$_$M1 & 7;
		boolean matches = (state & phase) == state;
		if ((phase & 8) == 8 && ((VFLG$item & 5) == 4 || (VFLG$mark & 5) == 4)) {
			return;
		}
		if (matches) {
			VFLG$_$M1 = (short) (VFLG$_$M1 & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			if ((VFLG$MenuItemSkinBase$$content$ol$0 & 0x80) == 128 && !$_$O1) {
				if ((innerPhase & 8) == 0) {
					invalidate$MenuItemSkinBase$$content$ol$0(0, -1000, -1000, 65);
				} else {
					int oldCount = $_$N1;
					$_$O1 = true;
					$_$N1 = ($_$M1 = get$_$M1()) == null ? 0 : 1;
					VFLG$_$M1 = (short) (VFLG$_$M1 & ~7 | 0x19);
					$_$O1 = false;
					// Example: the item gains a graphic while the mark is null, so the old count
					// is 0 and the new count is 1, and (0, 0, 1) is reported.
					invalidate$MenuItemSkinBase$$content$ol$0(0, oldCount, $_$N1, 92);
				}
			}
		}
	}

	/**
	 * Lazily swaps the empty placeholder for a SequenceRef once the sequence is sized, as get$_$L1
	 * does.
	 */
	public Sequence<? extends Node> get$MenuItemSkinBase$$content$ol$0() {
		if ($MenuItemSkinBase$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence
				&& (VFLG$MenuItemSkinBase$$content$ol$0 & 0x100) == 256) {
			size$MenuItemSkinBase$$content$ol$0();
			if ($MenuItemSkinBase$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence) {
				$MenuItemSkinBase$$content$ol$0 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
						VOFF$MenuItemSkinBase$$content$ol$0);
			}
		}
		return $MenuItemSkinBase$$content$ol$0;
	}

	/**
	 * Only index 0 can hold a node; any other index gives null.
	 */
	public Node elem$MenuItemSkinBase$$content$ol$0(int index) {
		if (index != 0) {
			return null;
		}
		if ((VFLG$MenuItemSkinBase$$content$ol$0 & 0x80) == 0) {
			size$MenuItemSkinBase$$content$ol$0();
		}
		return (VFLG$_$M1 & 4) == 4 ? get$_$M1() : $_$M1;
	}

	/**
	 * The first call caches the node, marks the sequence as sized and reports it inserted at [0,
	 * 0).
	 */
	public int size$MenuItemSkinBase$$content$ol$0() {
		if ((VFLG$MenuItemSkinBase$$content$ol$0 & 0x80) == 0) {
			$_$N1 = ($_$M1 = get$_$M1()) == null ? 0 : 1;
			VFLG$_$M1 = (short) (VFLG$_$M1 & ~7 | 0x19);
			int newCount = (VFLG$_$M1 & 4) == 4 ? get$_$M1() == null ? 0 : 1 : $_$N1;
			VFLG$MenuItemSkinBase$$content$ol$0 |= 0x98;
			invalidate$MenuItemSkinBase$$content$ol$0(0, -1000, -1000, 65);
			invalidate$MenuItemSkinBase$$content$ol$0(0, 0, newCount, 92);
			return newCount;
		}
		return (VFLG$_$M1 & 4) == 4 ? get$_$M1() == null ? 0 : 1 : $_$N1;
	}

	public void invalidate$MenuItemSkinBase$$content$ol$0(int startPos, int endPos, int newLength, int phase) {
		if ((VFLG$MenuItemSkinBase$$content$ol$0 & 0x10) == 16) {
			notifyDependents$(VOFF$MenuItemSkinBase$$content$ol$0, startPos, endPos, newLength, phase);
		}
	}

	/**
	 * Lazy mirror of the item's text with "" for a missing item; it is stored without an equality
	 * check, so a recompute always overwrites the cache.
	 */
	public String get$MenuItemSkinBase$$text$ol$1() {
		if ((VFLG$MenuItemSkinBase$$text$ol$1 & 0x18) == 0) {
			VFLG$MenuItemSkinBase$$text$ol$1 |= 0x400;
		} else if ((VFLG$MenuItemSkinBase$$text$ol$1 & 0x104) == 260) {
			short oldFlags = VFLG$MenuItemSkinBase$$text$ol$1;
			VFLG$MenuItemSkinBase$$text$ol$1 = (short) (VFLG$MenuItemSkinBase$$text$ol$1 & ~0x18 | 0);
			String newValue = get$item() != null ? get$item().get$text() : "";
			VFLG$MenuItemSkinBase$$text$ol$1 |= 0x200;
			if ((VFLG$MenuItemSkinBase$$text$ol$1 & 5) == 4) {
				VFLG$MenuItemSkinBase$$text$ol$1 = oldFlags;
				return newValue;
			}
			VFLG$MenuItemSkinBase$$text$ol$1 = (short) (VFLG$MenuItemSkinBase$$text$ol$1 & ~7 | 0x19);
			$MenuItemSkinBase$$text$ol$1 = newValue;
		}
		return $MenuItemSkinBase$$text$ol$1;
	}

	public void invalidate$MenuItemSkinBase$$text$ol$1(int phase) {
		int state = VFLG$MenuItemSkinBase$$text$ol$1 & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$item & 5) == 4) {
				return;
			}
			VFLG$MenuItemSkinBase$$text$ol$1 = (short) (VFLG$MenuItemSkinBase$$text$ol$1 & ~7 | phase >> 4);
			notifyDependents$(VOFF$MenuItemSkinBase$$text$ol$1, phase & ~0x22);
		}
	}

	public Font get$MenuItemSkinBase$$font$ol$2() {
		if ((VFLG$MenuItemSkinBase$$font$ol$2 & 0x18) == 0) {
			VFLG$MenuItemSkinBase$$font$ol$2 |= 0x400;
		} else if ((VFLG$MenuItemSkinBase$$font$ol$2 & 0x104) == 260) {
			short oldFlags = VFLG$MenuItemSkinBase$$font$ol$2;
			VFLG$MenuItemSkinBase$$font$ol$2 = (short) (VFLG$MenuItemSkinBase$$font$ol$2 & ~0x18 | 0);
			Font newValue = get$item() != null ? get$item().get$font() : null;
			VFLG$MenuItemSkinBase$$font$ol$2 |= 0x200;
			if ((VFLG$MenuItemSkinBase$$font$ol$2 & 5) == 4) {
				VFLG$MenuItemSkinBase$$font$ol$2 = oldFlags;
				return newValue;
			}
			VFLG$MenuItemSkinBase$$font$ol$2 = (short) (VFLG$MenuItemSkinBase$$font$ol$2 & ~7 | 0x19);
			$MenuItemSkinBase$$font$ol$2 = newValue;
		}
		return $MenuItemSkinBase$$font$ol$2;
	}

	public void invalidate$MenuItemSkinBase$$font$ol$2(int phase) {
		int state = VFLG$MenuItemSkinBase$$font$ol$2 & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$item & 5) == 4) {
				return;
			}
			VFLG$MenuItemSkinBase$$font$ol$2 = (short) (VFLG$MenuItemSkinBase$$font$ol$2 & ~7 | phase >> 4);
			notifyDependents$(VOFF$MenuItemSkinBase$$font$ol$2, phase & ~0x22);
		}
	}

	private Keystroke get$_$P1() {
		if ((VFLG$_$P1 & 0x18) == 0) {
			VFLG$_$P1 |= 0x400;
		} else if ((VFLG$_$P1 & 0x104) == 260) {
			short oldFlags = VFLG$_$P1;
			VFLG$_$P1 = (short) (VFLG$_$P1 & ~0x18 | 0);
			Keystroke newValue = get$item() != null ? get$item().get$accelerator() : null;
			VFLG$_$P1 |= 0x200;
			if ((VFLG$_$P1 & 5) == 4) {
				VFLG$_$P1 = oldFlags;
				return newValue;
			}
			VFLG$_$P1 = (short) (VFLG$_$P1 & ~7 | 0x19);
			$_$P1 = newValue;
		}
		return $_$P1;
	}

	private void invalidate$_$P1(int phase) {
		int state = VFLG$_$P1 & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$item & 5) == 4) {
				return;
			}
			VFLG$_$P1 = (short) (VFLG$_$P1 & ~7 | phase >> 4);
			int innerPhase = phase & ~0x22;
			notifyDependents$(VOFF$_$P1, innerPhase);
			invalidate$MenuItemSkinBase$$text$ol$3(innerPhase);
		}
	}

	/**
	 * Formats the accelerator only when the keystroke object changed or no valid cached text
	 * exists; a RuntimeException from formatting is passed to ErrorHandler.bindException and "" is
	 * used.
	 */
	public String get$MenuItemSkinBase$$text$ol$3() {
		if ((VFLG$MenuItemSkinBase$$text$ol$3 & 0x18) == 0) {
			VFLG$MenuItemSkinBase$$text$ol$3 |= 0x400;
		} else if ((VFLG$MenuItemSkinBase$$text$ol$3 & 0x104) == 260) {
			short oldFlags = VFLG$MenuItemSkinBase$$text$ol$3;
			VFLG$MenuItemSkinBase$$text$ol$3 = (short) (VFLG$MenuItemSkinBase$$text$ol$3 & ~0x18 | 0);
			String newValue;
			try {
				// Read before get$_$P1, because that call may overwrite $_$P1 with the new
				// keystroke.
				Keystroke oldAccelerator = $_$P1;
				Keystroke accelerator = get$_$P1();
				// Only reformat the accelerator text when the keystroke changed
				newValue = oldAccelerator == accelerator && (oldFlags & 0x10) != 0 ? $MenuItemSkinBase$$text$ol$3
						: KeystrokeUtils.toString(accelerator);
			} catch (RuntimeException e) {
				ErrorHandler.bindException(e);
				newValue = "";
			}
			VFLG$MenuItemSkinBase$$text$ol$3 |= 0x200;
			if ((VFLG$MenuItemSkinBase$$text$ol$3 & 5) == 4) {
				VFLG$MenuItemSkinBase$$text$ol$3 = oldFlags;
				return newValue;
			}
			VFLG$MenuItemSkinBase$$text$ol$3 = (short) (VFLG$MenuItemSkinBase$$text$ol$3 & ~7 | 0x19);
			$MenuItemSkinBase$$text$ol$3 = newValue;
		}
		return $MenuItemSkinBase$$text$ol$3;
	}

	public void invalidate$MenuItemSkinBase$$text$ol$3(int phase) {
		int state = VFLG$MenuItemSkinBase$$text$ol$3 & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$_$P1 & 5) == 4) {
				return;
			}
			VFLG$MenuItemSkinBase$$text$ol$3 = (short) (VFLG$MenuItemSkinBase$$text$ol$3 & ~7 | phase >> 4);
			notifyDependents$(VOFF$MenuItemSkinBase$$text$ol$3, phase & ~0x22);
		}
	}

	public Font get$MenuItemSkinBase$$font$ol$4() {
		if ((VFLG$MenuItemSkinBase$$font$ol$4 & 0x18) == 0) {
			VFLG$MenuItemSkinBase$$font$ol$4 |= 0x400;
		} else if ((VFLG$MenuItemSkinBase$$font$ol$4 & 0x104) == 260) {
			short oldFlags = VFLG$MenuItemSkinBase$$font$ol$4;
			VFLG$MenuItemSkinBase$$font$ol$4 = (short) (VFLG$MenuItemSkinBase$$font$ol$4 & ~0x18 | 0);
			Font newValue = get$item() != null ? get$item().get$font() : null;
			VFLG$MenuItemSkinBase$$font$ol$4 |= 0x200;
			if ((VFLG$MenuItemSkinBase$$font$ol$4 & 5) == 4) {
				VFLG$MenuItemSkinBase$$font$ol$4 = oldFlags;
				return newValue;
			}
			VFLG$MenuItemSkinBase$$font$ol$4 = (short) (VFLG$MenuItemSkinBase$$font$ol$4 & ~7 | 0x19);
			$MenuItemSkinBase$$font$ol$4 = newValue;
		}
		return $MenuItemSkinBase$$font$ol$4;
	}

	public void invalidate$MenuItemSkinBase$$font$ol$4(int phase) {
		int state = VFLG$MenuItemSkinBase$$font$ol$4 & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$item & 5) == 4) {
				return;
			}
			VFLG$MenuItemSkinBase$$font$ol$4 = (short) (VFLG$MenuItemSkinBase$$font$ol$4 & ~7 | phase >> 4);
			notifyDependents$(VOFF$MenuItemSkinBase$$font$ol$4, phase & ~0x22);
		}
	}

	/**
	 * While content is bound (bit 0x100), elements come from the box/label/right sequence; if the
	 * content was never initialized it records the read and returns null.
	 */
	public Node elem$content(int index) {
		if ((VFLG$content & 0x100) == 256) {
			if ((VFLG$content & 0x18) == 0) {
				VFLG$content |= 0x400;
				return null;
			}
			if ((VFLG$content & 0x80) == 0) {
				size$content();
			}
			return elem$_$L1(index);
		}
		return $content.get(index);
	}

	/**
	 * When bound, the size comes from size$_$L1; the first sized call also reports the full
	 * insertion to content's own dependents.
	 */
	public int size$content() {
		if ((VFLG$content & 0x100) == 256) {
			if ((VFLG$content & 0x18) == 0) {
				VFLG$content |= 0x400;
				return 0;
			}
			int newCount = size$_$L1();
			if ((VFLG$content & 0x80) == 0) {
				VFLG$content |= 0x98;
				invalidate$content(0, -1000, -1000, 65);
				invalidate$content(0, 0, newCount, 92);
			}
			return newCount;
		}
		return $content.size();
	}

	/**
	 * Gives each slot its default: bound slots are marked stale and read at once if already
	 * requested, the gutters get 19 and 20, and the box, label and right nodes are built here,
	 * each holding bindings back into this skin.
	 */
	public void applyDefaults$(int varNum) {
		if (varTestBits$(varNum, 56, 8)) {
			switch (varNum - VCNT$) {
			// Two passes mark item stale, then it is computed at once if it was read early or
			// otherwise flagged.
			case -19:
				invalidate$item(65);
				invalidate$item(92);
				if ((VFLG$item & 0x440) != 0) {
					get$item();
				}
				return;
			case -18:
				invalidate$menu(65);
				invalidate$menu(92);
				if ((VFLG$menu & 0x440) != 0) {
					get$menu();
				}
				return;
			case -17: {
				set$iconGutter(19.0F);
				return;
			}
			case -16: {
				set$acceleratorGutter(20.0F);
				return;
			}
			case -14: {
				// The box binds to content$ol$0, so that slot is defaulted first if it is still
				// pending.
				if ((VFLG$MenuItemSkinBase$$content$ol$0 & 0x18) == 8) {
					applyDefaults$(VOFF$MenuItemSkinBase$$content$ol$0);
				}
				// Region whose content is bound to the mark or the item's graphic
				@ScriptPrivate
				final class Region$ObjLit$14 extends Region implements FXObject {
					/**
					 * Dependency ids for this local class start after Region's.
					 */
					private static int DCNT$ = -1;
					public static int DEP$$_$$content$ol$0;

					/**
					 * Bound content reads the outer skin's graphic-or-mark sequence.
					 */
					public Node elem$content(int index) {
						if ((VFLG$content & 0x100) == 256) {
							if ((VFLG$content & 0x18) == 0) {
								VFLG$content |= 0x400;
								return null;
							}
							if ((VFLG$content & 0x80) == 0) {
								size$content();
							}
							return MenuItemSkinBase.this.elem$MenuItemSkinBase$$content$ol$0(index);
						}
						return $content.get(index);
					}

					public int size$content() {
						if ((VFLG$content & 0x100) == 256) {
							if ((VFLG$content & 0x18) == 0) {
								VFLG$content |= 0x400;
								return 0;
							}
							int newCount = MenuItemSkinBase.this.size$MenuItemSkinBase$$content$ol$0();
							if ((VFLG$content & 0x80) == 0) {
								VFLG$content |= 0x98;
								invalidate$content(0, -1000, -1000, 65);
								invalidate$content(0, 0, newCount, 92);
							}
							return newCount;
						}
						return $content.size();
					}

					/**
					 * Sizes the bound content at once if it was already requested; otherwise it
					 * only marks it valid.
					 */
					public void applyDefaults$(int varNum) {
						if (varTestBits$(varNum, 56, 8)) {
							if (Container.VOFF$content == varNum) {
								if ((VFLG$content & 0x440) != 0) {
									size$content();
								} else {
									VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
								}
								return;
							}
							super.applyDefaults$(varNum);
						}
					}

					/**
					 * Registers with the outer skin so changes to content$ol$0 reach update$.
					 */
					public void initVars$() {
						super.initVars$();
						FXBase.addDependent$(MenuItemSkinBase.this,
								MenuItemSkinBase.VOFF$MenuItemSkinBase$$content$ol$0, this,
								DEP$$_$$content$ol$0);
					}

					public static int DCNT$() {
						if (DCNT$ == -1) {
							DEP$$_$$content$ol$0 = (DCNT$ = Region.DCNT$() + 1) - 1;
						}
						return DCNT$;
					}

					/**
					 * Forwards range changes of content$ol$0 into this region's content; calls
					 * from any other source return false.
					 */
					public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
						switch (depNum - DCNT$) {
						case -1:
							if (src == MenuItemSkinBase.this) {
								invalidate$content(startPos, endPos, newLength, phase);
								return true;
							}
							return false;
						default:
							return super.update$(src, depNum, startPos, endPos, newLength, phase);
						}
					}

					public Region$ObjLit$14() {
						this(false);
						initialize$(false);
					}

					/**
					 * Marks content as bound (0x100 is in 0x301) before any initialization, so
					 * elem$content and size$content take the bound branch.
					 */
					public Region$ObjLit$14(boolean dummy) {
						super(dummy);
						DCNT$();
						VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
					}
				}
				// Built in steps, instead of with the public constructor, so styleClass can be set
				// during initialization.
				Region$ObjLit$14 boxRegion = new Region$ObjLit$14(true);
				boxRegion.initVars$();
				// Flags the styleClass slot before the loop so it is treated as explicitly given
				// rather than defaulted.
				boxRegion.varChangeBits$(Node.VOFF$styleClass, -1, 8);
				int boxVarCount = boxRegion.count$();
				int styleClassOffset = Node.VOFF$styleClass;
				// Each slot receives either the style class "box" or its normal default, and
				// complete$ runs only after all slots are done.
				for (int slot = 0; slot < boxVarCount; slot++) {
					boxRegion.varChangeBits$(slot, 0, 8);
					if (slot == styleClassOffset) {
						boxRegion.set$styleClass("box");
					} else {
						boxRegion.applyDefaults$(slot);
					}
				}
				boxRegion.complete$();
				set$box(boxRegion);
				return;
			}
			case -13: {
				// Both bindings the label uses are defaulted first if still pending.
				if ((VFLG$MenuItemSkinBase$$text$ol$1 & 0x18) == 8) {
					applyDefaults$(VOFF$MenuItemSkinBase$$text$ol$1);
				}
				if ((VFLG$MenuItemSkinBase$$font$ol$2 & 0x18) == 8) {
					applyDefaults$(VOFF$MenuItemSkinBase$$font$ol$2);
				}
				// Label bound to the item's text and font
				@ScriptPrivate
				final class Label$ObjLit$15 extends Label implements FXObject {
					private static int DCNT$ = -1;
					public static int DEP$$_$$text$ol$1;
					public static int DEP$$_$$font$ol$2;

					/**
					 * Pulls the outer text mirror; a RuntimeException is reported and "" is shown,
					 * and onReplace$text runs only on a real change or the first store.
					 */
					public String get$text() {
						if ((VFLG$text & 0x18) == 0) {
							VFLG$text |= 0x400;
						} else if ((VFLG$text & 0x104) == 260) {
							short oldFlags = VFLG$text;
							VFLG$text = (short) (VFLG$text & ~0x18 | 0);
							String newValue;
							try {
								newValue = MenuItemSkinBase.this.get$MenuItemSkinBase$$text$ol$1();
							} catch (RuntimeException e) {
								ErrorHandler.bindException(e);
								newValue = "";
							}
							VFLG$text |= 0x200;
							if ((VFLG$text & 5) == 4) {
								VFLG$text = oldFlags;
								return newValue;
							}
							String oldValue = getMixin$text();
							VFLG$text = (short) (VFLG$text & ~7 | 0x19);
							if (!Checks.equals(oldValue, newValue) || (oldFlags & 0x10) == 0) {
								setMixin$text(newValue);
								onReplace$text(oldValue, newValue);
							}
						}
						return getMixin$text();
					}

					/**
					 * restrictSet$ is called before anything changes, and bit 0x200 is then set.
					 */
					public String set$text(String value) {
						restrictSet$(VFLG$text);
						VFLG$text |= 0x200;
						String oldValue = getMixin$text();
						short oldFlags = VFLG$text;
						VFLG$text |= 0x18;
						if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
							invalidate$text(97);
							setMixin$text(value);
							invalidate$text(94);
							onReplace$text(oldValue, value);
						}
						VFLG$text = (short) (VFLG$text & ~7 | 1);
						return getMixin$text();
					}

					public void invalidate$text(int phase) {
						int state = VFLG$text & 7;
						if ((state & phase) == state) {
							super.invalidate$text(phase);
						}
					}

					public Font get$font() {
						if ((VFLG$font & 0x18) == 0) {
							VFLG$font |= 0x400;
						} else if ((VFLG$font & 0x104) == 260) {
							short oldFlags = VFLG$font;
							VFLG$font = (short) (VFLG$font & ~0x18 | 0);
							Font newValue;
							try {
								newValue = MenuItemSkinBase.this.get$MenuItemSkinBase$$font$ol$2();
							} catch (RuntimeException e) {
								ErrorHandler.bindException(e);
								newValue = null;
							}
							VFLG$font |= 0x200;
							if ((VFLG$font & 5) == 4) {
								VFLG$font = oldFlags;
								return newValue;
							}
							Font oldValue = getMixin$font();
							VFLG$font = (short) (VFLG$font & ~7 | 0x19);
							if (oldValue != newValue || (oldFlags & 0x10) == 0) {
								setMixin$font(newValue);
								onReplace$font(oldValue, newValue);
							}
						}
						return getMixin$font();
					}

					public Font set$font(Font value) {
						restrictSet$(VFLG$font);
						VFLG$font |= 0x200;
						Font oldValue = getMixin$font();
						short oldFlags = VFLG$font;
						VFLG$font |= 0x18;
						if (oldValue != value || (oldFlags & 0x10) == 0) {
							invalidate$font(97);
							setMixin$font(value);
							invalidate$font(94);
							onReplace$font(oldValue, value);
						}
						VFLG$font = (short) (VFLG$font & ~7 | 1);
						return getMixin$font();
					}

					public void invalidate$font(int phase) {
						int state = VFLG$font & 7;
						if ((state & phase) == state) {
							super.invalidate$font(phase);
						}
					}

					/**
					 * Text and font are bound, so their defaults are two invalidation passes plus
					 * an immediate read if one was already requested.
					 */
					public void applyDefaults$(int varNum) {
						if (varTestBits$(varNum, 56, 8)) {
							if (getVOFF$font() == varNum) {
								invalidate$font(65);
								invalidate$font(92);
								if ((VFLG$font & 0x440) != 0) {
									get$font();
								}
								return;
							}
							if (getVOFF$text() == varNum) {
								invalidate$text(65);
								invalidate$text(92);
								if ((VFLG$text & 0x440) != 0) {
									get$text();
								}
								return;
							}
							super.applyDefaults$(varNum);
						}
					}

					/**
					 * Registers with the outer skin for both mirrors so update$ receives their
					 * changes.
					 */
					public void initVars$() {
						super.initVars$();
						FXBase.addDependent$(MenuItemSkinBase.this,
								MenuItemSkinBase.VOFF$MenuItemSkinBase$$text$ol$1, this, DEP$$_$$text$ol$1);
						FXBase.addDependent$(MenuItemSkinBase.this,
								MenuItemSkinBase.VOFF$MenuItemSkinBase$$font$ol$2, this, DEP$$_$$font$ol$2);
					}

					public static int DCNT$() {
						if (DCNT$ == -1) {
							int count = DCNT$ = Label.DCNT$() + 2;
							DEP$$_$$text$ol$1 = count - 2;
							DEP$$_$$font$ol$2 = count - 1;
						}
						return DCNT$;
					}

					/**
					 * Dependency id -2 maps to text and -1 to font, matching DCNT$; notices from
					 * other sources return false.
					 */
					public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
						switch (depNum - DCNT$) {
						case -2:
							if (src == MenuItemSkinBase.this) {
								invalidate$text(phase);
								return true;
							}
							break;
						case -1:
							if (src == MenuItemSkinBase.this) {
								invalidate$font(phase);
								return true;
							}
							break;
						default:
							return super.update$(src, depNum, startPos, endPos, newLength, phase);
						}
						return false;
					}

					public Label$ObjLit$15() {
						this(false);
						initialize$(false);
					}

					public Label$ObjLit$15(boolean dummy) {
						super(dummy);
						DCNT$();
						VFLG$text = (short) (VFLG$text & 0x40 | 0x301);
						VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
					}
				}
				// No slot needs an override, so the label is defaulted in one applyDefaults$ call.
				Label$ObjLit$15 textLabel = new Label$ObjLit$15(true);
				textLabel.initVars$();
				textLabel.applyDefaults$();
				textLabel.complete$();
				set$label(textLabel);
				return;
			}
			case -12: {
				// The right region's content is a one-element sequence filled before the region's
				// slots are defaulted.
				Region rightRegion = new Region(true);
				rightRegion.initVars$();
				ObjectArraySequence rightContent = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
				// The accelerator label binds to these two mirrors, so they are defaulted first if
				// pending.
				if ((VFLG$MenuItemSkinBase$$text$ol$3 & 0x18) == 8) {
					applyDefaults$(VOFF$MenuItemSkinBase$$text$ol$3);
				}
				if ((VFLG$MenuItemSkinBase$$font$ol$4 & 0x18) == 8) {
					applyDefaults$(VOFF$MenuItemSkinBase$$font$ol$4);
				}
				// Label bound to the accelerator text and the item's font
				@ScriptPrivate
				final class Label$ObjLit$16 extends Label implements FXObject {
					private static int DCNT$ = -1;
					public static int DEP$$_$$font$ol$4;
					public static int DEP$$_$$text$ol$3;

					/**
					 * Same bound getter as the middle label, but it reads the formatted
					 * accelerator text.
					 */
					public String get$text() {
						if ((VFLG$text & 0x18) == 0) {
							VFLG$text |= 0x400;
						} else if ((VFLG$text & 0x104) == 260) {
							short oldFlags = VFLG$text;
							VFLG$text = (short) (VFLG$text & ~0x18 | 0);
							String newValue;
							try {
								newValue = MenuItemSkinBase.this.get$MenuItemSkinBase$$text$ol$3();
							} catch (RuntimeException e) {
								ErrorHandler.bindException(e);
								newValue = "";
							}
							VFLG$text |= 0x200;
							if ((VFLG$text & 5) == 4) {
								VFLG$text = oldFlags;
								return newValue;
							}
							String oldValue = getMixin$text();
							VFLG$text = (short) (VFLG$text & ~7 | 0x19);
							if (!Checks.equals(oldValue, newValue) || (oldFlags & 0x10) == 0) {
								setMixin$text(newValue);
								onReplace$text(oldValue, newValue);
							}
						}
						return getMixin$text();
					}

					public String set$text(String value) {
						restrictSet$(VFLG$text);
						VFLG$text |= 0x200;
						String oldValue = getMixin$text();
						short oldFlags = VFLG$text;
						VFLG$text |= 0x18;
						if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
							invalidate$text(97);
							setMixin$text(value);
							invalidate$text(94);
							onReplace$text(oldValue, value);
						}
						VFLG$text = (short) (VFLG$text & ~7 | 1);
						return getMixin$text();
					}

					public void invalidate$text(int phase) {
						int state = VFLG$text & 7;
						if ((state & phase) == state) {
							super.invalidate$text(phase);
						}
					}

					public Font get$font() {
						if ((VFLG$font & 0x18) == 0) {
							VFLG$font |= 0x400;
						} else if ((VFLG$font & 0x104) == 260) {
							short oldFlags = VFLG$font;
							VFLG$font = (short) (VFLG$font & ~0x18 | 0);
							Font newValue;
							try {
								newValue = MenuItemSkinBase.this.get$MenuItemSkinBase$$font$ol$4();
							} catch (RuntimeException e) {
								ErrorHandler.bindException(e);
								newValue = null;
							}
							VFLG$font |= 0x200;
							if ((VFLG$font & 5) == 4) {
								VFLG$font = oldFlags;
								return newValue;
							}
							Font oldValue = getMixin$font();
							VFLG$font = (short) (VFLG$font & ~7 | 0x19);
							if (oldValue != newValue || (oldFlags & 0x10) == 0) {
								setMixin$font(newValue);
								onReplace$font(oldValue, newValue);
							}
						}
						return getMixin$font();
					}

					public Font set$font(Font value) {
						restrictSet$(VFLG$font);
						VFLG$font |= 0x200;
						Font oldValue = getMixin$font();
						short oldFlags = VFLG$font;
						VFLG$font |= 0x18;
						if (oldValue != value || (oldFlags & 0x10) == 0) {
							invalidate$font(97);
							setMixin$font(value);
							invalidate$font(94);
							onReplace$font(oldValue, value);
						}
						VFLG$font = (short) (VFLG$font & ~7 | 1);
						return getMixin$font();
					}

					public void invalidate$font(int phase) {
						int state = VFLG$font & 7;
						if ((state & phase) == state) {
							super.invalidate$font(phase);
						}
					}

					public void applyDefaults$(int varNum) {
						if (varTestBits$(varNum, 56, 8)) {
							if (getVOFF$font() == varNum) {
								invalidate$font(65);
								invalidate$font(92);
								if ((VFLG$font & 0x440) != 0) {
									get$font();
								}
								return;
							}
							if (getVOFF$text() == varNum) {
								invalidate$text(65);
								invalidate$text(92);
								if ((VFLG$text & 0x440) != 0) {
									get$text();
								}
								return;
							}
							super.applyDefaults$(varNum);
						}
					}

					public void initVars$() {
						super.initVars$();
						FXBase.addDependent$(MenuItemSkinBase.this,
								MenuItemSkinBase.VOFF$MenuItemSkinBase$$text$ol$3, this, DEP$$_$$text$ol$3);
						FXBase.addDependent$(MenuItemSkinBase.this,
								MenuItemSkinBase.VOFF$MenuItemSkinBase$$font$ol$4, this, DEP$$_$$font$ol$4);
					}

					/**
					 * Here font takes the higher id and text the lower, matching the case order in
					 * update$.
					 */
					public static int DCNT$() {
						if (DCNT$ == -1) {
							int count = DCNT$ = Label.DCNT$() + 2;
							DEP$$_$$font$ol$4 = count - 1;
							DEP$$_$$text$ol$3 = count - 2;
						}
						return DCNT$;
					}

					public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
						switch (depNum - DCNT$) {
						case -2:
							if (src == MenuItemSkinBase.this) {
								invalidate$text(phase);
								return true;
							}
							break;
						case -1:
							if (src == MenuItemSkinBase.this) {
								invalidate$font(phase);
								return true;
							}
							break;
						default:
							return super.update$(src, depNum, startPos, endPos, newLength, phase);
						}
						return false;
					}

					public Label$ObjLit$16() {
						this(false);
						initialize$(false);
					}

					public Label$ObjLit$16(boolean dummy) {
						super(dummy);
						DCNT$();
						VFLG$text = (short) (VFLG$text & 0x40 | 0x301);
						VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
					}
				}
				// Built in steps so hpos can be set to RIGHT while the other slots take their
				// defaults.
				Label$ObjLit$16 acceleratorLabel = new Label$ObjLit$16(true);
				acceleratorLabel.initVars$();
				acceleratorLabel.varChangeBits$(acceleratorLabel.getVOFF$hpos(), -1, 8);
				int labelVarCount = acceleratorLabel.count$();
				int hposOffset = acceleratorLabel.getVOFF$hpos();
				for (int slot = 0; slot < labelVarCount; slot++) {
					acceleratorLabel.varChangeBits$(slot, 0, 8);
					if (slot == hposOffset) {
						acceleratorLabel.set$hpos(HPos.RIGHT);
					} else {
						acceleratorLabel.applyDefaults$(slot);
					}
				}
				acceleratorLabel.complete$();
				rightContent.add(acceleratorLabel);
				// Flags the content slot so the region treats it as given; the loop then stores
				// the prepared sequence in that slot.
				rightRegion.varChangeBits$(Container.VOFF$content, -1, 136);
				int regionVarCount = rightRegion.count$();
				int contentOffset = Container.VOFF$content;
				for (int slot = 0; slot < regionVarCount; slot++) {
					rightRegion.varChangeBits$(slot, 0, 8);
					if (slot == contentOffset) {
						Sequences.set(rightRegion, Container.VOFF$content, rightContent);
					} else {
						rightRegion.applyDefaults$(slot);
					}
				}
				rightRegion.complete$();
				set$right(rightRegion);
				return;
			}
			// The content sequence is sized at once if already requested; otherwise it is only
			// marked valid and sized lazily on first access.
			case -8:
				if ((VFLG$_$L1 & 0x440) != 0) {
					size$_$L1();
				} else {
					VFLG$_$L1 = (short) (VFLG$_$L1 & ~0x18 | 0x10);
				}
				return;
			case -6:
				if ((VFLG$MenuItemSkinBase$$content$ol$0 & 0x440) != 0) {
					size$MenuItemSkinBase$$content$ol$0();
				} else {
					VFLG$MenuItemSkinBase$$content$ol$0 = (short) (VFLG$MenuItemSkinBase$$content$ol$0 & ~0x18
							| 0x10);
				}
				return;
			// Inherited content is bound to the box/label/right sequence, so it gets the same lazy
			// treatment.
			default:
				if (Container.VOFF$content == varNum) {
					if ((VFLG$content & 0x440) != 0) {
						size$content();
					} else {
						VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
					}
					return;
				}
				super.applyDefaults$(varNum);
				break;
			}
		}
	}

	/**
	 * Ids in order from the lowest: parentMenu, graphic, text, font, accelerator; if SkinBase
	 * reports D ids, parentMenu is D and accelerator is D+4.
	 */
	public static int DCNT$() {
		if (DCNT$ == -1) {
			int count = DCNT$ = SkinBase.DCNT$() + 5;
			DEP$item$_$font = count - 2;
			DEP$item$_$parentMenu = count - 5;
			DEP$item$_$accelerator = count - 1;
			DEP$item$_$graphic = count - 4;
			DEP$item$_$text = count - 3;
		}
		return DCNT$;
	}

	/**
	 * Maps a change on the current item to the derived values it feeds; font feeds both font
	 * mirrors.
	 */
	public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
		switch (depNum - DCNT$) {
		case -5:
			// Comparing against $item drops notices from an item this skin has already moved away
			// from, returning false.
			if (src == $item) {
				invalidate$menu(phase);
				return true;
			}
			break;
		case -4:
			if (src == $item) {
				invalidate$_$M1(phase);
				return true;
			}
			break;
		case -3:
			if (src == $item) {
				invalidate$MenuItemSkinBase$$text$ol$1(phase);
				return true;
			}
			break;
		case -2:
			if (src == $item) {
				invalidate$MenuItemSkinBase$$font$ol$2(phase);
				invalidate$MenuItemSkinBase$$font$ol$4(phase);
				return true;
			}
			break;
		case -1:
			if (src == $item) {
				invalidate$_$P1(phase);
				return true;
			}
			break;
		default:
			return super.update$(src, depNum, startPos, endPos, newLength, phase);
		}
		return false;
	}

	/**
	 * Typed values are boxed; the bound sequences return their lazy views.
	 */
	public Object get$(int varNum) {
		switch (varNum - VCNT$) {
		case -19:
			return get$item();
		case -18:
			return get$menu();
		case -17:
			return new Float(get$iconGutter());
		case -16:
			return new Float(get$acceleratorGutter());
		case -15:
			return get$mark();
		case -14:
			return get$box();
		case -13:
			return get$label();
		case -12:
			return get$right();
		case -8:
			return get$_$L1();
		case -6:
			return get$MenuItemSkinBase$$content$ol$0();
		case -5:
			return get$MenuItemSkinBase$$text$ol$1();
		case -4:
			return get$MenuItemSkinBase$$font$ol$2();
		case -3:
			return get$_$P1();
		case -2:
			return get$MenuItemSkinBase$$text$ol$3();
		case -1:
			return get$MenuItemSkinBase$$font$ol$4();
		default:
			return super.get$(varNum);
		}
	}

	public Object elem$(int varNum, int index) {
		switch (varNum - VCNT$) {
		case -8:
			return elem$_$L1(index);
		case -6:
			return elem$MenuItemSkinBase$$content$ol$0(index);
		default:
			return super.elem$(varNum, index);
		}
	}

	public int size$(int varNum) {
		switch (varNum - VCNT$) {
		case -8:
			return size$_$L1();
		case -6:
			return size$MenuItemSkinBase$$content$ol$0();
		default:
			return super.size$(varNum);
		}
	}

	/**
	 * The mirror slots are written directly, without flags or notification.
	 */
	public void set$(int varNum, Object value) {
		switch (varNum - VCNT$) {
		case -17:
			set$iconGutter(Util.objectToFloat(value));
			return;
		case -16:
			set$acceleratorGutter(Util.objectToFloat(value));
			return;
		case -15:
			set$mark((Region) value);
			return;
		case -12:
			set$right((Region) value);
			return;
		case -8:
			Sequences.set(this, VOFF$_$L1, (Sequence) value);
			return;
		case -6:
			Sequences.set(this, VOFF$MenuItemSkinBase$$content$ol$0, (Sequence) value);
			return;
		case -5:
			$MenuItemSkinBase$$text$ol$1 = (String) value;
			return;
		case -4:
			$MenuItemSkinBase$$font$ol$2 = (Font) value;
			return;
		case -3:
			$_$P1 = (Keystroke) value;
			return;
		case -2:
			$MenuItemSkinBase$$text$ol$3 = (String) value;
			return;
		case -1:
			$MenuItemSkinBase$$font$ol$4 = (Font) value;
			return;
		default:
			super.set$(varNum, value);
			return;
		}
	}

	public void seq$(int varNum, Object value) {
		switch (varNum - VCNT$) {
		case -8:
			$_$L1 = (Sequence) value;
			return;
		case -6:
			$MenuItemSkinBase$$content$ol$0 = (Sequence) value;
			return;
		default:
			super.seq$(varNum, value);
			return;
		}
	}

	/**
	 * Routes by slot; the range arguments matter only to the two sequence slots.
	 */
	public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
		switch (varNum - VCNT$) {
		case -19:
			invalidate$item(phase);
			return;
		case -18:
			invalidate$menu(phase);
			return;
		case -17:
			invalidate$iconGutter(phase);
			return;
		case -16:
			invalidate$acceleratorGutter(phase);
			return;
		case -15:
			invalidate$mark(phase);
			return;
		case -14:
			invalidate$box(phase);
			return;
		case -13:
			invalidate$label(phase);
			return;
		case -12:
			invalidate$right(phase);
			return;
		case -8:
			invalidate$_$L1(startPos, endPos, newLength, phase);
			return;
		case -6:
			invalidate$MenuItemSkinBase$$content$ol$0(startPos, endPos, newLength, phase);
			return;
		case -5:
			invalidate$MenuItemSkinBase$$text$ol$1(phase);
			return;
		case -4:
			invalidate$MenuItemSkinBase$$font$ol$2(phase);
			return;
		case -3:
			invalidate$_$P1(phase);
			return;
		case -2:
			invalidate$MenuItemSkinBase$$text$ol$3(phase);
			return;
		case -1:
			invalidate$MenuItemSkinBase$$font$ol$4(phase);
			return;
		default:
			super.invalidate$(varNum, startPos, endPos, newLength, phase);
			return;
		}
	}

	/**
	 * Returns the updated flag word for the slot, or delegates for slots this class does not own.
	 */
	public int varChangeBits$(int varNum, int clearBits, int setBits) {
		switch (varNum - VCNT$) {
		case -19:
			return VFLG$item = (short) (VFLG$item & ~clearBits | setBits);
		case -18:
			return VFLG$menu = (short) (VFLG$menu & ~clearBits | setBits);
		case -17:
			return VFLG$iconGutter = (short) (VFLG$iconGutter & ~clearBits | setBits);
		case -16:
			return VFLG$acceleratorGutter = (short) (VFLG$acceleratorGutter & ~clearBits | setBits);
		case -15:
			return VFLG$mark = (short) (VFLG$mark & ~clearBits | setBits);
		case -14:
			return VFLG$box = (short) (VFLG$box & ~clearBits | setBits);
		case -13:
			return VFLG$label = (short) (VFLG$label & ~clearBits | setBits);
		case -12:
			return VFLG$right = (short) (VFLG$right & ~clearBits | setBits);
		case -8:
			return VFLG$_$L1 = (short) (VFLG$_$L1 & ~clearBits | setBits);
		case -6:
			return VFLG$MenuItemSkinBase$$content$ol$0 = (short) (VFLG$MenuItemSkinBase$$content$ol$0 & ~clearBits | setBits);
		case -5:
			return VFLG$MenuItemSkinBase$$text$ol$1 = (short) (VFLG$MenuItemSkinBase$$text$ol$1 & ~clearBits | setBits);
		case -4:
			return VFLG$MenuItemSkinBase$$font$ol$2 = (short) (VFLG$MenuItemSkinBase$$font$ol$2 & ~clearBits | setBits);
		case -3:
			return VFLG$_$P1 = (short) (VFLG$_$P1 & ~clearBits | setBits);
		case -2:
			return VFLG$MenuItemSkinBase$$text$ol$3 = (short) (VFLG$MenuItemSkinBase$$text$ol$3 & ~clearBits | setBits);
		case -1:
			return VFLG$MenuItemSkinBase$$font$ol$4 = (short) (VFLG$MenuItemSkinBase$$font$ol$4 & ~clearBits | setBits);
		default:
			return super.varChangeBits$(varNum, clearBits, setBits);
		}
	}

	/**
	 * Public construction runs full initialization right after the dummy constructor sets up the
	 * counters and flags.
	 */
	public MenuItemSkinBase() {
		this(false);
		initialize$(true);
	}

	/**
	 * Counters are computed before any slot is used, and content is marked bound so that it
	 * follows the box/label/right sequence.
	 */
	public MenuItemSkinBase(boolean dummy) {
		super(dummy);
		VCNT$();
		DCNT$();
		VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
	}

	/**
	 * Lays out one row inside the padding. Example: width 200, no padding, box preferred width 10,
	 * right preferred width 40: the label gets 200 - max(10, 19) - max(40, 20) = 141 and starts at
	 * x 19, and right starts at x 160 and fills the remaining 40.
	 */
	@Protected
	public void doLayout() {
		float x = get$padding() != null ? get$padding().get$left() : 0.0F;
		float y = get$padding() != null ? get$padding().get$top() : 0.0F;
		float width = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
				+ (get$padding() != null ? get$padding().get$right() : 0.0F));
		float height = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
				+ (get$padding() != null ? get$padding().get$bottom() : 0.0F));
		float boxWidth = get$box() != null ? get$box().getPrefWidth(-1.0F) : 0.0F;
		float rightWidth = get$right() != null ? get$right().getPrefWidth(-1.0F) : 0.0F;
		float labelWidth = width;
		Container.resizeNode(get$box(), boxWidth, get$box() != null ? get$box().getPrefHeight(-1.0F) : 0.0F);
		// The box column takes at least the icon gutter, even when the box is narrower or absent.
		labelWidth = labelWidth - javafx.util.Math.max(boxWidth, get$iconGutter());
		Container.resizeNode(get$right(), rightWidth, get$right() != null ? get$right().getPrefHeight(-1.0F) : 0.0F);
		labelWidth = labelWidth - javafx.util.Math.max(rightWidth, get$acceleratorGutter());
		Container.resizeNode(get$label(), labelWidth, height);
		// The box is centered in a cell as wide as the box column.
		Container.positionNode(get$box(), x, y, javafx.util.Math.max(boxWidth, get$iconGutter()), height, HPos.CENTER,
				VPos.CENTER, true);
		// Uses the box's actual width after resizing, still at least the gutter.
		x = x + javafx.util.Math.max(get$box() != null ? get$box().get$width() : 0.0F, get$iconGutter());
		Container.positionNode(get$label(), x, y);
		x = x + (get$label() != null ? get$label().get$width() : 0.0F);
		// The right region takes all width left up to the right padding and is right-aligned in
		// it.
		Container.positionNode(get$right(), x, y,
				get$width() - (x + (get$padding() != null ? get$padding().get$right() : 0.0F)), height, HPos.RIGHT,
				VPos.CENTER, true);
	}

	/**
	 * Sum of the three columns plus horizontal padding. Example: box 10, label 80, right 0 gives
	 * 19 + 80 + 20 = 119 before padding.
	 */
	@Protected
	public float impl_computePrefWidth(float height) {
		float prefWidth = javafx.util.Math.max(get$box() != null ? get$box().getPrefWidth(-1.0F) : 0.0F, get$iconGutter())
				+ (get$label() != null ? get$label().getPrefWidth(-1.0F) : 0.0F) + javafx.util.Math.max(get$right()
				!= null ? get$right().getPrefWidth(-1.0F) : 0.0F, get$acceleratorGutter());
		return (get$padding() != null ? get$padding().get$left() : 0.0F) + prefWidth
				+ (get$padding() != null ? get$padding().get$right() : 0.0F);
	}

	@Public
	public Sequence<? extends Key> impl_cssKeys() {
		return get$impl_CSS_KEYS();
	}

	/**
	 * Handles the two gutter properties, converts the value with Util.objectToFloat and returns
	 * true; any other property goes to the superclass.
	 */
	@Public
	public boolean impl_cssSet(String property, Object value) {
		if (Checks.equals(property, "-fx-icon-gutter")) {
			set$iconGutter(Util.objectToFloat(value));
		} else {
			if (!Checks.equals(property, "-fx-accelerator-gutter")) {
				return super.impl_cssSet(property, value);
			}
			set$acceleratorGutter(Util.objectToFloat(value));
		}
		return true;
	}

	/**
	 * A gutter can be set from CSS unless its slot is read-only; other properties are decided by
	 * the superclass.
	 */
	@Public
	public boolean impl_cssSettable(String property) {
		if (Checks.equals(property, "-fx-icon-gutter")) {
			return !Builtins.isReadOnly(this, VOFF$iconGutter);
		}
		if (Checks.equals(property, "-fx-accelerator-gutter")) {
			return !Builtins.isReadOnly(this, VOFF$acceleratorGutter);
		}
		return super.impl_cssSettable(property);
	}

	/**
	 * Swaps the empty placeholder for a SequenceRef over the script object's slot once the key
	 * list is bound and still empty after sizing.
	 */
	public static Sequence<? extends Key> get$impl_CSS_KEYS() {
		if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
			if ((MenuItemSkinBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
				size$impl_CSS_KEYS();
				if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
					$impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
							$script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$,
							MenuItemSkinBase$Script.VOFF$impl_CSS_KEYS);
				}
			}
		}
		return $impl_CSS_KEYS;
	}

	public static Key elem$impl_CSS_KEYS(int index) {
		return $impl_CSS_KEYS.get(index);
	}

	public static int size$impl_CSS_KEYS() {
		return $impl_CSS_KEYS.size();
	}

	/**
	 * Notifies the script's dependents, and on the later pass with a real range also runs the
	 * replace hook when the flags allow it.
	 */
	public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
		if ((MenuItemSkinBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
			$script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$.notifyDependents$(MenuItemSkinBase$Script.VOFF$impl_CSS_KEYS,
					startPos, endPos, newLength, phase);
			if ((phase & 8) == 8 && startPos >= 0) {
				if ((MenuItemSkinBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
					onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
				}
			}
		}
	}

	/**
	 * Replace hook for the key list; it has no body here.
	 */
	public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Callers write throw rethrow$(...) so the compiler sees a throw, although this method
		// never returns normally.
		throw (T) thrown;
	}
}
