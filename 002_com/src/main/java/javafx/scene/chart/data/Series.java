/*
 * Holds a series' name, fill and item sequence, and turns changes inside items into changes of the
 * sequence. When seriesData is invalidated with phase bit 8, listenToItems registers this series
 * as a dependent of each item's xDataValue, yDataValue and fill, all under one dependency number.
 * update$ then maps a notice from an item to that item's index and notifies the dependents of
 * seriesData for that one element. VCNT$ and DCNT$ fix the variable and dependency numbers that
 * the dispatch methods and the listening use, so the constructor computes both first.
 */
package javafx.scene.chart.data;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;

import javafx.scene.paint.Paint;

/**
 * A named series of chart items. Each chart's own Series class binds seriesData to its typed data
 * sequence. The series listens to the values and fill of its items, and tells a change of an item
 * to the dependents of seriesData as a change of that one element, so a chart that depends on
 * seriesData hears both new items and changed ones.
 */
@Public
public class Series extends FXBase implements FXObject {
    private static int VCNT$ = -1;

    /** The name shown for the series in the chart's legend. */
    @Public
    @SourceName("name")
    public String $name = "";
    public short VFLG$name = (short) 1;
    public static int VOFF$name;
    public String get$name() { return $name; }
    public String set$name(String value) {
        if ((VFLG$name & 0x200) != 0) { restrictSet$(VFLG$name); }
        String old = $name; short flags = VFLG$name; VFLG$name |= 0x18;
        // A null name is stored as the empty string, so $name is never null and the equals call
        // below cannot fail on old.
        if (value == null) { value = ""; }
        // Names are compared by content, unlike fill, which is compared by identity.
        if (!old.equals(value) || (flags & 0x10) == 0) { invalidate$name(97); $name = value; invalidate$name(94); onReplace$name(old, value); }
        VFLG$name = (short) (VFLG$name & ~7 | 1);
        return $name;
    }
    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & ~7 | phase >> 4);
            notifyDependents$(VOFF$name, phase & ~0x22);
        }
    }
    public void onReplace$name(String oldValue, String newValue) {}

    /** The paint of the series; null takes the chart's palette paint for its position. */
    @Public
    @SourceName("fill")
    public Paint $fill;
    public short VFLG$fill = (short) 1;
    public static int VOFF$fill;
    public Paint get$fill() { return $fill; }
    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) { restrictSet$(VFLG$fill); }
        Paint old = $fill; short flags = VFLG$fill; VFLG$fill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$fill(97); $fill = value; invalidate$fill(94); onReplace$fill(old, value); }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }
    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            notifyDependents$(VOFF$fill, phase & ~0x22);
        }
    }
    public void onReplace$fill(Paint oldValue, Paint newValue) {}

    /** The items of the series, as the charts read them. */
    @Protected
    @SourceName("seriesData")
    public Sequence<? extends Data> $seriesData = TypeInfo.<Data>getTypeInfo().emptySequence;
    public short VFLG$seriesData = (short) 129;
    public static int VOFF$seriesData;
    public Sequence<? extends Data> get$seriesData() {
        // When the field is still the shared empty sequence and bit 0x100 is set, size$seriesData
        // is called first. If the field is still empty after that call, a SequenceRef on this
        // object and VOFF$seriesData replaces it, and later calls return that same reference.
        if ($seriesData == TypeInfo.<Data>getTypeInfo().emptySequence && (VFLG$seriesData & 0x100) == 0x100) {
            size$seriesData();
            if ($seriesData == TypeInfo.<Data>getTypeInfo().emptySequence) {
                $seriesData = new SequenceRef<Data>(TypeInfo.<Data>getTypeInfo(), this, VOFF$seriesData);
            }
        }
        return $seriesData;
    }
    public Data elem$seriesData(int index) { return $seriesData.get(index); }
    public int size$seriesData() { return $seriesData.size(); }
    public void invalidate$seriesData(int startPos, int endPos, int newLength, int phase) {
        // Nothing is passed on until bit 0x10 is set, which applyDefaults$ does for seriesData.
        if ((VFLG$seriesData & 0x10) == 0x10) {
            notifyDependents$(VOFF$seriesData, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                listenToItems();
                // onReplace$seriesData needs both 0x10 and 0x08. applyDefaults$ clears 0x08, so
                // invalidations after it skip onReplace$seriesData until something else sets that
                // bit.
                if (startPos >= 0 && (VFLG$seriesData & 0x18) == 0x18) { onReplace$seriesData(startPos, endPos, newLength); }
            }
        }
    }
    public void onReplace$seriesData(int startPos, int endPos, int newLength) {}

    private static int DCNT$ = -1;
    public static int DEP$seriesData$_$item;
    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Dependency numbers follow the same scheme as VCNT$: one more than FXBase's, so
            // DEP$seriesData$_$item is the last one, DCNT$ minus 1.
            DCNT$ = FXBase.DCNT$() + 1;
            DEP$seriesData$_$item = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The items whose values this series listens to now. */
    private final ArrayList<Data> listened = new ArrayList<Data>();

    private void listenToItems() {
        // Null elements are skipped, so a sequence of [a, null, b] leaves listening on a and b
        // only.
        final ArrayList<Data> now = new ArrayList<Data>();
        for (int i = 0, n = size$seriesData(); i < n; i++) {
            final Data item = elem$seriesData(i);
            if (item != null) { now.add(item); }
        }
        // Items that are gone from the sequence stop being listened to on all three variables.
        // Items still present are registered again in the next loop.
        for (Data item : listened) {
            if (!now.contains(item)) {
                FXBase.removeDependent$(item, Data.VOFF$xDataValue, this);
                FXBase.removeDependent$(item, Data.VOFF$yDataValue, this);
                FXBase.removeDependent$(item, Data.VOFF$fill, this);
            }
        }
        for (Data item : now) {
            FXBase.addDependent$(item, Data.VOFF$xDataValue, this, DEP$seriesData$_$item);
            FXBase.addDependent$(item, Data.VOFF$yDataValue, this, DEP$seriesData$_$item);
            FXBase.addDependent$(item, Data.VOFF$fill, this, DEP$seriesData$_$item);
        }
        // listened ends as a copy of now, ready for the next comparison. An item that appears
        // twice in the sequence stays in it twice.
        listened.clear();
        listened.addAll(now);
    }

    /** A changed item is told on as a change of its one element of seriesData. */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum == DEP$seriesData$_$item) {
            // The first element identical to source is reported as one element replaced by one: an
            // item at index 2 gives the range 2 to 3 with new length 1. If no element matches, as
            // for an item removed since listening began, nothing is notified and false is
            // returned.
            for (int i = 0, n = size$seriesData(); i < n; i++) {
                if (elem$seriesData(i) == source) {
                    notifyDependents$(VOFF$seriesData, i, i + 1, 1, phase);
                    return true;
                }
            }
            return false;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // For example, if FXBase.VCNT$() gives n, VCNT$ becomes n + 3. name then takes n, fill
            // n + 1 and seriesData n + 2, which get$ and the other switches find as -3, -2 and -1
            // from VCNT$.
            int count = VCNT$ = FXBase.VCNT$() + 3;
            VOFF$name = count - 3;
            VOFF$fill = count - 2;
            VOFF$seriesData = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // When varTestBits$ fails, nothing is done, not even the call to super.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    // seriesData gets no default value. Its flags are set to 0x10 with 0x08
                    // cleared, and listening starts over whatever the sequence already holds.
                    VFLG$seriesData = (short) (VFLG$seriesData & ~0x18 | 0x10);
                    listenToItems();
                    return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$name();
            case -2: return get$fill();
            case -1: return get$seriesData();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1: return elem$seriesData(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$seriesData();
            default: return super.size$(varNum);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // seq$ writes the field directly, with no invalidation or relistening. set$ below
            // instead hands the new sequence to Sequences.set with this object and the seriesData
            // number.
            case -1: $seriesData = (Sequence<? extends Data>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$name((String) value); return;
            case -2: set$fill((Paint) value); return;
            case -1: Sequences.set(this, VOFF$seriesData, (Sequence<? extends Data>) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$name(phase); return;
            case -2: invalidate$fill(phase); return;
            case -1: invalidate$seriesData(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -2: return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            case -1: return VFLG$seriesData = (short) (VFLG$seriesData & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Series() {
        this(false);
        initialize$(true);
    }

    public Series(boolean dummy) {
        super(dummy);
        // Both counts are computed here so the variable offsets and the item dependency number
        // exist before the no-arg constructor calls initialize$.
        VCNT$();
        DCNT$();
    }
}
