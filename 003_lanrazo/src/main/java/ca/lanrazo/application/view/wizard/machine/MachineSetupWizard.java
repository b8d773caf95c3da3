/*
 * Runs the five machine steps inside the generic wizard dialog. On finish, it turns the collected
 * context values into a new Machine through the machine service. Both constructors pass a fresh
 * step list to the base dialog; the second also passes a saved context to resume. finish reads
 * every key with a fallback, packs the values into form data, creates the machine, sets it as the
 * dialog result and then calls the inherited finish. Two static helpers look up saved sessions
 * under this wizard's type key.
 */
package ca.lanrazo.application.view.wizard.machine;

import ca.lanrazo.application.service.MachineService;
import ca.lanrazo.application.view.wizard.WizardContext;
import ca.lanrazo.application.view.wizard.WizardDialog;
import ca.lanrazo.application.view.wizard.WizardStep;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.gcode.Machine;

import java.util.List;

import javafx.stage.Window;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard for setting up a new CNC machine profile.
 * Guides users through all machine configuration in a structured flow.
 */
public class MachineSetupWizard extends WizardDialog<Machine> {

    private static final Logger log = LoggerFactory.getLogger(MachineSetupWizard.class);
    /**
     * Type key passed to the base dialog and used by the static session lookups below.
     */
    public static final String WIZARD_TYPE = "machine-setup";

    private final MachineService machineService;

    public MachineSetupWizard(Window owner, MachineService machineService) {
        super(WIZARD_TYPE, createSteps());
        this.machineService = machineService;
        initOwner(owner);
    }

    public MachineSetupWizard(Window owner, MachineService machineService, WizardContext existingContext) {
        super(WIZARD_TYPE, createSteps(), existingContext);
        this.machineService = machineService;
        initOwner(owner);
    }

    /**
     * Static because it is called inside the super(...) argument, before the instance exists. Each
     * call builds new step objects, so two wizards never share step UI.
     */
    private static List<WizardStep> createSteps() {
        return List.of(
            new BasicInfoStep(),
            new WorkAreaStep(),
            new SpindleConfigStep(),
            new CoolantConfigStep(),
            new MachineReviewStep()
        );
    }

    @Override
    protected String getWizardTitle() {
        return "Machine Setup Wizard";
    }

    @Override
    protected void finish() {
        WizardContext ctx = getContext();

        // Extract all data from context
        String name = ctx.getData(BasicInfoStep.KEY_NAME, String.class, "Unnamed Machine");

        // Fallbacks used when the context holds no value: a 300 x 300 x 100 mm work area, and 5000
        // and 3000 mm/min for the feed and cutting rates.
        double workX = ctx.getData("machine.workArea.x", Double.class, 300.0);
        double workY = ctx.getData("machine.workArea.y", Double.class, 300.0);
        double workZ = ctx.getData("machine.workArea.z", Double.class, 100.0);
        double maxFeed = ctx.getData("machine.maxFeedRate", Double.class, 5000.0);
        double maxCut = ctx.getData("machine.maxCuttingRate", Double.class, 3000.0);

        boolean spindleControl = ctx.getData(SpindleConfigStep.KEY_SPINDLE_CONTROL, Boolean.class, true);
        // The RPM values are used only when spindle control is on; otherwise 0 is sent for both.
        int minRpm = ctx.getData(SpindleConfigStep.KEY_MIN_RPM, Integer.class, 10000);
        int maxRpm = ctx.getData(SpindleConfigStep.KEY_MAX_RPM, Integer.class, 30000);
        double spinUpTime = ctx.getData(SpindleConfigStep.KEY_SPINUP_TIME, Double.class, 2.0);

        // Coolant and tool-change fall back to off here.
        boolean mistCoolant = ctx.getData(CoolantConfigStep.KEY_MIST_COOLANT, Boolean.class, false);
        boolean airCoolant = ctx.getData(CoolantConfigStep.KEY_AIR_COOLANT, Boolean.class, false);
        boolean toolChange = ctx.getData(CoolantConfigStep.KEY_TOOL_CHANGE, Boolean.class, false);

        // Build MachineFormData and create machine
        MachineService.MachineFormData formData = new MachineService.MachineFormData(
            name,
            spindleControl ? minRpm : 0,
            spindleControl ? maxRpm : 0,
            maxFeed,
            maxCut,
            workX, workY, workZ,
            spindleControl,
            spinUpTime,
            mistCoolant,
            airCoolant,
            toolChange,
            spindleControl,
            false,
            GCodeDialect.GRBL, // Default dialect
            0, 0, 0
        );

        // Create the machine
        Machine machine = machineService.createMachineFromForm(formData);
        log.info("Created new machine: {}", name);

        // The result is stored before the inherited finish runs, so it is already set when the
        // base dialog completes.
        setWizardResult(machine);
        super.finish();
    }

    /**
     * Checks for any saved machine setup sessions.
     */
    public static boolean hasIncompleteSessions() {
        return WizardDialog.hasIncompleteSessions(WIZARD_TYPE);
    }

    /**
     * Gets the most recent saved session.
     */
    public static WizardContext getMostRecentSession() {
        return WizardDialog.getMostRecentSession(WIZARD_TYPE);
    }
}
