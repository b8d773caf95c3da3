/*
 * Loads FXD drawings from plain files and from a zip archive, both directly and in the background,
 * and checks the object tree, lookups and error reporting. The write helper saves text to a
 * temporary file and returns its URI for the loader. Loaded content is then queried by id, by path
 * and for metadata, while the last test captures logger output and the exceptions thrown for bad
 * input.
 */
package javafx.fxd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.tools.fxd.FXD;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDSyntaxErrorException;
import com.sun.javafx.tools.fxd.loader.ReflectorNotFoundException;
import com.sun.javafx.tools.fxd.loader.misc.CommonFXDLogger;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javafx.lang.FX;
import javafx.scene.Group;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.scene.transform.Translate;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FXDLoaderTest {

    /**
     * The group holds a rectangle with a layer metadata entry and a circle whose stroke refers to
     * the rectangle's fill. The ##r entry adds a copy of the rectangle as the group's third child.
     */
    static final String DRAWING = String.join("\n",
            "/* a group with two shapes */",
            "FXD {",
            "    content: [",
            "        Group {",
            "            id: \"g\"",
            "            transforms: [ Transform.translate(10, 20) ]",
            "            content: [",
            "                Rectangle { id: \"r\" x: 1 y: 2 width: 30 height: 40 fill: Color.RED @layer: \"top\" }",
            "                Circle { id: \"c\", centerX: 5, centerY: 6, radius: 7.5, fill: \"#00ff00\", stroke: #r.fill }",
            "                ##r  // a copy of the rectangle",
            "            ]",
            "        }",
            "    ]",
            "}");

    /** Background loads finish on the script thread of the tv platform. */
    @BeforeAll
    static void tvProfile() {
        // Runs once before any test, so every load in this class sees the tv profile.
        System.setProperty("javafx.profile", "tv");
    }

    /**
     * Writes the text as UTF-8 and returns a file URI, the form these tests hand to the loader for
     * plain documents.
     */
    static String write(Path dir, String name, String text) throws Exception {
        Path file = dir.resolve(name);
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        return file.toUri().toString();
    }

    @Test
    void aDocumentBecomesATreeWhoseObjectsAreFoundByIdAndPath(@TempDir Path dir) throws Exception {
        FXDContent$Mixin content = FXDLoader.loadContent(write(dir, "drawing.fxd", DRAWING));

        FXD root = content.getRoot();
        Group g = (Group) content.getNode("g");
        Rectangle r = (Rectangle) content.getNode("r");
        Circle c = (Circle) content.getNode("c");
        assertSame(g, root.get$content().get(0));
        assertEquals(3, g.get$content().size());
        assertSame(r, g.get$content().get(0));
        assertSame(c, g.get$content().get(1));
        Translate t = (Translate) g.get$transforms().get(0);
        assertEquals(10f, t.get$x());
        assertEquals(20f, t.get$y());
        assertEquals(30f, r.get$width());
        assertEquals(Color.get$RED(), r.get$fill());
        assertEquals(7.5f, c.get$radius());
        assertEquals(Color.web("#00ff00"), c.get$fill());
        // The #r.fill reference resolves to the rectangle's red fill.
        assertEquals(Color.get$RED(), c.get$stroke());
        Rectangle copy = (Rectangle) g.get$content().get(2);
        // The ## entry yields a separate object that carries the same values, such as the height
        // of 40.
        assertNotSame(r, copy);
        assertEquals(40f, copy.get$height());
        assertEquals("top", content.getObjectMetaData(r).get("layer"));
        // A path walks ids from the root, here g then r, and ends in an attribute name; an unknown
        // id gives null instead of an exception.
        assertEquals(30f, root.queryObject("g/r.width", null));
        assertNull(root.queryObject("g/nothing", null));
    }

    @Test
    void anArchiveSuppliesTheImagesItsDocumentNames(@TempDir Path dir) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An empty 3 by 2 image, so its size can be checked after loading.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
        Path fxz = dir.resolve("logo.fxz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(fxz.toFile()))) {
            zip.putNextEntry(new ZipEntry("content.fxd"));
            // The image URL is relative and is resolved against the other entry inside the same
            // archive.
            zip.write("ImageView { id: \"logo\" image: Image { url: \"pics/logo.png\" } }".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("pics/logo.png"));
            zip.write(png.toByteArray());
        }

        // The archive is passed as a plain file path, not a URI.
        FXDContent$Mixin content = FXDLoader.loadContent(fxz.toString());

        ImageView view = (ImageView) content.getNode("logo");
        // A document whose top-level object is not FXD still gets a root whose first child is that
        // object.
        assertSame(view, content.getRoot().get$content().get(0));
        assertEquals(3f, view.get$image().get$width());
        assertEquals(2f, view.get$image().get$height());
    }

    @Test
    void aBackgroundLoadReportsItsProgressAndContent(@TempDir Path dir) throws Exception {
        FXDLoader loader = FXDLoader.createLoader(write(dir, "drawing.fxd", DRAWING));
        CountDownLatch done = new CountDownLatch(1);
        loader.set$onDone(new Function0<Void>() {
            public Void invoke() {
                done.countDown();
                return null;
            }
        });
        loader.start();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Waits for an action deferred to the script thread to run before the loader's state is
        // read.
        CountDownLatch drained = new CountDownLatch(1);
        FX.deferAction(new Function0<Void>() {
            public Void invoke() {
                drained.countDown();
                return null;
            }
        });
        assertTrue(drained.await(10, TimeUnit.SECONDS));

        assertTrue(loader.get$succeeded());
        assertEquals(100L, loader.get$progress());
        assertEquals(7.5f, ((Circle) loader.get$content().getNode("c")).get$radius());
    }

    @Test
    void unknownClassesFailTheLoadWhileUnknownAttributesAreReported(@TempDir Path dir) throws Exception {
        List<String> warnings = new ArrayList<>();
        // Collects each logged message as "level message" and reports WARNING as its level; errors
        // are ignored.
        CommonFXDLogger.setHandler(new CommonFXDLogger.Handler() {
            public void log(String msg, CommonFXDLogger.Level level) {
                warnings.add(level + " " + msg);
            }

            public void error(String msg, Throwable cause, CommonFXDLogger.Level level) {
            }

            public CommonFXDLogger.Level getLevel() {
                return CommonFXDLogger.Level.WARNING;
            }
        });
        try {
            FXD root = (FXD) FXDLoader.load(write(dir, "a.fxd", "Group { content: [ Rectangle { width: 4 bogus: 1 } ] }"));
            Group g = (Group) root.get$content().get(0);
            assertEquals(4f, ((Rectangle) g.get$content().get(0)).get$width());
            // The unknown attribute is only logged, and the rectangle is still built with its
            // known width of 4.
            assertEquals(List.of("WARNING The attribute javafx.scene.shape.Rectangle#bogus not found!"), warnings);

            ReflectorNotFoundException unknown = assertThrows(ReflectorNotFoundException.class,
                    () -> FXDLoader.load(write(dir, "b.fxd", "Group { content: [ Blob { } ] }")));
            assertEquals("Blob", unknown.getType());

            FXDSyntaxErrorException syntax = assertThrows(FXDSyntaxErrorException.class,
                    () -> FXDLoader.load(write(dir, "c.fxd", "Group {\n  content: [ Rectangle { width 4 } ]\n}")));
            assertEquals("c.fxd:2:32: An attribute \"name: value\" or '}' is expected", syntax.getMessage());
        } finally {
            // Runs whether or not the assertions pass, so the capturing handler is replaced before
            // other tests log.
            CommonFXDLogger.setHandler(null);
        }
    }
}
