package com.sun.javafx.io.http.impl.msa;

import java.io.UnsupportedEncodingException;

/**
 * <p> Utility class for HTML form decoding.  This class contains static methods for decoding a
 * String from the <tt>application/x-www-form-urlencoded</tt> MIME
 * format.
 *
 */
public class URLDecoder {
             
    /**
     * Takes the character encoding by name, and declares UnsupportedEncodingException for names
     * the platform does not support.
     */
    public static String decode(String s, String enc) throws UnsupportedEncodingException{
        return null;
    }

}
