package com.sun.media.jmc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.media.jmc.event.MediaStateEvent;
import com.sun.media.jmc.event.MediaStateListener;
import com.sun.media.jmcimpl.PlayPauseButton;
import com.sun.javafx.tk.prism.OwnJvm;
import java.awt.Component;
import java.awt.Container;
import java.net.URI;
import java.nio.file.Path;
import java.util.List;
import javafx.scene.media.MediaViewTest;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * JMF plays a 300 ms video (MediaViewTest.avi) only where AWT has a display, and the runtime turns
 * AWT headless once its toolkit starts, so the media plays in a JVM of its own (Play below) and
 * the test reads that JVM's output.
 */
class JMediaPlayerTest {

    @Test
    void thePlayButtonPlaysTheMediaItsCountIsPlayedAndTheEndIsReported(@TempDir Path dir) throws Exception {
        String out = OwnJvm.run(Play.class, List.of(), MediaViewTest.avi(dir).toURI().toString());
        assertTrue(out.contains("button PAUSE, then PLAY after at least 300 ms\n"), out);
        assertTrue(out.contains("duration 0.3: started repeated end, playing false, count 2\n"), out);
    }

    /**
     * Clicks a player's play button and waits for it to offer play again, then plays a provider
     * with a play count of 2: the first end starts the media again, the second ends it.
     */
    public static class Play {
        public static void main(String[] args) throws Exception {
            URI uri = new URI(args[0]);
            PlayPauseButton button = playButton(new JMediaPlayer(uri));
            long started = System.nanoTime();
            // The click runs on the Swing event thread. invokeAndWait makes the next line read the
            // command after the click has been handled.
            SwingUtilities.invokeAndWait(button::doClick);
            String first = button.getActionCommand();
            // Polls every 20 ms for the button to offer PLAY again, giving up after 10 s
            // (10_000_000_000 ns).
            while (!"PLAY".equals(button.getActionCommand()) && System.nanoTime() - started < 10_000_000_000L) {
                Thread.sleep(20);
            }
            // 300_000_000 ns is 300 ms, the clip's length. The suffix is printed only when at
            // least that much time has passed since the click.
            System.out.println("button " + first + ", then " + button.getActionCommand()
                               + (System.nanoTime() - started >= 300_000_000L ? " after at least 300 ms" : ""));

            MediaProvider provider = new MediaProvider(uri);
            // StringBuffer is used because the listener may append from the player's thread. The
            // same object is also the monitor the main thread waits on.
            StringBuffer events = new StringBuffer();
            provider.addMediaStateListener(new MediaStateListener() {
                public void playerStarted(MediaStateEvent e) {
                    events.append("started ");
                }

                public void playerStopped(MediaStateEvent e) {
                    events.append("stopped ");
                }

                public void endOfMediaReached(MediaStateEvent e) {
                    events.append("end");
                    synchronized (events) {
                        events.notify();
                    }
                }

                public void playerRepeated(MediaStateEvent e) {
                    events.append("repeated ");
                }

                public void stopTimeReached(MediaStateEvent e) {
                    events.append("stop time ");
                }
            });
            provider.setPlayCount(2);
            // play() is called while holding the lock. endOfMediaReached needs that lock to
            // notify, so the notify cannot come before wait releases it and then be lost.
            synchronized (events) {
                provider.play();
                // Waits at most 10 s. On a timeout the line is still printed with whatever events
                // arrived.
                events.wait(10_000);
            }
            System.out.println("duration " + provider.getDuration() + ": " + events + ", playing " + provider.isPlaying()
                               + ", count " + provider.getCurrentPlayCount());
            // Exits explicitly, because AWT's non-daemon threads would otherwise keep this JVM
            // running.
            System.exit(0);
        }

        /**
         * Depth-first search in component order. Returns the first PlayPauseButton found, or null
         * if the tree has none.
         */
        static PlayPauseButton playButton(Container c) {
            for (Component k : c.getComponents()) {
                PlayPauseButton b = k instanceof PlayPauseButton ? (PlayPauseButton) k
                        : k instanceof Container ? playButton((Container) k) : null;
                if (b != null) {
                    return b;
                }
            }
            return null;
        }
    }
}
