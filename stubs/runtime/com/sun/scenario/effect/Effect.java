/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them.
 */
package com.sun.scenario.effect;

public abstract class Effect {
    /** How an effect is computed; without an effects engine nothing is accelerated. */
    public static final class AccelType extends com.sun.tools.linker.runtime.Enum<AccelType> {
        public static final AccelType NONE = new AccelType("NONE", 0);
        public static final AccelType SIMD = new AccelType("SIMD", 1);
        public static final AccelType OPENGL = new AccelType("OPENGL", 2);
        public static final AccelType DIRECT3D = new AccelType("DIRECT3D", 3);

        private AccelType(String name, int ordinal) {
            super(name, ordinal);
        }
    }

    private Effect input;

    public void setInput(Effect input) {
        this.input = input;
    }

    public AccelType getAccelType(FilterContext context) {
        return AccelType.NONE;
    }
}
