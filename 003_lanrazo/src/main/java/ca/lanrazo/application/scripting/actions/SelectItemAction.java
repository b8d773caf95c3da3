/*
 * Selects a project item in the selection manager and mirrors that selection in the view's tree.
 * The item comes from a direct reference if one was given, or from the open project when the type
 * is PROJECT, or else from a name search. findItemByName sends the search to findPart, findPath or
 * findOperation by type, and each returns the first item with an equal name or throws. A missing
 * selection manager, a missing project or an unmatched name all end in a ScriptException.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.Project;

/**
 * Script action that selects an item by type and name, or by direct reference.
 */
public class SelectItemAction implements ScriptAction {

    /** Type of item to select. */
    public enum ItemType {
        PART,
        PATH,
        OPERATION,
        PROJECT
    }

    /**
     * Null when the reference constructor gets an object of none of the four types; execute still
     * selects that reference.
     */
    private final ItemType type;
    /**
     * Used as the receiver of equals, so items whose own name is null simply never match.
     */
    private final String name;
    private final Object directReference;

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        SelectionManager selectionManager = context.getSelectionManager();
        if (selectionManager == null) {
            throw new ScriptException("SelectionManager not available");
        }

        Object itemToSelect;
        // A direct reference takes priority, so type and name are not consulted on this path.
        if (directReference != null) {
            itemToSelect = directReference;
        } else if (type == ItemType.PROJECT) {
            // Selecting project doesn't need a name lookup
            Project project = context.getProjectService().getProject();
            if (project == null) {
                throw new ScriptException("No project open");
            }
            itemToSelect = project;
        } else {
            // Find item by name in project
            itemToSelect = findItemByName(context);
        }

        // The selection manager is updated first, and the tree only mirrors the choice afterwards.
        selectionManager.select(itemToSelect);

        // Also update tree view selection
        if (context.getView() != null) {
            context.getView().selectInTree(itemToSelect);
        }
    }

    private Object findItemByName(ScriptContext context) throws ScriptException {
        Project project = context.getProjectService().getProject();
        if (project == null) {
            throw new ScriptException("No project open");
        }

        // PROJECT is handled in execute before this call, but the switch expression must still
        // cover every enum constant to compile.
        return switch (type) {
            case PART -> findPart(project);
            case PATH -> findPath(project);
            case OPERATION -> findOperation(project);
            case PROJECT -> project;
        };
    }

    private Part findPart(Project project) throws ScriptException {
        // Returns the earliest part in project order, so with duplicate names the later parts are
        // never reached.
        for (Part part : project.getParts()) {
            if (name.equals(part.getName())) {
                return part;
            }
        }
        throw new ScriptException("Part not found: " + name);
    }

    private Path findPath(Project project) throws ScriptException {
        // Parts are scanned in order and each part's paths within it, so a name shared across two
        // parts resolves to the first part's path.
        for (Part part : project.getParts()) {
            for (Path path : part.getPaths()) {
                if (name.equals(path.getName())) {
                    return path;
                }
            }
        }
        throw new ScriptException("Path not found: " + name);
    }

    private Operation findOperation(Project project) throws ScriptException {
        for (Operation op : project.getOperations()) {
            if (name.equals(op.getName())) {
                return op;
            }
        }
        throw new ScriptException("Operation not found: " + name);
    }

    @Override
    public String describe() {
        // Gives, for example, "Select PATH (by reference)", and the type prints as null for an
        // unrecognised object.
        if (directReference != null) {
            return "Select " + type + " (by reference)";
        }
        // The fallback covers a null name, so new SelectItemAction(PROJECT, null) reads "Select
        // PROJECT: (project)".
        return "Select " + type + ": " + (name != null ? name : "(project)");
    }

    /**
     * Create action that selects by name.
     */
    public SelectItemAction(ItemType type, String name) {
        this.type = type;
        this.name = name;
        this.directReference = null;
    }

    /**
     * Create action that selects a direct reference.
     */
    public SelectItemAction(Object item) {
        // The type is inferred from the object's runtime class; Path here is the geometry path,
        // not java.nio.
        this.directReference = item;
        this.name = null;

        // Determine type from the object
        if (item instanceof Part) {
            this.type = ItemType.PART;
        } else if (item instanceof Path) {
            this.type = ItemType.PATH;
        } else if (item instanceof Operation) {
            this.type = ItemType.OPERATION;
        } else if (item instanceof Project) {
            this.type = ItemType.PROJECT;
        } else {
            this.type = null;
        }
    }
}
