package com.sun.media.jmc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.media.jmc.event.MediaStateEvent;
import com.sun.media.jmc.event.MediaStateListener;
import com.sun.media.jmcimpl.AbstractPeerMediaPane;
import com.sun.media.jmcimpl.PlayPauseButton;
import com.sun.javafx.tk.prism.OwnJvm;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Panel;
import java.net.URI;
import java.nio.file.Path;
import java.util.ArrayList;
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

    @Test
    void aMediaPaneTellsItsVideoToHideWhenItOrAnAncestorIsHidden() throws Exception {
        String out = OwnJvm.run(HidePane.class, List.of());
        assertTrue(out.contains("video visible [true, false, true, false]\n"), out);
    }

    /**
     * Shows a media pane in a window, then hides and shows again the panel holding it, then hides
     * the pane itself, and prints what the pane told its video each time.
     */
    public static class HidePane {
        public static void main(String[] args) throws Exception {
            List<Boolean> told = new ArrayList<Boolean>();
            AbstractPeerMediaPane pane = new AbstractPeerMediaPane() {
                protected void doSetParent(Component parent, com.sun.javafx.geom.Rectangle rect) {
                }

                protected void doSetBounds(com.sun.javafx.geom.Rectangle rect) {
                }

                protected void doSetVisible(boolean visible) {
                    told.add(visible);
                }
            };
            Frame frame = new Frame();
            Panel holder = new Panel(null);
            pane.setBounds(0, 0, 40, 30);
            holder.add(pane);
            frame.add(holder);
            frame.setSize(200, 150);
            for (Runnable step : new Runnable[] {() -> frame.setVisible(true), () -> holder.setVisible(false),
                                                 () -> holder.setVisible(true), () -> pane.setVisible(false)}) {
                SwingUtilities.invokeAndWait(step);
                Thread.sleep(300);
                SwingUtilities.invokeAndWait(() -> { });
            }
            System.out.println("video visible " + told);
            frame.dispose();
            System.exit(0);
        }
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
            SwingUtilities.invokeAndWait(button::doClick);
            String first = button.getActionCommand();
            while (!"PLAY".equals(button.getActionCommand()) && System.nanoTime() - started < 10_000_000_000L) {
                Thread.sleep(20);
            }
            System.out.println("button " + first + ", then " + button.getActionCommand()
                               + (System.nanoTime() - started >= 300_000_000L ? " after at least 300 ms" : ""));

            MediaProvider provider = new MediaProvider(uri);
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
            synchronized (events) {
                provider.play();
                events.wait(10_000);
            }
            System.out.println("duration " + provider.getDuration() + ": " + events + ", playing " + provider.isPlaying()
                               + ", count " + provider.getCurrentPlayCount());
            System.exit(0);
        }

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
