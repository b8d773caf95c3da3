/*
 * Shows a read-only text summary of the setup. The constructor lays out a header, a description
 * and a monospaced text area once. loadData then rebuilds that text from values in the
 * WizardContext under machine.* and setup.* keys. Because the text is rebuilt on each call, it
 * reflects whatever the context holds at that moment. validate always passes and saveData writes
 * nothing, so the step only reads the context.
 */
package ca.lanrazo.application.view.wizard.setup;

import ca.lanrazo.application.view.wizard.BaseWizardStep;
import ca.lanrazo.application.view.wizard.ValidationResult;
import ca.lanrazo.application.view.wizard.WizardContext;

import java.util.Set;

import javafx.scene.control.TextArea;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

/**
 * Review step showing summary of all configuration.
 */
public class SetupReviewStep extends BaseWizardStep {

    /**
     * Set in buildContent, which the constructor runs, so it is non-null by the time loadData
     * writes to it.
     */
    private TextArea summaryArea;

    public SetupReviewStep() {
        buildContent();
    }

    private void buildContent() {
        addSectionHeader("Review Your Setup");
        addDescription("Review the configuration below. Click 'Finish' to apply all changes, " +
            "or use 'Previous' to make modifications.");
        addSpacing(10);

        summaryArea = new TextArea();
        summaryArea.setEditable(false);
        summaryArea.setWrapText(true);
        summaryArea.setPrefRowCount(18);
        summaryArea.setStyle("-fx-font-family: monospace; -fx-font-size: 12px;");

        VBox.setVgrow(summaryArea, Priority.ALWAYS);
        // The row index is the grid's current row count, so the area lands below whatever the
        // earlier helpers added, spanning two columns and one row.
        grid.add(summaryArea, 0, grid.getRowCount(), 2, 1);
    }

    @Override
    public String getStepId() {
        return "setup-review";
    }

    @Override
    public String getTitle() {
        return "Review & Finish";
    }

    @Override
    public ValidationResult validate() {
        // Review step is always valid - it just shows a summary
        return ValidationResult.success();
    }

    @Override
    public void loadData(WizardContext context) {
        // Each getData call passes a fallback as its third argument, which is what the summary
        // shows for a key with no stored value.
        StringBuilder summary = new StringBuilder();
        summary.append("=".repeat(50)).append("\n");
        summary.append("           INITIAL SETUP SUMMARY\n");
        summary.append("=".repeat(50)).append("\n\n");

        // Machine configuration
        summary.append("MACHINE CONFIGURATION\n");
        summary.append("-".repeat(30)).append("\n");

        String name = context.getData("machine.name", String.class, "Unnamed Machine");
        summary.append("Name: ").append(name).append("\n\n");

        double x = context.getData("machine.workArea.x", Double.class, 0.0);
        double y = context.getData("machine.workArea.y", Double.class, 0.0);
        double z = context.getData("machine.workArea.z", Double.class, 0.0);
        summary.append("Work Area:\n");
        // %.1f keeps one decimal, so 300.0 prints as "300.0 mm", while the feed rates use %.0f, so
        // 5000.0 prints as "5000 mm/min".
        summary.append(String.format("  X: %.1f mm\n", x));
        summary.append(String.format("  Y: %.1f mm\n", y));
        summary.append(String.format("  Z: %.1f mm\n\n", z));

        double maxFeed = context.getData("machine.maxFeedRate", Double.class, 0.0);
        double maxCut = context.getData("machine.maxCuttingRate", Double.class, 0.0);
        summary.append("Feed Rates:\n");
        summary.append(String.format("  Max Rapid: %.0f mm/min\n", maxFeed));
        summary.append(String.format("  Max Cutting: %.0f mm/min\n\n", maxCut));

        // The fallback is true, so with no stored flag the RPM line still prints, reading "0 - 0"
        // when both RPM keys are missing as well.
        boolean spindleControl = context.getData("machine.spindleControl", Boolean.class, true);
        summary.append("Spindle:\n");
        summary.append("  VFD Control: ").append(spindleControl ? "Yes" : "No").append("\n");
        if (spindleControl) {
            int minRpm = context.getData("machine.minRpm", Integer.class, 0);
            int maxRpm = context.getData("machine.maxRpm", Integer.class, 0);
            summary.append(String.format("  RPM Range: %d - %d\n", minRpm, maxRpm));
        }
        // This sits outside the if, so the spin-up time is shown even when VFD control is off.
        double spinUpTime = context.getData("machine.spinUpTime", Double.class, 0.0);
        summary.append(String.format("  Spin-up Time: %.1f sec\n\n", spinUpTime));

        boolean mistCoolant = context.getData("machine.mistCoolant", Boolean.class, false);
        boolean airCoolant = context.getData("machine.airCoolant", Boolean.class, false);
        summary.append("Coolant:\n");
        // With both flags false there is one "None configured" line; otherwise there is one line
        // per enabled coolant, then a single blank line.
        if (!mistCoolant && !airCoolant) {
            summary.append("  None configured\n\n");
        } else {
            if (mistCoolant) summary.append("  Mist (M7): Enabled\n");
            if (airCoolant) summary.append("  Air (M8): Enabled\n");
            summary.append("\n");
        }

        // Library imports
        summary.append("LIBRARY IMPORTS\n");
        summary.append("-".repeat(30)).append("\n");

        // Set.class is raw, so the cast to Set<String> is unchecked, and a non-String element
        // would only fail as the loop below reads it.
        @SuppressWarnings("unchecked")
        Set<String> selectedTools = context.getData("setup.selectedTools", Set.class, Set.of());
        @SuppressWarnings("unchecked")
        Set<String> selectedPresets = context.getData("setup.selectedPresets", Set.class, Set.of());

        // An empty set prints "None" and no list; two tools print "2 selected", then one indented
        // name per line in the set's iteration order.
        summary.append("Tools: ").append(selectedTools.isEmpty() ? "None" : selectedTools.size() + " selected").append("\n");
        if (!selectedTools.isEmpty()) {
            for (String toolName : selectedTools) {
                summary.append("  - ").append(toolName).append("\n");
            }
        }
        summary.append("\n");

        summary.append("Presets: ").append(selectedPresets.isEmpty() ? "None" : selectedPresets.size() + " selected").append("\n");
        if (!selectedPresets.isEmpty()) {
            for (String presetName : selectedPresets) {
                summary.append("  - ").append(presetName).append("\n");
            }
        }
        summary.append("\n");

        summary.append("=".repeat(50)).append("\n");
        summary.append("Click 'Finish' to apply this configuration.\n");

        // This replaces the whole text, so repeated calls never stack old summaries.
        summaryArea.setText(summary.toString());
    }

    /**
     * Left empty because nothing on this step is written back to the context.
     */
    @Override
    public void saveData(WizardContext context) {
    }
}
