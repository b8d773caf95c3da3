package com.sun.stylesheet;

/**
 * Constant-specific subclass of Combinator that supplies its own toString text.
 */
final class Combinator$1 extends Combinator {
    
    /**
     * Passes name and ordinal straight to Combinator, just as the parent constructor does.
     */
    Combinator$1(String $name, int $ordinal){
        super($name, $ordinal);
    }
    
    /**
     * Written between a parent and its child in a selector.
     */
    public String toString(){
        return ">";
    }
    
}
