/*
 * Keeps an ordered, static registry of named and categorized UI test cases and runs them against a
 * ScriptContext. A static initializer fills the list once, when the class loads, by calling
 * addTest for each entry. Registration order is therefore also the order in which tests run and
 * are listed. runAll and runCategory execute every matching case, catch each failure so later
 * cases still run, log the tallies, and throw at the end if anything failed. runTest runs one case
 * and lets its exception reach the caller, while listTests and getCategories only read the list.
 */
package ca.lanrazo.application.scripting.tests;

import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Automated UI tests for the LanraZo application. Tests are registered by
 * name and category and can be run all at once, by category, or singly.
 *
 * Usage:
 * -Dmaplecam.script.test=All
 * -Dmaplecam.script.test=<TestName>
 * -Dmaplecam.script.test=Category:<CategoryName>
 * -Dmaplecam.script.test=List
 */
public class UITestSuite {

    /**
     * All progress and results go to this logger, not to standard output, so a caller learns of
     * failure only through the exception each run method throws.
     */
    private static final Logger log = LoggerFactory.getLogger(UITestSuite.class);

    /**
     * One test body. A test passes by returning normally and fails by throwing; ScriptException is
     * the declared checked type, but the run loops catch any Exception, so unchecked exceptions
     * count as failures too.
     */
    @FunctionalInterface
    public interface TestRunner {
        void run(ScriptContext context) throws ScriptException;
    }

    /**
     * Couples the name used for lookup, the category label used for filtering and listing, and the
     * body to run. Nothing enforces unique names: runTest takes the first case-insensitive match,
     * so a later duplicate could never be run singly, though runAll and runCategory would still
     * run it.
     */
    public record TestCase(String name, String category, TestRunner runner) {
    }

    /**
     * Written only by addTest from the static block, and then only read. Its order matters in
     * three ways: it fixes execution order, listing order and first-seen category order, and every
     * case shares one context, so state left by one test is seen by the next.
     */
    private static final List<TestCase> TESTS = new ArrayList<>();

    static {
        // Project Lifecycle Tests
        addTest("NewProject",              "ProjectLifecycle", ProjectLifecycleTests::testNewProject);
        // Each entry binds a static method reference to the TestRunner shape. A renamed or removed
        // test method is therefore caught at compile time rather than when the suite runs.
        addTest("SaveProject",             "ProjectLifecycle", ProjectLifecycleTests::testSaveProject);
        addTest("LoadProject",             "ProjectLifecycle", ProjectLifecycleTests::testLoadProject);
        addTest("SaveLoadRoundtrip",       "ProjectLifecycle", ProjectLifecycleTests::testSaveLoadRoundtrip);

        // Import Tests
        addTest("ImportCircle",            "Import",           ImportTests::testImportCircle);
        addTest("ImportRectangle",         "Import",           ImportTests::testImportRectangle);
        addTest("ImportMultipleParts",     "Import",           ImportTests::testImportMultipleParts);

        // Part Management Tests
        addTest("SelectPart",              "PartManagement",   PartManagementTests::testSelectPart);
        addTest("MovePart",                "PartManagement",   PartManagementTests::testMovePart);
        addTest("DeletePart",              "PartManagement",   PartManagementTests::testDeletePart);

        // Path Modifier Tests
        addTest("AddDogboneModifierOnCircle", "PathModifiers", PathModifierTests::testAddDogboneModifierOnCircle);
        addTest("AddDogboneModifier",      "PathModifiers",    PathModifierTests::testAddDogboneModifier);
        addTest("ReplaceModifier",         "PathModifiers",    PathModifierTests::testReplaceModifier);
        addTest("RemoveModifier",          "PathModifiers",    PathModifierTests::testRemoveModifier);
        addTest("MultiplePathsWithModifiers", "PathModifiers", PathModifierTests::testMultiplePathsWithModifiers);

        // Operation Tests
        addTest("CreateContourOperation",  "Operations",       OperationTests::testCreateContour);
        // The registered name, not the method name, is what runTest matches. For example,
        // "CreateContourOperation" reaches testCreateContour, and the name "CreateContour" alone
        // would not find it.
        addTest("CreateEngraveOperation",  "Operations",       OperationTests::testCreateEngrave);
        addTest("CreatePocketOperation",   "Operations",       OperationTests::testCreatePocket);

        // Multiple Operations Tests
        addTest("TwoOperationsOnePath",    "MultipleOperations", MultipleOperationTests::testTwoOperationsOnePath);
        addTest("ContourAndEngrave",       "MultipleOperations", MultipleOperationTests::testContourAndEngrave);

        // Operation Editing Tests
        addTest("EditOperationName",       "OperationEditing", OperationEditTests::testEditName);
        addTest("EditOperationDepth",      "OperationEditing", OperationEditTests::testEditDepth);
        addTest("DeleteOperation",         "OperationEditing", OperationEditTests::testDeleteOperation);

        // Selection Tests
        addTest("SelectPartInTree",        "Selection",        SelectionTests::testSelectPartInTree);
        addTest("SelectOperationInTree",   "Selection",        SelectionTests::testSelectOperationInTree);
        addTest("MultiSelectShiftClick",   "Selection",        SelectionTests::testMultiSelectShiftClick);
        addTest("ClearSelection",          "Selection",        SelectionTests::testClearSelection);

        // Property Sheet Tests
        addTest("TabNavigation",            "PropertySheet",      TabNavigationTest::run);
        addTest("EnterCommitsValue",       "PropertySheet",    PropertySheetTests::testEnterCommitsValue);
        addTest("TabBetweenFields",        "PropertySheet",    PropertySheetTests::testTabBetweenFields);

        // View Control Tests
        addTest("ZoomToFit",               "ViewControls",     ViewControlTests::testZoomToFit);
        addTest("ZoomInOut",               "ViewControls",     ViewControlTests::testZoomInOut);
        addTest("ResetView",               "ViewControls",     ViewControlTests::testResetView);

        // Undo/Redo Tests
        addTest("UndoPartMove",            "UndoRedo",         UndoRedoTests::testUndoPartMove);
        addTest("UndoOperationCreate",     "UndoRedo",         UndoRedoTests::testUndoOperationCreate);
        addTest("RedoAfterUndo",           "UndoRedo",         UndoRedoTests::testRedoAfterUndo);
        addTest("MultipleUndos",           "UndoRedo",         UndoRedoTests::testMultipleUndos);

        // Full Workflow Tests
        addTest("BasicWorkflow",           "Workflows",        WorkflowTests::testBasicWorkflow);
        addTest("MultiPartWorkflow",       "Workflows",        WorkflowTests::testMultiPartWorkflow);
        addTest("ModifierWorkflow",        "Workflows",        WorkflowTests::testModifierWorkflow);
        addTest("FullEditWorkflow",        "Workflows",        WorkflowTests::testFullEditWorkflow);

        // Realistic Workflow Tests
        addTest("CircleOutsideContour",    "RealisticWorkflows", RealisticWorkflowTests::testCircleOutsideContour);
        addTest("CirclePocketThenContour", "RealisticWorkflows", RealisticWorkflowTests::testCirclePocketThenContour);
        addTest("SaveReloadPocketContour", "RealisticWorkflows", RealisticWorkflowTests::testSaveAndReloadPocketContourProject);
        addTest("SquareDogboneInsideContour", "RealisticWorkflows", RealisticWorkflowTests::testSquareDogboneInsideContour);

        // DXF Import Tests
        addTest("ImportCircleDxf",         "DxfImport",        DxfImportTests::testImportCircleDxf);
        addTest("ImportMultipleDxf",       "DxfImport",        DxfImportTests::testImportMultipleDxf);
        addTest("MixedDxfAndSvg",          "DxfImport",        DxfImportTests::testMixedDxfAndSvg);

        // Extended Operation Type Tests
        addTest("CreateFacing",            "ExtendedOperations", ExtendedOperationTests::testCreateFacing);
        addTest("CreateChamfer",           "ExtendedOperations", ExtendedOperationTests::testCreateChamfer);
        addTest("CreateHelicalContour",    "ExtendedOperations", ExtendedOperationTests::testCreateHelicalContour);
        addTest("MultipleExtendedOps",     "ExtendedOperations", ExtendedOperationTests::testMultipleExtendedOps);

        // Toolpath Generation Tests
        addTest("ContourToolpath",         "ToolpathGeneration", ToolpathGenerationTests::testContourToolpath);
        addTest("PocketToolpath",          "ToolpathGeneration", ToolpathGenerationTests::testPocketToolpath);
        addTest("MultipleToolpaths",       "ToolpathGeneration", ToolpathGenerationTests::testMultipleToolpaths);

        // Operation Group Tests
        addTest("CreateGroup",             "OperationGroups",  OperationGroupTests::testCreateGroup);
        addTest("AddOperationsToGroup",    "OperationGroups",  OperationGroupTests::testAddOperationsToGroup);
        addTest("RemoveOperationFromGroup", "OperationGroups", OperationGroupTests::testRemoveOperationFromGroup);
        addTest("MultipleGroups",          "OperationGroups",  OperationGroupTests::testMultipleGroups);
        addTest("ControllerMoveToGroup",   "OperationGroups",  OperationGroupTests::testControllerMoveToGroup);
        addTest("ControllerMoveToGroupUndo", "OperationGroups", OperationGroupTests::testControllerMoveToGroupUndo);
        addTest("ControllerRemoveFromGroup", "OperationGroups", OperationGroupTests::testControllerRemoveFromGroup);
        addTest("ControllerMoveBetweenGroups", "OperationGroups", OperationGroupTests::testControllerMoveBetweenGroups);

        // Tab Configuration Tests
        addTest("AutoTabs",                "TabConfiguration", TabConfigurationTests::testAutoTabs);
        addTest("TabsOff",                 "TabConfiguration", TabConfigurationTests::testTabsOff);
        addTest("ChangeTabConfig",         "TabConfiguration", TabConfigurationTests::testChangeTabConfig);

        // Error Handling Tests
        addTest("ImportNonexistentFile",   "ErrorHandling",    ErrorHandlingTests::testImportNonexistentFile);
        addTest("GetNonexistentPart",      "ErrorHandling",    ErrorHandlingTests::testGetNonexistentPart);
        addTest("GetNonexistentOperation", "ErrorHandling",    ErrorHandlingTests::testGetNonexistentOperation);
        addTest("DeletePartWithOperations", "ErrorHandling",   ErrorHandlingTests::testDeletePartWithOperations);
        addTest("OperationEdgeRestore",    "ErrorHandling",    ErrorHandlingTests::testOperationEdgeRestore);

        // V-Carve Operation Tests
        addTest("CreateVCarve",            "VCarveOperations",  VCarveOperationTests::testCreateVCarve);
        addTest("VCarveClosedPath",        "VCarveOperations",  VCarveOperationTests::testVCarveClosedPath);

        // Operation Property Tests
        addTest("ContourSideChange",       "OperationProperties", OperationPropertyTests::testContourSideChange);
        addTest("ClearingStrategyChange",  "OperationProperties", OperationPropertyTests::testClearingStrategyChange);
        // A test name may look like a category name without being one. "TabsConfiguration" is a
        // test in OperationProperties, while "TabConfiguration" is a separate category, so
        // Category:TabsConfiguration finds no category.
        addTest("TabsConfiguration",       "OperationProperties", OperationPropertyTests::testTabsConfiguration);
        addTest("DepthPropertyChange",     "OperationProperties", OperationPropertyTests::testDepthPropertyChange);
        addTest("EdgeChange",              "OperationProperties", OperationPropertyTests::testEdgeChange);

        // Outline Tree Tests
        addTest("OutlineShowsOperationsSection", "OutlineTree", OutlineTreeTests::testOutlineShowsOperationsSection);
        addTest("OperationsNotUnderPresets", "OutlineTree", OutlineTreeTests::testOperationsNotUnderPresets);
        addTest("CreateGroupFromOutline",  "OutlineTree", OutlineTreeTests::testCreateGroupFromOutline);
        addTest("MoveOperationToGroup",    "OutlineTree", OutlineTreeTests::testMoveOperationToGroup);
        addTest("RenameGroupFromOutline",  "OutlineTree", OutlineTreeTests::testRenameGroupFromOutline);
        addTest("DeleteGroupFromOutline",  "OutlineTree", OutlineTreeTests::testDeleteGroupFromOutline);
        addTest("UngroupedOperationsAppearAtEnd", "OutlineTree", OutlineTreeTests::testUngroupedOperationsAppearAtEnd);

        // Tool Cleanup on Operation Deletion Tests
        addTest("DeleteLastOperationRemovesPreset", "ToolCleanup", ToolCleanupTests::testDeleteLastOperationRemovesPreset);
        addTest("DeleteLastOperationRemovesTool",   "ToolCleanup", ToolCleanupTests::testDeleteLastOperationRemovesTool);
        addTest("SharedPresetKeptWhenOneOperationDeleted", "ToolCleanup", ToolCleanupTests::testSharedPresetKeptWhenOneOperationDeleted);
        addTest("ToolKeptWhenOtherPresetsReferenceIt", "ToolCleanup", ToolCleanupTests::testToolKeptWhenOtherPresetsReferenceIt);
        addTest("UndoRestoresPresetAndTool",        "ToolCleanup", ToolCleanupTests::testUndoRestoresPresetAndTool);
        addTest("RedoRemovesPresetAndToolAgain",    "ToolCleanup", ToolCleanupTests::testRedoRemovesPresetAndToolAgain);

        // Comprehensive UI Tests - SVG imports
        addTest("CircleSvgContourWorkflow",           "ComprehensiveUI", ComprehensiveUITests::testCircleSvgContourWorkflow);
        // The comment headings in this block are not categories. Every SVG, DXF and units entry
        // here registers as "ComprehensiveUI", so selecting that category runs all of them
        // together in this order.
        addTest("CircleSvgPocketWorkflow",            "ComprehensiveUI", ComprehensiveUITests::testCircleSvgPocketWorkflow);
        addTest("RectanglesSvgMultipleOperations",    "ComprehensiveUI", ComprehensiveUITests::testRectanglesSvgMultipleOperations);
        addTest("AllShapesSvgComplexWorkflow",        "ComprehensiveUI", ComprehensiveUITests::testAllShapesSvgComplexWorkflow);
        addTest("CircleWithIslandPocket",             "ComprehensiveUI", ComprehensiveUITests::testCircleWithIslandPocket);
        addTest("TwoIslandsPocket",                   "ComprehensiveUI", ComprehensiveUITests::testTwoIslandsPocket);
        addTest("TransformsSvgImport",                "ComprehensiveUI", ComprehensiveUITests::testTransformsSvgImport);
        addTest("NoViewboxSvgImport",                 "ComprehensiveUI", ComprehensiveUITests::testNoViewboxSvgImport);

        // Comprehensive UI Tests - DXF imports
        addTest("CircleDxfImport",                    "ComprehensiveUI", ComprehensiveUITests::testCircleDxfImport);
        addTest("Circle2DxfImport",                   "ComprehensiveUI", ComprehensiveUITests::testCircle2DxfImport);

        // Comprehensive UI Tests - DXF projects
        addTest("PosterOutputDxf",                    "ComprehensiveUI", ComprehensiveUITests::testPosterOutputDxf);
        addTest("StandOutputDxf",                     "ComprehensiveUI", ComprehensiveUITests::testStandOutputDxf);

        // Comprehensive UI Tests - Units
        addTest("UnitsCmSvg",                         "ComprehensiveUI", ComprehensiveUITests::testUnitsCmSvg);
        addTest("UnitsInSvg",                         "ComprehensiveUI", ComprehensiveUITests::testUnitsInSvg);
        addTest("UnitsPtSvg",                         "ComprehensiveUI", ComprehensiveUITests::testUnitsPtSvg);
        addTest("UnitsPxSvg",                         "ComprehensiveUI", ComprehensiveUITests::testUnitsPxSvg);

        // G-Code Export Tests
        addTest("SingleOperationExport",              "GCodeExport", GCodeExportTests::testSingleOperationExport);
        addTest("MultiOperationExport",               "GCodeExport", GCodeExportTests::testMultiOperationExport);
        addTest("GrblDialectExport",                  "GCodeExport", GCodeExportTests::testGrblDialectExport);
        addTest("LinuxCncDialectExport",              "GCodeExport", GCodeExportTests::testLinuxCncDialectExport);
        addTest("SafeZRetracts",                      "GCodeExport", GCodeExportTests::testSafeZRetracts);
        addTest("SpindleCommands",                    "GCodeExport", GCodeExportTests::testSpindleCommands);
        addTest("ExportWithoutComments",              "GCodeExport", GCodeExportTests::testExportWithoutComments);

        // SVG Export Tests
        addTest("SinglePartSvgExport",                "SvgExport",        SvgExportTests::testSinglePartSvgExport);
        addTest("MultiPartSvgExport",                 "SvgExport",        SvgExportTests::testMultiPartSvgExport);
        addTest("SvgExportWithStockOutline",          "SvgExport",        SvgExportTests::testSvgExportWithStockOutline);

        // Validation Tests
        addTest("ValidProjectNoCriticalIssues",       "Validation",       ValidationTests::testValidProjectNoCriticalIssues);
        addTest("MissingStockValidation",             "Validation",       ValidationTests::testMissingStockValidation);
        addTest("MissingSafeZValidation",             "Validation",       ValidationTests::testMissingSafeZValidation);
        addTest("MissingToolPresetValidation",        "Validation",       ValidationTests::testMissingToolPresetValidation);
        addTest("EmptyProjectValidation",             "Validation",       ValidationTests::testEmptyProjectValidation);
        addTest("ValidatorHelpers",                   "Validation",       ValidationTests::testValidatorHelpers);

        // Toolpath Verification Tests
        addTest("ContourToolpathVerification",        "ToolpathVerification", ToolpathVerificationTests::testContourToolpathGeneration);
        addTest("ContourSideAffectsToolpath",         "ToolpathVerification", ToolpathVerificationTests::testContourSideAffectsToolpath);
        addTest("PocketClearingStrategies",           "ToolpathVerification", ToolpathVerificationTests::testPocketClearingStrategies);
        addTest("ContourWithTabs",                    "ToolpathVerification", ToolpathVerificationTests::testContourWithTabs);
        addTest("EngraveToolpathVerification",        "ToolpathVerification", ToolpathVerificationTests::testEngraveToolpathGeneration);
        addTest("MultipleDepthPasses",                "ToolpathVerification", ToolpathVerificationTests::testMultipleDepthPasses);

        // Performance Tests
        addTest("ContourGenerationPerformance",        "Performance",         PerformanceTests::testContourGenerationPerformance);
        addTest("PocketGenerationPerformance",         "Performance",         PerformanceTests::testPocketGenerationPerformance);
        addTest("MultipleOperationGenerationPerformance", "Performance",      PerformanceTests::testMultipleOperationGenerationPerformance);
        addTest("ToolpathMoveCount",                   "Performance",         PerformanceTests::testToolpathMoveCount);

        // Multi-Tool Export Tests
        addTest("FilePerToolExport",                  "MultiToolExport",     MultiToolExportTests::testFilePerToolExport);
        addTest("MultiToolSingleFileExport",          "MultiToolExport",     MultiToolExportTests::testMultiToolSingleFileExport);

        // Selection and Canvas Tests
        addTest("SelectPartViaManager",               "SelectionCanvas",     SelectionAndCanvasTests::testSelectPart);
        // This name differs from "SelectPart" registered above, so single-test lookup reaches each
        // one. Reusing "SelectPart" would make this entry unreachable through runTest, because the
        // first match wins.
        addTest("MultiSelectParts",                   "SelectionCanvas",     SelectionAndCanvasTests::testMultiSelect);
        addTest("ToggleSelection",                    "SelectionCanvas",     SelectionAndCanvasTests::testToggleSelection);
        // The same applies here: "ClearAllSelection" keeps this case distinct from the earlier
        // "ClearSelection" entry in the Selection category.
        addTest("ClearAllSelection",                  "SelectionCanvas",     SelectionAndCanvasTests::testClearSelection);
        addTest("CanvasZoomOperations",               "SelectionCanvas",     SelectionAndCanvasTests::testCanvasZoom);
        addTest("PositionedImport",                   "SelectionCanvas",     SelectionAndCanvasTests::testPositionedImport);

        // Validation Export Tests
        addTest("CriticalIssuesBlockExport",          "ValidationExport",    ValidationExportTests::testCriticalIssuesBlockExport);
        addTest("ValidProjectPassesValidation",       "ValidationExport",    ValidationExportTests::testValidProjectPassesValidation);
        addTest("RpmExceedsMachineMax",               "ValidationExport",    ValidationExportTests::testRpmExceedsMachineMax);
        addTest("MissingFeedRateWarning",             "ValidationExport",    ValidationExportTests::testMissingFeedRateWarning);
        addTest("MultipleIssuesClassified",           "ValidationExport",    ValidationExportTests::testMultipleIssuesClassified);

        // Machine Configuration Tests
        addTest("DefaultMachineExists",               "MachineConfig",       MachineConfigTests::testDefaultMachineExists);
        addTest("DefaultMachineProperties",           "MachineConfig",       MachineConfigTests::testDefaultMachineProperties);
        addTest("MachineSpindleCapabilities",         "MachineConfig",       MachineConfigTests::testMachineSpindleCapabilities);
        addTest("MachineWorkArea",                    "MachineConfig",       MachineConfigTests::testMachineWorkArea);
        addTest("MachineToolChangeSupport",           "MachineConfig",       MachineConfigTests::testMachineToolChangeSupport);
    }

    /**
     * Appends without checking for null, duplicate names or duplicate runners. Being private, it
     * is reached only from the static block, so the list cannot change after class initialization.
     */
    private static void addTest(String name, String category, TestRunner runner) {
        TESTS.add(new TestCase(name, category, runner));
    }

    /**
     * Runs every registered case in list order against the single shared context. It counts passes
     * and failures and keeps a "name: message" line for each failure so the summary can repeat
     * them after the last test. Only Exception is caught, so an Error such as AssertionError
     * thrown by a test escapes the loop at once, skipping the remaining tests and the summary.
     */
    public static void runAll(ScriptContext context) {
        log.info("========================================");
        log.info("Starting UI Test Suite - {} tests", TESTS.size());
        log.info("========================================");

        int passed = 0;
        int failed = 0;
        List<String> failures = new ArrayList<>();

        for (TestCase test : TESTS) {
            log.info("");
            // The position shown is derived from the counters rather than a loop index. For
            // example, after one pass and one failure in a list of 120 tests, the third case logs
            // as [3/120].
            log.info("--- [{}/{}] {} ({}) ---",
                    passed + failed + 1, TESTS.size(),
                    test.name(), test.category());

            // Catching per test is what lets one failure be recorded while the loop continues with
            // the next case, instead of aborting the whole run.
            try {
                test.runner().run(context);
                log.info("--- {} PASSED ---", test.name());
                passed++;
            } catch (Exception e) {
                log.error("--- {} FAILED: {} ---", test.name(), e.getMessage());
                // getMessage may return null, in which case string concatenation records the text
                // "null". The entry then reads like "SaveProject: null".
                failures.add(test.name() + ": " + e.getMessage());
                failed++;
            }
        }

        log.info("");
        log.info("========================================");
        log.info("UI Test Suite Complete");
        log.info("Passed: {}, Failed: {}, Total: {}", passed, failed, TESTS.size());

        // The failure section is printed only when at least one test failed, so a fully passing
        // run shows just the counts.
        if (!failures.isEmpty()) {
            log.info("Failures:");
            for (String f : failures) {
                log.info("  - {}", f);
            }
        }
        log.info("========================================");

        // The exception is thrown only after the summary has been logged, so the log stays
        // complete. It is an unchecked RuntimeException carrying only the count, for example "3
        // test(s) failed"; the individual messages appear only in the log.
        if (failed > 0) {
            throw new RuntimeException(failed + " test(s) failed");
        }
    }

    /**
     * Selects the cases whose category matches ignoring case, keeping registration order, and runs
     * them like runAll. Unlike runAll, it keeps no list of failure messages and prints no [i/n]
     * position. The category is echoed as the caller typed it, so "category:import" logs "import"
     * rather than "Import".
     */
    public static void runCategory(ScriptContext context, String category) {
        List<TestCase> categoryTests = TESTS.stream()
                .filter(t -> t.category().equalsIgnoreCase(category))
                .toList();

        // An empty selection is the only way an unknown category is detected. The error log
        // includes every known category from getCategories, and the thrown RuntimeException stops
        // the run before any test starts.
        if (categoryTests.isEmpty()) {
            log.error("Unknown category: {}. Available: {}", category, getCategories());
            throw new RuntimeException("Unknown category: " + category);
        }

        log.info("Running {} tests in category: {}", categoryTests.size(), category);
        int passed = 0;
        int failed = 0;

        for (TestCase test : categoryTests) {
            log.info("");
            log.info("--- {} ---", test.name());
            // This catches only Exception, as runAll does, so a thrown Error ends the category run
            // without the closing tally.
            try {
                test.runner().run(context);
                log.info("--- {} PASSED ---", test.name());
                passed++;
            } catch (Exception e) {
                log.error("--- {} FAILED: {} ---", test.name(), e.getMessage());
                failed++;
            }
        }

        log.info("");
        log.info("Category {} complete: {} passed, {} failed", category, passed, failed);

        // The run throws only when at least one test failed. Passing tests alone end quietly after
        // the tally line.
        if (failed > 0) {
            throw new RuntimeException(failed + " test(s) failed");
        }
    }

    /**
     * Runs one test by name, for the single-name form of lanrazo.script.test.
     */
    public static void runTest(ScriptContext context, String testName) throws ScriptException {
        // The lookup ignores case and takes the first match in registration order, so "newproject"
        // finds "NewProject".
        TestCase test = TESTS.stream()
                .filter(t -> t.name().equalsIgnoreCase(testName))
                .findFirst()
                .orElse(null);

        // An unknown name raises the checked ScriptException here, whereas runCategory signals an
        // unknown category with an unchecked RuntimeException.
        if (test == null) {
            log.error("Unknown test: {}. Use 'List' to see available tests.", testName);
            throw new ScriptException("Unknown test: " + testName);
        }

        // The test's own exception reaches the caller unchanged. No PASSED or FAILED line is
        // logged here, so the outcome shows only through whether this call returns or throws.
        test.runner().run(context);
    }

    /**
     * Prints a heading each time the category changes from the previous entry, then the entry's
     * name. Grouping therefore relies on each category's entries being adjacent in TESTS: the
     * order A, A, B prints headings A and B, but A, B, A would print A twice.
     */
    public static void listTests() {
        log.info("Available UI Tests ({} total):", TESTS.size());
        log.info("");
        // Starting from the empty string makes the first entry print its heading, as long as no
        // category is itself the empty string.
        String currentCategory = "";
        for (TestCase test : TESTS) {
            if (!test.category().equals(currentCategory)) {
                currentCategory = test.category();
                log.info("{}:", currentCategory);
            }
            log.info("  - {}", test.name());
        }
        log.info("");
        // These hints give the property values the suite's own class comment documents. They are
        // fixed text and are not derived from the registered tests.
        log.info("Run with: -Dmaplecam.script.test=<TestName>");
        log.info("Run category: -Dmaplecam.script.test=Category:<CategoryName>");
        log.info("Run all: -Dmaplecam.script.test=All");
    }

    /**
     * Returns category labels in the order each first appears in TESTS, without duplicates.
     * Stream.toList gives an unmodifiable list, so callers cannot add categories through it.
     * runCategory uses it to show the valid choices when a lookup fails.
     */
    public static List<String> getCategories() {
        return TESTS.stream().map(TestCase::category).distinct().toList();
    }
}
