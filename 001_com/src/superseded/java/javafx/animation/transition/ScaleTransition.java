/*
 * Declares a scale transition over a node: a duration plus from, to and by values for each of x, y
 * and z, on top of Transition. Each getter returns 0 or null, and each setter ignores its argument
 * and returns 0 or null. rebuildKeyFrames returns null after declaring a local class for the node
 * and the start and end scales. The generic variable methods answer null or 0, or do nothing, for
 * every index and do not pass anything on to Transition.
 */
package javafx.animation.transition;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.KeyFrame;
import javafx.lang.Duration;
import javafx.scene.Node;

@Public
public class ScaleTransition extends Transition implements FXObject {
    /**
     * Never assigned: VCNT$() returns 0, and the VOFF$ offsets below keep their default 0.
     */
    private static int VCNT$;
    public static int VOFF$duration;
    public static int VOFF$fromX;
    public static int VOFF$fromY;
    public static int VOFF$fromZ;
    public static int VOFF$toX;
    public static int VOFF$toY;
    public static int VOFF$toZ;
    public static int VOFF$byX;
    public static int VOFF$byY;
    public static int VOFF$byZ;
    public short VFLG$duration = 65;
    public short VFLG$fromX = 65;
    public short VFLG$fromY = 65;
    public short VFLG$fromZ = 65;
    public short VFLG$toX = 65;
    public short VFLG$toY = 65;
    public short VFLG$toZ = 65;
    public short VFLG$byX = 65;
    public short VFLG$byY = 65;
    public short VFLG$byZ = 65;
    /**
     * The fields start at Duration.$ZERO and 0, and the accessors below neither read nor write
     * them.
     */
    @Public
    @SourceName("duration")
    public Duration $duration = Duration.$ZERO;
    @Public
    @SourceName("fromX")
    public float $fromX;
    @Public
    @SourceName("fromY")
    public float $fromY;
    @Public
    @SourceName("fromZ")
    public float $fromZ;
    @Public
    @SourceName("toX")
    public float $toX;
    @Public
    @SourceName("toY")
    public float $toY;
    @Public
    @SourceName("toZ")
    public float $toZ;
    @Public
    @SourceName("byX")
    public float $byX;
    @Public
    @SourceName("byY")
    public float $byY;
    @Public
    @SourceName("byZ")
    public float $byZ;
    /**
     * Neither map field is ever filled; both GETMAP$ methods return null.
     */
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;

    /**
     * Returns 0 and assigns no offsets, and count$ below does the same.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * Returns null whatever $duration holds.
     */
    public Duration get$duration() {
        return null;
    }

    /**
     * The argument is dropped and null returned, so $duration keeps its initial value.
     */
    public Duration set$duration(Duration value) {
        return null;
    }

    public void invalidate$duration(int phase) {}

    public void onReplace$duration(Duration oldValue, Duration newValue) {}

    /**
     * Like each float getter in this class, returns 0 whatever the field holds.
     */
    public float get$fromX() {
        return 0.0F;
    }

    /**
     * Like each float setter in this class, drops the value and returns 0.
     */
    public float set$fromX(float value) {
        return 0.0F;
    }

    public void invalidate$fromX(int phase) {}

    public void onReplace$fromX(float oldValue, float newValue) {}

    public float get$fromY() {
        return 0.0F;
    }

    public float set$fromY(float value) {
        return 0.0F;
    }

    public void invalidate$fromY(int phase) {}

    public void onReplace$fromY(float oldValue, float newValue) {}

    public float get$fromZ() {
        return 0.0F;
    }

    public float set$fromZ(float value) {
        return 0.0F;
    }

    public void invalidate$fromZ(int phase) {}

    public void onReplace$fromZ(float oldValue, float newValue) {}

    public float get$toX() {
        return 0.0F;
    }

    public float set$toX(float value) {
        return 0.0F;
    }

    public void invalidate$toX(int phase) {}

    public void onReplace$toX(float oldValue, float newValue) {}

    public float get$toY() {
        return 0.0F;
    }

    public float set$toY(float value) {
        return 0.0F;
    }

    public void invalidate$toY(int phase) {}

    public void onReplace$toY(float oldValue, float newValue) {}

    public float get$toZ() {
        return 0.0F;
    }

    public float set$toZ(float value) {
        return 0.0F;
    }

    public void invalidate$toZ(int phase) {}

    public void onReplace$toZ(float oldValue, float newValue) {}

    public float get$byX() {
        return 0.0F;
    }

    public float set$byX(float value) {
        return 0.0F;
    }

    public void invalidate$byX(int phase) {}

    public void onReplace$byX(float oldValue, float newValue) {}

    public float get$byY() {
        return 0.0F;
    }

    public float set$byY(float value) {
        return 0.0F;
    }

    public void invalidate$byY(int phase) {}

    public void onReplace$byY(float oldValue, float newValue) {}

    public float get$byZ() {
        return 0.0F;
    }

    public float set$byZ(float value) {
        return 0.0F;
    }

    public void invalidate$byZ(int phase) {}

    public void onReplace$byZ(float oldValue, float newValue) {}

    /**
     * Does nothing for any index, including Transition's, so the EASEBOTH interpolator
     * Transition.applyDefaults$ sets is not set through this override.
     */
    public void applyDefaults$(int varNum) {}

    /**
     * Answers null for every index, including those of Transition and Timeline.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 and changes no flag word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public ScaleTransition() {
        this(false);
        initialize$(true);
    }

    public ScaleTransition(boolean dummy) {
        super(dummy);
        VCNT$();
        // ORs 1 into cycleDuration's flags, keeping the bits already there.
        VFLG$cycleDuration |= 1;
    }

    /**
     * Returns null; Transition.rebuild passes whatever comes back to Sequences.set for _keyFrames.
     */
    @Protected
    public Sequence<? extends KeyFrame> rebuildKeyFrames() {
        // Holds the target node and the computed start and end scales of the key frames
        @com.sun.javafx.runtime.annotation.Package
        final class Local$104 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$Local$104$myNode = 0;
            public static final int VOFF$Local$104$fsx = 1;
            public static final int VOFF$Local$104$fsy = 2;
            public static final int VOFF$Local$104$fsz = 3;
            public static final int VOFF$Local$104$tsx = 4;
            public static final int VOFF$Local$104$tsy = 5;
            public static final int VOFF$Local$104$tsz = 6;
            public short VFLG$Local$104$myNode = 545;
            public short VFLG$Local$104$fsx = 33;
            public short VFLG$Local$104$fsy = 33;
            public short VFLG$Local$104$fsz = 33;
            public short VFLG$Local$104$tsx = 33;
            public short VFLG$Local$104$tsy = 33;
            public short VFLG$Local$104$tsz = 33;
            @Def
            @ScriptPrivate
            @SourceName("myNode")
            public Node $Local$104$myNode;
            @ScriptPrivate
            @SourceName("fsx")
            public float $Local$104$fsx;
            @ScriptPrivate
            @SourceName("fsy")
            public float $Local$104$fsy;
            @ScriptPrivate
            @SourceName("fsz")
            public float $Local$104$fsz;
            @ScriptPrivate
            @SourceName("tsx")
            public float $Local$104$tsx;
            @ScriptPrivate
            @SourceName("tsy")
            public float $Local$104$tsy;
            @ScriptPrivate
            @SourceName("tsz")
            public float $Local$104$tsz;
            private static int FCNT$;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public Node get$Local$104$myNode() {
                return null;
            }

            public float get$Local$104$fsx() {
                return 0.0F;
            }

            public float get$Local$104$fsy() {
                return 0.0F;
            }

            public float get$Local$104$fsz() {
                return 0.0F;
            }

            public float get$Local$104$tsx() {
                return 0.0F;
            }

            public float get$Local$104$tsy() {
                return 0.0F;
            }

            public float get$Local$104$tsz() {
                return 0.0F;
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

            public Local$104() {
                this(false);
                initialize$(false);
            }

            public Local$104(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Sequence<? extends KeyFrame> doit$$103() {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null and leaves MAP$javafx$animation$KeyValue unset.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return null;
    }

    /**
     * Returns null and leaves MAP$javafx$animation$KeyFrame unset.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return null;
    }
}
