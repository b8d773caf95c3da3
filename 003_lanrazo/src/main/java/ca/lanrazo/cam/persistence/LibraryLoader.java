/*
 * Reads tool and machine libraries from YAML into domain objects, and writes them back in a form
 * the readers accept. Each loader parses the text into plain maps and lists, then builds objects
 * from the top-level "tools" or "machines" list. Required fields throw IllegalArgumentException
 * when missing, and optional ones fall back to fixed defaults. The writers leave out values equal
 * to those defaults (empty strings, zeros, nulls), so a save followed by a load gives back the
 * same settings. Machine coolant is the exception: an absent key and a null key mean different
 * things, so the writer always writes the key.
 */
package ca.lanrazo.cam.persistence;

import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.gcode.CoolantConfig;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.entry.RampEntry;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.LaserTool;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.endmills.AbstractEndmill;
import ca.lanrazo.cam.tools.endmills.BallEndmill;
import ca.lanrazo.cam.tools.endmills.BurrEndmill;
import ca.lanrazo.cam.tools.endmills.FlatEndmill;
import ca.lanrazo.cam.tools.endmills.TaperedBallEndmill;
import ca.lanrazo.cam.tools.endmills.VBit;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/**
 * YAML file loader and writer for tool and machine library files.
 * <p>
 * Static methods for loading tools and machines from YAML. Uses SnakeYAML for parsing.
 */
public final class LibraryLoader {

    /**
     * Only static methods, so no instances are made.
     */
    private LibraryLoader() {}

    // ---- Tool loading ----

    public static List<Tool> loadTools(Path file) throws IOException {
        // The reader is closed when the parse returns or throws, and the parse is handed to the
        // Reader overload.
        try (Reader reader = Files.newBufferedReader(file)) {
            return loadTools(reader);
        }
    }

    @SuppressWarnings("unchecked")
    public static List<Tool> loadTools(InputStream inputStream) {
        // A fresh parser is built for each call rather than shared, because SnakeYAML Yaml
        // instances are not meant to be used from several threads at once.
        Yaml yaml = newLoaderYaml();
        Map<String, Object> root = yaml.load(inputStream);
        return parseTools(root);
    }

    @SuppressWarnings("unchecked")
    public static List<Tool> loadTools(Reader reader) {
        Yaml yaml = newLoaderYaml();
        Map<String, Object> root = yaml.load(reader);
        return parseTools(root);
    }

    @SuppressWarnings("unchecked")
    private static List<Tool> parseTools(Map<String, Object> root) {
        // A file with no "tools" key gives an empty list that cannot be changed, while a file that
        // has the key gives a new ArrayList that can.
        List<Map<String, Object>> toolMaps = (List<Map<String, Object>>) root.get("tools");
        if (toolMaps == null) {
            return List.of();
        }

        List<Tool> tools = new ArrayList<>();
        for (Map<String, Object> map : toolMaps) {
            Tool tool = parseTool(map);
            if (tool != null) {
                tools.add(tool);
            }
        }
        return tools;
    }

    @SuppressWarnings("unchecked")
    private static Tool parseTool(Map<String, Object> map) {
        // The type, id and name are required for every kind of tool, so a missing one throws
        // before any type-specific field is read.
        String type = getString(map, "type");
        UUID id = getUUID(map, "id");
        String name = getString(map, "name");

        // LaserTool is not an endmill, handle it separately
        if ("LaserTool".equals(type)) {
            // Only spotSizeX and spotSizeY are required for a laser. The text fields default to ""
            // and maxPower defaults to 255, and every other number defaults to 0.0, which
            // toolToMap relies on when it leaves out non-positive values.
            LaserTool laser = new LaserTool(id, name,
                getStringOrDefault(map, "manufacturer", ""),
                getStringOrDefault(map, "modelName", ""),
                getDouble(map, "powerWatts", 0.0),
                getDouble(map, "wavelength", 0.0),
                getDouble(map, "spotSizeX"),
                getDouble(map, "spotSizeY"),
                getDouble(map, "divergenceParallel", 0.0),
                getDouble(map, "divergencePerpendicular", 0.0),
                getInt(map, "maxPower", 255),
                getDouble(map, "cuttingHeight", 0.0),
                getDouble(map, "overallHeight", 0.0));
            // Each preset is parsed against this laser, so its tool id comes from the laser's own
            // id.
            List<Map<String, Object>> presetMaps = (List<Map<String, Object>>) map.get("presets");
            if (presetMaps != null) {
                for (Map<String, Object> pm : presetMaps) {
                    laser.addPreset(parsePreset(pm, laser));
                }
            }
            return laser;
        }

        // Each endmill branch reads its own required fields. VBit needs vAngle and tipDiameter
        // instead of diameter, and TaperedBallEndmill needs tipDiameter and taperAngle.
        AbstractEndmill tool;

        switch (type) {
            case "FlatEndmill" -> tool = new FlatEndmill(id, name, getDouble(map, "diameter"),
                getDouble(map, "height"), getDouble(map, "shankWidth"), getInt(map, "flutes"));
            case "BurrEndmill" -> tool = new BurrEndmill(id, name, getDouble(map, "diameter"),
                getDouble(map, "height"), getDouble(map, "shankWidth"), getInt(map, "flutes"));
            case "BallEndmill" -> tool = new BallEndmill(id, name, getDouble(map, "diameter"),
                getDouble(map, "height"), getDouble(map, "shankWidth"), getInt(map, "flutes"));
            case "VBit" -> tool = new VBit(id, name, getDouble(map, "vAngle"),
                getDouble(map, "tipDiameter"), getDouble(map, "height"),
                getDouble(map, "shankWidth"), getInt(map, "flutes"));
            case "TaperedBallEndmill" -> tool = new TaperedBallEndmill(id, name,
                getDouble(map, "tipDiameter"), getDouble(map, "taperAngle"),
                getDouble(map, "height"), getDouble(map, "shankWidth"), getInt(map, "flutes"));
            // A type name with no matching branch stops the whole load, not just this one entry.
            default -> throw new IllegalArgumentException("Unknown tool type: " + type);
        }

        // Parse presets
        List<Map<String, Object>> presetMaps = (List<Map<String, Object>>) map.get("presets");
        if (presetMaps != null) {
            for (Map<String, Object> pm : presetMaps) {
                tool.addPreset(parsePreset(pm, tool));
            }
        }

        return tool;
    }

    @SuppressWarnings("unchecked")
    private static BaseToolPreset parsePreset(Map<String, Object> map, Tool tool) {
        UUID id = getUUID(map, "id");
        String name = getString(map, "name");
        // Material is optional and stays null when its key is absent. A key that is present with a
        // null value still throws, because getString rejects nulls.
        String material = map.containsKey("material") ? getString(map, "material") : null;

        BaseToolPreset preset = new BaseToolPreset(id, name, tool.getId(), material);

        // Set optional fields
        if (map.containsKey("hFeedRate")) preset.setHFeedRate(getDouble(map, "hFeedRate"));
        // Each optional field is set only when its key exists, so an absent key leaves the
        // preset's own default in place. As with material, a key present with a null number value
        // throws.
        if (map.containsKey("vFeedRate")) preset.setVFeedRate(getDouble(map, "vFeedRate"));
        if (map.containsKey("depthOfCut")) preset.setDepthOfCut(getDouble(map, "depthOfCut"));
        if (map.containsKey("stepover")) preset.setStepover(getDouble(map, "stepover"));
        if (map.containsKey("chipload")) preset.setChipload(getDouble(map, "chipload"));
        // Booleans go through getBoolean with false as the default, so a key present with a null
        // value gives false instead of throwing.
        if (map.containsKey("useChiploadFeed")) preset.setUseChiploadFeed(getBoolean(map, "useChiploadFeed", false));
        if (map.containsKey("rpm")) preset.setRpm(getInt(map, "rpm"));
        if (map.containsKey("direction")) {
            // Enum.valueOf needs the exact constant name, and any other text throws
            // IllegalArgumentException.
            preset.setDirection(CutDirection.valueOf(getString(map, "direction")));
        }
        if (map.containsKey("entryStrategy")) {
            Object esVal = map.get("entryStrategy");
            // Two forms are accepted: a map with a type and optional settings, or just the type
            // name as a string. Any other value type leaves the strategy unset.
            if (esVal instanceof Map<?,?> esMap) {
                preset.setEntryStrategy(parseEntryStrategy((Map<String, Object>) esMap));
            } else if (esVal instanceof String esStr) {
                preset.setEntryStrategy(parseEntryStrategy(esStr));
            }
        }
        if (map.containsKey("finishPass")) preset.setFinishPass(getDouble(map, "finishPass"));
        if (map.containsKey("springPass")) preset.setSpringPass(getBoolean(map, "springPass", false));
        if (map.containsKey("coolant")) {
            preset.setCoolant(Coolant.valueOf(getString(map, "coolant")));
        }

        return preset;
    }

    private static EntryStrategy parseEntryStrategy(Map<String, Object> map) {
        String type = getString(map, "type");
        return switch (type) {
            // A Ramp map with no rampAngle gets 3.0. Any type other than "Ramp" becomes a plunge,
            // but a missing type throws.
            case "Ramp" -> new RampEntry(getDouble(map, "rampAngle", 3.0));
            case "Plunge" -> new PlungeEntry();
            default -> new PlungeEntry();
        };
    }

    private static EntryStrategy parseEntryStrategy(String name) {
        return switch (name) {
            // The string form carries no angle, so the ramp uses whatever RampEntry's no-argument
            // constructor sets.
            case "Ramp" -> new RampEntry();
            case "Plunge" -> new PlungeEntry();
            default -> new PlungeEntry();
        };
    }

    // ---- Machine loading ----

    public static List<BaseMachine> loadMachines(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            return loadMachines(reader);
        }
    }

    @SuppressWarnings("unchecked")
    public static List<BaseMachine> loadMachines(InputStream inputStream) {
        Yaml yaml = newLoaderYaml();
        Map<String, Object> root = yaml.load(inputStream);
        return parseMachines(root);
    }

    @SuppressWarnings("unchecked")
    public static List<BaseMachine> loadMachines(Reader reader) {
        Yaml yaml = newLoaderYaml();
        Map<String, Object> root = yaml.load(reader);
        return parseMachines(root);
    }

    @SuppressWarnings("unchecked")
    private static List<BaseMachine> parseMachines(Map<String, Object> root) {
        // Unlike tools, parsed machines are added without a null check, since parseMachine always
        // returns an object or throws.
        List<Map<String, Object>> machineMaps = (List<Map<String, Object>>) root.get("machines");
        if (machineMaps == null) {
            return List.of();
        }

        List<BaseMachine> machines = new ArrayList<>();
        for (Map<String, Object> map : machineMaps) {
            machines.add(parseMachine(map));
        }
        return machines;
    }

    @SuppressWarnings("unchecked")
    private static BaseMachine parseMachine(Map<String, Object> map) {
        UUID id = getUUID(map, "id");
        String name = getString(map, "name");

        // Work area
        List<Number> wa = (List<Number>) map.get("workArea");
        // At least three numbers are needed and any extra ones are ignored. For example, [400,
        // 300] is too short and gets the 300×300×100 default.
        Point3D workArea = wa != null && wa.size() >= 3
            ? new Point3D(wa.get(0).doubleValue(), wa.get(1).doubleValue(), wa.get(2).doubleValue())
            : new Point3D(300, 300, 100);

        // Coolant configs
        CoolantConfig mistCoolant = parseCoolant(map, "mistCoolant", CoolantConfig.MIST);
        // When a coolant map is given with only "on", the "off" command is taken from the
        // fallback, and the reverse holds too.
        CoolantConfig airCoolant = parseCoolant(map, "airCoolant", CoolantConfig.AIR);

        // G-code dialect
        GCodeDialect dialect = null;
        if (map.containsKey("gcodeDialect")) {
            // The dialect stays null when absent. A name that matches no constant throws.
            dialect = GCodeDialect.valueOf(getString(map, "gcodeDialect"));
        }

        // Acceleration
        Map<String, Object> accel = (Map<String, Object>) map.get("acceleration");
        // Each axis is read on its own. A missing block or a missing axis gives null here and 0 in
        // the constructor call below, which matches the writer leaving out zero axes.
        Double xAccel = accel != null ? getDoubleOrNull(accel, "x") : null;
        Double yAccel = accel != null ? getDoubleOrNull(accel, "y") : null;
        Double zAccel = accel != null ? getDoubleOrNull(accel, "z") : null;

        // Every setting except id and name has a default. For example, an entry with only id and
        // name gets 10000–30000 RPM, a 5000 feed rate, a 3000 cutting rate, spindle control on, a
        // 2.0 spin-up time, spindle support on, and no tool change or laser support.
        return new BaseMachine(id, name,
            getInt(map, "minRpm", 10000),
            getInt(map, "maxRpm", 30000),
            getDouble(map, "maxFeedRate", 5000),
            getDouble(map, "maxCuttingRate", 3000),
            workArea,
            getBoolean(map, "spindleControl", true),
            getDouble(map, "spinUpTime", 2.0),
            mistCoolant,
            airCoolant,
            getBoolean(map, "supportsToolChange", false),
            getBoolean(map, "supportsSpindle", true),
            getBoolean(map, "supportsLaser", false),
            dialect,
            xAccel != null ? xAccel : 0,
            yAccel != null ? yAccel : 0,
            zAccel != null ? zAccel : 0);
    }

    @SuppressWarnings("unchecked")
    private static CoolantConfig parseCoolant(Map<String, Object> map, String key, CoolantConfig fallback) {
        // Casting the value to a map throws ClassCastException if the key holds a scalar, such as
        // a plain string.
        Map<String, Object> coolant = (Map<String, Object>) map.get(key);
        // An absent key gets the fallback; a key written as null is a machine without that coolant.
        if (coolant == null) return map.containsKey(key) ? null : fallback;
        // The commands must be strings. A missing command is filled from the fallback, which is
        // why the fallback must not be null when a map is present.
        String on = (String) coolant.get("on");
        String off = (String) coolant.get("off");
        return new CoolantConfig(on != null ? on : fallback.onCommand(),
                                  off != null ? off : fallback.offCommand());
    }

    // ---- Write ----

    public static void saveTools(List<Tool> tools, Path file) throws IOException {
        // LinkedHashMap keeps keys in the order they are put, so the written YAML lists them in
        // the order given here.
        Map<String, Object> root = new LinkedHashMap<>();
        List<Map<String, Object>> toolMaps = new ArrayList<>();
        for (Tool tool : tools) {
            toolMaps.add(toolToMap(tool));
        }
        root.put("tools", toolMaps);
        writeYaml(root, file);
    }

    /**
     * For Flat, Burr and Ball endmills the "diameter" key is filled with the width the tool
     * reports at its own height, and parseTool reads it back as the diameter.
     */
    private static Map<String, Object> toolToMap(Tool tool) {
        Map<String, Object> map = new LinkedHashMap<>();
        String type;
        // The first matching instanceof check wins. So if one of these classes extends a later
        // one, it is written under the earlier name.
        if (tool instanceof VBit) {
            type = "VBit";
        } else if (tool instanceof TaperedBallEndmill) {
            type = "TaperedBallEndmill";
        } else if (tool instanceof BurrEndmill) {
            type = "BurrEndmill";
        } else if (tool instanceof BallEndmill) {
            type = "BallEndmill";
        } else if (tool instanceof FlatEndmill) {
            type = "FlatEndmill";
        } else if (tool instanceof LaserTool) {
            type = "LaserTool";
        } else {
            throw new IllegalArgumentException("Unsupported tool type: " + tool.getClass().getSimpleName());
        }
        map.put("type", type);
        map.put("id", tool.getId().toString());
        map.put("name", tool.getName());

        // Laser fields that parseTool requires or gives a non-zero default are always written. The
        // rest are written only when non-empty or positive, and reload to "" or 0.0 otherwise.
        if (tool instanceof LaserTool laser) {
            map.put("powerWatts", laser.getPowerWatts());
            map.put("spotSizeX", laser.getSpotSizeX());
            map.put("spotSizeY", laser.getSpotSizeY());
            map.put("maxPower", laser.getMaxPower());
            if (!laser.getManufacturer().isEmpty()) map.put("manufacturer", laser.getManufacturer());
            if (!laser.getModelName().isEmpty()) map.put("modelName", laser.getModelName());
            if (laser.getWavelength() > 0) map.put("wavelength", laser.getWavelength());
            if (laser.getDivergenceParallel() > 0) map.put("divergenceParallel", laser.getDivergenceParallel());
            if (laser.getDivergencePerpendicular() > 0) map.put("divergencePerpendicular", laser.getDivergencePerpendicular());
            if (laser.getCuttingHeight() > 0) map.put("cuttingHeight", laser.getCuttingHeight());
            if (laser.getOverallHeight() > 0) map.put("overallHeight", laser.getOverallHeight());
        } else if (tool instanceof VBit vbit) {
            map.put("vAngle", vbit.getVAngle());
            map.put("tipDiameter", vbit.getTipDiameter());
            map.put("height", tool.getHeight());
            map.put("shankWidth", tool.getShankWidth());
            map.put("flutes", tool.getFlutes());
        } else if (tool instanceof TaperedBallEndmill tbe) {
            map.put("tipDiameter", tbe.getTipDiameter());
            map.put("taperAngle", tbe.getTaperAngle());
            map.put("height", tool.getHeight());
            map.put("shankWidth", tool.getShankWidth());
            map.put("flutes", tool.getFlutes());
        } else {
            // FlatEndmill, BurrEndmill, BallEndmill
            map.put("diameter", tool.getWidthAtHeight(tool.getHeight()));
            map.put("height", tool.getHeight());
            map.put("shankWidth", tool.getShankWidth());
            map.put("flutes", tool.getFlutes());
        }

        // A tool without presets gets no "presets" key, which parseTool also reads as none.
        if (!tool.getPresets().isEmpty()) {
            List<Map<String, Object>> presetMaps = new ArrayList<>();
            for (ToolPreset preset : tool.getPresets()) {
                presetMaps.add(presetToMap(preset));
            }
            map.put("presets", presetMaps);
        }
        return map;
    }

    private static Map<String, Object> presetToMap(ToolPreset preset) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", preset.getId().toString());
        map.put("name", preset.getName());
        if (preset.getMaterial() != null) map.put("material", preset.getMaterial());

        // Only BaseToolPreset settings are written. Any other ToolPreset keeps just its id, name
        // and material, and reloads as a BaseToolPreset.
        if (preset instanceof BaseToolPreset btp) {
            // A null setting is left out, so on reload parsePreset skips it and the preset stays
            // unset.
            if (btp.getHFeedRate() != null) map.put("hFeedRate", btp.getHFeedRate());
            if (btp.getVFeedRate() != null) map.put("vFeedRate", btp.getVFeedRate());
            if (btp.getDepthOfCut() != null) map.put("depthOfCut", btp.getDepthOfCut());
            if (btp.getStepover() != null) map.put("stepover", btp.getStepover());
            if (btp.getChipload() != null) map.put("chipload", btp.getChipload());
            if (btp.getUseChiploadFeed() != null) map.put("useChiploadFeed", btp.getUseChiploadFeed());
            if (btp.getRpm() != null) map.put("rpm", btp.getRpm());
            // Enums are stored by name(), which is the exact form parsePreset passes to valueOf.
            if (btp.getDirection() != null) map.put("direction", btp.getDirection().name());
            if (btp.getEntryStrategy() != null) {
                map.put("entryStrategy", entryStrategyToMap(btp.getEntryStrategy()));
            }
            if (btp.getFinishPass() != null) map.put("finishPass", btp.getFinishPass());
            if (btp.getSpringPass() != null) map.put("springPass", btp.getSpringPass());
            if (btp.getCoolant() != null) map.put("coolant", btp.getCoolant().name());
        }
        return map;
    }

    private static Map<String, Object> entryStrategyToMap(EntryStrategy strategy) {
        Map<String, Object> map = new LinkedHashMap<>();
        // The map form is always written, even for a plunge, so a ramp's angle is kept. Any
        // strategy that is not a RampEntry is written as a plunge.
        if (strategy instanceof RampEntry ramp) {
            map.put("type", "Ramp");
            map.put("rampAngle", ramp.getRampAngle());
        } else {
            map.put("type", "Plunge");
        }
        return map;
    }

    public static void saveMachines(List<BaseMachine> machines, Path file) throws IOException {
        // Machines are written in list order under a single "machines" key.
        Map<String, Object> root = new LinkedHashMap<>();
        List<Map<String, Object>> machineMaps = new ArrayList<>();
        for (BaseMachine machine : machines) {
            machineMaps.add(machineToMap(machine));
        }
        root.put("machines", machineMaps);
        writeYaml(root, file);
    }

    private static Map<String, Object> machineToMap(BaseMachine machine) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", machine.getId().toString());
        map.put("name", machine.getName());
        map.put("minRpm", machine.getMinRpm());
        map.put("maxRpm", machine.getMaxRpm());
        map.put("maxFeedRate", machine.getMaxFeedRate());
        map.put("maxCuttingRate", machine.getMaxCuttingRate());

        Point3D wa = machine.getWorkArea();
        // The work area is stored as a three-number list, which parseMachine reads back by
        // position.
        map.put("workArea", List.of(wa.x(), wa.y(), wa.z()));

        map.put("spindleControl", machine.isSpindleControl());
        map.put("spinUpTime", machine.getSpinUpTime());
        map.put("supportsToolChange", machine.supportsToolChange());
        map.put("supportsSpindle", machine.supportsSpindle());
        map.put("supportsLaser", machine.supportsLaser());

        // A null coolant is written as an explicit null instead of being left out. On reload this
        // keeps "no coolant" apart from "use the default".
        map.put("mistCoolant", coolantToMap(machine.getMistCoolant()));
        map.put("airCoolant", coolantToMap(machine.getAirCoolant()));

        // A null dialect is left out, which parseMachine reads back as null.
        if (machine.getGcodeDialect() != null) {
            map.put("gcodeDialect", machine.getGcodeDialect().name());
        }

        // Only positive axes are written. For example, x=500, y=0, z=200 gives {x: 500, z: 200},
        // and y reloads as 0. When all three axes are zero or less, the whole block is left out.
        if (machine.getXAcceleration() > 0 || machine.getYAcceleration() > 0 || machine.getZAcceleration() > 0) {
            Map<String, Object> accel = new LinkedHashMap<>();
            if (machine.getXAcceleration() > 0) accel.put("x", machine.getXAcceleration());
            if (machine.getYAcceleration() > 0) accel.put("y", machine.getYAcceleration());
            if (machine.getZAcceleration() > 0) accel.put("z", machine.getZAcceleration());
            map.put("acceleration", accel);
        }

        return map;
    }

    private static Map<String, String> coolantToMap(CoolantConfig config) {
        // Passing the null through lets machineToMap store an explicit null key.
        if (config == null) return null;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("on", config.onCommand());
        map.put("off", config.offCommand());
        return map;
    }

    // ---- Helpers ----

    private static Yaml newLoaderYaml() {
        // SafeConstructor limits parsing to standard YAML types such as maps, lists, strings,
        // numbers and booleans, so document tags cannot create arbitrary Java objects.
        return new Yaml(new SafeConstructor(new LoaderOptions()));
    }

    private static void writeYaml(Map<String, Object> data, Path file) throws IOException {
        DumperOptions options = new DumperOptions();
        // Block style writes nested maps and lists as indented lines instead of inline brackets.
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setPrettyFlow(true);
        Yaml yaml = new Yaml(options);
        // Files.newBufferedWriter creates the file or truncates an existing one, so the file's old
        // content is replaced entirely.
        try (Writer writer = Files.newBufferedWriter(file)) {
            yaml.dump(data, writer);
        }
    }

    private static String getString(Map<String, Object> map, String key) {
        // An absent key and an explicit null are both treated as missing.
        Object val = map.get(key);
        if (val == null) {
            throw new IllegalArgumentException("Missing required field: " + key);
        }
        // Values that are not strings are converted with toString, so a number 42 becomes "42".
        return val.toString();
    }

    private static UUID getUUID(Map<String, Object> map, String key) {
        return UUID.fromString(getString(map, key));
    }

    private static double getDouble(Map<String, Object> map, String key) {
        Object val = map.get(key);
        if (val == null) {
            throw new IllegalArgumentException("Missing required field: " + key);
        }
        // Any numeric type is accepted, so an integer 3 gives 3.0. A value that is not a number
        // throws ClassCastException.
        return ((Number) val).doubleValue();
    }

    private static double getDouble(Map<String, Object> map, String key, double defaultValue) {
        Object val = map.get(key);
        if (val == null) {
            return defaultValue;
        }
        return ((Number) val).doubleValue();
    }

    private static @Nullable Double getDoubleOrNull(Map<String, Object> map, String key) {
        Object val = map.get(key);
        // Unlike the getDouble overloads, this one returns null for "not given", so callers can
        // tell it apart from a real 0.
        if (val == null) return null;
        return ((Number) val).doubleValue();
    }

    private static int getInt(Map<String, Object> map, String key) {
        Object val = map.get(key);
        if (val == null) {
            throw new IllegalArgumentException("Missing required field: " + key);
        }
        // intValue drops the fractional part, so 2.9 becomes 2.
        return ((Number) val).intValue();
    }

    private static int getInt(Map<String, Object> map, String key, int defaultValue) {
        Object val = map.get(key);
        if (val == null) {
            return defaultValue;
        }
        return ((Number) val).intValue();
    }

    private static boolean getBoolean(Map<String, Object> map, String key, boolean defaultValue) {
        Object val = map.get(key);
        if (val == null) {
            return defaultValue;
        }
        // Only a real YAML boolean passes the cast. A quoted "true" throws ClassCastException.
        return ((Boolean) val);
    }

    private static String getStringOrDefault(Map<String, Object> map, String key, String def) {
        Object val = map.get(key);
        // Unlike getString, a missing or null value gives the default instead of throwing.
        if (val == null) return def;
        return val.toString();
    }
}
