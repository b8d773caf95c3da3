/*
 * Drives the OpenGL ES 1.x fixed-function pipeline for this rendering backend. It makes the GL
 * context current and sets blend, texture, transform, clip, viewport and depth state before each
 * draw, and skips any GL call whose value is already in effect. Each swap chain carries its own
 * State holding that context's GL object and its last-set values. Switching to a swap chain whose
 * State differs makes that context current and adopts its State. Whenever a value really changes,
 * the queued vertices are flushed first so they draw with the settings they were queued under.
 */
package com.sun.prism.es1;

import com.sun.javafx.font.Font;
import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.geom.transform.GeneralTransform3D;
import com.sun.javafx.newt.Screen;
import com.sun.prism.PixelFormat;
import com.sun.prism.RenderTarget;
import com.sun.prism.ResourceFactory;
import com.sun.prism.Texture;
import com.sun.prism.camera.Camera;
import com.sun.prism.impl.BaseContext;
import com.sun.prism.impl.BaseGraphics;
import com.sun.prism.impl.BufferUtil;
import com.sun.prism.impl.GlyphCache;
import com.sun.prism.impl.VertexBuffer;
import com.sun.prism.paint.Color;
import com.sun.prism.paint.Paint;
import com.sun.prism.tk.PrismSettings;

import java.nio.FloatBuffer;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.WeakHashMap;

import javax.media.opengl.GL;
import javax.media.opengl.GL2ES1;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLDrawableFactory;
import javax.media.opengl.GLPbuffer;
import javax.media.opengl.GLPipelineFactory;
import javax.media.opengl.GLProfile;

class ES1Context extends BaseContext {
    /** Scratch transform reused when loading the projection matrix */
    private static GeneralTransform3D projViewTx = new GeneralTransform3D();

    /**
     * Keyed weakly by Font, so an entry goes away once its Font is no longer strongly reachable
     * elsewhere.
     */
    private final Map<Font, GlyphCache> glyphCaches =
            new WeakHashMap<Font, GlyphCache>();

    /**
     * Kept so the 1x1 pbuffer behind shareContext stays referenced for as long as this context
     * lives.
     */
    private GLPbuffer sharePbuffer;
    private GLContext shareContext;

    /**
     * Set only by updateRenderTarget; updateClipRect reads its content origin and physical height
     * to place the scissor box.
     */
    private RenderTarget    currentTarget;
    /**
     * The GL object of the State last made current; null until the first swap-chain target has
     * been set.
     */
    private GL2ES1          currentGL;
    private State           state;

    /**
     * Capability values queried lazily from currentGL on first use and then cached on this
     * ES1Context, not per State, so the first query needs a context already current.
     */
    private Integer maxTextureSize;
    private Boolean nonPowTwoExtAvailable;
    private Boolean fboSupported;

    ES1Context(Screen screen, ResourceFactory factory) {
        super(screen, factory);
    }

    @Override
    protected VertexBuffer createVertexBuffer() {
        return new ES1VertexBuffer(this, 256, false);
    }

    @Override
    public boolean isEdgeSmoothingSupported(PixelFormat format) {
        // On the device build only non-opaque RGB formats qualify; elsewhere any RGB format does.
        if (ES1Pipeline.isDevice) {
            return (!format.isOpaque() && format.isRGB());
        }
        return format.isRGB();
    }

    GL2ES1 getGL() {
        return currentGL;
    }

    /**
     * Creates the cache the first time a font is asked for and returns that same instance on later
     * calls.
     */
    GlyphCache getGlyphCache(Font font) {
        GlyphCache gc = glyphCaches.get(font);
        if (gc == null) {
            gc = new GlyphCache(this, font);
            glyphCaches.put(font, gc);
        }
        return gc;
    }

    @Override
    public void validatePaintOp(BaseGraphics g, BaseTransform xform,
                                Texture maskTex,
                                float x, float y,
                                float w, float h)
    {
        Paint paint = g.getPaint();
        // Gradient paints fail here; every other paint goes through the mask variant, which counts
        // as a shape op and so uses non-premultiplied blending.
        if (paint.getType().isGradient()) {
            throw new InternalError("Gradients not yet supported for modulating form of drawTexture() for ES1 backend");
        } else {
            validatePaintOp((ES1Graphics) g, xform, maskTex);
        }
    }

    void validatePaintOp(ES1Graphics g, BaseTransform xform) {
        checkState(g, xform, null, null, g.getPaint(), false);
    }

    void validatePaintOp(ES1Graphics g, BaseTransform xform, Texture maskTex) {
        checkState(g, xform, maskTex, null, g.getPaint(), true);
    }

    @Override
    public void validateTextureOp(BaseGraphics g, BaseTransform xform,
                                  Texture tex, PixelFormat format)
    {
        checkState((ES1Graphics) g, xform, tex, null, null, false);
    }

    void validateTextureOp(ES1Graphics g, BaseTransform xform, Texture tex) {
        checkState(g, xform, tex, null, null, false);
    }

    /**
     * Validates GL state in a fixed order: render target first, since it may switch contexts and
     * replace currentGL, then texture unit 0, transform, clip, vertex color and blend mode. Each
     * step flushes the vertex buffer only when its value changes. Shape ops send non-premultiplied
     * color and use the blend pair (SRC_ALPHA, ONE_MINUS_SRC_ALPHA); texture ops send
     * premultiplied color and use (ONE, ONE_MINUS_SRC_ALPHA).
     */
    private void checkState(ES1Graphics g, BaseTransform xform,
                            Texture tex0, Texture tex1,
                            Paint paint, boolean isShapeOp)
    {
        setRenderTarget(g);
        setTexture(0, tex0);

        if (tex1 != null) {
            throw new InternalError("Multitexturing not supported in ES1 backend");
        }

        // Read only after setRenderTarget, because that call may have switched to another
        // context's GL.
        GL2ES1 gl = currentGL;

        BaseTransform lastTransform = state.lastTransform;
        if (!xform.equals(lastTransform)) {
            flushVertexBuffer();
            // Copies into State's own Affine3D rather than keeping the caller's object, so later
            // changes to xform by the caller are still caught by equals.
            lastTransform.setTransform(xform);

            gl.glMatrixMode(GL2ES1.GL_MODELVIEW);
            if (xform == null) {
                gl.glLoadIdentity();
            } else {
                loadMatrix(gl, xform);
            }
        }

        Rectangle clip = g.getClipRectNoClone();
        // Compared by reference with the last clip, not by value.
        if (clip != state.lastClip) {
            flushVertexBuffer();
            updateClipRect(clip);
            state.lastClip = clip;
        }

        ES1VertexBuffer vb = (ES1VertexBuffer) getVertexBuffer();

        final float extraAlpha = g.getExtraAlpha();
        final boolean premult = !isShapeOp;
        // A Color paint sets the per-vertex RGBA scaled by extra alpha; for textures and other
        // paints only extra alpha is applied to the vertex color.
        if (paint != null && paint.getType() == Paint.Type.COLOR) {
            // we only care about the paint params if the Paint is a Color...
            Color c = (Color) paint;
            vb.setPerVertexColor(c, extraAlpha, premult);
        } else {
            // otherwise only the current extra alpha value is needed
            vb.setPerVertexColor(extraAlpha, premult);
        }

        // While clear mode is on the blend function is left untouched and lastPremult is not
        // updated, so the switch happens on the first op after clear mode ends.
        if (premult != state.lastPremult && !state.clearModeEnabled) {
            flushVertexBuffer();
            // need to verify that we are in the correct blending mode
            if (premult) {
                updateBlendFunc(GL2ES1.GL_ONE, GL2ES1.GL_ONE_MINUS_SRC_ALPHA);
            } else {
                updateBlendFunc(GL2ES1.GL_SRC_ALPHA, GL2ES1.GL_ONE_MINUS_SRC_ALPHA);
            }
            state.lastPremult = premult;
        }
    }

    private void setTexture(int texUnit, Texture tex) {
        // Compared by identity; a change first flushes the vertices drawn with the old texture.
        if (tex != state.lastTextures[texUnit]) {
            flushVertexBuffer();
            updateTexture(texUnit, tex);
            state.lastTextures[texUnit] = tex;
        }
    }

    @Override
    protected void setRenderTarget(RenderTarget target, Camera camera, boolean depthTest) {
        // A null state means no context has been made current yet, so the first call always goes
        // through.
        if (state == null ||
            target != state.lastRenderTarget ||
            camera != state.lastCamera ||
            depthTest != state.lastDepthTest)
        {
            flushVertexBuffer();
            updateRenderTarget(target, camera, depthTest, false);
            state.lastRenderTarget = target;
            state.lastCamera = camera;
            state.lastDepthTest = depthTest;
        }
    }

    /**
     * A null texture disables 2D texturing on the unit and binds 0. Otherwise it enables
     * texturing, binds the native ID through the cached binding state, and pushes the texture's
     * wrap and filter settings to GL.
     */
    private void updateTexture(int texUnit, Texture tex) {
        final GL2ES1 gl = getGL();
        final int TARGET = GL2ES1.GL_TEXTURE_2D;
        updateActiveTextureUnit(texUnit);
        if (tex == null) {
            gl.glDisable(TARGET);
            updateBoundTexture(0);
        } else {
            int texID = (int) tex.getNativeSourceHandle();
            gl.glEnable(TARGET);
            updateBoundTexture(texID);
            ES1Texture t = (ES1Texture) tex;
            t.updateWrapState();
            t.updateFilterState();
        }
    }

    /**
     * Reapplies the target's settings without the comparison in setRenderTarget and remakes its
     * context current even when its State is already ours.
     */
    void forceRenderTarget(ES1Graphics g) {
        updateRenderTarget(g.getRenderTarget(),
                           g.getCameraNoClone(),
                           g.isDepthTest(), true);
    }

    private void updateRenderTarget(RenderTarget target, Camera camera,
                                    boolean depthTest, boolean forceClip)
    {
        // Only swap chains own a State and GL context; an offscreen texture target is drawn with
        // whichever context is already current.
        if (target instanceof ES1SwapChain) {
            State contextState = ((ES1SwapChain)target).getContextState();
            if (forceClip || contextState != state) {
                // we may need to switch contexts if the state of the
                // new target's swap chain is different than ours
                currentGL = contextState.makeContextCurrent();
                state = contextState;
            }
        } else {
            // an RTTexture target requires that a SwapChain context
            // has already been made current
            if (state == null) {
                throw new InternalError("Must have a context current " +
                                        "before using ES1RTTexture");
            }
        }

        final GL2ES1 gl = currentGL;

        // do this unconditionally...
        if (isFBOSupported()) {
            // The framebuffer is rebound on every call when framebuffer objects are available,
            // even if the target did not change.
            gl.glBindFramebuffer(GL2ES1.GL_FRAMEBUFFER, (int) target.getNativeDestHandle());
        }

        int cx = target.getContentX();
        int cy = target.getContentY();
        int cw = target.getContentWidth();
        int ch = target.getContentHeight();
        gl.glViewport(cx, cy, cw, ch);

        // Offscreen targets are flagged to the camera, which builds the projection for them;
        // updateClipRect likewise leaves their clip unflipped.
        boolean isOffscreenTarget = (target instanceof ES1RTTexture);
        gl.glMatrixMode(GL2ES1.GL_PROJECTION);
        loadMatrix(gl, camera.getProjViewTx(projViewTx, cw, ch, isOffscreenTarget));

        // Depth testing applies only to swap-chain targets that ask for it; the alpha test (alpha
        // > 0) keeps fully transparent fragments from writing depth.
        if (target instanceof ES1SwapChain && depthTest) {
            gl.glEnable(GL2ES1.GL_ALPHA_TEST);
            gl.glAlphaFunc(GL2ES1.GL_GREATER, 0.0f);
            gl.glEnable(GL2ES1.GL_DEPTH_TEST);
            gl.glDepthMask(true);
        } else {
            gl.glDisable(GL2ES1.GL_DEPTH_TEST);
            gl.glDepthMask(false);
            gl.glDisable(GL2ES1.GL_ALPHA_TEST);
        }

        currentTarget = target;
    }

    private void updateClipRect(Rectangle clip) {
        final GL2ES1 gl = getGL();
        // A null or empty clip turns scissoring off entirely instead of setting a zero-sized
        // scissor box.
        if (clip == null || clip.isEmpty()) {
            gl.glDisable(GL2ES1.GL_SCISSOR_TEST);
            state.scissorEnabled = false;
        } else {
            int cx = clip.x;
            int cy = clip.y;
            int cw = clip.width;
            int ch = clip.height;

            final int contentX = currentTarget.getContentX();
            final int contentY = currentTarget.getContentY();
            if (currentTarget instanceof ES1RTTexture) {
                cx += contentX;
                cy += contentY;
            } else {
                // the incoming clip rectangle is in y-down space, so we
                // need to flip it to GL space (y-up)
                int backbufferHeight = currentTarget.getPhysicalHeight();
                cx += contentX;
                // Flips to GL's bottom-left origin. Example: clip y=10, height=20 on a
                // 100-pixel-high back buffer with contentY=0 gives cy = 0 + (100 - 30) = 70.
                cy = contentY + (backbufferHeight - (cy + ch));
            }
            gl.glEnable(GL2ES1.GL_SCISSOR_TEST);
            gl.glScissor(cx, cy, cw, ch);
            state.scissorEnabled = true;
        }
    }

    GLContext getShareContext() {
        // On the device build no share context is provided and null is returned.
        if (ES1Pipeline.isDevice) {
            return null;
        } else {
            // lazily create a 1x1 pbuffer whose context is used for sharing
            if (shareContext == null) {
                // The pbuffer is created once, with default capabilities for the pipeline's
                // profile, and later calls reuse its context.
                GLProfile profile = ES1Pipeline.getInstance().getProfile();
                GLCapabilities caps = new GLCapabilities(profile);
                sharePbuffer = GLDrawableFactory.getFactory(profile).
                    createGLPbuffer(null, caps,
                                    null, 1, 1, null);
                shareContext = sharePbuffer.getContext();
            }
            return shareContext;
        }
    }

    boolean isDepthWritesEnabled() {
        return state.depthWritesEnabled;
    }

    boolean isScissorEnabled() {
        return state.scissorEnabled;
    }

    boolean canCreateNonPowTwoTextures() {
        if (nonPowTwoExtAvailable == null) {
            // Queried once on whatever context is current at the first call; the cached answer is
            // then used for all contexts.
            boolean pow2ext = currentGL.isExtensionAvailable("GL_ARB_texture_non_power_of_two");
            nonPowTwoExtAvailable = new Boolean(pow2ext);
        }
        return nonPowTwoExtAvailable;
    }

    boolean isFBOSupported() {
        if (fboSupported == null) {
            // Decided by whether the bound GL exposes glBindFramebuffer; updateRenderTarget checks
            // this before each framebuffer bind.
            boolean fbo = currentGL.isFunctionAvailable("glBindFramebuffer");
            fboSupported = new Boolean(fbo);
        }
        return fboSupported;
    }

    int getMaxTextureSize() {
        if (maxTextureSize == null) {
            int maxSize[] = new int[1];
            // The GL query writes the limit into element 0 of the one-element array.
            currentGL.glGetIntegerv(GL2ES1.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            maxTextureSize = new Integer(maxSize[0]);
        }
        return maxTextureSize;
    }

    int getActiveTextureUnit() {
        return state.activeTexUnit;
    }

    /**
     * Issues the GL call unconditionally; updateActiveTextureUnit is the variant that skips it
     * when the unit already matches.
     */
    void setActiveTextureUnit(int texUnit) {
        getGL().glActiveTexture(GL2ES1.GL_TEXTURE0+texUnit);
        state.activeTexUnit = texUnit;
    }

    void updateActiveTextureUnit(int texUnit) {
        if (texUnit != getActiveTextureUnit()) {
            setActiveTextureUnit(texUnit);
        }
    }

    int getBoundTexture() {
        return state.boundTextures[state.activeTexUnit];
    }

    int getBoundTexture(int texUnit) {
        return state.boundTextures[texUnit];
    }

    /**
     * Binds on the active unit and records the ID in that unit's slot, so boundTextures mirrors GL
     * only while every bind goes through here.
     */
    void setBoundTexture(int texID) {
        getGL().glBindTexture(GL2ES1.GL_TEXTURE_2D, texID);
        state.boundTextures[state.activeTexUnit] = texID;
    }

    void updateBoundTexture(int texID) {
        if (texID != getBoundTexture()) {
            setBoundTexture(texID);
        }
    }

    /**
     * Every unit that still has this ID bound is flushed and reset to 0 before deletion, so no
     * vertices queued with the texture draw after it is gone. The active unit may be left on the
     * last such unit.
     */
    void disposeTexture(int texID) {
        for (int tu = 0; tu < state.boundTextures.length; tu++) {
            if (texID == getBoundTexture(tu)) {
                // flush the vertex buffer before we delete the texture ID
                flushVertexBuffer();
                updateActiveTextureUnit(tu);
                setBoundTexture(0);
            }
        }
        getGL().glDeleteTextures(1, new int[] { texID }, 0);
    }

    int getSrcBlendMode() {
        return state.srcBlendMode;
    }

    int getDstBlendMode() {
        return state.dstBlendMode;
    }

    /**
     * The set* methods always call GL and record the value; the update* methods call them only
     * when the cached value differs.
     */
    void setBlendFunc(int srcMode, int dstMode) {
        getGL().glBlendFunc(srcMode, dstMode);
        state.srcBlendMode = srcMode;
        state.dstBlendMode = dstMode;
    }

    void updateBlendFunc(int srcMode, int dstMode) {
        if (srcMode != state.srcBlendMode || dstMode != state.dstBlendMode) {
            setBlendFunc(srcMode, dstMode);
        }
    }

    Color getClearColor() {
        return state.clearColor;
    }

    /**
     * GL receives the premultiplied color components, while state keeps the Color object so
     * updateClearColor can compare with equals.
     */
    void setClearColor(Color c) {
        getGL().glClearColor(c.getRedPremult(), c.getGreenPremult(),
                             c.getBluePremult(), c.getAlpha());
        state.clearColor = c;
    }

    void updateClearColor(Color c) {
        if (!c.equals(state.clearColor)) {
            setClearColor(c);
        }
    }

    /**
     * Only recorded here; checkState reads it to hold off blend-mode changes.
     */
    void setClearModeEnabled(boolean val) {
        state.clearModeEnabled = val;
    }

    /**
     * Holds one GL context and the last values set on it, so switching between swap chains never
     * resends values already in effect for that context. Texture arrays have two slots, so texture
     * unit indices must be 0 or 1.
     */
    static class State {
        private final ES1Context context;
        private final GLContext glContext;

        // cached GL2ES1 object
        private GL2ES1 gl;

        // pipeline state
        private RenderTarget lastRenderTarget;
        private Camera lastCamera;
        private boolean lastDepthTest;
        private BaseTransform lastTransform = new Affine3D();
        private Rectangle lastClip;
        private Texture lastTextures[] = new Texture[2];
        /**
         * Starts true to match the (ONE, ONE_MINUS_SRC_ALPHA) blend that makeContextCurrent sets
         * up.
         */
        private boolean lastPremult = true;
        private boolean scissorEnabled;
        private boolean depthWritesEnabled;

        // the current texture state
        private int boundTextures[] = new int[2];
        private int activeTexUnit;

        // the current blending state (initialized to the blend function
        // set up in makeContextCurrent)
        private Color clearColor = Color.TRANSPARENT;
        private boolean clearModeEnabled;
        private int srcBlendMode = GL2ES1.GL_ONE;
        private int dstBlendMode = GL2ES1.GL_ONE_MINUS_SRC_ALPHA;

        State(ES1Context context, GLContext glContext) {
            this.context = context;
            this.glContext = glContext;
        }

        /**
         * Makes the context current on every call, but builds and sets up the GL object only the
         * first time for this context. That setup enables the vertex attributes, sets the swap
         * interval when supported, and turns on blending with the default function.
         */
        GL2ES1 makeContextCurrent() {
            glContext.makeCurrent();

            if (gl == null) {
                // only create and initialize the gl once per context
                gl = getGL(glContext);
                if (PrismSettings.verbose) {
                    System.out.println("Created GL2ES1: "+gl);
                    System.out.println("  GL_VENDOR:     " + gl.glGetString(GL2ES1.GL_VENDOR));
                    System.out.println("  GL_RENDERER:   " + gl.glGetString(GL2ES1.GL_RENDERER));
                    System.out.println("  GL_VERSION:    " + gl.glGetString(GL2ES1.GL_VERSION));
                    System.out.println("  GL_EXTENSIONS: ");
                    printExtensionList(gl);
                }
                // enable the vertex attributes once for this context
                ((ES1VertexBuffer)context.getVertexBuffer()).enableVertexAttributes(gl);

                // control synchronization of the buffer swap to the
                // vertical blank on a per context basis
                if (gl.isFunctionAvailable("setSwapInterval")) {
                    // An interval of 1 syncs buffer swaps to vertical blank when vsync is enabled
                    // in the settings; 0 swaps without waiting.
                    gl.setSwapInterval(PrismSettings.isVsyncEnabled ? 1 : 0);
                }

                // enable blending for all render states
                gl.glEnable(GL2ES1.GL_BLEND);
                gl.glBlendFunc(GL2ES1.GL_ONE, GL2ES1.GL_ONE_MINUS_SRC_ALPHA);
            }

            return gl;
        }

        private static void printExtensionList(GL2ES1 gl) {
            String s = gl.glGetString(GL2ES1.GL_EXTENSIONS);
            // The extension string is a single space-separated list; each token is printed on its
            // own indented line.
            StringTokenizer st = new StringTokenizer(s, " ");
            while (st.hasMoreTokens()) {
                System.out.println("    "+st.nextToken());
            }
        }

        /**
         * When both settings are on, the debug pipeline is installed first and the trace pipeline
         * then wraps it, because getTraceGL reads the GL already set on the context.
         */
        private  static GL2ES1 getGL(GLContext glContext) {
            if (PrismSettings.debug) {
                glContext.setGL(getDebugGL(glContext));
            }
            if (PrismSettings.trace) {
                glContext.setGL(getTraceGL(glContext));
            }
            return glContext.getGL().getGL2ES1();
        }

        private static Class traceClass;

        /**
         * Any failure to build the trace pipeline is reported to stderr, and the plain GL is
         * returned so rendering carries on.
         */
        private static GL getTraceGL(GLContext glContext) {
            GL2ES1 orig = glContext.getGL().getGL2ES1();
            try {
                Class delegateClass = traceClass;
                // The interface class is looked up once and cached in traceClass for later
                // contexts.
                if (delegateClass == null) {
                    delegateClass = Class.forName("javax.media.opengl.GL2ES1");
                    traceClass = delegateClass;
                }
                GL traceGL =
                    GLPipelineFactory.create("javax.media.opengl.Trace",
                                             delegateClass, orig,
                                             new Object[] { System.err });
                System.out.println("Enabling trace output for ES1 backend: "+traceGL);
                return traceGL;
            } catch (Throwable t) {
                System.err.println("Cannot enable trace output for ES1 backend");
                return orig;
            }
        }

        private static Class debugClass;

        /**
         * Same approach as getTraceGL but with the debug pipeline and no constructor arguments; on
         * failure the plain GL is returned.
         */
        private static GL getDebugGL(GLContext glContext) {
            GL2ES1 orig = glContext.getGL().getGL2ES1();
            try {
                Class delegateClass = debugClass;
                if (delegateClass == null) {
                    delegateClass = Class.forName("javax.media.opengl.GL2ES1");
                    debugClass = delegateClass;
                }
                GL debugGL =
                    GLPipelineFactory.create("javax.media.opengl.Debug",
                                             delegateClass, orig, null);
                System.out.println("Enabling debug output for ES1 backend: "+debugGL);
                return debugGL;
            } catch (Throwable t) {
                System.err.println("Cannot enable debug output for ES1 backend");
                return orig;
            }
        }
    }

    /**
     * Static and reused by every loadMatrix call; all 16 entries are overwritten on each use.
     */
    private final static FloatBuffer rawMatrix = BufferUtil.newFloatBuffer(16);

    private void loadMatrix(GL2ES1 gl, GeneralTransform3D xform) {
        // Resets position to 0 and limit to 16 so glLoadMatrixf reads the full matrix; the
        // absolute puts that follow do not move the position.
        rawMatrix.clear();

        // NOTE: need to transpose things here (since OpenGL
        // uses a column-major matrix)
        rawMatrix.put(0,  (float) xform.get(0));
        rawMatrix.put(1,  (float) xform.get(4));
        rawMatrix.put(2,  (float) xform.get(8));
        rawMatrix.put(3,  (float) xform.get(12));

        rawMatrix.put(4,  (float) xform.get(1));
        rawMatrix.put(5,  (float) xform.get(5));
        rawMatrix.put(6,  (float) xform.get(9));
        rawMatrix.put(7,  (float) xform.get(13));

        rawMatrix.put(8,  (float) xform.get(2));
        rawMatrix.put(9,  (float) xform.get(6));
        rawMatrix.put(10, (float) xform.get(10));
        rawMatrix.put(11, (float) xform.get(14));

        rawMatrix.put(12, (float) xform.get(3));
        rawMatrix.put(13, (float) xform.get(7));
        rawMatrix.put(14, (float) xform.get(11));
        rawMatrix.put(15, (float) xform.get(15));

        gl.glLoadMatrixf(rawMatrix);
    }

    /**
     * Expands the affine transform to 4x4 in column-major order. The bottom row is fixed at (0, 0,
     * 0, 1), and the translation Mxt, Myt, Mzt goes in entries 12 to 14.
     */
    private void loadMatrix(GL2ES1 gl, BaseTransform xform) {
        rawMatrix.clear();

        // NOTE: need to transpose things here (since OpenGL
        // uses a column-major matrix)
        rawMatrix.put(0,  (float) xform.getMxx());
        rawMatrix.put(1,  (float) xform.getMyx());
        rawMatrix.put(2,  (float) xform.getMzx());
        rawMatrix.put(3,  0.0f);

        rawMatrix.put(4,  (float) xform.getMxy());
        rawMatrix.put(5,  (float) xform.getMyy());
        rawMatrix.put(6,  (float) xform.getMzy());
        rawMatrix.put(7,  0.0f);

        rawMatrix.put(8,  (float) xform.getMxz());
        rawMatrix.put(9,  (float) xform.getMyz());
        rawMatrix.put(10, (float) xform.getMzz());
        rawMatrix.put(11, 0.0f);

        rawMatrix.put(12, (float) xform.getMxt());
        rawMatrix.put(13, (float) xform.getMyt());
        rawMatrix.put(14, (float) xform.getMzt());
        rawMatrix.put(15, 1.0f);

        gl.glLoadMatrixf(rawMatrix);
    }
}
