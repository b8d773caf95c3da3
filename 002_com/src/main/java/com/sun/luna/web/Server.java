package com.sun.luna.web;

/**
 * The launch server whose accepted connections an {@link HttpHandler} serves; the handler only
 * keeps a reference to it.
 */
class Server {
}
