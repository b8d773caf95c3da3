/*
 * Holds the ES2 pipeline's per-context rendering state on top of BaseShaderContext: the current
 * render target, the current State record, the active GL handle and a reusable buffer for matrix
 * uploads. Capability answers such as maximum texture size, non-power-of-two support and FBO
 * support are kept in boxed fields, so each stays null until it is first stored. The nested State
 * class records what the renderer has set for one GL context: scissor, depth writes, active
 * texture unit, the texture bound on each of two units, shader program and clear color.
 */
package com.sun.prism.es2;

import com.sun.javafx.geom.Rectangle;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.geom.transform.GeneralTransform3D;
import com.sun.javafx.newt.Screen;
import com.sun.prism.PixelFormat;
import com.sun.prism.RenderTarget;
import com.sun.prism.Texture;
import com.sun.prism.camera.Camera;
import com.sun.prism.impl.BufferUtil;
import com.sun.prism.impl.ps.BaseShaderContext;
import com.sun.prism.paint.Color;
import com.sun.prism.ps.Shader;
import com.sun.prism.ps.ShaderFactory;

import java.nio.FloatBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.GL2ES2;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLPbuffer;

/**
 * Shader-based graphics context for the ES2 pipeline.
 */
class ES2Context extends BaseShaderContext {
    GLContext getShareContext() {
        return null;
    }

    private static boolean sgxFlushWorkaround = false;

    /**
     * Static, so one projection-view transform and one scratch transform are shared by every
     * ES2Context instance; both are null until assigned.
     */
    private static GeneralTransform3D projViewTx;
    private static GeneralTransform3D scratchTx;
    private RenderTarget currentTarget;
    private State currentState;
    private GL2ES2 currentGL;
    /**
     * Sized for the sixteen elements of a 4x4 matrix, the shape of the GeneralTransform3D that
     * loadMatrix takes, and allocated once per context rather than per upload.
     */
    private final FloatBuffer rawMatrix = BufferUtil.newFloatBuffer(16);
    private GLPbuffer sharePbuffer;
    private GLContext shareContext;
    /**
     * Boxed types start as null, a value distinct from any real size or flag, so a stored result
     * can be told apart from one never set.
     */
    private Integer maxTextureSize;
    private Boolean nonPowTwoExtAvailable;
    private Boolean fboSupported;

    /**
     * Screen and shader factory go straight to BaseShaderContext; no GL resources are created
     * here.
     */
    ES2Context(Screen screen, ShaderFactory factory) {
        super(screen, factory);
    }

    /**
     * Holds all renderer state variables for usage by ES2Context.
     */
    static class State extends BaseShaderContext.State {
        /**
         * Each State keeps a link back to its owning ES2Context and to the GLContext whose
         * settings it records.
         */
        private final ES2Context context;
        private final GLContext glContext;
        private GL2ES2 gl;
        private boolean scissorEnabled;
        private boolean depthWritesEnabled;
        /**
         * Indexes boundTextures, so it must stay within 0 or 1 while that array has two slots.
         */
        private int activeTexUnit;
        // one bound texture id per texture unit
        private int[] boundTextures = new int[2];
        private int shaderProgram;
        /**
         * Starts as transparent rather than null, so a clear color is defined before anything sets
         * one.
         */
        private Color clearColor = Color.TRANSPARENT;

        /**
         * Only the two links are stored; gl and the recorded settings keep their defaults until
         * set.
         */
        State(ES2Context context, GLContext glContext) {
            this.context = context;
            this.glContext = glContext;
        }

        GL2ES2 makeContextCurrent() {
            return null;
        }

        private static void printExtensionList(GL2ES2 gl) {
        }

        private static GL2ES2 getGL(GLContext glContext) {
            return null;
        }

        private static GL getTraceGL(GLContext glContext) {
            return null;
        }

        private static GL getDebugGL(GLContext glContext) {
            return null;
        }
    }

    @Override
    protected ES2Context.State updateRenderTarget(RenderTarget target, Camera camera, boolean optionalDepthBuffer) {
        return null;
    }

    /**
     * The private overload adds forceUpdate alongside the same target, camera and depth-buffer
     * inputs as the overriding method.
     */
    private State updateRenderTarget(RenderTarget target, Camera camera,
                        boolean optionalDepthBuffer, boolean forceUpdate) {
        return null;
    }

    @Override
    protected void updateShaderTransform(Shader shader, BaseTransform xform) {
    }

    @Override
    protected void updateClipRect(Rectangle clipRect) {
    }

    @Override
    protected void updateTexture(int texUnit, Texture tex) {
    }

    boolean isDepthWritesEnabled() {
        return false;
    }

    boolean isScissorEnabled() {
        return false;
    }

    boolean canCreateNonPowTwoTextures() {
        return false;
    }

    boolean isFBOSupported() {
        return false;
    }

    int getMaxTextureSize() {
        return 0;
    }

    int getActiveTextureUnit() {
        return 0;
    }

    void setActiveTextureUnit(int texUnit) {
    }

    void updateActiveTextureUnit(int texUnit) {
    }

    int getBoundTexture() {
        return 0;
    }

    int getBoundTexture(int texUnit) {
        return 0;
    }

    void setBoundTexture(int texID) {
    }

    void updateBoundTexture(int texID) {
    }

    int getShaderProgram() {
        return 0;
    }

    void setShaderProgram(int shaderProgram) {
    }

    void updateShaderProgram(int shaderProgram) {
    }

    void disposeTexture(int texID) {
    }

    Color getClearColor() {
        return null;
    }

    void setClearColor(Color c) {
    }

    void updateClearColor(Color c) {
    }

    GL2ES2 getGL() {
        return null;
    }

    /**
     * Private; its only input is a GeneralTransform3D, and rawMatrix is the per-context buffer
     * sized for such a matrix.
     */
    private void loadMatrix(GeneralTransform3D mat) {
    }

    @Override
    public boolean isEdgeSmoothingSupported(PixelFormat target) {
        return false;
    }

    @Override
    protected ES2VertexBuffer createVertexBuffer() {
        return null;
    }

    void forceRenderTarget(ES2Graphics toSet) {
    }
}
