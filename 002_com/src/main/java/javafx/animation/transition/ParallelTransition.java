package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;

/**
 * Plays the timelines of content together, from the start; it lasts as long as the longest of
 * them and then runs its action. Transitions in content without a node animate this one's.
 * Pausing, resuming and stopping reach the timelines of content as well. Each cycle plays the
 * timelines in its own direction: a backward cycle (autoReverse) plays them from their end at
 * their rate turned negative.
 */
@Public
public class ParallelTransition extends Transition implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$content;
    public short VFLG$content = 129;
    @Public
    @SourceName("content")
    public Sequence<? extends Timeline> $content = TypeInfo.getTypeInfo().emptySequence;
    /** The cycle being played, counted from 0. */
    private int cycle;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // content takes the one slot after Transition's. If Transition counts 10, content sits
            // at 10 and the count is 11.
            int count = VCNT$ = Transition.VCNT$() + 1;
            VOFF$content = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Timeline> get$content() {
        return this.$content;
    }

    public Timeline elem$content(int position) {
        return this.$content.get(position);
    }

    public int size$content() {
        return this.$content.size();
    }

    public void invalidate$content(int startPos, int endPos, int newLength, int phase$) {
        // Nothing reaches dependents until bit 0x10 is set. onReplace$content runs only in a phase
        // with bit 8, for a startPos that is not negative, once both 0x10 and 0x08 are set.
        if ((VFLG$content & 0x10) == 16) {
            notifyDependents$(VOFF$content, startPos, endPos, newLength, phase$);
            if ((phase$ & 8) == 8 && startPos >= 0 && (VFLG$content & 0x18) == 24) {
                onReplace$content(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$content(int startPos, int endPos, int newLength) {
        // Every Transition in content gets this as parent, not just the replaced range. Nulls and
        // plain timelines are skipped.
        for (int i = 0; i < size$content(); i++) {
            if (elem$content(i) instanceof Transition) {
                ((Transition) elem$content(i)).set$parent(this);
            }
        }
        markDirty();
    }

    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            default: super.applyDefaults$(varNum$);
        }
    }

    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
            return get$content();
            default: return super.get$(varNum$);
        }
    }

    public Object elem$(int varNum$, int position) {
        switch (varNum$ - VCNT$) {
            case -1:
            return elem$content(position);
            default: return super.elem$(varNum$, position);
        }
    }

    public int size$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
            return size$content();
            default: return super.size$(varNum$);
        }
    }

    public void seq$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -1:
            // seq$ stores the sequence with no notification, while set$ hands it to Sequences.set.
            this.$content = (Sequence<? extends Timeline>) value$;
            return;
            default: super.seq$(varNum$, value$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -1:
            Sequences.set(this, VOFF$content, (Sequence) value$);
            return;
            default: super.set$(varNum$, value$);
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -1:
            invalidate$content(startPos$, endPos$, newLength$, phase$);
            return;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -1:
            return VFLG$content = (short) ((VFLG$content & ~clearBits$) | setBits$);
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public ParallelTransition() {
        this(false);
        initialize$(true);
    }

    public ParallelTransition(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public void play() {
        // A play while running is a resume: cycle is kept, and only content timelines still
        // running are played again. A fresh play resets cycle to 0 and leaves starting content to
        // the frame at 0.
        boolean resume = get$running();
        cycle = resume ? cycle : 0;
        super.play();
        for (int i = 0; resume && i < size$content(); i++) {
            if (elem$content(i) != null && elem$content(i).get$running()) {
                elem$content(i).play();
            }
        }
    }

    @Public
    public void pause() {
        super.pause();
        // Pausing reaches every non-null timeline of content, running or not; stop does the same.
        for (int i = 0; i < size$content(); i++) {
            if (elem$content(i) != null) {
                elem$content(i).pause();
            }
        }
    }

    @Public
    public void stop() {
        super.stop();
        for (int i = 0; i < size$content(); i++) {
            if (elem$content(i) != null) {
                elem$content(i).stop();
            }
        }
    }

    /**
     * The whole length of the longest timeline of content, read from content as it is now.
     */
    public Duration get$cycleDuration() {
        // Because the search starts from 0, empty content gives a zero duration.
        double longest = 0;
        for (int i = 0; i < size$content(); i++) {
            longest = Math.max(longest, TweenFrames.length(elem$content(i)));
        }
        return Duration.valueOf(longest);
    }

    /**
     * The given value is dropped; the length always comes from content.
     */
    public Duration set$cycleDuration(Duration value) {
        return get$cycleDuration();
    }

    /**
     * While cycles are left, plays every timeline of content from its start the way given, its
     * rate turned that way.
     */
    private void playContent(boolean backwards) {
        for (int i = 0; i < size$content(); i++) {
            Timeline timeline = elem$content(i);
            // A negative repeatCount puts no limit on cycles. With repeatCount 2, content starts
            // in cycles 0 and 1, and not once cycle reaches 2.
            if (timeline != null && (get$repeatCount() < 0 || cycle < get$repeatCount())) {
                TweenFrames.playFromStart(timeline, backwards);
            }
        }
    }

    /**
     * A frame at 0 that starts every timeline of content forwards, and one at the end of the
     * longest that runs the action and, for a backward cycle next, starts them backwards. A
     * backward cycle passes the frames from the end, and so ends on the frame at 0.
     */
    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence<KeyFrame>(2, TypeInfo.<KeyFrame>getTypeInfo());
        KeyFrame start = new KeyFrame();
        start.set$action(new Function0<Void>() {
            public Void invoke() {
                // Under autoReverse an odd cycle is a backward one that has just reached 0, so it
                // is counted before content starts forwards: cycle 0 runs forwards, 1 backwards, 2
                // forwards.
                if (get$autoReverse() && cycle % 2 == 1) {
                    cycle++; // the end of a backward cycle
                }
                playContent(false);
                return null;
            }
        });
        frames.add(start);
        KeyFrame end = new KeyFrame();
        // The end time is read at build; content changes mark the transition dirty so the frames
        // are rebuilt.
        end.set$time(get$cycleDuration());
        end.set$action(new Function0<Void>() {
            public Void invoke() {
                // Counted first, so the repeatCount check in playContent sees the cycle about to
                // play.
                cycle++;
                if (get$autoReverse()) {
                    playContent(true);
                }
                // The action runs after content has been started backwards.
                return TweenFrames.runAction(ParallelTransition.this).invoke();
            }
        });
        frames.add(end);
        return frames;
    }
}
