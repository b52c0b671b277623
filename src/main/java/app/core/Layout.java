package app.core;

public class Layout {
    /** The number of parameters of the code that the layout describes. */
    public int size;

    // Orders encoded paths by their bytes, unsigned, a shorter prefix first.
    public int comparePaths(EncodedPath first, EncodedPath second) {
        if (first == second) {
            return 0;
        }
        byte[] a = first.bytes;
        byte[] b = second.bytes;
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int c = Integer.compare(a[i] & 0xFF, b[i] & 0xFF);
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(a.length, b.length);
    }
}
