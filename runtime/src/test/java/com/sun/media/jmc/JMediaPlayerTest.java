package com.sun.media.jmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.media.jmc.event.MediaStateEvent;
import com.sun.media.jmc.event.MediaStateListener;
import com.sun.media.jmcimpl.PlayPauseButton;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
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
        Set<String> cp = new LinkedHashSet<String>();
        for (Class<?> c : new Class<?>[] {JMediaPlayerTest.class, MediaProvider.class, javax.media.Manager.class}) {
            cp.add(new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath());
        }
        File log = dir.resolve("play.log").toFile();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", String.join(File.pathSeparator, cp),
                                       Play.class.getName(), MediaViewTest.avi(dir).toURI().toString())
                .redirectErrorStream(true).redirectOutput(log).start();
        boolean exited = p.waitFor(60, TimeUnit.SECONDS);
        p.destroyForcibly();
        String out = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(exited, out);
        assertTrue(out.contains("button PAUSE, then PLAY after at least 300 ms\n"), out);
        assertTrue(out.contains("duration 0.3: started repeated end, playing false, count 2\n"), out);
        assertEquals(0, p.exitValue(), out);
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
