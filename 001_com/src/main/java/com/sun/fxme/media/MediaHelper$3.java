/*
 * Runnable that reports zero buffer progress, unless the bound helper has already reached the
 * DESTROYED state.
 */
package com.sun.fxme.media;

class MediaHelper$3
		implements Runnable {
	MediaHelper$3(final MediaHelper helper) {
		this.helper = helper;

	}

	final MediaHelper helper;

	public void run() {
		if (helper.state == MediaHelper.DESTROYED) return;

		helper.notifyBufferProgress(0);
	}
}
