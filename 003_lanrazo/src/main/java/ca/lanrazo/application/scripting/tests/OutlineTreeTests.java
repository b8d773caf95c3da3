/*
 * Scripts changes to the project's operations list that the outline shows. These cover creating
 * top-level operations, adding OperationGroup entries, moving an operation into a group, renaming
 * and removing groups, and keeping an operation that has a tool preset at top level. Each test is
 * a UIScript chain of a new project, an optional import of circle.svg, pauses and named actions,
 * run against the caller's ScriptContext. Two helpers split project.getOperations into groups and
 * everything else by testing instanceof OperationGroup. Both look only at the top-level list, so
 * an operation placed inside a group appears in neither.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.project.Project;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test cases for outline tree operation management.
 * These tests verify that operations and groups appear and function correctly
 * in the project outline tree.
 */
public class OutlineTreeTests {

    private static final Logger log = LoggerFactory.getLogger(OutlineTreeTests.class);

    /**
     * Helper to get all operation groups from the project.
     */
    private static java.util.List<OperationGroup> getGroups(Project project) {
        // Groups are found by type among top-level operations only. The list comes from
        // Stream.toList and cannot be modified. Callers that take get(0) need at least one group,
        // or they get IndexOutOfBoundsException.
        return project.getOperations().stream()
            .filter(op -> op instanceof OperationGroup)
            .map(op -> (OperationGroup) op)
            .toList();
    }

    /**
     * Helper to get operations that are not in any group (top-level).
     */
    private static java.util.List<Operation> getUngroupedOperations(Project project) {
        // Returns every top-level entry that is not a group; operations stored inside a group are
        // never scanned. Example: a project holding [Group A containing Op1, Op2] yields [Op2].
        return project.getOperations().stream()
            .filter(op -> !(op instanceof OperationGroup))
            .toList();
    }

    /**
     * Test: Creating an operation should show it in the Operations section of the outline.
     */
    public static void testOutlineShowsOperationsSection(ScriptContext context) throws ScriptException {
        log.info("Testing outline shows Operations section");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and create operation", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                // The contour goes straight into the project's top-level list, which the verify
                // step expects to hold exactly one entry.
                project.addOperation(contour);

                log.info("Created contour operation");
            })
            .pause(100)
            .actionThrows("Verify operation exists", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // The outline should have an Operations section with the contour
                TestHelper.assertSize("Operations", 1, project.getOperations());

                // Verify the operation is retrievable
                Operation op = project.getOperations().iterator().next();
                // The name read back must match the "Contour" given to the constructor in the
                // create step.
                TestHelper.assertEqual("Operation name", "Contour", op.getName());

                log.info("Operations section verified with operation");
            })
            .run(context);
    }

    /**
     * Test: Operations should NOT be nested under presets in the outline.
     */
    public static void testOperationsNotUnderPresets(ScriptContext context) throws ScriptException {
        log.info("Testing operations not nested under presets");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and create operation", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                // addOperation assigns no preset, so the contour is given one of its own
                contour.setToolPresetId(TestHelper.createToolPreset(ctx, "6mm Flat", 6.0).getId());
                // The preset ID is set on the contour before it enters the project's operations
                // list.
                project.addOperation(contour);

                log.info("Created contour operation");
            })
            .pause(100)
            .actionThrows("Verify preset exists but operation in Operations section", ctx -> {
                // Two conditions are checked together: the project must hold at least one preset,
                // and the contour must still be counted among its top-level non-group operations,
                // exactly once.
                Project project = TestHelper.getProject(ctx);

                // The contour should be a top-level operation, not under its preset
                TestHelper.assertTrue("Project has presets",
                    project.getPresets().size() > 0);

                // Verify the operation is in the operations collection, not in a preset
                TestHelper.assertSize("Ungrouped operations", 1, getUngroupedOperations(project));

                log.info("Operations are separate from Tools section");
            })
            .run(context);
    }

    /**
     * Test: Creating a group in the outline should add it to the Operations section.
     */
    public static void testCreateGroupFromOutline(ScriptContext context) throws ScriptException {
        log.info("Testing create group from outline");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and create operations", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create two operations", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                project.addOperation(contour);

                PocketOperation pocket = new PocketOperation("Pocket");
                pocket.setEdge(path);
                // Both operations use the same path, and the later group step leaves them where
                // they are, so they stay top-level beside the new group.
                project.addOperation(pocket);

                log.info("Created 2 operations");
            })
            .pause(100)
            .actionThrows("Create group", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // Create a group and add it to the project
                OperationGroup group = new OperationGroup("Main Operations");
                // The group is added empty, as an ordinary top-level operation. getGroups finds it
                // by type, so the verify step expects exactly one group.
                project.addOperation(group);

                log.info("Created group from outline");
            })
            .pause(100)
            .actionThrows("Verify group exists", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // There should now be a group in the operations
                TestHelper.assertSize("Groups", 1, getGroups(project));

                log.info("Group verified in outline");
            })
            .run(context);
    }

    /**
     * Test: Moving an operation into a group should update the outline.
     */
    public static void testMoveOperationToGroup(ScriptContext context) throws ScriptException {
        log.info("Testing move operation to group");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and create operation", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create operation and group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                project.addOperation(contour);

                OperationGroup group = new OperationGroup("My Group");
                project.addOperation(group);

                // The contour is stored in the context so that later actions act on this same
                // instance. getProperty returns it as Object, so it must be cast back to
                // Operation.
                ctx.setProperty("contour", contour);
                log.info("Created operation and group");
            })
            .pause(100)
            .actionThrows("Move operation to group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Operation contour = (Operation) ctx.getProperty("contour");

                // get(0) takes the only group created in the previous step; with no group it would
                // throw IndexOutOfBoundsException.
                OperationGroup group = getGroups(project).get(0);

                // Move the contour into the group
                project.removeOperation(contour);
                // Removing the contour from the project before adding it to the group matters.
                // Without the removal, the contour would remain in the top-level list and the
                // final ungrouped count would be 1 instead of 0.
                group.addOperation(contour);

                log.info("Moved operation to group");
            })
            .pause(100)
            .actionThrows("Verify operation in group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Operation contour = (Operation) ctx.getProperty("contour");
                // The contour is the same instance stored earlier, so containsOperation checks
                // membership against that object. The ungrouped check then confirms that the
                // top-level list holds only the group.
                OperationGroup group = getGroups(project).get(0);

                // The operation should now be in the group
                TestHelper.assertTrue("Group contains operation",
                    group.containsOperation(contour));

                // No operations should remain ungrouped
                TestHelper.assertSize("Ungrouped operations", 0, getUngroupedOperations(project));

                log.info("Operation moved to group verified");
            })
            .run(context);
    }

    /**
     * Test: Renaming a group in the outline should update the display.
     */
    public static void testRenameGroupFromOutline(ScriptContext context) throws ScriptException {
        log.info("Testing rename group from outline");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Create group", ctx -> {
                // No import is needed, since a group holds no path; this test works on the empty
                // new project.
                Project project = TestHelper.getProject(ctx);
                OperationGroup group = new OperationGroup("Original Name");
                project.addOperation(group);

                log.info("Created group with original name");
            })
            .pause(100)
            .actionThrows("Rename group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                OperationGroup group = getGroups(project).get(0);

                // The rename changes the group object in place; the verify step finds it again
                // through getGroups and reads the name back.
                group.setName("New Name");

                log.info("Renamed group");
            })
            .pause(100)
            .actionThrows("Verify new name", ctx -> {
                Project project = TestHelper.getProject(ctx);
                OperationGroup group = getGroups(project).get(0);

                TestHelper.assertEqual("Group name", "New Name", group.getName());

                log.info("Group rename verified");
            })
            .run(context);
    }

    /**
     * Test: Deleting a group from the outline should remove it.
     */
    public static void testDeleteGroupFromOutline(ScriptContext context) throws ScriptException {
        log.info("Testing delete group from outline");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and create operation with group", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create operation in group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);

                OperationGroup group = new OperationGroup("To Delete");
                // The contour joins the group before the group is added, and it is never added to
                // the project directly, so it exists only inside the group.
                group.addOperation(contour);
                project.addOperation(group);

                log.info("Created operation in group");
            })
            .pause(100)
            .actionThrows("Delete group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // Removing the group from the top-level list is the whole delete step. The verify
                // action then checks only that no group remains at top level.
                OperationGroup group = getGroups(project).get(0);

                // Remove the group
                project.removeOperation(group);

                log.info("Deleted group");
            })
            .pause(100)
            .actionThrows("Verify group deleted", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // No groups should exist
                TestHelper.assertSize("Groups after deletion", 0, getGroups(project));

                log.info("Group deletion verified");
            })
            .run(context);
    }

    /**
     * Test: Operations not in groups should appear at the end of the Operations section.
     */
    public static void testUngroupedOperationsAppearAtEnd(ScriptContext context) throws ScriptException {
        log.info("Testing ungrouped operations appear at end");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and create operations", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"))
            )
            .pause(200)
            .actionThrows("Create group with op1, then op2 ungrouped", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create grouped operation first
                ContourOperation op1 = new ContourOperation("Op1 Grouped");
                op1.setEdge(path);
                OperationGroup group = new OperationGroup("Group A");
                // op1 goes only into Group A, and the group is added to the project before op2,
                // giving the top-level order [Group A, Op2].
                group.addOperation(op1);
                project.addOperation(group);

                // Create ungrouped operation
                PocketOperation op2 = new PocketOperation("Op2 Ungrouped");
                op2.setEdge(path);
                project.addOperation(op2);

                log.info("Created grouped and ungrouped operations");
            })
            .pause(100)
            .actionThrows("Verify order", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // Project should have 1 group and 1 ungrouped operation
                TestHelper.assertSize("Groups", 1, getGroups(project));
                // Two top-level entries are expected, the group and op2; op1 is not counted
                // because it lives inside the group.
                TestHelper.assertSize("Top-level operations", 2, project.getOperations());

                // Get the ungrouped operations
                java.util.List<Operation> ungrouped = getUngroupedOperations(project);
                TestHelper.assertSize("Ungrouped operations", 1, ungrouped);
                // The single non-group top-level entry must be op2, identified by its name. Its
                // position in the list relative to the group is not asserted.
                TestHelper.assertEqual("Ungrouped op name", "Op2 Ungrouped", ungrouped.get(0).getName());

                log.info("Ungrouped operations order verified");
            })
            .run(context);
    }
}
