/*
 * Runnable that passes a captured duration value to the player listener's _onDurationChange. It
 * does nothing if the helper is destroyed or no listener is set.
 */
package com.sun.fxme.media;

class MediaHelper$6
		implements Runnable {
	MediaHelper$6(final MediaHelper helper, final long duration) {
		this.helper = helper;
		this.duration = duration;

	}

	final long duration;
	final MediaHelper helper;

	public void run() {
		if (helper.state == MediaHelper.DESTROYED) return;

		if (helper.mediaPlayerListener != null) {
			helper.mediaPlayerListener._onDurationChange(duration);
		}
	}
}
