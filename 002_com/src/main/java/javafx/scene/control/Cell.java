/*
 * Adds four slots to Control (item, empty, onUpdate and node) and changes the defaults of three
 * inherited Node slots. updateItem stores the item and then the empty flag, and each setter
 * notifies dependents in two phases. The empty setter also reports both "empty" and "filled", and
 * impl_getPseudoClassState returns one of them ahead of the inherited classes. The constructor
 * clears the flags of focusTraversable, styleClass and blocksMouse, applyDefaults$ gives them
 * false, "cell" and false, and their overridden setters follow the same notify pattern.
 */
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;

@Public
public abstract class Cell extends Control implements FXObject {
	private static int VCNT$ = -1;

	/**
	 * The four slots follow Control's in the order item, empty, onUpdate, node. If Control.VCNT$()
	 * is 40 they are 40 to 43 and the count is 44, so switch cases -4 to -1 reach them.
	 */
	public static int VCNT$() {
		if (VCNT$ == -1) {
			VCNT$ = Control.VCNT$() + 4;
			VOFF$item = VCNT$ - 4;
			VOFF$empty = VCNT$ - 3;
			VOFF$onUpdate = VCNT$ - 2;
			VOFF$node = VCNT$ - 1;
		}
		return VCNT$;
	}

	public int count$() {
		return VCNT$();
	}

	public static int VOFF$item;

	@ScriptPrivate
	@PublicReadable
	@SourceName("item")
	public Object $item;
	public short VFLG$item = 1;

	public Object get$item() {
		return $item;
	}

	/**
	 * Compared by reference, so an equal but distinct object still notifies dependents and calls
	 * onReplace$item. So does the first assignment, made while bit 0x10 is clear.
	 */
	public Object set$item(Object value) {
		if ((VFLG$item & 0x200) != 0)
			restrictSet$(VFLG$item);
		Object oldValue$ = $item;
		short flags$ = VFLG$item;
		VFLG$item |= 24;
		if (((oldValue$ != value)) || ((flags$ & 0x10) == 0)) {
			invalidate$item(97);
			$item = value;
			invalidate$item(94);
			// onReplace
			onReplace$item(oldValue$, value);
		}
		VFLG$item = (short) ((VFLG$item & ~7) | 1);
		return this.$item;
	}

	public void invalidate$item(int phase$) {
		int m$ = VFLG$item & 7;
		boolean i$ = (m$ & phase$) == m$;
		if (i$) {
			VFLG$item = (short) ((VFLG$item & ~7) | phase$ >> 4);
			notifyDependents$(VOFF$item, (phase$ & (~0x22)));
		}
	}

	public static int VOFF$empty;

	@ScriptPrivate
	@PublicReadable
	@SourceName("empty")
	public boolean $empty;
	public short VFLG$empty = 1;

	/**
	 * Reading resets the low state bits to 1, unlike get$item.
	 */
	public boolean get$empty() {
		VFLG$empty = (short) ((VFLG$empty & ~7) | 1);
		return this.$empty;
	}

	public boolean set$empty(boolean value) {
		if ((VFLG$empty & 0x200) != 0)
			restrictSet$(VFLG$empty);
		boolean oldValue$ = $empty;
		short flags$ = VFLG$empty;
		VFLG$empty |= 24;
		if (((oldValue$ != value)) || ((flags$ & 0x10) == 0)) {
			invalidate$empty(97);
			$empty = value;
			invalidate$empty(94);
			// onReplace
			onReplace$empty(oldValue$, value);
		}
		VFLG$empty = (short) ((VFLG$empty & ~7) | 1);
		return this.$empty;
	}

	/**
	 * Only the 94 phase, notified as 92, has bit 8, so the two pseudo-class calls run once per
	 * effective change. Both names go out because one class takes the other's place.
	 */
	public void invalidate$empty(int phase$) {
		int m$ = VFLG$empty & 7;
		boolean i$ = (m$ & phase$) == m$;
		if (i$) {
			VFLG$empty = (short) ((VFLG$empty & ~7) | phase$ >> 4);
			int notifyPhase$ = phase$ & (~0x22);
			notifyDependents$(VOFF$empty, notifyPhase$);
			if ((notifyPhase$ & 8) == 8 && (i$ || (VFLG$empty & 0x100) == 0)) {
				impl_pseudoClassStateChanged("empty");
				impl_pseudoClassStateChanged("filled");
			}
		}
	}

	public static int VOFF$onUpdate;

	@Public
	@SourceName("onUpdate")
	public Function0<Void> $onUpdate;
	public short VFLG$onUpdate = 1;

	public Function0<Void> get$onUpdate() {
		return $onUpdate;
	}

	public Function0<Void> set$onUpdate(Function0<Void> value) {
		if ((VFLG$onUpdate & 0x200) != 0)
			restrictSet$(VFLG$onUpdate);
		Function0<Void> oldValue$ = $onUpdate;
		short flags$ = VFLG$onUpdate;
		VFLG$onUpdate |= 24;
		if (((oldValue$ != value)) || ((flags$ & 0x10) == 0)) {
			invalidate$onUpdate(97);
			$onUpdate = value;
			invalidate$onUpdate(94);
			// onReplace
			onReplace$onUpdate(oldValue$, value);
		}
		VFLG$onUpdate = (short) ((VFLG$onUpdate & ~7) | 1);
		return this.$onUpdate;
	}

	/**
	 * Like item and node, this only notifies and reports no pseudo-class.
	 */
	public void invalidate$onUpdate(int phase$) {
		int m$ = VFLG$onUpdate & 7;
		boolean i$ = (m$ & phase$) == m$;
		if (i$) {
			VFLG$onUpdate = (short) ((VFLG$onUpdate & ~7) | phase$ >> 4);
			notifyDependents$(VOFF$onUpdate, (phase$ & (~0x22)));
		}
	}

	public static int VOFF$node;

	@Public
	@SourceName("node")
	public Node $node;
	public short VFLG$node = 1;

	public Node get$node() {
		return $node;
	}

	public Node set$node(Node value) {
		if ((VFLG$node & 0x200) != 0)
			restrictSet$(VFLG$node);
		Node oldValue$ = $node;
		short flags$ = VFLG$node;
		VFLG$node |= 24;
		if (((oldValue$ != value)) || ((flags$ & 0x10) == 0)) {
			invalidate$node(97);
			$node = value;
			invalidate$node(94);
			// onReplace
			onReplace$node(oldValue$, value);
		}
		VFLG$node = (short) ((VFLG$node & ~7) | 1);
		return this.$node;
	}

	public void invalidate$node(int phase$) {
		int m$ = VFLG$node & 7;
		boolean i$ = (m$ & phase$) == m$;
		if (i$) {
			VFLG$node = (short) ((VFLG$node & ~7) | phase$ >> 4);
			notifyDependents$(VOFF$node, (phase$ & (~0x22)));
		}
	}

	public void onReplace$item(Object o$, Object n$) {
	}

	/**
	 * These hooks are empty here. They run after both invalidation phases of a set and receive the
	 * old and new values.
	 */
	public void onReplace$empty(boolean o$, boolean n$) {
	}

	public void onReplace$onUpdate(Function0<Void> o$, Function0<Void> n$) {
	}

	public void onReplace$node(Node o$, Node n$) {
	}

	public boolean get$focusTraversable() {
		return $focusTraversable;
	}

	public boolean set$focusTraversable(boolean value) {
		if ((VFLG$focusTraversable & 0x200) != 0)
			restrictSet$(VFLG$focusTraversable);
		boolean oldValue$ = $focusTraversable;
		short flags$ = VFLG$focusTraversable;
		VFLG$focusTraversable |= 24;
		if (((oldValue$ != value)) || ((flags$ & 0x10) == 0)) {
			invalidate$focusTraversable(97);
			$focusTraversable = value;
			invalidate$focusTraversable(94);
			// onReplace
			onReplace$focusTraversable(oldValue$, value);
		}
		VFLG$focusTraversable = (short) ((VFLG$focusTraversable & ~7) | 1);
		return this.$focusTraversable;
	}

	public String get$styleClass() {
		return $styleClass;
	}

	public String set$styleClass(String value) {
		if ((VFLG$styleClass & 0x200) != 0)
			restrictSet$(VFLG$styleClass);
		String oldValue$ = $styleClass;
		short flags$ = VFLG$styleClass;
		VFLG$styleClass |= 24;
		// Uses Checks.equals where the other setters compare with !=.
		if ((!Checks.equals(oldValue$, value)) || ((flags$ & 0x10) == 0)) {
			invalidate$styleClass(97);
			$styleClass = value;
			invalidate$styleClass(94);
			// onReplace
			onReplace$styleClass(oldValue$, value);
		}
		VFLG$styleClass = (short) ((VFLG$styleClass & ~7) | 1);
		return this.$styleClass;
	}

	public boolean get$blocksMouse() {
		return $blocksMouse;
	}

	public boolean set$blocksMouse(boolean value) {
		if ((VFLG$blocksMouse & 0x200) != 0)
			restrictSet$(VFLG$blocksMouse);
		boolean oldValue$ = $blocksMouse;
		short flags$ = VFLG$blocksMouse;
		VFLG$blocksMouse |= 24;
		if (((oldValue$ != value)) || ((flags$ & 0x10) == 0)) {
			invalidate$blocksMouse(97);
			$blocksMouse = value;
			invalidate$blocksMouse(94);
			// onReplace
			onReplace$blocksMouse(oldValue$, value);
		}
		VFLG$blocksMouse = (short) ((VFLG$blocksMouse & ~7) | 1);
		return this.$blocksMouse;
	}

	public Object get$(int varNum$) {
		switch (varNum$ - VCNT$) {
		case -4:
			return get$item();
		case -3:
			return ((Object) (get$empty()));
		case -2:
			return get$onUpdate();
		case -1:
			return get$node();
		default:
			return super.get$(varNum$);
		}
	}

	/**
	 * A boxed value for empty is turned into a boolean with Util.objectToBoolean before the typed
	 * setter runs.
	 */
	public void set$(int varNum$, Object obj$) {
		switch (varNum$ - VCNT$) {
		case -4:
			set$item(obj$);
			return;
		case -3:
			set$empty(Util.objectToBoolean(obj$));
			return;
		case -2:
			set$onUpdate((Function0<Void>) obj$);
			return;
		case -1:
			set$node((Node) obj$);
			return;
		default:
			super.set$(varNum$, obj$);
			return;
		}
	}

	public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
		switch (varNum$ - VCNT$) {
		case -4:
			invalidate$item(phase$);
			return;
		case -3:
			invalidate$empty(phase$);
			return;
		case -2:
			invalidate$onUpdate(phase$);
			return;
		case -1:
			invalidate$node(phase$);
			return;
		default:
			super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
			return;
		}
	}

	/**
	 * Tested in order blocksMouse, styleClass, focusTraversable, each matched by its Node slot
	 * number, with other slots going to Control. All of this runs only when varTestBits$ accepts
	 * mask 56 with value 8.
	 */
	public void applyDefaults$(int mask$) {
		if (varTestBits$(mask$, 56, 8)) {
			if ((Node.VOFF$blocksMouse == mask$)) {
				set$blocksMouse(false);
				return;
			}
			if ((Node.VOFF$styleClass == mask$)) {
				set$styleClass("cell");
				return;
			}
			if ((Node.VOFF$focusTraversable == mask$)) {
				set$focusTraversable(false);
				return;
			}
			super.applyDefaults$(mask$);
		}
	}

	/**
	 * Replaces the mask$ bits of the chosen flags with bits$ and returns the new flags widened to
	 * int.
	 */
	public int varChangeBits$(int varNum$, int mask$, int bits$) {
		switch (varNum$ - VCNT$) {
		case -4:
			return VFLG$item = (short) ((VFLG$item & ~mask$) | bits$);
		case -3:
			return VFLG$empty = (short) ((VFLG$empty & ~mask$) | bits$);
		case -2:
			return VFLG$onUpdate = (short) ((VFLG$onUpdate & ~mask$) | bits$);
		case -1:
			return VFLG$node = (short) ((VFLG$node & ~mask$) | bits$);
		default:
			return super.varChangeBits$(varNum$, mask$, bits$);
		}
	}

	// User code
	@Public
	public void updateItem(Object value, boolean empty) {
		// item is stored before empty, so when the empty flag notifies its dependents the new item
		// is already readable.
		set$item(value);
		set$empty(empty);
	}

	@Public
	public Sequence<? extends String> impl_getPseudoClassState() {
		var allClasses$ = new ObjectArraySequence<String>(2, TypeInfo.String);
		// Exactly one of "empty" or "filled" goes first, then the inherited classes.
		var c$ = get$empty() ? "empty" : "filled";
		allClasses$.add(c$);
		allClasses$.add(super.impl_getPseudoClassState());
		return allClasses$;
	}

	// Constructors
	public Cell() {
		this(false);
		initialize$(true);
	}

	public Cell(boolean init$Complete) {
		super(init$Complete);
		VCNT$();
		// Keeps only bit 0x40 and sets state 1, which clears 0x10 among other bits. The first set
		// of each of these slots then runs the full notify path even if the value is unchanged.
		VFLG$focusTraversable = (short) ((VFLG$focusTraversable & 0x40) | 1);
		VFLG$styleClass = (short) ((VFLG$styleClass & 0x40) | 1);
		VFLG$blocksMouse = (short) ((VFLG$blocksMouse & 0x40) | 1);
	}
}
