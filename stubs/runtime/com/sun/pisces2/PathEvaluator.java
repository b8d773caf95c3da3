/*
 * Stand-in for the Pisces rasteriser's path evaluator (com.sun.pisces2.PathEvaluator), which
 * measures paths for the native rasteriser; nothing here uses it.
 */
package com.sun.pisces2;

class PathEvaluator {
}
