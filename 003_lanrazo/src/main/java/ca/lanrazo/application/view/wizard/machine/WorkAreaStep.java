/*
 * Collects the machine's X, Y and Z travel and its rapid and cutting feed limits through five
 * double spinners. The constructor builds them once, so every spinner exists before the wizard
 * calls loadData, validate or saveData. Values move between the spinners and the shared
 * WizardContext under the public keys. The setup wizard later reads the same keys, with the same
 * fallback numbers, when it builds the machine.
 */
package ca.lanrazo.application.view.wizard.machine;

import ca.lanrazo.application.view.wizard.BaseWizardStep;
import ca.lanrazo.application.view.wizard.ValidationResult;
import ca.lanrazo.application.view.wizard.WizardContext;

import javafx.scene.control.Spinner;

/**
 * Wizard step for configuring the machine's work area dimensions and feed rates.
 *
 * <p>Contains work area dimensions (X, Y, Z travel) and maximum feed rates
 * (rapid and cutting).
 */
public class WorkAreaStep extends BaseWizardStep {

    // Context keys
    public static final String KEY_WORK_X = "machine.workArea.x";
    public static final String KEY_WORK_Y = "machine.workArea.y";
    public static final String KEY_WORK_Z = "machine.workArea.z";
    public static final String KEY_MAX_FEED = "machine.maxFeedRate";
    public static final String KEY_MAX_CUT = "machine.maxCuttingRate";

    private Spinner<Double> workXSpinner;
    private Spinner<Double> workYSpinner;
    private Spinner<Double> workZSpinner;
    private Spinner<Double> maxFeedSpinner;
    private Spinner<Double> maxCutSpinner;

    public WorkAreaStep() {
        buildContent();
    }

    private void buildContent() {
        // Work area dimensions
        addSectionHeader("Work Area Dimensions");
        addDescription("Enter the maximum travel in each axis. These values define the safe operating envelope for your machine.");

        addSpacing(10);

        // The fourth argument, 300, matches the fallback loadData uses for this key, so a fresh
        // context shows the same value the spinner was built with.
        workXSpinner = addDoubleSpinner("X Travel (mm):", 10, 5000, 300, 10);
        workYSpinner = addDoubleSpinner("Y Travel (mm):", 10, 5000, 300, 10);
        workZSpinner = addDoubleSpinner("Z Travel (mm):", 10, 500, 100, 5);

        addSpacing(15);

        // Feed rates
        addSectionHeader("Feed Rate Limits");
        addDescription("Enter the maximum speeds for rapid moves and cutting operations.");

        addSpacing(10);

        maxFeedSpinner = addDoubleSpinner("Max Feed Rate (mm/min):", 100, 50000, 5000, 100);
        // The cutting spinner tops out at 20000 while the feed spinner reaches 50000, but the
        // ranges alone do not keep cutting at or below feed; validate enforces that.
        maxCutSpinner = addDoubleSpinner("Max Cutting Rate (mm/min):", 100, 20000, 3000, 100);
    }

    @Override
    public String getStepId() {
        return "work-area";
    }

    @Override
    public String getTitle() {
        return "Work Area & Rates";
    }

    @Override
    public ValidationResult validate() {
        // Values are unboxed from the spinners, and the checks run in order, so only the first
        // failure's message is returned.
        double x = workXSpinner.getValue();
        double y = workYSpinner.getValue();
        double z = workZSpinner.getValue();
        double maxFeed = maxFeedSpinner.getValue();
        double maxCut = maxCutSpinner.getValue();

        if (x <= 0 || y <= 0 || z <= 0) {
            return ValidationResult.error("Work area dimensions must be positive");
        }

        if (maxFeed <= 0 || maxCut <= 0) {
            return ValidationResult.error("Feed rates must be positive");
        }

        // Equal rates pass: feed 5000 with cut 6000 fails here, while feed 5000 with cut 5000
        // succeeds.
        if (maxCut > maxFeed) {
            return ValidationResult.error("Max cutting rate should not exceed max feed rate");
        }

        return ValidationResult.success();
    }

    @Override
    public void loadData(WizardContext context) {
        // Each key falls back to the spinner's construction value when the context has nothing
        // stored, as on a fresh start.
        workXSpinner.getValueFactory().setValue(context.getData(KEY_WORK_X, Double.class, 300.0));
        workYSpinner.getValueFactory().setValue(context.getData(KEY_WORK_Y, Double.class, 300.0));
        workZSpinner.getValueFactory().setValue(context.getData(KEY_WORK_Z, Double.class, 100.0));
        maxFeedSpinner.getValueFactory().setValue(context.getData(KEY_MAX_FEED, Double.class, 5000.0));
        maxCutSpinner.getValueFactory().setValue(context.getData(KEY_MAX_CUT, Double.class, 3000.0));
    }

    @Override
    public void saveData(WizardContext context) {
        // Writes under the same keys loadData reads, so leaving and returning to the step restores
        // the entered values.
        context.setData(KEY_WORK_X, workXSpinner.getValue());
        context.setData(KEY_WORK_Y, workYSpinner.getValue());
        context.setData(KEY_WORK_Z, workZSpinner.getValue());
        context.setData(KEY_MAX_FEED, maxFeedSpinner.getValue());
        context.setData(KEY_MAX_CUT, maxCutSpinner.getValue());
    }
}
