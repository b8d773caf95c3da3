package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The selector mixin's script functions: the binary form of any selector is a byte telling a
 * simple selector (1) from a compound one (2), followed by that selector's own form.
 */
@Public
public abstract class Selector extends FXBase implements FXObject, FXMixin {

    @Static
    @Public
    public static void writeSelector(DataOutputStream os, StringStore stringStore, Selector$Mixin selector) throws IOException {
        if (os != null) {
            os.writeByte(selector instanceof CompoundSelector ? 2 : 1);
        }
        if (selector != null) {
            selector.writeBinary(os, stringStore);
        }
    }

    @Static
    @Public
    public static Selector$Mixin readSelector(DataInputStream is, String[] strings) throws IOException {
        byte type = is.readByte();
        if (type == 1) {
            return new SimpleSelector().readBinary(is, strings);
        }
        if (type == 2) {
            return new CompoundSelector().readBinary(is, strings);
        }
        throw new IOException("Bad selector type " + type);
    }
}
