package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

import java.util.ArrayList;

/**
 * The value of a bound for expression, "bind for (x in seq) body": one part object per element
 * of the sequence it runs over (variable inductionSeqVarNum of the container), each computing the
 * body for its element in its variable partResultVarNum. The container's sequence variable
 * resultVarNum reads its size and elements from here. Changes to the sequence run over arrive
 * through replaceParts, changes of one part's result through the part's dependents; both are
 * passed on to the container as a change of the result range they cover.
 */
public abstract class BoundFor<T, PT> {

    /**
     * The part a bound for builds for one element: the element is its induction variable, the
     * element's position its index.
     */
    public interface FXForPart<PT> extends FXObject {

        void setInductionVar$(PT value);

        int getIndex$();

        void adjustIndex$(int delta);
    }

    /**
     * Passed as end and new length when the changed range is unknown; the whole result is
     * invalidated from 0.
     */
    private static final int NO_POS = -1000;

    protected final FXObject container;
    protected final int resultVarNum;
    protected final int inductionSeqVarNum;

    /** The part variable holding its result; makeForPart$ sets it before returning a part. */
    public int partResultVarNum;

    private final ArrayList<FXForPart<PT>> parts = new ArrayList<FXForPart<PT>>();
    /** How many result elements each part gave when last read. */
    private final ArrayList<Integer> lengths = new ArrayList<Integer>();
    private boolean built;

    /** Hears of changes of the parts' results (held here, since sources hold dependents weakly). */
    private final FXBase partListener = new FXBase() {
        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
            // indexOf is -1 for a part already dropped. partChanged then returns false, so its
            // registration is removed.
            return partChanged(parts.indexOf(source), phase);
        }
    };

    /**
     * The parts are built on the first read of size() or get(), from the sequence as it is then;
     * lazy makes no difference to that.
     */
    protected BoundFor(FXObject container, int resultVarNum, int inductionSeqVarNum, boolean lazy) {
        this.container = container;
        this.resultVarNum = resultVarNum;
        this.inductionSeqVarNum = inductionSeqVarNum;
    }

    /**
     * A new, initialised part whose index is index; its induction variable is set afterwards.
     */
    public abstract FXForPart<PT> makeForPart$(int index);

    /** How many elements part adds to the result, read from its result variable. */
    protected abstract int partLength(FXForPart<PT> part);

    /** Element i of those part adds to the result. */
    protected abstract T partElement(FXForPart<PT> part, int i);

    public int size() {
        build();
        int size = 0;
        for (int length : lengths) {
            size += length;
        }
        return size;
    }

    public T get(int position) {
        build();
        // Walks the parts, subtracting each length until position falls inside one. A position
        // past the end gives null, not the element type's default.
        for (int i = 0; i < parts.size() && position >= 0; i++) {
            int length = lengths.get(i);
            if (position < length) {
                return partElement(parts.get(i), position);
            }
            position -= length;
        }
        return null;
    }

    /**
     * Elements startPos up to endPos of the sequence run over were replaced by newLength new
     * ones: the parts for them are dropped and new parts made.
     */
    public void replaceParts(int startPos, int endPos, int newLength, int phase) {
        // Nothing is built yet, so nothing needs adjusting; the first read builds parts from the
        // sequence as it is then.
        if (!built) {
            return;
        }
        // Outside the trigger pass, or for an unknown start, the parts stay as they are and only
        // the whole result is invalidated.
        if ((phase & 8) == 0 || startPos < 0) {
            container.invalidate$(resultVarNum, 0, NO_POS, NO_POS, phase);
            return;
        }
        // Computed before removing, since the parts before startPos keep their lengths.
        int resultStart = resultOffset(startPos);
        int oldLength = 0;
        // Removing from the end keeps the indexes of the parts not yet removed. min() guards an
        // endPos beyond the parts built.
        for (int i = Math.min(endPos, parts.size()) - 1; i >= startPos; i--) {
            oldLength += lengths.remove(i);
            FXBase.removeDependent$(parts.remove(i), partResultVarNum, partListener);
        }
        int newResultLength = 0;
        for (int i = startPos; i < startPos + newLength; i++) {
            newResultLength += addPart(i);
        }
        // Replacing 2 elements by 3 gives delta 1, so every later part's index moves up by one.
        int delta = newLength - (endPos - startPos);
        if (delta != 0) {
            for (int i = startPos + newLength; i < parts.size(); i++) {
                parts.get(i).adjustIndex$(delta);
            }
        }
        // For lengths [1,2,1,3], replacing parts 1 and 2 with one part of length 4 gives a start
        // of 1, an old length of 3 and a new length of 4.
        container.invalidate$(resultVarNum, resultStart, resultStart + oldLength, newResultLength, phase);
    }

    private boolean partChanged(int index, int phase) {
        if (index < 0) {
            return false;
        }
        // As in replaceParts, outside the trigger pass only the whole result is invalidated and
        // lengths keep their last values.
        if ((phase & 8) == 0) {
            container.invalidate$(resultVarNum, 0, NO_POS, NO_POS, phase);
            return true;
        }
        int resultStart = resultOffset(index);
        int oldLength = lengths.get(index);
        int newLength = partLength(parts.get(index));
        // Stored before invalidating, so reads made during the notification see the new length.
        lengths.set(index, newLength);
        container.invalidate$(resultVarNum, resultStart, resultStart + oldLength, newLength, phase);
        return true;
    }

    private void build() {
        if (built) {
            return;
        }
        // Set before reading the size, so a replaceParts call during that read updates the parts
        // instead of returning early.
        built = true;
        // reading the size may make the sequence announce its elements, which builds the parts
        int count = container.size$(inductionSeqVarNum);
        // When that read already built the parts, they are not added a second time.
        if (parts.isEmpty()) {
            for (int i = 0; i < count; i++) {
                addPart(i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private int addPart(int index) {
        FXForPart<PT> part = makeForPart$(index);
        // The induction variable is set only after makeForPart$ returns an initialised part.
        part.setInductionVar$((PT) container.elem$(inductionSeqVarNum, index));
        int length = partLength(part);
        parts.add(index, part);
        lengths.add(index, length);
        // Registered after insertion, so indexOf in the listener finds the part.
        FXBase.addDependent$(part, partResultVarNum, partListener, 0);
        return length;
    }

    private int resultOffset(int partIndex) {
        int offset = 0;
        // A partIndex past the built parts gives the total length.
        for (int i = 0; i < partIndex && i < lengths.size(); i++) {
            offset += lengths.get(i);
        }
        return offset;
    }
}
