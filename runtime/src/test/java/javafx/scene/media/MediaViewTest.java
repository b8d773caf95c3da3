/*
 * Tests how MediaView sizes and draws video. A view is built from a player, a fit box, a ratio
 * flag and an optional viewport, and its layout bounds are compared with the expected scaled size
 * at x 5. The drawing test writes a tiny uncompressed AVI and plays it to the end. It then syncs
 * the view into its scene-graph peer and renders that peer into an off-screen texture whose pixels
 * are read back. The media and player builders come from MediaPlayerTest, and this class creates
 * the master timer itself.
 */
package javafx.scene.media;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.sg.prism.NGNode;
import com.sun.prism.Graphics;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.RTTexture;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javafx.geometry.Bounds;
import javafx.geometry.Rectangle2D;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MediaViewTest {

    /**
     * Unlike MediaPlayerTest's builders, this sets the given variables in a fixed order and lets
     * the argument-free applyDefaults$ fill the rest; x is always 5, which assertBounds relies on.
     */
    static MediaView view(MediaPlayer player, float fitWidth, float fitHeight, boolean preserveRatio, Rectangle2D viewport) {
        MediaView view = new MediaView(true);
        view.initVars$();
        view.set$mediaPlayer(player);
        view.set$x(5);
        view.set$fitWidth(fitWidth);
        view.set$fitHeight(fitHeight);
        view.set$preserveRatio(preserveRatio);
        view.set$viewport(viewport);
        view.applyDefaults$();
        view.complete$();
        return view;
    }

    /**
     * Checks the left edge at 5 and the size; minY is not checked.
     */
    static void assertBounds(float width, float height, Bounds bounds) {
        assertEquals(5, bounds.get$minX(), 1e-3);
        assertEquals(width, bounds.get$width(), 1e-3);
        assertEquals(height, bounds.get$height(), 1e-3);
    }

    @Test
    void aViewScalesTheVideoOrItsViewportIntoItsFitBox() {
        Media media = MediaPlayerTest.media("", new ArrayBlockingQueue<MediaError>(1));
        // Gives the media a 320 x 240 size directly, so these cases need no video file.
        media.__setSize(320, 240);
        MediaPlayer player = MediaPlayerTest.player(media, 1, null);

        // A zero fit box keeps the video's natural size.
        assertBounds(320, 240, view(player, 0, 0, false, null).get$layoutBounds());
        // With the ratio kept, the scale is the smaller of 160/320 and 160/240, which is 0.5,
        // giving 160 x 120; without the ratio each axis is stretched to 160.
        assertBounds(160, 120, view(player, 160, 160, true, null).get$layoutBounds());
        assertBounds(160, 160, view(player, 160, 160, false, null).get$layoutBounds());
        // A zero fit height leaves only the width as a limit: 160/320 = 0.5 gives 160 x 120.
        assertBounds(160, 120, view(player, 160, 0, true, null).get$layoutBounds());

        Rectangle2D strip = new Rectangle2D(true);
        strip.initVars$();
        strip.set$width(100);
        strip.set$height(50);
        strip.applyDefaults$();
        strip.complete$();
        // The viewport shows a 100 x 50 area of the video, and fitting its height to 100 scales it
        // by 2 to 200 x 100.
        assertBounds(200, 100, view(player, 0, 100, true, strip).get$layoutBounds());
    }

    /**
     * An uncompressed AVI of 3 frames of 4 x 2 pixels at 10 frames a second; every pixel of frame i
     * is red 255, green 0, blue 80 i.
     */
    public static File avi(Path dir) throws Exception {
        // Each frame is w * h * 3 = 24 bytes of 24-bit pixels.
        int w = 4, h = 2, frames = 3, size = w * h * 3;
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is written as 0 here and patched once the whole file has been laid out.
        tag(b, "RIFF").putInt(0);
        tag(b, "AVI ");
        // The 192 bytes cover the 'hdrl' tag (4), the avih chunk (8 + 56) and the stream list (8 +
        // 116).
        tag(b, "LIST").putInt(192);
        tag(b, "hdrl");
        // Fourteen ints, 56 bytes, follow the size field; the frame count, frame size, width and
        // height are among them.
        tag(b, "avih").putInt(56).putInt(100000).putInt(0).putInt(0).putInt(0x10).putInt(frames).putInt(0).putInt(1)
                .putInt(size).putInt(w).putInt(h).putInt(0).putInt(0).putInt(0).putInt(0);
        // The 116 bytes cover the 'strl' tag (4), strh (8 + 56) and strf (8 + 40).
        tag(b, "LIST").putInt(116);
        tag(b, "strl");
        tag(b, "strh").putInt(56);
        tag(b, "vids");
        tag(b, "DIB ").putInt(0).putInt(0).putInt(0).putInt(1).putInt(10).putInt(0).putInt(frames).putInt(size).putInt(-1)
                .putInt(0).putShort((short) 0).putShort((short) 0).putShort((short) w).putShort((short) h);
        // The strf chunk is a 40-byte bitmap header giving width, height, one plane, 24 bits per
        // pixel and the image size.
        tag(b, "strf").putInt(40).putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24).putInt(0)
                .putInt(size).putInt(0).putInt(0).putInt(0).putInt(0);
        // The 'movi' tag takes 4 bytes, and each frame adds an 8-byte chunk header plus 24 bytes
        // of data: 4 + 3 * 32 = 100.
        tag(b, "LIST").putInt(4 + frames * (8 + size));
        tag(b, "movi");
        for (int i = 0; i < frames; i++) {
            tag(b, "00db").putInt(size);
            for (int p = 0; p < w * h; p++) {
                // Bytes go in blue, green, red order, as 24-bit bitmaps store them, so frame i has
                // blue 80 i and full red.
                b.put((byte) (80 * i)).put((byte) 0).put((byte) 255);
            }
        }
        // Each index entry is 16 bytes: tag, flags, offset and length; offsets count from the
        // 'movi' tag, so frame i starts at 4 + i * 32.
        tag(b, "idx1").putInt(16 * frames);
        for (int i = 0; i < frames; i++) {
            tag(b, "00db").putInt(0x10).putInt(4 + i * (8 + size)).putInt(size);
        }
        // Patches the RIFF size at byte 4 to the file length minus the 8 bytes of the 'RIFF' tag
        // and the size field.
        b.putInt(4, b.position() - 8);
        File file = dir.resolve("frames.avi").toFile();
        // Only the bytes written so far go to the file; the rest of the 1024-byte buffer is
        // dropped.
        Files.write(file.toPath(), Arrays.copyOf(b.array(), b.position()));
        return file;
    }

    static ByteBuffer tag(ByteBuffer b, String fourCC) {
        // The tag must be four ASCII characters, and nothing here checks its length.
        return b.put(fourCC.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    void aVideoSizesItsViewAndItsFramesAreDrawnThroughThePeer(@TempDir Path dir) throws Exception {
        // MediaPlayerTest's @BeforeAll setup does not run for this class, so the timer is created
        // here.
        MediaPlayerTest.masterTimer();
        Media media = MediaPlayerTest.media(avi(dir).toURI().toString(), new ArrayBlockingQueue<MediaError>(1));
        // Width 4 comes from the AVI header, and the 300 ms duration from 3 frames at 10 a second.
        assertEquals(4f, media.get$width());
        assertEquals(300.0, media.get$duration().toMillis(), 1.0);
        CountDownLatch ended = new CountDownLatch(1);
        MediaPlayer player = MediaPlayerTest.player(media, 1, new Function0<Void>() {
            public Void invoke() {
                ended.countDown();
                return null;
            }
        });
        // Fit width 8 with the ratio kept scales the 4 x 2 video by 2, to 8 x 4.
        MediaView view = view(player, 8, 0, true, null);
        assertBounds(8, 4, view.get$layoutBounds());

        player.play();
        assertTrue(ended.await(5, TimeUnit.SECONDS));
        // The view's state is copied into its peer only after playback has ended, so the peer
        // draws the frame left showing.
        view.impl_syncPGNode();
        GraphicsPipeline.createPipeline();
        // A 16 x 4 target holds the view, which spans x 5 to 13, plus empty columns past its right
        // edge.
        RTTexture t = GraphicsPipeline.getPipeline().getResourceFactory(null).createRTTexture(16, 4);
        Graphics g = t.createGraphics();
        g.clear();
        ((NGNode) view.impl_getPGNode()).render(g);
        IntBuffer pixels = IntBuffer.allocate(16 * 4);
        t.readPixels(pixels);
        // Row 1, column 6 lies inside the video and holds red 255 and blue 160 (0xa0), the colour
        // of frame 2 (80 * 2), at full opacity.
        assertEquals(0xffff00a0, pixels.get(16 + 6));
        // Column 14 is past the view's right edge at 13, so it keeps the cleared value 0.
        assertEquals(0, pixels.get(16 + 14));
    }
}
