/*
 * Builds a fixed, in-memory catalogue of cutting tools, pairs each tool with per-material
 * machining presets, and groups the pairs under display category names. getAllToolsByCategory
 * calls one builder per category in a set order. Each builder constructs its Tool objects and
 * passes each one to a preset factory, which fills BaseToolPreset instances through setters and
 * returns them in the order they were added. getAllTools flattens that map into one list. No state
 * is kept between calls, so every call rebuilds all tools and presets and callers get fresh
 * objects they can change without affecting later calls.
 */
package ca.lanrazo.application.defaults;

import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.entry.RampEntry;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.endmills.BallEndmill;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.tools.endmills.TaperedBallEndmill;
import ca.lanrazo.cam.tools.endmills.VBit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates the default tool library with tools and their presets.
 */
public final class DefaultToolLibrary {

    /**
     * The private constructor leaves the class usable only through its static factory methods.
     */
    private DefaultToolLibrary() {
        // Utility class
    }

    /**
     * Represents a tool with associated presets.
     */
    public record ToolWithPresets(Tool tool, List<ToolPreset> presets, String category) {}

    /**
     * Gets all default tools organized by category.
     * @return map of category names to lists of tools with presets
     */
    public static Map<String, List<ToolWithPresets>> getAllToolsByCategory() {
        // LinkedHashMap keeps keys in insertion order, so iterating the result yields categories
        // in exactly the order of the put calls below; a plain HashMap would give consumers an
        // unpredictable category order.
        Map<String, List<ToolWithPresets>> toolsByCategory = new LinkedHashMap<>();

        // Each key here is repeated as the category literal inside every ToolWithPresets the
        // matching builder creates. The two are written separately, so renaming a category means
        // changing both. Putting the same key twice would replace the earlier list under Map.put
        // rules.
        toolsByCategory.put("V-Bits", createVBits());
        toolsByCategory.put("Ball Nose", createBallEndmills());
        toolsByCategory.put("Tapered Ball", createTaperedBallEndmills());
        toolsByCategory.put("Flat Endmills", createFlatEndmills());
        toolsByCategory.put("Compression Bits", createCompressionBits());
        toolsByCategory.put("Surfacing Bits", createSurfacingBits());

        // The returned map is a new mutable LinkedHashMap built on this call and nothing is
        // cached, so every call pays for constructing all tools and presets again.
        return toolsByCategory;
    }

    /**
     * Gets all default tools as a flat list.
     * @return list of all tools with presets
     */
    public static List<ToolWithPresets> getAllTools() {
        List<ToolWithPresets> all = new ArrayList<>();
        // Flattens in map iteration order: tools come category by category in the order set above,
        // and inside a category in the order their builder added them. Because this goes through
        // getAllToolsByCategory, it also rebuilds everything on each call.
        getAllToolsByCategory().values().forEach(all::addAll);
        return all;
    }

    // ==================== V-Bits ====================

    private static List<ToolWithPresets> createVBits() {
        // Four V-bits are built here. The 15- and 20-degree bits share the engraving template,
        // while the 60- and 90-degree bits use the carving template with their own depths of cut
        // passed in.
        List<ToolWithPresets> tools = new ArrayList<>();

        // 1/4" 15 degree V-bit
        Tool vbit15 = new VBit("1/4\" 15 deg V-bit (Nano Blue)", 15.0, 0.2, 23.4, 6.35, 2);
        // The same Tool instance goes both into the record and into the preset factory, so every
        // preset in this list refers back to this tool object.
        tools.add(new ToolWithPresets(vbit15,
                createVBitEngravingPresets(vbit15), "V-Bits"));

        // 1/4" 20 degree V-bit
        Tool vbit20 = new VBit("1/4\" 20 deg V-bit (Nano Blue)", 20.0, 0.2, 17.4, 6.35, 2);
        tools.add(new ToolWithPresets(vbit20,
                createVBitEngravingPresets(vbit20), "V-Bits"));

        // 1/4" 60 degree V-bit (carving)
        Tool vbit60 = new VBit("1/4\" 60 deg V-bit (Nano Blue)", 60.0, 0.2, 5.3, 6.35, 2);
        // The carve template receives 5.0 as the hardwood depth of cut and 2.0 as the plastic one.
        // The 90-degree bit below gets 3.0 and 1.5. The brass preset inside the template keeps its
        // fixed 0.3 whatever the caller passes.
        tools.add(new ToolWithPresets(vbit60,
                createVBitCarvePresets(vbit60, 5.0, 2.0), "V-Bits"));

        // 1/4" 90 degree V-bit (carving)
        Tool vbit90 = new VBit("1/4\" 90 deg V-bit (Nano Blue)", 90.0, 0.2, 3.1, 6.35, 2);
        tools.add(new ToolWithPresets(vbit90,
                createVBitCarvePresets(vbit90, 3.0, 1.5), "V-Bits"));

        // The list order is the order these tools appear inside the "V-Bits" category and in the
        // flattened list.
        return tools;
    }

    /**
     * The engraving template returns four presets in the order hardwood, plastic, aluminium,
     * brass. All of them plunge in, climb-cut and use stepover 0.5, and only the two metal presets
     * set coolant to MIST.
     */
    private static List<ToolPreset> createVBitEngravingPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset wood = new BaseToolPreset("Hardwood engraving", tool, "Hardwood");
        wood.setHFeedRate(1200.0);
        // setVFeedRate receives an int literal here, while the tapered template passes doubles
        // such as coarseFeed / 2, so the parameter accepts double and the int widens. Here
        // vertical feed is not half the horizontal (450 against 1200), unlike most flat-endmill
        // presets further down.
        wood.setVFeedRate(450);
        wood.setDepthOfCut(1.0);
        wood.setStepover(0.5);
        wood.setRpm(22000);
        wood.setDirection(CutDirection.CLIMB);
        wood.setEntryStrategy(new PlungeEntry());
        wood.setCoolant(Coolant.OFF);
        presets.add(wood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic engraving", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(1000.0);
        plastic.setVFeedRate(400);
        plastic.setDepthOfCut(1.5);
        plastic.setStepover(0.5);
        plastic.setRpm(17000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new PlungeEntry());
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        BaseToolPreset aluminum = new BaseToolPreset("Aluminium engraving", tool, "Aluminium");
        aluminum.setHFeedRate(1400.0);
        aluminum.setVFeedRate(500);
        // Aluminium has the highest horizontal feed in this list (1400) but a depth of cut of only
        // 0.2, against 1.0 for hardwood and 1.5 for plastic.
        aluminum.setDepthOfCut(0.2);
        aluminum.setStepover(0.5);
        aluminum.setRpm(17000);
        aluminum.setDirection(CutDirection.CLIMB);
        aluminum.setEntryStrategy(new PlungeEntry());
        aluminum.setCoolant(Coolant.MIST);
        presets.add(aluminum);

        BaseToolPreset brass = new BaseToolPreset("Brass engraving", tool, "Brass");
        // Brass is the slowest preset in this template, with horizontal 150, vertical 100 and
        // depth of cut 0.1.
        brass.setHFeedRate(150.0);
        brass.setVFeedRate(100);
        brass.setDepthOfCut(0.1);
        brass.setStepover(0.5);
        brass.setRpm(17000);
        brass.setDirection(CutDirection.CLIMB);
        brass.setEntryStrategy(new PlungeEntry());
        brass.setCoolant(Coolant.MIST);
        presets.add(brass);

        return presets;
    }

    /**
     * The carve template returns three presets: hardwood, plastic and brass. Only the hardwood and
     * plastic depths come from the caller. Feeds, rpm, stepover and the brass depth are the same
     * for every tool that uses it.
     */
    private static List<ToolPreset> createVBitCarvePresets(Tool tool, double woodDoc, double plasticDoc) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset wood = new BaseToolPreset("Hardwood V-carve", tool, "Hardwood");
        wood.setHFeedRate(2300.0);
        wood.setVFeedRate(850);
        // woodDoc is applied as given, and this factory does not compare it against the tool.
        wood.setDepthOfCut(woodDoc);
        wood.setStepover(0.5);
        wood.setRpm(22000);
        wood.setDirection(CutDirection.CLIMB);
        wood.setEntryStrategy(new PlungeEntry());
        wood.setCoolant(Coolant.OFF);
        presets.add(wood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic V-carve", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(1800.0);
        plastic.setVFeedRate(650);
        plastic.setDepthOfCut(plasticDoc);
        plastic.setStepover(0.5);
        plastic.setRpm(17000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new PlungeEntry());
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        // The brass values match the engraving template's brass preset except the depth of cut,
        // which is 0.3 here instead of 0.1.
        BaseToolPreset brass = new BaseToolPreset("Brass V-carve", tool, "Brass");
        brass.setHFeedRate(150.0);
        brass.setVFeedRate(100);
        brass.setDepthOfCut(0.3);
        brass.setStepover(0.5);
        brass.setRpm(17000);
        brass.setDirection(CutDirection.CLIMB);
        brass.setEntryStrategy(new PlungeEntry());
        brass.setCoolant(Coolant.MIST);
        presets.add(brass);

        return presets;
    }

    // ==================== Ball Nose End Mills ====================

    private static List<ToolWithPresets> createBallEndmills() {
        // Two ball-nose tools are built here. The 2 mm tool uses the small template and the
        // 1/4-inch tool uses the large one.
        List<ToolWithPresets> tools = new ArrayList<>();

        // 2mm Ball Nose Upcut
        Tool ball2mm = new BallEndmill("2mm Ball Nose Upcut", 2.0, 17.0, 3.175, 2);
        tools.add(new ToolWithPresets(ball2mm,
                createSmallBallPresets(ball2mm), "Ball Nose"));

        // 1/4" Ball Nose Upcut
        Tool ball6mm = new BallEndmill("1/4\" Ball Nose Upcut (TiAlN)", 6.35, 19.05, 6.35, 2);
        tools.add(new ToolWithPresets(ball6mm,
                createLargeBallPresets(ball6mm), "Ball Nose"));

        return tools;
    }

    /**
     * The small ball template returns six presets as finishing/roughing pairs for hardwood,
     * plastic and aluminium. Each material string therefore appears twice per list and does not
     * identify a single preset. Finishing uses stepover 0.1 and roughing 0.3, or 0.25 for
     * aluminium. Wood and plastic ramp with 3.0's larger sibling 5.0, and aluminium ramps with
     * 3.0.
     */
    private static List<ToolPreset> createSmallBallPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset woodFinish = new BaseToolPreset("Hardwood 3D finishing", tool, "Hardwood");
        woodFinish.setHFeedRate(1200.0);
        woodFinish.setVFeedRate(500);
        woodFinish.setDepthOfCut(0.2);
        woodFinish.setStepover(0.1);
        woodFinish.setRpm(20000);
        woodFinish.setDirection(CutDirection.CLIMB);
        woodFinish.setEntryStrategy(new RampEntry(5.0));
        woodFinish.setCoolant(Coolant.OFF);
        presets.add(woodFinish);

        BaseToolPreset woodRough = new BaseToolPreset("Hardwood 3D roughing", tool, "Hardwood");
        // Roughing here uses a slower horizontal feed than finishing (1000 against 1200) but a
        // depth of cut five times larger (1.0 against 0.2).
        woodRough.setHFeedRate(1000.0);
        woodRough.setVFeedRate(400);
        woodRough.setDepthOfCut(1.0);
        woodRough.setStepover(0.3);
        woodRough.setRpm(20000);
        woodRough.setDirection(CutDirection.CLIMB);
        woodRough.setEntryStrategy(new RampEntry(5.0));
        woodRough.setCoolant(Coolant.OFF);
        presets.add(woodRough);

        BaseToolPreset plasticFinish = new BaseToolPreset("Plastic/Acrylic 3D finishing", tool, "Plastic/Acrylic");
        plasticFinish.setHFeedRate(1000.0);
        plasticFinish.setVFeedRate(400);
        plasticFinish.setDepthOfCut(0.15);
        plasticFinish.setStepover(0.1);
        plasticFinish.setRpm(14000);
        plasticFinish.setDirection(CutDirection.CLIMB);
        plasticFinish.setEntryStrategy(new RampEntry(5.0));
        plasticFinish.setCoolant(Coolant.OFF);
        presets.add(plasticFinish);

        BaseToolPreset plasticRough = new BaseToolPreset("Plastic/Acrylic 3D roughing", tool, "Plastic/Acrylic");
        plasticRough.setHFeedRate(800.0);
        plasticRough.setVFeedRate(300);
        plasticRough.setDepthOfCut(0.8);
        plasticRough.setStepover(0.3);
        plasticRough.setRpm(14000);
        plasticRough.setDirection(CutDirection.CLIMB);
        plasticRough.setEntryStrategy(new RampEntry(5.0));
        plasticRough.setCoolant(Coolant.OFF);
        presets.add(plasticRough);

        BaseToolPreset aluminumFinish = new BaseToolPreset("Aluminium 3D finishing", tool, "Aluminium");
        aluminumFinish.setHFeedRate(600.0);
        aluminumFinish.setVFeedRate(300);
        aluminumFinish.setDepthOfCut(0.15);
        aluminumFinish.setStepover(0.1);
        // Aluminium finishing runs at 22000 rpm, the highest in this list, while aluminium
        // roughing below drops to 17000.
        aluminumFinish.setRpm(22000);
        aluminumFinish.setDirection(CutDirection.CLIMB);
        aluminumFinish.setEntryStrategy(new RampEntry(3.0));
        aluminumFinish.setCoolant(Coolant.MIST);
        presets.add(aluminumFinish);

        BaseToolPreset aluminumRough = new BaseToolPreset("Aluminium 3D roughing", tool, "Aluminium");
        aluminumRough.setHFeedRate(800.0);
        aluminumRough.setVFeedRate(400);
        aluminumRough.setDepthOfCut(0.2);
        aluminumRough.setStepover(0.25);
        aluminumRough.setRpm(17000);
        aluminumRough.setDirection(CutDirection.CLIMB);
        aluminumRough.setEntryStrategy(new RampEntry(3.0));
        aluminumRough.setCoolant(Coolant.MIST);
        presets.add(aluminumRough);

        return presets;
    }

    /**
     * The large ball template produces the same six material/pass pairs in the same order as the
     * small one, so code matching presets by position sees the same layout. Vertical feed is
     * exactly half the horizontal in every preset except the first (2900 against 1400).
     */
    private static List<ToolPreset> createLargeBallPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset woodFinish = new BaseToolPreset("Hardwood 3D finishing", tool, "Hardwood");
        woodFinish.setHFeedRate(2900.0);
        woodFinish.setVFeedRate(1400);
        woodFinish.setDepthOfCut(0.5);
        woodFinish.setStepover(0.1);
        woodFinish.setRpm(22000);
        woodFinish.setDirection(CutDirection.CLIMB);
        woodFinish.setEntryStrategy(new RampEntry(5.0));
        woodFinish.setCoolant(Coolant.OFF);
        presets.add(woodFinish);

        BaseToolPreset woodRough = new BaseToolPreset("Hardwood 3D roughing", tool, "Hardwood");
        woodRough.setHFeedRate(2300.0);
        woodRough.setVFeedRate(1150);
        // Hardwood roughing uses a depth of 4.0 at 12000 rpm, compared with 0.5 at 22000 rpm for
        // the finishing pass above.
        woodRough.setDepthOfCut(4.0);
        woodRough.setStepover(0.3);
        woodRough.setRpm(12000);
        woodRough.setDirection(CutDirection.CLIMB);
        woodRough.setEntryStrategy(new RampEntry(5.0));
        woodRough.setCoolant(Coolant.OFF);
        presets.add(woodRough);

        BaseToolPreset plasticFinish = new BaseToolPreset("Plastic/Acrylic 3D finishing", tool, "Plastic/Acrylic");
        plasticFinish.setHFeedRate(1700.0);
        plasticFinish.setVFeedRate(850);
        plasticFinish.setDepthOfCut(0.3);
        plasticFinish.setStepover(0.1);
        plasticFinish.setRpm(22000);
        plasticFinish.setDirection(CutDirection.CLIMB);
        plasticFinish.setEntryStrategy(new RampEntry(5.0));
        plasticFinish.setCoolant(Coolant.OFF);
        presets.add(plasticFinish);

        BaseToolPreset plasticRough = new BaseToolPreset("Plastic/Acrylic 3D roughing", tool, "Plastic/Acrylic");
        // Plastic roughing feeds faster than plastic finishing (2700 against 1700) at less than
        // half its rpm (10000 against 22000).
        plasticRough.setHFeedRate(2700.0);
        plasticRough.setVFeedRate(1350);
        plasticRough.setDepthOfCut(0.8);
        plasticRough.setStepover(0.3);
        plasticRough.setRpm(10000);
        plasticRough.setDirection(CutDirection.CLIMB);
        plasticRough.setEntryStrategy(new RampEntry(5.0));
        plasticRough.setCoolant(Coolant.OFF);
        presets.add(plasticRough);

        BaseToolPreset aluminumFinish = new BaseToolPreset("Aluminium 3D finishing", tool, "Aluminium");
        aluminumFinish.setHFeedRate(1200.0);
        aluminumFinish.setVFeedRate(600);
        aluminumFinish.setDepthOfCut(0.3);
        aluminumFinish.setStepover(0.1);
        aluminumFinish.setRpm(22000);
        aluminumFinish.setDirection(CutDirection.CLIMB);
        aluminumFinish.setEntryStrategy(new RampEntry(3.0));
        aluminumFinish.setCoolant(Coolant.MIST);
        presets.add(aluminumFinish);

        BaseToolPreset aluminumRough = new BaseToolPreset("Aluminium 3D roughing", tool, "Aluminium");
        aluminumRough.setHFeedRate(1600.0);
        aluminumRough.setVFeedRate(800);
        aluminumRough.setDepthOfCut(0.4);
        aluminumRough.setStepover(0.25);
        aluminumRough.setRpm(12000);
        aluminumRough.setDirection(CutDirection.CLIMB);
        aluminumRough.setEntryStrategy(new RampEntry(3.0));
        aluminumRough.setCoolant(Coolant.MIST);
        presets.add(aluminumRough);

        return presets;
    }

    // ==================== Tapered Ball End Mills ====================

    private static List<ToolWithPresets> createTaperedBallEndmills() {
        // All three tapered tools share one parametrised template. The eight numbers after the
        // tool are, in order: coarse feed, fine feed, brass feed, brass depth, plywood depth,
        // coarse stepover, fine stepover and rpm. They are all positional numbers, so swapping two
        // of them still compiles and silently changes the presets.
        List<ToolWithPresets> tools = new ArrayList<>();

        // 0.25mm Radius Tapered Ball
        Tool tapered025 = new TaperedBallEndmill("0.25mm Radius Tapered Ball Mill", 0.5, 8.32, 18.0, 38.1, 3.175, 2);
        // Traced through the template, this tool gets three presets, all at 28500 rpm. Plywood
        // runs 2100 horizontal and 1050 vertical at stepover 0.3. Fine plywood runs 3700 and 1850
        // at stepover 0.08. Both plywood presets use depth 12.7. Brass runs 100 horizontal and
        // about 33.33 vertical at depth 0.25 and stepover 0.3.
        tools.add(new ToolWithPresets(tapered025,
                createSmallTaperedBallPresets(tapered025, 2100.0, 3700.0, 100, 0.25, 12.7, 0.3, 0.08, 28500),
                "Tapered Ball"));

        // 0.5mm Radius Tapered Ball
        Tool tapered05 = new TaperedBallEndmill("0.5mm Radius Tapered Ball Mill", 1.0, 8.32, 15.0, 38.1, 3.175, 2);
        // This tool differs from the previous one only in coarse feed 2500, brass feed 150 (giving
        // vertical 50) and stepovers 0.15 and 0.04.
        tools.add(new ToolWithPresets(tapered05,
                createSmallTaperedBallPresets(tapered05, 2500.0, 3700.0, 150, 0.25, 12.7, 0.15, 0.04, 28500),
                "Tapered Ball"));

        // 1/32" Radius Tapered Ball
        Tool tapered132 = new TaperedBallEndmill("1/32\" Radius Tapered Ball Mill", 1.588, 8.32, 12.0, 50.8, 6.35, 2);
        // Compared with the previous tool, the plywood depth rises to 25.4 and the feeds to 3200
        // coarse and 3900 fine, while brass returns to 100 and the fine stepover is 0.05.
        tools.add(new ToolWithPresets(tapered132,
                createSmallTaperedBallPresets(tapered132, 3200.0, 3900.0, 100, 0.25, 25.4, 0.15, 0.05, 28500),
                "Tapered Ball"));

        // Tool order here is the order inside the "Tapered Ball" category.
        return tools;
    }

    /**
     * The template returns three presets in the order coarse plywood, fine plywood, brass.
     * Vertical feeds are derived rather than passed in: half the horizontal feed for both plywood
     * presets and a third of it for brass. All three share the caller's rpm, climb direction and
     * plunge entry.
     */
    private static List<ToolPreset> createSmallTaperedBallPresets(Tool tool, double coarseFeed, double fineFeed,
            double metalFeed, double metalDoc, double woodDoc, double coarseStepover, double fineStepover, int rpm) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset wood = new BaseToolPreset("Plywood", tool, "Plywood");
        wood.setHFeedRate(coarseFeed);
        // This is double division, so nothing is truncated: 2100 / 2 gives 1050.0, and an odd
        // value such as 2101 would give 1050.5.
        wood.setVFeedRate(coarseFeed / 2);
        wood.setDepthOfCut(woodDoc);
        wood.setStepover(coarseStepover);
        wood.setRpm(rpm);
        wood.setDirection(CutDirection.CLIMB);
        wood.setEntryStrategy(new PlungeEntry());
        wood.setCoolant(Coolant.OFF);
        presets.add(wood);

        // The fine preset shares the plywood depth and rpm with the coarse one; only horizontal
        // feed, vertical feed and stepover change.
        BaseToolPreset woodFine = new BaseToolPreset("Plywood (fine)", tool, "Plywood");
        woodFine.setHFeedRate(fineFeed);
        woodFine.setVFeedRate(fineFeed / 2);
        woodFine.setDepthOfCut(woodDoc);
        woodFine.setStepover(fineStepover);
        woodFine.setRpm(rpm);
        woodFine.setDirection(CutDirection.CLIMB);
        woodFine.setEntryStrategy(new PlungeEntry());
        woodFine.setCoolant(Coolant.OFF);
        presets.add(woodFine);

        BaseToolPreset metal = new BaseToolPreset("Brass", tool, "Brass");
        metal.setHFeedRate(metalFeed);
        // metalFeed / 3 keeps its fraction: 100 / 3 is about 33.33 and 150 / 3 is exactly 50.0.
        metal.setVFeedRate(metalFeed / 3);
        metal.setDepthOfCut(metalDoc);
        // Brass reuses coarseStepover instead of having its own parameter, so changing a tool's
        // coarse stepover also changes its brass preset.
        metal.setStepover(coarseStepover);
        metal.setRpm(rpm);
        metal.setDirection(CutDirection.CLIMB);
        metal.setEntryStrategy(new PlungeEntry());
        metal.setCoolant(Coolant.MIST);
        presets.add(metal);

        return presets;
    }

    // ==================== Flat End Mills ====================

    private static List<ToolWithPresets> createFlatEndmills() {
        // Ten flat endmills are built here. Tools that differ only in length or shank share a
        // template: both O-flutes use createOFlutePresets, both 1/8-inch upcuts use
        // createEighthUpcutPresets, and both 1/16-inch upcuts use createSixteenthUpcutPresets.
        // Each call still builds a separate preset list bound to its own tool.
        List<ToolWithPresets> tools = new ArrayList<>();

        // 1/4" Single Flute O-Flute
        Tool oflute = new FlatEndmill("1/4\" Single Flute O-Flute", 6.35, 25.4, 6.35, 1);
        tools.add(new ToolWithPresets(oflute,
                createOFlutePresets(oflute), "Flat Endmills"));

        // 1/4" Single Flute O-Flute (Short)
        Tool ofluteShort = new FlatEndmill("1/4\" Single Flute O-Flute (Short)", 6.35, 12.7, 6.35, 1);
        // The short O-flute receives presets identical to the long one, including the 4.0 plywood
        // depth of cut.
        tools.add(new ToolWithPresets(ofluteShort,
                createOFlutePresets(ofluteShort), "Flat Endmills"));

        // 1/4" 2-Flute Upcut
        Tool quarterUpcut = new FlatEndmill("1/4\" 2-Flute Upcut", 6.35, 25.4, 6.35, 2);
        // The 1/4-inch upcut and downcut templates currently yield the same values field for
        // field. They are separate methods, so editing one leaves the other unchanged.
        tools.add(new ToolWithPresets(quarterUpcut,
                createQuarterUpcutPresets(quarterUpcut), "Flat Endmills"));

        // 1/4" 2-Flute Downcut
        Tool downcut = new FlatEndmill("1/4\" 2-Flute Downcut (Long)", 6.35, 25.4, 6.35, 2);
        tools.add(new ToolWithPresets(downcut,
                createQuarterDowncutPresets(downcut), "Flat Endmills"));

        // 1/16" 2-Flute Upcut
        Tool sixteenth = new FlatEndmill("1/16\" 2-Flute Upcut", 1.5875, 6.0, 3.175, 2);
        // The 1/16-inch tool uses the three-preset template, which plunges instead of ramping.
        tools.add(new ToolWithPresets(sixteenth,
                createSixteenthUpcutPresets(sixteenth), "Flat Endmills"));

        // 1/8" 2-Flute Upcut
        Tool eighth = new FlatEndmill("1/8\" 2-Flute Upcut", 3.175, 17.0, 3.175, 2);
        tools.add(new ToolWithPresets(eighth,
                createEighthUpcutPresets(eighth), "Flat Endmills"));

        // 1/8" 2-Flute Upcut (Long)
        Tool eighthLong = new FlatEndmill("1/8\" 2-Flute Upcut (Long)", 3.175, 19.05, 3.175, 2);
        tools.add(new ToolWithPresets(eighthLong,
                createEighthUpcutPresets(eighthLong), "Flat Endmills"));

        // 1/16" 2-Flute Upcut (1/4" Shank)
        Tool sixteenthLong = new FlatEndmill("1/16\" 2-Flute Upcut (1/4\" Shank)", 1.5875, 12.7, 6.35, 2);
        tools.add(new ToolWithPresets(sixteenthLong,
                createSixteenthUpcutPresets(sixteenthLong), "Flat Endmills"));

        // 1/32" 3-Flute End Mill (Aluminum)
        Tool thirtysecond = new FlatEndmill("1/32\" 3-Flute End Mill (Aluminum)", 0.794, 1.984, 3.175, 3);
        // This tool's template holds a single aluminium preset.
        tools.add(new ToolWithPresets(thirtysecond,
                createThirtysecondPresets(thirtysecond), "Flat Endmills"));

        // 0.98mm PCB End Mill
        Tool pcb = new FlatEndmill("0.98mm PCB End Mill", 0.98, 6.0, 3.175, 2);
        // This tool's template holds a single hardwood preset.
        tools.add(new ToolWithPresets(pcb,
                createPcbMillPresets(pcb), "Flat Endmills"));

        return tools;
    }

    /**
     * The O-flute template returns four presets: plywood, hardwood, plastic and aluminium.
     * Stepover is 0.4 throughout, and vertical feed is exactly half the horizontal in each preset.
     * Wood and plastic ramp with 3.0; aluminium ramps with 2.0 and turns coolant to MIST.
     */
    private static List<ToolPreset> createOFlutePresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset wood = new BaseToolPreset("Plywood", tool, "Plywood");
        wood.setHFeedRate(2300.0);
        wood.setVFeedRate(1150);
        wood.setDepthOfCut(4.0);
        wood.setStepover(0.4);
        wood.setRpm(17000);
        wood.setDirection(CutDirection.CLIMB);
        wood.setEntryStrategy(new RampEntry(3.0));
        wood.setCoolant(Coolant.OFF);
        presets.add(wood);

        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(2200.0);
        hardwood.setVFeedRate(1100);
        hardwood.setDepthOfCut(2.0);
        hardwood.setStepover(0.4);
        hardwood.setRpm(17000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new RampEntry(3.0));
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(1900.0);
        plastic.setVFeedRate(950);
        plastic.setDepthOfCut(1.2);
        plastic.setStepover(0.4);
        // Plastic runs at 12000 rpm, below the 17000 that the other three presets in this list
        // use.
        plastic.setRpm(12000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new RampEntry(3.0));
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        BaseToolPreset metal = new BaseToolPreset("Aluminium", tool, "Aluminium");
        metal.setHFeedRate(1100.0);
        metal.setVFeedRate(550);
        metal.setDepthOfCut(0.5);
        metal.setStepover(0.4);
        metal.setRpm(17000);
        metal.setDirection(CutDirection.CLIMB);
        metal.setEntryStrategy(new RampEntry(2.0));
        metal.setCoolant(Coolant.MIST);
        presets.add(metal);

        return presets;
    }

    /**
     * The downcut template returns five presets with MDF first. Stepover is 0.45 throughout, and
     * vertical feed is half the horizontal in each preset (2400/1200, 2300/1150, 2700/1350,
     * 1600/800).
     */
    private static List<ToolPreset> createQuarterDowncutPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        // The MDF and plywood presets below share every numeric value and entry; only the label
        // and material string differ.
        BaseToolPreset mdf = new BaseToolPreset("MDF", tool, "MDF");
        mdf.setHFeedRate(2400.0);
        mdf.setVFeedRate(1200);
        mdf.setDepthOfCut(4.0);
        mdf.setStepover(0.45);
        mdf.setRpm(12000);
        mdf.setDirection(CutDirection.CLIMB);
        mdf.setEntryStrategy(new RampEntry(3.0));
        mdf.setCoolant(Coolant.OFF);
        presets.add(mdf);

        BaseToolPreset softwood = new BaseToolPreset("Plywood", tool, "Plywood");
        softwood.setHFeedRate(2400.0);
        softwood.setVFeedRate(1200);
        softwood.setDepthOfCut(4.0);
        softwood.setStepover(0.45);
        softwood.setRpm(12000);
        softwood.setDirection(CutDirection.CLIMB);
        softwood.setEntryStrategy(new RampEntry(3.0));
        softwood.setCoolant(Coolant.OFF);
        presets.add(softwood);

        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(2300.0);
        hardwood.setVFeedRate(1150);
        hardwood.setDepthOfCut(2.0);
        hardwood.setStepover(0.45);
        hardwood.setRpm(12000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new RampEntry(3.0));
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(2700.0);
        plastic.setVFeedRate(1350);
        plastic.setDepthOfCut(0.8);
        plastic.setStepover(0.45);
        plastic.setRpm(10000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new RampEntry(3.0));
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        BaseToolPreset aluminum = new BaseToolPreset("Aluminium", tool, "Aluminium");
        // An int literal is passed where other presets pass 1600.0; setHFeedRate also takes the
        // double coarseFeed in the tapered template, so both forms reach it as the same double.
        aluminum.setHFeedRate(1600);
        aluminum.setVFeedRate(800);
        aluminum.setDepthOfCut(0.4);
        aluminum.setStepover(0.45);
        aluminum.setRpm(12000);
        aluminum.setDirection(CutDirection.CLIMB);
        aluminum.setEntryStrategy(new RampEntry(2.0));
        aluminum.setCoolant(Coolant.MIST);
        presets.add(aluminum);

        return presets;
    }

    private static List<ToolPreset> createSixthUpcutPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset mdf = new BaseToolPreset("MDF", tool, "MDF");
        mdf.setHFeedRate(2200.0);
        mdf.setVFeedRate(1100);
        mdf.setDepthOfCut(4.0);
        mdf.setStepover(0.45);
        mdf.setRpm(15000);
        mdf.setDirection(CutDirection.CLIMB);
        mdf.setEntryStrategy(new RampEntry(3.0));
        mdf.setCoolant(Coolant.OFF);
        presets.add(mdf);

        BaseToolPreset softwood = new BaseToolPreset("Plywood", tool, "Plywood");
        softwood.setHFeedRate(2200.0);
        softwood.setVFeedRate(1100);
        softwood.setDepthOfCut(4.0);
        softwood.setStepover(0.45);
        softwood.setRpm(15000);
        softwood.setDirection(CutDirection.CLIMB);
        softwood.setEntryStrategy(new RampEntry(3.0));
        softwood.setCoolant(Coolant.OFF);
        presets.add(softwood);

        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(2000.0);
        hardwood.setVFeedRate(1000);
        hardwood.setDepthOfCut(2.0);
        hardwood.setStepover(0.45);
        hardwood.setRpm(15000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new RampEntry(3.0));
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(2300.0);
        plastic.setVFeedRate(1150);
        plastic.setDepthOfCut(1.0);
        plastic.setStepover(0.45);
        plastic.setRpm(10000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new RampEntry(3.0));
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        BaseToolPreset aluminum = new BaseToolPreset("Aluminium", tool, "Aluminium");
        aluminum.setHFeedRate(1400);
        aluminum.setVFeedRate(700);
        aluminum.setDepthOfCut(0.4);
        aluminum.setStepover(0.45);
        aluminum.setRpm(12000);
        aluminum.setDirection(CutDirection.CLIMB);
        aluminum.setEntryStrategy(new RampEntry(2.0));
        aluminum.setCoolant(Coolant.MIST);
        presets.add(aluminum);

        return presets;
    }

    /**
     * The eighth upcut template serves both 1/8-inch upcut tools with five presets at stepover
     * 0.45. MDF and plywood are identical at 2300/1150 with depth 4.0, and hardwood halves the
     * depth to 2.0.
     */
    private static List<ToolPreset> createEighthUpcutPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset mdf = new BaseToolPreset("MDF", tool, "MDF");
        mdf.setHFeedRate(2300.0);
        mdf.setVFeedRate(1150);
        mdf.setDepthOfCut(4.0);
        mdf.setStepover(0.45);
        mdf.setRpm(17000);
        mdf.setDirection(CutDirection.CLIMB);
        mdf.setEntryStrategy(new RampEntry(3.0));
        mdf.setCoolant(Coolant.OFF);
        presets.add(mdf);

        BaseToolPreset softwood = new BaseToolPreset("Plywood", tool, "Plywood");
        softwood.setHFeedRate(2300.0);
        softwood.setVFeedRate(1150);
        softwood.setDepthOfCut(4.0);
        softwood.setStepover(0.45);
        softwood.setRpm(17000);
        softwood.setDirection(CutDirection.CLIMB);
        softwood.setEntryStrategy(new RampEntry(3.0));
        softwood.setCoolant(Coolant.OFF);
        presets.add(softwood);

        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(2200.0);
        hardwood.setVFeedRate(1100);
        hardwood.setDepthOfCut(2.0);
        hardwood.setStepover(0.45);
        hardwood.setRpm(17000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new RampEntry(3.0));
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(1900.0);
        plastic.setVFeedRate(950);
        plastic.setDepthOfCut(1.0);
        plastic.setStepover(0.45);
        plastic.setRpm(12000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new RampEntry(3.0));
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        BaseToolPreset aluminum = new BaseToolPreset("Aluminium", tool, "Aluminium");
        aluminum.setHFeedRate(1100);
        aluminum.setVFeedRate(550);
        aluminum.setDepthOfCut(0.4);
        aluminum.setStepover(0.45);
        // Aluminium runs at 17000 rpm here, the same as the wood presets, whereas the 1/4-inch
        // upcut and downcut templates run aluminium at 12000.
        aluminum.setRpm(17000);
        aluminum.setDirection(CutDirection.CLIMB);
        aluminum.setEntryStrategy(new RampEntry(2.0));
        aluminum.setCoolant(Coolant.MIST);
        presets.add(aluminum);

        return presets;
    }

    /**
     * The sixteenth template returns three presets only (plywood, hardwood, plastic) with no
     * aluminium entry. Every preset plunges instead of ramping, runs at 17000 rpm and has vertical
     * feed equal to half the horizontal.
     */
    private static List<ToolPreset> createSixteenthUpcutPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset wood = new BaseToolPreset("Plywood", tool, "Plywood");
        wood.setHFeedRate(1200.0);
        wood.setVFeedRate(600);
        wood.setDepthOfCut(4.0);
        wood.setStepover(0.45);
        wood.setRpm(17000);
        wood.setDirection(CutDirection.CLIMB);
        wood.setEntryStrategy(new PlungeEntry());
        wood.setCoolant(Coolant.OFF);
        presets.add(wood);

        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(1100.0);
        hardwood.setVFeedRate(550);
        hardwood.setDepthOfCut(2.0);
        hardwood.setStepover(0.45);
        hardwood.setRpm(17000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new PlungeEntry());
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(1300.0);
        plastic.setVFeedRate(650);
        plastic.setDepthOfCut(0.8);
        plastic.setStepover(0.45);
        plastic.setRpm(17000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new PlungeEntry());
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        return presets;
    }

    // 1/32 inch
    private static List<ToolPreset> createThirtysecondPresets(Tool tool) {
        // The template returns a single aluminium preset: plunge entry, MIST coolant, horizontal
        // 200 and vertical 100 at 18000 rpm, with depth 0.2.
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset metal = new BaseToolPreset("Aluminium", tool, "Aluminium");
        metal.setHFeedRate(200.0);
        metal.setVFeedRate(100);
        metal.setDepthOfCut(0.2);
        metal.setStepover(0.4);
        metal.setRpm(18000);
        metal.setDirection(CutDirection.CLIMB);
        metal.setEntryStrategy(new PlungeEntry());
        metal.setCoolant(Coolant.MIST);
        presets.add(metal);

        return presets;
    }

    // PCB Mill - 0.98mm
    private static List<ToolPreset> createPcbMillPresets(Tool tool) {
        // The template returns a single hardwood preset with horizontal 125 and vertical 50 at
        // 24000 rpm, plunging to depth 0.4.
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset wood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        wood.setHFeedRate(125.0);
        wood.setVFeedRate(50);
        wood.setDepthOfCut(0.4);
        wood.setStepover(0.4);
        wood.setRpm(24000);
        wood.setDirection(CutDirection.CLIMB);
        wood.setEntryStrategy(new PlungeEntry());
        wood.setCoolant(Coolant.OFF);
        presets.add(wood);

        return presets;
    }

    // ==================== Compression Bits ====================

    private static List<ToolWithPresets> createCompressionBits() {
        // Two compression tools are built here, each with its own template, and neither template
        // is shared with the flat-endmill tools.
        List<ToolWithPresets> tools = new ArrayList<>();

        // 1/4" Compression Bit (Effectively a 1/4 Inch bit with 1/10 Upcut)
        Tool compression = new FlatEndmill("1/4\" Compression Bit (1/10\" Upcut)", 6.35, 25.4, 6.35, 2);
        // This tool's template has no aluminium preset, and its depths of cut exceed those of the
        // 1/4-inch upcut template.
        tools.add(new ToolWithPresets(compression,
                createCompressionPresets(compression), "Compression Bits"));

        // 1/8" Compression Bit
        Tool compression18 = new FlatEndmill("1/8\" Compression Bit", 3.175, 19.05, 3.175, 2);
        tools.add(new ToolWithPresets(compression18,
                createEighthCompressionPresets(compression18), "Compression Bits"));

        return tools;
    }

    // 1/8 Compression Bit
    private static List<ToolPreset> createEighthCompressionPresets(Tool tool) {
        // The 1/8-inch compression template returns five presets at stepover 0.4 and 17000 rpm,
        // except plastic at 10000. MDF and plywood are identical at 1400/700 with depth 3.0. In
        // brass, vertical feed is a quarter of horizontal (400/100) instead of half, and coolant
        // is OFF.
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset mdf = new BaseToolPreset("MDF", tool, "MDF");
        mdf.setHFeedRate(1400.0);
        mdf.setVFeedRate(700);
        mdf.setDepthOfCut(3.0);
        mdf.setStepover(0.4);
        mdf.setRpm(17000);
        mdf.setDirection(CutDirection.CLIMB);
        mdf.setEntryStrategy(new RampEntry(3.0));
        mdf.setCoolant(Coolant.OFF);
        presets.add(mdf);

        BaseToolPreset softwood = new BaseToolPreset("Plywood", tool, "Plywood");
        softwood.setHFeedRate(1400.0);
        softwood.setVFeedRate(700);
        softwood.setDepthOfCut(3.0);
        softwood.setStepover(0.4);
        softwood.setRpm(17000);
        softwood.setDirection(CutDirection.CLIMB);
        softwood.setEntryStrategy(new RampEntry(3.0));
        softwood.setCoolant(Coolant.OFF);
        presets.add(softwood);

        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(1300.0);
        hardwood.setVFeedRate(650);
        hardwood.setDepthOfCut(2.0);
        hardwood.setStepover(0.4);
        hardwood.setRpm(17000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new RampEntry(3.0));
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(1600.0);
        plastic.setVFeedRate(800);
        plastic.setDepthOfCut(0.8);
        plastic.setStepover(0.4);
        plastic.setRpm(10000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new RampEntry(3.0));
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        BaseToolPreset brass = new BaseToolPreset("Brass", tool, "Brass");
        brass.setHFeedRate(400);
        brass.setVFeedRate(100);
        brass.setDepthOfCut(0.25);
        brass.setStepover(0.4);
        brass.setRpm(17000);
        brass.setDirection(CutDirection.CLIMB);
        brass.setEntryStrategy(new RampEntry(3.0));
        brass.setCoolant(Coolant.OFF);
        presets.add(brass);

        return presets;
    }

    /**
     * The 1/4-inch upcut template returns five presets at stepover 0.45 with vertical feed half
     * the horizontal. MDF and plywood share depth 4.0, hardwood uses 2.0, plastic 0.8 at 10000 rpm
     * and aluminium 0.4 with ramp 2.0.
     */
    private static List<ToolPreset> createQuarterUpcutPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset mdf = new BaseToolPreset("MDF", tool, "MDF");
        mdf.setHFeedRate(2400.0);
        mdf.setVFeedRate(1200);
        mdf.setDepthOfCut(4.0);
        mdf.setStepover(0.45);
        mdf.setRpm(12000);
        mdf.setDirection(CutDirection.CLIMB);
        mdf.setEntryStrategy(new RampEntry(3.0));
        mdf.setCoolant(Coolant.OFF);
        presets.add(mdf);

        BaseToolPreset softwood = new BaseToolPreset("Plywood", tool, "Plywood");
        softwood.setHFeedRate(2400.0);
        softwood.setVFeedRate(1200);
        softwood.setDepthOfCut(4.0);
        softwood.setStepover(0.45);
        softwood.setRpm(12000);
        softwood.setDirection(CutDirection.CLIMB);
        softwood.setEntryStrategy(new RampEntry(3.0));
        softwood.setCoolant(Coolant.OFF);
        presets.add(softwood);

        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(2300.0);
        hardwood.setVFeedRate(1150);
        hardwood.setDepthOfCut(2.0);
        hardwood.setStepover(0.45);
        hardwood.setRpm(12000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new RampEntry(3.0));
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(2700.0);
        plastic.setVFeedRate(1350);
        plastic.setDepthOfCut(0.8);
        plastic.setStepover(0.45);
        plastic.setRpm(10000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new RampEntry(3.0));
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        BaseToolPreset aluminum = new BaseToolPreset("Aluminium", tool, "Aluminium");
        aluminum.setHFeedRate(1600);
        aluminum.setVFeedRate(800);
        aluminum.setDepthOfCut(0.4);
        aluminum.setStepover(0.45);
        aluminum.setRpm(12000);
        aluminum.setDirection(CutDirection.CLIMB);
        aluminum.setEntryStrategy(new RampEntry(2.0));
        aluminum.setCoolant(Coolant.MIST);
        presets.add(aluminum);

        return presets;
    }

    // 1/4 Compression Bit (Effectively a 1/4 Inch bit with 1/10 Upcut)
    private static List<ToolPreset> createCompressionPresets(Tool tool) {
        // The 1/4-inch compression template returns four presets without aluminium. MDF and
        // plywood use depth 6.0 and hardwood 4.0, deeper than the 4.0 and 2.0 of the 1/4-inch
        // upcut and downcut templates. Stepover is 0.4 throughout.
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset mdf = new BaseToolPreset("MDF", tool, "MDF");
        mdf.setHFeedRate(2400.0);
        mdf.setVFeedRate(1200);
        mdf.setDepthOfCut(6.0);
        mdf.setStepover(0.4);
        mdf.setRpm(12000);
        mdf.setDirection(CutDirection.CLIMB);
        mdf.setEntryStrategy(new RampEntry(3.0));
        mdf.setCoolant(Coolant.OFF);
        presets.add(mdf);

        BaseToolPreset softwood = new BaseToolPreset("Plywood", tool, "Plywood");
        softwood.setHFeedRate(2400.0);
        softwood.setVFeedRate(1200);
        softwood.setDepthOfCut(6.0);
        softwood.setStepover(0.4);
        softwood.setRpm(12000);
        softwood.setDirection(CutDirection.CLIMB);
        softwood.setEntryStrategy(new RampEntry(3.0));
        softwood.setCoolant(Coolant.OFF);
        presets.add(softwood);

        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(2300.0);
        hardwood.setVFeedRate(1150);
        hardwood.setDepthOfCut(4.0);
        hardwood.setStepover(0.4);
        hardwood.setRpm(12000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new RampEntry(3.0));
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(2700.0);
        plastic.setVFeedRate(1350);
        plastic.setDepthOfCut(0.8);
        plastic.setStepover(0.4);
        // Plastic drops to 10000 rpm and depth 0.8; the three wood presets run at 12000.
        plastic.setRpm(10000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new RampEntry(3.0));
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        return presets;
    }

    // ==================== Surfacing Bits ====================

    private static List<ToolWithPresets> createSurfacingBits() {
        // The surfacing category holds a single tool, so its list always has one element.
        List<ToolWithPresets> tools = new ArrayList<>();

        // 1" Surfacing Bit
        Tool surfacing = new FlatEndmill("1\" Surfacing Bit", 25.4, 10.0, 6.35, 4);
        tools.add(new ToolWithPresets(surfacing,
                createSurfacingPresets(surfacing), "Surfacing Bits"));

        return tools;
    }

    /**
     * The surfacing template returns five presets at stepover 0.5 and vertical feed half the
     * horizontal. Depths are shallow: 1.0 for MDF and plywood, 0.5 for hardwood and plastic, and
     * 0.2 for aluminium.
     */
    private static List<ToolPreset> createSurfacingPresets(Tool tool) {
        List<ToolPreset> presets = new ArrayList<>();

        BaseToolPreset mdf = new BaseToolPreset("MDF", tool, "MDF");
        mdf.setHFeedRate(2200.0);
        mdf.setVFeedRate(1100);
        mdf.setDepthOfCut(1.0);
        mdf.setStepover(0.5);
        mdf.setRpm(17000);
        mdf.setDirection(CutDirection.CLIMB);
        mdf.setEntryStrategy(new RampEntry(3.0));
        mdf.setCoolant(Coolant.OFF);
        presets.add(mdf);

        BaseToolPreset softwood = new BaseToolPreset("Plywood", tool, "Plywood");
        softwood.setHFeedRate(2200.0);
        softwood.setVFeedRate(1100);
        softwood.setDepthOfCut(1.0);
        softwood.setStepover(0.5);
        softwood.setRpm(17000);
        softwood.setDirection(CutDirection.CLIMB);
        softwood.setEntryStrategy(new RampEntry(3.0));
        softwood.setCoolant(Coolant.OFF);
        presets.add(softwood);

        // Hardwood drops below MDF and plywood in both feed (2100 against 2200) and depth (0.5
        // against 1.0) at the same rpm.
        BaseToolPreset hardwood = new BaseToolPreset("Hardwood", tool, "Hardwood");
        hardwood.setHFeedRate(2100.0);
        hardwood.setVFeedRate(1050);
        hardwood.setDepthOfCut(0.5);
        hardwood.setStepover(0.5);
        hardwood.setRpm(17000);
        hardwood.setDirection(CutDirection.CLIMB);
        hardwood.setEntryStrategy(new RampEntry(3.0));
        hardwood.setCoolant(Coolant.OFF);
        presets.add(hardwood);

        BaseToolPreset plastic = new BaseToolPreset("Plastic/Acrylic", tool, "Plastic/Acrylic");
        plastic.setHFeedRate(1600.0);
        plastic.setVFeedRate(800);
        plastic.setDepthOfCut(0.5);
        plastic.setStepover(0.5);
        plastic.setRpm(12000);
        plastic.setDirection(CutDirection.CLIMB);
        plastic.setEntryStrategy(new RampEntry(3.0));
        plastic.setCoolant(Coolant.OFF);
        presets.add(plastic);

        // Aluminium ramps with 2.0 and uses MIST coolant, as the aluminium presets of the
        // flat-endmill templates do.
        BaseToolPreset aluminum = new BaseToolPreset("Aluminium", tool, "Aluminium");
        aluminum.setHFeedRate(1200.0);
        aluminum.setVFeedRate(600);
        aluminum.setDepthOfCut(0.2);
        aluminum.setStepover(0.5);
        aluminum.setRpm(12000);
        aluminum.setDirection(CutDirection.CLIMB);
        aluminum.setEntryStrategy(new RampEntry(2.0));
        aluminum.setCoolant(Coolant.MIST);
        presets.add(aluminum);

        return presets;
    }
}
