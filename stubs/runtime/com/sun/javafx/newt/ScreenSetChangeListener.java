/*
 * Stand-in for the NEWT native windowing layer (com.sun.javafx.newt), which is not rebuilt here:
 * hears screens being added to or removed from a display.
 */
package com.sun.javafx.newt;

import java.util.List;

public interface ScreenSetChangeListener {
    void screenSetChanged(List added, List removed);
}
