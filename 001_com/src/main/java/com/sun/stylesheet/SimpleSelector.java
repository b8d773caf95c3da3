package com.sun.stylesheet;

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
import com.sun.javafx.runtime.sequence.Sequence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.HashSet;

import javafx.scene.Node;
import javafx.scene.Scene;

@Public
public class SimpleSelector extends FXBase implements FXObject, Selector$Mixin {
    private static int VCNT$;
    public static int VOFF$name;
    public static int VOFF$styleClass;
    public static int VOFF$pseudoclasses;
    public static int VOFF$id;
    public short VFLG$name = 1;
    public short VFLG$styleClass = 1;
    public short VFLG$pseudoclasses = 129;
    public short VFLG$id = 1;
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
    @ScriptPrivate
    @SourceName("hash")
    private int $hash = -1;
    private static int DCNT$;
    public static int DCNT$com$sun$stylesheet$Selector;
    private static int FCNT$;
    public static int FCNT$com$sun$stylesheet$Selector;
    static short[] MAP$com$sun$stylesheet$Match;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("pset")
    public static HashSet $pset;
    public static SimpleSelector$Script $script$com$sun$stylesheet$SimpleSelector$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public String get$name() {
        return null;
    }

    public String set$name(String value) {
        return null;
    }

    public void invalidate$name(int phase) {}

    public void onReplace$name(String oldValue, String newValue) {}

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    public void invalidate$styleClass(int phase) {}

    public void onReplace$styleClass(String oldValue, String newValue) {}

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

    public String get$id() {
        return null;
    }

    public String set$id(String value) {
        return null;
    }

    public void invalidate$id(int phase) {}

    public void onReplace$id(String oldValue, String newValue) {}

    public void applyDefaults$(int varNum) {}

    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return null;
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

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int index) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public SimpleSelector() {
        // This runs the deferred constructor first, so the superclass chain and this class's field
        // initializers have finished before initialize$(true) starts.
        this(false);
        initialize$(true);
    }

    @Inherited
    public void writeSelector(DataOutputStream stream, StringStore store, Selector$Mixin selector) {}

    @Inherited
    public Selector$Mixin readSelector(DataInputStream stream, String[] strings) {
        return null;
    }

    // Deferred-initialization constructor used by the runtime
    public SimpleSelector(boolean dummy) {
        super(dummy);
        // These calls run after super(dummy), so the superclass is built before this class's
        // counters are queried. Their return values are discarded.
        VCNT$();
        DCNT$();
        FCNT$();
    }

    public void userInit$() {}

    public void postInit$() {}

    @Public
    public Match matches(Node node) {
        return null;
    }

    @Public
    public Match matches(Scene scene) {
        return null;
    }

    @Public
    public boolean applies(Node node) {
        return false;
    }

    @Public
    public boolean mightApply(String className, String id, String styleClass) {
        return false;
    }

    @Public
    public boolean stateMatches(Node node, Sequence<? extends String> states) {
        return false;
    }

    @ScriptPrivate
    public String concat(String first, String second) {
        // A null first yields second unchanged, so concat(null, null) is null. A null second is
        // appended by Java string concatenation as the text "null", so concat("a", null) gives
        // "anull".
        return (first == null) ? second : first + second;
    }

    @Public
    public int hashCode() {
        return 0;
    }

    @Public
    public String toString() {
        return null;
    }

    @com.sun.javafx.runtime.annotation.Package
    public void writeBinary(DataOutputStream stream, StringStore store) {}

    @com.sun.javafx.runtime.annotation.Package
    public SimpleSelector readBinary(DataInputStream stream, String[] strings) {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$Match() {
        return null;
    }

    public static HashSet get$pset() {
        return null;
    }

    // Holder for script-level variables
    @Static
    @Public
    public static class SimpleSelector$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static final int VOFF$pset = 0;
        public static short VFLG$pset;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public void initVars$() {}

        public Object get$(int varNum) {
            return null;
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public SimpleSelector$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
