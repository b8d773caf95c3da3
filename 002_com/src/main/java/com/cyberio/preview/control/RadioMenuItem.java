/*
 * A menu item that also acts as a toggle, with the three Toggle variables toggleGroup, selected
 * and value. Their backing fields and per-variable flag words live here, and getters, setters,
 * invalidation, replace handling and defaults are handed to the static Toggle helpers with this
 * object. Variables are addressed by slot numbers: VCNT$ appends three slots after MenuItem's, and
 * get$, set$, invalidate$ and varChangeBits$ map offsets -3, -2 and -1 from VCNT$ to those
 * variables, passing every other slot to MenuItem. DCNT$ and FCNT$ likewise place Toggle's
 * dependency and function id ranges after MenuItem's, and update$ and invoke$ route ids at or past
 * that boundary to Toggle. Each lifecycle hook runs MenuItem's step first and then Toggle's.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.control.Skin;
import javafx.scene.control.Toggle;
import javafx.scene.control.Toggle$Mixin;
import javafx.scene.control.ToggleGroup;

@Public 
public class RadioMenuItem extends MenuItem implements FXObject, Toggle$Mixin
{
    @Public @Inherited @SourceName("toggleGroup")
    public ToggleGroup $toggleGroup;
    public static int VOFF$toggleGroup;
    
    @Public @Inherited @SourceName("selected")
    public boolean $selected;
    public static int VOFF$selected;
    
    @Public @Inherited @SourceName("value")
    public Object $value;
    public static int VOFF$value;
    
    /**
     * The value -1 marks the slot layout as not yet computed; VCNT$() fills it in once and caches
     * it.
     */
    private static int VCNT$ = -1;
    public static int VCNT$()
    {
	if (VCNT$ == -1)
	{
	    // Slot numbers continue MenuItem's numbering. If MenuItem.VCNT$() returned 20, toggleGroup
	    // gets 20, selected 21, value 22, and VCNT$ becomes 23.
	    int count$ = MenuItem.VCNT$();
	    VOFF$toggleGroup = count$ + 0;
	    VOFF$selected = count$ + 1;
	    VOFF$value = count$ + 2;
	    VCNT$ = count$ + 3;
	}
	return VCNT$;
    }
    
    public int count$() {
	return VCNT$();
    }
    
    public RadioMenuItem() {
	// The boolean constructor computes the slot, dependency and function counts first, so they are
	// in place before initialize$(true) is called.
	this(false);
	initialize$(true);
    }
    
    public RadioMenuItem(boolean dummy) {
	super(dummy);
	VCNT$();
	DCNT$();
	FCNT$();
    }
    
    /**
     * The low three bits of this flag word are read as the variable's state by
     * invalidate$toggleGroup and rewritten by varChangeBits$.
     */
    public short VFLG$toggleGroup = (short) (Toggle.VFLG$toggleGroup | 0x0001);
    public ToggleGroup get$toggleGroup() { return Toggle.get$toggleGroup(this); }
    public ToggleGroup set$toggleGroup(ToggleGroup value) { return Toggle.set$toggleGroup(this, value); }
    public void invalidate$toggleGroup(int flags) {
	int state = VFLG$toggleGroup & 7;
	if ((state & flags) == state) {
	    Toggle.invalidate$toggleGroup(this, flags);
	} else {
	    Toggle.invalidate$toggleGroup(this, flags);
	}
    }
    public void onReplace$toggleGroup(ToggleGroup old, ToggleGroup value) {
	Toggle.onReplace$toggleGroup(this, old, value);
    }
    
    public ToggleGroup getMixin$toggleGroup() {
	return this.$toggleGroup;
    }
    public int getVOFF$toggleGroup() {
	return VOFF$toggleGroup;
    }
    public ToggleGroup setMixin$toggleGroup(ToggleGroup value) {
	// A plain store with no invalidation or onReplace call; it returns the value it was given.
	this.$toggleGroup = value;
	return value;
    }
    
    private static int DCNT$ = -1;
    public static int DCNT$javafx$scene$control$Toggle;
    
    public static int DCNT$() {
	if (DCNT$ == -1) {
	    // Toggle's dependency ids start right after MenuItem's. If MenuItem.DCNT$() is 5 and
	    // Toggle.DCNT$() is 2, the boundary is 5 and the total is 7.
	    DCNT$javafx$scene$control$Toggle = MenuItem.DCNT$();
	    DCNT$ = DCNT$javafx$scene$control$Toggle + Toggle.DCNT$();
	}
	return DCNT$;
    }
    
    public int DCNT$javafx$scene$control$Toggle() {
	return DCNT$javafx$scene$control$Toggle;
    }
    
    private static int FCNT$ = -1;
    public static int FCNT$javafx$scene$control$Toggle;
    
    public static int FCNT$() {
	if (FCNT$ == -1) {
	    // Function ids are laid out the same way, and invoke$ uses this boundary to pick between
	    // Toggle and MenuItem.
	    FCNT$javafx$scene$control$Toggle = MenuItem.FCNT$();
	    FCNT$ = FCNT$javafx$scene$control$Toggle + Toggle.FCNT$();
	}
	return FCNT$;
    }
    
    public int FCNT$javafx$scene$control$Toggle() {
	return FCNT$javafx$scene$control$Toggle;
    }
    
    /**
     * Unlike the other two flag words, selected also carries 0x0040, which invalidate$selected
     * tests before it re-reads the value.
     */
    public short VFLG$selected = (short) (Toggle.VFLG$selected | 0x0040 | 0x0001);
    public boolean get$selected() { return Toggle.get$selected(this); }
    public boolean set$selected(boolean value) { return Toggle.set$selected(this, value); }
    public void invalidate$selected(int flags) {
	int state = VFLG$selected & 7;
	if ((state & flags) == state) {
	    Toggle.invalidate$selected(this, flags);
	    // This runs only when the passed flags contain 0x0008 and this variable's flag word has
	    // 0x0040.
	    if (((0x0008 & flags) == 0x0008) && (VFLG$selected & 0x0040) != 0) {
		// eagerly re-evaluate the selected state
		get$selected();
	    }
	} else {
	    Toggle.invalidate$selected(this, flags);
	}
    }
    public void onReplace$selected(boolean old, boolean value) {
	Toggle.onReplace$selected(this, old, value);
	// Toggle's replace handling runs first, then the pseudo-class is refreshed so
	// impl_getPseudoClassState reflects the new selection.
	this.impl_pseudoClassStateChanged("selected");
    }
    
    public boolean getMixin$selected() {
	return this.$selected;
    }
    public int getVOFF$selected() {
	return VOFF$selected;
    }
    public boolean setMixin$selected(boolean value) {
	this.$selected = value;
	return value;
    }
    
    
    public short VFLG$value = (short) (Toggle.VFLG$value | 0x0001);
    public Object get$value() { return Toggle.get$value(this); }
    public Object set$value(Object value) { return Toggle.set$value(this, value); }
    public void invalidate$value(int flags) {
	int state = VFLG$value & 7;
	if ((state & flags) == state) {
	    Toggle.invalidate$value(this, flags);
	} else {
	    Toggle.invalidate$value(this, flags);
	}
    }
    public void onReplace$value(Object old, Object value) {
	Toggle.onReplace$value(this, old, value);
    }
    
    public Object getMixin$value() {
	return this.$value;
    }
    public int getVOFF$value() {
	return VOFF$value;
    }
    public Object setMixin$value(Object value) {
	this.$value = value;
	return value;
    }
    
    
    public void applyDefaults$(int varNum) {
	// Defaults are applied only when varTestBits$ accepts the slot. With VCNT$ at 23, varNum 21
	// gives -2, which is selected and goes to Toggle, while varNum 10 falls to MenuItem.
	if (varTestBits$(varNum, 0x00000038, 0x00000008)) {
	    switch(varNum - VCNT$) { 
		case -3:
		{
		    Toggle.applyDefaults$(this, varNum);
		    return;
		}
		case -2:
		{
		    Toggle.applyDefaults$(this, varNum);
		    return;
		}
		case -1:
		{
		    Toggle.applyDefaults$(this, varNum);
		    return;
		}
		default:
		{
		    super.applyDefaults$(varNum);
		    break;
		}
	    }
	}
    }
    
    public Object invoke$(int dispatchId$, Object arg1$, Object arg2$, Object[] args$) {
	// Function ids at or past the Toggle boundary belong to Toggle; lower ids belong to MenuItem.
	if (dispatchId$ >= FCNT$javafx$scene$control$Toggle) {
	    return Toggle.invoke$(this, dispatchId$, arg1$, arg2$, args$);
	} else {
	    return super.invoke$(dispatchId$, arg1$, arg2$, args$);
	}
    }
    
    public void initVars$() {
	// MenuItem's variables are initialized before Toggle's.
	super.initVars$();
	Toggle.initVars$(this);
    }
    
    public boolean update$(FXObject src$, int depNum$, int startPos$, int endPos$, int newLength$, int flags$) {
	// Dependency ids at or past the Toggle boundary are Toggle's; all others are MenuItem's.
	if (depNum$ >= DCNT$javafx$scene$control$Toggle) {
	    return Toggle.update$(this, src$, depNum$, startPos$, endPos$, newLength$, flags$);
	}
	return super.update$(src$, depNum$, startPos$, endPos$, newLength$, flags$);
    }
    
    public Object get$(int varNum) {
	switch (varNum - VCNT$)
	{
	    case -3:
		return get$toggleGroup();
	    case -2:
		// The boolean is boxed because get$ returns Object; set$ reverses this with
		// Util.objectToBoolean.
		return new Boolean(get$selected());
	    case -1:
		return get$value();
	    default:
		return super.get$(varNum);
	}
    }
    
    public void set$(int varNum, Object val) {
	switch (varNum - VCNT$)
	{
	    case -3:
		set$toggleGroup((ToggleGroup) val);
		return;
	    case -2:
		set$selected(Util.objectToBoolean(val));
		return;
	    case -1:
		set$value(val);
		return;
	    default:
		super.set$(varNum, val);
		return;
	}
    }
    
    public void invalidate$(int varNum, int phase$, int operation$, int offset$, int flags$) {
	switch (varNum - VCNT$) {
	    case -3:
		invalidate$toggleGroup(flags$);
		return;
	    case -2:
		invalidate$selected(flags$);
		return;
	    case -1:
		invalidate$value(flags$);
		return;
	    default:
		super.invalidate$(varNum, phase$, operation$, offset$, flags$);
		return;
	}
    }
    
    public int varChangeBits$(int varNum, int changeBits, int phase) {
	switch (varNum - VCNT$) {
	    case -3:
		// The changeBits are cleared, phase is OR-ed in, and the result is stored back truncated
		// to short and returned.
		return VFLG$toggleGroup = (short) (VFLG$toggleGroup & ~changeBits | phase);
	    case -2:
		return VFLG$selected = (short) (VFLG$selected & ~changeBits | phase);
	    case -1:
		return VFLG$value = (short) (VFLG$value & ~changeBits | phase);
	    default:
		return super.varChangeBits$(varNum, changeBits, phase);
	}
    }
    
    
    @ScriptPrivate
    public Skin createDefaultSkin() {
	// With no current theme there is no skin, and null is returned.
	Theme t = Theme.getTheme();
	return t != null ? t.createRadioMenuItemSkin() : null;
    }
    
    @Public  
    public Sequence<? extends String> impl_getPseudoClassState() {
	// The result holds this item's state sequence first and then MenuItem's states, so its
	// capacity is 2.
	ObjectArraySequence res = new ObjectArraySequence<>(2, TypeInfo.String);
	ArraySequence rmi_state;
	if(get$selected()) {
	    ObjectArraySequence selectedState = new ObjectArraySequence<>(1, TypeInfo.String);
	    selectedState.add("selected");
	    rmi_state = selectedState;
	} else
	    rmi_state = TypeInfo.String.emptySequence;
	
	res.add( rmi_state );
	res.add( super.impl_getPseudoClassState());
	return res;
    }
    
    public void userInit$() {
	// MenuItem's user init runs first, then Toggle's, matching the order used in initVars$ and
	// postInit$.
	super.userInit$();
	Toggle.userInit$(this);
    }
    public void postInit$() {
	super.postInit$();
	Toggle.postInit$(this);
    }
}
