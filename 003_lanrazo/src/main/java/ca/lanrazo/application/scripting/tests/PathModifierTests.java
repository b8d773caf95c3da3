/*
 * Exercises the ModifierManager held by the controller. The scenarios attach corner dogbone
 * modifiers to the first path of imported rectangles, replace one, clear one, and keep separate
 * modifiers for two parts. Every scenario starts a new project, imports a file, pauses, then runs
 * named actions that each fetch the part, path and manager again from the context, so state passes
 * between steps only through the project and the manager. Modifiers are looked up by path ID:
 * hasModifier, getModifier and clearModifier take path.getId(), while applyModifier takes the path
 * and a modifier built from it. Each modifier is built only after its path has been asserted
 * closed.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.dogbone.CornerDogboneModifier;
import ca.lanrazo.cam.geometry.dogbone.PathModifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * End-to-end tests for path modifier operations.
 * Tests add, replace, and remove modifier operations.
 */
public class PathModifierTests {

    private static final Logger log = LoggerFactory.getLogger(PathModifierTests.class);

    /**
     * Tests adding a dogbone modifier on a closed path.
     */
    public static void testAddDogboneModifierOnCircle(ScriptContext context) throws ScriptException {
        log.info("Testing add dogbone modifier on closed path");

        // Tool diameter passed to the modifier constructor. The log line reports it in
        // millimetres, and 6.35 is twice the 3.175 used by the next test.
        double toolDiameter = 6.35;

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
            })
            .pause(200)
            .actionThrows("Add dogbone modifier", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                // The verify step calls getFirstPath again and must land on this same path,
                // because its ID lookup only matches the entry applied here.
                Path path = TestHelper.getFirstPath(part);

                // Checking that the path has no modifier before applying one means the later
                // positive check can only pass because of this step's apply.
                ModifierManager manager = ctx.getController().getModifierManager();

                // Initially no modifier
                TestHelper.assertTrue("Should not have modifier initially", !manager.hasModifier(path.getId()));

                // Verify path is closed
                TestHelper.assertTrue("Path should be closed for dogbone", path.isClosed());

                // Create and apply dogbone modifier
                CornerDogboneModifier modifier = new CornerDogboneModifier(path, toolDiameter);
                // applyModifier receives the path object, but every later lookup uses only
                // path.getId(), so the check depends on the ID staying the same across steps.
                manager.applyModifier(path, modifier);

                log.info("Added dogbone modifier with tool diameter: {} mm", toolDiameter);
            })
            .pause(100)
            .actionThrows("Verify modifier added", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // The manager is fetched from the controller again rather than carried over, since
                // each action lambda is independent.
                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify modifier was added
                TestHelper.assertTrue("Should have modifier", manager.hasModifier(path.getId()));

                PathModifier modifier = manager.getModifier(path.getId());
                // getModifier returns the base PathModifier type, and this instanceof check
                // confirms that the stored entry is the dogbone kind. Because instanceof is false
                // for null, the check also fails if nothing comes back.
                TestHelper.assertTrue("Should be CornerDogboneModifier", modifier instanceof CornerDogboneModifier);

                log.info("Dogbone modifier verified");
            })
            .run(context);
    }

    /**
     * Tests adding a dogbone modifier.
     */
    public static void testAddDogboneModifier(ScriptContext context) throws ScriptException {
        log.info("Testing add dogbone modifier");

        // Uses 3.175, half of the previous test's diameter. Unlike that test, this one does not
        // first assert that the path has no modifier.
        double toolDiameter = 3.175;

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import test file", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
            })
            .pause(200)
            .actionThrows("Add dogbone modifier", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify path is closed
                TestHelper.assertTrue("Path should be closed for dogbone", path.isClosed());

                // Create and apply dogbone modifier
                CornerDogboneModifier modifier = new CornerDogboneModifier(path, toolDiameter);
                // Same apply as in the closed-path test above. Only the diameter differs, and the
                // verify step checks presence and type, not size.
                manager.applyModifier(path, modifier);

                log.info("Added dogbone modifier with tool diameter: {} mm", toolDiameter);
            })
            .pause(100)
            .actionThrows("Verify modifier added", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify modifier was added
                TestHelper.assertTrue("Should have modifier", manager.hasModifier(path.getId()));

                PathModifier modifier = manager.getModifier(path.getId());
                TestHelper.assertTrue("Should be CornerDogboneModifier", modifier instanceof CornerDogboneModifier);

                log.info("Dogbone modifier verified");
            })
            .run(context);
    }

    /**
     * Tests replacing a modifier.
     */
    public static void testReplaceModifier(ScriptContext context) throws ScriptException {
        log.info("Testing replace modifier");

        // The two diameters, 3.175 and 6.35, make the second apply build a distinct modifier
        // object for the same path.
        double initialDiameter = 3.175;
        double newDiameter = 6.35;

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and add modifier", ctx -> {
                // Despite this step's name, it only imports. The first modifier is added in the
                // next step, after the pause.
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
            })
            .pause(200)
            .actionThrows("Add initial modifier", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify path is closed
                TestHelper.assertTrue("Path should be closed", path.isClosed());

                // Add first modifier
                CornerDogboneModifier modifier = new CornerDogboneModifier(path, initialDiameter);
                // This first entry must exist before the next step, so that the next step's apply
                // lands on a path ID that already has a modifier.
                manager.applyModifier(path, modifier);
            })
            .pause(100)
            .actionThrows("Replace with new modifier", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ModifierManager manager = ctx.getController().getModifierManager();

                // Replace with new modifier (should replace, not add)
                CornerDogboneModifier newModifier = new CornerDogboneModifier(path, newDiameter);
                // A second applyModifier on the same path. The following step checks that this
                // path ID still maps to a CornerDogboneModifier.
                manager.applyModifier(path, newModifier);

                log.info("Replaced modifier with new diameter: {} mm", newDiameter);
            })
            .pause(100)
            .actionThrows("Verify new modifier", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ModifierManager manager = ctx.getController().getModifierManager();

                // Path should still have a modifier
                TestHelper.assertTrue("Should have modifier", manager.hasModifier(path.getId()));

                // Only the type of the entry is read back here; the diameter it was built with is
                // not inspected.
                PathModifier modifier = manager.getModifier(path.getId());
                TestHelper.assertTrue("Should be CornerDogboneModifier", modifier instanceof CornerDogboneModifier);

                log.info("Modifier replaced successfully");
            })
            .run(context);
    }

    /**
     * Tests removing a modifier.
     */
    public static void testRemoveModifier(ScriptContext context) throws ScriptException {
        log.info("Testing remove modifier");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import and add modifier", ctx -> {
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
            })
            .pause(200)
            .actionThrows("Add modifier", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify path is closed
                TestHelper.assertTrue("Path should be closed", path.isClosed());

                // Add modifier
                CornerDogboneModifier modifier = new CornerDogboneModifier(path, 3.175);
                // Built with a literal 3.175 rather than a local variable, since no later step
                // needs the diameter.
                manager.applyModifier(path, modifier);

                // Asserting presence in the same step as the apply separates a failed add from a
                // failed clear when the final check runs.
                TestHelper.assertTrue("Should have modifier", manager.hasModifier(path.getId()));
            })
            .pause(100)
            .actionThrows("Remove modifier", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // clearModifier takes only the path ID, the same key that hasModifier uses in the
                // verify step.
                ModifierManager manager = ctx.getController().getModifierManager();

                // Remove modifier
                manager.clearModifier(path.getId());

                log.info("Removed modifier");
            })
            .pause(100)
            .actionThrows("Verify modifier removed", ctx -> {
                Part part = TestHelper.getProject(ctx).getParts().iterator().next();
                Path path = TestHelper.getFirstPath(part);

                // After the clear, the lookup is repeated, and hasModifier must report false for
                // the same path ID.
                ModifierManager manager = ctx.getController().getModifierManager();

                // Verify modifier was removed
                TestHelper.assertTrue("Should not have modifier", !manager.hasModifier(path.getId()));

                log.info("Modifier removed successfully");
            })
            .run(context);
    }

    /**
     * Tests multiple paths with different modifiers.
     */
    public static void testMultiplePathsWithModifiers(ScriptContext context) throws ScriptException {
        log.info("Testing multiple paths with modifiers");

        UIScript.create()
            .newProject()
            .pause(100)
            .actionThrows("Import two test files", ctx -> {
                // The same rectangle is imported twice. The later size check of 2 expects each
                // import to produce its own part with its own first path.
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
                TestHelper.importFile(ctx, TestHelper.getTestFile("src/test/resources/test-files/rectangle.svg"));
            })
            .pause(200)
            .actionThrows("Add modifiers to both paths", ctx -> {
                ModifierManager manager = ctx.getController().getModifierManager();

                // The counter is declared inside the lambda, so it is ordinary mutable local
                // state. It drives both the diameter and the logged count.
                int index = 0;
                for (Part part : TestHelper.getProject(ctx).getParts()) {
                    Path path = TestHelper.getFirstPath(part);

                    // Verify path is closed
                    TestHelper.assertTrue("Path should be closed", path.isClosed());

                    // Add different sized modifiers
                    double diameter = 3.175 * (index + 1);
                    // The diameter grows with iteration position: index 0 gives 3.175 × 1 = 3.175,
                    // and index 1 gives 3.175 × 2 = 6.35.
                    CornerDogboneModifier modifier = new CornerDogboneModifier(path, diameter);
                    manager.applyModifier(path, modifier);

                    index++;
                }

                // After the loop, index equals the number of parts visited, which is 2 for the two
                // imports.
                log.info("Added modifiers to {} paths", index);
            })
            .pause(100)
            .actionThrows("Verify all modifiers", ctx -> {
                // size() counts entries across the whole manager. If both first paths shared one
                // ID, the manager would hold 1 entry and fail this check, even though every
                // per-path check below would pass.
                ModifierManager manager = ctx.getController().getModifierManager();

                // Manager should have 2 modifiers
                TestHelper.assertEqual("Manager should have 2 modifiers", 2, manager.size());

                // Each path should have its own modifier
                for (Part part : TestHelper.getProject(ctx).getParts()) {
                    Path path = TestHelper.getFirstPath(part);
                    // Each part's first path is resolved again and must have an entry under its
                    // own ID.
                    TestHelper.assertTrue("Path should have modifier", manager.hasModifier(path.getId()));
                }

                log.info("Multiple path modifiers verified");
            })
            .run(context);
    }
}
