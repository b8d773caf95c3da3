/*
 * Holds the shared state of a label-like control (text, positions, alignment, overrun, wrap, font,
 * graphic and the gap between graphic and text) and the static helpers that read and write it
 * through a Labeled$Mixin instance. Every setter runs the same sequence: an optional restrictSet$
 * check, flag updates, an invalidation pass before and after the store, then an onReplace hook.
 * Three script-private flags record whether font, vpos and graphicVPos were written from code;
 * postInit$ and the CSS path clear them after their own writes. Labeled$Script holds the
 * class-wide list of eleven CSS keys, built at class load. The stylesheet path asks
 * impl_labeledCssSettable$impl whether a name may be set, and impl_labeledCssSet$impl applies the
 * value.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Labeled is abstract and holds data fields plus static helpers; every helper takes the instance
 * as __this and reads or writes state only through that object's getMixin$, setMixin$, getFlags$
 * and varChangeBits$ calls, never through the $-prefixed fields below.
 */
@Public
public abstract class Labeled extends FXBase implements FXObject, FXMixin {

    /**
     * Starting flag word for each instance variable; all are 1 except graphicVPos, whose 65 also
     * carries the 0x40 bit that invalidate$graphicVPos tests before re-reading the value.
     */
    public static short VFLG$text = 1;
    public static short VFLG$hpos = 1;
    public static short VFLG$vpos = 1;
    public static short VFLG$textAlignment = 1;
    public static short VFLG$textOverrun = 1;
    public static short VFLG$textWrap = 1;
    public static short VFLG$font = 1;
    public static short VFLG$graphic = 1;
    public static short VFLG$graphicHPos = 1;
    public static short VFLG$graphicVPos = 65;
    public static short VFLG$graphicTextGap = 1;
    public static short VFLG$Labeled$fontSetByUser = 1;
    public static short VFLG$Labeled$vposSetByUser = 1;
    public static short VFLG$Labeled$graphicVPosSetByUser = 1;

    /**
     * Script-level object owning the one class-wide variable, impl_CSS_KEYS, at slot 0; its slot
     * accessors forward that slot to the static impl_CSS_KEYS methods on Labeled.
     */
    @Static
    @Public
    public static class Labeled$Script extends FXBase implements FXObject {

	private static int VCNT$ = 1;

	public static final int VOFF$impl_CSS_KEYS = 0;

	public static short VFLG$impl_CSS_KEYS = 129;

	private static int DCNT$ = 0;

	private static int FCNT$ = 0;

	/**
	 * Enum classes looked up by name on first use in applyDefaults$ and kept for later calls; hpos
	 * and graphicHPos resolve the same class but are cached in separate fields, as are vpos and
	 * graphicVPos.
	 */
	static Class hposClass;

	static Class vposClass;

	static Class textAlignmentClass;

	static Class overrunStyleClass;

	static Class graphicHPosClass;

	static Class graphicVPosClass;

	public static int VCNT$() {
	    return 1;
	}

	public int count$() {
	    return 1;
	}

	/**
	 * Builds the key list only when varNum is slot 0 and the varTestBits$ check with masks 56 and
	 * 8 passes; any other call falls through and does nothing. Each key pairs a property name with
	 * a value type and a default, for example -fx-text-wrap with false and -fx-graphic-text-gap
	 * with a size of 4. A Class.forName failure reaches the catch and is rethrown unwrapped by
	 * rethrow$.
	 */
	public void applyDefaults$(int varNum) {
	    try {
		if (varTestBits$(varNum, 56, 8) && VOFF$impl_CSS_KEYS == varNum) {
		    // The initial size 11 equals the number of keys added below; each name added here has
		    // a matching branch in impl_labeledCssSet$impl and impl_labeledCssSettable$impl.
		    ObjectArraySequence keys = new ObjectArraySequence<>(11, TypeInfo.getTypeInfo());
		    keys.add(Key.createKey("-fx-text", Type.get$STRING(), null));
		    if (hposClass == null) {
			hposClass = Class.forName("javafx.geometry.HPos");
		    }
		    keys.add(Key.createKey("-fx-hpos", Type.ENUM(hposClass), HPos.LEFT));
		    if (vposClass == null) {
			vposClass = Class.forName("javafx.geometry.VPos");
		    }
		    keys.add(Key.createKey("-fx-vpos", Type.ENUM(vposClass), VPos.BASELINE));
		    if (textAlignmentClass == null) {
			textAlignmentClass = Class.forName("javafx.scene.text.TextAlignment");
		    }
		    keys.add(Key.createKey("-fx-text-alignment", Type.ENUM(textAlignmentClass), TextAlignment.LEFT));
		    if (overrunStyleClass == null) {
			overrunStyleClass = Class.forName("javafx.scene.control.OverrunStyle");
		    }
		    keys.add(Key.createKey("-fx-text-overrun", Type.ENUM(overrunStyleClass), OverrunStyle.ELLIPSES));
		    keys.add(Key.createKey("-fx-text-wrap", Type.get$BOOLEAN(), new Boolean(false)));
		    // The font key is built by Key.FONT with the stylesheet's inherit marker as its
		    // default, unlike the others, which use createKey with an explicit name and type.
		    keys.add(Key.FONT(Stylesheet.get$INHERIT()));
		    keys.add(Key.createKey("-fx-graphic", Type.get$URL(), null));
		    if (graphicHPosClass == null) {
			graphicHPosClass = Class.forName("javafx.geometry.HPos");
		    }
		    keys.add(Key.createKey("-fx-graphic-hpos", Type.ENUM(graphicHPosClass), HPos.LEFT));
		    if (graphicVPosClass == null) {
			graphicVPosClass = Class.forName("javafx.geometry.VPos");
		    }
		    keys.add(Key.createKey("-fx-graphic-vpos", Type.ENUM(graphicVPosClass), VPos.BASELINE));
		    keys.add(Key.createKey("-fx-graphic-text-gap", Type.get$SIZE(), new Integer(4)));
		    // Stores the finished list in slot 0 of this script object; seq$ is the method here
		    // that assigns slot 0 to Labeled.$impl_CSS_KEYS.
		    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
		    return;
		}
	    } catch (Throwable undeclared$) {
		throw rethrow$(undeclared$);
	    }
	}

	public static int DCNT$() {
	    return 0;
	}

	public static int FCNT$() {
	    return 0;
	}

	// The script has a single variable; any other slot never returns.
	public Object get$(int pos$) {
	    if (VOFF$impl_CSS_KEYS == pos$) {
		return Labeled.get$impl_CSS_KEYS();
	    }
	    while (true) {}
	}

	public Object elem$(int pos$, int i$) {
	    if (VOFF$impl_CSS_KEYS == pos$) {
		return Labeled.elem$impl_CSS_KEYS(i$);
	    }
	    while (true) {}
	}

	public int size$(int pos$) {
	    if (VOFF$impl_CSS_KEYS == pos$) {
		return Labeled.size$impl_CSS_KEYS();
	    }
	    while (true) {}
	}

	/**
	 * A write to any slot other than impl_CSS_KEYS is ignored without error, unlike the readers
	 * above.
	 */
	public void seq$(int pos$, Object val) {
	    if (VOFF$impl_CSS_KEYS == pos$) {
		Labeled.$impl_CSS_KEYS = (Sequence) val;
		return;
	    }
	}

	/**
	 * Forwards a range change of impl_CSS_KEYS (start, end, new length and phase) to the static
	 * handler on Labeled; other slots are ignored.
	 */
	public void invalidate$(int pos$, int startPos$, int endPos$, int newLength$, int phase$) {
	    if (VOFF$impl_CSS_KEYS == pos$) {
		Labeled.invalidate$impl_CSS_KEYS(startPos$, endPos$, newLength$, phase$);
		return;
	    }
	}

	/**
	 * Returns the new flag word with the clear bits removed first and the set bits added after;
	 * for example the starting 129 with clear 7 and set 1 gives 129 & ~7 | 1 = 129.
	 */
	public int varChangeBits$(int varNum, int clear, int set) {
	    if (VOFF$impl_CSS_KEYS == varNum) {
		return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clear | set);
	    }
	    while (true) {}
	}

	/**
	 * The flag is passed on to FXBase; the static field in Labeled constructs the single script
	 * object with false.
	 */
	public Labeled$Script(final boolean _$impl$addDependent) {
	    super(_$impl$addDependent);
	}

	/**
	 * Rethrows any Throwable without wrapping it: the cast to the type parameter T is erased, so
	 * checked exceptions pass as if unchecked. It never returns normally; callers write throw
	 * rethrow$(...) only so that their catch block ends in a throw statement.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	    throw (T) thrown;
	}
    }

    /**
     * Text starts as the empty string through this initializer rather than through applyDefaults$,
     * and the CSS path also turns a null -fx-text into "".
     */
    @SourceName("text")
    @Public
    public String $text = "";

    @SourceName("hpos")
    @Public
    public HPos $hpos;

    @SourceName("vpos")
    @Public
    public VPos $vpos;

    @SourceName("textAlignment")
    @Public
    public TextAlignment $textAlignment;

    @SourceName("textOverrun")
    @Public
    public OverrunStyle $textOverrun;

    @SourceName("textWrap")
    @Public
    public boolean $textWrap;

    @SourceName("font")
    @Public
    public Font $font;

    @SourceName("graphic")
    @Public
    public Node $graphic;

    @SourceName("graphicHPos")
    @Public
    public HPos $graphicHPos;

    @SourceName("graphicVPos")
    @Public
    public VPos $graphicVPos;

    @SourceName("graphicTextGap")
    @Public
    public float $graphicTextGap;

    /**
     * Raised by the font invalidation on every set$font call and cleared again by postInit$ and
     * the CSS path after their own writes, so it stays true only after a write from other code;
     * while true, impl_labeledCssSettable$impl refuses -fx-font.
     */
    @ScriptPrivate
    @SourceName("fontSetByUser")
    public boolean $Labeled$fontSetByUser;

    /**
     * Same rule as fontSetByUser, applied to vpos and -fx-vpos.
     */
    @ScriptPrivate
    @SourceName("vposSetByUser")
    public boolean $Labeled$vposSetByUser;

    /**
     * Same rule for graphicVPos and -fx-graphic-vpos, except that onReplace$graphicVPos raises it
     * rather than the invalidation pass.
     */
    @ScriptPrivate
    @SourceName("graphicVPosSetByUser")
    public boolean $Labeled$graphicVPosSetByUser;

    private static int DCNT$ = 0;

    private static int FCNT$ = 0;

    /**
     * Cache filled on first call to GETMAP$javafx$scene$image$Image and reused afterwards.
     */
    static short[] MAP$javafx$scene$image$Image;

    @SourceName("impl_CSS_KEYS")
    @Static
    @Public
    @Def
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Single script instance created at class load; its flag word for slot 0 is what the
     * impl_CSS_KEYS accessors below consult.
     */
    public static Labeled$Script $script$javafx$scene$control$Labeled$ = new Labeled$Script(false);

    static {
	$script$javafx$scene$control$Labeled$.initialize$(false);
	$script$javafx$scene$control$Labeled$.applyDefaults$();
    }

    /**
     * Reads straight through the mixin with no flag change, unlike get$vpos and get$font, which
     * reset the state bits first.
     */
    public static String get$text(Labeled$Mixin __this) {
	return __this.getMixin$text();
    }

    /**
     * Shared setter sequence: old value and flags are read, bits 0x18 are set, and if the value
     * changed or bit 0x10 was clear, invalidation runs with phase 97, the value is stored,
     * invalidation runs with phase 94, and onReplace gets old and new values. While 0x10 is clear
     * an equal value still runs the whole sequence. The return value is read back through
     * getMixin$.
     */
    public static String set$text(Labeled$Mixin __this, String newValue) {
	// A flag word carrying 0x200 sends the current flags to restrictSet$ before anything else
	// changes.
	if ((__this.getFlags$(__this.getVOFF$text()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$text()));
	final String __oldValue = __this.getMixin$text();
	// Captured before the next line sets 0x18, so the 0x10 test below sees the state from before
	// this call.
	int _flags = __this.getFlags$(__this.getVOFF$text());
	__this.varChangeBits$(__this.getVOFF$text(), 0, 24);
	// Strings are compared by value through Checks.equals; the other setters in this class compare
	// with != instead.
	if (!Checks.equals(__oldValue, newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$text(97);
	    __this.setMixin$text(newValue);
	    __this.invalidate$text(94);
	    __this.onReplace$text(__oldValue, newValue);
	}
	// Clears the three low state bits and sets bit 1, marking the update finished; this is the
	// state the invalidation gate expects at the start of the next set.
	__this.varChangeBits$(__this.getVOFF$text(), 7, 1);
	return __this.getMixin$text();
    }

    /**
     * Proceeds only when every low state bit now set is also present in phase. Example: after a
     * finished set the state is 1, and 1 & 97 = 1 passes and moves the state to 97 >> 4 = 6; on
     * the 94 pass, 6 & 94 = 6 passes and moves it to 5. A second 97 arriving in state 6 gives 6 &
     * 97 = 0 and is dropped, so dependents hear of each change once.
     */
    public static void invalidate$text(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$text()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$text(), 7, phase >> 4);
	    // Bits 0x20 and 0x02 are stripped before dependents are notified, so 97 reaches them as 65
	    // and 94 as 92.
	    __this.notifyDependents$(__this.getVOFF$text(), phase & ~0x22);
	}
    }

    /**
     * Runs after the new value is stored and both invalidation passes are done; it is empty, so a
     * set has no effect beyond the store and the notifications.
     */
    public static void onReplace$text(Labeled$Mixin __this, String oldValue, String newValue) {
    }

    public static HPos get$hpos(Labeled$Mixin __this) {
	return __this.getMixin$hpos();
    }

    public static HPos set$hpos(Labeled$Mixin __this, HPos newValue) {
	if ((__this.getFlags$(__this.getVOFF$hpos()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$hpos()));
	final HPos __oldValue = __this.getMixin$hpos();
	int _flags = __this.getFlags$(__this.getVOFF$hpos());
	__this.varChangeBits$(__this.getVOFF$hpos(), 0, 24);
	// Enum values are compared by identity.
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$hpos(97);
	    __this.setMixin$hpos(newValue);
	    __this.invalidate$hpos(94);
	    __this.onReplace$hpos(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$hpos(), 7, 1);
	return __this.getMixin$hpos();
    }

    public static void invalidate$hpos(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$hpos()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$hpos(), 7, phase >> 4);
	    __this.notifyDependents$(__this.getVOFF$hpos(), phase & ~0x22);
	}
    }

    public static void onReplace$hpos(Labeled$Mixin __this, HPos oldValue, HPos newValue) {
    }

    public static VPos get$vpos(Labeled$Mixin __this) {
	// Resets the state bits to 1 before reading, the same reset a setter ends with; get$font does
	// the same.
	__this.varChangeBits$(__this.getVOFF$vpos(), 7, 1);
	return __this.getMixin$vpos();
    }

    public static VPos set$vpos(Labeled$Mixin __this, VPos newValue) {
	if ((__this.getFlags$(__this.getVOFF$vpos()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$vpos()));
	final VPos __oldValue = __this.getMixin$vpos();
	int _flags = __this.getFlags$(__this.getVOFF$vpos());
	__this.varChangeBits$(__this.getVOFF$vpos(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$vpos(97);
	    __this.setMixin$vpos(newValue);
	    __this.invalidate$vpos(94);
	    __this.onReplace$vpos(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$vpos(), 7, 1);
	return __this.getMixin$vpos();
    }

    /**
     * Besides the usual gate and notification, marks vpos as written from code on the pass whose
     * masked phase has bit 8: 92 & 8 = 8 on the 94 pass and 65 & 8 = 0 on the 97 pass, so the mark
     * follows the store of the new value.
     */
    public static void invalidate$vpos(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$vpos()) & 7;
	boolean oneTimeDepInvalid = (_curFlags & phase) == _curFlags;
	if (oneTimeDepInvalid) {
	    __this.varChangeBits$(__this.getVOFF$vpos(), 7, phase >> 4);
	    phase &= ~0x22;
	    __this.notifyDependents$(__this.getVOFF$vpos(), phase);
	    if ((phase & 8) == 8 && (oneTimeDepInvalid || (__this.getFlags$(__this.getVOFF$vpos()) & 0x100) == 0)) {
		// This nested setter runs its own two-phase sequence on vposSetByUser; postInit$ and the
		// CSS path clear the flag right after their set$vpos call returns.
		__this.set$Labeled$vposSetByUser(true);
	    }
	}
    }

    public static void onReplace$vpos(Labeled$Mixin __this, VPos oldValue, VPos newValue) {
    }

    public static TextAlignment get$textAlignment(Labeled$Mixin __this) {
	return __this.getMixin$textAlignment();
    }

    public static TextAlignment set$textAlignment(Labeled$Mixin __this, TextAlignment newValue) {
	if ((__this.getFlags$(__this.getVOFF$textAlignment()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$textAlignment()));
	final TextAlignment __oldValue = __this.getMixin$textAlignment();
	int _flags = __this.getFlags$(__this.getVOFF$textAlignment());
	__this.varChangeBits$(__this.getVOFF$textAlignment(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$textAlignment(97);
	    __this.setMixin$textAlignment(newValue);
	    __this.invalidate$textAlignment(94);
	    __this.onReplace$textAlignment(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$textAlignment(), 7, 1);
	return __this.getMixin$textAlignment();
    }

    public static void invalidate$textAlignment(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$textAlignment()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$textAlignment(), 7, phase >> 4);
	    __this.notifyDependents$(__this.getVOFF$textAlignment(), phase & ~0x22);
	}
    }

    public static void onReplace$textAlignment(Labeled$Mixin __this, TextAlignment oldValue, TextAlignment newValue) {
    }

    public static OverrunStyle get$textOverrun(Labeled$Mixin __this) {
	return __this.getMixin$textOverrun();
    }

    public static OverrunStyle set$textOverrun(Labeled$Mixin __this, OverrunStyle newValue) {
	if ((__this.getFlags$(__this.getVOFF$textOverrun()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$textOverrun()));
	final OverrunStyle __oldValue = __this.getMixin$textOverrun();
	int _flags = __this.getFlags$(__this.getVOFF$textOverrun());
	__this.varChangeBits$(__this.getVOFF$textOverrun(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$textOverrun(97);
	    __this.setMixin$textOverrun(newValue);
	    __this.invalidate$textOverrun(94);
	    __this.onReplace$textOverrun(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$textOverrun(), 7, 1);
	return __this.getMixin$textOverrun();
    }

    public static void invalidate$textOverrun(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$textOverrun()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$textOverrun(), 7, phase >> 4);
	    __this.notifyDependents$(__this.getVOFF$textOverrun(), phase & ~0x22);
	}
    }

    public static void onReplace$textOverrun(Labeled$Mixin __this, OverrunStyle oldValue, OverrunStyle newValue) {
    }

    public static boolean get$textWrap(Labeled$Mixin __this) {
	return __this.getMixin$textWrap();
    }

    public static boolean set$textWrap(Labeled$Mixin __this, boolean newValue) {
	if ((__this.getFlags$(__this.getVOFF$textWrap()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$textWrap()));
	final boolean __oldValue = __this.getMixin$textWrap();
	int _flags = __this.getFlags$(__this.getVOFF$textWrap());
	__this.varChangeBits$(__this.getVOFF$textWrap(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$textWrap(97);
	    __this.setMixin$textWrap(newValue);
	    __this.invalidate$textWrap(94);
	    __this.onReplace$textWrap(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$textWrap(), 7, 1);
	return __this.getMixin$textWrap();
    }

    public static void invalidate$textWrap(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$textWrap()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$textWrap(), 7, phase >> 4);
	    __this.notifyDependents$(__this.getVOFF$textWrap(), phase & ~0x22);
	}
    }

    public static void onReplace$textWrap(Labeled$Mixin __this, boolean oldValue, boolean newValue) {
    }

    public static Font get$font(Labeled$Mixin __this) {
	__this.varChangeBits$(__this.getVOFF$font(), 7, 1);
	return __this.getMixin$font();
    }

    public static Font set$font(Labeled$Mixin __this, Font newValue) {
	if ((__this.getFlags$(__this.getVOFF$font()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$font()));
	final Font __oldValue = __this.getMixin$font();
	int _flags = __this.getFlags$(__this.getVOFF$font());
	__this.varChangeBits$(__this.getVOFF$font(), 0, 24);
	// Fonts are compared by reference, so a distinct but equal Font object still counts as a
	// change and notifies dependents.
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$font(97);
	    __this.setMixin$font(newValue);
	    __this.invalidate$font(94);
	    __this.onReplace$font(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$font(), 7, 1);
	return __this.getMixin$font();
    }

    /**
     * Mirrors invalidate$vpos: on the 94 pass, whose masked phase 92 has bit 8, it raises
     * fontSetByUser.
     */
    public static void invalidate$font(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$font()) & 7;
	boolean oneTimeDepInvalid = (_curFlags & phase) == _curFlags;
	if (oneTimeDepInvalid) {
	    __this.varChangeBits$(__this.getVOFF$font(), 7, phase >> 4);
	    phase &= ~0x22;
	    __this.notifyDependents$(__this.getVOFF$font(), phase);
	    if ((phase & 8) == 8 && (oneTimeDepInvalid || (__this.getFlags$(__this.getVOFF$font()) & 0x100) == 0)) {
		__this.set$Labeled$fontSetByUser(true);
	    }
	}
    }

    public static void onReplace$font(Labeled$Mixin __this, Font oldValue, Font newValue) {
    }

    public static Node get$graphic(Labeled$Mixin __this) {
	return __this.getMixin$graphic();
    }

    public static Node set$graphic(Labeled$Mixin __this, Node newValue) {
	if ((__this.getFlags$(__this.getVOFF$graphic()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$graphic()));
	final Node __oldValue = __this.getMixin$graphic();
	int _flags = __this.getFlags$(__this.getVOFF$graphic());
	__this.varChangeBits$(__this.getVOFF$graphic(), 0, 24);
	// Node references are compared by identity; reassigning the same node while 0x10 is set leaves
	// everything unchanged.
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$graphic(97);
	    __this.setMixin$graphic(newValue);
	    __this.invalidate$graphic(94);
	    __this.onReplace$graphic(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$graphic(), 7, 1);
	return __this.getMixin$graphic();
    }

    public static void invalidate$graphic(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$graphic()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$graphic(), 7, phase >> 4);
	    __this.notifyDependents$(__this.getVOFF$graphic(), phase & ~0x22);
	}
    }

    public static void onReplace$graphic(Labeled$Mixin __this, Node oldValue, Node newValue) {
    }

    public static HPos get$graphicHPos(Labeled$Mixin __this) {
	return __this.getMixin$graphicHPos();
    }

    public static HPos set$graphicHPos(Labeled$Mixin __this, HPos newValue) {
	if ((__this.getFlags$(__this.getVOFF$graphicHPos()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$graphicHPos()));
	final HPos __oldValue = __this.getMixin$graphicHPos();
	int _flags = __this.getFlags$(__this.getVOFF$graphicHPos());
	__this.varChangeBits$(__this.getVOFF$graphicHPos(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$graphicHPos(97);
	    __this.setMixin$graphicHPos(newValue);
	    __this.invalidate$graphicHPos(94);
	    __this.onReplace$graphicHPos(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$graphicHPos(), 7, 1);
	return __this.getMixin$graphicHPos();
    }

    public static void invalidate$graphicHPos(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$graphicHPos()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$graphicHPos(), 7, phase >> 4);
	    __this.notifyDependents$(__this.getVOFF$graphicHPos(), phase & ~0x22);
	}
    }

    public static void onReplace$graphicHPos(Labeled$Mixin __this, HPos oldValue, HPos newValue) {
    }

    public static VPos get$graphicVPos(Labeled$Mixin __this) {
	return __this.getMixin$graphicVPos();
    }

    public static VPos set$graphicVPos(Labeled$Mixin __this, VPos newValue) {
	if ((__this.getFlags$(__this.getVOFF$graphicVPos()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$graphicVPos()));
	final VPos __oldValue = __this.getMixin$graphicVPos();
	int _flags = __this.getFlags$(__this.getVOFF$graphicVPos());
	__this.varChangeBits$(__this.getVOFF$graphicVPos(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$graphicVPos(97);
	    __this.setMixin$graphicVPos(newValue);
	    __this.invalidate$graphicVPos(94);
	    __this.onReplace$graphicVPos(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$graphicVPos(), 7, 1);
	return __this.getMixin$graphicVPos();
    }

    /**
     * Instead of raising a flag here, when the masked phase has bit 8 and the flag word has 0x40
     * (present in the starting value 65), the value is read back through get$graphicVPos during
     * the 94 pass.
     */
    public static void invalidate$graphicVPos(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$graphicVPos()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$graphicVPos(), 7, phase >> 4);
	    phase &= ~0x22;
	    __this.notifyDependents$(__this.getVOFF$graphicVPos(), phase);
	    if ((phase & 8) == 8 && (__this.getFlags$(__this.getVOFF$graphicVPos()) & 0x40) == 64) {
		__this.get$graphicVPos();
	    }
	}
    }

    /**
     * Every replace of graphicVPos raises its flag, including the call from applyDefaults$;
     * postInit$ and the CSS path clear it after their own writes.
     */
    public static void onReplace$graphicVPos(Labeled$Mixin __this, VPos oldValue, VPos newValue) {
	__this.set$Labeled$graphicVPosSetByUser(true);
    }

    public static float get$graphicTextGap(Labeled$Mixin __this) {
	return __this.getMixin$graphicTextGap();
    }

    public static float set$graphicTextGap(Labeled$Mixin __this, float newValue) {
	if ((__this.getFlags$(__this.getVOFF$graphicTextGap()) & 0x200) != 0) __this.restrictSet$(__this.getFlags$(__this.getVOFF$graphicTextGap()));
	final float __oldValue = __this.getMixin$graphicTextGap();
	int _flags = __this.getFlags$(__this.getVOFF$graphicTextGap());
	__this.varChangeBits$(__this.getVOFF$graphicTextGap(), 0, 24);
	// Floats are compared with !=, and NaN != NaN is true, so setting NaN over NaN runs the full
	// sequence again.
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$graphicTextGap(97);
	    __this.setMixin$graphicTextGap(newValue);
	    __this.invalidate$graphicTextGap(94);
	    __this.onReplace$graphicTextGap(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$graphicTextGap(), 7, 1);
	return __this.getMixin$graphicTextGap();
    }

    public static void invalidate$graphicTextGap(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$graphicTextGap()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$graphicTextGap(), 7, phase >> 4);
	    __this.notifyDependents$(__this.getVOFF$graphicTextGap(), phase & ~0x22);
	}
    }

    public static void onReplace$graphicTextGap(Labeled$Mixin __this, float oldValue, float newValue) {
    }

    public static boolean get$Labeled$fontSetByUser(Labeled$Mixin __this) {
	return __this.getMixin$Labeled$fontSetByUser();
    }

    /**
     * The script-private flag setters skip the 0x200 restrictSet$ check that the public setters
     * make.
     */
    public static boolean set$Labeled$fontSetByUser(Labeled$Mixin __this, boolean newValue) {
	final boolean __oldValue = __this.getMixin$Labeled$fontSetByUser();
	int _flags = __this.getFlags$(__this.getVOFF$Labeled$fontSetByUser());
	__this.varChangeBits$(__this.getVOFF$Labeled$fontSetByUser(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$Labeled$fontSetByUser(97);
	    __this.setMixin$Labeled$fontSetByUser(newValue);
	    __this.invalidate$Labeled$fontSetByUser(94);
	    __this.onReplace$Labeled$fontSetByUser(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$Labeled$fontSetByUser(), 7, 1);
	return __this.getMixin$Labeled$fontSetByUser();
    }

    /**
     * Updates only the state bits; unlike the public variables, these flags do not notify
     * dependents.
     */
    public static void invalidate$Labeled$fontSetByUser(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$Labeled$fontSetByUser()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$Labeled$fontSetByUser(), 7, phase >> 4);
	}
    }

    public static void onReplace$Labeled$fontSetByUser(Labeled$Mixin __this, boolean oldValue, boolean newValue) {
    }

    public static boolean get$Labeled$vposSetByUser(Labeled$Mixin __this) {
	return __this.getMixin$Labeled$vposSetByUser();
    }

    public static boolean set$Labeled$vposSetByUser(Labeled$Mixin __this, boolean newValue) {
	final boolean __oldValue = __this.getMixin$Labeled$vposSetByUser();
	int _flags = __this.getFlags$(__this.getVOFF$Labeled$vposSetByUser());
	__this.varChangeBits$(__this.getVOFF$Labeled$vposSetByUser(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$Labeled$vposSetByUser(97);
	    __this.setMixin$Labeled$vposSetByUser(newValue);
	    __this.invalidate$Labeled$vposSetByUser(94);
	    __this.onReplace$Labeled$vposSetByUser(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$Labeled$vposSetByUser(), 7, 1);
	return __this.getMixin$Labeled$vposSetByUser();
    }

    public static void invalidate$Labeled$vposSetByUser(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$Labeled$vposSetByUser()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$Labeled$vposSetByUser(), 7, phase >> 4);
	}
    }

    public static void onReplace$Labeled$vposSetByUser(Labeled$Mixin __this, boolean oldValue, boolean newValue) {
    }

    public static boolean get$Labeled$graphicVPosSetByUser(Labeled$Mixin __this) {
	return __this.getMixin$Labeled$graphicVPosSetByUser();
    }

    public static boolean set$Labeled$graphicVPosSetByUser(Labeled$Mixin __this, boolean newValue) {
	final boolean __oldValue = __this.getMixin$Labeled$graphicVPosSetByUser();
	int _flags = __this.getFlags$(__this.getVOFF$Labeled$graphicVPosSetByUser());
	__this.varChangeBits$(__this.getVOFF$Labeled$graphicVPosSetByUser(), 0, 24);
	if ((__oldValue != newValue) || (_flags & 0x10) == 0) {
	    __this.invalidate$Labeled$graphicVPosSetByUser(97);
	    __this.setMixin$Labeled$graphicVPosSetByUser(newValue);
	    __this.invalidate$Labeled$graphicVPosSetByUser(94);
	    __this.onReplace$Labeled$graphicVPosSetByUser(__oldValue, newValue);
	}
	__this.varChangeBits$(__this.getVOFF$Labeled$graphicVPosSetByUser(), 7, 1);
	return __this.getMixin$Labeled$graphicVPosSetByUser();
    }

    public static void invalidate$Labeled$graphicVPosSetByUser(Labeled$Mixin __this, int phase) {
	int _curFlags = __this.getFlags$(__this.getVOFF$Labeled$graphicVPosSetByUser()) & 7;
	if ((_curFlags & phase) == _curFlags) {
	    __this.varChangeBits$(__this.getVOFF$Labeled$graphicVPosSetByUser(), 7, phase >> 4);
	}
    }

    public static void onReplace$Labeled$graphicVPosSetByUser(Labeled$Mixin __this, boolean oldValue, boolean newValue) {
    }

    /**
     * Supplies defaults only when varTestBits$ passes for masks 56 and 8, one variable per call,
     * returning after the first match. Text, font, vpos and graphic have no branch: text has its
     * field initializer, and font and vpos are filled in by postInit$.
     */
    public static void applyDefaults$(Labeled$Mixin __this, int varNum) {
	if (__this.varTestBits$(varNum, 56, 8)) {
	    if (__this.getVOFF$graphicTextGap() == varNum) {
		// 4.0 is the same value the -fx-graphic-text-gap key declares as its default.
		__this.set$graphicTextGap(4.0F);
		return;
	    }
	    if (__this.getVOFF$graphicVPos() == varNum) {
		// graphicVPos receives no value here: bits 0x18 are cleared and 0x10 set, then
		// onReplace$graphicVPos runs with the current value as both old and new, which raises
		// graphicVPosSetByUser.
		__this.varChangeBits$(__this.getVOFF$graphicVPos(), 24, 16);
		__this.onReplace$graphicVPos(__this.getMixin$graphicVPos(), __this.getMixin$graphicVPos());
		return;
	    }
	    if (__this.getVOFF$graphicHPos() == varNum) {
		__this.set$graphicHPos(HPos.LEFT);
		return;
	    }
	    if (__this.getVOFF$textWrap() == varNum) {
		__this.set$textWrap(false);
		return;
	    }
	    if (__this.getVOFF$textOverrun() == varNum) {
		__this.set$textOverrun(OverrunStyle.ELLIPSES);
		return;
	    }
	    if (__this.getVOFF$textAlignment() == varNum) {
		__this.set$textAlignment(TextAlignment.LEFT);
		return;
	    }
	    if (__this.getVOFF$hpos() == varNum) {
		__this.set$hpos(HPos.LEFT);
		return;
	    }
	}
    }

    public static int DCNT$() {
	return 0;
    }

    public static int FCNT$() {
	return 0;
    }

    /**
     * Labeled declares no dependencies and no functions (DCNT$ and FCNT$ are 0), so there is
     * nothing to register, no function to run and no dependency change to handle.
     */
    public static void initVars$(FXObject __this) {
    }

    public static Object invoke$(Labeled$Mixin __this, int number, Object arg1, Object arg2, Object[] args) {
	return null;
    }

    public static boolean update$(Labeled$Mixin __this, FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
	return false;
    }

    /**
     * The argument order fixes the case numbers used in the -fx-graphic branch: backgroundLoading
     * is 1, placeholder 2, preserveRatio 3, smooth 4 and url 5.
     */
    public static short[] GETMAP$javafx$scene$image$Image() {
	if (MAP$javafx$scene$image$Image == null) {
	    MAP$javafx$scene$image$Image = FXBase.makeInitMap$(Image.VCNT$(), Image.VOFF$backgroundLoading, Image.VOFF$placeholder, Image.VOFF$preserveRatio, Image.VOFF$smooth, Image.VOFF$url);
	}
	return MAP$javafx$scene$image$Image;
    }

    /**
     * Until the list is filled this returns the shared empty sequence. If it is still empty and
     * the script's flag word has 0x100, the field is replaced by a SequenceRef that reads slot 0
     * of the script object, so callers see the live variable from then on.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
	if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && ($script$javafx$scene$control$Labeled$.getFlags$(Labeled$Script.VOFF$impl_CSS_KEYS) & 0x100) == 256) {
	    size$impl_CSS_KEYS();
	    if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
		$impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$Labeled$, Labeled$Script.VOFF$impl_CSS_KEYS);
	    }
	}
	return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(final int i$) {
	// Reads element i$ of the field directly, bypassing get$impl_CSS_KEYS, so it does not install
	// the SequenceRef.
	return $impl_CSS_KEYS.get(i$);
    }

    public static int size$impl_CSS_KEYS() {
	return $impl_CSS_KEYS.size();
    }

    /**
     * Notifies dependents of the changed range only while the script's flag word has 0x10;
     * onReplace also needs phase bit 8, a non-negative startPos and both 0x10 and 0x08 (mask 0x18
     * equal to 24).
     */
    public static void invalidate$impl_CSS_KEYS(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
	if (($script$javafx$scene$control$Labeled$.getFlags$(Labeled$Script.VOFF$impl_CSS_KEYS) & 0x10) == 16) {
	    $script$javafx$scene$control$Labeled$.notifyDependents$(Labeled$Script.VOFF$impl_CSS_KEYS, startPos$, endPos$, newLength$, phase$);
	    if ((phase$ & 8) == 8 && startPos$ >= 0 && ($script$javafx$scene$control$Labeled$.getFlags$(Labeled$Script.VOFF$impl_CSS_KEYS) & 0x18) == 24) {
		onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
	    }
	}
    }

    public static void onReplace$impl_CSS_KEYS(final int startPos$, final int endPos$, final int newLength$) {
    }

    public static void userInit$(Labeled$Mixin __this) {
    }

    /**
     * For each of font, vpos and graphicVPos that the creator left unset, supplies a default and
     * then clears the matching flag, because the setter just raised it (font and vpos through
     * invalidation, graphicVPos through onReplace). The font default is the theme's default font,
     * or null when Theme.getTheme() returns null. Variables the creator did set keep their true
     * flag, so stylesheet values stop replacing them.
     */
    public static void postInit$(Labeled$Mixin __this) {
	if (!Builtins.isInitialized(__this, __this.getVOFF$font())) {
	    final Theme theme = Theme.getTheme();
	    __this.set$font(theme != null ? theme.get$defaultFont() : null);
	    __this.set$Labeled$fontSetByUser(false);
	}
	if (!Builtins.isInitialized(__this, __this.getVOFF$vpos())) {
	    __this.set$vpos(VPos.BASELINE);
	    __this.set$Labeled$vposSetByUser(false);
	}
	if (!Builtins.isInitialized(__this, __this.getVOFF$graphicVPos())) {
	    __this.set$graphicVPos(VPos.BASELINE);
	    __this.set$Labeled$graphicVPosSetByUser(false);
	}
    }

    /**
     * Applies one stylesheet value by name and returns true when the name is one of the eleven
     * Labeled keys, false otherwise. It does not consult impl_labeledCssSettable$impl or check
     * read-only state itself. Enum values are cast directly, so a value of another type throws
     * ClassCastException.
     */
    @Public
    public static boolean impl_labeledCssSet$impl(final Labeled$Mixin __this, final String name, final Object val) {
	if (Checks.equals(name, "-fx-hpos")) {
	    __this.set$hpos((HPos) val);
	}
	else if (Checks.equals(name, "-fx-vpos")) {
	    // impl_labeledCssSettable$impl refuses -fx-vpos while this flag is true, so getting here
	    // with it true prints a warning to System.err; the value is still applied.
	    if (__this.get$Labeled$vposSetByUser() && System.err != null) {
		System.err.println("***WARNING: RT-7401 encountered unexpectedly for vpos!***");
	    }
	    __this.set$vpos((VPos) val);
	    // Cleared after the set because set$vpos raised it; left true, this stylesheet write would
	    // make later -fx-vpos values unsettable.
	    __this.set$Labeled$vposSetByUser(false);
	}
	else if (Checks.equals(name, "-fx-text")) {
	    final String text = (String) val;
	    __this.set$text(text != null ? text : "");
	}
	else if (Checks.equals(name, "-fx-text-alignment")) {
	    __this.set$textAlignment((TextAlignment) val);
	}
	else if (Checks.equals(name, "-fx-text-overrun")) {
	    __this.set$textOverrun((OverrunStyle) val);
	}
	else if (Checks.equals(name, "-fx-text-wrap")) {
	    // The value is converted by Util.objectToBoolean rather than cast, unlike the enum
	    // branches.
	    __this.set$textWrap(Util.objectToBoolean(val));
	}
	else if (Checks.equals(name, "-fx-font")) {
	    if (__this.get$Labeled$fontSetByUser() && System.err != null) {
		System.err.println("***WARNING: RT-7401 encountered unexpectedly for font!***");
	    }
	    __this.set$font((Font) val);
	    __this.set$Labeled$fontSetByUser(false);
	}
	else if (Checks.equals(name, "-fx-graphic")) {
	    // A null URL counts as empty, and an empty URL removes the graphic.
	    final String rawUrl = (String) val;
	    final String url = rawUrl != null ? rawUrl : "";
	    if (Checks.equals(url, "")) {
		__this.set$graphic(null);
	    }
	    else if (__this.get$graphic() instanceof ImageView) {
		final ImageView iv = (ImageView) __this.get$graphic();
		final Image image = iv != null ? iv.get$image() : null;
		final String oldURL = image != null ? image.get$url() : "";

		if (!Checks.equals(oldURL, url)) {
		    // create a new Image copying the settings of the current one
		    final Image source = iv != null ? iv.get$image() : null;
		    // Creation order, used again below: construct with true, call initVars$, mark each
		    // variable this code supplies with varChangeBits$(v, -1, 8), then visit every
		    // variable, setting supplied ones and applying defaults to the rest, and finish with
		    // complete$.
		    final Image newImage = new Image(true);
		    newImage.initVars$();
		    newImage.varChangeBits$(Image.VOFF$backgroundLoading, -1, 8);
		    newImage.varChangeBits$(Image.VOFF$placeholder, -1, 8);
		    newImage.varChangeBits$(Image.VOFF$preserveRatio, -1, 8);
		    newImage.varChangeBits$(Image.VOFF$smooth, -1, 8);
		    newImage.varChangeBits$(Image.VOFF$url, -1, 8);
		    // Visits all of Image's variables; those not in the map fall to the default branch and
		    // take Image's own defaults.
		    final int imageCount = newImage.count$();
		    final short[] imageMap = GETMAP$javafx$scene$image$Image();
		    for (int varNum = 0; varNum < imageCount; varNum++) {
			newImage.varChangeBits$(varNum, 0, 8);
			// map values are the 1-based positions of the variables passed to makeInitMap$
			switch (imageMap[varNum]) {
			    // Values are copied from the current image; with no current image, booleans fall
			    // back to false and placeholder to null.
			    case 1: newImage.set$backgroundLoading(source != null ? source.get$backgroundLoading() : false); break;
			    case 2: newImage.set$placeholder(source != null ? source.get$placeholder() : null); break;
			    case 3: newImage.set$preserveRatio(source != null ? source.get$preserveRatio() : false); break;
			    case 4: newImage.set$smooth(source != null ? source.get$smooth() : false); break;
			    case 5: {
				// Reads val again with the same null-to-empty rule; here url is already known to
				// be non-empty.
				final String newUrl = (String) val;
				newImage.set$url(newUrl != null ? newUrl : "");
				break;
			    }
			    default: newImage.applyDefaults$(varNum); break;
			}
		    }
		    newImage.complete$();
		    if (iv != null) {
			iv.set$image(newImage);
		    }
		}
	    }
	    else {
		// create a new ImageView
		final ImageView newView = new ImageView(true);
		// The view is built first, but its image variable is set only after the new Image is
		// complete.
		newView.initVars$();

		// create a new Image
		final Image newImage = new Image(true);
		newImage.initVars$();
		// Only url is supplied; every other Image variable takes its default in the loop below.
		newImage.varChangeBits$(Image.VOFF$url, -1, 8);
		final int imageCount = newImage.count$();
		final int urlIndex = Image.VOFF$url;
		for (int varNum = 0; varNum < imageCount; varNum++) {
		    newImage.varChangeBits$(varNum, 0, 8);
		    if (varNum == urlIndex) {
			newImage.set$url(url);
		    } else {
			newImage.applyDefaults$(varNum);
		    }
		}
		newImage.complete$();
		// The same order for the view: image is supplied and every other ImageView variable is
		// defaulted.
		newView.varChangeBits$(ImageView.VOFF$image, -1, 8);
		final int viewCount = newView.count$();
		final int imageIndex = ImageView.VOFF$image;
		for (int varNum = 0; varNum < viewCount; varNum++) {
		    newView.varChangeBits$(varNum, 0, 8);
		    if (varNum == imageIndex) {
			newView.set$image(newImage);
		    } else {
			newView.applyDefaults$(varNum);
		    }
		}
		newView.complete$();
		// Replaces whatever graphic was there, including null or a node that is not an ImageView.
		__this.set$graphic(newView);
	    }
	}
	else if (Checks.equals(name, "-fx-graphic-hpos")) {
	    __this.set$graphicHPos((HPos) val);
	}
	else if (Checks.equals(name, "-fx-graphic-vpos")) {
	    if (__this.get$Labeled$graphicVPosSetByUser() && System.err != null) {
		System.err.println("***WARNING: RT-7401 encountered unexpectedly for graphicVPos!***");
	    }
	    __this.set$graphicVPos((VPos) val);
	    // As with -fx-vpos, the flag is cleared after the set because onReplace$graphicVPos raised
	    // it.
	    boolean setByUser = __this.set$Labeled$graphicVPosSetByUser(false);
	    new Boolean(setByUser);
	}
	else {
	    float guard = 0.0F;
	    // The last name checked; any other name returns false and changes nothing.
	    if (!Checks.equals(name, "-fx-graphic-text-gap")) {
		return false;
	    }
	    // The value is converted by Util.objectToFloat before the set.
	    float gap = __this.set$graphicTextGap(Util.objectToFloat(val));
	    new Float(gap);
	}
	return true;
    }

    /**
     * Reports whether the stylesheet may set a name: false for unknown names and for read-only
     * variables, and for font, vpos and graphicVPos also false once the matching flag is true, so
     * a value written from code outside postInit$ and the CSS path outranks the stylesheet.
     */
    @Public
    public static boolean impl_labeledCssSettable$impl(final Labeled$Mixin __this, final String name) {
	if (Checks.equals(name, "-fx-hpos")) {
	    return !Builtins.isReadOnly(__this, __this.getVOFF$hpos());
	}
	else if (Checks.equals(name, "-fx-vpos")) {
	    return !__this.get$Labeled$vposSetByUser() && !Builtins.isReadOnly(__this, __this.getVOFF$vpos());
	}
	else if (Checks.equals(name, "-fx-text")) {
	    return !Builtins.isReadOnly(__this, __this.getVOFF$text());
	}
	else if (Checks.equals(name, "-fx-text-alignment")) {
	    return !Builtins.isReadOnly(__this, __this.getVOFF$textAlignment());
	}
	else if (Checks.equals(name, "-fx-text-overrun")) {
	    return !Builtins.isReadOnly(__this, __this.getVOFF$textOverrun());
	}
	else if (Checks.equals(name, "-fx-text-wrap")) {
	    return !Builtins.isReadOnly(__this, __this.getVOFF$textWrap());
	}
	else if (Checks.equals(name, "-fx-font")) {
	    return !__this.get$Labeled$fontSetByUser() && !Builtins.isReadOnly(__this, __this.getVOFF$font());
	}
	else if (Checks.equals(name, "-fx-graphic")) {
	    return !Builtins.isReadOnly(__this, __this.getVOFF$graphic());
	}
	else if (Checks.equals(name, "-fx-graphic-hpos")) {
	    return !Builtins.isReadOnly(__this, __this.getVOFF$graphicHPos());
	}
	else if (Checks.equals(name, "-fx-graphic-vpos")) {
	    return !__this.get$Labeled$graphicVPosSetByUser() && !Builtins.isReadOnly(__this, __this.getVOFF$graphicVPos());
	}
	else if (Checks.equals(name, "-fx-graphic-text-gap")) {
	    return !Builtins.isReadOnly(__this, __this.getVOFF$graphicTextGap());
	}
	else {
	    return false;
	}
    }
}
