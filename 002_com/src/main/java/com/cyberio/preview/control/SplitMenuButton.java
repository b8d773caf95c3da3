/*
 * A menu button with a separate primary action: fire() runs the stored action function if one is
 * set, and select() records the chosen item as lastItem. Its own variables action and lastItem
 * take the two slots after MenuButton's, and the generic get$, set$, invalidate$ and
 * varChangeBits$ map offsets -2 and -1 to them. Each setter checks for a restricted set,
 * invalidates before and after storing, and then calls onReplace. The class also overrides the
 * inherited styleClass and vpos, whose defaults become "split-menu-button" and VPos.CENTER in
 * applyDefaults$.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;

import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Skin;

@Public public class SplitMenuButton extends MenuButton implements FXObject
{
    @Public @SourceName("action")
    public Function0<Void> $action;
    public static int VOFF$action;
    
    @PublicReadable @ScriptPrivate @SourceName("lastItem")
    public MenuItem $lastItem;
    public static int VOFF$lastItem;
    
    private static int VCNT$ = -1;
    public static int VCNT$()
    {
	if (VCNT$ == -1)
	{
	    // If MenuButton.VCNT$() returned 30, action gets slot 30, lastItem gets 31, and VCNT$
	    // becomes 32.
	    int count$ = MenuButton.VCNT$();
	    VOFF$action = count$ + 0;
	    VOFF$lastItem = count$ + 1;
	    VCNT$ = count$ + 2;
	}
	return VCNT$;
    }
    public int count$() {
	return VCNT$();
    }
    public SplitMenuButton() {
	this(false);
	initialize$(true);
    }
    public SplitMenuButton(boolean dummy) {
	super(dummy);
	VCNT$();
	// For the two overridden inherited variables, only bit 0x0040 of the inherited flag word is
	// kept, and 0x0001 is then set.
	VFLG$styleClass = (short) (VFLG$styleClass & 0x0040 | 0x0001);
	VFLG$vpos = (short) (VFLG$vpos & 0x0040 | 0x0001);
    }
    public short VFLG$action = (short) (0x0001);
    public Function0<Void> get$action() { return this.$action; }
    public Function0<Void> set$action(Function0<Void> value) {
	// When bit 0x200 is set in the flag word, restrictSet$ is called before any change is made.
	if ((VFLG$action &  0x200) != 0)
	    restrictSet$(VFLG$action);
	Function0<Void> old$ = this.$action;
	int $flags = VFLG$action;
	VFLG$action |= 24;
	// $flags is read before bit 16 is OR-ed in. The first set with the same reference still runs,
	// for example null onto null, but a later same-reference set is skipped.
	if (old$ != value || ($flags & 16) == 0) {
	    // Invalidation brackets the store, and onReplace runs last so it sees both the old and the
	    // new value.
	    invalidate$action(97);
	    this.$action = value;
	    invalidate$action(94);
	    onReplace$action(old$, value);
	}
	// Whether or not the value changed, the low three state bits end as 1.
	VFLG$action = (short) ((short) (VFLG$action & ~7) | 1);
	return this.$action;
    }
    public void invalidate$action(int flags) {
	int state = VFLG$action & 7;
	if ((state & flags) == state) {
	    // The call proceeds only when every current state bit is present in flags. The new state
	    // is flags>>4, so 97 gives 6 and 94 gives 5, and dependents are notified with bits 2 and
	    // 32 cleared.
	    VFLG$action = (short) ((short) (VFLG$action & ~7) | (flags>>4));
	    notifyDependents$(VOFF$action, flags & ~(2|32));
	}
    }
    public void onReplace$action(Function0<Void> old, Function0<Void> value) {
    }
    
    public short VFLG$lastItem = (short) (0x0001);
    public MenuItem get$lastItem() { return this.$lastItem; }
    public MenuItem set$lastItem(MenuItem value) {
	if ((VFLG$lastItem &  0x200) != 0)
	    restrictSet$(VFLG$lastItem);
	MenuItem old$ = this.$lastItem;
	int $flags = VFLG$lastItem;
	VFLG$lastItem |= 24;
	if (old$ != value || ($flags & 16) == 0) {
	    invalidate$lastItem(97);
	    this.$lastItem = value;
	    invalidate$lastItem(94);
	    onReplace$lastItem(old$, value);
	}
	VFLG$lastItem = (short) ((short) (VFLG$lastItem & ~7) | 1);
	return this.$lastItem;
    }
    public void invalidate$lastItem(int flags) {
	int state = VFLG$lastItem & 7;
	if ((state & flags) == state) {
	    VFLG$lastItem = (short) ((short) (VFLG$lastItem & ~7) | (flags>>4));
	    notifyDependents$(VOFF$lastItem, flags & ~(2|32));
	}
    }
    public void onReplace$lastItem(MenuItem old, MenuItem value) {
    }
    
    public String get$styleClass() { return this.$styleClass; }
    public String set$styleClass(String value) {
	if ((VFLG$styleClass &  0x200) != 0)
	    restrictSet$(VFLG$styleClass);
	String old$ = this.$styleClass;
	int $flags = VFLG$styleClass;
	VFLG$styleClass |= 24;
	// Strings are compared with Checks.equals rather than by reference, so an equal but distinct
	// string does not count as a change.
	if (!Checks.equals(old$, value) || ($flags & 16) == 0) {
	    invalidate$styleClass(97);
	    this.$styleClass = value;
	    invalidate$styleClass(94);
	    onReplace$styleClass(old$, value);
	}
	VFLG$styleClass = (short) ((short) (VFLG$styleClass & ~7) | 1);
	return this.$styleClass;
    }
    
    public VPos get$vpos() { return getMixin$vpos(); }
    public VPos set$vpos(VPos value) {
	if ((VFLG$vpos &  0x200) != 0)
	    restrictSet$(VFLG$vpos);
	// The vpos value is read and written through the inherited mixin accessors, not through a
	// field declared here.
	VPos old$ = getMixin$vpos();
	int $flags = VFLG$vpos;
	VFLG$vpos |= 24;
	if (old$ != value || ($flags & 16) == 0) {
	    invalidate$vpos(97);
	    setMixin$vpos(value);
	    invalidate$vpos(94);
	    onReplace$vpos(old$, value);
	}
	VFLG$vpos = (short) ((short) (VFLG$vpos & ~7) | 1);
	return getMixin$vpos();
    }
    public void invalidate$vpos(int flags) {
	int state = VFLG$vpos & 7;
	if ((state & flags) == state) {
	    // The inherited invalidation runs only when the current state bits are all present in
	    // flags.
	    super.invalidate$vpos(flags);
	}
    }
    
    @Public  
    public void select(MenuItem mi) {
	SplitMenuButton self = (SplitMenuButton) this;
	// This only records the item as lastItem; it does not run the action.
	self.set$lastItem(mi);
    }
    @Public 
    public void fire() {
	// With no action set, fire does nothing. The action receives three null arguments.
	if(this.get$action() != null ) {
	    SplitMenuButton self = (SplitMenuButton) this;
	    self.get$action().invoke$(null, null, null);
	}
    }
    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
	SplitMenuButton self = (SplitMenuButton) this;
	Theme t = Theme.getTheme();
	// With no current theme, null is returned instead of a skin.
	return t != null ? t.createSplitMenuButtonSkin() : null;
    }
    public void applyDefaults$(int varNum) {
	if (varTestBits$(varNum, 0x00000038, 0x00000008)) {
	    // The vpos slot defaults to CENTER and the styleClass slot to "split-menu-button"; any
	    // other slot is handled by MenuButton.
	    if (getVOFF$vpos() == varNum) {
		set$vpos(VPos.CENTER);
	    } else {
	    if (Node.VOFF$styleClass == varNum) {
		set$styleClass("split-menu-button");
	    } else {
		super.applyDefaults$(varNum);
	    }
	    }
	}
    }
    
    /**
     * Offset -2 from VCNT$ is action and -1 is lastItem; lower slots belong to MenuButton.
     */
    public Object get$(int varNum) {
	switch (varNum - VCNT$)
	{
	    case -2:
		return get$action();
	    case -1:
		return get$lastItem();
	    default:
		return super.get$(varNum);
	}
    }
    public void set$(int varNum, Object val) {
	switch (varNum - VCNT$)
	{
	    case -2:
		set$action((Function0<Void>) val);
		break;
	    case -1:
		set$lastItem((MenuItem) val);
		break;
	    default:
		super.set$(varNum, val);
		break;
	}
    }
    public void invalidate$(int varNum, int phase$, int operation$, int offset$, int flags$) {
	switch (varNum - VCNT$) {
	    case -2:
		invalidate$action(flags$);
		break;
	    case -1:
		invalidate$lastItem(flags$);
		break;
	    default:
		super.invalidate$(varNum, phase$, operation$, offset$, flags$);
	}
    }
    public int varChangeBits$(int varNum, int changeBits, int phase) {
	switch (varNum - VCNT$) {
	    case -2:
		// The changeBits are cleared in the flag word and phase is OR-ed in; the stored short is
		// returned.
		return VFLG$action = (short) (VFLG$action & ~changeBits | phase);
	    case -1:
		return VFLG$lastItem = (short) (VFLG$lastItem & ~changeBits | phase);
	    default:
		return super.varChangeBits$(varNum, changeBits, phase);
	}
    }
}
