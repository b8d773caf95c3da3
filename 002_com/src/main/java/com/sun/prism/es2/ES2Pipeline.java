/*
 * Probes whether OpenGL ES 2.0 style rendering can run here and supplies resource factories for
 * screens through a single lazily created pipeline. init obtains the GL2ES2 profile and then
 * checks capabilities: on devices it assumes support, while on desktops it opens a 1x1 pbuffer
 * context and checks shader level, OpenGL 2.0 and framebuffer functions. When the check fails, GL
 * profile state is shut down. Resource factories are created on demand and cached by screen index,
 * and dispose clears the profile that getProfile exposes to the package.
 */
package com.sun.prism.es2;

import com.sun.javafx.newt.Screen;
import com.sun.prism.GraphicsPipeline;
import com.sun.prism.ResourceFactory;
import com.sun.prism.tk.PrismSettings;

import java.util.HashMap;

import javax.media.opengl.GL2;
import javax.media.opengl.GL2ES2;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLDrawableFactory;
import javax.media.opengl.GLPbuffer;
import javax.media.opengl.GLProfile;

/**
 * The ES2.0 implementation of the GraphicsPipeline class.
 */
public class ES2Pipeline extends GraphicsPipeline {

    /**
     * Read once from PrismSettings at class load; when true, the static block announces the device
     * and isSupported skips all GL probing.
     */
    public static boolean isDevice = PrismSettings.isDevice;
    static {
        if (isDevice) {
            System.out.println("ES2Pipeline: OpenGL ES 2.0 device detected");
        }
    }

    private static ES2Pipeline theInstance;

    private ES2Pipeline() {
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static ES2Pipeline getInstance() {
        if (theInstance == null) {
            theInstance = new ES2Pipeline();
        }
        return theInstance;
    }

    /**
     * Set by init and cleared by dispose, so getProfile returns null before init or after dispose.
     */
    private GLProfile profile;

    @Override
    public boolean init() {
        // If no GL2ES2 profile is available, init returns false without probing capabilities.
        profile = GLProfile.getGL2ES2();
        if (profile == null) return false;

        return isSupported();
    }

    private boolean isSupported() {
        // Devices are assumed to support ES2 without probing
        if (isDevice) {
            return true;
        }
        boolean ps30 = false;
        boolean fbo = false;
        boolean ogl20 = false;
        boolean supported = false;
        GLDrawableFactory factory = null;
        try {
            GLCapabilities glCaps = new GLCapabilities(profile);
            factory = GLDrawableFactory.getFactory(profile);
            // The probe needs a current GL context, which comes from a 1x1 offscreen pbuffer;
            // without pbuffer support the profile is shut down and false is returned.
            if (!factory.canCreateGLPbuffer(null, profile)) {
                if (PrismSettings.verbose) {
                    System.err.println("Failed to initialize ES2 "
                            + "backend: pbuffers not supported");
                }
                GLProfile.shutdown();
                return false;
            }
            GLPbuffer pbuffer =
                    factory.createGLPbuffer(
                    null, glCaps, null, 1, 1, null);
            if (pbuffer == null) {
                if (PrismSettings.verbose) {
                    System.err.println("Failed to initialize ES2 "
                            + "backend: pbuffer creation failed");
                }
                GLProfile.shutdown();
                return false;
            }
            GLContext context = pbuffer.getContext();
            // Extension and function queries below read the current context, so it must be made
            // current first.
            context.makeCurrent();
            GL2ES2 gl2 = context.getGL().getGL2ES2();

            // Shader level: ES2 passes outright; NV fragment programs pass only with
            // GL_NV_fragment_program2; ARB fragment programs pass over the GL2 interface only when
            // the instruction limit exceeds 512 (512 fails, 1024 passes), and pass unconditionally
            // without GL2.
            if (gl2.isGLES2()) {
                if (PrismSettings.verbose) {
                    System.out.println("OpenGL ES 2.0 device detected");
                }
                ps30 = true;
            } else if (gl2.isExtensionAvailable("GL_NV_fragment_program")) {
                if (gl2.isExtensionAvailable("GL_NV_fragment_program2")) {
                    if (PrismSettings.verbose) {
                        System.out.println("GL_NV_fragment_program2 detected");
                    }
                    ps30 = true;
                }
            } else if (gl2.isExtensionAvailable("GL_ARB_fragment_program")) {
                int[] maxInstructions = new int[1];
                if (gl2.isGL2()) {
                    GL2 gl = gl2.getGL2();
                    gl.glGetProgramivARB(GL2.GL_FRAGMENT_PROGRAM_ARB,
                            GL2.GL_MAX_PROGRAM_INSTRUCTIONS_ARB,
                            maxInstructions, 0);
                    if (PrismSettings.verbose) {
                        System.out.println("GL_ARB_fragment_program detected" +
                                " (max instruction count is " +
                                maxInstructions[0] + ")");
                    }
                    if (maxInstructions[0] > 512) {
                        ps30 = true;
                    }
                } else {
                    if (PrismSettings.verbose) {
                        System.out.println("GL_ARB_fragment_program detected" +
                                ", but not using GL2 interface");
                    }
                    ps30 = true;
                }
            }

            ogl20 = gl2.isExtensionAvailable("GL_VERSION_2_0");
            fbo = gl2.isFunctionAvailable("glBindFramebuffer");

            // All three checks are required; for example, with GL 2.0 and shaders but no
            // glBindFramebuffer, support is false.
            supported = ogl20 && ps30 && fbo;
            context.destroy();
            pbuffer.destroy();
            if (PrismSettings.verbose && !supported) {
                System.err.println("Failed to initialize ES2 backend: ");
                if (!ogl20) {
                    System.err.println("  OpenGL 2.0 not supported");
                }
                if (!ps30) {
                    System.err.println("  Pixel Shader 3.0 not supported");
                }
                if (!fbo) {
                    System.err.println("  Framebuffer Objects not supported");
                }
            }
        } catch (Throwable e) {
            if (PrismSettings.verbose) {
                System.err.println("Failed to initialize ES2 "
                        + "backend: error during initialization");
                e.printStackTrace();
            }
        }
        // A non-null factory shows probing got past getFactory, so profile state is shut down when
        // support is false; a throw before getFactory skips this shutdown.
        if (supported == false && factory != null) {
            GLProfile.shutdown();
        }
        return supported;
    }

    @Override
    public void dispose() {
        profile = null;
    }
    /**
     * One factory per screen index, created on the first request for that index and reused for
     * every later request with the same index.
     */
    private final HashMap<Integer, ES2ResourceFactory> factories
            = new HashMap(1);

    @Override
    public ResourceFactory getResourceFactory(Screen screen) {
        ES2ResourceFactory factory = factories.get(new Integer(screen.getIndex()));
        if (factory == null) {
            factory = new ES2ResourceFactory(screen);
            factories.put(new Integer(screen.getIndex()), factory);
        }
        return factory;
    }

    GLProfile getProfile() {
        return profile;
    }
}
