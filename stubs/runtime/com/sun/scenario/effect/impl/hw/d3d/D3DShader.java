/*
 * Stand-in for the Direct3D effects renderer (com.sun.scenario.effect.impl.hw.d3d), whose native
 * library (decora-d3d) is not part of this build: a compiled HLSL shader with its parameter
 * registers.
 */
package com.sun.scenario.effect.impl.hw.d3d;

import com.sun.scenario.effect.impl.hw.Shader;

import java.nio.ByteBuffer;
import java.util.Map;

public class D3DShader implements Shader {
    private final long renderer;
    private final ByteBuffer code;
    private final Map<String, Integer> params;

    public D3DShader(long renderer, ByteBuffer code, Map<String, Integer> params) {
        this.renderer = renderer;
        this.code = code;
        this.params = params;
    }
}
