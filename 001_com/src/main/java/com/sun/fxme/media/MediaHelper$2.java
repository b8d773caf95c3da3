/*
 * Runnable that reports a media source change to the helper's player listener, skipping it once
 * the helper is destroyed or when no listener is set.
 */
package com.sun.fxme.media;

class MediaHelper$2
		implements Runnable {
	MediaHelper$2(final MediaHelper helper) {
		this.helper = helper;

	}

	final MediaHelper helper;

	public void run() {
		if (helper.state == MediaHelper.DESTROYED) return;

		if (helper.mediaPlayerListener != null) {
			helper.mediaPlayerListener._onMediaSourceChange();
		}
	}
}
