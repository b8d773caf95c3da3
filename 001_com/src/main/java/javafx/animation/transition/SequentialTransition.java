/*
 * Plays the timelines in content one after another as a single Transition whose own key frames
 * drive the hand-offs. rebuildKeyFrames sums the children's lengths into startTimes. It puts one
 * key frame at each start and an end frame at the total, and each frame action calls setCurrent,
 * which makes a child current and restarts it through TweenFrames.playFromStart. The cycle counter
 * is shared by play, the frame actions and backwards(): a fresh play resets it, and the end frame
 * and the frame at 0 in a backward cycle raise it. pause and stop reach the transition first and
 * the current child second.
 */
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;

/**
 * Transition that plays the timelines in `content` one after another. `cycleDuration` is derived
 * from those children rather than set directly. A backward cycle (autoReverse) plays them
 * backwards, the last first, each at its rate turned negative.
 */
@Public
public class SequentialTransition extends Transition implements FXObject {
    /**
     * Total variable count of this class and its superclasses; -1 until VCNT$() first runs, which
     * also fills the five VOFF$ offsets below.
     */
    private static int VCNT$ = -1;
    public static int VOFF$current;
    public static int VOFF$content;
    public static int VOFF$SequentialTransition$startTimes;
    public static int VOFF$currentRunning;
    public static int VOFF$t;
    /**
     * Per-variable flag words: the low three bits hold the invalidation state, the setters OR in
     * 0x18 so bit 0x10 shows a value has been assigned, and bit 0x200 makes a setter call
     * restrictSet$ first.
     */
    private short VFLG$current = 1;
    public short VFLG$content = 193;
    public short VFLG$SequentialTransition$startTimes = 129;
    private short VFLG$currentRunning = 833;
    private short VFLG$t = 833;
    @ScriptPrivate
    @SourceName("current")
    private Timeline $current;
    @Public
    @SourceName("content")
    public Sequence<? extends Timeline> $content = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("currentIndex")
    private int $currentIndex = -1;
    /**
     * Offset of each child within one cycle, parallel to content; written by rebuildKeyFrames
     * before the per-child key frames read it by index.
     */
    @ScriptPrivate
    @SourceName("startTimes")
    public Sequence<? extends Duration> $SequentialTransition$startTimes = Duration.$TYPE_INFO.emptySequence;
    @ScriptPrivate
    @SourceName("currentRunning")
    private boolean $currentRunning;
    @ScriptPrivate
    @SourceName("t")
    private Duration $t = Duration.$ZERO;
    private static int DCNT$;
    public static int DEP$current$_$running;
    /**
     * Built lazily by GETMAP$javafx$animation$KeyFrame and reused by every later rebuild.
     */
    static short[] MAP$javafx$animation$KeyFrame;
    /** The cycle being played, counted from 0. */
    private int cycle;

    /**
     * Appends this class's five variables after those of Transition. For example, if
     * Transition.VCNT$() gave 40, VCNT$ becomes 45 and current through t get offsets 40 to 44,
     * which is why the switches below test varNum - VCNT$ from -5 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Transition.VCNT$() + 5;
            VOFF$current = count - 5;
            VOFF$content = count - 4;
            VOFF$SequentialTransition$startTimes = count - 3;
            VOFF$currentRunning = count - 2;
            VOFF$t = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public void invalidate$time(int phase) {
        super.invalidate$time(phase);
    }

    private Timeline get$current() {
        return this.$current;
    }

    /**
     * The assignment and notifications run only when the value differs by Checks.equals or none
     * was assigned before (0x10 clear in the old flags), so the very first set always notifies
     * even if it stores null over null.
     */
    private Timeline set$current(Timeline value) {
        if ((VFLG$current & 0x200) != 0) restrictSet$(VFLG$current);
        Timeline oldValue = this.$current;
        short oldFlags = VFLG$current;
        VFLG$current |= 0x18;
        if ((!Checks.equals(oldValue, value)) || (oldFlags & 0x10) == 0) {
            // Trace with the state bits at 1: invalidate$current(97) sets them to 97 >> 4 = 6 and
            // notifies with 97 & ~0x22 = 65; invalidate$current(94) then finds 6 & 94 == 6, sets
            // them to 5 and notifies with 92; the reset after the if puts them back to 1.
            invalidate$current(97);
            this.$current = value;
            invalidate$current(94);
            onReplace$current(oldValue, value);
        }
        VFLG$current = (short) ((VFLG$current & ~7) | 1);
        return this.$current;
    }

    /**
     * Runs only when every state bit now set is also in phase; while the bits are 6 from a 97, a
     * nested 97 fails (6 & 97 = 0) and is dropped, so a set made during notification does not
     * notify again.
     */
    private void invalidate$current(int phase) {
        int flags = VFLG$current & 7;
        if ((flags & phase) == flags) {
            VFLG$current = (short) ((VFLG$current & ~7) | (phase >> 4));
            notifyDependents$(VOFF$current, phase & ~0x22);
        }
    }

    private void onReplace$current(Timeline oldValue, Timeline newValue) {}

    public Sequence<? extends Timeline> get$content() {
        return this.$content;
    }

    public Timeline elem$content(int position) {
        return this.$content.get(position);
    }

    public int size$content() {
        return this.$content.size();
    }

    /**
     * Ignored until content has been assigned (bit 0x10). onReplace$content runs only for a phase
     * with bit 8, a real range (startPos >= 0) and both 0x10 and 0x08 set in the flags.
     */
    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$content & 0x10) == 16) {
            notifyDependents$(VOFF$content, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$content & 0x18) == 24) {
                onReplace$content(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Only flags the key frames; the rebuild itself waits for the next keyFrames read or play in
     * Transition.
     */
    public void onReplace$content(int startPos, int endPos, int newLength) {
        markDirty();
    }

    private boolean get$currentRunning() {
        return false;
    }

    private void invalidate$currentRunning(int phase) {}

    private void onReplace$currentRunning(boolean oldValue, boolean newValue) {}

    private Duration get$t() {
        return null;
    }

    private void invalidate$t(int phase) {}

    private void onReplace$t(Duration oldValue, Duration newValue) {}

    /**
     * Always recomputed from content, so it follows changes to the children without being stored
     * anywhere.
     */
    public Duration get$cycleDuration() {
        return computeCycleDuration();
    }

    /**
     * The passed value is ignored and the computed duration returned, so cycleDuration cannot be
     * set from outside.
     */
    public Duration set$cycleDuration(Duration value) {
        return get$cycleDuration();
    }


    public static int DCNT$() {
        return 0;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    /**
     * No defaults of its own: each index that varTestBits$ accepts goes on to Transition.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) switch (varNum - VCNT$) {
            default: super.applyDefaults$(varNum);
        }
    }

    /**
     * Dispatches generic reads by offset from the end of this class's block; any index below -5
     * belongs to a superclass, and currentRunning is boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -5:
            return get$current();
            case -4:
            return get$content();
            case -3:
            return $SequentialTransition$startTimes;
            case -2:
            return new Boolean(get$currentRunning());
            case -1:
            return get$t();
            default: return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int position) {
        switch (varNum - VCNT$) {
            case -4:
            return elem$content(position);
            case -3:
            return $SequentialTransition$startTimes.get(position);
            default: return super.elem$(varNum, position);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
            return size$content();
            case -3:
            return $SequentialTransition$startTimes.size();
            default: return super.size$(varNum);
        }
    }

    /**
     * content and startTimes go through Sequences.set rather than a direct store; current uses its
     * own setter, and -2 and -1 fall to the default branch.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5:
            set$current((Timeline) value);
            return;
            case -4:
            Sequences.set(this, VOFF$content, (Sequence) value);
            return;
            case -3:
            Sequences.set(this, VOFF$SequentialTransition$startTimes, (Sequence) value);
            return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence directly with no notification; set$ is the path that goes through
     * Sequences.set.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
            this.$content = (Sequence<? extends Timeline>) value;
            return;
            case -3:
            this.$SequentialTransition$startTimes = (Sequence<? extends Duration>) value;
            return;
            default: super.seq$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5:
            invalidate$current(phase);
            return;
            case -4:
            invalidate$content(startPos, endPos, newLength, phase);
            return;
            case -3:
            // startTimes has no onReplace, so its invalidation only forwards to dependents.
            notifyDependents$(VOFF$SequentialTransition$startTimes, startPos, endPos, newLength, phase);
            return;
            case -2:
            invalidate$currentRunning(phase);
            return;
            case -1:
            invalidate$t(phase);
            return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears then sets bits in one variable's flag word and returns the new word; clearBits -1
     * with setBits 8 leaves exactly 8.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5:
            return VFLG$current = (short) ((VFLG$current & ~clearBits) | setBits);
            case -4:
            return VFLG$content = (short) ((VFLG$content & ~clearBits) | setBits);
            case -3:
            return VFLG$SequentialTransition$startTimes = (short) ((VFLG$SequentialTransition$startTimes & ~clearBits) | setBits);
            case -2:
            return VFLG$currentRunning = (short) ((VFLG$currentRunning & ~clearBits) | setBits);
            case -1:
            return VFLG$t = (short) ((VFLG$t & ~clearBits) | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor does the counts and flag set-up; initialize$(true) follows it.
     */
    public SequentialTransition() {
        this(false);
        initialize$(true);
    }

    public SequentialTransition(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Keeps only bit 0x40 of cycleDuration's flags and sets the state bits to 1, dropping the
        // other bits Timeline put there.
        VFLG$cycleDuration = (short) (VFLG$cycleDuration & 0x40 | 1);
    }

    @Public
    public void play() {
        // A play from a stopped state resets cycle to 0. A play while already running keeps the
        // count and, after Transition.play, plays the current child again if that child reports
        // running.
        boolean resume = get$running();
        cycle = resume ? cycle : 0;
        super.play();
        if (resume && get$current() != null && get$current().get$running()) {
            get$current().play();
        }
    }

    @Public
    public void playFromStart() {
        super.playFromStart();
    }

    @Public
    public void pause() {
        // This transition's timeline pauses first, then the child that was playing; with no
        // current child only the first happens.
        super.pause();
        if (get$current() != null) {
            get$current().pause();
        }
    }

    @Public
    public void stop() {
        // Stops this timeline, then the current child if there is one; current itself is not
        // cleared.
        super.stop();
        if (get$current() != null) {
            get$current().stop();
        }
    }

    /**
     * The sum of the whole lengths of the timelines of content.
     */
    @ScriptPrivate
    public Duration computeCycleDuration() {
        // Example: children whose TweenFrames.length values are 2000, 500 and 0 give 2500, and an
        // empty content gives 0.
        double sum = 0;
        for (int i = 0; i < size$content(); i++) {
            sum += TweenFrames.length(elem$content(i));
        }
        return Duration.valueOf(sum);
    }

    /**
     * Selects the child at index `ix` of `content` as the current timeline; while cycles are left,
     * it plays from its start in the direction of the cycle, its rate turned that way.
     */
    @ScriptPrivate
    public void setCurrent(int ix) {
        // The child becomes current even when no cycle is left; it is just not started.
        set$current(elem$content(ix));
        // A negative repeatCount leaves cycles unlimited. With repeatCount 2 a child starts in
        // cycles 0 and 1, but not once cycle has reached 2.
        if (get$current() != null && (get$repeatCount() < 0 || cycle < get$repeatCount())) {
            TweenFrames.playFromStart(get$current(), backwards());
        }
    }

    /**
     * Cycle 0 is forward, 1 backward, 2 forward and so on, but only with autoReverse; without it
     * every cycle is forward.
     */
    private boolean backwards() {
        return get$autoReverse() && cycle % 2 == 1;
    }

    /**
     * Builds key frames from the children in `content`. The local `kf` gathers them, one key frame
     * per timeline, at the time the timelines before it end; its action starts that timeline, or,
     * passed in a backward cycle, the one before it backwards. A last frame at the end runs the
     * transition's action and, for a backward cycle next, starts the last timeline backwards.
     */
    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        // Worked example: lengths 2, 3 and 1 give starts 0, 2 and 5 and leave at = 6, the time the
        // end frame gets below.
        ObjectArraySequence<Duration> starts = new ObjectArraySequence<Duration>(size$content(), Duration.$TYPE_INFO);
        double at = 0;
        for (int i = 0; i < size$content(); i++) {
            starts.add(Duration.valueOf(at));
            at += TweenFrames.length(elem$content(i));
        }
        // Stored before the frames are built, since each per-child pass reads its time from
        // startTimes at its own index.
        Sequences.set(this, VOFF$SequentialTransition$startTimes, starts);
        // Collects one key frame per timeline in content
        @com.sun.javafx.runtime.annotation.Package
        final class Local$108 extends FXBase implements FXObject {
            private static int VCNT$ = -1;
            public static final int VOFF$Local$108$kf = 0;
            public short VFLG$Local$108$kf = 161;
            @ScriptPrivate
            @SourceName("kf")
            public Sequence<? extends KeyFrame> $Local$108$kf = TypeInfo.getTypeInfo().emptySequence;
            private static int FCNT$ = -1;

            public static int VCNT$() {
                if (VCNT$ == -1) {
                    VCNT$ = 1;
                }
                return VCNT$;
            }

            public int count$() {
                return VCNT$();
            }

            public void applyDefaults$(int varNum) {
                // Resets kf to an empty sequence when its default is due, so each rebuild collects
                // from nothing.
                if (varTestBits$(varNum, 56, 8) && varNum == VOFF$Local$108$kf) {
                    this.$Local$108$kf = TypeInfo.getTypeInfo().emptySequence;
                }
            }

            public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
                return super.invoke$(number, arg1, arg2, rargs);
            }

            public static int FCNT$() {
                if (FCNT$ == -1) {
                    FCNT$ = 0;
                }
                return FCNT$;
            }

            public Object get$(int varNum) {
                return varNum == VOFF$Local$108$kf ? this.$Local$108$kf : super.get$(varNum);
            }

            public void seq$(int varNum, Object value) {
                if (varNum == VOFF$Local$108$kf) {
                    this.$Local$108$kf = (Sequence<? extends KeyFrame>) value;
                }
            }

            /**
             * Only kf has a flag word here; any other index returns 0 and changes nothing.
             */
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return varNum == VOFF$Local$108$kf ? (VFLG$Local$108$kf = (short) ((VFLG$Local$108$kf & ~clearBits) | setBits)) : 0;
            }

            public Local$108() {
                this(false);
                initialize$(false);
            }

            public Local$108(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Sequence<? extends KeyFrame> doit$$107() {
                @com.sun.javafx.runtime.annotation.Package
                final class ForPart$106 extends FXBase implements FXObject {
                    private static int VCNT$ = -1;
                    public static final int VOFF$ForPart$106$t = 0;
                    public static final int VOFF$ForPart$106$tx = 1;
                    public static final int VOFF$ForPart$106$keyFrame = 2;
                    public short VFLG$ForPart$106$t = 33;
                    public short VFLG$ForPart$106$tx = 33;
                    public short VFLG$ForPart$106$keyFrame = 33;
                    @ScriptPrivate
                    @SourceName("t")
                    public Timeline $ForPart$106$t;
                    @ScriptPrivate
                    @SourceName("tx")
                    public Transition $ForPart$106$tx;
                    @ScriptPrivate
                    @SourceName("keyFrame")
                    public KeyFrame $ForPart$106$keyFrame;
                    private static int FCNT$ = -1;
                    /** The position of this pass in content. */
                    private final int index;

                    public static int VCNT$() {
                        if (VCNT$ == -1) {
                            VCNT$ = 3;
                        }
                        return VCNT$;
                    }

                    public int count$() {
                        return VCNT$();
                    }

                    public Timeline get$ForPart$106$t() {
                        return this.$ForPart$106$t;
                    }

                    public Transition get$ForPart$106$tx() {
                        return this.$ForPart$106$tx;
                    }

                    public KeyFrame get$ForPart$106$keyFrame() {
                        return this.$ForPart$106$keyFrame;
                    }

                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            switch (varNum - VCNT$) {
                                case -3:
                                    this.$ForPart$106$t = SequentialTransition.this.elem$content(index);
                                    break;
                                case -2:
                                    // A plain Timeline gets null here, so only Transition children
                                    // get a parent below.
                                    this.$ForPart$106$tx = get$ForPart$106$t() instanceof Transition ? (Transition) get$ForPart$106$t() : null;
                                    break;
                                case -1:
                                    // Built with the flag-only constructor so time and action can
                                    // be set before complete$; both first get their flags cleared
                                    // to exactly 8.
                                    KeyFrame keyFrame = new KeyFrame(true);
                                    keyFrame.initVars$();
                                    keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                                    keyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                                    // The map gives 1 for time, 2 for action and 0 for every other
                                    // KeyFrame variable, which then takes KeyFrame's own default.
                                    short[] map = GETMAP$javafx$animation$KeyFrame();
                                    for (int i = 0; i < keyFrame.count$(); i++) {
                                        keyFrame.varChangeBits$(i, 0, 8);
                                        switch (map[i]) {
                                            case 1:
                                                keyFrame.set$time(SequentialTransition.this.$SequentialTransition$startTimes.get(index));
                                                break;
                                            case 2:
                                                // The function carries number FCNT$ + 0 and this
                                                // pass, and invoke$ below answers to that number, so
                                                // each frame acts with its own index.
                                                keyFrame.set$action(new Function0<Void>(this, FCNT$ + 0));
                                                break;
                                            default:
                                                keyFrame.applyDefaults$(i);
                                                break;
                                        }
                                    }
                                    keyFrame.complete$();
                                    this.$ForPart$106$keyFrame = keyFrame;
                                    break;
                                default:
                                    super.applyDefaults$(varNum);
                            }
                        }
                    }

                    /**
                     * The key frame's action: the timeline of this pass becomes the current one
                     * and plays from its start; in a backward cycle, the one before it, whose end
                     * this frame is (the frame at 0 ends the backward cycle).
                     */
                    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
                        if (number == FCNT$ + 0) {
                            // Trace with autoReverse and cycle 1: the frame at 0 raises cycle to
                            // 2, backwards() turns false, and setCurrent(0) starts the first child
                            // forward, so index - 1 = -1 is never passed.
                            if (index == 0 && SequentialTransition.this.backwards()) {
                                SequentialTransition.this.cycle++;
                            }
                            // In a backward cycle with three children, passing the frame at index
                            // 2 hands over to child 1, whose end lies at that time.
                            SequentialTransition.this.setCurrent(SequentialTransition.this.backwards() ? index - 1 : index);
                            return null;
                        }
                        return super.invoke$(number, arg1, arg2, rargs);
                    }

                    /**
                     * Reports one function, the key frame action numbered FCNT$ + 0.
                     */
                    public static int FCNT$() {
                        if (FCNT$ == -1) {
                            FCNT$ = 0;
                        }
                        return FCNT$ + 1;
                    }

                    public Object get$(int varNum) {
                        switch (varNum - VCNT$) {
                            case -3:
                                return get$ForPart$106$t();
                            case -2:
                                return get$ForPart$106$tx();
                            case -1:
                                return get$ForPart$106$keyFrame();
                            default:
                                return super.get$(varNum);
                        }
                    }

                    public int varChangeBits$(int varNum, int clearBits, int setBits) {
                        switch (varNum - VCNT$) {
                            case -3:
                                return VFLG$ForPart$106$t = (short) ((VFLG$ForPart$106$t & ~clearBits) | setBits);
                            case -2:
                                return VFLG$ForPart$106$tx = (short) ((VFLG$ForPart$106$tx & ~clearBits) | setBits);
                            case -1:
                                return VFLG$ForPart$106$keyFrame = (short) ((VFLG$ForPart$106$keyFrame & ~clearBits) | setBits);
                            default:
                                return super.varChangeBits$(varNum, clearBits, setBits);
                        }
                    }

                    public ForPart$106(int index) {
                        this(false, index);
                        initialize$(false);
                    }

                    public ForPart$106(boolean dummy, int index) {
                        super(dummy);
                        this.index = index;
                        VCNT$();
                        FCNT$();
                    }

                    /**
                     * Runs a single loop pass using the values held in this object: a
                     * transition without a node of its own animates this one's, and the key
                     * frame joins `kf`.
                     */
                    @ScriptPrivate
                    public void doit$$105() {
                        // Each variable gets bits 0x38 set to 8, the mask and value applyDefaults$
                        // passes to varTestBits$, and its default is computed at once; the order
                        // matters because tx reads t and keyFrame reads startTimes.
                        VFLG$ForPart$106$t = (short) ((VFLG$ForPart$106$t & ~0x38) | 8);
                        applyDefaults$(VOFF$ForPart$106$t);
                        VFLG$ForPart$106$tx = (short) ((VFLG$ForPart$106$tx & ~0x38) | 8);
                        applyDefaults$(VOFF$ForPart$106$tx);
                        VFLG$ForPart$106$keyFrame = (short) ((VFLG$ForPart$106$keyFrame & ~0x38) | 8);
                        applyDefaults$(VOFF$ForPart$106$keyFrame);
                        if (get$ForPart$106$tx() != null) {
                            // A child Transition with no node then falls back to this transition's
                            // node through getTargetNode.
                            get$ForPart$106$tx().set$parent(SequentialTransition.this);
                        }
                        // Appends to kf of the enclosing Local$108.
                        Sequences.insert(Local$108.this, VOFF$Local$108$kf, get$ForPart$106$keyFrame());
                    }
                }
                for (int i = 0; i < SequentialTransition.this.size$content(); i++) {
                    new ForPart$106(i).doit$$105();
                }
                return this.$Local$108$kf;
            }
        }
        // Capacity for one frame per child plus the end frame.
        ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence<KeyFrame>(size$content() + 1, TypeInfo.<KeyFrame>getTypeInfo());
        frames.add(new Local$108().doit$$107());
        KeyFrame end = new KeyFrame();
        // Recomputes the same sum that at reached above, so the end frame sits at the close of the
        // last child.
        end.set$time(computeCycleDuration());
        end.set$action(new Function0<Void>() {
            public Void invoke() {
                // Counts the finished forward pass. With autoReverse the new cycle is odd, so
                // setCurrent starts the last child backwards, provided repeatCount leaves a cycle.
                cycle++;
                if (get$autoReverse() && size$content() > 0) {
                    setCurrent(size$content() - 1);
                }
                // The transition's own action runs last, through TweenFrames.runAction, and its
                // result is returned.
                return TweenFrames.runAction(SequentialTransition.this).invoke();
            }
        });
        frames.add(end);
        return frames;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        // Built on first use and kept in a static field shared by all instances.
        return (MAP$javafx$animation$KeyFrame != null) ? MAP$javafx$animation$KeyFrame : (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$action));
    }
}
