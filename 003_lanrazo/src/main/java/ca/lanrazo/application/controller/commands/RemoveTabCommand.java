package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.TabMode;
import ca.lanrazo.cam.operation.contour.Tabs;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to remove a tab from a ContourOperation.
 *
 * <p>Removing the last manual tab turns tabs off.
 * Supports undo by restoring the previous tabs configuration.
 */
public class RemoveTabCommand implements UndoableCommand {

    private final ContourOperation operation;
    private final Point3D position;
    private Tabs previousTabs;

    /**
     * Creates a command to remove a tab at the specified position.
     *
     * @param operation the contour operation to modify
     * @param position  the position of the tab to remove
     */
    public RemoveTabCommand(ContourOperation operation, Point3D position) {
        this.operation = operation;
        this.position = position;
    }

    @Override
    public void execute() {
        previousTabs = operation.getTabs();

        // With no tabs or a non-manual mode the command changes nothing, and undo then sets back
        // the same value.
        if (previousTabs == null || previousTabs.getMode() != TabMode.MANUAL) {
            return;
        }

        List<Point3D> currentPositions = previousTabs.getManualPositions();
        List<Point3D> newPositions = new ArrayList<>();

        for (Point3D p : currentPositions) {
            // Every tab matching the position is removed, not just the first one.
            if (!positionsMatch(p, position)) {
                newPositions.add(p);
            }
        }

        // Removing the last manual tab switches tabs off rather than leaving an empty manual list.
        if (newPositions.isEmpty()) {
            operation.setTabs(Tabs.off());
        } else {
            Tabs newTabs = Tabs.manual(
                newPositions,
                previousTabs.getWidth(),
                previousTabs.getHeight()
            );
            operation.setTabs(newTabs);
        }
    }

    @Override
    public void undo() {
        operation.setTabs(previousTabs);
    }

    @Override
    public String getDescription() {
        return "Remove Tab";
    }

    /**
     * Matching uses exact equality on x and y only, so z is ignored and a floating-point
     * difference of even 0.0001 counts as a different position.
     */
    private boolean positionsMatch(Point3D a, Point3D b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.x() == b.x() && a.y() == b.y();
    }
}
