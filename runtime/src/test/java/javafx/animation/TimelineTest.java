/*
 * Drives Timeline animations from a hand-pulsed master timer, so each check runs at exact times.
 * Helpers build key frames and key values that write a float into a Dimension2D's width, then set
 * them into a Timeline's key frames. Each test plays a timeline and pulses the timer at chosen
 * milliseconds. The first pulse after play fixes time zero, and later pulses measure elapsed time
 * from it. Tests then read the width and the timeline's time and running state.
 */
package javafx.animation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.animation.AbstractMasterTimer;
import java.util.ArrayList;
import java.util.List;
import javafx.geometry.Dimension2D;
import javafx.lang.Duration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TimelineTest {

    /** The master timer of these tests: pulsed by hand, at times the test chooses. */
    static class ManualTimer extends AbstractMasterTimer {
        /**
         * Holds the runnable the master timer last asked to schedule: it is set once a timeline
         * plays and is null again after the last timeline ends.
         */
        DelayedRunnable posted;

        protected void postUpdateAnimationRunnable(DelayedRunnable animationRunnable) {
            posted = animationRunnable;
        }

        void pulseAt(double millis) {
            // The master timer takes nanoseconds, so milliseconds are multiplied by 1e6 and
            // rounded.
            timePulse(Math.round(millis * 1.0E6));
        }
    }

    /**
     * A new timer and target are made before each test, so no animation state carries over between
     * tests.
     */
    ManualTimer timer;
    Dimension2D size;

    @BeforeEach
    void newTimer() {
        timer = new ManualTimer();
        size = new Dimension2D();
    }

    KeyFrame frame(double millis, Function0<?> action, KeyValue... values) {
        KeyFrame frame = new KeyFrame();
        frame.set$time(Duration.valueOf(millis));
        frame.set$action(action);
        ObjectArraySequence<KeyValue> seq = new ObjectArraySequence<KeyValue>(values.length, TypeInfo.<KeyValue>getTypeInfo());
        for (KeyValue value : values) {
            seq.add(value);
        }
        Sequences.set(frame, KeyFrame.VOFF$values, seq);
        return frame;
    }

    /**
     * Targets size's width through a FLOAT pointer, with the value given by a function that
     * returns the constant. The interpolator is set only when one is passed; otherwise the key
     * value keeps its default, which moves linearly in the first test.
     */
    KeyValue width(final float value, Interpolator interpolator) {
        KeyValue keyValue = new KeyValue();
        keyValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, size, Dimension2D.VOFF$width));
        keyValue.set$value(new Function0<Object>() {
            public Object invoke() {
                return value;
            }
        });
        if (interpolator != null) {
            keyValue.set$interpolate(interpolator);
        }
        return keyValue;
    }

    /**
     * Frames go into the sequence in the order given, which need not be time order.
     */
    Timeline timeline(KeyFrame... frames) {
        Timeline timeline = new Timeline();
        ObjectArraySequence<KeyFrame> seq = new ObjectArraySequence<KeyFrame>(frames.length, TypeInfo.<KeyFrame>getTypeInfo());
        for (KeyFrame frame : frames) {
            seq.add(frame);
        }
        Sequences.set(timeline, Timeline.VOFF$keyFrames, seq);
        return timeline;
    }

    @Test
    void twoKeyFramesMoveTheTargetLinearlyAndEndAtTheLastValue() {
        size.set$width(20);
        // The 1000 ms frame is listed before the 0 ms frame, and the timeline still plays from 0
        // to 100.
        Timeline timeline = timeline(frame(1000, null, width(100, null)), frame(0, null, width(0, null)));
        timeline.play();
        assertTrue(timeline.get$running());
        assertTrue(timer.posted != null);

        // The first pulse is time zero: the 0 ms frame sets width 0, replacing the starting 20. At
        // 5250, 250 ms have passed, giving 25.
        timer.pulseAt(5000);
        assertEquals(0, size.get$width(), 1e-4);
        timer.pulseAt(5250);
        assertEquals(25, size.get$width(), 1e-4);
        assertEquals(250, timeline.get$time().toMillis(), 1e-6);
        // Pulsing past the end sets the last value, stops the timeline and clears the posted
        // runnable.
        timer.pulseAt(7000);
        assertEquals(100, size.get$width(), 1e-4);
        assertFalse(timeline.get$running());
        assertEquals(null, timer.posted);
    }

    @Test
    void interpolatorsGiveTheirCurveAtSetFractions() {
        // DISCRETE returns the start value until the fraction reaches 1.
        assertEquals(0f, Interpolator.get$DISCRETE().interpolate(0f, 10f, 0.99f));
        assertEquals(10f, Interpolator.get$DISCRETE().interpolate(0f, 10f, 1f));
        assertEquals(5f, (Float) Interpolator.get$LINEAR().interpolate(0f, 10f, 0.5f), 1e-5);
        // ease in: speeds up over the first fifth, then runs at 1/0.9
        assertEquals(10f * 0.1f * 0.1f / 0.9f / 0.4f, (Float) Interpolator.get$EASEIN().interpolate(0f, 10f, 0.1f), 1e-4);
        assertEquals(10f * 0.4f / 0.9f, (Float) Interpolator.get$EASEIN().interpolate(0f, 10f, 0.5f), 1e-4);
        // EASEOUT mirrors EASEIN: at 0.5 it gives 10 - 10 × 0.4/0.9. EASEBOTH is symmetric, so it
        // gives the midpoint there.
        assertEquals(10f - 10f * 0.4f / 0.9f, (Float) Interpolator.get$EASEOUT().interpolate(0f, 10f, 0.5f), 1e-4);
        assertEquals(5f, (Float) Interpolator.get$EASEBOTH().interpolate(0f, 10f, 0.5f), 1e-4);
        assertEquals(1.0f - 0.1f * 0.1f / 0.8f / 0.4f, (Float) Interpolator.get$EASEBOTH().interpolate(0f, 1f, 0.9f), 1e-4);
        // whole numbers stay whole
        assertEquals(3, Interpolator.get$LINEAR().interpolate(0, 5, 0.6f));
        assertEquals((short) 3, Interpolator.get$LINEAR().interpolate((short) 0, (short) 5, 0.6f));

        // a discrete key value holds the value before until its frame
        Timeline timeline = timeline(frame(0, null, width(0, null)), frame(1000, null, width(100, Interpolator.get$DISCRETE())));
        timeline.play();
        timer.pulseAt(0);
        timer.pulseAt(999);
        assertEquals(0, size.get$width(), 1e-4);
        timer.pulseAt(1000);
        assertEquals(100, size.get$width(), 1e-4);
    }

    @Test
    void repeatsPlayEveryOtherCycleBackwardsWithAutoReverse() {
        Timeline timeline = timeline(frame(0, null, width(0, null)), frame(1000, null, width(100, null)));
        timeline.set$repeatCount(2);
        timeline.set$autoReverse(true);
        timeline.play();
        timer.pulseAt(0);
        // At 1250 ms the second cycle runs backward, so time is 1000 - 250 = 750 and width is 75.
        timer.pulseAt(1250);
        assertEquals(75, size.get$width(), 1e-4);
        assertEquals(750, timeline.get$time().toMillis(), 1e-6);
        // After two cycles the reversed cycle ends at the start value 0, and the timeline stops.
        timer.pulseAt(2500);
        assertEquals(0, size.get$width(), 1e-4);
        assertFalse(timeline.get$running());

        timeline.set$autoReverse(false);
        timeline.set$repeatCount(Timeline.get$INDEFINITE());
        timeline.play();
        timer.pulseAt(3000);
        // With no reversing, 10,400 ms is ten whole cycles plus 400 ms, so width is 40 and an
        // indefinite count keeps it running. The final stop ends the animation.
        timer.pulseAt(3000 + 10 * 1000 + 400);
        assertEquals(40, size.get$width(), 1e-4);
        assertTrue(timeline.get$running());
        timeline.stop();
    }

    @Test
    void keyFrameActionsRunWhenTheirFramesArePassed() {
        final List<String> runs = new ArrayList<String>();
        // The last frame has no action and only sets the cycle length to 1000 ms. By 600 ms both
        // actions have run; by 3000 ms the second cycle has run them again, and with a repeat
        // count of 2 there are no more runs.
        Timeline timeline = timeline(frame(0, action(runs, "show")), frame(500, action(runs, "hide")), frame(1000, null));
        timeline.set$repeatCount(2);
        timeline.play();
        timer.pulseAt(0);
        timer.pulseAt(600);
        assertEquals(List.of("show", "hide"), runs);
        timer.pulseAt(3000);
        assertEquals(List.of("show", "hide", "show", "hide"), runs);
    }

    Function0<Void> action(final List<String> runs, final String name) {
        return new Function0<Void>() {
            public Void invoke() {
                runs.add(name);
                return null;
            }
        };
    }

    @Test
    void stopAndPauseKeepTheValues() {
        Timeline timeline = timeline(frame(0, null, width(0, null)), frame(1000, null, width(100, null)));
        timeline.play();
        timer.pulseAt(0);
        timer.pulseAt(400);
        // Pausing at 400 ms holds width 40 through the 900 ms pulse.
        timeline.pause();
        timer.pulseAt(900);
        assertEquals(40, size.get$width(), 1e-4);
        // After play, the 1000 ms pulse resumes from 400 ms rather than jumping by the time spent
        // paused, so 100 ms later width is 50.
        timeline.play();
        timer.pulseAt(1000);
        timer.pulseAt(1100);
        assertEquals(50, size.get$width(), 1e-4);

        // stop keeps the target at its last value but resets the time to 0. playFromStart then
        // starts again at 0, so 100 ms later width is 10.
        timeline.stop();
        timer.pulseAt(1500);
        assertEquals(50, size.get$width(), 1e-4);
        assertEquals(0, timeline.get$time().toMillis(), 1e-6);
        assertFalse(timeline.get$running());
        timeline.playFromStart();
        timer.pulseAt(2000);
        timer.pulseAt(2100);
        assertEquals(10, size.get$width(), 1e-4);
    }
}
