/*
 * Models the two selector combinators as an enumeration on the linker runtime's Enum base. Each
 * constant is a subclass whose toString gives its separator text, and valueOf resolves names
 * through that base class.
 */
package com.sun.stylesheet;

public class Combinator extends com.sun.tools.linker.runtime.Enum<Combinator> {
    public static Combinator CHILD = new Combinator$1("CHILD", 0);
    
    public static Combinator DESCENDANT = new Combinator$2("DESCENDANT", 1);
    private static Combinator[] $VALUES = {CHILD, DESCENDANT};
    static Class classLiteral;
    
    public static Combinator[] values(){
        return $VALUES.clone();
    }
    
    public static Combinator valueOf(String name){
        if (classLiteral == null) {
            classLiteral = Combinator.class;
        }
        return (Combinator) com.sun.tools.linker.runtime.Enum.valueOf(classLiteral, name);
    }
    
    Combinator(String $name, int $ordinal){
        super($name, $ordinal);
    }
    
}
