/*
 * Normalizes a URL string, builds a java.net.URL from it, and hands that URL and a tee name to
 * init, the step both constructors end with. Each instance keeps the URL, a URLConnection and an
 * ImageInputStreamImpl. The remaining methods describe the resource: its kind, request headers,
 * response code and text, redirect, content type, size, cache file and content stream.
 */
package com.sun.media.jmcimpl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

import javax.imageio.stream.ImageInputStreamImpl;

public class MediaNetworkProvider {

    /**
     * URLDecoder.decode turns %XX sequences and '+' into characters, and a malformed % sequence
     * throws IllegalArgumentException; a result with no known protocol makes new URL throw
     * MalformedURLException.
     */
    public MediaNetworkProvider(String url, String teeName) throws MalformedURLException, IOException {
        
        // Decode the URL and strip the file prefix from
        // "file:///" URLs, turning "|" back into ":"
        String cleanURL = URLDecoder.decode(url, "UTF-8");
        // Stripping runs only for a string that starts with FilePrefix3 but not with FilePrefix4;
        // a FilePrefix4 string passes through unchanged.
        if (!cleanURL.startsWith(MediaNetworkProvider.FilePrefix4)) {
            if (cleanURL.startsWith(MediaNetworkProvider.FilePrefix3) ) {
                // substring(8) drops the first eight characters, so an eight-character prefix
                // followed by C|/clip.mp3 leaves C|/clip.mp3, and replace gives C:/clip.mp3, which
                // the drive test below then matches.
                cleanURL = cleanURL.substring(8).replace("|", ":");
            }
        }

        // Windows drive paths get the file prefix put back
        if (cleanURL.substring(1).startsWith(":/")
                || cleanURL.substring(1).startsWith(":\\")) {
            // Checking from index 1 matches any one-letter drive, so C:/clip.mp3 becomes
            // FilePrefix1 followed by C:/clip.mp3; an empty decoded string makes substring(1)
            // throw StringIndexOutOfBoundsException.
            cleanURL = FilePrefix1 + cleanURL;
        }

        init(new URL(cleanURL), teeName);
    }

    ImageInputStreamImpl data;

    static String FilePrefix1;

    static String FilePrefix2;

    static String FilePrefix3;

    static String FilePrefix4;

    public URL url;

    public URLConnection connection;

    public static void activate() {
    }

    /**
     * Declared native, so its body comes from a native library that must be loaded before the
     * first call, or the call throws UnsatisfiedLinkError.
     */
    protected static native void onload(Object classobject);

    protected void init(URL url, String teeName) throws IOException {
    }

    public MediaNetworkProvider(URL url, String teeName) throws IOException {
        init(url, teeName);
    }

    public boolean isFileMoniker() {
        return false;
    }

    public boolean isHttpMoniker() {
        return false;
    }

    public boolean isSessionRequired() {
        return false;
    }

    public String getRequestHeaders() {
        return null;
    }

    public void addRequestHeaders(String headers) {
    }

    public void connect() throws IOException {
    }

    public String getHostName() {
        return null;
    }

    public void disconnect() {
    }

    public int getResponseCode() throws IOException {
        return 0;
    }

    public String getResponse() {
        return null;
    }

    public String getRedirectedURL() {
        return null;
    }

    public String getContentType() {
        return null;
    }

    public boolean isURLCached() {
        return false;
    }

    public String getCacheFileURL() throws IllegalAccessException, URISyntaxException {
        return null;
    }

    public long getContentSize() {
        return 0;
    }

    public ImageInputStreamImpl getContentStream() throws FileNotFoundException, IOException, URISyntaxException {
        return null;
    }

    public Object seekClone(long position) throws IOException {
        return null;
    }
}
