package com.sun.stylesheet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A part of a stylesheet that has a binary form. It is written with the strings it holds put in a
 * StringStore, whose table the stream carries ahead of the body, and read back against that table.
 */
public abstract class CssSerializable {

    public abstract void writeBinary(DataOutputStream os, StringStore stringStore) throws IOException;

    /**
     * Reads the form writeBinary wrote and returns the object read, this one or a new one.
     */
    public abstract Object readBinary(DataInputStream is, String[] strings) throws IOException;
}
