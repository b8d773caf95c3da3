/*
 * Three UI scripts each import circle.svg into a new project and attach one operation of a given
 * kind (contour, engrave or pocket) to the first path of the first part. A separate later action
 * then checks that the project holds exactly one operation, of that type and with that name. The
 * create and verify actions share only the project fetched from the context, so the verify step
 * reads the operation back from getOperations rather than reusing the local created earlier.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.engrave.EngraveOperation;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests for operation management scenarios.
 * These tests verify that operations can be created within a UI script.
 */
public class OperationTests {

    private static final Logger log = LoggerFactory.getLogger(OperationTests.class);

    /**
     * Test: Create a new contour operation.
     */
    public static void testCreateContour(ScriptContext context) throws ScriptException {
        log.info("Testing contour operation creation");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour operation", ctx -> {
                // The project is fetched from the context, and the first part and its first path
                // are taken. This needs the import to have produced at least one part, or
                // iterator().next() throws NoSuchElementException.
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Test Contour");
                contour.setEdge(path);
                // Adding the operation to the project is what lets the separate verify action find
                // it.
                project.addOperation(contour);

                log.info("Created contour operation on path");
            })
            .pause(100)
            .actionThrows("Verify operation created", ctx -> {
                // The count is checked first, so taking the first operation below is known to pick
                // the one just created.
                TestHelper.assertOperationCount(ctx, 1);
                Project project = TestHelper.getProject(ctx);
                Operation op = project.getOperations().iterator().next();

                // The type is asserted before the cast a few lines down, which relies on it.
                TestHelper.assertTrue("Should be ContourOperation",
                    op instanceof ContourOperation);
                TestHelper.assertEqual("Operation name", "Test Contour", op.getName());

                ContourOperation contour = (ContourOperation) op;
                // Only the contour test checks that an edge was stored; the engrave and pocket
                // tests check type and name alone.
                TestHelper.assertNotNull("Should have edge", contour.getEdge().orElse(null));

                log.info("Contour operation verified");
            })
            .run(context);
    }

    /**
     * Test: Create a new engrave operation.
     */
    public static void testCreateEngrave(ScriptContext context) throws ScriptException {
        log.info("Testing engrave operation creation");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create engrave operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // The engrave operation is built the same way as the contour: constructed with a
                // name, given the path with setEdge, then added to the project.
                EngraveOperation engrave = new EngraveOperation("Test Engrave");
                engrave.setEdge(path);
                project.addOperation(engrave);

                log.info("Created engrave operation on path");
            })
            .pause(100)
            .actionThrows("Verify operation created", ctx -> {
                TestHelper.assertOperationCount(ctx, 1);
                Project project = TestHelper.getProject(ctx);
                Operation op = project.getOperations().iterator().next();

                TestHelper.assertTrue("Should be EngraveOperation",
                    op instanceof EngraveOperation);
                TestHelper.assertEqual("Operation name", "Test Engrave", op.getName());

                log.info("Engrave operation verified");
            })
            .run(context);
    }

    /**
     * Test: Create a new pocket operation.
     */
    public static void testCreatePocket(ScriptContext context) throws ScriptException {
        log.info("Testing pocket operation creation");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create pocket operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Only the name and edge are set; the pocket keeps whatever clearing strategy it
                // starts with.
                PocketOperation pocket = new PocketOperation("Test Pocket");
                pocket.setEdge(path);
                project.addOperation(pocket);

                log.info("Created pocket operation on path");
            })
            .pause(100)
            .actionThrows("Verify operation created", ctx -> {
                TestHelper.assertOperationCount(ctx, 1);
                Project project = TestHelper.getProject(ctx);
                Operation op = project.getOperations().iterator().next();

                TestHelper.assertTrue("Should be PocketOperation",
                    op instanceof PocketOperation);
                TestHelper.assertEqual("Operation name", "Test Pocket", op.getName());

                log.info("Pocket operation verified");
            })
            .run(context);
    }
}
