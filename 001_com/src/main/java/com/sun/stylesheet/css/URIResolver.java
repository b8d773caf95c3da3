package com.sun.stylesheet.css;

/**
 * Static utility functions to resolve a URI relative to a given absolute URI.
 *
 */
class URIResolver {

    /**
     * Only H_DIGIT, L_UPALPHA, L_LOWALPHA and L_ALPHA are final. The rest are non-final and not
     * assigned in this class, so every mask is 0.
     */
    private static long L_DIGIT;
    private static final long H_DIGIT = 0L;
    private static final long L_UPALPHA = 0L;
    private static long H_UPALPHA;
    private static final long L_LOWALPHA = 0L;
    private static long H_LOWALPHA;
    private static final long L_ALPHA = 0L;
    private static long H_ALPHA;
    private static long L_ALPHANUM;
    private static long H_ALPHANUM;
    private static long L_SCHEME;
    private static long H_SCHEME;

    /**
     * Given a relative URI, return the URI relative to the given base URI.
     *
     * @param reference  the url reference to resolve
     * @param base       the base url
     * @return the full url of the reference when resolved to the given base
     */
    public static String resolve(String reference, String base) {
        // Returns null for every reference and base, including null and empty strings, so callers
        // must handle a null result.
        return null;
    }

    /**
     * Does the uri start with scheme component?
     * @param uri the string to test
     */
    private static boolean startsWithScheme(String uri) {
        // Always false, so no uri is treated as starting with a scheme.
        return false;
    }

    // Compute the low-order mask for the characters in the given string
    static private long lowMask(String chars) {
        return 0;
    }

    static private long highMask(String chars) {
        return 0;
    }

    static private long lowMask(char first, char last) {
        return 0;
    }

    static private long highMask(char first, char last) {
        return 0;
    }

    // Tell whether the given character is permitted by the given mask pair
    static private boolean match(char c, long low, long high) {
            // Always false, so no character matches any mask pair.
            return false;
    }

    /*
     * Resolve the path relative to the given base path.
     */
    private static String resolvePath(String basePath, String relativePath) {
        return null;
    }

    /*
     * Check if the path needs to be normalized.
     */
    private static int needsNormalization(String path) {
        // Always 0 for any path.
        return 0;
    }

    /*
     * Split the path into an array of segments.
     */
    private static void split(char[] path, int[] segs) {
    }

    /**
     * Join the normalized segments back together.
     */
    private static int join(char[] path, int[] segs) {
        return 0;
    }

    /*
     * Remove any . or .. segments from the input string that has been
     * already split into array of segments.
     */
    private static void removeDots(char[] path, int[] segs) {

    }

    private static void maybeAddLeadingDot(char[] path, int[] segs) {
    }


    /*
     * Normalize path by removing "." and ".." segments.
     */
    static String normalize(String uri) {
        // Returns null for every uri, including one that has no "." or ".." segments.
        return null;
    }

}
