/*
 * Builds the object model of a parsed CSS stylesheet. Each impl_ method takes raw pieces (strings,
 * lists, floats, enum constants, already built Values) and returns a finished Rule,
 * SimpleSelector, CompoundSelector, Declaration or Value, typed as Object. Every object made by
 * the impl_create methods and impl_derive goes through the same steps: boolean constructor,
 * initVars$, flag the variables about to get values, a loop that assigns the supplied value or
 * applies the default to each variable, then complete$. Which branch the loop takes for a variable
 * comes from per-class init maps that the GETMAP methods build once and cache in static fields.
 * Composite values such as gradients, stops, ladders, derived colors and functions are Values
 * whose values sequence holds operand Values in a fixed order. The one instance variable,
 * stylesheet, is created on demand by impl_getStylesheet and copied into each Rule built
 * afterwards, and the trailing members forward the FXObject protocol to FXBase.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.stylesheet.Combinator;
import com.sun.stylesheet.CompoundSelector;
import com.sun.stylesheet.Declaration;
import com.sun.stylesheet.Rule;
import com.sun.stylesheet.Selector$Mixin;
import com.sun.stylesheet.SimpleSelector;
import com.sun.stylesheet.Stylesheet;

import java.util.List;

import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;

/**
 * Factory for Rule, SimpleSelector, CompoundSelector, Declaration and Value instances.
 */
@Public
public class StylesheetFactoryImpl extends StylesheetFactory implements FXObject {
    /**
     * Sentinel -1 until VCNT$() first runs; after that it holds the number of instance variables
     * declared here, which is 1.
     */
    private static int VCNT$ = -1;
    /**
     * Slot number of stylesheet among this class's variables. VCNT$() sets it to 1 - 1 = 0, and
     * get$, set$, invalidate$ and varChangeBits$ reach that slot as varNum - VCNT$ == -1.
     */
    public static int VOFF$stylesheet;
    /**
     * Flag word for stylesheet, starting at 1. Its low three bits are the state that
     * invalidate$stylesheet tests against a phase and that set$stylesheet resets to 1 when it
     * finishes. set$stylesheet also reads bits 0x200 and 0x10.
     */
    public short VFLG$stylesheet = 1;
    /**
     * Backing field for stylesheet. Reads go through get$stylesheet and writes through
     * set$stylesheet so that dependents are notified. It stays null until it is set or until
     * impl_getStylesheet creates one.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("stylesheet")
    public Stylesheet $stylesheet;
    /**
     * Sentinel -1 until DCNT$() runs; DCNT$() and FCNT$() both settle their counters at 0 on first
     * call.
     */
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    /**
     * Init maps for the classes this factory builds, one per class. Each stays null until its
     * GETMAP method creates and caches it, and the create methods switch on its entries to decide
     * which variables get explicit values.
     */
    static short[] MAP$com$sun$stylesheet$Rule;
    static short[] MAP$com$sun$stylesheet$SimpleSelector;
    static short[] MAP$com$sun$stylesheet$CompoundSelector;
    static short[] MAP$com$sun$stylesheet$Declaration;
    static short[] MAP$com$sun$stylesheet$css$FontParams;
    static short[] MAP$com$sun$stylesheet$css$Size;
    static short[] MAP$com$sun$stylesheet$css$Value;
    static short[] MAP$com$sun$stylesheet$css$BorderStyleParams;
    /**
     * Dependency chain and weak self-reference kept for the FXBase runtime, which reaches them
     * through the get and set accessors near the end of the class.
     */
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;
    // cached enum classes used by impl_createBorderStyleParams
    static Class strokeTypeClass;
    /**
     * Like strokeTypeClass, these are filled by the first border-params call that passes a line
     * join or a line cap, and later calls reuse them.
     */
    static Class strokeLineJoinClass;
    static Class strokeLineCapClass;

    /**
     * Computes the variable count and the stylesheet offset lazily on the first call and returns
     * the cached 1 after that. Both constructors call it, so the VCNT$ field is no longer -1 when
     * get$, set$, invalidate$ and varChangeBits$ subtract it directly.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 1;
            VOFF$stylesheet = 1 - 1;
        }
        return VCNT$;
    }

    /**
     * Returns the same value as VCNT$(). The create methods use count$ of the objects they build
     * as the bound of their assignment loops.
     */
    public int count$() {
        return VCNT$();
    }

    public Stylesheet get$stylesheet() {
        return $stylesheet;
    }

    /**
     * Stores a new stylesheet and notifies dependents in two invalidation passes around the store.
     * restrictSet$ is consulted first whenever flag 0x200 is set. Bits 0x18 are added on entry,
     * but the change test uses the flags saved before that. So the first set runs invalidation and
     * onReplace even when the old and new values are both null, and later sets do so only when the
     * reference changes.
     */
    public Stylesheet set$stylesheet(Stylesheet newValue) {
        if ((VFLG$stylesheet & 0x200) != 0) {
            restrictSet$(VFLG$stylesheet);
        }
        Stylesheet oldValue = $stylesheet;
        short flags = VFLG$stylesheet;
        VFLG$stylesheet |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$stylesheet(97);
            $stylesheet = newValue;
            invalidate$stylesheet(94);
            onReplace$stylesheet(oldValue, newValue);
        }
        VFLG$stylesheet = (short) (VFLG$stylesheet & ~7 | 1);
        return $stylesheet;
    }

    /**
     * Acts only when every bit of the current low-three-bit state is also set in phase. With state
     * 1 and phase 97 (binary 1100001) the test 1 & 97 == 1 passes. With state 6 and phase 94
     * (binary 1011110) it also passes. With state 5 and phase 97 it fails, because 5 & 97 is 1,
     * and nothing is notified.
     */
    public void invalidate$stylesheet(int phase) {
        int clockPhase = VFLG$stylesheet & 7;
        if ((clockPhase & phase) == clockPhase) {
            VFLG$stylesheet = (short) (VFLG$stylesheet & ~7 | phase >> 4);
            notifyDependents$(VOFF$stylesheet, phase & ~0x22);
        }
    }

    /**
     * Hook called by set$stylesheet after a change. It is empty here, so a change has no effect
     * beyond invalidation and notification.
     */
    public void onReplace$stylesheet(Stylesheet oldValue, Stylesheet newValue) {}

    /**
     * Fixes the counter at 0 on the first call and returns it on every call.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
            int i = 0;
        }
        return DCNT$;
    }

    /**
     * Uses the same pattern as DCNT$ and returns 0 once initialized.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = 0;
            int i = 0;
        }
        return FCNT$ + 0;
    }

    /**
     * Maps the runtime's variable number to a slot by subtracting VCNT$. Number 0 gives -1 and
     * returns stylesheet.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$stylesheet();
            default:
                while (true) {}
        }
    }

    /**
     * Generic setter used by the runtime. Number 0 casts the value to Stylesheet and goes through
     * set$stylesheet, so a value of another type throws ClassCastException. Any other number is
     * ignored.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                {
                    set$stylesheet((Stylesheet) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * stylesheet is a single scalar variable, so the range arguments do not matter and only phase
     * is forwarded to invalidate$stylesheet.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$stylesheet(phase);
                return;
            default:
                return;
        }
    }

    /**
     * Replaces the flag word with (flags & ~clearBits) | setBits and returns the result. A
     * clearBits of -1 makes the word exactly setBits, and a clearBits of 0 only adds bits. For
     * example, flags 1 with clearBits 7 and setBits 4 gives 4.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$stylesheet = (short) (VFLG$stylesheet & ~clearBits | setBits);
            default:
                while (true) {}
        }
    }

    /**
     * Public constructor. The boolean constructor sets up the static counts, and then
     * initialize$(true) runs the FXBase initialization with defaults applied.
     */
    public StylesheetFactoryImpl() {
        this(false);
        initialize$(true);
    }

    /**
     * Only forces the three static counters and assigns no variables. Callers using this form must
     * initialize the object themselves, as the create methods below do for the classes they build.
     */
    public StylesheetFactoryImpl(boolean dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Runs during initialization and assigns this instance to the inherited field impl. The impl
     * locals declared at the top of the methods below are separate variables that shadow that
     * field.
     */
    public void userInit$() {
        impl = this;
    }

    /**
     * Creates the stylesheet on the first call through set$stylesheet, so dependents are notified.
     * Later calls return the same instance until something else replaces it.
     */
    @Protected
    public Object impl_getStylesheet() {
        StylesheetFactoryImpl impl = this;
        if (get$stylesheet() == null) {
            set$stylesheet(new Stylesheet());
        }
        return get$stylesheet();
    }

    /**
     * Adds rule r to the rules sequence of ss. A null ss is skipped without error, and an r that
     * is not a Rule throws ClassCastException.
     */
    @Protected
    public void impl_addRuleToStylesheet(Object ss, Object r) {
        StylesheetFactoryImpl impl = this;
        if ((Stylesheet) ss != null) {
            Sequences.insert((Stylesheet) ss, Stylesheet.VOFF$rules, (Rule) r);
        }
    }

    /**
     * Copies both lists into sequences, casting selectors to Selector$Mixin and declarations to
     * Declaration; a null list yields an empty sequence. The Rule then receives the factory's
     * current stylesheet, which is null if impl_getStylesheet has not run and nothing has called
     * set$stylesheet.
     */
    @Protected
    public Object impl_createRule(List selectors, List declarations) {
        StylesheetFactoryImpl impl = this;
        ObjectArraySequence selectorSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        int selectorCount = selectors != null ? selectors.size() : 0;
        for (int index = 0; index < selectorCount; index++) {
            selectorSeq.add((Selector$Mixin) (selectors != null ? selectors.get(index) : null));
        }
        Sequence selectorsShared = Sequences.incrementSharing(selectorSeq);
        ObjectArraySequence declarationSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        int declarationCount = declarations != null ? declarations.size() : 0;
        for (int index = 0; index < declarationCount; index++) {
            declarationSeq.add((Declaration) (declarations != null ? declarations.get(index) : null));
        }
        Sequence declarationsShared = Sequences.incrementSharing(declarationSeq);
        Rule rule = new Rule(true);
        rule.initVars$();
        // Flags the three variables that will receive explicit values. The two sequence variables
        // get 136, which is 8 plus bit 128, as every sequence variable flagged in this class does.
        rule.varChangeBits$(Rule.VOFF$stylesheet, -1, 8);
        rule.varChangeBits$(Rule.VOFF$selectors, -1, 136);
        rule.varChangeBits$(Rule.VOFF$declarations, -1, 136);
        int varCount = rule.count$();
        // GETMAP lists stylesheet, selectors and declarations in that order, and cases 1, 2 and 3
        // below follow the same order. Reordering either side would assign values to the wrong
        // variables.
        short[] varInit = GETMAP$com$sun$stylesheet$Rule();
        // each variable gets either its initializer or its default
        for (int varNum = 0; varNum < varCount; varNum++) {
            rule.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        rule.set$stylesheet(get$stylesheet());
                        break;
                    }
                case 2:
                    {
                        Sequences.set(rule, Rule.VOFF$selectors, selectorsShared);
                        break;
                    }
                case 3:
                    {
                        Sequences.set(rule, Rule.VOFF$declarations, declarationsShared);
                        break;
                    }
                default:
                    // Variables that have no case in the map take their class defaults.
                    rule.applyDefaults$(varNum);
                    break;
            }
        }
        // complete$ runs only after the loop has visited every variable, so the object is finished
        // before it is returned.
        rule.complete$();
        return rule;
    }

    /**
     * Builds a selector from a name, a style class, an id and pseudoclasses. A null string becomes
     * "", both for the three scalar fields and for each null pseudoclass entry. For example, name
     * null, id "main" and pseudoclasses [null, "hover"] give name "", id "main" and pseudoclasses
     * ["", "hover"]. A null list gives no pseudoclasses.
     */
    @Protected
    public Object impl_createSimpleSelector(String name, String styleClass, String id, List pseudoclasses) {
        StylesheetFactoryImpl impl = this;
        ObjectArraySequence pseudoclassSeq = new ObjectArraySequence<>(TypeInfo.String);
        int pseudoclassCount = pseudoclasses != null ? pseudoclasses.size() : 0;
        for (int index = 0; index < pseudoclassCount; index++) {
            String pseudoclass = (String) (pseudoclasses != null ? pseudoclasses.get(index) : "");
            pseudoclassSeq.add(pseudoclass != null ? pseudoclass : "");
        }
        Sequence pseudoclassesShared = Sequences.incrementSharing(pseudoclassSeq);
        SimpleSelector sel = new SimpleSelector(true);
        sel.initVars$();
        sel.varChangeBits$(SimpleSelector.VOFF$name, -1, 8);
        sel.varChangeBits$(SimpleSelector.VOFF$styleClass, -1, 8);
        sel.varChangeBits$(SimpleSelector.VOFF$id, -1, 8);
        sel.varChangeBits$(SimpleSelector.VOFF$pseudoclasses, -1, 136);
        int varCount = sel.count$();
        // The map lists name, styleClass, id and pseudoclasses in the order that cases 1 to 4
        // below expect.
        short[] varInit = GETMAP$com$sun$stylesheet$SimpleSelector();
        for (int varNum = 0; varNum < varCount; varNum++) {
            sel.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        sel.set$name(name != null ? name : "");
                        break;
                    }
                case 2:
                    {
                        sel.set$styleClass(styleClass != null ? styleClass : "");
                        break;
                    }
                case 3:
                    {
                        sel.set$id(id != null ? id : "");
                        break;
                    }
                case 4:
                    {
                        Sequences.set(sel, SimpleSelector.VOFF$pseudoclasses, pseudoclassesShared);
                        break;
                    }
                default:
                    sel.applyDefaults$(varNum);
                    break;
            }
        }
        sel.complete$();
        return sel;
    }

    /**
     * Pairs a list of SimpleSelector with a list of Combinator and copies both as given. Either
     * list being null throws NullPointerException in its for-each, and elements of another type
     * throw ClassCastException. Unlike the other create methods, the object is initialized before
     * its sequences are built, but no variable is assigned until the loop.
     */
    @Protected
    public Object impl_createCompoundSelector(List relationships, List selectors) {
        StylesheetFactoryImpl impl = this;
        CompoundSelector sel = new CompoundSelector(true);
        sel.initVars$();
        ObjectArraySequence selectorSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (SimpleSelector selector : (List<SimpleSelector>) selectors) {
            selectorSeq.add(selector);
        }
        ObjectArraySequence relationshipSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (Combinator relationship : (List<Combinator>) relationships) {
            relationshipSeq.add(relationship);
        }
        sel.varChangeBits$(CompoundSelector.VOFF$selectors, -1, 136);
        sel.varChangeBits$(CompoundSelector.VOFF$relationships, -1, 136);
        int varCount = sel.count$();
        // The map lists selectors and then relationships, which matches cases 1 and 2.
        short[] varInit = GETMAP$com$sun$stylesheet$CompoundSelector();
        for (int varNum = 0; varNum < varCount; varNum++) {
            sel.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        Sequences.set(sel, CompoundSelector.VOFF$selectors, selectorSeq);
                        break;
                    }
                case 2:
                    {
                        Sequences.set(sel, CompoundSelector.VOFF$relationships, relationshipSeq);
                        break;
                    }
                default:
                    sel.applyDefaults$(varNum);
                    break;
            }
        }
        sel.complete$();
        return sel;
    }

    /**
     * Builds a declaration. A null propertyName becomes "", cssValue must be a Value or null and
     * is stored as is, and important is copied.
     */
    @Protected
    public Object impl_createDeclaration(String propertyName, Object cssValue, boolean important) {
        StylesheetFactoryImpl impl = this;
        Declaration dec = new Declaration(true);
        dec.initVars$();
        dec.varChangeBits$(Declaration.VOFF$propertyName, -1, 8);
        dec.varChangeBits$(Declaration.VOFF$cssValue, -1, 8);
        dec.varChangeBits$(Declaration.VOFF$important, -1, 8);
        int varCount = dec.count$();
        // The map order propertyName, cssValue, important gives cases 1 to 3.
        short[] varInit = GETMAP$com$sun$stylesheet$Declaration();
        for (int varNum = 0; varNum < varCount; varNum++) {
            dec.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        dec.set$propertyName(propertyName != null ? propertyName : "");
                        break;
                    }
                case 2:
                    {
                        dec.set$cssValue((Value) cssValue);
                        break;
                    }
                case 3:
                    {
                        dec.set$important(important);
                        break;
                    }
                default:
                    dec.applyDefaults$(varNum);
                    break;
            }
        }
        dec.complete$();
        return dec;
    }

    /**
     * Wraps an already parsed object, such as a Color, in the parsed variable of a new Value. No
     * map is used: the loop compares each variable number with VOFF$parsed, so only parsed is
     * assigned and every other variable takes its default.
     */
    @Protected
    public Object impl_createValue(Object color) {
        StylesheetFactoryImpl impl = this;
        Value value = new Value(true);
        value.initVars$();
        value.varChangeBits$(Value.VOFF$parsed, -1, 8);
        int varCount = value.count$();
        int parsedVar = Value.VOFF$parsed;
        for (int varNum = 0; varNum < varCount; varNum++) {
            value.varChangeBits$(varNum, 0, 8);
            if (varNum == parsedVar) {
                value.set$parsed(color);
            } else {
                value.applyDefaults$(varNum);
            }
        }
        value.complete$();
        return value;
    }

    /**
     * Builds a Value whose values sequence follows the given list. A null list throws
     * NullPointerException in the for-each.
     */
    @Protected
    public Object impl_createValue(List values) {
        StylesheetFactoryImpl impl = this;
        Value value = new Value(true);
        value.initVars$();
        ObjectArraySequence valueSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        // nested lists become nested values
        for (Object element : values) {
            // For example, [a, [b, c]] gives values [a, V], where V is a new Value with values [b,
            // c]. A non-list element that is not a Value throws ClassCastException.
            valueSeq.add(element instanceof List ? (Value) impl_createValue((List) element) : (Value) element);
        }
        value.varChangeBits$(Value.VOFF$values, -1, 136);
        int varCount = value.count$();
        // As in the parsed-only variant, a direct offset comparison replaces the init map.
        int valuesVar = Value.VOFF$values;
        for (int varNum = 0; varNum < varCount; varNum++) {
            value.varChangeBits$(varNum, 0, 8);
            if (varNum == valuesVar) {
                Sequences.set(value, Value.VOFF$values, valueSeq);
            } else {
                value.applyDefaults$(varNum);
            }
        }
        value.complete$();
        return value;
    }

    /**
     * Builds a FontParams from family, size, weight and style and returns it wrapped in the parsed
     * variable of a new Value. size should be a Value whose parsed object is a Size. A null size
     * leaves the size null, and a Value holding anything else throws ClassCastException. style is
     * stored as posture, and a null family becomes "".
     */
    @Protected
    public Object impl_createFontParams(FontUnits.Style style, FontUnits.Weight weight, Object size, String family) {
        StylesheetFactoryImpl impl = this;
        Value familyAndSize = new Value(true);
        familyAndSize.initVars$();
        FontParams fp = new FontParams(true);
        fp.initVars$();
        fp.varChangeBits$(FontParams.VOFF$family, -1, 8);
        fp.varChangeBits$(FontParams.VOFF$size, -1, 8);
        fp.varChangeBits$(FontParams.VOFF$weight, -1, 8);
        fp.varChangeBits$(FontParams.VOFF$posture, -1, 8);
        int varCount = fp.count$();
        // The map lists family, size, weight and posture in that order, giving cases 1 to 4.
        short[] varInit = GETMAP$com$sun$stylesheet$css$FontParams();
        for (int varNum = 0; varNum < varCount; varNum++) {
            fp.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        fp.set$family(family != null ? family : "");
                        break;
                    }
                case 2:
                    {
                        fp.set$size((Size) ((Value) size != null ? ((Value) size).get$parsed() : null));
                        break;
                    }
                case 3:
                    {
                        fp.set$weight(weight);
                        break;
                    }
                case 4:
                    {
                        fp.set$posture(style);
                        break;
                    }
                default:
                    fp.applyDefaults$(varNum);
                    break;
            }
        }
        fp.complete$();
        // Second stage: the wrapper Value, created at the start but left unassigned, now receives
        // the completed fp as parsed and defaults for everything else.
        familyAndSize.varChangeBits$(Value.VOFF$parsed, -1, 8);
        int valueVarCount = familyAndSize.count$();
        int parsedVar = Value.VOFF$parsed;
        for (int varNum = 0; varNum < valueVarCount; varNum++) {
            familyAndSize.varChangeBits$(varNum, 0, 8);
            if (varNum == parsedVar) {
                familyAndSize.set$parsed(fp);
            } else {
                familyAndSize.applyDefaults$(varNum);
            }
        }
        familyAndSize.complete$();
        return familyAndSize;
    }

    /**
     * Wraps value and units in a Size, then wraps that Size in the parsed variable of a Value, the
     * same two-level shape that impl_createFontParams uses. For example, a value of 12 gives a
     * Value whose parsed is a Size with value 12 and the given units.
     */
    @Protected
    public Object impl_createSize(float value, SizeUnits units) {
        StylesheetFactoryImpl impl = this;
        Value size = new Value(true);
        size.initVars$();
        Size sz = new Size(true);
        sz.initVars$();
        sz.varChangeBits$(Size.VOFF$value, -1, 8);
        sz.varChangeBits$(Size.VOFF$units, -1, 8);
        int varCount = sz.count$();
        // The map order is value, then units, giving cases 1 and 2.
        short[] varInit = GETMAP$com$sun$stylesheet$css$Size();
        for (int varNum = 0; varNum < varCount; varNum++) {
            sz.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        sz.set$value(value);
                        break;
                    }
                case 2:
                    {
                        sz.set$units(units);
                        break;
                    }
                default:
                    sz.applyDefaults$(varNum);
                    break;
            }
        }
        sz.complete$();
        // The outer Value is assigned only after sz is complete, so its parsed never refers to a
        // half-built Size.
        size.varChangeBits$(Value.VOFF$parsed, -1, 8);
        int valueVarCount = size.count$();
        int parsedVar = Value.VOFF$parsed;
        for (int varNum = 0; varNum < valueVarCount; varNum++) {
            size.varChangeBits$(varNum, 0, 8);
            if (varNum == parsedVar) {
                size.set$parsed(sz);
            } else {
                size.applyDefaults$(varNum);
            }
        }
        size.complete$();
        return size;
    }

    /**
     * Builds a LINEAR-derived Value whose values hold six entries in order: x0, y0, x1, y1, a
     * Value listing the stops, and a Value whose parsed is the CycleMethod passed as proportional.
     * A null stops list gives an empty stop list. Coordinates and stop entries must be Values or
     * null, or the casts throw.
     */
    @Protected
    public Object impl_createLinearGradient(Object x0, Object y0, Object x1, Object y1, List stops, CycleMethod proportional) {
        StylesheetFactoryImpl impl = this;
        ObjectArraySequence stopSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        int stopCount = stops != null ? stops.size() : 0;
        for (int index = 0; index < stopCount; index++) {
            stopSeq.add((Value) (stops != null ? stops.get(index) : null));
        }
        Sequence stopsShared = Sequences.incrementSharing(stopSeq);
        Value grad = new Value(true);
        grad.initVars$();
        // Capacity 6 covers the four coordinates plus the stops entry and the cycle entry.
        ObjectArraySequence gradValues = new ObjectArraySequence<>(6, TypeInfo.getTypeInfo());
        gradValues.add((Value) x0);
        gradValues.add((Value) y0);
        gradValues.add((Value) x1);
        gradValues.add((Value) y1);
        // The stop list is a plain Value: only values is set and derive keeps its default.
        // impl_createLadder instead marks its stop list as STOP-derived.
        Value stopsVal = new Value(true);
        stopsVal.initVars$();
        stopsVal.varChangeBits$(Value.VOFF$values, -1, 136);
        int stopsVarCount = stopsVal.count$();
        int valuesVar = Value.VOFF$values;
        for (int varNum = 0; varNum < stopsVarCount; varNum++) {
            stopsVal.varChangeBits$(varNum, 0, 8);
            if (varNum == valuesVar) {
                Sequences.set(stopsVal, Value.VOFF$values, stopsShared);
            } else {
                stopsVal.applyDefaults$(varNum);
            }
        }
        stopsVal.complete$();
        gradValues.add(stopsVal);
        // The cycle method is wrapped as well, so every entry of gradValues is a Value.
        Value cycleVal = new Value(true);
        cycleVal.initVars$();
        cycleVal.varChangeBits$(Value.VOFF$parsed, -1, 8);
        int cycleVarCount = cycleVal.count$();
        int parsedVar = Value.VOFF$parsed;
        for (int varNum = 0; varNum < cycleVarCount; varNum++) {
            cycleVal.varChangeBits$(varNum, 0, 8);
            if (varNum == parsedVar) {
                cycleVal.set$parsed(proportional);
            } else {
                cycleVal.applyDefaults$(varNum);
            }
        }
        cycleVal.complete$();
        gradValues.add(cycleVal);
        grad.varChangeBits$(Value.VOFF$derive, -1, 8);
        grad.varChangeBits$(Value.VOFF$deriveAs, -1, 8);
        grad.varChangeBits$(Value.VOFF$values, -1, 136);
        int varCount = grad.count$();
        // The Value map lists derive, deriveAs, values and parsed as cases 1 to 4. parsed has no
        // case in this switch, so it receives its default.
        short[] varInit = GETMAP$com$sun$stylesheet$css$Value();
        for (int varNum = 0; varNum < varCount; varNum++) {
            grad.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        grad.set$derive(true);
                        break;
                    }
                case 2:
                    {
                        grad.set$deriveAs(Type.get$LINEAR());
                        break;
                    }
                case 3:
                    {
                        Sequences.set(grad, Value.VOFF$values, gradValues);
                        break;
                    }
                default:
                    grad.applyDefaults$(varNum);
                    break;
            }
        }
        grad.complete$();
        return grad;
    }

    /**
     * Built the same way as impl_createLinearGradient, with the radius r0 placed third. That gives
     * seven entries: x0, y0, r0, x1, y1, stops and cycle, and deriveAs is RADIAL.
     */
    @Protected
    public Object impl_createRadialGradient(Object x0, Object y0, Object r0, Object x1, Object y1, List stops,
            CycleMethod proportional) {
        StylesheetFactoryImpl impl = this;
        ObjectArraySequence stopSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        int stopCount = stops != null ? stops.size() : 0;
        for (int index = 0; index < stopCount; index++) {
            stopSeq.add((Value) (stops != null ? stops.get(index) : null));
        }
        Sequence stopsShared = Sequences.incrementSharing(stopSeq);
        Value grad = new Value(true);
        grad.initVars$();
        // Capacity 7 covers the five geometry entries plus the stops entry and the cycle entry.
        ObjectArraySequence gradValues = new ObjectArraySequence<>(7, TypeInfo.getTypeInfo());
        gradValues.add((Value) x0);
        gradValues.add((Value) y0);
        gradValues.add((Value) r0);
        gradValues.add((Value) x1);
        gradValues.add((Value) y1);
        Value stopsVal = new Value(true);
        stopsVal.initVars$();
        stopsVal.varChangeBits$(Value.VOFF$values, -1, 136);
        int stopsVarCount = stopsVal.count$();
        int valuesVar = Value.VOFF$values;
        for (int varNum = 0; varNum < stopsVarCount; varNum++) {
            stopsVal.varChangeBits$(varNum, 0, 8);
            if (varNum == valuesVar) {
                Sequences.set(stopsVal, Value.VOFF$values, stopsShared);
            } else {
                stopsVal.applyDefaults$(varNum);
            }
        }
        stopsVal.complete$();
        gradValues.add(stopsVal);
        Value cycleVal = new Value(true);
        cycleVal.initVars$();
        cycleVal.varChangeBits$(Value.VOFF$parsed, -1, 8);
        int cycleVarCount = cycleVal.count$();
        int parsedVar = Value.VOFF$parsed;
        for (int varNum = 0; varNum < cycleVarCount; varNum++) {
            cycleVal.varChangeBits$(varNum, 0, 8);
            if (varNum == parsedVar) {
                cycleVal.set$parsed(proportional);
            } else {
                cycleVal.applyDefaults$(varNum);
            }
        }
        cycleVal.complete$();
        gradValues.add(cycleVal);
        grad.varChangeBits$(Value.VOFF$derive, -1, 8);
        grad.varChangeBits$(Value.VOFF$deriveAs, -1, 8);
        grad.varChangeBits$(Value.VOFF$values, -1, 136);
        int varCount = grad.count$();
        short[] varInit = GETMAP$com$sun$stylesheet$css$Value();
        for (int varNum = 0; varNum < varCount; varNum++) {
            grad.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        grad.set$derive(true);
                        break;
                    }
                case 2:
                    {
                        grad.set$deriveAs(Type.get$RADIAL());
                        break;
                    }
                case 3:
                    {
                        Sequences.set(grad, Value.VOFF$values, gradValues);
                        break;
                    }
                default:
                    grad.applyDefaults$(varNum);
                    break;
            }
        }
        grad.complete$();
        return grad;
    }

    /**
     * A stop is a STOP-derived Value with exactly two entries, single1 followed by single2. Both
     * must be Values or null.
     */
    @Protected
    public Object impl_createStop(Object single1, Object single2) {
        StylesheetFactoryImpl impl = this;
        Value stop = new Value(true);
        stop.initVars$();
        ObjectArraySequence stopValues = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        stopValues.add((Value) single1);
        stopValues.add((Value) single2);
        stop.varChangeBits$(Value.VOFF$derive, -1, 8);
        stop.varChangeBits$(Value.VOFF$deriveAs, -1, 8);
        stop.varChangeBits$(Value.VOFF$values, -1, 136);
        int varCount = stop.count$();
        short[] varInit = GETMAP$com$sun$stylesheet$css$Value();
        for (int varNum = 0; varNum < varCount; varNum++) {
            stop.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        stop.set$derive(true);
                        break;
                    }
                case 2:
                    {
                        stop.set$deriveAs(Type.get$STOP());
                        break;
                    }
                case 3:
                    {
                        Sequences.set(stop, Value.VOFF$values, stopValues);
                        break;
                    }
                default:
                    stop.applyDefaults$(varNum);
                    break;
            }
        }
        stop.complete$();
        return stop;
    }

    /**
     * Turns a color string into a Value. A string starting with "#" or "0x" is read as hex, with
     * an optional trailing alpha digit or alpha pair, and any other string goes to Color.web as a
     * name. A hex string whose alpha part is not hex throws NumberFormatException from
     * Integer.parseInt.
     */
    @Protected
    public Object impl_createWebColor(String rgbStr) {
        StylesheetFactoryImpl impl = this;
        if (rgbStr != null && rgbStr.startsWith("#") || rgbStr != null && rgbStr.startsWith("0x")) {
            // attempt to parse rgbStr as hex
            float opacity = 1.0F;
            String rgbStr0 = rgbStr != null ? rgbStr : "";
            // i0 is the length of the prefix, so len - i0 counts the hex digits that follow it.
            int i0 = rgbStr != null && rgbStr.startsWith("#") ? 1 : 2;
            int len = rgbStr0 != null ? rgbStr0.length() : 0;
            // if the hex string is extended by one character, it represents an alpha value
            if (len - i0 == 4) {
                // extract the opacity
                opacity = Integer.parseInt(rgbStr0 != null ? rgbStr0.substring(len - 1) : "", 16) / 15.0F;
                // remove the extra alpha digit
                String str2 = rgbStr0 != null ? rgbStr0.substring(0, len - 1) : "";
                // Example: "#f008" has len 5 and four digits, so opacity is 8 / 15 ≈ 0.53 and the
                // color string becomes "#f00".
                rgbStr0 = str2 != null ? str2 : "";
            } else if (len - i0 == 8) {
                // extract the opacity
                opacity = Integer.parseInt(rgbStr0 != null ? rgbStr0.substring(len - 2) : "", 16) / 255.0F;
                // remove the extra alpha digits
                String str2 = rgbStr0 != null ? rgbStr0.substring(0, len - 2) : "";
                // Example: "0xff000080" has len 10, i0 2 and eight digits, so opacity is 0x80 /
                // 255 = 128 / 255 ≈ 0.50 and the string becomes "0xff0000".
                rgbStr0 = str2 != null ? str2 : "";
            }
            // Any other digit count, such as three or six, leaves opacity at 1.0 and the string
            // unchanged.
            Value value = new Value(true);
            value.initVars$();
            value.varChangeBits$(Value.VOFF$parsed, -1, 8);
            int varCount = value.count$();
            int parsedVar = Value.VOFF$parsed;
            for (int varNum = 0; varNum < varCount; varNum++) {
                value.varChangeBits$(varNum, 0, 8);
                if (varNum == parsedVar) {
                    // Color.web receives the string with its prefix still attached, together with
                    // the opacity computed above.
                    value.set$parsed(Color.web(rgbStr0, opacity));
                } else {
                    value.applyDefaults$(varNum);
                }
            }
            value.complete$();
            return value;
        }
        // attempt to parse rgb as member of Color
        Color color = Color.web(rgbStr);
        // A black result from any string other than "black" is treated as a failed lookup. In that
        // case parsed holds the original string rather than a Color, so code reading parsed has to
        // handle both types.
        boolean failed = Checks.equals(color, Color.get$BLACK()) && !Checks.equals(rgbStr, "black");
        Value value = new Value(true);
        value.initVars$();
        value.varChangeBits$(Value.VOFF$parsed, -1, 8);
        int varCount = value.count$();
        int parsedVar = Value.VOFF$parsed;
        for (int varNum = 0; varNum < varCount; varNum++) {
            value.varChangeBits$(varNum, 0, 8);
            if (varNum == parsedVar) {
                value.set$parsed(!failed ? color : rgbStr);
            } else {
                value.applyDefaults$(varNum);
            }
        }
        value.complete$();
        return value;
    }

    /**
     * Wraps Color.color(red, green, blue, opacity) in the parsed variable of a new Value. The four
     * components are passed through without any scaling or clamping here.
     */
    @Protected
    public Object impl_createRGBColor(float red, float green, float blue, float opacity) {
        StylesheetFactoryImpl impl = this;
        Value value = new Value(true);
        value.initVars$();
        value.varChangeBits$(Value.VOFF$parsed, -1, 8);
        int varCount = value.count$();
        int parsedVar = Value.VOFF$parsed;
        for (int varNum = 0; varNum < varCount; varNum++) {
            value.varChangeBits$(varNum, 0, 8);
            if (varNum == parsedVar) {
                value.set$parsed(Color.color(red, green, blue, opacity));
            } else {
                value.applyDefaults$(varNum);
            }
        }
        value.complete$();
        return value;
    }

    /**
     * Wraps an HSB color in a Value. hue is truncated to an int before the call, so 120.7 becomes
     * 120, while saturation, brightness and opacity pass through unchanged.
     */
    @Protected
    public Object impl_createHSBColor(float hue, float saturation, float brightness, float opacity) {
        StylesheetFactoryImpl impl = this;
        Value value = new Value(true);
        value.initVars$();
        value.varChangeBits$(Value.VOFF$parsed, -1, 8);
        int varCount = value.count$();
        int parsedVar = Value.VOFF$parsed;
        for (int varNum = 0; varNum < varCount; varNum++) {
            value.varChangeBits$(varNum, 0, 8);
            if (varNum == parsedVar) {
                value.set$parsed(Color.hsb((int) hue, saturation, brightness, opacity));
            } else {
                value.applyDefaults$(varNum);
            }
        }
        value.complete$();
        return value;
    }

    /**
     * Turns CSS border-style arguments, each a Value or null, into a BorderStyleParams wrapped in
     * the parsed variable of a Value. A style of "none" returns null instead of a Value. Null
     * stroke arguments fall back to CENTERED, MITER, a miter limit of 10 and SQUARE. Any
     * exception, including the checked ClassNotFoundException from Class.forName, is rethrown
     * unchanged through rethrow$.
     */
    @Protected
    public Object impl_createBorderStyleParams(Object styleType, Object strockType, Object strokeLineJoin,
            Object strokeMiterLimit, Object strokeLineCap) {
        try {
            StylesheetFactoryImpl impl = this;
            // styleType is read through its parsed variable. A null argument makes styleParam
            // null, which matches none of the tests below and yields an empty dash array.
            Object styleParam = (Value) styleType != null ? ((Value) styleType).get$parsed() : null;
            if (Checks.equals(styleParam, "none")) {
                // The border is not drawn at all.
                return null;
            }
            Sequence dashes;
            // "dashed" gives the dash array [5, 3] and "dotted" gives [1, 3]. Any other style
            // gives an empty array.
            if (Checks.equals(styleParam, "dashed")) {
                FloatArraySequence dashSeq = new FloatArraySequence(2);
                dashSeq.add(5.0F);
                dashSeq.add(3.0F);
                dashes = dashSeq;
            } else if (Checks.equals(styleParam, "dotted")) {
                FloatArraySequence dashSeq = new FloatArraySequence(2);
                dashSeq.add(1.0F);
                dashSeq.add(3.0F);
                dashes = dashSeq;
            } else {
                dashes = TypeInfo.Float.emptySequence;
            }
            Sequence sa = Sequences.incrementSharing(dashes);
            StrokeType st;
            if (strockType != null) {
                // The enum class is looked up by name on the first call that needs it and cached
                // in the static field, so later calls skip Class.forName.
                Class enumClass = strokeTypeClass;
                if (enumClass == null) {
                    enumClass = Class.forName("com.sun.javafx.scene.shape.StrokeType");
                    strokeTypeClass = enumClass;
                }
                // The converter from Type.ENUM for that class turns the Value into a constant, and
                // the result is cast to StrokeType. A null converter leaves st null.
                Type enumType = Type.ENUM(enumClass);
                st = (StrokeType) (enumType != null ? enumType.convert((Value) strockType, null) : null);
            } else {
                st = StrokeType.CENTERED;
            }
            StrokeLineJoin lj;
            if (strokeLineJoin != null) {
                Class enumClass = strokeLineJoinClass;
                if (enumClass == null) {
                    enumClass = Class.forName("javafx.scene.shape.StrokeLineJoin");
                    strokeLineJoinClass = enumClass;
                }
                Type enumType = Type.ENUM(enumClass);
                lj = (StrokeLineJoin) (enumType != null ? enumType.convert((Value) strokeLineJoin, null) : null);
            } else {
                lj = StrokeLineJoin.MITER;
            }
            // A given miter limit is converted with the SIZE type and then turned into a float; if
            // Type.get$SIZE() is null, the limit becomes 0. When no argument is given, the limit
            // is 10.
            float mt = strokeMiterLimit != null
                    ? Util.objectToFloat(Type.get$SIZE() != null ? Type.get$SIZE().convert((Value) strokeMiterLimit, null)
                    : new Float(0.0F)) : 10.0F;
            StrokeLineCap cap;
            if (strokeLineCap != null) {
                Class enumClass = strokeLineCapClass;
                if (enumClass == null) {
                    enumClass = Class.forName("javafx.scene.shape.StrokeLineCap");
                    strokeLineCapClass = enumClass;
                }
                Type enumType = Type.ENUM(enumClass);
                cap = (StrokeLineCap) (enumType != null ? enumType.convert((Value) strokeLineCap, null) : null);
            } else {
                cap = StrokeLineCap.SQUARE;
            }
            // The outer Value is created here but receives params only after params is complete.
            Value obj = new Value(true);
            obj.initVars$();
            BorderStyleParams params = new BorderStyleParams(true);
            params.initVars$();
            params.varChangeBits$(BorderStyleParams.VOFF$strokeDashArray, -1, 136);
            params.varChangeBits$(BorderStyleParams.VOFF$strokeType, -1, 8);
            params.varChangeBits$(BorderStyleParams.VOFF$strokeLineJoin, -1, 8);
            params.varChangeBits$(BorderStyleParams.VOFF$strokeMiterLimit, -1, 8);
            params.varChangeBits$(BorderStyleParams.VOFF$strokeLineCap, -1, 8);
            int varCount = params.count$();
            // The map lists strokeDashArray, strokeType, strokeLineJoin, strokeMiterLimit and
            // strokeLineCap as cases 1 to 5.
            short[] varInit = GETMAP$com$sun$stylesheet$css$BorderStyleParams();
            for (int varNum = 0; varNum < varCount; varNum++) {
                params.varChangeBits$(varNum, 0, 8);
                switch (varInit[varNum]) {
                    case 1:
                        {
                            Sequences.set(params, BorderStyleParams.VOFF$strokeDashArray, sa);
                            break;
                        }
                    case 2:
                        {
                            params.set$strokeType(st);
                            break;
                        }
                    case 3:
                        {
                            params.set$strokeLineJoin(lj);
                            break;
                        }
                    case 4:
                        {
                            params.set$strokeMiterLimit(mt);
                            break;
                        }
                    case 5:
                        {
                            params.set$strokeLineCap(cap);
                            break;
                        }
                    default:
                        params.applyDefaults$(varNum);
                        break;
                }
            }
            params.complete$();
            obj.varChangeBits$(Value.VOFF$parsed, -1, 8);
            int valueVarCount = obj.count$();
            int parsedVar = Value.VOFF$parsed;
            for (int varNum = 0; varNum < valueVarCount; varNum++) {
                obj.varChangeBits$(varNum, 0, 8);
                if (varNum == parsedVar) {
                    obj.set$parsed(params);
                } else {
                    obj.applyDefaults$(varNum);
                }
            }
            obj.complete$();
            return obj;
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave this method unchanged, with no
            // throws clause and no wrapping exception.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a COLOR-derived Value from two operands, color1 first and color2 second. Both must be
     * Values or null.
     */
    @Protected
    public Object impl_derive(Object color1, Object color2) {
        StylesheetFactoryImpl impl = this;
        Value deriv = new Value(true);
        deriv.initVars$();
        ObjectArraySequence derivValues = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        derivValues.add((Value) color1);
        derivValues.add((Value) color2);
        deriv.varChangeBits$(Value.VOFF$derive, -1, 8);
        deriv.varChangeBits$(Value.VOFF$deriveAs, -1, 8);
        deriv.varChangeBits$(Value.VOFF$values, -1, 136);
        int varCount = deriv.count$();
        short[] varInit = GETMAP$com$sun$stylesheet$css$Value();
        for (int varNum = 0; varNum < varCount; varNum++) {
            deriv.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        deriv.set$derive(true);
                        break;
                    }
                case 2:
                    {
                        deriv.set$deriveAs(Type.get$COLOR());
                        break;
                    }
                case 3:
                    {
                        Sequences.set(deriv, Value.VOFF$values, derivValues);
                        break;
                    }
                default:
                    deriv.applyDefaults$(varNum);
                    break;
            }
        }
        deriv.complete$();
        return deriv;
    }

    /**
     * Builds a LADDER-derived Value with two entries: the base value, then a STOP-derived Value
     * whose values are the given stops. A null stops list gives an empty stop entry. Unlike in the
     * gradients, the stop list here is itself marked derive with deriveAs STOP.
     */
    @Protected
    public Object impl_createLadder(Object value, List stops) {
        StylesheetFactoryImpl impl = this;
        Value baseValue = (Value) value;
        ObjectArraySequence stopSeq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        int stopCount = stops != null ? stops.size() : 0;
        for (int index = 0; index < stopCount; index++) {
            stopSeq.add((Value) (stops != null ? stops.get(index) : null));
        }
        Sequence stopsShared = Sequences.incrementSharing(stopSeq);
        Value ladder = new Value(true);
        ladder.initVars$();
        ObjectArraySequence ladderValues = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        ladderValues.add(baseValue);
        Value stopsVal = new Value(true);
        stopsVal.initVars$();
        stopsVal.varChangeBits$(Value.VOFF$derive, -1, 8);
        stopsVal.varChangeBits$(Value.VOFF$deriveAs, -1, 8);
        stopsVal.varChangeBits$(Value.VOFF$values, -1, 136);
        int stopsVarCount = stopsVal.count$();
        short[] varInit = GETMAP$com$sun$stylesheet$css$Value();
        for (int varNum = 0; varNum < stopsVarCount; varNum++) {
            stopsVal.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                case 1:
                    {
                        stopsVal.set$derive(true);
                        break;
                    }
                case 2:
                    {
                        stopsVal.set$deriveAs(Type.get$STOP());
                        break;
                    }
                case 3:
                    {
                        Sequences.set(stopsVal, Value.VOFF$values, stopsShared);
                        break;
                    }
                default:
                    stopsVal.applyDefaults$(varNum);
                    break;
            }
        }
        stopsVal.complete$();
        ladderValues.add(stopsVal);
        ladder.varChangeBits$(Value.VOFF$derive, -1, 8);
        ladder.varChangeBits$(Value.VOFF$deriveAs, -1, 8);
        ladder.varChangeBits$(Value.VOFF$values, -1, 136);
        int ladderVarCount = ladder.count$();
        // GETMAP returns the cached array, so this is the same map the stopsVal loop used.
        short[] ladderVarInit = GETMAP$com$sun$stylesheet$css$Value();
        for (int varNum = 0; varNum < ladderVarCount; varNum++) {
            ladder.varChangeBits$(varNum, 0, 8);
            switch (ladderVarInit[varNum]) {
                case 1:
                    {
                        ladder.set$derive(true);
                        break;
                    }
                case 2:
                    {
                        ladder.set$deriveAs(Type.get$LADDER());
                        break;
                    }
                case 3:
                    {
                        Sequences.set(ladder, Value.VOFF$values, ladderValues);
                        break;
                    }
                default:
                    ladder.applyDefaults$(varNum);
                    break;
            }
        }
        ladder.complete$();
        return ladder;
    }

    /**
     * Builds a Value for a CSS function call. parsed holds the text passed as parsed, and values
     * holds the first element of each argument Value's own values. For arguments [A, B] with
     * A.values [x, y] and B.values [z], the result's values are [x, z]. A null values argument
     * gives no arguments, and a null argument entry adds null.
     */
    @Protected
    public Object impl_createFunction(String parsed, Object values) {
        StylesheetFactoryImpl impl = this;
        Value func = new Value(true);
        func.initVars$();
        ObjectArraySequence narr = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        // values is cast to Value and its values sequence is read, so anything that is neither a
        // Value nor null throws ClassCastException.
        Sequence args = (Value) values != null ? ((Value) values).get$values() : TypeInfo.getTypeInfo().emptySequence;
        int argCount = Sequences.size(args);
        // keep the first element of each argument
        for (int k = 0; k < argCount; k++) {
            Value arg = (Value) args.get(k);
            narr.add(arg != null ? arg.elem$values(0) : null);
        }
        // Only parsed and values are flagged. derive and deriveAs get defaults through the default
        // branch, since the switch has no cases 1 and 2.
        func.varChangeBits$(Value.VOFF$parsed, -1, 8);
        func.varChangeBits$(Value.VOFF$values, -1, 136);
        int varCount = func.count$();
        short[] varInit = GETMAP$com$sun$stylesheet$css$Value();
        for (int varNum = 0; varNum < varCount; varNum++) {
            func.varChangeBits$(varNum, 0, 8);
            switch (varInit[varNum]) {
                // Cases 3 and 4 are values and parsed, following the Value map's order derive,
                // deriveAs, values, parsed.
                case 3:
                    {
                        Sequences.set(func, Value.VOFF$values, narr);
                        break;
                    }
                case 4:
                    {
                        func.set$parsed(parsed);
                        break;
                    }
                default:
                    func.applyDefaults$(varNum);
                    break;
            }
        }
        func.complete$();
        return func;
    }

    /**
     * Builds the Rule init map on first use from the Rule variable count and the offsets of
     * stylesheet, selectors and declarations, then returns the cached array. The order of the
     * offsets fixes the case numbers in impl_createRule.
     */
    public static short[] GETMAP$com$sun$stylesheet$Rule() {
        return MAP$com$sun$stylesheet$Rule == null
                ? (MAP$com$sun$stylesheet$Rule = FXBase.makeInitMap$(Rule.VCNT$(), Rule.VOFF$stylesheet,
                Rule.VOFF$selectors, Rule.VOFF$declarations)) : MAP$com$sun$stylesheet$Rule;
    }

    /**
     * Uses the same caching pattern, and the offset order name, styleClass, id, pseudoclasses
     * fixes cases 1 to 4 in impl_createSimpleSelector.
     */
    public static short[] GETMAP$com$sun$stylesheet$SimpleSelector() {
        return MAP$com$sun$stylesheet$SimpleSelector == null
                ? (MAP$com$sun$stylesheet$SimpleSelector = FXBase.makeInitMap$(SimpleSelector.VCNT$(),
                SimpleSelector.VOFF$name, SimpleSelector.VOFF$styleClass, SimpleSelector.VOFF$id,
                SimpleSelector.VOFF$pseudoclasses)) : MAP$com$sun$stylesheet$SimpleSelector;
    }

    /**
     * Uses the same caching pattern, and selectors then relationships fix cases 1 and 2 in
     * impl_createCompoundSelector.
     */
    public static short[] GETMAP$com$sun$stylesheet$CompoundSelector() {
        return MAP$com$sun$stylesheet$CompoundSelector == null
                ? (MAP$com$sun$stylesheet$CompoundSelector = FXBase.makeInitMap$(CompoundSelector.VCNT$(),
                CompoundSelector.VOFF$selectors, CompoundSelector.VOFF$relationships))
                : MAP$com$sun$stylesheet$CompoundSelector;
    }

    /**
     * Uses the same caching pattern, and propertyName, cssValue, important fix cases 1 to 3 in
     * impl_createDeclaration.
     */
    public static short[] GETMAP$com$sun$stylesheet$Declaration() {
        return MAP$com$sun$stylesheet$Declaration == null
                ? (MAP$com$sun$stylesheet$Declaration = FXBase.makeInitMap$(Declaration.VCNT$(),
                Declaration.VOFF$propertyName, Declaration.VOFF$cssValue, Declaration.VOFF$important))
                : MAP$com$sun$stylesheet$Declaration;
    }

    /**
     * Uses the same caching pattern, and family, size, weight, posture fix cases 1 to 4 in
     * impl_createFontParams.
     */
    public static short[] GETMAP$com$sun$stylesheet$css$FontParams() {
        return MAP$com$sun$stylesheet$css$FontParams == null
                ? (MAP$com$sun$stylesheet$css$FontParams = FXBase.makeInitMap$(FontParams.VCNT$(),
                FontParams.VOFF$family, FontParams.VOFF$size, FontParams.VOFF$weight, FontParams.VOFF$posture))
                : MAP$com$sun$stylesheet$css$FontParams;
    }

    /**
     * Uses the same caching pattern, and value then units fix cases 1 and 2 in impl_createSize.
     */
    public static short[] GETMAP$com$sun$stylesheet$css$Size() {
        return MAP$com$sun$stylesheet$css$Size == null
                ? (MAP$com$sun$stylesheet$css$Size = FXBase.makeInitMap$(Size.VCNT$(), Size.VOFF$value, Size.VOFF$units))
                : MAP$com$sun$stylesheet$css$Size;
    }

    /**
     * Shared by the derived-Value builders and impl_createFunction. The order derive, deriveAs,
     * values, parsed gives cases 1 to 4.
     */
    public static short[] GETMAP$com$sun$stylesheet$css$Value() {
        return MAP$com$sun$stylesheet$css$Value == null
                ? (MAP$com$sun$stylesheet$css$Value = FXBase.makeInitMap$(Value.VCNT$(), Value.VOFF$derive,
                Value.VOFF$deriveAs, Value.VOFF$values, Value.VOFF$parsed)) : MAP$com$sun$stylesheet$css$Value;
    }

    /**
     * Uses the same caching pattern, and the five stroke offsets fix cases 1 to 5 in
     * impl_createBorderStyleParams.
     */
    public static short[] GETMAP$com$sun$stylesheet$css$BorderStyleParams() {
        return MAP$com$sun$stylesheet$css$BorderStyleParams == null
                ? (MAP$com$sun$stylesheet$css$BorderStyleParams = FXBase.makeInitMap$(BorderStyleParams.VCNT$(),
                BorderStyleParams.VOFF$strokeDashArray, BorderStyleParams.VOFF$strokeType,
                BorderStyleParams.VOFF$strokeLineJoin, BorderStyleParams.VOFF$strokeMiterLimit,
                BorderStyleParams.VOFF$strokeLineCap)) : MAP$com$sun$stylesheet$css$BorderStyleParams;
    }

    /**
     * Accessors through which FXBase stores and reads this object's dependency chain.
     */
    public DepChain getDepChain$internal$() {
        return DepChain$internal$;
    }

    public void setDepChain$internal$(DepChain chain) {
        DepChain$internal$ = chain;
    }

    /**
     * Accessors for the weak self-reference kept in ThisRef$internal$.
     */
    public WeakBinderRef getThisRef$internal$() {
        return ThisRef$internal$;
    }

    public void setThisRef$internal$(WeakBinderRef ref) {
        ThisRef$internal$ = ref;
    }

    /**
     * From here on, each FXObject method forwards unchanged to the FXBase static helper of the
     * same name, passing this followed by its own arguments.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return FXBase.invoke$(this, number, arg1, arg2, rargs);
    }

    /**
     * The typed element getters delegate by variable number and position, like elem$ and size$
     * below.
     */
    public double getAsDouble$(int varNum, int position) {
        return FXBase.getAsDouble$(this, varNum, position);
    }

    public float getAsFloat$(int varNum, int position) {
        return FXBase.getAsFloat$(this, varNum, position);
    }

    public long getAsLong$(int varNum, int position) {
        return FXBase.getAsLong$(this, varNum, position);
    }

    public int getAsInt$(int varNum, int position) {
        return FXBase.getAsInt$(this, varNum, position);
    }

    public short getAsShort$(int varNum, int position) {
        return FXBase.getAsShort$(this, varNum, position);
    }

    public byte getAsByte$(int varNum, int position) {
        return FXBase.getAsByte$(this, varNum, position);
    }

    public char getAsChar$(int varNum, int position) {
        return FXBase.getAsChar$(this, varNum, position);
    }

    public boolean getAsBoolean$(int varNum, int position) {
        return FXBase.getAsBoolean$(this, varNum, position);
    }

    public Object elem$(int varNum, int position) {
        return FXBase.elem$(this, varNum, position);
    }

    public int size$(int varNum) {
        return FXBase.size$(this, varNum);
    }

    /**
     * complete$, postInit$, applyDefaults$, initVars$ and initialize$ are the lifecycle steps that
     * the create methods call on the objects they build. For this factory they are delegated to
     * FXBase.
     */
    public void complete$() {
        FXBase.complete$(this);
    }

    public void postInit$() {
        FXBase.postInit$(this);
    }

    public void applyDefaults$(int varNum) {
        FXBase.applyDefaults$(this, varNum);
    }

    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }

    public void initVars$() {
        FXBase.initVars$(this);
    }

    public void initialize$(boolean applyDefaults) {
        FXBase.initialize$(this, applyDefaults);
    }

    public void seq$(int varNum, Object value) {
        FXBase.seq$(this, varNum, value);
    }

    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
    }

    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }

    /**
     * Dependency propagation: invalidate$stylesheet reaches FXBase through the two-argument
     * notifyDependents$ below.
     */
    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return FXBase.update$(this, src, depNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int phase) {
        FXBase.notifyDependents$(this, varNum, phase);
    }

    public void switchDependence$(FXObject oldBindee, int oldNum, FXObject newBindee, int newNum, int depNum) {
        FXBase.switchDependence$(this, oldBindee, oldNum, newBindee, newNum, depNum);
    }

    public void removeDependent$(int varNum, FXObject dep) {
        FXBase.removeDependent$(this, varNum, dep);
    }

    public void addDependent$(int varNum, FXObject dep, int depNum) {
        FXBase.addDependent$(this, varNum, dep, depNum);
    }

    /**
     * Called by set$stylesheet when flag 0x200 is set, before anything is stored.
     */
    public void restrictSet$(int flags) {
        FXBase.restrictSet$(this, flags);
    }

    /**
     * Flag helpers keyed by variable number, forwarded to FXBase like the rest.
     */
    public boolean varTestBits$(int varNum, int maskBits, int testBits) {
        return FXBase.varTestBits$(this, varNum, maskBits, testBits);
    }

    public void setFlags$(int varNum, int flags) {
        FXBase.setFlags$(this, varNum, flags);
    }

    public int getFlags$(int varNum) {
        return FXBase.getFlags$(this, varNum);
    }

    /**
     * Throws thrown unchanged. T is inferred as RuntimeException at the call site and the cast is
     * erased, so a checked exception passes with no wrapping and no throws clause. The
     * RuntimeException return type only lets callers write throw rethrow$(...), so they need no
     * return after it; the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
