/*
 * Wraps a URL and the URLConnection opened for it, so callers can set request headers, connect,
 * read the status and response headers, and get the content as an image input stream. The
 * constructors turn a URL or a URL spec into a URL, then init opens the connection and sets the
 * HTTP request method. For http, https, ftp and jar URLs, getContentStream builds a
 * FileCacheImageInputStreamEx over the connection and stores it in data. Otherwise it reads the
 * local file. For HTTP connections, isURLCached and getCacheFileURL cast data, so getContentStream
 * must have run before them. seekClone makes a fresh provider on the same URL with the current
 * headers plus a Range header.
 */
package com.sun.media.jmcimpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStreamImpl;


public class MediaNetworkProvider {
    /**
     * Set only by init; the moniker checks and getHostName read its protocol and host.
     */
    public URL  url;
    public URLConnection connection;
    
    /**
     * Only FilePrefix1, FilePrefix3 and FilePrefix4 are read, in the String constructor: 3 and 4
     * detect a triple-slash file URL, and 1 is prefixed to bare drive paths.
     */
    static String FilePrefix1 = "file:/";
    static String FilePrefix2 = "file://";
    static String FilePrefix3 = "file:///";
    static String FilePrefix4 = "file:////";
    
    /**
     * Set by getContentStream; it holds a FileCacheImageInputStreamEx for session monikers and a
     * FileImageInputStream otherwise, which the HTTP branches of the cache queries rely on.
     */
    ImageInputStreamImpl data;

    /**
     * Resolves ImageInputStreamImpl once, caches it in the static field and hands it to the native
     * onload. Any Throwable, including the checked ClassNotFoundException, is rethrown unchanged
     * through sneakyThrow.
     */
    public static void activate() {
        try {
            if(imageInputStreamImplClass == null) {
                imageInputStreamImplClass = MediaNetworkProvider.class.forName("javax.imageio.stream.ImageInputStreamImpl");
            }
            onload(imageInputStreamImplClass);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static        Class imageInputStreamImplClass;
    protected static native void onload(Object clazz);

    /**
     * The url field is set before openConnection. openConnection does not connect yet, so headers
     * can still be added. For HTTP, setRequestMethod throws a ProtocolException, which is an
     * IOException, for a method it does not accept.
     */
    protected void init(URL url, String requestMethod) throws IOException {
        this.url = url;
        this.connection = this.url.openConnection();
        if (connection instanceof HttpURLConnection) ((HttpURLConnection)connection).setRequestMethod(requestMethod);
    }
    
    // MediaNetworkProvider():
    // constructs a MediaNetworkProvider from the specified
    // URL  and request method of that URL
    
    public MediaNetworkProvider(URL url, String requestMethod) throws IOException {
        super();
        init(url, requestMethod);
    }
    
    // MediaNetworkProvider():
    // constructs a MediaNetworkProvider from the specified
    // urlSpec and request method of that URL
      
    public MediaNetworkProvider(String urlSpec, String requestMethod) throws MalformedURLException, IOException {
        super();
        /*
          check if urlSpec specifies a local file; a file URL is specified as follows:
          
          fileurl  = "file:" "//" filepath  ; under Unix
                   | "file:" drive ":" filepath ; under Windows
                   | "file:" filepath ; most other systems
          drive = letter "|"  ; e.g. C etc.
        */
        urlSpec = URLDecoder.decode(urlSpec,"UTF-8");

        if(!urlSpec.startsWith(FilePrefix4) && urlSpec.startsWith(FilePrefix3)) {
            int idx = FilePrefix3.length();
            urlSpec = urlSpec.substring(idx).replace("|",":");
        }
        // Drops the first character so that a drive letter is skipped; an empty spec at this point
        // makes substring(1) throw StringIndexOutOfBoundsException.
        String strippedUrlSpec = urlSpec.substring(1);
        
        if (strippedUrlSpec.startsWith(":/") || strippedUrlSpec.startsWith(":\\")) urlSpec = FilePrefix1+urlSpec; // local file  
        // Spaces are re-encoded before building the URL, giving "file:/C:/a%20b.mp3" in the
        // example.
        init(new URL(urlSpec.replace(" ", "%20")), requestMethod);
    }

    public boolean isFileMoniker() {
        return ("file".equals(url.getProtocol())); // file moniker
    }

    public boolean isHttpMoniker() {
        return ("http".equals(url.getProtocol()) || // http moniker
                "https".equals(url.getProtocol()) || // https moniker
                "ftp" .equals(url.getProtocol()) || // ftp  moniker
                "jar" .equals(url.getProtocol()));  // jar  moniker
    }

    /**
     * True exactly for the protocols that isHttpMoniker accepts; getContentStream uses it to
     * choose between the caching stream and a plain file stream.
     */
    public boolean isSessionRequired() { 
        return isHttpMoniker(); // session is required for http, https, ftp and jar monikers
    }

    /**
     * Builds one "Key: v1, v2\r\n" line per request property, e.g. {Range=[bytes=0-]} gives
     * "Range: bytes=0-\r\n". It returns "" when there is no connection, or when
     * getRequestProperties throws IllegalStateException because the connection is already
     * connected.
     */
    public  String getRequestHeaders() {
        String req = ""; 
        if(null != connection) {
            Map hdr;
            try {
                hdr = connection.getRequestProperties();
            } catch (IllegalStateException e) {
                return req;
            }
            for(Iterator it = hdr.keySet().iterator();it.hasNext(); ){
                String k = (String) it.next();
                List v = (List) hdr.get(k);
                String s = "";
                for (int j = 0; j < v.size(); j++) s += (j == 0 ? "" : ", ") + v.get(j);
                req += k + ": " + s + "\r\n";
            }
        }
        return req;
    }

     /**
      * Takes lines split on "\r\n", each split into name and value at ": ". It applies them only
      * to HTTP connections and replaces any earlier value of the same name. A Range header turns
      * off caches for the connection.
      */
     public void addRequestHeaders(String hdr) {
        if(null != hdr && connection instanceof HttpURLConnection) {
            String[] pairs = com.sun.fxme.java.lang.String_.split(hdr,"\r\n");
            for(int i = 0; i < pairs.length; i++) 
            {
                String[] p = com.sun.fxme.java.lang.String_.split(pairs[i],": "); 
                if(p[0].startsWith("Range") ) connection.setUseCaches   (false);
                ((HttpURLConnection)connection).setRequestProperty(p[0], p[1]);       
            }
        }
    }

    /**
     * Only HTTP connections are connected explicitly; other connection types are left untouched
     * here.
     */
    public  void connect() throws IOException {
        if(connection instanceof HttpURLConnection)(((HttpURLConnection) connection)).connect();
    }
    public String getHostName() 
    {
        return url.getHost(); 
    }

    public void disconnect() {
        if(connection instanceof HttpURLConnection)(((HttpURLConnection) connection)).disconnect();
    }

    /**
     * Non-HTTP connections report 200, so callers can treat file and jar sources as successful.
     */
    public int getResponseCode() throws IOException {
        int rc = 200;
        if(connection instanceof HttpURLConnection) rc = (((HttpURLConnection) connection)).getResponseCode(); 
        return rc;
    }

    /**
     * For HTTP, header field 0 is the status line. Fields from index 1 on are appended until a
     * null key ends the list, e.g. "HTTP/1.1 200 OK\r\nContent-Type: video/mp4". Other connections
     * give "".
     */
    public String getResponse() {
        String resp = "";
        if(connection instanceof HttpURLConnection) 
        {
            HttpURLConnection c = ( (HttpURLConnection)connection );
            resp = c.getHeaderField(0);
            for(int i = 1; ; i++) {
                String k = c.getHeaderFieldKey(i);
                if(null == k) break;
                resp += "\r\n" + k + ": " + c.getHeaderField(i);
            }
        } 
        return resp;      
    }

    /**
     * The connection's URL is returned because an HTTP connection that followed a redirect reports
     * the final location there.
     */
    public String getRedirectedURL() { 
        return (null == connection)? url.toString() : connection.getURL().toExternalForm(); 
    }

    public String getContentType() { 
        return (null == connection)? "": connection.getContentType();
    }

    /**
     * For HTTP, the answer comes from the cache stream in data. Otherwise only a file URL counts
     * as cached.
     */
    public boolean isURLCached() {    
        return (connection instanceof HttpURLConnection)?((FileCacheImageInputStreamEx)data).isURLCached() :
                                                           (connection != null && "file".equals(connection.getURL().getProtocol()));
    }

    /**
     * For HTTP, returns the path of the cache file; for a file URL, the absolute local path;
     * otherwise "".
     */
    public String getCacheFileURL()  throws IllegalAccessException, URISyntaxException{ 
        return (connection instanceof HttpURLConnection)?
                ((FileCacheImageInputStreamEx)data).getCacheFile().getPath(): 
               ((connection != null && "file".equals(connection.getURL().getProtocol()))? new File(url.toURI()).getAbsolutePath(): "");
    }

    /**
     * Returns -1 when there is no connection or no Content-Length header. A non-numeric header
     * makes Long.parseLong throw NumberFormatException.
     */
    public long getContentSize() {
        long size = -1;
        if(null != connection) {
            String h = connection.getHeaderField("Content-Length");
            if(null != h) size = Long.parseLong(h); 
        }
        return size;
    }
    
    /**
     * PrivilegedAction.run cannot throw a checked exception, so the IOException is returned from
     * the block and thrown again outside it. Each call replaces data with a new stream.
     */
    public ImageInputStreamImpl getContentStream() throws FileNotFoundException, IOException, URISyntaxException { 
        if (isSessionRequired()) {
            IOException prex = AccessController.doPrivileged(
                new PrivilegedAction<IOException>() {
                    public IOException run() {
                        try {
                            data = new FileCacheImageInputStreamEx(connection);
                            return null;
                        }  catch (IOException e) {return e;}
                    }
                }
            );
            if (prex != null) {
                throw prex;
            }
        } else data = new FileImageInputStream(new File(url.toURI()));
        return data;
    }

     /**
      * Opens a second provider on the same URL and request method, which is GET for jar
      * connections, and carries over the current request headers. It appends a range starting at
      * position, e.g. 1000 gives "Range: bytes=1000-". Any other connection type gets
      * IllegalStateException. addRequestHeaders only affects HTTP connections, so a jar clone gets
      * no headers.
      */
     public Object seekClone(long position) throws IOException { 
        Object r = null; 
        String requestMethod;
        if (connection instanceof HttpURLConnection) {
           requestMethod = ((HttpURLConnection)connection).getRequestMethod();
        } else if(connection instanceof JarURLConnection) {
           requestMethod = "GET";
        } else throw new IllegalStateException("connectino is neither HttpURLConnection nor JarURLConnection");
        MediaNetworkProvider npr = new MediaNetworkProvider(url, requestMethod);
        String requestHeaders = getRequestHeaders();
        // Ensures the copied headers end with a line break so that the Range line is split off as
        // its own header.
        if (requestHeaders.length() != 0 && !requestHeaders.endsWith("\r\n")) requestHeaders += "\r\n";
        npr.addRequestHeaders(requestHeaders + "Range: bytes=" + position + "-"); // issue HTTP Range query with new position     
        return npr;
    }

    /**
     * T is erased, so the cast checks nothing and t is thrown as is without being declared; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
