package ca.lanrazo.application.view.wizard.setup;

import ca.lanrazo.application.service.MachineService;
import ca.lanrazo.application.service.ToolService;
import ca.lanrazo.application.view.wizard.WizardContext;
import ca.lanrazo.application.view.wizard.WizardDialog;
import ca.lanrazo.application.view.wizard.WizardStep;
import ca.lanrazo.application.view.wizard.machine.BasicInfoStep;
import ca.lanrazo.application.view.wizard.machine.CoolantConfigStep;
import ca.lanrazo.application.view.wizard.machine.SpindleConfigStep;
import ca.lanrazo.application.view.wizard.machine.WorkAreaStep;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.List;

import javafx.stage.Window;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Initial setup wizard for first-time LanraZo configuration.
 *
 * <p>Guides user through creating their first machine and optionally
 * importing default tools. Can be resumed if interrupted.
 *
 * <p><b>Usage:</b>
 * <pre>{@code
 * InitialSetupWizard wizard = new InitialSetupWizard(owner, machineService, toolService, this::refreshUI);
 * wizard.showAndWait();
 * }</pre>
 */
public class InitialSetupWizard extends WizardDialog<SetupResult> {

    private static final Logger log = LoggerFactory.getLogger(InitialSetupWizard.class);

    /** Wizard type identifier for session storage */
    public static final String WIZARD_TYPE = "initial-setup";

    private final MachineService machineService;
    private final ToolService toolService;
    private final Runnable onSetupComplete;

    /** Reference to the import step for reading user's tool/preset selection after wizard completes */
    private final ImportDefaultsStep importDefaultsStep;

    /**
     * Creates a new initial setup wizard with a fresh context.
     *
     * @param owner           the parent window
     * @param machineService  service for creating machines
     * @param toolService     service for creating tools
     * @param onSetupComplete callback to run when setup completes (e.g., refresh UI state)
     */
    public InitialSetupWizard(Window owner, MachineService machineService,
                              ToolService toolService, Runnable onSetupComplete) {
        this(owner, machineService, toolService, onSetupComplete, null);
    }

    /**
     * Creates a new initial setup wizard, optionally resuming from an existing context.
     *
     * @param owner           the parent window
     * @param machineService  service for creating machines
     * @param toolService     service for creating tools
     * @param onSetupComplete callback to run when setup completes (e.g., refresh UI state)
     * @param existingContext existing wizard context to resume from, or null for fresh start
     */
    public InitialSetupWizard(Window owner, MachineService machineService,
                              ToolService toolService, Runnable onSetupComplete,
                              WizardContext existingContext) {
        // The import step is created here and passed through so the same instance is both in the
        // step list and kept in a field. The selection can only be read back from that instance.
        this(owner, machineService, toolService, onSetupComplete,
                existingContext, new ImportDefaultsStep());
    }

    /**
     * Internal constructor taking the import step, so the same instance is part
     * of the step list and kept for reading the selection afterwards.
     */
    private InitialSetupWizard(Window owner, MachineService machineService,
                               ToolService toolService, Runnable onSetupComplete,
                               WizardContext existingContext,
                               ImportDefaultsStep importDefaultsStep) {
        super(WIZARD_TYPE, createSteps(importDefaultsStep), existingContext);

        this.machineService = machineService;
        this.toolService = toolService;
        this.onSetupComplete = onSetupComplete;
        this.importDefaultsStep = importDefaultsStep;

        initOwner(owner);
    }

    private static List<WizardStep> createSteps(ImportDefaultsStep importDefaultsStep) {
        // Step order is the page order. WorkAreaStep supplies keys read later by
        // buildMachineFormData.
        return List.of(
                new BasicInfoStep(),
                new WorkAreaStep(),
                new SpindleConfigStep(),
                new CoolantConfigStep(),
                importDefaultsStep,
                new SetupReviewStep()
        );
    }

    @Override
    protected String getWizardTitle() {
        return "LanraZo Initial Setup";
    }

    @Override
    protected void finish() {
        WizardContext ctx = getContext();
        SetupResult result = new SetupResult();

        // Create machine from collected data
        MachineService.MachineFormData formData = buildMachineFormData(ctx);
        // The machine is created and made active before any tools are added, so a failure while
        // adding tools still leaves the new machine in place.
        Machine machine = machineService.createMachineFromForm(formData);
        machineService.setActiveMachine(machine);
        result.setMachine(machine);
        log.info("Created machine: {}", machine.getName());

        // Import selected tools and presets from the import step's checkbox tree
        List<Tool> selectedTools = importDefaultsStep.getSelectedTools();
        List<ToolPreset> selectedPresets = importDefaultsStep.getSelectedPresets();

        // Tools and presets are added independently. A tool with any checked preset counts as
        // selected, so no preset is added without its tool. toolsImported is set only when at
        // least one tool was added.
        if (!selectedTools.isEmpty()) {
            for (var tool : selectedTools) {
                toolService.addTool(tool);
            }
            result.setToolsImported(true);
            log.info("Imported {} tools", selectedTools.size());
        }

        if (!selectedPresets.isEmpty()) {
            for (var preset : selectedPresets) {
                toolService.addPreset(preset);
            }
            log.info("Imported {} presets", selectedPresets.size());
        }

        // Trigger callback
        if (onSetupComplete != null) {
            onSetupComplete.run();
        }

        setWizardResult(result);
        // The result must be set before calling super.finish.
        super.finish();
    }

    private MachineService.MachineFormData buildMachineFormData(WizardContext ctx) {
        // Every fallback matches the defaults of the steps, so keys that were never saved still
        // give a valid machine.
        String name = ctx.getData("machine.name", String.class, "My CNC");

        double workX = ctx.getData(WorkAreaStep.KEY_WORK_X, Double.class, 300.0);
        double workY = ctx.getData(WorkAreaStep.KEY_WORK_Y, Double.class, 300.0);
        double workZ = ctx.getData(WorkAreaStep.KEY_WORK_Z, Double.class, 100.0);
        double maxFeed = ctx.getData(WorkAreaStep.KEY_MAX_FEED, Double.class, 5000.0);
        double maxCut = ctx.getData(WorkAreaStep.KEY_MAX_CUT, Double.class, 3000.0);

        boolean spindleControl = ctx.getData("machine.spindleControl", Boolean.class, true);
        int minRpm = ctx.getData("machine.minRpm", Integer.class, 10000);
        int maxRpm = ctx.getData("machine.maxRpm", Integer.class, 30000);
        double spinUpTime = ctx.getData("machine.spinUpTime", Double.class, 2.0);

        boolean mistCoolant = ctx.getData("machine.mistCoolant", Boolean.class, false);
        boolean airCoolant = ctx.getData("machine.airCoolant", Boolean.class, false);
        boolean toolChange = ctx.getData("machine.toolChange", Boolean.class, false);

        // When spindle control is off, the RPM limits are sent as 0 instead of the entered values.
        // spindleControl is passed in two positions of the record. The dialect is fixed to GRBL,
        // and the three trailing values are always 0.0.
        return new MachineService.MachineFormData(
                name,
                spindleControl ? minRpm : 0,
                spindleControl ? maxRpm : 0,
                maxFeed,
                maxCut,
                workX,
                workY,
                workZ,
                spindleControl,
                spinUpTime,
                mistCoolant,
                airCoolant,
                toolChange,
                spindleControl,
                false,
                GCodeDialect.GRBL,
                0.0,
                0.0,
                0.0
        );
    }

    /**
     * Returns true if there are saved session(s) waiting to be resumed.
     *
     * @return true if an incomplete initial-setup session exists
     */
    public static boolean hasIncompleteSessions() {
        return WizardDialog.hasIncompleteSessions(WIZARD_TYPE);
    }

    /**
     * Returns the most recent saved session context, or null if none.
     *
     * @return the most recently saved wizard context, or null
     */
    public static WizardContext getMostRecentSession() {
        return WizardDialog.getMostRecentSession(WIZARD_TYPE);
    }
}
