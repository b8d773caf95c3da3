package ca.lanrazo.cam.gcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Line buffer implementation of {@link GCode}; generators append blocks in program order.
 */
public class BaseGCode implements GCode {

    private final List<String> lines = new ArrayList<>();

    /**
     * Appends one G-code line.
     *
     * @param line the line text, without line terminator
     */
    public void addLine(String line) {
        // Kept in call order; nothing reorders or checks the lines.
        lines.add(line);
    }

    /**
     * Appends a comment line in the semicolon form understood by GRBL and LinuxCNC.
     *
     * @param comment the comment text
     */
    public void addComment(String comment) {
        lines.add("; " + comment);
    }

    /**
     * Appends an empty line (for readability of the program).
     */
    public void addBlankLine() {
        // Counts as a line, so a program holding only blank lines is not empty.
        lines.add("");
    }

    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            // Every line ends with '\n', including the last; an empty program gives "".
            sb.append(line).append('\n');
        }
        return sb.toString();
    }

    @Override
    public boolean isEmpty() {
        // Comment and blank lines count as content.
        return lines.isEmpty();
    }

    @Override
    public String toString() {
        return "BaseGCode[" + lines.size() + " lines]";
    }
}
