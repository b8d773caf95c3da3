/*
 * Matches scene-graph nodes and scenes against one CSS simple selector made of an element name, a
 * space-separated style-class string, an id and a list of pseudo-classes. The four values are
 * runtime variables, reached by named accessors or by number through get$, set$ and invalidate$,
 * with a flag word per variable deciding when a setter notifies dependents. Matching runs from
 * matches or applies through nameMatches, which walks the node's class and its superclasses, and
 * classesMatch, which splits class strings with styleClasses. A hit builds a Match in createMatch,
 * using a lazily built field map to fill in its selector, pseudo-classes and id and class counts.
 * Pseudo-class names flow into one static set that the nested script holder owns and all selectors
 * share, and writeBinary and readBinary turn a selector into short indexes into a string table and
 * back, in the same order.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashSet;

import javafx.scene.Node;
import javafx.scene.Scene;

/**
 * Implements Selector$Mixin; its writeSelector and readSelector are forwarded to Selector's static
 * methods further down.
 */
@Public
public class SimpleSelector extends FXBase implements FXObject, Selector$Mixin {
    /**
     * Count of instance variables, zero until VCNT$() first runs; the VOFF$ offsets below hold
     * their values only after that.
     */
    private static int VCNT$;
    public static int VOFF$name;
    public static int VOFF$styleClass;
    public static int VOFF$pseudoclasses;
    public static int VOFF$id;
    /**
     * Per-variable flag words: the setters test bit 0x200, OR in 0x18, and use the low three bits
     * as the state compared in invalidate$. pseudoclasses starts at 129 rather than 1.
     */
    public short VFLG$name = 1;
    public short VFLG$styleClass = 1;
    public short VFLG$pseudoclasses = 129;
    public short VFLG$id = 1;
    /**
     * Caps how many classes nameMatches visits, counting from the node's own class upward.
     */
    @Def
    @ScriptPrivate
    @SourceName("MAX_CLASS_DEPTH")
    private int $MAX_CLASS_DEPTH = 255;
    @PublicInitable
    @ScriptPrivate
    @SourceName("name")
    public String $name = "";
    @PublicInitable
    @ScriptPrivate
    @SourceName("styleClass")
    public String $styleClass = "";
    @PublicInitable
    @ScriptPrivate
    @SourceName("pseudoclasses")
    public Sequence<? extends String> $pseudoclasses = TypeInfo.String.emptySequence;
    @PublicInitable
    @ScriptPrivate
    @SourceName("id")
    public String $id = "";
    /**
     * Cached hashCode result; -1 means it has not been computed yet.
     */
    @ScriptPrivate
    @SourceName("hash")
    private int $hash = -1;
    private static int DCNT$;
    public static int DCNT$com$sun$stylesheet$Selector;
    private static int FCNT$;
    public static int FCNT$com$sun$stylesheet$Selector;
    static short[] MAP$com$sun$stylesheet$Match;
    /**
     * One set shared by every instance. Only the script holder's applyDefaults$ assigns it, and it
     * is read through get$pset().
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("pset")
    public static HashSet $pset;
    /**
     * Built with false and declared before the static block, so Java's textual initializer order
     * makes sure it exists when the block initializes it.
     */
    public static SimpleSelector$Script $script$com$sun$stylesheet$SimpleSelector$ = new SimpleSelector$Script(false);

    static {
        // Fixes the four offsets before any instance can be built.
        VCNT$();
        $script$com$sun$stylesheet$SimpleSelector$.initialize$(false);
        $script$com$sun$stylesheet$SimpleSelector$.applyDefaults$();
    }

    /**
     * Offsets follow the declaration order: name 0, styleClass 1, pseudoclasses 2, id 3.
     */
    public static int VCNT$() {
        // VCNT$ is zero only before the first call, so the offsets are assigned once and later
        // calls just return 4.
        if (VCNT$ == 0) {
            VOFF$name = 0;
            VOFF$styleClass = 1;
            VOFF$pseudoclasses = 2;
            VOFF$id = 3;
            VCNT$ = 4;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$name() {
        return $name;
    }

    /**
     * The replace path runs when the value differs, or when bit 0x10 was clear beforehand.
     * VFLG$name starts at 1, so the first set always runs it, even when it stores "" over the
     * default "". After that 0x18 is set, so storing the same value again only resets the low
     * bits.
     */
    public String set$name(String value) {
        if ((VFLG$name & 0x200) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        short oldFlags = VFLG$name;
        VFLG$name |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            // Invalidates with phase 97 before the field changes and with 94 after it, then calls
            // the onReplace hook with the old and new values.
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        // Whichever path ran, the low three bits end at 1.
        VFLG$name = (short) (VFLG$name & ~7 | 1);
        return $name;
    }

    /**
     * Nothing happens unless the low three bits are a subset of phase. Traced from set$name: state
     * 1 with phase 97 (0x61) passes and becomes 0x61 >> 4 = 6, then state 6 with phase 94 (0x5E)
     * passes and becomes 5. Dependents receive the phase with bits 0x22 cleared, which gives 65
     * and then 92. If the same phase arrives twice in a row, the second is skipped, because 6 &
     * 0x61 is 0.
     */
    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & ~7 | phase >> 4);
            notifyDependents$(VOFF$name, phase & ~0x22);
        }
    }

    public void onReplace$name(String oldValue, String newValue) {}

    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * Same steps as set$name, applied to VFLG$styleClass. The string may hold several
     * space-separated classes, and it is split only when matching or printing.
     */
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0) {
            restrictSet$(VFLG$styleClass);
        }
        String oldValue = $styleClass;
        short oldFlags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(oldValue, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    public void invalidate$styleClass(int phase) {
        int state = VFLG$styleClass & 7;
        if ((state & phase) == state) {
            VFLG$styleClass = (short) (VFLG$styleClass & ~7 | phase >> 4);
            notifyDependents$(VOFF$styleClass, phase & ~0x22);
        }
    }

    public void onReplace$styleClass(String oldValue, String newValue) {}

    /**
     * While the field still holds the shared empty sequence and flag bit 0x100 is set, the field
     * is replaced with a SequenceRef bound to this object and offset. In every other case the
     * stored sequence is returned as it is.
     */
    public Sequence<? extends String> get$pseudoclasses() {
        if ($pseudoclasses == TypeInfo.String.emptySequence && (VFLG$pseudoclasses & 0x100) == 0x100) {
            size$pseudoclasses();
            if ($pseudoclasses == TypeInfo.String.emptySequence) {
                $pseudoclasses = new SequenceRef<String>(TypeInfo.String, this, VOFF$pseudoclasses);
            }
        }
        return $pseudoclasses;
    }

    /**
     * Reads the field directly rather than through get$pseudoclasses, so it never installs a
     * SequenceRef.
     */
    public String elem$pseudoclasses(int index) {
        return $pseudoclasses.get(index);
    }

    public int size$pseudoclasses() {
        return $pseudoclasses.size();
    }

    /**
     * Does nothing until bit 0x10 is set. The onReplace hook additionally needs phase bit 8, a
     * non-negative startPos, and both 0x10 and 0x08 set.
     */
    public void invalidate$pseudoclasses(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$pseudoclasses & 0x10) == 0x10) {
            notifyDependents$(VOFF$pseudoclasses, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$pseudoclasses & 0x18) == 0x18) {
                onReplace$pseudoclasses(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Every pseudo-class a selector names is entered in pset.
     */
    public void onReplace$pseudoclasses(int startPos, int endPos, int newLength) {
        // Only the new slice, from startPos to startPos + newLength, is read; endPos plays no
        // part. Nothing here removes a name from pset, and repeated names collapse because it is a
        // set.
        for (int i = startPos; i < startPos + newLength; i++) {
            get$pset().add(elem$pseudoclasses(i));
        }
    }

    public String get$id() {
        return $id;
    }

    /**
     * Same steps as set$name. An empty id places no id condition on matching.
     */
    public String set$id(String value) {
        if ((VFLG$id & 0x200) != 0) {
            restrictSet$(VFLG$id);
        }
        String oldValue = $id;
        short oldFlags = VFLG$id;
        VFLG$id |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$id(97);
            $id = value;
            invalidate$id(94);
            onReplace$id(oldValue, value);
        }
        VFLG$id = (short) (VFLG$id & ~7 | 1);
        return $id;
    }

    public void invalidate$id(int phase) {
        int state = VFLG$id & 7;
        if ((state & phase) == state) {
            VFLG$id = (short) (VFLG$id & ~7 | phase >> 4);
            notifyDependents$(VOFF$id, phase & ~0x22);
        }
    }

    public void onReplace$id(String oldValue, String newValue) {}

    /**
     * Acts only when varTestBits$ passes for masks 56 and 8. For pseudoclasses, the field's
     * current sequence goes through Sequences.replaceSlice at 0..0 instead of the superclass
     * defaults; every other variable goes to super.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (varNum == VOFF$pseudoclasses) {
                Sequences.replaceSlice(this, VOFF$pseudoclasses, $pseudoclasses, 0, 0);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return super.invoke$(number, arg1, arg2, args);
    }

    public void initVars$() {}

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int DCNT$com$sun$stylesheet$Selector() {
        return 0;
    }

    public int FCNT$com$sun$stylesheet$Selector() {
        return 0;
    }

    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    /**
     * The cases are the literals 0 to 3, matching the offsets VCNT$ assigns, while elem$ and size$
     * compare against VOFF$ fields. Changing an offset in VCNT$ means changing these switches as
     * well.
     */
    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return get$name();
            case 1:
                return get$styleClass();
            case 2:
                return get$pseudoclasses();
            case 3:
                return get$id();
        }
        return super.get$(varNum);
    }

    public Object elem$(int varNum, int index) {
        return varNum == VOFF$pseudoclasses ? elem$pseudoclasses(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum == VOFF$pseudoclasses ? size$pseudoclasses() : super.size$(varNum);
    }

    /**
     * The casts are unchecked by this code, so a value of the wrong type fails with
     * ClassCastException. pseudoclasses goes through Sequences.set rather than a direct store.
     */
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                set$name((String) value);
                return;
            case 1:
                set$styleClass((String) value);
                return;
            case 2:
                Sequences.set(this, VOFF$pseudoclasses, (Sequence<? extends String>) value);
                return;
            case 3:
                set$id((String) value);
                return;
        }
        super.set$(varNum, value);
    }

    /**
     * Stores the sequence straight into the field, with no flag change and no notification.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$pseudoclasses) {
            $pseudoclasses = (Sequence<? extends String>) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    /**
     * startPos, endPos and newLength matter only for pseudoclasses; the string variables take just
     * the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 0:
                invalidate$name(phase);
                return;
            case 1:
                invalidate$styleClass(phase);
                return;
            case 2:
                invalidate$pseudoclasses(startPos, endPos, newLength, phase);
                return;
            case 3:
                invalidate$id(phase);
                return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    /**
     * Clears, then sets: the flags become (old & ~clearBits) | setBits, and the new value is
     * returned. With clearBits -1, as createMatch passes, the result is exactly setBits.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case 1:
                return VFLG$styleClass = (short) (VFLG$styleClass & ~clearBits | setBits);
            case 2:
                return VFLG$pseudoclasses = (short) (VFLG$pseudoclasses & ~clearBits | setBits);
            case 3:
                return VFLG$id = (short) (VFLG$id & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    /**
     * Runs the deferred constructor, then initialize$(true) to carry out the runtime's
     * initialization.
     */
    public SimpleSelector() {
        this(false);
        initialize$(true);
    }

    @Inherited
    public void writeSelector(DataOutputStream stream, StringStore store, Selector$Mixin selector) {
        // Rethrows an IOException unchecked, wrapped in RuntimeException, so callers need no
        // throws clause.
        try {
            Selector.writeSelector(stream, store, selector);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Inherited
    public Selector$Mixin readSelector(DataInputStream stream, String[] strings) {
        // Same wrapping as writeSelector.
        try {
            return Selector.readSelector(stream, strings);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // Deferred-initialization constructor used by the runtime
    public SimpleSelector(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    public void userInit$() {}

    public void postInit$() {}

    /**
     * A match carries this selector, its pseudo-classes and its id and style class counts, from
     * which Match works out the specificity.
     */
    @Public
    public Match matches(Node node) {
        // Adds no extra id or class counts. A selector that does not apply gives null, not a
        // Match.
        return applies(node) ? createMatch(this, 0, 0) : null;
    }

    /**
     * A scene has no style class or id, so only a selector naming the scene's class applies.
     */
    @Public
    public Match matches(Scene scene) {
        // Pseudo-classes are not checked here. A null scene yields null before getClass is
        // reached.
        return scene != null && $styleClass.length() == 0 && $id.length() == 0 && nameMatches(scene.getClass())
                ? createMatch(this, 0, 0) : null;
    }

    /**
     * The name must be empty, "*", or the name of the node's class or of one of its superclasses
     * (the part after the package, such as "Button" or "Scene$Root"); each style class must be
     * among the node's space-separated style classes, and the id must equal the node's.
     */
    @Public
    public boolean applies(Node node) {
        // The null test has to come first because nameMatches needs node.getClass().
        // Pseudo-classes are never consulted here; stateMatches checks them.
        if (node == null || !nameMatches(node.getClass())) {
            return false;
        }
        if ($id.length() > 0 && !$id.equals(node.get$id())) {
            return false;
        }
        return classesMatch(node.get$styleClass());
    }

    @Public
    public boolean mightApply(String className, String styleClass, String id) {
        // Unlike applies, the name is compared with className exactly, with no superclass walk, so
        // here a subclass name does not satisfy a selector naming its superclass. A null
        // styleClass counts as no classes, and a null id fails whenever this selector has an id.
        if ($name.length() > 0 && !"*".equals($name) && !$name.equals(className)) {
            return false;
        }
        if ($id.length() > 0 && !$id.equals(id)) {
            return false;
        }
        return classesMatch(styleClass);
    }

    @Public
    public boolean stateMatches(Node node, Sequence<? extends String> states) {
        // Every pseudo-class of this selector must be among states, and a selector with none gives
        // true. For example, [hover] checked against [hover, focused] is true, and against an
        // empty sequence it is false.
        HashSet<String> held = new HashSet<String>();
        for (int i = 0; i < Sequences.size(states); i++) {
            held.add(states.get(i));
        }
        for (int i = 0; i < size$pseudoclasses(); i++) {
            if (!held.contains(elem$pseudoclasses(i))) {
                return false;
            }
        }
        return true;
    }

    @ScriptPrivate
    public String concat(String first, String second) {
        // For example, concat(null, ".a") is ".a" and concat("Button", ".a") is "Button.a".
        return (first == null) ? second : first + second;
    }

    @Public
    public int hashCode() {
        // Computed once and then cached. With every string empty and no pseudo-classes, each step
        // adds 0, so the hash is 0.
        if ($hash == -1) {
            int hash = $name.hashCode();
            hash = 31 * hash + $styleClass.hashCode();
            hash = 31 * hash + $id.hashCode();
            for (int i = 0; i < size$pseudoclasses(); i++) {
                hash = 31 * hash + elem$pseudoclasses(i).hashCode();
            }
            $hash = hash;
        }
        return $hash;
    }

    /**
     * The selector as written in CSS, such as "Button.big#ok:hover".
     */
    @Public
    public String toString() {
        String text = $name;
        // Each space-separated class gets its own dot: name "" with styleClass " a  b " gives
        // ".a.b", and a selector whose parts are all empty prints "*".
        for (String styleClass : styleClasses($styleClass)) {
            text = concat(text, "." + styleClass);
        }
        if ($id.length() > 0) {
            text = concat(text, "#" + $id);
        }
        for (int i = 0; i < size$pseudoclasses(); i++) {
            text = concat(text, ":" + elem$pseudoclasses(i));
        }
        return text.length() > 0 ? text : "*";
    }

    /**
     * Name, style class and id as string indexes, then the count of pseudo-classes and their
     * indexes, all as shorts. A null stream only enters the strings.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void writeBinary(DataOutputStream stream, StringStore store) {
        try {
            // Every index is gathered before anything is written, so the store receives all the
            // strings even when stream is null. Traced into an empty store, name "Button",
            // styleClass "", id "ok" and pseudo-class "hover" give 0, 1, 2, 1, 3.
            int count = size$pseudoclasses();
            short[] indexes = new short[4 + count];
            indexes[0] = index(store, $name);
            indexes[1] = index(store, $styleClass);
            indexes[2] = index(store, $id);
            indexes[3] = (short) count;
            for (int i = 0; i < count; i++) {
                indexes[4 + i] = index(store, elem$pseudoclasses(i));
            }
            for (int i = 0; stream != null && i < indexes.length; i++) {
                stream.writeShort(indexes[i]);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public SimpleSelector readBinary(DataInputStream stream, String[] strings) {
        try {
            // Reads in the order writeBinary wrote and goes through the setters, so their
            // invalidation runs. Each short indexes into strings, so a -1 stored for a null string
            // throws ArrayIndexOutOfBoundsException.
            set$name(strings[stream.readShort()]);
            set$styleClass(strings[stream.readShort()]);
            set$id(strings[stream.readShort()]);
            int count = stream.readShort();
            ObjectArraySequence<String> pseudoclasses = new ObjectArraySequence<String>(count, TypeInfo.String);
            for (int i = 0; i < count; i++) {
                pseudoclasses.add(strings[stream.readShort()]);
            }
            // The pseudo-classes are collected first and then installed with a single
            // Sequences.set.
            Sequences.set(this, VOFF$pseudoclasses, pseudoclasses);
            return this;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static short[] GETMAP$com$sun$stylesheet$Match() {
        // Built on first use and then cached. In createMatch, cases 1 to 4 follow the order of the
        // four offsets passed here, so the two must change together.
        return MAP$com$sun$stylesheet$Match == null
                ? (MAP$com$sun$stylesheet$Match = FXBase.makeInitMap$(Match.VCNT$(), Match.VOFF$selector,
                Match.VOFF$pseudoclasses, Match.VOFF$idCount, Match.VOFF$styleClassCount))
                : MAP$com$sun$stylesheet$Match;
    }

    public static HashSet get$pset() {
        // Null until the script holder's applyDefaults$ has created the set.
        return $pset;
    }

    /**
     * The match of selector, counting this selector's id and style classes and those given.
     */
    Match createMatch(Selector$Mixin selector, int ids, int styleClasses) {
        // Uses Match's deferred constructor. Before the loop, the clear mask -1 leaves the flags
        // of selector, idCount and styleClassCount at exactly 8, and of pseudoclasses at 136.
        Match match = new Match(true);
        match.initVars$();
        match.varChangeBits$(Match.VOFF$selector, -1, 8);
        match.varChangeBits$(Match.VOFF$pseudoclasses, -1, 136);
        match.varChangeBits$(Match.VOFF$idCount, -1, 8);
        match.varChangeBits$(Match.VOFF$styleClassCount, -1, 8);
        short[] map = GETMAP$com$sun$stylesheet$Match();
        // Each variable gets bit 8, then either its value, chosen by the map, or its default.
        // complete$ runs only once all of them are filled.
        for (int varNum = 0; varNum < match.count$(); varNum++) {
            match.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1:
                    match.set$selector(selector);
                    break;
                case 2:
                    Sequences.set(match, Match.VOFF$pseudoclasses, get$pseudoclasses());
                    break;
                case 3:
                    // The counts add the caller's extras. For "Button.a.b#ok" with ids and
                    // styleClasses both 0, idCount is 1 and styleClassCount is 2.
                    match.set$idCount(idCount() + ids);
                    break;
                case 4:
                    match.set$styleClassCount(styleClassCount() + styleClasses);
                    break;
                default:
                    match.applyDefaults$(varNum);
            }
        }
        match.complete$();
        return match;
    }

    int idCount() {
        return $id.length() > 0 ? 1 : 0;
    }

    int styleClassCount() {
        return styleClasses($styleClass).length;
    }

    private boolean nameMatches(Class type) {
        // An empty name or "*" matches any class, null included, because type is never read.
        if ($name.length() == 0 || "*".equals($name)) {
            return true;
        }
        // Compares the simple name after the last '.', first for the class and then for its
        // superclasses through getSuperclass. The walk stops at null above Object, or after
        // $MAX_CLASS_DEPTH classes, and interfaces are never tried. For a class a.b.C extending
        // a.D, the names tried are C, D and Object.
        for (int depth = 0; type != null && depth < $MAX_CLASS_DEPTH; depth++, type = type.getSuperclass()) {
            String className = type.getName();
            if ($name.equals(className.substring(className.lastIndexOf('.') + 1))) {
                return true;
            }
        }
        return false;
    }

    private boolean classesMatch(String nodeClasses) {
        // Each wanted class must appear among the node's, and order and repeats make no
        // difference. No wanted classes gives true, so a null or blank node string matches only a
        // selector that names no classes.
        String[] held = styleClasses(nodeClasses);
        for (String wanted : styleClasses($styleClass)) {
            boolean found = false;
            for (String styleClass : held) {
                found |= styleClass.equals(wanted);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Style classes are held as one string, separated by spaces.
     */
    private static String[] styleClasses(String styleClass) {
        // Trimming first keeps split from producing a leading empty string: " a  b " gives [a, b].
        // Null or blank input gives an empty array.
        String trimmed = styleClass != null ? styleClass.trim() : "";
        return trimmed.length() == 0 ? new String[0] : trimmed.split("\\s+");
    }

    private static short index(StringStore store, String s) {
        // A null store gives 0 for every string. Otherwise the store's index is cast to short,
        // which wraps above 32767, and a null string stays -1.
        return (short) (store != null ? store.addString(s) : 0);
    }

    // Holder for script-level variables
    @Static
    @Public
    public static class SimpleSelector$Script extends FXBase implements FXObject {
        private static int VCNT$;
        /**
         * pset is the only script-level variable, at the fixed offset 0.
         */
        public static final int VOFF$pset = 0;
        public static short VFLG$pset = 1;

        public static int VCNT$() {
            // Assigns and returns 1 on every call, unlike the outer VCNT$, which assigns once.
            return VCNT$ = 1;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * pset starts as an empty set, once.
         */
        public void applyDefaults$(int varNum) {
            // Only pset's offset gets a default; any other number is ignored and not passed to
            // super. From the starting flag 1, the update gives (1 & ~0x18) | 0x210 = 0x211.
            if (varNum == VOFF$pset && varTestBits$(varNum, 56, 8)) {
                $pset = new HashSet();
                VFLG$pset = (short) (VFLG$pset & ~0x18 | 0x210);
            }
        }

        public void initVars$() {}

        public Object get$(int varNum) {
            return varNum == VOFF$pset ? $pset : super.get$(varNum);
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return varNum == VOFF$pset ? (VFLG$pset = (short) (VFLG$pset & ~clearBits | setBits)) : super.varChangeBits$(varNum, clearBits, setBits);
        }

        public SimpleSelector$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
