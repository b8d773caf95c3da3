/*
 * Checks enum behaviour on a few runtime enums: values in declaration order with matching
 * ordinals, valueOf round trips on toString, rejection of an unknown name, and lookup through
 * Enum.valueOf with the class object. This includes an enum whose constants have their own bodies.
 */
package com.sun.tools.linker.runtime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.javafx.scene.control.behavior.OptionalBoolean;
import com.sun.stylesheet.css.SizeUnits;
import javafx.geometry.HPos;
import org.junit.jupiter.api.Test;

class EnumTest {

    @Test
    void valuesAndValueOfFollowTheDeclaredConstants() {
        HPos[] values = HPos.values();
        // The array must list the constants in declaration order, and each ordinal must equal its
        // index.
        assertArrayEquals(new HPos[] {HPos.LEADING, HPos.LEFT, HPos.CENTER, HPos.RIGHT, HPos.TRAILING}, values);
        for (int i = 0; i < values.length; i++) {
            assertEquals(i, values[i].ordinal());
            assertSame(values[i], HPos.valueOf(values[i].toString()));
        }
    }

    @Test
    void unknownNameIsRejected() {
        // A name that matches no constant throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> HPos.valueOf("MIDDLE"));
    }

    @Test
    void lookupByClassObjectInitialisesTheClassFirst() {
        // The lookup goes through the class object alone, with no earlier use of the constants in
        // this method.
        Object any = Enum.valueOf(OptionalBoolean.class, "ANY");
        assertSame(OptionalBoolean.ANY, any);
        // constants with bodies of their own are subclasses, found under the enum's class
        assertSame(SizeUnits.PX, Enum.valueOf(SizeUnits.class, "PX"));
    }
}
