/*
 * Holds an input-method event's four values: the node, the composed text runs, the committed
 * string and the caret position. Each has a flag word and a fixed variable number from 0 to 3. The
 * scalar properties use a set, invalidate and onReplace sequence whose onReplace hooks are empty
 * here. composed is a Sequence that is written through Sequences.set and reported by range through
 * invalidate$composed. The two static factories build an instance with new InputMethodEvent(true)
 * and initVars$(), rewrite every flag word, then walk the variables in order, assigning supplied
 * values by the init map or applying defaults. They finish with complete$(). toString formats all
 * four values.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

@Public public class InputMethodEvent extends FXBase implements FXObject {
    
    public short VFLG$node = 1;
    
    @PublicInitable
    @ScriptPrivate
    @SourceName("node")
    public Node $node;
    /**
     * Variable numbers here are absolute, 0 to 3, and the switches use them directly instead of as
     * offsets from VCNT$.
     */
    public static int VOFF$node = 0;
     public Node get$node() {
        return this.$node;
    }
     /**
      * The node is compared by reference, so a different but equal node still counts as a change.
      */
     public Node set$node(final Node $value) {
        if ((this.VFLG$node & 0x200) != 0) {
            restrictSet$(this.VFLG$node);
        }
        Node $oldValue = this.$node;
        short $flags = this.VFLG$node;
        this.VFLG$node |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0))
        {
            invalidate$node(97);
            this.$node = $value;
            invalidate$node(94);
            this.onReplace$node($oldValue, $value);
        }
        this.VFLG$node = (short) (this.VFLG$node & ~7 | 1);
        return this.$node;
    }
    
    /**
     * Unlike SpotLight's properties, no getter is called after notifying, whatever the flag bits.
     */
    public void invalidate$node(final int phase) {
        final int stateBits = this.VFLG$node & 7;
        final boolean matches = (((stateBits & phase)) == stateBits);
        if (matches) {
            this.VFLG$node = (short) (this.VFLG$node & ~7 | (phase >> 4));
            final int notifyPhase = phase & ~0x22;
            this.notifyDependents$(VOFF$node, notifyPhase);
        }
    }
    public void onReplace$node(final Node $old,final Node $new) {}
    
    /**
     * 129 is 0x81; bit 0x100, which get$composed checks, is not set here.
     */
    public short VFLG$composed = 129;
    
    @PublicReadable
    @ScriptPrivate
    @SourceName("composed")
    public Sequence<? extends InputMethodTextRun> $composed = TypeInfo.<InputMethodTextRun>getTypeInfo().emptySequence;
    public static int VOFF$composed = 1;
     public Sequence<? extends InputMethodTextRun> get$composed() {
        // Only when the field is still the shared empty sequence and bit 0x100 is set: it calls
        // size$composed(), discarding the result, and if the field is still empty it installs a
        // SequenceRef bound to this instance and VOFF$composed.
        if (((this.$composed == TypeInfo.<InputMethodTextRun>getTypeInfo().emptySequence) && ((this.VFLG$composed & 0x100) == 0x100))) {
            size$composed();
            if (this.$composed == TypeInfo.<InputMethodTextRun>getTypeInfo().emptySequence){
                this.$composed = new SequenceRef<InputMethodTextRun>(TypeInfo.<InputMethodTextRun>getTypeInfo(), this, VOFF$composed);
            }
        }
        return this.$composed;
    }
     /**
      * Reads the field directly, so it skips the SequenceRef step that get$composed may take.
      */
     public InputMethodTextRun elem$composed(final int pos) {
        return this.$composed.get(pos);
    }
     public int size$composed() {
        return this.$composed.size();
    }
     /**
      * invalidate$ passes its phaseId, start and endx as _$p$, _$e$ and _$newLength$. Nothing
      * happens unless bit 0x10 is set. onReplace$composed runs only for a phase with bit 8, a
      * non-negative _$p$, and both bits 0x10 and 0x08 set.
      */
     public void invalidate$composed(final int _$p$, final int _$e$, final int _$newLength$, final int phase) {
        if ((this.VFLG$composed & 0x10) == 0x10) {
            notifyDependents$(VOFF$composed, _$p$, _$e$, _$newLength$, phase);
            if (((phase & 8) == 8 && (_$p$ >= 0) && ((this.VFLG$composed & 0x18) == 0x18)))
            onReplace$composed(_$p$, _$e$, _$newLength$);
        }
    }
    public void onReplace$composed(final int $start,final int $end,final int $newLength) {}
    
    public short VFLG$committed = 1;
    
    @PublicReadable
    @ScriptPrivate
    @SourceName("committed")
    public String $committed = "";
    public static int VOFF$committed = 2;
     public String get$committed() {
        return this.$committed;
    }
     /**
      * Strings are compared with Checks.equals rather than by reference.
      */
     public String set$committed(final String $value) {
        if ((this.VFLG$committed & 0x200) != 0) {
            restrictSet$(this.VFLG$committed);
        }
        String $oldValue = this.$committed;
        short $flags = this.VFLG$committed;
        this.VFLG$committed |= 0x18;
        if ((!Checks.equals($oldValue, $value)) || (($flags & 0x10) == 0))
        {
            invalidate$committed(97);
            this.$committed = $value;
            invalidate$committed(94);
            this.onReplace$committed($oldValue, $value);
        }
        this.VFLG$committed = (short) (this.VFLG$committed & ~7 | 1);
        return this.$committed;
    }
    
    public void invalidate$committed(final int phase) {
        final int stateBits = this.VFLG$committed & 7;
        final boolean matches = (((stateBits & phase)) == stateBits);
        if (matches) {
            this.VFLG$committed = (short) (this.VFLG$committed & ~7 | (phase >> 4));
            final int notifyPhase = phase & ~0x22;
            this.notifyDependents$(VOFF$committed, notifyPhase);
        }
    }
    public void onReplace$committed(final String $old,final String $new) {}
    
    public short VFLG$caretPosition = 1;
    
    @PublicReadable
    @ScriptPrivate
    @SourceName("caretPosition")
    public int $caretPosition;
    public static int VOFF$caretPosition = 3;
     public int get$caretPosition() {
        return this.$caretPosition;
    }
     public int set$caretPosition(final int $value) {
        if ((this.VFLG$caretPosition & 0x200) != 0) {
            restrictSet$(this.VFLG$caretPosition);
        }
        int $oldValue = this.$caretPosition;
        short $flags = this.VFLG$caretPosition;
        this.VFLG$caretPosition |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0))
        {
            invalidate$caretPosition(97);
            this.$caretPosition = $value;
            invalidate$caretPosition(94);
            this.onReplace$caretPosition($oldValue, $value);
        }
        this.VFLG$caretPosition = (short) (this.VFLG$caretPosition & ~7 | 1);
        return this.$caretPosition;
    }
    
    public void invalidate$caretPosition(final int phase) {
        final int stateBits = this.VFLG$caretPosition & 7;
        final boolean matches = (((stateBits & phase)) == stateBits);
        if (matches) {
            this.VFLG$caretPosition = (short) (this.VFLG$caretPosition & ~7 | (phase >> 4));
            final int notifyPhase = phase & ~0x22;
            this.notifyDependents$(VOFF$caretPosition, notifyPhase);
        }
    }
    public void onReplace$caretPosition(final int $old,final int $new) {}
    
    /**
     * Variable 0 (node) has no case here, so its default comes from the superclass. composed is
     * reset through Sequences.set with the empty sequence, not by assigning the field.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) switch (varNum) {
            case 1: 
            {
                Sequences.set(this, VOFF$composed, TypeInfo.<InputMethodTextRun>getTypeInfo().emptySequence);
            }
            return ;
            case 2: 
            set$committed("");
            return ;
            case 3: 
            set$caretPosition(0);
            return ;
            default: 
            super.applyDefaults$(varNum);
            return ;
        }
    }
    /**
     * The caret position is boxed. Reading composed through get$composed may install the
     * SequenceRef.
     */
    public Object get$(final int varNum) {
        switch (varNum) {
            case 0: 
            return get$node();
            case 1: 
            return get$composed();
            case 2: 
            return get$committed();
            case 3: 
            final Integer boxed = new Integer(get$caretPosition());
            return boxed;
            default: 
            return super.get$(varNum);
        }
    }
    /**
     * composed is the only sequence variable, so it is the only one answered here.
     */
    public Object elem$(final int varNum, int     pos) {
        switch (varNum) {
            case 1: 
            return elem$composed(pos);
            default: 
            return super.elem$(varNum, pos);
        }
    }
    public int size$(final int varNum) {
        switch (varNum) {
            case 1: 
            return size$composed();
            default: 
            return super.size$(varNum);
        }
    }
    public void set$(final int varNum, final Object $value) {
        switch (varNum) {
            case 0: 
            set$node((Node) $value);
            return ;
            case 1: 
            {
                Sequences.set(this, VOFF$composed, (Sequence<? extends InputMethodTextRun>)$value);
            }
            return ;
            case 2: 
            set$committed((String)$value);
            return ;
            case 3: 
            set$caretPosition(Util.objectToInt($value));
            return ;
            default: 
            super.set$(varNum, $value);
            return ;
        }
    }
    /**
     * Assigns the field directly, without the notification that Sequences.set in set$ performs.
     */
    public void seq$(final int varNum, final Object $value) {
        switch (varNum) {
            case 1: 
            this.$composed = (Sequence<? extends InputMethodTextRun>)$value;
            return ;
            default: 
            super.seq$(varNum, $value);
            return ;
        }
    }
    public void invalidate$(final int varNum,final int phaseId,int start,int endx,int phase) {
        switch (varNum) {
            case 0: 
            invalidate$node(phase);
            return ;
            case 1: 
            invalidate$composed(phaseId, start, endx, phase);
            return ;
            case 2: 
            invalidate$committed(phase);
            return ;
            case 3: 
            invalidate$caretPosition(phase);
            return ;
            default: 
            super.invalidate$(varNum, phaseId, start, endx, phase);
            return ;
        }
    }
    public int varChangeBits$(final int varNum,final int lobit,final int phase) {
        switch (varNum) {
            case 0: 
            return this.VFLG$node = (short) (this.VFLG$node & ~(lobit) | phase);
            case 1: 
            return this.VFLG$composed = (short) (this.VFLG$composed & ~(lobit) | phase);
            case 2: 
            return this.VFLG$committed = (short) (this.VFLG$committed & ~(lobit) | phase);
            case 3: 
            return this.VFLG$caretPosition = (short) (this.VFLG$caretPosition & ~(lobit) | phase);
            default: 
            return super.varChangeBits$(varNum, lobit, phase);
        }
    }
    public static int VCNT$() {
        return 4;
    }
    public int count$() {
        return 4;
    }
    
    public InputMethodEvent(boolean init$Instance) {
        super(init$Instance);
    }
    
    public  InputMethodEvent() {
        this(false);
        initialize$(true);
    }
    @Public
    public String toString() {
        return com.sun.fxme.java.lang.String_.format("InputMethodEvent node [%s] , composed [%s] , committed [%s] , caret position[%s]", new Object  [] {
            get$node(), get$composed(), get$committed(), new Integer(get$caretPosition())});
    }
    private static int VCNT$ = 4;
    /**
     * Built on first use by the GETMAP method below and reused after that.
     */
    static short[] MAP$javafx$scene$input$InputMethodEvent;
    
    /**
     * Passes the count and all four offsets to FXBase.makeInitMap$, which gives the position table
     * that both factories use.
     */
    public static short[] GETMAP$javafx$scene$input$InputMethodEvent() {
        return (MAP$javafx$scene$input$InputMethodEvent == null ?
        MAP$javafx$scene$input$InputMethodEvent = FXBase.makeInitMap$(VCNT$(), VOFF$node, VOFF$composed, VOFF$committed, VOFF$caretPosition):
        MAP$javafx$scene$input$InputMethodEvent);
        
    }
    
    /**
     * With a null event the copy gets the empty sequence, "" and 0. varChangeBits$ with lobit -1
     * replaces each flag word (node 8, composed 136, committed 8, caretPosition 8), which clears
     * bits 0x10 and 0x200. So restrictSet$ is skipped and the first set$ fires even when the value
     * is equal: set$caretPosition(0) on a field that is already 0 still invalidates.
     */
    @Static
    @Public
    public static InputMethodEvent impl_copy(Node node,javafx.scene.input.InputMethodEvent event) {
        InputMethodEvent instance = new InputMethodEvent(true);
        instance.initVars$();
        
        instance.varChangeBits$(VOFF$node, -1, 8);
        instance.varChangeBits$(VOFF$composed, -1, 136);
        instance.varChangeBits$(VOFF$committed, -1, 8);
        instance.varChangeBits$(VOFF$caretPosition, -1, 8);
        
        int count = instance.count$();
        short[] map = javafx.scene.input.InputMethodEvent.GETMAP$javafx$scene$input$InputMethodEvent();
        // the map gives each variable's 1-based position in the initializer list, 0 for defaults
        for(int varNum = 0; varNum < count; varNum++ ){
            
            // lobit 0 clears nothing and only ORs in bit 8.
            instance.varChangeBits$(varNum, 0, 8);
            switch(map[varNum]) {
                case 1: {
                    instance.set$node(node);
                }
                break;
                
                case 2:
                {
                    Sequences.set(instance, VOFF$composed,
                        event != null?event.get$composed():TypeInfo.<InputMethodTextRun>getTypeInfo().emptySequence);
                }
                break;
                
                case 3: {
                    instance.set$committed(event != null?event.get$committed():"");
                }
                break;
                
                case 4: {
                    instance.set$caretPosition(event != null?event.get$caretPosition():0);
                }
                break;
                default: {
                    instance.applyDefaults$(varNum);
                }
                break;
            }
        }
        
        // Called only after every variable has been assigned or defaulted.
        instance.complete$();
        return instance;
    }
    
    /**
     * incrementSharing() is called on composed before anything else, so a null composed throws
     * NullPointerException. A null committed becomes "", and caretPosition is used as given.
     */
    @Static
    @Public
    public static InputMethodEvent impl_inputMethodEvent(Node node,Sequence<? extends InputMethodTextRun> composed,String committed,int caretPosition) {
        composed.incrementSharing();
        
        InputMethodEvent instance = new InputMethodEvent(true);
        instance.initVars$();
        
        instance.varChangeBits$(VOFF$node, -1, 8);
        instance.varChangeBits$(VOFF$composed, -1, 136);
        instance.varChangeBits$(VOFF$committed, -1, 8);
        instance.varChangeBits$(VOFF$caretPosition, -1, 8);
        
        int count = instance.count$();
        short[] map = javafx.scene.input.InputMethodEvent.GETMAP$javafx$scene$input$InputMethodEvent();
        for(int varNum = 0; varNum < count; varNum++ ){
            
            // Same per-variable loop as impl_copy, but it takes the values from the arguments
            // instead of an existing event.
            instance.varChangeBits$(varNum, 0, 8);
            switch(map[varNum]) {
                case 1: {
                    instance.set$node(node);
                }
                break;
                
                case 2:
                {
                    Sequences.set(instance, VOFF$composed,
                        composed);
                }
                break;
                
                case 3: {
                    instance.set$committed(committed != null?committed:"");
                }
                break;
                
                case 4: {
                    instance.set$caretPosition(caretPosition);
                }
                break;
                default: {
                    instance.applyDefaults$(varNum);
                }
                break;
            }
        }
        
        instance.complete$();
        return instance;
    }
}
