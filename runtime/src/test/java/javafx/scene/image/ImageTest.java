/*
 * Checks that an `Image` reads its pixels from a URL and scales into a requested box, and that an
 * `ImageView`'s layout bounds follow its fit size, ratio setting and viewport. Both helpers create
 * objects the same way: `initVars$`, then the setters, then `applyDefaults$` and `complete$`, so
 * the set values are in place before completion. A width and height of 0 leave an image at its
 * natural size.
 */
package javafx.scene.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.IntBuffer;
import java.nio.file.Path;
import javafx.geometry.Bounds;
import javafx.geometry.Rectangle2D;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageTest {

    static Image image(String url, float width, float height, boolean preserveRatio) {
        Image image = new Image(true);
        image.initVars$();
        image.set$url(url);
        image.set$width(width);
        image.set$height(height);
        image.set$preserveRatio(preserveRatio);
        image.applyDefaults$();
        image.complete$();
        return image;
    }

    @Test
    void anImageIsReadFromItsUrlAndScaledIntoTheRequestedBox(@TempDir Path dir) throws Exception {
        // A 4 by 2 image whose top-left pixel is opaque red; the first int in the pixel buffer
        // must match it.
        BufferedImage png = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
        png.setRGB(0, 0, 0xffff0000);
        File file = dir.resolve("tiny.png").toFile();
        ImageIO.write(png, "png", file);

        Image image = image(file.toURI().toString(), 0, 0, false);
        com.sun.prism.Image pixels = (com.sun.prism.Image) image.get$platformImage();
        assertEquals(4f, image.get$width());
        assertEquals(2f, image.get$height());
        assertEquals(0xffff0000, ((IntBuffer) pixels.getPixelBuffer()).get(0));

        // Fitting 4 by 2 into 2 by 2 with the ratio kept scales by 0.5, giving 2 by 1.
        Image fitted = image(file.toURI().toString(), 2, 2, true);
        assertEquals(2f, fitted.get$width());
        assertEquals(1f, fitted.get$height());

        // For a missing file there is no platform image, but the requested width of 5 is still
        // reported.
        Image missing = image(dir.resolve("none.png").toUri().toString(), 5, 5, false);
        assertNull(missing.get$platformImage());
        assertEquals(5f, missing.get$width());
    }

    /**
     * The view's image is 100 by 50 and its x is 3, so every bounds checked below starts at minX
     * 3.
     */
    static Bounds viewBounds(float fitWidth, float fitHeight, boolean preserveRatio, Rectangle2D viewport) {
        ImageView view = new ImageView(true);
        view.initVars$();
        view.set$image(image("", 100, 50, false));
        view.set$x(3);
        view.set$fitWidth(fitWidth);
        view.set$fitHeight(fitHeight);
        view.set$preserveRatio(preserveRatio);
        view.set$viewport(viewport);
        view.applyDefaults$();
        view.complete$();
        return view.get$layoutBounds();
    }

    static void assertBounds(float minX, float width, float height, Bounds bounds) {
        assertEquals(minX, bounds.get$minX(), 1e-3);
        assertEquals(width, bounds.get$width(), 1e-3);
        assertEquals(height, bounds.get$height(), 1e-3);
    }

    @Test
    void aViewScalesTheShownPartIntoItsFitBox() {
        Rectangle2D corner = new Rectangle2D(true);
        corner.initVars$();
        corner.set$width(10);
        corner.set$height(20);
        corner.applyDefaults$();
        corner.complete$();

        // Traced cases: no fit keeps 100 by 50; a 40 by 40 box with the ratio kept scales by 0.4
        // to 40 by 20; a height of 30 alone scales by 0.6 to 60 by 30; a height of 10 without the
        // ratio changes only the height; the 10 by 20 viewport in a 30 by 30 box scales by min(3,
        // 1.5) to 15 by 30.
        assertBounds(3, 100, 50, viewBounds(0, 0, false, null));
        assertBounds(3, 40, 20, viewBounds(40, 40, true, null));
        assertBounds(3, 60, 30, viewBounds(0, 30, true, null));
        assertBounds(3, 100, 10, viewBounds(0, 10, false, null));
        assertBounds(3, 15, 30, viewBounds(30, 30, true, corner));
    }
}
