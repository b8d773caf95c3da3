package com.sun.luna.web;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * The launch server whose accepted connections an {@link HttpHandler} serves; the handler only
 * keeps a reference to it. It listens on the given port of this machine once started, and hands
 * each connection to a new handler on its own thread.
 */
public class Server extends Thread {
    private final ServerSocket serverSocket;

    public Server(int port) throws IOException {
        // A backlog of 0 leaves the queue length to the platform default. The loopback address
        // keeps the port unreachable from other machines.
        serverSocket = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
    }

    public void run() {
        try {
            // The loop ends only when accept throws, for example once the socket is closed; the
            // thread then ends quietly.
            while (true) {
                // Each connection gets its own thread, so a slow client does not hold up accept.
                new Thread(new HttpHandler(serverSocket.accept(), this)).start();
            }
        } catch (IOException e) {
        }
    }
}
