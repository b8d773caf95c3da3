package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.project.Project;

/**
 * Exporter that generates G-code from projects using a provided GCodeGenerator.
 * 
 * <p>Users are free to call GCodeGenerator.generate() directly; this exporter
 * runs a generator on a project's toolpath.</p>
 */
public class ProjectGCodeExporter {

    /**
     * Creates a new project G-code exporter.
     */
    public ProjectGCodeExporter() {
        // No configuration needed - generator parameters are controlled by the generator itself
    }

    /**
     * Exports a project to G-code format using the provided generator.
     * 
     * @param project the project to export
     * @param generator the G-code generator to use
     * @param filename the output filename (not used)
     * @return the generated G-code, or null if the project has no toolpath
     * @throws IllegalArgumentException if project or generator is null
     */
    public GCode export(Project project, GCodeGenerator generator, String filename) {
        // Both arguments are checked before the toolpath is read, so a null generator fails even
        // when the project has no toolpath.
        if (project == null) {
            throw new IllegalArgumentException("Project cannot be null");
        }
        if (generator == null) {
            throw new IllegalArgumentException("Generator cannot be null");
        }

        Toolpath toolpath = project.getToolpath();
        // A project without a toolpath yields null rather than an empty program, so callers must
        // check for null.
        if (toolpath == null) {
            return null;
        }

        return generator.generate(toolpath);
    }
}
