/*
 * Describes one keyboard shortcut as a key code, four modifier requirements, an event type and an
 * action name, and scores how closely a KeyEvent matches it. Each of the seven properties has a
 * numbered slot from 0 to 6, a flag short, a getter, a setter that wraps the write in two
 * invalidate calls, and an empty onReplace hook. The generic get$, set$, invalidate$ and
 * varChangeBits$ methods dispatch on the slot number and pass any other number to FXBase.
 * applyDefaults$ sets the modifiers to OptionalBoolean.FALSE and the event type to
 * KeyEventID.PRESSED, and getSpecificity reads all values back through the getters.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.control.Control;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;

@Public
public class KeyBinding extends FXBase implements FXObject
{
	/**
	 * Seven slots, none inherited; offsets 0 to 6 below match the switch cases in every
	 * dispatcher.
	 */
	private static int VCNT$  = 7;
	public static int VOFF$code = 0;
	public static int VOFF$shift = 1;
	public static int VOFF$ctrl = 2;
	public static int VOFF$alt = 3;
	public static int VOFF$meta = 4;
	public static int VOFF$eventType = 5;
	public static int VOFF$action = 6;
	/**
	 * Each flag starts at 0x0001, so the state bits (mask 0x7) equal 1 and bit 0x10 is clear; as a
	 * result, the first set$ call of each property always takes the change path, even when the
	 * value is unchanged.
	 */
	public short VFLG$code = 0x0001;
	public short VFLG$shift = 0x0001;
	public short VFLG$ctrl = 0x0001;
	public short VFLG$alt = 0x0001;
	public short VFLG$meta = 0x0001;
	public short VFLG$eventType = 0x0001;
	public short VFLG$action = 0x0001;
	
	public static int VCNT$()   {  
	return VCNT$;
	    }
	public int count$()   {  
	return VCNT$();
	    }
	
	@ScriptPrivate
	@PublicInitable
	@SourceName(value =  "code")
	public KeyCode $code;
	
	public KeyCode get$code()   {  
	return  this.$code;    }
	
	public KeyCode set$code(final KeyCode $new$val)  {  
	// When bit 0x200 is set, restrictSet$ from FXBase is called before anything else is read or
	// written.
	if ((VFLG$code  & 0x200) != 0)  restrictSet$(VFLG$code); 
	final KeyCode $old$val = this . $code;
	final short $old$flags = VFLG$code;
	// Sets bits 0x18 before the comparison; the test below uses the saved flags, so a first call
	// still sees bit 0x10 clear.
	VFLG$code  |=  (short)0x18;
	// Compares by reference. Traced from flags 0x0001: OR-ing 0x18 gives 0x19; the 0x61 pass moves
	// the state to 6 (0x1e) and notifies with 0x41; the 0x5e pass moves it to 5 (0x1d) and
	// notifies with 0x5c; the final line restores state 1, giving 0x19 again.
	if ( $old$val != $new$val || ($old$flags & 0x10) == 0)   {  
	invalidate$code(0x61);
	this . $code = $new$val;
	invalidate$code(0x5e);
	
	
	onReplace$code($old$val,$new$val);
	}
	// Runs whether or not the value changed, so every set leaves the state bits at 1.
	VFLG$code = (short) (VFLG$code & ~0x7 | (short)0x1); 
	return 
	this . $code;
	    }
	
	/**
	 * The new state is phase >> 4, and dependents are notified with bits 0x22 cleared from phase.
	 * For state 1 and phase 0x61, 1 & 0x61 = 1 so the call proceeds; for state 6 and phase 0x41 it
	 * would stop, since 6 & 0x41 = 0.
	 */
	public void invalidate$code(final int phase)   {  
	// Proceeds only when the current state bits are all present in the phase.
	if ( ((VFLG$code & 0x7 & phase) == (VFLG$code & 0x7)  )  )   {  
	VFLG$code  = (short) (VFLG$code & ~0x7 | (short) (phase >> 4));
	
	notifyDependents$(VOFF$code, phase & ~0x22);
	
	}
	
	}
	
	public void onReplace$code(final KeyCode oldCode, final KeyCode newCode)  { }
	
	@ScriptPrivate
	@PublicInitable
	@SourceName(value =  "shift")
	public OptionalBoolean $shift;
	
	public OptionalBoolean get$shift()   {  
	return  this.$shift;    }
	
	/**
	 * Follows the same order as set$code: saved flags, reference comparison, an invalidate before
	 * and after the write, onReplace$shift, then the state reset to 1; the ctrl, alt, meta and
	 * eventType setters repeat it.
	 */
	public OptionalBoolean set$shift(final OptionalBoolean $new$val)  {  
	if ((VFLG$shift  & 0x200) != 0)  restrictSet$(VFLG$shift); 
	final OptionalBoolean $old$val = this . $shift;
	final short $old$flags = VFLG$shift;
	VFLG$shift  |=  (short)0x18;
	if ( $old$val != $new$val || ($old$flags & 0x10) == 0)   {  
	invalidate$shift(0x61);
	this . $shift = $new$val;
	invalidate$shift(0x5e);
	
	
	onReplace$shift($old$val,$new$val);
	}
	VFLG$shift = (short) (VFLG$shift & ~0x7 | (short)0x1); 
	return 
	this . $shift;
	    }
	
	public void invalidate$shift(final int phase)   {  
	if ( ((VFLG$shift & 0x7 & phase) == (VFLG$shift & 0x7)  )  )   {  
	VFLG$shift  = (short) (VFLG$shift & ~0x7 | (short) (phase >> 4));
	
	notifyDependents$(VOFF$shift, phase & ~0x22);
	
	}
	
	}
	
	public void onReplace$shift(final OptionalBoolean oldValue, final OptionalBoolean newValue)  { }
	
	@ScriptPrivate
	@PublicInitable
	@SourceName(value =  "ctrl")
	public OptionalBoolean $ctrl;
	
	public OptionalBoolean get$ctrl()   {  
	return  this.$ctrl;    }
	
	public OptionalBoolean set$ctrl(final OptionalBoolean $new$val)  {  
	if ((VFLG$ctrl  & 0x200) != 0)  restrictSet$(VFLG$ctrl); 
	final OptionalBoolean $old$val = this . $ctrl;
	final short $old$flags = VFLG$ctrl;
	VFLG$ctrl  |=  (short)0x18;
	if ( $old$val != $new$val || ($old$flags & 0x10) == 0)   {  
	invalidate$ctrl(0x61);
	this . $ctrl = $new$val;
	invalidate$ctrl(0x5e);
	
	
	onReplace$ctrl($old$val,$new$val);
	}
	VFLG$ctrl = (short) (VFLG$ctrl & ~0x7 | (short)0x1); 
	return 
	this . $ctrl;
	    }
	
	public void invalidate$ctrl(final int phase)   {  
	if ( ((VFLG$ctrl & 0x7 & phase) == (VFLG$ctrl & 0x7)  )  )   {  
	VFLG$ctrl  = (short) (VFLG$ctrl & ~0x7 | (short) (phase >> 4));
	
	notifyDependents$(VOFF$ctrl, phase & ~0x22);
	
	}
	
	}
	
	public void onReplace$ctrl(final OptionalBoolean oldValue, final OptionalBoolean newValue)  { }
	
	@ScriptPrivate
	@PublicInitable
	@SourceName(value =  "alt")
	public OptionalBoolean $alt;
	
	public OptionalBoolean get$alt()   {  
	return  this.$alt;    }
	
	public OptionalBoolean set$alt(final OptionalBoolean $new$val)  {  
	if ((VFLG$alt  & 0x200) != 0)  restrictSet$(VFLG$alt); 
	final OptionalBoolean $old$val = this . $alt;
	final short $old$flags = VFLG$alt;
	VFLG$alt  |=  (short)0x18;
	if ( $old$val != $new$val || ($old$flags & 0x10) == 0)   {  
	invalidate$alt(0x61);
	this . $alt = $new$val;
	invalidate$alt(0x5e);
	
	
	onReplace$alt($old$val,$new$val);
	}
	VFLG$alt = (short) (VFLG$alt & ~0x7 | (short)0x1); 
	return 
	this . $alt;
	    }
	
	public void invalidate$alt(final int phase)   {  
	if ( ((VFLG$alt & 0x7 & phase) == (VFLG$alt & 0x7)  )  )   {  
	VFLG$alt  = (short) (VFLG$alt & ~0x7 | (short) (phase >> 4));
	
	notifyDependents$(VOFF$alt, phase & ~0x22);
	
	}
	
	}
	
	public void onReplace$alt(final OptionalBoolean oldValue, final OptionalBoolean newValue)  { }
	
	@ScriptPrivate
	@PublicInitable
	@SourceName(value =  "meta")
	public OptionalBoolean $meta;
	
	public OptionalBoolean get$meta()   {  
	return  this.$meta;    }
	
	public OptionalBoolean set$meta(final OptionalBoolean $new$val)  {  
	if ((VFLG$meta  & 0x200) != 0)  restrictSet$(VFLG$meta); 
	final OptionalBoolean $old$val = this . $meta;
	final short $old$flags = VFLG$meta;
	VFLG$meta  |=  (short)0x18;
	if ( $old$val != $new$val || ($old$flags & 0x10) == 0)   {  
	invalidate$meta(0x61);
	this . $meta = $new$val;
	invalidate$meta(0x5e);
	
	
	onReplace$meta($old$val,$new$val);
	}
	VFLG$meta = (short) (VFLG$meta & ~0x7 | (short)0x1); 
	return 
	this . $meta;
	    }
	
	public void invalidate$meta(final int phase)   {  
	if ( ((VFLG$meta & 0x7 & phase) == (VFLG$meta & 0x7)  )  )   {  
	VFLG$meta  = (short) (VFLG$meta & ~0x7 | (short) (phase >> 4));
	
	notifyDependents$(VOFF$meta, phase & ~0x22);
	
	}
	
	}
	
	public void onReplace$meta(final OptionalBoolean oldValue, final OptionalBoolean newValue)  { }
	
	@ScriptPrivate
	@PublicInitable
	@SourceName(value =  "eventType")
	public KeyEventID $eventType;
	
	public KeyEventID get$eventType()   {  
	return  this.$eventType;    }
	
	public KeyEventID set$eventType(final KeyEventID $new$val)  {  
	if ((VFLG$eventType  & 0x200) != 0)  restrictSet$(VFLG$eventType); 
	final KeyEventID $old$val = this . $eventType;
	final short $old$flags = VFLG$eventType;
	VFLG$eventType  |=  (short)0x18;
	if ( $old$val != $new$val || ($old$flags & 0x10) == 0)   {  
	invalidate$eventType(0x61);
	this . $eventType = $new$val;
	invalidate$eventType(0x5e);
	
	
	onReplace$eventType($old$val,$new$val);
	}
	VFLG$eventType = (short) (VFLG$eventType & ~0x7 | (short)0x1); 
	return 
	this . $eventType;
	    }
	
	public void invalidate$eventType(final int phase)   {  
	if ( ((VFLG$eventType & 0x7 & phase) == (VFLG$eventType & 0x7)  )  )   {  
	VFLG$eventType  = (short) (VFLG$eventType & ~0x7 | (short) (phase >> 4));
	
	notifyDependents$(VOFF$eventType, phase & ~0x22);
	
	}
	
	}
	
	public void onReplace$eventType(final KeyEventID oldValue, final KeyEventID newValue)  { }
	
	@ScriptPrivate
	@PublicInitable
	@SourceName(value =  "action")
	public String $action = "";
	
	public String get$action()   {  
	return  this.$action;    }
	
	public String set$action(final String $new$val)  {  
	if ((VFLG$action  & 0x200) != 0)  restrictSet$(VFLG$action); 
	final String $old$val = this . $action;
	final short $old$flags = VFLG$action;
	VFLG$action  |=  (short)0x18;
	// Unlike the other setters, this one compares with Checks.equals, so once bit 0x10 is set, a
	// distinct but equal String does not count as a change.
	if ( ! Checks.equals($old$val,$new$val) || ($old$flags & 0x10) == 0)   {  
	invalidate$action(0x61);
	this . $action = $new$val;
	invalidate$action(0x5e);
	
	
	onReplace$action($old$val,$new$val);
	}
	VFLG$action = (short) (VFLG$action & ~0x7 | (short)0x1); 
	return 
	this . $action;
	    }
	
	public void invalidate$action(final int phase)   {  
	if ( ((VFLG$action & 0x7 & phase) == (VFLG$action & 0x7)  )  )   {  
	VFLG$action  = (short) (VFLG$action & ~0x7 | (short) (phase >> 4));
	
	notifyDependents$(VOFF$action, phase & ~0x22);
	
	}
	
	}
	
	public void onReplace$action(final String oldValue, final String newValue)  { }
	
	/**
	 * startPos, endPos and newLength are ignored for these single-value slots; only phase is
	 * passed on.
	 */
	public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase)   {  
		switch(varNum) {
		    case 0: invalidate$code( phase); return;
		    case 1: invalidate$shift( phase); return;
		    case 2: invalidate$ctrl( phase); return;
		    case 3: invalidate$alt( phase); return;
		    case 4: invalidate$meta( phase); return;
		    case 5: invalidate$eventType( phase); return;
		    case 6: invalidate$action( phase); return;
		default: super.invalidate$(varNum, startPos, endPos, newLength, phase); };
		
	}
	public int varChangeBits$(final int varNum, final int offset, final int phase)   {  
		return
		switch(varNum) {
		    // Clears the offset bits and ORs in phase for the matching slot's flag, returning the
		    // result; for example, 0x0019 with offset 0x18 and phase 0 becomes 0x0001.
		    case 0: yield  VFLG$code = (short)(VFLG$code & ~offset | phase);
		    case 1: yield  VFLG$shift = (short)(VFLG$shift & ~offset | phase);
		    case 2: yield  VFLG$ctrl = (short)(VFLG$ctrl & ~offset | phase);
		    case 3: yield  VFLG$alt = (short)(VFLG$alt & ~offset | phase);
		    case 4: yield  VFLG$meta = (short)(VFLG$meta & ~offset | phase);
		    case 5: yield  VFLG$eventType = (short)(VFLG$eventType & ~offset | phase);
		    case 6: yield  VFLG$action = (short)(VFLG$action & ~offset | phase);
		default: yield
		super.varChangeBits$(varNum, offset, phase); };
	}
	public void applyDefaults$(final int varNum)  {  
	// Defaults go through the setters, so they cause the same invalidation and hook calls as a
	// normal assignment, and they apply only when varTestBits$(varNum, 56, 8) is true. Slots 0
	// (code) and 6 (action) have no case here and are passed to the superclass.
	if (varTestBits$(varNum,56,8) )
	{
	{
	switch(varNum)
	{
	    case 1:
	    { OptionalBoolean tmp$initVarResult$ = OptionalBoolean.FALSE;
	
	set$shift(tmp$initVarResult$);};break;
	case 2:
	    { OptionalBoolean tmp$initVarResult$ = OptionalBoolean.FALSE;
	
	set$ctrl(tmp$initVarResult$);};break;
	case 3:
	    { OptionalBoolean tmp$initVarResult$ = OptionalBoolean.FALSE;
	
	set$alt(tmp$initVarResult$);};break;
	case 4:
	    { OptionalBoolean tmp$initVarResult$ = OptionalBoolean.FALSE;
	
	set$meta(tmp$initVarResult$);};break;
	case 5:
	    { KeyEventID tmp$initVarResult$ = KeyEventID.PRESSED;
	
	set$eventType(tmp$initVarResult$);};break;
	default:
	    super.applyDefaults$(varNum);break;
	}
	
	}
	
	}
	    }
	public Object get$(final int varNum)  {  
		return switch(varNum) {
		     case 0: yield  get$code();
		     case 1: yield  get$shift();
		     case 2: yield  get$ctrl();
		     case 3: yield  get$alt();
		     case 4: yield  get$meta();
		     case 5: yield  get$eventType();
		     case 6: yield  get$action();
		default: yield  super.get$(varNum);};
		    }
	
	public void set$(final int varNum, final Object $value)  {  
		 switch(varNum) {
		    // Each cast is unchecked at compile time, so a value of the wrong type for the slot
		    // throws ClassCastException.
		    case 0:  set$code((KeyCode) $value); return;
		    case 1:  set$shift((OptionalBoolean) $value); return;
		    case 2:  set$ctrl((OptionalBoolean) $value); return;
		    case 3:  set$alt((OptionalBoolean) $value); return;
		    case 4:  set$meta((OptionalBoolean) $value); return;
		    case 5:  set$eventType((KeyEventID) $value); return;
		    case 6:  set$action((String) $value); return;
		default:  super.set$(varNum, $value); };
		}
	
	/**
	 * Builds with the boolean constructor, which does not call initialize$, and then initializes,
	 * so defaults are applied only through this path or by a caller that finishes the object
	 * itself.
	 */
	public  KeyBinding()  {
	this(false);
	initialize$(true);
	}
	public  KeyBinding(final boolean $count)  {
	super($count);
	}
	// Returns 0 when the event does not match, otherwise a score that grows with each constrained modifier.
	@Public
	public int getSpecificity(final Control control, final KeyEvent e)  {  
	// Starts at 1, and d2 is the fixed step of 1 added for each modifier that is not
	// OptionalBoolean.ANY.
	int specificity = 1;
	final int d2 = 1;
	    // A null code matches any key. Otherwise the event's code must be equal, and a null event
	    // is compared as a null code.
	    if (((get$code()==null)?false:true) && (!Checks.equals(get$code() ,
	      ((e==null)?null:e.get$code())))) {
	     return 0;
	}
	// A null event counts as having no modifier held. A null shift value rejects every event;
	// otherwise OptionalBoolean.equals(boolean) decides. The same pattern repeats for ctrl, alt
	// and meta.
	final boolean isShiftDown = (((e)==null)?false:e.get$shiftDown());
	    if ((!((get$shift()==null)?false:get$shift().equals(isShiftDown)) )) {
	     return 0;
	}
	    // Only modifiers other than ANY raise the score, so a binding that fixes more modifiers
	    // outranks one that leaves them open; null cannot reach this test, because it already
	    // returned 0.
	    if ((
	!(Checks.equals(get$shift() , OptionalBoolean.ANY))
	    )) {
	    specificity  +=  d2;
	}
	final boolean isControlDown = (((e)==null)?false:e.get$controlDown());
	    if ((!((get$ctrl()==null)?false:get$ctrl().equals(isControlDown)) )) {
	     return 0;
	}
	    if ((
	!(Checks.equals(get$ctrl() , OptionalBoolean.ANY))
	    )) {
	    specificity  +=  d2;
	}
	final boolean isAltDown = (((e)==null)?false:e.get$altDown());
	    if ((!((get$alt()==null)?false:get$alt().equals(isAltDown)) )) {
	     return 0;
	}
	    if ((
	!(Checks.equals(get$alt() , OptionalBoolean.ANY))
	    )) {
	    specificity  +=  d2;
	}
	final boolean isMetaDown = (((e)==null)?false:e.get$metaDown());
	    if ((!((get$meta()==null)?false:get$meta().equals(isMetaDown)) )) {
	     return 0;
	}
	    if ((
	!(Checks.equals(get$meta() , OptionalBoolean.ANY))
	    )) {
	    specificity  +=  d2;
	}
	    // A null eventType matches any event type; otherwise it must equal the event's
	    // impl_EventID.
	    if (((get$eventType()==null)?false:true) && (!Checks.equals(get$eventType() ,
	      ((e==null)?null:e.get$impl_EventID())))) {
	     return 0;
	}
	// Adds one more, so a match returns a value from 2 to 6. For example, with shift and ctrl
	// fixed, alt and meta set to ANY, and every check passing, the result is 1 + 1 + 1 + 1 = 4. 0
	// always means no match.
	return specificity + 1;
    }
    @Public
    public String toString()  {  
    {
    // Lists the seven properties in slot order on one formatted line.
    return com.sun.fxme.java.lang.String_.format("KeyBinding [code=%s, shift=%s, ctrl=%s, alt=%s, meta=%s, type=%s, action=%s]",  new Object[]{get$code(),get$shift(),get$ctrl(),get$alt(),get$meta(),get$eventType(),get$action()});
    }
    }
}
