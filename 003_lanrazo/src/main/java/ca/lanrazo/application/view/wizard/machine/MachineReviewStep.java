/*
 * Shows a read-only text summary of the machine settings gathered by the earlier steps. Each time
 * the step is loaded, it rebuilds the text from the wizard context and writes nothing back. It
 * reads the keys published by the name, spindle and coolant steps, plus literal work-area and
 * feed-rate keys. Validation never fails, so leaving this step depends only on the user choosing
 * to finish.
 */
package ca.lanrazo.application.view.wizard.machine;

import ca.lanrazo.application.view.wizard.BaseWizardStep;
import ca.lanrazo.application.view.wizard.ValidationResult;
import ca.lanrazo.application.view.wizard.WizardContext;

import javafx.scene.control.TextArea;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

/**
 * Wizard step for reviewing all machine settings before saving.
 */
public class MachineReviewStep extends BaseWizardStep {

    /**
     * Built once in the constructor and overwritten in full on every loadData call.
     */
    private TextArea summaryArea;

    public MachineReviewStep() {
        buildContent();
    }

    private void buildContent() {
        addSectionHeader("Review Configuration");
        addDescription("Review your machine configuration below. Click 'Finish' to save the machine, or use 'Previous' to make changes.");

        addSpacing(10);

        summaryArea = new TextArea();
        summaryArea.setEditable(false);
        summaryArea.setWrapText(true);
        summaryArea.setPrefRowCount(15);
        // A monospace font keeps the two-space indented lines aligned.
        summaryArea.setStyle("-fx-font-family: monospace;");
        VBox.setVgrow(summaryArea, Priority.ALWAYS);

        // Placed in column 0 at row index grid.getRowCount(), spanning two columns and one row, so
        // it sits below the header and description across the full grid width.
        grid.add(summaryArea, 0, grid.getRowCount(), 2, 1);
    }

    @Override
    public String getStepId() {
        return "review";
    }

    @Override
    public String getTitle() {
        return "Review & Finish";
    }

    @Override
    public ValidationResult validate() {
        // Review step always valid
        return ValidationResult.success();
    }

    @Override
    public void loadData(WizardContext context) {
        StringBuilder summary = new StringBuilder();

        // Machine Name
        String name = context.getData(BasicInfoStep.KEY_NAME, String.class, "Unnamed Machine");
        summary.append("MACHINE NAME\n");
        summary.append("  ").append(name).append("\n\n");

        // Work Area
        double x = context.getData("machine.workArea.x", Double.class, 0.0);
        double y = context.getData("machine.workArea.y", Double.class, 0.0);
        double z = context.getData("machine.workArea.z", Double.class, 0.0);
        summary.append("WORK AREA\n");
        // %.1f rounds to one decimal, so 300 is shown as "300.0 mm".
        summary.append(String.format("  X Travel: %.1f mm\n", x));
        summary.append(String.format("  Y Travel: %.1f mm\n", y));
        summary.append(String.format("  Z Travel: %.1f mm\n\n", z));

        // Feed Rates
        double maxFeed = context.getData("machine.maxFeedRate", Double.class, 0.0);
        double maxCut = context.getData("machine.maxCuttingRate", Double.class, 0.0);
        summary.append("FEED RATES\n");
        // %.0f drops decimals, so both 5000.0 and 4999.6 read "5000 mm/min".
        summary.append(String.format("  Max Feed Rate: %.0f mm/min\n", maxFeed));
        summary.append(String.format("  Max Cutting Rate: %.0f mm/min\n\n", maxCut));

        // Spindle
        boolean spindleControl = context.getData(SpindleConfigStep.KEY_SPINDLE_CONTROL, Boolean.class, true);
        int minRpm = context.getData(SpindleConfigStep.KEY_MIN_RPM, Integer.class, 0);
        int maxRpm = context.getData(SpindleConfigStep.KEY_MAX_RPM, Integer.class, 0);
        double spinUpTime = context.getData(SpindleConfigStep.KEY_SPINUP_TIME, Double.class, 0.0);
        summary.append("SPINDLE\n");
        summary.append("  Variable Speed: ").append(spindleControl ? "Yes" : "No").append("\n");
        // The RPM line is left out when variable speed is off, but the spin-up time is always
        // listed.
        if (spindleControl) {
            summary.append(String.format("  RPM Range: %d - %d\n", minRpm, maxRpm));
        }
        summary.append(String.format("  Spin-up Time: %.1f seconds\n\n", spinUpTime));

        // Coolant
        boolean mistCoolant = context.getData(CoolantConfigStep.KEY_MIST_COOLANT, Boolean.class, false);
        boolean airCoolant = context.getData(CoolantConfigStep.KEY_AIR_COOLANT, Boolean.class, false);
        summary.append("COOLANT\n");
        // With both coolant options off, a single "None configured" line replaces the per-option
        // lines.
        if (!mistCoolant && !airCoolant) {
            summary.append("  None configured\n");
        } else {
            if (mistCoolant) summary.append("  Mist Coolant (M7): Enabled\n");
            if (airCoolant) summary.append("  Air Blast (M8): Enabled\n");
        }

        summaryArea.setText(summary.toString());
    }

    @Override
    public void saveData(WizardContext context) {
        // Nothing to save - this step only displays data
    }
}
