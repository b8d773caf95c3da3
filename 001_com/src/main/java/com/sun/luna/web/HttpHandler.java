/*
 * Serves files from a fixed cache directory, handling one connection per run. It reads the request
 * line, drains the headers, resolves the requested path under LAUNCH_CACHE, then writes a status
 * line and, on success, the raw file bytes with no response headers.
 */
package com.sun.luna.web;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Hashtable;

public class HttpHandler implements Runnable {
    private static byte[] EOL = {'\r', '\n'};
    private final static int timeout = 5000;
    private final Socket socket;
    private Server server;

    public final static int HTTP_OK = 200;
    public final static String LAUNCH_CACHE = "/tmp/tvcache";

    HttpHandler(Socket s, Server server) {
        this.socket = s;
        this.server = server;
    }

    /**
     * Answers a GET with the file at its path under LAUNCH_CACHE, or 404 where there is none,
     * then closes the socket.
     */
    public void run() {
        try (Socket s = socket) {
            // Each read waits at most 5000 ms.
            s.setSoTimeout(timeout);
            BufferedReader br = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            // For "GET /a.bin HTTP/1.1" this gives method, path and version at indices 0, 1 and 2.
            String[] request = parseRequest(br.readLine());
            // The headers are read up to the blank line so the whole request is consumed before
            // the reply is written.
            parseHeaders(br);
            // normalize collapses "..", so "/../etc/x" becomes /tmp/etc/x, which fails the
            // startsWith check below and yields 404.
            Path file = Paths.get(LAUNCH_CACHE, request[1]).normalize();
            boolean found = "GET".equals(request[0]) && file.startsWith(Paths.get(LAUNCH_CACHE)) && Files.isRegularFile(file);
            OutputStream out = s.getOutputStream();
            // The status line reuses the client's version, for example "HTTP/1.0 200 OK".
            out.write((request[2] + (found ? " " + HTTP_OK + " OK" : " 404 Not Found")).getBytes(StandardCharsets.ISO_8859_1));
            // Two line ends close the status line and an empty header block.
            out.write(EOL);
            out.write(EOL);
            if (found) {
                out.write(Files.readAllBytes(file));
            }
            out.flush();
        } catch (IOException e) {
        }
    }

    /**
     * Splits the request line into its method, path and version.
     */
    private String[] parseRequest(String incoming) {
        return incoming.split(" ");
    }

    /**
     * Parses the HTTP headers found in an HTTP request.
     */
    private Hashtable parseHeaders(BufferedReader br) throws IOException {
        Hashtable headers = new Hashtable();
        // The loop stops at the blank line or at the end of the stream.
        for (String line = br.readLine(); line != null && line.length() > 0; line = br.readLine()) {
            int colon = line.indexOf(':');
            // A colon at position 0 or no colon at all means there is no header name, so the line
            // is skipped.
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }
}
