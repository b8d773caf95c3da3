/*
 * Stand-in for the effects engine (com.sun.scenario.effect), which is not rebuilt here: effects
 * keep their settings for the scene graph; nothing is rendered with them. Two inputs blended by a
 * mode.
 */
package com.sun.scenario.effect;

/**
 * Keeps a mode, an opacity and two inputs, starting as SRC_OVER at opacity 1 with null inputs; the
 * setters only store what they are given, there are no getters, and no blending is done.
 */
public class Blend extends Effect {
    public static final class Mode extends com.sun.tools.linker.runtime.Enum<Mode> {
        public static final Mode SRC_OVER = new Mode("SRC_OVER", 0);
        public static final Mode SRC_IN = new Mode("SRC_IN", 1);
        public static final Mode SRC_OUT = new Mode("SRC_OUT", 2);
        public static final Mode SRC_ATOP = new Mode("SRC_ATOP", 3);
        public static final Mode ADD = new Mode("ADD", 4);
        public static final Mode MULTIPLY = new Mode("MULTIPLY", 5);
        public static final Mode SCREEN = new Mode("SCREEN", 6);
        public static final Mode OVERLAY = new Mode("OVERLAY", 7);
        public static final Mode DARKEN = new Mode("DARKEN", 8);
        public static final Mode LIGHTEN = new Mode("LIGHTEN", 9);
        public static final Mode COLOR_DODGE = new Mode("COLOR_DODGE", 10);
        public static final Mode COLOR_BURN = new Mode("COLOR_BURN", 11);
        public static final Mode HARD_LIGHT = new Mode("HARD_LIGHT", 12);
        public static final Mode SOFT_LIGHT = new Mode("SOFT_LIGHT", 13);
        public static final Mode DIFFERENCE = new Mode("DIFFERENCE", 14);
        public static final Mode EXCLUSION = new Mode("EXCLUSION", 15);
        public static final Mode RED = new Mode("RED", 16);
        public static final Mode GREEN = new Mode("GREEN", 17);
        public static final Mode BLUE = new Mode("BLUE", 18);

        private Mode(String name, int ordinal) {
            super(name, ordinal);
        }
    }

    private Mode mode = Mode.SRC_OVER;
    private float opacity = 1;
    private Effect topInput;
    private Effect bottomInput;

    public void setMode(Mode mode) { this.mode = mode; }
    public void setOpacity(float opacity) { this.opacity = opacity; }
    public void setTopInput(Effect topInput) { this.topInput = topInput; }
    public void setBottomInput(Effect bottomInput) { this.bottomInput = bottomInput; }
}
