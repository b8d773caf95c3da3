package javafx.data.pull;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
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
    private static int VCNT$;
    public static int VOFF$type;
    /**
     * Unlike the other offsets in this class, this one is a final constant fixed at 1 and cannot
     * be reassigned.
     */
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
     * Each variable has its own per-instance flag word. Every one starts at 1 except _$5 (781) and
     * typeName (769), so changes to these start values must be made per variable.
     */
    public short VFLG$type = 1;
    /**
     * The flag word for _$5 is private, while the other flag words are public.
     */
    private short VFLG$_$5 = 781;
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
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("type")
    public int $type;
    /**
     * This script-private variable has only a private getter and a private invalidate method, with
     * no set$ or onReplace$ like the other variables.
     */
    @ScriptPrivate
    @SourceName("_$5")
    private int $_$5;
    /**
     * String variables here start as the empty string, not null, so reading one before it is
     * assigned gives a non-null value.
     */
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("typeName")
    public String $typeName = "";
    /**
     * Not marked PublicReadable, unlike most fields in this class; it has only the package-level
     * annotation.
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
     * Like namespaces, this map carries only the package-level annotation and no PublicReadable
     * marker.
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
    /**
     * Held as a 64-bit long, so integer values wider than int keep their full range.
     */
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("integerValue")
    public long $integerValue;
    /**
     * Held as a 32-bit float, so values needing double precision lose digits when stored here.
     */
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
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("exception")
    public Exception $exception;
    /**
     * Carries only the package-level annotation, so PublicReadable is absent on this variable as
     * well.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("documentType")
    public String $documentType = "";

    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    public int get$type() {
        return 0;
    }

    public int set$type(int value) {
        return 0;
    }

    public void invalidate$type(int phase) {}

    public void onReplace$type(int oldValue, int newValue) {}

    private int get$_$5() {
        return 0;
    }

    private void invalidate$_$5(int phase) {}

    public String get$typeName() {
        return null;
    }

    public String set$typeName(String value) {
        return null;
    }

    public void invalidate$typeName(int phase) {}

    public void onReplace$typeName(String oldValue, String newValue) {}

    public Map get$namespaces() {
        return null;
    }

    public Map set$namespaces(Map value) {
        return null;
    }

    public void invalidate$namespaces(int phase) {}

    public void onReplace$namespaces(Map oldValue, Map newValue) {}

    public int get$level() {
        return 0;
    }

    public int set$level(int value) {
        return 0;
    }

    public void invalidate$level(int phase) {}

    public void onReplace$level(int oldValue, int newValue) {}

    public QName get$qname() {
        return null;
    }

    public QName set$qname(QName value) {
        return null;
    }

    public void invalidate$qname(int phase) {}

    public void onReplace$qname(QName oldValue, QName newValue) {}

    public String get$name() {
        return null;
    }

    public String set$name(String value) {
        return null;
    }

    public void invalidate$name(int phase) {}

    public void onReplace$name(String oldValue, String newValue) {}

    public Map get$attrs() {
        return null;
    }

    public Map set$attrs(Map value) {
        return null;
    }

    public void invalidate$attrs(int phase) {}

    public void onReplace$attrs(Map oldValue, Map newValue) {}

    public String get$text() {
        return null;
    }

    public String set$text(String value) {
        return null;
    }

    public void invalidate$text(int phase) {}

    public void onReplace$text(String oldValue, String newValue) {}

    public boolean get$booleanValue() {
        return false;
    }

    public boolean set$booleanValue(boolean value) {
        return false;
    }

    public void invalidate$booleanValue(int phase) {}

    public void onReplace$booleanValue(boolean oldValue, boolean newValue) {}

    public long get$integerValue() {
        return 0L;
    }

    public long set$integerValue(long value) {
        return 0L;
    }

    public void invalidate$integerValue(int phase) {}

    public void onReplace$integerValue(long oldValue, long newValue) {}

    public float get$numberValue() {
        return 0.0F;
    }

    public float set$numberValue(float value) {
        return 0.0F;
    }

    public void invalidate$numberValue(int phase) {}

    public void onReplace$numberValue(float oldValue, float newValue) {}

    public int get$arrayLevel() {
        return 0;
    }

    public int set$arrayLevel(int value) {
        return 0;
    }

    public void invalidate$arrayLevel(int phase) {}

    public void onReplace$arrayLevel(int oldValue, int newValue) {}

    public int get$arrayIndex() {
        return 0;
    }

    public int set$arrayIndex(int value) {
        return 0;
    }

    public void invalidate$arrayIndex(int phase) {}

    public void onReplace$arrayIndex(int oldValue, int newValue) {}

    public Exception get$exception() {
        return null;
    }

    public Exception set$exception(Exception value) {
        return null;
    }

    public void invalidate$exception(int phase) {}

    public void onReplace$exception(Exception oldValue, Exception newValue) {}

    public String get$documentType() {
        return null;
    }

    public String set$documentType(String value) {
        return null;
    }

    public void invalidate$documentType(int phase) {}

    public void onReplace$documentType(String oldValue, String newValue) {}

    @Override
    public void applyDefaults$(int varNum) {}

    @Override
    public Object get$(int varNum) {
        return null;
    }

    @Override
    public void set$(int varNum, Object value) {}

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Delegates to the boolean constructor first, then calls initialize$(true). Initialization
     * therefore runs only after the superclass part is fully built.
     */
    public Event() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls only super(dummy) and never initialize$. Code using this constructor directly must run
     * initialization itself.
     */
    public Event(boolean dummy) {
        super(dummy);
    }

    @Public
    public Sequence<? extends String> getNamespacePrefixes() {
        return null;
    }

    @Public
    public String getNamespace(String prefix) {
        return null;
    }

    @Public
    public Sequence<? extends QName> getAttributeNames() {
        return null;
    }

    /**
     * Takes Object rather than QName, so the parameter type alone does not limit what callers pass
     * as the name.
     */
    @Public
    public String getAttributeValue(Object name) {
        return null;
    }

    /**
     * Script-private, although the Java method is public. The int argument is passed in by the
     * caller and is not read from the type field.
     */
    @ScriptPrivate
    public String getTypeName(int type) {
        return null;
    }

    @Override
    @Public
    public String toString() {
        return null;
    }
}
