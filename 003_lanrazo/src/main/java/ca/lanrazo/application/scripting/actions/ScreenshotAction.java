/*
 * Captures a JavaFX node at double scale and writes it as a PNG file under the context's
 * screenshot directory. execute skips the whole step in headless mode, picks the node through
 * getTargetNode, takes the snapshot, creates any parent directories and hands the image to
 * writePng. writePng emits the PNG signature and then three chunks built by createIHDR, createIDAT
 * and an empty IEND, each framed by writeChunk with its length, type and CRC-32. Any IOException
 * while writing becomes a ScriptException.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.view.MainView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javafx.scene.Node;
import javafx.scene.SnapshotParameters;
import javafx.scene.image.PixelReader;
import javafx.scene.image.WritableImage;
import javafx.scene.transform.Transform;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Script action that captures a screenshot of a target node.
 */
public class ScreenshotAction implements ScriptAction {

    private static final Logger log = LoggerFactory.getLogger(ScreenshotAction.class);

    /** Supported screenshot targets. */
    public enum Target {
        /**
         * WINDOW captures the scene root of the stage, and the other targets map to components of
         * the main view.
         */
        WINDOW,
        CANVAS,
        PROPERTY_SHEET,
        OUTLINE_TREE,
        OPERATIONS_TREE
    }

    /**
     * Resolved against the screenshot directory, so it may hold subdirectories, which execute
     * creates before writing.
     */
    private final String filename;
    private final Target target;

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        // Returning rather than throwing lets scripts that contain screenshots still run to
        // completion without a display.
        if (context.isHeadless()) {
            log.info("Skipping screenshot in headless mode: {}", filename);
            return;
        }

        Node nodeToCapture = getTargetNode(context);
        // Only the view-backed targets can yield null here, when the context has no view; WINDOW
        // throws its own message instead.
        if (nodeToCapture == null) {
            throw new ScriptException("Could not find target node for screenshot: " + target);
        }

        SnapshotParameters params = new SnapshotParameters();
        // Doubles the pixel size of the output, so a 400x300 node becomes an 800x600 image.
        params.setTransform(Transform.scale(2.0, 2.0)); // 2x scale

        // Passing null makes JavaFX allocate an image of the right size; JavaFX only allows
        // snapshot on the FX application thread.
        WritableImage image = nodeToCapture.snapshot(params, null);

        Path outputPath = context.getScreenshotDirectory().resolve(filename);
        File outputFile = outputPath.toFile();

        // Ensure parent directory exists
        if (outputFile.getParentFile() != null) {
            // If the directories cannot be made, the failure surfaces when writePng opens the
            // file, and the catch below wraps it.
            outputFile.getParentFile().mkdirs();
        }

        try {
            writePng(image, outputFile);
            log.info("Screenshot saved: {}", outputFile.getAbsolutePath());
        } catch (IOException e) {
            throw new ScriptException("Failed to save screenshot: " + e.getMessage(), e);
        }
    }

    /**
     * WINDOW throws when the stage or scene is missing, while the view targets return null and
     * leave the error to execute.
     */
    private Node getTargetNode(ScriptContext context) throws ScriptException {
        MainView view = context.getView();

        Stage stage = context.getStage();
        return switch (target) {
            case WINDOW -> {
                if (stage != null && stage.getScene() != null) {
                    yield stage.getScene().getRoot();
                }
                throw new ScriptException("Stage or scene not available");
            }
            case CANVAS -> view != null ? view.getCanvas() : null;
            case PROPERTY_SHEET -> view != null ? view.getPropertySheet() : null;
            case OUTLINE_TREE -> view != null ? view.getOutlineTree() : null;
            case OPERATIONS_TREE -> view != null ? view.getOperationsTree() : null;
        };
    }

    /**
     * Write a WritableImage as PNG file.
     * Uses JDK-only implementation (no external dependencies).
     */
    private void writePng(WritableImage image, File file) throws IOException {
        // The image size is held as a double, and the cast keeps the whole pixel count.
        int width = (int) image.getWidth();
        int height = (int) image.getHeight();

        PixelReader reader = image.getPixelReader();

        // DataOutputStream writes ints big-endian, which is the byte order PNG requires, and
        // try-with-resources closes the file even on failure.
        try (FileOutputStream fos = new FileOutputStream(file);
             DataOutputStream dos = new DataOutputStream(fos)) {

            // PNG signature
            dos.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});

            // IHDR chunk
            writeChunk(dos, "IHDR", createIHDR(width, height));

            // IDAT chunk (image data)
            writeChunk(dos, "IDAT", createIDAT(reader, width, height));

            // IEND chunk
            writeChunk(dos, "IEND", new byte[0]);
        }
    }

    /**
     * Declares 8-bit RGBA without interlacing, which matches the 4 bytes per pixel that createIDAT
     * produces.
     */
    private byte[] createIHDR(int width, int height) {
        byte[] ihdr = new byte[13];

        // Width (4 bytes)
        writeInt(ihdr, 0, width);
        // Height (4 bytes)
        writeInt(ihdr, 4, height);
        // Bit depth (1 byte)
        ihdr[8] = 8;
        // Color type (1 byte): 6 = RGBA
        ihdr[9] = 6;
        // Compression (1 byte): 0 = deflate
        ihdr[10] = 0;
        // Filter (1 byte): 0 = adaptive
        ihdr[11] = 0;
        // Interlace (1 byte): 0 = none
        ihdr[12] = 0;

        return ihdr;
    }

    /**
     * For an 800x600 image each row is 1 + 3200 = 3201 bytes, so raw holds 1,920,600 bytes before
     * compression.
     */
    private byte[] createIDAT(PixelReader reader, int width, int height) throws IOException {
        // Create raw image data with filter bytes
        // Each row: 1 filter byte + (width * 4) RGBA bytes
        byte[] raw = new byte[height * (1 + width * 4)];
        int idx = 0;

        for (int y = 0; y < height; y++) {
            raw[idx++] = 0; // Filter type: None

            for (int x = 0; x < width; x++) {
                // Returns one packed ARGB int; 0x80FF0000 becomes the bytes FF 00 00 80 below.
                int argb = reader.getArgb(x, y);

                // Convert ARGB to RGBA
                raw[idx++] = (byte) ((argb >> 16) & 0xFF); // R
                raw[idx++] = (byte) ((argb >> 8) & 0xFF);  // G
                raw[idx++] = (byte) (argb & 0xFF);         // B
                raw[idx++] = (byte) ((argb >> 24) & 0xFF); // A
            }
        }

        // Compress with deflate
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // DeflaterOutputStream produces the zlib format with header and checksum that IDAT
        // expects, and closing it flushes the final block into baos.
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(baos,
                new Deflater(Deflater.BEST_COMPRESSION))) {
            deflater.write(raw);
        }

        // The whole image goes out as a single IDAT chunk.
        return baos.toByteArray();
    }

    /**
     * The length field counts only data, while the CRC covers type and data but not the length.
     */
    private void writeChunk(DataOutputStream dos, String type, byte[] data) throws IOException {
        // Length (4 bytes)
        dos.writeInt(data.length);

        // Type (4 bytes)
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        dos.write(typeBytes);

        // Data
        dos.write(data);

        // CRC (4 bytes)
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        // getValue holds an unsigned 32-bit value in a long, and the cast keeps exactly those low
        // 32 bits.
        dos.writeInt((int) crc.getValue());
    }

    /**
     * Big-endian: a width of 800 is stored as 00 00 03 20.
     */
    private void writeInt(byte[] data, int offset, int value) {
        data[offset] = (byte) ((value >> 24) & 0xFF);
        data[offset + 1] = (byte) ((value >> 16) & 0xFF);
        data[offset + 2] = (byte) ((value >> 8) & 0xFF);
        data[offset + 3] = (byte) (value & 0xFF);
    }

    @Override
    public String describe() {

        // Produces, for example, "Screenshot CANVAS: part.png".
        return "Screenshot " + target + ": " + filename;
    }

    public ScreenshotAction(String filename, Target target) {
        this.filename = filename;
        this.target = target;
    }
}
