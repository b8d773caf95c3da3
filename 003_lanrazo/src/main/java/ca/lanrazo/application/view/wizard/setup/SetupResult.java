package ca.lanrazo.application.view.wizard.setup;

import ca.lanrazo.cam.gcode.Machine;

import lombok.Data;

/**
 * Result container for the initial setup wizard.
 *
 * @see InitialSetupWizard
 */
@Data
public class SetupResult {

    private Machine machine;
    private boolean toolsImported;

    public SetupResult() {
    }

    /**
     * Returns true if machine was successfully created.
     *
     * @return true if setup completed
     */
    public boolean isComplete() {
        return machine != null;
    }
}
