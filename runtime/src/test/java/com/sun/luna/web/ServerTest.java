/*
 * Starts a Server on a free port and checks GET requests for files in the launch cache directory.
 * A request for an existing file's name must return HTTP_OK and exactly that file's bytes, and a
 * request for another name must return 404. The test file is deleted afterwards.
 */
package com.sun.luna.web;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class ServerTest {

    @Test
    void aGetAnswersAFileUnderTheLaunchCacheWith200AndItsBytesAndAMissingOneWith404() throws Exception {
        int port;
        // Binding to port 0 yields a free port; the socket is closed again so that the Server can
        // bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        new Server(port).start();
        // The cache directory is created if it is absent.
        Path cache = Files.createDirectories(Paths.get(HttpHandler.LAUNCH_CACHE));
        Path file = Files.write(Files.createTempFile(cache, "served", ".txt"), "launch me".getBytes(StandardCharsets.UTF_8));
        try {
            HttpURLConnection found = get(port, file.getFileName().toString());
            assertEquals(HttpHandler.HTTP_OK, found.getResponseCode());
            assertArrayEquals(Files.readAllBytes(file), found.getInputStream().readAllBytes());
            assertEquals(404, get(port, "missing-" + file.getFileName()).getResponseCode());
        } finally {
            Files.delete(file);
        }
    }

    static HttpURLConnection get(int port, String name) throws Exception {
        // The request goes out when the response code or stream is first read.
        return (HttpURLConnection) new URI("http://localhost:" + port + "/" + name).toURL().openConnection();
    }
}
