/*
 * Adds an armed flag to Control, plus a script-wide sequence of style keys. arm and disarm go
 * through set$armed, whose second invalidation phase reports the "armed" pseudo-class change.
 * impl_getPseudoClassState lists "armed" ahead of the inherited classes while the flag is true.
 * Slot numbers come after Control's, and the dispatch methods subtract the cached count to find
 * this class's slot. The keys live in a static field whose slot and flags belong to the nested
 * script object, which the static block builds and gives defaults, defaulting the keys to Node's.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;

@Public
public abstract class ButtonBase extends Control implements FXObject {
	private static int VCNT$ = -1;

	/**
	 * Computed on first call and cached, and the last slot goes to armed. For example, if
	 * Control.VCNT$() returns 40, the count becomes 41 and VOFF$armed is 40.
	 */
	public static int VCNT$() {
		if (VCNT$ == -1) {
			VCNT$ = Control.VCNT$() + 1;
			VOFF$armed = VCNT$ - 1;
		}
		return VCNT$;
	}

	public int count$() {
		return VCNT$();
	}

	public static int VOFF$armed;

	@PublicReadable
	@ScriptPrivate
	@SourceName("armed")
	public boolean $armed;
	public short VFLG$armed = 1;

	@Static
	@Def
	@Public
	@SourceName("impl_CSS_KEYS")
	public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

	/**
	 * Unlike get$skin, reading resets the low three state bits to 1.
	 */
	public boolean get$armed() {
		VFLG$armed = (short) ((VFLG$armed & ~7) | 1);
		return this.$armed;
	}

	public boolean set$armed(boolean value) {
		if ((VFLG$armed & 0x200) != 0)
			restrictSet$(VFLG$armed);
		boolean oldValue$ = $armed;
		short flags$ = VFLG$armed;
		VFLG$armed |= 24;
		if (((oldValue$ != value)) || ((flags$ & 0x10) == 0)) {
			invalidate$armed(97);
			$armed = value;
			invalidate$armed(94);
			// onReplace
			onReplace$armed(oldValue$, value);
		}
		VFLG$armed = (short) ((VFLG$armed & ~7) | 1);
		return this.$armed;
	}

	/**
	 * Traced from set$armed with state 1. Phase 97 passes (1 & 97 == 1), the state becomes 6, and
	 * dependents get 97 & ~0x22 = 65, whose bit 8 is clear. Phase 94 passes (6 & 94 == 6), the
	 * state becomes 5, and dependents get 92, which has bit 8, so "armed" is reported once per
	 * effective set.
	 */
	public void invalidate$armed(int phase$) {
		int m$ = VFLG$armed & 7;
		boolean i$ = (m$ & phase$) == m$;
		if (i$) {
			VFLG$armed = (short) ((VFLG$armed & ~7) | phase$ >> 4);
			int notifyPhase$ = phase$ & (~0x22);
			notifyDependents$(VOFF$armed, notifyPhase$);
			if ((notifyPhase$ & 8) == 8 && (i$ || (VFLG$armed & 0x100) == 0)) {
				impl_pseudoClassStateChanged("armed");
			}
		}
	}

	public void onReplace$armed(boolean o$, boolean n$) {
	}

	public Object get$(int varNum$) {
		// Uses the cached VCNT$ field, so it depends on the constructor's VCNT$() call having
		// filled it. With a count of 41, slot 40 gives -1 and reaches armed.
		switch (varNum$ - VCNT$) {
		case -1:
			return ((Object) (get$armed()));
		default:
			return super.get$(varNum$);
		}
	}

	public void set$(int varNum$, Object obj$) {
		switch (varNum$ - VCNT$) {
		case -1:
			set$armed(Util.objectToBoolean(obj$));
			return;
		default:
			super.set$(varNum$, obj$);
			return;
		}
	}

	public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
		switch (varNum$ - VCNT$) {
		case -1:
			invalidate$armed(phase$);
			return;
		default:
			super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
			return;
		}
	}

	public int varChangeBits$(int varNum$, int mask$, int bits$) {
		switch (varNum$ - VCNT$) {
		case -1:
			return VFLG$armed = (short) ((VFLG$armed & ~mask$) | bits$);
		default:
			return super.varChangeBits$(varNum$, mask$, bits$);
		}
	}

	public static ButtonBase$Script $script$javafx$scene$control$ButtonBase$ = new ButtonBase$Script(false);
	static {
		// The object is built with init$Complete false, then initialize$(false) runs before
		// applyDefaults$(), which sets the keys default.
		$script$javafx$scene$control$ButtonBase$.initialize$(false);
		$script$javafx$scene$control$ButtonBase$.applyDefaults$();
	}

	@Static
	@Public
	public static class ButtonBase$Script extends FXBase implements FXObject {
		private static int VCNT$ = -1;

		public static int VCNT$() {
			if (VCNT$ == -1) {
				VCNT$ = Control.VCNT$() + 1;
				VOFF$impl_CSS_KEYS = VCNT$ - 1;
			}
			return VCNT$;
		}

		public int count$() {
			return VCNT$();
		}

		public static int VOFF$impl_CSS_KEYS;

		/**
		 * 129 is bits 0x80 and 0x01, so bit 0x100, which get$impl_CSS_KEYS tests, is not set at
		 * the start.
		 */
		public static short VFLG$impl_CSS_KEYS = 129;

		public Object get$(int varNum$) {
			switch (varNum$ - VCNT$) {
			case -1:
				return ButtonBase.get$impl_CSS_KEYS();
			default:
				return super.get$(varNum$);
			}
		}

		public void seq$(int varNum$, Object obj$) {
			switch (varNum$ - VCNT$) {
			case -1:
				ButtonBase.$impl_CSS_KEYS = (Sequence<? extends Key>) obj$;
				return;
			default:
				super.seq$(varNum$, obj$);
				return;
			}
		}

		public Object elem$(int varNum$, int index$) {
			switch (varNum$ - VCNT$) {
			case -1:
				return ((Object) (ButtonBase.elem$impl_CSS_KEYS(index$)));
			default:
				return super.elem$(varNum$, index$);
			}
		}

		public int size$(int varNum$) {
			switch (varNum$ - VCNT$) {
			case -1:
				return ButtonBase.size$impl_CSS_KEYS();
			default:
				return super.size$(varNum$);
			}
		}

		public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
			switch (varNum$ - VCNT$) {
			case -1:
				ButtonBase.invalidate$impl_CSS_KEYS(startPos$, endPos$, newLength$, phase$);
				return;
			default:
				super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
				return;
			}
		}

		/**
		 * Here mask$ is a slot number. When varTestBits$ accepts it with 56 and 8, the keys slot
		 * gets Node's impl_CSS_KEYS through Sequences.set, and other slots go to the superclass.
		 */
		public void applyDefaults$(int mask$) {
			if (varTestBits$(mask$, 56, 8)) {
				switch (mask$ - VCNT$) {
				case -1:
					Sequences.set(this, VOFF$impl_CSS_KEYS, Node.get$impl_CSS_KEYS());
					return;
				default:
					super.applyDefaults$(mask$);
					break;
				}
			}
		}

		public int varChangeBits$(int varNum$, int mask$, int bits$) {
			switch (varNum$ - VCNT$) {
			case -1:
				return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~mask$) | bits$);
			default:
				return super.varChangeBits$(varNum$, mask$, bits$);
			}
		}

		public ButtonBase$Script(boolean init$Complete) {
			super(init$Complete);
			// Fills the cached count that this object's dispatch switches subtract.
			VCNT$();
		}
	}

	// User Functions
	@Public
	public void arm() {
		set$armed(true);
		return;
	}

	@Public
	public void disarm() {
		set$armed(false);
		return;
	}

	@Public
	public abstract void fire();

	@Public
	public Sequence<? extends String> impl_getPseudoClassState() {
		// Capacity 2 matches the two parts added: the "armed" entry or an empty sequence, then the
		// inherited classes.
		var allClasses$ = new ObjectArraySequence<String>(2, TypeInfo.String);
		ArraySequence c$;
		if (get$armed()) {
			ObjectArraySequence<String> armedClass$ = new ObjectArraySequence<String>(1, TypeInfo.String);
			armedClass$.add("armed");
			c$ = armedClass$;
		} else {
			c$ = TypeInfo.String.emptySequence;
		}
		allClasses$.add(c$);
		allClasses$.add(super.impl_getPseudoClassState());
		return allClasses$;
	}

	// Lazily binds the script-level sequence to a reference on first access
	public static Sequence<? extends Key> get$impl_CSS_KEYS() {
		// Acts only while the field still holds the shared empty sequence and bit 0x100 is set. If
		// it is still empty after size$impl_CSS_KEYS(), it becomes a SequenceRef to the script
		// object's slot.
		if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
			if ((ButtonBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
				size$impl_CSS_KEYS();
				if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
					$impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$ButtonBase$,
							ButtonBase$Script.VOFF$impl_CSS_KEYS);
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

	public static void invalidate$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$, int phase$) {
		// Nothing happens until bit 0x10 is set on the keys flags. Dependents get the changed
		// range. onReplace runs only for a phase with bit 8, a non-negative start, and both 0x10
		// and 0x08 set.
		if ((ButtonBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
			$script$javafx$scene$control$ButtonBase$.notifyDependents$(ButtonBase$Script.VOFF$impl_CSS_KEYS, startPos$,
					endPos$, newLength$, phase$);
			if ((phase$ & 8) == 8 && startPos$ >= 0) {
				if ((ButtonBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
					// onReplace
					onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
				}
			}
		}
	}

	public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
	}

	// Constructors
	public ButtonBase() {
		this(false);
		initialize$(true);
	}

	public ButtonBase(boolean init$Complete) {
		super(init$Complete);
		// Sets the cached count right after the superclass constructor, before this instance
		// dispatches any slot.
		VCNT$();
	}
}
