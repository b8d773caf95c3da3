package com.sun.media.jmcimpl;

/**
 * Entries follow TraceLevel ordinals, so reordering those constants requires matching changes
 * here.
 */
class Logger$2 {
    // case numbers for the TraceLevel switch in Logger, indexed by ordinal
    static int[] $SwitchMap$com$sun$media$jmcimpl$Logger$TraceLevel = {0, 4, 3, 2, 1};
}
