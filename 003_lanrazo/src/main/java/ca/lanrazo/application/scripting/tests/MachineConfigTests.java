/*
 * Checks the active machine that the controller's ApplicationContext reports once a new project
 * exists. Every test follows the same pattern: newProject, a 100 ms pause, then one actionThrows
 * step that fetches the machine with getActiveMachine and asserts on one group of its properties.
 * The tests share nothing but the logger; each builds and runs its own script, so they can run in
 * any order. The assertions expect a default machine that supports a spindle, has a maximum RPM
 * above zero and a work area that is positive on all three axes.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.scripting.UIScript;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests for machine configuration functionality.
 */
public class MachineConfigTests {
    /**
     * Static logger used by all five tests for progress and the values they read.
     */
    private static final Logger log = LoggerFactory.getLogger(MachineConfigTests.class);

    /**
     * Test that an active machine exists.
     */
    public static void testDefaultMachineExists(ScriptContext context) throws ScriptException {
        log.info("Testing default machine exists");

        // The pause lets the new project settle before the context and machine are read.
        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Verify active machine exists", ctx -> {
                    // The machine is reached through the controller's application context, which
                    // is checked before getActiveMachine is called on it.
                    var appCtx = ctx.getController().getApplicationContext();
                    TestHelper.assertNotNull("ApplicationContext should not be null", appCtx);

                    // The result is checked for null before getName is called on it in the log
                    // line below.
                    var machine = appCtx.getActiveMachine();
                    TestHelper.assertNotNull("Active machine should not be null", machine);

                    // The name is logged without a null check; the properties test is the one that
                    // asserts on the name.
                    log.info("Active machine: {}", machine.getName());
                })
                .run(context);
    }

    /**
     * Test that default machine has required properties.
     */
    public static void testDefaultMachineProperties(ScriptContext context) throws ScriptException {
        log.info("Testing default machine properties");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Verify default machine properties", ctx -> {
                    var appCtx = ctx.getController().getApplicationContext();
                    var machine = appCtx.getActiveMachine();

                    // Checked first because every property read below calls methods on the
                    // machine.
                    TestHelper.assertNotNull("Active machine should not be null", machine);

                    // Test basic properties
                    TestHelper.assertNotNull("Machine name should not be null", machine.getName());
                    // Comes after the null check on the name, so isEmpty is reached only if that
                    // assertion did not stop the action.
                    TestHelper.assertTrue("Machine name should not be empty",
                                        !machine.getName().isEmpty());

                    // Test spindle capabilities
                    TestHelper.assertTrue("Max RPM should be > 0", machine.getMaxRpm() > 0);
                    // Requires spindle support on the default machine, so a default machine
                    // without a spindle fails this test as well as the spindle-capabilities test.
                    TestHelper.assertTrue("Default machine should support spindle",
                                        machine.supportsSpindle());

                    // Test work area
                    TestHelper.assertNotNull("Work area should not be null", machine.getWorkArea());
                    // The work area exposes x(), y() and z(); each must be strictly greater than
                    // zero, so a zero-sized axis fails.
                    TestHelper.assertTrue("Work area X should be > 0",
                                        machine.getWorkArea().x() > 0);
                    TestHelper.assertTrue("Work area Y should be > 0",
                                        machine.getWorkArea().y() > 0);
                    TestHelper.assertTrue("Work area Z should be > 0",
                                        machine.getWorkArea().z() > 0);

                    // Logs every value that was asserted, reading the work area again for each
                    // axis.
                    log.info("Default machine '{}': maxRpm={}, supportsSpindle={}, workArea=({}, {}, {})",
                            machine.getName(),
                            machine.getMaxRpm(),
                            machine.supportsSpindle(),
                            machine.getWorkArea().x(),
                            machine.getWorkArea().y(),
                            machine.getWorkArea().z());
                })
                .run(context);
    }

    /**
     * Test spindle capabilities accessors.
     */
    public static void testMachineSpindleCapabilities(ScriptContext context) throws ScriptException {
        log.info("Testing machine spindle capabilities");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Verify spindle capabilities", ctx -> {
                    var appCtx = ctx.getController().getApplicationContext();
                    var machine = appCtx.getActiveMachine();

                    TestHelper.assertNotNull("Active machine should not be null", machine);

                    // Test all spindle-related accessors
                    TestHelper.assertTrue("Default machine should support spindle",
                                        machine.supportsSpindle());

                    // Each RPM is read once into a local so the same values are both asserted and
                    // logged.
                    int minRpm = machine.getMinRpm();
                    int maxRpm = machine.getMaxRpm();

                    // Zero is allowed for the minimum but not for the maximum.
                    TestHelper.assertTrue("Min RPM should be >= 0", minRpm >= 0);
                    TestHelper.assertTrue("Max RPM should be > 0", maxRpm > 0);
                    // For example, min 0 and max 24000 passes all three checks, while min 30000
                    // and max 24000 passes the first two and fails here.
                    TestHelper.assertTrue("Min RPM should be <= Max RPM", minRpm <= maxRpm);

                    log.info("Spindle capabilities: supportsSpindle={}, minRpm={}, maxRpm={}",
                            machine.supportsSpindle(),
                            minRpm,
                            maxRpm);
                })
                .run(context);
    }

    /**
     * Test work area dimensions.
     */
    public static void testMachineWorkArea(ScriptContext context) throws ScriptException {
        log.info("Testing machine work area");

        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Verify work area dimensions", ctx -> {
                    var appCtx = ctx.getController().getApplicationContext();
                    var machine = appCtx.getActiveMachine();

                    TestHelper.assertNotNull("Active machine should not be null", machine);
                    TestHelper.assertNotNull("Work area should not be null", machine.getWorkArea());

                    // The dimensions are held as doubles, so a fractional size such as 0.5 passes
                    // the > 0 checks.
                    double workAreaX = machine.getWorkArea().x();
                    double workAreaY = machine.getWorkArea().y();
                    double workAreaZ = machine.getWorkArea().z();

                    // Verify reasonable work area dimensions
                    TestHelper.assertTrue("Work area X should be > 0", workAreaX > 0);
                    // Each axis is checked on its own, so a failure message names the axis that is
                    // not positive.
                    TestHelper.assertTrue("Work area Y should be > 0", workAreaY > 0);
                    TestHelper.assertTrue("Work area Z should be > 0", workAreaZ > 0);

                    // Logs the three values that were just checked.
                    log.info("Work area: X={}, Y={}, Z={}", workAreaX, workAreaY, workAreaZ);
                })
                .run(context);
    }

    /**
     * Test tool change support flag.
     */
    public static void testMachineToolChangeSupport(ScriptContext context) throws ScriptException {
        log.info("Testing machine tool change support");

        // Same setup as the other machine tests: new project, a short pause, then one check step.
        UIScript.create()
                .newProject()
                .pause(100)
                .actionThrows("Verify tool change support accessible", ctx -> {
                    var appCtx = ctx.getController().getApplicationContext();
                    var machine = appCtx.getActiveMachine();

                    TestHelper.assertNotNull("Active machine should not be null", machine);

                    // Verify we can access the tool change support flag
                    // Note: Default machine may or may not support tool change,
                    // but the accessor should always work
                    boolean toolChange = machine.supportsToolChange();

                    // The flag is only logged, not asserted, so this test passes with either value
                    // as long as the accessor returns.
                    log.info("Tool change support: {}", toolChange);
                })
                .run(context);
    }
}
