package com.sun.fxme.media;

/**
 * Deferred pause of the helper; it only sets the PAUSED state.
 */
class MediaHelper$11
		implements Runnable {
	MediaHelper$11(final MediaHelper helper) {
		this.helper = helper;

	}

	final MediaHelper helper;

	public void run() {
		helper.pause(); // The player has now prefetched - now stop it
	}
}
