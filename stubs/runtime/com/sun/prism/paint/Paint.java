/*
 * Stand-in for the Prism renderer's paint model (com.sun.prism.paint): the renderer is not rebuilt
 * here. This keeps the paint values the toolkit creates so the stand-in graphics can draw them.
 */
package com.sun.prism.paint;

public abstract class Paint {
    public static final class Type extends com.sun.tools.linker.runtime.Enum<Type> {
        public static final Type COLOR = new Type("COLOR", 0, false);
        public static final Type LINEAR_GRADIENT = new Type("LINEAR_GRADIENT", 1, true);
        public static final Type RADIAL_GRADIENT = new Type("RADIAL_GRADIENT", 2, true);
        public static final Type IMAGE_PATTERN = new Type("IMAGE_PATTERN", 3, false);

        private final boolean gradient;

        private Type(String name, int ordinal, boolean gradient) {
            super(name, ordinal);
            this.gradient = gradient;
        }

        public boolean isGradient() {
            return gradient;
        }
    }

    private final Type type;

    protected Paint(Type type) {
        this.type = type;
    }

    public final Type getType() {
        return type;
    }

    public abstract boolean isOpaque();
}
