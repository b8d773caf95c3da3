/*
 * Holds the data of one parser event as a set of observable variables, each with a stored value, a
 * flag word and a slot number in the object's variable table. Every setter follows the same
 * protocol: it may first call restrictSet$, marks its flags, and on a change or a first assignment
 * invalidates dependents in two phases around the store, then calls an empty onReplace hook. The
 * generic get$, set$, invalidate$ and varChangeBits$ methods map a slot number to these
 * per-variable methods by its distance below VCNT$. typeName is derived and recomputed from type
 * on each read, and the query methods read the namespaces and attrs maps directly.
 */
package javafx.data.pull;

import com.sun.javafx.data.pull.impl.StreamReader;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.Map;

import javafx.data.xml.QName;

/**
 * Event objects track the parser's encounters with XML pieces (events) such as
 * elements, attributes, arrays etc. The object representing the event has
 * fields to retrieve the various data values in the event.
 */
@Public
public class Event extends FXBase implements FXObject {
    /**
     * Total slot count, including the superclass's. It stays zero until VCNT$() first runs, and
     * the dispatch methods subtract it from slot numbers, so they expect it to have been computed
     * already.
     */
    private static int VCNT$;
    /**
     * Slot numbers assigned by VCNT$(). The invalidate methods pass them to notifyDependents$ so
     * that listeners learn which variable changed.
     */
    public static int VOFF$type;
    public static final int VOFF$_$5 = 1;
    public static int VOFF$typeName;
    public static int VOFF$namespaces;
    public static int VOFF$level;
    public static int VOFF$qname;
    public static int VOFF$name;
    public static int VOFF$attrs;
    public static int VOFF$text;
    public static int VOFF$booleanValue;
    public static int VOFF$integerValue;
    public static int VOFF$numberValue;
    public static int VOFF$arrayLevel;
    public static int VOFF$arrayIndex;
    public static int VOFF$exception;
    public static int VOFF$documentType;
    /**
     * Per-variable flag words. The low three bits hold an invalidation state that every setter
     * resets to 1, bit 512 makes the setter call restrictSet$ first, and setters OR in 24. All but
     * two start at 1.
     */
    public short VFLG$type = 1;
    /**
     * 781 is 512 + 256 + 8 + 4 + 1, so bit 512 is set from the start; no setter for this variable
     * is shown, and set$ has no case for it.
     */
    private short VFLG$_$5 = 781;
    /**
     * 769 is 512 + 256 + 1, so bit 512 is set and every call to set$typeName goes through
     * restrictSet$ before anything is stored.
     */
    public short VFLG$typeName = 769;
    public short VFLG$namespaces = 1;
    public short VFLG$level = 1;
    public short VFLG$qname = 1;
    public short VFLG$name = 1;
    public short VFLG$attrs = 1;
    public short VFLG$text = 1;
    public short VFLG$booleanValue = 1;
    public short VFLG$integerValue = 1;
    public short VFLG$numberValue = 1;
    public short VFLG$arrayLevel = 1;
    public short VFLG$arrayIndex = 1;
    public short VFLG$exception = 1;
    public short VFLG$documentType = 1;
    /**
     * Event kind, compared against the StreamReader constants in getTypeName; a value matching
     * none of them reads back as UNKNOWN through typeName.
     */
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("type")
    public int $type;
    /**
     * Copy of type that get$_$5 refreshes on each read; get$typeName reads type through it.
     */
    @ScriptPrivate
    @SourceName("_$5")
    private int $_$5;
    /**
     * Starts empty but is overwritten with the name for type whenever get$typeName runs, so a
     * value stored through set$typeName lasts only until the next read.
     */
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("typeName")
    public String $typeName = "";
    /**
     * Map from prefix to namespace. getNamespacePrefixes casts each key to String and getNamespace
     * casts each value to String, so entries of other types fail there. A null map is read as
     * having no entries.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("namespaces")
    public Map $namespaces;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("level")
    public int $level;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("qname")
    public QName $qname;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("name")
    public String $name = "";
    /**
     * Attribute map keyed by QName with String values. getAttributeNames and getAttributeValue
     * cast on that basis and treat a null map as having no attributes.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("attrs")
    public Map $attrs;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("text")
    public String $text = "";
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("booleanValue")
    public boolean $booleanValue;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("integerValue")
    public long $integerValue;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("numberValue")
    public float $numberValue;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("arrayLevel")
    public int $arrayLevel;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("arrayIndex")
    public int $arrayIndex;
    /**
     * ParserTask reads this after a parse, and a non-null value on the parser's final event
     * becomes the task's failure cause.
     */
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("exception")
    public Exception $exception;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("documentType")
    public String $documentType = "";

    /**
     * Lays out this class's 16 slots after the superclass's, and does so lazily. The first call
     * takes the superclass count as base b, sets VCNT$ to b + 16 and numbers the variables in
     * declaration order: type gets b, b + 1 is left for _$5 and gets no VOFF here, typeName gets b
     * + 2, and so on up to documentType at b + 15. Later calls return the cached total.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            int i = VCNT$ = FXBase.VCNT$();
            VCNT$ += 16;
            VOFF$type = i; i++;
            // Slot b + 1 belongs to _$5, which the dispatch methods reach as offset -15.
            i++;
            VOFF$typeName = i; i++;
            VOFF$namespaces = i; i++;
            VOFF$level = i; i++;
            VOFF$qname = i; i++;
            VOFF$name = i; i++;
            VOFF$attrs = i; i++;
            VOFF$text = i; i++;
            VOFF$booleanValue = i; i++;
            VOFF$integerValue = i; i++;
            VOFF$numberValue = i; i++;
            VOFF$arrayLevel = i; i++;
            VOFF$arrayIndex = i; i++;
            VOFF$exception = i; i++;
            VOFF$documentType = i; i++;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public int get$type() {
        return $type;
    }

    /**
     * Setter protocol shared by every setter below. After the optional restrictSet$ call, bits 8
     * and 16 are ORed in. The value is stored only if it differs or bit 16 was clear on entry, so
     * the first assignment always runs, even with an equal value. The store sits between
     * invalidate calls with phases 97 and 94, and onReplace$type then gets the old and new values.
     */
    public int set$type(int value) {
        if ((VFLG$type & 512) != 0) {
            restrictSet$(VFLG$type);
        }
        int oldValue = $type;
        int flags = VFLG$type;
        VFLG$type = (short) (VFLG$type | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$type(97);
            $type = value;
            invalidate$type(94);
            onReplace$type(oldValue, value);
        }
        // This reset runs even when nothing changed, so the state always ends at 1. Bits 8 and 16
        // stay set, so later calls with an equal value skip the store and notify nobody.
        VFLG$type = (short) (VFLG$type & -8 | 1);
        return $type;
    }

    /**
     * Moves the low three state bits only when every bit set there is also set in phase. The new
     * state is phase >> 4, and phase loses bits 2 and 32 before dependents are told. Tracing a
     * setter from state 1: 97 (64 + 32 + 1) contains 1, so the state becomes 6 and dependents get
     * 65; 94 (64 + 16 + 8 + 4 + 2) contains 6, so the state becomes 5 and dependents get 92.
     */
    public void invalidate$type(int phase) {
        int state = VFLG$type & 7;
        // If the state has a bit that phase lacks, the call does nothing and no dependent is
        // notified.
        if ((state & phase) == state) {
            VFLG$type = (short) (VFLG$type & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$type, phase);
        }
    }

    /**
     * Empty hook called after each effective change. It is public and non-final, so a subclass can
     * override it to react to a new type.
     */
    public void onReplace$type(int oldValue, int newValue) {}

    /**
     * Bound to type: read afresh each time.
     */
    private int get$_$5() {
        // The assignment writes the value through, so $_$5 matches the type seen at the last read.
        return $_$5 = get$type();
    }

    /**
     * Reached only through invalidate$ with offset -15; no setter calls it.
     */
    private void invalidate$_$5(int phase) {
        int state = VFLG$_$5 & 7;
        if ((state & phase) == state) {
            VFLG$_$5 = (short) (VFLG$_$5 & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$_$5, phase);
        }
    }

    /**
     * Bound to the name of type.
     */
    public String get$typeName() {
        // Overwrites the stored field on every read, so the result follows type even after
        // set$typeName stored something else. For example, with type equal to StreamReader.TEXT
        // this stores and returns "TEXT".
        return $typeName = getTypeName(get$_$5());
    }

    /**
     * Strings are compared with Checks.equals rather than by reference, here and in the other
     * String setters. Storing an equal string after the first assignment therefore does not
     * notify.
     */
    public String set$typeName(String value) {
        if ((VFLG$typeName & 512) != 0) {
            restrictSet$(VFLG$typeName);
        }
        String oldValue = $typeName;
        int flags = VFLG$typeName;
        VFLG$typeName = (short) (VFLG$typeName | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$typeName(97);
            $typeName = value;
            invalidate$typeName(94);
            onReplace$typeName(oldValue, value);
        }
        VFLG$typeName = (short) (VFLG$typeName & -8 | 1);
        return $typeName;
    }

    public void invalidate$typeName(int phase) {
        int state = VFLG$typeName & 7;
        if ((state & phase) == state) {
            VFLG$typeName = (short) (VFLG$typeName & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$typeName, phase);
        }
    }

    public void onReplace$typeName(String oldValue, String newValue) {}

    public Map get$namespaces() {
        return $namespaces;
    }

    /**
     * Maps are compared by reference, so a different Map with the same entries still counts as a
     * change and notifies dependents.
     */
    public Map set$namespaces(Map value) {
        if ((VFLG$namespaces & 512) != 0) {
            restrictSet$(VFLG$namespaces);
        }
        Map oldValue = $namespaces;
        int flags = VFLG$namespaces;
        VFLG$namespaces = (short) (VFLG$namespaces | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$namespaces(97);
            $namespaces = value;
            invalidate$namespaces(94);
            onReplace$namespaces(oldValue, value);
        }
        VFLG$namespaces = (short) (VFLG$namespaces & -8 | 1);
        return $namespaces;
    }

    public void invalidate$namespaces(int phase) {
        int state = VFLG$namespaces & 7;
        if ((state & phase) == state) {
            VFLG$namespaces = (short) (VFLG$namespaces & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$namespaces, phase);
        }
    }

    public void onReplace$namespaces(Map oldValue, Map newValue) {}

    public int get$level() {
        return $level;
    }

    public int set$level(int value) {
        if ((VFLG$level & 512) != 0) {
            restrictSet$(VFLG$level);
        }
        int oldValue = $level;
        int flags = VFLG$level;
        VFLG$level = (short) (VFLG$level | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$level(97);
            $level = value;
            invalidate$level(94);
            onReplace$level(oldValue, value);
        }
        VFLG$level = (short) (VFLG$level & -8 | 1);
        return $level;
    }

    public void invalidate$level(int phase) {
        int state = VFLG$level & 7;
        if ((state & phase) == state) {
            VFLG$level = (short) (VFLG$level & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$level, phase);
        }
    }

    public void onReplace$level(int oldValue, int newValue) {}

    public QName get$qname() {
        return $qname;
    }

    /**
     * QName values are compared by reference and not with Checks.equals, so an equal but distinct
     * QName counts as a change.
     */
    public QName set$qname(QName value) {
        if ((VFLG$qname & 512) != 0) {
            restrictSet$(VFLG$qname);
        }
        QName oldValue = $qname;
        int flags = VFLG$qname;
        VFLG$qname = (short) (VFLG$qname | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$qname(97);
            $qname = value;
            invalidate$qname(94);
            onReplace$qname(oldValue, value);
        }
        VFLG$qname = (short) (VFLG$qname & -8 | 1);
        return $qname;
    }

    public void invalidate$qname(int phase) {
        int state = VFLG$qname & 7;
        if ((state & phase) == state) {
            VFLG$qname = (short) (VFLG$qname & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$qname, phase);
        }
    }

    public void onReplace$qname(QName oldValue, QName newValue) {}

    public String get$name() {
        return $name;
    }

    public String set$name(String value) {
        if ((VFLG$name & 512) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        int flags = VFLG$name;
        VFLG$name = (short) (VFLG$name | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        VFLG$name = (short) (VFLG$name & -8 | 1);
        return $name;
    }

    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$name, phase);
        }
    }

    public void onReplace$name(String oldValue, String newValue) {}

    public Map get$attrs() {
        return $attrs;
    }

    public Map set$attrs(Map value) {
        if ((VFLG$attrs & 512) != 0) {
            restrictSet$(VFLG$attrs);
        }
        Map oldValue = $attrs;
        int flags = VFLG$attrs;
        VFLG$attrs = (short) (VFLG$attrs | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$attrs(97);
            $attrs = value;
            invalidate$attrs(94);
            onReplace$attrs(oldValue, value);
        }
        VFLG$attrs = (short) (VFLG$attrs & -8 | 1);
        return $attrs;
    }

    public void invalidate$attrs(int phase) {
        int state = VFLG$attrs & 7;
        if ((state & phase) == state) {
            VFLG$attrs = (short) (VFLG$attrs & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$attrs, phase);
        }
    }

    public void onReplace$attrs(Map oldValue, Map newValue) {}

    public String get$text() {
        return $text;
    }

    public String set$text(String value) {
        if ((VFLG$text & 512) != 0) {
            restrictSet$(VFLG$text);
        }
        String oldValue = $text;
        int flags = VFLG$text;
        VFLG$text = (short) (VFLG$text | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue, value);
        }
        VFLG$text = (short) (VFLG$text & -8 | 1);
        return $text;
    }

    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$text, phase);
        }
    }

    public void onReplace$text(String oldValue, String newValue) {}

    public boolean get$booleanValue() {
        return $booleanValue;
    }

    public boolean set$booleanValue(boolean value) {
        if ((VFLG$booleanValue & 512) != 0) {
            restrictSet$(VFLG$booleanValue);
        }
        boolean oldValue = $booleanValue;
        int flags = VFLG$booleanValue;
        VFLG$booleanValue = (short) (VFLG$booleanValue | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$booleanValue(97);
            $booleanValue = value;
            invalidate$booleanValue(94);
            onReplace$booleanValue(oldValue, value);
        }
        VFLG$booleanValue = (short) (VFLG$booleanValue & -8 | 1);
        return $booleanValue;
    }

    public void invalidate$booleanValue(int phase) {
        int state = VFLG$booleanValue & 7;
        if ((state & phase) == state) {
            VFLG$booleanValue = (short) (VFLG$booleanValue & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$booleanValue, phase);
        }
    }

    public void onReplace$booleanValue(boolean oldValue, boolean newValue) {}

    public long get$integerValue() {
        return $integerValue;
    }

    /**
     * Longs are compared by value. Storing the same number after the first assignment only resets
     * the state bits.
     */
    public long set$integerValue(long value) {
        if ((VFLG$integerValue & 512) != 0) {
            restrictSet$(VFLG$integerValue);
        }
        long oldValue = $integerValue;
        int flags = VFLG$integerValue;
        VFLG$integerValue = (short) (VFLG$integerValue | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$integerValue(97);
            $integerValue = value;
            invalidate$integerValue(94);
            onReplace$integerValue(oldValue, value);
        }
        VFLG$integerValue = (short) (VFLG$integerValue & -8 | 1);
        return $integerValue;
    }

    public void invalidate$integerValue(int phase) {
        int state = VFLG$integerValue & 7;
        if ((state & phase) == state) {
            VFLG$integerValue = (short) (VFLG$integerValue & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$integerValue, phase);
        }
    }

    public void onReplace$integerValue(long oldValue, long newValue) {}

    public float get$numberValue() {
        return $numberValue;
    }

    public float set$numberValue(float value) {
        if ((VFLG$numberValue & 512) != 0) {
            restrictSet$(VFLG$numberValue);
        }
        float oldValue = $numberValue;
        int flags = VFLG$numberValue;
        VFLG$numberValue = (short) (VFLG$numberValue | 24);
        // Under float != a NaN never equals itself, so storing NaN again always takes the full
        // change path, with invalidation and onReplace.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$numberValue(97);
            $numberValue = value;
            invalidate$numberValue(94);
            onReplace$numberValue(oldValue, value);
        }
        VFLG$numberValue = (short) (VFLG$numberValue & -8 | 1);
        return $numberValue;
    }

    public void invalidate$numberValue(int phase) {
        int state = VFLG$numberValue & 7;
        if ((state & phase) == state) {
            VFLG$numberValue = (short) (VFLG$numberValue & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$numberValue, phase);
        }
    }

    public void onReplace$numberValue(float oldValue, float newValue) {}

    public int get$arrayLevel() {
        return $arrayLevel;
    }

    public int set$arrayLevel(int value) {
        if ((VFLG$arrayLevel & 512) != 0) {
            restrictSet$(VFLG$arrayLevel);
        }
        int oldValue = $arrayLevel;
        int flags = VFLG$arrayLevel;
        VFLG$arrayLevel = (short) (VFLG$arrayLevel | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$arrayLevel(97);
            $arrayLevel = value;
            invalidate$arrayLevel(94);
            onReplace$arrayLevel(oldValue, value);
        }
        VFLG$arrayLevel = (short) (VFLG$arrayLevel & -8 | 1);
        return $arrayLevel;
    }

    public void invalidate$arrayLevel(int phase) {
        int state = VFLG$arrayLevel & 7;
        if ((state & phase) == state) {
            VFLG$arrayLevel = (short) (VFLG$arrayLevel & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$arrayLevel, phase);
        }
    }

    public void onReplace$arrayLevel(int oldValue, int newValue) {}

    public int get$arrayIndex() {
        return $arrayIndex;
    }

    public int set$arrayIndex(int value) {
        if ((VFLG$arrayIndex & 512) != 0) {
            restrictSet$(VFLG$arrayIndex);
        }
        int oldValue = $arrayIndex;
        int flags = VFLG$arrayIndex;
        VFLG$arrayIndex = (short) (VFLG$arrayIndex | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$arrayIndex(97);
            $arrayIndex = value;
            invalidate$arrayIndex(94);
            onReplace$arrayIndex(oldValue, value);
        }
        VFLG$arrayIndex = (short) (VFLG$arrayIndex & -8 | 1);
        return $arrayIndex;
    }

    public void invalidate$arrayIndex(int phase) {
        int state = VFLG$arrayIndex & 7;
        if ((state & phase) == state) {
            VFLG$arrayIndex = (short) (VFLG$arrayIndex & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$arrayIndex, phase);
        }
    }

    public void onReplace$arrayIndex(int oldValue, int newValue) {}

    public Exception get$exception() {
        return $exception;
    }

    public Exception set$exception(Exception value) {
        if ((VFLG$exception & 512) != 0) {
            restrictSet$(VFLG$exception);
        }
        Exception oldValue = $exception;
        int flags = VFLG$exception;
        VFLG$exception = (short) (VFLG$exception | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$exception(97);
            $exception = value;
            invalidate$exception(94);
            onReplace$exception(oldValue, value);
        }
        VFLG$exception = (short) (VFLG$exception & -8 | 1);
        return $exception;
    }

    public void invalidate$exception(int phase) {
        int state = VFLG$exception & 7;
        if ((state & phase) == state) {
            VFLG$exception = (short) (VFLG$exception & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$exception, phase);
        }
    }

    public void onReplace$exception(Exception oldValue, Exception newValue) {}

    public String get$documentType() {
        return $documentType;
    }

    public String set$documentType(String value) {
        if ((VFLG$documentType & 512) != 0) {
            restrictSet$(VFLG$documentType);
        }
        String oldValue = $documentType;
        int flags = VFLG$documentType;
        VFLG$documentType = (short) (VFLG$documentType | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$documentType(97);
            $documentType = value;
            invalidate$documentType(94);
            onReplace$documentType(oldValue, value);
        }
        VFLG$documentType = (short) (VFLG$documentType & -8 | 1);
        return $documentType;
    }

    public void invalidate$documentType(int phase) {
        int state = VFLG$documentType & 7;
        if ((state & phase) == state) {
            VFLG$documentType = (short) (VFLG$documentType & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$documentType, phase);
        }
    }

    public void onReplace$documentType(String oldValue, String newValue) {}

    /**
     * Adds no defaults of its own, so each variable keeps its field initializer.
     */
    @Override
    public void applyDefaults$(int varNum) {
        super.applyDefaults$(varNum);
    }

    /**
     * Maps a slot number to its getter by its distance below VCNT$, from type at -16 up to
     * documentType at -1; anything else goes to the superclass. With VCNT$ = b + 16, slot b + 2
     * gives -14 and returns typeName. Primitive results come back boxed.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -16: return get$type();
            case -15: return get$_$5();
            case -14: return get$typeName();
            case -13: return get$namespaces();
            case -12: return get$level();
            case -11: return get$qname();
            case -10: return get$name();
            case -9: return get$attrs();
            case -8: return get$text();
            case -7: return get$booleanValue();
            case -6: return get$integerValue();
            case -5: return get$numberValue();
            case -4: return get$arrayLevel();
            case -3: return get$arrayIndex();
            case -2: return get$exception();
            case -1: return get$documentType();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * There is no case for -15, so a write to the _$5 slot falls through to the superclass.
     * Primitives are converted with the Util helpers and reference types are cast, so a value of
     * the wrong class fails the cast.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -16: set$type(Util.objectToInt(value)); return;
            case -14: set$typeName((String) value); return;
            case -13: set$namespaces((Map) value); return;
            case -12: set$level(Util.objectToInt(value)); return;
            case -11: set$qname((QName) value); return;
            case -10: set$name((String) value); return;
            case -9: set$attrs((Map) value); return;
            case -8: set$text((String) value); return;
            case -7: set$booleanValue(Util.objectToBoolean(value)); return;
            case -6: set$integerValue(Util.objectToLong(value)); return;
            case -5: set$numberValue(Util.objectToFloat(value)); return;
            case -4: set$arrayLevel(Util.objectToInt(value)); return;
            case -3: set$arrayIndex(Util.objectToInt(value)); return;
            case -2: set$exception((Exception) value); return;
            case -1: set$documentType((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only phase is forwarded. The range and length arguments are ignored, since none of these
     * variables is a sequence.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -16: invalidate$type(phase); return;
            case -15: invalidate$_$5(phase); return;
            case -14: invalidate$typeName(phase); return;
            case -13: invalidate$namespaces(phase); return;
            case -12: invalidate$level(phase); return;
            case -11: invalidate$qname(phase); return;
            case -10: invalidate$name(phase); return;
            case -9: invalidate$attrs(phase); return;
            case -8: invalidate$text(phase); return;
            case -7: invalidate$booleanValue(phase); return;
            case -6: invalidate$integerValue(phase); return;
            case -5: invalidate$numberValue(phase); return;
            case -4: invalidate$arrayLevel(phase); return;
            case -3: invalidate$arrayIndex(phase); return;
            case -2: invalidate$exception(phase); return;
            case -1: invalidate$documentType(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and then sets setBits in one step, returning the new flag word. For
     * example, on the initial _$5 flags 781 with clearBits 7 and setBits 1, the result is 776 | 1
     * = 777.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -16: return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
            case -15: return VFLG$_$5 = (short) (VFLG$_$5 & ~clearBits | setBits);
            case -14: return VFLG$typeName = (short) (VFLG$typeName & ~clearBits | setBits);
            case -13: return VFLG$namespaces = (short) (VFLG$namespaces & ~clearBits | setBits);
            case -12: return VFLG$level = (short) (VFLG$level & ~clearBits | setBits);
            case -11: return VFLG$qname = (short) (VFLG$qname & ~clearBits | setBits);
            case -10: return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -9: return VFLG$attrs = (short) (VFLG$attrs & ~clearBits | setBits);
            case -8: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -7: return VFLG$booleanValue = (short) (VFLG$booleanValue & ~clearBits | setBits);
            case -6: return VFLG$integerValue = (short) (VFLG$integerValue & ~clearBits | setBits);
            case -5: return VFLG$numberValue = (short) (VFLG$numberValue & ~clearBits | setBits);
            case -4: return VFLG$arrayLevel = (short) (VFLG$arrayLevel & ~clearBits | setBits);
            case -3: return VFLG$arrayIndex = (short) (VFLG$arrayIndex & ~clearBits | setBits);
            case -2: return VFLG$exception = (short) (VFLG$exception & ~clearBits | setBits);
            case -1: return VFLG$documentType = (short) (VFLG$documentType & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs initialize$(true) after the boolean constructor has finished, so the field initializers
     * are already in place. The boolean constructor leaves out that call.
     */
    public Event() {
        this(false);
        initialize$(true);
    }

    public Event(boolean dummy) {
        super(dummy);
    }

    /**
     * Builds a new sequence of the map's keys in the map's iteration order. A null map gives an
     * empty sequence, and a non-String key fails the cast.
     */
    @Public
    public Sequence<? extends String> getNamespacePrefixes() {
        ObjectArraySequence<String> prefixes = new ObjectArraySequence<String>(TypeInfo.String);
        if (get$namespaces() != null) {
            for (Object prefix : get$namespaces().keySet()) {
                prefixes.add((String) prefix);
            }
        }
        return prefixes;
    }

    /**
     * A null prefix is looked up under the empty-string key. Returns null when the map is null or
     * has no entry for the prefix.
     */
    @Public
    public String getNamespace(String prefix) {
        return get$namespaces() != null ? (String) get$namespaces().get(prefix == null ? "" : prefix) : null;
    }

    /**
     * Builds a new sequence of the attribute keys in map iteration order; a null map gives an
     * empty sequence.
     */
    @Public
    public Sequence<? extends QName> getAttributeNames() {
        ObjectArraySequence<QName> names = new ObjectArraySequence<QName>(TypeInfo.<QName>getTypeInfo());
        if (get$attrs() != null) {
            for (Object attr : get$attrs().keySet()) {
                names.add((QName) attr);
            }
        }
        return names;
    }

    /**
     * A QName argument is an exact map lookup. Anything else is cast to String and compared with
     * each key's local name, and the first match in map iteration order wins. So when two
     * attributes share a local name in different namespaces, the one returned depends on that
     * order. Arguments of other types fail the cast.
     */
    @Public
    public String getAttributeValue(Object name) {
        if (get$attrs() == null) {
            return null;
        }
        if (name instanceof QName) {
            return (String) get$attrs().get(name);
        }
        // a plain string names the attribute by its local name
        for (Object attr : get$attrs().keySet()) {
            if (Checks.equals(((QName) attr).get$name(), (String) name)) {
                return (String) get$attrs().get(attr);
            }
        }
        return null;
    }

    /**
     * Maps each StreamReader event constant to its name. The case labels must be distinct
     * constants, and any number outside them gives UNKNOWN.
     */
    @ScriptPrivate
    public String getTypeName(int type) {
        switch (type) {
            case StreamReader.START_DOCUMENT: return "START_DOCUMENT";
            case StreamReader.END_DOCUMENT: return "END_DOCUMENT";
            case StreamReader.START_ELEMENT: return "START_ELEMENT";
            case StreamReader.END_ELEMENT: return "END_ELEMENT";
            case StreamReader.TEXT: return "TEXT";
            case StreamReader.CDATA: return "CDATA";
            case StreamReader.START_ARRAY: return "START_ARRAY";
            case StreamReader.END_ARRAY: return "END_ARRAY";
            case StreamReader.START_ARRAY_ELEMENT: return "START_ARRAY_ELEMENT";
            case StreamReader.END_ARRAY_ELEMENT: return "END_ARRAY_ELEMENT";
            case StreamReader.START_VALUE: return "START_VALUE";
            case StreamReader.END_VALUE: return "END_VALUE";
            case StreamReader.TRUE: return "TRUE";
            case StreamReader.FALSE: return "FALSE";
            case StreamReader.NULL: return "NULL";
            case StreamReader.INTEGER: return "INTEGER";
            case StreamReader.NUMBER: return "NUMBER";
            default: return "UNKNOWN";
        }
    }

    @Override
    @Public
    public String toString() {
        // Joins typeName with name and text, each with a leading space, and leaves out any part
        // that Checks.isNull reports. For example, if only text is reported, type START_ELEMENT
        // with name item gives "START_ELEMENT item".
        return get$typeName() + (Checks.isNull(get$name()) ? "" : " " + get$name())
                + (Checks.isNull(get$text()) ? "" : " " + get$text());
    }
}
