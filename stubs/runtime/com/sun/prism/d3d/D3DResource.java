/*
 * Stand-in for the Direct3D back end (com.sun.prism.d3d): the release record of a device resource.
 */
package com.sun.prism.d3d;

import com.sun.prism.impl.Disposer;

public class D3DResource {
    public static class D3DRecord implements Disposer.Record {
        private final D3DContext context;
        private final long resource;

        protected D3DRecord(D3DContext context, long resource) {
            this.context = context;
            this.resource = resource;
        }

        public void dispose() {
        }
    }
}
