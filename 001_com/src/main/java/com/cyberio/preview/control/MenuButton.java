/*
 * Defines a button control that opens and closes a menu of Node items, combining ButtonBase with
 * the Labeled mixin for text, font, graphic and layout variables. Each variable gets a slot
 * number, computed once in VCNT$ as an offset above ButtonBase's count. The generic get$, set$,
 * invalidate$ and varChangeBits$ dispatch on that slot: the last 17 slots are handled here and
 * lower slots go to ButtonBase. The 14 Labeled variables keep their values in this object's
 * fields, but reads, writes and notifications go through Labeled's static helpers, which receive
 * this object. The showing flag, toggled by fire, show and hide, drives the "showing" CSS
 * pseudo-class, and a nested script object holds the lazily built static CSS key list.
 */
package com.cyberio.preview.control;

import com.sun.javafx.scene.control.Theme;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.Util;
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
 * Implementing Labeled$Mixin is why each Labeled variable carries a full group of get$, set$,
 * invalidate$, onReplace$, getMixin$, setMixin$ and getVOFF$ methods below, while ButtonBase owns
 * every slot numbered below this class's 17.
 */
@Public()
public class MenuButton extends ButtonBase implements FXObject, Labeled$Mixin
{
	/**
	 * Cached total variable count; -1 means VCNT$() has not run yet, and until then every VOFF$
	 * field below is still 0.
	 */
	private static int VCNT$ = -1;
	/**
	 * Slot numbers of this class's variables, assigned together by VCNT$(); the dummy constructor
	 * calls it, so they are set before any instance dispatches on them.
	 */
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
	 * Unlike its neighbours, vpos keeps only bit 0x40 of Labeled's flag word before bit 1 is set.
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
	 * The three variables declared by this class itself start from literal flag values rather than
	 * from Labeled's.
	 */
	public short VFLG$items = 129;
	public short VFLG$showing = 1;
	public short VFLG$openVertically = 65;

	/**
	 * Backing fields for the Labeled variables; writing them through set$ keeps flags and
	 * dependents in step, while getMixin$ and setMixin$ touch them directly.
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
	 * Starts as the empty Node sequence rather than null, so elem$items and size$items can read it
	 * before anything is assigned.
	 */
	@Public()
	@SourceName("items")
	public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

	/**
	 * Readable from outside but writable only inside the script; every change should pass through
	 * set$showing so the pseudo-class is refreshed.
	 */
	@PublicReadable() @ScriptPrivate()
	@SourceName("showing")
	public boolean $showing;

	@Public()
	@SourceName("openVertically")
	public boolean $openVertically;

	/**
	 * DCNT$ and FCNT$ use the same lazy pattern as VCNT$: -1 means not yet computed, and each
	 * Labeled field holds where Labeled's block begins.
	 */
	private static int DCNT$ = -1;
	public static int DCNT$javafx$scene$control$Labeled;
	private static int FCNT$ = -1;
	public static int FCNT$javafx$scene$control$Labeled;

	/**
	 * Shared static CSS key list; it starts empty and get$impl_CSS_KEYS fills it on first access.
	 */
	@Static() @Def() @Public()
	@SourceName("impl_CSS_KEYS")
	public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;

	/**
	 * Single script object holding the static variable, built with the dummy constructor, so
	 * initialize$ is not called on it.
	 */
	public static MenuButton$Script $script$com$javafx$preview$control$MenuButton$ = new MenuButton$Script(false);

    /**
     * Places 17 slots directly after ButtonBase's. If ButtonBase.VCNT$() returns 40, VCNT$ becomes
     * 57, text gets 40, graphicVPosSetByUser gets 53, items 54, showing 55 and openVertically 56.
     * This order must match the case offsets in get$, set$, invalidate$ and varChangeBits$ and the
     * range test in applyDefaults$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ButtonBase.VCNT$() + 17;
            VOFF$text = VCNT$ - 17;
            VOFF$hpos = VCNT$ - 16;
            VOFF$vpos = VCNT$ - 15;
            VOFF$textAlignment = VCNT$ - 14;
            VOFF$textOverrun = VCNT$ - 13;
            VOFF$textWrap = VCNT$ - 12;
            VOFF$font = VCNT$ - 11;
            VOFF$graphic = VCNT$ - 10;
            VOFF$graphicHPos = VCNT$ - 9;
            VOFF$graphicVPos = VCNT$ - 8;
            VOFF$graphicTextGap = VCNT$ - 7;
            VOFF$Labeled$fontSetByUser = VCNT$ - 6;
            VOFF$Labeled$vposSetByUser = VCNT$ - 5;
            VOFF$Labeled$graphicVPosSetByUser = VCNT$ - 4;
            VOFF$items = VCNT$ - 3;
            VOFF$showing = VCNT$ - 2;
            VOFF$openVertically = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance view of the static count, so the runtime can ask any object for its slot total.
     */
    public int count$() {
        return VCNT$();
    }

	/**
	 * Reads go through Labeled's static helper with this object as the instance; every Labeled
	 * variable below repeats this pattern.
	 */
	public String get$text() {
		return Labeled.get$text(this);
	}

	public String set$text(String value) {
		return Labeled.set$text(this, value);
	}

	public void invalidate$text(int phase) {
		Labeled.invalidate$text(this, phase);
	}

	public void onReplace$text(String oldValue, String newValue) {
		Labeled.onReplace$text(this, oldValue, newValue);
	}

	/**
	 * Raw access to the backing field that bypasses flags and dependent notification, unlike
	 * get$text.
	 */
	public String getMixin$text() {
		return $text;
	}

	/**
	 * Exposes this class's slot number for text to code that reaches the object only through the
	 * Labeled$Mixin interface.
	 */
	public int getVOFF$text() {
		return VOFF$text;
	}

	public String setMixin$text(String value) {
		return $text = value;
	}

	public HPos get$hpos() {
		return Labeled.get$hpos(this);
	}

	public HPos set$hpos(HPos value) {
		return Labeled.set$hpos(this, value);
	}

	public void invalidate$hpos(int phase) {
		Labeled.invalidate$hpos(this, phase);
	}

	public void onReplace$hpos(HPos oldValue, HPos newValue) {
		Labeled.onReplace$hpos(this, oldValue, newValue);
	}

	public HPos getMixin$hpos() {
		return $hpos;
	}

	public int getVOFF$hpos() {
		return VOFF$hpos;
	}

	public HPos setMixin$hpos(HPos value) {
		return $hpos = value;
	}

	public VPos get$vpos() {
		return Labeled.get$vpos(this);
	}

	public VPos set$vpos(VPos value) {
		return Labeled.set$vpos(this, value);
	}

	public void invalidate$vpos(int phase) {
		Labeled.invalidate$vpos(this, phase);
	}

	public void onReplace$vpos(VPos oldValue, VPos newValue) {
		Labeled.onReplace$vpos(this, oldValue, newValue);
	}

	public VPos getMixin$vpos() {
		return $vpos;
	}

	public int getVOFF$vpos() {
		return VOFF$vpos;
	}

	public VPos setMixin$vpos(VPos value) {
		return $vpos = value;
	}

	public TextAlignment get$textAlignment() {
		return Labeled.get$textAlignment(this);
	}

	public TextAlignment set$textAlignment(TextAlignment value) {
		return Labeled.set$textAlignment(this, value);
	}

	public void invalidate$textAlignment(int phase) {
		Labeled.invalidate$textAlignment(this, phase);
	}

	public void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue) {
		Labeled.onReplace$textAlignment(this, oldValue, newValue);
	}

	public TextAlignment getMixin$textAlignment() {
		return $textAlignment;
	}

	public int getVOFF$textAlignment() {
		return VOFF$textAlignment;
	}

	public TextAlignment setMixin$textAlignment(TextAlignment value) {
		return $textAlignment = value;
	}

	public OverrunStyle get$textOverrun() {
		return Labeled.get$textOverrun(this);
	}

	public OverrunStyle set$textOverrun(OverrunStyle value) {
		return Labeled.set$textOverrun(this, value);
	}

	public void invalidate$textOverrun(int phase) {
		Labeled.invalidate$textOverrun(this, phase);
	}

	public void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue) {
		Labeled.onReplace$textOverrun(this, oldValue, newValue);
	}

	public OverrunStyle getMixin$textOverrun() {
		return $textOverrun;
	}

	public int getVOFF$textOverrun() {
		return VOFF$textOverrun;
	}

	public OverrunStyle setMixin$textOverrun(OverrunStyle value) {
		return $textOverrun = value;
	}

	public boolean get$textWrap() {
		return Labeled.get$textWrap(this);
	}

	public boolean set$textWrap(boolean value) {
		return Labeled.set$textWrap(this, value);
	}

	public void invalidate$textWrap(int phase) {
		Labeled.invalidate$textWrap(this, phase);
	}

	public void onReplace$textWrap(boolean oldValue, boolean newValue) {
		Labeled.onReplace$textWrap(this, oldValue, newValue);
	}

	public boolean getMixin$textWrap() {
		return $textWrap;
	}

	public int getVOFF$textWrap() {
		return VOFF$textWrap;
	}

	public boolean setMixin$textWrap(boolean value) {
		return $textWrap = value;
	}

	public Font get$font() {
		return Labeled.get$font(this);
	}

	public Font set$font(Font value) {
		return Labeled.set$font(this, value);
	}

	public void invalidate$font(int phase) {
		Labeled.invalidate$font(this, phase);
	}

	public void onReplace$font(Font oldValue, Font newValue) {
		Labeled.onReplace$font(this, oldValue, newValue);
	}

	public Font getMixin$font() {
		return $font;
	}

	public int getVOFF$font() {
		return VOFF$font;
	}

	public Font setMixin$font(Font value) {
		return $font = value;
	}

	public Node get$graphic() {
		return Labeled.get$graphic(this);
	}

	public Node set$graphic(Node value) {
		return Labeled.set$graphic(this, value);
	}

	public void invalidate$graphic(int phase) {
		Labeled.invalidate$graphic(this, phase);
	}

	public void onReplace$graphic(Node oldValue, Node newValue) {
		Labeled.onReplace$graphic(this, oldValue, newValue);
	}

	public Node getMixin$graphic() {
		return $graphic;
	}

	public int getVOFF$graphic() {
		return VOFF$graphic;
	}

	public Node setMixin$graphic(Node value) {
		return $graphic = value;
	}

	public HPos get$graphicHPos() {
		return Labeled.get$graphicHPos(this);
	}

	public HPos set$graphicHPos(HPos value) {
		return Labeled.set$graphicHPos(this, value);
	}

	public void invalidate$graphicHPos(int phase) {
		Labeled.invalidate$graphicHPos(this, phase);
	}

	public void onReplace$graphicHPos(HPos oldValue, HPos newValue) {
		Labeled.onReplace$graphicHPos(this, oldValue, newValue);
	}

	public HPos getMixin$graphicHPos() {
		return $graphicHPos;
	}

	public int getVOFF$graphicHPos() {
		return VOFF$graphicHPos;
	}

	public HPos setMixin$graphicHPos(HPos value) {
		return $graphicHPos = value;
	}

	public VPos get$graphicVPos() {
		return Labeled.get$graphicVPos(this);
	}

	public VPos set$graphicVPos(VPos value) {
		return Labeled.set$graphicVPos(this, value);
	}

	public void invalidate$graphicVPos(int phase) {
		Labeled.invalidate$graphicVPos(this, phase);
	}

	public void onReplace$graphicVPos(VPos oldValue, VPos newValue) {
		Labeled.onReplace$graphicVPos(this, oldValue, newValue);
	}

	public VPos getMixin$graphicVPos() {
		return $graphicVPos;
	}

	public int getVOFF$graphicVPos() {
		return VOFF$graphicVPos;
	}

	public VPos setMixin$graphicVPos(VPos value) {
		return $graphicVPos = value;
	}

	public float get$graphicTextGap() {
		return Labeled.get$graphicTextGap(this);
	}

	public float set$graphicTextGap(float value) {
		return Labeled.set$graphicTextGap(this, value);
	}

	public void invalidate$graphicTextGap(int phase) {
		Labeled.invalidate$graphicTextGap(this, phase);
	}

	public void onReplace$graphicTextGap(float oldValue, float newValue) {
		Labeled.onReplace$graphicTextGap(this, oldValue, newValue);
	}

	public float getMixin$graphicTextGap() {
		return $graphicTextGap;
	}

	public int getVOFF$graphicTextGap() {
		return VOFF$graphicTextGap;
	}

	public float setMixin$graphicTextGap(float value) {
		return $graphicTextGap = value;
	}

	public boolean get$Labeled$fontSetByUser() {
		return Labeled.get$Labeled$fontSetByUser(this);
	}

	public boolean set$Labeled$fontSetByUser(boolean value) {
		return Labeled.set$Labeled$fontSetByUser(this, value);
	}

	public void invalidate$Labeled$fontSetByUser(int phase) {
		Labeled.invalidate$Labeled$fontSetByUser(this, phase);
	}

	public void onReplace$Labeled$fontSetByUser(boolean oldValue, boolean newValue) {
		Labeled.onReplace$Labeled$fontSetByUser(this, oldValue, newValue);
	}

	public boolean getMixin$Labeled$fontSetByUser() {
		return $Labeled$fontSetByUser;
	}

	public int getVOFF$Labeled$fontSetByUser() {
		return VOFF$Labeled$fontSetByUser;
	}

	public boolean setMixin$Labeled$fontSetByUser(boolean value) {
		return $Labeled$fontSetByUser = value;
	}

	public boolean get$Labeled$vposSetByUser() {
		return Labeled.get$Labeled$vposSetByUser(this);
	}

	public boolean set$Labeled$vposSetByUser(boolean value) {
		return Labeled.set$Labeled$vposSetByUser(this, value);
	}

	public void invalidate$Labeled$vposSetByUser(int phase) {
		Labeled.invalidate$Labeled$vposSetByUser(this, phase);
	}

	public void onReplace$Labeled$vposSetByUser(boolean oldValue, boolean newValue) {
		Labeled.onReplace$Labeled$vposSetByUser(this, oldValue, newValue);
	}

	public boolean getMixin$Labeled$vposSetByUser() {
		return $Labeled$vposSetByUser;
	}

	public int getVOFF$Labeled$vposSetByUser() {
		return VOFF$Labeled$vposSetByUser;
	}

	public boolean setMixin$Labeled$vposSetByUser(boolean value) {
		return $Labeled$vposSetByUser = value;
	}

	public boolean get$Labeled$graphicVPosSetByUser() {
		return Labeled.get$Labeled$graphicVPosSetByUser(this);
	}

	public boolean set$Labeled$graphicVPosSetByUser(boolean value) {
		return Labeled.set$Labeled$graphicVPosSetByUser(this, value);
	}

	public void invalidate$Labeled$graphicVPosSetByUser(int phase) {
		Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phase);
	}

	public void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue, boolean newValue) {
		Labeled.onReplace$Labeled$graphicVPosSetByUser(this, oldValue, newValue);
	}

	public boolean getMixin$Labeled$graphicVPosSetByUser() {
		return $Labeled$graphicVPosSetByUser;
	}

	public int getVOFF$Labeled$graphicVPosSetByUser() {
		return VOFF$Labeled$graphicVPosSetByUser;
	}

	public boolean setMixin$Labeled$graphicVPosSetByUser(boolean value) {
		return $Labeled$graphicVPosSetByUser = value;
	}

	/**
	 * Returns the live field; no set$items exists, so writes arrive through case -3 of set$ or
	 * through seq$.
	 */
	public Sequence<? extends Node> get$items() {
		return $items;
	}

	public Node elem$items(int pos) {
		return $items.get(pos);
	}

	public int size$items() {
		return $items.size();
	}

	/**
	 * Does nothing while bit 0x10 of VFLG$items is clear. Otherwise dependents hear of the
	 * replaced range, and onReplace$items runs only when the phase has bit 8 set, the range is
	 * real (startPos >= 0) and both bits 0x10 and 0x08 are set. Example: phase 8 with startPos 0
	 * and flags 0x99 calls it, while the same call with startPos -1 only notifies.
	 */
	public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
		if ((VFLG$items & 0x10) != 0) {
			notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
			if ((phase & 8) == 8 && startPos >= 0 && (VFLG$items & 0x18) == 0x18) {
				onReplace$items(startPos, endPos, newLength);
			}
		}
	}

	/**
	 * Empty hook, so item changes have no effect here beyond dependent notification.
	 */
	public void onReplace$items(int startPos, int endPos, int newLength) {}

    /**
     * Plain field read, with no flag checks for this variable.
     */
    public boolean get$showing() {
        return $showing;
    }

    /**
     * Bit 0x200 makes restrictSet$ run first with the current flags. The flags are captured before
     * bits 0x18 are set, so the first write fires even when it writes the current false; later
     * writes fire only on a real change. A firing write invalidates in phase 97, stores,
     * invalidates in phase 94, then calls onReplace$showing, so during the first notification the
     * field still holds the old value.
     */
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0) { restrictSet$(VFLG$showing); }
        final boolean old = $showing; final short flags = VFLG$showing; VFLG$showing |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$showing(97); $showing = value; invalidate$showing(94); onReplace$showing(old, value); }
        // Resets the three-bit state to 1, whatever the invalidations left there, so the next
        // write starts from the same state.
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }

    /**
     * Keeps a three-bit state in VFLG$showing and acts only if every state bit is also set in
     * phase. From state 1, phase 97 passes (1 & 97 = 1), sets state 97 >> 4 = 6 and notifies with
     * 97 & ~0x22 = 65. Phase 94 then passes (6 & 94 = 6), sets state 5 and notifies with 92. A
     * second 97 while the state is 6 fails (6 & 97 = 0) and is dropped, so repeated invalidation
     * notifies once.
     */
    public void invalidate$showing(int phase) {
        final int state = VFLG$showing & 7;
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            notifyDependents$(VOFF$showing, phase & ~0x22);
        }
    }

    /**
     * Asks the control to re-evaluate the "showing" pseudo-class, which impl_getPseudoClassState
     * derives from get$showing.
     */
    public void onReplace$showing(boolean oldValue, boolean newValue) {
		impl_pseudoClassStateChanged("showing");
	}

    public boolean get$openVertically() {
        return $openVertically;
    }

    /**
     * Same write protocol and phase sequence as set$showing, using this variable's own flag word.
     */
    public boolean set$openVertically(boolean value) {
        if ((VFLG$openVertically & 0x200) != 0) { restrictSet$(VFLG$openVertically); }
        final boolean old = $openVertically; final short flags = VFLG$openVertically; VFLG$openVertically |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$openVertically(97); $openVertically = value; invalidate$openVertically(94); onReplace$openVertically(old, value); }
        VFLG$openVertically = (short) (VFLG$openVertically & ~7 | 1);
        return $openVertically;
    }

    /**
     * Same three-bit state filter and phase arithmetic as invalidate$showing.
     */
    public void invalidate$openVertically(int phase) {
        final int state = VFLG$openVertically & 7;
        if ((state & phase) == state) {
            VFLG$openVertically = (short) (VFLG$openVertically & ~7 | phase >> 4);
            notifyDependents$(VOFF$openVertically, phase & ~0x22);
        }
    }

    /**
     * Empty hook: a change of direction has no effect here beyond dependent notification.
     */
    public void onReplace$openVertically(boolean oldValue, boolean newValue) {}

	/**
	 * Returns the inherited field directly rather than going through ButtonBase's getter.
	 */
	public String get$styleClass() {
		return $styleClass;
	}

	/**
	 * Delegates to ButtonBase, so the "menu-button" default set in applyDefaults$ passes through
	 * the parent's write logic.
	 */
	public String set$styleClass(String value) {
		return super.set$styleClass(value);
	}

	/** A menu button is styled as "menu-button" and opens its menu downwards. */
	public void applyDefaults$(int varNum) {
		// Continues only when varTestBits$ accepts mask 0x38 with value 8 for this slot; otherwise
		// no default is applied at all.
		if (varTestBits$(varNum, 0x38, 8)) {
			if (varNum == VOFF$items) {
				Sequences.replaceSlice(this, VOFF$items, $items, 0, 0);
			} else if (varNum == VOFF$openVertically) {
				set$openVertically(true);
			} else if (varNum == VOFF$styleClass) {
				set$styleClass("menu-button");
			} else if (varNum - VCNT$ >= -17 && varNum - VCNT$ < -3) {
				Labeled.applyDefaults$(this, varNum);
			} else {
				super.applyDefaults$(varNum);
			}
		}
	}

	/**
	 * Each function number is handled by ButtonBase.
	 */
	public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
		return super.invoke$(number, arg1, arg2, args);
	}

	/**
	 * ButtonBase's variables are initialised before the Labeled mixin's; userInit$ and postInit$
	 * below keep the same order.
	 */
	public void initVars$() {
		super.initVars$();
		Labeled.initVars$(this);
	}

	/**
	 * Labeled's block starts right after ButtonBase's. If ButtonBase.DCNT$() is 12 and
	 * Labeled.DCNT$() is 3, the Labeled start is 12 and DCNT$ becomes 15. FCNT$ follows the same
	 * layout.
	 */
	public static int DCNT$() {
		if (DCNT$ == -1) {
			DCNT$javafx$scene$control$Labeled = ButtonBase.DCNT$();
			DCNT$ = DCNT$javafx$scene$control$Labeled + Labeled.DCNT$();
		}
		return DCNT$;
	}

	public static int FCNT$() {
		if (FCNT$ == -1) {
			FCNT$javafx$scene$control$Labeled = ButtonBase.FCNT$();
			FCNT$ = FCNT$javafx$scene$control$Labeled + Labeled.FCNT$();
		}
		return FCNT$;
	}

	/**
	 * Instance accessors for the Labeled start offsets, valid once the constructor has run DCNT$
	 * and FCNT$.
	 */
	public int DCNT$javafx$scene$control$Labeled() {
		return DCNT$javafx$scene$control$Labeled;
	}

	public int FCNT$javafx$scene$control$Labeled() {
		return FCNT$javafx$scene$control$Labeled;
	}

	/**
	 * Declares no dependencies of its own, so every update goes to ButtonBase.
	 */
	public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
		return super.update$(source, depNum, startPos, endPos, newLength, phase);
	}

	/**
	 * items is the only sequence slot in this class; every other number goes to ButtonBase.
	 */
	public Object elem$(int varNum, int pos) {
		return varNum == VOFF$items ? elem$items(pos) : super.elem$(varNum, pos);
	}

	public int size$(int varNum) {
		return varNum == VOFF$items ? size$items() : super.size$(varNum);
	}

	/**
	 * Stores the sequence directly, with no flag change and no invalidate$items, whereas case -3
	 * of set$ goes through Sequences.set.
	 */
	public void seq$(int varNum, Object value) {
		if (varNum == VOFF$items) {
			$items = (Sequence<? extends Node>) value;
		} else {
			super.seq$(varNum, value);
		}
	}

	/**
	 * Maps a slot to its getter by its distance below VCNT$, from -17 for text up to -1 for
	 * openVertically; any other number belongs to ButtonBase. Primitive results are boxed.
	 */
	public Object get$(int varNum) {
		switch (varNum - VCNT$) {
			case -17: return get$text();
			case -16: return get$hpos();
			case -15: return get$vpos();
			case -14: return get$textAlignment();
			case -13: return get$textOverrun();
			case -12: return get$textWrap();
			case -11: return get$font();
			case -10: return get$graphic();
			case -9: return get$graphicHPos();
			case -8: return get$graphicVPos();
			case -7: return get$graphicTextGap();
			case -6: return get$Labeled$fontSetByUser();
			case -5: return get$Labeled$vposSetByUser();
			case -4: return get$Labeled$graphicVPosSetByUser();
			case -3: return get$items();
			case -2: return get$showing();
			case -1: return get$openVertically();
			default: return super.get$(varNum);
		}
	}

	/**
	 * Casts the Object to each slot's type, so a value of the wrong type throws
	 * ClassCastException. Booleans and floats are unboxed through Util.objectToBoolean and
	 * Util.objectToFloat, and items is set through Sequences.set.
	 */
	public void set$(int varNum, Object value) {
		switch (varNum - VCNT$) {
			case -17: set$text((String) value); return;
			case -16: set$hpos((HPos) value); return;
			case -15: set$vpos((VPos) value); return;
			case -14: set$textAlignment((TextAlignment) value); return;
			case -13: set$textOverrun((OverrunStyle) value); return;
			case -12: set$textWrap(Util.objectToBoolean(value)); return;
			case -11: set$font((Font) value); return;
			case -10: set$graphic((Node) value); return;
			case -9: set$graphicHPos((HPos) value); return;
			case -8: set$graphicVPos((VPos) value); return;
			case -7: set$graphicTextGap(Util.objectToFloat(value)); return;
			case -6: set$Labeled$fontSetByUser(Util.objectToBoolean(value)); return;
			case -5: set$Labeled$vposSetByUser(Util.objectToBoolean(value)); return;
			case -4: set$Labeled$graphicVPosSetByUser(Util.objectToBoolean(value)); return;
			case -3: Sequences.set(this, VOFF$items, (Sequence) value); return;
			case -2: set$showing(Util.objectToBoolean(value)); return;
			case -1: set$openVertically(Util.objectToBoolean(value)); return;
			default: super.set$(varNum, value);
		}
	}

	/**
	 * Only items uses the range arguments; the scalar slots take the phase alone.
	 */
	public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
		switch (varNum - VCNT$) {
			case -17: invalidate$text(phase); return;
			case -16: invalidate$hpos(phase); return;
			case -15: invalidate$vpos(phase); return;
			case -14: invalidate$textAlignment(phase); return;
			case -13: invalidate$textOverrun(phase); return;
			case -12: invalidate$textWrap(phase); return;
			case -11: invalidate$font(phase); return;
			case -10: invalidate$graphic(phase); return;
			case -9: invalidate$graphicHPos(phase); return;
			case -8: invalidate$graphicVPos(phase); return;
			case -7: invalidate$graphicTextGap(phase); return;
			case -6: invalidate$Labeled$fontSetByUser(phase); return;
			case -5: invalidate$Labeled$vposSetByUser(phase); return;
			case -4: invalidate$Labeled$graphicVPosSetByUser(phase); return;
			case -3: invalidate$items(startPos, endPos, newLength, phase); return;
			case -2: invalidate$showing(phase); return;
			case -1: invalidate$openVertically(phase); return;
			default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
		}
	}

	/**
	 * Clears and then sets bits in the slot's flag word and returns the new value widened to int.
	 * Because clearing comes first, a bit in both masks ends up set. Example: flags 0x19 with
	 * clear 7 and set 1 gives 0x19.
	 */
	public int varChangeBits$(int varNum, int clearBits, int setBits) {
		switch (varNum - VCNT$) {
			case -17: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
			case -16: return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
			case -15: return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
			case -14: return VFLG$textAlignment = (short) (VFLG$textAlignment & ~clearBits | setBits);
			case -13: return VFLG$textOverrun = (short) (VFLG$textOverrun & ~clearBits | setBits);
			case -12: return VFLG$textWrap = (short) (VFLG$textWrap & ~clearBits | setBits);
			case -11: return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
			case -10: return VFLG$graphic = (short) (VFLG$graphic & ~clearBits | setBits);
			case -9: return VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~clearBits | setBits);
			case -8: return VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~clearBits | setBits);
			case -7: return VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~clearBits | setBits);
			case -6: return VFLG$Labeled$fontSetByUser = (short) (VFLG$Labeled$fontSetByUser & ~clearBits | setBits);
			case -5: return VFLG$Labeled$vposSetByUser = (short) (VFLG$Labeled$vposSetByUser & ~clearBits | setBits);
			case -4: return VFLG$Labeled$graphicVPosSetByUser = (short) (VFLG$Labeled$graphicVPosSetByUser & ~clearBits | setBits);
			case -3: return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
			case -2: return VFLG$showing = (short) (VFLG$showing & ~clearBits | setBits);
			case -1: return VFLG$openVertically = (short) (VFLG$openVertically & ~clearBits | setBits);
			default: return super.varChangeBits$(varNum, clearBits, setBits);
		}
	}

	/**
	 * Full construction: the dummy constructor lays out counts and flags, then initialize$(true)
	 * is called. Constructing with MenuButton(false) alone skips that call.
	 */
	public MenuButton() {
		this(false);
		initialize$(true);
	}

	@Inherited()
	public boolean impl_labeledCssSet(String property, Object value) {
		return Labeled.impl_labeledCssSet$impl(this, property, value);
	}

	@Inherited()
	public boolean impl_labeledCssSettable(String property) {
		return Labeled.impl_labeledCssSettable$impl(this, property);
	}

	/**
	 * Computes VCNT$, DCNT$ and FCNT$ before anything can dispatch on slot numbers. It then keeps
	 * only bit 0x40 of the inherited styleClass flags and sets bit 1, the same form used for vpos.
	 */
	public MenuButton(boolean dummy) {
		super(dummy);
		VCNT$();
		DCNT$();
		FCNT$();
		VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
	}

	public void userInit$() {
		super.userInit$();
		Labeled.userInit$(this);
	}

	public void postInit$() {
		super.postInit$();
		Labeled.postInit$(this);
	}

	/** Opens the menu. */
	@Public()
	public void show() {
		// A disabled button is not opened. hide has no such check, so an open menu can still be
		// closed.
		if (!get$disabled()) {
			set$showing(true);
		}
	}

	@Public()
	public void hide() {
		set$showing(false);
	}

	/** A menu button's firing opens or closes its menu. */
	@Public()
	public void fire() {
		// Toggles through show and hide, so on a disabled, closed button fire has no effect.
		if (get$showing()) {
			hide();
		} else {
			show();
		}
	}

	@com.sun.javafx.runtime.annotation.Package
	public Skin createDefaultSkin() {
		// Without a theme there is no default skin, and null is returned.
		final Theme theme = Theme.getTheme();
		return theme != null ? theme.createMenuButtonSkin() : null;
	}

	@Public()
	public Sequence<? extends Key> impl_cssKeys() {
		// Instance access to the shared static key list, which is built on the first call.
		return get$impl_CSS_KEYS();
	}

	@Public()
	public boolean impl_cssSet(String property, Object value) {
		// Short-circuit: ButtonBase sees the property only when the Labeled handler returns false.
		return impl_labeledCssSet(property, value) || super.impl_cssSet(property, value);
	}

	@Public()
	public boolean impl_cssSettable(String property) {
		// Same order as impl_cssSet, with Labeled asked first.
		return impl_labeledCssSettable(property) || super.impl_cssSettable(property);
	}

	/** "showing" while the menu is open, then the button's states. */
	@Public()
	public Sequence<? extends String> impl_getPseudoClassState() {
		// Initial capacity 2 covers the possible "showing" entry plus the parent's states.
		final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, TypeInfo.String);
		if (get$showing()) {
			states.add("showing");
		}
		states.add(super.impl_getPseudoClassState());
		return states;
	}

	/** The keys of a button base and of a labeled. */
	public static Sequence<? extends Key> get$impl_CSS_KEYS() {
		// Builds the list only while the cached one is empty; once it holds keys, later calls
		// return it unchanged. ButtonBase keys come before Labeled keys. If both parent lists were
		// empty, the result would stay empty and be rebuilt on every call.
		if ($impl_CSS_KEYS.size() == 0) {
			final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(2, TypeInfo.<Key>getTypeInfo());
			keys.add(ButtonBase.get$impl_CSS_KEYS());
			keys.add(Labeled.get$impl_CSS_KEYS());
			$impl_CSS_KEYS = keys;
		}
		return $impl_CSS_KEYS;
	}

	/**
	 * Element and size reads go through get$impl_CSS_KEYS, so the list is built before it is
	 * indexed.
	 */
	public static Key elem$impl_CSS_KEYS(int pos) {
		return get$impl_CSS_KEYS().get(pos);
	}

	public static int size$impl_CSS_KEYS() {
		return get$impl_CSS_KEYS().size();
	}

	/**
	 * The static variable lives in the script object, so notifications use that instance and its
	 * slot number.
	 */
	public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
		$script$com$javafx$preview$control$MenuButton$.notifyDependents$(MenuButton$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
	}

	public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

	/**
	 * Runtime object for the single static variable, impl_CSS_KEYS, at slot 0; its accessors
	 * forward to MenuButton's static methods.
	 */
	@Static() @Public()
	public static class MenuButton$Script extends FXBase implements FXObject {
		public static int VOFF$impl_CSS_KEYS = 0;
		/**
		 * Static flag word, shared by every script instance, which varChangeBits$ updates in
		 * place.
		 */
		public static short VFLG$impl_CSS_KEYS = 0x81;

		/**
		 * Fixed count of 1, matching the single slot 0.
		 */
		public static int VCNT$() {
			return 1;
		}

		public int count$() {
			return VCNT$();
		}

		public Object get$(int varNum) {
			return varNum == VOFF$impl_CSS_KEYS ? get$impl_CSS_KEYS() : super.get$(varNum);
		}

		public Object elem$(int varNum, int pos) {
			return varNum == VOFF$impl_CSS_KEYS ? elem$impl_CSS_KEYS(pos) : super.elem$(varNum, pos);
		}

		public int size$(int varNum) {
			return varNum == VOFF$impl_CSS_KEYS ? size$impl_CSS_KEYS() : super.size$(varNum);
		}

		public int varChangeBits$(int varNum, int clearBits, int setBits) {
			return varNum == VOFF$impl_CSS_KEYS ? (VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits))
					: super.varChangeBits$(varNum, clearBits, setBits);
		}

		/**
		 * Calls VCNT$ as the outer constructor does, although here the count is the constant 1.
		 */
		public MenuButton$Script(boolean dummy) {
			super(dummy);
			VCNT$();
		}
	}
}
