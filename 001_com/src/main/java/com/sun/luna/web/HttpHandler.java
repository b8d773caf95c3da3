package com.sun.luna.web;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Serves one accepted socket connection on its own thread through run().
 */
public class HttpHandler implements Runnable {
    private static byte[] EOL;
    /**
     * Milliseconds, so 5000 is five seconds.
     */
    private final static int timeout = 5000;
    private final Socket socket;
    private Server server;

    public final static int HTTP_OK = 200;
    /**
     * Absolute local path used as the launch cache location.
     */
    public final static String LAUNCH_CACHE = "/tmp/tvcache";

    HttpHandler(Socket s, Server server) {
        this.socket = s;
        this.server = server;
    }

    public void run() {
    }

    private String[] parseRequest(String incoming) {
        return null;
    }

    /**
     * Parses the HTTP headers found in an HTTP request.
     */
    private Hashtable parseHeaders(BufferedReader br) throws IOException {
        return null;
    }
}
