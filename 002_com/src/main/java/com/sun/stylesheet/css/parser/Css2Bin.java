/*
 * Compiles a CSS file into a binary file. The CSS is parsed by calling a static parse(Reader)
 * method on CSSParser through reflection. The parsed result is serialized into an in-memory
 * buffer, and a string store is passed along. The output file then gets a version short, a string
 * count short, each stored string, and finally the buffered body.
 */
package com.sun.stylesheet.css.parser;

import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Iterator;

public class Css2Bin {
    /**
     * Holds the Reader class once it has been looked up, so later calls to main skip
     * Class.forName.
     */
    private static Class readerClassCache = null;

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            throw new IllegalArgumentException("expected file name as argument");
        }
        FileReader input = null;
        DataOutputStream output = null;
        try {
            String name = args[0];
            File inputFile = new File(name);
            input = new FileReader(inputFile);
            Class parserClass = Class.forName("com.sun.stylesheet.css.parser.CSSParser");
            Class[] parseParams = new Class[1];
            Class tmp = readerClassCache;
            if (tmp == null) {
                tmp = Class.forName("java.io.Reader");
                readerClassCache = tmp;
            }
            parseParams[0] = tmp;
            // The lookup needs the exact parameter type Reader; passing FileReader's own class
            // would not match the declared signature.
            Method parse = parserClass.getMethod("parse", parseParams);
            Object ss = parse.invoke(null, new Object[]{input});
            // Without a second argument, the extension is swapped: "styles/app.css" becomes
            // "styles/app.bss", and a name with no dot becomes just "bss".
            String outputName = args.length > 1 ? args[1] : name.substring(0, name.lastIndexOf(".")+1).concat("bss");
            File outputFile = new File(outputName);
            FileOutputStream fos = new FileOutputStream(outputFile);
            output = new DataOutputStream(fos);
            StringStore strings = new StringStore();
            // The body is buffered first, so the string table, read from the store after
            // writeBinary returns, can be placed ahead of it in the file.
            ByteArrayOutputStream bais = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bais);
            ((CssSerializable) ss).writeBinary(dos, strings);
            dos.flush();
            dos.close();
            output.writeShort(1); // Version Number
            // writeShort keeps only the low 16 bits of the count.
            output.writeShort(strings.strings.size());
            Iterator iter = strings.strings.iterator();
            while (iter.hasNext()) {
                String string = (String) iter.next();
                output.writeUTF(string);
            }
            byte[] binary = bais.toByteArray();
            output.write(binary);
            output.flush();
            output.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        } finally {
            if (input != null) input.close();
            if (output != null) output.close();
        }
    }
}
