/*
 * Two fixed keyword sets built on the linker runtime's Enum: Style for the posture of a font and
 * Weight for its weight. Each constant carries its name and ordinal, and FontParams stores these
 * ordinals in its binary form, so reordering the constants changes how stored data reads back.
 */
package com.sun.stylesheet.css;

import com.sun.tools.linker.runtime.Enum;

/**
 * The keywords of the CSS font-style and font-weight properties.
 */
public class FontUnits {

    public static final class Style extends Enum<Style> {
        public static final Style NORMAL = new Style("NORMAL", 0);
        public static final Style ITALIC = new Style("ITALIC", 1);
        public static final Style OBLIQUE = new Style("OBLIQUE", 2);
        private static final Style[] $VALUES = {NORMAL, ITALIC, OBLIQUE};

        /**
         * Returns a copy, so callers cannot change the shared array whose positions match the
         * ordinals.
         */
        public static Style[] values() {
            return $VALUES.clone();
        }

        public static Style valueOf(String name) {
            return (Style) Enum.valueOf(Style.class, name);
        }

        private Style(String name, int ordinal) {
            super(name, ordinal);
        }
    }

    public static final class Weight extends Enum<Weight> {
        public static final Weight NORMAL = new Weight("NORMAL", 0);
        public static final Weight BOLD = new Weight("BOLD", 1);
        public static final Weight BOLDER = new Weight("BOLDER", 2);
        public static final Weight LIGHTER = new Weight("LIGHTER", 3);
        /**
         * Array order equals the ordinals given to the constructors, 0 to 3.
         */
        private static final Weight[] $VALUES = {NORMAL, BOLD, BOLDER, LIGHTER};

        public static Weight[] values() {
            return $VALUES.clone();
        }

        public static Weight valueOf(String name) {
            return (Weight) Enum.valueOf(Weight.class, name);
        }

        private Weight(String name, int ordinal) {
            super(name, ordinal);
        }
    }
}
