/*
 * Collects spindle settings: whether speed is variable, the RPM range and the spin-up delay. A
 * listener on the checkbox disables the two RPM spinners when variable speed is off, and loadData
 * applies the same state directly. saveData stores all four values, including a disabled range.
 */
package ca.lanrazo.application.view.wizard.machine;

import ca.lanrazo.application.view.wizard.BaseWizardStep;
import ca.lanrazo.application.view.wizard.ValidationResult;
import ca.lanrazo.application.view.wizard.WizardContext;

import javafx.scene.control.CheckBox;
import javafx.scene.control.Spinner;

/**
 * Wizard step for configuring spindle settings - VFD control and RPM range.
 */
public class SpindleConfigStep extends BaseWizardStep {

    /**
     * Public so the review step and the setup wizard read values under the same keys.
     */
    public static final String KEY_SPINDLE_CONTROL = "machine.spindleControl";
    public static final String KEY_MIN_RPM = "machine.minRpm";
    public static final String KEY_MAX_RPM = "machine.maxRpm";
    public static final String KEY_SPINUP_TIME = "machine.spinUpTime";

    private CheckBox spindleControlCheck;
    private Spinner<Integer> minRpmSpinner;
    private Spinner<Integer> maxRpmSpinner;
    private Spinner<Double> spinUpTimeSpinner;

    public SpindleConfigStep() {
        buildContent();
    }

    private void buildContent() {
        addSectionHeader("Spindle Configuration");
        addDescription("Configure your spindle settings. If your spindle has variable speed control (VFD), " +
            "enable it below and set the RPM range.");

        addSpacing(10);

        spindleControlCheck = addCheckBox("Variable speed spindle (VFD control)", true);

        addSpacing(10);
        addDescription("Set the minimum and maximum RPM your spindle can achieve.");

        addSpacing(5);
        minRpmSpinner = addIntSpinner("Min RPM:", 0, 50000, 10000);
        maxRpmSpinner = addIntSpinner("Max RPM:", 1000, 100000, 30000);

        addSpacing(10);
        addDescription("Spin-up time is how long to wait after starting the spindle before beginning a cut. " +
            "This allows the spindle to reach operating speed.");

        addSpacing(5);
        spinUpTimeSpinner = addDoubleSpinner("Spin-up Time (seconds):", 0.0, 30.0, 2.0, 0.5);

        // Wire up enable/disable of RPM fields
        spindleControlCheck.selectedProperty().addListener((obs, old, val) -> {
            updateSpindleControlState(val);
        });
    }

    private void updateSpindleControlState(boolean enabled) {
        minRpmSpinner.setDisable(!enabled);
        maxRpmSpinner.setDisable(!enabled);
    }

    @Override
    public String getStepId() {
        return "spindle-config";
    }

    @Override
    public String getTitle() {
        return "Spindle Configuration";
    }

    @Override
    public ValidationResult validate() {
        if (spindleControlCheck.isSelected()) {
            int minRpm = minRpmSpinner.getValue();
            int maxRpm = maxRpmSpinner.getValue();

            if (minRpm < 0) {
                return ValidationResult.fieldError("Min RPM", "Minimum RPM cannot be negative");
            }

            // Equal values fail too: a min of 10000 with a max of 10000 is rejected. Both RPM
            // checks are skipped when variable speed is off.
            if (maxRpm <= minRpm) {
                return ValidationResult.error("Maximum RPM must be greater than minimum RPM");
            }
        }

        // The spin-up time is checked whatever the checkbox state.
        double spinUpTime = spinUpTimeSpinner.getValue();
        if (spinUpTime < 0) {
            return ValidationResult.fieldError("Spin-up Time", "Spin-up time cannot be negative");
        }

        return ValidationResult.success();
    }

    @Override
    public void loadData(WizardContext context) {
        boolean spindleControl = context.getData(KEY_SPINDLE_CONTROL, Boolean.class, true);
        spindleControlCheck.setSelected(spindleControl);

        // These fallbacks match the spinner starting values set in buildContent.
        minRpmSpinner.getValueFactory().setValue(context.getData(KEY_MIN_RPM, Integer.class, 10000));
        maxRpmSpinner.getValueFactory().setValue(context.getData(KEY_MAX_RPM, Integer.class, 30000));
        spinUpTimeSpinner.getValueFactory().setValue(context.getData(KEY_SPINUP_TIME, Double.class, 2.0));

        // Needed because setSelected with the value the checkbox already holds fires no change
        // event, so the listener alone could leave the spinners in the wrong enabled state.
        updateSpindleControlState(spindleControl);
    }

    @Override
    public void saveData(WizardContext context) {
        context.setData(KEY_SPINDLE_CONTROL, spindleControlCheck.isSelected());
        // The RPM values are saved even when disabled; MachineSetupWizard replaces them with 0
        // when spindle control is off.
        context.setData(KEY_MIN_RPM, minRpmSpinner.getValue());
        context.setData(KEY_MAX_RPM, maxRpmSpinner.getValue());
        context.setData(KEY_SPINUP_TIME, spinUpTimeSpinner.getValue());
    }
}
