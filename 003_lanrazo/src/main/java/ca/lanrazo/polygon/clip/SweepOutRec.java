package ca.lanrazo.polygon.clip;

/**
 * An output ring: its index in the output list, the ring that contains it (for holes), and its
 * points ({@code null} once discarded).
 */
final class SweepOutRec {

	int idx;
	SweepOutRec owner;
	/**
	 * Null marks a discarded ring, so check it before walking the points.
	 */
	SweepOutPt pts;
}
