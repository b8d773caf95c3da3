/*
 * Defines a push-button control whose properties live in per-instance fields. Each field is paired
 * with a short flag word and a static integer offset, assigned once on first use just above
 * ButtonBase's variable count. Text, alignment, font and graphic vars keep their storage here but
 * pass their get, set, invalidate and replace work to static methods on Labeled. Strong, action
 * and styleClass run the full set sequence in this class, and hpos and vpos run the set sequence
 * here too. Generic access by offset subtracts the class count and dispatches on the difference,
 * passing anything out of range up to ButtonBase. A nested script-level object owns the static CSS
 * key sequence and is built and defaulted in the static initializer.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;

/**
 * Implements Labeled$Mixin by holding each labeled var's field in this object and exposing two
 * kinds of accessor: getMixin$/setMixin$ for raw reads and writes, and get$/set$ methods that pass
 * this instance to Labeled.
 */
@Public public class Button extends javafx.scene.control.ButtonBase implements FXObject, javafx.scene.control.Labeled$Mixin {
    /**
     * Number of instance vars through this class. It stays at -1 until VCNT$() first computes it,
     * and that sentinel is what makes the computation run only once.
     */
    private static int VCNT$ = -1;
    
    /**
     * Copies Labeled's flag word for text and ORs in 1, which is the value each completed set$
     * leaves in the low three phase bits.
     */
    public short VFLG$text = (short)(Labeled.VFLG$text | 1);
    
    @Public @SourceName("text") @Inherited public String $text = "";
    
    /**
     * Unlike most inherited vars, keeps only bit 0x40 of Labeled's hpos flags before ORing in 1,
     * so Labeled's other settings for hpos are dropped; Button supplies CENTER as its own default
     * in applyDefaults$.
     */
    public short VFLG$hpos = (short)(Labeled.VFLG$hpos & 0x40 | 1);
    
    @Public @SourceName("hpos") @Inherited public javafx.geometry.HPos $hpos;
    
    /**
     * Same reduction to bit 0x40 plus 1 as hpos, paired with the CENTER default that
     * applyDefaults$ gives vpos.
     */
    public short VFLG$vpos = (short)(Labeled.VFLG$vpos & 0x40 | 1);
    
    @Public @SourceName("vpos") @Inherited public javafx.geometry.VPos $vpos;
    
    public short VFLG$textAlignment = (short)(Labeled.VFLG$textAlignment | 1);
    
    @Public @SourceName("textAlignment") @Inherited public javafx.scene.text.TextAlignment $textAlignment;
    
    public short VFLG$textOverrun = (short)(Labeled.VFLG$textOverrun | 1);
    
    @Public @SourceName("textOverrun") @Inherited public javafx.scene.control.OverrunStyle $textOverrun;
    
    public short VFLG$textWrap = (short)(Labeled.VFLG$textWrap | 1);
    
    @Public @SourceName("textWrap") @Inherited public boolean $textWrap;
    
    public short VFLG$font = (short)(Labeled.VFLG$font | 1);
    
    @Public @SourceName("font") @Inherited public javafx.scene.text.Font $font;
    
    public short VFLG$graphic = (short)(Labeled.VFLG$graphic | 1);
    
    @Public @SourceName("graphic") @Inherited public javafx.scene.Node $graphic;
    
    public short VFLG$graphicHPos = (short)(Labeled.VFLG$graphicHPos | 1);
    
    @Public @SourceName("graphicHPos") @Inherited public javafx.geometry.HPos $graphicHPos;
    
    public short VFLG$graphicVPos = (short)(Labeled.VFLG$graphicVPos | 1);
    
    @Public @SourceName("graphicVPos") @Inherited public javafx.geometry.VPos $graphicVPos;
    
    public short VFLG$graphicTextGap = (short)(Labeled.VFLG$graphicTextGap | 1);
    
    @Public @SourceName("graphicTextGap") @Inherited public float $graphicTextGap;
    
    /**
     * Flag word for the script-private fontSetByUser var; its field lives in this object, and its
     * accessors pass this instance to Labeled like the public labeled vars.
     */
    public short VFLG$Labeled$fontSetByUser = (short)(Labeled.VFLG$Labeled$fontSetByUser | 1);
    
    @ScriptPrivate @SourceName("fontSetByUser") @Inherited public boolean $Labeled$fontSetByUser;
    
    public short VFLG$Labeled$vposSetByUser = (short)(Labeled.VFLG$Labeled$vposSetByUser | 1);
    
    @ScriptPrivate @SourceName("vposSetByUser") @Inherited public boolean $Labeled$vposSetByUser;
    
    public short VFLG$Labeled$graphicVPosSetByUser = (short)(Labeled.VFLG$Labeled$graphicVPosSetByUser | 1);
    
    @ScriptPrivate @SourceName("graphicVPosSetByUser") @Inherited public boolean $Labeled$graphicVPosSetByUser;
    
    /**
     * Vars owned only by Button start with flag word 1. Bit 16 is therefore clear, so the first
     * set$strong runs the full change sequence even when the value equals the default.
     */
    public short VFLG$strong = (short)1;
    
    /**
     * Indicates that the {@code Button} should be rendered with a
     * {@code strong} pseudo-class.
     */
    @Public @SourceName("strong") public boolean $strong;
    
    /**
     * Starts at 1 for the same reason as strong's flags: the first set$action always invalidates
     * and calls onReplace$action.
     */
    public short VFLG$action = (short)1;
    
    /**
     * The action that should be fired when the Button has been told to fire.
     */
    @Public @SourceName("action") public com.sun.javafx.functions.Function0<java.lang.Void> $action;
    
    /**
     * Count of dependency slots through this class, kept at -1 until DCNT$() fills it in.
     */
    private static int DCNT$ = -1;
    
    /**
     * First dependency index owned by the Labeled mix-in; update$ sends any index at or above it
     * to Labeled.
     */
    public static int DCNT$javafx$scene$control$Labeled = 0;
    
    /**
     * Count of function slots through this class, kept at -1 until FCNT$() fills it in.
     */
    private static int FCNT$ = -1;
    
    /**
     * First function index owned by Labeled; invoke$ routes indices at or above it to the mix-in.
     */
    public static int FCNT$javafx$scene$control$Labeled = 0;
    
    /**
     * Static CSS key sequence, starting as the empty sequence. The script object's applyDefaults$
     * fills it from ButtonBase's and Labeled's keys, and get$impl_CSS_KEYS may replace a
     * still-empty value with a reference sequence.
     */
    @Static @Def @Public @SourceName("impl_CSS_KEYS") public static com.sun.javafx.runtime.sequence.Sequence<? extends com.sun.stylesheet.css.Key> $impl_CSS_KEYS = com.sun.javafx.runtime.TypeInfo.getTypeInfo().emptySequence;
    
    /**
     * Absolute offsets of the 16 instance vars. They stay zero until VCNT$() assigns them as
     * consecutive values ending just below VCNT$.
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
    
    public static int VOFF$strong;
    
    public static int VOFF$action;
    
    /**
     * Script-level companion that carries the one static var, impl_CSS_KEYS, through the same
     * offset-based get, set and invalidate protocol that instances use.
     */
    @Static @Public public static class Button$Script extends com.sun.javafx.runtime.FXBase implements FXObject {
        /**
         * The value 129 is bits 128 and 1: the phase bits read 1 and bit 16 is clear, so
         * invalidate$impl_CSS_KEYS does nothing until that bit is set.
         */
        public static short VFLG$impl_CSS_KEYS = (short)129;
        
        public static int VOFF$impl_CSS_KEYS;
        
        /**
         * Reports the script object's count, which is ButtonBase's instance count plus one slot
         * for the key sequence.
         */
        public int count$() {
            return VCNT$();
        }
        
        /**
         * Fills the key default only when varTestBits$ accepts the flags under mask 56 with value
         * 8; otherwise it returns without touching anything.
         */
        public void applyDefaults$(int VOFF$) {
            if (!varTestBits$(VOFF$, (short)56, (short)8))
                return;
            // The key sequence is the last slot, so its offset minus the count is -1; any other
            // offset falls to FXBase.
            switch (VOFF$ - VCNT$) {
                case -1:
                {
                    int keysOffset = VOFF$impl_CSS_KEYS;
                    // Capacity 2 matches the two sources added next: ButtonBase's keys first, then
                    // Labeled's.
                    ObjectArraySequence keys = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                    keys.add(javafx.scene.control.ButtonBase.get$impl_CSS_KEYS());
                    keys.add(javafx.scene.control.Labeled.get$impl_CSS_KEYS());
                    // Stores through Sequences.set with the script object and the key offset,
                    // rather than assigning the static field directly.
                    Sequences.set(this, keysOffset, keys);
                }break;
                
                default:
                super.applyDefaults$(VOFF$);
                break;
            }
        }
        
        /**
         * Runs FXBase's var setup first, then Labeled's setup against this script object.
         */
        public void initVars$() {
            super.initVars$();
            javafx.scene.control.Labeled.initVars$(this);
        }
        
        /**
         * Offset -1 relative to the count reads the static key sequence; the element, size, seq
         * and invalidate methods below use the same test.
         */
        public Object get$(int VOFF$) {
            switch (VOFF$ - VCNT$) {
                case -1:
                return javafx.scene.control.Button.get$impl_CSS_KEYS();
                
                default:
                return super.get$(VOFF$);
            }
            
        }
        
        /**
         * Element and size reads go to the static field directly and skip the lazy fallback in
         * get$impl_CSS_KEYS.
         */
        public Object elem$(int VOFF$, int pos) {
            switch (VOFF$ - VCNT$) {
                case -1:
                return javafx.scene.control.Button.elem$impl_CSS_KEYS(pos);
                
                default:
                return super.elem$(VOFF$, pos);
            }
            
        }
        
        public int size$(int VOFF$) {
            switch (VOFF$ - VCNT$) {
                case -1:
                return javafx.scene.control.Button.size$impl_CSS_KEYS();
                
                default:
                return super.size$(VOFF$);
            }
            
        }
        
        /**
         * Replaces the static field with the argument cast to Sequence, so a non-sequence argument
         * fails with ClassCastException.
         */
        public void seq$(int VOFF$, Object arg$) {
            switch (VOFF$ - VCNT$) {
                case -1:
                javafx.scene.control.Button.$impl_CSS_KEYS = (com.sun.javafx.runtime.sequence.Sequence)arg$;
                return;
                
                default:
                super.seq$(VOFF$, arg$);
                return;
            }
            
        }
        
        public void invalidate$(int VOFF$, int startPos, int endPos, int newLength, int phaseId$) {
            switch (VOFF$ - VCNT$) {
                case -1:
                javafx.scene.control.Button.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phaseId$);
                return;
                
                default:
                super.invalidate$(VOFF$, startPos, endPos, newLength, phaseId$);
                return;
            }
            
        }
        
        /**
         * Clears clearBits$ and then sets setBits$, so a bit in both ends up set; the new flag
         * word is returned widened to int. For example, 129 with clear 1 and set 16 becomes 144.
         */
        public int varChangeBits$(int VOFF$, int clearBits$, int setBits$) {
            switch (VOFF$ - VCNT$) {
                case -1:
                return VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS & ~clearBits$ | setBits$);
                
                default:
                return super.varChangeBits$(VOFF$, clearBits$, setBits$);
            }
            
        }
        
        /**
         * Calling VCNT$() here ensures the script offsets are assigned before the object is used.
         */
        public Button$Script(boolean addToInitPhase$) {
            super(addToInitPhase$);
            VCNT$();
        }
        
        /**
         * Adds one slot past ButtonBase's count: if ButtonBase reports 40, this count becomes 41
         * and the key sequence takes offset 40.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = javafx.scene.control.ButtonBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }
        
        /**
         * Separate from the outer class's VCNT$, which counts instance vars; this one counts the
         * script object's vars.
         */
        private static int VCNT$ = -1;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Each Labeled-owned var has this shape: get$, set$ and onReplace$ pass this instance to
     * Labeled's static method of the same name, while getMixin$ and setMixin$ touch the field here
     * directly.
     */
    public java.lang.String get$text() {
        return Labeled.get$text(this);
    }
    
    public java.lang.String set$text(java.lang.String arg$) {
        return Labeled.set$text(this, arg$);
    }
    
    /**
     * Checks whether the current phase bits are a subset of phaseId$; both branches hand the
     * original phaseId$ to Labeled.invalidate$text.
     */
    public void invalidate$text(int phaseId$) {
        int currentPhase = VFLG$text & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$text(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$text(this, phaseId$);
    }
    
    public void onReplace$text(java.lang.String oldValue$, java.lang.String newValue$) {
        Labeled.onReplace$text(this, oldValue$, newValue$);
    }
    
    /**
     * Raw read with no flag change or dependency tracking, as opposed to get$text, which goes
     * through Labeled.
     */
    public java.lang.String getMixin$text() {
        return $text;
    }
    
    public int getVOFF$text() {
        return VOFF$text;
    }
    
    /**
     * Writes the field with no invalidation or replace callback and returns the value stored.
     */
    public java.lang.String setMixin$text(java.lang.String $text) {
        this.$text = $text;
        return $text;
    }
    
    /**
     * Reads through the mixin accessor without touching the phase bits, unlike get$strong.
     */
    public javafx.geometry.HPos get$hpos() {
        return getMixin$hpos();
    }
    
    /**
     * hpos keeps Labeled's invalidation and replace steps, but the set sequence runs here and
     * stores through setMixin$hpos.
     */
    public javafx.geometry.HPos set$hpos(javafx.geometry.HPos arg$) {
        // Bit 512 marks a restricted var; restrictSet$ receives the flag word before anything
        // changes.
        if ((VFLG$hpos&(short)512) != (short)0) {
            restrictSet$(VFLG$hpos);
        }
        // The old value and old flags are captured before bits 8 and 16 are set, so the test below
        // sees whether bit 16 was clear on entry.
        javafx.geometry.HPos $oldValue$hpos = getMixin$hpos();
        int flags$hpos = VFLG$hpos;
        VFLG$hpos = (short)((short)24 | VFLG$hpos);
        // Enum values compare by identity. The body runs when the value differs or when bit 16 was
        // clear on entry, so writing CENTER over an untouched CENTER still fires invalidation and
        // onReplace$hpos.
        if (($oldValue$hpos != arg$) || ((flags$hpos&(short)16) == (short)0)) {
            // Invalidation brackets the store: phase 97 before the field is written and phase 94
            // after it, then the replace hook receives the old and new values.
            invalidate$hpos((short)((short)97));
            setMixin$hpos(arg$);
            invalidate$hpos((short)((short)94));
            onReplace$hpos($oldValue$hpos, arg$);
        }
        // Whatever the invalidations left in the low three bits, they are reset to 1 on exit, so
        // the next set starts from the same phase.
        VFLG$hpos = (short)((short)(VFLG$hpos&~(short)7) | (short)(short)1);
        return getMixin$hpos();
    }
    
    /**
     * Same subset test and Labeled hand-off as invalidate$text, applied to hpos's flag word.
     */
    public void invalidate$hpos(int phaseId$) {
        int currentPhase = VFLG$hpos & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$hpos(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$hpos(this, phaseId$);
    }
    
    public void onReplace$hpos(javafx.geometry.HPos oldValue$, javafx.geometry.HPos newValue$) {
        Labeled.onReplace$hpos(this, oldValue$, newValue$);
    }
    
    public javafx.geometry.HPos getMixin$hpos() {
        return $hpos;
    }
    
    public int getVOFF$hpos() {
        return VOFF$hpos;
    }
    
    public javafx.geometry.HPos setMixin$hpos(javafx.geometry.HPos $hpos) {
        this.$hpos = $hpos;
        return $hpos;
    }
    
    public javafx.geometry.VPos get$vpos() {
        return getMixin$vpos();
    }
    
    /**
     * Same sequence as set$hpos, using the vpos field and flag word.
     */
    public javafx.geometry.VPos set$vpos(javafx.geometry.VPos arg$) {
        if ((VFLG$vpos&(short)512) != (short)0) {
            restrictSet$(VFLG$vpos);
        }
        javafx.geometry.VPos $oldValue$vpos = getMixin$vpos();
        int flags$vpos = VFLG$vpos;
        VFLG$vpos = (short)((short)24 | VFLG$vpos);
        if (($oldValue$vpos != arg$) || ((flags$vpos&(short)16) == (short)0)) {
            invalidate$vpos((short)((short)97));
            setMixin$vpos(arg$);
            invalidate$vpos((short)((short)94));
            onReplace$vpos($oldValue$vpos, arg$);
        }
        VFLG$vpos = (short)((short)(VFLG$vpos&~(short)7) | (short)(short)1);
        return getMixin$vpos();
    }
    
    public void invalidate$vpos(int phaseId$) {
        int currentPhase = VFLG$vpos & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$vpos(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$vpos(this, phaseId$);
    }
    
    public void onReplace$vpos(javafx.geometry.VPos oldValue$, javafx.geometry.VPos newValue$) {
        Labeled.onReplace$vpos(this, oldValue$, newValue$);
    }
    
    public javafx.geometry.VPos getMixin$vpos() {
        return $vpos;
    }
    
    public int getVOFF$vpos() {
        return VOFF$vpos;
    }
    
    public javafx.geometry.VPos setMixin$vpos(javafx.geometry.VPos $vpos) {
        this.$vpos = $vpos;
        return $vpos;
    }
    
    public javafx.scene.text.TextAlignment get$textAlignment() {
        return Labeled.get$textAlignment(this);
    }
    
    /**
     * Alignment writes are handled entirely by Labeled, which receives this instance and the new
     * value.
     */
    public javafx.scene.text.TextAlignment set$textAlignment(javafx.scene.text.TextAlignment arg$) {
        return Labeled.set$textAlignment(this, arg$);
    }
    
    public void invalidate$textAlignment(int phaseId$) {
        int currentPhase = VFLG$textAlignment & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$textAlignment(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$textAlignment(this, phaseId$);
    }
    
    public void onReplace$textAlignment(javafx.scene.text.TextAlignment oldValue$, javafx.scene.text.TextAlignment newValue$) {
        Labeled.onReplace$textAlignment(this, oldValue$, newValue$);
    }
    
    public javafx.scene.text.TextAlignment getMixin$textAlignment() {
        return $textAlignment;
    }
    
    public int getVOFF$textAlignment() {
        return VOFF$textAlignment;
    }
    
    public javafx.scene.text.TextAlignment setMixin$textAlignment(javafx.scene.text.TextAlignment $textAlignment) {
        this.$textAlignment = $textAlignment;
        return $textAlignment;
    }
    
    public javafx.scene.control.OverrunStyle get$textOverrun() {
        return Labeled.get$textOverrun(this);
    }
    
    public javafx.scene.control.OverrunStyle set$textOverrun(javafx.scene.control.OverrunStyle arg$) {
        return Labeled.set$textOverrun(this, arg$);
    }
    
    public void invalidate$textOverrun(int phaseId$) {
        int currentPhase = VFLG$textOverrun & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$textOverrun(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$textOverrun(this, phaseId$);
    }
    
    public void onReplace$textOverrun(javafx.scene.control.OverrunStyle oldValue$, javafx.scene.control.OverrunStyle newValue$) {
        Labeled.onReplace$textOverrun(this, oldValue$, newValue$);
    }
    
    public javafx.scene.control.OverrunStyle getMixin$textOverrun() {
        return $textOverrun;
    }
    
    public int getVOFF$textOverrun() {
        return VOFF$textOverrun;
    }
    
    public javafx.scene.control.OverrunStyle setMixin$textOverrun(javafx.scene.control.OverrunStyle $textOverrun) {
        this.$textOverrun = $textOverrun;
        return $textOverrun;
    }
    
    /**
     * Primitive labeled vars follow the same delegation; get$ boxes textWrap only when read by
     * offset.
     */
    public boolean get$textWrap() {
        return Labeled.get$textWrap(this);
    }
    
    public boolean set$textWrap(boolean arg$) {
        return Labeled.set$textWrap(this, arg$);
    }
    
    public void invalidate$textWrap(int phaseId$) {
        int currentPhase = VFLG$textWrap & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$textWrap(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$textWrap(this, phaseId$);
    }
    
    public void onReplace$textWrap(boolean oldValue$, boolean newValue$) {
        Labeled.onReplace$textWrap(this, oldValue$, newValue$);
    }
    
    public boolean getMixin$textWrap() {
        return $textWrap;
    }
    
    public int getVOFF$textWrap() {
        return VOFF$textWrap;
    }
    
    public boolean setMixin$textWrap(boolean $textWrap) {
        this.$textWrap = $textWrap;
        return $textWrap;
    }
    
    /**
     * Font reads and writes go through Labeled, which also has access to the fontSetByUser var
     * held here.
     */
    public javafx.scene.text.Font get$font() {
        return Labeled.get$font(this);
    }
    
    public javafx.scene.text.Font set$font(javafx.scene.text.Font arg$) {
        return Labeled.set$font(this, arg$);
    }
    
    public void invalidate$font(int phaseId$) {
        int currentPhase = VFLG$font & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$font(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$font(this, phaseId$);
    }
    
    public void onReplace$font(javafx.scene.text.Font oldValue$, javafx.scene.text.Font newValue$) {
        Labeled.onReplace$font(this, oldValue$, newValue$);
    }
    
    public javafx.scene.text.Font getMixin$font() {
        return $font;
    }
    
    public int getVOFF$font() {
        return VOFF$font;
    }
    
    public javafx.scene.text.Font setMixin$font(javafx.scene.text.Font $font) {
        this.$font = $font;
        return $font;
    }
    
    public javafx.scene.Node get$graphic() {
        return Labeled.get$graphic(this);
    }
    
    public javafx.scene.Node set$graphic(javafx.scene.Node arg$) {
        return Labeled.set$graphic(this, arg$);
    }
    
    public void invalidate$graphic(int phaseId$) {
        int currentPhase = VFLG$graphic & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$graphic(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$graphic(this, phaseId$);
    }
    
    public void onReplace$graphic(javafx.scene.Node oldValue$, javafx.scene.Node newValue$) {
        Labeled.onReplace$graphic(this, oldValue$, newValue$);
    }
    
    public javafx.scene.Node getMixin$graphic() {
        return $graphic;
    }
    
    public int getVOFF$graphic() {
        return VOFF$graphic;
    }
    
    public javafx.scene.Node setMixin$graphic(javafx.scene.Node $graphic) {
        this.$graphic = $graphic;
        return $graphic;
    }
    
    public javafx.geometry.HPos get$graphicHPos() {
        return Labeled.get$graphicHPos(this);
    }
    
    public javafx.geometry.HPos set$graphicHPos(javafx.geometry.HPos arg$) {
        return Labeled.set$graphicHPos(this, arg$);
    }
    
    public void invalidate$graphicHPos(int phaseId$) {
        int currentPhase = VFLG$graphicHPos & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$graphicHPos(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$graphicHPos(this, phaseId$);
    }
    
    public void onReplace$graphicHPos(javafx.geometry.HPos oldValue$, javafx.geometry.HPos newValue$) {
        Labeled.onReplace$graphicHPos(this, oldValue$, newValue$);
    }
    
    public javafx.geometry.HPos getMixin$graphicHPos() {
        return $graphicHPos;
    }
    
    public int getVOFF$graphicHPos() {
        return VOFF$graphicHPos;
    }
    
    public javafx.geometry.HPos setMixin$graphicHPos(javafx.geometry.HPos $graphicHPos) {
        this.$graphicHPos = $graphicHPos;
        return $graphicHPos;
    }
    
    public javafx.geometry.VPos get$graphicVPos() {
        return Labeled.get$graphicVPos(this);
    }
    
    public javafx.geometry.VPos set$graphicVPos(javafx.geometry.VPos arg$) {
        return Labeled.set$graphicVPos(this, arg$);
    }
    
    public void invalidate$graphicVPos(int phaseId$) {
        int currentPhase = VFLG$graphicVPos & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$graphicVPos(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$graphicVPos(this, phaseId$);
    }
    
    public void onReplace$graphicVPos(javafx.geometry.VPos oldValue$, javafx.geometry.VPos newValue$) {
        Labeled.onReplace$graphicVPos(this, oldValue$, newValue$);
    }
    
    public javafx.geometry.VPos getMixin$graphicVPos() {
        return $graphicVPos;
    }
    
    public int getVOFF$graphicVPos() {
        return VOFF$graphicVPos;
    }
    
    public javafx.geometry.VPos setMixin$graphicVPos(javafx.geometry.VPos $graphicVPos) {
        this.$graphicVPos = $graphicVPos;
        return $graphicVPos;
    }
    
    /**
     * Float gap value delegated to Labeled; the generic set$ converts boxed input with
     * Util.objectToFloat before calling this.
     */
    public float get$graphicTextGap() {
        return Labeled.get$graphicTextGap(this);
    }
    
    public float set$graphicTextGap(float arg$) {
        return Labeled.set$graphicTextGap(this, arg$);
    }
    
    public void invalidate$graphicTextGap(int phaseId$) {
        int currentPhase = VFLG$graphicTextGap & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$graphicTextGap(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$graphicTextGap(this, phaseId$);
    }
    
    public void onReplace$graphicTextGap(float oldValue$, float newValue$) {
        Labeled.onReplace$graphicTextGap(this, oldValue$, newValue$);
    }
    
    public float getMixin$graphicTextGap() {
        return $graphicTextGap;
    }
    
    public int getVOFF$graphicTextGap() {
        return VOFF$graphicTextGap;
    }
    
    public float setMixin$graphicTextGap(float $graphicTextGap) {
        this.$graphicTextGap = $graphicTextGap;
        return $graphicTextGap;
    }
    
    public boolean get$Labeled$fontSetByUser() {
        return Labeled.get$Labeled$fontSetByUser(this);
    }
    
    public boolean set$Labeled$fontSetByUser(boolean arg$) {
        return Labeled.set$Labeled$fontSetByUser(this, arg$);
    }
    
    public void invalidate$Labeled$fontSetByUser(int phaseId$) {
        int currentPhase = VFLG$Labeled$fontSetByUser & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$Labeled$fontSetByUser(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$Labeled$fontSetByUser(this, phaseId$);
    }
    
    public void onReplace$Labeled$fontSetByUser(boolean oldValue$, boolean newValue$) {
        Labeled.onReplace$Labeled$fontSetByUser(this, oldValue$, newValue$);
    }
    
    public boolean getMixin$Labeled$fontSetByUser() {
        return $Labeled$fontSetByUser;
    }
    
    public int getVOFF$Labeled$fontSetByUser() {
        return VOFF$Labeled$fontSetByUser;
    }
    
    public boolean setMixin$Labeled$fontSetByUser(boolean $Labeled$fontSetByUser) {
        this.$Labeled$fontSetByUser = $Labeled$fontSetByUser;
        return $Labeled$fontSetByUser;
    }
    
    public boolean get$Labeled$vposSetByUser() {
        return Labeled.get$Labeled$vposSetByUser(this);
    }
    
    public boolean set$Labeled$vposSetByUser(boolean arg$) {
        return Labeled.set$Labeled$vposSetByUser(this, arg$);
    }
    
    public void invalidate$Labeled$vposSetByUser(int phaseId$) {
        int currentPhase = VFLG$Labeled$vposSetByUser & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$Labeled$vposSetByUser(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$Labeled$vposSetByUser(this, phaseId$);
    }
    
    public void onReplace$Labeled$vposSetByUser(boolean oldValue$, boolean newValue$) {
        Labeled.onReplace$Labeled$vposSetByUser(this, oldValue$, newValue$);
    }
    
    public boolean getMixin$Labeled$vposSetByUser() {
        return $Labeled$vposSetByUser;
    }
    
    public int getVOFF$Labeled$vposSetByUser() {
        return VOFF$Labeled$vposSetByUser;
    }
    
    public boolean setMixin$Labeled$vposSetByUser(boolean $Labeled$vposSetByUser) {
        this.$Labeled$vposSetByUser = $Labeled$vposSetByUser;
        return $Labeled$vposSetByUser;
    }
    
    public boolean get$Labeled$graphicVPosSetByUser() {
        return Labeled.get$Labeled$graphicVPosSetByUser(this);
    }
    
    public boolean set$Labeled$graphicVPosSetByUser(boolean arg$) {
        return Labeled.set$Labeled$graphicVPosSetByUser(this, arg$);
    }
    
    public void invalidate$Labeled$graphicVPosSetByUser(int phaseId$) {
        int currentPhase = VFLG$Labeled$graphicVPosSetByUser & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phaseId$);
            phaseId$ = phaseId$ & ~34;
        } else
        Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phaseId$);
    }
    
    public void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue$, boolean newValue$) {
        Labeled.onReplace$Labeled$graphicVPosSetByUser(this, oldValue$, newValue$);
    }
    
    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return $Labeled$graphicVPosSetByUser;
    }
    
    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return VOFF$Labeled$graphicVPosSetByUser;
    }
    
    public boolean setMixin$Labeled$graphicVPosSetByUser(boolean $Labeled$graphicVPosSetByUser) {
        this.$Labeled$graphicVPosSetByUser = $Labeled$graphicVPosSetByUser;
        return $Labeled$graphicVPosSetByUser;
    }
    
    /**
     * Reading strong resets its low phase bits to 1 before returning, unlike get$action, which
     * reads the field without touching flags.
     */
    public boolean get$strong() {
        VFLG$strong = (short)((short)(VFLG$strong&~(short)7) | (short)(short)1);
        return this.$strong;
    }
    
    /**
     * Full set sequence for a var owned only by Button; booleans compare by value.
     */
    public boolean set$strong(boolean arg$) {
        if ((VFLG$strong&(short)512) != (short)0) {
            restrictSet$(VFLG$strong);
        }
        boolean $oldValue$strong = this.$strong;
        int flags$strong = VFLG$strong;
        VFLG$strong = (short)((short)24 | VFLG$strong);
        // With strong already set once to false, set$strong(false) skips invalidation, while
        // set$strong(true) runs phase 97, stores, runs phase 94 and then calls onReplace$strong.
        if (($oldValue$strong != arg$) || ((flags$strong&(short)16) == (short)0)) {
            invalidate$strong((short)((short)97));
            this.$strong = arg$;
            invalidate$strong((short)((short)94));
            onReplace$strong($oldValue$strong, arg$);
        }
        VFLG$strong = (short)((short)(VFLG$strong&~(short)7) | (short)(short)1);
        return this.$strong;
    }
    
    /**
     * Trace of a change, starting with low bits at 1. Phase 97 matches (1 & 97 is 1), writes 97 >>
     * 4 = 6 and notifies with 97 & ~34 = 65, which lacks bit 8. Phase 94 matches (6 & 94 is 6),
     * writes 5 and notifies with 92, which has bit 8. The pseudo-class call therefore runs only
     * after the new value is stored.
     */
    public void invalidate$strong(int phaseId$) {
        int currentPhase = VFLG$strong & 7;
        boolean phaseMatches = (currentPhase & phaseId$) == currentPhase;
        if (phaseMatches) {
            // Records phaseId$ shifted right by four in the low three bits, replacing the previous
            // phase.
            VFLG$strong = (short)(VFLG$strong & ~7 | phaseId$ >> 4);
            // Bits 2 and 32 are cleared before notifying, so dependents never receive those phase
            // bits.
            phaseId$ = phaseId$ & ~34;
            notifyDependents$(VOFF$strong, phaseId$);
            if ((phaseId$ & 8) == 8 && (phaseMatches || (VFLG$strong & 256) == 0)) {
                // Signals that the strong pseudo-class state changed; impl_getPseudoClassState
                // reports that state from get$strong.
                impl_pseudoClassStateChanged("strong");
            }
        }
    }
    
    /**
     * No extra work on replace; the pseudo-class signal comes from the invalidation path.
     */
    public void onReplace$strong(boolean oldValue$, boolean newValue$) {
    }
    
    /**
     * Returns the stored function, which may be null; fire checks for null before invoking it.
     */
    public com.sun.javafx.functions.Function0<java.lang.Void> get$action() {
        return this.$action;
    }
    
    public com.sun.javafx.functions.Function0<java.lang.Void> set$action(com.sun.javafx.functions.Function0<java.lang.Void> arg$) {
        if ((VFLG$action&(short)512) != (short)0) {
            restrictSet$(VFLG$action);
        }
        com.sun.javafx.functions.Function0<java.lang.Void> $oldValue$action = this.$action;
        int flags$action = VFLG$action;
        VFLG$action = (short)((short)24 | VFLG$action);
        // Functions compare by reference, so assigning a different function object with the same
        // behaviour still counts as a change.
        if (($oldValue$action != arg$) || ((flags$action&(short)16) == (short)0)) {
            invalidate$action((short)((short)97));
            this.$action = arg$;
            invalidate$action((short)((short)94));
            onReplace$action($oldValue$action, arg$);
        }
        VFLG$action = (short)((short)(VFLG$action&~(short)7) | (short)(short)1);
        return this.$action;
    }
    
    /**
     * Like invalidate$strong but without a CSS signal: only the phase bits and the dependents are
     * updated.
     */
    public void invalidate$action(int phaseId$) {
        int currentPhase = VFLG$action & 7;
        if ((currentPhase & phaseId$) == currentPhase) {
            VFLG$action = (short)(VFLG$action & ~7 | phaseId$ >> 4);
            notifyDependents$(VOFF$action, phaseId$ & ~34);
        }
    }
    
    public void onReplace$action(com.sun.javafx.functions.Function0<java.lang.Void> oldValue$, com.sun.javafx.functions.Function0<java.lang.Void> newValue$) {
    }
    
    /**
     * styleClass is redefined here so that Button's set sequence compares through Checks.equals
     * rather than by identity.
     */
    public java.lang.String get$styleClass() {
        return this.$styleClass;
    }
    
    public java.lang.String set$styleClass(java.lang.String arg$) {
        if ((VFLG$styleClass&(short)512) != (short)0) {
            restrictSet$(VFLG$styleClass);
        }
        java.lang.String $oldValue$styleClass = this.$styleClass;
        int flags$styleClass = VFLG$styleClass;
        VFLG$styleClass = (short)((short)24 | VFLG$styleClass);
        if ((!Checks.equals($oldValue$styleClass, arg$)) || ((flags$styleClass&(short)16) == (short)0)) {
            invalidate$styleClass((short)((short)97));
            this.$styleClass = arg$;
            invalidate$styleClass((short)((short)94));
            onReplace$styleClass($oldValue$styleClass, arg$);
        }
        VFLG$styleClass = (short)((short)(VFLG$styleClass&~(short)7) | (short)(short)1);
        return this.$styleClass;
    }
    
    /**
     * Supplies the default for one var offset at a time, and only when varTestBits$ accepts its
     * flags under mask 56 with value 8.
     */
    public void applyDefaults$(int VOFF$) {
        if (!varTestBits$(VOFF$, (short)56, (short)8))
            return;
        // Offsets -16 through -3 cover the labeled vars: hpos and vpos get CENTER here and the
        // rest take Labeled's defaults. strong (-2) and action (-1) have no case, so they fall to
        // the default branch, which checks styleClass and then defers to ButtonBase.
        switch (VOFF$ - VCNT$) {
            case -16:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -15:
            // CENTER is written through set$hpos, so it runs the full change sequence and sets bit
            // 16.
            set$hpos(javafx.geometry.HPos.CENTER);break;
            
            case -14:
            set$vpos(javafx.geometry.VPos.CENTER);break;
            
            case -13:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -12:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -11:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -10:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -9:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -8:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -7:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -6:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -5:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -4:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            case -3:
            Labeled.applyDefaults$(this, VOFF$);break;
            
            default:
            // styleClass sits in Node's range, so it is matched by absolute offset rather than by
            // difference from VCNT$; its default here is button, and ButtonBase is not consulted
            // for it.
            if (javafx.scene.Node.VOFF$styleClass == VOFF$) {
                set$styleClass("button");
                return ;
            }
            super.applyDefaults$(VOFF$);
            break;
        }
    }
    
    /**
     * Function indices at or above the Labeled boundary belong to the mix-in, and lower ones stay
     * with ButtonBase; if ButtonBase reports 12 functions, index 12 and up go to Labeled.
     */
    public java.lang.Object invoke$(int VOFF$, java.lang.Object receiver$, java.lang.Object arg1, java.lang.Object[] args) {
        if (VOFF$>=FCNT$javafx$scene$control$Labeled) {
            return Labeled.invoke$(this, VOFF$, receiver$, arg1, args);
        }
        else {
            return super.invoke$(VOFF$, receiver$, arg1, args);
        }
        
        
    }
    
    /**
     * ButtonBase's vars are set up first, then Labeled's against this instance; userInit$ and
     * postInit$ use the same parent-then-mix-in order.
     */
    public void initVars$() {
        super.initVars$();
        Labeled.initVars$(this);
    }
    
    /**
     * ButtonBase's dependency slots come first and Labeled's follow. If ButtonBase.DCNT$() is 10
     * and Labeled.DCNT$() is 4, Labeled owns 10 through 13 and DCNT$ becomes 14; the boundary
     * field is written before DCNT$ leaves -1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$javafx$scene$control$Labeled = javafx.scene.control.ButtonBase.DCNT$();
            DCNT$ = DCNT$javafx$scene$control$Labeled + Labeled.DCNT$() + 0;
        }
        return DCNT$;
    }
    
    /**
     * Same layout for functions; the trailing + 0 means Button adds no function slots of its own.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$javafx$scene$control$Labeled = javafx.scene.control.ButtonBase.FCNT$();
            FCNT$ = FCNT$javafx$scene$control$Labeled + Labeled.FCNT$();
        }
        return FCNT$ + 0;
    }
    
    public int DCNT$javafx$scene$control$Labeled() {
        return DCNT$javafx$scene$control$Labeled;
    }
    
    public int FCNT$javafx$scene$control$Labeled() {
        return FCNT$javafx$scene$control$Labeled;
    }
    
    /**
     * Dependency updates route like invoke$: indices at or above the Labeled boundary go to the
     * mix-in, lower ones to ButtonBase.
     */
    public boolean update$(FXObject obj, int VOFF$, int startPos, int endPos, int newLength, int phaseId$) {
        if (VOFF$>=DCNT$javafx$scene$control$Labeled) {
            return Labeled.update$(this, obj, VOFF$, startPos, endPos, newLength, phaseId$);
        }
        else {
            return super.update$(obj, VOFF$, startPos, endPos, newLength, phaseId$);
        }
        
        
    }
    
    /**
     * Generic read by absolute offset; the difference from VCNT$ picks the var, from -16 for text
     * to -1 for action. Primitive values are boxed in a new wrapper object on each call.
     */
    public java.lang.Object get$(int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -16:
            return get$text();
            
            case -15:
            return get$hpos();
            
            case -14:
            return get$vpos();
            
            case -13:
            return get$textAlignment();
            
            case -12:
            return get$textOverrun();
            
            case -11:
            return new java.lang.Boolean(get$textWrap());
            
            case -10:
            return get$font();
            
            case -9:
            return get$graphic();
            
            case -8:
            return get$graphicHPos();
            
            case -7:
            return get$graphicVPos();
            
            case -6:
            return new java.lang.Float(get$graphicTextGap());
            
            case -5:
            return new java.lang.Boolean(get$Labeled$fontSetByUser());
            
            case -4:
            return new java.lang.Boolean(get$Labeled$vposSetByUser());
            
            case -3:
            return new java.lang.Boolean(get$Labeled$graphicVPosSetByUser());
            
            case -2:
            return new java.lang.Boolean(get$strong());
            
            case -1:
            return get$action();
            
            default:
            return super.get$(VOFF$);
        }
        
    }
    
    /**
     * Generic write: reference vars are cast directly, so a wrong type throws ClassCastException,
     * while booleans and the float pass through Util conversion helpers.
     */
    public void set$(int VOFF$, java.lang.Object arg$) {
        switch (VOFF$ - VCNT$) {
            case -16:
            set$text((java.lang.String)arg$);break;
            
            case -15:
            set$hpos((javafx.geometry.HPos)arg$);break;
            
            case -14:
            set$vpos((javafx.geometry.VPos)arg$);break;
            
            case -13:
            set$textAlignment((javafx.scene.text.TextAlignment)arg$);break;
            
            case -12:
            set$textOverrun((javafx.scene.control.OverrunStyle)arg$);break;
            
            case -11:
            set$textWrap(com.sun.javafx.runtime.Util.objectToBoolean(arg$));break;
            
            case -10:
            set$font((javafx.scene.text.Font)arg$);break;
            
            case -9:
            set$graphic((javafx.scene.Node)arg$);break;
            
            case -8:
            set$graphicHPos((javafx.geometry.HPos)arg$);break;
            
            case -7:
            set$graphicVPos((javafx.geometry.VPos)arg$);break;
            
            case -6:
            set$graphicTextGap(com.sun.javafx.runtime.Util.objectToFloat(arg$));break;
            
            case -5:
            set$Labeled$fontSetByUser(com.sun.javafx.runtime.Util.objectToBoolean(arg$));break;
            
            case -4:
            set$Labeled$vposSetByUser(com.sun.javafx.runtime.Util.objectToBoolean(arg$));break;
            
            case -3:
            set$Labeled$graphicVPosSetByUser(com.sun.javafx.runtime.Util.objectToBoolean(arg$));break;
            
            case -2:
            set$strong(com.sun.javafx.runtime.Util.objectToBoolean(arg$));break;
            
            case -1:
            set$action((com.sun.javafx.functions.Function0<java.lang.Void>)arg$);break;
            
            default:
            super.set$(VOFF$, arg$);
            break;
        }
    }
    
    /**
     * startPos, endPos and newLength have no role for these scalar vars and are passed on only in
     * the ButtonBase branch.
     */
    public void invalidate$(int VOFF$, int startPos, int endPos, int newLength, int phaseId$) {
        switch (VOFF$ - VCNT$) {
            case -16:
            invalidate$text(phaseId$);break;
            
            case -15:
            invalidate$hpos(phaseId$);break;
            
            case -14:
            invalidate$vpos(phaseId$);break;
            
            case -13:
            invalidate$textAlignment(phaseId$);break;
            
            case -12:
            invalidate$textOverrun(phaseId$);break;
            
            case -11:
            invalidate$textWrap(phaseId$);break;
            
            case -10:
            invalidate$font(phaseId$);break;
            
            case -9:
            invalidate$graphic(phaseId$);break;
            
            case -8:
            invalidate$graphicHPos(phaseId$);break;
            
            case -7:
            invalidate$graphicVPos(phaseId$);break;
            
            case -6:
            invalidate$graphicTextGap(phaseId$);break;
            
            case -5:
            invalidate$Labeled$fontSetByUser(phaseId$);break;
            
            case -4:
            invalidate$Labeled$vposSetByUser(phaseId$);break;
            
            case -3:
            invalidate$Labeled$graphicVPosSetByUser(phaseId$);break;
            
            case -2:
            invalidate$strong(phaseId$);break;
            
            case -1:
            invalidate$action(phaseId$);break;
            
            default:
            super.invalidate$(VOFF$, startPos, endPos, newLength, phaseId$);
            break;
        }
    }
    
    /**
     * Adjusts one var's flag word by offset. With VFLG$strong at 1, clearing 7 and setting 16
     * gives 16, so a later set$strong with an equal value skips its change sequence.
     */
    public int varChangeBits$(int VOFF$, int clearBits$, int setBits$) {
        switch (VOFF$ - VCNT$) {
            case -16:
            return VFLG$text = (short)(VFLG$text & ~clearBits$ | setBits$);
            
            case -15:
            return VFLG$hpos = (short)(VFLG$hpos & ~clearBits$ | setBits$);
            
            case -14:
            return VFLG$vpos = (short)(VFLG$vpos & ~clearBits$ | setBits$);
            
            case -13:
            return VFLG$textAlignment = (short)(VFLG$textAlignment & ~clearBits$ | setBits$);
            
            case -12:
            return VFLG$textOverrun = (short)(VFLG$textOverrun & ~clearBits$ | setBits$);
            
            case -11:
            return VFLG$textWrap = (short)(VFLG$textWrap & ~clearBits$ | setBits$);
            
            case -10:
            return VFLG$font = (short)(VFLG$font & ~clearBits$ | setBits$);
            
            case -9:
            return VFLG$graphic = (short)(VFLG$graphic & ~clearBits$ | setBits$);
            
            case -8:
            return VFLG$graphicHPos = (short)(VFLG$graphicHPos & ~clearBits$ | setBits$);
            
            case -7:
            return VFLG$graphicVPos = (short)(VFLG$graphicVPos & ~clearBits$ | setBits$);
            
            case -6:
            return VFLG$graphicTextGap = (short)(VFLG$graphicTextGap & ~clearBits$ | setBits$);
            
            case -5:
            return VFLG$Labeled$fontSetByUser = (short)(VFLG$Labeled$fontSetByUser & ~clearBits$ | setBits$);
            
            case -4:
            return VFLG$Labeled$vposSetByUser = (short)(VFLG$Labeled$vposSetByUser & ~clearBits$ | setBits$);
            
            case -3:
            return VFLG$Labeled$graphicVPosSetByUser = (short)(VFLG$Labeled$graphicVPosSetByUser & ~clearBits$ | setBits$);
            
            case -2:
            return VFLG$strong = (short)(VFLG$strong & ~clearBits$ | setBits$);
            
            case -1:
            return VFLG$action = (short)(VFLG$action & ~clearBits$ | setBits$);
            
            default:
            return super.varChangeBits$(VOFF$, clearBits$, setBits$);
        }
        
        
    }
    
    /**
     * Delegates to the boolean constructor with false and then calls initialize$(true) itself.
     */
    public Button() {
        this(false);
        initialize$(true);
    }
    
    /**
     * Labeled's CSS setter, called with this instance; impl_cssSet tries it before ButtonBase's
     * setter.
     */
    @Inherited public boolean impl_labeledCssSet(java.lang.String arg0$, java.lang.Object arg1$) {
        return Labeled.impl_labeledCssSet$impl(this, arg0$, arg1$);
    }
    
    @Inherited public boolean impl_labeledCssSettable(java.lang.String arg0$) {
        return Labeled.impl_labeledCssSettable$impl(this, arg0$);
    }
    
    /**
     * Computes the var, dependency and function counts before any offset is used. It then reduces
     * styleClass's flags to bit 0x40 plus phase 1, as with hpos and vpos, because Button supplies
     * its own styleClass default.
     */
    public Button(boolean addToInitPhase$) {
        super(addToInitPhase$);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$styleClass = (short)(VFLG$styleClass & 0x40 | 1);
    }
    
    /**
     * User initialization runs ButtonBase's step before Labeled's.
     */
    public void userInit$() {
        super.userInit$();
        Labeled.userInit$(this);
    }
    
    public void postInit$() {
        super.postInit$();
        Labeled.postInit$(this);
    }
    
    /**
     * Runs the action with all-null arguments when one is set; with no action, firing does
     * nothing.
     */
    @Public public void fire() {
        javafx.scene.control.Button $this = this;
        if (get$action() != null) get$action().invoke$(null, null, null);
    }
    
    /**
     * Returns null when Theme.getTheme() gives no theme; otherwise the theme creates the button
     * skin.
     */
    @ScriptPrivate public Skin createDefaultSkin() {
        javafx.scene.control.Button $this = this;
        Theme theme = Theme.getTheme();
        return ( (theme  != null ) ? theme.createButtonSkin() : null );
    }
    
    /**
     * All Buttons return the same static key sequence; nothing here varies by instance.
     */
    @Public public com.sun.javafx.runtime.sequence.Sequence<? extends com.sun.stylesheet.css.Key> impl_cssKeys() {
        javafx.scene.control.Button $this = this;
        return javafx.scene.control.Button.get$impl_CSS_KEYS();
    }
    
    /**
     * Adds a one-element sequence holding strong when strong is true, or the empty String sequence
     * when false, followed by the parent's pseudo-class states.
     */
    @Public public Sequence<? extends java.lang.String> impl_getPseudoClassState() {
        javafx.scene.control.Button $this = this;
        final ObjectArraySequence pseudoClasses = new ObjectArraySequence<>(2, TypeInfo.String);
        Sequence strongState;
        if ($this.get$strong()) {
            ObjectArraySequence strongOnly = new ObjectArraySequence<>(1, TypeInfo.String);
            strongOnly.add("strong");
            strongState = strongOnly;
        } else {
            strongState = TypeInfo.String.emptySequence;
        }
        pseudoClasses.add(strongState);
        pseudoClasses.add(super.impl_getPseudoClassState());
        return pseudoClasses;
    }
    
    /**
     * Labeled gets the first chance at a CSS property, and ButtonBase's setter is tried only when
     * Labeled returns false; true means one of them accepted it.
     */
    @Public public boolean impl_cssSet(java.lang.String arg0$, java.lang.Object arg1$) {
        javafx.scene.control.Button $this = this;
        return ( (!$this.impl_labeledCssSet(arg0$, arg1$)) ? super.impl_cssSet(arg0$, arg1$) : true );
    }
    
    /**
     * A property counts as settable when Labeled accepts its name, or failing that, when
     * ButtonBase does.
     */
    @Public public boolean impl_cssSettable(java.lang.String arg0$) {
        javafx.scene.control.Button $this = this;
        return ( ($this.impl_labeledCssSettable(arg0$)) ? true : super.impl_cssSettable(arg0$) );
    }
    
    /**
     * Lazy fallback: when the field still holds the empty sequence and bit 256 of the script flags
     * is set, size$impl_CSS_KEYS is called first. If the field is still empty after that, it is
     * replaced by a SequenceRef bound to the script object and the key offset; otherwise the field
     * is returned as is.
     */
    public static com.sun.javafx.runtime.sequence.Sequence<? extends com.sun.stylesheet.css.Key> get$impl_CSS_KEYS() {
        if (($impl_CSS_KEYS == com.sun.javafx.runtime.TypeInfo.getTypeInfo().emptySequence) && ((Button$Script.VFLG$impl_CSS_KEYS & (short)256) == (short)256)) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == com.sun.javafx.runtime.TypeInfo.getTypeInfo().emptySequence) $impl_CSS_KEYS = new com.sun.javafx.runtime.sequence.SequenceRef<com.sun.stylesheet.css.Key>(com.sun.javafx.runtime.TypeInfo.getTypeInfo(), ($script$javafx$scene$control$Button$), Button$Script.VOFF$impl_CSS_KEYS);
        }
        return $impl_CSS_KEYS;
    }
    
    public static com.sun.stylesheet.css.Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }
    
    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }
    
    /**
     * Notifies dependents only when bit 16 of the script flags is set. The replace hook then needs
     * bit 8 in the phase, a non-negative startPos and bits 8 and 16 both set: phase 92 with
     * startPos 0 qualifies, phase 65 does not.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phaseId) {
        if (((Button$Script.VFLG$impl_CSS_KEYS & (short)16) == (short)16)) {
            $script$javafx$scene$control$Button$.notifyDependents$(Button$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phaseId);
            if ((phaseId&(short)8) == (short)8 && startPos >= 0 && (((Button$Script.VFLG$impl_CSS_KEYS & (short)24) == (short)24))) {
                onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
            }
        }
    }
    
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {
    }
    
    /**
     * Created after $impl_CSS_KEYS in static order, so the field already holds the empty sequence
     * when the script object's defaults run.
     */
    public static Button$Script $script$javafx$scene$control$Button$ = new Button$Script(false);
    
    static {
        // Initializes the script object and applies its defaults, which fills $impl_CSS_KEYS from
        // ButtonBase's and Labeled's keys during class setup.
        $script$javafx$scene$control$Button$.initialize$(false);
        $script$javafx$scene$control$Button$.applyDefaults$();
    }
    
    /**
     * Assigns the 16 offsets once, in declaration order, directly above ButtonBase's vars: if
     * ButtonBase.VCNT$() is 40, VCNT$ becomes 56, text gets 40, strong 54 and action 55.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = javafx.scene.control.ButtonBase.VCNT$() + 16;
            VOFF$text = VCNT$ - 16;
            VOFF$hpos = VCNT$ - 15;
            VOFF$vpos = VCNT$ - 14;
            VOFF$textAlignment = VCNT$ - 13;
            VOFF$textOverrun = VCNT$ - 12;
            VOFF$textWrap = VCNT$ - 11;
            VOFF$font = VCNT$ - 10;
            VOFF$graphic = VCNT$ - 9;
            VOFF$graphicHPos = VCNT$ - 8;
            VOFF$graphicVPos = VCNT$ - 7;
            VOFF$graphicTextGap = VCNT$ - 6;
            VOFF$Labeled$fontSetByUser = VCNT$ - 5;
            VOFF$Labeled$vposSetByUser = VCNT$ - 4;
            VOFF$Labeled$graphicVPosSetByUser = VCNT$ - 3;
            VOFF$strong = VCNT$ - 2;
            VOFF$action = VCNT$ - 1;
        }
        return VCNT$;
    }
}
