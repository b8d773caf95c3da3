/*
 * Runnable that calls the helper's notifyMediaSourceChange, skipping the call once the helper is
 * destroyed.
 */
package com.sun.fxme.media;

class MediaHelper$8
		implements Runnable {
	MediaHelper$8(final MediaHelper helper) {
		this.helper = helper;

	}

	final MediaHelper helper;

	public void run() {
		if (helper.state == MediaHelper.DESTROYED) return;

		helper.notifyMediaSourceChange();
	}
}
