package javafx.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StorageTest {

    @TempDir
    static Path home;

    /** The storage directory follows the plug-in profile, read once when the storage is first used. */
    @BeforeAll
    static void useTemporaryHome() {
        System.setProperty("javaplugin.user.profile", home.toString());
    }

    @AfterAll
    static void forgetHome() {
        System.clearProperty("javaplugin.user.profile");
    }

    /** Storage { source: name }, as an object literal builds it. */
    private static Storage storage(String name) {
        Storage storage = new Storage(true);
        storage.initVars$();
        storage.varChangeBits$(Storage.VOFF$source, -1, 8);
        for (int varNum = 0; varNum < storage.count$(); varNum++) {
            storage.varChangeBits$(varNum, 0, 8);
            if (varNum == Storage.VOFF$source) {
                storage.set$source(name);
            } else {
                storage.applyDefaults$(varNum);
            }
        }
        storage.complete$();
        return storage;
    }

    private static String read(Resource resource) throws IOException {
        try (InputStream in = resource.openInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void whatIsWrittenIsReadBackByTheNextStorageOfThatName() throws Exception {
        try (OutputStream out = storage("prefs").get$resource().openOutputStream(false)) {
            out.write("x".getBytes(StandardCharsets.UTF_8));
        }

        Storage again = storage("prefs");
        assertEquals("x", read(again.get$resource()));
        assertEquals(1L, again.get$resource().get$length());
        assertTrue(Storage.list().toString().contains("prefs"));
        assertTrue(Files.exists(home.resolve(".javafx/deployment/storage/prefs")));
    }

    @Test
    void sizesAreKeptWithinTheLimits() throws Exception {
        Storage storage = storage("a/b c");
        Resource resource = storage.get$resource();
        long available = Storage.get$availableBytes();
        assertEquals(1024L * 1024L, Storage.get$totalBytes());
        assertEquals(8192L, resource.get$maxLength());

        try (OutputStream out = resource.openOutputStream(false)) {
            out.write(new byte[100]);
        }
        try (OutputStream out = resource.openOutputStream(false)) {
            out.write(new byte[20]);
        }
        try (OutputStream out = resource.openOutputStream(true)) {
            out.write(new byte[10]);
        }
        assertEquals(30L, resource.get$length());
        assertEquals(available - 30, Storage.get$availableBytes());

        resource.set$maxLength(40);
        try (OutputStream out = resource.openOutputStream(false)) {
            assertThrows(IOException.class, () -> out.write(new byte[41]));
        }
        resource.set$maxLength(1L << 20);
        assertEquals(8192L, resource.get$maxLength());

        assertTrue(storage.clear());
        assertEquals(available, Storage.get$availableBytes());
        assertFalse(Storage.list().toString().contains("a/b c"));
    }
}
