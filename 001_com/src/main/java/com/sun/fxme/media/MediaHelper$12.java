/*
 * Runnable that seeks the bound MediaHelper back to media time zero through doSetMediaTime.
 */
package com.sun.fxme.media;

import javax.media.Time;

class MediaHelper$12
		implements Runnable {
	MediaHelper$12(final MediaHelper helper) {
		this.helper = helper;

	}

	final MediaHelper helper;

	public void run() {
		helper.doSetMediaTime(new Time(0L));
	}
}
