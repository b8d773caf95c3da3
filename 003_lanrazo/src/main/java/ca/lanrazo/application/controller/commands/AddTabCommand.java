package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.TabMode;
import ca.lanrazo.cam.operation.contour.Tabs;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to add a tab at a specific position on a ContourOperation.
 *
 * <p>Supports undo by restoring the previous tabs configuration.
 */
public class AddTabCommand implements UndoableCommand {

    private static final double DEFAULT_TAB_WIDTH = 3.0;
    private static final double DEFAULT_TAB_HEIGHT = 2.0;

    private final ContourOperation operation;
    private final Point3D position;
    private Tabs previousTabs;

    /**
     * Creates a command to add a tab at the specified position.
     *
     * @param operation the contour operation to modify
     * @param position  the position where the tab should be added
     */
    public AddTabCommand(ContourOperation operation, Point3D position) {
        this.operation = operation;
        this.position = position;
    }

    @Override
    public void execute() {
        // The prior Tabs object is kept as is and restored on undo, including null or a non-manual
        // mode.
        previousTabs = operation.getTabs();

        List<Point3D> newPositions = new ArrayList<>();
        // Positions carry over only from manual mode; any other mode is replaced by a single
        // manual tab at the new position.
        if (previousTabs != null && previousTabs.getMode() == TabMode.MANUAL) {
            newPositions.addAll(previousTabs.getManualPositions());
        }
        newPositions.add(position);

        // A width or height that is not positive falls back to the defaults, for example 3.0 wide
        // and 2.0 high when there were no tabs before.
        double width = previousTabs != null && previousTabs.getWidth() > 0
            ? previousTabs.getWidth() : DEFAULT_TAB_WIDTH;
        double height = previousTabs != null && previousTabs.getHeight() > 0
            ? previousTabs.getHeight() : DEFAULT_TAB_HEIGHT;

        Tabs newTabs = Tabs.manual(newPositions, width, height);
        operation.setTabs(newTabs);
    }

    @Override
    public void undo() {
        operation.setTabs(previousTabs);
    }

    @Override
    public String getDescription() {
        return "Add Tab";
    }
}
