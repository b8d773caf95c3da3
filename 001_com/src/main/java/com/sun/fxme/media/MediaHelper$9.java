/*
 * Runnable that forwards a buffer time captured at construction to the bound helper's
 * notifyBufferProgress.
 */
package com.sun.fxme.media;

class MediaHelper$9
		implements Runnable {
	MediaHelper$9(final MediaHelper helper, final long bufferTime) {
		this.helper = helper;
		this.bufferTime = bufferTime;

	}

	final long bufferTime;
	final MediaHelper helper;

	public void run() {
		helper.notifyBufferProgress(bufferTime);
	}
}
