/*
 * Stand-in for the OpenGL ES 2 back end (com.sun.prism.es2), which is not rebuilt here (it needs a
 * GL device): the drawing surface of a window.
 */
package com.sun.prism.es2;

import com.sun.prism.Presentable;

abstract class ES2SwapChain implements Presentable {
}
