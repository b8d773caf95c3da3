/*
 * Scripted checks that the undo manager reverses and reapplies edits made through commands. Each
 * public method builds a UIScript chain that starts a new project, imports the circle SVG, changes
 * the first part's X or the operation list through ctx.getUndoManager().execute, and then asserts
 * the state after undo and, in one case, after redo. Steps run in the order they are chained. A
 * value that a later step needs, such as the original X, is saved with ctx.setProperty and read
 * back with getProperty.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.controller.commands.CreateOperationCommand;
import ca.lanrazo.application.controller.commands.SetPropertyCommand;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test scripts for undo/redo functionality.
 */
public class UndoRedoTests {

    /**
     * Static, so the static test methods and the step lambdas inside them can log without
     * capturing an instance.
     */
    private static final Logger log = LoggerFactory.getLogger(UndoRedoTests.class);

    /**
     * Test: Move part then undo.
     */
    public static void testUndoPartMove(ScriptContext context) throws ScriptException {
        // Passes if one undo returns the first part's X to the value it had before the move
        // command ran.
        log.info("Testing undo part move");

        // The step lambdas capture newX, so it must stay effectively final; it must also differ
        // from the imported part's starting X, or the undo check could not tell the two states
        // apart.
        double newX = 50.0;

        // Steps run in chain order; the import gets a longer pause than the other steps before the
        // part is read.
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Store original position and move via command", ctx -> {
                // Takes the project's first part; if the import produced no parts,
                // iterator().next() throws NoSuchElementException and this step fails.
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                // Saved on the script context because each step is a separate lambda, and a local
                // variable from this step is not visible to the verify step.
                ctx.setProperty("originalX", part.getPositionX());

                // The command gets the getter and the setter as method references plus the target
                // value; the getter gives it a way to read the X that undo is expected to put
                // back.
                SetPropertyCommand<Double> cmd = new SetPropertyCommand<>(
                    "Move Part", part::getPositionX, part::setPositionX, newX);
                // The command is run through the undo manager, and the later undo() call acts on
                // that same manager.
                ctx.getUndoManager().execute(cmd);
                log.info("Moved part to X={} via undoable command", newX);
            })
            .pause(100)
            .actionThrows("Verify move", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                TestHelper.assertEqual("Part X after move", newX, part.getPositionX());
            })
            .actionThrows("Undo", ctx -> {
                ctx.getUndoManager().undo();
                log.info("Undo executed");
            })
            .pause(100)
            .actionThrows("Verify undo", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                // The stored value is cast to Double and unboxed; if originalX had never been
                // stored, unboxing null would throw NullPointerException.
                double expectedX = (Double) ctx.getProperty("originalX");
                TestHelper.assertEqual("Part X after undo", expectedX, part.getPositionX());
                log.info("Undo verified: position restored");
            })
            .run(context);
    }

    /**
     * Test: Create operation then undo.
     */
    public static void testUndoOperationCreate(ScriptContext context) throws ScriptException {
        // Expects the operation count to go from 0 to 1 after a CreateOperationCommand runs and
        // back to 0 after one undo; the first check of 0 shows that the import itself added no
        // operation.
        log.info("Testing undo operation create");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Verify no operations", ctx ->
                TestHelper.assertOperationCount(ctx, 0))
            .actionThrows("Create operation via command", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // The operation is built and given the imported part's first path as its edge, but
                // it is not added to the project here; it is only handed to the command.
                ContourOperation op = new ContourOperation("Test Op");
                op.setEdge(path);

                // The command gets the project, the operation and a type label; nothing else adds
                // the operation, so the count of 1 checked next comes from executing this command.
                CreateOperationCommand cmd = new CreateOperationCommand(
                    project, op, "Contour");
                ctx.getUndoManager().execute(cmd);
                log.info("Created operation via undoable command");
            })
            .pause(100)
            .actionThrows("Verify operation exists", ctx ->
                TestHelper.assertOperationCount(ctx, 1))
            .actionThrows("Undo", ctx -> {
                ctx.getUndoManager().undo();
                log.info("Undo executed");
            })
            .pause(100)
            .actionThrows("Verify operation removed", ctx -> {
                TestHelper.assertOperationCount(ctx, 0);
                log.info("Undo verified: operation removed");
            })
            .run(context);
    }

    /**
     * Test: Undo then redo.
     */
    public static void testRedoAfterUndo(ScriptContext context) throws ScriptException {
        // Trace: X goes from the original value to 75.0 by command, back to the original by undo,
        // then to 75.0 again by redo.
        log.info("Testing redo after undo");

        double newX = 75.0;

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Store original and move via command", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                ctx.setProperty("originalX", part.getPositionX());

                SetPropertyCommand<Double> cmd = new SetPropertyCommand<>(
                    "Move Part", part::getPositionX, part::setPositionX, newX);
                ctx.getUndoManager().execute(cmd);
                log.info("Moved part to X={} via undoable command", newX);
            })
            .pause(100)
            .actionThrows("Undo move", ctx -> {
                // Unlike the other undo steps, no pause follows this one; the next step reads the
                // part right away.
                ctx.getUndoManager().undo();
                log.info("Undo executed");
            })
            .actionThrows("Verify undone", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                double originalX = (Double) ctx.getProperty("originalX");
                TestHelper.assertEqual("X after undo", originalX, part.getPositionX());
            })
            .actionThrows("Redo move", ctx -> {
                // Redo is expected to reapply the same move, so the check below compares against
                // newX instead of a stored value.
                ctx.getUndoManager().redo();
                log.info("Redo executed");
            })
            .pause(100)
            .actionThrows("Verify redo", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                TestHelper.assertEqual("X after redo", newX, part.getPositionX());
                log.info("Redo verified: position is X={}", newX);
            })
            .run(context);
    }

    /**
     * Test: Multiple undos in sequence.
     */
    public static void testMultipleUndos(ScriptContext context) throws ScriptException {
        // Three commands set X to 10.0, 20.0 and 30.0 inside one step; three undos are expected to
        // walk back from 30 to 20 to 10 and then to the original, in the reverse order of
        // execution.
        log.info("Testing multiple undos");

        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Perform three moves via commands", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                ctx.setProperty("originalX", part.getPositionX());

                // The test expects each command to restore the X that it replaced, so running them
                // in this order is what makes the third undo land on the original X.
                ctx.getUndoManager().execute(
                    new SetPropertyCommand<>("Move 1", part::getPositionX, part::setPositionX, 10.0));
                ctx.getUndoManager().execute(
                    new SetPropertyCommand<>("Move 2", part::getPositionX, part::setPositionX, 20.0));
                ctx.getUndoManager().execute(
                    new SetPropertyCommand<>("Move 3", part::getPositionX, part::setPositionX, 30.0));
                log.info("Performed 3 moves via undoable commands");
            })
            .pause(100)
            .actionThrows("Verify final state", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                TestHelper.assertEqual("X after moves", 30.0, part.getPositionX());
            })
            .actionThrows("Undo three times", ctx -> {
                ctx.getUndoManager().undo(); // Move 3 undone
                ctx.getUndoManager().undo(); // Move 2 undone
                ctx.getUndoManager().undo(); // Move 1 undone
                log.info("Executed 3 undos");
            })
            .pause(100)
            .actionThrows("Verify original state", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                double originalX = (Double) ctx.getProperty("originalX");
                // If the imported X happened to equal 10.0 or 20.0, this check could also pass
                // after fewer undos than three; for example, an original of 10.0 is already
                // reached after two.
                TestHelper.assertEqual("X after 3 undos", originalX, part.getPositionX());
                log.info("Multiple undos verified");
            })
            .run(context);
    }
}
