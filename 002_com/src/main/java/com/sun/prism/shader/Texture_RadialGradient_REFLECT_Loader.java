/*
 * Builds a shader from a fragment program stream. It names two texture samplers and four constants
 * with integer slots, then hands both maps and the stream to the factory in a single createShader
 * call, and returns what the factory returns.
 */
package com.sun.prism.shader;

import com.sun.prism.ps.Shader;
import com.sun.prism.ps.ShaderFactory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class Texture_RadialGradient_REFLECT_Loader {
    private Texture_RadialGradient_REFLECT_Loader() {}

    public static Shader loadShader(ShaderFactory factory,
                                    InputStream frag)
    {
        Map<String, Integer> samplers = new HashMap<String, Integer>();
        samplers.put("maskInput", new Integer(0));
        samplers.put("colors", new Integer(1));

        Map<String, Integer> psconst = new HashMap<String, Integer>();
        psconst.put("fractions", new Integer(0));
        psconst.put("m1", new Integer(13));
        psconst.put("precalc", new Integer(14));
        psconst.put("m0", new Integer(12));

        // Both maps are built afresh on each call, so no state is shared between loads; the
        // trailing 0, true, true go to the factory unchanged.
        return factory.createShader(frag, samplers, psconst, 0, true, true);
    }
}
