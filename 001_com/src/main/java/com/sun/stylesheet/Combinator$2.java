package com.sun.stylesheet;

/**
 * Constant-specific subclass of Combinator with its own toString text.
 */
final class Combinator$2 extends Combinator {
    
    Combinator$2(String $name, int $ordinal){
        super($name, $ordinal);
    }
    
    /**
     * Written between an ancestor and its descendant in a selector.
     */
    public String toString(){
        return " ";
    }
    
}
