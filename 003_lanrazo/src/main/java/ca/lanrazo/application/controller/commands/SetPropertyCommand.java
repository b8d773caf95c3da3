package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Generic command for setting a property value.
 * Stores old and new values for undo/redo.
 *
 * <pre>
 * UndoableCommand cmd = new SetPropertyCommand&lt;&gt;(
 *     "Set Tool Name",
 *     () -> tool.getName(),
 *     value -> tool.setName(value),
 *     "New Name"
 * );
 * undoManager.execute(cmd);
 * </pre>
 *
 * @param <T> the property type
 */
public class SetPropertyCommand<T> implements UndoableCommand {

  private final String description;
  private final Supplier<T> getter;
  private final Consumer<T> setter;
  /**
   * newValue is applied as given on every execute, so a redo reapplies the same value even if the
   * getter would now report something else.
   */
  private final T newValue;
  private final T oldValue;

  /**
   * Creates a set property command.
   *
   * @param description human-readable description for undo/redo menu
   * @param getter function to get current value
   * @param setter function to set new value
   * @param newValue the value to set
   */
  public SetPropertyCommand(String description, Supplier<T> getter,
      Consumer<T> setter, T newValue) {
    this.description = description;
    this.getter = getter;
    this.setter = setter;
    this.newValue = newValue;
    // The old value is captured once, at construction, so undo restores the state seen when the
    // command was built; a change made between construction and execute is overwritten by undo.
    this.oldValue = getter.get();
  }

  @Override
  public void execute() {
    setter.accept(newValue);
  }

  @Override
  public void undo() {
    setter.accept(oldValue);
  }

  @Override
  public String getDescription() {
    return description;
  }
}
