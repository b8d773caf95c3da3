package ca.lanrazo.application.view.tree;

import ca.lanrazo.application.controller.ModifierManager;
import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.controller.VisibilityManager;
import ca.lanrazo.application.model.ObservableProjectModel;
import ca.lanrazo.application.view.visualization.layer.ToolpathStatus;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.Units;
import ca.lanrazo.cam.geometry.dogbone.PathModifier;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.ListChangeListener;
import javafx.geometry.Pos;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.control.TreeCell;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Unified tree view for project hierarchy.
 * Can be configured as Outline (Parts, Operations, Tools) or Operations view.
 * <p>
 * Features:
 * <ul>
 * <li>Outline mode: 3-section tree (Parts, Operations, Tools)</li>
 * <li>Operations mode: Groups with nested operations</li>
 * <li>Drag-drop support for reordering operations and moving them into groups</li>
 * <li>Delete key handling</li>
 * <li>Context menus for CRUD operations</li>
 * <li>Incremental updates via ObservableProjectModel listeners</li>
 * </ul>
 */
public class ProjectTreeView extends TreeView<Object> {

	private static final Logger log = LoggerFactory.getLogger(ProjectTreeView.class);

	/**
	 * Display mode for the tree view.
	 */
	public enum TreeMode {
		/**
		 * Project outline: Parts, Operations, Tools sections
		 */
		OUTLINE,
		/**
		 * Operations only: Groups with operations
		 */
		OPERATIONS
	}

	// ============ State ============

	private final TreeMode mode;

	private final ObjectProperty<Project> projectProperty = new SimpleObjectProperty<>();

	private ObservableProjectModel observableProject;

	// Outline mode: organized sections
	private TreeItem<Object> partsNode;
	private TreeItem<Object> operationsNode;
	private TreeItem<Object> toolsNode;

	// Listeners (stored for cleanup)
	private ListChangeListener<Part> partsListener;
	private ListChangeListener<Operation> operationsListener;
	private ListChangeListener<OperationGroup> groupsListener;
	private ListChangeListener<Tool> toolsListener;
	private ListChangeListener<ToolPreset> presetsListener;
	private InvalidationListener modifierListener;
	private InvalidationListener toolpathListener;

	// Maps for O(1) item lookup by UUID
	private final Map<UUID, TreeItem<Object>> partItems = new HashMap<>();
	private final Map<UUID, TreeItem<Object>> operationItems = new HashMap<>();
	private final Map<UUID, TreeItem<Object>> groupItems = new HashMap<>();
	private final Map<UUID, TreeItem<Object>> toolItemsMap = new HashMap<>();
	private final Map<UUID, TreeItem<Object>> presetItems = new HashMap<>();

	// Selection state
	private SelectionManager selectionManager;
	private ListChangeListener<Object> selectionListener;
	/** True between mouse press and the end of click handling. */
	private boolean mouseInteracting = false;
	/** True while syncing tree from selection manager (prevents re-entrancy in handleSelectionChange). */
	private boolean syncingSelection = false;

	// Modifier state
	private ModifierManager modifierManager;

	// Visibility state
	private VisibilityManager visibilityManager;
	private Observable toolpathObservable;

	// ============ Callbacks ============

	private Runnable onVisibilityChanged;

	private Consumer<String> onCreateOperation;
	private Consumer<Operation> onDeleteOperation;
	private Consumer<Part> onDeletePart;

	private Consumer<String> onCreateGroup;

	private Consumer<OperationGroup> onDeleteGroup;
	private Consumer<OperationGroup> onRenameGroup;

	private Consumer<Path> onRenamePath;

	private BiConsumer<Operation, Boolean> onOperationEnabled;

	private Consumer<Operation> onMoveOperationUp;
	private Consumer<Operation> onMoveOperationDown;
	private Consumer<List<Operation>> onReorderOperations;

	// Active drag state
	private Operation draggedOperation;

	// ============ Constructor ============

	/**
	 * Creates a new project tree view with the specified mode.
	 *
	 * @param mode tree mode (OUTLINE or OPERATIONS)
	 */
	public ProjectTreeView(TreeMode mode) {
		this.mode = mode;
		setShowRoot(true);
		getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);

		// Listen for project changes (rebuilds tree from scratch)
		projectProperty.addListener((obs, oldVal, newVal) -> onProjectChanged(oldVal, newVal));

		// Start with a placeholder root until a project is set
		setRoot(new TreeItem<>("No Project"));

		setupCellFactory();
		setupMouseHandling();
		setupKeyboardHandling();
	}

	// ============ Project Handling ============

	/**
	 * Handles project changes - disposes old listeners and rebuilds tree.
	 */
	private void onProjectChanged(Project oldProject, Project newProject) {
		// Remove listeners from old project
		if (observableProject != null) {
			// Listeners are removed before dispose, while observableProject still points at the
			// old model. removeListeners returns early if it is null.
			removeListeners();
			observableProject.dispose();
			observableProject = null;
		}

		// Clear all maps
		partItems.clear();
		operationItems.clear();
		groupItems.clear();
		toolItemsMap.clear();
		presetItems.clear();

		// No project - show empty root
		if (newProject == null) {
			getSelectionModel().clearSelection();
			setRoot(new TreeItem<>("No Project"));
			return;
		}

		// Create new observable model
		observableProject = new ObservableProjectModel(newProject);

		// Build tree based on mode
		TreeItem<Object> root = switch (mode) {
		case OUTLINE -> buildOutlineTree(newProject);
		case OPERATIONS -> buildOperationsTree(newProject);
		};

		setRoot(root);
		root.setExpanded(true);

		// Setup listeners for incremental updates
		setupListeners();
	}

	/**
	 * Builds the outline tree: Parts, Operations (grouped), Tools sections.
	 *
	 * @param project the project to display
	 * @return the root tree item
	 */
	private TreeItem<Object> buildOutlineTree(Project project) {
		TreeItem<Object> root = new TreeItem<>(project);

		// Parts section
		partsNode = new TreeItem<>("Parts");
		partsNode.setExpanded(true);
		for (Part part : observableProject.getParts()) {
			TreeItem<Object> partItem = createPartItem(part);
			partsNode.getChildren().add(partItem);
			partItems.put(part.getId(), partItem);
		}
		root.getChildren().add(partsNode);

		// Operations section with groups and ungrouped operations
		operationsNode = new TreeItem<>("Operations");
		operationsNode.setExpanded(true);

		// Add groups with their children
		for (OperationGroup group : observableProject.getGroups()) {
			TreeItem<Object> groupItem = new TreeItem<>(group);
			groupItem.setExpanded(group.isExpanded());
			// Group children are registered in operationItems, so the later ungrouped pass and the
			// add listener skip ids that are already present.
			for (Operation op : group.getChildren()) {
				TreeItem<Object> opItem = new TreeItem<>(op);
				groupItem.getChildren().add(opItem);
				operationItems.put(op.getId(), opItem);
			}
			operationsNode.getChildren().add(groupItem);
			groupItems.put(group.getId(), groupItem);
		}

		// Add ungrouped operations
		for (Operation op : getUngroupedOperations(project)) {
			if (operationItems.containsKey(op.getId())) {
				continue;
			}
			TreeItem<Object> opItem = new TreeItem<>(op);
			operationsNode.getChildren().add(opItem);
			operationItems.put(op.getId(), opItem);
		}

		root.getChildren().add(operationsNode);

		// Tools section with presets
		toolsNode = new TreeItem<>("Tools");
		toolsNode.setExpanded(true);
		for (Tool tool : observableProject.getTools()) {
			TreeItem<Object> toolItem = createToolItem(tool, project);
			toolsNode.getChildren().add(toolItem);
			toolItemsMap.put(tool.getId(), toolItem);
		}
		root.getChildren().add(toolsNode);

		return root;
	}

	/**
	 * Creates a tree item for a Part with its Paths as children.
	 * Part items are shown collapsed by default.
	 *
	 * @param part the part
	 * @return the tree item
	 */
	private TreeItem<Object> createPartItem(Part part) {
		TreeItem<Object> partItem = new TreeItem<>(part);
		partItem.setExpanded(false); // Collapsed by default

		// Add Paths as children
		if (part.getPaths() != null) {
			for (Path path : part.getPaths()) {
				// Check for modifiers and build appropriate node
				TreeItem<Object> pathItem = buildPathNode(path);
				partItem.getChildren().add(pathItem);
			}
		}

		return partItem;
	}

	/**
	 * Creates a tree item for a Tool with its Presets as children.
	 *
	 * @param tool the tool
	 * @param project the project (for preset lookup)
	 * @return the tree item
	 */
	private TreeItem<Object> createToolItem(Tool tool, Project project) {
		TreeItem<Object> toolItem = new TreeItem<>(tool);

		// Add presets for this tool
		for (ToolPreset preset : project.getPresets()) {
			// Presets with a null tool id are never shown under any tool.
			if (preset.getToolId() != null && preset.getToolId().equals(tool.getId())) {
				TreeItem<Object> presetItem = new TreeItem<>(preset);
				presetItems.put(preset.getId(), presetItem);
				toolItem.getChildren().add(presetItem);
			}
		}

		return toolItem;
	}

	/**
	 * Sets up list change listeners for incremental tree updates.
	 */
	private void setupListeners() {
		if (observableProject == null) {
			return;
		}

		// Outline mode listeners
		if (mode == TreeMode.OUTLINE) {
			// Parts listener
			partsListener = change -> {
				while (change.next()) {
					if (change.wasRemoved()) {
						for (Part part : change.getRemoved()) {
							TreeItem<Object> partItem = partItems.remove(part.getId());
							if (partItem != null) {
								partsNode.getChildren().remove(partItem);
								log.debug("Part removed from tree: {}", part.getName());
							}
						}
					}
					if (change.wasAdded()) {
						for (Part part : change.getAddedSubList()) {
							TreeItem<Object> partItem = createPartItem(part);
							partsNode.getChildren().add(partItem);
							partItems.put(part.getId(), partItem);
							log.debug("Part added to tree: {}", part.getName());
						}
					}
				}
			};
			observableProject.getParts().addListener(partsListener);

			// Operations listener
			operationsListener = change -> {
				while (change.next()) {
					if (change.wasRemoved()) {
						for (Operation op : change.getRemoved()) {
							TreeItem<Object> opItem = operationItems.remove(op.getId());
							// An item without a parent is already detached, so only its map entry
							// is dropped.
							if (opItem != null && opItem.getParent() != null) {
								opItem.getParent().getChildren().remove(opItem);
								log.debug("Operation removed from tree: {}", op.getName());
							}
						}
					}
					if (change.wasAdded()) {
						for (Operation op : change.getAddedSubList()) {
							// Skip groups (handled by groupsListener)
							if (op instanceof OperationGroup) {
								continue;
							}
							// Check if already in tree
							if (operationItems.containsKey(op.getId())) {
								continue;
							}

							// Find which group this operation belongs to (if any)
							Project project = observableProject.getProject();
							Optional<OperationGroup> groupOpt = getGroupForOperation(project, op);

							TreeItem<Object> opItem = new TreeItem<>(op);

							if (groupOpt.isPresent()) {
								// Add to the appropriate group in tree
								TreeItem<Object> groupItem = groupItems.get(groupOpt.get().getId());
								// If the owning group has no node yet, the new item is still
								// recorded in operationItems without a parent. The groups listener
								// attaches it when the group's node is created.
								if (groupItem != null) {
									groupItem.getChildren().add(opItem);
									log.debug("Operation added to group: {}", op.getName());
								}
							} else {
								// Top-level operation
								operationsNode.getChildren().add(opItem);
								log.debug("Operation added to Operations section: {}", op.getName());
							}

							operationItems.put(op.getId(), opItem);
						}
					}
				}
			};
			observableProject.getOperations().addListener(operationsListener);

			// Groups listener
			groupsListener = change -> {
				while (change.next()) {
					if (change.wasRemoved()) {
						for (OperationGroup group : change.getRemoved()) {
							TreeItem<Object> groupItem = groupItems.remove(group.getId());
							if (groupItem != null) {
								// The group's operations leave the project with it, so their items go with
								// the group's item.
								group.getChildren().forEach(child -> operationItems.remove(child.getId()));
								operationsNode.getChildren().remove(groupItem);
								log.debug("Group removed from outline tree: {}", group.getName());
							}
						}
					}
					if (change.wasAdded()) {
						for (OperationGroup group : change.getAddedSubList()) {
							TreeItem<Object> groupItem = new TreeItem<>(group);
							groupItem.setExpanded(group.isExpanded());

							// Insert after existing groups (groups before ungrouped)
							int insertIndex = 0;
							for (int i = 0; i < operationsNode.getChildren().size(); i++) {
								Object value = operationsNode.getChildren().get(i).getValue();
								if (value instanceof OperationGroup) {
									insertIndex = i + 1;
								} else {
									insertIndex = i;
									break;
								}
							}
							operationsNode.getChildren().add(insertIndex, groupItem);
							groupItems.put(group.getId(), groupItem);

							// Move any existing children to the group
							for (Operation child : group.getChildren()) {
								TreeItem<Object> opItem = operationItems.get(child.getId());
								if (opItem != null && opItem.getParent() != null) {
									opItem.getParent().getChildren().remove(opItem);
									groupItem.getChildren().add(opItem);
								}
							}

							log.debug("Group added to outline tree: {}", group.getName());
						}
					}
				}
			};
			observableProject.getGroups().addListener(groupsListener);

			// Tools listener
			toolsListener = change -> {
				while (change.next()) {
					if (change.wasAdded()) {
						for (Tool tool : change.getAddedSubList()) {
							TreeItem<Object> toolItem = createToolItem(tool, observableProject.getProject());
							toolsNode.getChildren().add(toolItem);
							toolItemsMap.put(tool.getId(), toolItem);
							log.debug("Tool added to tree: {}", tool.getName());
						}
					}
				}
			};
			observableProject.getTools().addListener(toolsListener);

			// Presets listener
			presetsListener = change -> {
				while (change.next()) {
					if (change.wasAdded()) {
						for (ToolPreset preset : change.getAddedSubList()) {
							// A preset already placed by createToolItem is skipped. A preset whose
							// tool has no node yet is dropped from the tree.
							if (!presetItems.containsKey(preset.getId()) && preset.getToolId() != null) {
								TreeItem<Object> toolItem = toolItemsMap.get(preset.getToolId());
								if (toolItem != null) {
									TreeItem<Object> presetItem = new TreeItem<>(preset);
									presetItems.put(preset.getId(), presetItem);
									toolItem.getChildren().add(presetItem);
									log.debug("Preset added to tool: {}", preset.getName());
								}
							}
						}
					}
				}
			};
			observableProject.getPresets().addListener(presetsListener);

			// Modifier listener - rebuild path nodes when modifiers change
			if (modifierManager != null) {
				modifierListener = obs -> {
					log.debug("Modifier changed, refreshing path nodes");
					refreshPathNodes();
				};
				modifierManager.addListener(modifierListener);
			}
		}

		// Operations mode listeners
		if (mode == TreeMode.OPERATIONS) {
			operationsListener = change -> {
				while (change.next()) {
					if (change.wasRemoved()) {
						for (Operation op : change.getRemoved()) {
							TreeItem<Object> opItem = operationItems.remove(op.getId());
							if (opItem != null && opItem.getParent() != null) {
								opItem.getParent().getChildren().remove(opItem);
								log.debug("Operation removed from ops tree: {}", op.getName());
							}
						}
					}
					if (change.wasAdded()) {
						for (Operation op : change.getAddedSubList()) {
							// Skip groups
							if (op instanceof OperationGroup) {
								continue;
							}
							// Check if already in tree
							if (operationItems.containsKey(op.getId())) {
								continue;
							}

							// Find which group this operation belongs to (if any)
							Project project = observableProject.getProject();
							Optional<OperationGroup> groupOpt = getGroupForOperation(project, op);

							TreeItem<Object> opItem = new TreeItem<>(op);

							if (groupOpt.isPresent()) {
								// Add to the appropriate group in tree
								TreeItem<Object> groupItem = groupItems.get(groupOpt.get().getId());
								if (groupItem != null) {
									groupItem.getChildren().add(opItem);
									log.debug("Operation added to group in ops tree: {}", op.getName());
								}
							} else {
								// Top-level operation
								getRoot().getChildren().add(opItem);
								log.debug("Operation added to ops tree: {}", op.getName());
							}

							operationItems.put(op.getId(), opItem);
						}
					}
				}
			};
			observableProject.getOperations().addListener(operationsListener);

			// Groups listener
			groupsListener = change -> {
				while (change.next()) {
					if (change.wasRemoved()) {
						for (OperationGroup group : change.getRemoved()) {
							TreeItem<Object> groupItem = groupItems.remove(group.getId());
							if (groupItem != null) {
								// The group's operations leave the project with it, so their items go with
								// the group's item.
								group.getChildren().forEach(child -> operationItems.remove(child.getId()));
								getRoot().getChildren().remove(groupItem);
								log.debug("Group removed from ops tree: {}", group.getName());
							}
						}
					}
					if (change.wasAdded()) {
						for (OperationGroup group : change.getAddedSubList()) {
							TreeItem<Object> groupItem = new TreeItem<>(group);
							groupItem.setExpanded(group.isExpanded());
							// Unlike outline mode, new groups are appended at the end of the root
							// rather than placed before the ungrouped operations.
							getRoot().getChildren().add(groupItem);
							groupItems.put(group.getId(), groupItem);

							// Move any existing children to the group
							for (Operation child : group.getChildren()) {
								TreeItem<Object> opItem = operationItems.get(child.getId());
								if (opItem != null && opItem.getParent() != null) {
									opItem.getParent().getChildren().remove(opItem);
									groupItem.getChildren().add(opItem);
								}
							}

							log.debug("Group added to ops tree: {}", group.getName());
						}
					}
				}
			};
			observableProject.getGroups().addListener(groupsListener);
		}
	}

	/**
	 * Refreshes all path nodes to reflect modifier state changes.
	 * Rebuilds the tree structure under Part nodes.
	 */
	private void refreshPathNodes() {
		for (Map.Entry<UUID, TreeItem<Object>> entry : partItems.entrySet()) {
			TreeItem<Object> partItem = entry.getValue();
			Object value = partItem.getValue();
			if (value instanceof Part part) {
				// Clear and rebuild children
				partItem.getChildren().clear();
				if (part.getPaths() != null) {
					for (Path path : part.getPaths()) {
						TreeItem<Object> pathItem = buildPathNode(path);
						partItem.getChildren().add(pathItem);
					}
				}
			}
		}
	}

	/**
	 * Removes all listeners from the observable model.
	 */
	private void removeListeners() {
		if (observableProject == null) {
			return;
		}

		if (partsListener != null) {
			observableProject.getParts().removeListener(partsListener);
			partsListener = null;
		}
		if (operationsListener != null) {
			observableProject.getOperations().removeListener(operationsListener);
			operationsListener = null;
		}
		if (groupsListener != null) {
			observableProject.getGroups().removeListener(groupsListener);
			groupsListener = null;
		}
		if (toolsListener != null) {
			observableProject.getTools().removeListener(toolsListener);
			toolsListener = null;
		}
		if (presetsListener != null) {
			observableProject.getPresets().removeListener(presetsListener);
			presetsListener = null;
		}
		// The modifier listener is removed only while the same manager is still set. It is
		// registered on that instance.
		if (modifierListener != null && modifierManager != null) {
			modifierManager.removeListener(modifierListener);
			modifierListener = null;
		}
	}

	// ============ Mode-specific Tree Builders ============

	/**
	 * Builds the operations-only tree (flat structure with groups).
	 *
	 * @param project the project
	 * @return the root tree item
	 */
	private TreeItem<Object> buildOperationsTree(Project project) {
		TreeItem<Object> root = new TreeItem<>("Operations");

		// The tree is built from the observable model's group list but from the raw project's
		// operations for ungrouped items. Both must exist before this is called.
		if (project == null) {
			return root;
		}

		// Add groups with their children
		for (OperationGroup group : observableProject.getGroups()) {
			TreeItem<Object> groupNode = new TreeItem<>(group);
			groupNode.setExpanded(group.isExpanded());

			// Add group's children
			for (Operation op : group.getChildren()) {
				TreeItem<Object> opItem = new TreeItem<>(op);
				groupNode.getChildren().add(opItem);
				operationItems.put(op.getId(), opItem);
			}

			root.getChildren().add(groupNode);
			groupItems.put(group.getId(), groupNode);
		}

		// Add ungrouped (top-level) operations
		for (Operation op : getUngroupedOperations(project)) {
			if (operationItems.containsKey(op.getId())) {
				continue;
			}
			TreeItem<Object> opItem = new TreeItem<>(op);
			root.getChildren().add(opItem);
			operationItems.put(op.getId(), opItem);
		}

		return root;
	}

	// ============ Public Refresh Methods ============

	/**
	 * Refreshes the tree from the project.
	 * <p>
	 * Refreshes the observable model and ensures the tree reflects the current
	 * state after structural changes.
	 */
	public void refreshTree() {
		if (observableProject != null) {
			// The model is refreshed first so group membership sync reads current data. The final
			// refresh() then redraws cells such as counts and error marks.
			observableProject.refresh();
			// Sync group membership based on GROUP.children as the source of truth
			syncOperationGroupMembership();
		}
		refresh();
	}

	/**
	 * Synchronizes operation tree items with group membership.
	 * Uses GROUP.children as the source of truth.
	 * <p>
	 * For each operation:
	 * - If in a group (per group.children), move from current parent to group node
	 * - If not in any group, move from group node to root-level
	 */
	private void syncOperationGroupMembership() {
		Project project = observableProject != null ? observableProject.getProject() : null;
		if (project == null) {
			return;
		}

		// Process all operation items, iterating over a snapshot of the map
		for (Map.Entry<UUID, TreeItem<Object>> entry : new HashMap<>(operationItems).entrySet()) {
			TreeItem<Object> opItem = entry.getValue();
			Object value = opItem.getValue();

			// Skip if not an Operation or if it's a group (groups stay in place)
			if (!(value instanceof Operation op) || value instanceof OperationGroup) {
				continue;
			}

			// Check which group this operation belongs to (per GROUP.children)
			Optional<OperationGroup> groupOpt = getGroupForOperation(project, op);
			TreeItem<Object> currentParent = opItem.getParent();

			if (groupOpt.isPresent()) {
				// Operation belongs to a group
				OperationGroup group = groupOpt.get();
				TreeItem<Object> groupItem = groupItems.get(group.getId());
				// Group membership is looked up in the project by containsOperation, which makes
				// group children the source of truth. An operation whose group has no node is left
				// where it is.
				if (groupItem != null && currentParent != groupItem) {
					// Move from current parent to group
					if (currentParent != null) {
						currentParent.getChildren().remove(opItem);
					}
					groupItem.getChildren().add(opItem);
					groupItem.setExpanded(true);
				}
			} else {
				// Operation is not in any group - should be at root level
				TreeItem<Object> ungroupedParent = (mode == TreeMode.OUTLINE) ? operationsNode : getRoot();
				if (currentParent != ungroupedParent) {
					// Move from current parent to ungrouped location
					if (currentParent != null) {
						currentParent.getChildren().remove(opItem);
					}
					ungroupedParent.getChildren().add(opItem);
				}
			}
		}

		// Recreate any missing children in group nodes
		for (Map.Entry<UUID, TreeItem<Object>> entry : groupItems.entrySet()) {
			TreeItem<Object> groupItem = entry.getValue();
			if (groupItem.getValue() instanceof OperationGroup group) {
				for (Operation child : group.getChildren()) {
					// This recreates nodes for group children that were never added through the
					// operations list.
					if (!operationItems.containsKey(child.getId())) {
						// Child is missing - create and add to group
						TreeItem<Object> opItem = new TreeItem<>(child);
						groupItem.getChildren().add(opItem);
						operationItems.put(child.getId(), opItem);
						log.debug("Created tree item for group child: {}", child.getName());
					}
				}
				// Auto-expand groups that have children
				if (!group.getChildren().isEmpty()) {
					groupItem.setExpanded(true);
				}
			}
		}
	}

	// ============ State Accessors ============

	/**
	 * Returns true only between mouse press and the end of click handling.
	 *
	 * @return true while a mouse interaction is in progress
	 */
	public boolean isMouseInteracting() {
		return mouseInteracting;
	}

	/**
	 * Returns true while the tree is syncing from the selection manager.
	 *
	 * @return true if syncing from manager
	 */
	public boolean isSyncingSelection() {
		return syncingSelection;
	}

	// ============ Event Handling ============

	/**
	 * Sets up mouse event handling for multi-selection with SelectionManager sync.
	 * Single select replaces; Ctrl+click toggles; Shift+click syncs the tree's range selection.
	 */
	private void setupMouseHandling() {
		// Runs before TreeView's own selection logic
		addEventFilter(MouseEvent.MOUSE_PRESSED, e -> mouseInteracting = true);
		// Every early return below clears mouseInteracting, so the flag never stays set after a
		// click that was ignored.
		setOnMouseClicked(event -> {
			if (selectionManager == null) {
				mouseInteracting = false;
				return;
			}

			// Only handle clicks on TreeCell (not empty space)
			javafx.scene.Node target = event.getPickResult().getIntersectedNode();
			boolean onCell = false;
			while (target != null) {
				if (target instanceof TreeCell) {
					onCell = true;
					break;
				}
				target = target.getParent();
			}
			if (!onCell) {
				mouseInteracting = false;
				return;
			}

			// The clicked item is read from the cell under the pointer, so a Ctrl+click that
			// deselects the row still reports the row that was clicked.
			@SuppressWarnings("unchecked")
			TreeItem<Object> clickedItem = ((TreeCell<Object>) target).getTreeItem();
			if (clickedItem == null) {
				mouseInteracting = false;
				return;
			}

			Object item = clickedItem.getValue();
			if (item == null) {
				mouseInteracting = false;
				return;
			}

			// Parts and Paths support multi-select (operation refs don't)
			if (item instanceof Part || item instanceof Path) {
				if (event.isControlDown()) {
					selectionManager.toggleSelection(item);
					event.consume();
				} else if (event.isShiftDown()) {
					// On Shift+click the tree has already widened its range selection, so the
					// manager is reset from the tree's current selection.
					syncTreeSelectionToManager();
					event.consume();
				} else {
					selectionManager.select(item);
				}
			} else {
				selectionManager.select(item);
			}
			mouseInteracting = false;
		});
	}

	/**
	 * Syncs the TreeView's current selection to the SelectionManager.
	 * Used after Shift+click range selection so the manager stays in sync.
	 */
	private void syncTreeSelectionToManager() {
		javafx.collections.ObservableList<TreeItem<Object>> treeSelectedItems = getSelectionModel().getSelectedItems();
		List<Object> items = new ArrayList<>();
		for (TreeItem<Object> treeItem : treeSelectedItems) {
			if (treeItem != null && treeItem.getValue() != null) {
				Object val = treeItem.getValue();
				// Only Parts and Paths are copied to the manager. Section labels, operations and
				// modifier nodes are dropped from a range selection.
				if (val instanceof Part || val instanceof Path) {
					items.add(val);
				}
			}
		}
		selectionManager.selectAll(items);
	}

	// ============ Cell Factory ============

	/**
	 * Sets up custom cell factory for proper tree rendering.
	 */
	private void setupCellFactory() {
		setCellFactory(tv -> new TreeCell<>() {
			@Override
			protected void updateItem(Object item, boolean empty) {
				super.updateItem(item, empty);
				setOnDragDetected(null);

				// Cells are recycled, so every branch resets text, graphic and context menu. This
				// stops a previous item's state from leaking into an empty or different row.
				if (empty || item == null) {
					setText(null);
					setGraphic(null);
					setContextMenu(null);
				} else if (item instanceof OperationGroup group) {
					setText(null);
					setGraphic(createGroupCell(group));
					setContextMenu(createGroupContextMenu(group));
					// Cells are reused across items, so drag handlers are installed again on every
					// update. A group cell gets only the over, exited and dropped handlers. The
					// drag-detected handler is cleared on every update, so only operation rows
					// start a drag.
					setupGroupDragHandlers(this, group);
				} else if (item instanceof Operation op) {
					setText(null);
					setGraphic(createOperationCell(op));
					setContextMenu(createOperationContextMenu(op));
					setupOperationDragHandlers(this, op);
				} else if (item instanceof Part part) {
					String name = part.getName() != null ? part.getName() : "Part";
					int pathCount = part.getPaths() != null ? part.getPaths().size() : 0;
					setText(null);
					setGraphic(createCheckboxCell(name + " (" + pathCount + " paths)", part.getId()));
					setContextMenu(createPartContextMenu(part));
				} else if (item instanceof ModifierTreeNode modNode) {
					setText(null);
					setGraphic(createCheckboxCell(modNode.getDisplayName(), modNode.getBasePath().getId()));
					setContextMenu(null);
				} else if (item instanceof Path path) {
					String name = path.getName() != null ? path.getName() : "Path";
					// Check if this path is directly under a Part (base node) vs modifier chain (no checkbox)
					TreeItem<Object> parent = getTreeItem() != null ? getTreeItem().getParent() : null;
					boolean isDirectChildOfPart = parent != null && parent.getValue() instanceof Part;
					if (isDirectChildOfPart) {
						setText(null);
						setGraphic(createCheckboxCell(name, path.getId()));
						setContextMenu(createPathContextMenu(path));
					} else {
						// Non-selectable alternate path
						setText(name);
						setGraphic(null);
						setContextMenu(null);
					}
				} else if (item instanceof Tool tool) {
					String diameter = tool.getWidthAtHeight(tool.getHeight()) > 0
							? " (" + Units.formatDimension(tool.getWidthAtHeight(tool.getHeight())) + "mm)" : "";
					setText(tool.getName() + diameter);
					setGraphic(null);
					setContextMenu(null); // No context menu for tool root
				} else if (item instanceof ToolPreset preset) {
					String materialInfo = preset.getMaterial() != null ? " [" + preset.getMaterial() + "]" : "";
					setText(preset.getName() + materialInfo);
					setGraphic(null);
					setContextMenu(null); // No context menu for preset root
				} else if (item instanceof Project proj) {
					String name = proj.getName() != null ? proj.getName() : "New Project";
					setText(name);
					// Show warning icon if stock not set - check each dimension
					Point3D stock = proj.getStock();
					// A stock size of zero or below on any axis counts as unset, the same as a
					// null stock.
					boolean stockIncomplete = stock == null ||
							stock.x() <= 0 || stock.y() <= 0 || stock.z() <= 0;
					if (stockIncomplete) {
						javafx.scene.control.Label warningLabel = new javafx.scene.control.Label("⚠");
						warningLabel.setStyle("-fx-text-fill: #ff9800; -fx-font-size: 12px;");
						javafx.scene.control.Tooltip.install(warningLabel,
							new javafx.scene.control.Tooltip("Stock dimensions not set. Select project to configure."));
						setGraphic(warningLabel);
					} else {
						setGraphic(null);
					}
					setContextMenu(null); // No context menu for project root
				} else {
					// Section nodes and placeholder text
					setText(item.toString());
					setGraphic(null);
					// Add context menu for operations root (both OUTLINE and OPERATIONS modes)
					if (mode == TreeMode.OPERATIONS || "Operations".equals(item.toString())) {
						setContextMenu(createRootContextMenu());
					} else {
						setContextMenu(null);
					}
				}
			}
		});
	}

	// ============ Drag and Drop Handlers ============

	/** Custom DataFormat for dragged operations */
	private static final javafx.scene.input.DataFormat OPERATION_FORMAT =
		new javafx.scene.input.DataFormat("application/x-lanrazo-operation");

	/**
	 * Sets up drag-and-drop handlers for operation cells.
	 *
	 * @param cell the tree cell
	 * @param op the operation
	 */
	private void setupOperationDragHandlers(TreeCell<Object> cell, Operation op) {
		// Drag is started only when a reorder callback is registered. Otherwise cells never become
		// drag sources and the drop handlers stay idle.
		cell.setOnDragDetected(event -> {
			if (onReorderOperations == null) {
				return; // No reorder callback, disable drag
			}
			draggedOperation = op;
			javafx.scene.input.Dragboard db = cell.startDragAndDrop(javafx.scene.input.TransferMode.MOVE);
			javafx.scene.input.ClipboardContent content = new javafx.scene.input.ClipboardContent();
			content.put(OPERATION_FORMAT, op.getId().toString());
			db.setContent(content);
			event.consume();
		});

		// The drop is accepted only while a drag started in this view is active and the target is
		// a different operation. The dragboard format check makes sure the content came from an
		// operation cell.
		cell.setOnDragOver(event -> {
			if (draggedOperation != null &&
					draggedOperation != op &&
					event.getDragboard().hasContent(OPERATION_FORMAT)) {
				event.acceptTransferModes(javafx.scene.input.TransferMode.MOVE);
				// Show drop indicator
				double cellY = event.getY();
				double cellHeight = cell.getHeight();
				if (cellY < cellHeight / 2) {
					cell.setStyle("-fx-border-color: -fx-accent; -fx-border-width: 2 0 0 0;");
				} else {
					cell.setStyle("-fx-border-color: -fx-accent; -fx-border-width: 0 0 2 0;");
				}
			}
			event.consume();
		});

		cell.setOnDragExited(event -> {
			cell.setStyle("");
			event.consume();
		});

		// The reorder list is built from a copy of project.getOperations() with the dragged
		// operation removed first, so indexOf(op) is measured in the shortened list. Example:
		// [A,B,C,D], dragging A onto C's lower half removes A to get [B,C,D], C sits at 1, so A
		// goes in at 2 and the result is [B,C,A,D].
		cell.setOnDragDropped(event -> {
			if (draggedOperation != null && draggedOperation != op) {
				Project project = projectProperty.get();
				if (project != null && onReorderOperations != null) {
					// Reorder operations
					List<Operation> ops = new ArrayList<>(project.getOperations());
					// If the dragged operation is not a top-level entry (for example one held only
					// in a group's children), remove does nothing. If the target is likewise
					// absent, indexOf returns -1 and the operation goes in at the start.
					ops.remove(draggedOperation);
					int targetIndex = ops.indexOf(op);

					// Determine insert position based on drop location
					double cellY = event.getY();
					// The lower half of the target cell means insert after it. This matches the
					// bottom border drawn in the drag-over handler.
					if (cellY >= cell.getHeight() / 2) {
						targetIndex++; // Insert after the target
					}
					ops.add(Math.max(targetIndex, 0), draggedOperation);

					onReorderOperations.accept(ops);
				}
				event.setDropCompleted(true);
				event.consume();
			} else {
				event.setDropCompleted(false);
				event.consume();
			}
		});

		// draggedOperation is cleared on drag done so the next drag-over on any cell does not
		// reuse a stale source.
		cell.setOnDragDone(event -> {
			draggedOperation = null;
			cell.setStyle("");
			event.consume();
		});
	}

	/**
	 * Sets up drag-and-drop handlers for group cells (as drop targets).
	 *
	 * @param cell the tree cell
	 * @param group the group
	 */
	private void setupGroupDragHandlers(TreeCell<Object> cell, OperationGroup group) {
		// A group cannot be dropped into another group. Only plain operations are accepted as
		// group drop sources.
		cell.setOnDragOver(event -> {
			if (draggedOperation != null &&
					!(draggedOperation instanceof OperationGroup) &&
					event.getDragboard().hasContent(OPERATION_FORMAT)) {
				event.acceptTransferModes(javafx.scene.input.TransferMode.MOVE);
				cell.setStyle("-fx-background-color: derive(-fx-accent, 80%);");
			}
			event.consume();
		});

		cell.setOnDragExited(event -> {
			cell.setStyle("");
			event.consume();
		});

		// A group drop hands the move to the group handler and completes the drop even when no
		// handler is set. In that case the tree is left unchanged.
		cell.setOnDragDropped(event -> {
			if (draggedOperation != null && !(draggedOperation instanceof OperationGroup)) {
				if (groupOperationHandler != null) {
					groupOperationHandler.moveOperationToGroup(draggedOperation, group);
				}
				event.setDropCompleted(true);
				event.consume();
			} else {
				event.setDropCompleted(false);
				event.consume();
			}
		});
	}

	// ============ Cell Creation Helpers ============

	/**
	 * Creates a checkbox cell for major entities (Parts, Paths).
	 *
	 * @param text the display text
	 * @param nodeId the node UUID for visibility lookup
	 * @return HBox with checkbox and label
	 */
	private HBox createCheckboxCell(String text, UUID nodeId) {
		javafx.scene.control.CheckBox checkBox = new javafx.scene.control.CheckBox();
		// With no visibility manager every checkbox starts checked, and toggling it changes
		// nothing but the box.
		checkBox.setSelected(visibilityManager == null || visibilityManager.isVisible(nodeId));

		checkBox.setOnAction(e -> {
			if (visibilityManager != null) {
				visibilityManager.setVisible(nodeId, checkBox.isSelected());
				// Cascade visibility to children (e.g., if Part is toggled, update its paths)
				updateChildVisibility(nodeId, checkBox.isSelected());
				if (onVisibilityChanged != null) {
					onVisibilityChanged.run();
				}
			}
			e.consume();
		});

		// Keep keyboard focus on the tree rather than the checkbox
		checkBox.setFocusTraversable(false);

		javafx.scene.control.Label label = new javafx.scene.control.Label(text);
		label.setStyle("-fx-padding: 0 0 0 4px;");
		HBox box = new HBox(2, checkBox, label);
		box.setAlignment(Pos.CENTER_LEFT);
		return box;
	}

	/**
	 * Creates a checkbox cell for an operation group.
	 *
	 * @param group the group
	 * @return HBox with checkbox and label
	 */
	private HBox createGroupCell(OperationGroup group) {
		javafx.scene.control.CheckBox checkBox = new javafx.scene.control.CheckBox();

		// Group visibility: visible if all children are visible
		boolean allVisible = true;
		if (visibilityManager != null) {
			for (Operation child : group.getChildren()) {
				if (!visibilityManager.isVisible(child.getId())) {
					allVisible = false;
					break;
				}
			}
		}
		checkBox.setSelected(allVisible);

		checkBox.setOnAction(e -> {
			if (visibilityManager != null) {
				boolean checked = checkBox.isSelected();
				// Cascade to all children
				for (Operation child : group.getChildren()) {
					visibilityManager.setVisible(child.getId(), checked);
				}
				if (onVisibilityChanged != null) {
					onVisibilityChanged.run();
				}
			}
			e.consume();
		});

		// Keep keyboard focus on the tree rather than the checkbox
		checkBox.setFocusTraversable(false);

		javafx.scene.control.Label label = new javafx.scene.control.Label(group.getName() + " (" + group.size() + ")");
		label.setStyle("-fx-padding: 0 0 0 4px;");
		HBox box = new HBox(2, checkBox, label);
		box.setAlignment(Pos.CENTER_LEFT);
		return box;
	}

	/**
	 * Creates a checkbox cell for an operation's enabled state.
	 * Also adds an error indicator if the operation has errors.
	 *
	 * @param operation the operation
	 * @return HBox with checkbox, label, and optional error indicator
	 */
	private HBox createOperationCell(Operation operation) {
		javafx.scene.control.CheckBox checkBox = new javafx.scene.control.CheckBox();
		boolean isEnabled = operation.isEnabled();
		// Checked only when enabled and visible
		checkBox.setSelected(isEnabled && (visibilityManager == null || visibilityManager.isVisible(operation.getId())));

		checkBox.setOnAction(e -> {
			boolean selected = checkBox.isSelected();
			if (onOperationEnabled != null) {
				onOperationEnabled.accept(operation, selected);
			}
			// Also update visibility as operations can be toggled
			if (visibilityManager != null) {
				visibilityManager.setVisible(operation.getId(), selected);
			}
			if (onVisibilityChanged != null) {
				onVisibilityChanged.run();
			}
			e.consume();
		});

		// Keep keyboard focus on the tree rather than the checkbox
		checkBox.setFocusTraversable(false);

		javafx.scene.control.Label label = new javafx.scene.control.Label(operation.getName());
		if (!isEnabled) {
			label.setStyle("-fx-padding: 0 0 0 4px; -fx-text-fill: #999999;");
		} else {
			label.setStyle("-fx-padding: 0 0 0 4px;");
		}

		// Error indicator - check if this operation has toolpath generation errors
		javafx.scene.control.Label errorIndicator = new javafx.scene.control.Label();
		if (observableProject != null) {
			Project project = observableProject.getProject();
			// Errors are read fresh for each operation cell, so the full error list is scanned on
			// every cell update.
			var errors = ToolpathStatus.getErrors(project);
			boolean hasError = errors.stream()
				.anyMatch(err -> err.operation() != null && err.operation().getId().equals(operation.getId()));
			if (hasError) {
				String errorMsg = errors.stream()
					.filter(err -> err.operation() != null && err.operation().getId().equals(operation.getId()))
					.findFirst()
					.map(ToolpathStatus.GenerationError::message)
					.orElse("Unknown error");
				errorIndicator.setText("✖");
				errorIndicator.setStyle("-fx-text-fill: #f44336; -fx-font-size: 12px;");
				javafx.scene.control.Tooltip.install(errorIndicator, new javafx.scene.control.Tooltip("Toolpath error: " + errorMsg));
			}
		}

		HBox box = new HBox(2, checkBox, label, errorIndicator);
		box.setAlignment(Pos.CENTER_LEFT);
		return box;
	}

	/**
	 * Updates visibility of all children under a parent node.
	 * Used when a Part checkbox is toggled to cascade to its Paths.
	 *
	 * @param parentId the parent node UUID (Part ID)
	 * @param visible visibility state to set
	 */
	private void updateChildVisibility(UUID parentId, boolean visible) {
		Project project = projectProperty.get();
		if (project == null || visibilityManager == null) {
			return;
		}

		// Parts have paths as direct children
		for (Part part : project.getParts()) {
			if (part.getId().equals(parentId)) {
				// This loop assumes the matching part's path list is not null, unlike the null
				// checks used when building nodes.
				for (Path path : part.getPaths()) {
					visibilityManager.setVisible(path.getId(), visible);
				}
				return;
			}
		}
	}

	// ============ Keyboard Handling ============

	/**
	 * Sets up Delete/Backspace handling for the selected item.
	 */
	private void setupKeyboardHandling() {
		setOnKeyPressed(event -> {
			if (event.getCode() == KeyCode.DELETE || event.getCode() == KeyCode.BACK_SPACE) {
				// Delete acts only on the focused selected item, even when several are selected.
				// The event is consumed only if a callback handled it.
				TreeItem<Object> selectedItem = getSelectionModel().getSelectedItem();
				if (selectedItem == null) {
					return;
				}

				Object item = selectedItem.getValue();
				if (item instanceof Operation op) {
					if (onDeleteOperation != null) {
						onDeleteOperation.accept(op);
						event.consume();
					}
				} else if (item instanceof Part part) {
					if (onDeletePart != null) {
						onDeletePart.accept(part);
						event.consume();
					}
				}
			}
		});
	}

	// ============ Context Menus ============

	/**
	 * Creates context menu for a Part item.
	 *
	 * @param part the part
	 * @return context menu
	 */
	private ContextMenu createPartContextMenu(Part part) {
		ContextMenu menu = new ContextMenu();

		MenuItem deleteItem = new MenuItem("Delete Part");
		deleteItem.setOnAction(e -> {
			if (onDeletePart != null) {
				onDeletePart.accept(part);
			}
		});

		menu.getItems().add(deleteItem);
		return menu;
	}

	/**
	 * Creates context menu for an Operation item.
	 *
	 * @param operation the operation
	 * @return context menu
	 */
	private ContextMenu createOperationContextMenu(Operation operation) {
		ContextMenu menu = new ContextMenu();

		// Group operations submenu
		if (groupOperationHandler != null || onCreateGroup != null) {
			Menu moveToGroupMenu = new Menu("Move to Group");

			Project project = projectProperty.get();
			List<OperationGroup> projectGroups = project != null ? getProjectGroups(project) : List.of();

			if (!projectGroups.isEmpty()) {
				for (OperationGroup group : projectGroups) {
					if (!group.containsOperation(operation)) {
						MenuItem groupItem = new MenuItem(group.getName());
						groupItem.setOnAction(e -> {
							if (groupOperationHandler != null) {
								groupOperationHandler.moveOperationToGroup(operation, group);
							}
						});
						moveToGroupMenu.getItems().add(groupItem);
					}
				}

				if (!moveToGroupMenu.getItems().isEmpty()) {
					moveToGroupMenu.getItems().add(new SeparatorMenuItem());
				}
			}

			MenuItem newGroupItem = new MenuItem("New Group...");
			newGroupItem.setOnAction(e -> {
				if (onCreateGroup != null) {
					onCreateGroup.accept(null);
				}
			});
			moveToGroupMenu.getItems().add(newGroupItem);

			menu.getItems().add(moveToGroupMenu);

			// Remove from group option (if in a group)
			project = projectProperty.get();
			if (project != null) {
				getGroupForOperation(project, operation).ifPresent(group -> {
					MenuItem removeFromGroupItem = new MenuItem("Remove from Group");
					removeFromGroupItem.setOnAction(e -> {
						if (groupOperationHandler != null) {
							groupOperationHandler.removeOperationFromGroup(operation, group);
						}
					});
					menu.getItems().add(removeFromGroupItem);
				});
			}

			menu.getItems().add(new SeparatorMenuItem());
		}

		// Move Up/Down
		if (onMoveOperationUp != null || onMoveOperationDown != null) {
			MenuItem moveUpItem = new MenuItem("Move Up");
			moveUpItem.setOnAction(e -> {
				if (onMoveOperationUp != null) {
					onMoveOperationUp.accept(operation);
				}
			});

			MenuItem moveDownItem = new MenuItem("Move Down");
			moveDownItem.setOnAction(e -> {
				if (onMoveOperationDown != null) {
					onMoveOperationDown.accept(operation);
				}
			});

			menu.getItems().addAll(moveUpItem, moveDownItem, new SeparatorMenuItem());
		}

		// Delete
		MenuItem deleteItem = new MenuItem("Delete Operation");
		deleteItem.setOnAction(e -> {
			if (onDeleteOperation != null) {
				onDeleteOperation.accept(operation);
			}
		});
		menu.getItems().add(deleteItem);

		return menu;
	}

	/**
	 * Creates context menu for a Path item.
	 *
	 * @param path the path
	 * @return context menu
	 */
	private ContextMenu createPathContextMenu(Path path) {
		ContextMenu menu = new ContextMenu();

		// Rename item
		MenuItem renameItem = new MenuItem("Rename Path...");
		renameItem.setOnAction(e -> {
			if (onRenamePath != null) {
				onRenamePath.accept(path);
			}
		});

		menu.getItems().add(renameItem);
		return menu;
	}

	/**
	 * Creates context menu for an Operation group.
	 *
	 * @param group the group
	 * @return context menu
	 */
	private ContextMenu createGroupContextMenu(OperationGroup group) {
		ContextMenu menu = new ContextMenu();

		MenuItem renameItem = new MenuItem("Rename Group...");
		renameItem.setOnAction(e -> {
			if (onRenameGroup != null) {
				onRenameGroup.accept(group);
			}
		});
		menu.getItems().add(renameItem);

		menu.getItems().add(new SeparatorMenuItem());

		MenuItem deleteItem = new MenuItem("Delete Group");
		deleteItem.setOnAction(e -> {
			if (onDeleteGroup != null) {
				onDeleteGroup.accept(group);
			}
		});
		menu.getItems().add(deleteItem);

		return menu;
	}

	/**
	 * Creates context menu for the Operations root node.
	 *
	 * @return context menu with "New Group" option
	 */
	private ContextMenu createRootContextMenu() {
		ContextMenu menu = new ContextMenu();

		MenuItem newGroupItem = new MenuItem("New Group...");
		newGroupItem.setOnAction(e -> {
			if (onCreateGroup != null) {
				onCreateGroup.accept(null);
			}
		});
		menu.getItems().add(newGroupItem);

		return menu;
	}

	// ============ Public API ============

	/**
	 * Returns the property for binding project.
	 *
	 * @return project property
	 */
	public ObjectProperty<Project> projectProperty() {
		return projectProperty;
	}

	/**
	 * Builds a tree node for a path, showing modifiers as a chain.
	 * If the path has a modifier, creates a chain starting from the outermost modifier.
	 *
	 * @param path the path (canonical geometry)
	 * @return the tree item for the outermost modifier, or the path itself if no modifiers
	 */
	private TreeItem<Object> buildPathNode(Path path) {
		if (modifierManager != null && modifierManager.hasModifier(path.getId())) {
			PathModifier modifier = modifierManager.getModifier(path.getId());
			return buildModifierChain(modifier, path);
		}
		return new TreeItem<>(path);
	}

	/**
	 * Builds a chain of tree items for a modifier and its bases.
	 * Creates: ModifierNode → [Children of Modifier] or ModifierNode → Path (base)
	 *
	 * @param modifier the modifier to build
	 * @param originalPath the original canonical path
	 * @return tree item for this modifier
	 */
	private TreeItem<Object> buildModifierChain(PathModifier modifier, Path originalPath) {
		// The modifier chain is built from the outermost modifier inward, recursing while the base
		// is itself a modifier. The leaf is the innermost plain Path, and every level is expanded.
		ModifierTreeNode modNode = new ModifierTreeNode(modifier, originalPath);
		TreeItem<Object> modItem = new TreeItem<>(modNode);
		modItem.setExpanded(true);

		Path base = modifier.getBase();
		// If the base is itself a PathModifier, recurse
		if (base instanceof PathModifier chainedModifier) {
			modItem.getChildren().add(buildModifierChain(chainedModifier, originalPath));
		} else {
			// Base is a regular Path - add as leaf
			modItem.getChildren().add(new TreeItem<>(base));
		}

		return modItem;
	}

	/**
	 * Returns the groups in a project.
	 *
	 * @param project the project instance
	 * @return list of groups
	 */
	private static java.util.List<OperationGroup> getProjectGroups(Project project) {
		return project.getOperations().stream()
				.filter(op -> op instanceof OperationGroup)
				.map(op -> (OperationGroup) op)
				.toList();
	}

	/**
	 * Returns the project's operations that are not groups (top-level).
	 *
	 * @param project the project instance
	 * @return list of ungrouped operations
	 */
	private static java.util.List<Operation> getUngroupedOperations(Project project) {
		return project.getOperations().stream()
				.filter(op -> !(op instanceof OperationGroup))
				.toList();
	}

	/**
	 * Finds the group containing an operation, if any.
	 *
	 * @param project the project instance
	 * @param operation the operation to find
	 * @return optional containing the group, or empty if not in a group
	 */
	private static java.util.Optional<OperationGroup> getGroupForOperation(Project project, Operation operation) {
		// The first group that contains the operation wins. If it belongs to several groups, only
		// that first one is used.
		for (Operation op : project.getOperations()) {
			if (op instanceof OperationGroup group) {
				if (group.containsOperation(operation)) {
					return java.util.Optional.of(group);
				}
			}
		}
		return java.util.Optional.empty();
	}

	/**
	 * Finds an operation by ID in the project's operation list.
	 *
	 * @param project the project instance
	 * @param operationId the operation ID to find
	 * @return the operation, or null if not found
	 */
	private Operation findOperationById(Project project, UUID operationId) {
		if (project == null || operationId == null) {
			return null;
		}
		for (Operation op : project.getOperations()) {
			if (op.getId().equals(operationId)) {
				return op;
			}
		}
		return null;
	}

	/**
	 * Selects an item in the tree.
	 *
	 * @param item the object to select (Path, Part, Operation, or null to clear)
	 */
	public void selectItem(Object item) {
		if (item == null) {
			getSelectionModel().clearSelection();
			return;
		}

		// Search recursively for the item in the tree
		TreeItem<Object> found = findTreeItem(getRoot(), item);
		if (found != null) {
			expandParents(found);
			getSelectionModel().select(found);
			scrollTo(getRow(found));
		} else {
			log.debug("Item not found in tree: {}", item);
		}
	}

	/**
	 * Recursively searches for a tree item matching the target object.
	 * Falls back to UUID comparison for known model types.
	 *
	 * @param parent the parent to search from
	 * @param target the object to find
	 * @return the found tree item, or null
	 */
	private TreeItem<Object> findTreeItem(TreeItem<Object> parent, Object target) {
		if (parent == null) {
			return null;
		}

		Object value = parent.getValue();

		// Direct match
		if (target.equals(value)) {
			return parent;
		}

		// An OperationGroup target also matches through the Operation branch by id, so the later
		// group branch is reached only when the operation check fails.
		if (target instanceof Operation targetOp && value instanceof Operation nodeOp) {
			if (targetOp.getId().equals(nodeOp.getId())) {
				return parent;
			}
		} else if (target instanceof Part targetPart && value instanceof Part nodePart) {
			if (targetPart.getId().equals(nodePart.getId())) {
				return parent;
			}
		} else if (target instanceof Path targetPath && value instanceof Path nodePath) {
			// Compare paths by UUID (id)
			if (targetPath.getId().equals(nodePath.getId())) {
				return parent;
			}
		} else if (target instanceof OperationGroup targetGroup && value instanceof OperationGroup nodeGroup) {
			if (targetGroup.getId().equals(nodeGroup.getId())) {
				return parent;
			}
		} else if (target instanceof Tool targetTool && value instanceof Tool nodeTool) {
			if (targetTool.getId().equals(nodeTool.getId())) {
				return parent;
			}
		} else if (target instanceof ToolPreset targetPreset && value instanceof ToolPreset nodePreset) {
			if (targetPreset.getId().equals(nodePreset.getId())) {
				return parent;
			}
		}

		// Search children recursively
		for (TreeItem<Object> child : parent.getChildren()) {
			TreeItem<Object> found = findTreeItem(child, target);
			if (found != null) {
				return found;
			}
		}

		return null;
	}

	/**
	 * Expands all parent nodes of an item to make it visible.
	 *
	 * @param item the item whose parents should be expanded
	 */
	private void expandParents(TreeItem<Object> item) {
		TreeItem<Object> parent = item.getParent();
		while (parent != null) {
			parent.setExpanded(true);
			parent = parent.getParent();
		}
	}

	/**
	 * Sets the SelectionManager for selection synchronization.
	 * <p>
	 * Once set, the tree will automatically sync selection state
	 */
	public void setSelectionManager(SelectionManager manager) {
		// Remove old listener
		if (selectionManager != null && selectionListener != null) {
			selectionManager.getSelectedItems().removeListener(selectionListener);
		}
		this.selectionManager = manager;
		// Listen to selection changes in the manager
		if (manager != null) {
			this.selectionListener = change -> handleSelectionChange();
			manager.getSelectedItems().addListener(this.selectionListener);
		}
	}

	/**
	 * Sets the observable to listen to for toolpath state changes.
	 * When this observable is invalidated, the tree cells are refreshed.
	 *
	 * @param observable the observable that changes when toolpath state changes
	 */
	public void setToolpathObservable(Observable observable) {
		// Remove old listener
		if (toolpathObservable != null && toolpathListener != null) {
			toolpathObservable.removeListener(toolpathListener);
		}
		this.toolpathObservable = observable;
		if (observable != null) {
			this.toolpathListener = obs -> {
				log.debug("Toolpath state changed, refreshing tree cells");
				// refresh() redraws cells so error markers update without rebuilding items.
				refresh();
			};
			observable.addListener(this.toolpathListener);
		}
	}

	/**
	 * Handles selection changes from the SelectionManager.
	 * Syncs the tree's selection to match the centralized selection state.
	 * Does not write back to the selectionManager.
	 */
	private void handleSelectionChange() {
		if (selectionManager == null) {
			return;
		}
		// A guard flag stops re-entry while the tree is being updated from the manager. select()
		// fires tree events that could otherwise loop back here.
		if (syncingSelection) {
			return;
		}
		// The reset sits in finally, so an exception while finding items cannot leave syncing
		// stuck at true.
		syncingSelection = true;
		try {
			java.util.List<Object> selectedItems = selectionManager.getSelectedItems();
			// An empty manager selection clears the tree and returns early. The finally block
			// still resets the flag.
			if (selectedItems.isEmpty()) {
				getSelectionModel().clearSelection();
				return;
			}

			// Clear existing selection
			getSelectionModel().clearSelection();

			// Find and select items in tree
			TreeItem<Object> firstFound = null;
			// Items with no tree node, such as objects of another mode's tree, are skipped
			// quietly. Only the first one found decides where the view scrolls.
			for (Object item : selectedItems) {
				TreeItem<Object> found = findTreeItem(getRoot(), item);
				if (found != null) {
					expandParents(found);
					getSelectionModel().select(found);
					if (firstFound == null) {
						firstFound = found;
					}
				}
			}

			// Scroll to first selected item
			if (firstFound != null) {
				scrollTo(getRow(firstFound));
			}

			log.debug("Selection synchronized in tree view mode={}, items={}", mode, selectedItems.size());
		} finally {
			syncingSelection = false;
		}
	}

	/**
	 * Returns the observable project model.
	 *
	 * @return the observable project model, or null if no project
	 */
	public ObservableProjectModel getObservableProject() {
		return observableProject;
	}

	/**
	 * Cleans up listeners and resources.
	 */
	public void dispose() {
		// removeListeners runs while observableProject is still set, because it needs the model's
		// lists to detach from.
		removeListeners();

		// Remove selection listener
		if (selectionManager != null && selectionListener != null) {
			selectionManager.getSelectedItems().removeListener(selectionListener);
			selectionListener = null;
		}
		selectionManager = null;

		// Remove toolpath observable listener
		if (toolpathObservable != null && toolpathListener != null) {
			toolpathObservable.removeListener(toolpathListener);
			toolpathListener = null;
		}
		toolpathObservable = null;

		if (observableProject != null) {
			observableProject.dispose();
			observableProject = null;
		}

		partItems.clear();
		operationItems.clear();
		groupItems.clear();
		toolItemsMap.clear();
		presetItems.clear();
	}

	/**
	 * Sets the modifier manager for tracking path modifiers.
	 * When set and a path has a modifier, the tree shows the modifier as the display node.
	 *
	 * @param modifierManager the modifier manager to use
	 */
	public void setModifierManager(ModifierManager modifierManager) {
		// A listener already registered on the previous manager moves to the new one
		if (modifierListener != null && this.modifierManager != null) {
			this.modifierManager.removeListener(modifierListener);
			modifierManager.addListener(modifierListener);
		}
		this.modifierManager = modifierManager;
	}

	/**
	 * Sets the visibility manager for tracking visibility state.
	 *
	 * @param visibilityManager the visibility manager to use
	 */
	public void setVisibilityManager(VisibilityManager visibilityManager) {
		this.visibilityManager = visibilityManager;
	}

	/**
	 * Sets the callback for visibility changes.
	 *
	 * @param callback callback triggered when visibility changes
	 */
	public void setOnVisibilityChanged(Runnable callback) {
		this.onVisibilityChanged = callback;
	}

	// ============ Callback Setters ============

	public void setOnCreateOperation(Consumer<String> callback) {
		this.onCreateOperation = callback;
	}

	public void setOnDeleteOperation(Consumer<Operation> callback) {
		this.onDeleteOperation = callback;
	}

	public void setOnDeletePart(Consumer<Part> callback) {
		this.onDeletePart = callback;
	}

	public void setOnCreateGroup(Consumer<String> callback) {
		this.onCreateGroup = callback;
	}

	public void setOnDeleteGroup(Consumer<OperationGroup> callback) {
		this.onDeleteGroup = callback;
	}

	public void setOnRenameGroup(Consumer<OperationGroup> callback) {
		this.onRenameGroup = callback;
	}

	public void setOnRenamePath(Consumer<Path> callback) {
		this.onRenamePath = callback;
	}

	public void setOnOperationEnabled(BiConsumer<Operation, Boolean> callback) {
		this.onOperationEnabled = callback;
	}

	public void setOnMoveOperationUp(Consumer<Operation> callback) {
		this.onMoveOperationUp = callback;
	}

	public void setOnMoveOperationDown(Consumer<Operation> callback) {
		this.onMoveOperationDown = callback;
	}

	/**
	 * Sets the callback for operation reordering via drag-drop.
	 * Called with the new list of operations in order.
	 */
	public void setOnReorderOperations(Consumer<List<Operation>> callback) {
		this.onReorderOperations = callback;
	}

	// ============ Group Operation Handler ============

	/**
	 * Handler interface for group-related operations.
	 */
	public interface GroupOperationHandler {
		/** Add operation to group. */
		void addOperationToGroup(Operation operation, OperationGroup group);
		/** Remove operation from group. */
		void removeOperationFromGroup(Operation operation, OperationGroup group);
		/** Move operation from current location to target group. */
		void moveOperationToGroup(Operation operation, OperationGroup group);
	}

	private GroupOperationHandler groupOperationHandler;

	/** Sets the handler for group operation actions. */
	public void setGroupOperationHandler(GroupOperationHandler handler) {
		this.groupOperationHandler = handler;
	}

}
