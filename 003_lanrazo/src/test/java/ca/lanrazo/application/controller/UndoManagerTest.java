/*
 * Checks that UndoManager runs a SetPropertyCommand built from a getter, a setter and a new value.
 * Undo puts back the value held before the edit and redo applies the edit again. Executing a new
 * edit after an undo empties the redo history, and undo or redo on an empty history throws
 * IllegalStateException.
 */
package ca.lanrazo.application.controller;

import static org.junit.jupiter.api.Assertions.*;

import ca.lanrazo.application.controller.commands.SetPropertyCommand;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class UndoManagerTest {

  @Test
  void undoAndRedoRestoreAPropertyEdit() {
    AtomicReference<String> name = new AtomicReference<>("Part 1");
    UndoManager undo = new UndoManager();

    // Undo must bring back "Part 1", so the command keeps the value the getter gave before it set
    // "Lid".
    undo.execute(new SetPropertyCommand<>("Rename", name::get, name::set, "Lid"));
    assertEquals("Lid", name.get());
    assertEquals("Rename", undo.getUndoDescription());

    undo.undo();
    assertEquals("Part 1", name.get());
    assertTrue(undo.canRedo());

    undo.redo();
    assertEquals("Lid", name.get());
  }

  @Test
  void aNewEditDropsTheRedoHistoryAndEmptyStacksRefuse() {
    AtomicReference<Integer> depth = new AtomicReference<>(1);
    UndoManager undo = new UndoManager();
    assertThrows(IllegalStateException.class, undo::undo);

    undo.execute(new SetPropertyCommand<>("Depth", depth::get, depth::set, 2));
    undo.undo();
    // This edit comes after undoing depth 2, so the undone edit is gone and redo has nothing left.
    undo.execute(new SetPropertyCommand<>("Depth", depth::get, depth::set, 3));
    assertFalse(undo.canRedo());
    assertThrows(IllegalStateException.class, undo::redo);
    assertEquals(3, depth.get());
  }
}
