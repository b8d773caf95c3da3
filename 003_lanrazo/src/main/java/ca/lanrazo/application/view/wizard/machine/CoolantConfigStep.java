/*
 * Collects three on/off machine options as checkboxes: mist coolant, air blast and tool-change
 * support. They are loaded from and saved to the wizard context under public keys. The review step
 * and the setup wizard read the same keys, so renaming one means changing it in those classes too.
 */
package ca.lanrazo.application.view.wizard.machine;

import ca.lanrazo.application.view.wizard.BaseWizardStep;
import ca.lanrazo.application.view.wizard.ValidationResult;
import ca.lanrazo.application.view.wizard.WizardContext;

import javafx.scene.control.CheckBox;

/**
 * Wizard step for configuring coolant options - mist, air, and tool changer.
 */
public class CoolantConfigStep extends BaseWizardStep {

    /**
     * Stored as Boolean values by saveData. MachineReviewStep and MachineSetupWizard read these
     * constants directly.
     */
    public static final String KEY_MIST_COOLANT = "machine.mistCoolant";
    public static final String KEY_AIR_COOLANT = "machine.airCoolant";
    public static final String KEY_TOOL_CHANGE = "machine.toolChange";

    private CheckBox mistCoolantCheck;
    private CheckBox airCoolantCheck;
    private CheckBox toolChangeCheck;

    public CoolantConfigStep() {
        buildContent();
    }

    private void buildContent() {
        addSectionHeader("Coolant Configuration");
        addDescription("Select the coolant options available on your machine. " +
            "These settings determine which G-code commands are used for coolant control.");

        addSpacing(10);

        // The initial states here (true, true, false) match the fallbacks passed in loadData, so a
        // fresh context shows the same checkboxes as a newly built step.
        mistCoolantCheck = addCheckBox("Mist Coolant (M7) - Fog/mist spray system", true);
        addSpacing(5);
        airCoolantCheck = addCheckBox("Air Blast (M8) - Compressed air for chip clearing", true);

        addSpacing(15);
        addDescription("Note: If you don't have coolant systems installed, you can leave both options unchecked. " +
            "G-code will not include coolant commands.");

        addSpacing(20);
        addSectionHeader("Tool Changer");
        addDescription("If your machine has an automatic tool changer, enable the option below. " +
            "This allows multi-tool projects to export as a single G-code file with M6 tool change commands.");

        addSpacing(5);
        toolChangeCheck = addCheckBox("Supports automatic tool changes (M6)", false);

        addSpacing(10);
        addDescription("If disabled, multi-tool projects will export as separate G-code files, one per tool.");
    }

    @Override
    public String getStepId() {
        return "coolant-config";
    }

    @Override
    public String getTitle() {
        return "Coolant Options";
    }

    /**
     * Any combination of selections is accepted, including all three unchecked.
     */
    @Override
    public ValidationResult validate() {
        // Coolant options are optional
        return ValidationResult.success();
    }

    @Override
    public void loadData(WizardContext context) {
        // The fallback arguments mirror the checkbox defaults set in buildContent: mist and air
        // on, tool change off.
        mistCoolantCheck.setSelected(context.getData(KEY_MIST_COOLANT, Boolean.class, true));
        airCoolantCheck.setSelected(context.getData(KEY_AIR_COOLANT, Boolean.class, true));
        toolChangeCheck.setSelected(context.getData(KEY_TOOL_CHANGE, Boolean.class, false));
    }

    @Override
    public void saveData(WizardContext context) {
        // All three states are written on each save, whether or not the user touched them.
        context.setData(KEY_MIST_COOLANT, mistCoolantCheck.isSelected());
        context.setData(KEY_AIR_COOLANT, airCoolantCheck.isSelected());
        context.setData(KEY_TOOL_CHANGE, toolChangeCheck.isSelected());
    }
}
