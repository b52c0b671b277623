package app.core;

import java.util.HashMap;
import java.util.Map;

public class Layout {
    /** The number of parameters of the code that the layout describes. */
    public int size;
    /**
     * The debug info costs of the methods of that many parameters, by the pc of their last
     * instruction: a Slot each, counting the methods (operands) and their debug info bytes (locals).
     */
    public final Map entries = new HashMap();

    // Orders encoded paths by their bytes, unsigned, a shorter prefix first.
    public int comparePaths(EncodedPath first, EncodedPath second) {
        // The same instance is equal without reading its bytes.
        if (first == second) {
            return 0;
        }
        byte[] a = first.bytes;
        byte[] b = second.bytes;
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            // Bytes are compared as 0..255, so 0x80 sorts after 0x7F rather than before it as a
            // signed byte would.
            int c = Integer.compare(a[i] & 0xFF, b[i] & 0xFF);
            if (c != 0) {
                return c;
            }
        }
        // When all shared bytes are equal, the shorter path comes first, e.g. {1, 2} before {1, 2,
        // 0}.
        return Integer.compare(a.length, b.length);
    }
}
