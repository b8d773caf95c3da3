package com.sun.stylesheet;

/**
 * Enum-style type with two constants, CHILD and DESCENDANT. Each constant is built through the
 * name-and-ordinal constructor below.
 */
public class Combinator extends com.sun.tools.linker.runtime.Enum<Combinator> {
    public static Combinator CHILD;
    
    public static Combinator DESCENDANT;
    private static Combinator[] $VALUES;
    static Class classLiteral;
    
    public static Combinator[] values(){
        return null;
    }
    
    public static Combinator valueOf(String name){
        return null;
    }
    
    Combinator(String $name, int $ordinal){
        super($name, $ordinal);
    }
    
}
