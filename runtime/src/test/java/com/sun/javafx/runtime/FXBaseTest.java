/*
 * Exercises the variable machinery of FXBase objects: a trigger run by a set, dependents notified
 * with their phases, a dependent dropped once it declines, a variable whose flags forbid
 * assignment, and the difference between initialised and uninitialised objects. The Dependent stub
 * records each phase and returns whether it still wants updates.
 */
package com.sun.javafx.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.scene.PickResult;
import com.sun.media.jmc.type.EncodingType;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javafx.scene.input.InputMethodHighlight;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.media.AudioTrack;
import org.junit.jupiter.api.Test;

class FXBaseTest {

    /** A dependent that records the phases it is told of, and may stop wanting them. */
    static class Dependent extends FXBase {
        final List<Integer> phases = new ArrayList<>();
        boolean wanted = true;

        /**
         * Each call records its phase; returning false tells the source to stop notifying this
         * dependent.
         */
        public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
            phases.add(phase);
            return wanted;
        }
    }

    @Test
    void settingAVariableRunsItsTriggerAndNotifiesDependents() {
        AudioTrack track = new AudioTrack();
        Dependent keeps = new Dependent();
        Dependent declines = new Dependent();
        declines.wanted = false;
        track.addDependent$(AudioTrack.VOFF$language, keeps, 0);
        track.addDependent$(AudioTrack.VOFF$language, declines, 0);

        // onReplace$mediaTrack derives name and language from the new track
        track.set$mediaTrack(new com.sun.media.jmc.track.AudioTrack(
                new EncodingType(EncodingType.Encoding.PCM, "pcm"), "Commentary", 2, Locale.FRENCH, 44100F));

        assertEquals("Commentary", track.get$name());
        assertEquals("fr", track.get$language());
        assertEquals(List.of(0x41, 0x5c), keeps.phases);
        // The declining dependent hears only the first phase and is then dropped, which leaves a
        // single listener.
        assertEquals(List.of(0x41), declines.phases);
        assertEquals(1, track.getListenerCount$());

        keeps.phases.clear();
        // Assigning the value the variable already holds notifies no one; a new value notifies
        // again.
        track.set$language("fr");
        assertTrue(keeps.phases.isEmpty());
        track.set$language("de");
        assertEquals(List.of(0x41, 0x5c), keeps.phases);
    }

    @Test
    void restrictedVariableRefusesAssignment() {
        PickResult pick = new PickResult();
        pick.varChangeBits$(PickResult.VOFF$blocksMouseEncountered, 0, 0x300);
        // Once the change bits are set this way, the setter throws rather than assigning.
        assertThrows(UnsupportedOperationException.class, () -> pick.set$blocksMouseEncountered(true));
    }

    @Test
    void initialisationAppliesDefaultsAndLiteralValues() {
        InputMethodTextRun plain = new InputMethodTextRun();
        InputMethodTextRun uninitialised = new InputMethodTextRun(true);
        Dependent onPlain = new Dependent();
        Dependent onUninitialised = new Dependent();
        plain.addDependent$(InputMethodTextRun.VOFF$text, onPlain, 0);
        uninitialised.addDependent$(InputMethodTextRun.VOFF$text, onUninitialised, 0);

        // the default "" was assigned while initialising, so assigning it again changes nothing;
        // without initialisation the same assignment is the first and notifies
        plain.set$text("");
        // The true-argument constructor skips initialisation, so the default "" was never assigned
        // and this first set notifies.
        uninitialised.set$text("");
        assertTrue(onPlain.phases.isEmpty());
        assertEquals(List.of(0x41, 0x5c), onUninitialised.phases);

        // The null text passed to the literal factory reads back as the default "".
        InputMethodTextRun literal = InputMethodTextRun.impl_inputMethodTextRun(null, InputMethodHighlight.SELECTED_RAW);
        assertEquals("", literal.get$text());
        assertSame(InputMethodHighlight.SELECTED_RAW, literal.get$highlight());
    }
}
