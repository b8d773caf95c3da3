/*
 * Tests audio playback end to end: a silent WAV is written to a temporary folder and loaded into a
 * Media built slot by slot, as an object literal would build it. A MediaPlayer then plays it, and
 * its end-of-media callback releases a latch that the test waits on. Errors reach the test through
 * the onError callback, which pushes each MediaError into a bounded queue that the tests poll or
 * check for emptiness. The master timer is created once before the tests, ahead of any player.
 */
package javafx.scene.media;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.animation.AbstractMasterTimer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MediaPlayerTest {

    /** The player's update timeline needs a master timer; this one is never pulsed, so end of media comes from the engine. */
    @BeforeAll
    static void masterTimer() {
        new AbstractMasterTimer() {
            protected void postUpdateAnimationRunnable(DelayedRunnable animationRunnable) {
            }
        };
    }

    /** A silent mono 8 kHz 16-bit WAV file of the given length. */
    static File wav(Path dir, int millis) throws Exception {
        // Eight samples per millisecond at 8000 Hz, two bytes each: 300 ms gives 4800 zero bytes,
        // which is silence for signed PCM.
        byte[] pcm = new byte[8 * millis * 2];
        // Every call writes the same file name, so a second call in one directory replaces the
        // first file.
        File file = dir.resolve("tone.wav").toFile();
        // The stream length is counted in sample frames, not bytes, so the byte count is halved:
        // 4800 bytes become 2400 frames, which the header then states as 300 ms of signed,
        // little-endian mono.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(8000, 16, 1, true, false),
                pcm.length / 2), AudioFileFormat.Type.WAVE, file);
        return file;
    }

    /** Built as an object literal is: each variable in slot order gets its given value or its default. */
    static Media media(String source, BlockingQueue<MediaError> errors) {
        Media media = new Media(true);
        media.initVars$();
        // Only the two slots that get explicit values receive this extra call before the loop;
        // every other slot gets just the per-slot call inside it.
        media.varChangeBits$(Media.VOFF$source, -1, 8);
        media.varChangeBits$(Media.VOFF$onError, -1, 8);
        // Each slot gets exactly one of three things: the source, the error callback or its own
        // default; the loop bound comes from count$(), so it covers every slot Media declares.
        for (int i = 0; i < media.count$(); i++) {
            media.varChangeBits$(i, 0, 8);
            if (i == Media.VOFF$source) {
                media.set$source(source);
            } else if (i == Media.VOFF$onError) {
                // The callback runs for each reported error; add throws IllegalStateException once
                // the queue's capacity of 4 is used, so each test must stay below that many
                // errors.
                media.set$onError(new Function1<Void, MediaError>() {
                    public Void invoke(MediaError error) {
                        errors.add(error);
                        return null;
                    }
                });
            } else {
                media.applyDefaults$(i);
            }
        }
        // complete$ runs only after every slot holds its value, and the tests read duration and
        // width after it returns.
        media.complete$();
        return media;
    }

    /**
     * Builds a MediaPlayer the same way media() builds a Media, giving only the media, the repeat
     * count and the end callback; MediaViewTest passes null for the callback.
     */
    static MediaPlayer player(Media media, float repeatCount, Function0<Void> onEndOfMedia) {
        MediaPlayer player = new MediaPlayer(true);
        player.initVars$();
        player.varChangeBits$(MediaPlayer.VOFF$media, -1, 8);
        player.varChangeBits$(MediaPlayer.VOFF$repeatCount, -1, 8);
        player.varChangeBits$(MediaPlayer.VOFF$onEndOfMedia, -1, 8);
        for (int i = 0; i < player.count$(); i++) {
            player.varChangeBits$(i, 0, 8);
            if (i == MediaPlayer.VOFF$media) {
                player.set$media(media);
            } else if (i == MediaPlayer.VOFF$repeatCount) {
                player.set$repeatCount(repeatCount);
            } else if (i == MediaPlayer.VOFF$onEndOfMedia) {
                player.set$onEndOfMedia(onEndOfMedia);
            } else {
                player.applyDefaults$(i);
            }
        }
        player.complete$();
        return player;
    }

    /** Played twice (repeatCount 2): the second pass starts again from 0, then the end is reported once. */
    @Test
    void aWavFileReportsItsDurationAndPlaysToItsEndTwice(@TempDir Path dir) throws Exception {
        BlockingQueue<MediaError> errors = new ArrayBlockingQueue<>(4);
        // The duration comes from the file header: 2400 frames at 8000 Hz is 300 ms, checked to
        // within 1 ms, and an audio-only source reports width 0.
        Media media = media(wav(dir, 300).toURI().toString(), errors);
        assertEquals(300.0, media.get$duration().toMillis(), 1.0);
        assertEquals(0f, media.get$width());

        CountDownLatch ended = new CountDownLatch(1);
        // Timing starts before the player is built, so the elapsed check covers both passes in
        // full.
        long started = System.nanoTime();
        MediaPlayer player = player(media, 2, new Function0<Void>() {
            public Void invoke() {
                ended.countDown();
                return null;
            }
        });
        player.play();
        // await returns false if 5 seconds pass without the callback, which fails the test instead
        // of leaving it hanging.
        assertTrue(ended.await(5, TimeUnit.SECONDS));
        // Two passes of 300 ms each cannot end before 600 ms, so an earlier end would mean a pass
        // was cut short or skipped.
        assertTrue(System.nanoTime() - started >= 600_000_000L);
        // After both passes, the count reads 1, the player is paused and its position is back at
        // 0.
        assertEquals(1f, player.get$currentCount());
        assertEquals(MediaPlayer.get$PAUSED(), player.get$status());
        assertEquals(0.0, player.get$currentTime().toMillis());
        assertTrue(errors.isEmpty());
    }

    @Test
    void aMissingOrUnreadableSourceIsReportedThroughOnError(@TempDir Path dir) throws Exception {
        BlockingQueue<MediaError> errors = new ArrayBlockingQueue<>(4);
        // The file is never created, so this source names nothing on disk.
        media(dir.resolve("none.wav").toUri().toString(), errors);
        // poll returns null if no error arrives within 5 seconds, and the get$cause call on null
        // then fails the test.
        assertEquals(MediaError.get$MEDIA_UNAVAILABLE(), errors.poll(5, TimeUnit.SECONDS).get$cause());

        File text = dir.resolve("notes.xyz").toFile();
        Files.writeString(text.toPath(), "not a media file");
        // The same queue is reused; the first error has already been taken out, so the next poll
        // sees only this one.
        media(text.toURI().toString(), errors);
        assertEquals(MediaError.get$MEDIA_UNSUPPORTED(), errors.poll(5, TimeUnit.SECONDS).get$cause());
    }
}
