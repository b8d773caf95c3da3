/*
 * Runnable bound to a MediaHelper that tells the helper's player listener the media source
 * changed, when a listener is set.
 */
package com.sun.fxme.media;

class MediaHelper$1
		implements Runnable {
	MediaHelper$1(final MediaHelper helper) {
		this.helper = helper;

	}

	final MediaHelper helper;

	public void run() {
		if (helper.mediaPlayerListener != null) {
			helper.mediaPlayerListener._onMediaSourceChange();
		}
	}
}
