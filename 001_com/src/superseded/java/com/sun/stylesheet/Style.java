/*
 * Declares the data a style rule carries: its selector, pseudo-classes, property, owning
 * stylesheet, parsed and plain values, importance, specificity, ordinal and a user flag, next to
 * the runtime's per-variable methods. None of those methods reads or writes the fields. Every
 * getter, setter and generic accessor returns a fixed null, 0 or false, and every invalidate and
 * onReplace method has an empty body. The fields change only by direct assignment, and the
 * overridden equals, hashCode, toString and compareTo likewise return constants.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Value;

@Public
public class Style extends FXBase implements FXObject, Comparable {
    private static int VCNT$;
    public static int VOFF$selector;
    public static int VOFF$pseudoclasses;
    public static int VOFF$property;
    public static int VOFF$stylesheet;
    public static int VOFF$cssValue;
    public static int VOFF$value;
    public static int VOFF$important;
    public static int VOFF$specificity;
    public static int VOFF$ordinal;
    public static int VOFF$user;
    /**
     * Each flag starts at 1, except pseudoclasses at 129. No method here reads or changes them,
     * since varChangeBits$ returns 0 without touching any of them.
     */
    public short VFLG$selector = 1;
    public short VFLG$pseudoclasses = 129;
    public short VFLG$property = 1;
    public short VFLG$stylesheet = 1;
    public short VFLG$cssValue = 1;
    public short VFLG$value = 1;
    public short VFLG$important = 1;
    public short VFLG$specificity = 1;
    public short VFLG$ordinal = 1;
    public short VFLG$user = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("selector")
    public Selector$Mixin $selector;
    @PublicInitable
    @ScriptPrivate
    @SourceName("pseudoclasses")
    public Sequence<? extends String> $pseudoclasses = TypeInfo.String.emptySequence;
    @PublicInitable
    @ScriptPrivate
    @SourceName("property")
    public String $property = "";
    @PublicInitable
    @ScriptPrivate
    @SourceName("stylesheet")
    public Stylesheet $stylesheet;
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("cssValue")
    public Value $cssValue;
    @PublicInitable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("value")
    public Object $value;
    @PublicInitable
    @ScriptPrivate
    @SourceName("important")
    public boolean $important;
    @PublicInitable
    @ScriptPrivate
    @SourceName("specificity")
    public int $specificity;
    @PublicInitable
    @ScriptPrivate
    @SourceName("ordinal")
    public int $ordinal;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("user")
    public boolean $user;
    /**
     * Starts at -1, and nothing in this class reads it; hashCode returns 0 whatever it holds.
     */
    @ScriptPrivate
    @SourceName("hash")
    private int $hash = -1;

    /**
     * The runtime sees zero variables here, as count$ also returns 0. Nothing in this class
     * assigns the VOFF$ offsets, so each keeps Java's default of 0.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Selector$Mixin get$selector() {
        return null;
    }

    /**
     * Returns null without storing its argument, so $selector keeps its current value. Every set$
     * method below behaves the same way, returning null, 0 or false.
     */
    public Selector$Mixin set$selector(Selector$Mixin newValue) {
        return null;
    }

    public void invalidate$selector(int phase) {}

    public void onReplace$selector(Selector$Mixin oldValue, Selector$Mixin newValue) {}

    /**
     * Returns null rather than the field's empty sequence, and size$pseudoclasses reports 0
     * whatever $pseudoclasses holds.
     */
    public Sequence<? extends String> get$pseudoclasses() {
        return null;
    }

    public String elem$pseudoclasses(int index) {
        return null;
    }

    public int size$pseudoclasses() {
        return 0;
    }

    public void invalidate$pseudoclasses(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$pseudoclasses(int startPos, int endPos, int newLength) {}

    public String get$property() {
        return null;
    }

    public String set$property(String newValue) {
        return null;
    }

    public void invalidate$property(int phase) {}

    public void onReplace$property(String oldValue, String newValue) {}

    public Stylesheet get$stylesheet() {
        return null;
    }

    public Stylesheet set$stylesheet(Stylesheet newValue) {
        return null;
    }

    public void invalidate$stylesheet(int phase) {}

    public void onReplace$stylesheet(Stylesheet oldValue, Stylesheet newValue) {}

    public Value get$cssValue() {
        return null;
    }

    public Value set$cssValue(Value newValue) {
        return null;
    }

    public void invalidate$cssValue(int phase) {}

    public void onReplace$cssValue(Value oldValue, Value newValue) {}

    public Object get$value() {
        return null;
    }

    public Object set$value(Object newValue) {
        return null;
    }

    public void invalidate$value(int phase) {}

    public void onReplace$value(Object oldValue, Object newValue) {}

    public boolean get$important() {
        return false;
    }

    public boolean set$important(boolean newValue) {
        return false;
    }

    public void invalidate$important(int phase) {}

    public void onReplace$important(boolean oldValue, boolean newValue) {}

    public int get$specificity() {
        return 0;
    }

    public int set$specificity(int newValue) {
        return 0;
    }

    public void invalidate$specificity(int phase) {}

    public void onReplace$specificity(int oldValue, int newValue) {}

    public int get$ordinal() {
        return 0;
    }

    public int set$ordinal(int newValue) {
        return 0;
    }

    public void invalidate$ordinal(int phase) {}

    public void onReplace$ordinal(int oldValue, int newValue) {}

    public boolean get$user() {
        return false;
    }

    public boolean set$user(boolean newValue) {
        return false;
    }

    public void invalidate$user(int phase) {}

    public void onReplace$user(boolean oldValue, boolean newValue) {}

    /**
     * Assigns no defaults, so each field keeps its Java initializer, such as "" for $property and
     * -1 for $hash.
     */
    public void applyDefaults$(int varNum) {}

    /**
     * Returns null for any variable number, out-of-range ones included, without delegating to the
     * superclass.
     */
    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int index) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    /**
     * Discards the value for every varNum. seq$ below does the same, so the runtime cannot store
     * into this object's variables by either route.
     */
    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 and leaves every VFLG$ field as it was, whatever bits are asked for.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Runs the deferred constructor, then initialize$(true).
     */
    public Style() {
        this(false);
        initialize$(true);
    }

    // Deferred-initialization constructor used by the runtime
    public Style(boolean dummy) {
        // No VCNT$ call follows, and here it would only return 0.
        super(dummy);
    }

    /**
     * Returns false for every argument, so no object, this one included, is reported equal to a
     * Style by this method.
     */
    @Public
    public boolean equals(Object other) {
        return false;
    }

    @Public
    public int hashCode() {
        return 0;
    }

    @Public
    public String toString() {
        return null;
    }

    /**
     * Returns 0 for any argument. A stable sort such as Collections.sort therefore leaves Styles
     * in the order they came in.
     */
    @Public
    public int compareTo(Object other) {
        return 0;
    }
}
