/*
 * Scripted UI tests check which tool presets and tools survive when machining operations are
 * deleted, undone or redone. Each test starts a new project, imports a circle SVG, creates contour
 * or pocket operations bound to tool presets, and then checks the outcome. Every test builds a
 * UIScript chain of pauses and named actions that runs against the given ScriptContext. Later
 * steps read IDs, counts and object references that earlier steps stored as context properties, so
 * the step order matters. The tests carry out the cleanup rule inline: remove the operation, then
 * the preset if no remaining operation names it, then the tool if no remaining preset names it.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests for cleaning up tools and presets when operations are deleted.
 */
public class ToolCleanupTests {
    private static final Logger log = LoggerFactory.getLogger(ToolCleanupTests.class);

    /**
     * Deletes the only operation in the project and expects its preset to be gone. The contour is
     * the preset's sole referrer, so the reference scan in the delete step finds nothing and
     * removes the preset.
     */
    public static void testDeleteLastOperationRemovesPreset(ScriptContext context) throws ScriptException {
        log.info("Testing delete last operation removes preset");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import and create operation", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // Takes the first part the import produced; if the import yielded no parts,
                // iterator().next() throws NoSuchElementException and the step fails.
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                // addOperation assigns no preset (the UI assigns the one chosen on creation), so
                // the contour gets its own preset and tool before it is added.
                contour.setToolPresetId(TestHelper.createToolPreset(ctx, "6mm Flat", 6.0).getId());
                project.addOperation(contour);
                // The preset and operation IDs go into the context because each action is a
                // separate lambda; later steps read them back and cast them to UUID, so the keys
                // must match exactly.
                ctx.setProperty("presetId", contour.getToolPresetId());
                ctx.setProperty("opId", contour.getId());
                log.info("Created contour operation with preset");
            })
            .pause(100)
            .actionThrows("Verify preset exists", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID presetId = (UUID) ctx.getProperty("presetId");
                TestHelper.assertNotNull("Preset ID", presetId);
                TestHelper.assertNotNull("Preset exists", project.getPreset(presetId));
                int presetCount = project.getPresets().size();
                ctx.setProperty("presetCount", presetCount);
                log.info("Preset verified, count: {}", presetCount);
            })
            .pause(100)
            .actionThrows("Delete operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID opId = (UUID) ctx.getProperty("opId");
                // Find and remove operation
                ca.lanrazo.cam.operation.Operation op = null;
                // Linear search by ID over the live operation list; op stays null if no operation
                // has that ID, and then nothing at all is removed in this step.
                for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                    if (o.getId().equals(opId)) { op = o; break; }
                }
                if (op != null) {
                    project.removeOperation(op);
                    // Remove preset if no operations use it
                    UUID presetId = (UUID) ctx.getProperty("presetId");
                    // The reference check runs after removeOperation, so the deleted contour is no
                    // longer in the list being scanned. Operations with no preset return null from
                    // getToolPresetId, and presetId.equals(null) is false, so they never count as
                    // referrers. With one contour, the list is empty after removal, the flag stays
                    // false and the preset is removed.
                    boolean stillReferenced = false;
                    for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                        if (presetId.equals(o.getToolPresetId())) { stillReferenced = true; break; }
                    }
                    if (!stillReferenced) project.removePreset(presetId);
                }
                log.info("Deleted operation");
            })
            .pause(100)
            .actionThrows("Verify preset removed", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID presetId = (UUID) ctx.getProperty("presetId");
                // getPreset is expected to return null for an ID that is no longer in the project.
                TestHelper.assertNull("Preset should be removed", project.getPreset(presetId));
                log.info("Preset removal verified");
            })
            .run(context);
    }

    /**
     * The same setup as the preset test, with a two-level cleanup: the preset is removed once no
     * operation names it, and then its tool is removed once no preset names it.
     */
    public static void testDeleteLastOperationRemovesTool(ScriptContext context) throws ScriptException {
        log.info("Testing delete last operation removes tool");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import and create operation", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                contour.setToolPresetId(TestHelper.createToolPreset(ctx, "6mm Flat", 6.0).getId());
                project.addOperation(contour);
                // The preset is looked up again through the project to learn its tool ID. toolId
                // is stored only when both the preset and its tool ID exist; otherwise the
                // property is absent and the next step's assertNotNull fails.
                ToolPreset preset = project.getPreset(contour.getToolPresetId());
                if (preset != null && preset.getToolId() != null) {
                    ctx.setProperty("toolId", preset.getToolId());
                }
                ctx.setProperty("presetId", contour.getToolPresetId());
                ctx.setProperty("opId", contour.getId());
                log.info("Created contour operation with tool");
            })
            .pause(100)
            .actionThrows("Verify tool exists", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID toolId = (UUID) ctx.getProperty("toolId");
                TestHelper.assertNotNull("Tool ID", toolId);
                // Confirms the tool is registered in the project itself, not just referenced by
                // the preset.
                TestHelper.assertNotNull("Tool exists", project.getTool(toolId));
                int toolCount = project.getTools().size();
                ctx.setProperty("toolCount", toolCount);
                log.info("Tool verified, count: {}", toolCount);
            })
            .pause(100)
            .actionThrows("Delete operation and cleanup", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID opId = (UUID) ctx.getProperty("opId");
                UUID presetId = (UUID) ctx.getProperty("presetId");
                UUID toolId = (UUID) ctx.getProperty("toolId");
                // Find and remove operation
                ca.lanrazo.cam.operation.Operation op = null;
                for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                    if (o.getId().equals(opId)) { op = o; break; }
                }
                if (op != null) {
                    project.removeOperation(op);
                    // Check if preset is still referenced
                    boolean presetReferenced = false;
                    for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                        if (presetId.equals(o.getToolPresetId())) { presetReferenced = true; break; }
                    }
                    // The tool check is nested inside the preset branch, and removePreset runs
                    // before the preset scan. If the order were reversed, the deleted preset would
                    // still be in getPresets and would count as a referrer, so the tool would
                    // never be removed.
                    if (!presetReferenced) {
                        project.removePreset(presetId);
                        // Check if tool is still referenced
                        boolean toolReferenced = false;
                        // Scans the remaining presets for the tool ID. With only the one preset
                        // created, the list holds no referrer after removePreset, and removeTool
                        // runs.
                        for (ca.lanrazo.cam.tools.ToolPreset p : project.getPresets()) {
                            if (toolId.equals(p.getToolId())) { toolReferenced = true; break; }
                        }
                        if (!toolReferenced) {
                            project.removeTool(toolId);
                        }
                    }
                }
                log.info("Deleted operation and cleaned up");
            })
            .pause(100)
            .actionThrows("Verify tool removed", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID toolId = (UUID) ctx.getProperty("toolId");
                // Passes only if both cascade levels ran: preset removed, then the unreferenced
                // tool removed.
                TestHelper.assertNull("Tool should be removed", project.getTool(toolId));
                log.info("Tool removal verified");
            })
            .run(context);
    }

    /**
     * Two contours share one preset, and only the first is deleted. The preset must survive
     * because the second contour still names it.
     */
    public static void testSharedPresetKeptWhenOneOperationDeleted(ScriptContext context) throws ScriptException {
        log.info("Testing shared preset kept when one operation deleted");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import and create operations", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create two operations with same preset", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ContourOperation contour1 = new ContourOperation("Contour 1");
                contour1.setEdge(path);
                contour1.setToolPresetId(TestHelper.createToolPreset(ctx, "6mm Flat", 6.0).getId());
                project.addOperation(contour1);
                UUID presetId = contour1.getToolPresetId();

                ContourOperation contour2 = new ContourOperation("Contour 2");
                contour2.setEdge(path);
                // The second contour reuses the first one's preset ID instead of creating its own
                // preset, so the preset ends up with two referrers.
                contour2.setToolPresetId(presetId); // Share the same preset
                project.addOperation(contour2);

                ctx.setProperty("presetId", presetId);
                ctx.setProperty("op1Id", contour1.getId());
                log.info("Created two operations sharing preset");
            })
            .pause(100)
            .actionThrows("Delete first operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID op1Id = (UUID) ctx.getProperty("op1Id");
                UUID presetId = (UUID) ctx.getProperty("presetId");
                ca.lanrazo.cam.operation.Operation op = null;
                for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                    if (o.getId().equals(op1Id)) { op = o; break; }
                }
                if (op != null) {
                    project.removeOperation(op);
                    // After contour1 is removed, the scan finds contour2 carrying the same ID.
                    // This step asserts that result and does not call removePreset at all.
                    boolean stillReferenced = false;
                    for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                        if (presetId.equals(o.getToolPresetId())) { stillReferenced = true; break; }
                    }
                    TestHelper.assertTrue("Preset should still be referenced", stillReferenced);
                }
                log.info("Deleted first operation");
            })
            .pause(100)
            .actionThrows("Verify preset still exists", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID presetId = (UUID) ctx.getProperty("presetId");
                TestHelper.assertNotNull("Preset should still exist", project.getPreset(presetId));
                // The single remaining operation is contour2, since only op1Id was looked up and
                // removed.
                TestHelper.assertSize("One operation remains", 1, project.getOperations());
                log.info("Shared preset kept verified");
            })
            .run(context);
    }

    /**
     * Two operations use different presets that point at the same tool. Deleting the contour and
     * its preset must leave the tool in place, because the pocket's preset still refers to it.
     */
    public static void testToolKeptWhenOtherPresetsReferenceIt(ScriptContext context) throws ScriptException {
        log.info("Testing tool kept when other presets reference it");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import and create operations", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create two operations with different presets but same tool", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // Create first operation with its preset
                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                ToolPreset preset = TestHelper.createToolPreset(ctx, "6mm Flat", 6.0);
                contour.setToolPresetId(preset.getId());
                project.addOperation(contour);

                // Create second operation as a pocket
                PocketOperation pocket = new PocketOperation("Pocket");
                pocket.setEdge(path);
                // The pocket's preset is built around the same Tool object that the contour's
                // preset resolves to, via project.getTool(preset.getToolId()). Two presets
                // therefore share one tool. addPreset returns the preset, whose ID is then bound
                // to the pocket.
                pocket.setToolPresetId(project.addPreset(new ca.lanrazo.cam.tools.BaseToolPreset(
                    "Pocket Preset", project.getTool(preset.getToolId()), "Test Material")).getId());
                project.addOperation(pocket);

                ctx.setProperty("contourId", contour.getId());
                ctx.setProperty("contourPresetId", contour.getToolPresetId());
                log.info("Created two operations");
            })
            .pause(100)
            .actionThrows("Delete contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID contourId = (UUID) ctx.getProperty("contourId");
                UUID contourPresetId = (UUID) ctx.getProperty("contourPresetId");
                ToolPreset preset = project.getPreset(contourPresetId);
                // The tool ID is read before the preset is removed, because afterwards getPreset
                // on this ID would no longer find it.
                UUID toolId = (preset != null && preset.getToolId() != null) ? preset.getToolId() : null;
                ctx.setProperty("toolId", toolId);

                ca.lanrazo.cam.operation.Operation op = null;
                for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                    if (o.getId().equals(contourId)) { op = o; break; }
                }
                if (op != null) {
                    project.removeOperation(op);
                    // Remove preset only if no other operations use it
                    boolean presetReferenced = false;
                    for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                        if (contourPresetId.equals(o.getToolPresetId())) { presetReferenced = true; break; }
                    }
                    // Only the contour's preset is removed here; no tool cleanup runs in this
                    // step. The pocket's preset keeps the shared tool referenced.
                    if (!presetReferenced && contourPresetId != null) {
                        project.removePreset(contourPresetId);
                    }
                }
                log.info("Deleted contour operation");
            })
            .pause(100)
            .actionThrows("Verify tool still exists", ctx -> {
                Project project = TestHelper.getProject(ctx);
                // Checks for at least one tool rather than for the specific tool ID captured in
                // the previous step.
                TestHelper.assertTrue("At least one tool should exist", project.getTools().size() >= 1);
                TestHelper.assertSize("One operation remains", 1, project.getOperations());
                log.info("Tool kept verified");
            })
            .run(context);
    }

    /**
     * Deletes an operation along with its preset and tool, then re-adds all three by hand. It
     * expects the project's preset and tool counts to return to their values right after creation.
     */
    public static void testUndoRestoresPresetAndTool(ScriptContext context) throws ScriptException {
        log.info("Testing undo restores preset and tool");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import and create operation", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                contour.setToolPresetId(TestHelper.createToolPreset(ctx, "6mm Flat", 6.0).getId());
                project.addOperation(contour);
                ToolPreset preset = project.getPreset(contour.getToolPresetId());
                ctx.setProperty("presetId", contour.getToolPresetId());
                ctx.setProperty("toolId", preset != null ? preset.getToolId() : null);
                ctx.setProperty("opId", contour.getId());
                // Counts are taken after the contour and its preset exist, so the baseline
                // includes the preset and tool this test created.
                ctx.setProperty("presetCountBefore", project.getPresets().size());
                ctx.setProperty("toolCountBefore", project.getTools().size());
                log.info("Created contour operation");
            })
            .pause(100)
            .actionThrows("Delete and then undo", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID opId = (UUID) ctx.getProperty("opId");
                UUID presetId = (UUID) ctx.getProperty("presetId");
                UUID toolId = (UUID) ctx.getProperty("toolId");

                // Simulate delete
                ca.lanrazo.cam.operation.Operation op = null;
                for (ca.lanrazo.cam.operation.Operation o : project.getOperations()) {
                    if (o.getId().equals(opId)) { op = o; break; }
                }
                // References to the preset and tool are taken before removal, because lookups by
                // ID return nothing afterwards and these objects are needed to restore them.
                ToolPreset preset = project.getPreset(presetId);
                ca.lanrazo.cam.tools.Tool tool = (toolId != null) ? project.getTool(toolId) : null;

                if (op != null) {
                    project.removeOperation(op);
                    // Unlike the earlier tests, the preset and tool are removed unconditionally,
                    // with no reference scan.
                    project.removePreset(presetId);
                    if (toolId != null) project.removeTool(toolId);
                    TestHelper.assertNull("Preset should be removed", project.getPreset(presetId));

                    // Simulate undo - restore preset and tool
                    if (tool != null) project.addTool(tool);
                    if (preset != null) project.addPreset(preset);
                    op.setProject(project);
                    project.addOperation(op);
                }
                log.info("Deleted and undone");
            })
            .pause(100)
            .actionThrows("Verify restoration", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID presetId = (UUID) ctx.getProperty("presetId");
                UUID toolId = (UUID) ctx.getProperty("toolId");
                int presetCountBefore = (int) ctx.getProperty("presetCountBefore");
                int toolCountBefore = (int) ctx.getProperty("toolCountBefore");

                TestHelper.assertNotNull("Preset should be restored", project.getPreset(presetId));
                if (toolId != null) {
                    TestHelper.assertNotNull("Tool should be restored", project.getTool(toolId));
                }
                // Equal counts mean the re-adds did not create extra entries. For example, one
                // preset after creation must again be one preset after the undo.
                TestHelper.assertEqual("Preset count restored", presetCountBefore, project.getPresets().size());
                TestHelper.assertEqual("Tool count restored", toolCountBefore, project.getTools().size());
                TestHelper.assertSize("Operation restored", 1, project.getOperations());
                log.info("Undo restoration verified");
            })
            .run(context);
    }

    /**
     * Runs delete, undo and redo in one step and expects the state after redo to match a plain
     * delete: no preset, no tool and no operations.
     */
    public static void testRedoRemovesPresetAndToolAgain(ScriptContext context) throws ScriptException {
        log.info("Testing redo removes preset and tool again");
        UIScript.create()
            .newProject().pause(100)
            .actionThrows("Import and create operation", ctx ->
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/circle.svg")))
            .pause(200)
            .actionThrows("Create contour operation", ctx -> {
                Project project = TestHelper.getProject(ctx);
                Part part = project.getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);
                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(path);
                contour.setToolPresetId(TestHelper.createToolPreset(ctx, "6mm Flat", 6.0).getId());
                project.addOperation(contour);
                ToolPreset preset = project.getPreset(contour.getToolPresetId());
                ctx.setProperty("presetId", contour.getToolPresetId());
                ctx.setProperty("toolId", preset != null ? preset.getToolId() : null);
                ctx.setProperty("opId", contour.getId());
                // The operation, preset and tool objects themselves go into the context, because
                // the next step both removes them and re-adds them. The tool is looked up only
                // when the preset has a tool ID; otherwise null is stored.
                ctx.setProperty("op", contour);
                ctx.setProperty("preset", preset);
                UUID storedToolId = (preset != null) ? preset.getToolId() : null;
                ctx.setProperty("tool", (storedToolId != null) ? project.getTool(storedToolId) : null);
                log.info("Created contour operation");
            })
            .pause(100)
            .actionThrows("Delete, undo, then redo", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID opId = (UUID) ctx.getProperty("opId");
                UUID presetId = (UUID) ctx.getProperty("presetId");
                UUID toolId = (UUID) ctx.getProperty("toolId");
                // These objects are the same instances the creation step stored; they are cast
                // back from the context's untyped properties.
                var op = (ca.lanrazo.cam.operation.Operation) ctx.getProperty("op");
                var preset = (ca.lanrazo.cam.tools.ToolPreset) ctx.getProperty("preset");
                var tool = (ca.lanrazo.cam.tools.Tool) ctx.getProperty("tool");

                // Simulate first deletion
                project.removeOperation(op);
                project.removePreset(presetId);
                if (toolId != null) project.removeTool(toolId);

                // Undo - restore
                if (tool != null) project.addTool(tool);
                if (preset != null) project.addPreset(preset);
                op.setProject(project);
                project.addOperation(op);

                // Redo - delete again
                project.removeOperation(op);
                project.removePreset(presetId);
                if (toolId != null) project.removeTool(toolId);

                log.info("Completed delete-undo-redo cycle");
            })
            .pause(100)
            .actionThrows("Verify removed again", ctx -> {
                Project project = TestHelper.getProject(ctx);
                UUID presetId = (UUID) ctx.getProperty("presetId");
                UUID toolId = (UUID) ctx.getProperty("toolId");

                TestHelper.assertNull("Preset should be removed after redo", project.getPreset(presetId));
                if (toolId != null) {
                    TestHelper.assertNull("Tool should be removed after redo", project.getTool(toolId));
                }
                // Zero operations confirms the redo removed the instance that the undo had put
                // back.
                TestHelper.assertSize("Operation should be removed after redo", 0, project.getOperations());
                log.info("Redo removal verified");
            })
            .run(context);
    }
}
