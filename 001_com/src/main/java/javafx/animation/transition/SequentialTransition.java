package javafx.animation.transition;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;

/**
 * Transition that plays the timelines in `content` one after another. `cycleDuration` is derived
 * from those children rather than set directly.
 */
@Public
public class SequentialTransition extends Transition implements FXObject {
    private static int VCNT$;
    public static int VOFF$current;
    public static int VOFF$content;
    public static int VOFF$SequentialTransition$startTimes;
    public static int VOFF$currentRunning;
    public static int VOFF$t;
    /**
     * `current` is private and starts with flag 1, while `content` starts with 193 and
     * `startTimes` with 129. `currentRunning` and `t` both start with 833.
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
    /**
     * Dependency number used by `update$` when the `running` state of `current` changes.
     */
    public static int DEP$current$_$running;
    static short[] MAP$javafx$animation$KeyFrame;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Overrides the inherited `time` invalidation, so that changes to the time reach this
     * transition's own state.
     */
    public void invalidate$time(int phase) {}

    private Timeline get$current() {
        return null;
    }

    private Timeline set$current(Timeline value) {
        return null;
    }

    private void invalidate$current(int phase) {}

    private void onReplace$current(Timeline oldValue, Timeline newValue) {}

    public Sequence<? extends Timeline> get$content() {
        return null;
    }

    public Timeline elem$content(int position) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    public void invalidate$content(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$content(int startPos, int endPos, int newLength) {}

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
     * `cycleDuration` has its own getter and setter here, so the plain value inherited from
     * `Timeline` is not read directly. `computeCycleDuration` supplies the derived value.
     */
    public Duration get$cycleDuration() {
        return null;
    }

    public Duration set$cycleDuration(Duration value) {
        return null;
    }

    public void applyDefaults$(int varNum) {}

    public static int DCNT$() {
        return 0;
    }

    /**
     * Receives dependency notifications such as `DEP$current$_$running`. `depNum` selects which
     * dependency fired, and the position arguments describe a sequence change.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int position) {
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

    public SequentialTransition() {
        this(false);
        initialize$(true);
    }

    /**
     * The counts for variables and dependencies are both set up here, before `cycleDuration`'s
     * flag is rewritten.
     */
    public SequentialTransition(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Keeps only bit 0x40 of the inherited `cycleDuration` flag and sets bit 1. Every other
        // bit is cleared, not merged.
        VFLG$cycleDuration = (short) (VFLG$cycleDuration & 0x40 | 1);
    }

    /**
     * `play`, `playFromStart`, `pause` and `stop` override the `Transition` versions, so that
     * control also reaches the selected child timeline.
     */
    @Public
    public void play() {}

    @Public
    public void playFromStart() {}

    @Public
    public void pause() {}

    @Public
    public void stop() {}

    @ScriptPrivate
    public Duration computeCycleDuration() {
        return null;
    }

    /**
     * Selects the child at index `ix` of `content` as the current timeline.
     */
    @ScriptPrivate
    public void setCurrent(int ix) {}

    /**
     * Builds key frames from the children in `content`. The local `kf` gathers them, one key frame
     * per timeline.
     */
    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        // Collects one key frame per timeline in content
        @com.sun.javafx.runtime.annotation.Package
        final class Local$108 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$Local$108$kf = 0;
            public short VFLG$Local$108$kf = 161;
            @ScriptPrivate
            @SourceName("kf")
            public Sequence<? extends KeyFrame> $Local$108$kf = TypeInfo.getTypeInfo().emptySequence;
            private static int FCNT$;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public void applyDefaults$(int varNum) {}

            public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
                return null;
            }

            public static int FCNT$() {
                return 0;
            }

            public Object get$(int varNum) {
                return null;
            }

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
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
                // Holds the variables of one loop pass: the timeline `t`, the same object seen as
                // a `Transition` (`tx`), and the `keyFrame` made for it.
                @com.sun.javafx.runtime.annotation.Package
                final class ForPart$106 extends FXBase implements FXObject {
                    private static int VCNT$;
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
                    private static int FCNT$;

                    public static int VCNT$() {
                        return 0;
                    }

                    public int count$() {
                        return 0;
                    }

                    public Timeline get$ForPart$106$t() {
                        return null;
                    }

                    public Transition get$ForPart$106$tx() {
                        return null;
                    }

                    public KeyFrame get$ForPart$106$keyFrame() {
                        return null;
                    }

                    public void applyDefaults$(int varNum) {}

                    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
                        return null;
                    }

                    public static int FCNT$() {
                        return 0;
                    }

                    public Object get$(int varNum) {
                        return null;
                    }

                    public int varChangeBits$(int varNum, int clearBits, int setBits) {
                        return 0;
                    }

                    public ForPart$106() {
                        this(false);
                        initialize$(false);
                    }

                    public ForPart$106(boolean dummy) {
                        super(dummy);
                    }

                    /**
                     * Runs a single loop pass using the values held in this object.
                     */
                    @ScriptPrivate
                    public void doit$$105() {}
                }
                return null;
            }
        }
        return null;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return null;
    }
}
