package ca.lanrazo.cam.loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Minimal ASCII DXF parser supporting group code/value pairs.
 * Extracts entities, attributes, coordinates, header variables, etc.
 * Preserves attribute order.
 */
public class DXFParser {

    /**
     * Group code and value pair.
     */
    public static class GroupCode {
        private final int code;
        private final String value;

        public GroupCode(int code, String value) {
            this.code = code;
            this.value = value;
        }

        public int getCode() {
            return code;
        }

        @Nullable
        public String getValue() {
            return value;
        }
    }

    /**
     * DXF entity with attributes and coordinates.
     * Maintains insertion order of attributes.
     */
    public static class DXFEntity {
        private final String type;
        /**
         * Maps each code to all of its values, because DXF repeats codes such as 10 and 20 once
         * per vertex.
         */
        private final Map<Integer, List<String>> attributes = new HashMap<>();
        /**
         * Together with orderedValues, this keeps the original order of codes across different
         * groups, which the map alone cannot hold.
         */
        private final List<int[]> orderedCodes = new ArrayList<>();
        private final List<String> orderedValues = new ArrayList<>();

        public DXFEntity(String type) {
            this.type = type;
        }

        public void addAttribute(int code, String value) {
            attributes.computeIfAbsent(code, k -> new ArrayList<>()).add(value);
            orderedCodes.add(new int[]{code});
            orderedValues.add(value);
        }

        public String getType() {
            return type;
        }

        /**
         * Get all attributes in insertion order.
         * @return List of Map.Entry representing (code, value) pairs in order added
         */
        public List<Map.Entry<Integer, String>> getOrderedAttributes() {
            List<Map.Entry<Integer, String>> result = new ArrayList<>();
            for (int i = 0; i < orderedCodes.size(); i++) {
                int code = orderedCodes.get(i)[0];
                String value = orderedValues.get(i);
                result.add(new AbstractMap.SimpleEntry<>(code, value));
            }
            return result;
        }

        /**
         * Get first value for a code.
         */
        @Nullable
        public String getValue(int code) {
            List<String> values = attributes.get(code);
            // Returns null both when the code is absent and when it has no values.
            return (values == null || values.isEmpty()) ? null : values.get(0);
        }

        /**
         * Get first double value for a code.
         */
        public double getDouble(int code, double defaultValue) {
            String value = getValue(code);
            if (value == null) {
                return defaultValue;
            }
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /**
         * Get first integer value for a code.
         */
        public int getInt(int code, int defaultValue) {
            String value = getValue(code);
            if (value == null) {
                return defaultValue;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /**
         * Get all values for a code (for 10, 70, etc. that may appear multiple times).
         */
        public List<String> getValues(int code) {
            // Returns the live internal list when the code exists, so callers that change it
            // change the entity; for a missing code, a fresh empty list is returned.
            return attributes.getOrDefault(code, new ArrayList<>());
        }

        /**
         * Get coordinate list for codes like 10 (X values) and 20 (Y values).
         */
        public List<Double> getDoubles(int code) {
            List<Double> result = new ArrayList<>();
            for (String value : getValues(code)) {
                // Unparseable entries are dropped, so the X list from code 10 and the Y list from
                // code 20 can end up with different lengths and lose their pairing.
                try {
                    result.add(Double.parseDouble(value));
                } catch (NumberFormatException e) {
                    // Skip invalid values
                }
            }
            return result;
        }

        /**
         * Get layer name (code 8).
         */
        public String getLayer() {
            return getValue(8);
        }
    }

    /**
     * Parsed DXF document.
     */
    public static class DXFDocument {
        private final Map<String, String> headerVariables = new HashMap<>();
        private final List<DXFEntity> entities = new ArrayList<>();

        public void setHeaderVariable(String name, String value) {
            headerVariables.put(name, value);
        }

        public void addEntity(DXFEntity entity) {
            entities.add(entity);
        }

        public String getHeaderVariable(String name) {
            return headerVariables.get(name);
        }

        public Map<String, String> getHeaderVariables() {
            return headerVariables;
        }

        public List<DXFEntity> getEntities() {
            return entities;
        }
    }

    /**
     * Parse DXF file from path.
     * @throws IOException if file cannot be read
     */
    public DXFDocument parse(Path filePath) throws IOException {
        DXFDocument doc = new DXFDocument();

        try (BufferedReader reader = Files.newBufferedReader(filePath)) {
            String currentSection = null;
            DXFEntity currentEntity = null;

            while (true) {
                GroupCode gc = readGroupCode(reader);
                if (gc == null) {
                    break;
                }

                if (gc.getCode() == 0) {
                    // Start of new entity or section marker
                    if ("SECTION".equals(gc.getValue())) {
                        GroupCode sectionName = readGroupCode(reader);
                        if (sectionName != null && sectionName.getCode() == 2) {
                            currentSection = sectionName.getValue();
                        }
                    } else if ("ENDSEC".equals(gc.getValue())) {
                        // Save current entity before starting a new section
                        if (currentEntity != null) {
                            doc.addEntity(currentEntity);
                            currentEntity = null;
                        }
                        currentSection = null;
                    } else if ("EOF".equals(gc.getValue())) {
                        // At EOF the loop ends, and the final check below saves any pending
                        // entity.
                        break;
                    } else if ("ENTITIES".equals(currentSection)) {
                        // Save previous entity before starting new one
                        if (currentEntity != null) {
                            doc.addEntity(currentEntity);
                        }
                        // Start new entity
                        currentEntity = new DXFEntity(gc.getValue());
                    }
                } else {
                    // Attribute or coordinate for current entity
                    if ("HEADER".equals(currentSection) && gc.getCode() == 9 && gc.getValue().startsWith("$")) {
                        // Header variable
                        String varName = gc.getValue();
                        GroupCode varValue = readGroupCode(reader);
                        if (varValue != null) {
                            doc.setHeaderVariable(varName, varValue.getValue());
                        }
                    } else if (currentEntity != null) {
                        // Attribute for current entity
                        currentEntity.addAttribute(gc.getCode(), gc.getValue());
                    }
                }
            }

            // Save final entity if it wasn't already saved by ENDSEC
            if (currentEntity != null) {
                doc.addEntity(currentEntity);
            }
        }

        return doc;
    }

    /**
     * Read one group code/value pair.
     * DXF format: "code\nvalue\n" (alternating lines)
     */
    @Nullable
    private GroupCode readGroupCode(BufferedReader reader) throws IOException {
        String codeLine = reader.readLine();
        if (codeLine == null) {
            return null;
        }

        String valueLine = reader.readLine();
        // A code line with no value line after it ends parsing, and that last code is dropped.
        if (valueLine == null) {
            return null;
        }

        try {
            // Trimming is needed because DXF files often pad group codes with spaces. A
            // non-numeric code line stops parsing silently, returning whatever was read up to that
            // point.
            int code = Integer.parseInt(codeLine.trim());
            String value = valueLine.trim();
            return new GroupCode(code, value);
        } catch (NumberFormatException e) {
            // Invalid group code ends parsing
            return null;
        }
    }
}
