/*
 * Holds one run of input-method text together with its highlight style as two attributes, each
 * stored in a field paired with a short flag word. The setters check a restriction bit, update the
 * flags, and on a change invalidate in two phases around the store, notifying dependents through
 * FXBase before calling an empty onReplace hook. The generic get$, set$, invalidate$ and
 * varChangeBits$ dispatch by index, 0 for text and 1 for highlight, to the same per-attribute
 * methods and pass other indices to the superclass. impl_inputMethodTextRun builds an instance,
 * fills both slots by the init map and calls complete$.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

@Public
public class InputMethodTextRun extends FXBase implements FXObject {

    /**
     * Two attributes; the VOFF$ offsets below are the indices used by every switch in this class
     * and by notifyDependents$.
     */
    private static int VCNT$ = 2;
    public static int VOFF$text = 0;
    public static int VOFF$highlight = 1;

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    // ---- text
    public short VFLG$text = 1;
    @PublicReadable
    @ScriptPrivate
    @SourceName("text")
    public String $text = "" ;

    public String get$text() {
        return this.$text;
    }

    public String set$text(String value) {
        // Bit 512 in the flag word hands the flags to restrictSet$ before any assignment.
        if (((this.VFLG$text & 512) != 0)) {
            restrictSet$(this.VFLG$text);
        }
        String oldValue$text = this.$text;
        short flags$text = this.VFLG$text;
        // flags$text keeps the word from before bits 8 and 16 are set, so the test below runs the
        // full update on the first set even when the value is equal: with the initial word 1, bit
        // 16 is clear and set$text("") still invalidates and calls onReplace$text.
        this.VFLG$text = ((short) ((this.VFLG$text | 8) | 16));
        if ((!Checks.equals(oldValue$text, value)) || ((flags$text & 16) == 0)) {
            // Worked trace from word 25 after the line above: phase 97 moves the low three bits to
            // 6 (word 30) and notifies with 97 & -35 = 65; phase 94 then moves them to 5 (word 29)
            // and notifies with 92; the closing line resets them to 1.
            invalidate$text(97);
            this.$text = value;
            invalidate$text(94);
            onReplace$text(oldValue$text, this.$text);
        }
        this.VFLG$text = ((short) ((this.VFLG$text & -8) | 1));
        return this.$text;
    }

    public void invalidate$text(int phase$) {
        int flags$ = this.VFLG$text & 7;
        // Proceeds only when every current low bit is also in phase$; with the low bits at 6, a
        // repeated 97 gives 6 & 97 = 0, so the same phase is not notified twice.
        if (((flags$ & phase$) == flags$)) {
            this.VFLG$text = ((short) ((this.VFLG$text & -8) | phase$ >> 4));
            notifyDependents$(InputMethodTextRun.VOFF$text, phase$ & -35);
        }
    }

    public void onReplace$text(String oldValue, String newValue) {
    }

    // ---- highlight
    public short VFLG$highlight = 1;
    @PublicReadable
    @ScriptPrivate
    @SourceName("highlight")
    public InputMethodHighlight $highlight;

    public InputMethodHighlight get$highlight() {
        return this.$highlight;
    }

    public InputMethodHighlight set$highlight(InputMethodHighlight value) {
        if (((this.VFLG$highlight & 512) != 0)) {
            restrictSet$(this.VFLG$highlight);
        }
        InputMethodHighlight oldValue$highlight = this.$highlight;
        short flags$highlight = this.VFLG$highlight;
        this.VFLG$highlight = ((short) ((this.VFLG$highlight | 8) | 16));
        // Highlight is compared by identity rather than with Checks.equals; null counts as a value
        // like any constant.
        if ((oldValue$highlight != value) || ((flags$highlight & 16) == 0)) {
            invalidate$highlight(97);
            this.$highlight = value;
            invalidate$highlight(94);
            onReplace$highlight(oldValue$highlight, this.$highlight);
        }
        this.VFLG$highlight = ((short) ((this.VFLG$highlight & -8) | 1));
        return this.$highlight;
    }

    public void invalidate$highlight(int phase$) {
        int flags$ = this.VFLG$highlight & 7;
        if (((flags$ & phase$) == flags$)) {
            this.VFLG$highlight = ((short) ((this.VFLG$highlight & -8) | phase$ >> 4));
            notifyDependents$(InputMethodTextRun.VOFF$highlight, phase$ & -35);
        }
    }

    public void onReplace$highlight(InputMethodHighlight oldValue, InputMethodHighlight newValue) {
    }

    public void applyDefaults$(int varNum) {
        // Defaults apply only when varTestBits$ approves the mask 8|16|32 against 8; text then
        // resets to "" and highlight to null.
        if (varTestBits$(varNum, (0 | 8 | 16 | 32), 8)) {
            switch (varNum) {
                case 0: 
                    set$text("");
                    return ;
                case 1: 
                    set$highlight(null);
                    return ;
                default: 
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    public Object get$(int varNum) {
        switch (varNum) {
            case 0: 
                return get$text();
            case 1: 
                return get$highlight();
            default: 
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object obj) {
        switch (varNum) {
            case 0: 
                set$text((String)(String) obj);
                return ;
            case 1: 
                set$highlight((InputMethodHighlight)(InputMethodHighlight) obj);
                return ;
            default: 
                super.set$(varNum, obj);
                return ;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum) {
            case 0: 
                invalidate$text(phase$);
                return ;
            case 1: 
                invalidate$highlight(phase$);
                return ;
            default: 
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
                return ;
        }
    }

    public int varChangeBits$(int varNum, int startPos, int phase$) {
        switch (varNum) {
            case 0: 
                // startPos serves here as a mask of bits to clear before phase$ is ORed in: (-1,
                // 8) leaves a word of exactly 8, while (0, 8) keeps every bit and adds 8.
                return this.VFLG$text = ((short) ((this.VFLG$text & ~(int)startPos) | phase$));
            case 1: 
                return this.VFLG$highlight = ((short) ((this.VFLG$highlight & ~(int)startPos) | phase$));
            default: 
                return super.varChangeBits$(varNum, startPos, phase$);
        }
    }

    /**
     * Runs initialization at once; the boolean constructor leaves it to the caller, as the factory
     * does with initVars$ and complete$.
     */
    public InputMethodTextRun() {
        this(false);
        initialize$(true);
    }

    public InputMethodTextRun(boolean addToScene) {
        super(addToScene);
    }

    @Public
    public String toString() {
        InputMethodTextRun data = this;
        return com.sun.fxme.java.lang.String_.format("InputMethodTextRun text [%s] , highlight [%s]", new Object[] { get$text(), get$highlight() });
    }

    public static short[] GETMAP$javafx$scene$input$InputMethodTextRun() {
        // Built on the first call and cached in the static field, so later calls return the same
        // array.
        return (MAP$javafx$scene$input$InputMethodTextRun == null)
        ? MAP$javafx$scene$input$InputMethodTextRun = FXBase.makeInitMap$(VCNT$(),VOFF$text,VOFF$highlight)
        : MAP$javafx$scene$input$InputMethodTextRun;
    }

    static short[] MAP$javafx$scene$input$InputMethodTextRun;

    @Static
    @Public
    public static InputMethodTextRun impl_inputMethodTextRun(String text, InputMethodHighlight highlight) {
        InputMethodTextRun updateVar = new InputMethodTextRun(true);
        updateVar.initVars$();
        // Overwriting both flag words with 8 clears bit 16, so each setter in the loop takes its
        // full update path even if the value equals the current one.
        updateVar.varChangeBits$(InputMethodTextRun.VOFF$text, -1, 8);
        updateVar.varChangeBits$(InputMethodTextRun.VOFF$highlight, -1, 8);
        int max = updateVar.count$();
        short[] types = GETMAP$javafx$scene$input$InputMethodTextRun();
        for (int i = 0; i < max; i++) {
            updateVar.varChangeBits$(i, 0, 8);
            // A map entry of 1 receives the text argument, 2 the highlight argument, and any other
            // entry falls back to applyDefaults$ for that index.
            switch (types[i]) {
                case 1: 
                    updateVar.set$text(text != null ? text : "");
                    break;
                case 2: 
                    updateVar.set$highlight(highlight);
                    break;
                default: 
                    updateVar.applyDefaults$(i);
                    break;
            }
        }
        updateVar.complete$();
        return updateVar;
    }

}
