/*
 * Expands or collapses one node of the main view's tree, found by name, by delegating to MainView,
 * and fails with a ScriptException when the context has no view.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;
import ca.lanrazo.application.view.MainView;

/**
 * Script action that expands or collapses tree nodes.
 */
public class TreeAction implements ScriptAction {

    /** Tree operation. */
    public enum TreeCommand {
        EXPAND,
        COLLAPSE
    }

    private final TreeCommand command;
    private final String nodeName;

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        MainView view = context.getView();
        if (view == null) {
            throw new ScriptException("View not available");
        }

        switch (command) {
            // nodeName is passed unchanged, and the view does the matching and decides what
            // happens for a name it cannot find.
            case EXPAND -> view.expandTreeNode(nodeName);
            case COLLAPSE -> view.collapseTreeNode(nodeName);
        }
    }

    @Override
    public String describe() {
        // For example, EXPAND with "Parts" gives "expand tree node: Parts".
        return command.name().toLowerCase() + " tree node: " + nodeName;
    }

    public TreeAction(TreeCommand command, String nodeName) {
        this.command = command;
        this.nodeName = nodeName;
    }
}
