/*
 * Runnable that forwards a duration fixed at construction to _onDurationChange. The call is
 * skipped once the helper is DESTROYED or while no player listener exists.
 */
package com.sun.fxme.media;

class MediaHelper$7
		implements Runnable {
	MediaHelper$7(final MediaHelper helper, final long duration) {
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
