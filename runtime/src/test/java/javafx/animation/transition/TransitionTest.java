/*
 * Tests the scale, pause, sequential and parallel transitions by driving a hand-pulsed master
 * timer and checking node scale values, recorded action names and running flags at chosen moments.
 * Each test builds its transitions with the helpers at the bottom or with pause(), calls play(),
 * then pulses the timer at exact millisecond times. The first pulse after play() serves as the
 * start time, so later pulses measure elapsed time from it. Scale values are traced from a start
 * of 1 toward a target of 2, and the shared runs list records actions in the order they fired.
 */
package javafx.animation.transition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.animation.AbstractMasterTimer;
import java.util.ArrayList;
import java.util.List;
import javafx.animation.Interpolator;
import javafx.animation.Timeline;
import javafx.scene.Group;
import javafx.lang.Duration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TransitionTest {

    /** The master timer of these tests: pulsed by hand, at times the test chooses. */
    static class ManualTimer extends AbstractMasterTimer {
        /**
         * Left empty so nothing schedules pulses on its own; time moves only when a test calls
         * pulseAt.
         */
        protected void postUpdateAnimationRunnable(DelayedRunnable animationRunnable) {
        }

        void pulseAt(double millis) {
            // Converts milliseconds to the nanoseconds timePulse takes, rounded to a whole number,
            // e.g. 1299 ms becomes 1,299,000,000 ns.
            timePulse(Math.round(millis * 1.0E6));
        }
    }

    ManualTimer timer;
    /**
     * Collects action names in firing order; JUnit creates a new test instance per method, so each
     * test starts with an empty list.
     */
    final List<String> runs = new ArrayList<String>();

    @BeforeEach
    void newTimer() {
        timer = new ManualTimer();
    }

    /**
     * Builds a pause of the given length whose action appends the given name to runs when it
     * fires.
     */
    PauseTransition pause(double millis, String name) {
        PauseTransition pause = new PauseTransition();
        pause.set$duration(Duration.valueOf(millis));
        pause.set$action(action(name));
        return pause;
    }

    /**
     * Returns a callback that records its name in runs and returns null, since the Void result
     * carries no value.
     */
    Function0<Void> action(final String name) {
        return new Function0<Void>() {
            public Void invoke() {
                runs.add(name);
                return null;
            }
        };
    }

    @Test
    void scaleTransitionScalesItsNodeToTheGivenValue() {
        Group group = new Group();
        ScaleTransition scale = new ScaleTransition();
        scale.set$node(group);
        scale.set$duration(Duration.valueOf(1000));
        scale.set$toX(2);
        scale.play();
        timer.pulseAt(0);
        timer.pulseAt(500);
        // the default interpolator eases in and out: half the time, half the change
        assertEquals(1.5f, group.get$scaleX(), 1e-5);
        // Only toX is set, so scaleY keeps its start value of 1.
        assertEquals(1f, group.get$scaleY(), 1e-5);
        timer.pulseAt(1000);
        assertEquals(2f, group.get$scaleX(), 1e-5);
        // At exactly the full duration the node reaches its target and the transition is no longer
        // running.
        assertFalse(scale.get$running());
    }

    @Test
    void pauseTransitionRunsItsActionOnceItsDurationHasPassed() {
        PauseTransition pause = pause(300, "paused");
        pause.play();
        // This first pulse fixes the start time at 1000 ms, so the 300 ms pause ends at 1300 ms.
        timer.pulseAt(1000);
        // One millisecond short of the end, so the action must not have run yet.
        timer.pulseAt(1299);
        assertTrue(runs.isEmpty());
        timer.pulseAt(1300);
        assertEquals(List.of("paused"), runs);
        assertFalse(pause.get$running());
    }

    @Test
    void sequentialTransitionPlaysItsContentOneAfterAnother() {
        SequentialTransition sequence = new SequentialTransition();
        ObjectArraySequence<Timeline> content = new ObjectArraySequence<Timeline>(2, TypeInfo.<Timeline>getTypeInfo());
        content.add(pause(100, "first"));
        content.add(pause(200, "second"));
        Sequences.set(sequence, SequentialTransition.VOFF$content, content);
        sequence.set$action(action("sequence"));
        // A sequential transition's cycle is the sum of its parts: 100 + 200 = 300 ms.
        assertEquals(300, sequence.get$cycleDuration().toMillis(), 1e-6);

        sequence.play();
        // By 250 ms the first pause (ending at 100) has fired, but the second, which ends at 100 +
        // 200 = 300, has not.
        for (int millis = 0; millis <= 250; millis += 10) {
            timer.pulseAt(millis);
        }
        assertEquals(List.of("first"), runs);
        for (int millis = 260; millis <= 350; millis += 10) {
            timer.pulseAt(millis);
        }
        assertEquals(3, runs.size());
        // Both the second pause and the sequence's own action fire at 300 ms; their relative order
        // is not checked.
        assertTrue(runs.containsAll(List.of("second", "sequence")));
        assertFalse(sequence.get$running());
    }

    @Test
    void parallelAndSequentialTransitionsPauseResumeAndStopTheirContent() {
        Group slow = new Group(), quick = new Group(), first = new Group(), second = new Group();
        ParallelTransition parallel = new ParallelTransition();
        Sequences.set(parallel, ParallelTransition.VOFF$content, timelines(scale(slow, 1000), scale(quick, 500)));
        SequentialTransition sequence = new SequentialTransition();
        Sequences.set(sequence, SequentialTransition.VOFF$content, timelines(scale(first, 400), scale(second, 400)));
        parallel.play();
        sequence.play();
        for (int millis = 0; millis <= 600; millis += 50) {
            timer.pulseAt(millis);
        }
        // With linear scales, at 600 ms slow is 1 + 600/1000 = 1.6 and quick, done at 500, holds
        // 2. In the sequence, first ended at 400 and second is 200/400 of the way, 1.5.
        assertEquals(1.6f, slow.get$scaleX(), 1e-5);
        assertEquals(2f, quick.get$scaleX(), 1e-5);
        assertEquals(2f, first.get$scaleX(), 1e-5);
        assertEquals(1.5f, second.get$scaleX(), 1e-5);

        parallel.pause();
        sequence.pause();
        // While paused, a pulse 300 ms later leaves every value unchanged.
        timer.pulseAt(900);
        assertEquals(1.6f, slow.get$scaleX(), 1e-5);
        assertEquals(1.5f, second.get$scaleX(), 1e-5);
        // resumed, they go on from where they stood: 100 ms more after the first pulse
        parallel.play();
        sequence.play();
        timer.pulseAt(1000);
        timer.pulseAt(1100);
        // The 100 ms between the two pulses after resuming move slow to 700/1000, giving 1.7, and
        // second to 300/400, giving 1.75.
        assertEquals(1.7f, slow.get$scaleX(), 1e-5);
        assertEquals(1.75f, second.get$scaleX(), 1e-5);

        parallel.stop();
        sequence.stop();
        // After stop() a pulse changes nothing: nodes keep the values they had rather than being
        // reset, and neither transition runs.
        timer.pulseAt(1200);
        assertEquals(1.7f, slow.get$scaleX(), 1e-5);
        assertEquals(1.75f, second.get$scaleX(), 1e-5);
        assertFalse(parallel.get$running());
        assertFalse(sequence.get$running());
    }

    @Test
    void aParallelTransitionLastsAsLongAsItsLongestContentAndPlaysItBackwardsInABackwardCycle() {
        Group slow = new Group(), quick = new Group();
        ParallelTransition parallel = new ParallelTransition();
        Sequences.set(parallel, ParallelTransition.VOFF$content, timelines(scale(slow, 1000), scale(quick, 500)));
        // A parallel transition's cycle is its longest child: the larger of 1000 and 500.
        assertEquals(1000, parallel.get$cycleDuration().toMillis(), 1e-6);
        parallel.set$autoReverse(true);
        // Two cycles of 1000 ms each, the second played backward, end at 2000 ms.
        parallel.set$repeatCount(2);
        parallel.play();
        for (int millis : new int[] {0, 500, 1000, 1250}) {
            timer.pulseAt(millis);
        }
        // At 1250 ms the transition is 250 ms into the backward cycle. Slow stands at 750/1000,
        // giving 1.75, and quick, run back from its own end, stands at 250/500, giving 1.5.
        assertEquals(1.75f, slow.get$scaleX(), 1e-5);
        assertEquals(1.5f, quick.get$scaleX(), 1e-5);
        timer.pulseAt(2000);
        timer.pulseAt(2100);
        // The backward cycle ends at 2000 ms, so the pulse at 2100 finds both nodes back at 1 and
        // the transition stopped.
        assertEquals(1f, slow.get$scaleX(), 1e-5);
        assertEquals(1f, quick.get$scaleX(), 1e-5);
        assertFalse(parallel.get$running());
    }

    @Test
    void aSequentialTransitionPlaysItsContentBackwardsInReverseOrderInABackwardCycle() {
        Group first = new Group(), second = new Group();
        SequentialTransition sequence = new SequentialTransition();
        Sequences.set(sequence, SequentialTransition.VOFF$content, timelines(scale(first, 400), scale(second, 400)));
        sequence.set$autoReverse(true);
        sequence.set$repeatCount(2);
        sequence.play();
        // Each cycle lasts 400 + 400 = 800 ms, so 1000 ms is 200 ms into the backward cycle, where
        // second is played first.
        for (int millis = 0; millis <= 1000; millis += 100) {
            timer.pulseAt(millis);
        }
        // First is untouched so far in the backward cycle, and second has gone back 200/400 from
        // 2, to 1.5.
        assertEquals(2f, first.get$scaleX(), 1e-5);
        assertEquals(1.5f, second.get$scaleX(), 1e-5);
        for (int millis = 1100; millis <= 1400; millis += 100) {
            timer.pulseAt(millis);
        }
        // At 1400 ms, 600 ms into the backward cycle, second has finished at 1 and first has gone
        // back 200/400, to 1.5.
        assertEquals(1.5f, first.get$scaleX(), 1e-5);
        assertEquals(1f, second.get$scaleX(), 1e-5);
        timer.pulseAt(1600);
        timer.pulseAt(1800);
        // Two cycles of 800 ms end at 1600 ms, so at 1800 ms first is back at 1 and the sequence
        // has stopped.
        assertEquals(1f, first.get$scaleX(), 1e-5);
        assertFalse(sequence.get$running());
    }

    @Test
    void everyCycleOfASequentialTransitionEndsOnItsEndValues() {
        Group first = new Group(), second = new Group();
        SequentialTransition sequence = new SequentialTransition();
        Sequences.set(sequence, SequentialTransition.VOFF$content, timelines(scale(first, 400), scale(second, 400)));
        sequence.set$autoReverse(true);
        sequence.set$repeatCount(3);
        sequence.play();
        // the content turned at the end of a cycle reaches its end first; the third cycle starts from 1
        for (int millis = 0; millis <= 2400; millis += 100) {
            timer.pulseAt(millis);
            // Only cycle ends are checked: 800, 1600 and 2400 ms. The backward cycle ending at
            // 1600 leaves both nodes at 1, while the forward cycles leave them at 2.
            if (millis % 800 == 0 && millis > 0) {
                float end = millis == 1600 ? 1f : 2f;
                assertEquals(end, first.get$scaleX(), 1e-5);
                assertEquals(end, second.get$scaleX(), 1e-5);
            }
        }
        assertFalse(sequence.get$running());
    }

    /**
     * Builds a one-second-or-other-length scale of node to an X of 2. The linear interpolator
     * makes values proportional to elapsed time, so the traced numbers above hold, e.g. 600 of
     * 1000 ms gives 1.6.
     */
    static ScaleTransition scale(Group node, double millis) {
        ScaleTransition scale = new ScaleTransition();
        scale.set$node(node);
        scale.set$duration(Duration.valueOf(millis));
        scale.set$toX(2);
        scale.set$interpolator(Interpolator.get$LINEAR());
        return scale;
    }

    /**
     * Packs timelines into a sequence in argument order, which is the order a sequential
     * transition plays them.
     */
    static ObjectArraySequence<Timeline> timelines(Timeline... timelines) {
        ObjectArraySequence<Timeline> content = new ObjectArraySequence<Timeline>(timelines.length, TypeInfo.<Timeline>getTypeInfo());
        for (Timeline timeline : timelines) {
            content.add(timeline);
        }
        return content;
    }
}
