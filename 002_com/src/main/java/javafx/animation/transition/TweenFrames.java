package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.animation.Timeline;
import javafx.lang.Duration;

/**
 * The key frames of the transitions that move variables of their node: a frame at 0 with the
 * start values, and one at the transition's duration with the end values, reached through the
 * transition's interpolator, which runs the transition's action. Also the pieces the transitions
 * of several timelines build their frames from.
 */
final class TweenFrames {

    private TweenFrames() {
    }

    /**
     * Targets that are null (no node) are left out.
     */
    static Sequence<? extends KeyFrame> build(final Transition transition, Duration duration, KeyValueTarget[] targets, Object[] from, Object[] to) {
        // Room for exactly the two frames. Only the last frame carries the action, so it runs once
        // per cycle, at the end.
        ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence<KeyFrame>(2, TypeInfo.<KeyFrame>getTypeInfo());
        frames.add(frame(transition, Duration.$ZERO, targets, from, null));
        frames.add(frame(transition, duration, targets, to, runAction(transition)));
        return frames;
    }

    /**
     * The function of a transition's last key frame: it runs the transition's action, as it is
     * then.
     */
    static Function0<Void> runAction(final Transition transition) {
        return new Function0<Void>() {
            public Void invoke() {
                // The action is read when the frame fires, not when the frames are built, so a
                // later change to it still applies. A null action is skipped.
                if (transition.get$action() != null) {
                    transition.get$action().invoke();
                }
                return null;
            }
        };
    }

    /**
     * The whole length of timeline in milliseconds: its cycle times its repeats, one cycle when it
     * repeats without end.
     */
    static double length(Timeline timeline) {
        // A missing timeline or cycleDuration counts as 0. For example, a 400 ms cycle with
        // repeatCount 3 gives 1200, and repeatCount 0 gives 0.
        double cycle = timeline == null || timeline.get$cycleDuration() == null ? 0 : timeline.get$cycleDuration().toMillis();
        return timeline == null || timeline.get$repeatCount() < 0 ? cycle : cycle * timeline.get$repeatCount();
    }

    /**
     * Plays timeline from its start the way given (backwards from its end), its rate turned that
     * way.
     */
    static void playFromStart(Timeline timeline, boolean backwards) {
        // The rate is negated only when its direction disagrees with backwards. A rate of 0 never
        // counts as backwards.
        if (timeline.get$rate() < 0 != backwards) {
            timeline.set$rate(-timeline.get$rate());
        }
        timeline.playFromStart();
    }

    private static KeyFrame frame(Transition transition, Duration time, KeyValueTarget[] targets, Object[] values, Function0<Void> action) {
        ObjectArraySequence<KeyValue> keyValues = new ObjectArraySequence<KeyValue>(targets.length, TypeInfo.<KeyValue>getTypeInfo());
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] != null) {
                // Each KeyValue keeps its own value for its function to return.
                final Object value = values[i];
                KeyValue keyValue = new KeyValue();
                keyValue.set$target(targets[i]);
                keyValue.set$value(new Function0<Object>() {
                    public Object invoke() {
                        return value;
                    }
                });
                // The transition's interpolator is read now; changing it later needs a rebuild.
                keyValue.set$interpolate(transition.get$interpolator());
                keyValues.add(keyValue);
            }
        }
        KeyFrame frame = new KeyFrame();
        frame.set$time(time);
        Sequences.set(frame, KeyFrame.VOFF$values, keyValues);
        frame.set$action(action);
        return frame;
    }
}
