package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import javafx.scene.paint.Color;

@Public public abstract class TextInputControlSkinBase extends SkinBase implements FXObject
{
    private static int VCNT$ = -1;
    @Static @Def @Public @SourceName("impl_CSS_KEYS") public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$ = new TextInputControlSkinBase$Script(false);

    // Script-level holder of the static CSS key sequence, its defaults and its variable dispatch.
    @Static @Public public static class TextInputControlSkinBase$Script extends FXBase implements FXObject
    {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 0x81;
        public static int VCNT$() {
            // The count is computed once and cached. Later calls return it without asking SkinBase
            // again.
            if (VCNT$ == -1) {
                int count = SkinBase.VCNT$();
                // The key takes the first slot after all of SkinBase's variables. For example, if
                // SkinBase counts 10, the offset is 10 and the total is 11.
                VOFF$impl_CSS_KEYS = count++;
                VCNT$ = count;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                // Because the key is the last slot, its offset is one less than the total count.
                // So case -1 selects it, and every other number goes to the superclass.
                switch (varNum - VCNT$) {
                    case -1:
                        ObjectArraySequence seq = new ObjectArraySequence(5, TypeInfo.getTypeInfo());
                        // The inherited SkinBase keys go in first, then this skin's four paint
                        // keys with their default values.
                        seq.add(SkinBase.get$impl_CSS_KEYS());
                        seq.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Stylesheet.get$INHERIT()));
                        seq.add(Key.createKey("-fx-prompt-text-fill", Type.get$PAINT(), Color.get$GRAY())); 
                        seq.add(Key.createKey("-fx-highlight-fill", Type.get$PAINT(), Color.get$DODGERBLUE()));
                        seq.add(Key.createKey("-fx-highlight-text-fill", Type.get$PAINT(), Color.get$WHITE()));           
                        Sequences.set(this, VOFF$impl_CSS_KEYS, seq);
                        break;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }
        public java.lang.Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return TextInputControlSkinBase.get$impl_CSS_KEYS();
                default: return super.get$(varNum);
            }
        }
        public java.lang.Object elem$(int varNum, int pos) {
            switch (varNum - VCNT$) {
                case -1: return TextInputControlSkinBase.elem$impl_CSS_KEYS(pos);
                default: return super.elem$(varNum, pos);
            }
        }
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1: return TextInputControlSkinBase.size$impl_CSS_KEYS();
                default: return super.size$(varNum);
            }
        }
        public void seq$(int varNum, java.lang.Object objValue) {
            switch (varNum - VCNT$) {
                // This replaces the static sequence directly, with no invalidation.
                case -1: TextInputControlSkinBase.$impl_CSS_KEYS = (Sequence)objValue;
                    break;
                default: super.seq$(varNum, objValue); 
                    break;
            }
        }
        public void invalidate$(int varNum, int phase, int startPos, int endPos, int newLength) {
            switch (varNum - VCNT$) {
                case -1: TextInputControlSkinBase.invalidate$impl_CSS_KEYS(phase, startPos, endPos, newLength);
                    break;
                default: super.invalidate$(varNum, phase, startPos, endPos, newLength);
                    break;
            }
        }
        public int varChangeBits$(int varNum, int mask, int bits) {
            switch (varNum - VCNT$) {
                case -1: 
                    // This clears the masked bits, then ORs in the new ones. For example, flags
                    // 0x81 with mask 0x01 and bits 0 give 0x80.
                    VFLG$impl_CSS_KEYS = (short)(VFLG$impl_CSS_KEYS & ~mask | bits);
                    return VFLG$impl_CSS_KEYS;
                default: return super.varChangeBits$(varNum, mask, bits);
            }
        }
        public TextInputControlSkinBase$Script(boolean initialize$) {
            super(initialize$);
            // This fixes the slot offsets before any dispatch method compares against VCNT$.
            VCNT$();
        }
    }
}
