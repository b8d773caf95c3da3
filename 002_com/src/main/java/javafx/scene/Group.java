/*
 * Implements a scene-graph node whose children list is its content sequence, plus two properties:
 * autoSizeChildren, which requests layout when replaced and makes impl_layoutChildren resize the
 * children, and blendMode, which marks the node dirty so impl_updatePG pushes the mode to the
 * PGGroup peer. Each property owns a numbered slot placed after the Parent slots, with a short
 * flag word per slot. The generic get$, set$, size$, elem$, invalidate$ and varChangeBits$
 * dispatch on the slot number to the typed accessors. A nested script object holds the static CSS
 * key list, and the CSS hooks map -fx-blend-mode onto blendMode.
 */
package javafx.scene;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceProxy;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGGroup;
import com.sun.scenario.effect.Blend;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;
import javafx.scene.effect.BlendMode;

/**
 * <p>
 * The {@code Group} node contains a list of children ({@code content}) that
 * is rendered in order.
 * </p>
 */
@com.sun.javafx.runtime.annotation.Public
public class Group extends Parent implements FXObject {

    /**
     * Cached slot count, -1 until VCNT$() first computes it.
     */
    private static int VCNT$ = -1;

     @SourceName("content")
    @com.sun.javafx.runtime.annotation.Public
     public Sequence<? extends Node> $content = TypeInfo.getTypeInfo().emptySequence;
     /**
      * Starts at 129: bit 256, tested by get$content, is clear, and bit 16, which
      * invalidate$content needs before doing anything, is also clear.
      */
     public short VFLG$content = (short)129;
     public static int VOFF$content ;

    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS  = TypeInfo.getTypeInfo().emptySequence ;

    /**
     * The script object must exist before the static block below calls initialize$ and
     * applyDefaults$ on it, which is what fills impl_CSS_KEYS.
     */
    public static Group$Script $script$javafx$scene$Group$ = new Group$Script(false);

    static {
        $script$javafx$scene$Group$.initialize$(false);
        $script$javafx$scene$Group$.applyDefaults$();
    }

    /**
     * Appends this class's three slots after the Parent slots and caches the total. For example,
     * if Parent.VCNT$() returned 40, VCNT$ becomes 43 and the offsets are 40, 41 and 42, which the
     * dispatch methods see as varNum - VCNT$ = -3, -2 and -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Parent.VCNT$() + 3;
            VOFF$content = VCNT$ - 3;
            VOFF$autoSizeChildren = VCNT$ - 2;
            VOFF$blendMode = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }

     /**
      * When content is still the shared empty sequence and flag bit 256 is set, size$content is
      * tried first; if content is still empty, it is replaced by a SequenceRef bound to this
      * object's content slot, so later reads go through the slot.
      */
     public Sequence<? extends Node> get$content() { if ($content == TypeInfo.getTypeInfo().emptySequence && (VFLG$content & 256) != 0) { size$content(); if ($content == TypeInfo.getTypeInfo().emptySequence) {$content = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$content);} } return $content; }
     public Node elem$content(int index){ return $content.get(index); }
     public int size$content(){ return $content.size(); }
     /**
      * Does nothing until flag bit 16 is set; otherwise the same change range goes to the children
      * invalidation and to dependents, and onReplace$content runs only in a phase with bit 8, for
      * a real range (startPos >= 0), and when both flag bits 8 and 16 are set.
      */
     public void invalidate$content(int startPos, int endPos, int newLength, int phase) {    if ((VFLG$content & 16) != 0) {
     invalidate$children( startPos,  endPos, newLength,  phase);    notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);     if ((phase  & 8) == 8 && startPos >= 0 && (VFLG$content & 24) == 24) { onReplace$content(startPos, endPos, newLength); }}}
     public void onReplace$content(int startPos, int endPos, int newLength) {}
    
     @SourceName("autoSizeChildren")
    @com.sun.javafx.runtime.annotation.Public
     public boolean $autoSizeChildren;
     /**
      * Initial flags 65 have bit 64 set, so a notify phase with bit 8 re-reads the value eagerly,
      * and bit 16 clear, so the first set always fires.
      */
     public short VFLG$autoSizeChildren = (short)65;
     public static int VOFF$autoSizeChildren ;
    
    public boolean get$autoSizeChildren(){ return $autoSizeChildren; }
    /**
     * Bits 8 and 16 are set before the comparison, but the comparison uses the old flags, so the
     * first call fires even with an unchanged value; for example, set$autoSizeChildren(false) on a
     * new instance still invalidates and calls onReplace.
     */
    public boolean set$autoSizeChildren(boolean val){ 
        if ((VFLG$autoSizeChildren & 512) != 0) {
             restrictSet$(VFLG$autoSizeChildren); }
        boolean $old$autoSizeChildren = $autoSizeChildren;  short $oldFlags = VFLG$autoSizeChildren;  VFLG$autoSizeChildren |= (24);
      if (( $old$autoSizeChildren != val ) || (( $oldFlags & 16) == 0))  {
            invalidate$autoSizeChildren(97);
            $autoSizeChildren = val;  
            invalidate$autoSizeChildren(94);
            onReplace$autoSizeChildren($old$autoSizeChildren, val);  
        }
         // Whatever path was taken, the low three state bits end at 1.
         VFLG$autoSizeChildren = (short) ((VFLG$autoSizeChildren & ~7) | 1);
        return $autoSizeChildren; }
     /**
      * Runs only when the current state bits are a subset of the phase. Traced through a set:
      * state 1 with phase 97 passes, and the state becomes 97 >> 4 = 6 and notification uses 97 &
      * ~34 = 65. Then state 6 with phase 94 passes, the state becomes 5, and notification uses 92.
      * Only 92 has bit 8, so the eager re-read happens once, after the new value is stored.
      */
     public void invalidate$autoSizeChildren(int phase) {  
         int state = VFLG$autoSizeChildren & 7;  if (((state & phase) == state ))  {
          VFLG$autoSizeChildren = (short)((VFLG$autoSizeChildren & -8) | (phase >> 4));  int notifyPhase = phase & ~34;     notifyDependents$(VOFF$autoSizeChildren, notifyPhase);         if ((notifyPhase  & 8) == 8 &&  (VFLG$autoSizeChildren & 64) == 64)  get$autoSizeChildren();}}
     /**
      * requestLayout leads into impl_layoutChildren, which reads this flag to decide whether to
      * resize the children.
      */
     public void onReplace$autoSizeChildren(boolean oldValue, boolean newValue) {
         requestLayout();
    }
    
    
    /**
     * <p/>
     * Defines the blend mode to use when compositing the group onto the
     * background.
     *
     * @defaultValue SRC_OVER
     */
     @SourceName("blendMode")
    @com.sun.javafx.runtime.annotation.Public
     public javafx.scene.effect.BlendMode $blendMode;
     /**
      * Starts with only the state bit 1, so as with autoSizeChildren the first set always fires.
      */
     public short VFLG$blendMode = (short)1;
     public static int VOFF$blendMode ;
    /**
     * Reading resets the low three state bits to 1, the same value a finished set leaves.
     */
    public javafx.scene.effect.BlendMode get$blendMode(){ VFLG$blendMode = (short) ((VFLG$blendMode & ~7) | 1); return $blendMode; }
    public javafx.scene.effect.BlendMode set$blendMode(javafx.scene.effect.BlendMode val){ 
        if ((VFLG$blendMode & 512) != 0) {
             restrictSet$(VFLG$blendMode); }
        javafx.scene.effect.BlendMode $old$blendMode = $blendMode;  short $oldFlags = VFLG$blendMode;  VFLG$blendMode |= (24);
      if (( $old$blendMode != val ) || (( $oldFlags & 16) == 0))  {
            invalidate$blendMode(97);
            $blendMode = val;  
            invalidate$blendMode(94);
            onReplace$blendMode($old$blendMode, val);  
        }
         VFLG$blendMode = (short) ((VFLG$blendMode & ~7) | 1);
        return $blendMode; }
     public void invalidate$blendMode(int phase) {  
         int state = VFLG$blendMode & 7;  boolean valid = (state & phase) == state;  if (valid)  {
          // Uses the same phase arithmetic as autoSizeChildren. The second pass of a set (phase
          // 94, notify 92) carries bit 8 and marks GROUP_BLENDMODE dirty, and impl_updatePG later
          // consumes that mark.
          VFLG$blendMode = (short)((VFLG$blendMode & -8) | (phase >> 4));  int notifyPhase = phase & ~34;     notifyDependents$(VOFF$blendMode, notifyPhase);         if ((notifyPhase  & 8) == 8 &&  (valid || (VFLG$blendMode & 256) == 0))  impl_markDirty(DirtyBits.GROUP_BLENDMODE);}}
     public void onReplace$blendMode(javafx.scene.effect.BlendMode oldValue, javafx.scene.effect.BlendMode newValue) {
    }
    
    /**
     * With flag bit 256, which the constructor sets, children are read from content. Before bit 8
     * or 16 is set, the access is recorded in bit 1024 and null is returned instead of an element.
     */
    public Node elem$children(int index) { if ((VFLG$children & 256) != 0) { if ((VFLG$children & 24) == 0) { VFLG$children |= 1024; return null;} if ((VFLG$children & 128) == 0) { size$children(); } return elem$content(index);} else { return $children.get(index);} }
    /**
     * On the first sized access after setup, a SequenceProxy over content becomes the children
     * sequence, bits 128, 8 and 16 are set, and children are invalidated twice (phases 65, then 92
     * with range 0..0 growing to size), so dependents see all current content appear. An early
     * access records bit 1024 and returns 0.
     */
    public int size$children() { if ((VFLG$children & 256) != 0) { if ((VFLG$children & 24) == 0) { VFLG$children |= 1024; return 0;} int size = size$content();  if ((VFLG$children & 128) == 0) { $children = new SequenceProxy<Node>(TypeInfo.getTypeInfo(), this, VOFF$content); VFLG$children |= (128 | 24); invalidate$children(0, -1000, -1000, 65); invalidate$children(0, 0, size, 92); } return size; } else { return $children.size(); }  }
    
    /**
     * Each case returns after its default, so only slots not handled here reach Parent.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:// javafx.scene.Group.content
                {
                    Sequences.replaceSlice(this, Group.VOFF$content, $content, 0,0);
                }
                return;
                case -2:// javafx.scene.Group.autoSizeChildren
                {
                    set$autoSizeChildren(true);
                }
                return;
                case -1:// javafx.scene.Group.blendMode
                {
                    set$blendMode(BlendMode.SRC_OVER);
                }
                return;
                default:
                    // If children were touched too early (bit 1024) or bit 64 is set,
                    // size$children replays the proxy setup now; otherwise bits 8 and 16 are
                    // cleared and bit 16 is set.
                    if (VOFF$children == varNum) {
                if ((VFLG$children & 1088) != 0) { size$children(); } else { VFLG$children = (short) ((VFLG$children & ~24) | 16); }
                return;
            }
            super.applyDefaults$(varNum);
        }
    }
  }
  /**
   * The boolean property is boxed because get$ returns Object.
   */
  public Object get$(int varNum) {
    switch (varNum - VCNT$) {
    case -3:// javafx.scene.Group.content
return get$content();
    case -2:// javafx.scene.Group.autoSizeChildren
{boolean $value = get$autoSizeChildren();
return new Boolean( $value);}    case -1:// javafx.scene.Group.blendMode
return get$blendMode();
  default:
    return super.get$(varNum);
    }
}

public Object elem$(int varNum, int index) {
    switch (varNum - VCNT$) {
    case -3:// javafx.scene.Group.content
return ((Object)(Node)elem$content(index));
  default:
    return super.elem$(varNum, index);
    }
}

public int size$(int varNum) {
    switch (varNum - VCNT$) {
    case -3:// javafx.scene.Group.content
return size$content();
  default:
    return super.size$(varNum);
    }
}

/**
 * Content goes through Sequences.set so that invalidation runs, and autoSizeChildren is converted
 * with Util.objectToBoolean. A value that is not a BlendMode fails the cast with
 * ClassCastException.
 */
public void set$(int varNum, final Object $value) {
      switch (varNum - VCNT$) {
    case -3:// javafx.scene.Group.content
    {
        Sequences.set(this, Group.VOFF$content, (Sequence)$value);
    }
        break;
    case -2:// javafx.scene.Group.autoSizeChildren
{set$autoSizeChildren( Util.objectToBoolean($value));}        break;
    case -1:// javafx.scene.Group.blendMode
set$blendMode((BlendMode)$value);        break;
    default:
        super.set$(varNum, $value);
        break;
    }
  }

/**
 * Stores the sequence directly, with no invalidation or replace hook.
 */
public void seq$(int varNum, final Object $value) {
      switch (varNum - VCNT$) {
    case -3:// javafx.scene.Group.content
 $content = (Sequence)$value ;
    break;
    default:
        super.seq$(varNum, $value);
        break;
    }
}

public void invalidate$(int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
      switch (varNum - VCNT$) {
    case -3:// javafx.scene.Group.content
invalidate$content(startPos, endPos, newLength, phase);
    break;
    case -2:// javafx.scene.Group.autoSizeChildren
invalidate$autoSizeChildren(phase);
    break;
    case -1:// javafx.scene.Group.blendMode
invalidate$blendMode(phase);
            break;
    default:
    super.invalidate$(varNum, startPos, endPos, newLength, phase);
    break;
    }
}


/**
 * Clears the bits in thisBit, ORs in newBits and returns the new flags. For example, flags 129
 * with thisBit 24 and newBits 16 become 145.
 */
public int varChangeBits$(final int varNum, final int thisBit, final int newBits) {
      switch (varNum - VCNT$) {
    case -3:// javafx.scene.Group.content
{
            return VFLG$content = (short) ((VFLG$content & ~thisBit) | newBits);
    }
    case -2:// javafx.scene.Group.autoSizeChildren
{
            return VFLG$autoSizeChildren = (short)((VFLG$autoSizeChildren & ~thisBit) | newBits);
    }
    case -1:// javafx.scene.Group.blendMode
{
            return VFLG$blendMode = (short)((VFLG$blendMode & ~thisBit) | newBits);
    }
    default:
    return super.varChangeBits$(varNum, thisBit, newBits);
    }
}

/**
 * Two-phase construction: the boolean constructor only lays out slots and flags, and this one then
 * runs initialize$.
 */
public Group() {
    this(false);
    initialize$(true);
}

public Group(boolean outer$) {
    super(outer$);
    VCNT$();
    // Keeps only bit 64 of the inherited children flags and sets bits 256 and 1; bit 256 is what
    // routes elem$children and size$children to content.
    VFLG$children = (short) ((VFLG$children & 64) | 257);
}

/**
 * Holds the static impl_CSS_KEYS slot; its single slot is the last one counted by VCNT$().
 */
@Static
@Public
public static class Group$Script extends FXBase implements FXObject {

    private static int VCNT$ = -1;
    public static int VOFF$impl_CSS_KEYS;
    public static short VFLG$impl_CSS_KEYS = (short)129 ;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Parent.VCNT$() + 1;
            VOFF$impl_CSS_KEYS =  (VCNT$ -1)     ;
        }
     return VCNT$;
        }
    public int count$() { return VCNT$(); }
    public Group$Script(final boolean outer$) {
        super(outer$);
                VCNT$();
    }

public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1: { // javafx.scene.Group.impl_CSS_KEYS
                    // The list holds Node's keys followed by the -fx-blend-mode key, whose enum
                    // type is BlendMode and whose default is SRC_OVER, matching the instance
                    // default.
                    final ObjectArraySequence seq = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                    seq.add(Node.get$impl_CSS_KEYS());
                    seq.add( Key.createKey("-fx-blend-mode",Type.ENUM(BlendMode.class),BlendMode.SRC_OVER) );
                    Sequences.set(this, VOFF$impl_CSS_KEYS, seq);
                }
                return;
                default: super.applyDefaults$(varNum);
            }
        }
}

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
    case -1:// javafx.scene.Group.impl_CSS_KEYS
return Group.get$impl_CSS_KEYS();

         default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int index) {
      switch (varNum - VCNT$) {
            case -1:// javafx.scene.Group.impl_CSS_KEYS
return ((Object)(Key)Group.elem$impl_CSS_KEYS(index));
         default:return super.elem$(varNum, index);
    }
}

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: // javafx.scene.Group.impl_CSS_KEYS
                return Group.size$impl_CSS_KEYS();

         default:return super.size$(varNum);
     
        }
    }

    public void seq$(int varNum, Object seq) {
            switch (varNum - VCNT$) {
                case -1: // javafx.scene.Group.impl_CSS_KEYS
                    Group.$impl_CSS_KEYS = (Sequence)seq ;
                    break;
    default:
        super.seq$(varNum, seq);     
    }
}

    public void invalidate$(int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum - VCNT$) {
            case -1: // javafx.scene.Group.impl_CSS_KEYS
                Group.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                break;

            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                break;
        }

    }

    public int varChangeBits$(int varNum, final int thisBit, final int newBits) {
        switch (varNum - VCNT$) {
            case -1: // javafx.scene.Group.impl_CSS_KEYS
                return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~thisBit) | newBits);

            default:
                return super.varChangeBits$(varNum, thisBit, newBits);
        }

    }

}

public  static Sequence<? extends Key> get$impl_CSS_KEYS() {
    // Same lazy binding as get$content, but the SequenceRef points at the script object's slot,
    // because the value is static.
    if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence &&  (Group$Script.VFLG$impl_CSS_KEYS & 256) != 0) { size$impl_CSS_KEYS(); if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {$impl_CSS_KEYS =new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$Group$, Group$Script.VOFF$impl_CSS_KEYS); }    }
    return $impl_CSS_KEYS;
    }
public static  Key elem$impl_CSS_KEYS(int index){
                return  $impl_CSS_KEYS.get(index);
                        }
public static  int size$impl_CSS_KEYS(){
                return  $impl_CSS_KEYS.size();
                        }
                        
public static  void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
    // Notifies dependents of the script object, not of any Group instance, and calls the replace
    // hook only under the same bit conditions as content.
    if ((Group$Script.VFLG$impl_CSS_KEYS & 16) != 0) {
        $script$javafx$scene$Group$.notifyDependents$(Group$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        if ((phase & 8) == 8 && startPos >= 0  && (Group$Script.VFLG$impl_CSS_KEYS & 24) == 24) {
            onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
        }
    }
}
public static  void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength){
                }

/**
 * <p/>
 * Syncs the blend mode to the peer group when it is dirty.
 */
@Public
public void impl_updatePG() {
    // Parent state is synced first; the blend mode is pushed only when its dirty bit was set by
    // invalidate$blendMode.
    super.impl_updatePG();
    
    if (impl_isDirty(DirtyBits.GROUP_BLENDMODE)) {
        final PGGroup peer = getPGGroup();
        // The toolkit mode is computed before the null check, so it is computed even when there is
        // no peer to receive it.
        final Blend.Mode peerMode = javafx.scene.effect.Blend.impl_getToolkitMode(get$blendMode());
        
        if (peer != null) {
            peer.setBlendMode(peerMode);
        }
    }
}

/**
 * Let the child nodes resize themselves to their preferred sizes
 * if autoSizeChildren is true.
 */
@Protected
public void impl_layoutChildren() {
    // With autoSizeChildren false, this layout pass leaves child sizes untouched.
    if (get$autoSizeChildren()) {
        impl_resizeChildren(true);
    }
}

/**
 * {@inheritDoc}
 */
@Protected
public boolean impl_removeChild(Node child) {
    // Returns true whenever content is writable, whether or not the child was actually in it;
    // read-only content leaves the list untouched and returns false.
    boolean ret = false;
    if (! Builtins.isReadOnly(this, Group.VOFF$content) ) {
        Sequences.deleteValue(this, Group.VOFF$content, child);
        ret = true;
    }
    return ret;
}

/**
 * {@inheritDoc}
 */
@Public
public Sequence<? extends Key> impl_cssKeys() {
    return get$impl_CSS_KEYS() ;
    
} 

/**
 * {@inheritDoc}
 */
@Override @Public
public boolean impl_cssSet(String name, Object value ) {
    BlendMode val;
    
    // A null value passes the cast and is stored as the blend mode; names other than
    // -fx-blend-mode are left to Parent.
    if (Checks.equals(name,"-fx-blend-mode")) {
        val = (BlendMode)value;
        set$blendMode(val);
      return true;
    }
     return super.impl_cssSet(name,(Object)value);
    
} 

/**
 * {@inheritDoc}
 */
@Override @Public
public boolean impl_cssSettable(String name){
    // Settable only while the blendMode slot is not read-only, which impl_cssSet itself does not
    // check.
    if (Checks.equals(name,"-fx-blend-mode")) {
        return ! Builtins.isReadOnly(this, Group.VOFF$blendMode) ;
    }
    return super.impl_cssSettable(name);
}
}
