/*
 * Runnable created with a MediaHelper and a frame size. When run, it only signals a media source
 * change to the player listener, if one is set, and does not read the size.
 */
package com.sun.fxme.media;

import java.awt.Dimension;

class MediaHelper$5
		implements Runnable {
	MediaHelper$5(final MediaHelper helper, final Dimension size) {
		this.helper = helper;
		this.size = size;

	}

	final MediaHelper helper;
	final Dimension size;

	public void run() {
		if (helper.mediaPlayerListener != null) {
			helper.mediaPlayerListener._onMediaSourceChange();
		}
	}
}
