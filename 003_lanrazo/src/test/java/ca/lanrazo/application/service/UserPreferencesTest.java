/*
 * Stores settings through one UserPreferences over a MemoryPreferences node. A second instance
 * over the same node must read them back. That instance is handed to a ProjectService: a new
 * project takes its stock size and material from it, and after clearDefaultStock the next new
 * project has no stock.
 */
package ca.lanrazo.application.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;

import java.util.List;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.Test;

/** The Preferences window's settings: stored, read again, and given to the next new project. */
class UserPreferencesTest {

    @Test
    void storedPreferencesAreReadAgainAndShapeNewProjects() {
        Preferences store = new MemoryPreferences();
        UserPreferences prefs = new UserPreferences(store);
        prefs.setGridSpacing(20);
        prefs.setShowToolpaths(false);
        prefs.setDefaultStockX(100);
        prefs.setDefaultStockY(80);
        prefs.setDefaultStockZ(12);
        prefs.setDefaultMaterial("Oak");

        // A second instance over the same store shows the values reached the store, not just the
        // first object's fields.
        UserPreferences reread = new UserPreferences(store);
        assertEquals(List.of(20.0, false), List.of(reread.getGridSpacing(), reread.isShowToolpaths()));
        ApplicationContext context = new ApplicationContext();
        context.setUserPreferences(reread);
        ProjectService projects = new ProjectService(context);
        projects.newProject();
        Project project = projects.getProject();
        // The three default stock sizes become the project's stock as one Point3D.
        assertEquals(new Point3D(100, 80, 12), project.getStock());
        assertEquals("Oak", project.getMaterial());

        reread.clearDefaultStock();
        // A project made after clearing the default stock gets null stock rather than the old 100
        // by 80 by 12.
        projects.newProject();
        assertNull(projects.getProject().getStock());
    }
}
