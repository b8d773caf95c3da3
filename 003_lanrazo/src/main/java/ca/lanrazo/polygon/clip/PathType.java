package ca.lanrazo.polygon.clip;

/**
 * Role of an input path in a boolean operation.
 */
enum PathType {
	/**
	 * The two operands of an operation; their order matters for difference.
	 */
	SUBJECT, CLIP
}
