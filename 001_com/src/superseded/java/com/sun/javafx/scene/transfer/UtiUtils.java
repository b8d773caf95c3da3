/*
 * Checks a file name against a UTI; both methods as shown return false.
 */
package com.sun.javafx.scene.transfer;

public class UtiUtils {
    public static boolean isType(String fileName, UTI uti) {
        return false;
    }
    
    private static boolean testExtensions(String fileName, UTI uti) {
        return false;
    }
}
