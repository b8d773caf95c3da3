/*
 * Supplies the key bindings for a menu item whose content is custom, and leaves mouse and action
 * handling empty. A nested script class owns one static sequence variable, and its static
 * initializer sets that variable to TraversalBindings.get$BINDINGS(). Each instance then sets its
 * inherited keyBindings slot to that sequence when applyDefaults$ runs. The script class numbers
 * its variable after all MenuItemBehavior slots, and its dispatch methods send that slot to the
 * static accessors below and every other number to the superclass. The static field, the script
 * instance and the static block must run in that order, because the block uses the instance.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.input.MouseEvent;

@com.sun.javafx.runtime.annotation.Public
public class CustomMenuItemBehavior extends MenuItemBehavior implements com.sun.javafx.runtime.FXObject
{


	/**
	 * Holds the shared empty sequence until the static block applies the default;
	 * get$CUSTOM_MENU_ITEM_BINDINGS compares against this same empty instance to detect that
	 * nothing has been stored.
	 */
	@SourceName(value = "CUSTOM_MENU_ITEM_BINDINGS")
	@Def
	@Static
	@Protected
	public static Sequence<? extends KeyBinding> $CUSTOM_MENU_ITEM_BINDINGS = TypeInfo.getTypeInfo().emptySequence;
	/**
	 * Created before the static block runs, and its constructor calls VCNT$(), so the variable's
	 * offset is fixed before applyDefaults$ needs it.
	 */
	public static  CustomMenuItemBehavior$Script $script$com$sun$javafx$scene$control$behavior$CustomMenuItemBehavior$ = new  CustomMenuItemBehavior$Script(false);
	
	static {
		$script$com$sun$javafx$scene$control$behavior$CustomMenuItemBehavior$.initialize$(false);
		// For this class's slot, the applyDefaults$(int) override below stores
		// TraversalBindings.get$BINDINGS(), but only when varTestBits$ allows it.
		$script$com$sun$javafx$scene$control$behavior$CustomMenuItemBehavior$.applyDefaults$();
	}

	@Static
	@Public
	public  static class CustomMenuItemBehavior$Script extends FXBase implements FXObject {
	/**
	 * -1 marks the count as not yet computed; VCNT$() fills it in on the first call.
	 */
	private static int VCNT$  = -1;
 public static int VOFF$CUSTOM_MENU_ITEM_BINDINGS;
 /**
  * Starts with only bits 0x01 and 0x80 set, so bit 0x100 (tested by the getter) and bits 0x10 and
  * 0x08 (tested by invalidate) stay clear until varChangeBits$ sets them.
  */
 public static short VFLG$CUSTOM_MENU_ITEM_BINDINGS = 0x0081;
		
		// The script variable is placed directly after the inherited variables.
		public static int VCNT$()   {  
		// The slot takes the index equal to the parent's count, and the total grows by one. With a
		// parent count of 10, the offset becomes 10 and VCNT$ becomes 11, so varNum 10 gives
		// varNum - VCNT$ = -1, the case every dispatcher below handles.
		if (VCNT$ == -1)
		    {     VCNT$ = MenuItemBehavior.VCNT$();
 VOFF$CUSTOM_MENU_ITEM_BINDINGS = VCNT$;

		 VCNT$ += 1;}
		return VCNT$;
		    }
		public int count$()   {  
		return VCNT$();
		    }
		
		public void applyDefaults$(final int varNum)  {  
		// Applies a default only when varTestBits$ with mask 56 and value 8 returns true;
		// otherwise the slot is left as it is, inherited slots included.
		if (varTestBits$(varNum,56,8) )
		{
		{
		switch(varNum - VCNT$)
		{
		    case -1:
		    {
		Sequences.set(this,VOFF$CUSTOM_MENU_ITEM_BINDINGS,TraversalBindings.get$BINDINGS());
		return;}
		    default:
		        super.applyDefaults$(varNum);break;
		}
		
		}
		
		}
		    }
        public Object get$(int varNum) {
return 
                 switch (varNum - VCNT$ ) { 
                      case -1 : yield get$CUSTOM_MENU_ITEM_BINDINGS();
                default : yield  super.get$(varNum);
                
           };
        
           }
        public Object elem$(int varNum, int pos) {
                                                           return 
                                                           switch (varNum - VCNT$) {
                                                                case -1 : yield elem$CUSTOM_MENU_ITEM_BINDINGS(pos);
                                                                
                                                                                                                default: yield 
                                                                                                                    super.elem$(varNum,pos);
                                                           };
                                                        }

                                    
        public int size$(int  varNum) { 
                return 
                       switch (varNum - VCNT$) {
                            case -1 : yield size$CUSTOM_MENU_ITEM_BINDINGS();
                                                    default: yield 
                                                super.size$(varNum);};
        }
                            
        public void seq$(int varNum, Object value)   {  
           switch (varNum - VCNT$) {
                      // Replaces the static field directly, so every instance sees the new
                      // sequence.
                      case -1 : CustomMenuItemBehavior.$CUSTOM_MENU_ITEM_BINDINGS = ( (Sequence)value);return;
                default: super.seq$(varNum,value);};
        
            }
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)   {  
                           switch (varNum - VCNT$) {
                                      case -1 : CustomMenuItemBehavior.invalidate$CUSTOM_MENU_ITEM_BINDINGS( startPos,endPos, newLength, phase);return;
                                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);};
                        
                            }
        public int varChangeBits$(int varNum, int offset, int phase)   {  
                                   return
                                   switch(varNum - VCNT$) {
                                             // Clears the bits in offset, ORs in phase and returns
                                             // the new flags; for example, flags 0x0081 with
                                             // offset 0x80 and phase 0x10 give 0x0011.
                                             case -1 : yield VFLG$CUSTOM_MENU_ITEM_BINDINGS = (short)(VFLG$CUSTOM_MENU_ITEM_BINDINGS & ~offset | phase);
                                                                                        default: yield
                                                                                    super.varChangeBits$(varNum, offset, phase); };
                                
                                    }
        
        public CustomMenuItemBehavior$Script(final boolean $count)  {
        super($count);
        VCNT$();
        }
        }
	/**
	 * Both accessors read the inherited keyBindings sequence directly, without the lazy reference
	 * logic used for the static sequence.
	 */
	public KeyBinding elem$keyBindings (final int pos) {
        return  (($keyBindings .get (pos)));  
    } 
    public int size$keyBindings () { 
    return  (( $keyBindings .size ()));  
    } 
    public void applyDefaults$(final int varNum)  {  
if (varTestBits$(varNum,56,8) )
{
// Only the keyBindings slot gets a value here, the current static binding sequence read through
// its getter; all other slots go to MenuItemBehavior.
if (varNum == VOFF$keyBindings)
{
Sequences.set(this,VOFF$keyBindings,get$CUSTOM_MENU_ITEM_BINDINGS());
return;
}
super.applyDefaults$(varNum);
}
    }
     /**
      * Builds with the boolean constructor, which does not call initialize$, and then runs
      * initialize$(true) itself.
      */
     public CustomMenuItemBehavior()  {  
this(false);
initialize$(true);
    }
     public CustomMenuItemBehavior(final boolean $count)  {  
super($count);
        // Keeps only bit 0x40 of the inherited keyBindings flags and sets 0x81; for example,
        // 0x0047 becomes 0x0040 | 0x0081 = 0x00C1.
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }
    // Intentionally does nothing.
    @Public
     public void onMouseReleased(final MouseEvent e) {
    }
     
    // Intentionally does nothing.
    @Public
     public void onMouseEntered(final MouseEvent e) {
     }
     // Intentionally does nothing.
     @Public
     public void performAction() {
    }
	/**
	 * Swaps the empty placeholder for a SequenceRef bound to the script object and the slot
	 * offset, but only when flag bit 0x100 is set. The size$ result is discarded and the field is
	 * checked again before the swap. With the starting flags 0x0081, the field is returned
	 * unchanged.
	 */
	public static Sequence<? extends KeyBinding> get$CUSTOM_MENU_ITEM_BINDINGS()  {  
	if ($CUSTOM_MENU_ITEM_BINDINGS == TypeInfo.getTypeInfo().emptySequence && (CustomMenuItemBehavior$Script.VFLG$CUSTOM_MENU_ITEM_BINDINGS & 0x100) == 256)
		    {    
		    size$CUSTOM_MENU_ITEM_BINDINGS();
		    if ($CUSTOM_MENU_ITEM_BINDINGS == TypeInfo.getTypeInfo().emptySequence)
		         $CUSTOM_MENU_ITEM_BINDINGS = new SequenceRef<KeyBinding>(TypeInfo.getTypeInfo(),$script$com$sun$javafx$scene$control$behavior$CustomMenuItemBehavior$,CustomMenuItemBehavior$Script.VOFF$CUSTOM_MENU_ITEM_BINDINGS);
		    }
		return  $CUSTOM_MENU_ITEM_BINDINGS;    }

	public static KeyBinding elem$CUSTOM_MENU_ITEM_BINDINGS(final int pos)  
		{  
		    return  ((( $CUSTOM_MENU_ITEM_BINDINGS .get (pos))));  	
		}
	
	    public static int size$CUSTOM_MENU_ITEM_BINDINGS()  
		{
		    return  (( $CUSTOM_MENU_ITEM_BINDINGS .size ()));  	
		}
	
	public static void invalidate$CUSTOM_MENU_ITEM_BINDINGS(final int startPos, final int endPos, final int newLength, final int phase)
		{
		// Does nothing unless flag bit 0x10 is set. When it is, dependents are notified, and the
		// empty onReplace$ hook runs only when phase has bit 0x8, startPos is not negative and
		// flag bits 0x18 are both set.
		if ((CustomMenuItemBehavior$Script.VFLG$CUSTOM_MENU_ITEM_BINDINGS & 0x10) == 16)
		    {  
		    $script$com$sun$javafx$scene$control$behavior$CustomMenuItemBehavior$.notifyDependents$( CustomMenuItemBehavior$Script.VOFF$CUSTOM_MENU_ITEM_BINDINGS,startPos,endPos, newLength, phase);    
		    
		    if (((phase & 0x8) == 0x8) && (startPos >= 0) && ((CustomMenuItemBehavior$Script.VFLG$CUSTOM_MENU_ITEM_BINDINGS & 0x18) == 24))
		         onReplace$CUSTOM_MENU_ITEM_BINDINGS(startPos,endPos,newLength);
		    }
		}
	
	public static void onReplace$CUSTOM_MENU_ITEM_BINDINGS(final int startPos, final int endPos, final int newLength) {
	}
}
