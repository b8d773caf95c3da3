/*
 * Runnable that reports zero buffer progress through the bound MediaHelper's notifyBufferProgress.
 */
package com.sun.fxme.media;

class MediaHelper$10
		implements Runnable {
	MediaHelper$10(final MediaHelper helper) {
		this.helper = helper;

	}

	final MediaHelper helper;

	public void run() {
		helper.notifyBufferProgress(0);
	}
}
