package com.sun.stylesheet.css;

/**
 * Static utility functions to resolve a URI relative to a given absolute URI.
 *
 */
class URIResolver {

    /**
     * Masks of the characters allowed in a URI scheme, split into characters 0-63 (L_) and 64-127
     * (H_). Digits have no high bits and letters no low bits, hence the zero constants.
     */
    private static long L_DIGIT = lowMask('0', '9');
    private static final long H_DIGIT = 0L;
    private static final long L_UPALPHA = 0L;
    private static long H_UPALPHA = highMask('A', 'Z');
    private static final long L_LOWALPHA = 0L;
    private static long H_LOWALPHA = highMask('a', 'z');
    private static final long L_ALPHA = 0L;
    private static long H_ALPHA = H_LOWALPHA | H_UPALPHA;
    private static long L_ALPHANUM = L_DIGIT | L_ALPHA;
    private static long H_ALPHANUM = H_DIGIT | H_ALPHA;
    private static long L_SCHEME = L_ALPHANUM | lowMask("+-.");
    private static long H_SCHEME = H_ALPHANUM | highMask("+-.");

    /**
     * Given a relative URI, return the URI relative to the given base URI.
     *
     * @param reference  the url reference to resolve
     * @param base       the base url
     * @return the full url of the reference when resolved to the given base
     */
    public static String resolve(String reference, String base) {
        // A reference with a scheme is already absolute; without a base there is nothing to resolve
        // against. A jar: base has its path after "!", so "jar:file:/a.jar!/b/c.css" and "d.png" give
        // "jar:file:/a.jar!/b/d.png".
        if (reference == null || base == null || startsWithScheme(reference)) {
            return reference;
        }
        int end = base.indexOf('#') >= 0 ? base.indexOf('#') : base.length();
        if (reference.length() == 0 || reference.charAt(0) == '#') {
            return base.substring(0, end) + reference;
        }
        int colon = startsWithScheme(base) ? base.indexOf(':') : -1;
        if (reference.startsWith("//")) {
            return base.substring(0, colon + 1) + reference;
        }
        int query = base.indexOf('?');
        if (query >= 0 && query < end) {
            end = query;
        }
        if (reference.charAt(0) == '?') {
            return base.substring(0, end) + reference;
        }
        int root = base.indexOf('!') >= 0 ? base.indexOf('!') + 1 : colon + 1;
        if (base.startsWith("//", root)) {
            int slash = base.indexOf('/', root + 2);
            root = slash >= 0 && slash < end ? slash : end;
        }
        if (reference.charAt(0) == '/') {
            return base.substring(0, root) + normalize(reference);
        }
        return base.substring(0, root) + resolvePath(base.substring(root, end), reference);
    }

    /**
     * Does the uri start with scheme component?
     * @param uri the string to test
     */
    private static boolean startsWithScheme(String uri) {
        // a scheme is a letter, then letters, digits, "+", "-" or ".", ended by ":"
        if (uri == null || uri.length() == 0 || !match(uri.charAt(0), L_ALPHA, H_ALPHA)) {
            return false;
        }
        for (int i = 1; i < uri.length(); i++) {
            char c = uri.charAt(i);
            if (c == ':') {
                return true;
            }
            if (!match(c, L_SCHEME, H_SCHEME)) {
                return false;
            }
        }
        return false;
    }

    // Compute the low-order mask for the characters in the given string
    static private long lowMask(String chars) {
        long mask = 0;
        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            if (c < 64) {
                mask |= 1L << c;
            }
        }
        return mask;
    }

    static private long highMask(String chars) {
        long mask = 0;
        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            if (c >= 64 && c < 128) {
                mask |= 1L << (c - 64);
            }
        }
        return mask;
    }

    static private long lowMask(char first, char last) {
        long mask = 0;
        for (int c = Math.max(first, 0); c <= Math.min(last, 63); c++) {
            mask |= 1L << c;
        }
        return mask;
    }

    static private long highMask(char first, char last) {
        long mask = 0;
        for (int c = Math.max(first, 64); c <= Math.min(last, 127); c++) {
            mask |= 1L << (c - 64);
        }
        return mask;
    }

    // Tell whether the given character is permitted by the given mask pair
    static private boolean match(char c, long low, long high) {
        if (c < 64) {
            return ((1L << c) & low) != 0;
        }
        return c < 128 && ((1L << (c - 64)) & high) != 0;
    }

    /*
     * Resolve the path relative to the given base path.
     */
    private static String resolvePath(String basePath, String relativePath) {
        // the last segment of the base path is replaced by the relative path
        int slash = basePath.lastIndexOf('/');
        return normalize(slash >= 0 ? basePath.substring(0, slash + 1) + relativePath : relativePath);
    }

    /*
     * Check if the path needs to be normalized.
     */
    private static int needsNormalization(String path) {
        // The number of segments when some segment is "." or "..", else -1. Segments are the runs of
        // characters between slashes.
        int count = 0;
        boolean dots = false;
        for (int i = 0; i < path.length(); ) {
            if (path.charAt(i) == '/') {
                i++;
                continue;
            }
            int start = i;
            while (i < path.length() && path.charAt(i) != '/') {
                i++;
            }
            String segment = path.substring(start, i);
            dots |= segment.equals(".") || segment.equals("..");
            count++;
        }
        return dots ? count : -1;
    }

    /*
     * Split the path into an array of segments.
     */
    private static void split(char[] path, int[] segs) {
        // segs receives the start of each segment; every slash becomes '\0'
        int seg = 0;
        for (int i = 0; i < path.length; i++) {
            if (path[i] == '/') {
                path[i] = '\0';
            } else if (i == 0 || path[i - 1] == '\0') {
                segs[seg++] = i;
            }
        }
    }

    /**
     * Join the normalized segments back together.
     */
    private static int join(char[] path, int[] segs) {
        // Writes the segments still in segs back with single slashes and returns the new length. A path
        // that ended with a slash, or whose last segment was dropped, keeps a trailing slash.
        boolean absolute = path.length > 0 && path[0] == '\0';
        boolean trailing = path.length > 0 && (path[path.length - 1] == '\0' || segs.length > 0 && segs[segs.length - 1] < 0);
        int p = 0;
        if (absolute) {
            path[p++] = '/';
        }
        for (int i = 0; i < segs.length; i++) {
            if (segs[i] < 0) {
                continue;
            }
            if (p > 0 && path[p - 1] != '/') {
                path[p++] = '/';
            }
            for (int q = segs[i]; q < path.length && path[q] != '\0'; q++) {
                path[p++] = path[q];
            }
        }
        if (trailing && p > 0 && path[p - 1] != '/') {
            path[p++] = '/';
        }
        return p;
    }

    /*
     * Remove any . or .. segments from the input string that has been
     * already split into array of segments.
     */
    private static void removeDots(char[] path, int[] segs) {
        // "." goes; ".." goes with the nearest segment before it that is kept and is not "..". At the root
        // of an absolute path ".." just goes; in a relative path with nothing before it, it stays.
        boolean absolute = path.length > 0 && path[0] == '\0';
        for (int i = 0; i < segs.length; i++) {
            if (isDots(path, segs[i], 1)) {
                segs[i] = -1;
            } else if (isDots(path, segs[i], 2)) {
                int j = i - 1;
                while (j >= 0 && (segs[j] < 0 || isDots(path, segs[j], 2))) {
                    j--;
                }
                if (j >= 0) {
                    segs[j] = -1;
                    segs[i] = -1;
                } else if (absolute) {
                    segs[i] = -1;
                }
            }
        }
    }

    private static void maybeAddLeadingDot(char[] path, int[] segs) {
        // A relative path whose first kept segment holds ':' would read as a scheme once dots before it
        // are gone; the removed first segment is put back as ".".
        if (path.length == 0 || path[0] == '\0' || segs.length == 0 || segs[0] >= 0) {
            return;
        }
        int f = 1;
        while (f < segs.length && segs[f] < 0) {
            f++;
        }
        if (f == segs.length) {
            return;
        }
        for (int q = segs[f]; q < path.length && path[q] != '\0'; q++) {
            if (path[q] == ':') {
                path[0] = '.';
                path[1] = '\0';
                segs[0] = 0;
                return;
            }
        }
    }


    /*
     * Normalize path by removing "." and ".." segments.
     */
    static String normalize(String uri) {
        int count = needsNormalization(uri);
        if (count < 0) {
            return uri;
        }
        char[] path = uri.toCharArray();
        int[] segs = new int[count];
        split(path, segs);
        removeDots(path, segs);
        maybeAddLeadingDot(path, segs);
        return new String(path, 0, join(path, segs));
    }

    private static boolean isDots(char[] path, int start, int count) {
        if (start < 0) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (start + i >= path.length || path[start + i] != '.') {
                return false;
            }
        }
        return start + count == path.length || path[start + count] == '\0';
    }
}
