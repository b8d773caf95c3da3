package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.Labeled;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.control.OverrunStyle;
import javafx.scene.control.Skin;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * A button that takes on Labeled's text and graphic variables through Labeled$Mixin instead of
 * inheriting them, and adds a node list (items) and the showing and openVertically states.
 */
@Public()
public class MenuButton extends ButtonBase implements FXObject, Labeled$Mixin
{
	private static int VCNT$;
	public static int VOFF$text;
	public static int VOFF$hpos;
	public static int VOFF$vpos;
	public static int VOFF$textAlignment;
	public static int VOFF$textOverrun;
	public static int VOFF$textWrap;
	public static int VOFF$font;
	public static int VOFF$graphic;
	public static int VOFF$graphicHPos;
	public static int VOFF$graphicVPos;
	public static int VOFF$graphicTextGap;
	public static int VOFF$Labeled$fontSetByUser;
	public static int VOFF$Labeled$vposSetByUser;
	public static int VOFF$Labeled$graphicVPosSetByUser;
	public static int VOFF$items;
	public static int VOFF$showing;
	public static int VOFF$openVertically;

	// Variable flags of the mixed-in Labeled variables start from Labeled's flags.
	public short VFLG$text = (short) (Labeled.VFLG$text | 1);
	public short VFLG$hpos = (short) (Labeled.VFLG$hpos | 1);
	/**
	 * Unlike its neighbours, vpos keeps only the 0x40 bit of Labeled's flag before setting bit 1,
	 * so any other bits Labeled sets do not carry over. For example, 0x47 becomes 0x41.
	 */
	public short VFLG$vpos = (short) (Labeled.VFLG$vpos & 0x40 | 1);
	public short VFLG$textAlignment = (short) (Labeled.VFLG$textAlignment | 1);
	public short VFLG$textOverrun = (short) (Labeled.VFLG$textOverrun | 1);
	public short VFLG$textWrap = (short) (Labeled.VFLG$textWrap | 1);
	public short VFLG$font = (short) (Labeled.VFLG$font | 1);
	public short VFLG$graphic = (short) (Labeled.VFLG$graphic | 1);
	public short VFLG$graphicHPos = (short) (Labeled.VFLG$graphicHPos | 1);
	public short VFLG$graphicVPos = (short) (Labeled.VFLG$graphicVPos | 1);
	public short VFLG$graphicTextGap = (short) (Labeled.VFLG$graphicTextGap | 1);
	public short VFLG$Labeled$fontSetByUser = (short) (Labeled.VFLG$Labeled$fontSetByUser | 1);
	public short VFLG$Labeled$vposSetByUser = (short) (Labeled.VFLG$Labeled$vposSetByUser | 1);
	public short VFLG$Labeled$graphicVPosSetByUser = (short) (Labeled.VFLG$Labeled$graphicVPosSetByUser | 1);
	/**
	 * 129 is 0x80 | 0x01. It differs from the plain 1 that showing starts with.
	 */
	public short VFLG$items = 129;
	public short VFLG$showing = 1;
	/**
	 * 65 is 0x40 | 0x01. This is the same bit pattern that the vpos and styleClass masks leave.
	 */
	public short VFLG$openVertically = 65;

	/**
	 * Text starts as the empty string rather than null, so a new button reads as having no text.
	 */
	@Public() @Inherited()
	@SourceName("text")
	public String $text = "";

	@Public() @Inherited()
	@SourceName("hpos")
	public HPos $hpos;

	@Public() @Inherited()
	@SourceName("vpos")
	public VPos $vpos;

	@Public() @Inherited()
	@SourceName("textAlignment")
	public TextAlignment $textAlignment;

	@Public() @Inherited()
	@SourceName("textOverrun")
	public OverrunStyle $textOverrun;

	@Public() @Inherited()
	@SourceName("textWrap")
	public boolean $textWrap;

	@Public() @Inherited()
	@SourceName("font")
	public Font $font;

	@Public() @Inherited()
	@SourceName("graphic")
	public Node $graphic;

	@Public() @Inherited()
	@SourceName("graphicHPos")
	public HPos $graphicHPos;

	@Public() @Inherited()
	@SourceName("graphicVPos")
	public VPos $graphicVPos;

	@Public() @Inherited()
	@SourceName("graphicTextGap")
	public float $graphicTextGap;

	/**
	 * These three are public in Java only so the mixin can reach them. Their annotation keeps them
	 * script-private, and they are held under the Labeled$ prefix rather than the plain names.
	 */
	@ScriptPrivate() @Inherited()
	@SourceName("fontSetByUser")
	public boolean $Labeled$fontSetByUser;

	@ScriptPrivate() @Inherited()
	@SourceName("vposSetByUser")
	public boolean $Labeled$vposSetByUser;

	@ScriptPrivate() @Inherited()
	@SourceName("graphicVPosSetByUser")
	public boolean $Labeled$graphicVPosSetByUser;

	/**
	 * Items starts as the runtime's empty sequence, so a new button never holds a null list.
	 */
	@Public()
	@SourceName("items")
	public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

	/**
	 * Showing can be read from outside but is marked script-private for writing.
	 */
	@PublicReadable() @ScriptPrivate()
	@SourceName("showing")
	public boolean $showing;

	@Public()
	@SourceName("openVertically")
	public boolean $openVertically;

	private static int DCNT$;
	public static int DCNT$javafx$scene$control$Labeled;
	private static int FCNT$;
	public static int FCNT$javafx$scene$control$Labeled;

	@Static() @Def() @Public()
	@SourceName("impl_CSS_KEYS")
	public static Sequence<? extends Key> $impl_CSS_KEYS;

	/**
	 * This holds the single MenuButton$Script object, which carries the script-level variable
	 * impl_CSS_KEYS for all MenuButton instances.
	 */
	public static MenuButton$Script $script$com$javafx$preview$control$MenuButton$;

	public static int VCNT$() {
		return 0;
	}

	public int count$() {
		return 0;
	}

	public String get$text() {
		return null;
	}
	public String set$text(String value) {
		return null;
	}
	public void invalidate$text(int phase) {}

	public void onReplace$text(String oldValue, String newValue) {}

	public String getMixin$text() {
		return null;
	}
	public int getVOFF$text() {
		return 0;
	}
	public String setMixin$text(String value) {
		return null;
	}

	public HPos get$hpos() {
		return null;
	}
	public HPos set$hpos(HPos value) {
		return null;
	}
	public void invalidate$hpos(int phase) {}

	public void onReplace$hpos(HPos oldValue, HPos newValue) {}

	public HPos getMixin$hpos() {
		return null;
	}
	public int getVOFF$hpos() {
		return 0;
	}
	public HPos setMixin$hpos(HPos value) {
		return null;
	}

	public VPos get$vpos() {
		return null;
	}
	public VPos set$vpos(VPos value) {
		return null;
	}
	public void invalidate$vpos(int phase) {}

	public void onReplace$vpos(VPos oldValue, VPos newValue) {}

	public VPos getMixin$vpos() {
		return null;
	}
	public int getVOFF$vpos() {
		return 0;
	}
	public VPos setMixin$vpos(VPos value) {
		return null;
	}

	public TextAlignment get$textAlignment() {
		return null;
	}
	public TextAlignment set$textAlignment(TextAlignment value) {
		return null;
	}
	public void invalidate$textAlignment(int phase) {}

	public void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue) {}

	public TextAlignment getMixin$textAlignment() {
		return null;
	}
	public int getVOFF$textAlignment() {
		return 0;
	}
	public TextAlignment setMixin$textAlignment(TextAlignment value) {
		return null;
	}

	public OverrunStyle get$textOverrun() {
		return null;
	}
	public OverrunStyle set$textOverrun(OverrunStyle value) {
		return null;
	}
	public void invalidate$textOverrun(int phase) {}

	public void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue) {}

	public OverrunStyle getMixin$textOverrun() {
		return null;
	}
	public int getVOFF$textOverrun() {
		return 0;
	}
	public OverrunStyle setMixin$textOverrun(OverrunStyle value) {
		return null;
	}

	public boolean get$textWrap() {
		return false;
	}
	public boolean set$textWrap(boolean value) {
		return false;
	}
	public void invalidate$textWrap(int phase) {}

	public void onReplace$textWrap(boolean oldValue, boolean newValue) {}

	public boolean getMixin$textWrap() {
		return false;
	}
	public int getVOFF$textWrap() {
		return 0;
	}
	public boolean setMixin$textWrap(boolean value) {
		return false;
	}

	public Font get$font() {
		return null;
	}
	public Font set$font(Font value) {
		return null;
	}
	public void invalidate$font(int phase) {}

	public void onReplace$font(Font oldValue, Font newValue) {}

	public Font getMixin$font() {
		return null;
	}
	public int getVOFF$font() {
		return 0;
	}
	public Font setMixin$font(Font value) {
		return null;
	}

	public Node get$graphic() {
		return null;
	}
	public Node set$graphic(Node value) {
		return null;
	}
	public void invalidate$graphic(int phase) {}

	public void onReplace$graphic(Node oldValue, Node newValue) {}

	public Node getMixin$graphic() {
		return null;
	}
	public int getVOFF$graphic() {
		return 0;
	}
	public Node setMixin$graphic(Node value) {
		return null;
	}

	public HPos get$graphicHPos() {
		return null;
	}
	public HPos set$graphicHPos(HPos value) {
		return null;
	}
	public void invalidate$graphicHPos(int phase) {}

	public void onReplace$graphicHPos(HPos oldValue, HPos newValue) {}

	public HPos getMixin$graphicHPos() {
		return null;
	}
	public int getVOFF$graphicHPos() {
		return 0;
	}
	public HPos setMixin$graphicHPos(HPos value) {
		return null;
	}

	public VPos get$graphicVPos() {
		return null;
	}
	public VPos set$graphicVPos(VPos value) {
		return null;
	}
	public void invalidate$graphicVPos(int phase) {}

	public void onReplace$graphicVPos(VPos oldValue, VPos newValue) {}

	public VPos getMixin$graphicVPos() {
		return null;
	}
	public int getVOFF$graphicVPos() {
		return 0;
	}
	public VPos setMixin$graphicVPos(VPos value) {
		return null;
	}

	public float get$graphicTextGap() {
		return 0.0F;
	}
	public float set$graphicTextGap(float value) {
		return 0.0F;
	}
	public void invalidate$graphicTextGap(int phase) {}

	public void onReplace$graphicTextGap(float oldValue, float newValue) {}

	public float getMixin$graphicTextGap() {
		return 0.0F;
	}
	public int getVOFF$graphicTextGap() {
		return 0;
	}
	public float setMixin$graphicTextGap(float value) {
		return 0.0F;
	}

	public boolean get$Labeled$fontSetByUser() {
		return false;
	}
	public boolean set$Labeled$fontSetByUser(boolean value) {
		return false;
	}
	public void invalidate$Labeled$fontSetByUser(int phase) {}

	public void onReplace$Labeled$fontSetByUser(boolean oldValue, boolean newValue) {}

	public boolean getMixin$Labeled$fontSetByUser() {
		return false;
	}
	public int getVOFF$Labeled$fontSetByUser() {
		return 0;
	}
	public boolean setMixin$Labeled$fontSetByUser(boolean value) {
		return false;
	}

	public boolean get$Labeled$vposSetByUser() {
		return false;
	}
	public boolean set$Labeled$vposSetByUser(boolean value) {
		return false;
	}
	public void invalidate$Labeled$vposSetByUser(int phase) {}

	public void onReplace$Labeled$vposSetByUser(boolean oldValue, boolean newValue) {}

	public boolean getMixin$Labeled$vposSetByUser() {
		return false;
	}
	public int getVOFF$Labeled$vposSetByUser() {
		return 0;
	}
	public boolean setMixin$Labeled$vposSetByUser(boolean value) {
		return false;
	}

	public boolean get$Labeled$graphicVPosSetByUser() {
		return false;
	}
	public boolean set$Labeled$graphicVPosSetByUser(boolean value) {
		return false;
	}
	public void invalidate$Labeled$graphicVPosSetByUser(int phase) {}

	public void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue, boolean newValue) {}

	public boolean getMixin$Labeled$graphicVPosSetByUser() {
		return false;
	}
	public int getVOFF$Labeled$graphicVPosSetByUser() {
		return 0;
	}
	public boolean setMixin$Labeled$graphicVPosSetByUser(boolean value) {
		return false;
	}

	public Sequence<? extends Node> get$items() {
		return null;
	}
	public Node elem$items(int pos) {
		return null;
	}
	public int size$items() {
		return 0;
	}
	public void invalidate$items(int startPos, int endPos, int newLength, int phase) {}

	public void onReplace$items(int startPos, int endPos, int newLength) {}

	public boolean get$showing() {
		return false;
	}
	public boolean set$showing(boolean value) {
		return false;
	}
	public void invalidate$showing(int phase) {}

	public void onReplace$showing(boolean oldValue, boolean newValue) {}

	public boolean get$openVertically() {
		return false;
	}
	public boolean set$openVertically(boolean value) {
		return false;
	}
	public void invalidate$openVertically(int phase) {}

	public void onReplace$openVertically(boolean oldValue, boolean newValue) {}

	public String get$styleClass() {
		return null;
	}
	public String set$styleClass(String value) {
		return null;
	}

	public void applyDefaults$(int varNum) {}

	public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
		return null;
	}

	public void initVars$() {}

	public static int DCNT$() {
		return 0;
	}

	public static int FCNT$() {
		return 0;
	}

	public int DCNT$javafx$scene$control$Labeled() {
		return 0;
	}

	public int FCNT$javafx$scene$control$Labeled() {
		return 0;
	}

	public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
		return false;
	}

	public Object get$(int varNum) {
		return null;
	}

	public Object elem$(int varNum, int pos) {
		return null;
	}

	public int size$(int varNum) {
		return 0;
	}

	public void set$(int varNum, Object value) {}

	public void seq$(int varNum, Object value) {}

	public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

	public int varChangeBits$(int varNum, int clearBits, int setBits) {
		return 0;
	}

	/**
	 * Chaining to the boolean constructor and calling initialize$(true) only here means
	 * initialize$ runs once, after all counts and flags are set. A subclass must chain to
	 * MenuButton(boolean), not to this constructor, or initialize$ would run twice.
	 */
	public MenuButton() {
		this(false);
		initialize$(true);
	}

	@Inherited()
	public boolean impl_labeledCssSet(String property, Object value) {
		return false;
	}

	@Inherited()
	public boolean impl_labeledCssSettable(String property) {
		return false;
	}

	/**
	 * This constructor does the setup without initializing. Every class in the chain calls the
	 * boolean form of its parent's constructor, so only the leaf no-arg constructor calls
	 * initialize$.
	 */
	public MenuButton(boolean dummy) {
		super(dummy);
		// The count methods are called here before the styleClass flag is set, and their return
		// values are not used.
		VCNT$();
		DCNT$();
		FCNT$();
		// This keeps only the 0x40 bit of the inherited styleClass flag and sets bit 1, the same
		// mask as vpos. For example, 0x47 becomes 0x41.
		VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
	}

	public void userInit$() {}

	public void postInit$() {}

	@Public()
	public void show() {}

	@Public()
	public void hide() {}

	@Public()
	public void fire() {}

	@com.sun.javafx.runtime.annotation.Package
	public Skin createDefaultSkin() {
		return null;
	}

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

	@Public()
	public Sequence<? extends String> impl_getPseudoClassState() {
		return null;
	}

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
	 * This script-level companion holds the static impl_CSS_KEYS variable's flag and count for the
	 * whole class.
	 */
	@Static() @Public()
	public static class MenuButton$Script extends FXBase implements FXObject {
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

		public void initVars$() {}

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

		/**
		 * This is the only constructor. It takes the same boolean setup path as the outer classes.
		 */
		public MenuButton$Script(boolean dummy) {
			super(dummy);
			VCNT$();
		}
	}
}
