package com.sun.scenario;

/**
 * The master timer's pulse as the toolkit holds it: the toolkit runs it on each of its pulses for
 * as long as it is set.
 */
public interface DelayedRunnable extends Runnable {
}
