/*
 * Holds one observable slot, skin, and a key-event hook that does nothing here. The skin setter
 * notifies dependents through notifyDependents$ in two phases around the assignment. The generic
 * get$, set$, invalidate$ and varChangeBits$ methods send slot number 0 to the skin accessors and
 * pass every other number to FXBase.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.input.KeyEvent;

@Public
public class Behavior extends FXBase implements FXObject {
	private static int VCNT$ = 1;

	public static int VCNT$() {
		return 1;
	}

	public int count$() {
		return VCNT$();
	}

	public static int VOFF$skin = 0;

	@PublicReadable
	@com.sun.javafx.runtime.annotation.Package
	@SourceName("skin")
	public Skin $skin;
	public short VFLG$skin = 1;

	public Skin get$skin() {
		return $skin;
	}

	/**
	 * A change is judged by reference, not equals. The full path also runs while bit 0x10 is still
	 * clear, as it is under the initial flags of 1, even if the value is the same. When bit 0x200
	 * is set, restrictSet$ gets the flags first.
	 */
	public Skin set$skin(Skin value) {
		if ((VFLG$skin & 0x200) != 0)
			restrictSet$(VFLG$skin);
		Skin oldValue$ = $skin;
		short flags$ = VFLG$skin;
		VFLG$skin |= 24;
		if (((oldValue$ != value)) || ((flags$ & 0x10) == 0)) {
			invalidate$skin(97);
			$skin = value;
			invalidate$skin(94);
			// onReplace
			onReplace$skin(oldValue$, value);
		}
		VFLG$skin = (short) ((VFLG$skin & ~7) | 1);
		return this.$skin;
	}

	/**
	 * The low three flag bits hold the slot's state. Dependents are told only when every state bit
	 * is also in phase$, and the new state is phase$ shifted right by four.
	 */
	public void invalidate$skin(int phase$) {
		int m$ = VFLG$skin & 7;
		boolean i$ = (m$ & phase$) == m$;
		if (i$) {
			VFLG$skin = (short) ((VFLG$skin & ~7) | phase$ >> 4);
			notifyDependents$(VOFF$skin, (phase$ & (~0x22)));
		}
	}

	public void onReplace$skin(Skin o$, Skin n$) {
	}

	public Object get$(int varNum$) {
		switch (varNum$) {
		case 0:
			return get$skin();
		default:
			return super.get$(varNum$);
		}
	}

	public void set$(int varNum$, Object obj$) {
		switch (varNum$) {
		case 0:
			set$skin((Skin) obj$);
			return;
		default:
			super.set$(varNum$, obj$);
			return;
		}
	}

	public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
		switch (varNum$) {
		case 0:
			invalidate$skin(phase$);
			return;
		default:
			super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
			return;
		}
	}

	public int varChangeBits$(int varNum$, int mask$, int bits$) {
		switch (varNum$) {
		case 0:
			return VFLG$skin = (short) ((VFLG$skin & ~mask$) | bits$);
		default:
			return super.varChangeBits$(varNum$, mask$, bits$);
		}
	}

	// Constructors
	public Behavior() {
		this(false);
		initialize$(true);
	}

	public Behavior(boolean init$Complete) {
		super(init$Complete);
	}

	// User code
	@Public
	public void callActionForEvent(KeyEvent event) {
	}
}
