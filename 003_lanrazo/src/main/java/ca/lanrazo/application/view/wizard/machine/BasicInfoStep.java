/*
 * Collects the machine name as the first wizard step. The text field built in the constructor is
 * filled from the shared context on entry, checked as required, and written back trimmed under a
 * public key that other steps read.
 */
package ca.lanrazo.application.view.wizard.machine;

import ca.lanrazo.application.view.wizard.BaseWizardStep;
import ca.lanrazo.application.view.wizard.ValidationResult;
import ca.lanrazo.application.view.wizard.WizardContext;

import javafx.scene.control.TextField;

/**
 * Wizard step for collecting basic machine information - just the name.
 */
public class BasicInfoStep extends BaseWizardStep {

    /**
     * Shared context key. The review step and the setup wizard read the name through this same
     * constant.
     */
    public static final String KEY_NAME = "machine.name";

    private TextField nameField;

    public BasicInfoStep() {
        buildContent();
    }

    private void buildContent() {
        addSectionHeader("Machine Information");
        addDescription("Enter a name for your CNC machine. This name will be used to identify the machine in the application.");

        addSpacing(10);

        nameField = addTextField("Machine Name:", "",
            "e.g., Shapeoko 4, Onefinity Woodworker");
    }

    @Override
    public String getStepId() {
        return "basic-info";
    }

    @Override
    public String getTitle() {
        return "Basic Information";
    }

    @Override
    public ValidationResult validate() {
        return validateRequired(nameField, "Machine Name");
    }

    @Override
    public void loadData(WizardContext context) {
        String name = context.getData(KEY_NAME, String.class, "");
        nameField.setText(name);
    }

    @Override
    public void saveData(WizardContext context) {
        // The name is trimmed before it is stored, so " Shapeoko 4 " is saved as "Shapeoko 4".
        context.setData(KEY_NAME, nameField.getText().trim());
    }
}
