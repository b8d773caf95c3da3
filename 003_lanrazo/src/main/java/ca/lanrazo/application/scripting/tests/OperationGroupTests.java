/*
 * Scripted UI tests for operation groups: creating groups, adding and removing children directly
 * on the group, and moving operations into, out of and between groups through MainController
 * handlers, including undo of a move. Each test is a UIScript chain whose named steps run in order
 * on run(context). Later steps need the exact instances made in setup, so those are stored with
 * ctx.setProperty and fetched with getProperty. Top-level operations are read through
 * project.getOperations(). getUngroupedOps keeps the top-level entries that are not groups, and
 * that count shows whether an operation has left or rejoined the top level.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.controller.MainController;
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

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperationGroupTests {

    private static final Logger log = LoggerFactory.getLogger(OperationGroupTests.class);

    /**
     * Create an operation group.
     */
    public static void testCreateGroup(ScriptContext context) throws ScriptException {
        log.info("Testing operation group creation");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Create operation group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // The group goes in through the same project.addOperation used for plain
                // operations, so it is listed in getOperations alongside them.
                OperationGroup group = new OperationGroup("Roughing Pass");
                project.addOperation(group);
                log.info("Created operation group: {}", group.getName());
            })
            .pause(100)

            .actionThrows("Verify group created", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // Find group in project operations
                long groupCount = project.getOperations().stream()
                        .filter(op -> op instanceof OperationGroup)
                        .count();

                // count() yields a long, so the expected value is written 1L to match its type.
                TestHelper.assertEqual("Groups", 1L, groupCount);

                // A second stream re-filters the same list to fetch the group. orElseThrow is
                // reached only after the assertion above has required exactly one group.
                OperationGroup group = (OperationGroup) project.getOperations().stream()
                        .filter(op -> op instanceof OperationGroup)
                        .findFirst()
                        .orElseThrow();

                TestHelper.assertEqual("Group name", "Roughing Pass", group.getName());
                log.info("Group verified");
            })

            .run(context);
    }

    /**
     * Add operations to a group.
     */
    public static void testAddOperationsToGroup(ScriptContext context) throws ScriptException {
        log.info("Testing adding operations to group");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operations", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operations and group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                // The pocket and the contour below share this single path as their edge.
                Path path = TestHelper.getFirstPath(part);

                // Create two operations
                PocketOperation pocket = new PocketOperation("Pocket");
                pocket.setEdge(path);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);

                // Create group and add operations
                OperationGroup group = new OperationGroup("Main Group");
                // Children are added before the group is added to the project; the test then
                // expects to reach them through getChildren.
                group.addOperation(pocket);
                group.addOperation(contour);

                project.addOperation(group);
                log.info("Created group with 2 operations");
            })
            .pause(100)

            .actionThrows("Verify group contains operations", ctx -> {
                Project project = TestHelper.getProject(ctx);

                OperationGroup group = (OperationGroup) project.getOperations().stream()
                        .filter(op -> op instanceof OperationGroup)
                        .findFirst()
                        .orElseThrow();

                // The group is found as the first OperationGroup among the top-level entries and
                // must hold exactly the two children added above.
                TestHelper.assertEqual("Group operation count", 2, group.getChildren().size());
                log.info("Group operations verified");
            })

            .run(context);
    }

    /**
     * Remove operation from group.
     */
    public static void testRemoveOperationFromGroup(ScriptContext context) throws ScriptException {
        log.info("Testing removing operation from group");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operations", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operations and group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                PocketOperation pocket = new PocketOperation("Pocket");
                pocket.setEdge(path);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);

                OperationGroup group = new OperationGroup("Test Group");
                group.addOperation(pocket);
                group.addOperation(contour);

                project.addOperation(group);

                // Store reference
                ctx.setProperty("pocket", pocket);

                log.info("Created group with 2 operations");
            })
            .pause(100)

            .actionThrows("Remove one operation from group", ctx -> {
                Project project = TestHelper.getProject(ctx);

                OperationGroup group = (OperationGroup) project.getOperations().stream()
                        .filter(op -> op instanceof OperationGroup)
                        .findFirst()
                        .orElseThrow();

                // The pocket instance stored in the previous step is used, so removeOperation and
                // containsOperation below both act on the exact object added to the group.
                Operation pocket = (Operation) ctx.getProperty("pocket");
                // This calls the group's own method rather than a MainController handler, unlike
                // the controller tests further down.
                group.removeOperation(pocket);

                // Worked case: the group has two children before the call and is expected to have
                // one after it.
                TestHelper.assertEqual("Group operation count after removal", 1, group.getChildren().size());
                TestHelper.assertFalse("Group should not contain removed operation",
                        group.containsOperation(pocket));
                log.info("Operation removed from group");
            })

            .run(context);
    }

    /**
     * Multiple groups.
     */
    public static void testMultipleGroups(ScriptContext context) throws ScriptException {
        log.info("Testing multiple operation groups");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Create multiple groups", ctx -> {
                Project project = TestHelper.getProject(ctx);

                // The three groups are empty and have distinct names, so the count below depends
                // only on how many top-level entries are groups.
                project.addOperation(new OperationGroup("Roughing"));
                project.addOperation(new OperationGroup("Finishing"));
                project.addOperation(new OperationGroup("Detail Work"));

                log.info("Created 3 operation groups");
            })
            .pause(100)

            .actionThrows("Verify all groups exist", ctx -> {
                Project project = TestHelper.getProject(ctx);

                long groupCount = project.getOperations().stream()
                        .filter(op -> op instanceof OperationGroup)
                        .count();

                TestHelper.assertEqual("Groups", 3L, groupCount);
                log.info("Multiple groups verified");
            })

            .run(context);
    }

    /**
     * Keeps the top-level entries that are OperationGroup instances, cast to that type. Only
     * getOperations is streamed, so children inside groups are never visited.
     */
    private static List<OperationGroup> getGroups(Project project) {
        return project.getOperations().stream()
                .filter(op -> op instanceof OperationGroup)
                .map(op -> (OperationGroup) op)
                .toList();
    }

    /**
     * Complement of getGroups: top-level entries that are not groups. Operations nested inside a
     * group are left out, so an operation moved into a group drops out of this list.
     */
    private static List<Operation> getUngroupedOps(Project project) {
        return project.getOperations().stream()
                .filter(op -> !(op instanceof OperationGroup))
                .toList();
    }

    /**
     * Controller-level: move an operation into a group via
     * MainController.onMoveOperationToGroup.
     * Verifies the operation leaves the top-level list and appears as a child of the group.
     */
    public static void testControllerMoveToGroup(ScriptContext context) throws ScriptException {
        log.info("Testing controller-level move operation to group");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operations", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operation and group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                // Both the contour and the empty group are added at top level, which gives the two
                // top-level operations asserted below.
                project.addOperation(contour);

                OperationGroup group = new OperationGroup("My Group");
                project.addOperation(group);

                // These instances are passed to later steps through context properties. There,
                // getProperty's result is assigned straight to typed locals.
                ctx.setProperty("contour", contour);
                ctx.setProperty("group", group);

                TestHelper.assertEqual("Top-level ops before move", 2, project.getOperations().size());
                TestHelper.assertEqual("Group children before move", 0, group.getChildren().size());
            })
            .pause(100)

            .actionThrows("Move via controller", ctx -> {
                MainController controller = ctx.getController();
                Operation contour = ctx.getProperty("contour");
                OperationGroup group = ctx.getProperty("group");
                // The controller handler performs the move; the following steps only observe the
                // project and group state afterwards.
                controller.onMoveOperationToGroup(contour, group);
            })
            .pause(200)

            .actionThrows("Verify operation moved into group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                OperationGroup group = ctx.getProperty("group");
                Operation contour = ctx.getProperty("contour");

                // Worked case: the top-level list goes from [contour, group] (one ungrouped) to
                // [group] (zero ungrouped), and the group's children go from 0 to 1.
                List<Operation> ungrouped = getUngroupedOps(project);
                TestHelper.assertEqual("Ungrouped ops after move", 0, ungrouped.size());
                TestHelper.assertEqual("Group children after move", 1, group.getChildren().size());
                TestHelper.assertTrue("Group contains contour", group.containsOperation(contour));

                log.info("Controller move to group verified");
            })

            .run(context);
    }

    /**
     * Undo after controller-level move-to-group restores the operation to top level.
     */
    public static void testControllerMoveToGroupUndo(ScriptContext context) throws ScriptException {
        log.info("Testing undo of controller-level move to group");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operations", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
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

                ctx.setProperty("contour", contour);
                ctx.setProperty("group", group);
            })
            .pause(100)

            .actionThrows("Move via controller", ctx -> {
                MainController controller = ctx.getController();
                Operation contour = ctx.getProperty("contour");
                OperationGroup group = ctx.getProperty("group");
                controller.onMoveOperationToGroup(contour, group);
            })
            .pause(200)

            .actionThrows("Undo the move", ctx -> {
                // Undo reverts the latest edit held by the context's undo manager. The assertions
                // below pass only if that edit is the controller move, not one of the direct
                // addOperation calls made during setup.
                ctx.getUndoManager().undo();
            })
            .pause(200)

            .actionThrows("Verify operation back at top level", ctx -> {
                Project project = TestHelper.getProject(ctx);
                OperationGroup group = ctx.getProperty("group");
                Operation contour = ctx.getProperty("contour");

                // After undo the contour is expected back among the top-level non-group entries
                // (count 1) and gone from the group's children.
                List<Operation> ungrouped = getUngroupedOps(project);
                TestHelper.assertEqual("Ungrouped ops after undo", 1, ungrouped.size());
                TestHelper.assertEqual("Group children after undo", 0, group.getChildren().size());
                TestHelper.assertFalse("Group should not contain contour after undo",
                        group.containsOperation(contour));

                log.info("Undo move to group verified");
            })

            .run(context);
    }

    /**
     * Controller-level: remove an operation from a group via
     * MainController.onRemoveOperationFromGroup.
     * Verifies the operation returns to the top-level operations list.
     */
    public static void testControllerRemoveFromGroup(ScriptContext context) throws ScriptException {
        log.info("Testing controller-level remove from group");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operations", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operation in group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);

                OperationGroup group = new OperationGroup("My Group");
                // The contour starts inside the group, so the group is the only top-level
                // operation, which the count of 1 below checks.
                group.addOperation(contour);
                project.addOperation(group);

                ctx.setProperty("contour", contour);
                ctx.setProperty("group", group);

                TestHelper.assertEqual("Top-level ops", 1, project.getOperations().size());
                TestHelper.assertEqual("Group children", 1, group.getChildren().size());
            })
            .pause(100)

            .actionThrows("Remove from group via controller", ctx -> {
                MainController controller = ctx.getController();
                Operation contour = ctx.getProperty("contour");
                OperationGroup group = ctx.getProperty("group");
                // The handler receives both the operation and the group that currently holds it.
                controller.onRemoveOperationFromGroup(contour, group);
            })
            .pause(200)

            .actionThrows("Verify operation removed from group", ctx -> {
                Project project = TestHelper.getProject(ctx);
                OperationGroup group = ctx.getProperty("group");
                Operation contour = ctx.getProperty("contour");

                // Worked case: the ungrouped count goes from 0 to 1 and the group's children from
                // 1 to 0.
                List<Operation> ungrouped = getUngroupedOps(project);
                TestHelper.assertEqual("Ungrouped ops after remove", 1, ungrouped.size());
                TestHelper.assertEqual("Group children after remove", 0, group.getChildren().size());
                TestHelper.assertFalse("Group should not contain contour", group.containsOperation(contour));

                log.info("Controller remove from group verified");
            })

            .run(context);
    }

    /**
     * Controller-level: move an operation between two groups.
     * Move from Group A to Group B via MainController, then verify.
     */
    public static void testControllerMoveBetweenGroups(ScriptContext context) throws ScriptException {
        log.info("Testing controller-level move between groups");

        UIScript.create()
            .newProject()
            .pause(100)

            .actionThrows("Import and create operations", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg"));
            })
            .pause(200)
            .actionThrows("Create operation in group A, and empty group B", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);

                OperationGroup groupA = new OperationGroup("Group A");
                OperationGroup groupB = new OperationGroup("Group B");

                // Only group A receives the contour; group B stays empty, as the assertions at the
                // end of this step confirm.
                groupA.addOperation(contour);

                project.addOperation(groupA);
                project.addOperation(groupB);

                ctx.setProperty("contour", contour);
                ctx.setProperty("groupA", groupA);
                ctx.setProperty("groupB", groupB);

                TestHelper.assertEqual("Group A children", 1, groupA.getChildren().size());
                TestHelper.assertEqual("Group B children", 0, groupB.getChildren().size());
            })
            .pause(100)

            .actionThrows("Move from group A to group B via controller", ctx -> {
                MainController controller = ctx.getController();
                Operation contour = ctx.getProperty("contour");
                OperationGroup groupB = ctx.getProperty("groupB");
                // The same handler used for a top-level operation is called here for an operation
                // already inside group A. Only the target group is passed, so the handler itself
                // must take the contour out of A.
                controller.onMoveOperationToGroup(contour, groupB);
            })
            .pause(200)

            .actionThrows("Verify operation in group B", ctx -> {
                OperationGroup groupA = ctx.getProperty("groupA");
                OperationGroup groupB = ctx.getProperty("groupB");
                Operation contour = ctx.getProperty("contour");

                // Only the two groups' children are checked, not the top-level list: A goes from 1
                // to 0 and B from 0 to 1.
                TestHelper.assertEqual("Group A children after move", 0, groupA.getChildren().size());
                TestHelper.assertEqual("Group B children after move", 1, groupB.getChildren().size());
                TestHelper.assertTrue("Group B contains contour", groupB.containsOperation(contour));

                log.info("Move between groups verified");
            })

            .run(context);
    }
}
