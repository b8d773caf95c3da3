/*
 * Deferred task that holds a MediaHelper and an Exception; its run method takes no action.
 */
package com.sun.fxme.media;

class MediaHelper$4
		implements Runnable {
	MediaHelper$4(final MediaHelper helper, final Exception exception) {
		this.helper = helper;
		this.exception = exception;

	}

	final Exception exception;
	final MediaHelper helper;

	public void run() {
	}
}
