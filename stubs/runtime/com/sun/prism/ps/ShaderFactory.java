/*
 * Stand-in for the Prism renderer's shader factory (com.sun.prism.ps): compiles shader programs
 * on a GPU device, which this build has none of.
 */
package com.sun.prism.ps;

import java.io.InputStream;
import java.util.Map;

public interface ShaderFactory {
    Shader createShader(InputStream source, Map<String, Integer> samplers, Map<String, Integer> params,
                        int maxTexCoordIndex, boolean isPixcoordUsed, boolean isPerVertexColorUsed);
}
